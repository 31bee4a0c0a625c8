package de.com.fenvario.sogeti.module;

import java.util.Map;

/**
 * Gives the short name of a location.
 */
public class LocationMapping extends NameMapping {
    public LocationMapping(Map<String, String> aShortNames) {
        super(aShortNames);
    }
}
