// Stand-in for Firebase Remote Config, which is not served here and whose server can't be reached.
// Its server is a local properties file, named by the system property remoteconfig.server:
// fetchAndActivate activates that file's values. With no setting or no file the fetch fails, as
// it does offline, and the defaults stay.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** Its listeners run later on the main thread, as Firebase's tasks do. */
    public Task<Boolean> fetchAndActivate() {
        // No minimum fetch interval applies here, while Firebase throttles fetches by default.
        String server = System.getProperty("remoteconfig.server");
        if (server == null) return Tasks.forException(new FileNotFoundException("No remote config server is set"));
        Properties values = new Properties();
        try (Reader reader = new FileReader(server)) {
            values.load(reader);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        active.clear();
        for (String name : values.stringPropertyNames()) active.put(name, values.getProperty(name));
        // Always true here, even when nothing new was fetched, while Firebase then gives false.
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        if (active.containsKey(key)) return active.get(key);
        return defaults.getOrDefault(key, "");
    }
}
