// Stand-in for MVPArms (com.jess.arms, not served here), written from this app's calls.
package com.jess.arms.integration;

import android.support.annotation.NonNull;

/** Hands out the Retrofit services the models call. */
public interface IRepositoryManager {

    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
