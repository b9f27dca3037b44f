/*
 * Keeps one process-wide instance that maps each OptionType to the BaseHandler registered for it,
 * plus the last Activity passed to GetInstance. A position name is looked up in Config's strategy
 * table, and its Option's type picks the handler. That handler's method for the type gets a result
 * callback, which folds the AdResult stream into one Boolean answer. register has to run before
 * event or isVisible, or every position reads as unserved.
 */
package com.pritatec.sdk;

import android.app.Activity;
import android.content.Context;

import com.pritatec.core.type.Action1;
import com.pritatec.sdk.control.BaseHandler;
import com.pritatec.sdk.control.Config;
import com.pritatec.sdk.control.Option;
import com.pritatec.sdk.open.control.OptionChannel;
import com.pritatec.sdk.open.control.OptionType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Raises the positions of the strategy table: each goes to the handler registered for its ad type,
 * and the caller gets one answer, whether the ad played to its end.
 */
public class MiliControl {
    private static MiliControl instance;

    private final Context context;
    /**
     * A later register for a type replaces the earlier handler for it.
     */
    private final Map<OptionType, BaseHandler> handlers = new EnumMap<>(OptionType.class);
    /**
     * Set by every GetInstance call that is given an Activity, so it is the last one passed.
     */
    private Activity activity;

    private MiliControl(Context context) {
        // Holds the application context so the singleton does not keep the first caller's
        // activity.
        this.context = context.getApplicationContext();
    }

    /** The one instance; an Activity handed in becomes the activity the handlers show ads on. */
    public static synchronized MiliControl GetInstance(Context context) {
        // A null context works only once the instance exists, since the constructor calls
        // getApplicationContext on it; BaseHandler calls GetInstance(null).
        if (instance == null) {
            instance = new MiliControl(context);
        }
        if (context instanceof Activity) {
            instance.activity = (Activity) context;
        }
        return instance;
    }

    public Activity getActivity() {
        return activity;
    }

    public void register(BaseHandler handler, OptionChannel channel, OptionType[] types) {
        MiliLog.d("register " + handler.getClass().getSimpleName() + " on " + channel);
        for (OptionType type : types) {
            handlers.put(type, handler);
        }
    }

    /** The permissions that the registered handlers report. */
    public List<String> getCheckPermissions() {
        List<String> permissions = new ArrayList<>();
        for (BaseHandler handler : handlers.values()) {
            for (String permission : handler.getCheckPermissions()) {
                // Drops a permission that two handlers both report, and keeps first-seen order.
                if (!permissions.contains(permission)) {
                    permissions.add(permission);
                }
            }
        }
        return permissions;
    }

    /**
     * Checks only that the table has the position and that its type has a handler, not that an ad
     * is ready.
     */
    public boolean isVisible(String position) {
        return handlerOf(Config.GetInstance(context).getOption(position)) != null;
    }

    public void event(String position) {
        event(position, null);
    }

    /**
     * Answers false at the first error, or at once when no handler serves the position; at the
     * first close, true if a complete came before it. Other results are only logged.
     */
    public void event(final String position, final Action1<Boolean> callback) {
        // Config is read on first use, so a missing asset throws from here.
        Option option = Config.GetInstance(context).getOption(position);
        BaseHandler handler = handlerOf(option);
        MiliLog.d("event " + position);
        if (handler == null) {
            MiliLog.e("no ad serves " + position);
            if (callback != null) {
                callback.act(false);
            }
            return;
        }
        // Example: complete then close answers true; close alone, or error even after complete,
        // answers false; anything after that first answer is only logged.
        Action1<AdResult> result = new Action1<AdResult>() {
            private boolean answered = false;
            private boolean completed = false;

            @Override
            public void act(AdResult adResult) {
                MiliLog.d(position + ": " + adResult);
                if (answered) {
                    return;
                }
                if (adResult == AdResult.complete) {
                    completed = true;
                } else if (adResult == AdResult.error || adResult == AdResult.close) {
                    answered = true;
                    if (callback != null) {
                        callback.act(adResult == AdResult.close && completed);
                    }
                }
            }
        };
        // option is non-null here because handlerOf found a handler; AdReward's method gets no
        // position name.
        switch (option.getType()) {
            case AdSplash:
                handler.eventAdSplash(position, option, result);
                break;
            case AdBanner:
                handler.eventAdBanner(position, option, result);
                break;
            case AdInsert:
                handler.eventAdInsert(position, option, result);
                break;
            case AdVideo:
                handler.eventAdVideo(position, option, result);
                break;
            case AdNativeInsert:
                handler.eventAdNativeInsert(position, option, result);
                break;
            case AdReward:
                handler.eventAdReward(option, result);
                break;
        }
    }

    private BaseHandler handlerOf(Option option) {
        // null both for a position missing from the table and for a type that has no registered
        // handler.
        return option == null ? null : handlers.get(option.getType());
    }
}
