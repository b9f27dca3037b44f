/*
 * Gson fills these fields by name from the section's app_id and app_key keys.
 */
package com.pritatec.sdk.xiaomi;

/**
 * The "xiaomi" custom section of the config.
 */
public class XiaomiConfig {
    public String app_id;
    public String app_key;
}
