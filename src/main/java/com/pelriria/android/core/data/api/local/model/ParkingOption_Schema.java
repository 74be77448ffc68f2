/*
 * Maps ParkingOption objects to and from the SQLite table ParkingOption through the Orma library.
 * The constructor builds one column definition per table column, plus two associations that point
 * at MediaField rows. The other methods turn a model into bound statement arguments, an argument
 * array or ContentValues, rebuild a model from a cursor row, and supply the table's SQL text.
 * bindArgs, convertToArgs, the insert SQL and getColumns share one column order, from
 * __last_insert through minQuantity with __id last, and they must stay in step. The select clause
 * left-joins MediaField twice, and defaultResultColumns lists the 24 columns in the fixed
 * positions that newModelFromCursor decodes; Price values are stored as text, booleans as numbers,
 * and associations as the linked MediaField id.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.AssociationDef;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

/**
 * All fields are final and set in the constructor, so column definitions, alias and result columns
 * stay fixed for the life of an instance.
 */
public class ParkingOption_Schema implements Schema<ParkingOption> {
    /**
     * Shared instance built with the default alias path; the object returned by Schemas.register
     * is what is kept here.
     */
    public static final ParkingOption_Schema INSTANCE = Schemas.register(new ParkingOption_Schema());

    /**
     * Table alias used in qualified column names and in the FROM clause; null when the schema was
     * built without a column path, and then getEscapedTableAlias also returns null.
     */
    @Nullable
    private final String alias;

    /**
     * Primary key __id, assigned by SQLite on insert; it is the last entry in getColumns and the
     * last argument when a write is not an insert.
     */
    public final ColumnDef<ParkingOption, Long> mId;

    /**
     * The __last_insert column, declared NOT NULL DEFAULT 0 and indexed; apart from __id it is the
     * only column the write paths use without a null check.
     */
    public final ColumnDef<ParkingOption, Long> mLastInsert;

    public final ColumnDef<ParkingOption, String> mCode;

    public final ColumnDef<ParkingOption, String> mAdditionalData;

    public final ColumnDef<ParkingOption, String> mWarning;

    /**
     * Deposit, the unitPrice column held in mPrice, and total are Price objects stored as TEXT,
     * converted by PriceStaticAdapter in both directions.
     */
    public final ColumnDef<ParkingOption, Price> mDeposit;

    public final ColumnDef<ParkingOption, String> mType;

    /**
     * Foreign key column picture, holding a MediaField __id; its associationSchema is the nested
     * MediaField_Schema whose alias the select clause uses for the join.
     */
    public final AssociationDef<ParkingOption, MediaField, MediaField_Schema> mPictureField;

    /**
     * Foreign key column attachment, built like mPictureField but with its own nested schema, and
     * so its own join alias.
     */
    public final AssociationDef<ParkingOption, MediaField, MediaField_Schema> mAttachmentField;

    /**
     * Stored in the column highlighted; written as 1 or 0 by the statement paths and read back as
     * true for any non-zero value.
     */
    public final ColumnDef<ParkingOption, Boolean> mHighlight;

    /**
     * The model property is price but the column is unitPrice, so SQL text and ContentValues keys
     * use unitPrice.
     */
    public final ColumnDef<ParkingOption, Price> mPrice;

    public final ColumnDef<ParkingOption, Price> mTotal;

    public final ColumnDef<ParkingOption, String> mName;

    public final ColumnDef<ParkingOption, String> mInformation;

    public final ColumnDef<ParkingOption, Integer> mQuantity;

    public final ColumnDef<ParkingOption, Integer> mCommission;

    public final ColumnDef<ParkingOption, Integer> mMaxQuantity;

    public final ColumnDef<ParkingOption, Integer> mMinQuantity;

    /**
     * Qualified names of the 24 columns a select returns, in the exact order newModelFromCursor
     * reads them; built once in the constructor because the names depend on the aliases.
     */
    private final String[] defaultResultColumns;

    /**
     * Uses a fresh alias path rooted at ParkingOption, so this table and both joined MediaField
     * tables get aliases; INSTANCE is created through this constructor.
     */
    public ParkingOption_Schema() {
        this(new Aliases().createPath("ParkingOption"));
    }

    @Override
    @NonNull
    public java.lang.Class<com.pelriria.android.core.data.api.local.model.ParkingOption> getModelClass() {
        return ParkingOption.class;
    }

