/* Stand-in for the monitoring host's API, which cannot be had here: only the members that the agent calls. */
package com.quest.glue.api.services;

import java.io.File;
import java.io.OutputStream;
import java.util.List;

/** Adds text and files to the host's support bundle. */
public interface SupportBundleListener2 {
    boolean providesText();

    boolean providesFiles();

    String getSuggestedLocation();

    String getCollectorName();

    boolean enabled();

    void collectText(OutputStream out, SupportBundleLogger logger) throws Exception;

    List<File> collectFiles(SupportBundleLogger logger) throws Exception;
}
