/*
 * Maps RatingComment objects to and from the SQLite table `RatingComment` for the Orma library.
 * Each ColumnDef field pairs a column name, Java type and SQL type with three accessors: one reads
 * the model value, one gives the value to store, and one reads it back from a cursor. The
 * constructor builds the default result columns from those fields, and Java runs field
 * initializers before the constructor body, so the fields already exist there. Writes use
 * getInsertStatement, and the placeholders it emits must line up with bindArgs, convertToArgs and
 * convertToContentValues. Reads use newModelFromCursor, whose offsets follow
 * getDefaultResultColumns.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class RatingComment_Schema implements Schema<RatingComment> {

    /**
     * Primary key `__id`, read with a plain getLong and no null check because the model holds it
     * as a long. The table declares it INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, so
     * inserting a row whose `__id` already exists replaces the old row.
     */
    public final ColumnDef<RatingComment, Long> mId = new ColumnDef<RatingComment, Long>(this,"__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
        @Override
        @NonNull
        public Long get(@NonNull RatingComment object) {
            return object.getId();
        }

        @Override
        @NonNull
        public Long getSerialized(@NonNull RatingComment object) {
            return object.getId();
        }

        @Override
        @NonNull
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getLong(columnIndex);
        }
    };

    /**
     * Non-null long column with the INDEXED flag. It pairs with the single index that
     * getCreateIndexStatements returns, and with the NOT NULL DEFAULT 0 in the CREATE TABLE.
     */
    public final ColumnDef<RatingComment, Long> mLastInsert = new ColumnDef<RatingComment, Long>(this,"__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
        @Override
        @NonNull
        public Long get(@NonNull RatingComment object) {
            return object.getLastInsert();
        }

        @Override
        @NonNull
        public Long getSerialized(@NonNull RatingComment object) {
            return object.getLastInsert();
        }

        @Override
        @NonNull
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getLong(columnIndex);
        }
    };

    /**
     * Nullable text column. getFromCursor checks isNull before getString, so a SQL NULL always
     * comes back as Java null; the author, comment and language columns follow the same pattern.
     */
    public final ColumnDef<RatingComment, String> mStatus = new ColumnDef<RatingComment, String>(this,"status", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public String get(@NonNull RatingComment object) {
            return object.getStatus();
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull RatingComment object) {
            return object.getStatus();
        }

        @Override
        @Nullable
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
    };

    public final ColumnDef<RatingComment, String> mAuthor = new ColumnDef<RatingComment, String>(this,"author", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public String get(@NonNull RatingComment object) {
            return object.getAuthor();
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull RatingComment object) {
            return object.getAuthor();
        }

        @Override
        @Nullable
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
    };

    public final ColumnDef<RatingComment, String> mComment = new ColumnDef<RatingComment, String>(this,"comment", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public String get(@NonNull RatingComment object) {
            return object.getComment();
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull RatingComment object) {
            return object.getComment();
        }

        @Override
        @Nullable
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
    };

    /**
     * Here the model type and the stored type differ. get returns the Date, but getSerialized
     * returns a Long from BuiltInSerializers.s and the SQL type is INTEGER. Reading reverses this:
     * getFromCursor takes a long and passes it through BuiltInSerializers.f, and it skips that
     * call when the column is NULL.
     */
    public final ColumnDef<RatingComment, Date> mDate = new ColumnDef<RatingComment, Date>(this,"date", Date.class, "INTEGER", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public Date get(@NonNull RatingComment object) {
            return object.getDate();
        }

        @Override
        @Nullable
        public Long getSerialized(@NonNull RatingComment object) {
            return BuiltInSerializers.s(object.getDate());
        }

        @Override
        @Nullable
        public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : BuiltInSerializers.f(cursor.getLong(columnIndex));
        }
    };

    public final ColumnDef<RatingComment, String> mLanguage = new ColumnDef<RatingComment, String>(this,"language", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public String get(@NonNull RatingComment object) {
            return object.getLanguage();
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull RatingComment object) {
            return object.getLanguage();
        }

        @Override
        @Nullable
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
    };

    /**
     * Nullable Integer column. The isNull check comes before getInt, so a missing note stays null
     * instead of turning into whatever getInt returns for NULL.
     */
    public final ColumnDef<RatingComment, Integer> mNote = new ColumnDef<RatingComment, Integer>(this,"note", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public Integer get(@NonNull RatingComment object) {
            return object.getNote();
        }

        @Override
        @Nullable
        public Integer getSerialized(@NonNull RatingComment object) {
            return object.getNote();
        }

        @Override
        @Nullable
        public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.isNull(columnIndex) ? null : Integer.valueOf(cursor.getInt(columnIndex));
        }
    };

    /**
     * Shared schema with no alias, built by the no-argument constructor.
     */
    public static final RatingComment_Schema INSTANCE = Schemas.b(new RatingComment_Schema());

    /**
     * Qualified column names in the order newModelFromCursor reads them: `__last_insert` at offset
     * 0 through `__id` at offset 7. Reordering them without changing that method would put values
     * into the wrong setters.
     */
    private final String $defaultResultColumns[];

    @Nullable
    private final String $alias;

    /**
     * Delegates with a null path, which leaves $alias null and the table unaliased.
     */
    public RatingComment_Schema() {
        this((Aliases.ColumnPath) null);
    }

    /**
     * for table alias
     */
    public RatingComment_Schema(@Nullable Aliases.ColumnPath currentPath) {

        // A null path gives a null alias. getEscapedTableAlias and getSelectFromTableClause both
        // test for that to decide whether to emit an alias.
        this.$alias = currentPath != null ? currentPath.d() : null;

        // Same column order as getColumns, the CREATE TABLE statement and the insert column list:
        // `__id` last, everything else in field order.
        this.$defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mStatus.getQualifiedName(),
                mAuthor.getQualifiedName(),
                mComment.getQualifiedName(),
                mDate.getQualifiedName(),
                mLanguage.getQualifiedName(),
                mNote.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    @Override
    @NonNull
    public String getTableName() {
        return "RatingComment";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RatingComment`";
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // `__last_insert` has a DEFAULT of 0, so a row inserted without it still meets NOT NULL.
        // `__id` comes last, which lets the insert statement drop it from the end of its column
        // list.
        return "CREATE TABLE `RatingComment` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `status` TEXT , `author` TEXT , `comment` TEXT , `date` INTEGER , `language` TEXT , `note` INTEGER , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // One index only, on `__last_insert`, which speeds the filters and orderings the selector
        // offers on that column.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_RatingComment` ON `RatingComment` (`__last_insert`)");
    }

    @Override
    @NonNull
    public ColumnDef<RatingComment, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public List<ColumnDef<RatingComment, ?>> getColumns() {
        return Arrays.<ColumnDef<RatingComment, ?>>asList(
                mLastInsert,
                mStatus,
                mAuthor,
                mComment,
                mDate,
                mLanguage,
                mNote,
                mId
        );
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks. It returns null, not an empty string, when there is no
        // alias.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // The alias is appended to the escaped name. For example, alias r gives `RatingComment` AS
        // `r`, and no alias gives just `RatingComment`.
        String tableName = "`RatingComment`";
        if ($alias != null) {
            tableName += " AS `" + $alias + "`";
        }
        return tableName;
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`RatingComment`";
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        // Maps onConflict codes to a clause: 0 adds none, then 1 ROLLBACK, 2 ABORT, 3 FAIL, 4
        // IGNORE and 5 REPLACE. Any other value throws IllegalArgumentException before any SQL is
        // built.
        StringBuilder sql = new StringBuilder("INSERT");
        switch (onConflict) {
        case 1:
            sql.append(" OR ROLLBACK");
            break;
        case 2:
            sql.append(" OR ABORT");
            break;
        case 3:
            sql.append(" OR FAIL");
            break;
        case 4:
            sql.append(" OR IGNORE");
            break;
        case 5:
            sql.append(" OR REPLACE");
            break;
        case 0:
            // no conflict clause
            break;
        default:
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // The withoutAutoId flag decides whether the statement has eight placeholders or seven.
        // For example, onConflict 4 with withoutAutoId true gives INSERT OR IGNORE INTO
        // `RatingComment` with seven columns, and the AUTOINCREMENT key assigns `__id`. The same
        // flag must be passed to bindArgs or convertToArgs so that the bound values fill exactly
        // these placeholders.
        if (!withoutAutoId) {
            sql.append(" INTO `RatingComment` (`__last_insert`,`status`,`author`,`comment`,`date`,`language`,`note`,`__id`) VALUES (?,?,?,?,?,?,?,?)");
        } else {
            sql.append(" INTO `RatingComment` (`__last_insert`,`status`,`author`,`comment`,`date`,`language`,`note`) VALUES (?,?,?,?,?,?,?)");
        }
        return sql.toString();
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return $alias;
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Override
    @NonNull
    public Class<RatingComment> getModelClass() {
        return RatingComment.class;
    }

    @Override
    @NonNull
    public RatingComment newModelFromCursor(@NonNull final OrmaConnection conn, @NonNull final Cursor cursor, final int offset) {
        // Reads eight consecutive columns starting at offset. This lets the caller place these
        // columns after other selected columns. For example, with offset 3, `__last_insert` is
        // read from index 3 and `__id` from index 10.
        final RatingComment model = new RatingComment();
        // `__last_insert` and `__id` are read without an isNull check because the model keeps both
        // as plain longs and the table never stores NULL in either.
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setStatus(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        model.setAuthor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        model.setComment(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // A NULL date becomes null. Otherwise the stored long is passed through
        // BuiltInSerializers.f, matching mDate.getFromCursor.
        model.setDate(cursor.isNull(offset + 4) ? null : BuiltInSerializers.f(cursor.getLong(offset + 4)));
        model.setLanguage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        model.setNote(cursor.isNull(offset + 6) ? null : Integer.valueOf(cursor.getInt(offset + 6)));
        model.setId(cursor.getLong(offset + 7));

        return model;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull RatingComment model, boolean withoutAutoId) {
        // Statement indexes start at 1 and follow the insert column order: 1 is `__last_insert`, 2
        // to 7 are status through note, and 8 is `__id`. Each nullable field takes its else branch
        // when the getter returns null.
        stmt.w(1, model.getLastInsert());

        if (model.getStatus() != null) {
            stmt.v(2, model.getStatus());
        } else {
            stmt.A(2);
        }

        if (model.getAuthor() != null) {
            stmt.v(3, model.getAuthor());
        } else {
            stmt.A(3);
        }

        if (model.getComment() != null) {
            stmt.v(4, model.getComment());
        } else {
            stmt.A(4);
        }

        // The date is bound as the Long from BuiltInSerializers.s, the same value
        // mDate.getSerialized gives.
        if (model.getDate() != null) {
            stmt.w(5, BuiltInSerializers.s(model.getDate()));
        } else {
            stmt.A(5);
        }

        if (model.getLanguage() != null) {
            stmt.v(6, model.getLanguage());
        } else {
            stmt.A(6);
        }

        if (model.getNote() != null) {
            // intValue is called only after the null check, so a missing note cannot cause an
            // unboxing NullPointerException.
            stmt.w(7, model.getNote().intValue());
        } else {
            stmt.A(7);
        }

        // Index 8 is bound only when the statement was built with `__id`. Binding it for the
        // seven-placeholder form would point past the last parameter.
        if (!withoutAutoId) {
            stmt.w(8, model.getId());
        }
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RatingComment model, boolean withoutAutoId) {
        // Keys are the bare column names. Null fields are put as explicit nulls rather than left
        // out, so the write stores NULL for them.
        final ContentValues values = new ContentValues();

        values.put("__last_insert", Long.valueOf(model.getLastInsert()));

        if (model.getStatus() != null) {
            values.put("status", model.getStatus());
        } else {
            values.putNull("status");
        }

        if (model.getAuthor() != null) {
            values.put("author", model.getAuthor());
        } else {
            values.putNull("author");
        }

        if (model.getComment() != null) {
            values.put("comment", model.getComment());
        } else {
            values.putNull("comment");
        }

        if (model.getDate() != null) {
            values.put("date", Long.valueOf(BuiltInSerializers.s(model.getDate())));
        } else {
            values.putNull("date");
        }

        if (model.getLanguage() != null) {
            values.put("language", model.getLanguage());
        } else {
            values.putNull("language");
        }

        if (model.getNote() != null) {
            values.put("note", model.getNote());
        } else {
            values.putNull("note");
        }

        if (!withoutAutoId) {
            // `__id` is left out when withoutAutoId is true, so the database assigns the key.
            values.put("__id", Long.valueOf(model.getId()));
        }

        return values;
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RatingComment model, boolean withoutAutoId) {
        // The length is 7 or 8 to match the insert placeholders, and args[0] fills the first
        // placeholder. Null fields are never assigned, so their slots keep the array default of
        // null.
        final Object[] args = new Object[withoutAutoId ? 7 : 8];

        args[0] = model.getLastInsert();

        if (model.getStatus() != null) {
            args[1] = model.getStatus();
        }

        if (model.getAuthor() != null) {
            args[2] = model.getAuthor();
        }

        if (model.getComment() != null) {
            args[3] = model.getComment();
        }

        if (model.getDate() != null) {
            // The date is stored as the Long from BuiltInSerializers.s, as in bindArgs and
            // convertToContentValues.
            args[4] = BuiltInSerializers.s(model.getDate());
        }

        if (model.getLanguage() != null) {
            args[5] = model.getLanguage();
        }

        if (model.getNote() != null) {
            args[6] = model.getNote();
        }

        if (!withoutAutoId) {
            args[7] = model.getId();
        }
        return args;
    }
}
