/*
 * Wraps the app's default SharedPreferences in one lazily created shared instance. Reads return a
 * fixed fallback when a key is absent: -1 for ints, an empty string for strings, and the caller's
 * default for booleans. Each save opens an editor, stores one value and commits it synchronously,
 * returning whether the write succeeded.
 */
package com.dorrevio.famousnurseryrhymesforkids.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppSP {

    public SharedPreferences instanceSP;
    private static AppSP instance;
    private Context activity;

    private AppSP(Context activity) {
        this.activity = activity;
        instanceSP = PreferenceManager.
                getDefaultSharedPreferences(activity.getApplicationContext());
    }

    /**
     * The first call builds the instance from that caller's context, and later calls ignore their
     * argument and return the same object.
     */
    public static AppSP getInstance(Context activity) {
        if (instance == null) {
            instance = new AppSP(activity);
        }
        return instance;
    }


    /**
     * A stored -1 and a missing key both come back as -1, so callers can't tell them apart.
     */
    public int readInt(String key) {
        return instanceSP.getInt(key, -1);
    }

    public String readString(String key) {
        return instanceSP.getString(key, "");
    }

    public boolean readBool(String key, boolean defValue) {
        return instanceSP.getBoolean(key, defValue);
    }

    public boolean savePreferences(String key, String value) {
        SharedPreferences.Editor editor = instanceSP.edit();
        editor.putString(key, value);
        // commit() writes to disk before returning and yields false if the write failed; the two
        // overloads below follow the same pattern.
        return editor.commit();
    }

    public boolean savePreferences(String key, int value) {
        SharedPreferences.Editor editor = instanceSP.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public boolean savePreferences(String key, boolean value) {
        SharedPreferences.Editor editor = instanceSP.edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }
}
