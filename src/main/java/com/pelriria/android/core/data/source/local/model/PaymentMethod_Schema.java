/*
 * Describes the PaymentMethod table to Orma: its columns, the SQL that creates, indexes, drops and
 * joins it, and the conversions between a PaymentMethod object and statement arguments,
 * ContentValues or a cursor row. Writes use the column order last-insert, brandCode, params,
 * browserInfo and then the id, which is last and optional. A read joins PaymentMethodParams with a
 * LEFT OUTER JOIN, and its cursor layout is fixed by defaultResultColumns, which
 * newModelFromCursor reads by position. The params column is an AssociationDef holding a nested
 * PaymentMethodParams_Schema whose alias path is derived from this schema's path.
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
import com.pelriria.android.core.data.source.local.adapter.BrowserInfoStaticAdapter;

import java.util.Arrays;
import java.util.List;

public class PaymentMethod_Schema implements Schema<PaymentMethod> {
    /**
     * The shared instance is registered through Schemas.register when the class is loaded, and the
     * relation's upsert and the params reads go through such shared instances.
     */
    public static final PaymentMethod_Schema INSTANCE = Schemas.register(new PaymentMethod_Schema());
    /**
     * Null when the schema was built with a null root path, in which case getEscapedTableAlias
     * also returns null.
     */
    @Nullable
    private final String alias;
    public final ColumnDef<PaymentMethod, Long> mId;
    public final ColumnDef<PaymentMethod, Long> mLastInsert;
    public final ColumnDef<PaymentMethod, String> mBrandCode;
    /**
     * Stores the PaymentMethodParams id in this table and carries the joined schema used for the
     * join clause and the result columns.
     */
    public final AssociationDef<PaymentMethod, PaymentMethodParams, PaymentMethodParams_Schema> mParams;
    public final ColumnDef<PaymentMethod, BrowserInfo> mBrowserInfo;
    private final String[] defaultResultColumns;

    /**
     * Builds an alias path rooted at "PaymentMethod", so the join clause always has a table alias
     * to name.
     */
    public PaymentMethod_Schema() {
        this(new Aliases().createPath("PaymentMethod"));
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean omitId) {
        StringBuilder built = new StringBuilder();
        built.append("INSERT");
        // The codes 0 to 5 select a plain INSERT or one of SQLite's conflict clauses, and any
        // other value is rejected with IllegalArgumentException.
        switch (onConflict) {
            case 0:
                break;
            case 1:
                built.append(" OR ROLLBACK");
                break;
            case 2:
                built.append(" OR ABORT");
                break;
            case 3:
                built.append(" OR FAIL");
                break;
            case 4:
                built.append(" OR IGNORE");
                break;
            case 5:
                built.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // When omitId is set, the __id column and its fifth placeholder are left out so SQLite
        // assigns the id; bindArgs, convertToArgs and convertToContentValues skip the id on the
        // same flag.
        if (omitId) {
            built.append(" INTO `PaymentMethod` (`__last_insert`,`brandCode`,`params`,`browserInfo`) VALUES (?,?,?,?)");
        } else {
            built.append(" INTO `PaymentMethod` (`__last_insert`,`brandCode`,`params`,`browserInfo`,`__id`) VALUES (?,?,?,?,?)");
        }

        return built.toString();
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // The join keeps payment methods that have no params row; the columns of that row then
        // read as NULL, which newModelFromCursor turns into null params.
        return "`PaymentMethod` AS " + this.getEscapedTableAlias() + " LEFT OUTER JOIN `PaymentMethodParams` AS " + this.mParams.associationSchema.getEscapedTableAlias() + " ON " + this.mParams.getQualifiedName() + " = " + this.mParams.associationSchema.mId.getQualifiedName();
    }

    public PaymentMethod_Schema(@Nullable Aliases.ColumnPath rootPath) {
        // A non-null path also produces a child path "params" for the nested params schema,
        // keeping the aliases of the two tables distinct.
        this.alias = rootPath != null ? rootPath.getAlias() : null;
        // The flags mark the id as primary key, auto-assigned and AUTOINCREMENT, matching the __id
        // clause in the CREATE TABLE statement.
        this.mId = new ColumnDef<PaymentMethod, Long>(this, "__id", Long.TYPE, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull PaymentMethod object) {
                return object.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull PaymentMethod object) {
                return object.getId();
            }
        };
        // Declared INDEXED; getCreateIndexStatements supplies the matching CREATE INDEX.
        this.mLastInsert = new ColumnDef<PaymentMethod, Long>(this, "__last_insert", Long.TYPE, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull PaymentMethod object) {
                return object.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull PaymentMethod object) {
                return object.getLastInsert();
            }
        };
        this.mBrandCode = new ColumnDef<PaymentMethod, String>(this, "brandCode", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull PaymentMethod object) {
                return object.getBrandCode();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull PaymentMethod object) {
                return object.getBrandCode();
            }
        };
        this.mParams = new AssociationDef<PaymentMethod, PaymentMethodParams, PaymentMethodParams_Schema>(this, "params", PaymentMethodParams.class, "INTEGER", ColumnDef.NULLABLE, new PaymentMethodParams_Schema(rootPath != null ? rootPath.add("params", "PaymentMethodParams") : null)) {
            @Override
            @Nullable
            public PaymentMethodParams get(@NonNull PaymentMethod object) {
                return object.getParams();
            }

            @Override
            @Nullable
            public PaymentMethodParams getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // columnIndex is where the foreign key sits in the result, with the seven params
                // columns right after it. With the default layout the key is at 2, so the joined
                // params id at 9 is checked for NULL, and the params object is read from 3 onward.
                return cursor.isNull(columnIndex + 7) ? null : PaymentMethodParams_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull PaymentMethod object) {
                // Serializes the association as the params id, or null when there are no params.
                return object.getParams() != null ? object.getParams().getId() : null;
            }
        };
        this.mBrowserInfo = new ColumnDef<PaymentMethod, BrowserInfo>(this, "browserInfo", BrowserInfo.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public BrowserInfo get(@NonNull PaymentMethod object) {
                return object.getBrowserInfo();
            }

            @Override
            @Nullable
            public BrowserInfo getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // The column is stored as TEXT and turned back into a BrowserInfo through
                // BrowserInfoStaticAdapter; a NULL column yields null.
                return cursor.isNull(columnIndex) ? null : BrowserInfoStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull PaymentMethod object) {
                return BrowserInfoStaticAdapter.serialize(object.getBrowserInfo());
            }
        };
        // Order matters: this row's last-insert, brandCode and params key (0 to 2), the seven
        // params columns ending with their id (3 to 9), browserInfo (10), and this row's id (11).
        // newModelFromCursor and mParams.getFromCursor read these positions by offset, so any
        // change here must be carried over to them.
        this.defaultResultColumns = new String[]{this.mLastInsert.getQualifiedName(), this.mBrandCode.getQualifiedName(), this.mParams.getQualifiedName(), this.mParams.associationSchema.mLastInsert.getQualifiedName(), this.mParams.associationSchema.mBrandCode.getQualifiedName(), this.mParams.associationSchema.mMerchant.getQualifiedName(), this.mParams.associationSchema.mMerchantReference.getQualifiedName(), this.mParams.associationSchema.mShopperReference.getQualifiedName(), this.mParams.associationSchema.m3ds.getQualifiedName(), this.mParams.associationSchema.mId.getQualifiedName(), this.mBrowserInfo.getQualifiedName(), this.mId.getQualifiedName()};
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement out, @NonNull PaymentMethod object, boolean omitId) {
        // Bind positions are 1-based and follow the column order of getInsertStatement; a null
        // field binds NULL so that a reused statement keeps no old value.
        out.bindLong(1, object.getLastInsert());
        if (object.getBrandCode() != null) {
            out.bindString(2, object.getBrandCode());
        } else {
            out.bindNull(2);
        }

        if (object.getParams() != null) {
            out.bindLong(3, object.getParams().getId());
        } else {
            out.bindNull(3);
        }

        if (object.getBrowserInfo() != null) {
            out.bindString(4, BrowserInfoStaticAdapter.serialize(object.getBrowserInfo()));
        } else {
            out.bindNull(4);
        }

        // Position 5 is bound only when the insert statement includes __id.
        if (!omitId) {
            out.bindLong(5, object.getId());
        }

    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull PaymentMethod object, boolean omitId) {
        // Four or five slots in insert-column order; slots for null fields stay null because
        // nothing is stored in them.
        Object[] list = new Object[omitId ? 4 : 5];
        list[0] = object.getLastInsert();
        if (object.getBrandCode() != null) {
            list[1] = object.getBrandCode();
        }

        if (object.getParams() != null) {
            list[2] = object.getParams().getId();
        }

        if (object.getBrowserInfo() != null) {
            list[3] = BrowserInfoStaticAdapter.serialize(object.getBrowserInfo());
        }

        if (!omitId) {
            list[4] = object.getId();
        }

        return list;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull PaymentMethod object, boolean omitId) {
        // Keys here are unquoted column names, and null fields are put as explicit nulls, so the
        // values always name all four data columns.
        ContentValues values = new ContentValues();
        values.put("__last_insert", object.getLastInsert());
        if (object.getBrandCode() != null) {
            values.put("brandCode", object.getBrandCode());
        } else {
            values.putNull("brandCode");
        }

        if (object.getParams() != null) {
            values.put("params", object.getParams().getId());
        } else {
            values.putNull("params");
        }

        if (object.getBrowserInfo() != null) {
            values.put("browserInfo", BrowserInfoStaticAdapter.serialize(object.getBrowserInfo()));
        } else {
            values.putNull("browserInfo");
        }

        if (!omitId) {
            values.put("__id", object.getId());
        }

        return values;
    }

    @Override
    @NonNull
    public PaymentMethod newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
        // Reads the fixed layout from defaultResultColumns, offset by columnIndex, so the same
        // code works when this row sits at a non-zero position inside a wider join.
        PaymentMethod object = new PaymentMethod();
        object.setLastInsert(cursor.getLong(columnIndex + 0));
        object.setBrandCode(cursor.isNull(columnIndex + 1) ? null : cursor.getString(columnIndex + 1));
        // The params object exists only when the joined params id at offset 9 is not NULL, which
        // is the case when the join found a row; its fields are read from offset 3.
        object.setParams(!cursor.isNull(columnIndex + 2 + 7) ? PaymentMethodParams_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 2 + 1) : null);
        object.setBrowserInfo(! cursor.isNull(columnIndex + 10) ? BrowserInfoStaticAdapter.deserialize(cursor.getString(columnIndex + 10)): null);
        // The id is last in the result layout, at offset 11, after all the joined params columns.
        object.setId(cursor.getLong(columnIndex + 11));
        return object;
    }

    @Override
    @NonNull
    public List<ColumnDef<PaymentMethod, ?>> getColumns() {
        return Arrays.<ColumnDef<PaymentMethod, ?>>asList(this.mLastInsert, this.mBrandCode, this.mParams, this.mBrowserInfo, this.mId);
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // This is the single index, on __last_insert, for the range and order methods on that
        // column.
        return Arrays.<String>asList("CREATE INDEX `index___last_insert_on_PaymentMethod` ON `PaymentMethod` (`__last_insert`)");
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // With ON CONFLICT REPLACE on the primary key, an insert that supplies an existing __id
        // replaces that row. The params foreign key cascades updates and deletes from
        // PaymentMethodParams to this table.
        return "CREATE TABLE `PaymentMethod` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `brandCode` TEXT , `params` INTEGER REFERENCES `PaymentMethodParams`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `browserInfo` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return this.defaultResultColumns;
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `PaymentMethod`";
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks for use in SQL text, as the join clause in
        // getSelectFromTableClause does.
        return this.alias != null ? "`" + this.alias + "`" : null;
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`PaymentMethod`";
    }

    @Override
    @NonNull
    public Class<PaymentMethod> getModelClass() {
        return PaymentMethod.class;
    }

    @Override
    @NonNull
    public ColumnDef<PaymentMethod, Long> getPrimaryKey() {
        return this.mId;
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return this.alias;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "PaymentMethod";
    }
}
