// Stand-in for the Play services AdvertisingIdClient, which no registry serves here. There is no
// Google Play services app to ask for the advertising id, so it reports it as unavailable.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

/** Reads the device's advertising id. */
public class AdvertisingIdClient {

  /** The advertising id. */
  public static final class Info {

    private final String id;

    /**
     * Only the id; the SDK's Info also reports isLimitAdTrackingEnabled.
     */
    public Info(String id) {
      this.id = id;
    }

    public String getId() {
      return id;
    }
  }

  /**
   * Returns the advertising id. Blocks, so it must not run on the main thread. Throws {@link
   * GooglePlayServicesNotAvailableException} when Google Play services is not on the device.
   */
  public static Info getAdvertisingIdInfo(Context context)
      throws IOException, GooglePlayServicesNotAvailableException,
          GooglePlayServicesRepairableException {
    throw new GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_MISSING);
  }
}
