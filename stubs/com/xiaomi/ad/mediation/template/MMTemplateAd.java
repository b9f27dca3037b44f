// Stand-in for a loaded native template ad: once its listener is set it renders a plain view into
// its container and plays to its end (loaded, shown, dismissed) on the main Looper.
package com.xiaomi.ad.mediation.template;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdError;

public class MMTemplateAd {
    private final Activity activity;
    private final ViewGroup container;

    MMTemplateAd(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public int getAdType() {
        return 1;
    }

    public void setAdInteractionListener(TemplateAdInteractionListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            View ad = new View(activity);
            ad.setBackgroundColor(Color.rgb(0x2E, 0x9E, 0x4F));
            container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            listener.onAdLoaded();
            listener.onAdShow();
            // The view is removed on the next main-loop turn, while a real template ad stays in
            // its container; render failure, error and click never fire here.
            main.post(() -> {
                container.removeView(ad);
                listener.onAdDismissed();
            });
        });
    }

    public interface TemplateAdInteractionListener {
        void onAdLoaded();

        void onAdRenderFailed();

        void onError(MMAdError error);

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();
    }
}
