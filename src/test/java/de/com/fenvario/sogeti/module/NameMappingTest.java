/*
 * Checks that a LocationMapping built from a map gives the short name for a known name and the
 * name itself for an unknown one, and that a StepMapping built with a null map passes names
 * through unchanged.
 */
package de.com.fenvario.sogeti.module;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;

class NameMappingTest {
    @Test
    void mappingGivesTheShortNameOrTheNameItself() {
        LocationMapping locations = new LocationMapping(Map.of("Frankfurt", "FRA"));
        assertEquals("FRA", locations.getName("Frankfurt"));
        assertEquals("Munich", locations.getName("Munich"));
        assertEquals("Step1", new StepMapping(null).getName("Step1"));
    }
}
