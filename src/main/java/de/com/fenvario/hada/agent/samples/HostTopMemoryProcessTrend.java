/*
 * Declares an empty public class with no fields or methods.
 */
package de.com.fenvario.hada.agent.samples;

public class HostTopMemoryProcessTrend {
}
