/*
 * Describes the Suitable table to Orma: its seven columns, how each is moved between a model, a
 * cursor, bound arguments and ContentValues, and the SQL text for creating, dropping and
 * inserting. One column order is repeated in defaultResultColumns, getColumns, the insert SQL,
 * convertToArgs, bindArgs and newModelFromCursor: the last-insert value first, then the five
 * nullable flags, then the id. These must stay in step, because reading and binding go by
 * position. Flags are written as 1, 0 or NULL and read back with any nonzero value as true. An
 * optional alias, fixed at construction, qualifies the table in select clauses.
 */
package com.pelriria.android.core.data.source.local.model;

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

public class Suitable_Schema implements Schema<Suitable> {

    /**
     * Shared instance with no alias, registered through Schemas.register when the class is
     * initialised.
     */
    public final static Suitable_Schema INSTANCE =
            Schemas.register(new Suitable_Schema());

    /**
     * Null unless a column path supplied one; when set, it is backtick-quoted into the escaped
     * alias and into the FROM clause.
     */
    @Nullable
    private final String alias;

    public final ColumnDef<Suitable, Long> mId;

    public final ColumnDef<Suitable, Long> mLastInsert;

    public final ColumnDef<Suitable, Boolean> mRent;

    public final ColumnDef<Suitable, Boolean> mTravel;

    public final ColumnDef<Suitable, Boolean> mCheck;

    public final ColumnDef<Suitable, Boolean> mCar;

    public final ColumnDef<Suitable, Boolean> mMobile;

    private final String[] defaultResultColumns;

    public Suitable_Schema() {
        this(null);
    }

    /**
     * With a null path the schema refers to the bare table; otherwise the path's alias is kept for
     * the life of this instance.
     */
    public Suitable_Schema(@Nullable Aliases.ColumnPath path) {
        alias = (path != null) ? path.getAlias() : null;

        // The id is a primitive long read straight from the cursor. Its flags match the PRIMARY
        // KEY and AUTOINCREMENT in the create statement.
        mId = new ColumnDef<Suitable, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {

                @NonNull
                @Override
                public Long get(@NonNull Suitable model) {
                    return model.getId();
                }

                @NonNull
                @Override
                public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                    return cursor.getLong(columnIndex);
                }

                @Override
                @NonNull
                public Long getSerialized(@NonNull Suitable model) {
                    return model.getId();
                }
            };

        // INDEXED corresponds to the index that getCreateIndexStatements creates on this column.
        mLastInsert = new ColumnDef<Suitable, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {

                @NonNull
                @Override
                public Long get(@NonNull Suitable model) {
                    return model.getLastInsert();
                }

                @NonNull
                @Override
                public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                    return cursor.getLong(columnIndex);
                }

