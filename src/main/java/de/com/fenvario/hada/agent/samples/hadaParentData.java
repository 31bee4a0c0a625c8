package de.com.fenvario.hada.agent.samples;

import com.quest.glue.api.services.TopologyException;
import com.quest.glue.api.services.TopologyNode;
import com.quest.glue.api.services.UnitService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * A scenario topology type that holds a list of child objects, each written as a child node under
 * the same name.
 */
public abstract class hadaParentData<C extends hadaNamedData> extends hadaNamedData {
  private final String __childNodeName;
  private List<C> __children;
  private boolean _resetting = false;

  public hadaParentData (String name, String childNodeName) {
    super(name);
    __childNodeName = childNodeName;
  }

  public void reset() {
    if (_resetting) return;
    _resetting = true;
    super.reset();
    // The children stay in the list; each is reset in place.
    if (__children != null) {
      for (C child : __children) child.reset();
    }
    _resetting = false;
  }

  protected void addPropertiesToNodeTree (TopologyNode currentNode, UnitService unitService, Set<UUID> submitted) throws TopologyException {
    super.addPropertiesToNodeTree(currentNode, unitService, submitted);
    if (__children != null) {
      for (C child : __children) {
        addChildToNodeTree(currentNode, __childNodeName, child, unitService, submitted);
      }
    }
  }

  /**
   * The live list of children, made on first use.
   */
  protected List<C> getChildren() {
    if (__children == null) {
      __children = new ArrayList<C>();
    }
    return __children;
  }
}
