/*
 * Maps ExpressSignIn objects to rows of the TABLE_EXPRESS_SIGN_IN SQLite table through greenDAO's
 * AbstractDao, keyed by the text uuid column. The static createTable and dropTable methods build
 * or remove the table together with its three indexes. The base class calls bindValues to write an
 * entity into a prepared statement, and readEntity or readKey to turn cursor rows back into
 * objects. All of these paths rely on one shared column order: the Property ordinals, the CREATE
 * TABLE column list, the 1-based bind positions and the offset-relative cursor reads put each
 * field in the same slot, so adding or moving a field means changing all of them together.
 */
package cn.jaldavo.scan.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.jaldavo.scan.db.table.ExpressSignIn;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TABLE_EXPRESS_SIGN_IN".
*/
public class ExpressSignInDao extends AbstractDao<ExpressSignIn, String> {

    /**
     * Table name for this DAO. The SQL strings below spell the name out again rather than reading
     * this constant, so a rename has to touch both.
     */
    public static final String TABLENAME = "TABLE_EXPRESS_SIGN_IN";

    /**
     * Properties of entity ExpressSignIn.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the field's 0-based column position. bindValues writes a field at
         * ordinal plus one and readEntity reads it at offset plus ordinal, so WaybillNo, with
         * ordinal 10, is bound at parameter 11 and read at offset + 10. The fourth argument marks
         * the primary key and is true only for Uuid.
         */
        public final static Property UserCode = new Property(0, String.class, "userCode", false, "USER_CODE");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property OrgCode = new Property(2, String.class, "orgCode", false, "ORG_CODE");
        public final static Property SendStatus = new Property(3, String.class, "sendStatus", false, "SEND_STATUS");
        public final static Property ScanRole = new Property(4, String.class, "scanRole", false, "SCAN_ROLE");
        public final static Property ClientProgramRole = new Property(5, String.class, "clientProgramRole", false, "CLIENT_PROGRAM_ROLE");
        public final static Property ErrorDescription = new Property(6, String.class, "errorDescription", false, "ERROR_DESCRIPTION");
        /**
         * The only field with a primitive long type. It matches the INTEGER NOT NULL column, so it
         * is bound and read without any null check.
         */
        public final static Property ScanTime = new Property(7, long.class, "scanTime", false, "SCAN_TIME");
        public final static Property UploadTime = new Property(8, String.class, "uploadTime", false, "UPLOAD_TIME");
        /**
         * Primary key property; its ordinal 9 is the column that readKey reads.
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
        public final static Property RecieverSignoff = new Property(18, String.class, "recieverSignoff", false, "RECIEVER_SIGNOFF");
        public final static Property SignoffImg = new Property(19, String.class, "signoffImg", false, "SIGNOFF_IMG");
        public final static Property VoiceUrl = new Property(20, String.class, "voiceUrl", false, "VOICE_URL");
        public final static Property LongitudeAndLatitude = new Property(21, String.class, "longitudeAndLatitude", false, "LONGITUDE_AND_LATITUDE");
    }


    /**
     * Builds a DAO from a config alone, without a session.
     */
    public ExpressSignInDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant for a DAO that belongs to a session; both arguments go straight to the base class.
     */
    public ExpressSignInDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is used for the table and all three indexes, so createTable(db, true)
        // can run on a database that already has them without failing, while false makes any
        // existing object an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property ordinals noted beside each line. UUID is NOT
        // NULL, so inserting an entity whose uuid is null leaves parameter 10 unbound and SQLite
        // rejects the row. SCAN_TIME is also NOT NULL, which the primitive long always satisfies.
        db.execSQL("CREATE TABLE " + constraint + "\"TABLE_EXPRESS_SIGN_IN\" (" +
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
                "\"RECIEVER_SIGNOFF\" TEXT," + // 18: recieverSignoff
                "\"SIGNOFF_IMG\" TEXT," + // 19: signoffImg
                "\"VOICE_URL\" TEXT," + // 20: voiceUrl
                "\"LONGITUDE_AND_LATITUDE\" TEXT);"); // 21: longitudeAndLatitude
        // 创建索引
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_EXPRESS_SIGN_IN_SEND_STATUS "
                + "ON \"TABLE_EXPRESS_SIGN_IN\" (\"SEND_STATUS\" ASC);");
        // Ascending index on SCAN_TIME, for queries that filter or sort by scan time.
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_EXPRESS_SIGN_IN_SCAN_TIME "
                + "ON \"TABLE_EXPRESS_SIGN_IN\" (\"SCAN_TIME\" ASC);");
        // Index on WAYBILL_NO, so that looking up one waybill number avoids a full table scan. It
        // is not UNIQUE, so several rows may share a number.
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_EXPRESS_SIGN_IN_WAYBILL_NO "
                + "ON \"TABLE_EXPRESS_SIGN_IN\" (\"WAYBILL_NO\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table raises an error. SQLite drops a table's indexes
        // along with it, so no separate DROP INDEX is needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TABLE_EXPRESS_SIGN_IN\"";
        db.execSQL(sql);
    }

    /**
     * Writes the entity into a greenDAO DatabaseStatement. The overload below does the same for
     * Android's SQLiteStatement, and the two must bind exactly the same positions.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ExpressSignIn entity) {
        // Resets every parameter to NULL first. The null checks below only skip a field, so
        // without this a statement reused for a second entity would keep the first entity's value
        // in any slot the second one leaves null.
        stmt.clearBindings();
 
        // Parameter positions are 1-based, one above the Property ordinal: userCode has ordinal 0
        // and binds at 1.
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
        // scanTime is a primitive and cannot be null, so it is bound at position 8 without a
        // check.
        stmt.bindLong(8, entity.getScanTime());
 
        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(9, uploadTime);
        }
 
        // The key goes to position 10. When it is null nothing is bound, and the parameter stays
        // NULL from clearBindings.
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
 
        String recieverSignoff = entity.getRecieverSignoff();
        if (recieverSignoff != null) {
            stmt.bindString(19, recieverSignoff);
        }
 
        String signoffImg = entity.getSignoffImg();
        if (signoffImg != null) {
            stmt.bindString(20, signoffImg);
        }
 
        String voiceUrl = entity.getVoiceUrl();
        if (voiceUrl != null) {
            stmt.bindString(21, voiceUrl);
        }
 
        String longitudeAndLatitude = entity.getLongitudeAndLatitude();
        if (longitudeAndLatitude != null) {
            stmt.bindString(22, longitudeAndLatitude);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload above, for Android's raw SQLiteStatement. A
     * change to either one must be copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ExpressSignIn entity) {
        // Cleared for the same reason as above: fields skipped because they are null must end up
        // NULL rather than keep an earlier binding.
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
 
        String recieverSignoff = entity.getRecieverSignoff();
        if (recieverSignoff != null) {
            stmt.bindString(19, recieverSignoff);
        }
 
        String signoffImg = entity.getSignoffImg();
        if (signoffImg != null) {
            stmt.bindString(20, signoffImg);
        }
 
        String voiceUrl = entity.getVoiceUrl();
        if (voiceUrl != null) {
            stmt.bindString(21, voiceUrl);
        }
 
        String longitudeAndLatitude = entity.getLongitudeAndLatitude();
        if (longitudeAndLatitude != null) {
            stmt.bindString(22, longitudeAndLatitude);
        }
    }

    /**
     * Returns the primary key of a row without building an entity.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // uuid is at ordinal 9, so with offset 0 the key is column 9. A NULL column gives a null
        // key instead of a string.
        return cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
    }    

    /** @inheritdoc */
    @Override
    public ExpressSignIn readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position, so their order must follow ExpressSignIn's constructor
        // parameters as well as the column order. The offset lets the same code read a row whose
        // entity columns start partway through the cursor: at offset 5, uuid is column 14.
        ExpressSignIn entity = new ExpressSignIn(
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
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // recieverSignoff
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // signoffImg
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // voiceUrl
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // longitudeAndLatitude
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ExpressSignIn entity, int offset) {
        // Refills an existing instance instead of creating a new one, using the same column
        // mapping as the constructor path. Every field is overwritten, uuid included, so
        // afterwards the object matches the row exactly.
        entity.setUserCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrgCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSendStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScanRole(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClientProgramRole(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setErrorDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Same rule as in the constructor path: scanTime has no null check because the column
        // cannot hold NULL.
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
        entity.setEmpName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setRecieverSignoff(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSignoffImg(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setVoiceUrl(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setLongitudeAndLatitude(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ExpressSignIn entity, long rowId) {
        // The key is the text uuid the caller set, not the SQLite row id, so rowId is ignored and
        // the entity is left unchanged.
        return entity.getUuid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ExpressSignIn entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getUuid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ExpressSignIn entity) {
        // Unlike getKey, there is no null guard here, so a null entity throws
        // NullPointerException. An entity counts as keyed only once its uuid is set.
        return entity.getUuid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the greenDAO base class that rows of this table may be updated through this DAO.
        return true;
    }
    
}
