/*
 * Support-bundle listener that adds a text section for the agent. Text is offered and files are
 * not, so collectText writes one line to the bundle stream and one message to the bundle logger,
 * while collectFiles returns an empty list. The listener reports itself as enabled only when it
 * was built with a non-null agent.
 */
package de.com.fenvario.hada.agent;

import com.quest.glue.api.services.SupportBundleListener2;
import com.quest.glue.api.services.SupportBundleLogger;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.List;

public class hadaSogetiAgentSupportBundle implements SupportBundleListener2 {
    private final hadaSogetiAgentImpl mhadaSogetiAgent;

    public hadaSogetiAgentSupportBundle(hadaSogetiAgentImpl aAgent) {
        mhadaSogetiAgent = aAgent;
    }

    public boolean providesText() {
        return true;
    }

    public boolean providesFiles() {
        return false;
    }

    public String getSuggestedLocation() {
        // Relative path in the bundle, built with the platform separator, for example
        // hadaSogetiAgent/info.txt on Unix.
        return "hadaSogetiAgent" + File.separator + "info.txt";
    }

    public String getCollectorName() {
        return "hadaSogetiAgent information";
    }

    public boolean enabled() {
        if (mhadaSogetiAgent == null) {
            return false;
        }
        return true;
    }

    public void collectText(OutputStream aOut, SupportBundleLogger aLogger) throws Exception {
        // The PrintStream is not closed here, so aOut stays open for the caller that owns it.
        PrintStream ps = new PrintStream(aOut);
        ps.println("The hadaSogetiAgent has something to say");
        aLogger.info("The hadaSogetiAgent has something to say in the log file as well");
    }

    public List<File> collectFiles(SupportBundleLogger aSupportBundleLogger) throws Exception {
        return Collections.emptyList();
    }
}
