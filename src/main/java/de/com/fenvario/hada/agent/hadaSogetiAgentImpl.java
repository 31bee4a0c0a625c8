/*
 * Agent that, on each normalCollection call, reads connection settings from ASP properties and
 * builds a topology tree rooted at an application object. The tree holds one fixed scenario,
 * location, step and measure chain, plus the scenarios returned by DataController, and is then
 * submitted through the topology submitter. The constructor takes the logging, registration,
 * topology, unit and ASP services from the factory and registers both the agent and its support
 * bundle as listeners. destroy removes both registrations. The start, stop and property-change
 * callbacks only write debug messages.
 */
package de.com.fenvario.hada.agent;

import com.quest.glue.api.agent.Agent;
import com.quest.glue.api.services.ASPPropertyListener;
import com.quest.glue.api.services.ASPService3;
import com.quest.glue.api.services.LogService;
import com.quest.glue.api.services.RegistrationService;
import com.quest.glue.api.services.ServiceFactory;
import com.quest.glue.api.services.TopologyDataSubmissionService3;
import com.quest.glue.api.services.TopologyException;
import com.quest.glue.api.services.UnitService;

import de.com.fenvario.hada.agent.samples.SogetiAgentProtData;
import de.com.fenvario.hada.agent.samples.hadaLocationData;
import de.com.fenvario.hada.agent.samples.hadaMeasureData;
import de.com.fenvario.hada.agent.samples.hadaScenarioData;
import de.com.fenvario.hada.agent.samples.hadaStepData;
import de.com.fenvario.sogeti.controller.DataController;
import de.com.fenvario.sogeti.module.LocationMapping;
import de.com.fenvario.sogeti.module.MeasureMapping;
import de.com.fenvario.sogeti.module.StepMapping;

import java.util.List;

/**
 * Agent (@hadaSogetiAgent@) version @1.0.0@ class.
 */
public class hadaSogetiAgentImpl implements Agent, hadaSogetiAgentCollectors, ASPPropertyListener {
    //Various service objects that will need to be used
    private final LogService.Logger mLogger;
    /**
     * Kept so destroy can undo the registrations made in the constructor.
     */
    private final RegistrationService mRegistrationService;
    private final hadaSogetiAgentSupportBundle mBundle;
    private final hadaSogetiAgentDataProvider mDataProvider;
    /**
     * Obtained once in the constructor and reused by every collection.
     */
    private final TopologyDataSubmissionService3.TopologySubmitter3 mSubmitter;
    private final UnitService mUnitsService;

    private final hadaSogetiAgentPropertyWrapper mProperties;
    
    /**
     * The three mappings supply shortnames for the fixed sample nodes by looking up their display
     * names.
     */
    private final LocationMapping locations;
    private final MeasureMapping measures;
    private final StepMapping steps;

    /**
     * Constructor calls the second constructor with the Service Factory from the caller.
     * @param aFactory passed in service factory
     * @throws ServiceFactory.ServiceNotAvailableException thrown if a required service cannot be obtained
     */
    public hadaSogetiAgentImpl(ServiceFactory aFactory) throws ServiceFactory.ServiceNotAvailableException {
        // Builds the default data provider from the same factory, so the agent and the provider
        // share one service factory.
        this(aFactory, new hadaSogetiAgentDataProviderImpl(aFactory));
    }


    /**
     * Second constructor,
     * @param aFactory passed in service factory used for fetching the service itself
     * @param aDataProvider data provider class that provides the data logic to the core agent class
     * @throws ServiceFactory.ServiceNotAvailableException thrown if a required service cannot be obtained
     */
    hadaSogetiAgentImpl(ServiceFactory aFactory, hadaSogetiAgentDataProvider aDataProvider) throws ServiceFactory.ServiceNotAvailableException {
        // The logger is created before anything else, so the version message at the end of the
        // constructor can be written. A ServiceNotAvailableException from any getService call
        // aborts construction.
        LogService logService = aFactory.getService(LogService.class);
        mLogger = logService.getLogger(hadaSogetiAgentImpl.class);

        mDataProvider = aDataProvider;

        mRegistrationService = aFactory.getService(RegistrationService.class);
        mRegistrationService.registerAllListeners(this);

        // Built with this agent, so its enabled check returns true. It is registered on its own,
        // which is why destroy must unregister it separately.
        mBundle = new hadaSogetiAgentSupportBundle(this);
        mRegistrationService.registerAllListeners(mBundle);

        TopologyDataSubmissionService3 service = aFactory.getService(TopologyDataSubmissionService3.class);
        mSubmitter = service.getTopologySubmitter();
        mUnitsService = aFactory.getService(UnitService.class);

        ASPService3 aspService = aFactory.getService(ASPService3.class);
        // Property values are read through this wrapper at the start of each collection.
        mProperties = new hadaSogetiAgentPropertyWrapper(aspService);
        
        // Each mapping is created with a null argument and is queried with getName when building
        // the sample chain.
        locations = new LocationMapping(null);
        measures = new MeasureMapping(null);
        steps = new StepMapping(null);

        // Logs a message key with the agent name and version as its arguments.
        mLogger.log("agentVersion", new String[]{"hadaSogetiAgent", "1.0.0"});
    }

