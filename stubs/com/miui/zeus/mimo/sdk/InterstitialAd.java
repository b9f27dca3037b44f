// Stand-in for the Xiaomi MiMo SDK's interstitial: an empty ad id fails the load; a show plays the
// ad to its end (shown, closed) on the main Looper.
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private static final int ERROR_EMPTY_AD_ID = 1;

    private final Handler main = new Handler(Looper.getMainLooper());

    public InterstitialAd(Activity activity) {
    }

    public void loadAd(String adId, InterstitialAdLoadListener listener) {
        main.post(() -> {
            if (adId == null || adId.isEmpty()) {
                listener.onAdLoadFailed(ERROR_EMPTY_AD_ID, "empty ad id");
            } else {
                listener.onAdLoadSuccess();
            }
        });
    }

    public void show(InterstitialAdInteractionListener listener) {
        main.post(() -> {
            listener.onAdShow();
            listener.onAdClosed();
        });
    }

    public interface InterstitialAdLoadListener {
        void onAdLoadSuccess();

        void onAdLoadFailed(int errorCode, String errorMsg);
    }

    public interface InterstitialAdInteractionListener {
        void onAdClick();

        void onAdShow();

        void onAdClosed();

        void onRenderFail(int errorCode, String errorMsg);
    }
}
