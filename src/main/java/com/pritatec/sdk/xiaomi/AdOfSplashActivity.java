package com.pritatec.sdk.xiaomi;

import com.pritatec.sdk.BaseSplashActivity;

/**
 * Adds nothing to BaseSplashActivity; ImplSplashActivity supplies the main-activity target.
 */
public class AdOfSplashActivity extends BaseSplashActivity {
}
