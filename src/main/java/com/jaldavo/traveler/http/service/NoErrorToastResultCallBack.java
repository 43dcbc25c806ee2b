/*
 * Result callback base whose two failure overloads, for String and int codes, have empty bodies,
 * so failed requests get no reaction here unless a subclass overrides them again.
 */
package com.jaldavo.traveler.http.service;

import cn.jaldavo.android.base.http.ILoadingView;
import cn.jaldavo.android.base.http.StoResultCallBack;

public abstract class NoErrorToastResultCallBack<T> extends StoResultCallBack<T> {
    public NoErrorToastResultCallBack(final ILoadingView ILoadingView) {
        super(ILoadingView);
    }

    public NoErrorToastResultCallBack() {

    }

    @Override
    public void onFailure(String respCode, String message) {

    }

    @Override
    public void onFailure(int respCode, String message) {
    }
}
