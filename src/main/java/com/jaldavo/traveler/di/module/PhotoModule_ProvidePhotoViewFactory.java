/*
 * Looks up the photo View from a PhotoModule on each get(), rejecting null with a
 * NullPointerException.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.PhotoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoModule_ProvidePhotoViewFactory implements Factory<PhotoContract.View> {
  private final PhotoModule module;

  public PhotoModule_ProvidePhotoViewFactory(PhotoModule module) {
    this.module = module;
  }

  @Override
  public PhotoContract.View get() {
    // Nothing is cached here; each call asks the module again.
    return Preconditions.checkNotNull(module.providePhotoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PhotoModule_ProvidePhotoViewFactory create(PhotoModule module) {
    return new PhotoModule_ProvidePhotoViewFactory(module);
  }

  /**
   * Same lookup without a factory instance, for callers that only hold the module.
   */
  public static PhotoContract.View proxyProvidePhotoView(PhotoModule instance) {
    return Preconditions.checkNotNull(instance.providePhotoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
