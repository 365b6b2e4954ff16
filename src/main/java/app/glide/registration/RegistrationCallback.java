/*
 * Deprecated callback pairing component registration on a Glide Registry with a legacy step that
 * receives the GlideBuilder.
 */
package app.glide.registration;

import android.content.Context;

import com.bumptech.glide.Registry;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

@Deprecated
public interface RegistrationCallback {
    void registerComponents(Context context, Glide glideContext, Registry registry);

    void applyLegacy(Context context, GlideBuilder userPropertyKeys);
}
