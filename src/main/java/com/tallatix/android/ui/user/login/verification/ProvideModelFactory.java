package com.tallatix.android.ui.user.login.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.ResendVerificationTask;

public final class ProvideModelFactory implements Factory<ResendVerificationTask> {

  /**
   * Gives a new task per call, since the module creates one each time. A null result throws
   * NullPointerException.
   */
  public static ResendVerificationTask provideModel(VerificationModule module) {
    return Preconditions.checkNotNull(module.provideModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
