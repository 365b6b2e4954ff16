/*
 * Abstract base whose registerComponents is an empty hook that subclasses may override.
 */
package app.glide.registration;

import android.content.Context;

import com.bumptech.glide.Registry;

import com.bumptech.glide.Glide;

public abstract class RegistrationModule {
    public void registerComponents(Context context, Glide glideContext, Registry registry) {
    }
}
