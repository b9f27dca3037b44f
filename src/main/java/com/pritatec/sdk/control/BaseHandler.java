/*
 * Subclasses implement one method per OptionType and report stages through the callback, which
 * MiliControl folds into a single answer. The helpers take their activity from the MiliControl
 * singleton. So GetInstance must already have run, and must have been given an Activity before a
 * banner is placed.
 */
package com.pritatec.sdk.control;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pritatec.core.type.Action1;
import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.MiliControl;

/**
 * A channel's ad handler. MiliControl hands each position of the strategy table to the method for
 * its ad type; the handler reports the ad's stages through the callback.
 */
public abstract class BaseHandler {
    /**
     * Marks the container so later calls find it instead of adding another.
     */
    private static final String BANNER_TAG = "mili_banner_container";

    /** The permissions this channel needs; the main activity asks for those not yet granted. */
    public abstract String[] getCheckPermissions();

    public abstract void eventAdSplash(String event, Option option, Action1<AdResult> callback);

    public abstract void eventAdBanner(String event, Option option, Action1<AdResult> callback);

    public abstract void eventAdInsert(String event, Option option, Action1<AdResult> callback);

    public abstract void eventAdVideo(String event, Option option, Action1<AdResult> callback);

    public abstract void eventAdNativeInsert(String event, Option option, Action1<AdResult> callback);

    public abstract void eventAdReward(Option option, Action1<AdResult> callback);

    /** The activity that MiliControl was last handed. */
    public Activity getActivity() {
        // Returns null until some GetInstance call has been given an Activity.
        return MiliControl.GetInstance(null).getActivity();
    }

    /** The banner container at the bottom of the current activity's content, added on first use. */
    protected ViewGroup getAdBannerView() {
        ViewGroup content = getActivity().findViewById(android.R.id.content);
        ViewGroup banner = content.findViewWithTag(BANNER_TAG);
        if (banner == null) {
            banner = new FrameLayout(getActivity());
            banner.setTag(BANNER_TAG);
            // Appended last to the content frame and aligned to the bottom, so it draws above the
            // game's views there.
            content.addView(banner, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        return banner;
    }

    public void destroyAdBanner() {
        // Empties the container but keeps it for the next banner, creating it first if it is
        // absent.
        getAdBannerView().removeAllViews();
    }
}
