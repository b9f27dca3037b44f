/*
 * launch follows a device start: the package manager's launcher intent, the splash activity's full
 * setup, then the intent that activity started. Activity classes come from the intents' component
 * names, so the manifest decides what runs.
 */
package com.pritatec.sdk.xiaomi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: Robolectric plays Android (MainApplication from the manifest, then the launcher), and
 * this class plays the Unity game, asking for each position given in -Dpositions. Run it with
 * mvn -q test -Dtest=GameExample -Drobolectric.logging=stdout -Dpositions=mili_reward,banner
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    /** Starts the launcher activity, lets its splash ad run, then starts the activity it opened. */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<? extends Activity> splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Takes the intent the splash started; it is null if none has been started yet, and start
        // would then fail on it.
        Intent opened = shadowOf(splash.get()).getNextStartedActivity();
        // Pausing the splash before main starts and stopping it afterwards follows Android's order
        // when moving forward to a new activity.
        splash.pause();
        ActivityController<? extends Activity> main = start(opened);
        splash.stop().destroy();
        return main;
    }

    private static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup();
    }

    @Test
    public void run() throws ClassNotFoundException {
        MainActivity game = (MainActivity) launch().get();
        // With no positions property, "".split(",") gives one empty name, which is still passed to
        // both game methods.
        for (String position : System.getProperty("positions", "").split(",")) {
            System.out.println("unityIsEnabledAd(" + position + ") = " + game.unityIsEnabledAd(position));
            game.unityShowAd(position, "GameManager", "OnAdResult");
            // Runs the tasks the ad classes posted on the main Looper, so each ad plays out before
            // the next position.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
