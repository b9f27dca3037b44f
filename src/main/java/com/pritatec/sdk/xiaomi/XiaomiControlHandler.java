/*
 * Serves ad requests for splash, banner, interstitial, full-screen video, native template and
 * rewarded video formats on behalf of BaseHandler. Each event method builds an SDK ad object for
 * option.getAdId() and loads it with sizes and containers taken from the current activity. It then
 * maps the SDK listener callbacks onto AdResult values passed to the caller's callback. Fields
 * keep the latest ad object of each kind and are replaced by each new request. Banners are kept to
 * one by destroying the old one first. Rewarded video alone is guarded by a per-instance busy flag
 * and a static cooldown deadline.
 */
package com.pritatec.sdk.xiaomi;

import android.content.pm.ActivityInfo;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pritatec.core.type.Action1;
import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.MiliLog;
import com.pritatec.sdk.control.BaseHandler;
import com.pritatec.sdk.control.Option;
import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.banner.MMAdBanner;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

public class XiaomiControlHandler extends BaseHandler {

    /**
     * Returns a new array of three Android permission names on every call.
     */
    @Override
    public String[] getCheckPermissions() {
        return new String[]{
                "android.permission.READ_PHONE_STATE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.ACCESS_COARSE_LOCATION"
        };
    }

    @Override
    public void eventAdSplash(String event, final Option option, final Action1<AdResult> callback) {
        // create is reported before the SDK object exists, so the caller hears of the request even
        // if construction or loading fails later.
        callback.act(AdResult.create);

        // The field holds only the latest splash; a new call replaces it without destroying the
        // previous one.
        mmAdSplash = new MMAdSplash(getActivity(), option.getAdId());
        mmAdSplash.onCreate();

        MMAdConfig mmAdConfig = new MMAdConfig();
        mmAdConfig.supportDeeplink = true;   //是否支持deeplink

        // Fixed portrait image size of 1080 wide by 1920 high, whatever the activity's
        // orientation.
        mmAdConfig.imageHeight = 1920;
        mmAdConfig.imageWidth = 1080;
        mmAdConfig.splashAdTimeOut = 1000;

        mmAdConfig.setSplashActivity(getActivity());
        //开屏广告的父容器
        mmAdConfig.setSplashContainer((ViewGroup) getActivity().getWindow().getDecorView());

        mmAdSplash.load(mmAdConfig, new MMAdSplash.SplashAdInteractionListener() {
            @Override
            public void onAdSkip() {
                //广告跳过时调用
                MiliLog.d("splash-onAdSkip");
                // Skip and dismiss both report close and drop the reference; an error reports
                // error but leaves mmAdSplash set.
                callback.act(AdResult.close);
                mmAdSplash = null;
            }

            @Override
            public void onError(MMAdError error) {
                //广告出错时调用
                MiliLog.e("splash-onError: " + error.errorMessage);
                callback.act(AdResult.error);
            }

            @Override
            public void onAdShow() {
                //广告展示时调用
                MiliLog.d("splash-onAdShow");
                // loaded, open and complete are sent together, in that order, once the ad shows,
                // so the caller gets no separate load event for splash.
                callback.act(AdResult.loaded);
                callback.act(AdResult.open);
                callback.act(AdResult.complete);
            }

            @Override
            public void onAdClicked() {
                //广告点击时调用
                MiliLog.i("splash-onAdClick");
                callback.act(AdResult.click);
            }

            @Override
            public void onAdDismissed() {
                //广告关闭时调用
                MiliLog.d("splash-onAdDismissed");
                callback.act(AdResult.close);
                mmAdSplash = null;
            }
        });
    }

    /**
     * Does nothing when no banner exists; otherwise it destroys the banner and clears the field,
     * so a second call has no effect.
     */
    private void removeAdBannerWorkers() {
        if(mmAdBanner != null) {
            mmAdBanner.destroy();
            mmAdBanner = null;
        }
    }

    private void removeAdBannerViews() {
        // Clears the base class's container and then this class's container, which can be a
        // different view. The second call inflates the banner root if it is not yet present.
        super.getAdBannerView().removeAllViews();
        getAdBannerView().removeAllViews();
    }

