/*
 * Supplies ExceptionUpLoadContract.View by calling
 * ExceptionUpLoadModule.provideExceptionUpLoadView, which returns the view held since the module
 * was constructed.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.ExceptionUpLoadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExceptionUpLoadModule_ProvideExceptionUpLoadViewFactory implements Factory<ExceptionUpLoadContract.View> {
  private final ExceptionUpLoadModule module;

  public ExceptionUpLoadModule_ProvideExceptionUpLoadViewFactory(ExceptionUpLoadModule module) {
    this.module = module;
  }

  @Override
  public ExceptionUpLoadContract.View get() {
    // A module holding a null view makes every call here throw NullPointerException with this
    // message instead of handing out null.
    return Preconditions.checkNotNull(
        module.provideExceptionUpLoadView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExceptionUpLoadModule_ProvideExceptionUpLoadViewFactory create(
      ExceptionUpLoadModule module) {
    return new ExceptionUpLoadModule_ProvideExceptionUpLoadViewFactory(module);
  }

  /**
   * Same check as get(), against a module instance the caller passes in.
   */
  public static ExceptionUpLoadContract.View proxyProvideExceptionUpLoadView(
      ExceptionUpLoadModule instance) {
    return Preconditions.checkNotNull(
        instance.provideExceptionUpLoadView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
