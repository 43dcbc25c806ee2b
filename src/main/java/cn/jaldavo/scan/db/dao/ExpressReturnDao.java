/*
 * Maps ExpressReturn objects to rows of TABLE_EXPRESS_RETURN through greenDAO: it creates or drops
 * the table with three indexes, binds an entity's fields to statement parameters for writes, and
 * rebuilds entities from cursor rows for reads. Column positions 0 to 18 tie four places together:
 * the column order in createTable, the parameter indices in both bindValues overloads (position
 * plus one, since SQL parameters count from 1), the cursor offsets in readKey and readEntity, and
 * the ordinals in Properties. Changing a column means editing all four in step. The key is the
 * text UUID column rather than the SQLite row id.
 */
package cn.jaldavo.scan.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.jaldavo.scan.db.table.ExpressReturn;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The String type argument is the key type, matching the text UUID primary key that readKey,
 * getKey and updateKeyAfterInsert all return.
 */
public class ExpressReturnDao extends AbstractDao<ExpressReturn, String> {

    /**
     * The same table name is written out again inside the SQL strings below, so renaming the table
     * means changing those literals as well.
     */
    public static final String TABLENAME = "TABLE_EXPRESS_RETURN";

    public ExpressReturnDao(DaoConfig config) {
        super(config);
    }
    /**
     * Passes the session on to the base class in addition to the configuration.
     */
    public ExpressReturnDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * The one constraint prefix is shared by the table statement and all three index statements.
     * With ifNotExists true the table statement starts "CREATE TABLE IF NOT EXISTS", so the whole
     * call can run again against a schema that already exists; with false, a second run fails at
     * the first statement.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only SCAN_TIME and UUID are declared NOT NULL. SCAN_TIME matches the primitive long that
        // bindValues always binds. UUID is the primary key, so an entity whose uuid is null leaves
        // parameter 10 as NULL and SQLite rejects the row.
        db.execSQL("CREATE TABLE " + constraint + "\"TABLE_EXPRESS_RETURN\" (" +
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
                "\"ISSUE_TYPE\" TEXT," + // 16: issueType
                "\"ISSUE_NAME\" TEXT," + // 17: issueName
                "\"ISSUE_REMARK\" TEXT);"); // 18: issueRemark
        // 创建索引
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_EXPRESS_RETURN_SEND_STATUS ON \"TABLE_EXPRESS_RETURN\"" +
                " (\"SEND_STATUS\" ASC);");
        // This index and the other two let queries that filter or sort on send status, scan time
        // or waybill number use an index rather than scanning the whole table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_EXPRESS_RETURN_SCAN_TIME ON \"TABLE_EXPRESS_RETURN\"" +
                " (\"SCAN_TIME\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_EXPRESS_RETURN_WAYBILL_NO ON \"TABLE_EXPRESS_RETURN\"" +
                " (\"WAYBILL_NO\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TABLE_EXPRESS_RETURN\"";
        db.execSQL(sql);
    }

    /**
     * Fills the parameters of an insert or update statement from the entity. A null field is
     * skipped rather than bound, so that parameter stays NULL. For example, uuid sits at column
     * position 9 and so is bound at index 10.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ExpressReturn entity) {
        // Statements can be reused across entities, so old bindings are cleared first. Without
        // this, a null field would keep the value bound for the previous entity instead of
        // becoming NULL.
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
        // scanTime is a primitive and is always bound, so a value of 0 is stored as 0, never as
        // NULL.
        stmt.bindLong(8, entity.getScanTime());

        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(9, uploadTime);
        }

        // The primary-key value. If it is null the parameter is left unbound, and the NOT NULL key
        // constraint makes the write fail.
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

        String issueType = entity.getIssueType();
        if (issueType != null) {
            stmt.bindString(17, issueType);
        }

        String issueName = entity.getIssueName();
        if (issueName != null) {
            stmt.bindString(18, issueName);
        }

        String issueRemark = entity.getIssueRemark();
        if (issueRemark != null) {
            stmt.bindString(19, issueRemark);
        }
    }

    /**
     * Does the same work as the DatabaseStatement overload, for the plain Android statement type.
     * The two must bind identical indices, or rows written through one path would read back
     * differently from the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ExpressReturn entity) {
        // Clears leftover bindings for the same reason as in the other overload.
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
        // Always bound at index 8, matching the NOT NULL SCAN_TIME column.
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

        String issueType = entity.getIssueType();
        if (issueType != null) {
            stmt.bindString(17, issueType);
        }

        String issueName = entity.getIssueName();
        if (issueName != null) {
            stmt.bindString(18, issueName);
        }

        String issueRemark = entity.getIssueRemark();
        if (issueRemark != null) {
            stmt.bindString(19, issueRemark);
        }
    }

    /**
     * offset is the cursor column where this entity's columns begin, so the key is read at offset
     * plus 9. With offset 5, for example, UUID is read from column 14.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
    }

    /** @inheritdoc */
    @Override
    public ExpressReturn readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the constructor arguments, given in column order 0 to 18. Each
        // text column is checked with isNull so that SQL NULL becomes a Java null. scanTime is
        // read with getLong and no null check, because the schema declares it NOT NULL.
        ExpressReturn entity = new ExpressReturn(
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
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // issueType
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // issueName
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // issueRemark
        );
        // A new instance is returned on each call; the cursor is neither moved nor closed here.
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ExpressReturn entity, int offset) {
        // Overwrites each of the 19 fields of an existing instance from the current cursor row,
        // using the same offsets as the constructing overload, so nothing from the instance's
        // earlier state survives.
        entity.setUserCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrgCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSendStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScanRole(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClientProgramRole(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setErrorDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // No isNull check is made here, as in the constructing overload, because SCAN_TIME cannot
        // hold NULL.
        entity.setScanTime(cursor.getLong(offset + 7));
        entity.setUploadTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUuid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setWaybillNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExpType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOpCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEffectiveType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGoodsType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOpTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIssueType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIssueName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setIssueRemark(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
    }

    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ExpressReturn entity, long rowId) {
        // The row id is ignored because the key is the UUID text column and not an alias of the
        // SQLite row id. The key therefore has to be set on the entity before the insert.
        return entity.getUuid();
    }

    /** @inheritdoc */
    @Override
    public String getKey(ExpressReturn entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getUuid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExpressReturn entity) {
        // Requires a non-null entity, since the uuid is read without a check. Returns true only
        // when a uuid has been set.
        return entity.getUuid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true means stored entities may be changed through update calls, which use the
        // bindValues methods above.
        return true;
    }

    /**
     * Describes each column for building queries. Each ordinal equals the column's position in
     * createTable and in the cursor offsets, and the last argument is the SQL column name.
     */
    public static class Properties {
        public final static Property UserCode = new Property(0, String.class, "userCode", false, "USER_CODE");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property OrgCode = new Property(2, String.class, "orgCode", false, "ORG_CODE");
        public final static Property SendStatus = new Property(3, String.class, "sendStatus", false, "SEND_STATUS");
        public final static Property ScanRole = new Property(4, String.class, "scanRole", false, "SCAN_ROLE");
        public final static Property ClientProgramRole = new Property(5, String.class, "clientProgramRole", false, "CLIENT_PROGRAM_ROLE");
        public final static Property ErrorDescription = new Property(6, String.class, "errorDescription", false, "ERROR_DESCRIPTION");
        /**
         * Long.TYPE marks the primitive long, matching the NOT NULL INTEGER column and the
         * unchecked getLong reads.
         */
        public final static Property ScanTime = new Property(7, Long.TYPE, "scanTime", false, "SCAN_TIME");
        public final static Property UploadTime = new Property(8, String.class, "uploadTime", false, "UPLOAD_TIME");
        /**
         * The only property flagged as the primary key, which matches the UUID TEXT PRIMARY KEY
         * column and the key returned by readKey and getKey.
         */
        public final static Property Uuid = new Property(9, String.class, "uuid", true, "UUID");
        public final static Property WaybillNo = new Property(10, String.class, "waybillNo", false, "WAYBILL_NO");
        public final static Property ExpType = new Property(11, String.class, "expType", false, "EXP_TYPE");
        public final static Property OpCode = new Property(12, String.class, "opCode", false, "OP_CODE");
        public final static Property EffectiveType = new Property(13, String.class, "effectiveType", false, "EFFECTIVE_TYPE");
        public final static Property GoodsType = new Property(14, String.class, "goodsType", false, "GOODS_TYPE");
        public final static Property OpTime = new Property(15, String.class, "opTime", false, "OP_TIME");
        public final static Property IssueType = new Property(16, String.class, "issueType", false, "ISSUE_TYPE");
        public final static Property IssueName = new Property(17, String.class, "issueName", false, "ISSUE_NAME");
        public final static Property IssueRemark = new Property(18, String.class, "issueRemark", false, "ISSUE_REMARK");
    }
}
