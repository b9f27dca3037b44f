// Stand-in for the Xiaomi ad mediation SDK's native template loader: it loads one template ad for
// the template container; an empty ad id fails the load.
package com.xiaomi.ad.mediation.template;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdTemplate {
    private final Activity activity;
    private final String adId;

    public MMAdTemplate(Activity activity, String adId) {
        this.activity = activity;
        this.adId = adId;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, TemplateAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adId == null || adId.isEmpty()) {
                listener.onTemplateAdLoadError(new MMAdError("empty ad id"));
            } else {
                // Always exactly one ad, made without a network request; the real SDK fetches ads
                // and can fail to find any.
                listener.onTemplateAdLoaded(Collections.singletonList(new MMTemplateAd(activity, config.templateContainer)));
            }
        });
    }

    public interface TemplateAdListener {
        void onTemplateAdLoaded(List<MMTemplateAd> ads);

        void onTemplateAdLoadError(MMAdError error);
    }
}
