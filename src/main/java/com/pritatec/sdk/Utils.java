/*
 * Returns the text after the last dot, or the whole name when it has no dot.
 */
package com.pritatec.sdk;

public class Utils {
    /**
     * The name the ad SDK is given: the last dot-separated part of the package name, e.g.
     * "com.pritatec.sdk.xiaomi" gives "xiaomi".
     */
    public static String getApkName(String packageName) {
        return packageName.substring(packageName.lastIndexOf('.') + 1);
    }
}
