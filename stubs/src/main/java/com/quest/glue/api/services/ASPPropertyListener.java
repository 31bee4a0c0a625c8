/* Stand-in for the monitoring host's API, which cannot be had here: only the members that the agent calls. */
package com.quest.glue.api.services;

/** Told by the host when the agent's properties change. */
public interface ASPPropertyListener {
    void propertiesChanged();
}
