/*
 * Shows a bottom sheet of epidemic-prevention policy reminders that cannot be cancelled, with one
 * tab and one page for each PolicyReminderResponse passed to newInstance. onCreateView reads that
 * list from the arguments and binds the views. It then starts a five-second countdown on the
 * confirm button. Pages and tabs are both built from the same list in the same order, so tab i
 * matches page i. onStart pins the window to the bottom at full width, and the countdown is
 * cancelled both on confirm and in onDestroyView.
 */
package com.jaldavo.traveler.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.jaldavo.android.base.view.RoundText;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.adapter.MyPagerAdapter;
import com.jaldavo.traveler.bean.PolicyAndCarStateBean;
import com.jaldavo.traveler.ui.PolicyDetailFragment;
import com.jaldavo.traveler.view.AutoHeightViewPager;
import com.jaldavo.traveler.view.PlatformTabView;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示防疫政策提醒
 */
public class ShowPolicyDialogFragment extends DialogFragment {

    TextView mTvTitle;
    TabLayout mTabLayout;
    AutoHeightViewPager mViewPager;
    RoundText mRtSure;
    /**
     * Filled in onCreateView from the "data" argument and iterated directly by initTabView, so the
     * fragment expects to be created through newInstance with a list.
     */
    private ArrayList<PolicyAndCarStateBean.PolicyReminderResponse> data;
    private List<Fragment> fragmentList = new ArrayList<>();

    private CountDownTimer mCountDownTimer;

    /**
     * Stores the list under the "data" key that onCreateView reads back, so the list survives
     * fragment recreation.
     */
    public static ShowPolicyDialogFragment newInstance(ArrayList<PolicyAndCarStateBean.PolicyReminderResponse> data) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", data);
        ShowPolicyDialogFragment fragment = new ShowPolicyDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // 将dialog的大小重新赋值
    @Override
    public void onStart() {
        super.onStart();

        // Both calls are needed: the first ignores outside taps, and setCancelable also ignores
        // the back key, so the dialog closes only through the confirm button.
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);

        Window window = getDialog().getWindow();

        // 设置显示在底部
        window.setGravity(Gravity.BOTTOM);

        // 将属性设置给窗体
        window.setWindowAnimations(R.style.comm_bottom_dialog_anim);
        // 使用ColorDrawable可以防止系统的默认背景对dialog宽度的影响
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Set in onStart, where the dialog's window exists: full width and content height,
        // anchored by the bottom gravity set above.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Must run before the dialog's content is set, which is why it sits here rather than in
        // onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_show_policy, container, false);

        initView(view);

        data = getArguments().getParcelableArrayList("data");

        mTvTitle.setText("防疫政策提醒");
        // Shows the same value as the first tick, so the label does not jump before the timer
        // first fires.
        mRtSure.setText(String.format("我知道了(%s)", 5));

        initTimer();

        initTabView();

        mRtSure.setOnClickListener(view1 -> {
            dismiss();
            // dismiss does not stop the timer by itself; cancelling stops further ticks from
            // writing to the button.
            mCountDownTimer.cancel();
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        // Keeps onTick and onFinish from touching the button or calling getResources after the
        // view is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroyView();
    }

    private void initView(View view) {
        mTvTitle = view.findViewById(R.id.tv_title);
        mTabLayout = view.findViewById(R.id.tl);
        mViewPager = view.findViewById(R.id.vp);
        mRtSure = view.findViewById(R.id.rt_sure);
    }

    private void initTimer() {
        mCountDownTimer = new CountDownTimer(5 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors, so adding one rounds up: 4999 ms left gives 4 + 1 = 5,
                // and 1200 ms gives 2.
                long seconds = millisUntilFinished / 1000 + 1;
                mRtSure.setText(String.format("我知道了(%s)", seconds));
            }

            @Override
            public void onFinish() {
                mRtSure.setText("我知道了");
                mRtSure.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_home_button_yellow_solid));
                mRtSure.setEnabled(true);
            }
        };
        mCountDownTimer.start();
    }

    private void initTabView() {
        for (PolicyAndCarStateBean.PolicyReminderResponse response : data) {
            fragmentList.add(PolicyDetailFragment.newInstance(response.reminderContent));
        }

        mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), fragmentList));
        // With autoRefresh false, adapter changes do not rebuild the tabs, so the custom tabs
        // added below stay in place.
        mTabLayout.setupWithViewPager(mViewPager, false);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }
        });
        // Drops the tabs made by setupWithViewPager so that each tab can carry a PlatformTabView
        // titled with the location name.
        mTabLayout.removeAllTabs();
        for (int i = 0; i < data.size(); i++) {
            PlatformTabView platformTabView = new PlatformTabView(getContext());
            platformTabView.setTitleNoCount(data.get(i).locationFullname);
            // Only the first tab starts checked, matching the pager's opening page 0; later
            // checked state comes from the listener below.
            platformTabView.setChecked(i == 0);
            mTabLayout.addTab(mTabLayout.newTab().setCustomView(platformTabView));
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Custom views are the PlatformTabView instances added in the loop above; the null
                // check covers a tab without one.
                PlatformTabView platformTabView = (PlatformTabView) tab.getCustomView();
                if (platformTabView != null) {
                    platformTabView.setChecked(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                PlatformTabView platformTabView = (PlatformTabView) tab.getCustomView();
                if (platformTabView != null) {
                    platformTabView.setChecked(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
