package de.com.fenvario.hada.agent.samples;

/**
 * The IP address of a network interface.
 */
public class IPAddress extends ModelInstance {
  public static final String NODE_NAME = "IPAddress";

  protected String __getNodeName() {
    return NODE_NAME;
  }

  protected java.lang.Object __cloneIdOnly() {
    return new IPAddress();
  }
}
