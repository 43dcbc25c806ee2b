// Stand-in for MVPArms (com.jess.arms, not served here), written from this app's calls.
package com.jess.arms.mvp;

/** Data side of a screen. */
public interface IModel {

    void onDestroy();
}
