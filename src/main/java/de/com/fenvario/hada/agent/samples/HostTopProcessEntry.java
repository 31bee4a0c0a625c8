package de.com.fenvario.hada.agent.samples;

import com.quest.glue.api.samples.IsIdentity;
import com.quest.glue.api.services.TopologyException;
import com.quest.glue.api.services.TopologyNode;
import com.quest.glue.api.services.UnitService;

import java.util.Set;
import java.util.UUID;

/**
 * A single entry of a host's top process list, identified by its process id and name.
 */
public abstract class HostTopProcessEntry extends DataObject {
  @IsIdentity
  private final String __processId;
  @IsIdentity
  private final String __name;

  public HostTopProcessEntry (String processId, String name) {
    __processId = processId;
    __name = name;
  }

  protected void addPropertiesToNodeTree (TopologyNode currentNode, UnitService unitService, Set<UUID> submitted) throws TopologyException {
    super.addPropertiesToNodeTree(currentNode, unitService, submitted);
    addValueToNodeTree(currentNode, "processId", __processId);
    addValueToNodeTree(currentNode, "name", __name);
  }

  protected boolean __isIdentity (String name) {
    // processId and name are the identity properties, matching the @IsIdentity fields.
    if ("processId".equals(name) || "name".equals(name)) {
      return true;
    }
    return super.__isIdentity(name);
  }

  public String getProcessId() {
    return __processId;
  }

  public String getName() {
    return __name;
  }
}
