/*
 * Main activity that passes its creation to HyDJ after the base activity's own onCreate.
 */
package com.pritatec.sdk.xiaomi;

import android.os.Bundle;

import com.xiaomi.hy.dj.HyDJ;

public class ImplMainActivity extends AdOfMainActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HyDJ.getInstance().onMainActivityCreate(this);
    }

}
