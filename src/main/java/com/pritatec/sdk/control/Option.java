/*
 * Gson fills both fields from the strategy table; with no setters, the tests change adId by
 * reflection.
 */
package com.pritatec.sdk.control;

import com.pritatec.sdk.open.control.OptionType;

/**
 * One position of the strategy table: the ad type it shows and the channel's ad id.
 */
public class Option {
    private OptionType type;
    private String adId;

    public OptionType getType() {
        return type;
    }

    public String getAdId() {
        return adId;
    }
}
