/*
 * Maps ContractOption objects to and from the SQLite table `ContractOption` for the Orma library.
 * It supplies the table and index DDL, an INSERT template, three ways of turning a model into
 * write values, and a reader that rebuilds a model from a query row. Every write path uses one
 * fixed column order: `__last_insert`, the sixteen data and link columns, then `__id` last.
 * `bindArgs`, `convertToArgs`, `getColumns` and `getInsertStatement` must all keep that order in
 * step. Reads go through `getSelectFromTableClause`, which left-joins `MediaField` twice, and
 * through `defaultResultColumns`, whose 24 positions are hard-coded as offsets in
 * `newModelFromCursor`.
 */
package com.pelriria.android.core.data.source.local.model;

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
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

/**
 * Apart from the alias, all state is final and fixed in the constructor, so one instance can serve
 * every query on this table.
 */
public class ContractOption_Schema
    implements Schema<ContractOption> {
    /**
     * Built with the default path, so its alias comes from the table name, and it is registered
     * through Schemas.register as the shared instance.
     */
    public static final ContractOption_Schema INSTANCE = Schemas.register(new ContractOption_Schema());

    /**
     * Primary key flagged AUTO_VALUE and AUTOINCREMENT; inserts made with ignoreId set to true
     * leave its value to SQLite.
     */
    public final ColumnDef<ContractOption, Long> mId;

    /**
     * Flagged INDEXED, which matches the one statement in getCreateIndexStatements; the DDL
     * declares it NOT NULL DEFAULT 0, and every write path sends it without a null check.
     */
    public final ColumnDef<ContractOption, Long> mLastInsert;

    public final ColumnDef<ContractOption, String> mCode;

    public final ColumnDef<ContractOption, String> mAdditionalData;

    public final ColumnDef<ContractOption, String> mWarning;

    /**
     * Price values are kept in TEXT columns; PriceStaticAdapter converts them in both directions.
     */
    public final ColumnDef<ContractOption, Price> mDeposit;

    public final ColumnDef<ContractOption, String> mType;

    /**
     * The table stores only the linked MediaField's id in the INTEGER column `picture`; reading
     * returns a whole MediaField built from the joined columns.
     */
    public final AssociationDef<ContractOption, MediaField, MediaField_Schema> mPictureField;

    public final AssociationDef<ContractOption, MediaField, MediaField_Schema> mAttachmentField;

    /**
     * The Java field is mHighlight, but the column name is `highlighted`.
     */
    public final ColumnDef<ContractOption, Boolean> mHighlight;

    /**
     * The Java field is mPrice, but the column name is `unitPrice`.
     */
    public final ColumnDef<ContractOption, Price> mPrice;

    public final ColumnDef<ContractOption, Price> mTotal;

    public final ColumnDef<ContractOption, String> mName;

    public final ColumnDef<ContractOption, String> mInformation;

    public final ColumnDef<ContractOption, Integer> mQuantity;

    public final ColumnDef<ContractOption, Integer> mCommission;

    public final ColumnDef<ContractOption, Integer> mMaxQuantity;

    public final ColumnDef<ContractOption, Integer> mMinQuantity;

    /**
     * Null when the schema was built with a null path; getEscapedTableAlias then also returns
     * null.
     */
    @Nullable
    private final String alias;

    /**
     * Built once in the constructor. Its order fixes the cursor positions that newModelFromCursor
     * reads, so any change here must be mirrored there.
     */
    private final String[] defaultResultColumns;

    /**
     * Starts a fresh alias path rooted at "ContractOption" so the table and its joined children
     * get distinct aliases.
     */
    public ContractOption_Schema() {
        this(new Aliases().createPath("ContractOption"));
    }

    /**
     * The path is passed on to both nested MediaField schemas as separate child paths ("picture",
     * "attachment"), so the two joins of the same table get different aliases.
     */
    public ContractOption_Schema(@Nullable Aliases.ColumnPath path) {
        alias = path != null ? path.getAlias() : null;

        mId = new ColumnDef<ContractOption, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {

            @Override
            @NonNull
            public Long get(@NonNull ContractOption model) {
                return model.getId();
            }

             @Override
             @NonNull
             public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // No null check here, unlike the nullable columns, because a stored row always has
                // a primary key value.
                return cursor.getLong(index);
             }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ContractOption model) {
                return model.getId();
            }
        };

        mLastInsert = new ColumnDef<ContractOption, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull ContractOption model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ContractOption model) {
                return model.getLastInsert();
            }
        };
        mCode = new ColumnDef<ContractOption, String>(this, "code", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public String get(@NonNull ContractOption model) {
                return model.getCode();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // A SQL NULL becomes a Java null; otherwise the text is returned as stored.
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ContractOption model) {
                return model.getCode();
            }
        };
        mAdditionalData = new ColumnDef<ContractOption, String>(this, "additionalData", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public String get(@NonNull ContractOption model) {
                return model.getAdditionalData();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ContractOption model) {
                return model.getAdditionalData();
            }
        };
        mWarning = new ColumnDef<ContractOption, String>(this, "warning", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public String get(@NonNull ContractOption model) {
                return model.getWarning();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ContractOption model) {
                return model.getWarning();
            }
        };
        mDeposit = new ColumnDef<ContractOption, Price>(this, "deposit", Price.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public Price get(@NonNull ContractOption model) {
                return model.getDeposit();
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Only non-NULL text goes to PriceStaticAdapter.deserialize; NULL maps straight to
                // a null Price.
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ContractOption model) {
                // Produces the TEXT form of the deposit through the same adapter that bindArgs and
                // convertToContentValues use.
                return PriceStaticAdapter.serialize(model.getDeposit());
            }
        };
        mType = new ColumnDef<ContractOption, String>(this, "type", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public String get(@NonNull ContractOption model) {
                return model.getType();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ContractOption model) {
                return model.getType();
            }
        };
        // The nested MediaField_Schema gets the child path "picture", which gives its joined
        // columns their own alias in the select clause and in defaultResultColumns.
        mPictureField = new AssociationDef<ContractOption, MediaField, MediaField_Schema>(this, "picture", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(path != null ? path.add("picture", "MediaField") : null)) {

            @Override
            @Nullable
            public MediaField get(@NonNull ContractOption model) {
                return model.getPictureField();
            }

            @Override
            @Nullable
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // index points at the `picture` key column. The joined MediaField columns follow
                // it at index+1 (last insert), index+2 (unique id) and index+3 (id). For example,
                // with picture at 6, position 9 is checked for NULL and the model is read from
                // position 7. A NULL id means the LEFT OUTER JOIN found no row.
                return cursor.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull ContractOption model) {
                // Only the linked row's id is written; this schema does not write the MediaField's
                // other fields.
                return model.getPictureField() != null ? model.getPictureField().getId() : null;
            }
        };
        mAttachmentField = new AssociationDef<ContractOption, MediaField, MediaField_Schema>(this, "attachment", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(path != null ? path.add("attachment", "MediaField") : null)) {

            @Override
            @Nullable
            public MediaField get(@NonNull ContractOption model) {
                return model.getAttachmentField();
            }

            @Override
            @Nullable
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Same layout as the picture link. With attachment at 10, position 13 is checked
                // for NULL and the MediaField is read from position 11.
                return cursor.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull ContractOption model) {
                return model.getAttachmentField() != null ? model.getAttachmentField().getId() : null;
            }
        };
        mHighlight = new ColumnDef<ContractOption, Boolean>(this, "highlighted", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public Boolean get(@NonNull ContractOption model) {
                return model.getHighlight();
            }

            @Override
            @Nullable
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Any non-zero stored value reads as true. For example, 1 gives true and 0 gives
                // false; NULL stays null.
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull ContractOption model) {
                return model.getHighlight();
            }
        };
        mPrice = new ColumnDef<ContractOption, Price>(this, "unitPrice", Price.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public Price get(@NonNull ContractOption model) {
                return model.getPrice();
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Reads the `unitPrice` text back into a Price, with NULL kept as null.
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ContractOption model) {
                return PriceStaticAdapter.serialize(model.getPrice());
            }
        };
        mTotal = new ColumnDef<ContractOption, Price>(this, "total", Price.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public Price get(@NonNull ContractOption model) {
                return model.getTotal();
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ContractOption model) {
                return PriceStaticAdapter.serialize(model.getTotal());
            }
        };
        mName = new ColumnDef<ContractOption, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public String get(@NonNull ContractOption model) {
                return model.getName();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ContractOption model) {
                return model.getName();
            }
        };
        mInformation = new ColumnDef<ContractOption, String>(this, "information", String.class, "TEXT", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public String get(@NonNull ContractOption model) {
                return model.getInformation();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ContractOption model) {
                return model.getInformation();
            }
        };
        mQuantity = new ColumnDef<ContractOption, Integer>(this, "quantity", Integer.class, "INTEGER", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public Integer get(@NonNull ContractOption model) {
                return model.getQuantity();
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Stored as INTEGER and read with getInt; NULL maps to null rather than 0.
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull ContractOption model) {
                return model.getQuantity();
            }
        };
        mCommission = new ColumnDef<ContractOption, Integer>(this, "commission", Integer.class, "INTEGER", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public Integer get(@NonNull ContractOption model) {
                return model.getCommission();
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull ContractOption model) {
                return model.getCommission();
            }
        };
        mMaxQuantity = new ColumnDef<ContractOption, Integer>(this, "maxQuantity", Integer.class, "INTEGER", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public Integer get(@NonNull ContractOption model) {
                return model.getMaxQuantity();
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull ContractOption model) {
                return model.getMaxQuantity();
            }
        };
        mMinQuantity = new ColumnDef<ContractOption, Integer>(this, "minQuantity", Integer.class, "INTEGER", ColumnDef.NULLABLE) {

            @Override
            @Nullable
            public Integer get(@NonNull ContractOption model) {
                return model.getMinQuantity();
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull ContractOption model) {
                return model.getMinQuantity();
            }
        };

        // Positions 0 to 5 are the plain columns up to type. Position 6 is the picture key, and 7
        // to 9 are that join's last insert, unique id and id. Position 10 is the attachment key,
        // and 11 to 13 are its three joined columns. Positions 14 to 22 run from highlighted to
        // minQuantity, and position 23 is __id.
        defaultResultColumns = new String[]{mLastInsert.getQualifiedName(),mCode.getQualifiedName(),mAdditionalData.getQualifiedName(),mWarning.getQualifiedName(),mDeposit.getQualifiedName(),mType.getQualifiedName(),mPictureField.getQualifiedName(),mPictureField.associationSchema.mLastInsert.getQualifiedName(),mPictureField.associationSchema.mUniqueId.getQualifiedName(),mPictureField.associationSchema.mId.getQualifiedName(),mAttachmentField.getQualifiedName(),mAttachmentField.associationSchema.mLastInsert.getQualifiedName(),mAttachmentField.associationSchema.mUniqueId.getQualifiedName(),mAttachmentField.associationSchema.mId.getQualifiedName(),mHighlight.getQualifiedName(),mPrice.getQualifiedName(),mTotal.getQualifiedName(),mName.getQualifiedName(),mInformation.getQualifiedName(),mQuantity.getQualifiedName(),mCommission.getQualifiedName(),mMaxQuantity.getQualifiedName(),mMinQuantity.getQualifiedName(),mId.getQualifiedName()};
    }

    /**
     * Binds 1-based parameters in the column order of getInsertStatement. The statement must have
     * been built with the same ignoreId, because parameter 18 (__id) is bound only when ignoreId
     * is false.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull ContractOption model, boolean ignoreId) {
        // Bound without a null check; the column is NOT NULL in the DDL.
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
            // Null prices are bound as SQL NULL; only non-null ones are serialized to text.
            stmt.bindString(5, PriceStaticAdapter.serialize(model.getDeposit()));
        } else {
            stmt.bindNull(5);
        }
        if (model.getType() != null) {
            stmt.bindString(6, model.getType());
        } else {
            stmt.bindNull(6);
        }
        if (model.getPictureField() != null) {
            // The link is written as the MediaField's id, which must fit the INTEGER `picture`
            // column that references MediaField.__id.
            stmt.bindLong(7, model.getPictureField().getId());
        } else {
            stmt.bindNull(7);
        }
        if (model.getAttachmentField() != null) {
            stmt.bindLong(8, model.getAttachmentField().getId());
        } else {
            stmt.bindNull(8);
        }
        if (model.getHighlight() != null) {
            // Booleans are bound as integers: true becomes 1 and false becomes 0.
            stmt.bindLong(9, model.getHighlight() ? 1 : 0);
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
        // __id is the last placeholder, so skipping it leaves the first 17 bindings unchanged.
        if (!ignoreId) {
            stmt.bindLong(18, model.getId());
        }
    }

    /**
     * Produces the same values as bindArgs, but as a 0-based array in the same column order, for
     * callers that pass argument arrays instead of a prepared statement.
     */
    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ContractOption model, boolean ignoreId) {

        // 17 slots without the id, 18 with it. Entries for null fields are never assigned and so
        // stay null, which the caller's binding treats as SQL NULL.
        Object[] result = new Object[ignoreId ? 17 : 18];
        result[0] = model.getLastInsert();
        if (model.getCode() != null) {
            result[1] = model.getCode();
        }
        if (model.getAdditionalData() != null) {
            result[2] = model.getAdditionalData();
        }
        if (model.getWarning() != null) {
            result[3] = model.getWarning();
        }
        if (model.getDeposit() != null) {
            result[4] = PriceStaticAdapter.serialize(model.getDeposit());
        }
        if (model.getType() != null) {
            result[5] = model.getType();
        }
        if (model.getPictureField() != null) {
            result[6] = model.getPictureField().getId();
        }
        if (model.getAttachmentField() != null) {
            result[7] = model.getAttachmentField().getId();
        }
        if (model.getHighlight() != null) {
            // Stored as the Integer 1 or 0, matching bindArgs, rather than as a Boolean object.
            result[8] = model.getHighlight() ? 1 : 0;
        }
        if (model.getPrice() != null) {
            result[9] = PriceStaticAdapter.serialize(model.getPrice());
        }
        if (model.getTotal() != null) {
            result[10] = PriceStaticAdapter.serialize(model.getTotal());
        }
        if (model.getName() != null) {
            result[11] = model.getName();
        }
        if (model.getInformation() != null) {
            result[12] = model.getInformation();
        }
        if (model.getQuantity() != null) {
            result[13] = model.getQuantity();
        }
        if (model.getCommission() != null) {
            result[14] = model.getCommission();
        }
        if (model.getMaxQuantity() != null) {
            result[15] = model.getMaxQuantity();
        }
        if (model.getMinQuantity() != null) {
            result[16] = model.getMinQuantity();
        }
        if (!ignoreId) {
            result[17] = model.getId();
        }
        return result;
    }

    /**
     * Keys are column names, not positions. Every nullable column gets an explicit putNull, so an
     * update built from these values writes NULL instead of leaving the old value in place.
     */
    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull ContractOption model, boolean ignoreId) {
        ContentValues contentValues = new ContentValues();
        // Always present, since the column is NOT NULL and has no null branch in the model.
        contentValues.put("__last_insert", model.getLastInsert());
        if (model.getCode() != null) {
            contentValues.put("code", model.getCode());
        } else {
            contentValues.putNull("code");
        }
        if (model.getAdditionalData() != null) {
            contentValues.put("additionalData", model.getAdditionalData());
        } else {
            contentValues.putNull("additionalData");
        }
        if (model.getWarning() != null) {
            contentValues.put("warning", model.getWarning());
        } else {
            contentValues.putNull("warning");
        }
        if (model.getDeposit() != null) {
            contentValues.put("deposit", PriceStaticAdapter.serialize(model.getDeposit()));
        } else {
            contentValues.putNull("deposit");
        }
        if (model.getType() != null) {
            contentValues.put("type", model.getType());
        } else {
            contentValues.putNull("type");
        }
        if (model.getPictureField() != null) {
            // The link is stored as the linked MediaField's id, as in the other two write paths.
            contentValues.put("picture", model.getPictureField().getId());
        } else {
            contentValues.putNull("picture");
        }
        if (model.getAttachmentField() != null) {
            contentValues.put("attachment", model.getAttachmentField().getId());
        } else {
            contentValues.putNull("attachment");
        }
        if (model.getHighlight() != null) {
            // Put as a Boolean object, unlike the 1/0 integers used by bindArgs and convertToArgs.
            contentValues.put("highlighted", model.getHighlight());
        } else {
            contentValues.putNull("highlighted");
        }
        if (model.getPrice() != null) {
            contentValues.put("unitPrice", PriceStaticAdapter.serialize(model.getPrice()));
        } else {
            contentValues.putNull("unitPrice");
        }
        if (model.getTotal() != null) {
            contentValues.put("total", PriceStaticAdapter.serialize(model.getTotal()));
        } else {
            contentValues.putNull("total");
        }
        if (model.getName() != null) {
            contentValues.put("name", model.getName());
        } else {
            contentValues.putNull("name");
        }
        if (model.getInformation() != null) {
            contentValues.put("information", model.getInformation());
        } else {
            contentValues.putNull("information");
        }
        if (model.getQuantity() != null) {
            contentValues.put("quantity", model.getQuantity());
        } else {
            contentValues.putNull("quantity");
        }
        if (model.getCommission() != null) {
            contentValues.put("commission", model.getCommission());
        } else {
            contentValues.putNull("commission");
        }
        if (model.getMaxQuantity() != null) {
            contentValues.put("maxQuantity", model.getMaxQuantity());
        } else {
            contentValues.putNull("maxQuantity");
        }
        if (model.getMinQuantity() != null) {
            contentValues.put("minQuantity", model.getMinQuantity());
        } else {
            contentValues.putNull("minQuantity");
        }
        // When ignoreId is true, __id is simply left out, so an update made from these values does
        // not touch the key.
        if (!ignoreId) {
            contentValues.put("__id", model.getId());
        }
        return contentValues;
    }

    /**
     * offset is the cursor position of `__last_insert`. The next 24 columns must come in
     * defaultResultColumns order. For example, at offset 0 the name is read from position 17 and
     * the id from position 23.
     */
    @Override
    @NonNull
    public ContractOption newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        ContractOption model = new ContractOption();
        // Read without a null check, since the column is NOT NULL DEFAULT 0.
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        model.setAdditionalData(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        model.setWarning(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // A NULL deposit stays null; other text is turned back into a Price by the adapter.
        model.setDeposit(cursor.isNull(offset + 4) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 4)));
        model.setType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // offset+9 is the joined MediaField id. It is NULL when `picture` is NULL or the LEFT
        // OUTER JOIN found no row, and then the field is set to null. Otherwise a MediaField is
        // read from offset+7 with the shared MediaField_Schema.
        model.setPictureField(cursor.isNull(offset + 6 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 6 + 1));
        // Same rule for the attachment: the null check is at offset+13 and the MediaField is read
        // from offset+11.
        model.setAttachmentField(cursor.isNull(offset + 10 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 10 + 1));
        // Position 14 follows the four attachment columns (10 to 13). Any non-zero value reads as
        // true.
        model.setHighlight(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14) != 0);
        model.setPrice(cursor.isNull(offset + 15) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 15)));
        model.setTotal(cursor.isNull(offset + 16) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 16)));
        model.setName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        model.setInformation(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        model.setQuantity(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        model.setCommission(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        model.setMaxQuantity(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        model.setMinQuantity(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        // The id is the last default result column, at offset+23, and is read without a null
        // check.
        model.setId(cursor.getLong(offset + 23));
        return model;
    }

    @Override
    @NonNull
    public ColumnDef<ContractOption, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public List<ColumnDef<ContractOption, ?>> getColumns() {
        // Same order as the INSERT column list: __last_insert first, the link columns as single
        // key columns, and __id last. The joined MediaField columns are not included here.
        return Arrays.asList(mLastInsert, mCode, mAdditionalData, mWarning, mDeposit, mType, mPictureField, mAttachmentField, mHighlight, mPrice, mTotal, mName, mInformation, mQuantity, mCommission, mMaxQuantity, mMinQuantity, mId);
    }

    @Override
    @NonNull
    public String getTableName() {
        // Unescaped table name; getEscapedTableName returns the backquoted form used in SQL text.
        return "ContractOption";
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // `picture` and `attachment` reference MediaField.__id with ON UPDATE CASCADE and ON
        // DELETE CASCADE, which SQLite applies only when foreign-key enforcement is on. Because
        // `__id` carries ON CONFLICT REPLACE, an insert with an existing id replaces that row even
        // when no OR clause is given.
        return "CREATE TABLE `ContractOption` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `code` TEXT , `additionalData` TEXT , `warning` TEXT , `deposit` TEXT , `type` TEXT , `picture` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `attachment` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `highlighted` BOOLEAN , `unitPrice` TEXT , `total` TEXT , `name` TEXT , `information` TEXT , `quantity` INTEGER , `commission` INTEGER , `maxQuantity` INTEGER , `minQuantity` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // The one index covers `__last_insert`, the column created with the INDEXED flag.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_ContractOption` ON `ContractOption` (`__last_insert`)");
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        // IF EXISTS makes the drop a no-op when the table is absent, instead of an error.
        return "DROP TABLE IF EXISTS `ContractOption`";
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        // Returns the array built in the constructor itself, so its order is exactly the one
        // newModelFromCursor expects.
        return defaultResultColumns;
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Wraps the alias in backquotes for use in SQL text, for example as the name after AS in
        // the FROM clause.
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`ContractOption`";
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // Each join of MediaField uses its own child alias, so the two copies of the table stay
        // distinct. LEFT OUTER keeps options that have no picture or attachment; their joined
        // columns come back NULL, and newModelFromCursor and getFromCursor check for that.
        return "`ContractOption` AS " + getEscapedTableAlias() +
               " LEFT OUTER JOIN `MediaField` AS " + mPictureField.associationSchema.getEscapedTableAlias() +
               " ON " + mPictureField.getQualifiedName() + " = " + mPictureField.associationSchema.mId.getQualifiedName() +
               " LEFT OUTER JOIN `MediaField` AS " + mAttachmentField.associationSchema.getEscapedTableAlias() +
               " ON " + mAttachmentField.getQualifiedName() + " = " + mAttachmentField.associationSchema.mId.getQualifiedName();
    }

    @NonNull
    @Override
    public Class<ContractOption> getModelClass() {
        return ContractOption.class;
    }

    /**
     * Builds the INSERT text. The OR clause comes from onConflict, and ignoreId decides whether
     * __id appears, which must match the ignoreId later given to bindArgs.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean ignoreId) {
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        switch (onConflict) {
            // NONE adds no OR clause, so the table's own conflict clauses apply, such as REPLACE
            // on __id.
            case OnConflict.NONE:
                break;
            case OnConflict.ROLLBACK:
                builder.append(" OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                builder.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                builder.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                builder.append(" OR IGNORE");
                break;
            case OnConflict.REPLACE:
                builder.append(" OR REPLACE");
                break;
            default:
                // Any value outside the six known algorithms fails at build time instead of
                // producing invalid SQL.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Without __id there are 17 placeholders and SQLite assigns the id through AUTOINCREMENT.
        // With __id there are 18, the last one bound from getId().
        if (ignoreId) {
            builder.append(" INTO `ContractOption` (`__last_insert`,`code`,`additionalData`,`warning`,`deposit`,`type`,`picture`,`attachment`,`highlighted`,`unitPrice`,`total`,`name`,`information`,`quantity`,`commission`,`maxQuantity`,`minQuantity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            builder.append(" INTO `ContractOption` (`__last_insert`,`code`,`additionalData`,`warning`,`deposit`,`type`,`picture`,`attachment`,`highlighted`,`unitPrice`,`total`,`name`,`information`,`quantity`,`commission`,`maxQuantity`,`minQuantity`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return builder.toString();
    }
}
