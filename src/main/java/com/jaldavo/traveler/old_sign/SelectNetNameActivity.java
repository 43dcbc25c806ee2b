/*
 * Lets the user type a site name, searches matching sites through OldSignEngine as the text
 * changes, and shows the hits in a list. A tap on a row stores that NetNameBean, and the complete
 * button returns it to the caller under the "data" extra with RESULT_OK. Every edit made through
 * the watcher clears the stored pick, so only a row tap can set it. A search reply is used only if
 * the field still holds the text that was searched. etStation and popRv are assigned by
 * SelectNetNameActivity_ViewBinding, and init uses them, so the binding must happen first.
 */
package com.jaldavo.traveler.old_sign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import cn.jaldavo.android.base.utils.MyToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.old_sign.http.OldSignEngine;
import com.jaldavo.traveler.old_sign.http.SubscriberResultCallback;

import java.util.List;

/**
 * 选择站点
 */

public class SelectNetNameActivity extends DriverBaseActivity {

    EditText etStation;
    RecyclerView popRv;
    /**
     * Set only by a row tap and cleared by any watched edit; null means nothing has been chosen
     * from the list.
     */
    private NetNameBean selectNetNameBean;
    private BaseQuickAdapter<NetNameBean, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.old_activity_select_net_name;
    }

    /**
     * Kept as a field so the row click can remove and re-add this same instance.
     */
    private MyTextWatcher myTextWatcher;

    @Override
    public void init(Bundle savedInstanceState) {
        myTextWatcher = new MyTextWatcher();
        etStation.addTextChangedListener(myTextWatcher);
        initStationPop();
    }

    /**
     * 加载网点列表
     */
    private void initStationPop() {
        popRv.setLayoutManager(new LinearLayoutManager(this));
        popRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Starts with no data, so the list is empty until a search returns results.
        adapter = new BaseQuickAdapter<NetNameBean, BaseViewHolder>(R.layout.old_item_router_net_name, null) {
            @Override
            protected void convert(BaseViewHolder helper, final NetNameBean s) {
                helper.setText(R.id.tvNetName, s.getSITENAME());
                helper.itemView.setOnClickListener(v -> {
                    selectNetNameBean = s;
                    // The watcher is detached before setText so that writing the chosen name does
                    // not fire afterTextChanged, which would null the pick just made and start a
                    // new search; it is re-attached right after.
                    etStation.removeTextChangedListener(myTextWatcher);
                    etStation.setText(s.getSITENAME());
                    etStation.setSelection(s.getSITENAME().length());
                    etStation.addTextChangedListener(myTextWatcher);
                    // Hides the list once a row is chosen.
                    resetAdp();
                });
            }
        };
        popRv.setAdapter(adapter);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.rlComplete) {
            // Two checks run in order: first the field must not be blank, then a row must have
            // been tapped. Typing a full site name without tapping its row still fails the second
            // check.
            if (TextUtils.isEmpty(etStation.getText().toString().trim())) {
                MyToastUtils.showErrorToast("请输入网点名称");
                return;
            }

            if (selectNetNameBean == null) {
                MyToastUtils.showErrorToast("请选择列表中的网点");
                return;
            }

            Intent intent = new Intent();
            // putExtra with an object needs NetNameBean to be Serializable or Parcelable for this
            // call to compile.
            intent.putExtra("data", selectNetNameBean);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    private class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            String inputText = etStation.getText().toString().trim();
            // Any typed change drops the earlier pick, even if the new text matches it.
            selectNetNameBean = null;
            if (TextUtils.isEmpty(inputText)) {
                resetAdp();
            } else {
                // One request is sent per change, with no delay, so replies can arrive out of
                // order; success filters them.
                getNetName(inputText);
            }
        }
    }


    /**
     * 按关键字搜索网点
     */
    private void getNetName(final String searchStr) {
        OldSignEngine.getNetName(getRequestId(), searchStr, new SubscriberResultCallback<List<NetNameBean>>() {


            @Override
            public void success(List<NetNameBean> result) {

                // The field was emptied while the request was running, so the list is hidden.
                if (TextUtils.isEmpty(etStation.getText().toString().trim())) {
                    resetAdp();
                    return;
                }

                // A reply for text that is no longer in the field is ignored.
                if (!searchStr.equals(etStation.getText().toString().trim())) {
                    return;
                }

                // A null or empty result hides the list in the same way as an empty field.
                if (result != null && result.size() > 0) {
                    popRv.setVisibility(View.VISIBLE);
                    adapter.setNewData(result);
                } else {
                    resetAdp();
                }
            }

        });
    }

    /**
     * Clears the rows and hides the list; it is used for an empty field, a row pick and an empty
     * result.
     */
    private void resetAdp() {
        adapter.setNewData(null);
        popRv.setVisibility(View.GONE);
    }
}
