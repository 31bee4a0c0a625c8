/* Stand-in for the monitoring host's registration service: keeps the registered listeners. */
package host;

import com.quest.glue.api.services.RegistrationService;

import java.util.ArrayList;
import java.util.List;

public class HostRegistrationService implements RegistrationService {
    private final List<java.lang.Object> mListeners = new ArrayList<>();

    public void registerAllListeners(java.lang.Object listener) {
        mListeners.add(listener);
    }

    public void unregisterAllListeners(java.lang.Object listener) {
        mListeners.remove(listener);
    }

    /** The registered listeners of that type, in the order they were registered. */
    public <T> List<T> getListeners(Class<T> type) {
        List<T> result = new ArrayList<>();
        for (java.lang.Object listener : mListeners) {
            if (type.isInstance(listener)) {
                result.add(type.cast(listener));
            }
        }
        return result;
    }
}
