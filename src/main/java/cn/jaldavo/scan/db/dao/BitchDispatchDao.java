/*
 * Maps BitchDispatch objects to rows of the TABLE_BITCH_DISPATCH SQLite table for greenDAO's
 * AbstractDao, with the String uuid as the key. createTable and dropTable manage the schema. The
 * bindValues methods write an entity's fields into statement parameters, and the readEntity
 * methods rebuild or refill entities from cursor rows. The key methods tell the base class that
 * rows are identified by uuid and not by SQLite's rowid. Every column has one position that must
 * stay the same in Properties, in the CREATE TABLE column list, in the bind indices and in the
 * cursor offsets.
 */
package cn.jaldavo.scan.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.jaldavo.scan.db.table.BitchDispatch;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "TABLE_BITCH_DISPATCH".
*/
public class BitchDispatchDao extends AbstractDao<BitchDispatch, String> {

    /**
     * The same table name is also written out literally in the SQL of createTable and dropTable,
     * so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "TABLE_BITCH_DISPATCH";

    /**
     * Properties of entity BitchDispatch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position in the CREATE TABLE list and its cursor offset in
         * readEntity, and its bind index is the ordinal plus one. For example, OpCode has ordinal
         * 12, so it is bound at parameter 13 and read at offset + 12. Moving a column means
         * updating every one of these places together.
         */
        public final static Property UserCode = new Property(0, String.class, "userCode", false, "USER_CODE");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property OrgCode = new Property(2, String.class, "orgCode", false, "ORG_CODE");
        public final static Property SendStatus = new Property(3, String.class, "sendStatus", false, "SEND_STATUS");
        public final static Property ScanRole = new Property(4, String.class, "scanRole", false, "SCAN_ROLE");
        public final static Property ClientProgramRole = new Property(5, String.class, "clientProgramRole", false, "CLIENT_PROGRAM_ROLE");
        public final static Property ErrorDescription = new Property(6, String.class, "errorDescription", false, "ERROR_DESCRIPTION");
        /**
         * scanTime is the only primitive field. It maps to an INTEGER NOT NULL column, so it is
         * always bound and read without a null check.
         */
        public final static Property ScanTime = new Property(7, long.class, "scanTime", false, "SCAN_TIME");
        public final static Property UploadTime = new Property(8, String.class, "uploadTime", false, "UPLOAD_TIME");
        /**
         * The fourth argument marks the primary key, and only Uuid sets it to true, which is why
         * String is the key type of this DAO.
         */
        public final static Property Uuid = new Property(9, String.class, "uuid", true, "UUID");
        public final static Property WaybillNo = new Property(10, String.class, "waybillNo", false, "WAYBILL_NO");
        public final static Property ExpType = new Property(11, String.class, "expType", false, "EXP_TYPE");
        public final static Property OpCode = new Property(12, String.class, "opCode", false, "OP_CODE");
        public final static Property EffectiveType = new Property(13, String.class, "effectiveType", false, "EFFECTIVE_TYPE");
        public final static Property GoodsType = new Property(14, String.class, "goodsType", false, "GOODS_TYPE");
        public final static Property OpTime = new Property(15, String.class, "opTime", false, "OP_TIME");
        public final static Property BitchNo = new Property(16, String.class, "bitchNo", false, "BITCH_NO");
        public final static Property CarNo = new Property(17, String.class, "carNo", false, "CAR_NO");
        public final static Property BagNos = new Property(18, String.class, "bagNos", false, "BAG_NOS");
        public final static Property BitchStatus = new Property(19, String.class, "bitchStatus", false, "BITCH_STATUS");
    }


    /**
     * Passes the table config to AbstractDao without a session.
     */
    public BitchDispatchDao(DaoConfig config) {
        super(config);
    }

    /**
     * Gives AbstractDao both the table config and the owning session.
     */
    public BitchDispatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is used for the table and for both indexes. With ifNotExists true, the
        // whole call can be repeated on an existing schema. With false, SQLite fails the first
        // statement if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only UUID, the primary key, and SCAN_TIME are NOT NULL. All other columns are nullable
        // TEXT, which matches the null checks in bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"TABLE_BITCH_DISPATCH\" (" +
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
                "\"BITCH_NO\" TEXT," + // 16: bitchNo
                "\"CAR_NO\" TEXT," + // 17: carNo
                "\"BAG_NOS\" TEXT," + // 18: bagNos
                "\"BITCH_STATUS\" TEXT);"); // 19: bitchStatus
        // Ascending index on SEND_STATUS, so filtering or sorting by send status does not have to
        // scan the whole table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_BITCH_DISPATCH_SEND_STATUS ON \"TABLE_BITCH_DISPATCH\"" +
                " (\"SEND_STATUS\" ASC);");
        // Ascending index on SCAN_TIME, for ordering or range filtering by scan time.
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_BITCH_DISPATCH_SCAN_TIME ON \"TABLE_BITCH_DISPATCH\"" +
                " (\"SCAN_TIME\" ASC);");
   }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is missing makes SQLite fail the statement.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TABLE_BITCH_DISPATCH\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BitchDispatch entity) {
        // Statements are reused across entities. A null field skips its bind call, so without
        // clearing, the previous entity's value would stay at that index. After clearing, the
        // parameter reads as NULL.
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
        // Bound unconditionally because getScanTime returns a primitive long, which matches the
        // NOT NULL column.
        stmt.bindLong(8, entity.getScanTime());
 
        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(9, uploadTime);
        }
 
        String uuid = entity.getUuid();
        // A null uuid leaves parameter 10 NULL, which the NOT NULL primary key column rejects, so
        // an entity needs a uuid before it is written.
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
 
        String bitchNo = entity.getBitchNo();
        if (bitchNo != null) {
            stmt.bindString(17, bitchNo);
        }
 
        String carNo = entity.getCarNo();
        if (carNo != null) {
            stmt.bindString(18, carNo);
        }
 
        String bagNos = entity.getBagNos();
        if (bagNos != null) {
            stmt.bindString(19, bagNos);
        }
 
        String bitchStatus = entity.getBitchStatus();
        if (bitchStatus != null) {
            // Index 20 is the last parameter, the ordinal 19 of BitchStatus plus one.
            stmt.bindString(20, bitchStatus);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BitchDispatch entity) {
        // Clearing is needed here for the same reason: skipped null fields must bind as NULL and
        // not keep the previous entity's value.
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
        // The primitive scanTime is always bound, with no null check.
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
 
        String bitchNo = entity.getBitchNo();
        if (bitchNo != null) {
            stmt.bindString(17, bitchNo);
        }
 
        String carNo = entity.getCarNo();
        if (carNo != null) {
            stmt.bindString(18, carNo);
        }
 
        String bagNos = entity.getBagNos();
        if (bagNos != null) {
            stmt.bindString(19, bagNos);
        }
 
        String bitchStatus = entity.getBitchStatus();
        if (bitchStatus != null) {
            stmt.bindString(20, bitchStatus);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column. The uuid ordinal 9 is added to offset because this entity's
        // columns may start partway through the cursor row and not at column 0.
        return cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
    }    

    @Override
    public BitchDispatch readEntity(Cursor cursor, int offset) {
        // Arguments must follow the order of the BitchDispatch constructor parameters, which
        // matches the column order. Each nullable column is checked with isNull so a SQL NULL
        // becomes a Java null. scanTime is read with getLong directly because its column cannot be
        // NULL.
        BitchDispatch entity = new BitchDispatch(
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
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // bitchNo
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // carNo
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // bagNos
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // bitchStatus
        );
        // A new instance is returned on every call, so two reads of the same row give two separate
        // objects.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BitchDispatch entity, int offset) {
        // This overload refills an existing entity in place instead of building a new one. All
        // twenty fields are overwritten from the row starting at offset, with nulls where the
        // columns are NULL.
        entity.setUserCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrgCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSendStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScanRole(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClientProgramRole(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setErrorDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // No null check here because SCAN_TIME is NOT NULL and the field is a primitive long.
        entity.setScanTime(cursor.getLong(offset + 7));
        entity.setUploadTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // The key itself is also overwritten from the row, so after this call the entity carries
        // whatever uuid the row holds.
        entity.setUuid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setWaybillNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExpType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOpCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEffectiveType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGoodsType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOpTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBitchNo(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCarNo(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setBagNos(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setBitchStatus(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    @Override
    protected final String updateKeyAfterInsert(BitchDispatch entity, long rowId) {
        // The rowId that SQLite assigns is ignored. The key is the uuid already stored on the
        // entity, so it is returned unchanged after an insert.
        return entity.getUuid();
    } 
    
    @Override
    public String getKey(BitchDispatch entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getUuid();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(BitchDispatch entity) {
        // An entity counts as keyed exactly when its uuid is non-null. No other field is
        // considered.
        return entity.getUuid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares BitchDispatch objects mutable. This lets the base class write
        // into existing instances, for example through the in-place readEntity overload.
        return true;
    }
    
}
