// Stand-in for the Xiaomi game SDK: init answers on the main Looper, failing for an empty app id;
// the lifecycle calls are logged.
package com.xiaomi.hy.dj;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class HyDJ {
    private static final String TAG = "HyDJ";
    private static final HyDJ INSTANCE = new HyDJ();

    public static HyDJ getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appId, String appKey, InitCallback callback) {
        Log.i(TAG, "init " + appId + " " + appKey);
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only an empty app id fails here, while the real SDK can also fail init for other
            // reasons, such as network errors.
            if (appId == null || appId.isEmpty()) {
                callback.onInitFail("empty app id");
            } else {
                callback.onInitCompleted();
            }
        });
    }

    public void onMainActivityCreate(Activity activity) {
        Log.i(TAG, "onMainActivityCreate " + activity.getLocalClassName());
    }

    public void onTerminate(Application application) {
        Log.i(TAG, "onTerminate");
    }
}
