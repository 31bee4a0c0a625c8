/* Stand-in for the monitoring host's API, which cannot be had here: only the members that the agent calls. */
package com.quest.glue.api.services;

/** Hands the agent the host's services. */
public interface ServiceFactory {
    <T> T getService(Class<T> serviceClass) throws ServiceNotAvailableException;

    /** Thrown when the host has no service of the asked type. */
    class ServiceNotAvailableException extends Exception {
        public ServiceNotAvailableException(String message) {
            super(message);
        }
    }
}
