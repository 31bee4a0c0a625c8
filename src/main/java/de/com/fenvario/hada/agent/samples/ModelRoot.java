/*
 * Abstract topology object holding an optional name and an optional monitoring Agent, submitted as
 * a tree of nodes and values. submit and submitVerified set the format, create a top-level node
 * with the given frequency and a root node carrying this instance's random NODE_ID, then call
 * addToNodeTree. addToNodeTree adds the id to a submitted set that travels through the whole walk,
 * then writes the properties. An agent already present in the set is written as a reference;
 * otherwise its full subtree is added.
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

public abstract class ModelRoot extends TopologyObject {
  public static final String NODE_NAME = "ModelRoot";
  /**
   * Random per instance, so two separately built objects never compare equal even with identical
   * names.
   */
  public final UUID NODE_ID = UUID.randomUUID();
  /**
   * Stops recursion when reset reaches this object again through its agent while a reset is
   * already running.
   */
  private boolean _resetting = false;

  public void reset() {
    if (_resetting) return;
    _resetting = true;
    __name = null;
    // Only the agent's state is reset; the reference stays set.
    if (__monitoringAgent != null) __monitoringAgent.reset();
    _resetting = false;
  }

  protected void addToNodeTree (TopologyNode currentNode, UnitService unitService, Set<UUID> submitted) throws TopologyException {
    // Recording the id before writing properties turns any cycle back to this object into a
    // reference rather than endless nesting.
    submitted.add(__getNodeId());
    addPropertiesToNodeTree(currentNode, unitService, submitted);
  }

  protected void addPropertiesToNodeTree (TopologyNode currentNode, UnitService unitService, Set<UUID> submitted) throws TopologyException {
    // Null name means no name value in the tree.
    if (__name != null) {
      TopologyValue nameValue = currentNode.createValue("name");
      nameValue.setSampleValue(__name);
      if (__isIdentity("name")) {
        nameValue.setIsIdentity(true);
      }
    }
    if (__monitoringAgent != null) {
      TopologyNode monitoringAgentNode = currentNode.createNode("monitoringAgent");
      if (__isIdentity("monitoringAgent")) {
        monitoringAgentNode.setIsIdentity(true);
      }
      // For example, if the agent's id was added earlier in this walk, only a node with setRefId
      // is created and the agent's properties are not repeated.
      if (submitted.contains(__monitoringAgent.__getNodeId())) {
        monitoringAgentNode.setRefId(__monitoringAgent.__getNodeId().toString());
      }
      else {
        monitoringAgentNode.setTypeHint(__monitoringAgent.__getNodeName());
        monitoringAgentNode.setId(__monitoringAgent.__getNodeId().toString());
        // The recursion uses the same submitted set, so the agent's own links are checked against
        // everything written so far.
        __monitoringAgent.addToNodeTree(monitoringAgentNode, unitService, submitted);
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
    // Any TopologyObject with an equal node id is equal, regardless of concrete class.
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
    // The set is local to this call, so nothing written in an earlier submission is treated as
    // already present.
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
    // Same steps as submit, returning the verified result instead of nothing.
    return submitter.submitVerified(timestamp);
  }

  protected String __getNodeName() {
    return NODE_NAME;
  }

  public String getName() {
    return __name;
  }

  public void setName (String name) {
    __name = name;
  }

  private String __name;

  public Agent getMonitoringAgent() {
    return __monitoringAgent;
  }

  public void setMonitoringAgent (Agent monitoringAgent) {
    __monitoringAgent = monitoringAgent;
  }

  private Agent __monitoringAgent;

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("[");
    builder.append(NODE_NAME);
    builder.append("@");
    builder.append(String.valueOf(hashCode()));
    builder.append("]");
    return builder.toString();
  }
}
