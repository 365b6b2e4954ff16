/*
 * Loads images into views through Glide with shared request options. Most loads build
 * RequestOptions through buildOptions (transform, optional placeholder, no memory cache, a disk
 * strategy), start the request from the application context returned by getAppContext, and deliver
 * the bitmap to a target that rounds or circles it. loadImageInto and loadImageDirect instead hand
 * Glide the ImageView itself, so no corner shaping applies. Other members pick live-stream URLs
 * from AppConfig, build capture file paths in the external cache directory, and derive view
 * heights from a width and a numeric type code.
 */
package app.core;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.RequestListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.engine.GlideException;
import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.lansarex.ott.instaplaysdk.InstaPlayView;

import app.logging.Logger;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import ui.BlurTransformation;

import java.io.File;

import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;

/**
 * Wraps Glide loads with shared options. Each load uses the application context, so
 * requests are not tied to the lifecycle of the calling screen.
 */
public class ImageLoader
{
    /**
     * Used as the log tag for the switch defaults below.
     */
    public static final String TAG = "t";

    /**
     * NONE has no case in applyTransform, so it falls to the default branch, which logs and leaves
     * the options unchanged.
     */
    public enum ImageTransform {
        FIT_CENTER, CENTER_CROP, BLUR, NONE
    }

    /**
     * Wraps the decoded bitmap in a RoundedBitmapDrawable with the given corner radius before it is
     * shown.
     */
    private BitmapImageViewTarget createRoundedTarget(final Context context, final ImageView view, float radius) {
        return new BitmapImageViewTarget(view) {
            @Override
            protected void setResource(Bitmap resource) {
                // isAvailable returns true for every context, so this check never blocks the
                // drawable from being set.
                if (isAvailable(context)) {
                    // The corner radius is in pixels; a radius of 0 gives square corners.
                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                    drawable.setCornerRadius(radius);
                    view.setImageDrawable(drawable);
                }
            }
        };
    }

    private RequestOptions applyTransform(ImageTransform imageTransform, RequestOptions options, Context context) {
        switch (imageTransform) {
            case CENTER_CROP:
                options = options.centerCrop();
                break;
            case FIT_CENTER:
                options = options.fitCenter();
                break;
            case BLUR: {
                // BlurTransformation is given the context and Glide's shared bitmap pool.
                com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool imageRequest = Glide.get(context).getBitmapPool();
                // bitmapTransform creates new options, so this branch discards the passed-in
                // options rather than adding to them.
                options = RequestOptions.bitmapTransform(new BlurTransformation(context, imageRequest));
                break;
            }
            default:
                Logger.log(TAG, "default case");
                break;
        }
        return options;
    }

    /**
     * The passed context is ignored and every request is bound to the application instance, so a
     * load is not cancelled when an activity or fragment stops.
     */
    private Context getAppContext(Context context) {
        return BaseApplication.getInstance();
    }

    private boolean isAvailable(Context context) {
        return true;
    }

    /**
     * The transform is applied first because BLUR rebuilds the options. Memory caching is always
     * skipped. backgroundDecoding selects the ALL disk cache strategy, and AUTOMATIC otherwise.
     */
    private RequestOptions buildOptions(Context context, ImageTransform imageTransform, boolean backgroundDecoding, boolean placeholder) {
        RequestOptions options = applyTransform(imageTransform, new RequestOptions(), context);
        // The same drawable serves as both the loading and the error image.
        if (placeholder) options = options.placeholder(R.drawable.placeholder).error(R.drawable.placeholder);
        options = options.dontAnimate().skipMemoryCache(true);
        return backgroundDecoding ? options.diskCacheStrategy(DiskCacheStrategy.ALL) : options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }


