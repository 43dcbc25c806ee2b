/*
 * Connects the activity's annotated fields and click handlers to views in its layout, and undoes
 * that on unbind. The constructors look up each required view by id and assign it to the activity;
 * the submit view and the type row are given click listeners that call the activity's handlers.
 * unbind clears the fields, removes both listeners and refuses a second call.
 */
package com.jaldavo.traveler.ui.keepOnRecord;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaldavo.android.base.view.MyGridView;

import com.jaldavo.traveler.R;

public class BlOnRecordAddActivity_ViewBinding implements Unbinder {
    private BlOnRecordAddActivity target;

    /**
     * Views whose click listeners are kept so unbind can remove them.
     */
    private View tvSubmitView;
    private View rlTypeView;

    public BlOnRecordAddActivity_ViewBinding(BlOnRecordAddActivity target) {
        // With only the activity, its decor view serves as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    public BlOnRecordAddActivity_ViewBinding(final BlOnRecordAddActivity target, View source) {
        this.target = target;

        target.tvTaskNo = Utils.findRequiredViewAsType(source, R.id.tvTaskNo, "field 'tvTaskNo'", TextView.class);
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
        target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
        target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tvSendTime, "field 'tvSendTime'", TextView.class);
        target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.tvArriveTime, "field 'tvArriveTime'", TextView.class);
        target.etBeiAnContent = Utils.findRequiredViewAsType(source, R.id.etBeiAnContent, "field 'etBeiAnContent'", EditText.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.photoGrid = Utils.findRequiredViewAsType(source, R.id.photoGrid, "field 'photoGrid'", MyGridView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        // The submit view serves both as a field and as a click target, so it is found once and
        // then cast to TextView.
        View view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'submitKOnRecord'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        // The debouncing listener calls the handler through the target captured at bind time.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitKOnRecord();
            }
        });
        // The type row gets a click handler only; no field is assigned from it.
        view = Utils.findRequiredView(source, R.id.rlType, "method 'getKOnTypeListener'");
        rlTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getKOnTypeListener();
            }
        });
    }

    @Override
    public void unbind() {
        BlOnRecordAddActivity target = this.target;
        // A null target means unbind has already run, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTaskNo = null;
        target.tvLine = null;
        target.tvCarNo = null;
        target.tvSendTime = null;
        target.tvArriveTime = null;
        target.etBeiAnContent = null;
        target.tvNumber = null;
        target.photoGrid = null;
        target.tvType = null;
        target.tvSubmit = null;

        // Listeners are removed so the views no longer call into the activity.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        rlTypeView.setOnClickListener(null);
        rlTypeView = null;
    }
}
