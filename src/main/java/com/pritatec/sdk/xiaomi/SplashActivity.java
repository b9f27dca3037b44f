package com.pritatec.sdk.xiaomi;

/**
 * Adds nothing beyond ImplSplashActivity; the manifest's launcher.
 */
public class SplashActivity extends ImplSplashActivity {
}
