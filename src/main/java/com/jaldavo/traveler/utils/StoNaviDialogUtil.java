/*
 * Shows a bottom sheet listing three map apps. On a tap it opens navigation to the given
 * destination in the chosen app if that app is installed, or shows a warning toast if it is not.
 */
package com.jaldavo.traveler.utils;

import android.content.Context;

import cn.jaldavo.android.base.dialog.CommonBottomListSheetBuild;
import cn.jaldavo.android.base.utils.MyToastUtils;

public class StoNaviDialogUtil {
    public static void createNaviDialog(Context context,String destinationAddress,double destinationLat,double destinationLng){
        new CommonBottomListSheetBuild(context)
                .addItem("腾讯地图")
                .addItem("高德地图")
                .addItem("百度地图")
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    // position follows the addItem order, so 0, 1 and 2 are the three entries as
                    // listed.
                    switch (position){
                        case 0:
                            if (MapUtils.isTencentMapInstalled()){

                                // Only the destination is passed; the start arguments are zeros
                                // and null.
                                MapUtils.openTencentMap(context,0,0, null,destinationLat,destinationLng,destinationAddress);
                            }else {
                                MyToastUtils.showWarnToast("未安装腾讯地图");
                                // Returning here skips the dismiss below, so the sheet stays open
                                // and another app can be picked.
                                return;
                            }
                            break;
                        case 1:
                            if (MapUtils.isGdMapInstalled()) {
                                MapUtils.openGaoDeNavi(context,0,0, null,destinationLat,destinationLng,destinationAddress);
                            } else{
                                MyToastUtils.showWarnToast("未安装高德地图");
                                return;
                            }
                            break;
                        case 2:
                            if (MapUtils.isBaiduMapInstalled()) {
                                MapUtils.openBaiDuNavi(context,0,0, null,destinationLat,destinationLng,destinationAddress);
                            } else {
                                MyToastUtils.showWarnToast("未安装百度地图");
                                return;
                            }
                            break;
                    }
                    // Reached only after a map app has been opened, so the sheet closes once
                    // navigation starts.
                    dialog.dismiss();
                })
                .build()
                .show();
    }
}
