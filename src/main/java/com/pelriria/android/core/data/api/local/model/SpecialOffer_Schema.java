/*
 * Maps SpecialOffer objects to the SpecialOffer table and back. It supplies the table and index
 * DDL, the column definitions that query builders use, INSERT text with matching argument binding,
 * and cursor-to-object conversion. Column order is a shared contract. __last_insert, percentage,
 * tagline and __id appear in that order in defaultResultColumns, getColumns and the INSERT column
 * list, at bindArgs positions 1 to 4, at convertToArgs indexes 0 to 3 and at newModelFromCursor
 * offsets 0 to 3. An optional alias changes the escaped alias and the FROM clause.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.List;

/**
 * @brief Auto-generated schema for {@link SpecialOffer}
 */
public class SpecialOffer_Schema implements Schema<SpecialOffer> {

    /**
     * Shared unaliased instance, built with the no-argument constructor and passed through
     * Schemas.b before being stored.
     */
    public static final SpecialOffer_Schema INSTANCE = Schemas.b(new SpecialOffer_Schema());

    /**
     * Null for the plain table; getEscapedTableAlias and getSelectFromTableClause use it only when
     * it is non-null.
     */
    @Nullable
    private final String alias;

    /**
     * Primary key flagged AUTO_VALUE and AUTOINCREMENT, matching the AUTOINCREMENT clause in
     * getCreateTableStatement.
     */
    public final ColumnDef<SpecialOffer, Long> mId;

    /**
     * Flagged INDEXED, matching the single CREATE INDEX statement; the table declares it NOT NULL
     * DEFAULT 0.
     */
    public final ColumnDef<SpecialOffer, Long> mLastInsert;

    public final ColumnDef<SpecialOffer, Double> mPercentage;

    public final ColumnDef<SpecialOffer, String> mTagline;

    /**
     * Computed once, after every column exists, and the same array is returned on each call.
     */
    private final String[] defaultResultColumns;

    public SpecialOffer_Schema() {
        this(null);
    }

    public SpecialOffer_Schema(@Nullable Aliases.ColumnPath aliasPath) {
        // The alias text comes from aliasPath.d(); with no path the schema stays unaliased.
        this.alias = aliasPath != null ? aliasPath.d() : null;

            this.mId = new ColumnDef<SpecialOffer, Long>(
                this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull SpecialOffer model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // __id is an INTEGER PRIMARY KEY, so it is read directly without an isNull check.
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull SpecialOffer model) {
                return model.getId();
            }
            };

