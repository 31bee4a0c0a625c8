/*
 * Checks DataController.getData against a local ScenarioServer that binds a free port and is
 * stopped after each call. The first test reads a scenario tree from a temporary JSON file and
 * checks the parsed tree and its log line. It then submits the tree through HostTopologySubmitter
 * and checks the printed text. The second test checks that a wrong password fails with the HTTP
 * status. The third serves HTTPS with a self-signed key and checks that only the given truststore
 * lets the handshake pass.
 */
package de.com.fenvario.sogeti.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quest.glue.api.services.LogService;
import com.quest.glue.api.services.UnitService;
import com.sun.net.httpserver.HttpServer;

import de.com.fenvario.hada.agent.samples.SogetiAgentProtData;
import de.com.fenvario.hada.agent.samples.hadaScenarioData;

import host.HostLogService;
import host.HostTopologySubmitter;
import server.ScenarioServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataControllerTest {
    private final HostLogService log = new HostLogService();
    /**
     * HostLogService keeps every printed line in log.lines and starts each with the owner's simple
     * name, so the tests can expect lines such as "DataControllerTest: Read 2 scenarios from ...".
     */
    private final LogService.Logger logger = log.getLogger(DataControllerTest.class);

    /**
     * Uses the port the server really bound, since the tests start it on port 0; the server's
     * context is "/", so the "/results" path is answered too.
     */
    private static String url(HttpServer server, String scheme) {
        return scheme + "://localhost:" + server.getAddress().getPort() + "/results";
    }

    @Test
    void getDataReadsScenariosWithTheirLocationsStepsAndMeasures(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("scenarios.json");
        // Checkout has one location with one step, and that step has two measures, of which only
        // ResponseTime has a value; Search has nothing but a name.
        Files.writeString(file, "[{\"name\":\"Checkout\",\"description\":\"orders\",\"shortname\":\"CHK\",\"status\":\"OK\","
                + "\"version\":\"2\",\"locations\":[{\"name\":\"Frankfurt\",\"shortname\":\"FRA\",\"steps\":[{\"name\":\"Login\","
                + "\"shortname\":\"LOG\",\"measures\":[{\"name\":\"ResponseTime\",\"shortname\":\"RT\",\"value\":0.42},"
                + "{\"name\":\"Errors\"}]}]}]},{\"name\":\"Search\"}]");
        // A null keystore gives a plain HTTP server.
        HttpServer server = ScenarioServer.start(0, "monitor", "secret", file, null, null);
        List<hadaScenarioData> scenarios;
        try {
            scenarios = DataController.getInstance().getData(url(server, "http"), "monitor", "secret", null, null, logger);
        } finally {
            // Stopping in finally frees the port even when getData throws.
            server.stop(0);
        }

        assertEquals(2, scenarios.size());
        assertEquals("Checkout", scenarios.get(0).getName());
        assertEquals("Frankfurt", scenarios.get(0).getLocations().get(0).getName());
        assertEquals(2, scenarios.get(0).getLocations().get(0).getSteps().get(0).getMeasures().size());
        // Search has no "locations" key, yet the list must come back empty, not null.
        assertTrue(scenarios.get(1).getLocations().isEmpty());
        assertEquals("DataControllerTest: Read 2 scenarios from " + url(server, "http"), log.lines.get(0));

        SogetiAgentProtData root = new SogetiAgentProtData("WebShop");
        root.getScenarios().addAll(scenarios);
        HostTopologySubmitter submitter = new HostTopologySubmitter();
        // Passes UnitService.Unit::new as the unit lookup, so any unit name gives a unit of that
        // name.
        root.submit(submitter, UnitService.Unit::new, 60000L, 1L);
        String tree = submitter.submissions.get(0);
        for (String line : List.of("description = orders", "shortname = CHK", "status = OK", "version = 2",
                "shortname = FRA", "name = Login identity", "shortname = LOG", "name = ResponseTime identity",
                "shortname = RT", "value = 0.42", "name = Errors identity", "name = Search identity")) {
            // The printer writes each value as "indent name = value" and then " identity" when the
            // value is flagged, and ends the line with a newline. The leading space and the
            // trailing newline make each expected text match a whole line, so " shortname = CHK\n"
            // does not match a longer shortname.
            assertTrue(tree.contains(" " + line + "\n"), line);
        }
        // Only ResponseTime has a value; Errors and Search leave their absent fields out.
        assertEquals(1, tree.lines().filter(l -> l.trim().startsWith("value")).count());
        // Only Checkout has a description, so exactly one such line is expected.
        assertEquals(1, tree.lines().filter(l -> l.trim().startsWith("description")).count());
    }

    @Test
    void wrongPasswordThrowsWithTheStatus() throws Exception {
        // The path is relative, so the test must run from the folder that holds "stubs"; the count
        // asserted below shows that the file holds two scenarios.
        HttpServer server = ScenarioServer.start(0, "monitor", "secret", Paths.get("stubs", "scenarios.json"), null, null);
        try {
            Exception e = assertThrows(Exception.class, () -> DataController.getInstance()
                    .getData(url(server, "http"), "monitor", "wrong", null, null, logger));
            // The server's BasicAuthenticator rejects the credentials, and the test expects the
            // 401 status to appear in the exception message.
            assertTrue(e.getMessage().contains("401"), e.getMessage());
        } finally {
            server.stop(0);
        }
        // A failed read must not log the "Read" line.
        assertFalse(log.lines.stream().anyMatch(l -> l.contains("Read")));
    }

    @Test
    void httpsTrustsTheTruststoreOnly(@TempDir Path dir) throws Exception {
        String keystore = dir.resolve("server.p12").toString();
        // Runs the keytool of the running JDK to make a self-signed RSA key pair for CN=localhost
        // with SAN dns:localhost, so the certificate names the host used in the URL. The same file
        // then serves as the server's keystore and as the client's truststore.
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keystore", keystore, "-storepass", "changeit",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost").inheritIO().start();
        // Exit code 0 shows the keystore was written before the server tries to load it.
        assertEquals(0, keytool.waitFor());
        HttpServer server = ScenarioServer.start(0, "monitor", "secret", Paths.get("stubs", "scenarios.json"), keystore,
                "changeit");
        try {
            String url = url(server, "https");
            assertEquals(2, DataController.getInstance().getData(url, "monitor", "secret", keystore, "changeit", logger).size());
            // Without a truststore, the self-signed certificate must fail the handshake.
            assertThrows(SSLHandshakeException.class,
                    () -> DataController.getInstance().getData(url, "monitor", "secret", null, null, logger));
            // A blank truststore setting means none, not a file named "".
            assertThrows(SSLHandshakeException.class,
                    () -> DataController.getInstance().getData(url, "monitor", "secret", "", "", logger));
        } finally {
            server.stop(0);
        }
    }
}
