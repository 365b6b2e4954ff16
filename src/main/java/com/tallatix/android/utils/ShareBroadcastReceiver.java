/*
 * Turns the extras of a share broadcast into a share-target label, logs it, and posts it as a
 * CodeHolder on the event bus. The constructor asks the app component to inject the bus, so it
 * relies on BaseApplication.getInstance() returning the running application.
 */
package com.tallatix.android.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tallatix.android.application.BaseApplication;

import app.bus.EventBus;

import app.event.CodeHolder;

public class ShareBroadcastReceiver extends BroadcastReceiver {
    EventBus eventBus;
    public ShareBroadcastReceiver() {
        BaseApplication.getInstance().getAppComponent().inject(this);
    }
    // Classifies the chosen share target from the intent extras; the last extra decides.
    private String resolveShareTarget(Intent burstLinkIntent, String target) {
        // Each value is turned into text, so a null extra becomes "null" and maps to Other. The
        // substring checks run in order, so a value containing both "facebook" and "plus" counts
        // as Facebook.
        for (String key : burstLinkIntent.getExtras().keySet()) {
            String value = burstLinkIntent.getExtras().get(key) + "";
            if (value.contains("facebook")) {
                target = "Facebook";
            } else if (value.contains("twitter")) {
                target = "Twitter";
            } else if (value.contains("plus")) {
                target = "G+";
            } else if (value.contains("whatsapp")) {
                target = "Whatsapp";
            }else if (value.contains("instagram")) {
                target = "Instagram";
            } else {
                target = "Other";
            }
        }
        app.logging.Logger.log("shared to",target);
        return target;
    }

    @Override
    public void onReceive(Context context, Intent burstLinkIntent) {
        // A missing intent or missing extras posts nothing.
        if(burstLinkIntent!=null && burstLinkIntent.getExtras()!=null){
            String shareTarget = resolveShareTarget(burstLinkIntent, "UnKnown");
            // The label is posted only when the bus exists and has observers, so with no listeners
            // the result is dropped after logging.
            if (eventBus != null && eventBus.hasObservers()) {
                eventBus.post(new CodeHolder(shareTarget));
            }
        }

    }
}
