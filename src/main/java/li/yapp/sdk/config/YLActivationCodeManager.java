/*
 * Keeps one activation code in a private SharedPreferences file and shares it through a
 * process-wide instance. getInstance creates the manager once. The outer getters and setters
 * forward to Preferences, which reads and writes the "activation_code" key.
 */
package li.yapp.sdk.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The activation code that selects which app's content is shown (empty for the app itself).
 */
public class YLActivationCodeManager {
    /** Where the code is kept. */
    public static class Preferences {
        private final SharedPreferences preferences;

        Preferences(Context context) {
            preferences = context.getApplicationContext().getSharedPreferences("YLActivationCodeManager", Context.MODE_PRIVATE);
        }

        public String getActivationCode() {
            // Null when no code was ever stored, or after clear.
            return preferences.getString("activation_code", null);
        }

        public void setActivationCode(String code) {
            // apply writes to disk in the background, but the next read sees the new value at
            // once.
            preferences.edit().putString("activation_code", code).apply();
        }

        public void clear() {
            preferences.edit().clear().apply();
        }
    }

    private static YLActivationCodeManager instance;

    public final Preferences preferences;

    private YLActivationCodeManager(Context context) {
        preferences = new Preferences(context);
    }

    /**
     * Synchronized, so two threads starting together get one instance. The context passed on later
     * calls is ignored.
     */
    public static synchronized YLActivationCodeManager getInstance(Context context) {
        if (instance == null) {
            instance = new YLActivationCodeManager(context);
        }
        return instance;
    }

    public String getActivationCode() {
        return preferences.getActivationCode();
    }

    public void setActivationCode(String code) {
        preferences.setActivationCode(code);
    }

    public void clear() {
        preferences.clear();
    }
}
