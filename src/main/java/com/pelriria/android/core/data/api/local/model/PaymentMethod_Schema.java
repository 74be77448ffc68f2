/*
 * Describes the PaymentMethod table to Orma: its columns, the SQL to create, index, drop and
 * insert, and the mapping between a PaymentMethod and a row. A row may point to a
 * PaymentMethodParams row through the params column, and reads join that table with a LEFT OUTER
 * JOIN. The result column order fixed in the constructor is the order that newModelFromCursor and
 * the params association read by offset. getInsertStatement, bindArgs, convertToArgs and
 * convertToContentValues share one column order: last insert, brand code, params id, browser info,
 * then the id only when autoId is false. BrowserInfo is stored as text through
 * BrowserInfoStaticAdapter.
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
import com.pelriria.android.core.data.api.local.adapter.BrowserInfoStaticAdapter;

import java.util.Arrays;
import java.util.List;

/** Schema class for {@link com.pelriria.android.core.data.api.local.model.PaymentMethod}. */
public class PaymentMethod_Schema implements Schema<PaymentMethod> {

    /**
     * Single shared schema, built with the default PaymentMethod alias path and passed through
     * Schemas.register.
     */
    public static final PaymentMethod_Schema INSTANCE = Schemas.register(new PaymentMethod_Schema());

    /**
     * Table alias taken from the column path; it is null when constructed with a null path, and
     * getEscapedTableAlias is then null too.
     */
    @Nullable
    private final String alias;

    public final ColumnDef<PaymentMethod, Long> mId;

    public final ColumnDef<PaymentMethod, Long> mLastInsert;

    public final ColumnDef<PaymentMethod, String> mBrandCode;

    /**
     * Association to the params row, stored as that row's id in an INTEGER column, with its own
     * nested schema whose alias derives from this one's path.
     */
    public final AssociationDef<PaymentMethod, PaymentMethodParams, PaymentMethodParams_Schema> mParams;

    public final ColumnDef<PaymentMethod, BrowserInfo> mBrowserInfo;

    private final String[] defaultResultColumns;

    /**
     * Starts a fresh alias path rooted at PaymentMethod, so a schema built this way, INSTANCE
     * included, has an alias for use in the join.
     */
    public PaymentMethod_Schema() {
        this(new Aliases().createPath("PaymentMethod"));
    }

    public PaymentMethod_Schema(@Nullable Aliases.ColumnPath current) {
        this.alias = current != null
            ? current.getAlias()
            : null;

        // Primary key __id is assigned by the database with AUTOINCREMENT and read from the cursor
        // as a long.
        this.mId = new ColumnDef<PaymentMethod, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {@Override @NonNull public Long get(@NonNull PaymentMethod model) {
            return model.getId();
        }

        @Override @NonNull public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.getLong(index);
        }

            @Override @NonNull
            public Long getSerialized(@NonNull PaymentMethod model) {
                return model.getId();
            }
        };

        // __last_insert is indexed (see getCreateIndexStatements) and is not nullable, defaulting
        // to 0 in the table.
        this.mLastInsert = new ColumnDef<PaymentMethod, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {@Override @NonNull public Long get(@NonNull PaymentMethod model) {
            return model.getLastInsert();
        }

        @Override @NonNull public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.getLong(index);
        }

