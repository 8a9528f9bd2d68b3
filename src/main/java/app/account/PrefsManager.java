/*
 * Provides a static instance field; the constructor only requests the context's default shared
 * preferences.
 */
package app.account;

import android.content.Context;
import android.preference.PreferenceManager;

public class PrefsManager {

    public static PrefsManager instance;

    public PrefsManager(Context context) {

        PreferenceManager.getDefaultSharedPreferences(context);
    }
}
