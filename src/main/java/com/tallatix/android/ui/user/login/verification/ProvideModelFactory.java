/*
 * Supplies ResendVerificationTask instances from a VerificationModule, either as a Factory whose
 * get() asks the module each time or through the static provideModel used by
 * DaggerVerificationComponent.
 */
package com.tallatix.android.ui.user.login.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.ResendVerificationTask;

public final class ProvideModelFactory implements Factory<ResendVerificationTask> {
  private final VerificationModule module;

  public ProvideModelFactory(VerificationModule module) {
    this.module = module;
  }

  @Override
  public ResendVerificationTask get() {
    return provideModel(module);
  }

  public static ProvideModelFactory create(VerificationModule module) {
    return new ProvideModelFactory(module);
  }


  /**
   * Throws NullPointerException with this message if the module returns null; the module as shown
   * always builds a new task.
   */
  public static ResendVerificationTask provideModel(VerificationModule module) {
    return Preconditions.checkNotNull(module.provideModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
