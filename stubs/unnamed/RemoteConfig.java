package unnamed;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the remote-config service, which cannot be reached here. Defaults come from an XML
 * resource of entry/key/value elements; fetch() loads the values of a local JSON object file named
 * by the system property remote.config.file or the environment variable REMOTE_CONFIG_FILE (a
 * string member is the value as it is, any other member its JSON text). No file: defaults only.
 */
public class RemoteConfig {
    private static RemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private RemoteConfigSettings settings;

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    public void setConfigSettings(RemoteConfigSettings settings) {
        this.settings = settings;
    }

    /**
     * Parses the resource at once and throws on failure, where Firebase sets XML defaults through
     * setDefaultsAsync, which returns a Task.
     */
    public void setDefaultsResource(int resId) {
        try (XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(resId)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText().trim();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = parser.getText().trim();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        defaults.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot read remote-config defaults", e);
        }
    }

    /**
     * Completes on the main thread once the file's values are loaded; the result tells whether a
     * file was read. The stand-in reads the file on every fetch, whatever the fetch interval.
     */
    public Task<Boolean> fetch() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            String path = System.getProperty("remote.config.file", System.getenv("REMOTE_CONFIG_FILE"));
            if (path == null || !Files.exists(Paths.get(path))) {
                source.setResult(false);
                return;
            }
            try {
                JSONObject values = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
                // Fetched values take effect at once; Firebase's fetch() completes without a
                // Boolean and leaves values inactive until activate().
                fetched.clear();
                for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    fetched.put(key, String.valueOf(values.get(key)));
                }
                source.setResult(true);
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    public String getString(String key) {
        if (fetched.containsKey(key)) return fetched.get(key);
        String value = defaults.get(key);
        return value == null ? "" : value;
    }
}
