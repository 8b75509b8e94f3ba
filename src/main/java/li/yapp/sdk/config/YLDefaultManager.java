/*
 * Stores per-device ids and flags in the private "YLDefaultManager" preferences file, each under
 * its own key. getInstance keeps one shared manager, but the public constructor allows more. Every
 * manager reads the same file, because it is opened through the application context.
 */
package li.yapp.sdk.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The app's stored identity and settings: the device UDID, the SKU of the app being run, the
 * device id the server issued per SKU (ADID), the KARTE id and the registration flag.
 */
public class YLDefaultManager {
    private static YLDefaultManager instance;

    private final SharedPreferences preferences;

    public YLDefaultManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("YLDefaultManager", Context.MODE_PRIVATE);
    }

    public static synchronized YLDefaultManager getInstance(Context context) {
        if (instance == null) {
            instance = new YLDefaultManager(context);
        }
        return instance;
    }

    /** A random id made on first use and kept from then on. */
    public synchronized String getUdid() {
        // The check and the write sit inside one synchronized method, so concurrent first calls on
        // one manager return the same id. The id then stays until the app's data is cleared.
        String udid = preferences.getString("udid", null);
        if (udid == null) {
            udid = UUID.randomUUID().toString();
            preferences.edit().putString("udid", udid).apply();
        }
        return udid;
    }

    /** The UDID of an earlier id scheme, if the device had one. */
    public String getOldUDID() {
        return preferences.getString("old_udid", null);
    }

    public String getSku() {
        // Null until setSku has run.
        return preferences.getString("sku", null);
    }

    public void setSku(String sku) {
        preferences.edit().putString("sku", sku).apply();
    }

    /** The ADID stored for sku, or "" when there is none. */
    public String getADID(String sku) {
        // Keyed per SKU: sku "abc" reads "adid_abc", and a null sku reads "adid_null". Unlike the
        // other getters it returns "" rather than null when nothing is stored.
        return preferences.getString("adid_" + sku, "");
    }

    public void setADID(String sku, String adid) {
        preferences.edit().putString("adid_" + sku, adid).apply();
    }

    public String getKarteId() {
        return preferences.getString("karte_id", null);
    }

    public void setKarteId(String karteId) {
        preferences.edit().putString("karte_id", karteId).apply();
    }

    /** Whether the welcome pages were shown: they are shown at the first start only. */
    public boolean getWelcomeShown() {
        // False until it is set, so a fresh install reports the pages as not shown.
        return preferences.getBoolean("welcome_shown", false);
    }

    public void setWelcomeShown(boolean shown) {
        preferences.edit().putBoolean("welcome_shown", shown).apply();
    }

    public boolean getRegistered() {
        // False until setRegistered(true) is called.
        return preferences.getBoolean("registered", false);
    }

    public void setRegistered(boolean registered) {
        preferences.edit().putBoolean("registered", registered).apply();
    }
}
