package com.tallatix.android.notification;

import android.util.Log;

import androidx.core.app.j_2;

import com.onesignal.z0_2;
import com.onesignal.z_2;

import java.math.BigInteger;

public class CustomNotificationExtenderService extends z_2 {


    private static j_2.e_2 applyAccentColor(j_2.e_2 builder) {
        // Parsed through BigInteger because 0xFFFF0000 (4294901760) overflows int. intValue keeps
        // the low 32 bits, giving -65536.
        return builder.q(new BigInteger("FFFF0000", 16).intValue());

    }

    @Override
    protected boolean m(z0_2 receivedResult) {
        a_2 overrideSettings = new z_2.a_2();
        overrideSettings.a = CustomNotificationExtenderService::applyAccentColor;
        Log.d("DEEP OneSignalExample", "Notification displayed with id: " + k(overrideSettings).a);
        return false;
    }
}
