/*
 * Applies a Glide bitmap transformation that shrinks an image and then blurs it. transform draws
 * the source into a bitmap made smaller by the sampling factor, taking it from the pool when it
 * can. blurBitmap then blurs that bitmap in place with RenderScript's intrinsic blur, and the
 * result is wrapped as a pooled Glide resource. Radius and sampling are fixed per instance and
 * default to 25 and 1.
 */
package ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public class BlurTransformation implements Transformation<Bitmap> {

    /**
     * Used only to create the RenderScript context for each blur; transform's own context
     * parameter is ignored.
     */
    private Context context;
    private BitmapPool bitmapPool;
    /**
     * Passed to ScriptIntrinsicBlur, which accepts radii above 0 up to 25, so the default is the
     * largest allowed.
     */
    private int radius;
    // Down sample factor
    // The input bitmap is divided by this amount before it's blurred.
    private int sampling;


    private static int defaultRadius = 25;
    private static int defaultSampling = 1;

    public BlurTransformation(Context context, BitmapPool pool) {
        this(context, pool, defaultRadius, defaultSampling);
    }


    public BlurTransformation(Context context, BitmapPool pool, int radius, int sampling) {
        super();

        this.context = context;
        this.bitmapPool = pool;
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public com.bumptech.glide.load.engine.Resource<Bitmap> transform(Context context, com.bumptech.glide.load.engine.Resource<Bitmap> resource, int outWidth, int outHeight) {

        Bitmap bitmap = resource.get();

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Integer division: a 1001x600 source with sampling 2 gives 500x300, and sampling 0 throws
        // ArithmeticException here.
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;

        Bitmap outBitmap = bitmapPool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        if (outBitmap == null) {
            outBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(outBitmap);
        // Scaling by 1/sampling makes the full-size source, drawn at the origin, exactly fill the
        // smaller bitmap, and FILTER_BITMAP_FLAG smooths the downscale.
        canvas.scale(1 / (float) sampling, 1 / (float)sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, 0, 0, paint);

        outBitmap = blurBitmap(outBitmap);


        return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(outBitmap, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

  private Bitmap blurBitmap(Bitmap bmp) {
        Bitmap bitmap = bmp;
        final RenderScript rs = RenderScript.create(context);
        // The blur writes into a separate output allocation of the same type, and copyTo puts the
        // result back into the argument, so the bitmap returned is the one passed in.
        final Allocation input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        final Allocation output = Allocation.createTyped(rs, input.getType());
        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setInput(input);
        script.setRadius(radius);
        script.forEach(output);
        output.copyTo(bitmap);
        // A new RenderScript context is created and destroyed on every call.
        rs.destroy();
        return bitmap;
    }
}
