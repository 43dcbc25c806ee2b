/*
 * Maps CabinetReceive objects to rows of the TABLE_CABINET_RECEIVE SQLite table for greenDAO's
 * AbstractDao, keyed by the String uuid rather than by the SQLite row id. createTable and
 * dropTable manage the schema. The bindValues overloads write an entity's seventeen fields into
 * statement parameters 1 to 17. readKey and the readEntity overloads read them back from a cursor,
 * where the column with ordinal i sits at offset + i. The Properties ordinals, the CREATE TABLE
 * column order, the bind indices (ordinal + 1) and the cursor offsets must all agree, or values
 * land in the wrong fields.
 */
package cn.jaldavo.scan.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.jaldavo.scan.db.table.CabinetReceive;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TABLE_CABINET_RECEIVE".
*/
public class CabinetReceiveDao extends AbstractDao<CabinetReceive, String> {

    /**
     * The same table name is also written out literally inside the SQL strings in createTable and
     * dropTable, so a rename has to change every copy.
     */
    public static final String TABLENAME = "TABLE_CABINET_RECEIVE";

    /**
     * Properties of entity CabinetReceive.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A Property's first argument is its column position. For UserCode, ordinal 0 is read at
         * cursor offset + 0 and bound at parameter 1. The boolean marks the primary key, and only
         * Uuid sets it to true.
         */
        public final static Property UserCode = new Property(0, String.class, "userCode", false, "USER_CODE");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property OrgCode = new Property(2, String.class, "orgCode", false, "ORG_CODE");
        public final static Property SendStatus = new Property(3, String.class, "sendStatus", false, "SEND_STATUS");
        public final static Property ScanRole = new Property(4, String.class, "scanRole", false, "SCAN_ROLE");
        public final static Property ClientProgramRole = new Property(5, String.class, "clientProgramRole", false, "CLIENT_PROGRAM_ROLE");
        public final static Property ErrorDescription = new Property(6, String.class, "errorDescription", false, "ERROR_DESCRIPTION");
        /**
         * ScanTime is a primitive long, so its column is declared NOT NULL. It is always bound and
         * read with getLong and no null check, while every other field is a nullable String.
         */
        public final static Property ScanTime = new Property(7, long.class, "scanTime", false, "SCAN_TIME");
        public final static Property UploadTime = new Property(8, String.class, "uploadTime", false, "UPLOAD_TIME");
        /**
         * Uuid is the primary key. Its ordinal 9 is why readKey reads offset + 9 and why the bind
         * methods put it at parameter 10.
         */
        public final static Property Uuid = new Property(9, String.class, "uuid", true, "UUID");
        public final static Property WaybillNo = new Property(10, String.class, "waybillNo", false, "WAYBILL_NO");
        public final static Property ExpType = new Property(11, String.class, "expType", false, "EXP_TYPE");
        public final static Property OpCode = new Property(12, String.class, "opCode", false, "OP_CODE");
        public final static Property EffectiveType = new Property(13, String.class, "effectiveType", false, "EFFECTIVE_TYPE");
        public final static Property GoodsType = new Property(14, String.class, "goodsType", false, "GOODS_TYPE");
        public final static Property OpTime = new Property(15, String.class, "opTime", false, "OP_TIME");
        public final static Property ExpressCabinet = new Property(16, String.class, "expressCabinet", false, "EXPRESS_CABINET");
    }


    /**
     * Builds the DAO from its DaoConfig only, with no DaoSession attached.
     */
    public CabinetReceiveDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the config-only constructor, but also passes the owning DaoSession to AbstractDao.
     */
    public CabinetReceiveDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to the table and to all three indexes. With true, a second
        // call leaves existing objects alone. With false, SQLite rejects the CREATE for an
        // existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column list follows the Properties ordinals 0 to 16. UUID is the only column
        // declared as primary key, and only SCAN_TIME and UUID carry NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TABLE_CABINET_RECEIVE\" (" + //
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
                "\"EXPRESS_CABINET\" TEXT);"); // 16: expressCabinet
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_CABINET_RECEIVE_SEND_STATUS ON \"TABLE_CABINET_RECEIVE\"" +
                " (\"SEND_STATUS\" ASC);");
        // Together with the SEND_STATUS index above, these ascending indexes cover SEND_STATUS,
        // SCAN_TIME and WAYBILL_NO, the columns a query can filter or sort on without a full table
        // scan.
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_CABINET_RECEIVE_SCAN_TIME ON \"TABLE_CABINET_RECEIVE\"" +
                " (\"SCAN_TIME\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_CABINET_RECEIVE_WAYBILL_NO ON \"TABLE_CABINET_RECEIVE\"" +
                " (\"WAYBILL_NO\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite raise an error.
        // With true, the drop silently does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TABLE_CABINET_RECEIVE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CabinetReceive entity) {
        // A null field skips its bind call, so clearing first is what makes that parameter NULL.
        // Without it, a reused statement would keep the previous entity's value. For example, if
        // entity A had userName "x" and entity B has a null userName, B would be saved with "x".
        stmt.clearBindings();
 
        String userCode = entity.getUserCode();
        if (userCode != null) {
            // SQLite parameters are 1-based, so each field binds at its Property ordinal plus one,
            // here 0 + 1.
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
        // scanTime is bound unconditionally because a primitive long cannot be null, which
        // satisfies the NOT NULL column.
        stmt.bindLong(8, entity.getScanTime());
 
        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(9, uploadTime);
        }
 
        String uuid = entity.getUuid();
        // When uuid is null, parameter 10 stays NULL after clearBindings. An insert then fails the
        // PRIMARY KEY NOT NULL constraint on UUID.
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
 
        String expressCabinet = entity.getExpressCabinet();
        if (expressCabinet != null) {
            stmt.bindString(17, expressCabinet);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement, with identical indices
     * and null handling. Any change to a field's binding has to be made in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CabinetReceive entity) {
        // Clearing matters here for the same reason as in the other overload: skipped null fields
        // must end up as NULL and not as stale values.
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
        // As in the other overload, scanTime is the single parameter that is always bound.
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
 
        String expressCabinet = entity.getExpressCabinet();
        if (expressCabinet != null) {
            stmt.bindString(17, expressCabinet);
        }
    }

    /**
     * Reads only the primary key. offset + 9 is the UUID position from the Properties ordinals,
     * and a NULL column gives null.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // For example, with offset 0 this reads column 9. With offset 5, meaning the entity's
        // columns begin at the sixth column of the row, it reads column 14.
        return cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
    }    

    /** @inheritdoc */
    @Override
    public CabinetReceive readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one cursor row. The argument order must match the
        // CabinetReceive constructor exactly. Only scanTime, at offset + 7, is read without an
        // isNull check, because its column is NOT NULL.
        CabinetReceive entity = new CabinetReceive( //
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
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // expressCabinet
        );
        // The returned instance is new on every call and is not looked up in or added to any cache
        // by this method.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CabinetReceive entity, int offset) {
        // Refreshes an existing instance in place. Every setter is called, so a NULL column
        // overwrites a field the entity held before with null.
        entity.setUserCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrgCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSendStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScanRole(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClientProgramRole(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setErrorDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Read with getLong and no null check, relying on SCAN_TIME being NOT NULL in the schema.
        entity.setScanTime(cursor.getLong(offset + 7));
        entity.setUploadTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUuid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setWaybillNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExpType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOpCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEffectiveType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGoodsType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOpTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setExpressCabinet(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(CabinetReceive entity, long rowId) {
        // The rowId argument is ignored. The key is the caller-assigned text uuid, which is
        // already set on the entity before insertion.
        return entity.getUuid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(CabinetReceive entity) {
        // This method is null-safe: a null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getUuid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CabinetReceive entity) {
        // Unlike getKey, this reads from entity directly, so callers must pass a non-null entity.
        // An entity counts as having a key whenever uuid is non-null, even if no row with that
        // uuid exists yet.
        return entity.getUuid() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be updated in the table.
        return true;
    }
    
}
