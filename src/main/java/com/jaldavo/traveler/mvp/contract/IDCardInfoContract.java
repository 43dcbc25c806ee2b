/*
 * Pairs a View and a Model that add no members to IView and IModel.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 身份证认证成功
 */
public interface IDCardInfoContract {

    interface View extends IView{

    }

    interface Model extends IModel{

    }
}