    /**
     * On the first call for an activity, the banner root layout is inflated into
     * android.R.id.content and the container is looked up there. Later calls find that container
     * by id and return it without inflating again.
     */
    @Override
    protected ViewGroup getAdBannerView() {
        //如果 R.id.xiaomi_banner_container 已经存在则直接返回
        ViewGroup bannerView = getActivity().findViewById(com.pritatec.sdk.xiaomi.ad.R.id.xiaomi_banner_container);
        if (bannerView == null) {
            //动态构建Banner广告的根视图
            ViewGroup contentView = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
            LayoutInflater.from(getActivity()).inflate(com.pritatec.sdk.xiaomi.ad.R.layout.xiaomi_layout_banner_root, contentView);
            bannerView = contentView.findViewById(com.pritatec.sdk.xiaomi.ad.R.id.xiaomi_banner_container);
        }
        return bannerView;
    }

    @Override
    public void destroyAdBanner() {
        // Base cleanup runs first, then the SDK banner is destroyed and its field cleared.
        super.destroyAdBanner();
        removeAdBannerWorkers();
    }

    @Override
    public void eventAdBanner(String event, final Option option, final Action1<AdResult> callback) {
        //保证banner广告单次只存在
        removeAdBannerWorkers();
        // The old SDK banner is destroyed and its views removed before a new banner is bound to
        // the same container, so at most one banner is live.
        removeAdBannerViews();

        mmAdBanner = new MMAdBanner(getActivity(), option.getAdId());
        mmAdBanner.onCreate();
        MMAdConfig mmAdConfig = new MMAdConfig();
        mmAdConfig.supportDeeplink = true;
        // The SDK receives both a requested image size of 640 by 320 and a view size of 360 by 54.
        mmAdConfig.imageWidth = 640;
        mmAdConfig.imageHeight = 320;
        mmAdConfig.viewHeight = 54;
        mmAdConfig.viewWidth = 360;
        // The container comes from getAdBannerView, so it is the same view that was just cleared
        // above.
        mmAdConfig.setBannerContainer(getAdBannerView());
        mmAdConfig.setBannerActivity(getActivity());
        // loadAndShow both loads and displays, so no separate show step follows. onAdLoad sends
        // loaded, and onAdShow sends open then complete.
        mmAdBanner.loadAndShow(mmAdConfig, new MMAdBanner.BannerAdInteractionListener() {
            @Override
            public void onAdLoad() {
                MiliLog.d("banner-onAdLoad");
                callback.act(AdResult.loaded);
                //banner广告加载成功时调用
            }

            @Override
            public void onError(MMAdError error) {
                MiliLog.e("banner-onError: " + error.errorMessage);
                callback.act(AdResult.error);
                //banner广告请求失败或者渲染失败调用
            }

            @Override
            public void onAdShow() {
                MiliLog.d("banner-onAdShow");
                callback.act(AdResult.open);
                callback.act(AdResult.complete);
                //banner广告展示时调用
            }

            @Override
            public void onAdClicked() {
                MiliLog.i("banner-onAdClick");

                callback.act(AdResult.click);
                // After the click is reported the banner is destroyed, while mmAdBanner still
                // refers to it until removeAdBannerWorkers clears the field.
                mmAdBanner.destroy();
                //banner广告被点击时调用
            }

            @Override
            public void onAdDismissed() {
                MiliLog.d("banner-onAdDismiss");
                callback.act(AdResult.close);
                //banner广告点击X关闭时调用
            }
        });
    }

    /**
     * Package-private and replaced on every eventAdInsert call; earlier instances are not
     * destroyed here.
     */
    InterstitialAd mInterstitialAd = null;

    @Override
    public void eventAdInsert(String event, final Option option, final Action1<AdResult> callback) {
        // Each call replaces the field. The load listener shows the ad that this call loaded.
        mInterstitialAd = new InterstitialAd(getActivity());
        final InterstitialAd interstitialAd = mInterstitialAd;
        // create and loaded are sent only after a successful load, and the ad is shown at once. A
        // load failure sends error without any create.
        mInterstitialAd.loadAd(option.getAdId(), new InterstitialAd.InterstitialAdLoadListener() {
            @Override
            public void onAdLoadSuccess() {
                MiliLog.d("insert-onAdLoadSuccess");
                callback.act(AdResult.create);
                callback.act(AdResult.loaded);
                //加载成功后立即展示广告
                interstitialAd.show(new InterstitialAd.InterstitialAdInteractionListener() {
                    @Override
                    public void onAdClick() {
                        //广告被点击时调用
                        MiliLog.i("insert-onAdClick");
                        callback.act(AdResult.click);
                    }

                    @Override
                    public void onAdShow() {
                        //广告展示时调用
                        MiliLog.d("insert-onAdShow");
                        // open and complete are sent together when the interstitial shows; close
                        // follows separately when it is dismissed.
                        callback.act(AdResult.open);
                        callback.act(AdResult.complete);
                    }

                    @Override
                    public void onAdClosed() {
                        //广告关闭时调用
                        MiliLog.d("insert-onAdClosed");
                        callback.act(AdResult.close);
                    }

                    @Override
                    public void onRenderFail(int errorCode, String errorMsg) {
                        //广告渲染失败时调用
                        MiliLog.d("insert-onRenderFail: " + errorMsg);
                        callback.act(AdResult.error);
                    }
                });
            }

            @Override
            public void onAdLoadFailed(int errorCode, String errorMsg) {
                //广告请求失败时调用
                MiliLog.d("insert-onAdLoadFailed:" + errorMsg);
                callback.act(AdResult.error);
            }
        });
    }

