/*
 * Exposes CarRecordModule.provideCarRecordView as a Factory, so the car-record view reaches
 * whatever depends on CarRecordContract.View, with a null check on each lookup.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.CarRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarRecordModule_ProvideCarRecordViewFactory
    implements Factory<CarRecordContract.View> {
  private final CarRecordModule module;

  public CarRecordModule_ProvideCarRecordViewFactory(CarRecordModule module) {
    this.module = module;
  }

  @Override
  public CarRecordContract.View get() {
    // The module always returns the view it was constructed with. A null view surfaces here as
    // NullPointerException, on the first lookup rather than at module construction.
    return Preconditions.checkNotNull(
        module.provideCarRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarRecordModule_ProvideCarRecordViewFactory create(CarRecordModule module) {
    return new CarRecordModule_ProvideCarRecordViewFactory(module);
  }

  /** Proxies {@link CarRecordModule#provideCarRecordView()}. */
  public static CarRecordContract.View proxyProvideCarRecordView(CarRecordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCarRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
