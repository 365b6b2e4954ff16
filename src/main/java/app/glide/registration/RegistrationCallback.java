package app.glide.registration;

import android.content.Context;

import com.bumptech.glide.Registry;

import glide.generated.f_2;
import glide.generated.g_2;

/**
 * Deprecated callback pairing component registration with the legacy hook.
 */
@Deprecated
public interface RegistrationCallback {
    void registerComponents(Context context, f_2 glideContext, Registry registry);

    /**
     * Receives the same property-key object as the module's legacy hook.
     */
    void applyLegacy(Context context, g_2 userPropertyKeys);
}
