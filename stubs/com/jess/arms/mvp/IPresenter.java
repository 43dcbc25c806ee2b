// Stand-in for MVPArms (com.jess.arms, not served here), written from this app's calls.
package com.jess.arms.mvp;

/** A screen's presenter; the screen calls onDestroy when it goes away. */
public interface IPresenter {

    void onDestroy();
}
