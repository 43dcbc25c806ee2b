package cn.jaldavo.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.jaldavo.db.table.basedata.WaybillRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WAYBILL_RECORD" (面单记录).
 */
public class WaybillRecordDao extends AbstractDao<WaybillRecord, String> {

    /**
     * id (ordinal 0) is the key column, so the DAO's key type is String, not a rowid.
     */
    public static final String TABLENAME = "WAYBILL_RECORD";

    /**
     * Properties of entity WaybillRecord.<br/>
     * Each ordinal is the column's place in createTable and the cursor offset in readEntity; the
     * bind index is the ordinal plus one.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property EndNo = new Property(1, String.class, "EndNo", false, "END_NO");
        public final static Property StartNo = new Property(2, String.class, "StartNo", false, "START_NO");
        public final static Property CreateOn = new Property(3, String.class, "CreateOn", false, "CREATE_ON");
        public final static Property Number = new Property(4, String.class, "number", false, "NUMBER");
    }


    public WaybillRecordDao(DaoConfig config) {
        super(config);
    }

    public WaybillRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"WAYBILL_RECORD\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"END_NO\" TEXT," + // 1: EndNo
                "\"START_NO\" TEXT," + // 2: StartNo
                "\"CREATE_ON\" TEXT," + // 3: CreateOn
                "\"NUMBER\" TEXT);"); // 4: number
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WAYBILL_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WaybillRecord entity) {
        // Null fields are skipped, so the bindings are cleared first for a reused statement.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String EndNo = entity.getEndNo();
        if (EndNo != null) {
            stmt.bindString(2, EndNo);
        }

        String StartNo = entity.getStartNo();
        if (StartNo != null) {
            stmt.bindString(3, StartNo);
        }

        String CreateOn = entity.getCreateOn();
        if (CreateOn != null) {
            stmt.bindString(4, CreateOn);
        }

        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(5, number);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WaybillRecord entity) {
        // Null fields are skipped, so the bindings are cleared first for a reused statement.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String EndNo = entity.getEndNo();
        if (EndNo != null) {
            stmt.bindString(2, EndNo);
        }

        String StartNo = entity.getStartNo();
        if (StartNo != null) {
            stmt.bindString(3, StartNo);
        }

        String CreateOn = entity.getCreateOn();
        if (CreateOn != null) {
            stmt.bindString(4, CreateOn);
        }

        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(5, number);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public WaybillRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which equals the Properties
        // ordinals.
        WaybillRecord entity = new WaybillRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // EndNo
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // StartNo
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // CreateOn
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // number
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WaybillRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setEndNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStartNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateOn(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNumber(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final String updateKeyAfterInsert(WaybillRecord entity, long rowId) {
        // rowId is ignored: the key is the id the caller already set.
        return entity.getId();
    }

    @Override
    public String getKey(WaybillRecord entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WaybillRecord entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
