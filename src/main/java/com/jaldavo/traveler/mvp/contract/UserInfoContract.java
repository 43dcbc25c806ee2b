/*
 * The Model updates name, gender, birthday and avatarUrl in one call, returning ChangeUserInfoBean
 * inside BaseBean. The View shows or hides loading and displays an image from a path string.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.ChangeUserInfoBean;

import io.reactivex.Observable;

public interface UserInfoContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showLoading();

        void hideLoading();

        void disPlayImage(String imagePath);
    }

    interface Model extends IModel {
        Observable<BaseBean<ChangeUserInfoBean>> updateUserInfo(String name, String gender,String birthday,String avatarUrl);
    }
}
