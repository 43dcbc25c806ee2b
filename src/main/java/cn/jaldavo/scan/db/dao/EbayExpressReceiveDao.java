/*
 * Maps EbayExpressReceive objects to and from the SQLite table TABLE_EBAY_EXPRESS_RECEIVE for
 * greenDAO's AbstractDao, using the String uuid column as the key. createTable and dropTable
 * manage the schema. Properties gives column metadata. The two bindValues methods write an entity
 * into a prepared statement, and readKey and the two readEntity methods rebuild one from a cursor
 * row. One column order is shared by Properties ordinals, the CREATE TABLE list, the bind indices
 * (ordinal plus one) and the cursor offsets. Adding or moving a column means changing all of them
 * together, or values land in the wrong fields.
 */
package cn.jaldavo.scan.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.jaldavo.scan.db.table.EbayExpressReceive;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TABLE_EBAY_EXPRESS_RECEIVE".
 */
public class EbayExpressReceiveDao extends AbstractDao<EbayExpressReceive, String> {

    /**
     * Table name is also written out literally inside createTable, dropTable and the index
     * statements, so a rename must touch those strings too.
     */
    public static final String TABLENAME = "TABLE_EBAY_EXPRESS_RECEIVE";

    /**
     * Properties of entity EbayExpressReceive.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, entity field name, a primary-key flag and
         * the SQL column name. The ordinal is the cursor offset that readEntity adds to its base
         * offset.
         */
        public final static Property UserCode = new Property(0, String.class, "userCode", false, "USER_CODE");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property OrgCode = new Property(2, String.class, "orgCode", false, "ORG_CODE");
        public final static Property SendStatus = new Property(3, String.class, "sendStatus", false, "SEND_STATUS");
        public final static Property ScanRole = new Property(4, String.class, "scanRole", false, "SCAN_ROLE");
        public final static Property ClientProgramRole = new Property(5, String.class, "clientProgramRole", false, "CLIENT_PROGRAM_ROLE");
        public final static Property ErrorDescription = new Property(6, String.class, "errorDescription", false, "ERROR_DESCRIPTION");
        /**
         * Only property with a primitive type. This matches the INTEGER NOT NULL column and the
         * bindLong calls that bind it with no null check.
         */
        public final static Property ScanTime = new Property(7, long.class, "scanTime", false, "SCAN_TIME");
        public final static Property UploadTime = new Property(8, String.class, "uploadTime", false, "UPLOAD_TIME");
        /**
         * Only property whose primary-key flag is true, so uuid rather than a numeric row id is
         * the key that AbstractDao uses for lookups, updates and deletes.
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
        public final static Property DesAreaCode = new Property(18, String.class, "desAreaCode", false, "DES_AREA_CODE");
        public final static Property CustomCode = new Property(19, String.class, "customCode", false, "CUSTOM_CODE");
        public final static Property RefId = new Property(20, String.class, "refId", false, "REF_ID");
        public final static Property EmpCode = new Property(21, String.class, "empCode", false, "EMP_CODE");
        public final static Property EmpName = new Property(22, String.class, "empName", false, "EMP_NAME");
        public final static Property SendMobilePhone = new Property(23, String.class, "sendMobilePhone", false, "SEND_MOBILE_PHONE");
        /**
         * Highest ordinal is 24, so a full row has 25 columns and bind indices run from 1 to 25.
         */
        public final static Property ReceiveMobilePhone = new Property(24, String.class, "receiveMobilePhone", false, "RECEIVE_MOBILE_PHONE");
    }


    /**
     * Builds the DAO from its config alone, with no session attached.
     */
    public EbayExpressReceiveDao(DaoConfig config) {
        super(config);
    }

    /**
     * Variant that also attaches the owning DaoSession, passed straight to AbstractDao.
     */
    public EbayExpressReceiveDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into the CREATE TABLE and both CREATE INDEX statements. With
        // ifNotExists true, all three can run against an existing schema without failing on
        // objects already present.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must follow Properties ordinals 0 to 24. UUID is TEXT PRIMARY KEY,
        // which SQLite does not treat as an alias for its internal rowid, so the table keeps a
        // separate hidden rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"TABLE_EBAY_EXPRESS_RECEIVE\" (" +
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
                "\"DES_AREA_CODE\" TEXT," + // 18: desAreaCode
                "\"CUSTOM_CODE\" TEXT," + // 19: customCode
                "\"REF_ID\" TEXT," + // 20: refId
                "\"EMP_CODE\" TEXT," + // 21: empCode
                "\"EMP_NAME\" TEXT," + // 22: empName
                "\"SEND_MOBILE_PHONE\" TEXT," + // 23: sendMobilePhone
                "\"RECEIVE_MOBILE_PHONE\" TEXT);"); // 24: receiveMobilePhone
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_EBAY_EXPRESS_RECEIVE_SEND_STATUS" +
                " ON \"TABLE_EBAY_EXPRESS_RECEIVE\"" +
                " (\"SEND_STATUS\" ASC);");
        // Second index, on SCAN_TIME. Together with the SEND_STATUS index above, it serves queries
        // that filter or sort by those columns rather than by uuid.
        db.execSQL("CREATE INDEX " + constraint + "IDX_TABLE_EBAY_EXPRESS_RECEIVE_SCAN_TIME" +
                " ON \"TABLE_EBAY_EXPRESS_RECEIVE\"" +
                " (\"SCAN_TIME\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops a table's indexes along with it, so no separate DROP INDEX is issued for
        // the two indexes made in createTable.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TABLE_EBAY_EXPRESS_RECEIVE\"";
        db.execSQL(sql);
    }

    /**
     * Fills the insert or update statement that greenDAO prepares, taking values in column order
     * from the entity.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, EbayExpressReceive entity) {
        // The statement is reused across entities, and null fields are skipped rather than bound.
        // Clearing first resets every parameter to NULL, so a skipped field cannot inherit the
        // previous entity's value.
        stmt.clearBindings();
 
        // SQL parameters are 1-based, so each bind index is the Property ordinal plus one. For
        // example, userCode has ordinal 0 and binds at 1.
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
        // scanTime is a long and is always bound: ordinal 7, so parameter 8.
        stmt.bindLong(8, entity.getScanTime());
 
        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(9, uploadTime);
        }
 
        // A null uuid leaves parameter 10 as NULL. Since UUID is declared NOT NULL, SQLite rejects
        // such a row with a constraint error.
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
 
        String desAreaCode = entity.getDesAreaCode();
        if (desAreaCode != null) {
            stmt.bindString(19, desAreaCode);
        }
 
        String customCode = entity.getCustomCode();
        if (customCode != null) {
            stmt.bindString(20, customCode);
        }
 
        String refId = entity.getRefId();
        if (refId != null) {
            stmt.bindString(21, refId);
        }
 
        String empCode = entity.getEmpCode();
        if (empCode != null) {
            stmt.bindString(22, empCode);
        }
 
        String empName = entity.getEmpName();
        if (empName != null) {
            stmt.bindString(23, empName);
        }
 
        String sendMobilePhone = entity.getSendMobilePhone();
        if (sendMobilePhone != null) {
            stmt.bindString(24, sendMobilePhone);
        }
 
        String receiveMobilePhone = entity.getReceiveMobilePhone();
        if (receiveMobilePhone != null) {
            // Last parameter, 25, matches the last column RECEIVE_MOBILE_PHONE (ordinal 24).
            stmt.bindString(25, receiveMobilePhone);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload but for the platform SQLiteStatement type.
     * Both overloads must stay identical, or rows written through one path will differ from the
     * other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EbayExpressReceive entity) {
        // Cleared for the same reason as in the other overload: skipped null fields must end up
        // NULL, not left over from a prior bind.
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
        // Ordinal 7 bound at index 8, always present as in the other overload.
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
 
        String desAreaCode = entity.getDesAreaCode();
        if (desAreaCode != null) {
            stmt.bindString(19, desAreaCode);
        }
 
        String customCode = entity.getCustomCode();
        if (customCode != null) {
            stmt.bindString(20, customCode);
        }
 
        String refId = entity.getRefId();
        if (refId != null) {
            stmt.bindString(21, refId);
        }
 
        String empCode = entity.getEmpCode();
        if (empCode != null) {
            stmt.bindString(22, empCode);
        }
 
        String empName = entity.getEmpName();
        if (empName != null) {
            stmt.bindString(23, empName);
        }
 
        String sendMobilePhone = entity.getSendMobilePhone();
        if (sendMobilePhone != null) {
            stmt.bindString(24, sendMobilePhone);
        }
 
        String receiveMobilePhone = entity.getReceiveMobilePhone();
        if (receiveMobilePhone != null) {
            stmt.bindString(25, receiveMobilePhone);
        }
    }

    /**
     * Reads only the key from a row. offset is where this entity's columns start in the cursor, so
     * uuid sits at offset plus its ordinal 9.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // With offset 0, uuid is read from cursor column 9. If a joined query puts three other
        // columns first, offset is 3 and uuid comes from column 12.
        return cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
    }    

    /**
     * Builds a new entity from one cursor row. Arguments are passed in ordinal order to
     * EbayExpressReceive's 25-argument constructor.
     */
    @Override
    public EbayExpressReceive readEntity(Cursor cursor, int offset) {
        // Every nullable text column is checked with isNull first, so SQL NULL becomes a Java null
        // rather than whatever getString would produce. scanTime alone is read directly because
        // its column is NOT NULL.
        EbayExpressReceive entity = new EbayExpressReceive(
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
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // desAreaCode
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // customCode
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // refId
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // empCode
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // empName
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // sendMobilePhone
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24) // receiveMobilePhone
        );
        // The new object is handed back to AbstractDao, which may cache it under the key from
        // readKey.
        return entity;
    }
     
    /**
     * Overwrites an existing instance in place, for example when reloading an entity already held
     * by the caller. It uses the same offsets as the constructor path, and every field is set,
     * including the key uuid.
     */
    @Override
    public void readEntity(Cursor cursor, EbayExpressReceive entity, int offset) {
        entity.setUserCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrgCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSendStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScanRole(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClientProgramRole(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setErrorDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Read without a null check for the same reason as in the constructor path: the column
        // cannot hold NULL.
        entity.setScanTime(cursor.getLong(offset + 7));
        entity.setUploadTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Overwriting uuid here means the in-memory key follows whatever row the cursor holds.
        entity.setUuid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setWaybillNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExpType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOpCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEffectiveType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGoodsType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOpTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setWeight(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setInputWeight(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDesAreaCode(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCustomCode(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setRefId(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setEmpCode(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setEmpName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSendMobilePhone(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // Last setter reads offset plus 24, the final column, so a row is fully consumed after 25
        // columns.
        entity.setReceiveMobilePhone(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
     }
    
    /**
     * The key is the entity's own uuid, not the SQLite rowid, so the rowId from the insert is
     * ignored and the entity is returned unchanged as its key.
     */
    @Override
    protected final String updateKeyAfterInsert(EbayExpressReceive entity, long rowId) {
        // Returns whatever uuid the entity already carried when it was bound. Nothing is generated
        // here.
        return entity.getUuid();
    }
    
    /**
     * Gives the key AbstractDao uses to find, cache or delete an entity. A null entity yields a
     * null key instead of an exception.
     */
    @Override
    public String getKey(EbayExpressReceive entity) {
        if(entity != null) {
            return entity.getUuid();
        } else {
            return null;
        }
    }

    /**
     * An entity counts as keyed only when its uuid is non-null. This method reads the uuid without
     * the null-entity check that getKey has.
     */
    @Override    
    public boolean hasKey(EbayExpressReceive entity) {
        return entity.getUuid() != null;
    }

    /**
     * Returning true tells AbstractDao that entities of this type may be changed after loading.
     * The DAO therefore allows update and in-place refresh through the second readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
