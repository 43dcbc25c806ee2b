/*
 * Maps ExpressDispatch objects to rows of the SQLite table TABLE_EXPRESS_DISPATCH through
 * greenDAO's AbstractDao, using the text column UUID as the primary key. One column order is
 * shared by four places: the Properties ordinals, the CREATE TABLE column list, the statement
 * parameter indexes in both bindValues overloads (ordinal plus one), and the cursor offsets in
 * readKey and readEntity. createTable also builds three ascending indexes, on send status, scan
 * time and waybill number. Changing, adding or reordering a column means updating all of these
 * places together, or rows will be read back into the wrong fields.
 */
package cn.jaldavo.scan.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.jaldavo.scan.db.table.ExpressDispatch;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The second type argument is String because the key is the uuid text column, not SQLite's integer
 * rowid.
 */
public class ExpressDispatchDao extends AbstractDao<ExpressDispatch, String> {

    /**
     * The index-building code in createTable uses this constant for the index names and ON
     * clauses, but the CREATE TABLE and DROP TABLE strings spell the name out literally, so
     * renaming the table means editing those strings too.
     */
    public static final String TABLENAME = "TABLE_EXPRESS_DISPATCH";

    /**
     * Properties of entity ExpressDispatch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal: the cursor offset used in readEntity and one
         * less than the parameter index in bindValues. The fourth argument is true only for Uuid,
         * which marks it as the primary key.
         */
        public final static Property UserCode = new Property(0, String.class, "userCode", false, "USER_CODE");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property OrgCode = new Property(2, String.class, "orgCode", false, "ORG_CODE");
        public final static Property SendStatus = new Property(3, String.class, "sendStatus", false, "SEND_STATUS");
        public final static Property ScanRole = new Property(4, String.class, "scanRole", false, "SCAN_ROLE");
        public final static Property ClientProgramRole = new Property(5, String.class, "clientProgramRole", false, "CLIENT_PROGRAM_ROLE");
        public final static Property ErrorDescription = new Property(6, String.class, "errorDescription", false, "ERROR_DESCRIPTION");
        /**
         * This is the only property with a primitive type, which is why its column is declared NOT
         * NULL and bindValues binds it without a null check.
         */
        public final static Property ScanTime = new Property(7, long.class, "scanTime", false, "SCAN_TIME");
        public final static Property UploadTime = new Property(8, String.class, "uploadTime", false, "UPLOAD_TIME");
        /**
         * The primary key. readKey, getKey, hasKey and updateKeyAfterInsert all take the key from
         * this field.
         */
        public final static Property Uuid = new Property(9, String.class, "uuid", true, "UUID");
        public final static Property WaybillNo = new Property(10, String.class, "waybillNo", false, "WAYBILL_NO");
        public final static Property ExpType = new Property(11, String.class, "expType", false, "EXP_TYPE");
        public final static Property OpCode = new Property(12, String.class, "opCode", false, "OP_CODE");
        public final static Property EffectiveType = new Property(13, String.class, "effectiveType", false, "EFFECTIVE_TYPE");
        public final static Property GoodsType = new Property(14, String.class, "goodsType", false, "GOODS_TYPE");
        public final static Property OpTime = new Property(15, String.class, "opTime", false, "OP_TIME");
        public final static Property Weight = new Property(16, String.class, "weight", false, "WEIGHT");
        public final static Property InputWeight = new Property(17, String.class, "inputWeight", false, "INPUT_WEIGHT");
        public final static Property RefId = new Property(18, String.class, "refId", false, "REF_ID");
        public final static Property EmpCode = new Property(19, String.class, "empCode", false, "EMP_CODE");
        public final static Property EmpName = new Property(20, String.class, "empName", false, "EMP_NAME");
        public final static Property FrequencyNo = new Property(21, String.class, "frequencyNo", false, "FREQUENCY_NO");
    }


    /**
     * Builds the DAO without a session.
     */
    public ExpressDispatchDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the session to AbstractDao along with the config.
     */
    public ExpressDispatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " lets it sit directly between "CREATE TABLE" or
        // "CREATE INDEX" and the name. The same value is reused for all four statements, so a
        // repeat call with ifNotExists true skips the table and every index. With false, a repeat
        // call fails on the first statement.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Properties ordinals. SCAN_TIME and UUID are NOT NULL,
        // so an insert whose uuid was never bound is rejected by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"TABLE_EXPRESS_DISPATCH\" (" +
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
                "\"WEIGHT\" TEXT," + // 16: weight
                "\"INPUT_WEIGHT\" TEXT," + // 17: inputWeight
                "\"REF_ID\" TEXT," + // 18: refId
                "\"EMP_CODE\" TEXT," + // 19: empCode
                "\"EMP_NAME\" TEXT," + // 20: empName
                "\"FREQUENCY_NO\" TEXT);"); // 21: frequencyNo
        // 创建索引
        StringBuilder indexSendStatus = new StringBuilder();
        // The index name is derived from the table name and the column name. With ifNotExists true
        // this builds: CREATE INDEX IF NOT EXISTS IDX_TABLE_EXPRESS_DISPATCH_SEND_STATUS ON
        // "TABLE_EXPRESS_DISPATCH" ("SEND_STATUS" ASC); and with false, the same text without IF
        // NOT EXISTS.
        indexSendStatus.append("CREATE INDEX ").append(constraint).append("IDX_");
        indexSendStatus.append(TABLENAME).append("_");
        indexSendStatus.append(Properties.SendStatus.columnName).append(" ON ");
        indexSendStatus.append("\"").append(TABLENAME).append("\"").append(" (");
        indexSendStatus.append("\"").append(Properties.SendStatus.columnName).append("\"");
        indexSendStatus.append(" ASC").append(");");
        db.execSQL(indexSendStatus.toString());

        // Same pattern for the scan time column, giving the index
        // IDX_TABLE_EXPRESS_DISPATCH_SCAN_TIME.
        StringBuilder indexScanTime = new StringBuilder();
        indexScanTime.append("CREATE INDEX ").append(constraint).append("IDX_");
        indexScanTime.append(TABLENAME).append("_");
        indexScanTime.append(Properties.ScanTime.columnName).append(" ON ");
        indexScanTime.append("\"").append(TABLENAME).append("\"").append(" (");
        indexScanTime.append("\"").append(Properties.ScanTime.columnName).append("\"");
        indexScanTime.append(" ASC").append(");");
        db.execSQL(indexScanTime.toString());

        // Same pattern for the waybill number column, giving the index
        // IDX_TABLE_EXPRESS_DISPATCH_WAYBILL_NO.
        StringBuilder indexWaybillNo = new StringBuilder();
        indexWaybillNo.append("CREATE INDEX ").append(constraint).append("IDX_");
        indexWaybillNo.append(TABLENAME).append("_");
        indexWaybillNo.append(Properties.WaybillNo.columnName).append(" ON ");
        indexWaybillNo.append("\"").append(TABLENAME).append("\"").append(" (");
        indexWaybillNo.append("\"").append(Properties.WaybillNo.columnName).append("\"");
        indexWaybillNo.append(" ASC").append(");");
        db.execSQL(indexWaybillNo.toString());
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes a table's indexes along with the table, so the three indexes from
        // createTable need no separate drop. With ifExists false, dropping a missing table throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TABLE_EXPRESS_DISPATCH\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExpressDispatch entity) {
        // A null field skips its bind call. Clearing first makes that parameter NULL instead of
        // keeping a value left over from an earlier use of the same statement.
        stmt.clearBindings();

        String userCode = entity.getUserCode();
        if (userCode != null) {
            // SQLite parameters are numbered from 1, so each index is the property ordinal plus
            // one. Here userCode has ordinal 0 and is bound at 1.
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
        // scanTime is a primitive long, so it is always bound. Parameter 8 corresponds to ordinal
        // 7.
        stmt.bindLong(8, entity.getScanTime());

        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(9, uploadTime);
        }

        String uuid = entity.getUuid();
        if (uuid != null) {
            // If uuid is null, parameter 10 stays NULL after clearBindings, and the NOT NULL
            // primary key makes the insert fail.
            stmt.bindString(10, uuid);
        }

        String waybillNo = entity.getWaybillNo();
        if (waybillNo != null) {
            // Parameter 11 maps to WAYBILL_NO, one of the indexed columns.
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

        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(17, weight);
        }

        String inputWeight = entity.getInputWeight();
        if (inputWeight != null) {
            stmt.bindString(18, inputWeight);
        }

        String refId = entity.getRefId();
        if (refId != null) {
            stmt.bindString(19, refId);
        }

        String empCode = entity.getEmpCode();
        if (empCode != null) {
            stmt.bindString(20, empCode);
        }

        String empName = entity.getEmpName();
        if (empName != null) {
            stmt.bindString(21, empName);
        }

        String frequencyNo = entity.getFrequencyNo();
        if (frequencyNo != null) {
            // Parameter 22 is the last one, matching ordinal 21 and the final column in CREATE
            // TABLE.
            stmt.bindString(22, frequencyNo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExpressDispatch entity) {
        // This overload does the same work as the DatabaseStatement version, but for Android's
        // SQLiteStatement. Both must bind the same fields at the same indexes, or the two write
        // paths would store different rows.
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
        // Always bound, for the same reason as in the other overload.
        stmt.bindLong(8, entity.getScanTime());

        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(9, uploadTime);
        }

        String uuid = entity.getUuid();
        if (uuid != null) {
            // Same primary-key rule as in the other overload: a null uuid leaves parameter 10 NULL
            // and the insert is rejected.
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

        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(17, weight);
        }

        String inputWeight = entity.getInputWeight();
        if (inputWeight != null) {
            stmt.bindString(18, inputWeight);
        }

        String refId = entity.getRefId();
        if (refId != null) {
            stmt.bindString(19, refId);
        }

        String empCode = entity.getEmpCode();
        if (empCode != null) {
            stmt.bindString(20, empCode);
        }

        String empName = entity.getEmpName();
        if (empName != null) {
            stmt.bindString(21, empName);
        }

        String frequencyNo = entity.getFrequencyNo();
        if (frequencyNo != null) {
            // Last parameter, identical to the other overload.
            stmt.bindString(22, frequencyNo);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read from offset + 9 because Uuid has ordinal 9. For example, with offset 0
        // it reads column 9, and with offset 4 it reads column 13.
        return cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
    }

    /** @inheritdoc */
    @Override
    public ExpressDispatch readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's first column sits. Each field is read at
        // offset plus its ordinal, and every text column maps a SQL NULL to a Java null. The
        // argument order must match the ExpressDispatch constructor's parameter order.
        ExpressDispatch entity = new ExpressDispatch( //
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
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // weight
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // inputWeight
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // refId
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // empCode
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // empName
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // frequencyNo
        );
        // Returns a new object. The overload below fills an existing one instead.
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ExpressDispatch entity, int offset) {
        // Overwrites every field of the given entity, including setting fields to null where the
        // column is NULL, so no value from the entity's earlier state survives.
        entity.setUserCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrgCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSendStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScanRole(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClientProgramRole(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setErrorDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // No isNull check is needed here because SCAN_TIME is NOT NULL in the schema.
        // Cursor.getLong would not yield a Java null in any case.
        entity.setScanTime(cursor.getLong(offset + 7));
        entity.setUploadTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // This overwrites the key as well, so after the call the entity carries whatever uuid the
        // cursor row holds.
        entity.setUuid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setWaybillNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExpType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOpCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEffectiveType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGoodsType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOpTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setWeight(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setInputWeight(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setRefId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setEmpCode(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setEmpName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // Offset + 21 is the last column this entity occupies, so a joined row can hold other data
        // from offset + 22 onward.
        entity.setFrequencyNo(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
    }

    @Override
    protected final String updateKeyAfterInsert(ExpressDispatch entity, long rowId) {
        // The generated rowId is ignored because the key is the uuid text column, which the caller
        // set before insert. The key after insert is therefore just the entity's own uuid.
        return entity.getUuid();
    }

    @Override
    public String getKey(ExpressDispatch entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getUuid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExpressDispatch entity) {
        // Expects a non-null entity, because it reads the uuid directly. Returns false when the
        // uuid is still unset.
        return entity.getUuid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that loaded entities can have their fields refreshed in
        // place, which uses readEntity with an existing entity.
        return true;
    }

}
