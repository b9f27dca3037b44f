/*
 * Empty subclass of BaseMainActivity that adds no members or behaviour.
 */
package com.pritatec.sdk.xiaomi;

import com.pritatec.sdk.BaseMainActivity;

public class AdOfMainActivity extends BaseMainActivity {
}
