/*
 * Runs classification through ProcessScanCode and turns the result into ScanRuleCallBack calls.
 * handlerScanCode posts each callback to the main thread through a Handler, while
 * handlerScanCodeCurrent calls them on the caller's thread. Both hand waybill and bag codes to
 * InterceptManager with the matching handler choice, and both end with scanRuleFinish.
 */
package cn.jaldavo.sxz.base.data.rule;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jaldavo.sxz.base.data.upload.ScanDataEnum;

/**
 * describe：处理扫描码(包括运单和袋号), 对扫描的码做分类
 */

public class ScanCodeEngine {

    private  static ScanCodeEngine engine;

    private Context context;

    /**
     * Bound to the main looper, so posted callbacks run on the UI thread in the order they were
     * posted.
     */
    private Handler handler;

    private ScanCodeEngine(Context context)
    {
        this.context = context;
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * The first context passed is kept, and later arguments are ignored.
     */
    public static ScanCodeEngine getInstance(Context context)
    {
        if(engine == null)
        {
            engine = new ScanCodeEngine(context);
        }
        return engine;
    }

    public void handlerScanCode(final String code,final  String weight, final ScanDataEnum scanDataEnum, final ScanRuleCallBack callBack)
    {
        if(callBack == null)
            return;

        ProcessScanCode processScanCode = ProcessScanCode.getInstance(context);
        // A null scanDataEnum passes a null data engine, which makes the resolver skip repeat
        // detection.
        EnumScanCode scanCode = processScanCode.scanCodeResolve(code, scanDataEnum, scanDataEnum == null ? null : scanDataEnum.getScanDataEngine(context));
        switch (scanCode) {
            case CODE_EMPTY:
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.empty(code);

                    }
                });
                break;
            case CODE_REPEAT:
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.repeat(code,weight);
                    }
                });
                break;
            case CODE_REPEAT_TWO_SECOND:
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.repeat2Second(code,weight);
                    }
                });
                break;
            case CODE_ILLEGAL:
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.illegal(code);
                    }
                });
                break;
            case CODE_EBAY_BILL:
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Trimming happens inside the posted task: codes of 15 or more characters
                        // are cut to their first 15, matching the key used for the e-bill repeat
                        // check.
                        String eBayCode = code;
                        if (code.length() >= 15) {
                            eBayCode = code.substring(0, 15);
                        }
                        callBack.ebay(eBayCode,weight);
                    }
                });
                break;
            // The handler is passed on so that InterceptManager posts its callback to the same
            // queue before this method posts scanRuleFinish.
            case CODE_WAY_BILL:
            case CODE_BAG_TYPE:
                //校验是否需要拦截
                InterceptManager.getInstance().intercept(code, weight, callBack, scanCode,handler);
                break;

            case CODE_SEAL_OK:
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.sealOk(code);
                    }
                });
                break;
        }

        // Posted last, so on the main thread it runs after the result callback posted above,
        // including one posted by InterceptManager.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.scanRuleFinish();
            }
        });
    }
    /**
     * 在当前线程直接回调，不经过handler的post
     */
    public void handlerScanCodeCurrent(final String code,final  String weight, final ScanDataEnum scanDataEnum, final ScanRuleCallBack callBack) {
        // Same classification as handlerScanCode, but every callback runs synchronously on the
        // calling thread.
        if(callBack == null)
            return;

        ProcessScanCode processScanCode = ProcessScanCode.getInstance(context);
        EnumScanCode scanCode = processScanCode.scanCodeResolve(code,scanDataEnum, scanDataEnum == null ? null : scanDataEnum.getScanDataEngine(context));
        switch (scanCode) {
            case CODE_EMPTY:
                callBack.empty(code);
                break;
            case CODE_REPEAT:
                callBack.repeat(code,weight);
                break;

            case CODE_REPEAT_TWO_SECOND:
                callBack.repeat2Second(code,weight);
                break;

            case CODE_ILLEGAL:
                callBack.illegal(code);
                break;

            case CODE_EBAY_BILL:
                String eBayCode = code;
                // As in handlerScanCode, codes of 15 or more characters are cut to 15, the same key
                // used for the e-bill repeat check.
                if (code.length() >= 15) {
                    eBayCode = code.substring(0, 15);
                }
                callBack.ebay(eBayCode, weight);
                break;

            // A null handler makes InterceptManager call back directly, which keeps scanRuleFinish
            // after the result.
            case CODE_WAY_BILL:
            case CODE_BAG_TYPE:
                //校验是否需要拦截
                InterceptManager.getInstance().intercept(code, weight, callBack, scanCode, null);
                break;

            case CODE_SEAL_OK:
                callBack.sealOk(code);
                break;
        }

        callBack.scanRuleFinish();
    }
}
