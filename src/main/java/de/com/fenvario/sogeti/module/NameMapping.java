package de.com.fenvario.sogeti.module;

import java.util.Map;

/**
 * Maps names to their short names through a table; a name without an entry, or with no table at
 * all, maps to itself.
 */
public class NameMapping {
    private final Map<String, String> mShortNames;

    public NameMapping(Map<String, String> aShortNames) {
        mShortNames = aShortNames;
    }

    public String getName(String aName) {
        if (mShortNames != null && mShortNames.containsKey(aName)) {
            return mShortNames.get(aName);
        }
        return aName;
    }
}
