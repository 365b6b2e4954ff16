package com.tallatix.android.ui.player.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tallatix.android.ui.home.basehome.HomeActivity;

public class AudioBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent){
        // Starting the app's activity from a receiver context needs a new task; the extra value 9
        // tells where to navigate.
        Intent tmp = new Intent(context, HomeActivity.class);
        tmp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        tmp.putExtra("NAVIGATE_TO", 9);
        context.startActivity(tmp);
    }
}
