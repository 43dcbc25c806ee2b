/*
 * Stores and loads BottomSheetPhoto entities in one SQLite table through greenDAO's AbstractDao,
 * with the string uuid as the primary key. The static createTable and dropTable methods manage the
 * table and its two indexes. The bindValues methods copy an entity's fields into the parameters of
 * a prepared insert or update statement, and the readEntity and readKey methods read cursor
 * columns back into objects. All of these work by position, so four orders must stay the same:
 * each Properties ordinal, its place in CREATE TABLE, its bind index (ordinal plus one), and its
 * cursor offset (ordinal).
 */
package cn.jaldavo.scan.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.jaldavo.scan.db.table.BottomSheetPhoto;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "TABLE_BOTTOM_SHEET_PHOTO".
*/
public class BottomSheetPhotoDao extends AbstractDao<BottomSheetPhoto, String> {

    /**
     * Must match the quoted table name in the CREATE, INDEX and DROP statements below, which
     * repeat it as literals instead of using this constant.
     */
    public static final String TABLENAME = "TABLE_BOTTOM_SHEET_PHOTO";

    /**
     * Properties of entity BottomSheetPhoto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column position. For example, UserCode has ordinal 0,
         * so it is bound at parameter 1 and read at cursor offset + 0. Reordering these entries
         * without changing the SQL, the binds and the reads puts values in the wrong columns.
         */
        public final static Property UserCode = new Property(0, String.class, "userCode", false, "USER_CODE");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property OrgCode = new Property(2, String.class, "orgCode", false, "ORG_CODE");
        public final static Property SendStatus = new Property(3, String.class, "sendStatus", false, "SEND_STATUS");
        public final static Property ScanRole = new Property(4, String.class, "scanRole", false, "SCAN_ROLE");
        public final static Property ClientProgramRole = new Property(5, String.class, "clientProgramRole", false, "CLIENT_PROGRAM_ROLE");
        public final static Property ErrorDescription = new Property(6, String.class, "errorDescription", false, "ERROR_DESCRIPTION");
        /**
         * The only primitive property; a long can't be null, so the column is declared INTEGER NOT
         * NULL and is read without an isNull check.
         */
        public final static Property ScanTime = new Property(7, long.class, "scanTime", false, "SCAN_TIME");
        public final static Property UploadTime = new Property(8, String.class, "uploadTime", false, "UPLOAD_TIME");
        /**
         * The only property whose primary-key flag is true, which makes uuid the DAO's String key
         * type.
         */
        public final static Property Uuid = new Property(9, String.class, "uuid", true, "UUID");
        public final static Property WaybillNo = new Property(10, String.class, "waybillNo", false, "WAYBILL_NO");
        public final static Property ExpType = new Property(11, String.class, "expType", false, "EXP_TYPE");
        public final static Property OpCode = new Property(12, String.class, "opCode", false, "OP_CODE");
        public final static Property EffectiveType = new Property(13, String.class, "effectiveType", false, "EFFECTIVE_TYPE");
        public final static Property GoodsType = new Property(14, String.class, "goodsType", false, "GOODS_TYPE");
        public final static Property OpTime = new Property(15, String.class, "opTime", false, "OP_TIME");
        public final static Property ImgUrl = new Property(16, String.class, "imgUrl", false, "IMG_URL");
        public final static Property ImgType = new Property(17, String.class, "imgType", false, "IMG_TYPE");
    }


    /**
     * Builds a DAO from the table configuration alone, with no DaoSession.
     */
    public BottomSheetPhotoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds a DAO that also keeps the session passed in, for use by the AbstractDao base class.
     */
    public BottomSheetPhotoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix ends in a space so it joins directly to the table name. When it is empty,
        // CREATE TABLE fails if the table already exists. The same prefix is also applied to both
        // CREATE INDEX statements.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in ordinal order 0 to 17. UUID is TEXT PRIMARY KEY NOT NULL rather
        // than an integer rowid alias, so SQLite keeps a separate hidden rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"TABLE_BOTTOM_SHEET_PHOTO\" (" +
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
                "\"IMG_URL\" TEXT," + // 16: imgUrl
                "\"IMG_TYPE\" TEXT);"); // 17: imgType
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_BOTTOM_SHEET_PHOTO_SEND_STATUS ON \"TABLE_BOTTOM_SHEET_PHOTO\"" +
                " (\"SEND_STATUS\" ASC);");
        // The two indexes serve lookups or ordering by SEND_STATUS and by SCAN_TIME. They are
        // created after the table because each one refers to it by name.
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_BOTTOM_SHEET_PHOTO_SCAN_TIME ON \"TABLE_BOTTOM_SHEET_PHOTO\"" +
                " (\"SCAN_TIME\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TABLE_BOTTOM_SHEET_PHOTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BottomSheetPhoto entity) {
        // The statement is reused across entities, and null fields are skipped rather than bound.
        // Clearing the bindings first turns each skipped parameter into NULL; without it, a value
        // bound for the previous entity would remain at that index.
        stmt.clearBindings();
 
        String userCode = entity.getUserCode();
        if (userCode != null) {
            // SQLite parameters are 1-based, so each bind index is the property ordinal plus one
            // (userCode: ordinal 0, index 1).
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
        // Bound without a null check because getScanTime returns a primitive long.
        stmt.bindLong(8, entity.getScanTime());
 
        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(9, uploadTime);
        }
 
        String uuid = entity.getUuid();
        // If uuid is null, parameter 10 stays NULL after clearBindings, and the NOT NULL primary
        // key rejects the row.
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
 
        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(17, imgUrl);
        }
 
        String imgType = entity.getImgType();
        if (imgType != null) {
            // imgType is the last column, ordinal 17, so it takes the highest index, 18.
            stmt.bindString(18, imgType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BottomSheetPhoto entity) {
        // Does the same binding as the DatabaseStatement overload, but on Android's
        // SQLiteStatement. Any change to the column order must be made in both methods.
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
        // The same primitive scanTime binding as in the other overload, with index 8 for ordinal
        // 7.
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
 
        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(17, imgUrl);
        }
 
        String imgType = entity.getImgType();
        if (imgType != null) {
            // As in the other overload, imgType ends the parameter list at index 18.
            stmt.bindString(18, imgType);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row. The key is at ordinal 9,
        // so with offset 0 the uuid is read from column 9, and with offset 5 from column 14.
        return cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
    }    

    /** @inheritdoc */
    @Override
    public BottomSheetPhoto readEntity(Cursor cursor, int offset) {
        // The constructor arguments must follow the entity constructor's parameter order, which
        // here is the same as the column order. Each text column is tested with isNull so that SQL
        // NULL becomes Java null.
        BottomSheetPhoto entity = new BottomSheetPhoto(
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
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // imgUrl
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // imgType
        );
        // Returns a new object; to overwrite an existing instance instead, use the three-argument
        // readEntity.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BottomSheetPhoto entity, int offset) {
        // Overwrites every field of the given entity in place, including uuid, using the same
        // offsets as the constructor-based readEntity.
        entity.setUserCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrgCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSendStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScanRole(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClientProgramRole(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setErrorDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // No isNull check here; scanTime is a primitive, and the schema forbids NULL in this
        // column.
        entity.setScanTime(cursor.getLong(offset + 7));
        entity.setUploadTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Setting the key from the row makes the entity carry the uuid that was actually stored.
        entity.setUuid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setWaybillNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExpType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOpCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEffectiveType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGoodsType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOpTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setImgUrl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // The last column, at offset + 17, completes the 18 columns this entity takes up in the
        // row.
        entity.setImgType(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(BottomSheetPhoto entity, long rowId) {
        // The key is the caller-supplied uuid, not the SQLite rowid. The rowId from the insert is
        // ignored, and the entity's existing uuid is returned unchanged.
        return entity.getUuid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(BottomSheetPhoto entity) {
        // Returns null for a null entity instead of dereferencing it.
        if(entity != null) {
            return entity.getUuid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(BottomSheetPhoto entity) {
        // An entity counts as having a key only when its uuid is non-null. This method reads the
        // uuid directly, so the entity itself must not be null.
        return entity.getUuid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update operations on BottomSheetPhoto rows through this DAO.
        return true;
    }
    
}
