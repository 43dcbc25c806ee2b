/*
 * Screen for entering and saving a vehicle plate number in two parts: a province-abbreviation
 * prefix and the rest of the characters, both picked from one grid whose key set switches.
 * POSITION_TYPE records which part the grid is filling, and grid taps and the part labels read or
 * change it. The delete button edits only the second part. On completion the two parts are joined,
 * checked against a plate pattern and sent to the presenter, whose answer in selectCarIsRight
 * either saves the plate under "car_no" in shared preferences and closes the screen or shows a
 * reminder dialog.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.di.component.DaggerSelectCarActivityComponent;
import com.jaldavo.traveler.di.module.SelectCarActivityModule;
import com.jaldavo.traveler.mvp.contract.SelectCarActivityContract;
import com.jaldavo.traveler.mvp.presenter.SelectCarActivityPresenter;
import com.jaldavo.traveler.mvp.ui.views.dialog.RemindDialog;
import cn.jaldavo.android.base.utils.MyToastUtils;
import com.jaldavo.traveler.utils.SharedPreferencesUtils;
import com.jaldavo.traveler.utils.ViewUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SelectCarActivityActivity extends BaseActivity<SelectCarActivityPresenter> implements SelectCarActivityContract.View {
    @BindView(R.id.gv)
    GridView gv;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tvCarNoStart)
    TextView tvCarNoStart;
    @BindView(R.id.tvCarNoEnd)
    TextView tvCarNoEnd;
    /**
     * Joined plate from the last completion tap, kept so selectCarIsRight saves the same value the
     * presenter checked.
     */
    private String carNo;

    /**
     * Key set for the first part: one province abbreviation per cell, the same set the plate
     * pattern accepts as its first character.
     */
    private String[] JC_NAME = {"京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖", "鲁", "新", "苏", "浙", "赣", "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川", "宁", "琼"};
    private String[] CAR_NO = {"A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "挂", "港"};

    private MyGvAdapter adapter;
    /**
     * 0 while the grid shows JC_NAME and 1 while it shows CAR_NO; as an int field it starts at 0,
     * which matches the adapter's first data.
     */
    private int POSITION_TYPE;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_update_carno; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSelectCarActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .selectCarActivityModule(new SelectCarActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("车牌维护");
        adapter = new MyGvAdapter(JC_NAME);
        gv.setAdapter(adapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The tap position indexes the array the grid shows at the moment, so
                // POSITION_TYPE must stay in step with each adapter.updateDatas call.
                switch (POSITION_TYPE) {
                    case 0:
                        tvCarNoStart.setText(JC_NAME[position]);
                        // Picking a prefix moves straight on to the second part and switches the
                        // grid to CAR_NO.
                        POSITION_TYPE = 1;
                        adapter.updateDatas(CAR_NO);
                        break;
                    case 1:
                        StringBuilder sb = new StringBuilder(tvCarNoEnd.getText().toString().trim());
                        // The second part is capped at six characters: "A1234" (length 5) still
                        // accepts a key, while at "A12345" (length 6) further taps are ignored.
                        if (sb.length() < 6) {
                            tvCarNoEnd.setText(sb.append(CAR_NO[position]));
                        }
                        break;

                    default:
                        break;
                }
            }
        });

        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showWarnToast(message);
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

    @OnClick({R.id.llCarNoStart, R.id.tvCarNoEnd, R.id.tvComplete, R.id.tvDelete})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.llCarNoStart:
                // Tapping the prefix area switches the grid back to province keys; the new choice
                // overwrites the old prefix.
                POSITION_TYPE = 0;
                adapter.updateDatas(JC_NAME);
                break;

            case R.id.tvDelete:
                // Deleting removes only the last character of the second part and does nothing
                // when it is already empty; the prefix can be changed only by picking another one.
                String carNoEnd = tvCarNoEnd.getText().toString().trim();
                if (carNoEnd.length() > 0) {
                    tvCarNoEnd.setText(carNoEnd.substring(0, carNoEnd.length() - 1));
                }
                break;

            case R.id.tvCarNoEnd:
                POSITION_TYPE = 1;
                adapter.updateDatas(CAR_NO);
                break;

            case R.id.tvComplete:
                // The prefix and the second part are joined into carNo; an empty result shows a
                // prompt, a result that fails isCar shows an error toast, and only a match is sent
                // to the presenter.
                carNo = tvCarNoStart.getText().toString().trim()
                        + tvCarNoEnd.getText().toString().trim();
                if (TextUtils.isEmpty(carNo)) {
                    Toast.makeText(getApplicationContext(), "请输入车牌号", Toast.LENGTH_SHORT)
                            .show();
                    return;
                } else if (isCar(carNo)) {
                    mPresenter.selectCarIsRight(carNo);
                } else {
                    Toast.makeText(getApplicationContext(), "请输入正确的车牌号", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        ViewUtils.getInstance().showLoading(this);
    }

    @Override
    public void hideLoading() {
        ViewUtils.getInstance().hideLoading();
    }

    /**
     * Grid adapter over a replaceable String array; updateDatas swaps in the array and refreshes
     * the grid, which is how the grid moves between the two key sets.
     */
    class MyGvAdapter extends BaseAdapter {
        private String[] datas;

        public MyGvAdapter(String[] datas) {
            this.datas = datas;
        }

        public void updateDatas(String[] datas) {
            this.datas = datas;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return datas.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than the key text; the click listener reads the
            // arrays directly instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A recycled cell keeps its ViewHolder in the tag, so each cell's TextView is looked
            // up only once, when that cell is first inflated.
            if (convertView == null) {
                convertView = View.inflate(SelectCarActivityActivity.this,
                        R.layout.gv_carno, null);
                viewHolder = new ViewHolder();
                viewHolder.tvCarNo = (TextView) convertView
                        .findViewById(R.id.tvCarNo);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tvCarNo.setText(datas[position]);
            return convertView;
        }

        class ViewHolder {
            TextView tvCarNo;
        }
    }

    /**
     * 判断车牌号
     *
     * @param carnumber
     * @return
     */
    private boolean isCar(String carnumber) {
        String carnumRegex = "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼]{1}"
                + "([A-H]|[J-N]|[P-Z]){1}(([(A-H|J-N|P-Z)0-9]{4}[(A-H|J-N|P-Z)0-9挂港澳]{1}$)|"
                + "([(D|F)]{1}[(A-H|J-N|P-Z)0-9]{1}[0-9]{4}$)|([0-9]{5}[(D|F)]{1}$))";
        Pattern pattern = Pattern.compile(carnumRegex);
        Matcher m = pattern.matcher(carnumber);
        return m.matches();
    }

    @Override
    public void selectCarIsRight(String json) {
        // "1" saves the plate and closes the screen, "0" shows a dialog that only informs because
        // its confirm listener does nothing, and any other reply causes no visible change.
        if ("1".equals(json)) {
            MyToastUtils.showSuccessToast("车牌号保存成功");
            SharedPreferencesUtils.saveString(getApplicationContext(), "car_no", carNo);
            finish();

        } else if ("0".equals(json)) {
            new RemindDialog(this).builder().setContent("车牌不存在，请联系磅房添加").setCancelBtn("取消")
                    .setConfirmBtn("确定").setOnFinishListener(new RemindDialog.OnFinishListener() {

                @Override
                public void onClick() {
                }
            }).create();
        }
    }
}
