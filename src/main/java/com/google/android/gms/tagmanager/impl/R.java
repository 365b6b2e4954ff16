package com.google.android.gms.tagmanager.impl;

public final class R {
  private R() {}

  public static final class string {
    public static final int tagmanager_preview_dialog_button;
    public static final int tagmanager_preview_dialog_message;
    public static final int tagmanager_preview_dialog_title;

    static {
      tagmanager_preview_dialog_button = 2131821167;
      tagmanager_preview_dialog_message = 2131821168;
      tagmanager_preview_dialog_title = 2131821169;
    }

    private string() {}
  }
}
