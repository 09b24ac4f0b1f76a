package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Round trip to a host through the system ping.
 */
public class PingHelper {

    /**
     * Sends three probes and gives whole milliseconds: n 0 the minimum, 2 the average. 9999 when
     * the host does not answer. The system property "ping.host", when set, takes the place of
     * every host (runs and tests here point it at 127.0.0.1).
     */
    public static int ping(String host, int n) {
        try {
            // -c 3 sends three probes, -i 0.2 spaces them 200 ms apart, and -W 1 waits at most one
            // second for each reply.
            Process process = Runtime.getRuntime().exec(new String[]{"ping", "-c", "3", "-i", "0.2", "-W", "1", System.getProperty("ping.host", host)});
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                // e.g. "rtt min/avg/max/mdev = 0.043/0.199/0.355/0.156 ms"
                if (line.contains("min/avg/max")) {
                    // For the example line, splitting after '=' gives "0.043", "0.199", "0.355"
                    // and "0.156 ms"; index 0 is the minimum and index 1 the average.
                    String[] rtt = line.substring(line.indexOf('=') + 1).trim().split("/");
                    // Any n other than 0 picks the average, so for the example n 2 gives
                    // round(0.199) = 0, and n 0 gives round(0.043) = 0.
                    return (int) Math.round(Double.parseDouble(rtt[n == 0 ? 0 : 1]));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached when no summary line is printed, for example when every probe goes unanswered,
        // or when starting the process fails.
        return 9999;
    }
}
