/*
 * Pairs a View and a Model that add no members to IView and IModel.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 驾驶证信息
 */
public interface DriverCardInfoContract {

    interface View extends IView{

    }

    interface Model extends IModel{

    }
}
