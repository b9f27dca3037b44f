/*
 * Starts the HyDJ game SDK and the MiMo ad mediation SDK with the app_id and app_key read from the
 * custom "xiaomi" config section. It then tracks the activity lifecycle to spot returns from
 * background and game launches. The lifecycle callbacks update a started-activity counter, two
 * static timestamps and a restart flag, and they match activities by the simple names that
 * getActivityName returns. onInit registers XiaomiControlHandler with MiliControl, and onTerminate
 * passes shutdown to HyDJ.
 */
package com.pritatec.sdk.xiaomi;

import android.app.Activity;
import android.os.Bundle;

import com.pritatec.sdk.BaseMainApplication;
import com.pritatec.sdk.MiliControl;
import com.pritatec.sdk.MiliLog;
import com.pritatec.sdk.Utils;
import com.pritatec.sdk.control.Config;
import com.pritatec.sdk.open.control.OptionChannel;
import com.pritatec.sdk.open.control.OptionType;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.hy.dj.HyDJ;
import com.xiaomi.hy.dj.InitCallback;

public class ImplMainApplication extends BaseMainApplication {
    /**
     * Set to true when MainActivity is created or SplashActivity starts, and cleared on the next
     * MainActivity start, so the launch log fires once per such cycle. It starts true, so the
     * first MainActivity start also logs.
     */
    private boolean mRestartApp = true;
    /**
     * Passed to the MiMo config's setDebug; false keeps SDK logging off.
     */
    private boolean isDebug = false;

    @Override
    public void onCreate() {
        super.onCreate();

        // The config object must be non-null, because app_id and app_key are read from it directly
        // here and in both SDK init calls below.
        XiaomiConfig config = Config.GetInstance(this).getCustom("xiaomi", XiaomiConfig.class);
        MiliLog.d("*******" + config.app_id);
        MiliLog.d("*******" + config.app_key);

        // The result of initialisation only reaches the log; nothing here waits for success or
        // acts on failure.
        HyDJ.init(this, config.app_id, config.app_key, new InitCallback() {
            @Override
            public void onInitCompleted() {
                MiliLog.i("onGameSdkInitSuccess");
            }

            @Override
            public void onInitFail(String errMsg) {
                MiliLog.i("onGameSdkInitFailed: " + errMsg);
            }
        });

        MIMOAdSdkConfig mimoAdSdkConfig = new MIMOAdSdkConfig.Builder()
                .setDebug(isDebug)//设置sdk的log开关，true为打开log
                .setStaging(false)//是否使用staging环境
                .build();
        // Uses the same app_id as HyDJ; a failure is only logged, and its error code is dropped.
        MiMoNewSdk.init(this, config.app_id, Utils.getApkName(this.getPackageName()), mimoAdSdkConfig, new IMediationConfigInitListener() {
            @Override
            public void onSuccess() {
                MiliLog.d("mediation config init success");
            }

            @Override
            public void onFailed(int error) {
                MiliLog.d("mediation config init failed");
            }
        });

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Names are compared exactly, so only an activity whose last class-name segment is
                // MainActivity matches.
                if (getActivityName(activity).equals("MainActivity")) {
                    mRestartApp = true;
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // A count of 1 right after the increment means nothing was visible before.
                mStartedActivityCount++;
                //如果mStartedActivityCount ==1，说明是从后台到前台
                if (mStartedActivityCount == 1) {
                    // Only a return where MainActivity is the first visible activity counts.
                    // Example: backgrounded at 10000 ms and started again at 13000 ms gives a gap
                    // of 3000, which is under 5000, so no event is sent. At 16000 ms the gap is
                    // 6000 and mili_back_game is sent. Because foreToBack starts at 0, the first
                    // such start passes the check.
                    if (getActivityName(activity).equals("MainActivity")) {
                        MiliLog.d("====life==== 切到前台 ");
                        backToFore = System.currentTimeMillis();
                        if (backToFore - foreToBack >= 5000) {
                            MiliControl.GetInstance(activity).event("mili_back_game");
                        } else {
                            MiliLog.d("切回间隔时间未超过5秒，不触发mili_back_game");
                        }
                    }
                }

                // Any SplashActivity start re-arms the launch log for the MainActivity start that
                // follows.
                if (getActivityName(activity).equals("SplashActivity")) {
                    mRestartApp = true;
                }
                if (mRestartApp && getActivityName(activity).equals("MainActivity")) {
                    MiliLog.d("====life==== 启动游戏 ");
                    mRestartApp = false;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Pairs with the increment in onActivityStarted, so the count stays equal to the
                // number of activities that have started but not yet stopped.
                mStartedActivityCount--;
                //如果mStartedActivityCount ==0，说明是前台到后台
                if (mStartedActivityCount == 0) {
                    // foreToBack is stored only when MainActivity is the last activity to stop;
                    // other activities leave the previous timestamp in place.
                    if (getActivityName(activity).equals("MainActivity")) {
                        MiliLog.d("====life==== 切到后台  ");
                        foreToBack = System.currentTimeMillis();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * Returns the text after the last dot of the local class name, so "ui.MainActivity" gives
     * "MainActivity"; a name with no dots is returned whole.
     */
    private String getActivityName(Activity activity) {
        String localClassName = activity.getLocalClassName();
        MiliLog.d(localClassName);
        String[] segments = localClassName.split("\\.");
        return segments[segments.length - 1];
    }

    @Override
    protected void onInit() {
        // super.onInit runs before the handler is registered for OptionChannel.undefined and
        // OptionType.ALL_TYPES_AD.
        super.onInit();
        //这里添加对应的策略表Handler
        MiliControl.GetInstance(this).register(new XiaomiControlHandler(), OptionChannel.undefined, OptionType.ALL_TYPES_AD);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        HyDJ.getInstance().onTerminate(this);
    }

    //前后台切换逻辑计算
    private int mStartedActivityCount = 0;
    /**
     * Static, so both timestamps persist across instances of this class within the process. They
     * hold System.currentTimeMillis readings and stay 0 until first set.
     */
    private static long backToFore = 0;
    private static long foreToBack = 0;
}
