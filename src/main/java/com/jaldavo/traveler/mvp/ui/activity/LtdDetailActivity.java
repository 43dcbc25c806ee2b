/*
 * Shows one weighing record by hosting a NewLtdFragment built from the intent's "seqNo" string.
 * Besides the title and back button, the activity holds no state; the record comes through the
 * fragment.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.mvp.contract.LtdDetailContract;
import com.jaldavo.traveler.mvp.ui.fragment.NewLtdFragment;

/**
 * 过磅详情：按 seqNo 显示一条过磅记录
 */
public class LtdDetailActivity extends BaseActivity<IPresenter> implements LtdDetailContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // 记录由 NewLtdFragment 请求，页面本身不需要注入 Presenter
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ltd_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title)).setText("过磅详情");
        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // one only on first creation avoids a duplicate. A missing extra passes null to
        // newInstance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_content, NewLtdFragment.newInstance(getIntent().getStringExtra("seqNo")))
                    .commit();
        }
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
