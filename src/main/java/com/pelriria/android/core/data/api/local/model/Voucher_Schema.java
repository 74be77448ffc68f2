/*
 * Describes the Voucher table to the Orma mapper: its four columns, the SQL that creates, indexes,
 * inserts into and drops it, and the conversion between Voucher objects and database rows. Each
 * column is a ColumnDef or AssociationDef whose get, getFromCursor and getSerialized read either a
 * Voucher field or a cursor value. Rows are read through a LEFT OUTER JOIN with MediaField, so the
 * result-column list, the join clause and the cursor offsets in newModelFromCursor must keep the
 * same order. Inserts pair getInsertStatement with bindArgs or convertToArgs, which use one fixed
 * column order with the id last, and convertToContentValues builds the same values keyed by column
 * name.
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
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

@SuppressWarnings("all")
public class Voucher_Schema implements Schema<Voucher> {
    /**
     * Primary key column; the relation, selector and upsert code filter on it to find a stored
     * row.
     */
    public final ColumnDef<Voucher, Long> mId;

    public final ColumnDef<Voucher, Long> mLastInsert;

    /**
     * The picture is stored as the id of a MediaField row in the column named slug, not as its own
     * columns.
     */
    public final AssociationDef<Voucher, MediaField, MediaField_Schema> mPictureField;

    public final ColumnDef<Voucher, String> mName;

    public static final Voucher_Schema INSTANCE = Schemas.b(new Voucher_Schema());

    @Nullable
    private final String alias;

    /**
     * The alias stays null when no parent path is given, and getEscapedTableAlias then returns
     * null as well.
     */
    public Voucher_Schema(@Nullable Aliases.ColumnPath parentPath) {
        alias = null != parentPath ? parentPath.d() : null;
        // Flagged as an auto-assigned, autoincrementing primary key, so inserts may leave it out
        // and let the database pick the value.
        mId = new ColumnDef<Voucher, Long>(this, /* name = */"__id", /* type = */long.class, /* columnType = */"INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull Voucher model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Voucher model) {
                return model.getId();
            }
        };

        // Indexed column; getCreateIndexStatements creates the matching index so the range and
        // ordering filters on it can use it.
        mLastInsert = new ColumnDef<Voucher, Long>(this, /* name = */"__last_insert", /* type = */long.class, /* columnType = */"INTEGER", 0 | ColumnDef.INDEXED | 0) {
            @Override
            @NonNull
            public Long get(@NonNull Voucher model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Voucher model) {
                return model.getLastInsert();
            }
        };

        // The nested MediaField_Schema is built from this schema's parent path with the column and
        // table name, or with null when there is no parent path.
        mPictureField = new AssociationDef<Voucher, MediaField, MediaField_Schema>(this, /* columnName = */"slug", /* type = */MediaField.class, /* columnType = */"INTEGER", 0 | ColumnDef.NULLABLE | 0 , new MediaField_Schema(null != parentPath ? parentPath.a("slug", "MediaField") : null)) {
            @Nullable
            @Override
            public MediaField get(@NonNull Voucher model) {
                return model.getPictureField();
            }

            @Override
            @Nullable
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // With index at the slug column, index + 3 is the joined MediaField id column and
                // index + 1 the first MediaField column. Example: slug at position 1 checks
                // position 4 and starts reading at 2, matching the default result columns.
                return cursor.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Voucher model) {
                // Yields the MediaField id written into slug, or null when the voucher has no
                // picture.
                return model.getPictureField() != null ? model.getPictureField().getId() : null;
            }
        };

        mName = new ColumnDef<Voucher, String>(this, /* name = */"name", /* type = */String.class, /* columnType = */"TEXT", 0 | ColumnDef.NULLABLE | 0) {
            @Nullable
            @Override
            public String get(@NonNull Voucher model) {
                return model.getName();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Voucher model) {
                return model.getName();
            }
        };

        // The order here fixes the cursor positions used by newModelFromCursor: 0 last insert, 1
        // slug, 2 to 4 the three MediaField columns, 5 name, 6 id. Reordering this list without
        // changing those offsets misreads every row.
        defaultResultColumns = new String[] {
                mLastInsert.getQualifiedName(),
                mPictureField.getQualifiedName(),
                mPictureField.associationSchema.mLastInsert.getQualifiedName(),
                mPictureField.associationSchema.mUniqueId.getQualifiedName(),
                mPictureField.associationSchema.mId.getQualifiedName(),
                mName.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    public Voucher_Schema() {
        this(new Aliases().a("Voucher"));
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Deleting or renumbering a referenced MediaField row cascades to the vouchers pointing at
        // it, and inserting an existing __id replaces that row instead of failing.
        return "CREATE TABLE `Voucher` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `slug` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `name` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    private final String[] defaultResultColumns;

    @NonNull
    @Override
    public Class<Voucher> getModelClass() {
        return Voucher.class;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Voucher`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "Voucher";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null ? ((("`" + alias) + "`")) : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // The outer join keeps vouchers that have no picture; their MediaField columns come back
        // null, which newModelFromCursor checks before building a MediaField.
        return "`Voucher` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `MediaField` AS " + mPictureField.associationSchema.getEscapedTableAlias() + " ON " + mPictureField.getQualifiedName() + " = " + mPictureField.associationSchema.mId.getQualifiedName();
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Voucher`";
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public List<ColumnDef<Voucher, ?>> getColumns() {
        // Same order as the insert column lists and the bind positions 1 to 4.
        return Arrays.asList(
                mLastInsert,
                mPictureField,
                mName,
                mId
        );
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_Voucher` ON `Voucher` (`__last_insert`)"
        );
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull Voucher model, boolean withoutAutoId) {
        // Positions 1 to 4 follow the column list in getInsertStatement; the id at position 4 is
        // only set when the statement includes __id.
        statement.w(1, model.getLastInsert());

        final MediaField pictureField = model.getPictureField();
        if (pictureField != null) {
            statement.w(2, pictureField.getId());
        } else {
            statement.A(2);
        }

        final String name = model.getName();
        if (name != null) {
            statement.v(3, name);
        } else {
            statement.A(3);
        }

        if (!withoutAutoId) {
            statement.w(4, model.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Voucher model, boolean withoutAutoId) {
        // Slots for a missing picture or name are simply left null, since a new Object array
        // starts filled with null. Example: withoutAutoId true gives three slots and no id.
        Object[] args = new Object[withoutAutoId ? 3 : 4];

        args[0] = model.getLastInsert();

        final MediaField pictureField = model.getPictureField();
        if (pictureField != null) {
            args[1] = pictureField.getId();
        }

        final String name = model.getName();
        if (name != null) {
            args[2] = name;
        }

        if (!withoutAutoId) {
            args[3] = model.getId();
        }

        return args;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Voucher model, boolean withoutAutoId) {
        ContentValues values = new ContentValues();

        // Null picture and name are stored as explicit nulls so an update through these values
        // clears the old column value rather than keeping it.
        values.put("__last_insert", model.getLastInsert());

        final MediaField pictureField = model.getPictureField();
        if (pictureField != null) {
            values.put("slug", pictureField.getId());
        } else {
            values.putNull("slug");
        }

        final String name = model.getName();
        if (name != null) {
            values.put("name", name);
        } else {
            values.putNull("name");
        }

        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }

        return values;
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        final StringBuilder builder = new StringBuilder();

        builder.append("INSERT");
        // Maps the OnConflict code to an SQL clause; any code outside 0 to 5 throws. Example: code
        // 4 with withoutAutoId gives "INSERT OR IGNORE INTO `Voucher`
        // (`__last_insert`,`slug`,`name`) VALUES (?,?,?)".
        switch (onConflictAlgorithm) {
            case /* NONE */0:
                // nop
                break;

            case /* ROLLBACK */1:
                builder.append(" OR ROLLBACK");
                break;

            case /* ABORT */2:
                builder.append(" OR ABORT");
                break;

            case /* FAIL */3:
                builder.append(" OR FAIL");
                break;

            case /* IGNORE */4:
                builder.append(" OR IGNORE");
                break;

            case /* REPLACE */5:
                builder.append(" OR REPLACE");
                break;

            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }

        // The column lists here must match the argument counts built by bindArgs and convertToArgs
        // for the same withoutAutoId value.
        if (withoutAutoId) {
            builder.append(" INTO `Voucher` (`__last_insert`,`slug`,`name`) VALUES (?,?,?)");
        } else {
            builder.append(" INTO `Voucher` (`__last_insert`,`slug`,`name`,`__id`) VALUES (?,?,?,?)");
        }

        return builder.toString();
    }

    @Override
    @NonNull
    public Voucher newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        final Voucher model = new Voucher();

        model.setLastInsert(cursor.getLong(offset + 0));

        // offset + 1 + 3 is the joined MediaField id; when the outer join found no MediaField row
        // it is null and the picture stays null, otherwise MediaField parsing starts at offset +
        // 2.
        model.setPictureField((cursor.isNull(offset + 1 + 3)) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 2));

        model.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));

        // The voucher id is the last of the seven default result columns.
        model.setId(cursor.getLong(offset + 6));

        return model;
    }

    @Override
    @NonNull
    public ColumnDef<Voucher, Long> getPrimaryKey() {
        return mId;
    }
}
