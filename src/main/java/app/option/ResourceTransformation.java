package app.option;

import android.content.Context;

import resource.Resource;

/**
 * Transforms a resource toward the requested output size; being Transformable, it feeds a digest.
 */
public interface ResourceTransformation<T> extends Transformable{
    Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
