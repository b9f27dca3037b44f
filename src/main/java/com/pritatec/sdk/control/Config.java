/*
 * GetInstance parses the asset with Gson on the first call and caches the result for the process;
 * later calls ignore their context. Gson fills custom and options by field name, so the JSON's
 * top-level keys must match them.
 */
package com.pritatec.sdk.control;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The SDK's settings, read once from the asset mili_config.json: the channels' custom sections and
 * the strategy table (position name -> Option).
 */
public class Config {
    private static final String FILE = "mili_config.json";
    private static Config instance;

    private JsonObject custom;
    private Map<String, Option> options;

    public static synchronized Config GetInstance(Context context) {
        if (instance == null) {
            try (Reader reader = new InputStreamReader(context.getAssets().open(FILE), StandardCharsets.UTF_8)) {
                instance = new Gson().fromJson(reader, Config.class);
            } catch (IOException e) {
                // A missing or unreadable asset surfaces as an unchecked exception at the first
                // caller.
                throw new IllegalStateException("cannot read " + FILE, e);
            }
        }
        return instance;
    }

    public <T> T getCustom(String section, Class<T> type) {
        // Parses the section anew on every call, so each caller gets its own object.
        return new Gson().fromJson(custom.get(section), type);
    }

    /** The position's entry, or null when the strategy table has none. */
    public Option getOption(String position) {
        return options.get(position);
    }
}
