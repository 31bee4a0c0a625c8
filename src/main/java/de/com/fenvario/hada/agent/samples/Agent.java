package de.com.fenvario.hada.agent.samples;

/**
 * The monitoring agent that a topology object refers to as its monitoringAgent.
 */
public class Agent extends ModelInstance {
  public static final String NODE_NAME = "Agent";

  protected String __getNodeName() {
    return NODE_NAME;
  }

  protected java.lang.Object __cloneIdOnly() {
    return new Agent();
  }
}
