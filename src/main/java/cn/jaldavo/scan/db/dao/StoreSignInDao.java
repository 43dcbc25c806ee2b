/*
 * Stores StoreSignIn entities as rows of one SQLite table through greenDAO's AbstractDao, keyed by
 * the entity's uuid string. createTable and dropTable define and remove the schema and three
 * single-column indexes. On writes, the two bindValues overloads copy the entity's 23 fields into
 * statement parameters. On reads, readEntity and readKey take values back out of a cursor row by
 * position. All of these depend on one shared column order: the Properties ordinal N is the cursor
 * column offset+N, the bind parameter N+1 and the Nth column in CREATE TABLE, so adding or moving
 * a field means changing every one of them together.
 */
package cn.jaldavo.scan.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.jaldavo.scan.db.table.StoreSignIn;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TABLE_STORE_SIGN_IN".
*/
public class StoreSignInDao extends AbstractDao<StoreSignIn, String> {

    /**
     * The SQL strings below repeat this name as literals rather than building it from this
     * constant, so renaming the table means changing those strings as well.
     */
    public static final String TABLENAME = "TABLE_STORE_SIGN_IN";

    /**
     * Properties of entity StoreSignIn.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties{
        /**
         * The false argument marks these as non-key columns; Uuid at ordinal 9 is the only
         * property created with true.
         */
        public final static Property UserCode = new Property(0, String.class, "userCode", false, "USER_CODE");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property OrgCode = new Property(2, String.class, "orgCode", false, "ORG_CODE");
        public final static Property SendStatus = new Property(3, String.class, "sendStatus", false, "SEND_STATUS");
        public final static Property ScanRole = new Property(4, String.class, "scanRole", false, "SCAN_ROLE");
        public final static Property ClientProgramRole = new Property(5, String.class, "clientProgramRole", false, "CLIENT_PROGRAM_ROLE");
        public final static Property ErrorDescription = new Property(6, String.class, "errorDescription", false, "ERROR_DESCRIPTION");
        /**
         * ScanTime is a primitive long, which is why its column is INTEGER NOT NULL and why it is
         * read and bound without any null check.
         */
        public final static Property ScanTime = new Property(7, long.class, "scanTime", false, "SCAN_TIME");
        public final static Property UploadTime = new Property(8, String.class, "uploadTime", false, "UPLOAD_TIME");
        /**
         * Uuid is the primary key at ordinal 9, which matches readKey's offset+9 and bind
         * parameter 10.
         */
        public final static Property Uuid = new Property(9, String.class, "uuid", true, "UUID");
        public final static Property WaybillNo = new Property(10, String.class, "waybillNo", false, "WAYBILL_NO");
        public final static Property ExpType = new Property(11, String.class, "expType", false, "EXP_TYPE");
        public final static Property OpCode = new Property(12, String.class, "opCode", false, "OP_CODE");
        public final static Property EffectiveType = new Property(13, String.class, "effectiveType", false, "EFFECTIVE_TYPE");
        public final static Property GoodsType = new Property(14, String.class, "goodsType", false, "GOODS_TYPE");
        public final static Property OpTime = new Property(15, String.class, "opTime", false, "OP_TIME");
        public final static Property EmpCode = new Property(16, String.class, "empCode", false, "EMP_CODE");
        public final static Property EmpName = new Property(17, String.class, "empName", false, "EMP_NAME");
        public final static Property StoreCode = new Property(18, String.class, "storeCode", false, "STORE_CODE");
        public final static Property StoreName = new Property(19, String.class, "storeName", false, "STORE_NAME");
        public final static Property StoreAddress = new Property(20, String.class, "storeAddress", false, "STORE_ADDRESS");
        public final static Property StorePhone = new Property(21, String.class, "storePhone", false, "STORE_PHONE");
        public final static Property ReceiverPhone = new Property(22, String.class, "receiverPhone", false, "RECEIVER_PHONE");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession passed in.
     */
    public StoreSignInDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO from a DaoConfig and also passes the DaoSession to AbstractDao.
     */
    public StoreSignInDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into the table statement and all three index statements, so a call
        // with ifNotExists true succeeds when the table and indexes already exist instead of
        // failing on the first CREATE.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must follow the Properties ordinals, because readEntity reads by
        // position. UUID is a TEXT primary key rather than INTEGER PRIMARY KEY, so SQLite keeps
        // its own rowid apart from it, and the NOT NULL on UUID rejects rows whose uuid was left
        // unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"TABLE_STORE_SIGN_IN\" (" + //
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
                "\"EMP_CODE\" TEXT," + // 16: empCode
                "\"EMP_NAME\" TEXT," + // 17: empName
                "\"STORE_CODE\" TEXT," + // 18: storeCode
                "\"STORE_NAME\" TEXT," + // 19: storeName
                "\"STORE_ADDRESS\" TEXT," + // 20: storeAddress
                "\"STORE_PHONE\" TEXT," + // 21: storePhone
                "\"RECEIVER_PHONE\" TEXT);"); // 22: receiverPhone
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_STORE_SIGN_IN_SEND_STATUS" +
                " ON \"TABLE_STORE_SIGN_IN\"" +
                " (\"SEND_STATUS\" ASC);");
        // Like the SEND_STATUS index above, this index and the WAYBILL_NO one let queries that
        // filter or sort on those columns use an ordered index instead of a full table scan.
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_STORE_SIGN_IN_SCAN_TIME" +
                " ON \"TABLE_STORE_SIGN_IN\"" +
                " (\"SCAN_TIME\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_STORE_SIGN_IN_WAYBILL_NO" +
                " ON \"TABLE_STORE_SIGN_IN\"" +
                " (\"WAYBILL_NO\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error; SQLite
        // removes the table's indexes together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TABLE_STORE_SIGN_IN\"";
        db.execSQL(sql);
    }

    /**
     * Writes an entity's fields through greenDAO's DatabaseStatement wrapper; the SQLiteStatement
     * overload below does the same field by field, so any change to one must be copied to the
     * other.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, StoreSignIn entity) {
        // The statement is reused across entities, and null fields are skipped rather than bound.
        // Without clearing, a value left from the previous entity would stay at that index; for
        // example, a userName "A" bound at 2 would be written again for a next entity whose
        // userName is null. After clearing, every skipped parameter is stored as SQL NULL.
        stmt.clearBindings();
 
        String userCode = entity.getUserCode();
        if (userCode != null) {
            // Parameters are 1-based, so each field binds at its ordinal plus one: userCode has
            // ordinal 0 and binds at 1.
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
        // The scan time is always bound, so a value of 0 is stored as 0, never as NULL.
        stmt.bindLong(8, entity.getScanTime());
 
        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(9, uploadTime);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            // A null uuid leaves parameter 10 as NULL, and the insert then fails on the UUID NOT
            // NULL constraint.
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
 
        String empCode = entity.getEmpCode();
        if (empCode != null) {
            stmt.bindString(17, empCode);
        }
 
        String empName = entity.getEmpName();
        if (empName != null) {
            stmt.bindString(18, empName);
        }
 
        String storeCode = entity.getStoreCode();
        if (storeCode != null) {
            stmt.bindString(19, storeCode);
        }
 
        String storeName = entity.getStoreName();
        if (storeName != null) {
            stmt.bindString(20, storeName);
        }
 
        String storeAddress = entity.getStoreAddress();
        if (storeAddress != null) {
            stmt.bindString(21, storeAddress);
        }
 
        String storePhone = entity.getStorePhone();
        if (storePhone != null) {
            stmt.bindString(22, storePhone);
        }
 
        String receiverPhone = entity.getReceiverPhone();
        if (receiverPhone != null) {
            // receiverPhone has ordinal 22 and so binds at 23, the last parameter, which matches
            // the 23 columns of the table.
            stmt.bindString(23, receiverPhone);
        }
    }

    /**
     * Writes the same fields at the same indexes through a plain Android SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StoreSignIn entity) {
        // Cleared for the same reason as in the overload above: a skipped null field must not
        // inherit a value left by an earlier entity.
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
 
        String empCode = entity.getEmpCode();
        if (empCode != null) {
            stmt.bindString(17, empCode);
        }
 
        String empName = entity.getEmpName();
        if (empName != null) {
            stmt.bindString(18, empName);
        }
 
        String storeCode = entity.getStoreCode();
        if (storeCode != null) {
            stmt.bindString(19, storeCode);
        }
 
        String storeName = entity.getStoreName();
        if (storeName != null) {
            stmt.bindString(20, storeName);
        }
 
        String storeAddress = entity.getStoreAddress();
        if (storeAddress != null) {
            stmt.bindString(21, storeAddress);
        }
 
        String storePhone = entity.getStorePhone();
        if (storePhone != null) {
            stmt.bindString(22, storePhone);
        }
 
        String receiverPhone = entity.getReceiverPhone();
        if (receiverPhone != null) {
            stmt.bindString(23, receiverPhone);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the column where this entity's values begin in the cursor row; with offset 0
        // the key comes from column 9, UUID, and with offset 5 it comes from column 14.
        return cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
    }    

    /** @inheritdoc */
    @Override
    public StoreSignIn readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing all 23 values to the constructor in Properties order.
        // Each isNull check turns SQL NULL into a Java null, while scanTime is read directly
        // because its column is NOT NULL.
        StoreSignIn entity = new StoreSignIn( //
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
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // empCode
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // empName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // storeCode
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // storeName
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // storeAddress
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // storePhone
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // receiverPhone
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StoreSignIn entity, int offset) {
        // Refreshes an existing instance in place instead of allocating one, using the same
        // offsets as the constructor-based overload, so the two must change together.
        entity.setUserCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrgCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSendStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScanRole(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClientProgramRole(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setErrorDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // The scan time has no null check, matching its NOT NULL column and primitive field.
        entity.setScanTime(cursor.getLong(offset + 7));
        entity.setUploadTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // The uuid is overwritten too, so after this call the entity's key is whatever the row
        // holds.
        entity.setUuid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setWaybillNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExpType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOpCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEffectiveType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGoodsType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOpTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setEmpCode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setEmpName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setStoreCode(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setStoreName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setStoreAddress(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setStorePhone(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setReceiverPhone(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(StoreSignIn entity, long rowId) {
        // The SQLite rowId is ignored because the key is the uuid the caller set before inserting;
        // for example, an insert of uuid "x" that gets rowId 5 still returns "x".
        return entity.getUuid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(StoreSignIn entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getUuid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(StoreSignIn entity) {
        // Unlike getKey, this reads uuid straight from the entity, so it needs a non-null entity;
        // an entity whose uuid is null counts as having no key.
        return entity.getUuid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that StoreSignIn rows can be updated, with each row found by its uuid
        // key.
        return true;
    }
    
}
