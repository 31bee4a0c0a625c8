package de.com.fenvario.hada.agent.samples;

/**
 * The discovery status of a host component; its value is what gets submitted.
 */
public enum HostDiscoveryStatus {
  DISCOVERED("discovered"),
  NOT_DISCOVERED("notDiscovered"),
  UNKNOWN("unknown");

  private final String __value;

  HostDiscoveryStatus (String value) {
    __value = value;
  }

  public String getValue() {
    return __value;
  }
}
