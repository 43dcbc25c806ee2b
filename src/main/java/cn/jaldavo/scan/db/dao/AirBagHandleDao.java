/*
 * Maps AirBagHandle objects to and from rows of the SQLite table TABLE_AIR_BAG_HANDLE through
 * greenDAO's AbstractDao, with the uuid string as the primary key. createTable and dropTable
 * manage the schema and its three indexes. The two bindValues overloads write an entity's 22
 * fields into statement parameters in column order, and readKey and both readEntity methods read
 * them back from a cursor at a caller-given offset. Properties, the CREATE TABLE text, the bind
 * indices and the cursor offsets must all keep the same order: a field with ordinal n binds at
 * parameter n + 1 and is read from column offset + n. The database never produces the key; the
 * entity brings its own uuid.
 */
package cn.jaldavo.scan.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.jaldavo.scan.db.table.AirBagHandle;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TABLE_AIR_BAG_HANDLE".
*/
public class AirBagHandleDao extends AbstractDao<AirBagHandle, String> {

    /**
     * createTable and dropTable spell this name out again in their own SQL text, so a rename has
     * to change all three places.
     */
    public static final String TABLENAME = "TABLE_AIR_BAG_HANDLE";

    /**
     * Properties of entity AirBagHandle.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position that the bind and read methods depend on. The
         * fourth argument marks the primary key and is true only for Uuid.
         */
        public final static Property UserCode = new Property(0, String.class, "userCode", false, "USER_CODE");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property OrgCode = new Property(2, String.class, "orgCode", false, "ORG_CODE");
        public final static Property SendStatus = new Property(3, String.class, "sendStatus", false, "SEND_STATUS");
        public final static Property ScanRole = new Property(4, String.class, "scanRole", false, "SCAN_ROLE");
        public final static Property ClientProgramRole = new Property(5, String.class, "clientProgramRole", false, "CLIENT_PROGRAM_ROLE");
        public final static Property ErrorDescription = new Property(6, String.class, "errorDescription", false, "ERROR_DESCRIPTION");
        /**
         * ScanTime is the only primitive long field, so it is never null. That is why its column
         * is declared NOT NULL and it is bound and read without a null check.
         */
        public final static Property ScanTime = new Property(7, long.class, "scanTime", false, "SCAN_TIME");
        public final static Property UploadTime = new Property(8, String.class, "uploadTime", false, "UPLOAD_TIME");
        /**
         * Uuid at ordinal 9 is the key property, and its String type matches the key type argument
         * of AbstractDao<AirBagHandle, String>.
         */
        public final static Property Uuid = new Property(9, String.class, "uuid", true, "UUID");
        public final static Property WaybillNo = new Property(10, String.class, "waybillNo", false, "WAYBILL_NO");
        public final static Property ExpType = new Property(11, String.class, "expType", false, "EXP_TYPE");
        public final static Property OpCode = new Property(12, String.class, "opCode", false, "OP_CODE");
        public final static Property EffectiveType = new Property(13, String.class, "effectiveType", false, "EFFECTIVE_TYPE");
        public final static Property GoodsType = new Property(14, String.class, "goodsType", false, "GOODS_TYPE");
        public final static Property OpTime = new Property(15, String.class, "opTime", false, "OP_TIME");
        public final static Property Weight = new Property(16, String.class, "weight", false, "WEIGHT");
        public final static Property RouteCode = new Property(17, String.class, "routeCode", false, "ROUTE_CODE");
        public final static Property ContainerNo = new Property(18, String.class, "containerNo", false, "CONTAINER_NO");
        public final static Property NextOrgName = new Property(19, String.class, "nextOrgName", false, "NEXT_ORG_NAME");
        public final static Property DesOrgName = new Property(20, String.class, "desOrgName", false, "DES_ORG_NAME");
        public final static Property BagDesName = new Property(21, String.class, "bagDesName", false, "BAG_DES_NAME");
    }


    /**
     * Passes the config straight to AbstractDao with no session attached.
     */
    public AirBagHandleDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as above, but also hands AbstractDao the DaoSession that owns this DAO.
     */
    public AirBagHandleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is used for the table and for all three indexes. With ifNotExists true,
        // the first statement reads CREATE TABLE IF NOT EXISTS "TABLE_AIR_BAG_HANDLE" (...), so
        // calling it again on an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is nullable TEXT except SCAN_TIME and UUID. UUID is TEXT PRIMARY KEY NOT
        // NULL, so inserting an entity whose uuid is null leaves parameter 10 unbound, which is
        // NULL, and the insert is rejected by the constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"TABLE_AIR_BAG_HANDLE\" (" +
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
                "\"ROUTE_CODE\" TEXT," + // 17: routeCode
                "\"CONTAINER_NO\" TEXT," + // 18: containerNo
                "\"NEXT_ORG_NAME\" TEXT," + // 19: nextOrgName
                "\"DES_ORG_NAME\" TEXT," + // 20: desOrgName
                "\"BAG_DES_NAME\" TEXT);"); // 21: bagDesName
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_AIR_BAG_HANDLE_SEND_STATUS ON \"TABLE_AIR_BAG_HANDLE\"" +
                " (\"SEND_STATUS\" ASC);");
        // Each index covers a single column in ascending order: SEND_STATUS above, then SCAN_TIME
        // and WAYBILL_NO. With ifNotExists false, any of these statements fails if the index
        // already exists.
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_AIR_BAG_HANDLE_SCAN_TIME ON \"TABLE_AIR_BAG_HANDLE\"" +
                " (\"SCAN_TIME\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_AIR_BAG_HANDLE_WAYBILL_NO ON \"TABLE_AIR_BAG_HANDLE\"" +
                " (\"WAYBILL_NO\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws. SQLite removes the table's indexes
        // together with the table, so they need no separate DROP INDEX.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TABLE_AIR_BAG_HANDLE\"";
        db.execSQL(sql);
    }

    /**
     * Statement parameters are 1-based, so the field with ordinal n binds at n + 1; for example,
     * uuid (ordinal 9) binds at 10 and bagDesName (ordinal 21) at 22. This overload and the
     * SQLiteStatement one below must stay identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AirBagHandle entity) {
        // A null field is skipped rather than bound, so that slot must start empty. Without this
        // clear, a reused statement would keep the previous entity's value in that slot and write
        // it into this row.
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
        // Bound every time because a long has no null; a scanTime of 0 is stored as 0, not NULL.
        stmt.bindLong(8, entity.getScanTime());
 
        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(9, uploadTime);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            // A null uuid is left unbound and so becomes NULL, which the PRIMARY KEY NOT NULL
            // column rejects.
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
 
        String routeCode = entity.getRouteCode();
        if (routeCode != null) {
            stmt.bindString(18, routeCode);
        }
 
        String containerNo = entity.getContainerNo();
        if (containerNo != null) {
            stmt.bindString(19, containerNo);
        }
 
        String nextOrgName = entity.getNextOrgName();
        if (nextOrgName != null) {
            stmt.bindString(20, nextOrgName);
        }
 
        String desOrgName = entity.getDesOrgName();
        if (desOrgName != null) {
            stmt.bindString(21, desOrgName);
        }
 
        String bagDesName = entity.getBagDesName();
        if (bagDesName != null) {
            stmt.bindString(22, bagDesName);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload above, written against the Android
     * SQLiteStatement type; a change to one must be copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AirBagHandle entity) {
        // Cleared for the same reason as in the other overload: null fields skip binding and would
        // otherwise keep stale values.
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
        // Unconditional, like the long binding in the other overload.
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
 
        String routeCode = entity.getRouteCode();
        if (routeCode != null) {
            stmt.bindString(18, routeCode);
        }
 
        String containerNo = entity.getContainerNo();
        if (containerNo != null) {
            stmt.bindString(19, containerNo);
        }
 
        String nextOrgName = entity.getNextOrgName();
        if (nextOrgName != null) {
            stmt.bindString(20, nextOrgName);
        }
 
        String desOrgName = entity.getDesOrgName();
        if (desOrgName != null) {
            stmt.bindString(21, desOrgName);
        }
 
        String bagDesName = entity.getBagDesName();
        if (bagDesName != null) {
            stmt.bindString(22, bagDesName);
        }
    }

    /**
     * The offset lets the entity's columns start at any position in the cursor. With offset 0 the
     * key is read from column 9; with offset 5 it is read from column 14.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns null when the stored uuid is NULL instead of reading it as a string.
        return cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
    }    

    /** @inheritdoc */
    @Override
    public AirBagHandle readEntity(Cursor cursor, int offset) {
        // The constructor takes all 22 values in ordinal order, so the argument list must follow
        // the order of Properties. Each nullable column is checked with isNull first so that SQL
        // NULL becomes a Java null. scanTime at offset + 7 is read with getLong alone because the
        // schema forbids NULL there.
        AirBagHandle entity = new AirBagHandle(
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
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // routeCode
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // containerNo
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // nextOrgName
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // desOrgName
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // bagDesName
        );
        // A new object is built from every call; nothing is cached here.
        return entity;
    }
     
    /**
     * Fills an existing object instead of creating one. Every field is overwritten, and a NULL
     * column sets the field to null, so none of the entity's earlier values survive.
     */
    @Override
    public void readEntity(Cursor cursor, AirBagHandle entity, int offset) {
        entity.setUserCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrgCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSendStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScanRole(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClientProgramRole(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setErrorDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Read without a null check, for the same NOT NULL reason as in the constructor-based
        // readEntity.
        entity.setScanTime(cursor.getLong(offset + 7));
        entity.setUploadTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // The key is also overwritten, so after this call the entity carries the uuid of the row
        // that was read.
        entity.setUuid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setWaybillNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExpType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOpCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEffectiveType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGoodsType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOpTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setWeight(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRouteCode(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setContainerNo(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setNextOrgName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDesOrgName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setBagDesName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
     }
    
    /**
     * The rowId that SQLite assigns is ignored, because the key is the uuid the caller set before
     * inserting; the entity is returned unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(AirBagHandle entity, long rowId) {
        return entity.getUuid();
    }
    
    /**
     * Tolerates a null entity and returns null for it instead of throwing.
     */
    @Override
    public String getKey(AirBagHandle entity) {
        // The key is whatever uuid the entity holds, possibly null if it has not been set.
        if(entity != null) {
            return entity.getUuid();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this reads the uuid without checking the entity for null, so it expects a
     * non-null entity.
     */
    @Override
    public boolean hasKey(AirBagHandle entity) {
        // A false result means the entity has no uuid yet, which the NOT NULL key column would
        // reject on insert.
        return entity.getUuid() != null;
    }

    /**
     * Reports to AbstractDao that rows of this entity may be updated through their uuid key.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
