/*
 * Wraps the default SharedPreferences together with one Gson instance. The put methods turn a
 * value into a JSON string and store it under a key. getListObject parses that string back one
 * element at a time into the requested class. Writes go through apply, so later reads in this
 * process see them at once while the write to disk happens in the background.
 */
package com.student.bro.papergeneration.Utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.student.bro.papergeneration.BuildConfig;

import java.util.ArrayList;

/**
 * Keeps objects and lists of objects, as JSON, in the app's default shared preferences.
 */
public final class TinyDB {
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public TinyDB(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Both decode methods pass their argument unchanged to BuildConfig.decodeString.
     */
    public static String decodeString(Object object) {
        return BuildConfig.decodeString(object);
    }

    public static String decodeText(Object object) {
        return BuildConfig.decodeString(object);
    }

    public void putObject(String key, Object object) {
        preferences.edit().putString(key, gson.toJson(object)).apply();
    }

    public void putListObject(String key, ArrayList<?> list) {
        preferences.edit().putString(key, gson.toJson(list)).apply();
    }

    /** The list kept under the key; empty when the key holds no list. */
    public <T> ArrayList<T> getListObject(String key, Class<T> type) {
        ArrayList<T> list = new ArrayList<>();
        String json = preferences.getString(key, null);
        // A missing key gives null here and so an empty list. A stored value that is not valid
        // JSON makes JsonParser throw instead.
        JsonElement element = json == null ? null : JsonParser.parseString(json);
        if (element != null && element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                // Each element is converted on its own using the given class, which keeps the
                // element type that a generic ArrayList<T> would lose to erasure. For example, a
                // stored array of two objects gives a list of two T instances.
                list.add(gson.fromJson(item, type));
            }
        }
        return list;
    }
}
