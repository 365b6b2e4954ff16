package com.tallatix.android.ui.player.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tallatix.android.ui.base.BaseActivity;

public class AudioBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent){
        // Starting an activity from a receiver context; the extra value 9 is read by BaseActivity
        // to choose where to navigate.
        Intent tmp = new Intent(context, BaseActivity.class);
        tmp.putExtra("NAVIGATE_TO", 9);
        context.startActivity(tmp);
    }
}
