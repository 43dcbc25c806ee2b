/*
 * Decides whether a waybill or bag code that has already been classified must be intercepted, and
 * routes the outcome to a ScanRuleCallBack. It asks an OnlineInterceptClient wired to the
 * AndroidBloom singleton. A positive result becomes an InterceptExpress passed to interceptWaybill
 * or interceptRange; any other result falls through to handlerNo, which calls next or bagNext.
 * Each callback runs directly when the handler is null and is posted to the handler otherwise.
 */
package cn.jaldavo.sxz.base.data.rule;

import android.os.Handler;
import android.text.TextUtils;

import cn.jaldavo.db.table.basedata.InterceptExpress;
import cn.jaldavo.intercept.bo.BloomOnlineInterceptVO;
import cn.jaldavo.intercept.client.OnlineInterceptClient;

import java.util.UUID;

/**
 * describe：Intercept管理类
 */

public class InterceptManager {

    /**
     * In the constructor the client gets the shared AndroidBloom as its data trigger, so its
     * checks use the persisted filter.
     */
    private OnlineInterceptClient client;

    private static InterceptManager manager;
    private InterceptManager() {
        client = new OnlineInterceptClient();
        client.setBloomDataTriggerTemplate(AndroidBloom.getInstance());
    }

    /**
     * Lazy singleton; the client and its Bloom wiring are created on the first call.
     */
    public static InterceptManager getInstance() {
        if (manager == null) {
            manager = new InterceptManager();
        }
        return manager;
    }


    public void intercept(final String no, final String weight, final ScanRuleCallBack callBack,final EnumScanCode scanCode,Handler handler) {

        if (callBack == null) {
            return;
        }
        // A null or empty code skips the online check and goes straight to the normal next/bagNext
        // path.
        if (TextUtils.isEmpty(no)) {
            handlerNo(no, weight, callBack, scanCode, handler);
            return;
        }
        // Set just before a callback is delivered or posted, so the catch below can tell whether
        // the scan was already reported.
        boolean delivered = false;
        try{
            BloomOnlineInterceptVO vo = client.interceptCheck(no);
            if (vo != null) {
                if (vo.isInterceptIsOrNot()) {
                    final InterceptExpress express = new InterceptExpress();
                    express.setWaybillNo(vo.getWaybillNo());
                    express.setWaybillStart(vo.getWaybillNoStart());
                    express.setWaybillEnd(vo.getWaybillNoEnd());
                    // The numeric source and type values are converted to strings for the record.
                    express.setDataSource(vo.getDataSource() + "");
                    express.setRemark(vo.getRemark());
                    express.setInterceptType(vo.getInterceptType() + "");
                    express.setCreateOrgCode(vo.getCreateOrgCode());
                    express.setCreateOrgName(vo.getCreateOrgName());
                    // Each record gets a fresh random UUID as its id.
                    express.setId(UUID.randomUUID().toString());
                    delivered = true;
                    // Type 1 goes to interceptWaybill; every other type goes to interceptRange.
                    if (vo.getInterceptType() == 1) {
                        if(handler == null)//为空的话，说明是实时验证
                        {
                            callBack.interceptWaybill(no, express,weight);
                        }
                        else
                        {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.interceptWaybill(no, express,weight);
                                }
                            });
                        }

                    } else {
                        interceptRange(callBack, no, express, weight, handler);
                    }
                    // Returning here keeps an intercepted scan from also reaching handlerNo.
                    return;
                }
            }
        }
        catch (Exception e)
        {
            if (delivered) {
                // Once a callback has been delivered, a failure is rethrown instead of falling
                // through, so the scan is not reported both as intercepted and as normal. Failures
                // before that point are logged and the scan proceeds normally.
                throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
            }
            e.printStackTrace();
        }

        handlerNo(no, weight, callBack, scanCode, handler);
    }

    private void interceptRange(final ScanRuleCallBack callBack,final String no, final InterceptExpress express,final String weight, Handler handler) {

        if (handler == null)//为空的话，说明是实时验证
        {
            callBack.interceptRange(no, express,weight);
        }
        else
        {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.interceptRange(no, express, weight);
                }
            });
        }
    }

    /**
     * Only CODE_WAY_BILL and CODE_BAG_TYPE produce a callback; for any other scanCode this method
     * calls nothing.
     */
    private void handlerNo(final String no,final String weight, final ScanRuleCallBack callBack,final EnumScanCode scanCode, Handler handler) {

        if (handler == null) {
            if (scanCode == EnumScanCode.CODE_WAY_BILL) {
                callBack.next(no, weight);
            }
            if (scanCode == EnumScanCode.CODE_BAG_TYPE) {
                callBack.bagNext(no,weight);
            }
        }
        else
        {
            if (scanCode == EnumScanCode.CODE_WAY_BILL) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.next(no, weight);

                    }
                });
            }
            if (scanCode == EnumScanCode.CODE_BAG_TYPE) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.bagNext(no, weight);
                    }
                });
            }
        }
    }
}
