/*
 * Screen for entering a head plate and optionally a trailer plate on an on-screen keypad made of
 * two GridViews. Each grid first offers province abbreviations (JC_NAME) and then letters and
 * digits (CAR_NO). POSITION_TYPE and POSITION_TYPE_GUA record which set each grid shows, and
 * CAR_TYPE records which plate Delete edits. Without the update_id extra, each new valid head
 * plate triggers a lookup whose is_qy_cartou answer shows or hides the trailer row, and Complete
 * saves both plates. With update_id, the old plate is shown and Complete sends only the head plate
 * to changeCarNum. A successful request toasts and finishes the activity.
 */
package com.jaldavo.traveler.old_sign;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jaldavo.android.base.dialog.CommonLoadingDialog;
import cn.jaldavo.android.base.utils.MyToastUtils;

import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.old_sign.http.OldSignEngine;
import com.jaldavo.traveler.old_sign.http.SubscriberResultCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 车牌号修改界面
 */
public class SelectCarActivityActivity extends DriverBaseActivity {


    GridView gv;
    TextView tvCarNoStart;
    TextView tvCarNoEnd;
    RelativeLayout rlGua;
    TextView tvCarNoGua;
    TextView tvCarNoEndGua;
    GridView gvGua;
    TextView tvOldCarNo;

