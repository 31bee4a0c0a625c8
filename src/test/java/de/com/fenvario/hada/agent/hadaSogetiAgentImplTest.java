/*
 * Exercises hadaSogetiAgentImpl end to end against a scenario server started once for the class
 * and stopped after all tests. Each test builds a HostServiceFactory from a set of properties,
 * constructs the agent on it, and checks what the factory recorded: the submitted topology text,
 * the log lines and the registered listeners.
 */
package de.com.fenvario.hada.agent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quest.glue.api.services.LogService;
import com.quest.glue.api.services.ServiceFactory;
import com.sun.net.httpserver.HttpServer;

import host.HostServiceFactory;
import server.ScenarioServer;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class hadaSogetiAgentImplTest {
    private static HttpServer server;

    @BeforeAll
    static void startServer() throws Exception {
        // The server is given the same credentials that factory puts into the properties; the
        // agent's URL takes its port from server.getAddress(), not from the 0 passed here.
        server = ScenarioServer.start(0, "monitor", "secret", Paths.get("stubs", "scenarios.json"), null, null);
    }

    @AfterAll
    static void stopServer() {
        server.stop(0);
    }

    private static HostServiceFactory factory(String url) {
        Properties properties = new Properties();
        properties.setProperty("url", url);
        properties.setProperty("username", "monitor");
        properties.setProperty("password", "secret");
        properties.setProperty("appl", "WebShop");
        // This value, not the argument to normalCollection, is what the submitted tree must show
        // as its frequency.
        properties.setProperty("collectionIntervalInMillis", "300000");
        return new HostServiceFactory(properties);
    }

    private static HostServiceFactory factory() {
        return factory("http://localhost:" + server.getAddress().getPort() + "/scenarios");
    }

    @Test
    void normalCollectionSubmitsTheScenarioTree() throws Exception {
        HostServiceFactory factory = factory();
        new hadaSogetiAgentImpl(factory).normalCollection(60000L);

        assertEquals(1, factory.submitter.submissions.size());
        String tree = factory.submitter.submissions.get(0);
        // The root node sits directly under the top of the tree, indented two spaces, and carries
        // the application name as its identity.
        assertTrue(tree.contains("__top_of_tree__ frequency=300000\n  SogetiAgentProtData id="));
        assertTrue(tree.contains("    name = WebShop identity\n    scenarios [hadaScenarioData] id="));
        for (String line : List.of("name = Scenario1 identity", "shortname = Scenario111", "status = Processing",
                "name = Location1 identity", "name = Step1 identity", "name = Measure1 identity", "value = 123.0",
                "name = Checkout identity", "name = Search identity", "value = 95.5")) {
            // Each expected line is matched with a leading space and the trailing newline, so it
            // must be a whole line after indentation; value = 95.5 would not match a line value =
            // 95.55.
            assertTrue(tree.contains(" " + line + "\n"), line);
        }
        assertEquals("hadaSogetiAgentImpl: Metrics collection processed",
                factory.log.lines.get(factory.log.lines.size() - 1));
    }

    @Test
    void frequencyFallsBackWhenMissingOrNotANumber() throws Exception {
        // null stands for a removed property and soon for text that is not a number; both must
        // fall back to a frequency of 900000.
        for (String interval : new String[] {null, "soon"}) {
            HostServiceFactory factory = factory();
            if (interval == null) {
                factory.properties.remove("collectionIntervalInMillis");
            } else {
                factory.properties.setProperty("collectionIntervalInMillis", interval);
            }
            new hadaSogetiAgentImpl(factory).normalCollection(60000L);
            assertTrue(factory.submitter.submissions.get(0).contains("__top_of_tree__ frequency=900000\n"), interval);
        }
    }

    @Test
    void unreachableServerIsLoggedAndNothingIsSubmitted() throws Exception {
        int closedPort;
        // The socket is closed as the try block ends, leaving a loopback port with nothing
        // listening, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        HostServiceFactory factory = factory("http://localhost:" + closedPort + "/scenarios");
        new hadaSogetiAgentImpl(factory).normalCollection(60000L);

        assertTrue(factory.submitter.submissions.isEmpty());
        // The failure is expected only in the log; the last log line is still the processed
        // message, and normalCollection returns without throwing.
        assertTrue(factory.log.lines.stream().anyMatch(l -> l.startsWith("hadaSogetiAgentImpl: Exception [java.net.ConnectException")));
        assertEquals("hadaSogetiAgentImpl: Metrics collection processed",
                factory.log.lines.get(factory.log.lines.size() - 1));
    }

    @Test
    void agentRegistersItselfAndItsBundleAndDestroyUnregistersThem() throws Exception {
        HostServiceFactory factory = factory();
        hadaSogetiAgentImpl agent = new hadaSogetiAgentImpl(factory);

        List<Object> registered = factory.registration.getListeners(Object.class);
        // Constructing the agent alone registers exactly two listeners, the agent first and then
        // its support bundle; destroy must remove both.
        assertEquals(2, registered.size());
        assertEquals(agent, registered.get(0));
        assertTrue(registered.get(1) instanceof hadaSogetiAgentSupportBundle);
        assertEquals("hadaSogetiAgentImpl: agentVersion [hadaSogetiAgent, 1.0.0]", factory.log.lines.get(0));

        agent.destroy();
        assertTrue(factory.registration.getListeners(Object.class).isEmpty());
    }

    @Test
    void agentNeedsTheLogService() {
        HostServiceFactory factory = factory();
        factory.services.remove(LogService.class);
        // Without the LogService the constructor fails with ServiceNotAvailableException rather
        // than running without logging.
        assertThrows(ServiceFactory.ServiceNotAvailableException.class, () -> new hadaSogetiAgentImpl(factory));
    }

    @Test
    void supportBundleWritesItsTextEntryAndLogLine() throws Exception {
        HostServiceFactory factory = factory();
        new hadaSogetiAgentImpl(factory);
        hadaSogetiAgentSupportBundle bundle = factory.registration.getListeners(hadaSogetiAgentSupportBundle.class).get(0);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<String> logged = new ArrayList<>();
        bundle.collectText(out, logged::add);

        // The text entry ends with the platform line separator, while the log line passed to the
        // callback has none.
        assertEquals("The hadaSogetiAgent has something to say" + System.lineSeparator(), out.toString());
        assertEquals(List.of("The hadaSogetiAgent has something to say in the log file as well"), logged);
    }
}
