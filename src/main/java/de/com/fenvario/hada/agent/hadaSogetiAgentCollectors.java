package de.com.fenvario.hada.agent;

/**
 * The collectors that the host calls on the agent.
 */
public interface hadaSogetiAgentCollectors {
    void startDataCollection();

    void stopDataCollection();

    void normalCollection(long aCollectionFreqInMilliSeconds);
}
