/*
 * Maps ExpressIssue objects to rows of the TABLE_EXPRESS_ISSUE SQLite table through greenDAO, with
 * the string uuid as the primary key. The Properties ordinals, the column order in createTable,
 * the 1-based bind indices in both bindValues overloads and the 0-based cursor positions in
 * readKey and both readEntity overloads all describe the same 21-column layout. Writing goes
 * entity getters to bindValues to a prepared statement, and reading goes cursor to readEntity to
 * entity constructor or setters. Renaming, adding or reordering a column means changing every one
 * of these places together, or values will land in the wrong fields.
 */
package cn.jaldavo.scan.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.jaldavo.scan.db.table.ExpressIssue;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TABLE_EXPRESS_ISSUE".
 */
public class ExpressIssueDao extends AbstractDao<ExpressIssue, String> {

    /**
     * The same table name is also written out literally inside the SQL in createTable and
     * dropTable, so a rename has to change all three spots.
     */
    public static final String TABLENAME = "TABLE_EXPRESS_ISSUE";

    /**
     * Properties of entity ExpressIssue.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, field name, primary-key flag and column
         * name; the ordinal equals the column's position in createTable and its cursor index in
         * readEntity, and is one less than its statement bind index.
         */
        public final static Property UserCode = new Property(0, String.class, "userCode", false, "USER_CODE");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property OrgCode = new Property(2, String.class, "orgCode", false, "ORG_CODE");
        public final static Property SendStatus = new Property(3, String.class, "sendStatus", false, "SEND_STATUS");
        public final static Property ScanRole = new Property(4, String.class, "scanRole", false, "SCAN_ROLE");
        public final static Property ClientProgramRole = new Property(5, String.class, "clientProgramRole", false, "CLIENT_PROGRAM_ROLE");
        public final static Property ErrorDescription = new Property(6, String.class, "errorDescription", false, "ERROR_DESCRIPTION");
        /**
         * The only property of primitive type, which is why its column is INTEGER NOT NULL and why
         * it is bound and read without any null check.
         */
        public final static Property ScanTime = new Property(7, long.class, "scanTime", false, "SCAN_TIME");
        public final static Property UploadTime = new Property(8, String.class, "uploadTime", false, "UPLOAD_TIME");
        /**
         * The only property whose primary-key flag is true; the DAO's key-based operations use
         * this text column instead of a numeric row id.
         */
        public final static Property Uuid = new Property(9, String.class, "uuid", true, "UUID");
        public final static Property WaybillNo = new Property(10, String.class, "waybillNo", false, "WAYBILL_NO");
        public final static Property ExpType = new Property(11, String.class, "expType", false, "EXP_TYPE");
        public final static Property OpCode = new Property(12, String.class, "opCode", false, "OP_CODE");
        public final static Property EffectiveType = new Property(13, String.class, "effectiveType", false, "EFFECTIVE_TYPE");
        public final static Property GoodsType = new Property(14, String.class, "goodsType", false, "GOODS_TYPE");
        public final static Property OpTime = new Property(15, String.class, "opTime", false, "OP_TIME");
        public final static Property IssueType = new Property(16, String.class, "issueType", false, "ISSUE_TYPE");
        public final static Property IssueDescription = new Property(17, String.class, "issueDescription", false, "ISSUE_DESCRIPTION");
        public final static Property IssueImg = new Property(18, String.class, "issueImg", false, "ISSUE_IMG");
        public final static Property Feature = new Property(19, String.class, "feature", false, "FEATURE");
        /**
         * Last ordinal, 20, so a row spans 21 columns and the highest bind index in bindValues is
         * 21.
         */
        public final static Property RefId = new Property(20, String.class, "refId", false, "REF_ID");
    }


    /**
     * Builds the DAO from a configuration alone, without a session.
     */
    public ExpressIssueDao(DaoConfig config) {
        super(config);
    }

    /**
     * Variant that also takes the owning DaoSession, passing it to the base class along with the
     * configuration.
     */
    public ExpressIssueDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is spliced into the table statement and all three index statements, so
        // passing true makes the whole method a no-op on an existing schema; passing false makes
        // SQLite fail on the first statement if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns are declared in ordinal order; readEntity addresses them by position, so
        // inserting a new column anywhere but the end shifts every later cursor index.
        db.execSQL("CREATE TABLE " + constraint + "\"TABLE_EXPRESS_ISSUE\" (" +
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
                "\"ISSUE_DESCRIPTION\" TEXT," + // 17: issueDescription
                "\"ISSUE_IMG\" TEXT," + // 18: issueImg
                "\"FEATURE\" TEXT," + // 19: feature
                "\"REF_ID\" TEXT);"); // 20: refId
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_EXPRESS_ISSUE_SEND_STATUS ON \"TABLE_EXPRESS_ISSUE\"" +
                " (\"SEND_STATUS\" ASC);");
        // Ascending index on the scan time, supporting queries that filter or sort by it.
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_EXPRESS_ISSUE_SCAN_TIME ON \"TABLE_EXPRESS_ISSUE\"" +
                " (\"SCAN_TIME\" ASC);");
        // Ascending index on the waybill number, so lookups by waybill avoid a full table scan.
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_EXPRESS_ISSUE_WAYBILL_NO ON \"TABLE_EXPRESS_ISSUE\"" +
                " (\"WAYBILL_NO\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQLite error; SQLite
        // removes the table's indexes along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TABLE_EXPRESS_ISSUE\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement from the entity; the SQLiteStatement overload below must
     * stay identical in index and null handling.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ExpressIssue entity) {
        // Statements are reused across entities and null fields are skipped rather than bound, so
        // without clearing first a field that is null now would keep the previous entity's value;
        // after clearing, skipped parameters bind as SQL NULL.
        stmt.clearBindings();

        // Bind index is the Property ordinal plus one because statement parameters are 1-based;
        // userCode, ordinal 0, goes to parameter 1.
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
        // scanTime is a primitive long and is bound unconditionally; an unset value is stored as
        // 0, never NULL.
        stmt.bindLong(8, entity.getScanTime());

        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(9, uploadTime);
        }

        // A null uuid leaves parameter 10 as NULL, which the PRIMARY KEY NOT NULL column rejects,
        // so the entity needs a uuid before it is written.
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

        String issueDescription = entity.getIssueDescription();
        if (issueDescription != null) {
            stmt.bindString(18, issueDescription);
        }

        String issueImg = entity.getIssueImg();
        if (issueImg != null) {
            stmt.bindString(19, issueImg);
        }

        String feature = entity.getFeature();
        if (feature != null) {
            stmt.bindString(20, feature);
        }

        // refId, ordinal 20, becomes parameter 21, the final placeholder.
        String refId = entity.getRefId();
        if (refId != null) {
            stmt.bindString(21, refId);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but against a raw Android SQLiteStatement;
     * both must list identical fields at identical indices.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ExpressIssue entity) {
        // Cleared for the same reason as in the other overload, since only non-null strings are
        // bound below.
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
        // Bound unconditionally here as well, matching the NOT NULL column.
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

        String issueDescription = entity.getIssueDescription();
        if (issueDescription != null) {
            stmt.bindString(18, issueDescription);
        }

        String issueImg = entity.getIssueImg();
        if (issueImg != null) {
            stmt.bindString(19, issueImg);
        }

        String feature = entity.getFeature();
        if (feature != null) {
            stmt.bindString(20, feature);
        }

        String refId = entity.getRefId();
        if (refId != null) {
            stmt.bindString(21, refId);
        }
    }

    /**
     * Reads only the primary key, the uuid at position 9 after the offset; with offset 0 that is
     * cursor column 9, and with offset 21 it is column 30, as when this entity's columns follow
     * another entity's in a wider row.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // A NULL column yields a null key rather than a string.
        return cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
    }

    /**
     * @inheritdoc
     */
    @Override
    public ExpressIssue readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its all-arguments constructor, so ExpressIssue must offer
        // one taking these 21 values in exactly this column order; each text column maps SQL NULL
        // to Java null.
        ExpressIssue entity = new ExpressIssue(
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
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // issueDescription
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // issueImg
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // feature
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // refId
        );
        // The result is a fresh instance; the other overload below fills an existing one instead.
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, ExpressIssue entity, int offset) {
        // Overwrites every field of an existing instance from the row, the uuid included, so the
        // object ends up matching the stored row exactly with no earlier values kept.
        entity.setUserCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrgCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSendStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScanRole(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClientProgramRole(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setErrorDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Read with getLong and no null check, relying on the NOT NULL constraint; the column
        // never holds NULL, so no null case arises.
        entity.setScanTime(cursor.getLong(offset + 7));
        entity.setUploadTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // The key is reassigned like any other field; if the row belongs to a different uuid, the
        // entity now carries that one.
        entity.setUuid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setWaybillNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExpType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOpCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEffectiveType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGoodsType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOpTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIssueType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIssueDescription(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setIssueImg(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setFeature(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setRefId(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
    }

    /**
     * The key is the caller-supplied uuid, not an autoincrement id, so the SQLite row id is
     * ignored and the uuid already in the entity is returned unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(ExpressIssue entity, long rowId) {
        // If the uuid was null, the insert has already failed on the NOT NULL constraint before
        // this point.
        return entity.getUuid();
    }

    /**
     * Returns the entity's uuid, or null when given no entity at all.
     */
    @Override
    public String getKey(ExpressIssue entity) {
        // Unlike hasKey below, this method checks the entity itself for null before reading its
        // uuid.
        if (entity != null) {
            return entity.getUuid();
        } else {
            return null;
        }
    }

    /**
     * An entity counts as keyed as soon as its uuid is set, whether or not a row with that uuid
     * exists yet.
     */
    @Override
    public boolean hasKey(ExpressIssue entity) {
        // Any non-null uuid passes, including an empty string.
        return entity.getUuid() != null;
    }

    /**
     * Marks ExpressIssue as changeable through its setters, which the in-place readEntity overload
     * relies on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
