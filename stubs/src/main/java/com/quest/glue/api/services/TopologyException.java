/* Stand-in for the monitoring host's API, which cannot be had here: only the members that the agent calls. */
package com.quest.glue.api.services;

/** Thrown when a topology cannot be built or submitted. */
public class TopologyException extends Exception {
}
