// Stand-in for the Xiaomi ad mediation SDK's splash ad: on load it shows a plain view over the
// splash container, then dismisses it; an empty ad id fails the load.
package com.xiaomi.ad.mediation.splashad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdSplash {
    private final Activity activity;
    private final String adId;

    public MMAdSplash(Activity activity, String adId) {
        this.activity = activity;
        this.adId = adId;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, SplashAdInteractionListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (adId == null || adId.isEmpty()) {
                listener.onError(new MMAdError("empty ad id"));
                return;
            }
            View ad = new View(activity);
            ad.setBackgroundColor(Color.rgb(0x1E, 0x63, 0xC8));
            config.splashContainer.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            listener.onAdShow();
            // The ad is removed on the next main-loop turn, so it is barely seen; a real splash ad
            // stays up until its countdown ends or it is skipped.
            main.post(() -> {
                config.splashContainer.removeView(ad);
                listener.onAdDismissed();
            });
        });
    }

    public interface SplashAdInteractionListener {
        void onAdSkip();

        void onError(MMAdError error);

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();
    }
}