            this.mLastInsert = new ColumnDef<SpecialOffer, Long>(
                this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull SpecialOffer model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull SpecialOffer model) {
                return model.getLastInsert();
            }
            };

            this.mPercentage = new ColumnDef<SpecialOffer, Double>(
                this, "percentage", Double.class, "REAL", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Double get(@NonNull SpecialOffer model) {
                return model.getPercentage();
            }

            @Override
            @Nullable
            public Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Checks isNull first because the result of Cursor.getDouble on a NULL column is
                // implementation-defined, which could hide a missing percentage.
                return cursor.isNull(columnIndex) ? null : cursor.getDouble(columnIndex);
            }

            @Override
            @Nullable
            public Double getSerialized(@NonNull SpecialOffer model) {
                return model.getPercentage();
            }
            };

            this.mTagline = new ColumnDef<SpecialOffer, String>(
                this, "tagline", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull SpecialOffer model) {
                return model.getTagline();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull SpecialOffer model) {
                return model.getTagline();
            }
            };

        // This order matches the offsets newModelFromCursor reads: __last_insert at 0 through __id
        // at 3.
        this.defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            mPercentage.getQualifiedName(),
            mTagline.getQualifiedName(),
            mId.getQualifiedName(),
        };
    }

    @Override
    @NonNull
    public String getTableName() {
        return "SpecialOffer";
    }

    @NonNull
    @Override
    public List<ColumnDef<SpecialOffer, ?>> getColumns() {
        return Arrays.asList(
            mLastInsert,
            mPercentage,
            mTagline,
            mId
        );
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_SpecialOffer` ON `SpecialOffer` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public Class<SpecialOffer> getModelClass() {
        return SpecialOffer.class;
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`SpecialOffer`";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return this.alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        return this.alias != null ? "`" + alias + "`" : null;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // With alias s1 this gives `SpecialOffer` AS `s1`; without an alias it gives just
        // `SpecialOffer`.
        return this.getEscapedTableName()
            + (this.alias != null ? (" AS `" + alias + "`") : "");
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return this.defaultResultColumns;
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // __id uses ON CONFLICT REPLACE, so inserting a row with an existing id replaces the old
        // row.
        return "CREATE TABLE `SpecialOffer` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `percentage` REAL , `tagline` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `SpecialOffer`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // The integer picks the conflict clause. For example, 4 with withoutId true gives INSERT
        // OR IGNORE INTO `SpecialOffer` (`__last_insert`,`percentage`,`tagline`) VALUES (?,?,?).
        switch (onConflict) {
            case 0:
                break;
            case 1:
                sb.append(" OR ROLLBACK");
                break;
            case 2:
                sb.append(" OR ABORT");
                break;
            case 3:
                sb.append(" OR FAIL");
                break;
            case 4:
                sb.append(" OR IGNORE");
                break;
            case 5:
                sb.append(" OR REPLACE");
                break;
            // Values outside 0 to 5 throw IllegalArgumentException instead of returning text.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // withoutId drops __id and its placeholder; bindArgs and convertToArgs must get the same
        // flag so their argument count matches.
        if (withoutId) { 
                sb.append(" INTO `SpecialOffer` (`__last_insert`,`percentage`,`tagline`) VALUES (?,?,?)");
        } else {
            sb.append(" INTO `SpecialOffer` (`__last_insert`,`percentage`,`tagline`,`__id`) VALUES (?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull SpecialOffer model, boolean withoutId) { 
        // Positions 1 to 3 follow the INSERT column list. A null percentage or tagline takes a
        // separate call with only its position.
        stmt.w(1, model.getLastInsert());
        if (model.getPercentage() != null) {
            stmt.q(2, model.getPercentage());
        } else {
            stmt.A(2);
        }
        if (model.getTagline() != null) {
            stmt.v(3, model.getTagline());
        } else {
            stmt.A(3);
        }
        // Position 4 exists only in the with-id statement, so it is bound only when withoutId is
        // false.
        if (!withoutId) {
          stmt.w(4, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull SpecialOffer model, boolean withoutId) {
        // Sized 3 or 4 to match the placeholders. A null field leaves its slot null, e.g. a model
        // with only a tagline gives [lastInsert, null, tagline], plus the id when requested.
        Object[] args = new Object[withoutId ? 3 : 4];
            args[0] = model.getLastInsert();
        if (model.getPercentage() != null) {
            args[1] = model.getPercentage();
        }
        if (model.getTagline() != null) {
            args[2] = model.getTagline();
        }
        if (!withoutId) {
          args[3] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull SpecialOffer model, boolean withoutId) {
        // Keys are unescaped column names. Nulls are written with putNull, so the percentage and
        // tagline keys are always present.
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        if (model.getPercentage() != null) {
            values.put("percentage", model.getPercentage());
        } else {
          values.putNull("percentage");
        }
        if (model.getTagline() != null) {
            values.put("tagline", model.getTagline());
        } else {
          values.putNull("tagline");
        }
        if (!withoutId) {
          values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public ColumnDef<SpecialOffer, Long> getPrimaryKey() {
        return this.mId;
    }

    @Override
    @NonNull
    public SpecialOffer newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndexOffset) {
        // Reads four consecutive columns starting at columnIndexOffset in defaultResultColumns
        // order; with offset 5, __id comes from index 8.
        SpecialOffer model = new SpecialOffer();
            model.setLastInsert(
                cursor.getLong(columnIndexOffset + 0)
            );
            // Nullable columns check isNull first so SQL NULL becomes a Java null.
            model.setPercentage(
                cursor.isNull(columnIndexOffset + 1)
                    ? null
                    : cursor.getDouble(columnIndexOffset + 1)
            );
            model.setTagline(
                cursor.isNull(columnIndexOffset + 2)
                    ? null
                    : cursor.getString(columnIndexOffset + 2)
            );
            model.setId(
                cursor.getLong(columnIndexOffset + 3)
            );
        return model;
    }
}
