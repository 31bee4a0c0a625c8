/* Stand-in for the monitoring host's API, which cannot be had here: only the members that the agent calls. */
package com.quest.glue.api.services;

/** The agent's properties, as the host keeps them. */
public interface ASPService3 {
    /** The text of the property with that name, or null when it is unset. */
    String getString(String name);
}
