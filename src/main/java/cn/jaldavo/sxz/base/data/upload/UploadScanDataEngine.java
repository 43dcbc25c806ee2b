/*
 * Runs one pass of automatic upload: execute queues every auto table with pending rows, then walks
 * the queue, handing each engine to the uploader chosen by UploadFactory with this object as the
 * callback. The current engine is kept in next, and the callbacks act on it: success broadcasts
 * the counts and uploads the same table again while rows remain, while failed, noNet, noData and a
 * final success drop the table through iterator.remove(). That call removes the element last
 * returned by next(), so callbacks must arrive for the table most recently handed out.
 */
package cn.jaldavo.sxz.base.data.upload;

import android.content.Context;
import android.content.Intent;

import cn.jaldavo.android.base.event.MessageEvent;
import cn.jaldavo.android.base.utils.DeviceUtils;
import cn.jaldavo.scan.db.IScanDataEngine;
import cn.jaldavo.scan.db.engine.ExpressReceiveDbEngine;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 自动上传的时候，批量上传所有的自动上传的数据
 */
public class UploadScanDataEngine implements UploadCallBack {

    /**
     * Single process-wide instance; volatile plus the double check in getInstance lets threads see
     * a fully built object without locking once it exists. The context from the first call is the
     * one kept.
     */
    private static volatile UploadScanDataEngine engine;
    private Context context;
    //遍历等待上传的表格
    private Iterator<IScanDataEngine> iterator;
    private IScanDataEngine next;

    private UploadScanDataEngine(Context context) {
        this.context = context;
    }

    public static UploadScanDataEngine getInstance(Context context) {
        if (engine == null) {
            synchronized (UploadScanDataEngine.class) {
                if (engine == null) {
                    engine = new UploadScanDataEngine(context);
                }
            }
        }
        return engine;
    }

    /**
     * 自动上传所有有未上传数据的表
     */
    public synchronized void execute() {
        // A network status of 0 ends the pass before any table is read.
        if (DeviceUtils.getNetStatus(context) == 0) {
            Logger.i("扫描数据自动上传中--无网络，不上传");
            return;
        }
        List<IScanDataEngine> dataEngines = new ArrayList<>();
        ScanDataEnum[] enums = ScanDataEnum.values();
        for (ScanDataEnum dataEnum : enums) {
            if (dataEnum.isAuto()) {
                IScanDataEngine engine = dataEnum.getScanDataEngine(context);
                long noCount = engine.getNoUploadCount();
                // Tables with nothing pending stay out of the queue, so no uploader is created for
                // them.
                if (noCount == 0) {
                    continue;
                }
                dataEngines.add(engine);
            }
        }
        if (dataEngines.isEmpty()) {
            Logger.i("扫描数据自动上传中--没有数据可上传");
            return;
        }
        Logger.i("扫描数据上传中--" + dataEngines.size() + " 个表待上传");

        iterator = dataEngines.iterator();

        while (iterator.hasNext()) {
            upload(iterator.next());
        }
        Logger.i("扫描数据上传中--上传完成");
    }

    private void upload(IScanDataEngine next) {
        this.next = next;
        IScanDataLoad uploadEngine = UploadFactory.getScanDataLoadEngine(context, next);
        uploadEngine.upload(this);
    }

    @Override
    public void success(int successCount, int errorCount) {
        // The broadcast and the EventBus event 562 carry the same intent; any
        // ExpressReceiveDbEngine is reported under code 110 rather than the engine's own code.
        Intent intent = new Intent("sto.sxz.scan.data.upload.success");
        intent.putExtra("total_count_key", successCount);
        intent.putExtra("error_count_key", errorCount);
        if (next instanceof ExpressReceiveDbEngine) {
            intent.putExtra("op_code_key", "110");
        } else {
            intent.putExtra("op_code_key", next.getOpCode());
        }
        context.sendBroadcast(intent);

        MessageEvent<Intent> messageEvent = new MessageEvent<>(562, intent);
        EventBus.getDefault().post(messageEvent);
        // Re-queries the table after each batch; while rows remain the same engine is uploaded
        // again, so one table can take several rounds, ending when its count reaches zero or a
        // non-success callback arrives.
        if (next.getNoUploadCount() != 0) {
            Logger.i("扫描数据上传中--还有数据可传");
            upload(next);
        } else {
            Logger.i("扫描数据上传中--该表上传完成");
            iterator.remove();
        }
    }

    @Override
    public void failed(String info) {
        iterator.remove();
        Logger.i("扫描数据上传中--" + info);
    }

    @Override
    public void noNet() {
        iterator.remove();
    }

    @Override
    public void finish() {

    }

    @Override
    public void noData() {
        iterator.remove();
    }
}
