/*
 * Builds and shows two styled dialogs from static helpers. The barcode dialog shows the given code
 * both as text and as a generated barcode bitmap. It centres the window and returns the dialog so
 * the caller can dismiss it later. The oil-station dialog fills its fields from the first depot of
 * the bean, slides in from the bottom at full width, and closes from its close icon or from a
 * touch outside it.
 */
package com.jaldavo.traveler.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jaldavo.android.base.refresh.DensityUtil;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.OilStationlBean;
import com.jaldavo.traveler.bean.StoOilDepotInfo;
import com.jaldavo.traveler.ui.StringUtil;
import com.jaldavo.traveler.utils.CommonUtils;

public class CommonAlertDialog {

    public static Dialog showBarCodeDialog(final Context context, String code) {
        final Dialog dialog = new Dialog(context, R.style.comm_bottomDialog);
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_barcode_dialog, null);
        TextView textView = view.findViewById(R.id.tv_code);
        ImageView imageView = view.findViewById(R.id.iv_code);
        textView.setText(code);
        // The bitmap is requested at 295 by 48 dp converted to pixels, so its pixel size scales
        // with screen density.
        Bitmap bitmap = CommonUtils.creatBarcode(code, DensityUtil.dp2px(295), DensityUtil.dp2px(48));
        imageView.setImageBitmap(bitmap);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        return dialog;
    }

    public static void showOilDialog(Context context, OilStationlBean oilStationlBean) {
        final Dialog dialog = new Dialog(context, R.style.comm_bottomDialog);
        //填充对话框的布局
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_oil_station_dialog, null);
        final TextView oilTitle = inflate.findViewById(R.id.tv_name);
        ImageView oilImg = inflate.findViewById(R.id.iv_close);
        final TextView oilLocation = inflate.findViewById(R.id.tv_address);
        final TextView oilPrice = inflate.findViewById(R.id.tv_price);
        TextView timeTv = inflate.findViewById(R.id.tv_time);
        // Only the first depot is shown. With a null bean, or a null or empty depot list, the text
        // views keep whatever the layout defines.
        if (oilStationlBean != null && oilStationlBean.getStoOilDepotInfos() != null
                && oilStationlBean.getStoOilDepotInfos().size() > 0) {
        StoOilDepotInfo depotInfo = oilStationlBean.getStoOilDepotInfos().get(0);
        oilTitle.setText(String.format("%s加油站", depotInfo.getDepotNearCenterName()));
        oilPrice.setText(String.format("0#: ￥%s", depotInfo.getNowOilPrice()));
        oilLocation.setText(String.format("地址：%s", StringUtil.getStringWithoutNull(depotInfo.getAddressDetail())));
        // The opening hours are a fixed string, not read from the depot.
        timeTv.setText(String.format("营业时间：%s", "00:00~24:00"));
        }
        oilImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        //对话框
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();//得到dialog的window对象
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.comm_bottom_dialog_anim);
        // Width is MATCH_PARENT and height is WRAP_CONTENT, so the bottom sheet spans the screen
        // and fits its content.
        window.setLayout(-1, -2);
        dialog.show();



    }

}
