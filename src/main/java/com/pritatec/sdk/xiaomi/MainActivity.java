package com.pritatec.sdk.xiaomi;

/**
 * Adds nothing beyond ImplMainActivity; the manifest and the lifecycle checks name this class.
 */
public class MainActivity extends ImplMainActivity {
}
