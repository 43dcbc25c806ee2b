/*
 * Maps DeleteErrorScan entities to rows of TABLE_DELETE_ERROR_SCAN through greenDAO, whose
 * AbstractDao calls the overrides here. createTable and dropTable manage the schema. The two
 * bindValues overloads copy an entity's fields into insert or update statements, and readKey and
 * the readEntity methods rebuild keys and entities from cursor rows. Every one of these relies on
 * the same column order, the Properties ordinals 0 to 6: statement parameter i+1 and cursor column
 * offset+i both hold the field with ordinal i. The key is the text UUID, so SQLite row ids are
 * never used as entity keys.
 */
package cn.jaldavo.scan.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.jaldavo.scan.db.table.DeleteErrorScan;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TABLE_DELETE_ERROR_SCAN".
 */
public class DeleteErrorScanDao extends AbstractDao<DeleteErrorScan, String> {

    /**
     * Must match the quoted table name written literally in createTable and dropTable, because the
     * SQL there does not use this constant.
     */
    public static final String TABLENAME = "TABLE_DELETE_ERROR_SCAN";

    /**
     * Properties of entity DeleteErrorScan.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the ordinal that fixes the column position. The fourth
         * marks the primary key, and only uuid sets it. Reordering these entries without changing
         * createTable, bindValues and readEntity the same way would shift every column.
         */
        public final static Property Uuid = new Property(0, String.class, "uuid", true, "UUID");
        public final static Property WaybillNo = new Property(1, String.class, "waybillNo", false, "WAYBILL_NO");
        public final static Property OpCode = new Property(2, String.class, "opCode", false, "OP_CODE");
        public final static Property OpTime = new Property(3, String.class, "opTime", false, "OP_TIME");
        /**
         * The only primitive field, which matches the INTEGER NOT NULL column, so the code neither
         * checks it for null nor skips it.
         */
        public final static Property ScanTime = new Property(4, long.class, "scanTime", false, "SCAN_TIME");
        public final static Property OpDescription = new Property(5, String.class, "opDescription", false, "OP_DESCRIPTION");
        public final static Property RecoverStatus = new Property(6, String.class, "recoverStatus", false, "RECOVER_STATUS");
    }


    public DeleteErrorScanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Session-aware constructor that greenDAO's session uses, so entities can reach their session.
     * The single-argument form above has no session.
     */
    public DeleteErrorScanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the index below, so calling with ifNotExists=true on an
        // existing schema skips both the table and the index instead of failing on either.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here defines the positions that the Properties ordinals, the bind indices
        // (ordinal+1) and the cursor offsets (offset+ordinal) all assume.
        db.execSQL("CREATE TABLE " + constraint + "\"TABLE_DELETE_ERROR_SCAN\" (" + //
                "\"UUID\" TEXT PRIMARY KEY NOT NULL ," + // 0: uuid
                "\"WAYBILL_NO\" TEXT," + // 1: waybillNo
                "\"OP_CODE\" TEXT," + // 2: opCode
                "\"OP_TIME\" TEXT," + // 3: opTime
                "\"SCAN_TIME\" INTEGER NOT NULL ," + // 4: scanTime
                "\"OP_DESCRIPTION\" TEXT," + // 5: opDescription
                "\"RECOVER_STATUS\" TEXT);"); // 6: recoverStatus
        // 创建索引
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_DELETE_ERROR_SCAN_SCAN_TIME" +
                " ON \"TABLE_DELETE_ERROR_SCAN\"" +
                " (\"SCAN_TIME\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops a table's indexes along with it, so the scan-time index needs no separate
        // drop statement.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TABLE_DELETE_ERROR_SCAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeleteErrorScan entity) {
        // greenDAO reuses compiled statements, and this method binds nulls by skipping them.
        // Without this call, a null field would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        // A null uuid leaves parameter 1 unbound, so it stays NULL, and the NOT NULL primary key
        // then rejects the row.
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(1, uuid);
        }
 
        String waybillNo = entity.getWaybillNo();
        if (waybillNo != null) {
            stmt.bindString(2, waybillNo);
        }
 
        String opCode = entity.getOpCode();
        if (opCode != null) {
            stmt.bindString(3, opCode);
        }
 
        String opTime = entity.getOpTime();
        if (opTime != null) {
            stmt.bindString(4, opTime);
        }
        // Always bound, because a primitive long cannot be null. For example, scanTime 0 is stored
        // as 0, not NULL.
        stmt.bindLong(5, entity.getScanTime());
 
        String opDescription = entity.getOpDescription();
        if (opDescription != null) {
            stmt.bindString(6, opDescription);
        }
 
        String recoverStatus = entity.getRecoverStatus();
        if (recoverStatus != null) {
            stmt.bindString(7, recoverStatus);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DeleteErrorScan entity) {
        // Same mapping as the DatabaseStatement overload, applied to Android's native statement
        // type. Any column change must be made to both overloads identically.
        stmt.clearBindings();
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(1, uuid);
        }
 
        String waybillNo = entity.getWaybillNo();
        if (waybillNo != null) {
            stmt.bindString(2, waybillNo);
        }
 
        String opCode = entity.getOpCode();
        if (opCode != null) {
            stmt.bindString(3, opCode);
        }
 
        String opTime = entity.getOpTime();
        if (opTime != null) {
            stmt.bindString(4, opTime);
        }
        stmt.bindLong(5, entity.getScanTime());
 
        String opDescription = entity.getOpDescription();
        if (opDescription != null) {
            stmt.bindString(6, opDescription);
        }
 
        String recoverStatus = entity.getRecoverStatus();
        if (recoverStatus != null) {
            stmt.bindString(7, recoverStatus);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0 of this entity's block. For example, with offset 3 in a joined row
        // the uuid comes from cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DeleteErrorScan readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinal order, and each nullable text column is checked
        // with isNull so that SQL NULL becomes Java null rather than whatever getString returns
        // for it.
        DeleteErrorScan entity = new DeleteErrorScan( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uuid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // waybillNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // opCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // opTime
            cursor.getLong(offset + 4), // scanTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // opDescription
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // recoverStatus
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DeleteErrorScan entity, int offset) {
        // Overwrites every field of an existing instance in place, including the key, using the
        // same offsets as the constructor form.
        entity.setUuid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setWaybillNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOpCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOpTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScanTime(cursor.getLong(offset + 4));
        entity.setOpDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRecoverStatus(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DeleteErrorScan entity, long rowId) {
        // rowId is ignored because the key is the entity's own uuid, which must be set before
        // insert.
        return entity.getUuid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DeleteErrorScan entity) {
        // Null-tolerant: a null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getUuid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DeleteErrorScan entity) {
        // Unlike getKey, this dereferences entity directly, so the caller must pass a non-null
        // entity.
        return entity.getUuid() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh these entities by their uuid key.
        return true;
    }
    
}
