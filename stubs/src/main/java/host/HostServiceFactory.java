/*
 * Stand-in for the monitoring host's service factory: hands out plain working services. The
 * agent's properties are read from a java.util.Properties, units are known by their names, and a
 * service it lacks gives ServiceNotAvailableException.
 */
package host;

import com.quest.glue.api.services.ASPService3;
import com.quest.glue.api.services.LogService;
import com.quest.glue.api.services.RegistrationService;
import com.quest.glue.api.services.ServiceFactory;
import com.quest.glue.api.services.TopologyDataSubmissionService3;
import com.quest.glue.api.services.UnitService;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class HostServiceFactory implements ServiceFactory {
    /** The agent's properties; a change here is seen by the agent's next read. */
    public final Properties properties;
    public final HostLogService log = new HostLogService();
    public final HostRegistrationService registration = new HostRegistrationService();
    public final HostTopologySubmitter submitter = new HostTopologySubmitter();
    /** The services by their type. */
    public final Map<Class<?>, java.lang.Object> services = new HashMap<>();

    public HostServiceFactory(Properties aProperties) {
        properties = aProperties;
        services.put(LogService.class, log);
        services.put(RegistrationService.class, registration);
        services.put(ASPService3.class, (ASPService3) properties::getProperty);
        services.put(UnitService.class, (UnitService) UnitService.Unit::new);
        services.put(TopologyDataSubmissionService3.class, (TopologyDataSubmissionService3) () -> submitter);
    }

    public <T> T getService(Class<T> serviceClass) throws ServiceNotAvailableException {
        java.lang.Object service = services.get(serviceClass);
        if (service == null) {
            throw new ServiceNotAvailableException("No such service: " + serviceClass.getName());
        }
        return serviceClass.cast(service);
    }
}
