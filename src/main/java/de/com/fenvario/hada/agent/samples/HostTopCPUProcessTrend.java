/*
 * Declares a public class with no fields or methods, only the implicit default constructor.
 */
package de.com.fenvario.hada.agent.samples;

public class HostTopCPUProcessTrend {

}
