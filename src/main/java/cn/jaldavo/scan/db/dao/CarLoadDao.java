/*
 * Maps CarLoad objects to and from the SQLite table TABLE_CAR_LOAD through greenDAO's AbstractDao,
 * with a String UUID as the key. createTable and dropTable manage the schema and three
 * single-column indexes. The Properties ordinals, the column order in CREATE TABLE, the 1-based
 * bind positions and the cursor offsets all describe the same 23-column layout, so a column added
 * or moved in one place must be moved in all of them. The base class calls bindValues to fill
 * insert and update statements, readEntity and readKey to turn cursor rows back into objects, and
 * the key methods to find each row by its UUID.
 */
package cn.jaldavo.scan.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.jaldavo.scan.db.table.CarLoad;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TABLE_CAR_LOAD".
 */
public class CarLoadDao extends AbstractDao<CarLoad, String> {

    /**
     * Table name used unquoted here; createTable and dropTable write the same name quoted in their
     * SQL, so a rename has to touch those strings as well.
     */
    public static final String TABLENAME = "TABLE_CAR_LOAD";

    /**
     * Properties of entity CarLoad.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, field name, primary-key flag and column
         * name; the ordinal equals the column's 0-based position in CREATE TABLE and the cursor
         * offset used by readEntity, and is one less than its bind index.
         */
        public final static Property UserCode = new Property(0, String.class, "userCode", false, "USER_CODE");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property OrgCode = new Property(2, String.class, "orgCode", false, "ORG_CODE");
        public final static Property SendStatus = new Property(3, String.class, "sendStatus", false, "SEND_STATUS");
        public final static Property ScanRole = new Property(4, String.class, "scanRole", false, "SCAN_ROLE");
        public final static Property ClientProgramRole = new Property(5, String.class, "clientProgramRole", false, "CLIENT_PROGRAM_ROLE");
        public final static Property ErrorDescription = new Property(6, String.class, "errorDescription", false, "ERROR_DESCRIPTION");
        /**
         * The only non-String property: a primitive long, matching the INTEGER NOT NULL column, so
         * it can never be null in the entity or the table.
         */
        public final static Property ScanTime = new Property(7, long.class, "scanTime", false, "SCAN_TIME");
        public final static Property UploadTime = new Property(8, String.class, "uploadTime", false, "UPLOAD_TIME");
        /**
         * The only property flagged as primary key (fourth argument true); ordinal 9 is why
         * readKey reads offset + 9 and bindValues binds the UUID at position 10.
         */
        public final static Property Uuid = new Property(9, String.class, "uuid", true, "UUID");
        public final static Property WaybillNo = new Property(10, String.class, "waybillNo", false, "WAYBILL_NO");
        public final static Property ExpType = new Property(11, String.class, "expType", false, "EXP_TYPE");
        public final static Property OpCode = new Property(12, String.class, "opCode", false, "OP_CODE");
        public final static Property EffectiveType = new Property(13, String.class, "effectiveType", false, "EFFECTIVE_TYPE");
        public final static Property GoodsType = new Property(14, String.class, "goodsType", false, "GOODS_TYPE");
        public final static Property OpTime = new Property(15, String.class, "opTime", false, "OP_TIME");
        public final static Property NextOrgCode = new Property(16, String.class, "nextOrgCode", false, "NEXT_ORG_CODE");
        public final static Property RouteCode = new Property(17, String.class, "routeCode", false, "ROUTE_CODE");
        public final static Property NextOrgName = new Property(18, String.class, "nextOrgName", false, "NEXT_ORG_NAME");
        public final static Property Destination = new Property(19, String.class, "destination", false, "DESTINATION");
        public final static Property LineNo = new Property(20, String.class, "lineNo", false, "LINE_NO");
        public final static Property TransportTaskNo = new Property(21, String.class, "transportTaskNo", false, "TRANSPORT_TASK_NO");
        /**
         * Ordinal 22 is the last column, giving 23 columns in all, which matches the 23 bind
         * positions and 23 cursor reads below.
         */
        public final static Property MarkFlag = new Property(22, String.class, "markFlag", false, "MARK_FLAG");
    }

    public CarLoadDao(DaoConfig config) {
        // The one-argument form passes no DaoSession to the base class.
        super(config);
    }

    public CarLoadDao(DaoConfig config, DaoSession daoSession) {
        // Passes the session on so the base class can link the DAO to it.
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the table and all three indexes, so calling createTable
        // with ifNotExists true on an existing schema is a no-op instead of a failure.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here fixes the positions every bind and read relies on; UUID is TEXT
        // PRIMARY KEY NOT NULL, so inserting an entity whose uuid is null fails at the database
        // rather than in this class.
        db.execSQL("CREATE TABLE " + constraint + "\"TABLE_CAR_LOAD\" (" +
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
                "\"NEXT_ORG_CODE\" TEXT," + // 16: nextOrgCode
                "\"ROUTE_CODE\" TEXT," + // 17: routeCode
                "\"NEXT_ORG_NAME\" TEXT," + // 18: nextOrgName
                "\"DESTINATION\" TEXT," + // 19: destination
                "\"LINE_NO\" TEXT," + // 20: lineNo
                "\"TRANSPORT_TASK_NO\" TEXT," + // 21: transportTaskNo
                "\"MARK_FLAG\" TEXT);"); // 22: markFlag
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_CAR_LOAD_SEND_STATUS ON \"TABLE_CAR_LOAD\"" +
                " (\"SEND_STATUS\" ASC);");
        // Index on SCAN_TIME, which suits queries that filter or sort rows by scan time.
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_CAR_LOAD_SCAN_TIME ON \"TABLE_CAR_LOAD\"" +
                " (\"SCAN_TIME\" ASC);");
        // Index on WAYBILL_NO, so lookups by waybill number avoid a full table scan.
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_CAR_LOAD_WAYBILL_NO ON \"TABLE_CAR_LOAD\"" +
                " (\"WAYBILL_NO\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the DROP fails if the table is absent; SQLite drops the table's
        // indexes along with it, so no separate DROP INDEX is needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TABLE_CAR_LOAD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CarLoad entity) {
        // Null strings below are skipped rather than bound, so clearing first is what makes a
        // skipped slot read as NULL; without it a reused statement would keep the previous
        // entity's value in that slot.
        stmt.clearBindings();

        // Bind index = property ordinal + 1, because SQLite parameters are 1-based; userCode at
        // ordinal 0 goes to parameter 1.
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
        // scanTime is a primitive long, so it is always bound, without a null check; an unset
        // value is stored as 0.
        stmt.bindLong(8, entity.getScanTime());

        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(9, uploadTime);
        }

        // UUID goes to parameter 10 (ordinal 9 + 1); if it is null the slot stays NULL and the NOT
        // NULL primary-key constraint rejects the row.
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

        String nextOrgCode = entity.getNextOrgCode();
        if (nextOrgCode != null) {
            stmt.bindString(17, nextOrgCode);
        }

        String routeCode = entity.getRouteCode();
        if (routeCode != null) {
            stmt.bindString(18, routeCode);
        }

        String nextOrgName = entity.getNextOrgName();
        if (nextOrgName != null) {
            stmt.bindString(19, nextOrgName);
        }

        String destination = entity.getDestination();
        if (destination != null) {
            stmt.bindString(20, destination);
        }

        String lineNo = entity.getLineNo();
        if (lineNo != null) {
            stmt.bindString(21, lineNo);
        }

        String transportTaskNo = entity.getTransportTaskNo();
        if (transportTaskNo != null) {
            stmt.bindString(22, transportTaskNo);
        }

        String markFlag = entity.getMarkFlag();
        if (markFlag != null) {
            // Parameter 23 is the last; the statement the base class prepares must have exactly
            // this many placeholders in column order.
            stmt.bindString(23, markFlag);
        }
    }

    /**
     * Same binding as the DatabaseStatement version but for the raw Android SQLiteStatement; the
     * two must be kept identical or rows written through each path would disagree.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CarLoad entity) {
        // Cleared for the same reason as in the other overload: skipped nulls must not inherit the
        // previous entity's values.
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
        // Always bound, as in the other overload, because the column is NOT NULL and the field is
        // primitive.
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

        String nextOrgCode = entity.getNextOrgCode();
        if (nextOrgCode != null) {
            stmt.bindString(17, nextOrgCode);
        }

        String routeCode = entity.getRouteCode();
        if (routeCode != null) {
            stmt.bindString(18, routeCode);
        }

        String nextOrgName = entity.getNextOrgName();
        if (nextOrgName != null) {
            stmt.bindString(19, nextOrgName);
        }

        String destination = entity.getDestination();
        if (destination != null) {
            stmt.bindString(20, destination);
        }

        String lineNo = entity.getLineNo();
        if (lineNo != null) {
            stmt.bindString(21, lineNo);
        }

        String transportTaskNo = entity.getTransportTaskNo();
        if (transportTaskNo != null) {
            stmt.bindString(22, transportTaskNo);
        }

        String markFlag = entity.getMarkFlag();
        if (markFlag != null) {
            // Final binding, matching the last parameter of the other overload.
            stmt.bindString(23, markFlag);
        }
    }

    /**
     * Reads only the key column, so the base class can look up an entity by UUID without building
     * the whole object.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the UUID sits at offset +
        // 9; with offset 0 that is column 9, with offset 5 (entity columns after five others) it
        // is column 14. A NULL column yields null, not an empty string.
        return cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
    }

    @Override
    public CarLoad readEntity(Cursor cursor, int offset) {
        // Argument order must match CarLoad's all-fields constructor exactly; since almost every
        // argument is a String, a swapped pair would compile and silently put values in the wrong
        // fields.
        CarLoad entity = new CarLoad(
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
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // nextOrgCode
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // routeCode
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // nextOrgName
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // destination
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // lineNo
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // transportTaskNo
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // markFlag
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row instead of allocating a new one;
     * each field is set, so no stale value from the entity's earlier state survives.
     */
    @Override
    public void readEntity(Cursor cursor, CarLoad entity, int offset) {
        entity.setUserCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrgCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSendStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScanRole(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClientProgramRole(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setErrorDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Read without a null check, as in the constructor path, since the column is NOT NULL and
        // the setter takes a primitive.
        entity.setScanTime(cursor.getLong(offset + 7));
        entity.setUploadTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // The key is overwritten too, so after this call the entity's UUID is whatever the row
        // holds at offset + 9.
        entity.setUuid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setWaybillNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExpType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOpCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEffectiveType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGoodsType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOpTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setNextOrgCode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRouteCode(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setNextOrgName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDestination(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setLineNo(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setTransportTaskNo(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setMarkFlag(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
    }

    /**
     * SQLite's rowId is ignored because the key is the caller-supplied UUID, not an autoincrement
     * id; the entity's existing UUID is returned as its key after insert.
     */
    @Override
    protected final String updateKeyAfterInsert(CarLoad entity, long rowId) {
        return entity.getUuid();
    }

    /**
     * Unlike hasKey, this accepts null and then returns null instead of throwing.
     */
    @Override
    public String getKey(CarLoad entity) {
        if (entity != null) {
            return entity.getUuid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CarLoad entity) {
        // The caller must pass a non-null entity, since getUuid is called on it directly; the
        // result is true only when a UUID has been set, because an empty string still counts as a
        // key.
        return entity.getUuid() != null;
    }

    /**
     * Returning true tells the base class that entities of this type may be updated in place
     * through this DAO.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
