package com.lansarex.ott.instaplaysdk.instaplaymusic;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.j_2;

import com.lansarex.ott.instaplaysdk.DrawableIds;

public class NotificationHelper {
    public static j_2.e_2 buildNotification(Context context, MediaSessionCompat mMediaSession) {
        MediaControllerCompat controller = mMediaSession.getController();
        MediaMetadataCompat mediaMetadata = controller.getMetadata();
        Intent intent = new Intent("com.lansarex.ott.instaplaysdk.instaplaymusic.DELETE_NOTIFICATION_INTENT");
        PendingIntent deletePendingIntent = PendingIntent.getBroadcast(context, 102, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Intent intentPlayer = new Intent("com.lansarex.ott.instaplaysdk.instaplaymusic.INTENT_OPENPLAYER");
        PendingIntent openPlayerPendingIntent = PendingIntent.getBroadcast(context, 101, intentPlayer, PendingIntent.FLAG_UPDATE_CURRENT);
        String trackTitle = mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE);

        String channelName = mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST);
        String albumTitle = mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM);
        Bitmap icon = null;
        if (MusicController.sArtworkProvider != null && MusicController.sArtworkProvider.getArtwork() != null) {
            icon = MusicController.sArtworkProvider.getArtwork();
        } else {
            icon = BitmapFactory.decodeResource(context.getResources(), DrawableIds.defaultArtwork);
        }
        j_2.e_2 builder;
        builder = new j_2.e_2(context);

        if (icon != null) {
            builder.v(trackTitle)
                    .u(channelName)
                    .R(albumTitle)
                    .t(openPlayerPendingIntent)
                    .J(true)
                    .F(icon)
                    .A(deletePendingIntent)
                    .V(1);
        } else {
            builder.v(trackTitle)
                    .u(channelName)
                    .R(albumTitle)
                    .t(openPlayerPendingIntent)
                    .J(true)
                    .A(deletePendingIntent)
                    .V(1);
        }

        return builder;

    }
}
