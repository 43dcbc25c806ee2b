/*
 * Maps ExpressArrive objects to rows of one SQLite table through greenDAO and back again. Each
 * Properties entry carries an ordinal that fixes three positions at once: the column's place in
 * createTable, its cursor offset in the readEntity methods, and its bind slot, which is the
 * ordinal plus one, in the bindValues methods. The table has to exist through createTable before
 * the base class runs the inserts, queries and updates that call into these overrides. The row key
 * is the text UUID column, not the SQLite rowid, so every key method reads and returns the
 * entity's uuid.
 */
package cn.jaldavo.scan.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.jaldavo.scan.db.table.ExpressArrive;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TABLE_EXPRESS_ARRIVE".
 */
public class ExpressArriveDao extends AbstractDao<ExpressArrive, String> {

    /**
     * Table name shared by the generated SQL below; createTable, the three index statements and
     * dropTable each spell it out again as a literal, so a rename has to change all of them.
     */
    public static final String TABLENAME = "TABLE_EXPRESS_ARRIVE";

    /**
     * Properties of entity ExpressArrive.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first constructor argument is the ordinal: it must equal the column's position in
         * createTable and its cursor offset in readEntity, and its bind slot is one higher, so
         * USER_CODE at ordinal 0 binds at slot 1.
         */
        public final static Property UserCode = new Property(0, String.class, "userCode", false, "USER_CODE");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property OrgCode = new Property(2, String.class, "orgCode", false, "ORG_CODE");
        public final static Property SendStatus = new Property(3, String.class, "sendStatus", false, "SEND_STATUS");
        public final static Property ScanRole = new Property(4, String.class, "scanRole", false, "SCAN_ROLE");
        public final static Property ClientProgramRole = new Property(5, String.class, "clientProgramRole", false, "CLIENT_PROGRAM_ROLE");
        public final static Property ErrorDescription = new Property(6, String.class, "errorDescription", false, "ERROR_DESCRIPTION");
        /**
         * The only primitive property, so it can never hold null; this matches the NOT NULL
         * INTEGER column and the unconditional bindLong and getLong calls for it.
         */
        public final static Property ScanTime = new Property(7, long.class, "scanTime", false, "SCAN_TIME");
        public final static Property UploadTime = new Property(8, String.class, "uploadTime", false, "UPLOAD_TIME");
        /**
         * The only property whose primary-key flag is true, which makes the DAO's key type String
         * and ties readKey, getKey and hasKey to ordinal 9.
         */
        public final static Property Uuid = new Property(9, String.class, "uuid", true, "UUID");
        /**
         * Besides SEND_STATUS and SCAN_TIME, this is one of the three columns that createTable
         * indexes, so filtering on it can use the index.
         */
        public final static Property WaybillNo = new Property(10, String.class, "waybillNo", false, "WAYBILL_NO");
        public final static Property ExpType = new Property(11, String.class, "expType", false, "EXP_TYPE");
        public final static Property OpCode = new Property(12, String.class, "opCode", false, "OP_CODE");
        public final static Property EffectiveType = new Property(13, String.class, "effectiveType", false, "EFFECTIVE_TYPE");
        public final static Property GoodsType = new Property(14, String.class, "goodsType", false, "GOODS_TYPE");
        public final static Property OpTime = new Property(15, String.class, "opTime", false, "OP_TIME");
        public final static Property FrequencyNo = new Property(16, String.class, "frequencyNo", false, "FREQUENCY_NO");
        public final static Property LastOrgCode = new Property(17, String.class, "lastOrgCode", false, "LAST_ORG_CODE");
        public final static Property LastOrgName = new Property(18, String.class, "lastOrgName", false, "LAST_ORG_NAME");
        public final static Property Weight = new Property(19, String.class, "weight", false, "WEIGHT");
        public final static Property InputWeight = new Property(20, String.class, "inputWeight", false, "INPUT_WEIGHT");
        public final static Property Width = new Property(21, String.class, "width", false, "WIDTH");
        public final static Property Height = new Property(22, String.class, "height", false, "HEIGHT");
        public final static Property Length = new Property(23, String.class, "length", false, "LENGTH");
        /**
         * Last ordinal 24, so rows have 25 columns and the highest bind slot used below is 25.
         */
        public final static Property Volume = new Property(24, String.class, "volume", false, "VOLUME");
    }


    /**
     * Builds the DAO without a session; the config passed in carries the table metadata the base
     * class uses.
     */
    public ExpressArriveDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument constructor, but it also hands the owning session to the base
     * class.
     */
    public ExpressArriveDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // One prefix is shared by the table and all three index statements. With ifNotExists true,
        // a repeated call leaves existing objects alone; with false, SQLite raises an error when
        // the table or an index is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must follow the Properties ordinals exactly, because the readEntity
        // methods read by position, not by column name.
        db.execSQL("CREATE TABLE " + constraint + "\"TABLE_EXPRESS_ARRIVE\" (" + //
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
                "\"FREQUENCY_NO\" TEXT," + // 16: frequencyNo
                "\"LAST_ORG_CODE\" TEXT," + // 17: lastOrgCode
                "\"LAST_ORG_NAME\" TEXT," + // 18: lastOrgName
                "\"WEIGHT\" TEXT," + // 19: weight
                "\"INPUT_WEIGHT\" TEXT," + // 20: inputWeight
                "\"WIDTH\" TEXT," + // 21: width
                "\"HEIGHT\" TEXT," + // 22: height
                "\"LENGTH\" TEXT," + // 23: length
                "\"VOLUME\" TEXT);"); // 24: volume
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_EXPRESS_ARRIVE_SEND_STATUS ON \"TABLE_EXPRESS_ARRIVE\"" +
                " (\"SEND_STATUS\" ASC);");
        // An ascending index on the scan timestamp supports range queries and ordering by scan
        // time.
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_EXPRESS_ARRIVE_SCAN_TIME ON \"TABLE_EXPRESS_ARRIVE\"" +
                " (\"SCAN_TIME\" ASC);");
        // An ascending index on the waybill number supports lookups of scans by that value.
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_EXPRESS_ARRIVE_WAYBILL_NO ON \"TABLE_EXPRESS_ARRIVE\"" +
                " (\"WAYBILL_NO\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops a table's indexes along with the table, so no separate DROP INDEX
        // statements are needed here.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TABLE_EXPRESS_ARRIVE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExpressArrive entity) {
        // The statement is reused between entities, and null fields skip binding entirely.
        // Clearing first makes every skipped slot bind as NULL; without it, a slot would keep the
        // previous entity's value, so a null userName would silently store the last row's name.
        stmt.clearBindings();
 
        // Every nullable string follows the same pattern: bind only when non-null and otherwise
        // leave the cleared slot NULL, at slot ordinal plus one.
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
        // Bound without a null check because getScanTime returns a primitive long, which satisfies
        // the NOT NULL constraint on SCAN_TIME.
        stmt.bindLong(8, entity.getScanTime());
 
        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(9, uploadTime);
        }
 
        // A null uuid leaves slot 10 NULL, which the NOT NULL primary key column rejects, so an
        // entity needs its uuid set before it is inserted.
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
 
        String frequencyNo = entity.getFrequencyNo();
        if (frequencyNo != null) {
            stmt.bindString(17, frequencyNo);
        }
 
        String lastOrgCode = entity.getLastOrgCode();
        if (lastOrgCode != null) {
            stmt.bindString(18, lastOrgCode);
        }
 
        String lastOrgName = entity.getLastOrgName();
        if (lastOrgName != null) {
            stmt.bindString(19, lastOrgName);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(20, weight);
        }
 
        String inputWeight = entity.getInputWeight();
        if (inputWeight != null) {
            stmt.bindString(21, inputWeight);
        }
 
        String width = entity.getWidth();
        if (width != null) {
            stmt.bindString(22, width);
        }
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(23, height);
        }
 
        String length = entity.getLength();
        if (length != null) {
            stmt.bindString(24, length);
        }
 
        String volume = entity.getVolume();
        if (volume != null) {
            // Slot 25 is the last column, VOLUME at ordinal 24, and it closes the mapping that
            // readEntity reads back at offset 24.
            stmt.bindString(25, volume);
        }
    }

    /**
     * Overload for the platform SQLiteStatement, with the same slot layout as the
     * DatabaseStatement version above; any change to columns has to be made in both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ExpressArrive entity) {
        // Cleared for the same reason as in the other overload: skipped null fields must bind as
        // NULL rather than keep stale values.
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
        // Like its twin above, scan time is always bound because the getter yields a primitive.
        stmt.bindLong(8, entity.getScanTime());
 
        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(9, uploadTime);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            // Same precondition as the other overload: a missing uuid produces a NULL that
            // violates the primary key's NOT NULL rule.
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
 
        String frequencyNo = entity.getFrequencyNo();
        if (frequencyNo != null) {
            stmt.bindString(17, frequencyNo);
        }
 
        String lastOrgCode = entity.getLastOrgCode();
        if (lastOrgCode != null) {
            stmt.bindString(18, lastOrgCode);
        }
 
        String lastOrgName = entity.getLastOrgName();
        if (lastOrgName != null) {
            stmt.bindString(19, lastOrgName);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(20, weight);
        }
 
        String inputWeight = entity.getInputWeight();
        if (inputWeight != null) {
            stmt.bindString(21, inputWeight);
        }
 
        String width = entity.getWidth();
        if (width != null) {
            stmt.bindString(22, width);
        }
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(23, height);
        }
 
        String length = entity.getLength();
        if (length != null) {
            stmt.bindString(24, length);
        }
 
        String volume = entity.getVolume();
        if (volume != null) {
            stmt.bindString(25, volume);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits at ordinal 9, so it is read at offset plus 9; with offset 0 that is column
        // 9, and with offset 3, where three columns come before this table's, it is column 12.
        return cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
    }    

    @Override
    public ExpressArrive readEntity(Cursor cursor, int offset) {
        // Each argument is read at offset plus its ordinal, 0 through 24, in declaration order.
        // String columns turn SQL NULL into Java null, while scanTime at offset 7 is read with
        // getLong and no null check, relying on the NOT NULL column.
        ExpressArrive entity = new ExpressArrive( //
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
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // frequencyNo
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // lastOrgCode
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // lastOrgName
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // weight
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // inputWeight
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // width
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // height
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // length
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24) // volume
        );
        // Returns a new instance on each call; the overload below refills an existing object
        // instead.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ExpressArrive entity, int offset) {
        // Fills an existing entity from the current cursor row, assigning all 25 fields, so any
        // field whose column is NULL becomes null and no earlier value survives.
        entity.setUserCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrgCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSendStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScanRole(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClientProgramRole(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setErrorDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Read without an isNull check, like the constructor path, because the column is declared
        // NOT NULL.
        entity.setScanTime(cursor.getLong(offset + 7));
        entity.setUploadTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // The key field is overwritten too, so after this call the entity's identity is whatever
        // row the cursor is on.
        entity.setUuid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setWaybillNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExpType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOpCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEffectiveType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGoodsType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOpTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFrequencyNo(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLastOrgCode(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLastOrgName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setWeight(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setInputWeight(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setWidth(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setHeight(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setLength(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setVolume(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
     }
    
    /**
     * Returns the entity's own uuid and ignores rowId, because the primary key is the UUID text
     * column rather than the SQLite rowid, so inserting does not assign the key.
     */
    @Override
    protected final String updateKeyAfterInsert(ExpressArrive entity, long rowId) {
        return entity.getUuid();
    }
    
    @Override
    public String getKey(ExpressArrive entity) {
        // Null-safe: a null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getUuid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExpressArrive entity) {
        // Unlike getKey, this reads from the entity without a null check, so callers must pass a
        // non-null entity; the result is true exactly when a uuid is set.
        return entity.getUuid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the greenDAO base class that these entities may be updated in
        // place, which the in-place readEntity overload and update operations depend on.
        return true;
    }
    
}