    /**
     * A grid position indexes this array directly while its grid is in province phase, so order
     * and length must match the adapter data.
     */
    private String[] JC_NAME = {"京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖", "鲁", "新", "苏", "浙", "赣", "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川", "宁", "琼"};
    /**
     * Indexed by grid position in the suffix phase. 挂 and 港 are accepted by isCar only as the
     * plate's last character.
     */
    private String[] CAR_NO = {"A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "挂", "港"};

    //当前编辑的车牌：0 车头，1 挂车
    private int CAR_TYPE;
    //0 选择省份简称，1 输入车牌后续字符
    private int POSITION_TYPE;
    /**
     * Same meaning as POSITION_TYPE, but for the trailer grid.
     */
    private int POSITION_TYPE_GUA;
    private MyGvAdapter adapter, adapterGua;
    /**
     * carNo also remembers the last head plate built by the grid listener, so unchanged taps send
     * no repeat lookup. Complete overwrites it.
     */
    private String carNo, carNoGua;
    /**
     * Set only by setCarOne. It decides whether Complete requires and sends a trailer plate.
     */
    private boolean isQyCartou;
    /**
     * Intent extra key. A non-empty value switches the screen into update mode.
     */
    public static final String UPDATE_ID = "update_id";
    private String updateId;

    @Override
    public int getLayoutId() {
        return R.layout.old_activity_update_carno;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        updateId = getIntent().getStringExtra(UPDATE_ID);
        if (!TextUtils.isEmpty(updateId)) {
            //更新车牌号 页面
            String carNo = getIntent().getStringExtra("carNo");
            tvOldCarNo.setVisibility(View.VISIBLE);
            tvOldCarNo.setText(String.format("原车牌号码：%s", carNo));
        }
        // Both grids start in province phase with POSITION_TYPE values of 0.
        adapter = new MyGvAdapter(JC_NAME);
        gv.setAdapter(adapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                switch (POSITION_TYPE) {
                    case 0://第一次选中
                        // Choosing a province switches this grid to suffix keys. Returning to
                        // provinces needs a tap on llCarNoStart.
                        tvCarNoStart.setText(JC_NAME[position]);
                        POSITION_TYPE = 1;
                        adapter.updateDatas(CAR_NO);
                        break;
                    case 1://已经选择
                        StringBuilder strBuff = new StringBuilder(tvCarNoEnd.getText().toString().trim());
                        // The suffix is capped at 6 characters and further taps are ignored, e.g.
                        // 京 plus "A12345" gives a 7-character plate.
                        if (strBuff.length() < 6) {
                            tvCarNoEnd.setText(strBuff.append(CAR_NO[position]));
                        }
                        // Recomputed on every tap; a lookup is sent only when the text changes to
                        // a valid plate.
                        String newCarNo = tvCarNoStart.getText().toString().trim() + tvCarNoEnd.getText().toString().trim();
                        // At the cap the text no longer changes, so this check stops repeated
                        // lookups for the same plate.
                        if (newCarNo.equals(carNo)) {
                            break;
                        }
                        carNo = newCarNo;
                        if (TextUtils.isEmpty(updateId)) {//不是更新车牌号页面
                            if (isCar(carNo)) {//车牌合法时查询是否牵引车头
                                maintainCarNum(carNo);
                            }
                        }
                        break;
                }
            }
        });
        adapterGua = new MyGvAdapter(JC_NAME);
        gvGua.setAdapter(adapterGua);
        gvGua.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                switch (POSITION_TYPE_GUA) {
                    case 0://第一次选中

                        // The trailer grid only edits text and never triggers a lookup.
                        tvCarNoGua.setText(JC_NAME[position]);
                        POSITION_TYPE_GUA = 1;
                        adapterGua.updateDatas(CAR_NO);
                        break;
                    case 1://已经选择

                        StringBuilder strBuff = new StringBuilder(tvCarNoEndGua.getText().toString().trim());
                        if (strBuff.length() < 6) {
                            tvCarNoEndGua.setText(strBuff.append(CAR_NO[position]));
                        }
                        break;
                }
            }
        });

    }

    /**
     * Shows the loading dialog and asks the server whether carNo is a tractor head. The answer
     * goes to setCarOne, and the dialog is hidden in onFinish.
     */
    private void maintainCarNum(String carNo) {
        showLoading();
        OldSignEngine.maintainCarNum(getRequestId(), carNo, new SubscriberResultCallback<CarBean>() {
            @Override
            public void success(CarBean carBean) {
                setCarOne(carBean.getIs_qy_cartou());
            }

            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }

    /**
     * Keypad adapter whose key array can be swapped in place. getItem returns the position, not
     * the label, so click handlers index JC_NAME or CAR_NO themselves.
     */
    class MyGvAdapter extends BaseAdapter {
        private String[] datas;

        public MyGvAdapter(String[] datas) {
            this.datas = datas;
        }

        public void updateDatas(String[] datas) {
            // Makes the grid redraw with the new key set.
            this.datas = datas;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return datas.length;
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // Inflates a key cell only when no recycled view is given, and caches its TextView in
            // the tag.
            if (view == null) {
                view = View.inflate(SelectCarActivityActivity.this, R.layout.old_gv_carno, null);
                viewHolder = new ViewHolder();
                viewHolder.tvCarNo = (TextView) view.findViewById(R.id.tvCarNo);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            viewHolder.tvCarNo.setText(datas[i]);

            return view;
        }

        class ViewHolder {
            TextView tvCarNo;
        }

    }


    /**
     * Each edit case sets which plate Delete affects, shows that plate's grid, hides the other and
     * resets the grid's phase and keys.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.llCarNoStart://选择车牌省份简称
                CAR_TYPE = 0;
                gv.setVisibility(View.VISIBLE);
                gvGua.setVisibility(View.GONE);
                // The province text is not cleared here. The next province tap overwrites it.
                POSITION_TYPE = 0;
                adapter.updateDatas(JC_NAME);
                break;
            case R.id.tvCarNoEnd://输入车牌后续字符
                CAR_TYPE = 0;
                gv.setVisibility(View.VISIBLE);
                gvGua.setVisibility(View.GONE);
                POSITION_TYPE = 1;
                adapter.updateDatas(CAR_NO);
                break;
            case R.id.llCarNoGua://选择挂车车牌省份简称
                CAR_TYPE = 1;
                gv.setVisibility(View.GONE);
                gvGua.setVisibility(View.VISIBLE);
                POSITION_TYPE_GUA = 0;
                adapterGua.updateDatas(JC_NAME);
                break;
            case R.id.tvCarNoEndGua://输入挂车车牌后续字符
                CAR_TYPE = 1;
                gv.setVisibility(View.GONE);
                gvGua.setVisibility(View.VISIBLE);
                POSITION_TYPE_GUA = 1;
                adapterGua.updateDatas(CAR_NO);
                break;
            // Removes the last suffix character of the plate chosen by CAR_TYPE, and the province
            // prefix is never removed. The carNo field is left unchanged, so retyping the removed
            // character rebuilds the same plate and sends no new lookup.
            case R.id.tvDelete: {//回退键
                String carNo = tvCarNoEnd.getText().toString().trim();
                String carNo2 = tvCarNoEndGua.getText().toString().trim();
                if (CAR_TYPE == 0) {
                    if (carNo.length() > 0) {
                        tvCarNoEnd.setText(carNo.substring(0, carNo.length() - 1));
                    }
                }
                if (CAR_TYPE == 1) {
                    if (carNo2.length() > 0) {
                        tvCarNoEndGua.setText(carNo2.substring(0, carNo2.length() - 1));
                    }
                }
                break;
            }
            case R.id.tvComplete:

                // Both plates are rebuilt from the text views at this point, replacing the value
                // the grid listener left in carNo.
                carNo = tvCarNoStart.getText().toString().trim() + tvCarNoEnd.getText().toString().trim();
                carNoGua = tvCarNoGua.getText().toString().trim() + tvCarNoEndGua.getText().toString().trim();

                if (TextUtils.isEmpty(updateId)) {
                    //不是更新车牌号
                    if (isQyCartou) {
                        if (TextUtils.isEmpty(carNo)) {
                            MyToastUtils.showWarnToast("请输入车牌号");
                            return;
                        }
                        if (TextUtils.isEmpty(carNoGua)) {
                            MyToastUtils.showWarnToast("请输入挂车车牌号");
                            return;
                        }

                        // For a tractor head, both plates must pass isCar, and one request saves
                        // both.
                        if (isCar(carNo) && isCar(carNoGua)) {
                            maintainCarNumTwo(carNo, carNoGua);
                        } else {
                            MyToastUtils.showWarnToast("请输入正确的车牌号");
                        }
                    } else {
                        if (TextUtils.isEmpty(carNo)) {
                            MyToastUtils.showWarnToast("请输入车牌号");
                            return;
                        }
                        // For other vehicles, the trailer plate is sent as an empty string.
                        if (isCar(carNo)) {
                            maintainCarNumTwo(carNo, "");
                        } else {
                            MyToastUtils.showWarnToast("请输入正确的车牌号");
                        }
                    }
                } else {
                    // Update mode sends the head plate after the isCar check, and the trailer
                    // plate as empty.
                    if (TextUtils.isEmpty(carNo)) {
                        MyToastUtils.showWarnToast("请输入车牌号");
                        return;
                    }
                    if (!isCar(carNo)) {
                        MyToastUtils.showWarnToast("请输入正确的车牌号");
                        return;
                    }
                    updateCarNo(updateId, carNo, "");
                }

                break;
        }
    }

    /**
     * Sends the record id with the new head plate and the trailer plate under the keys id, carNo
     * and trailerCarnum. On success it toasts and finishes.
     */
    private void updateCarNo(String updateId, String carNo, String carNo1) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("id", updateId);
        map.put("carNo", carNo);
        map.put("trailerCarnum", carNo1);
        OldSignEngine.changeCarNum(getRequestId(), map, new SubscriberResultCallback<Object>() {
            @Override
            public void success(Object s) {
                updateCarNoSucess();
            }

            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }

    /**
     * Saves a new head plate and trailer plate in one request. The trailer plate may be an empty
     * string.
     */
    private void maintainCarNumTwo(String carNo, String carno2) {
        showLoading();
        OldSignEngine.maintainCarNumTwo(getRequestId(), carNo, carno2, new SubscriberResultCallback<Object>() {
            @Override
            public void success(Object o) {
                setCarSaveSucess();
            }

            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }

    CommonLoadingDialog commonLoadingDialog;

    /**
     * The dialog is created on first use and reused for later requests.
     */
    public void showLoading() {
        if (commonLoadingDialog == null) {
            commonLoadingDialog = new CommonLoadingDialog(getContext());
        }
        commonLoadingDialog.show();
    }

    public void hideLoading() {
        if (commonLoadingDialog != null) {
            // No dismiss is attempted once isFinishing() is true, which is the case if a success
            // handler has already called finish().
            if (!isFinishing()) {
                commonLoadingDialog.dismiss();
            }
        }
    }


    //判断是不是合法车牌号
    private boolean isCar(String cardId) {
        String vehicleRegex = "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼]{1}([A-H]|[J-N]|[P-Z]){1}(([(A-H|J-N|P-Z)0-9]{4}[(A-H|J-N|P-Z)0-9挂港澳]{1}$)|([(D|F)]{1}[(A-H|J-N|P-Z)0-9]{1}[0-9]{4}$)|([0-9]{5}[(D|F)]{1}$))";
        Pattern pattern = Pattern.compile(vehicleRegex);
        Matcher matcher = pattern.matcher(cardId);
        return matcher.matches();
    }

    //根据是否牵引车头显示挂车车牌输入
    public void setCarOne(String is_qy_cartou) {
        // Only "1" shows the trailer row and clears its text. Any other value, including null,
        // hides the row, and its leftover text is then ignored by Complete.
        if ("1".equals(is_qy_cartou)) {
            rlGua.setVisibility(View.VISIBLE);
            tvCarNoGua.setText("");
            tvCarNoEndGua.setText("");
            isQyCartou = true;
        } else {
            rlGua.setVisibility(View.GONE);
            isQyCartou = false;
        }
    }

    //车牌号保存成功
    public void setCarSaveSucess() {
        MyToastUtils.showSuccessToast("车牌号保存成功");
        finish();
    }


    //车牌号修改成功
    public void updateCarNoSucess() {
        MyToastUtils.showSuccessToast("车牌号更新成功");
        finish();
    }

}
