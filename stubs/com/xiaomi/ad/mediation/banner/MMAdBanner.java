// Stand-in for the Xiaomi ad mediation SDK's banner: it puts one plain view into the banner
// container and keeps it there until destroyed; an empty ad id fails the load.
package com.xiaomi.ad.mediation.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdBanner {
    private final Activity activity;
    private final String adId;
    private View ad;

    public MMAdBanner(Activity activity, String adId) {
        this.activity = activity;
        this.adId = adId;
    }

    /**
     * Empty in this stub, while the real SDK needs this call before loadAndShow to set up the
     * banner.
     */
    public void onCreate() {
    }

    public void loadAndShow(MMAdConfig config, BannerAdInteractionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adId == null || adId.isEmpty()) {
                listener.onError(new MMAdError("empty ad id"));
                return;
            }
            ad = new View(activity);
            ad.setBackgroundColor(Color.rgb(0xF0, 0xA0, 0x20));
            config.bannerContainer.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, config.viewHeight);
            listener.onAdLoad();
            listener.onAdShow();
        });
    }

    public void destroy() {
        if (ad != null && ad.getParent() != null) {
            ((ViewGroup) ad.getParent()).removeView(ad);
        }
        ad = null;
    }

    public interface BannerAdInteractionListener {
        void onAdLoad();

        void onError(MMAdError error);

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();
    }
}
