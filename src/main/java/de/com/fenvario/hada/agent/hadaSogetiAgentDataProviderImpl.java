/*
 * Data provider implementation that only keeps the service factory passed to its constructor and
 * exposes no further behaviour.
 */
package de.com.fenvario.hada.agent;

import com.quest.glue.api.services.ServiceFactory;

public class hadaSogetiAgentDataProviderImpl implements hadaSogetiAgentDataProvider
{
    private final ServiceFactory mServiceFactory;
    public hadaSogetiAgentDataProviderImpl(ServiceFactory aFactory)
    {
        mServiceFactory = aFactory;
    }

}
