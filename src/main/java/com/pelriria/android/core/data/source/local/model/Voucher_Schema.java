/*
 * Maps Voucher objects to and from the `Voucher` table, whose `slug` column holds the id of a
 * linked MediaField row. The constructor builds one column definition per stored field, then fixes
 * the result-column order that newModelFromCursor reads by position. getSelectFromTableClause
 * supplies the join that makes the extra MediaField columns available to those reads. Writes go
 * through getInsertStatement and then bindArgs, convertToArgs or convertToContentValues, which all
 * keep one column order: __last_insert, slug, name, then __id unless it is omitted.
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
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

/**
 * Schema for {@link Voucher}.
 */
public class Voucher_Schema implements Schema<Voucher> {

    /**
     * Shared instance, registered with Schemas when the class loads; it is built with the alias
     * path created for "Voucher".
     */
    public static final Voucher_Schema INSTANCE = Schemas.register(new Voucher_Schema());

    public final ColumnDef<Voucher, Long> mId;

    public final ColumnDef<Voucher, Long> mLastInsert;

    /**
     * Stored as the `slug` INTEGER column holding the MediaField id; it also carries the nested
     * MediaField schema used for the join.
     */
    public final AssociationDef<Voucher, MediaField, MediaField_Schema> mPictureField;

    public final ColumnDef<Voucher, String> mName;

    /**
     * Built once in the constructor; its order decides the cursor offsets used by
     * newModelFromCursor and by mPictureField.getFromCursor.
     */
    private final String[] $defaultResultColumns;

    @Nullable
    private final String $alias;

