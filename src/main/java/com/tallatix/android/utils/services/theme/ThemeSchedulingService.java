/*
 * Background job that, for each enqueued intent, injects a ThemeManager from the application
 * component and asks it to update the theme by time. All work is enqueued under job id 12342.
 */
package com.tallatix.android.utils.services.theme;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.tallatix.android.application.BaseApplication;

import app.core.ThemeManager;

public class ThemeSchedulingService extends JobIntentService {
  ThemeManager themeUpdater;

  static void enqueueWork(
    Context context,
    Intent work) {
    JobIntentService.enqueueWork(
      context,
      ThemeSchedulingService.class,
      12342, // jobId
      work
    );
  }

  private void applyTheme(Intent intent) {
    if (intent != null) {
      if (getApplication() instanceof BaseApplication) {
        ((BaseApplication) getApplication()).getAppComponent().inject(this);
        if (themeUpdater != null) {
          themeUpdater.updateThemeByTime();
        }
      }
    }
  }

  @Override
  protected void onHandleWork(Intent intent) {
    applyTheme(intent);
  }
}
