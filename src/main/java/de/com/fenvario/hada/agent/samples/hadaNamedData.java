/*
 * Shared base of the scenario tree types: it holds the name, fixed at construction and used as
 * identity, and a shortname that reset clears. Each subclass writes its own properties after these
 * in addPropertiesToNodeTree.
 */
package de.com.fenvario.hada.agent.samples;

import com.quest.glue.api.samples.IsIdentity;
import com.quest.glue.api.services.TopologyException;
import com.quest.glue.api.services.TopologyNode;
import com.quest.glue.api.services.UnitService;

import java.util.Set;
import java.util.UUID;

/**
 * Base of the scenario topology types: a name, which is the identity property, and a shortname.
 */
public abstract class hadaNamedData extends ModelInstance {
  @IsIdentity
  private final String __name;
  /**
   * Settable and cleared by reset, unlike the name, which is final and so survives reset.
   */
  private String __shortname;
  private boolean _resetting = false;

  public hadaNamedData (String name) {
    __name = name;
  }

  public void reset() {
    if (_resetting) return;
    _resetting = true;
    super.reset();
    __shortname = null;
    _resetting = false;
  }

  protected void addPropertiesToNodeTree (TopologyNode currentNode, UnitService unitService, Set<UUID> submitted) throws TopologyException {
    super.addPropertiesToNodeTree(currentNode, unitService, submitted);
    addValueToNodeTree(currentNode, "name", __name);
    addValueToNodeTree(currentNode, "shortname", __shortname);
  }

  protected boolean __isIdentity (String name) {
    if ("name".equals(name)) {
      return true;
    }
    return super.__isIdentity(name);
  }

  public String getName() {
    return __name;
  }

  public void setShortname (String shortname) {
    __shortname = shortname;
  }
}
