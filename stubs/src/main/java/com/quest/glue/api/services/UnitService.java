/* Stand-in for the monitoring host's API, which cannot be had here: only the members that the agent calls. */
package com.quest.glue.api.services;

/** Looks up measurement units by name. */
public interface UnitService {
    Unit getUnits(String name);

    /** A measurement unit, known by its name. */
    final class Unit {
        private final String mName;

        public Unit(String name) {
            mName = name;
        }

        public String getName() {
            return mName;
        }
    }
}
