// Stand-in for the IMA SDK's ImaSdkSettings, which no registry serves here.
package com.google.ads.interactivemedia.v3.api;

/** Settings of the ads SDK. */
public final class ImaSdkSettings {

  private String playerType;

  ImaSdkSettings() {}

  /** Sets the name of the player the ads are shown in. */
  public void setPlayerType(String playerType) {
    this.playerType = playerType;
  }
}
