/*
 * Supplies PhotoContract.Model by fetching a PhotoModel from modelProvider and passing it to the
 * module's providePhotoModel; checkNotNull turns a null result into a NullPointerException instead
 * of returning it.
 */
package com.jaldavo.traveler.di.module;

import com.jaldavo.traveler.mvp.contract.PhotoContract;
import com.jaldavo.traveler.mvp.model.PhotoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoModule_ProvidePhotoModelFactory implements Factory<PhotoContract.Model> {
  private final PhotoModule module;

  /**
   * Called on every get(), with no caching in this factory.
   */
  private final Provider<PhotoModel> modelProvider;

  public PhotoModule_ProvidePhotoModelFactory(PhotoModule module,
      Provider<PhotoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhotoContract.Model get() {
    return Preconditions.checkNotNull(module.providePhotoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static PhotoModule_ProvidePhotoModelFactory create(PhotoModule module,
      Provider<PhotoModel> modelProvider) {
    return new PhotoModule_ProvidePhotoModelFactory(module, modelProvider);
  }

  /**
   * Uses the given model directly, bypassing modelProvider, with the same null check.
   */
  public static PhotoContract.Model proxyProvidePhotoModel(PhotoModule instance,
      PhotoModel model) {
    return Preconditions.checkNotNull(instance.providePhotoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
