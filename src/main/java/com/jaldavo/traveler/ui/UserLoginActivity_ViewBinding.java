/*
 * Connects UserLoginActivity's views. The constructor finds six views by id under the given root
 * and assigns them to the activity's fields. It routes clicks on rtGetCode, tv_face_login and
 * rtLogin to getCode, dofaceLogin and login through DebouncingOnClickListener. unbind clears those
 * fields and listeners once; a second call throws IllegalStateException.
 */
package com.jaldavo.traveler.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaldavo.android.base.view.RoundText;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.view.PasswordView;

public class UserLoginActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which marks the binding as cleared.
     */
    private UserLoginActivity target;

    /**
     * Holds the rtLogin view, which has a listener but no field on the activity.
     */
    private View view7f08009a;

    private View view7f08036d;

    private View view7f080161;

    public UserLoginActivity_ViewBinding(UserLoginActivity target) {
        // The decor view as root means ids are searched in the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public UserLoginActivity_ViewBinding(final UserLoginActivity target, View source) {
        this.target = target;

        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.pvPwd = Utils.findRequiredViewAsType(source, R.id.pvPwd, "field 'pvPwd'", PasswordView.class);
        target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", TextView.class);
        // rtGetCode is looked up once and serves both as the field and as the click source.
        view = Utils.findRequiredView(source, R.id.rtGetCode, "field 'rtGetCode' and method 'getCode'");
        target.rtGetCode = Utils.castView(view, R.id.rtGetCode, "field 'rtGetCode'", RoundText.class);
        view7f080161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getCode();
            }
        });
        // The lookup uses the id tv_face_login, while the activity field is named tvFaceLogin.
        view = Utils.findRequiredView(source, R.id.tv_face_login, "field 'tvFaceLogin' and method 'dofaceLogin'");
        target.tvFaceLogin = Utils.castView(view, R.id.tv_face_login, "field 'tvFaceLogin'", TextView.class);
        view7f08036d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dofaceLogin();
            }
        });
        // No listener is attached here; setListener in the activity adds it.
        target.tv_user_login_switch_env = Utils.findRequiredViewAsType(source, R.id.tv_user_login_switch_env, "field 'tv_user_login_switch_env'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rtLogin, "method 'login'");
        view7f08009a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.login();
            }
        });
    }

    @Override
    public void unbind() {
        UserLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.pvPwd = null;
        target.tvCountDown = null;
        // After this, the countdown's null check on rtGetCode makes late ticks do nothing.
        target.rtGetCode = null;
        target.tvFaceLogin = null;
        target.tv_user_login_switch_env = null;

        // Removing each listener releases the anonymous class that holds target.
        view7f080161.setOnClickListener(null);
        view7f080161 = null;
        view7f08036d.setOnClickListener(null);
        view7f08036d = null;
        view7f08009a.setOnClickListener(null);
        view7f08009a = null;
    }
}
