// Stand-in for the Xiaomi ad mediation SDK's request settings. The stand-in ads show in the
// containers set here; they take their activity from their constructor.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public class MMAdConfig {
    public boolean supportDeeplink;
    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    public int splashAdTimeOut;
    public int videoOrientation;
    public int rewardCount;
    public String rewardName;
    public String userId;
    public ViewGroup splashContainer;
    public ViewGroup bannerContainer;
    public ViewGroup templateContainer;

    public static class Orientation {
        public static final int ORIENTATION_VERTICAL = 1;
        public static final int ORIENTATION_HORIZONTAL = 2;
    }

    public void setSplashContainer(ViewGroup container) {
        splashContainer = container;
    }

    public void setBannerContainer(ViewGroup container) {
        bannerContainer = container;
    }

    public void setTemplateContainer(ViewGroup container) {
        templateContainer = container;
    }

    /**
     * This and the three setters below ignore their activity in this stub, unlike the real SDK,
     * which uses it to show that kind of ad.
     */
    public void setSplashActivity(Activity activity) {
    }

    public void setBannerActivity(Activity activity) {
    }

    public void setInsertActivity(Activity activity) {
    }

    public void setRewardVideoActivity(Activity activity) {
    }
}
