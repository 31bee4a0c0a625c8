/* Stand-in for the monitoring host's API, which cannot be had here: only the members that the agent calls. */
package com.quest.glue.api.services;

/** Gives the agent its logger. */
public interface LogService {
    Logger getLogger(Class<?> owner);

    interface Logger {
        /** Logs a message key with its arguments. */
        void log(String key, java.lang.Object... args);

        void debug(String message);
    }
}
