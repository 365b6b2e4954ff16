/*
 * Static helpers that apply colors and background images to views, each substituting a default
 * color or drawable resource when the given id is zero or negative. Color ids are resource ids
 * resolved through ContextCompat against the view's own context. A ThemeManager passed to the
 * constructor is stored in a static field shared by all calls, and only setBackgroundImage reads
 * it.
 */
package app.bindingadapters;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.tallatix.android.R;
import com.google.android.material.tabs.TabLayout;

import app.core.ThemeManager;

public class ThemeViewUtils {

    /**
     * Static, so each construction replaces the manager for every caller; it stays null until an
     * instance is created.
     */
    private static ThemeManager theme;

    public ThemeViewUtils(ThemeManager manager) {
        theme = manager;
    }

    public static void setBackgroundResource(ViewGroup viewGroup, int imageResourceId) {
        viewGroup.setBackgroundResource(imageResourceId);
    }

    private static int resolveColor(Context context, int value) {
        return ContextCompat.getColor(context, value);
    }

    public static void setViewBackgroundColor(View view, int colorId) {
        // A non-positive id means no color was supplied, so transparent is used and resolveColor
        // never sees id 0.
        if (colorId <= 0) {
            colorId = R.color.transparent;
        }

        view.setBackgroundColor(resolveColor(view.getContext(), colorId));
    }

    public static void setGroupBackgroundColor(ViewGroup viewGroup, int colorId) {
        if (colorId <= 0) {
            colorId = R.color.transparent;
        }
        viewGroup.setBackgroundColor(resolveColor(viewGroup.getContext(), colorId));
    }

    public static void setGroupBackgroundColorOrTransparent(ViewGroup viewGroup, int colorId, boolean isTransparent) {
        // isTransparent overrides even a valid colorId.
        if (isTransparent || colorId <= 0) {
            colorId = R.color.transparent;
        }

        viewGroup.setBackgroundColor(resolveColor(viewGroup.getContext(), colorId));
    }

    public static void setBackgroundImage(final ViewGroup viewGroup, int resourceId) {
        if (resourceId <= 0) {
            resourceId = R.drawable.etv_logo;
        }

        final Context context = viewGroup.getContext();
        // With a theme set, the tab tint color fills the background until the bitmap arrives.
        if (theme != null) {
            viewGroup.setBackgroundColor(resolveColor(context, theme.getTabBackgroundTintColor()));
        }

        // dontTransform skips Glide's scaling transformations, and RESOURCE stores only the
        // decoded resource in the disk cache.
        RequestOptions options = new RequestOptions()
                .dontTransform().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE);

        com.bumptech.glide.Glide.with(context)
                .asBitmap().load(resourceId)
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The loaded bitmap becomes the background drawable, replacing the tint
                        // color set above.
                        viewGroup.setBackground(new BitmapDrawable(viewGroup.getResources(), resource));
                    }
                });
    }

    public static void setTabBackgroundColor(TabLayout view, int colorId) {
        // Tab and text helpers fall back to theme red rather than transparent.
        if (colorId <= 0) {
            colorId = R.color.theme_red;
        }

        view.setBackgroundColor(resolveColor(view.getContext(), colorId));
    }

    public static void setTextColorTheme(TextView textView, int colorId) {
        if (colorId <= 0) {
            colorId = R.color.theme_red;
        }

        textView.setTextColor(resolveColor(textView.getContext(), colorId));
    }

    public static void setTextColorWithSelection(TextView textView, int colorId, boolean selected) {
        // Selection turns the text white only when a valid color is given, e.g. (0, true) gives
        // theme red while (5, true) gives white.
        if (colorId <= 0) {
            colorId = R.color.theme_red;
        } else if (selected) {
            colorId = R.color.white;
        }

        textView.setTextColor(resolveColor(textView.getContext(), colorId));
    }

    public static void setTextViewColor(TextView textView, int colorId) {
        if (colorId <= 0) {
            colorId = R.color.theme_red;
        }

        textView.setTextColor(resolveColor(textView.getContext(), colorId));
    }

    public static void setDividerColor(ExpandableListView listView, int colorId) {
        if (colorId <= 0) {
            colorId = R.color.transparent;
        }

        // A new ColorDrawable is built on every call.
        listView.setDivider(new ColorDrawable(resolveColor(listView.getContext(), colorId)));
    }
}
