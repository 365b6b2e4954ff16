/*
 * Builds, but does not post, a media notification from the session's current metadata. Title,
 * album artist and album come from the controller's metadata. The large icon comes from
 * MusicController's artwork provider, or else a default drawable. Tapping broadcasts an
 * open-player action limited to the app's package, and dismissing broadcasts a delete action; the
 * caller builds and shows the returned builder.
 */
package com.lansarex.ott.instaplaysdk.instaplaymusic;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationCompat;

import com.lansarex.ott.instaplaysdk.DrawableIds;

public class NotificationHelper {
    public static NotificationCompat.Builder buildNotification(Context context, MediaSessionCompat mMediaSession) {
        MediaControllerCompat controller = mMediaSession.getController();
        MediaMetadataCompat mediaMetadata = controller.getMetadata();
        Intent intent = new Intent("com.lansarex.ott.instaplaysdk.instaplaymusic.DELETE_NOTIFICATION_INTENT");
        // Distinct request codes 102 and 101 keep the two broadcast PendingIntents apart;
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching one.
        PendingIntent deletePendingIntent = PendingIntent.getBroadcast(context, 102, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intent intentPlayer = new Intent("com.lansarex.ott.instaplaysdk.instaplaymusic.INTENT_OPENPLAYER").setPackage(context.getPackageName());
        PendingIntent openPlayerPendingIntent = PendingIntent.getBroadcast(context, 101, intentPlayer, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String trackTitle = mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE);

        String channelName = mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST);
        String albumTitle = mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM);
        Bitmap icon = null;
        // If the provider is absent or returns null, the default drawable is decoded instead.
        if (MusicController.sArtworkProvider != null && MusicController.sArtworkProvider.getArtwork() != null) {
            icon = MusicController.sArtworkProvider.getArtwork();
        } else {
            icon = BitmapFactory.decodeResource(context.getResources(), DrawableIds.defaultArtwork);
        }
        NotificationCompat.Builder builder;
        builder = new NotificationCompat.Builder(context);

        // decodeResource can return null, and then the notification is built without a large icon.
        if (icon != null) {
            // setOngoing stops the user from swiping it away, and setVisibility(1) is
            // NotificationCompat.VISIBILITY_PUBLIC, which shows the full content on the lock
            // screen.
            builder.setContentTitle(trackTitle)
                    .setContentText(channelName)
                    .setSubText(albumTitle)
                    .setContentIntent(openPlayerPendingIntent)
                    .setOngoing(true)
                    .setLargeIcon(icon)
                    .setDeleteIntent(deletePendingIntent)
                    .setVisibility(1);
        } else {
            builder.setContentTitle(trackTitle)
                    .setContentText(channelName)
                    .setSubText(albumTitle)
                    .setContentIntent(openPlayerPendingIntent)
                    .setOngoing(true)
                    .setDeleteIntent(deletePendingIntent)
                    .setVisibility(1);
        }

        return builder;

    }
}
