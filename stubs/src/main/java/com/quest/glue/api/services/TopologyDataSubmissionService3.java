/* Stand-in for the monitoring host's API, which cannot be had here: only the members that the agent calls. */
package com.quest.glue.api.services;

/** Takes the topology trees that the agent submits. */
public interface TopologyDataSubmissionService3 {
    TopologySubmitter3 getTopologySubmitter();

    interface TopologySubmitter3 {
        void setTopologyFormat(String format);

        TopologyNode createTopLevelNode(String name, long frequency);

        void submit(long timestamp) throws TopologyException;

        VerifiedSubmission3 submitVerified(long timestamp) throws TopologyException;
    }

    /** The host's answer to a verified submission. */
    interface VerifiedSubmission3 {
    }
}
