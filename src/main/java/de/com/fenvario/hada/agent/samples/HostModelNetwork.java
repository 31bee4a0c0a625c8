package de.com.fenvario.hada.agent.samples;

/**
 * A network that a network interface is part of.
 */
public class HostModelNetwork extends ModelInstance {
  public static final String NODE_NAME = "HostModelNetwork";

  protected String __getNodeName() {
    return NODE_NAME;
  }

  protected java.lang.Object __cloneIdOnly() {
    return new HostModelNetwork();
  }
}
