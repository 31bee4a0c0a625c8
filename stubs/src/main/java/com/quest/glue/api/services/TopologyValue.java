/* Stand-in for the monitoring host's API, which cannot be had here: only the members that the agent calls. */
package com.quest.glue.api.services;

/** A value of a topology node. */
public interface TopologyValue {
    void setSampleValue(java.lang.Object value);

    void setSampleValue(Number value, UnitService.Unit unit);

    void setIsIdentity(boolean isIdentity);
}
