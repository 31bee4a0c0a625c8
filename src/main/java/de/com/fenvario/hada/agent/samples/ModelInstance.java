/*
 * Abstract topology object holding an optional name and an optional monitoring Agent, both written
 * into a submitted topology tree. submit and submitVerified set the format, create a top-level
 * node and a root node carrying this instance's random NODE_ID, then call addToNodeTree.
 * addToNodeTree records the id in a submitted set shared across the whole walk and calls
 * addPropertiesToNodeTree. That method writes the name value and then either a reference to the
 * agent or the agent's full subtree, depending on whether the agent's id is already in the set.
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

public abstract class ModelInstance extends TopologyObject {
  public static final String NODE_NAME = "ModelInstance";
  /**
   * Random per instance; equals, hashCode and the submitted node id all derive from it.
   */
  public final UUID NODE_ID = UUID.randomUUID();
  /**
   * Set while reset runs so a reset that reaches this object again through the agent returns
   * instead of recursing.
   */
  private boolean _resetting = false;

  public void reset() {
    if (_resetting) return;
    _resetting = true;
    __name = null;
    // Resets the linked agent's own state but keeps the link itself.
    if (__monitoringAgent != null) __monitoringAgent.reset();
    _resetting = false;
  }

  protected void addToNodeTree (TopologyNode currentNode, UnitService unitService, Set<UUID> submitted) throws TopologyException {
    // Adding the id first means an agent that points back here finds it in the set and writes a
    // reference.
    submitted.add(__getNodeId());
    addPropertiesToNodeTree(currentNode, unitService, submitted);
  }

  protected void addPropertiesToNodeTree (TopologyNode currentNode, UnitService unitService, Set<UUID> submitted) throws TopologyException {
    // A null name writes no name value.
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
      // Each object is written in full at most once per submission. For example, if A's agent
      // already appeared earlier in the walk, A gets a node carrying only setRefId with the
      // agent's id.
      if (submitted.contains(__monitoringAgent.__getNodeId())) {
        monitoringAgentNode.setRefId(__monitoringAgent.__getNodeId().toString());
      }
      else {
        // The type hint and id are set before recursing so the agent's properties land under a
        // node that already names its type.
        monitoringAgentNode.setTypeHint(__monitoringAgent.__getNodeName());
        monitoringAgentNode.setId(__monitoringAgent.__getNodeId().toString());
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
    // Equality spans all TopologyObject subclasses and compares only node ids.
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
    // A new set per call keeps each submission independent of the previous one.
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
    // Builds the same tree as submit but returns the submitter's verified result.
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
