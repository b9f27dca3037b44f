/*
 * Raises the mili_splash position through MiliControl, handing it this activity, which GetInstance
 * keeps as the host for the handlers' ads. Whichever answer comes back, true or false, leads to
 * the subclass's main activity.
 */
package com.pritatec.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pritatec.core.type.Action1;

/**
 * The launcher: shows the strategy table's splash position, then opens the main activity once
 * that ad is over, whether it played or failed.
 */
public abstract class BaseSplashActivity extends Activity {
    private static final String SPLASH_POSITION = "mili_splash";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MiliControl.GetInstance(this).event(SPLASH_POSITION, new Action1<Boolean>() {
            @Override
            public void act(Boolean success) {
                // The answer is ignored, so a failed or unserved splash still opens main. finish
                // drops the splash from the back stack.
                startActivity(new Intent(BaseSplashActivity.this, getMainActivity()));
                finish();
            }
        });
    }

    protected abstract Class<? extends Activity> getMainActivity();
}
