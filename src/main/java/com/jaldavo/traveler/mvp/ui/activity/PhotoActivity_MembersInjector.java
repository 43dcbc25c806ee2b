/*
 * Injects the presenter into a PhotoActivity for Dagger: create wraps a Provider of
 * PhotoPresenter, and each injectMembers call takes one instance from that provider and hands it
 * to the base activity injector, which stores it as the activity's mPresenter.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jaldavo.traveler.mvp.presenter.PhotoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoActivity_MembersInjector implements MembersInjector<PhotoActivity> {
  private final Provider<PhotoPresenter> mPresenterProvider;

  public PhotoActivity_MembersInjector(Provider<PhotoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhotoActivity> create(
      Provider<PhotoPresenter> mPresenterProvider) {
    return new PhotoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhotoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
