/*
 * Wraps CarRecordDetailsModule.provideCarRecordDetailsView as a Factory so Dagger can hand the
 * screen's view to a presenter. Both get() and the static proxy return the module's stored view
 * after a null check.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.CarRecordDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarRecordDetailsModule_ProvideCarRecordDetailsViewFactory
    implements Factory<CarRecordDetailsContract.View> {
  private final CarRecordDetailsModule module;

  public CarRecordDetailsModule_ProvideCarRecordDetailsViewFactory(
      CarRecordDetailsModule module) {
    this.module = module;
  }

  @Override
  public CarRecordDetailsContract.View get() {
    // The module returns the object it was constructed with, so repeated calls yield the same
    // view. If that object was null, NullPointerException is thrown here rather than when the
    // module is built.
    return Preconditions.checkNotNull(
        module.provideCarRecordDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarRecordDetailsModule_ProvideCarRecordDetailsViewFactory create(
      CarRecordDetailsModule module) {
    return new CarRecordDetailsModule_ProvideCarRecordDetailsViewFactory(module);
  }

  /** Proxies {@link CarRecordDetailsModule#provideCarRecordDetailsView()}. */
  public static CarRecordDetailsContract.View proxyProvideCarRecordDetailsView(
      CarRecordDetailsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCarRecordDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
