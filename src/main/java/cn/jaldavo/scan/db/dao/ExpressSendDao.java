/*
 * Maps ExpressSend objects to rows of the TABLE_EXPRESS_SEND SQLite table for greenDAO, keyed by
 * the String uuid column. createTable and dropTable manage the schema, including three ascending
 * indexes on send status, scan time and waybill number. bindValues writes an entity's 23 fields
 * into a prepared statement, and readKey and readEntity turn cursor rows back into objects. All of
 * these rely on one fixed column order: Properties ordinal n is cursor column offset + n and
 * statement parameter n + 1. Adding, removing or reordering a column therefore means changing
 * Properties, the CREATE TABLE text, both bindValues methods and both readEntity methods together,
 * and the key is never generated here, so the caller must set uuid before insert.
 */
package cn.jaldavo.scan.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.jaldavo.scan.db.table.ExpressSend;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TABLE_EXPRESS_SEND".
 */
public class ExpressSendDao extends AbstractDao<ExpressSend, String> {

    /**
     * Must match the literal table name written into the SQL in createTable and dropTable, which
     * spell the name out instead of using this constant.
     */
    public static final String TABLENAME = "TABLE_EXPRESS_SEND";

    /**
     * Properties of entity ExpressSend.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes (ordinal, Java type, field name, primary-key flag, column name). The
         * ordinal is the column's position in the CREATE TABLE statement and its cursor offset in
         * readEntity. For example, WaybillNo at ordinal 10 is read from offset + 10 and bound as
         * statement parameter 11.
         */
        public final static Property UserCode = new Property(0, String.class, "userCode", false, "USER_CODE");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property OrgCode = new Property(2, String.class, "orgCode", false, "ORG_CODE");
        public final static Property SendStatus = new Property(3, String.class, "sendStatus", false, "SEND_STATUS");
        public final static Property ScanRole = new Property(4, String.class, "scanRole", false, "SCAN_ROLE");
        public final static Property ClientProgramRole = new Property(5, String.class, "clientProgramRole", false, "CLIENT_PROGRAM_ROLE");
        public final static Property ErrorDescription = new Property(6, String.class, "errorDescription", false, "ERROR_DESCRIPTION");
        /**
         * The only primitive field: scanTime is a long, so it maps to an INTEGER NOT NULL column
         * and is bound and read without any null check.
         */
        public final static Property ScanTime = new Property(7, long.class, "scanTime", false, "SCAN_TIME");
        public final static Property UploadTime = new Property(8, String.class, "uploadTime", false, "UPLOAD_TIME");
        /**
         * The only property flagged as primary key; uuid is this DAO's String key type and sits at
         * ordinal 9, which is why readKey reads offset + 9.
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
        public final static Property FrequencyNo = new Property(18, String.class, "frequencyNo", false, "FREQUENCY_NO");
        public final static Property NextOrgCode = new Property(19, String.class, "nextOrgCode", false, "NEXT_ORG_CODE");
        public final static Property NextOrgName = new Property(20, String.class, "nextOrgName", false, "NEXT_ORG_NAME");
        public final static Property RouteCode = new Property(21, String.class, "routeCode", false, "ROUTE_CODE");
        public final static Property RouteName = new Property(22, String.class, "routeName", false, "ROUTE_NAME");
    }


    /**
     * Passes the table configuration straight to AbstractDao with no DaoSession attached.
     */
    public ExpressSendDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as above, but also hands AbstractDao the owning DaoSession.
     */
    public ExpressSendDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // One prefix serves all four CREATE statements, so with ifNotExists true an existing table
        // or index is left alone. With false, running this on a database that already has the
        // table makes SQLite raise an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals and the offsets used in readEntity.
        // UUID is a TEXT primary key declared NOT NULL, so a row without a uuid is rejected. The
        // table is not declared WITHOUT ROWID, so SQLite still keeps its own implicit rowid, which
        // is separate from the entity key. After the table, three single-column ascending indexes
        // are created on SEND_STATUS, SCAN_TIME and WAYBILL_NO.
        db.execSQL("CREATE TABLE " + constraint + "\"TABLE_EXPRESS_SEND\" (" + //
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
                "\"FREQUENCY_NO\" TEXT," + // 18: frequencyNo
                "\"NEXT_ORG_CODE\" TEXT," + // 19: nextOrgCode
                "\"NEXT_ORG_NAME\" TEXT," + // 20: nextOrgName
                "\"ROUTE_CODE\" TEXT," + // 21: routeCode
                "\"ROUTE_NAME\" TEXT);"); // 22: routeName
        // 创建一个列索引
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_EXPRESS_SEND_SEND_STATUS ON \"TABLE_EXPRESS_SEND\"" +
                " (\"SEND_STATUS\" ASC);");
        // 创建一个列索引
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_EXPRESS_SEND_SCAN_TIME ON \"TABLE_EXPRESS_SEND\"" +
                " (\"SCAN_TIME\" ASC);");
        //创建一个列索引
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_EXPRESS_SEND_WAYBILL_NO ON \"TABLE_EXPRESS_SEND\"" +
                " (\"WAYBILL_NO\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also drops its three indexes. With ifExists false, a
        // missing table makes the statement fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TABLE_EXPRESS_SEND\"";
        db.execSQL(sql);
    }

    /**
     * Writes entity fields into a prepared statement for insert or update. The parameter index is
     * the Properties ordinal + 1 because SQLite parameters start at 1: userCode (ordinal 0) goes
     * to parameter 1, and routeName (ordinal 22) goes to parameter 23. This overload takes
     * greenDAO's Database statement wrapper, and the SQLiteStatement overload below must bind
     * exactly the same way.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ExpressSend entity) {
        // Null fields are skipped rather than bound, so clearing first is what leaves them NULL.
        // Without it, a statement reused for the next entity would keep the previous entity's
        // value at that index.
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
        // scanTime is a primitive long and is always bound, which matches the NOT NULL SCAN_TIME
        // column; an unset field is stored as 0.
        stmt.bindLong(8, entity.getScanTime());
 
        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(9, uploadTime);
        }
 
        // A null uuid leaves parameter 10 unbound and therefore NULL, which the UUID NOT NULL
        // constraint rejects on insert, so the uuid must be set beforehand.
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
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(17, weight);
        }
 
        String inputWeight = entity.getInputWeight();
        if (inputWeight != null) {
            stmt.bindString(18, inputWeight);
        }
 
        String frequencyNo = entity.getFrequencyNo();
        if (frequencyNo != null) {
            stmt.bindString(19, frequencyNo);
        }
 
        String nextOrgCode = entity.getNextOrgCode();
        if (nextOrgCode != null) {
            stmt.bindString(20, nextOrgCode);
        }
 
        String nextOrgName = entity.getNextOrgName();
        if (nextOrgName != null) {
            stmt.bindString(21, nextOrgName);
        }
 
        String routeCode = entity.getRouteCode();
        if (routeCode != null) {
            stmt.bindString(22, routeCode);
        }
 
        String routeName = entity.getRouteName();
        if (routeName != null) {
            stmt.bindString(23, routeName);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for the raw Android SQLiteStatement; any
     * column change has to be applied to both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ExpressSend entity) {
        // Needed for the same reason as in the other overload: a skipped null must not inherit the
        // last bound value.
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
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(17, weight);
        }
 
        String inputWeight = entity.getInputWeight();
        if (inputWeight != null) {
            stmt.bindString(18, inputWeight);
        }
 
        String frequencyNo = entity.getFrequencyNo();
        if (frequencyNo != null) {
            stmt.bindString(19, frequencyNo);
        }
 
        String nextOrgCode = entity.getNextOrgCode();
        if (nextOrgCode != null) {
            stmt.bindString(20, nextOrgCode);
        }
 
        String nextOrgName = entity.getNextOrgName();
        if (nextOrgName != null) {
            stmt.bindString(21, nextOrgName);
        }
 
        String routeCode = entity.getRouteCode();
        if (routeCode != null) {
            stmt.bindString(22, routeCode);
        }
 
        String routeName = entity.getRouteName();
        if (routeName != null) {
            stmt.bindString(23, routeName);
        }
    }

    /**
     * Reads only the primary key of the row whose columns start at offset. UUID is the tenth
     * column, so it comes from offset + 9, and a NULL column gives a null key.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
    }    

    /** @inheritdoc */
    @Override
    public ExpressSend readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the 23 columns starting at offset, passing them to the
        // constructor in Properties order; offset lets this table's columns sit anywhere in the
        // cursor, for example after another table's columns. Each text column is checked with
        // isNull so that SQL NULL becomes Java null, while SCAN_TIME, being NOT NULL, is read
        // directly with getLong.
        ExpressSend entity = new ExpressSend( //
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
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // frequencyNo
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // nextOrgCode
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // nextOrgName
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // routeCode
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // routeName
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row at offset, using the same offsets
     * as the constructor-based readEntity; this is how greenDAO refreshes an entity in place.
     */
    @Override
    public void readEntity(Cursor cursor, ExpressSend entity, int offset) {
        entity.setUserCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrgCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSendStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScanRole(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClientProgramRole(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setErrorDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setScanTime(cursor.getLong(offset + 7));
        entity.setUploadTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // The key field is overwritten as well, so the entity's uuid is replaced by the stored
        // one.
        entity.setUuid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setWaybillNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExpType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOpCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEffectiveType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGoodsType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOpTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setWeight(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setInputWeight(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setFrequencyNo(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setNextOrgCode(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setNextOrgName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setRouteCode(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setRouteName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
     }
    
    /**
     * greenDAO passes in the SQLite rowid of the new row, but the key here is the caller-supplied
     * uuid. The rowid is therefore ignored, and the uuid already on the entity is returned
     * unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(ExpressSend entity, long rowId) {
        return entity.getUuid();
    }
    
    /**
     * A null entity yields a null key rather than an exception.
     */
    @Override
    public String getKey(ExpressSend entity) {
        if(entity != null) {
            return entity.getUuid();
        } else {
            return null;
        }
    }

    /**
     * True only when a uuid is set; entity must be non-null here, unlike in getKey.
     */
    @Override
    public boolean hasKey(ExpressSend entity) {
        return entity.getUuid() != null;
    }

    /**
     * Reports to AbstractDao that entities of this type may be updated in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
