/*
 * Collects a vehicle plate through a two-stage on-screen keypad. builder() must be called before
 * show: it inflates the layout, sets up both grids and wires the buttons. Stage one is a
 * seven-column province grid; a tap stores carProvince, hides that grid, and shows the
 * eight-column character grid and commit button. Stage two appends characters to carNum, and the
 * grid's last cell deletes. Deleting past an empty carNum returns to stage one. Commit checks the
 * shown text against a plate pattern before passing it to CarLicenseListener.commit.
 */
package com.jaldavo.traveler.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jaldavo.android.base.utils.MyToastUtils;
import cn.jaldavo.android.base.utils.RegexUtils;
import cn.jaldavo.android.base.view.RoundText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.utils.CommonUtils;
import com.jaldavo.traveler.view.RecyclerSpace;

import java.util.Arrays;
import java.util.List;

public class SelectCarLicenseDialog extends Dialog {

    private Context context;
    private ViewHolder viewHolder;
    private CarLicenseListener carLicenseListener;
    private String carProvince;
    /**
     * Starts empty so that carProvince + carNum never contains "null" from this field.
     */
    private String carNum = "";
    /**
     * Adapter positions whose cell takes focus when bound; rebinding through notifyDataSetChanged
     * moves the focus.
     */
    private int provinceFocus = 0;
    private int numFocus = 0;
    private BaseQuickAdapter<String, BaseViewHolder> provinceAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> numAdapter;

    public SelectCarLicenseDialog(Context context) {
        super(context, R.style.dialog_base_style);
        this.context = context;
    }

    /**
     * Returns this so it can be chained with setCarLicenseListener before show.
     */
    public SelectCarLicenseDialog builder() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.pda_dialog_select_car_license, null);
        viewHolder = new ViewHolder(view);
        initProvinceAdp();
        initNumAdp();
        initClickListener();
        setContentView(view);
        Window dialogWindow = this.getWindow();
        if (null != dialogWindow) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // No offset, so the window sits flush with the bottom edge.
            lp.x = 0;
            lp.y = 0;
            dialogWindow.setAttributes(lp);
        }
        return this;
    }

    private void initProvinceAdp() {
        viewHolder.rvProvince.setLayoutManager(new GridLayoutManager(context, 7));
        viewHolder.rvProvince.addItemDecoration(new RecyclerSpace(2));
        provinceAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pda_car_province_license,
                Arrays.asList(CommonUtils.getArrays(R.array.pda_car_province_license))) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // The position is captured at bind time for the click lambda below; rebinding
                // after a notify refreshes it.
                int layoutPosition = helper.getLayoutPosition();
                Button view = helper.getView(R.id.btnCarProvince);
                view.setText(item);
                if (provinceFocus == layoutPosition) {
                    view.requestFocus();
                } else {
                    view.clearFocus();
                }
                view.setOnClickListener(view1 -> {
                    // Switches to the character stage and shows only the province in the plate
                    // text. Both adapters are notified so focus is redrawn.
                    provinceFocus = layoutPosition;
                    viewHolder.btnCommit.setVisibility(View.VISIBLE);
                    viewHolder.rvNum.setVisibility(View.VISIBLE);
                    viewHolder.rvProvince.setVisibility(View.GONE);
                    viewHolder.rtCarLicense.setText(item);
                    carProvince = item;
                    provinceAdapter.notifyDataSetChanged();
                    numAdapter.notifyDataSetChanged();
                });
            }
        };
        viewHolder.rvProvince.setAdapter(provinceAdapter);
    }

    private void initNumAdp() {
        List<String> stringNum = Arrays.asList(CommonUtils.getArrays(R.array.pda_car_num_license));
        viewHolder.rvNum.setLayoutManager(new GridLayoutManager(context, 8));
        numAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pda_car_num_license, stringNum) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                int layoutPosition = helper.getLayoutPosition();
                TextView view = helper.getView(R.id.btnNum);
                ImageView imageView = helper.getView(R.id.btnDelete);
                if (numFocus == layoutPosition) {
                    view.requestFocus();
                } else {
                    view.clearFocus();
                }
                // The last entry of the number array is the delete slot. With N entries, positions
                // 0 to N-2 show their text and position N-1 shows only the delete icon.
                view.setVisibility(layoutPosition < stringNum.size() - 1 ? View.VISIBLE : View.GONE);
                imageView.setVisibility(layoutPosition == stringNum.size() - 1 ? View.VISIBLE : View.GONE);
                view.setText(item);
                view.setOnClickListener(v -> {
                    // Length is checked before appending. At 8 characters one more is still
                    // accepted, so the text can reach 9.
                    if (viewHolder.rtCarLicense.getText().toString().length() <= 8) {
                        carNum += item;
                        viewHolder.rtCarLicense.setText(carProvince + carNum);
                    }
                });
                imageView.setOnClickListener(v -> deleteCarNo());
            }
        };
        viewHolder.rvNum.setAdapter(numAdapter);
    }

    private void initClickListener() {
        viewHolder.btnClose.setOnClickListener(v -> dismiss());
        viewHolder.btnCommit.setOnClickListener(v -> {
            // With no listener the dialog closes without checking the text. On a mismatch an error
            // toast is shown and the dialog stays open.
            if (null != carLicenseListener) {
                String max = viewHolder.rtCarLicense.getText().toString();
                // The whole displayed string, including the province character, must match.
                boolean isMatch = RegexUtils.isMatch("^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼]{1}([A-H]|[J-N]|[P-Z]){1}(([(A-H|J-N|P-Z)0-9]{4}[(A-H|J-N|P-Z)0-9挂港澳]{1}$)|([(D|F)]{1}[(A-H|J-N|P-Z)0-9]{1}[0-9]{4}$)|([0-9]{5}[(D|F)]{1}$))", max);
                if (!isMatch) {
                    MyToastUtils.showErrorToast("车牌号输入错误");
                    return;
                }
                carLicenseListener.commit(max);
            }
            dismiss();
        });
    }

    public SelectCarLicenseDialog setCarLicenseListener(CarLicenseListener carLicenseListener) {
        this.carLicenseListener = carLicenseListener;
        return this;
    }

    private void deleteCarNo() {
        // Removes one character from carNum. When carNum is already empty, it clears the display
        // and returns to the province grid. carProvince is left as it is until the next province
        // tap overwrites it.
        if (!TextUtils.isEmpty(carNum)) {
            carNum = carNum.substring(0, carNum.length() - 1);
            viewHolder.rtCarLicense.setText(carProvince + carNum);
        } else if (!TextUtils.isEmpty(carProvince)) {
            viewHolder.rtCarLicense.setText("");
            numFocus = 0;
            viewHolder.btnCommit.setVisibility(View.GONE);
            viewHolder.rvNum.setVisibility(View.GONE);
            viewHolder.rvProvince.setVisibility(View.VISIBLE);
            provinceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Holds the views found once in the inflated layout, so the adapters and listeners can reach
     * them.
     */
    static class ViewHolder {
        RecyclerView rvProvince;
        RecyclerView rvNum;
        TextView btnCommit;
        ImageView btnClose;
        RoundText rtCarLicense;

        ViewHolder(View view) {
            btnCommit = view.findViewById(R.id.btnCommit);
            rvNum = view.findViewById(R.id.rvNum);
            rvProvince = view.findViewById(R.id.rvProvince);
            rtCarLicense = view.findViewById(R.id.rtCarLicense);
            btnClose = view.findViewById(R.id.btnClose);
        }
    }

    public interface CarLicenseListener {
        void commit(String carLicense);
    }

}
