/* Stand-in for the monitoring host's API, which cannot be had here: only the members that the agent calls. */
package com.quest.glue.api.agent;

/** An agent that the host loads and destroys. */
public interface Agent {
    void destroy();
}
