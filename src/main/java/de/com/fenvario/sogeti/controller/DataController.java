/*
 * Fetches scenario results over HTTP or HTTPS and turns the JSON answer into a tree of
 * hadaScenarioData, hadaLocationData, hadaStepData and hadaMeasureData. getData opens the
 * connection, may install a socket factory that trusting builds from a truststore file, sends
 * Basic credentials, checks the status, then walks the nested arrays through objects. Apart from
 * its single instance, the class holds no fields.
 */
package de.com.fenvario.sogeti.controller;

import com.quest.glue.api.services.LogService;

import de.com.fenvario.hada.agent.samples.hadaLocationData;
import de.com.fenvario.hada.agent.samples.hadaMeasureData;
import de.com.fenvario.hada.agent.samples.hadaScenarioData;
import de.com.fenvario.hada.agent.samples.hadaStepData;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Fetches the scenario results from the monitoring-data server.
 */
public class DataController {
    private static final DataController INSTANCE = new DataController();

    private DataController() {
    }

    public static DataController getInstance() {
        return INSTANCE;
    }

    /**
     * GETs the url with HTTP Basic authentication and reads the JSON array of scenarios that it
     * answers. For https, a truststore file, when given (not null or empty), holds the certificates
     * to trust; otherwise the JVM's default trust applies.
     */
    public List<hadaScenarioData> getData(String url, String username, String password, String truststoreLoc,
            String truststorePass, LogService.Logger logger) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // The truststore is applied only to https connections; for plain http these arguments are
        // ignored.
        if (conn instanceof HttpsURLConnection && truststoreLoc != null && !truststoreLoc.isEmpty()) {
            ((HttpsURLConnection) conn).setSSLSocketFactory(trusting(truststoreLoc, truststorePass));
        }
        // The header must be set before getResponseCode connects; setting a request property on a
        // connected connection throws IllegalStateException.
        String credentials = username + ":" + password;
        conn.setRequestProperty("Authorization",
                "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
        int status = conn.getResponseCode();
        // Any status other than 200, including other 2xx codes, ends the fetch with an IOException
        // naming the status and url.
        if (status != HttpURLConnection.HTTP_OK) {
            throw new IOException("Server answered HTTP status " + status + " for " + url);
        }
        String body;
        try (InputStream in = conn.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }

        List<hadaScenarioData> scenarios = new ArrayList<hadaScenarioData>();
        // The body must be a JSON array; a parse error or an element that is not an object throws
        // a JSONException out of getData.
        JSONArray array = new JSONArray(body);
        for (int i = 0; i < array.length(); i++) {
            JSONObject sce = array.getJSONObject(i);
            // optString with a null default turns an absent key into null, so a scenario without a
            // name gets a null identity.
            hadaScenarioData scenario = new hadaScenarioData(sce.optString("name", null));
            scenario.setDescription(sce.optString("description", null));
            scenario.setShortname(sce.optString("shortname", null));
            scenario.setStatus(sce.optString("status", null));
            scenario.setVersion(sce.optString("version", null));
            for (JSONObject loc : objects(sce, "locations")) {
                hadaLocationData location = new hadaLocationData(loc.optString("name", null));
                location.setShortname(loc.optString("shortname", null));
                // Each child is attached to its parent before its own children are read, and every
                // list keeps the order of its JSON array.
                scenario.getLocations().add(location);
                for (JSONObject ste : objects(loc, "steps")) {
                    hadaStepData step = new hadaStepData(ste.optString("name", null));
                    step.setShortname(ste.optString("shortname", null));
                    location.getSteps().add(step);
                    for (JSONObject mea : objects(ste, "measures")) {
                        hadaMeasureData measure = new hadaMeasureData(mea.optString("name", null));
                        measure.setShortname(mea.optString("shortname", null));
                        // optNumber gives null for an absent or non-numeric value, and the measure
                        // then keeps its null value; a JSON 95.5 is stored as the double 95.5.
                        Number value = mea.optNumber("value");
                        if (value != null) {
                            measure.setValue(value.doubleValue());
                        }
                        step.getMeasures().add(measure);
                    }
                }
            }
            scenarios.add(scenario);
        }
        logger.log("Read " + scenarios.size() + " scenarios from " + url);
        return scenarios;
    }

    /**
     * The objects of the array under the key; none when it is absent.
     */
    private static List<JSONObject> objects(JSONObject parent, String key) {
        List<JSONObject> result = new ArrayList<JSONObject>();
        // optJSONArray gives null when the key is absent or not an array, which yields an empty
        // list, so a scenario without locations simply has none.
        JSONArray array = parent.optJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                result.add(array.getJSONObject(i));
            }
        }
        return result;
    }

    /**
     * Socket factory that trusts the certificates in the keystore file.
     */
    private static SSLSocketFactory trusting(String truststoreLoc, String truststorePass) throws Exception {
        // A null password is passed on as a null char array rather than an empty one.
        char[] pass = truststorePass == null ? null : truststorePass.toCharArray();
        KeyStore trustStore = KeyStore.getInstance(new File(truststoreLoc), pass);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trustStore);
        SSLContext context = SSLContext.getInstance("TLS");
        // No key managers are given, so no client certificate is offered; only the truststore's
        // trust managers decide which server certificates are accepted.
        context.init(null, tmf.getTrustManagers(), null);
        return context.getSocketFactory();
    }
}
