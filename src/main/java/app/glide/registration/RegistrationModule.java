package app.glide.registration;

import android.content.Context;

import com.bumptech.glide.Registry;

import glide.generated.f_2;

/**
 * Subclasses override registerComponents; the default adds nothing to the registry.
 */
public abstract class RegistrationModule {
    public void registerComponents(Context context, f_2 glideContext, Registry registry) {
    }
}
