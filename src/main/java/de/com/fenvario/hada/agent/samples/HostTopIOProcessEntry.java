/*
 * Extends a process entry with an optional I/O rate, written into a topology tree as an "ioRate"
 * value in byte/second units. submit and submitVerified build a root node named by __getNodeName
 * and identified by this instance's random NODE_ID. addToNodeTree then records that id in a shared
 * submitted set and calls addPropertiesToNodeTree, which writes the inherited properties before
 * the rate. equals and hashCode depend only on the per-instance UUID.
 */
package de.com.fenvario.hada.agent.samples;

import com.quest.glue.api.services.TopologyDataSubmissionService3;
import com.quest.glue.api.services.TopologyException;
import com.quest.glue.api.services.TopologyNode;
import com.quest.glue.api.services.TopologyValue;
import com.quest.glue.api.services.UnitService;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class HostTopIOProcessEntry extends HostTopProcessEntry {
  public static final String NODE_NAME = "HostTopIOProcessEntry";
  /**
   * Generated once per instance, so each new object, including a copy from __cloneIdOnly, gets its
   * own id and is not equal to earlier objects.
   */
  public final UUID NODE_ID = UUID.randomUUID();
  /**
   * Guards reset against re-entry: a call made while a reset is already running returns at once.
   */
  private boolean _resetting = false;

  public HostTopIOProcessEntry (String processId, String name) {
    super(processId, name);
  }

  public void reset() {
    if (_resetting) return;
    _resetting = true;
    super.reset();
    // Cleared after super.reset, so the next submitted tree omits the rate.
    __ioRate = null;
    _resetting = false;
  }

  protected void addToNodeTree (TopologyNode currentNode, UnitService unitService, Set<UUID> submitted) throws TopologyException {
    // The id is recorded before properties are written, so a path leading back to this object in
    // the same submission becomes a reference.
    submitted.add(__getNodeId());
    addPropertiesToNodeTree(currentNode, unitService, submitted);
  }

  protected void addPropertiesToNodeTree (TopologyNode currentNode, UnitService unitService, Set<UUID> submitted) throws TopologyException {
    super.addPropertiesToNodeTree(currentNode, unitService, submitted);
    // A null rate writes no ioRate value at all, not a zero.
    if (__ioRate != null) {
      TopologyValue ioRateValue = currentNode.createValue("ioRate");
      ioRateValue.setSampleValue(__ioRate, unitService.getUnits("byte/second"));
      if (__isIdentity("ioRate")) {
        ioRateValue.setIsIdentity(true);
      }
    }
  }

  protected boolean __isIdentity (String name) {
    return super.__isIdentity(name);
  }

  protected UUID __getNodeId() {
    return NODE_ID;
  }

  public int hashCode() {
    return __getNodeId().hashCode();
  }

  public boolean equals (java.lang.Object obj) {
    // Any TopologyObject with the same node id counts as equal, whatever its concrete class.
    if ((obj != null) && (obj instanceof TopologyObject)) {
      TopologyObject otherObject = (TopologyObject)obj;
      return __getNodeId().equals(otherObject.__getNodeId());
    }
    return false;
  }

  public void submit(TopologyDataSubmissionService3.TopologySubmitter3 submitter, UnitService unitService, long frequency, long timestamp) throws TopologyException {
    submitter.setTopologyFormat("5.5.5.1");
    TopologyNode node = submitter.createTopLevelNode("__top_of_tree__", frequency);
    TopologyNode rootNode = node.createNode(__getNodeName());
    rootNode.setId(__getNodeId().toString());
    // A fresh set per call means ids written by earlier submissions are written out again in full.
    Set<UUID> submitted = new HashSet<UUID>();
    addToNodeTree(rootNode, unitService, submitted);
    submitter.submit(timestamp);
  }

  public TopologyDataSubmissionService3.VerifiedSubmission3 submitVerified(TopologyDataSubmissionService3.TopologySubmitter3 submitter, UnitService unitService, long frequency, long timestamp) throws TopologyException {
    submitter.setTopologyFormat("5.5.5.1");
    TopologyNode node = submitter.createTopLevelNode("__top_of_tree__", frequency);
    TopologyNode rootNode = node.createNode(__getNodeName());
    rootNode.setId(__getNodeId().toString());
    Set<UUID> submitted = new HashSet<UUID>();
    addToNodeTree(rootNode, unitService, submitted);
    return submitter.submitVerified(timestamp);
  }

  protected String __getNodeName() {
    return NODE_NAME;
  }

  public Float getIoRate() {
    return __ioRate;
  }

  public void setIoRate (Float ioRate) {
    __ioRate = ioRate;
  }

  private Float __ioRate;

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("[");
    builder.append(NODE_NAME);
    builder.append("@");
    builder.append(String.valueOf(hashCode()));
    builder.append(" extends ");
    builder.append("HostTopProcessEntry");
    builder.append("]");
    return builder.toString();
  }

  /**
   * Copies only process id and name; the copy has no ioRate and a new NODE_ID.
   */
  protected java.lang.Object __cloneIdOnly() {
    return new HostTopIOProcessEntry(getProcessId(), getName());
  }
}
