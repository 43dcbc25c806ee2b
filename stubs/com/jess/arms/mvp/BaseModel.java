// Stand-in for MVPArms (com.jess.arms, not served here), written from this app's calls.
package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

/** Model that reaches the server through the repository manager. */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
