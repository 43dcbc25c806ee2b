/*
 * Saves batches of WaybillRecord rows to their greenDAO table, and always adds them as new rows.
 */
package cn.jaldavo.db.engine;

import cn.jaldavo.db.BaseCommonDbEngine;
import cn.jaldavo.db.dao.DaoSession;
import cn.jaldavo.db.table.basedata.WaybillRecord;

import java.util.List;
import java.util.UUID;

import org.greenrobot.greendao.AbstractDao;

public class WaybillRecordDbEngine extends BaseCommonDbEngine<WaybillRecord> {
    public WaybillRecordDbEngine(DaoSession session) {
        super(session);
    }

    @Override
    public void insertOrReplace(List<WaybillRecord> data) {
        for(WaybillRecord waybillRecord:data){
            // Each record gets a fresh random UUID that overwrites any id it carried. The whole
            // list is then inserted in one transaction as new rows and never takes the place of
            // stored ones.
            waybillRecord.setId(UUID.randomUUID().toString());
        }
        getDao().insertInTx(data);
    }

    @Override
    protected AbstractDao<WaybillRecord, String> getDao() {
        return session.getWaybillRecordDao();
    }

    @Override
    public void deleteInvalidData() {

    }

    @Override
    public String getMaxVersion() {
        return "0";
    }
}