    /**
     * Holds the latest full-screen video request; each eventAdVideo call replaces it.
     */
    MMAdFullScreenInterstitial mmAdFullScreenInterstitial = null;

    @Override
    public void eventAdVideo(final String event, final Option option, final Action1<AdResult> callback) {
        // Unlike most other formats here, create and loaded are sent when the ad is shown, not
        // when the request starts or the load succeeds.
        mmAdFullScreenInterstitial = new MMAdFullScreenInterstitial(getActivity(), option.getAdId());
        mmAdFullScreenInterstitial.onCreate();

        MMAdConfig mmAdConfig = new MMAdConfig();
        mmAdConfig.supportDeeplink = true;   //是否支持deeplink

        mmAdConfig.setInsertActivity(getActivity());
        //设置方向
        int orientation = getActivity().getRequestedOrientation();
        // Only four fixed orientations set a size. Portrait or sensor-portrait gives 1080 wide by
        // 1920 high with vertical video. Landscape or sensor-landscape gives 1920 by 1080 with
        // horizontal video. Any other requested orientation, such as unspecified, leaves the
        // MMAdConfig defaults.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT || orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            mmAdConfig.imageHeight = 1920;
            mmAdConfig.imageWidth = 1080;
            mmAdConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            mmAdConfig.imageHeight = 1080;
            mmAdConfig.imageWidth = 1920;
            mmAdConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
        }

        mmAdFullScreenInterstitial.load(mmAdConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
                //全屏视频广告加载成功
                if (ad != null) {
                    // The listener is attached before showAd is called, so events from this
                    // display are routed through it to the caller.
                    ad.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                        @Override
                        public void onAdShown(MMFullScreenInterstitialAd ad) {
                            MiliLog.i("fullVideo-onAdPresent");
                            callback.act(AdResult.create);
                            callback.act(AdResult.loaded);
                        }

                        @Override
                        public void onAdClicked(MMFullScreenInterstitialAd ad) {
                            MiliLog.i("fullVideo-onAdClicked");
                            callback.act(AdResult.click);
                        }

                        @Override
                        public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
                            MiliLog.i("fullVideo-onAdVideoComplete");
                            callback.act(AdResult.complete);
                        }

                        @Override
                        public void onAdClosed(MMFullScreenInterstitialAd ad) {
                            MiliLog.i("fullVideo-onAdClosed");
                            callback.act(AdResult.close);
                        }

                        @Override
                        public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
                            MiliLog.i("fullVideo-onAdVideoSkipped");
                            // A skipped video reports complete, the same as a finished one.
                            callback.act(AdResult.complete);
                        }

