/*
 * Empty interface that the agent accepts as its data provider.
 */
package de.com.fenvario.hada.agent;

public interface hadaSogetiAgentDataProvider {
	
}