                @Override
                @NonNull
                public Long getSerialized(@NonNull Suitable model) {
                    return model.getLastInsert();
                }
            };

        // Each flag column is NULLABLE, and its getFromCursor keeps SQL NULL as null and maps any
        // nonzero integer to true. A stored 0 gives false, and a stored 1 or 2 gives true.
        mRent = new ColumnDef<Suitable, Boolean>(this, "rent", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {

                @Nullable
                @Override
                public Boolean get(@NonNull Suitable model) {
                    return model.isRent();
                }

                @Nullable
                @Override
                public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                    return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0;
                }

                @Override
                @Nullable
                public Boolean getSerialized(@NonNull Suitable model) {
                    return model.isRent();
                }
            };

        mTravel = new ColumnDef<Suitable, Boolean>(this, "travel", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {

                @Nullable
                @Override
                public Boolean get(@NonNull Suitable model) {
                    return model.isTravel();
                }

                @Nullable
                @Override
                public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                    return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0;
                }

                @Override
                @Nullable
                public Boolean getSerialized(@NonNull Suitable model) {
                    return model.isTravel();
                }
            };

        mCheck = new ColumnDef<Suitable, Boolean>(this, "check", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {

                @Nullable
                @Override
                public Boolean get(@NonNull Suitable model) {
                    return model.isCheck();
                }

                @Nullable
                @Override
                public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                    return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0;
                }

                @Override
                @Nullable
                public Boolean getSerialized(@NonNull Suitable model) {
                    return model.isCheck();
                }
            };

        mCar = new ColumnDef<Suitable, Boolean>(this, "car", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {

                @Nullable
                @Override
                public Boolean get(@NonNull Suitable model) {
                    return model.isCar();
                }

                @Nullable
                @Override
                public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                    return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0;
                }

                @Override
                @Nullable
                public Boolean getSerialized(@NonNull Suitable model) {
                    return model.isCar();
                }
            };

        mMobile = new ColumnDef<Suitable, Boolean>(this, "mobile", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {

                @Nullable
                @Override
                public Boolean get(@NonNull Suitable model) {
                    return model.getMobile();
                }

                @Nullable
                @Override
                public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                    return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0;
                }

                @Override
                @Nullable
                public Boolean getSerialized(@NonNull Suitable model) {
                    return model.getMobile();
                }
            };

        // This order sets the cursor positions newModelFromCursor reads: offset 0 is
        // __last_insert, 1 to 5 are the flags, and 6 is the id.
        defaultResultColumns = new String[] {
                                          mLastInsert.getQualifiedName(),
                                          mRent.getQualifiedName(),
                                          mTravel.getQualifiedName(),
                                          mCheck.getQualifiedName(),
                                          mCar.getQualifiedName(),
                                          mMobile.getQualifiedName(),
                                          mId.getQualifiedName()
        };
    }

    @NonNull
    @Override
    public List<ColumnDef<Suitable, ?>> getColumns() {
        // The raw List cast is needed because Arrays.asList, given columns of both Long and
        // Boolean value types, infers an element type that Java will not assign to
        // List<ColumnDef<Suitable, ?>> directly. The order is the same as defaultResultColumns.
        return (List) Arrays.asList(
         mLastInsert,
         mRent,
         mTravel,
         mCheck,
         mCar,
         mMobile,
         mId
        );
    }

    @NonNull
    @Override
    public Class<Suitable> getModelClass() {
        return Suitable.class;
    }

    @Override
    @NonNull
    public ColumnDef<Suitable, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // __last_insert may not be NULL and defaults to 0; the flags have no NOT NULL, so they
        // accept NULL. With ON CONFLICT REPLACE on the key, an insert whose __id already exists
        // replaces the old row instead of failing.
        return "CREATE TABLE `Suitable` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `rent` BOOLEAN , `travel` BOOLEAN , `check` BOOLEAN , `car` BOOLEAN , `mobile` BOOLEAN , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Only __last_insert gets an explicit index; __id, as the INTEGER PRIMARY KEY, is the
        // rowid itself.
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_Suitable` ON `Suitable` (`__last_insert`)"
        );
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Suitable model, boolean withoutPrimaryKey) {
        // The array has six slots when the id is left out and seven otherwise; the id sits last,
        // so leaving it out only shortens the array. A slot for a null flag stays null, the array
        // default, while true and false become 1 and 0.
        Object[] args = new Object[withoutPrimaryKey ? 6 : 7];

        args[0] = model.getLastInsert();
        if (model.isRent() != null) {
            args[1] = model.isRent() ? 1 : 0;
        }
        if (model.isTravel() != null) {
            args[2] = model.isTravel() ? 1 : 0;
        }
        if (model.isCheck() != null) {
            args[3] = model.isCheck() ? 1 : 0;
        }
        if (model.isCar() != null) {
            args[4] = model.isCar() ? 1 : 0;
        }
        if (model.getMobile() != null) {
            args[5] = model.getMobile() ? 1 : 0;
        }

        if (! withoutPrimaryKey) {
            args[6] = model.getId();
        }

        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Suitable model, boolean withoutPrimaryKey) {
        // Apart from the reserved word `check`, these keys are not backtick-quoted, unlike those in
        // the upsert in Suitable_Relation.
        // Null flags are written with putNull, so the column is set to NULL rather than left out.
        ContentValues contentValues = new ContentValues();

        contentValues.put("__last_insert",
                          model.getLastInsert());
        if (model.isRent() != null) {
            contentValues.put("rent", model.isRent());
        }
        else {
            contentValues.putNull("rent");
        }
        if (model.isTravel() != null) {
            contentValues.put("travel", model.isTravel());
        }
        else {
            contentValues.putNull("travel");
        }
        if (model.isCheck() != null) {
            contentValues.put("`check`", model.isCheck());
        }
        else {
            contentValues.putNull("`check`");
        }
        if (model.isCar() != null) {
            contentValues.put("car", model.isCar());
        }
        else {
            contentValues.putNull("car");
        }
        if (model.getMobile() != null) {
            contentValues.put("mobile", model.getMobile());
        }
        else {
            contentValues.putNull("mobile");
        }

        if (! withoutPrimaryKey) {
            contentValues.put("__id", model.getId());
        }
        return contentValues;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Suitable model, boolean withoutPrimaryKey) {
        // Indices start at 1 and follow the ? order of getInsertStatement, so index 7 exists only
        // in the statement built with withoutPrimaryKey false. The flag passed here must match the
        // one that statement was built with.
        stmt.bindLong(1, model.getLastInsert());
        if (model.isRent() != null) {
            stmt.bindLong(2, model.isRent() ? 1 : 0);
        }
        else {
            // Null flags are bound as SQL NULL explicitly, so each placeholder gets a value for
            // every model.
            stmt.bindNull(2);
        }
        if (model.isTravel() != null) {
            stmt.bindLong(3, model.isTravel() ? 1 : 0);
        }
        else {
            stmt.bindNull(3);
        }
        if (model.isCheck() != null) {
            stmt.bindLong(4, model.isCheck() ? 1 : 0);
        }
        else {
            stmt.bindNull(4);
        }
        if (model.isCar() != null) {
            stmt.bindLong(5, model.isCar() ? 1 : 0);
        }
        else {
            stmt.bindNull(5);
        }
        if (model.getMobile() != null) {
            stmt.bindLong(6, model.getMobile() ? 1 : 0);
        }
        else {
            stmt.bindNull(6);
        }

        if (! withoutPrimaryKey) {
            stmt.bindLong(7, model.getId());
        }
    }

    @NonNull
    @Override
    public Suitable newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnOffset) {
        // columnOffset is where this table's columns start in the row, so the same reader works
        // when they follow other columns. With offset 3, __last_insert is read at 3 and the id at
        // 9.
        Suitable model = new Suitable();

        model.setLastInsert(cursor.getLong(columnOffset + 0));
        model.setRent(cursor.isNull(columnOffset + 1) ? null : cursor.getLong(columnOffset + 1) != 0);
        model.setTravel(cursor.isNull(columnOffset + 2) ? null : cursor.getLong(columnOffset + 2) != 0);
        model.setCheck(cursor.isNull(columnOffset + 3) ? null : cursor.getLong(columnOffset + 3) != 0);
        model.setCar(cursor.isNull(columnOffset + 4) ? null : cursor.getLong(columnOffset + 4) != 0);
        model.setMobile(cursor.isNull(columnOffset + 5) ? null : cursor.getLong(columnOffset + 5) != 0);
        model.setId(cursor.getLong(columnOffset + 6));
        return model;
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "Suitable";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Suitable`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // An alias of s gives `s`; with no alias the result is null.
        return (alias != null) ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        StringBuilder sb = new StringBuilder();

        sb.append("`Suitable`");

        if (alias != null) {
            // For alias s the clause is `Suitable` AS `s`; without an alias it is just `Suitable`.
            sb.append(" AS `").append(alias).append('`');
        }

        return sb.toString();
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS keeps the drop from failing when the table is absent.
        return "DROP TABLE IF EXISTS `Suitable`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutPrimaryKey) {
        StringBuilder sb = new StringBuilder();

        sb.append("INSERT");
        // 0 = none, 1 = rollback, 2 = abort, 3 = fail, 4 = ignore, 5 = replace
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
        default:
            // Any code outside 0 to 5, such as 6, throws here, so no statement is returned for it.
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Without the primary key there are six placeholders and the database assigns the id. With
        // it, the seventh placeholder carries __id, matching index 7 in bindArgs and slot 6 in
        // convertToArgs.
        if (withoutPrimaryKey) {
            sb.append(" INTO `Suitable` (`__last_insert`,`rent`,`travel`,`check`,`car`,`mobile`) VALUES (?,?,?,?,?,?)");
        }
        else {
            sb.append(" INTO `Suitable` (`__last_insert`,`rent`,`travel`,`check`,`car`,`mobile`,`__id`) VALUES (?,?,?,?,?,?,?)");
        }

        return sb.toString();
    }
}
