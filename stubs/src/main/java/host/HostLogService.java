/* Stand-in for the monitoring host's log service: prints each message key with its arguments, and keeps the lines. */
package host;

import com.quest.glue.api.services.LogService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HostLogService implements LogService {
    /** Every line logged so far, as printed. */
    public final List<String> lines = new ArrayList<>();

    public Logger getLogger(Class<?> owner) {
        return new Logger() {
            public void log(String key, java.lang.Object... args) {
                print(owner.getSimpleName() + ": " + key + (args.length == 0 ? "" : " " + Arrays.deepToString(args)));
            }

            public void debug(String message) {
                print(owner.getSimpleName() + ": debug: " + message);
            }
        };
    }

    private synchronized void print(String line) {
        lines.add(line);
        System.out.println(line);
    }
}