                        @Override
                        public void onAdRenderFail(MMFullScreenInterstitialAd ad, int errorCode, String errorMsg) {
                            MiliLog.e("fullVideo-onAdRenderFail: " + errorCode + " I|S " + errorMsg);
                            callback.act(AdResult.error);
                        }
                    });
                    ad.showAd(getActivity());
                } else {
                    // A null ad in the success callback is reported as error, and no display is
                    // attempted.
                    MiliLog.e("fullVideo is null !!!");
                    callback.act(AdResult.error);
                }

            }

            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError error) {
                //全屏视频广告加载失败
                MiliLog.e("fullVideo : " + error.errorMessage);
                callback.act(AdResult.error);
            }
        });
    }

    @Override
    public void eventAdNativeInsert(String event, final Option option, final Action1<AdResult> callback) {
        // The template ad uses the window's decor view as its container, so it overlays all
        // activity content.
        ViewGroup container = (ViewGroup) getActivity().getWindow().getDecorView();
        mmAdTemplate = new MMAdTemplate(getActivity(), option.getAdId());
        mmAdTemplate.onCreate();

        MMAdConfig mmAdConfig = new MMAdConfig();
        mmAdConfig.imageHeight = 1920;
        mmAdConfig.imageWidth = 1080;
        mmAdConfig.setTemplateContainer(container);

        mmAdTemplate.load(mmAdConfig, new MMAdTemplate.TemplateAdListener() {
            @Override
            public void onTemplateAdLoaded(List<MMTemplateAd> ads) {
                // Only the first ad in the list gets a listener; any further ads are ignored, and
                // an empty or null list is reported as error.
                if (ads != null && ads.size() > 0) {
                    MiliLog.i("模板广告类型为：" + ads.get(0).getAdType());
                    ads.get(0).setAdInteractionListener(new MMTemplateAd.TemplateAdInteractionListener() {
                        @Override
                        public void onAdLoaded() {
                            // 原生模板广告加载成功回调
                            MiliLog.i("TemplateAd-onAdLoaded");
                            callback.act(AdResult.create);
                            callback.act(AdResult.loaded);
                        }

                        @Override
                        public void onAdRenderFailed() {
                            //原生模板广告渲染失败回调
                            MiliLog.e("TemplateAd-onAdRenderFailed");
                            callback.act(AdResult.error);
                        }

                        @Override
                        public void onError(MMAdError error) {
                            //原生模板广告错误回调
                            MiliLog.e("TemplateAd-onError: " + error.errorMessage);
                            callback.act(AdResult.error);
                        }

                        @Override
                        public void onAdShow() {
                            //原生模板广告展示回调
                            MiliLog.i("TemplateAd-onAdShow");
                            // complete is sent before open here, the reverse of the banner and
                            // interstitial order.
                            callback.act(AdResult.complete);
                            callback.act(AdResult.open);
                        }

                        @Override
                        public void onAdClicked() {
                            //原生模板广告点击回调
                            MiliLog.i("TemplateAd-onAdShow");
                            callback.act(AdResult.click);
                        }

                        @Override
                        public void onAdDismissed() {
                            //原生模板广告关闭回调
                            MiliLog.i("TemplateAd-onAdDismissed");
                            callback.act(AdResult.close);
                        }
                    });
                } else {
                    MiliLog.e("TemplateAd-MMTemplateAd list is null !!!");
                    callback.act(AdResult.error);
                }
            }

            @Override
            public void onTemplateAdLoadError(MMAdError error) {
                //原生模板广告加载失败回调
                MiliLog.e("TemplateAd-onTemplateAdLoadError : " + error.errorMessage);
                callback.act(AdResult.error);
            }
        });
    }

    /**
     * Guards each request with mLock and the cooldown deadline RewardErrorTime, then creates,
     * configures and loads a rewarded video and shows it as soon as it loads. Example: a call at
     * 1000 ms with the lock clear sets the lock and sets RewardErrorTime to 1000 plus
     * ErrorInterval. A call made while locked is answered with undefined unless currentTime has
     * reached RewardErrorTime.
     */
    @Override
    public void eventAdReward(final Option option, final Action1<AdResult> callback) {
        long currentTime = System.currentTimeMillis();

        if (mLock) {
            // Once the cooldown has passed, a locked call clears the lock and proceeds.
            if (RewardErrorTime <= currentTime) {
                mLock = false;
            }
        }

        // Still being locked here means a request is in flight and its cooldown has not passed.
        // The caller gets undefined, and the current ad object is left alone.
        if (mLock) {
            MiliLog.d("################========11111111111");
            //同步锁跳过则不影响广告实体
            callback.act(AdResult.undefined);

            MiliLog.d("跳过请求");
            return;
        }

        //为有效锁未生效时, 设置同步锁.
        mLock = true;

        // This check is reached only when the lock was clear, for example after a terminal
        // callback cleared mLock before RewardErrorTime was reached.
        if (RewardErrorTime > currentTime) {
            MiliLog.d("invoke too often.");
            callback.act(AdResult.undefined);
            return;
        }

        // create is sent only once both checks have passed.
        callback.act(AdResult.create);

        //不为有效锁时, 设置错误超时时间, 用于下次调用时锁效性检测
        RewardErrorTime = currentTime + ErrorInterval;

        //创建广告实例
        mmAdRewardVideo = new MMAdRewardVideo(getActivity(), option.getAdId());
        mmAdRewardVideo.onCreate();

        MMAdConfig mmAdConfig = new MMAdConfig();
        // Each request asks for one reward unit with a fixed name and an empty user id.
        mmAdConfig.rewardCount = 1;
        mmAdConfig.rewardName = "奖励";
        mmAdConfig.userId = "";
        mmAdConfig.setRewardVideoActivity(getActivity());

        //设置方向
        int orientation = getActivity().getRequestedOrientation();
        // Same orientation mapping as eventAdVideo: portrait kinds give 1080 by 1920 vertical,
        // landscape kinds give 1920 by 1080 horizontal, and others keep the defaults.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT || orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            mmAdConfig.imageHeight = 1920;
            mmAdConfig.imageWidth = 1080;
            mmAdConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            mmAdConfig.imageHeight = 1080;
            mmAdConfig.imageWidth = 1920;
            mmAdConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
        }

        //请求广告，结果通过回调返回
        mmAdRewardVideo.load(mmAdConfig, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
                //广告物料加载成功后，通过调用show接口展示广告
                if(ad != null) {
                    // Every callback below except onAdClicked clears mLock, so a click alone
                    // leaves the lock held.
                    ad.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                        @Override
                        public void onAdShown(MMRewardVideoAd ad) {
                            MiliLog.d("################========222222222");
                            //广告展示成功回调
                            MiliLog.i("RewardVideo-onAdPresent");
                            // complete is sent on show, again on video completion, and again on
                            // reward, so a caller can receive it more than once per ad.
                            callback.act(AdResult.complete);
                            mLock = false;
                        }

                        @Override
                        public void onAdClicked(MMRewardVideoAd ad) {
                            //广告点击回调
                            MiliLog.d("################========333333333333");
                            MiliLog.i("RewardVideo-onAdPresent");
                            callback.act(AdResult.click);
                        }

                        @Override
                        public void onAdError(MMRewardVideoAd ad, MMAdError error) {
                            // 视频广告渲染失败
                            MiliLog.d("################========444444444444");
                            MiliLog.e("RewardVideo-onAdError: " + error.errorMessage);
                            callback.act(AdResult.error);
                            mLock = false;
                        }

                        @Override
                        public void onAdVideoComplete(MMRewardVideoAd ad) {
                            //广告视频播放完毕回调

                            MiliLog.d("################========55555555555555");
                            MiliLog.i("RewardVideo-onAdVideoComplete");
                            callback.act(AdResult.complete);
                            mLock = false;
                        }

                        @Override
                        public void onAdClosed(MMRewardVideoAd ad) {
                            //广告关闭回调
                            MiliLog.d("################========666666666666");
                            MiliLog.i("RewardVideo-onAdClosed");
                            callback.act(AdResult.close);
                            mLock = false;
                        }

                        @Override
                        public void onAdReward(MMRewardVideoAd ad, MMAdReward rewardItem) {
                            //激励回调
                            MiliLog.d("################========7777777777777");
                            MiliLog.i("RewardVideo-onAdReward");
                            // The reward callback sends complete followed by undefined.
                            callback.act(AdResult.complete);
                            callback.act(AdResult.undefined);
                            mLock = false;
                        }

                        @Override
                        public void onAdVideoSkipped(MMRewardVideoAd ad) {
                            //广告跳过回调
                            MiliLog.d("################========888888888888888");
                            MiliLog.e("RewardVideo-onAdVideoSkipped");
                            // A skipped rewarded video counts as error, unlike the full-screen
                            // video, where a skip counts as complete.
                            callback.act(AdResult.error);
                            mLock = false;
                        }
                    });
                    ad.showAd(getActivity());
                } else {
                    MiliLog.d("################========9999999999999999");
                    MiliLog.e("RewardVideo is null !!!");
                    callback.act(AdResult.error);
                    mLock = false;
                }
            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError error) {
                //加载广告物料失败回调
                MiliLog.d("################========aaaaaaaaaaaa");
                MiliLog.e("RewardVideo : " + error.errorMessage);
                callback.act(AdResult.error);
                // A load failure clears the lock, but RewardErrorTime stays as set for this
                // request.
                mLock = false;
            }
        });
    }

    /**
     * Each of these fields holds only the most recent ad object of its kind; the handler keeps no
     * list of earlier ones.
     */
    private MMAdSplash mmAdSplash = null;
    MMAdBanner mmAdBanner = null;

    //奖励视频广告
    MMAdRewardVideo mmAdRewardVideo = null;

    //模板广告
    MMAdTemplate mmAdTemplate = null;


    //出错后的冷却时间
    public static final long ErrorInterval = 0;
    /**
     * Static, so the cooldown deadline is shared by every instance of this handler, while mLock
     * belongs to each instance. It holds a System.currentTimeMillis deadline and is 0 until the
     * first request passes the checks.
     */
    protected static long RewardErrorTime = 0;

    //是否忙(同步锁)
    private boolean mLock = false;

}
