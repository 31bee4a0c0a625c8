package de.com.fenvario.hada.agent.samples;

import com.quest.glue.api.services.TopologyNode;
import com.quest.glue.api.services.TopologyValue;
import com.quest.glue.api.services.UnitService;

/**
 * A metric property: a single sample value, a partial aggregate (count and sum) or a total
 * aggregate (count, sum, sum of squares, minimum and maximum).
 */
public class SampleMetric {
  private Double __value;
  private Double __count;
  private Double __sum;
  private Double __sumOfSquares;
  private Double __minimum;
  private Double __maximum;

  public SampleMetric (Double value) {
    __value = value;
  }

  public SampleMetric (Double count, Double sum) {
    __count = count;
    __sum = sum;
  }

  public SampleMetric (Double count, Double sum, Double sumOfSquares, Double minimum, Double maximum) {
    this(count, sum);
    __sumOfSquares = sumOfSquares;
    __minimum = minimum;
    __maximum = maximum;
  }

  /**
   * The sample value, or for an aggregate its mean, sum / count.
   */
  public Double getValue() {
    if (__count == null) return __value;
    return __sum / __count;
  }

  /**
   * Writes the figures that are set as values of the node, each with the unit.
   */
  public void submit (TopologyNode node, UnitService.Unit unit) {
    submitValue(node, "value", __value, unit);
    submitValue(node, "count", __count, unit);
    submitValue(node, "sum", __sum, unit);
    submitValue(node, "sumOfSquares", __sumOfSquares, unit);
    submitValue(node, "minimum", __minimum, unit);
    submitValue(node, "maximum", __maximum, unit);
  }

  private static void submitValue (TopologyNode node, String name, Double figure, UnitService.Unit unit) {
    if (figure == null) return;
    TopologyValue value = node.createValue(name);
    value.setSampleValue(figure, unit);
  }
}
