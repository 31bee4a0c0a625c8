/*
 * A scenario node: it adds description, status and version to the name and shortname of
 * hadaNamedData, and keeps its locations as children written under "locations". Its reset and node
 * writing run the parent versions first, which handle the name, shortname and locations, and then
 * deal with its own three fields.
 */
package de.com.fenvario.hada.agent.samples;

import com.quest.glue.api.services.TopologyException;
import com.quest.glue.api.services.TopologyNode;
import com.quest.glue.api.services.UnitService;

import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * A monitored scenario; each of its locations is written as child node "locations".
 */
public class hadaScenarioData extends hadaParentData<hadaLocationData> {
  public static final String NODE_NAME = "hadaScenarioData";
  private String __description;
  private String __status;
  private String __version;
  private boolean _resetting = false;

  public hadaScenarioData (String name) {
    super(name, "locations");
  }

  public void reset() {
    if (_resetting) return;
    _resetting = true;
    // super.reset clears the shortname and resets each location in place, leaving only the three
    // scenario fields for this method.
    super.reset();
    __description = null;
    __status = null;
    __version = null;
    _resetting = false;
  }

  protected void addPropertiesToNodeTree (TopologyNode currentNode, UnitService unitService, Set<UUID> submitted) throws TopologyException {
    // The super call writes the name, shortname and every location first, so these three values
    // follow the children in the node.
    super.addPropertiesToNodeTree(currentNode, unitService, submitted);
    addValueToNodeTree(currentNode, "description", __description);
    addValueToNodeTree(currentNode, "status", __status);
    addValueToNodeTree(currentNode, "version", __version);
  }

  protected String __getNodeName() {
    return NODE_NAME;
  }

  protected java.lang.Object __cloneIdOnly() {
    return new hadaScenarioData(getName());
  }

  public void setDescription (String description) {
    __description = description;
  }

  public void setStatus (String status) {
    __status = status;
  }

  public void setVersion (String version) {
    __version = version;
  }

  public List<hadaLocationData> getLocations() {
    return getChildren();
  }
}
