/*
 * Collects the permissions that MiliControl's handlers report and that checkSelfPermission does
 * not show as granted. It requests them all in one call with request code 0, and asks nothing when
 * every one is granted.
 */
package com.pritatec.sdk;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions that the registered handlers need and that are not yet granted.
 */
public class ImplBaseMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> missing = new ArrayList<>();
        // Passing this activity to GetInstance also makes it the host for the handlers' ads.
        for (String permission : MiliControl.GetInstance(this).getCheckPermissions()) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            requestPermissions(missing.toArray(new String[0]), 0);
        }
    }
}
