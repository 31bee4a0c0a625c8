/* Stand-in for the monitoring host's API, which cannot be had here: only the members that the agent calls. */
package com.quest.glue.api.services;

/** Registers an object for every host listener interface it implements. */
public interface RegistrationService {
    void registerAllListeners(java.lang.Object listener);

    void unregisterAllListeners(java.lang.Object listener);
}
