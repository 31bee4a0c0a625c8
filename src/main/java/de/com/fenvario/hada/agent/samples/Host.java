package de.com.fenvario.hada.agent.samples;

/**
 * The host that a host component, such as a network interface, belongs to.
 */
public class Host extends ModelInstance {
  public static final String NODE_NAME = "Host";

  protected String __getNodeName() {
    return NODE_NAME;
  }

  protected java.lang.Object __cloneIdOnly() {
    return new Host();
  }
}
