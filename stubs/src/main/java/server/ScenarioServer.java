/*
 * Stand-in for the remote monitoring-data server, which cannot be had here: answers a GET on any
 * path with the scenario results in a JSON file, read at each request, to a client whose HTTP
 * Basic credentials match, over HTTPS when a keystore is given.
 *
 * ScenarioServer PORT USER PASSWORD FILE [KEYSTORE KEYSTORE_PASSWORD]
 */
package server;

import com.sun.net.httpserver.BasicAuthenticator;
import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ScenarioServer {
    public static void main(String[] args) throws Exception {
        if (args.length != 4 && args.length != 6) {
            System.err.println("usage: ScenarioServer PORT USER PASSWORD FILE [KEYSTORE KEYSTORE_PASSWORD]");
            System.exit(2);
        }
        start(Integer.parseInt(args[0]), args[1], args[2], Paths.get(args[3]),
                args.length == 6 ? args[4] : null, args.length == 6 ? args[5] : null);
    }

    /** Starts the server on this machine's loopback address; port 0 takes a free port. */
    public static HttpServer start(int port, String user, String password, Path file, String keystore,
            String keystorePassword) throws Exception {
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
        HttpServer server;
        if (keystore == null) {
            server = HttpServer.create(address, 0);
        } else {
            char[] pass = keystorePassword.toCharArray();
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(KeyStore.getInstance(new File(keystore), pass), pass);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            HttpsServer https = HttpsServer.create(address, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(context));
            server = https;
        }
        HttpContext context = server.createContext("/", exchange -> {
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        context.setAuthenticator(new BasicAuthenticator("scenarios") {
            public boolean checkCredentials(String aUser, String aPassword) {
                return user.equals(aUser) && password.equals(aPassword);
            }
        });
        server.start();
        System.out.println("ScenarioServer listening on " + (keystore == null ? "http" : "https") + "://localhost:"
                + server.getAddress().getPort() + "/, serving " + file);
        return server;
    }
}
