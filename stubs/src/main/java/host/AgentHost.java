/*
 * Does the monitoring host's part, which cannot be had here: loads the agent on the stand-in
 * services, runs its collections, collects its support bundle entry and destroys it.
 *
 * AgentHost PROPERTIES_FILE [COLLECTIONS]
 */
package host;

import com.quest.glue.api.agent.Agent;
import com.quest.glue.api.services.ASPPropertyListener;
import com.quest.glue.api.services.SupportBundleListener2;
import com.quest.glue.api.services.SupportBundleLogger;

import de.com.fenvario.hada.agent.hadaSogetiAgentCollectors;
import de.com.fenvario.hada.agent.hadaSogetiAgentImpl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

public class AgentHost {
    /** How often the host calls the agent's collection, as it tells the agent. */
    private static final long COLLECTION_INTERVAL_MILLIS = 60000L;

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: AgentHost PROPERTIES_FILE [COLLECTIONS]");
            System.exit(2);
        }
        Path propertiesFile = Paths.get(args[0]);
        int collections = args.length > 1 ? Integer.parseInt(args[1]) : 1;

        HostServiceFactory factory = new HostServiceFactory(load(propertiesFile));
        Agent agent = new hadaSogetiAgentImpl(factory);
        HostRegistrationService registration = factory.registration;

        for (hadaSogetiAgentCollectors collectors : registration.getListeners(hadaSogetiAgentCollectors.class)) {
            collectors.startDataCollection();
        }
        for (int i = 0; i < collections; i++) {
            Properties properties = load(propertiesFile);
            if (!properties.equals(factory.properties)) {
                factory.properties.clear();
                factory.properties.putAll(properties);
                for (ASPPropertyListener listener : registration.getListeners(ASPPropertyListener.class)) {
                    listener.propertiesChanged();
                }
            }
            for (hadaSogetiAgentCollectors collectors : registration.getListeners(hadaSogetiAgentCollectors.class)) {
                collectors.normalCollection(COLLECTION_INTERVAL_MILLIS);
            }
        }
        for (hadaSogetiAgentCollectors collectors : registration.getListeners(hadaSogetiAgentCollectors.class)) {
            collectors.stopDataCollection();
        }

        SupportBundleLogger bundleLogger = message -> System.out.println("support bundle: " + message);
        for (SupportBundleListener2 bundle : registration.getListeners(SupportBundleListener2.class)) {
            if (bundle.enabled() && bundle.providesText()) {
                Path file = Paths.get("target", "support-bundle").resolve(bundle.getSuggestedLocation());
                Files.createDirectories(file.getParent());
                try (OutputStream out = Files.newOutputStream(file)) {
                    bundle.collectText(out, bundleLogger);
                }
                System.out.println("Support bundle entry written to " + file);
            }
        }

        agent.destroy();
        System.out.println("Listeners still registered: " + registration.getListeners(java.lang.Object.class).size());
    }

    private static Properties load(Path file) throws IOException {
        Properties properties = new Properties();
        try (InputStream in = Files.newInputStream(file)) {
            properties.load(in);
        }
        return properties;
    }
}
