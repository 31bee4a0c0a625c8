package de.com.fenvario.hada.agent.samples;

import com.quest.glue.api.services.TopologyException;
import com.quest.glue.api.services.TopologyNode;
import com.quest.glue.api.services.UnitService;

import java.util.Set;
import java.util.UUID;

/**
 * A part of a host, such as a network interface. The host is written as child node "host", in
 * full once per submission and as a reference after that.
 */
public abstract class HostComponent extends ModelInstance {
  private final Host __host;
  private boolean _resetting = false;

  public HostComponent (Host host) {
    __host = host;
  }

  public void reset() {
    if (_resetting) return;
    _resetting = true;
    super.reset();
    // The host is reset in place but stays attached.
    if (__host != null) __host.reset();
    _resetting = false;
  }

  protected void addPropertiesToNodeTree (TopologyNode currentNode, UnitService unitService, Set<UUID> submitted) throws TopologyException {
    super.addPropertiesToNodeTree(currentNode, unitService, submitted);
    if (__host != null) {
      addChildToNodeTree(currentNode, "host", __host, unitService, submitted);
    }
  }

  public Host getHost() {
    return __host;
  }
}