    /**
     * unregister listeners
     */
    public void destroy() {
        // Removes both registrations from the constructor; skipping the second call would leave
        // the bundle registered.
        mRegistrationService.unregisterAllListeners(this);
        mRegistrationService.unregisterAllListeners(mBundle);
    }

    // Collectors
    public void startDataCollection() {
        mLogger.debug("Data collection started");
    }

    // Collectors
    public void stopDataCollection() {
        mLogger.debug("Stopping data collection");
    }

    // Property change listener
    public void propertiesChanged() {
        mLogger.debug("Property change notification received");
    }

    // Collector
    /**
     * Builds the scenario topology, adds the data fetched by the controller and submits it.
     */
    public void normalCollection(long aCollectionFreqInMilliSeconds) {
        mLogger.log("Metrics collection started");

        // Get ASP properties
        String url = mProperties.getUrl();
        String username = mProperties.getUsername();
        String password = mProperties.getPassword();
        String truststoreLoc = mProperties.getTruststorFile();
        String truststorePass = mProperties.getTruststorePassword();
        String appl = mProperties.getAppl();
        // The submission frequency is taken from this string property, which must hold a plain
        // number of milliseconds.
        String freq = mProperties.getCollectionIntervalInMillis();
        long actualCollectionFreq;
        try
        {
        	// Long.parseLong throws NumberFormatException for null, empty or non-numeric text. For
        	// example, "300000" gives 300000 ms, while "5m" falls back to the default.
        	actualCollectionFreq = Long.parseLong(freq);
        }
        catch(NumberFormatException ex)
        {
        	// The fallback is 900000 ms, which is 15 minutes.
        	actualCollectionFreq = 900000L;
            mLogger.log("CronTabCollectionFreq not given or not a number. Default will be used = " + actualCollectionFreq);
        }
        
        // Any Exception from building, fetching or submitting is logged here, so the method
        // reaches the final log line instead of throwing to the caller.
        try {
            // The root node is named after the application property.
            SogetiAgentProtData rootTopology = new SogetiAgentProtData(appl);

            /*         Scenario
             *           |
             *      _____|_____
             *     |     |     |
             * Location Location Location
             *         /
             *     Step
             *     /
             * Measure
             * 
             */
            
            hadaScenarioData sce1 = new hadaScenarioData("Scenario1");
            sce1.setDescription("Description1");
            sce1.setShortname("Scenario111");
            sce1.setStatus("Processing");
            sce1.setVersion("1");
            rootTopology.getScenarios().add(sce1);
            hadaLocationData loc1 = new hadaLocationData("Location1");
            loc1.setShortname(locations.getName("Location1"));
            sce1.getLocations().add(loc1);
            hadaStepData ste1 = new hadaStepData("Step1");
            ste1.setShortname(steps.getName("Step1"));
            loc1.getSteps().add(ste1);
            hadaMeasureData mea1 = new hadaMeasureData("Measure1");
            mea1.setShortname(measures.getName("Measure1"));
            mea1.setValue(123d);
            ste1.getMeasures().add(mea1);
            
            // Scenarios from the shared controller instance are appended after the fixed one, so
            // the root holds both. If getData throws, nothing is submitted for this cycle.
            DataController cont = DataController.getInstance();
            List<hadaScenarioData> sces = cont.getData(url, username, password, truststoreLoc, truststorePass, mLogger);
            rootTopology.getScenarios().addAll(sces);

            try {
                // Submits with the parsed interval and the current wall-clock time as the
                // timestamp.
                rootTopology.submit(mSubmitter, mUnitsService, actualCollectionFreq, System.currentTimeMillis());
            }
            catch (TopologyException e) {
                // Only submission failures are logged under this key; other exceptions reach the
                // outer handler.
                mLogger.log("cannotSubmitData", e);
            }
        }
        catch (Exception e) {
            mLogger.log("Exception", e);
        }

        // Logged whether or not fetching and submission succeeded.
        mLogger.log("Metrics collection processed");
    }
}
