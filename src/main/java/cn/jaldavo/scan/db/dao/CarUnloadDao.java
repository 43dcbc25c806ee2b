/*
 * Maps CarUnload objects to rows of the SQLite table TABLE_CAR_UNLOAD for greenDAO, keyed by the
 * string uuid rather than by a numeric row id. createTable and dropTable manage the schema and its
 * three indexes. The bindValues overloads copy entity fields into a prepared insert or update
 * statement, and the readEntity and readKey methods copy a cursor row back into a new or existing
 * object. Column order is the shared contract: the Properties ordinals, the CREATE TABLE column
 * list, the 1-based bind positions and the 0-based cursor offsets must all list the same 24 fields
 * in the same order.
 */
package cn.jaldavo.scan.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.jaldavo.scan.db.table.CarUnload;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TABLE_CAR_UNLOAD".
 */
public class CarUnloadDao extends AbstractDao<CarUnload, String> {

    /**
     * The table name also appears as a literal in every SQL string below, so renaming it means
     * changing those strings as well.
     */
    public static final String TABLENAME = "TABLE_CAR_UNLOAD";

    /**
     * Properties of entity CarUnload.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal, which is also the cursor offset that
         * readEntity uses, and the fourth marks the primary key.
         */
        public final static Property UserCode = new Property(0, String.class, "userCode", false, "USER_CODE");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property OrgCode = new Property(2, String.class, "orgCode", false, "ORG_CODE");
        public final static Property SendStatus = new Property(3, String.class, "sendStatus", false, "SEND_STATUS");
        public final static Property ScanRole = new Property(4, String.class, "scanRole", false, "SCAN_ROLE");
        public final static Property ClientProgramRole = new Property(5, String.class, "clientProgramRole", false, "CLIENT_PROGRAM_ROLE");
        public final static Property ErrorDescription = new Property(6, String.class, "errorDescription", false, "ERROR_DESCRIPTION");
        /**
         * scanTime is the only primitive long column, so it can never be null; the schema declares
         * it NOT NULL and the read paths skip the null check.
         */
        public final static Property ScanTime = new Property(7, long.class, "scanTime", false, "SCAN_TIME");
        public final static Property UploadTime = new Property(8, String.class, "uploadTime", false, "UPLOAD_TIME");
        /**
         * Uuid is the only Property flagged as primary key, and ordinal 9 is the offset readKey
         * reads.
         */
        public final static Property Uuid = new Property(9, String.class, "uuid", true, "UUID");
        public final static Property WaybillNo = new Property(10, String.class, "waybillNo", false, "WAYBILL_NO");
        public final static Property ExpType = new Property(11, String.class, "expType", false, "EXP_TYPE");
        public final static Property OpCode = new Property(12, String.class, "opCode", false, "OP_CODE");
        public final static Property EffectiveType = new Property(13, String.class, "effectiveType", false, "EFFECTIVE_TYPE");
        public final static Property GoodsType = new Property(14, String.class, "goodsType", false, "GOODS_TYPE");
        public final static Property OpTime = new Property(15, String.class, "opTime", false, "OP_TIME");
        public final static Property TransportTaskNo = new Property(16, String.class, "transportTaskNo", false, "TRANSPORT_TASK_NO");
        public final static Property CarNo = new Property(17, String.class, "carNo", false, "CAR_NO");
        public final static Property Weight = new Property(18, String.class, "weight", false, "WEIGHT");
        public final static Property InputWeight = new Property(19, String.class, "inputWeight", false, "INPUT_WEIGHT");
        public final static Property Length = new Property(20, String.class, "length", false, "LENGTH");
        public final static Property Width = new Property(21, String.class, "width", false, "WIDTH");
        public final static Property Height = new Property(22, String.class, "height", false, "HEIGHT");
        public final static Property Volume = new Property(23, String.class, "volume", false, "VOLUME");
    }


    /**
     * Builds the DAO without a session; the other constructor also passes a DaoSession to the base
     * class.
     */
    public CarUnloadDao(DaoConfig config) {
        super(config);
    }

    /**
     * Gives the base class the DaoSession along with the table configuration.
     */
    public CarUnloadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // One flag controls the table and all three index statements, so a repeated call with
        // ifNotExists true is a no-op, while false fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The trailing numbers in the column comments are the Property ordinals. Because UUID is
        // TEXT PRIMARY KEY NOT NULL, SQLite rejects an insert whose uuid was left unbound, and a
        // second row with the same uuid breaks the primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"TABLE_CAR_UNLOAD\" (" +
                "\"USER_CODE\" TEXT," + // 0: userCode
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"ORG_CODE\" TEXT," + // 2: orgCode
                "\"SEND_STATUS\" TEXT," + // 3: sendStatus
                "\"SCAN_ROLE\" TEXT," + // 4: scanRole
                "\"CLIENT_PROGRAM_ROLE\" TEXT," + // 5: clientProgramRole
                "\"ERROR_DESCRIPTION\" TEXT," + // 6: errorDescription
                "\"SCAN_TIME\" INTEGER NOT NULL ," + // 7: scanTime
                "\"UPLOAD_TIME\" TEXT," + // 8: uploadTime
                "\"UUID\" TEXT PRIMARY KEY NOT NULL ," + // 9: uuid
                "\"WAYBILL_NO\" TEXT," + // 10: waybillNo
                "\"EXP_TYPE\" TEXT," + // 11: expType
                "\"OP_CODE\" TEXT," + // 12: opCode
                "\"EFFECTIVE_TYPE\" TEXT," + // 13: effectiveType
                "\"GOODS_TYPE\" TEXT," + // 14: goodsType
                "\"OP_TIME\" TEXT," + // 15: opTime
                "\"TRANSPORT_TASK_NO\" TEXT," + // 16: transportTaskNo
                "\"CAR_NO\" TEXT," + // 17: carNo
                "\"WEIGHT\" TEXT," + // 18: weight
                "\"INPUT_WEIGHT\" TEXT," + // 19: inputWeight
                "\"LENGTH\" TEXT," + // 20: length
                "\"WIDTH\" TEXT," + // 21: width
                "\"HEIGHT\" TEXT," + // 22: height
                "\"VOLUME\" TEXT);"); // 23: volume
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_CAR_UNLOAD_SEND_STATUS ON \"TABLE_CAR_UNLOAD\"" +
                " (\"SEND_STATUS\" ASC);");
        // Each index is on one column that queries may filter or sort by: send status, scan time,
        // or waybill number.
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_CAR_UNLOAD_SCAN_TIME ON \"TABLE_CAR_UNLOAD\"" +
                " (\"SCAN_TIME\" ASC);");
        // The constraint prefix is reused here, so with ifNotExists false a second createTable
        // call fails at the first CREATE statement.
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_CAR_UNLOAD_WAYBILL_NO ON \"TABLE_CAR_UNLOAD\"" +
                " (\"WAYBILL_NO\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error when the table is absent; with true, a
        // missing table is silently accepted.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TABLE_CAR_UNLOAD\"";
        db.execSQL(sql);
    }

    /**
     * Bind position is the Property ordinal plus one, since SQL parameters count from 1. For
     * example, uuid has ordinal 9 and binds at position 10, and volume, ordinal 23, binds at 24.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CarUnload entity) {
        // Statements are reused across entities, and null fields are skipped rather than bound, so
        // clearing first makes each skipped slot NULL instead of keeping the value from the
        // previous entity.
        stmt.clearBindings();

        String userCode = entity.getUserCode();
        if (userCode != null) {
            stmt.bindString(1, userCode);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String orgCode = entity.getOrgCode();
        if (orgCode != null) {
            stmt.bindString(3, orgCode);
        }

        String sendStatus = entity.getSendStatus();
        if (sendStatus != null) {
            stmt.bindString(4, sendStatus);
        }

        String scanRole = entity.getScanRole();
        if (scanRole != null) {
            stmt.bindString(5, scanRole);
        }

        String clientProgramRole = entity.getClientProgramRole();
        if (clientProgramRole != null) {
            stmt.bindString(6, clientProgramRole);
        }

        String errorDescription = entity.getErrorDescription();
        if (errorDescription != null) {
            stmt.bindString(7, errorDescription);
        }
        // Bound without a null check because getScanTime returns a primitive; an unset time is
        // stored as 0.
        stmt.bindLong(8, entity.getScanTime());

        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(9, uploadTime);
        }

        // A null uuid leaves position 10 unbound (NULL), which the UUID column's NOT NULL
        // constraint rejects.
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(10, uuid);
        }

        String waybillNo = entity.getWaybillNo();
        if (waybillNo != null) {
            stmt.bindString(11, waybillNo);
        }

        String expType = entity.getExpType();
        if (expType != null) {
            stmt.bindString(12, expType);
        }

        String opCode = entity.getOpCode();
        if (opCode != null) {
            stmt.bindString(13, opCode);
        }

        String effectiveType = entity.getEffectiveType();
        if (effectiveType != null) {
            stmt.bindString(14, effectiveType);
        }

        String goodsType = entity.getGoodsType();
        if (goodsType != null) {
            stmt.bindString(15, goodsType);
        }

        String opTime = entity.getOpTime();
        if (opTime != null) {
            stmt.bindString(16, opTime);
        }

        String transportTaskNo = entity.getTransportTaskNo();
        if (transportTaskNo != null) {
            stmt.bindString(17, transportTaskNo);
        }

        String carNo = entity.getCarNo();
        if (carNo != null) {
            stmt.bindString(18, carNo);
        }

        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(19, weight);
        }

        String inputWeight = entity.getInputWeight();
        if (inputWeight != null) {
            stmt.bindString(20, inputWeight);
        }

        String length = entity.getLength();
        if (length != null) {
            stmt.bindString(21, length);
        }

        String width = entity.getWidth();
        if (width != null) {
            stmt.bindString(22, width);
        }

        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(23, height);
        }

        String volume = entity.getVolume();
        if (volume != null) {
            // Position 24 is the last parameter and matches the table's 24 columns.
            stmt.bindString(24, volume);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload but for Android's SQLiteStatement; a column
     * change must be made in both overloads or the two paths will write different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CarUnload entity) {
        // Cleared for the same reason as in the other overload: skipped null fields must not keep
        // an earlier entity's value.
        stmt.clearBindings();

        String userCode = entity.getUserCode();
        if (userCode != null) {
            stmt.bindString(1, userCode);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String orgCode = entity.getOrgCode();
        if (orgCode != null) {
            stmt.bindString(3, orgCode);
        }

        String sendStatus = entity.getSendStatus();
        if (sendStatus != null) {
            stmt.bindString(4, sendStatus);
        }

        String scanRole = entity.getScanRole();
        if (scanRole != null) {
            stmt.bindString(5, scanRole);
        }

        String clientProgramRole = entity.getClientProgramRole();
        if (clientProgramRole != null) {
            stmt.bindString(6, clientProgramRole);
        }

        String errorDescription = entity.getErrorDescription();
        if (errorDescription != null) {
            stmt.bindString(7, errorDescription);
        }
        // Bound unconditionally, as in the other overload, because scanTime is a primitive long.
        stmt.bindLong(8, entity.getScanTime());

        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(9, uploadTime);
        }

        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(10, uuid);
        }

        String waybillNo = entity.getWaybillNo();
        if (waybillNo != null) {
            stmt.bindString(11, waybillNo);
        }

        String expType = entity.getExpType();
        if (expType != null) {
            stmt.bindString(12, expType);
        }

        String opCode = entity.getOpCode();
        if (opCode != null) {
            stmt.bindString(13, opCode);
        }

        String effectiveType = entity.getEffectiveType();
        if (effectiveType != null) {
            stmt.bindString(14, effectiveType);
        }

        String goodsType = entity.getGoodsType();
        if (goodsType != null) {
            stmt.bindString(15, goodsType);
        }

        String opTime = entity.getOpTime();
        if (opTime != null) {
            stmt.bindString(16, opTime);
        }

        String transportTaskNo = entity.getTransportTaskNo();
        if (transportTaskNo != null) {
            stmt.bindString(17, transportTaskNo);
        }

        String carNo = entity.getCarNo();
        if (carNo != null) {
            stmt.bindString(18, carNo);
        }

        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(19, weight);
        }

        String inputWeight = entity.getInputWeight();
        if (inputWeight != null) {
            stmt.bindString(20, inputWeight);
        }

        String length = entity.getLength();
        if (length != null) {
            stmt.bindString(21, length);
        }

        String width = entity.getWidth();
        if (width != null) {
            stmt.bindString(22, width);
        }

        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(23, height);
        }

        String volume = entity.getVolume();
        if (volume != null) {
            stmt.bindString(24, volume);
        }
    }

    /**
     * The key is the entity's own uuid, so the SQLite rowId from the insert is ignored and the
     * entity is not modified.
     */
    @Override
    protected final String updateKeyAfterInsert(CarUnload entity, long rowId) {
        return entity.getUuid();
    }
    
    @Override
    public String getKey(CarUnload entity) {
        // Null-safe: returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getUuid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CarUnload entity) {
        // Unlike getKey, this dereferences the entity directly, so callers must pass a non-null
        // entity; it returns false when the uuid is unset.
        return entity.getUuid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base DAO that CarUnload objects may be changed after loading,
        // which the in-place readEntity overload relies on.
        return true;
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key sits at offset
        // + 9. With offset 0 that is column 9; if another entity's 24 columns came first, it would
        // be column 33.
        return cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
    }    
    
    @Override
    public CarUnload readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally, so their order must match the CarUnload constructor's
        // parameter order. Each text column is null-checked so SQL NULL becomes a Java null, while
        // scanTime is read directly because its column is NOT NULL.
        CarUnload entity = new CarUnload(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userCode
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // orgCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sendStatus
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // scanRole
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // clientProgramRole
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // errorDescription
            cursor.getLong(offset + 7), // scanTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // uploadTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // uuid
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // waybillNo
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // expType
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // opCode
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // effectiveType
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // goodsType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // opTime
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // transportTaskNo
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // carNo
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // weight
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // inputWeight
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // length
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // width
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // height
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // volume
        );
        // A new instance is returned for every call, so two reads of the same row give separate
        // objects.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the cursor, including the uuid, so the
     * object afterwards reflects the row exactly, with nulls where the row has NULL.
     */
    @Override
    public void readEntity(Cursor cursor, CarUnload entity, int offset) {
        entity.setUserCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrgCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSendStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScanRole(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClientProgramRole(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setErrorDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Read without an isNull check since SCAN_TIME is NOT NULL; a NULL there would still be
        // read as 0.
        entity.setScanTime(cursor.getLong(offset + 7));
        entity.setUploadTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // The key is reassigned too, so passing a row for a different uuid changes which record
        // this object represents.
        entity.setUuid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setWaybillNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExpType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOpCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEffectiveType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGoodsType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOpTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTransportTaskNo(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCarNo(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setWeight(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setInputWeight(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setLength(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setWidth(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setHeight(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // volume at offset + 23 is the last column, completing all 24 fields in schema order.
        entity.setVolume(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
     }
    
}
