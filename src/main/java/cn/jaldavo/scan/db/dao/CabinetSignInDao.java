/*
 * Maps CabinetSignIn entities to and from a SQLite table through greenDAO, with twenty columns
 * keyed by a text uuid. The Properties ordinals, the column order in createTable, the 1-based
 * parameter indexes in both bindValues overloads and the 0-based cursor offsets in readKey and
 * readEntity all describe the same layout, so a column change must be made in each of them.
 * bindValues turns an entity into statement parameters for the base class's insert and update
 * statements, and the read methods rebuild entities from query cursors. getKey, hasKey and
 * updateKeyAfterInsert expose the uuid as the primary key, which the caller supplies.
 */
package cn.jaldavo.scan.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.jaldavo.scan.db.table.CabinetSignIn;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TABLE_CABINET_SIGN_IN".
 */
public class CabinetSignInDao extends AbstractDao<CabinetSignIn, String> {

    /**
     * Holds the same table name that the SQL strings below spell out literally, so renaming the
     * table means changing both.
     */
    public static final String TABLENAME = "TABLE_CABINET_SIGN_IN";

    /**
     * Properties of entity CabinetSignIn.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column position: ordinal n is cursor offset n and
         * statement parameter n + 1, so UserCode (0) is read at offset 0 and bound at index 1.
         */
        public final static Property UserCode = new Property(0, String.class, "userCode", false, "USER_CODE");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property OrgCode = new Property(2, String.class, "orgCode", false, "ORG_CODE");
        public final static Property SendStatus = new Property(3, String.class, "sendStatus", false, "SEND_STATUS");
        public final static Property ScanRole = new Property(4, String.class, "scanRole", false, "SCAN_ROLE");
        public final static Property ClientProgramRole = new Property(5, String.class, "clientProgramRole", false, "CLIENT_PROGRAM_ROLE");
        public final static Property ErrorDescription = new Property(6, String.class, "errorDescription", false, "ERROR_DESCRIPTION");
        /**
         * Only ScanTime uses a primitive long, which matches the SCAN_TIME INTEGER NOT NULL column
         * and the null-free reads and binds below.
         */
        public final static Property ScanTime = new Property(7, long.class, "scanTime", false, "SCAN_TIME");
        public final static Property UploadTime = new Property(8, String.class, "uploadTime", false, "UPLOAD_TIME");
        /**
         * Uuid is the only property flagged as primary key, which matches the String key type
         * given to AbstractDao.
         */
        public final static Property Uuid = new Property(9, String.class, "uuid", true, "UUID");
        public final static Property WaybillNo = new Property(10, String.class, "waybillNo", false, "WAYBILL_NO");
        public final static Property ExpType = new Property(11, String.class, "expType", false, "EXP_TYPE");
        public final static Property OpCode = new Property(12, String.class, "opCode", false, "OP_CODE");
        public final static Property EffectiveType = new Property(13, String.class, "effectiveType", false, "EFFECTIVE_TYPE");
        public final static Property GoodsType = new Property(14, String.class, "goodsType", false, "GOODS_TYPE");
        public final static Property OpTime = new Property(15, String.class, "opTime", false, "OP_TIME");
        public final static Property EmpCode = new Property(16, String.class, "empCode", false, "EMP_CODE");
        public final static Property RecieverSignoff = new Property(17, String.class, "recieverSignoff", false, "RECIEVER_SIGNOFF");
        public final static Property SignoffImg = new Property(18, String.class, "signoffImg", false, "SIGNOFF_IMG");
        public final static Property ExpressCabinet = new Property(19, String.class, "expressCabinet", false, "EXPRESS_CABINET");
    }


    /**
     * Builds the DAO from the table configuration alone, without a session.
     */
    public CabinetSignInDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also keeps the session, which the base class can use when handing out entities.
     */
    public CabinetSignInDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is put into the index statements below, so calling createTable with true
        // on an existing database skips the table and indexes rather than failing on them.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The order of columns here fixes their positions in the row; UUID is TEXT PRIMARY KEY NOT
        // NULL, so SQLite does not generate it, and a row whose uuid is null is rejected by the
        // NOT NULL constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"TABLE_CABINET_SIGN_IN\" (" + //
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
                "\"RECIEVER_SIGNOFF\" TEXT," + // 17: recieverSignoff
                "\"SIGNOFF_IMG\" TEXT," + // 18: signoffImg
                "\"EXPRESS_CABINET\" TEXT);"); // 19: expressCabinet
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_CABINET_SIGN_IN_SEND_STATUS" +
                " ON \"TABLE_CABINET_SIGN_IN\"" +
                " (\"SEND_STATUS\" ASC);");
        // A plain ascending index, so several rows may share a scan time while lookups or sorts on
        // SCAN_TIME avoid a full scan.
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_CABINET_SIGN_IN_SCAN_TIME" +
                " ON \"TABLE_CABINET_SIGN_IN\"" +
                " (\"SCAN_TIME\" ASC);");
        // The index is not UNIQUE, so the table accepts any number of rows with the same waybill
        // number.
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_CABINET_SIGN_IN_WAYBILL_NO" +
                " ON \"TABLE_CABINET_SIGN_IN\"" +
                " (\"WAYBILL_NO\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false and no such table, execSQL fails instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TABLE_CABINET_SIGN_IN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CabinetSignIn entity) {
        // The statement is reused across entities, and a null field skips its bind, so without
        // clearing first the previous entity's value would stay at that index; cleared parameters
        // are written as NULL.
        stmt.clearBindings();
 
        // Parameter index is the Property ordinal plus one: userCode has ordinal 0 and goes to
        // index 1.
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
        // Bound with no null check because a primitive long always has a value; a scan time of 0
        // is stored as 0, not NULL.
        stmt.bindLong(8, entity.getScanTime());
 
        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(9, uploadTime);
        }
 
        String uuid = entity.getUuid();
        // uuid goes to index 10 (ordinal 9 + 1); when it is null the slot stays cleared, so NULL
        // reaches the NOT NULL primary key and the statement fails.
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
 
        String recieverSignoff = entity.getRecieverSignoff();
        if (recieverSignoff != null) {
            stmt.bindString(18, recieverSignoff);
        }
 
        String signoffImg = entity.getSignoffImg();
        if (signoffImg != null) {
            stmt.bindString(19, signoffImg);
        }
 
        String expressCabinet = entity.getExpressCabinet();
        if (expressCabinet != null) {
            // Index 20 is the last column, matching expressCabinet's ordinal 19.
            stmt.bindString(20, expressCabinet);
        }
    }

    /**
     * Does the same mapping as the DatabaseStatement overload but on Android's own statement type,
     * so both must keep identical indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CabinetSignIn entity) {
        // Cleared for the same reason as above: skipped null fields must not inherit values from
        // the prior entity.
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
        // Like the other overload, scanTime is always bound, even when it is 0.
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
 
        String recieverSignoff = entity.getRecieverSignoff();
        if (recieverSignoff != null) {
            stmt.bindString(18, recieverSignoff);
        }
 
        String signoffImg = entity.getSignoffImg();
        if (signoffImg != null) {
            stmt.bindString(19, signoffImg);
        }
 
        String expressCabinet = entity.getExpressCabinet();
        if (expressCabinet != null) {
            stmt.bindString(20, expressCabinet);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the key sits at offset +
        // 9; with offset 3 the uuid is read from column 12.
        return cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
    }    

    /** @inheritdoc */
    @Override
    public CabinetSignIn readEntity(Cursor cursor, int offset) {
        // Arguments go to the constructor in the entity's declared parameter order, argument i
        // coming from column offset + i; reordering either side swaps fields silently when their
        // types match.
        CabinetSignIn entity = new CabinetSignIn( //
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
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // recieverSignoff
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // signoffImg
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // expressCabinet
        );
        // Returns a new instance on every call; the refill variant below reuses an existing one
        // instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CabinetSignIn entity, int offset) {
        // Refills an existing instance in place, using the same offsets as the constructor path so
        // both readers give equal results.
        entity.setUserCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrgCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSendStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScanRole(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClientProgramRole(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setErrorDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // getLong with no isNull check relies on the NOT NULL column; a NULL here would come back
        // as 0.
        entity.setScanTime(cursor.getLong(offset + 7));
        entity.setUploadTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUuid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setWaybillNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExpType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOpCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEffectiveType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGoodsType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOpTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setEmpCode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRecieverSignoff(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSignoffImg(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setExpressCabinet(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(CabinetSignIn entity, long rowId) {
        // rowId is ignored because the key is the uuid set before insert, not SQLite's row id, so
        // the entity's key is unchanged by inserting.
        return entity.getUuid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(CabinetSignIn entity) {
        // A null entity yields a null key here rather than an exception.
        if(entity != null) {
            return entity.getUuid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CabinetSignIn entity) {
        // Unlike getKey, the entity is dereferenced unchecked, so callers must pass a non-null
        // entity; an entity with no uuid counts as having no key.
        return entity.getUuid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update statements against rows that already
        // exist, matched by uuid.
        return true;
    }
    
}