    /**
     * Binds the model to a compiled statement at 1-based positions 1 to 17, in the same column
     * order as getInsertStatement. A null field binds SQL NULL instead of being skipped, so no
     * placeholder is left holding a stale value from an earlier binding.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
                         @NonNull ParkingOption model, boolean forInsert) {
        // __last_insert is bound without a null check, matching its NOT NULL column.
        stmt.bindLong(1, model.getLastInsert());
        if (model.getCode() != null) {
            stmt.bindString(2, model.getCode());
        } else {
            stmt.bindNull(2);
        }
        if (model.getAdditionalData() != null) {
            stmt.bindString(3, model.getAdditionalData());
        } else {
            stmt.bindNull(3);
        }
        if (model.getWarning() != null) {
            stmt.bindString(4, model.getWarning());
        } else {
            stmt.bindNull(4);
        }
        if (model.getDeposit() != null) {
            // The Price is bound as the text PriceStaticAdapter produces, the same form
            // getFromCursor later deserializes.
            stmt.bindString(5, PriceStaticAdapter.serialize(model.getDeposit()));
        } else {
            stmt.bindNull(5);
        }
        if (model.getType() != null) {
            stmt.bindString(6, model.getType());
        } else {
            stmt.bindNull(6);
        }
        // Only the linked MediaField's id is bound; this method writes nothing to the MediaField
        // table itself.
        if (model.getPictureField() != null) {
            stmt.bindLong(7, model.getPictureField().getId());
        } else {
            stmt.bindNull(7);
        }
        if (model.getAttachmentField() != null) {
            stmt.bindLong(8, model.getAttachmentField().getId());
        } else {
            stmt.bindNull(8);
        }
        // true binds 1 and false binds 0; a null Boolean binds NULL rather than false.
        if (model.getHighlight() != null) {
            stmt.bindLong(9, (model.getHighlight() != null && model.getHighlight().booleanValue() ? 1L : 0L));
        } else {
            stmt.bindNull(9);
        }
        if (model.getPrice() != null) {
            stmt.bindString(10, PriceStaticAdapter.serialize(model.getPrice()));
        } else {
            stmt.bindNull(10);
        }
        if (model.getTotal() != null) {
            stmt.bindString(11, PriceStaticAdapter.serialize(model.getTotal()));
        } else {
            stmt.bindNull(11);
        }
        if (model.getName() != null) {
            stmt.bindString(12, model.getName());
        } else {
            stmt.bindNull(12);
        }
        if (model.getInformation() != null) {
            stmt.bindString(13, model.getInformation());
        } else {
            stmt.bindNull(13);
        }
        if (model.getQuantity() != null) {
            stmt.bindLong(14, model.getQuantity());
        } else {
            stmt.bindNull(14);
        }
        if (model.getCommission() != null) {
            stmt.bindLong(15, model.getCommission());
        } else {
            stmt.bindNull(15);
        }
        if (model.getMaxQuantity() != null) {
            stmt.bindLong(16, model.getMaxQuantity());
        } else {
            stmt.bindNull(16);
        }
        if (model.getMinQuantity() != null) {
            stmt.bindLong(17, model.getMinQuantity());
        } else {
            stmt.bindNull(17);
        }
        // Only non-insert writes bind __id, at position 18 after the 17 value columns.
        if (!forInsert) {
            stmt.bindLong(18, model.getId());
        }
    }

    /**
     * Same values and order as bindArgs, but in a 0-based array, so index i holds the argument for
     * placeholder i + 1. A null field is left as the array's default null. The array has 17 slots
     * for an insert and 18 otherwise, with __id in the last slot.
     */
    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ParkingOption model,
                                  boolean forInsert) {
        Object[] args = new Object[forInsert ? 17 : 18];
        args[0] = model.getLastInsert();
        if (model.getCode() != null) {
            args[1] = model.getCode();
        }
        if (model.getAdditionalData() != null) {
            args[2] = model.getAdditionalData();
        }
        if (model.getWarning() != null) {
            args[3] = model.getWarning();
        }
        if (model.getDeposit() != null) {
            // Price fields go into the array as serialized text, not as Price objects.
            args[4] = PriceStaticAdapter.serialize(model.getDeposit());
        }
        if (model.getType() != null) {
            args[5] = model.getType();
        }
        if (model.getPictureField() != null) {
            args[6] = model.getPictureField().getId();
        }
        if (model.getAttachmentField() != null) {
            args[7] = model.getAttachmentField().getId();
        }
        if (model.getHighlight() != null) {
            // The Boolean becomes Integer 1 or 0 here, matching what bindArgs binds.
            args[8] = (model.getHighlight() != null ? (model.getHighlight().booleanValue() ? 1 : 0) : null);
        }
        if (model.getPrice() != null) {
            args[9] = PriceStaticAdapter.serialize(model.getPrice());
        }
        if (model.getTotal() != null) {
            args[10] = PriceStaticAdapter.serialize(model.getTotal());
        }
        if (model.getName() != null) {
            args[11] = model.getName();
        }
        if (model.getInformation() != null) {
            args[12] = model.getInformation();
        }
        if (model.getQuantity() != null) {
            args[13] = model.getQuantity();
        }
        if (model.getCommission() != null) {
            args[14] = model.getCommission();
        }
        if (model.getMaxQuantity() != null) {
            args[15] = model.getMaxQuantity();
        }
        if (model.getMinQuantity() != null) {
            args[16] = model.getMinQuantity();
        }
        if (!forInsert) {
            args[17] = model.getId();
        }
        return args;
    }

    /**
     * Builds a map keyed by column name with the same columns as the other write paths. Null
     * fields are written with putNull because ContentValues treats a missing key as a column that
     * is not set, so an update would keep the old value instead of clearing it. For example, a
     * model whose code is null yields code mapped to NULL.
     */
    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
                                                @NonNull ParkingOption model, boolean forInsert) {
        ContentValues values = new ContentValues();
        // Keys are the SQL column names, such as __last_insert, picture and unitPrice, not the
        // model property names.
        values.put("__last_insert", model.getLastInsert());
        if (model.getCode() != null) {
            values.put("code", model.getCode());
        } else {
            values.putNull("code");
        }
        if (model.getAdditionalData() != null) {
            values.put("additionalData", model.getAdditionalData());
        } else {
            values.putNull("additionalData");
        }
        if (model.getWarning() != null) {
            values.put("warning", model.getWarning());
        } else {
            values.putNull("warning");
        }
        if (model.getDeposit() != null) {
            values.put("deposit", PriceStaticAdapter.serialize(model.getDeposit()));
        } else {
            values.putNull("deposit");
        }
        if (model.getType() != null) {
            values.put("type", model.getType());
        } else {
            values.putNull("type");
        }
        if (model.getPictureField() != null) {
            // The association is stored as the linked row's id under the foreign key column name.
            values.put("picture", model.getPictureField().getId());
        } else {
            values.putNull("picture");
        }
        if (model.getAttachmentField() != null) {
            values.put("attachment", model.getAttachmentField().getId());
        } else {
            values.putNull("attachment");
        }
        if (model.getHighlight() != null) {
            // The Boolean is put as is here, not converted to 1 or 0 as in bindArgs and
            // convertToArgs.
            values.put("highlighted", model.getHighlight());
        } else {
            values.putNull("highlighted");
        }
        if (model.getPrice() != null) {
            values.put("unitPrice", PriceStaticAdapter.serialize(model.getPrice()));
        } else {
            values.putNull("unitPrice");
        }
        if (model.getTotal() != null) {
            values.put("total", PriceStaticAdapter.serialize(model.getTotal()));
        } else {
            values.putNull("total");
        }
        if (model.getName() != null) {
            values.put("name", model.getName());
        } else {
            values.putNull("name");
        }
        if (model.getInformation() != null) {
            values.put("information", model.getInformation());
        } else {
            values.putNull("information");
        }
        if (model.getQuantity() != null) {
            values.put("quantity", model.getQuantity());
        } else {
            values.putNull("quantity");
        }
        if (model.getCommission() != null) {
            values.put("commission", model.getCommission());
        } else {
            values.putNull("commission");
        }
        if (model.getMaxQuantity() != null) {
            values.put("maxQuantity", model.getMaxQuantity());
        } else {
            values.putNull("maxQuantity");
        }
        if (model.getMinQuantity() != null) {
            values.put("minQuantity", model.getMinQuantity());
        } else {
            values.putNull("minQuantity");
        }
        // __id is added only for non-insert writes, so an insert leaves the key to SQLite.
        if (!forInsert) {
            values.put("__id", model.getId());
        }
        return values;
    }

    /**
     * Rebuilds a model from one row laid out like defaultResultColumns, starting at column offset;
     * offset lets this record be read from a wider row that holds other columns first. Own columns
     * sit at offset+0 to +5 and +14 to +23, while picture's foreign key and joined columns fill +6
     * to +9 and attachment's fill +10 to +13.
     */
    @Override
    @NonNull
    public ParkingOption newModelFromCursor(@NonNull final OrmaConnection conn,
                                            @NonNull final Cursor cursor, final int offset) {
        ParkingOption model = new ParkingOption();
        // __last_insert here and __id at the end are read without null checks, as the table never
        // stores NULL in either.
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setCode((cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)));
        model.setAdditionalData((cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)));
        model.setWarning((cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3)));
        // A NULL column gives a null Price; otherwise the stored text goes through
        // PriceStaticAdapter.deserialize.
        model.setDeposit((cursor.isNull(offset + 4) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 4))));
        model.setType((cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5)));
        // The picture block starts at offset+6 with the foreign key, followed by the joined
        // MediaField's __last_insert, unique id and __id at +7, +8 and +9. The test is on +9, the
        // joined __id, which the LEFT OUTER JOIN leaves NULL when no MediaField matches; otherwise
        // MediaField_Schema reads its record starting at +7. With offset 0, a row with no matching
        // picture gives isNull(9) true and a null picture.
        model.setPictureField((cursor.isNull(offset + 6 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 6 + 1)));
        // Same pattern for attachment four columns later: foreign key at +10, joined __id tested
        // at +13, nested record read from +11.
        model.setAttachmentField((cursor.isNull(offset + 10 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 10 + 1)));
        // Any non-zero stored value reads as true, so 1 and 2 both give true and 0 gives false;
        // NULL stays null.
        model.setHighlight((cursor.isNull(offset + 14) ? null : (cursor.getLong(offset + 14) != 0)));
        model.setPrice((cursor.isNull(offset + 15) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 15))));
        model.setTotal((cursor.isNull(offset + 16) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 16))));
        model.setName((cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17)));
        model.setInformation((cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18)));
        // Integer fields are read with getInt, and a NULL column stays null instead of becoming 0.
        model.setQuantity((cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19)));
        model.setCommission((cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20)));
        model.setMaxQuantity((cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21)));
        model.setMinQuantity((cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22)));
        // __id is read at offset+23, matching the last entry of defaultResultColumns.
        model.setId(cursor.getLong(offset + 23));
        return model;
    }

    @Override
    @NonNull
    public java.lang.String getTableName() {
        return "ParkingOption";
    }

    @Override
    @NonNull
    public java.lang.String getEscapedTableName() {
        // Backticks quote the name inside generated SQL text.
        return "`ParkingOption`";
    }

    /**
     * FROM clause for selects: the table under its own alias, then two LEFT OUTER JOINs of
     * MediaField, each under the alias of its association's nested schema, so the same table can
     * appear twice without name clashes. LEFT OUTER keeps parking options whose picture or
     * attachment is NULL or unmatched, with the joined columns NULL, which is what
     * newModelFromCursor tests for. The aliases come from the column path passed to the
     * constructor.
     */
    @Override
    @NonNull
    public java.lang.String getSelectFromTableClause() {
        return "`ParkingOption` AS " + getEscapedTableAlias()
                + " LEFT OUTER JOIN `MediaField` AS "
                + mPictureField.associationSchema.getEscapedTableAlias()
                + " ON " + mPictureField.getQualifiedName()
                + " = " + mPictureField.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `MediaField` AS "
                + mAttachmentField.associationSchema.getEscapedTableAlias()
                + " ON " + mAttachmentField.getQualifiedName()
                + " = " + mAttachmentField.associationSchema.mId.getQualifiedName();
    }

    @Override
    @NonNull
    public java.lang.String[] getDefaultResultColumns() {
        // Returns the array built in the constructor, not a copy, so callers share it and must not
        // modify it.
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public java.lang.String getCreateTableStatement() {
        // picture and attachment are foreign keys to MediaField(__id) that cascade on update and
        // delete, so when SQLite enforces foreign keys, deleting a MediaField row also deletes
        // each ParkingOption that points at it. __id is an AUTOINCREMENT primary key with ON
        // CONFLICT REPLACE, so a row inserted with an __id that already exists replaces the old
        // row instead of failing.
        return "CREATE TABLE `ParkingOption`"
                       + " ("
                       + "`__last_insert` INTEGER NOT NULL DEFAULT 0,"
                       + " `code` TEXT ,"
                       + " `additionalData` TEXT ,"
                       + " `warning` TEXT ,"
                       + " `deposit` TEXT ,"
                       + " `type` TEXT ,"
                       + " `picture`"
                       + " INTEGER REFERENCES `MediaField`(`__id`)"
                       + " ON UPDATE CASCADE "
                       + "ON DELETE CASCADE,"
                       + " `attachment` INTEGER REFERENCES"
                       + " `MediaField`(`__id`)"
                       + " ON UPDATE CASCADE "
                       + "ON DELETE CASCADE,"
                       + " `highlighted` BOOLEAN ,"
                       + " `unitPrice` TEXT ,"
                       + " `total` TEXT ,"
                       + " `name` TEXT ,"
                       + " `information` TEXT ,"
                       + " `quantity` INTEGER ,"
                       + " `commission` "
                       + "INTEGER ,"
                       + " `maxQuantity` INTEGER ,"
                       + " `minQuantity` INTEGER ,"
                       + " `__id` "
                       + "INTEGER PRIMARY KEY "
                       + "ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public java.lang.String getDropTableStatement() {
        // IF EXISTS makes dropping a missing table a no-op instead of an error.
        return "DROP TABLE IF EXISTS `ParkingOption`";
    }

    @Override
    @NonNull
    public java.util.List<com.github.gfx.android.orma.ColumnDef<com.pelriria.android.core.data.api.local.model.ParkingOption, ?>> getColumns() {
        // Column definitions in write order, with the two associations in their foreign key
        // positions and mId last; this order must match getInsertStatement and the argument
        // positions in bindArgs and convertToArgs.
        return Arrays.asList(mLastInsert, mCode, mAdditionalData, mWarning, mDeposit, mType,
                             mPictureField, mAttachmentField, mHighlight, mPrice, mTotal, mName,
                             mInformation, mQuantity, mCommission, mMaxQuantity, mMinQuantity, mId);
    }

    @Override
    @NonNull
    public com.github.gfx.android.orma.ColumnDef<com.pelriria.android.core.data.api.local.model.ParkingOption, java.lang.Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @Nullable
    public java.lang.String getTableAlias() {
        return this.alias;
    }

    @Override
    @Nullable
    public java.lang.String getEscapedTableAlias() {
        // Wraps the alias in backticks for SQL, so alias x becomes `x`; a null alias stays null.
        final String alias = getTableAlias();
        return (alias != null ? "`" + alias + "`" : null);
    }

    @Override
    @NonNull
    public java.lang.String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        // The OnConflict constant picks the OR clause and withoutAutoId picks whether __id is in
        // the column list. For example, REPLACE with withoutAutoId true gives INSERT OR REPLACE
        // INTO `ParkingOption` with the 17 value columns and 17 placeholders, while false adds
        // `__id` and an 18th placeholder.
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (onConflict) {
            // No OR clause is added, so each constraint's own conflict clause applies, such as the
            // REPLACE declared on __id.
            case OnConflict.NONE:
                break;
            case OnConflict.ROLLBACK:
                sb.append(" OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                sb.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                sb.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                sb.append(" OR IGNORE");
                break;
            case OnConflict.REPLACE:
                sb.append(" OR REPLACE");
                break;
            default:
                // Any value other than the six known constants is rejected instead of producing
                // SQL with no clause.
                throw new IllegalArgumentException(
                        (new StringBuilder()).append("Invalid OnConflict algorithm: ").append(
                                onConflict).toString());
        }
        // Leaves __id out so SQLite assigns it from the AUTOINCREMENT key.
        if (withoutAutoId) {
            sb.append(" INTO "
                              + "`ParkingOption`"
                              + " (`__last_insert`,"
                              + "`code`,"
                              + "`additionalData`,"
                              + "`warning`,"
                              + "`deposit`,"
                              + "`type`,"
                              + "`picture`,"
                              + "`attachment`,"
                              + "`highlighted`,"
                              + "`unitPrice`,"
                              + "`total`,"
                              + "`name`,"
                              + "`information`,"
                              + "`quantity`,"
                              + "`commission`,"
                              + "`maxQuantity`,"
                              + "`minQuantity`) VALUES "
                              + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            // Includes __id as the 18th column for writes that supply their own key; the other 17
            // columns keep the same order as above.
            sb.append(" INTO "
                              + "`ParkingOption`"
                              + " (`__last_insert`,"
                              + "`code`,"
                              + "`additionalData`,"
                              + "`warning`,"
                              + "`deposit`,"
                              + "`type`,"
                              + "`picture`,"
                              + "`attachment`,"
                              + "`highlighted`,"
                              + "`unitPrice`,"
                              + "`total`,"
                              + "`name`,"
                              + "`information`,"
                              + "`quantity`,"
                              + "`commission`,"
                              + "`maxQuantity`,"
                              + "`minQuantity`,`__id`) VALUES "
                              + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    @NonNull
    public java.util.List<java.lang.String> getCreateIndexStatements() {
        // One index, on __last_insert, matching the INDEXED flag on mLastInsert.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_ParkingOption` ON `ParkingOption` (`__last_insert`)");
    }

    /**
     * Builds each column definition against this schema. parentColumnPath gives this table's alias
     * and is extended with picture and attachment to give each nested MediaField_Schema its own
     * alias; with a null path, this schema and both nested schemas have no alias.
     * defaultResultColumns is built last because it reads qualified names from the column
     * definitions.
     */
    public ParkingOption_Schema(@Nullable Aliases.ColumnPath parentColumnPath) {
        alias = (parentColumnPath != null ? parentColumnPath.getAlias() : null);
        // Each ColumnDef is an anonymous subclass: get returns the model value, getSerialized the
        // value in stored form, and getFromCursor reads one column at a given index. mId is
        // flagged as primary key, database-assigned and AUTOINCREMENT.
        mId = new ColumnDef<ParkingOption, Long>(this, "__id", long.class, "INTEGER",
                                                 ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE
                                                         | ColumnDef.AUTOINCREMENT) {

            @NonNull
            @Override
            public java.lang.Long get(@NonNull ParkingOption model) {
                return model.getId();
            }

            @NonNull
            @Override
            public java.lang.Long getSerialized(@NonNull ParkingOption model) {
                return model.getId();
            }

            @NonNull
            @Override
            public java.lang.Long getFromCursor(@NonNull OrmaConnection conn,
                                                @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        // Flagged INDEXED but not NULLABLE, unlike every other value column.
        mLastInsert = new ColumnDef<ParkingOption, Long>(this, "__last_insert", long.class,
                                                         "INTEGER", ColumnDef.INDEXED) {

            @NonNull
            @Override
            public java.lang.Long get(@NonNull ParkingOption model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public java.lang.Long getSerialized(@NonNull ParkingOption model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public java.lang.Long getFromCursor(@NonNull OrmaConnection conn,
                                                @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        // The text columns code, additionalData, warning, type, name and information all follow
        // this shape: NULLABLE, stored unchanged, and read back as null when the column is NULL.
        mCode = new ColumnDef<ParkingOption, String>(this, "code", String.class, "TEXT",
                                                     ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public java.lang.String get(@NonNull ParkingOption model) {
                return model.getCode();
            }

            @Nullable
            @Override
            public java.lang.String getSerialized(@NonNull ParkingOption model) {
                return model.getCode();
            }

            @Nullable
            @Override
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn,
                                                  @NonNull Cursor cursor, int columnIndex) {
                return (cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex));
            }
        };
        mAdditionalData = new ColumnDef<ParkingOption, String>(this, "additionalData", String.class,
                                                               "TEXT", ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public java.lang.String get(@NonNull ParkingOption model) {
                return model.getAdditionalData();
            }

            @Nullable
            @Override
            public java.lang.String getSerialized(@NonNull ParkingOption model) {
                return model.getAdditionalData();
            }

            @Nullable
            @Override
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn,
                                                  @NonNull Cursor cursor, int columnIndex) {
                return (cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex));
            }
        };
        mWarning = new ColumnDef<ParkingOption, String>(this, "warning", String.class, "TEXT",
                                                        ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public java.lang.String get(@NonNull ParkingOption model) {
                return model.getWarning();
            }

            @Nullable
            @Override
            public java.lang.String getSerialized(@NonNull ParkingOption model) {
                return model.getWarning();
            }

            @Nullable
            @Override
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn,
                                                  @NonNull Cursor cursor, int columnIndex) {
                return (cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex));
            }
        };
        // For Price columns get returns the Price object, getSerialized returns the text
        // PriceStaticAdapter produces, and getFromCursor reverses the conversion.
        mDeposit = new ColumnDef<ParkingOption, Price>(this, "deposit", Price.class, "TEXT",
                                                       ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public com.pelriria.android.core.data.api.local.model.Price get(
                    @NonNull ParkingOption model) {
                return model.getDeposit();
            }

            @Nullable
            @Override
            public java.lang.String getSerialized(@NonNull ParkingOption model) {
                return PriceStaticAdapter.serialize(model.getDeposit());
            }

            @Nullable
            @Override
            public com.pelriria.android.core.data.api.local.model.Price getFromCursor(
                    @NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return (cursor.isNull(columnIndex)
                        ? null
                        : PriceStaticAdapter.deserialize(cursor.getString(columnIndex)));
            }
        };
        mType = new ColumnDef<ParkingOption, String>(this, "type", String.class, "TEXT",
                                                    ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public java.lang.String get(@NonNull ParkingOption model) {
                return model.getType();
            }

            @Nullable
            @Override
            public java.lang.String getSerialized(@NonNull ParkingOption model) {
                return model.getType();
            }

            @Nullable
            @Override
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn,
                                                  @NonNull Cursor cursor, int columnIndex) {
                return (cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex));
            }
        };

        // The nested MediaField_Schema gets the path extended by picture, which gives its alias,
        // and so the join alias used in getSelectFromTableClause.
        mPictureField = new AssociationDef<ParkingOption, MediaField, MediaField_Schema>(
                this,
                "picture",
                MediaField.class,
                "INTEGER",
                ColumnDef.NULLABLE,
                new MediaField_Schema(parentColumnPath != null
                                      ? parentColumnPath.add("picture", "MediaField")
                                      : null)) {

            @Nullable
            @Override
            public Long getSerialized(@NonNull ParkingOption model) {
                // The serialized form is the linked row's id, or null when no MediaField is set.
                return (model.getPictureField() != null ? model.getPictureField().getId() : null);
            }

            @Nullable
            @Override
            public MediaField getFromCursor(@NonNull OrmaConnection conn,
                                            @NonNull Cursor cursor, int columnIndex) {
                // columnIndex is the foreign key's position in the joined row; +3 is the joined
                // MediaField __id, tested for NULL, and +1 is where the nested record starts, the
                // same layout newModelFromCursor uses. The read goes through
                // MediaField_Schema.INSTANCE, not through associationSchema.
                return (cursor.isNull(columnIndex + 3)
                        ? null
                        : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1));
            }

            @Nullable
            @Override
            public MediaField get(@NonNull ParkingOption model) {
                return model.getPictureField();
            }
        };
        // Built like mPictureField, but with the path extended by attachment, so the two joins of
        // MediaField get different aliases.
        mAttachmentField = new AssociationDef<ParkingOption, MediaField, MediaField_Schema>(
                this,
                "attachment",
                MediaField.class,
                "INTEGER",
                ColumnDef.NULLABLE,
                new MediaField_Schema(parentColumnPath != null
                                      ? parentColumnPath.add("attachment", "MediaField")
                                      : null)) {

            @Nullable
            @Override
            public Long getSerialized(@NonNull ParkingOption model) {
                return (model.getAttachmentField() != null ? model.getAttachmentField().getId() : null);
            }

            @Nullable
            @Override
            public MediaField getFromCursor(@NonNull OrmaConnection conn,
                                            @NonNull Cursor cursor, int columnIndex) {
                // Same offsets as the picture reader: +3 for the joined __id null test, +1 for the
                // start of the nested record.
                return (cursor.isNull(columnIndex + 3)
                        ? null
                        : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1));
            }

            @Nullable
            @Override
            public MediaField get(@NonNull ParkingOption model) {
                return model.getAttachmentField();
            }
        };
        // Declared with column type BOOLEAN, which SQLite stores as a number.
        mHighlight = new ColumnDef<ParkingOption, Boolean>(this, "highlighted", Boolean.class,
                                                           "BOOLEAN", ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public java.lang.Boolean get(@NonNull ParkingOption model) {
                return model.getHighlight();
            }

            @Nullable
            @Override
            public java.lang.Boolean getSerialized(@NonNull ParkingOption model) {
                // Unboxes and reboxes the value, giving null when unset.
                return (model.getHighlight() != null ? model.getHighlight().booleanValue() : null);
            }

            @Nullable
            @Override
            public java.lang.Boolean getFromCursor(@NonNull OrmaConnection conn,
                                                   @NonNull Cursor cursor, int columnIndex) {
                return (cursor.isNull(columnIndex) ? null : (cursor.getLong(columnIndex) != 0));
            }
        };
        // The property price maps to the column unitPrice.
        mPrice = new ColumnDef<ParkingOption, Price>(this, "unitPrice", Price.class, "TEXT",
                                                     ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public com.pelriria.android.core.data.api.local.model.Price get(
                    @NonNull ParkingOption model) {
                return model.getPrice();
            }

            @Nullable
            @Override
            public java.lang.String getSerialized(@NonNull ParkingOption model) {
                return PriceStaticAdapter.serialize(model.getPrice());
            }

            @Nullable
            @Override
            public com.pelriria.android.core.data.api.local.model.Price getFromCursor(
                    @NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return (cursor.isNull(columnIndex)
                        ? null
                        : PriceStaticAdapter.deserialize(cursor.getString(columnIndex)));
            }
        };
        mTotal = new ColumnDef<ParkingOption, Price>(this, "total", Price.class, "TEXT",
                                                     ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public com.pelriria.android.core.data.api.local.model.Price get(
                    @NonNull ParkingOption model) {
                return model.getTotal();
            }

            @Nullable
            @Override
            public java.lang.String getSerialized(@NonNull ParkingOption model) {
                return PriceStaticAdapter.serialize(model.getTotal());
            }

            @Nullable
            @Override
            public com.pelriria.android.core.data.api.local.model.Price getFromCursor(
                    @NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return (cursor.isNull(columnIndex)
                        ? null
                        : PriceStaticAdapter.deserialize(cursor.getString(columnIndex)));
            }
        };
        mName = new ColumnDef<ParkingOption, String>(this, "name", String.class, "TEXT",
                                                     ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public java.lang.String get(@NonNull ParkingOption model) {
                return model.getName();
            }

            @Nullable
            @Override
            public java.lang.String getSerialized(@NonNull ParkingOption model) {
                return model.getName();
            }

            @Nullable
            @Override
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn,
                                                  @NonNull Cursor cursor, int columnIndex) {
                return (cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex));
            }
        };
        mInformation = new ColumnDef<ParkingOption, String>(this, "information", String.class,
                                                            "TEXT", ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public java.lang.String get(@NonNull ParkingOption model) {
                return model.getInformation();
            }

            @Nullable
            @Override
            public java.lang.String getSerialized(@NonNull ParkingOption model) {
                return model.getInformation();
            }

            @Nullable
            @Override
            public java.lang.String getFromCursor(@NonNull OrmaConnection conn,
                                                  @NonNull Cursor cursor, int columnIndex) {
                return (cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex));
            }
        };
        // The integer columns quantity, commission, maxQuantity and minQuantity share this shape:
        // read with getInt, with NULL kept as null.
        mQuantity = new ColumnDef<ParkingOption, Integer>(this, "quantity", Integer.class, "INTEGER",
                                                          ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public java.lang.Integer get(@NonNull ParkingOption model) {
                return model.getQuantity();
            }

            @Nullable
            @Override
            public java.lang.Integer getSerialized(@NonNull ParkingOption model) {
                return model.getQuantity();
            }

            @Nullable
            @Override
            public java.lang.Integer getFromCursor(@NonNull OrmaConnection conn,
                                                   @NonNull Cursor cursor, int columnIndex) {
                return (cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex));
            }
        };
        mCommission = new ColumnDef<ParkingOption, Integer>(this, "commission", Integer.class,
                                                            "INTEGER", ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public java.lang.Integer get(@NonNull ParkingOption model) {
                return model.getCommission();
            }

            @Nullable
            @Override
            public java.lang.Integer getSerialized(@NonNull ParkingOption model) {
                return model.getCommission();
            }

            @Nullable
            @Override
            public java.lang.Integer getFromCursor(@NonNull OrmaConnection conn,
                                                   @NonNull Cursor cursor, int columnIndex) {
                return (cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex));
            }
        };
        mMaxQuantity = new ColumnDef<ParkingOption, Integer>(this, "maxQuantity", Integer.class,
                                                             "INTEGER", ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public java.lang.Integer get(@NonNull ParkingOption model) {
                return model.getMaxQuantity();
            }

            @Nullable
            @Override
            public java.lang.Integer getSerialized(@NonNull ParkingOption model) {
                return model.getMaxQuantity();
            }

            @Nullable
            @Override
            public java.lang.Integer getFromCursor(@NonNull OrmaConnection conn,
                                                   @NonNull Cursor cursor, int columnIndex) {
                return (cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex));
            }
        };
        mMinQuantity = new ColumnDef<ParkingOption, Integer>(this, "minQuantity", Integer.class,
                                                             "INTEGER", ColumnDef.NULLABLE) {

            @Nullable
            @Override
            public java.lang.Integer get(@NonNull ParkingOption model) {
                return model.getMinQuantity();
            }

            @Nullable
            @Override
            public java.lang.Integer getSerialized(@NonNull ParkingOption model) {
                return model.getMinQuantity();
            }

            @Nullable
            @Override
            public java.lang.Integer getFromCursor(@NonNull OrmaConnection conn,
                                                   @NonNull Cursor cursor, int columnIndex) {
                return (cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex));
            }
        };
        // This order defines the row layout: own columns at 0 to 5, picture's foreign key plus the
        // joined MediaField's __last_insert, unique id and __id at 6 to 9, the same for attachment
        // at 10 to 13, highlighted through minQuantity at 14 to 22, and __id at 23. Changing it
        // means changing each fixed offset in newModelFromCursor and the +1 and +3 in the
        // association readers.
        defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mCode.getQualifiedName(),
                mAdditionalData.getQualifiedName(),
                mWarning.getQualifiedName(),
                mDeposit.getQualifiedName(),
                mType.getQualifiedName(),
                mPictureField.getQualifiedName(),
                mPictureField.associationSchema.mLastInsert.getQualifiedName(),
                mPictureField.associationSchema.mUniqueId.getQualifiedName(),
                mPictureField.associationSchema.mId.getQualifiedName(),
                mAttachmentField.getQualifiedName(),
                mAttachmentField.associationSchema.mLastInsert.getQualifiedName(),
                mAttachmentField.associationSchema.mUniqueId.getQualifiedName(),
                mAttachmentField.associationSchema.mId.getQualifiedName(),
                mHighlight.getQualifiedName(),
                mPrice.getQualifiedName(),
                mTotal.getQualifiedName(),
                mName.getQualifiedName(),
                mInformation.getQualifiedName(),
                mQuantity.getQualifiedName(),
                mCommission.getQualifiedName(),
                mMaxQuantity.getQualifiedName(),
                mMinQuantity.getQualifiedName(),
                mId.getQualifiedName()
        };
    }

}