            @Override @NonNull
            public Long getSerialized(@NonNull PaymentMethod model) {
                return model.getLastInsert();
            }
        };

        this.mBrandCode = new ColumnDef<PaymentMethod, String>(this, "brandCode", String.class, "TEXT", ColumnDef.NULLABLE) {@Nullable @Override public String get(@NonNull PaymentMethod model) {
            return model.getBrandCode();
        }

        @Override @Nullable public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.isNull(index) ? null : cursor.getString(index);
        }

            @Override @Nullable
            public String getSerialized(@NonNull PaymentMethod model) {
                return model.getBrandCode();
            }
        };

        // With a path, the nested params schema gets a child path named params, so its columns
        // carry their own alias distinct from PaymentMethod's; with no path it has none.
        this.mParams = new AssociationDef<PaymentMethod, PaymentMethodParams, PaymentMethodParams_Schema>(this, "params", PaymentMethodParams.class, "INTEGER", ColumnDef.NULLABLE, new PaymentMethodParams_Schema(current != null ? current.add("params", "PaymentMethodParams") : null)) {@Nullable @Override public PaymentMethodParams get(@NonNull PaymentMethod model) {
            return model.getParams();
        }

        // The joined PaymentMethodParams columns follow this one; its id is the seventh of them.
        @Override @Nullable public PaymentMethodParams getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.isNull(index + 7) ? null : PaymentMethodParams_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
        }

            @Override @Nullable
            public Long getSerialized(@NonNull PaymentMethod model) {
                return model.getParams() != null ? model.getParams().getId() : null;
            }
        };

        this.mBrowserInfo = new ColumnDef<PaymentMethod, BrowserInfo>(this, "browserInfo", BrowserInfo.class, "TEXT", ColumnDef.NULLABLE) {@Nullable @Override public BrowserInfo get(@NonNull PaymentMethod model) {
            return model.getBrowserInfo();
        }

        @Override @Nullable public BrowserInfo getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            // Text stored in browserInfo is turned back into a BrowserInfo by the adapter; SQL
            // NULL maps to null without calling it.
            return cursor.isNull(index) ? null : BrowserInfoStaticAdapter.deserialize(cursor.getString(index));
        }

            @Override @Nullable
            public String getSerialized(@NonNull PaymentMethod model) {
                return BrowserInfoStaticAdapter.serialize(model.getBrowserInfo());
            }
        };

        // Result column order that readers rely on by offset: 0 last insert, 1 brand code, 2
        // params, 3 to 9 the seven joined params columns ending with its id, 10 browser info, 11
        // id. Adding or moving a column here means updating every offset in newModelFromCursor and
        // in the params getFromCursor.
        this.defaultResultColumns = new String[] {this.mLastInsert.getQualifiedName(), this.mBrandCode.getQualifiedName(), this.mParams.getQualifiedName(), this.mParams.associationSchema.mLastInsert.getQualifiedName(), this.mParams.associationSchema.mBrandCode.getQualifiedName(), this.mParams.associationSchema.mMerchant.getQualifiedName(), this.mParams.associationSchema.mMerchantReference.getQualifiedName(), this.mParams.associationSchema.mShopperReference.getQualifiedName(), this.mParams.associationSchema.m3ds.getQualifiedName(), this.mParams.associationSchema.mId.getQualifiedName(), this.mBrowserInfo.getQualifiedName(), this.mId.getQualifiedName()};
    }

    @Override
    @NonNull
    public Class<PaymentMethod> getModelClass() {
        return PaymentMethod.class;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "PaymentMethod";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // The LEFT OUTER JOIN keeps payment methods that have no params row; their joined columns,
        // the params id included, come back NULL, which is how the readers detect a missing
        // association.
        return "`PaymentMethod` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `PaymentMethodParams` AS " + mParams.associationSchema.getEscapedTableAlias() + " ON " + mParams.getQualifiedName() + " = " + mParams.associationSchema.mId.getQualifiedName();
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`PaymentMethod`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null
            ? ("`" + alias + "`")
            : null;
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean autoId) {
        // The conflict clause goes before INTO. For example, IGNORE with autoId true yields INSERT
        // OR IGNORE INTO `PaymentMethod` (`__last_insert`,`brandCode`,`params`,`browserInfo`)
        // VALUES (?,?,?,?). A value outside the six handled constants raises
        // IllegalArgumentException.
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (onConflict) {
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
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // With autoId the id column is left out so the database assigns it; otherwise __id is the
        // fifth placeholder, matching index 5 in bindArgs and slot 4 in convertToArgs.
        if (autoId) {
            sb.append(" INTO `PaymentMethod` (`__last_insert`,`brandCode`,`params`,`browserInfo`) VALUES (?,?,?,?)");
        } else {
            sb.append(" INTO `PaymentMethod` (`__last_insert`,`brandCode`,`params`,`browserInfo`,`__id`) VALUES (?,?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // __id is declared ON CONFLICT REPLACE, so inserting an existing id replaces that row
        // instead of failing, and params is declared to reference PaymentMethodParams with
        // cascading update and delete.
        return "CREATE TABLE `PaymentMethod` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `brandCode` TEXT , `params` INTEGER REFERENCES `PaymentMethodParams`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `browserInfo` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index___last_insert_on_PaymentMethod` ON `PaymentMethod` (`__last_insert`)");
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `PaymentMethod`";
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public List<ColumnDef<PaymentMethod, ?>> getColumns() {
        // Same order as the insert statement's column list, with the id last.
        return Arrays.asList(this.mLastInsert, this.mBrandCode, this.mParams, this.mBrowserInfo, this.mId);
    }

    @Override
    @NonNull
    public ColumnDef<PaymentMethod, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public PaymentMethod newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int pos) {
        PaymentMethod model = new PaymentMethod();
        // Offsets are relative to pos and follow defaultResultColumns; the chains of ones spell
        // out each offset, e.g. browser info at pos + 10 and id at pos + 11. The params column
        // itself at pos + 2 is not read: params is rebuilt from the joined columns starting at pos
        // + 3 and is null when the joined id at pos + 9 is NULL.
        model.setLastInsert(cursor.getLong(pos + 0));
        model.setBrandCode(cursor.isNull(pos + 1) ? null : cursor.getString(pos + 1));
        // The joined PaymentMethodParams columns start right after the params column.
        model.setParams(cursor.isNull(pos + 1 + 1 + 7) ? null : PaymentMethodParams_Schema.INSTANCE.newModelFromCursor(conn, cursor, pos + 1 + 1 + 1));
        model.setBrowserInfo(cursor.isNull(pos + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1) ? null : BrowserInfoStaticAdapter.deserialize(cursor.getString(pos + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1)));
        model.setId(cursor.getLong(pos + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1));
        return model;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull PaymentMethod model, boolean autoId) {
        ContentValues values = new ContentValues();
        // Keys here are bare column names; each nullable column gets an explicit NULL, so an
        // update made with these values clears a field that the model leaves null.
        values.put("__last_insert", model.getLastInsert());
        if (model.getBrandCode() != null) {
            values.put("brandCode", model.getBrandCode());
        } else {
            values.putNull("brandCode");
        }
        if (model.getParams() != null) {
            // Only the params row's id is written, not the params object; the relation's upsert
            // stores params first to get this id.
            values.put("params", model.getParams().getId());
        } else {
            values.putNull("params");
        }
        if (model.getBrowserInfo() != null) {
            values.put("browserInfo", BrowserInfoStaticAdapter.serialize(model.getBrowserInfo()));
        } else {
            values.putNull("browserInfo");
        }
        // The id is included only when the caller supplies it instead of letting the database
        // assign one.
        if (!autoId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull PaymentMethod model, boolean autoId) {
        // Placeholder indexes are 1-based and follow getInsertStatement's column list.
        stmt.bindLong(1, model.getLastInsert());
        if (model.getBrandCode() != null) {
            stmt.bindString(2, model.getBrandCode());
        } else {
            stmt.bindNull(2);
        }
        if (model.getParams() != null) {
            stmt.bindLong(3, model.getParams().getId());
        } else {
            stmt.bindNull(3);
        }
        if (model.getBrowserInfo() != null) {
            stmt.bindString(4, BrowserInfoStaticAdapter.serialize(model.getBrowserInfo()));
        } else {
            stmt.bindNull(4);
        }
        if (!autoId) {
            stmt.bindLong(5, model.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull PaymentMethod model, boolean autoId) {
        // The length follows the placeholder count, 4 or 5; slots for null fields keep the array's
        // default null and are not set explicitly.
        Object[] args = new Object[autoId ? 4 : 5];
        args[0] = model.getLastInsert();
        if (model.getBrandCode() != null) {
            args[1] = model.getBrandCode();
        }
        if (model.getParams() != null) {
            args[2] = model.getParams().getId();
        }
        if (model.getBrowserInfo() != null) {
            args[3] = BrowserInfoStaticAdapter.serialize(model.getBrowserInfo());
        }
        if (!autoId) {
            args[4] = model.getId();
        }
        return args;
    }
}
