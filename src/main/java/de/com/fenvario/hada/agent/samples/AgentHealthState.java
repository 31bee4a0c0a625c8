/*
 * Enumeration type that declares no constants and no members.
 */
package de.com.fenvario.hada.agent.samples;

public enum AgentHealthState {

	

}
