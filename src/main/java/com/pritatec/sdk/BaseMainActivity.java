/*
 * Bridges Unity calls to the ad layer: non-banner positions go to MiliControl, and the outcome is
 * sent back to the named Unity object and method. It also handles the exit-on-double-Back
 * behaviour.
 */
package com.pritatec.sdk;

import android.view.KeyEvent;
import android.widget.Toast;

import com.pritatec.core.type.Action1;
import com.unity3d.player.UnityPlayer;

public class BaseMainActivity extends ImplBaseMainActivity {
    /**
     * Deadline in milliseconds for the second Back press; starting at 0 makes the first press
     * always show the toast.
     */
    private long exitTime = 0;
    public void unityShowAd(final String position,final String objName,final String funName) {
        // Banner requests are only logged, so Unity gets no reply; a null position throws
        // NullPointerException here.
        if(position.equals("banner")){
            MiliLog.i("游戏自己的banner点被屏蔽");
        }else{
            MiliControl.GetInstance(this).event(position, new Action1<Boolean>() {
                @Override
                public void act(Boolean success) {
                    // Reports "<position>|0" on success, "<position>|1" otherwise
                    UnityPlayer.UnitySendMessage(objName,funName,String.format("%s|%d",position,success ? 0 : 1));
                }
            });
        }
    }

    public boolean unityIsEnabledAd(String position) {
        return MiliControl.GetInstance(this).isVisible(position);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The first Back press opens a 3-second window, and a second press inside it ends the
        // process.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long curTime = System.currentTimeMillis();
            // Example: a press at 1000 sets the deadline to 4000; a press at 3500 exits, while one
            // at 4500 toasts again.
            if (curTime > exitTime) {
                Toast.makeText(this, "再次点击退出游戏", Toast.LENGTH_SHORT).show();
                exitTime = curTime + 3000;
            } else {
                System.exit(0);
            }
            // Back is consumed here and never reaches the superclass.
            return false;
        }
        return super.onKeyUp(keyCode, event);
    }
}
