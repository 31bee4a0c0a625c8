/*
 * Root of the scenario topology: the application name is its identity, and callers hang scenarios
 * on the list from getScenarios, each holding locations, steps and measures below it. reset and
 * addPropertiesToNodeTree each pass the call down that tree, since every level hands it on to its
 * own children.
 */
package de.com.fenvario.hada.agent.samples;

import com.quest.glue.api.samples.IsIdentity;
import com.quest.glue.api.services.TopologyException;
import com.quest.glue.api.services.TopologyNode;
import com.quest.glue.api.services.UnitService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * The root of the scenario topology, named by the application; each scenario is written as child
 * node "scenarios".
 */
public class SogetiAgentProtData extends ModelRoot {
  public static final String NODE_NAME = "SogetiAgentProtData";
  @IsIdentity
  private final String __name;
  /**
   * Stays null until getScenarios is first called, so a root with no scenarios writes no scenarios
   * child.
   */
  private List<hadaScenarioData> __scenarios;
  private boolean _resetting = false;

  public SogetiAgentProtData (String appl) {
    __name = appl;
  }

  public void reset() {
    // A nested call on the same object while this reset runs returns at once instead of resetting
    // again.
    if (_resetting) return;
    _resetting = true;
    super.reset();
    // The scenarios stay in the list; each is reset in place.
    if (__scenarios != null) {
      for (hadaScenarioData scenario : __scenarios) scenario.reset();
    }
    _resetting = false;
  }

  protected void addPropertiesToNodeTree (TopologyNode currentNode, UnitService unitService, Set<UUID> submitted) throws TopologyException {
    super.addPropertiesToNodeTree(currentNode, unitService, submitted);
    addValueToNodeTree(currentNode, "name", __name);
    if (__scenarios != null) {
      for (hadaScenarioData scenario : __scenarios) {
        // Scenarios are written in list order, all under the same child name.
        addChildToNodeTree(currentNode, "scenarios", scenario, unitService, submitted);
      }
    }
  }

  protected boolean __isIdentity (String name) {
    if ("name".equals(name)) {
      return true;
    }
    return super.__isIdentity(name);
  }

  protected String __getNodeName() {
    return NODE_NAME;
  }

  protected java.lang.Object __cloneIdOnly() {
    // The copy carries only the name, the identity property, and no scenarios.
    return new SogetiAgentProtData(__name);
  }

  public String getName() {
    return __name;
  }

  /**
   * The live list of scenarios, made on first use.
   */
  public List<hadaScenarioData> getScenarios() {
    if (__scenarios == null) {
      __scenarios = new ArrayList<hadaScenarioData>();
    }
    return __scenarios;
  }
}
