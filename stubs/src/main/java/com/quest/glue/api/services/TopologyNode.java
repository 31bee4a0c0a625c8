/* Stand-in for the monitoring host's API, which cannot be had here: only the members that the agent calls. */
package com.quest.glue.api.services;

/** A node of a topology tree that is being built for submission. */
public interface TopologyNode {
    TopologyNode createNode(String name);

    TopologyValue createValue(String name);

    void setId(String id);

    void setRefId(String refId);

    void setTypeHint(String typeHint);

    void setIsIdentity(boolean isIdentity);

    void setReplace(boolean replace);
}
