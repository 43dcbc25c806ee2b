/*
 * Supplies ExceptionContract.View by calling ExceptionModule.provideExceptionView, which returns
 * the view the module was built with.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.ExceptionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExceptionModule_ProvideExceptionViewFactory implements Factory<ExceptionContract.View> {
  private final ExceptionModule module;

  public ExceptionModule_ProvideExceptionViewFactory(ExceptionModule module) {
    this.module = module;
  }

  @Override
  public ExceptionContract.View get() {
    // If the module was built with a null view, each call throws NullPointerException with this
    // message rather than returning null.
    return Preconditions.checkNotNull(
        module.provideExceptionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExceptionModule_ProvideExceptionViewFactory create(ExceptionModule module) {
    return new ExceptionModule_ProvideExceptionViewFactory(module);
  }

  /**
   * Same null check as get(), for a module instance passed in directly.
   */
  public static ExceptionContract.View proxyProvideExceptionView(ExceptionModule instance) {
    return Preconditions.checkNotNull(
        instance.provideExceptionView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
