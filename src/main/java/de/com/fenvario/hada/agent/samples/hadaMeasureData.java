/*
 * Leaf of the scenario tree: a named measure with an optional numeric value, which reset clears
 * and addPropertiesToNodeTree writes after the name and shortname from hadaNamedData.
 */
package de.com.fenvario.hada.agent.samples;

import com.quest.glue.api.services.TopologyException;
import com.quest.glue.api.services.TopologyNode;
import com.quest.glue.api.services.UnitService;

import java.util.Set;
import java.util.UUID;

/**
 * A measure of a step, with its measured value.
 */
public class hadaMeasureData extends hadaNamedData {
  public static final String NODE_NAME = "hadaMeasureData";
  /**
   * Null until setValue is called; DataController leaves it null when the JSON value is absent or
   * not numeric.
   */
  private Double __value;
  private boolean _resetting = false;

  public hadaMeasureData (String name) {
    super(name);
  }

  public void reset() {
    if (_resetting) return;
    _resetting = true;
    super.reset();
    // Only the value is cleared here; the name stays, and the super call has already cleared the
    // shortname.
    __value = null;
    _resetting = false;
  }

  protected void addPropertiesToNodeTree (TopologyNode currentNode, UnitService unitService, Set<UUID> submitted) throws TopologyException {
    super.addPropertiesToNodeTree(currentNode, unitService, submitted);
    addValueToNodeTree(currentNode, "value", __value);
  }

  protected String __getNodeName() {
    return NODE_NAME;
  }

  protected java.lang.Object __cloneIdOnly() {
    return new hadaMeasureData(getName());
  }

  public void setValue (Double value) {
    __value = value;
  }
}