    /**
     * Maps "live1", "live2" or "live3" to the URL of the matching AppConfig image. A missing image
     * or any other key returns an empty string, and a null key throws NullPointerException from
     * the string switch.
     */
    private String getLiveUrl(String image) {
        switch (image) {

            case "live1":
                return AppConfig.getInstance().getLive1Image() != null ? AppConfig.getInstance().getLive1Image().getUrl() : "";
            case "live2":
                return AppConfig.getInstance().getLive2Image() != null ? AppConfig.getInstance().getLive2Image().getUrl() : "";
            case "live3":
                return AppConfig.getInstance().getLive3Image() != null ? AppConfig.getInstance().getLive3Image().getUrl() : "";
        }
        return "";
    }


    /**
     * Sets the view's layout parameters and requests a decode overridden to width by height, with
     * a placeholder. A half-resolution thumbnail request runs alongside the full one, and the
     * result is rounded by radius.
     */
    public <AnyType> void loadSizedImage(Context context, AnyType url, boolean cache, ImageView view, ImageTransform imageTransform, int width, int height, float radius, boolean backgroundDecoding) {
        if (isAvailable(context)) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = width * 4 / 2;
            layoutParams.height = height * 4 / 3;
            RequestOptions options = buildOptions(context, imageTransform, backgroundDecoding, true).override(width, height);
            Glide.with(getAppContext(context))
                    .asBitmap()
                    .load(url)
                    .thumbnail(0.5f)
                    .apply(options)
                    .into(createRoundedTarget(context, view, radius));
        }
    }


    /**
     * Returns null when getExternalCacheDir returns null, for example when shared storage is not
     * mounted. Otherwise it returns the same fixed path on every call.
     */
    public File getPickImageFile(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? new File(dir.getPath(), "pickImageResult.jpeg") : null;
    }

    /**
     * The prefix is joined to the name with no separator: prefix "a1" gives
     * "a1pickImageResult.jpeg".
     */
    public File getPrefixedPickImageFile(Context context, String prefix) {
        File dir = context.getExternalCacheDir();
        return dir != null ? new File(dir.getPath(), prefix.concat("pickImageResult.jpeg")) : null;
    }

    public File getPickVideoFile(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? new File(dir.getPath(), "pickVideoResult.mp4") : null;
    }

    /**
     * Returns a height for a width by type code: 1 keeps the width, 2 halves it, 3 takes two
     * thirds, 4 one third, and 5 a 16:9 height. With width 320 these give 320, 160, 213, 106 and
     * 180. Any other code logs and returns 0.
     */
    public int scaleByType(int type, int width) {
        float scaledHeight;
        switch (type) {
            case 1:
                scaledHeight = toPixels(width);
                break;
            case 2:
                scaledHeight = half(width);
                break;
            case 3:
                scaledHeight = twoThirds(width);
                break;
            case 4:
                scaledHeight = third(width);
                break;
            case 5:
                scaledHeight = sixteenNine(width);
                break;
            default:
                Log.d(TAG, "All types not handled!");
                scaledHeight = 0;
                break;
        }
        return (int) scaledHeight;
    }

    /**
     * Types 1 and 5 use integer division before the float conversion, so width 100 gives 33. Types
     * 2 to 4 halve the width, and type 6 takes three quarters (100 gives 75). Any other type takes
     * a quarter when AppUtils.isTablet is true and 0.4 otherwise, so 1000 gives 250 or 400.
     */
    public int computeHeight(Context context, int type, int width) {
        float height;
        switch (type) {
            case 1:
            case 5:
                height = width/3;
                break;
            case 2:
            case 3:
            case 4:
                height = half(width);
                break;
            case 6:
                height = width * 0.75f;
                break;
            default:
                if (AppUtils.isTablet(context)) {
                    height = width * 0.25f;
                } else {
                    height = width * 0.4f;
                }
                break;
        }
        return (int) height;
    }

    /**
     * Shows the view only when the media type equals "live_stream", ignoring case, and hides it
     * with GONE for any other type or an empty one. The URL comes from getLiveUrl with keyLive, so
     * an unknown key passes an empty string as the model.
     */
    public void loadLiveStream(ImageView imageView, String mediaType, String keyLive, pelvovia.Dimensions dimension, float radius) {

        if (!TextUtils.isEmpty(mediaType) && mediaType.equalsIgnoreCase("live_stream")) {
            imageView.setVisibility(View.VISIBLE);
            Log.d("Live", "media Type" + mediaType);
            // A positive radius takes the rounded, sized bitmap path; otherwise the image loads
            // straight into the view with no corner shaping. Both paths use center crop and the
            // ALL disk cache strategy.
            if (radius > 0)
                loadSizedImage(imageView.getContext(), getLiveUrl(keyLive), false, imageView, ImageTransform.CENTER_CROP, dimension.getWidth(), dimension.getHeight(), radius, true);
            else
                loadImageInto(imageView.getContext(), getLiveUrl(keyLive), false, imageView, ImageTransform.CENTER_CROP, dimension.getWidth(), dimension.getHeight(), true);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * GONE also removes the hidden view from layout, so it takes no space.
     */
    public void setVisible(ImageView view, boolean status) {
        if (status) view.setVisibility(View.VISIBLE);
        else view.setVisibility(View.GONE);
    }

    /**
     * Loads with no placeholder and no override size, so the decode size follows the view's
     * measured size.
     */
    public <AnyType> void loadImage(Context context, AnyType url, ImageView view, ImageTransform imageTransform, float radius, boolean backgroundDecoding) {
        if (isAvailable(context)) {
            RequestOptions options = buildOptions(context, imageTransform, backgroundDecoding, false);
            // An empty String URL is swapped for the placeholder_category drawable resource so the
            // view still shows an image; null and non-String models pass through unchanged.
            Object finalUrl = (url instanceof String && TextUtils.isEmpty((CharSequence) url)) ? R.drawable.placeholder_category : url;
            Glide.with(getAppContext(context))
                    .asBitmap()
                    .load(finalUrl)
                    .apply(options)
                    .into(createRoundedTarget(context, view, radius));
        }
    }

    /**
     * Works like loadImage, but sets both the view's layout size and the decode size to width by
     * height, and forwards each successful load to listener.
     */
    public <AnyType> void loadImageWithCallback(Context context, AnyType url, ImageView view, ImageTransform imageTransform, int width, int height, float radius, final boolean backgroundDecoding, final RequestListener listener) {
    if (isAvailable(context)) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            RequestOptions options = buildOptions(context, imageTransform, backgroundDecoding, false).override(width, height);
            Object finalUrl = (url instanceof String && TextUtils.isEmpty((CharSequence) url)) ? R.drawable.placeholder_category : url;
            Glide.with(getAppContext(context))
                    .asBitmap()
                    .load(finalUrl)
                    .apply(options)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            // Passes every success argument on to the caller's listener; a null
                            // listener throws here.
                            listener.onResourceReady(resource, model, target, dataSource, isFirstResource);
                            // Returning false lets Glide go on to deliver the bitmap to the
                            // rounded target. Returning true would mark the event as handled and
                            // skip setting the image.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException ex, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Failures are not forwarded to the caller's listener. Returning false
                            // lets the target's normal failure handling run.
                            return false;
                        }
                    })
                    .into(createRoundedTarget(context, view, radius));
        }
    }


    /**
     * Builds its own options instead of calling buildOptions: center crop, no memory cache,
     * automatic disk caching, and profile_pic while loading. No error drawable is set here.
     */
    public <AnyType> void loadProfileImage(Context context, AnyType url, final ImageView view) {
        if (isAvailable(context)) {
               RequestOptions options = new RequestOptions().centerCrop()
                        .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.profile_pic);
            Glide.with(getAppContext(context))
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(new BitmapImageViewTarget(view) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory
                                    .create(context.getResources(), resource);
                            // setCircular sets the corner radius to half the bitmap's shorter
                            // side, which draws it as a circle.
                            circularBitmapDrawable.setCircular(true);
                            view.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    /**
     * Uses the shared options with a placeholder and automatic disk caching, then draws the result
     * as a circle.
     */
    public <AnyType> void loadCircleProfile(Context context, AnyType url, boolean shouldCache, final ImageView view, ImageTransform imageTransform) {
        if (isAvailable(context)) {
            RequestOptions options = buildOptions(context, imageTransform, false, true);
            Glide.with(getAppContext(context))
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(new BitmapImageViewTarget(view) {
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // super first shows the error drawable from buildOptions, which is
                            // then replaced with profile_pic, so a failed load always ends on the
                            // profile picture.
                            super.onLoadFailed(errorDrawable);
                            view.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.profile_pic));
                        }

                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            view.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    public <AnyType> void loadSizedCircleImage(Context context, AnyType url, boolean shouldCache, final ImageView view, ImageTransform imageTransform, int width, int height) {
        if (isAvailable(context)) {
            // Always uses the ALL disk cache strategy, with the decode overridden to width by
            // height.
            RequestOptions options = buildOptions(context, imageTransform, true, true).override(width, height);
            Glide.with(getAppContext(context))
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(new BitmapImageViewTarget(view) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory
                                    .create(context.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            view.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    /**
     * Loads a Drawable into the ImageView itself, so Glide's default view target is used. There is
     * no rounding, and the override sets the decode size.
     */
    public <AnyType> void loadImageInto(Context context, AnyType url, boolean shouldCache, final ImageView view, ImageTransform imageTransform, int width, int height, boolean backgroundDecoding) {
        if (isAvailable(context)) {
            RequestOptions options = buildOptions(context, imageTransform, backgroundDecoding, true).override(width, height);
            Glide.with(getAppContext(context))
                    .load(url)
                    .apply(options)
                    .into(view);
        }
    }

    /**
     * Works like loadImageInto but with no override, so Glide sizes the decode from the view.
     */
    public <AnyType> void loadImageDirect(Context context, AnyType url, boolean shouldCache, final ImageView view, ImageTransform imageTransform, boolean backgroundDecoding) {
        if (isAvailable(context)) {
            RequestOptions options = buildOptions(context, imageTransform, backgroundDecoding, true);
            Glide.with(getAppContext(context))
                    .load(url)
                    .apply(options)
                    .into(view);
        }
    }

    /**
     * Applies no request options, so Glide's default memory and disk caching are used, unlike the
     * other loads here.
     */
    public void setPlayerThumbnail(String url, final InstaPlayView view) {

        Glide.with(BaseApplication.getInstance())
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // A null view still starts the load; the bitmap is then dropped.
                        if (view != null) {
                            // The bitmap is wrapped with the application's resources, so its
                            // density follows the app's display metrics.
                            Drawable icon = new BitmapDrawable(BaseApplication.getInstance().getResources(), resource);
                            view.setThumbnailImage(icon);
                        }
                    }
                });

    }

    /**
     * Returns the value unchanged for any width up to 16,777,216, the range a float holds exactly.
     */
    private int toPixels(final int numPixels) {
        return (int) (float) (numPixels);
    }

    /**
     * Truncates toward zero: 301 becomes 150.
     */
    private int half(int numPixels) {
        return (int) (numPixels / 2F);
    }

    private int third(int numPixels) {
        return (int) (numPixels / 3F);
    }

    /**
     * Dividing by 1.5 gives two thirds: 300 becomes 200, and so does 301.
     */
    private int twoThirds(int numPixels) {
        return (int) (numPixels / 1.5F);
    }

    /**
     * Gives the height of a 16:9 frame: width 1280 gives 720.
     */
    private int sixteenNine(int width) {
        return (int) (width / (16F / 9F));
    }
}
