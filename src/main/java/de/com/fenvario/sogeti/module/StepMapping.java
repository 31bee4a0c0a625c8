package de.com.fenvario.sogeti.module;

import java.util.Map;

/**
 * Gives the short name of a step.
 */
public class StepMapping extends NameMapping {
    public StepMapping(Map<String, String> aShortNames) {
        super(aShortNames);
    }
}
