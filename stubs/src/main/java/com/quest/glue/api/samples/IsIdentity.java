/* Stand-in for the monitoring host's API, which cannot be had here: only the members that the agent calls. */
package com.quest.glue.api.samples;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a field of a topology sample as part of its identity. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface IsIdentity {
}
