package de.com.fenvario.hada.agent.samples;

import java.util.List;

/**
 * A location of a scenario; each of its steps is written as child node "steps".
 */
public class hadaLocationData extends hadaParentData<hadaStepData> {
  public static final String NODE_NAME = "hadaLocationData";

  public hadaLocationData (String name) {
    super(name, "steps");
  }

  protected String __getNodeName() {
    return NODE_NAME;
  }

  protected java.lang.Object __cloneIdOnly() {
    return new hadaLocationData(getName());
  }

  public List<hadaStepData> getSteps() {
    return getChildren();
  }
}
