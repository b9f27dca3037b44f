/*
 * Abstract subclass of BaseSplashActivity that adds no members of its own.
 */
package com.pritatec.sdk.xiaomi;

import com.pritatec.sdk.BaseSplashActivity;

public abstract class AdOfSplashActivity extends BaseSplashActivity {
}
