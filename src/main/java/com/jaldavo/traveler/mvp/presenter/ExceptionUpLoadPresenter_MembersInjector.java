/*
 * Sets the error handler, application, image loader and app manager fields on an
 * ExceptionUpLoadPresenter from four providers. injectMembers() calls each provider once and
 * forwards the value to the matching static setter. The factory uses the same setters directly, so
 * both paths write identical fields. A repeated injectMembers() call on one presenter overwrites
 * the fields with the providers' latest values.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four injected fields on a ExceptionUpLoadPresenter that already exists. It never constructs the
 * presenter, so the caller must create it first.
 */
public final class ExceptionUpLoadPresenter_MembersInjector implements MembersInjector<ExceptionUpLoadPresenter>
{
    /**
     * Read only inside injectMembers(); the static setters take explicit arguments instead.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Holds the providers without resolving any of them.
     */
    public ExceptionUpLoadPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider)
    {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<ExceptionUpLoadPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider)
    {
        // The cast widens to the interface type and cannot fail.
        return (MembersInjector<ExceptionUpLoadPresenter>) new ExceptionUpLoadPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(ExceptionUpLoadPresenter instance)
    {
        // Same order as the factory's get(): error handler, application, image loader, app
        // manager.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Writes the field directly. ExceptionUpLoadPresenter must stay in this package and keep these fields
     * non-private.
     */
    public static void injectMErrorHandler(ExceptionUpLoadPresenter instance, RxErrorHandler mErrorHandler)
    {
        instance.mErrorHandler = mErrorHandler;
    }

    /**
     * Assigns the value as passed with no null check, so a null argument leaves the field null.
     */
    public static void injectMApplication(ExceptionUpLoadPresenter instance, Application mApplication)
    {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(ExceptionUpLoadPresenter instance, ImageLoader mImageLoader)
    {
        instance.mImageLoader = mImageLoader;
    }

    /**
     * Changes only this field; the other injected fields are left as they are.
     */
    public static void injectMAppManager(ExceptionUpLoadPresenter instance, AppManager mAppManager)
    {
        instance.mAppManager = mAppManager;
    }
}