    public Voucher_Schema() {
        this(new Aliases().createPath("Voucher"));
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean omitId) {
        StringBuilder buff = new StringBuilder();
        buff.append("INSERT");

        // Each known conflict mode adds its SQLite "OR ..." clause and NONE adds nothing; any
        // other int throws IllegalArgumentException.
        switch (onConflict) {
            case OnConflict.NONE:
                break;
            case OnConflict.REPLACE:
                buff.append(" OR REPLACE");
                break;
            case OnConflict.ROLLBACK:
                buff.append(" OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                buff.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                buff.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                buff.append(" OR IGNORE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // With omitId the id column is left out so SQLite assigns the AUTOINCREMENT key; REPLACE
        // with omitId gives INSERT OR REPLACE INTO `Voucher` (`__last_insert`,`slug`,`name`)
        // VALUES (?,?,?). The placeholder order must match bindArgs and convertToArgs.
        if (omitId) {
            buff.append(" INTO `Voucher` (`__last_insert`,`slug`,`name`) VALUES (?,?,?)");
        } else {
            buff.append(" INTO `Voucher` (`__last_insert`,`slug`,`name`,`__id`) VALUES (?,?,?,?)");
        }

        return buff.toString();
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        StringBuilder buff = new StringBuilder();
        // The LEFT OUTER JOIN keeps vouchers whose slug is null or matches no MediaField; their
        // MediaField columns come back NULL, so the cursor readers test the MediaField id before
        // building a picture.
        buff.append("`Voucher` AS ").append(getEscapedTableAlias())
                .append(" LEFT OUTER JOIN `MediaField` AS ").append(mPictureField.associationSchema.getEscapedTableAlias())
                .append(" ON ").append(mPictureField.getQualifiedName())
                .append(" = ").append(mPictureField.associationSchema.mId.getQualifiedName())
            ;
        return buff.toString();
    }

    public Voucher_Schema(@Nullable Aliases.ColumnPath $) {
        $alias = $ != null ? $.getAlias() : null;
        mId = new ColumnDef<Voucher, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull Voucher table) {
                return table.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.getLong(offset);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Voucher table) {
                return table.getId();
            }
        };
        mLastInsert = new ColumnDef<Voucher, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull Voucher table) {
                return table.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.getLong(offset);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Voucher table) {
                return table.getLastInsert();
            }
        };
        // The joined MediaField gets its own alias under the slug path, keeping its columns apart
        // from Voucher's in the joined select; a null path gives it none.
        Aliases.ColumnPath mPictureField_cp = $ != null ? $.add("slug", "MediaField") : null;
        mPictureField = new AssociationDef<Voucher, MediaField, MediaField_Schema>(this, "slug", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(mPictureField_cp)) {
            @Nullable
            @Override
            public MediaField get(@NonNull Voucher model) {
                return model.getPictureField();
            }

            @Nullable
            @Override
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                // Here offset is the slug column's position: offset + 3 is the joined MediaField
                // id and offset + 1 is where MediaField's columns begin. With the default columns
                // slug sits at 1, so index 4 is tested and MediaField is read from index 2.
                return cursor.isNull(offset + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Voucher model) {
                // Only the linked MediaField's id is stored; a null picture becomes a null slug.
                return model.getPictureField() != null ? model.getPictureField().getId() : null;
            }
        };
        mName = new ColumnDef<Voucher, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Voucher table) {
                return table.getName();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset) ? null : cursor.getString(offset);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Voucher table) {
                return table.getName();
            }
        };

        // Positions: 0 __last_insert, 1 slug, 2 to 4 the three MediaField columns ending with its
        // __id, 5 name, 6 __id. Adding or moving an entry shifts every fixed offset in
        // newModelFromCursor.
        $defaultResultColumns = new String[]{
            mLastInsert.getQualifiedName(),
            mPictureField.getQualifiedName(),
            mPictureField.associationSchema.mLastInsert.getQualifiedName(),
            mPictureField.associationSchema.mUniqueId.getQualifiedName(),
            mPictureField.associationSchema.mId.getQualifiedName(),
            mName.getQualifiedName(),
            mId.getQualifiedName(),
        };
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Voucher model, boolean omitId) {
        // Parameter indexes 1 to 3 follow the column order of getInsertStatement; index 4, the id,
        // is bound only when the statement includes __id.
        stmt.bindLong(1, model.getLastInsert());
        if (model.getPictureField() != null) {
            stmt.bindLong(2, model.getPictureField().getId());
        } else {
            stmt.bindNull(2);
        }
        if (model.getName() != null) {
            stmt.bindString(3, model.getName());
        } else {
            stmt.bindNull(3);
        }

        if (!omitId) {
            stmt.bindLong(4, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Voucher model, boolean omitId) {
        // Three or four slots matching the insert placeholders; a null picture or name leaves its
        // slot null.
        Object[] results = new Object[omitId ? 3 : 4];
        results[0] = model.getLastInsert();
        if (model.getPictureField() != null) {
            results[1] = model.getPictureField().getId();
        }
        if (model.getName() != null) {
            results[2] = model.getName();
        }

        if (!omitId) {
            results[3] = model.getId();
        }
        return results;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Voucher model, boolean omitId) {
        // A null picture or name is put as an explicit NULL rather than left out of the values.
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        if (model.getPictureField() != null) {
            values.put("slug", model.getPictureField().getId());
        } else {
            values.putNull("slug");
        }
        if (model.getName() != null) {
            values.put("name", model.getName());
        } else {
            values.putNull("name");
        }

        if (!omitId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public Voucher newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Reads by fixed position from the default result columns; the offset + 1 + 3 and offset +
        // 1 + 1 forms repeat the slug-relative arithmetic of mPictureField.getFromCursor with slug
        // at offset + 1.
        Voucher model = new Voucher();
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setPictureField(cursor.isNull(offset + 1 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 1 + 1));
        model.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        model.setId(cursor.getLong(offset + 6));
        return model;
    }

    @NonNull
    @Override
    public List<ColumnDef<Voucher, ?>> getColumns() {
        return Arrays.asList(
                this.mLastInsert,
                this.mPictureField,
                this.mName,
                this.mId);
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_Voucher` ON `Voucher` (`__last_insert`)");
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // `__last_insert` defaults to 0, deleting or re-keying the referenced MediaField row
        // cascades to this row, and inserting an existing `__id` replaces the old row because of
        // ON CONFLICT REPLACE.
        return "CREATE TABLE `Voucher` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `slug` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `name` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Voucher`";
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Voucher`";
    }

    @NonNull
    @Override
    public Class<Voucher> getModelClass() {
        return Voucher.class;
    }

    @NonNull
    @Override
    public ColumnDef<Voucher, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return $alias;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "Voucher";
    }
}
