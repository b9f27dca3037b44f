/*
 * Runs the onInit hook once the Application is created, before any activity starts.
 */
package com.pritatec.sdk;

import android.app.Application;

public class BaseMainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        onInit();
    }

    /** Registers the channel's handlers with MiliControl. */
    protected void onInit() {
    }
}
