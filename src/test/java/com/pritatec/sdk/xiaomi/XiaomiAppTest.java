/*
 * Robolectric tests that start the app through GameExample.launch and check the Xiaomi channel end
 * to end: SDK init, splash, permissions, each ad type, failures, the banner, reward, the back key
 * and returning to the foreground. Results are read from the log. The UnityPlayer tag carries what
 * the game would receive, while MiliLog and the SDK tags carry the stages. Each check idles the
 * main Looper first, because the ad classes answer from posted tasks.
 */
package com.pritatec.sdk.xiaomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.pritatec.sdk.control.Config;
import com.pritatec.sdk.control.Option;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class XiaomiAppTest {
    /**
     * Order matters: the ad-type test pairs index i with shown[i], and index 1 is the banner,
     * which sends nothing to the game.
     */
    private static final String[] POSITIONS = {"mili_splash", "mili_banner", "mili_back_game", "mili_video", "mili_native_insert", "mili_reward"};

    /** What the game got through UnitySendMessage, after the main Looper has run. */
    private static List<String> unity() {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
            // Keeps the text after the last space, the message argument: "UnitySendMessage
            // GameManager OnAdResult mili_video|0" gives "mili_video|0".
            messages.add(item.msg.substring(item.msg.lastIndexOf(' ') + 1));
        }
        return messages;
    }

    private static boolean logged(String tag, String msg) {
        shadowOf(Looper.getMainLooper()).idle();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(msg)) {
                return true;
            }
        }
        return false;
    }

    private static MainActivity launch() throws Exception {
        return (MainActivity) GameExample.launch().get();
    }

    private static ViewGroup banner(Activity activity) {
        return activity.findViewById(com.pritatec.sdk.xiaomi.ad.R.id.xiaomi_banner_container);
    }

    /** Runs the body with the position's ad id replaced, as a strategy table with that id would give it. */
    private static <T> T withAdId(String position, String adId, Callable<T> body) throws Exception {
        // This is the cached Option inside Config, so every lookup sees the new id until the
        // finally puts the old one back.
        Option option = Config.GetInstance(RuntimeEnvironment.getApplication()).getOption(position);
        Field field = Option.class.getDeclaredField("adId");
        field.setAccessible(true);
        Object was = field.get(option);
        field.set(option, adId);
        try {
            return body.call();
        } finally {
            field.set(option, was);
        }
    }

    @Test
    public void appStartsBothSdksWithTheConfigAndServesTheStrategyTable() throws Exception {
        MainActivity game = launch();
        XiaomiConfig config = Config.GetInstance(game).getCustom("xiaomi", XiaomiConfig.class);
        // Both SDK init lines must carry the app_id and app_key read from the config's xiaomi
        // section.
        assertTrue(logged("HyDJ", "init " + config.app_id + " " + config.app_key));
        assertTrue(logged("MiMoNewSdk", "init " + config.app_id + " xiaomi debug=false staging=false"));
        assertTrue(logged("MiliLog", "onGameSdkInitSuccess"));
        assertTrue(logged("MiliLog", "mediation config init success"));
        // mili_reward is in the table and has a handler; "unknown" is not in the table at all.
        assertTrue(game.unityIsEnabledAd("mili_reward"));
        assertFalse(game.unityIsEnabledAd("unknown"));
    }

    @Test
    public void splashShowsItsAdThenOpensMain() throws Exception {
        assertEquals(MainActivity.class, GameExample.launch().get().getClass());
        assertTrue(logged("MiliLog", "splash-onAdShow"));
        assertTrue(logged("MiliLog", "splash-onAdDismissed"));
    }

    @Test
    public void failingSplashStillOpensMain() throws Exception {
        // An empty splash ad id makes the ad report an error, and main still opens because the
        // splash ignores the answer.
        assertEquals(MainActivity.class, withAdId("mili_splash", "", GameExample::launch).get().getClass());
        assertTrue(logged("MiliLog", "splash-onError: empty ad id"));
    }

    @Test
    public void mainNotifiesTheGameSdkAndAsksForPermissions() throws Exception {
        MainActivity game = launch();
        assertTrue(logged("HyDJ", "onMainActivityCreate MainActivity"));
        // The whole handler list was requested, in its order, so none of it was granted at launch.
        assertEquals(Arrays.asList(new XiaomiControlHandler().getCheckPermissions()),
                Arrays.asList(shadowOf(game).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void eachAdTypeReachesItsHandlerAndAnswersOnceAtItsClose() throws Exception {
        MainActivity game = launch();
        // One log line per position that shows the ad reached the handler method for its type.
        String[] shown = {"splash-onAdShow", "banner-onAdShow", "insert-onAdShow", "fullVideo-onAdPresent", "TemplateAd-onAdShow", "RewardVideo-onAdPresent"};
        for (int i = 0; i < POSITIONS.length; i++) {
            ShadowLog.clear();
            game.unityShowAd(POSITIONS[i], "GameManager", "OnAdResult");
            assertTrue(POSITIONS[i], logged("MiliLog", shown[i]));
            // Each played ad answers once with |0; the banner at i == 1 sends nothing.
            assertEquals(i == 1 ? Arrays.asList() : Arrays.asList(POSITIONS[i] + "|0"), unity());
        }
        // Once the loop ends, only the banner stays on screen.
        assertEquals(1, banner(game).getChildCount());
    }

    @Test
    public void failuresAnswerOne() throws Exception {
        MainActivity game = launch();
        for (String position : POSITIONS) {
            ShadowLog.clear();
            // An empty ad id makes every ad type fail, and each position answers |1 exactly once.
            assertEquals(Arrays.asList(position + "|1"), withAdId(position, "", () -> {
                game.unityShowAd(position, "GameManager", "OnAdResult");
                return unity();
            }));
        }
        ShadowLog.clear();
        // A position missing from the strategy table answers |1 as well.
        game.unityShowAd("unknown", "GameManager", "OnAdResult");
        assertEquals(Arrays.asList("unknown|1"), unity());
    }

    @Test
    public void bannerSendsNothingAndOneBannerAtATimeUntilDestroyed() throws Exception {
        MainActivity game = launch();
        game.unityShowAd("banner", "GameManager", "OnAdResult");
        // The position "banner" is not in the table and gets only this log line, with nothing sent
        // to the game.
        assertTrue(logged("MiliLog", "游戏自己的banner点被屏蔽"));
        game.unityShowAd("mili_banner", "GameManager", "OnAdResult");
        assertEquals(Arrays.asList(), unity());
        game.unityShowAd("mili_banner", "GameManager", "OnAdResult");
        assertEquals(Arrays.asList(), unity());
        // The second request did not add a second banner view.
        assertEquals(1, banner(game).getChildCount());
        // destroyAdBanner works from a fresh handler instance, not only the one that showed the
        // banner.
        new XiaomiControlHandler().destroyAdBanner();
        assertEquals(0, banner(game).getChildCount());
    }

    @Test
    public void rewardTakesARequestOnceItsCooldownIsOverAndTheOneAfterAClose() throws Exception {
        MainActivity game = launch();
        game.unityShowAd("mili_reward", "GameManager", "OnAdResult");
        game.unityShowAd("mili_reward", "GameManager", "OnAdResult");
        // Two back-to-back requests both answer |0.
        assertEquals(Arrays.asList("mili_reward|0", "mili_reward|0"), unity());
        game.unityShowAd("mili_reward", "GameManager", "OnAdResult");
        // A third request, made after those closes, answers |0 as well.
        assertEquals(Arrays.asList("mili_reward|0", "mili_reward|0", "mili_reward|0"), unity());
    }

    @Test
    public void backShowsTheToastAgainAfterItsWindow() throws Exception {
        MainActivity game = launch();
        // The first back press only shows the toast and leaves the game running.
        game.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("再次点击退出游戏", ShadowToast.getTextOfLatestToast());
        assertFalse(game.isFinishing());
        // Sleeps in real time past the toast's window, so the next press counts as a first press
        // again and shows a second toast.
        Thread.sleep(3100);
        game.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void backToForegroundAfterFiveSecondsRaisesBackGame() throws Exception {
        ActivityController<? extends Activity> main = GameExample.launch();
        main.pause().stop();
        ShadowLog.clear();
        main.restart().resume();
        // Returning right after stopping raises no back-game insert.
        assertFalse(logged("MiliLog", "insert-onAdShow"));
        main.pause().stop();
        // After five seconds in the background, the return raises the insert ad.
        Thread.sleep(5000);
        main.restart().resume();
        assertTrue(logged("MiliLog", "insert-onAdShow"));
    }
}
