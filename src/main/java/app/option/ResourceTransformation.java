package app.option;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * Transforms a resource toward the requested output size; being a Key, it feeds a digest.
 */
public interface ResourceTransformation<T> extends Key{
    Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
