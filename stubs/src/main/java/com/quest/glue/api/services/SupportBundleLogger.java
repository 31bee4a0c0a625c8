/* Stand-in for the monitoring host's API, which cannot be had here: only the members that the agent calls. */
package com.quest.glue.api.services;

/** Logs what a support bundle collector does. */
public interface SupportBundleLogger {
    void info(String message);
}
