/*
 * ALL_TYPES_AD lets a handler register for every ad type in one call.
 */
package com.pritatec.sdk.open.control;

/**
 * The ad types of the strategy table, one for each BaseHandler event method.
 */
public enum OptionType {
    AdSplash, AdBanner, AdInsert, AdVideo, AdNativeInsert, AdReward;

    public static final OptionType[] ALL_TYPES_AD = values();
}
