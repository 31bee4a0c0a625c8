/*
 * Checks the topology text that the sample model types write through a recording
 * HostTopologySubmitter: node headers, identity markers, units, relation references, replace
 * flags, and what reset keeps. Each test builds objects, submits one of them with a frequency and
 * timestamp, and reads back the last recorded submission as trimmed lines.
 */
package de.com.fenvario.hada.agent.samples;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quest.glue.api.services.TopologyException;
import com.quest.glue.api.services.UnitService;

import host.HostTopologySubmitter;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class SamplesTest {
    private final HostTopologySubmitter submitter = new HostTopologySubmitter();
    /**
     * UnitService is supplied as a lambda that builds each unit with Unit's constructor, with no
     * host service behind it.
     */
    private final UnitService units = UnitService.Unit::new;

    /** The lines of the last submission, without their indentation. */
    private List<String> submitted() {
        // Trimming drops the indentation, so assertions match a property wherever it sits in the
        // tree.
        return submitter.submissions.get(submitter.submissions.size() - 1).lines().map(String::trim)
                .collect(Collectors.toList());
    }

    private static long count(List<String> lines, String start) {
        return lines.stream().filter(l -> l.startsWith(start)).count();
    }

    @Test
    void networkInterfaceIsSubmittedWithItsRelationsAndMetrics() throws TopologyException {
        Host host = new Host();
        host.setName("server1");
        NetworkInterface eth0 = new NetworkInterface("eth0", host);
        IPAddress address = new IPAddress();
        address.setName("primary");
        eth0.setIpAddress(address);
        HostModelNetwork lan = new HostModelNetwork();
        HostModelNetwork wan = new HostModelNetwork();
        eth0.getNetworks().add(lan);
        eth0.getNetworks().add(wan);
        eth0.setReplaceForNetworks(true);
        eth0.setDiscoveryStatus(HostDiscoveryStatus.DISCOVERED);
        eth0.setBandwidth(1000d);
        eth0.setUtilizationAggregate(4d, 50d);
        eth0.setInboundErrorsAggregate(3d, 6d, 14d, 1d, 3d);

        eth0.submit(submitter, units, 60000L, 7L);
        List<String> lines = submitted();

        // The first two lines come from the submit arguments: timestamp 7 in the header and
        // frequency 60000 on the top of the tree.
        assertEquals("topology format 5.5.5.1, timestamp 7", lines.get(0));
        assertEquals("__top_of_tree__ frequency=60000", lines.get(1));
        assertEquals("NetworkInterface id=" + eth0.NODE_ID, lines.get(2));
        assertTrue(lines.contains("name = eth0 identity"));
        assertTrue(lines.contains("host [Host] id=" + host.NODE_ID));
        assertTrue(lines.contains("name = server1"));
        assertTrue(lines.contains("ipAddress [IPAddress] id=" + address.NODE_ID));
        assertTrue(lines.contains("discoveryStatus = discovered"));
        // The expected lines put the replace flag on the first network only, with both networks in
        // the order they were added.
        assertEquals(List.of("networks [HostModelNetwork] id=" + lan.NODE_ID + " replace",
                "networks [HostModelNetwork] id=" + wan.NODE_ID),
                lines.stream().filter(l -> l.startsWith("networks")).collect(Collectors.toList()));
        assertTrue(lines.contains("value = 1000.0 bit/second"));
        assertTrue(lines.contains("count = 4.0 percent"));
        assertTrue(lines.contains("sum = 50.0 percent"));
        assertTrue(lines.containsAll(List.of("count = 3.0 count", "sum = 6.0 count", "sumOfSquares = 14.0 count",
                "minimum = 1.0 count", "maximum = 3.0 count")));
        // sumOfSquares appears once: the utilization aggregate was given only count and sum, so
        // only the inbound errors total aggregate writes it.
        assertEquals(1, count(lines, "sumOfSquares"));
        // 12.5 is the mean of the utilization aggregate, sum 50 divided by count 4, as
        // SampleMetric.getValue computes it.
        assertEquals(12.5, eth0.getUtilization());
        assertEquals(1000.0, eth0.getBandwidth());

        // The replace flag goes with the first submission that has networks.
        eth0.submit(submitter, units, 60000L, 8L);
        assertFalse(submitted().stream().anyMatch(l -> l.endsWith(" replace")));
    }

    @Test
    void sharedAgentIsWrittenInFullOnceThenByReference() throws TopologyException {
        Agent agent = new Agent();
        agent.setName("agent1");
        Host host = new Host();
        host.setMonitoringAgent(agent);
        NetworkInterface eth0 = new NetworkInterface("eth0", host);
        eth0.setMonitoringAgent(agent);

        eth0.submit(submitter, units, 60000L, 1L);
        List<String> lines = submitted();

        // Within one submission the agent is reached twice, through eth0 and through its host; one
        // writes it in full with its name, the other only as a reference.
        assertEquals(1, count(lines, "monitoringAgent [Agent] id=" + agent.NODE_ID));
        assertEquals(1, count(lines, "monitoringAgent ref=" + agent.NODE_ID));
        assertEquals(1, count(lines, "name = agent1"));
        // Each submission writes the agent in full again.
        eth0.submit(submitter, units, 60000L, 2L);
        assertEquals(1, count(submitted(), "monitoringAgent [Agent] id=" + agent.NODE_ID));
    }

    @Test
    void processEntriesAreSubmittedWithIdentityAndUnits() throws TopologyException {
        HostTopCPUProcessEntry cpu = new HostTopCPUProcessEntry("42", "java");
        cpu.setCpuUsage(12.5f);
        cpu.submit(submitter, units, 60000L, 1L);
        List<String> lines = submitted();
        // processId and name both carry the identity marker, matching the @IsIdentity fields of
        // HostTopProcessEntry.
        assertTrue(lines.contains("processId = 42 identity"));
        assertTrue(lines.contains("name = java identity"));
        // The float 12.5f is written as the double 12.5, and 2048f below as 2048.0.
        assertTrue(lines.contains("cpuUsage = 12.5 percent"));

        HostTopIOProcessEntry io = new HostTopIOProcessEntry("7", "db");
        io.setIoRate(2048f);
        io.submit(submitter, units, 60000L, 1L);
        assertTrue(submitted().containsAll(List.of("processId = 7 identity", "name = db identity",
                "ioRate = 2048.0 byte/second")));
    }

    @Test
    void resetClearsPropertiesAndKeepsIdentityAndRelations() throws TopologyException {
        Host host = new Host();
        host.setName("server1");
        NetworkInterface eth0 = new NetworkInterface("eth0", host);
        HostModelNetwork lan = new HostModelNetwork();
        lan.setName("lan");
        eth0.getNetworks().add(lan);
        eth0.setMacAddress("00:11:22:33:44:55");
        eth0.setBandwidth(1000d);

        eth0.reset();

        // reset clears plain properties such as the MAC address and bandwidth but keeps the
        // identity name and the host relation.
        assertNull(eth0.getMacAddress());
        assertNull(eth0.getBandwidth());
        assertEquals("eth0", eth0.getName());
        assertSame(host, eth0.getHost());
        // The related host and network are reset in place, losing their names, while staying
        // attached to eth0.
        assertNull(host.getName());
        assertEquals(List.of(lan), eth0.getNetworks());
        assertNull(lan.getName());

        SogetiAgentProtData root = new SogetiAgentProtData("WebShop");
        hadaScenarioData scenario = new hadaScenarioData("Checkout");
        scenario.setDescription("orders");
        scenario.setShortname("CHK");
        root.getScenarios().add(scenario);
        hadaLocationData location = new hadaLocationData("Frankfurt");
        location.setShortname("FRA");
        scenario.getLocations().add(location);
        hadaStepData step = new hadaStepData("Login");
        location.getSteps().add(step);
        hadaMeasureData measure = new hadaMeasureData("ResponseTime");
        measure.setValue(0.5);
        step.getMeasures().add(measure);

        // One reset on the root cascades through scenario, location, step and measure.
        root.reset();
        root.submit(submitter, units, 60000L, 1L);
        List<String> lines = submitted();

        assertTrue(lines.containsAll(List.of("name = WebShop identity", "name = Checkout identity",
                "name = Frankfurt identity", "name = Login identity", "name = ResponseTime identity")));
        // A null property writes no line, so after reset no description, shortname or value lines
        // appear, while every name survives as identity.
        assertFalse(lines.stream().anyMatch(l -> l.startsWith("description") || l.startsWith("shortname")
                || l.startsWith("value")));
    }

    @Test
    void submitVerifiedReturnsTheSubmittersResult() throws TopologyException {
        NetworkInterface eth0 = new NetworkInterface("eth0", new Host());
        // The exact text fixes the layout: two spaces per level, and the host child line coming
        // before the interface's name line; the host, with nothing set, writes only its header.
        assertEquals(new HostTopologySubmitter.Verified(
                "topology format 5.5.5.1, timestamp 1\n__top_of_tree__ frequency=60000\n  NetworkInterface id="
                        + eth0.NODE_ID + "\n    host [Host] id=" + eth0.getHost().NODE_ID + "\n    name = eth0 identity\n"),
                eth0.submitVerified(submitter, units, 60000L, 1L));
    }
}
