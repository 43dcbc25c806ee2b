/*
 * Shows two tabs, whose content is a fragment swapped into fl_content. initData sets the title and
 * back button, hooks up the two tab labels, and opens tab 0. showTab creates each fragment on
 * first use and keeps it for later switches. It then highlights the chosen label, greys the other,
 * and replaces the container's content with the chosen fragment.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.mvp.contract.LbsRecordContract;
import com.jaldavo.traveler.mvp.ui.fragment.HistoryLtdFragment;
import com.jaldavo.traveler.mvp.ui.fragment.NewLtdFragment;

/**
 * 过磅记录：“最新过磅”与“历史记录”两个标签，各由一个 Fragment 显示
 */
public class LbsRecordActivity extends BaseActivity<IPresenter> implements LbsRecordContract.View {

    private TextView tvNewLtd;
    private TextView tvHistoryLtd;
    /**
     * Each fragment stays null until its tab is first shown, and the same instance is reused on
     * every later switch.
     */
    private Fragment newLtdFragment;
    private Fragment historyLtdFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // 数据由两个 Fragment 各自请求，页面本身不需要注入 Presenter
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lbs_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title)).setText("过磅记录");
        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvNewLtd = (TextView) findViewById(R.id.tvNewLtd);
        tvHistoryLtd = (TextView) findViewById(R.id.tvHistoryLtd);
        tvNewLtd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(0);
            }
        });
        tvHistoryLtd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(1);
            }
        });
        // This runs whether or not savedInstanceState is null, so after the activity is recreated
        // the first tab is shown again.
        showTab(0);
    }

    /**
     * The code here passes only 0 (newest) or 1 (history). For example, showTab(1) creates the
     * history fragment if needed, selects tvHistoryLtd in c_FE7621, and greys tvNewLtd in
     * c_666666.
     */
    private void showTab(int index) {
        if (index == 0 && newLtdFragment == null) {
            // The newest tab passes an empty seqNo, while LtdDetailActivity passes the seqNo from
            // its intent to the same factory.
            newLtdFragment = NewLtdFragment.newInstance("");
        }
        if (index == 1 && historyLtdFragment == null) {
            historyLtdFragment = HistoryLtdFragment.newInstance();
        }
        tvNewLtd.setSelected(index == 0);
        tvHistoryLtd.setSelected(index == 1);
        tvNewLtd.setTextColor(getResources().getColor(index == 0 ? R.color.c_FE7621 : R.color.c_666666));
        tvHistoryLtd.setTextColor(getResources().getColor(index == 1 ? R.color.c_FE7621 : R.color.c_666666));
        // replace takes out whatever fragment fl_content holds, so only one tab's fragment is
        // attached at a time. Switching back re-adds the kept instance.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, index == 0 ? newLtdFragment : historyLtdFragment)
                .commit();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
