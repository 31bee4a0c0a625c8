package de.com.fenvario.sogeti.module;

import java.util.Map;

/**
 * Gives the short name of a measure.
 */
public class MeasureMapping extends NameMapping {
    public MeasureMapping(Map<String, String> aShortNames) {
        super(aShortNames);
    }
}
