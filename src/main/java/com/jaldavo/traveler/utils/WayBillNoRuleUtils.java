/*
 * Classifies waybill numbers, task numbers and codes by prefix and length. Every method returns
 * false for null or empty input except checkThreeCode, which returns true for it. The methods are
 * independent and share no state.
 */
package com.jaldavo.traveler.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WayBillNoRuleUtils {

  //  11开12个、 3开13个、 77620开15个、 773开15个
  public static boolean checkCOD(String wayBillNo) {
    if (TextUtils.isEmpty(wayBillNo)) return false;
    // A number passes if it meets any one prefix/length pair: "110000000000" (12 characters
    // starting with 11) passes, while the same prefix at 13 characters fails.
    return (wayBillNo.startsWith("11") && wayBillNo.length() == 12) ||
      (wayBillNo.startsWith("3") && wayBillNo.length() == 13)
      || (wayBillNo.startsWith("77620") && wayBillNo.length() == 15)
      || (wayBillNo.startsWith("773") && wayBillNo.length() == 15)
      ;
  }

  //  588开12个  77621开15个  773开
  public static boolean checkFreightCollect(String wayBillNo) {
    if (TextUtils.isEmpty(wayBillNo)) return false;
    // The 773 rule has no length check, so any 773-prefixed number passes, including the
    // 15-character ones that checkCOD also accepts.
    return (wayBillNo.startsWith("588") && wayBillNo.length() == 12) ||
      (wayBillNo.startsWith("77621") && wayBillNo.length() == 15)
      || wayBillNo.startsWith("773");
  }




  //  5开 或 6开，之后10位是数字，总共11位
  //  81~89开头，之后9位是数字，总共11位
  //  902~909开头，之后8位是数字，总共11位
  public static boolean isTransportTaskNo(String taskNo) {
    if (TextUtils.isEmpty(taskNo)) return false;
    String regx = "^([5,6](\\d{10}))|(8[1-9])(\\d{9})|(90[2-9](\\d{8}))$";
    Pattern p = Pattern.compile(regx);
    Matcher m = p.matcher(taskNo);
    // matches() requires the whole string to fit the pattern, so "51234567890" (11 characters)
    // returns true, while the 10-character "8112345678" returns false.
    return m.matches();
  }


  //  空、3位或0000时返回true
  public static boolean checkThreeCode(String threeCode) {
    // Any three-character string passes regardless of its content, and "0000" is the only
    // four-character value accepted.
    if (TextUtils.isEmpty(threeCode) || threeCode.length() == 3 ||  TextUtils.equals(threeCode,"0000")) {
      return true;
    } else {
      return false;
    }
  }

  // 55 7755 开头
  public static boolean isCustomsBill(String code) {
    if (TextUtils.isEmpty(code)) return false;
    // Because 7755 is a prefix of 77550, numbers that isInternationBill accepts through 77550 also
    // count here, whereas those starting with 77560 do not.
    if (code.startsWith("55") || code.startsWith("7755")) {
      return true;
    } else {
      return false;
    }
  }
//  77550 77560 国际业务
  public static boolean isInternationBill(String code) {
    if (TextUtils.isEmpty(code)) return false;
    if (code.startsWith("77550") || code.startsWith("77560")) {
      return true;
    } else {
      return false;
    }
  }
  // 77626开15个 生鲜业务
  public static boolean isFresh(String code) {
    if (TextUtils.isEmpty(code)) return false;
    // Both the prefix and an exact length of 15 are required.
    if (code.startsWith("77626") && code.length()==15) {
      return true;
    } else {
      return false;
    }
  }

}
