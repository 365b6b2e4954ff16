/*
 * Base module whose registerLegacyComponents does nothing and whose isEnabled always returns true,
 * unless a subclass overrides them.
 */
package app.glide.registration;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

public abstract class AbstractRegistrationModule extends RegistrationModule {
    public void registerLegacyComponents(Context context, GlideBuilder userPropertyKeys) {
    }

    public boolean isEnabled() {
        return true;
    }
}
