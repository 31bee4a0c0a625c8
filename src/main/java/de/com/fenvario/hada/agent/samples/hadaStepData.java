package de.com.fenvario.hada.agent.samples;

import java.util.List;

/**
 * A step at a scenario's location; each of its measures is written as child node "measures".
 */
public class hadaStepData extends hadaParentData<hadaMeasureData> {
  public static final String NODE_NAME = "hadaStepData";

  public hadaStepData (String name) {
    super(name, "measures");
  }

  protected String __getNodeName() {
    return NODE_NAME;
  }

  protected java.lang.Object __cloneIdOnly() {
    return new hadaStepData(getName());
  }

  public List<hadaMeasureData> getMeasures() {
    return getChildren();
  }
}
