/*
 * Adapts EBharatGlideModule to the AppModuleBase callbacks. Each override forwards to one method
 * of that module. It excludes no other modules and supplies this package's RequestManagerFactory,
 * so request managers are built as GlideRequestManager instances.
 */
package glide.generated;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.tallatix.android.application.EBharatGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Forwards the module callbacks to {@link com.tallatix.android.application.EBharatGlideModule}.
 */
final class GeneratedAppGlideModuleImpl extends AppModuleBase {
  private final EBharatGlideModule glideModule;

  GeneratedAppGlideModuleImpl() {
    glideModule = new EBharatGlideModule();
    // The discovery message is logged only when the "Glide" tag is loggable at DEBUG.
    if (Log.isLoggable("Glide", Log.DEBUG)) {
      Log.d("Glide", "Discovered AppGlideModule from annotation: com.tallatix.android.application.EBharatGlideModule");
    }
  }

  @Override
  public void registerComponents(
      Context context, Glide itemAdapter, Registry registry) {
    glideModule.registerComponents(context, itemAdapter, registry);
  }

  @Override
  public void registerLegacyComponents(Context context, GlideBuilder registry) {
    // Maps this callback onto the module's applyOptions, passing along the GlideBuilder.
    glideModule.applyOptions(context, registry);
  }

  @Override
  public boolean isEnabled() {
    return glideModule.isManifestParsingEnabled();
  }

  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  RequestManagerFactory getRequestManagerFactory() {
    // A new factory is created on each call.
    return new RequestManagerFactory();
  }
}
