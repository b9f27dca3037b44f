/*
 * Application entry class that only runs ImplMainApplication's startup through super.onCreate.
 */
package com.pritatec.sdk.xiaomi;

public class MainApplication extends ImplMainApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
