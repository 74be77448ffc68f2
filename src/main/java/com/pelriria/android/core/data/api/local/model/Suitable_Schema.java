/*
 * Describes the Suitable table for the mapper: its name and optional alias, seven column
 * definitions, the SQL that creates and drops it and its __last_insert index, and how a Suitable
 * moves between Java objects and rows. Writing goes through bindArgs, convertToArgs or
 * convertToContentValues, and reading goes through newModelFromCursor or each column's
 * getFromCursor. defaultResultColumns, getColumns, newModelFromCursor, bindArgs, convertToArgs and
 * getInsertStatement all list the columns in one order: __last_insert, rent, travel, check, car,
 * mobile, then __id. A column added or moved must therefore change in all of them together. The
 * five boolean columns are nullable, and a null flag stays null when written through convertToArgs
 * or convertToContentValues and when read back.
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
 * {@link Schema} for a {@link com.pelriria.android.core.data.api.local.model.Suitable} model
 *
 * @see com.pelriria.android.core.data.api.local.model.Suitable
 * @see com.pelriria.android.core.data.api.local.model.Suitable_Selector
 * @see com.pelriria.android.core.data.api.local.model.Suitable_Updater
 * @see com.pelriria.android.core.data.api.local.model.Suitable_Deleter
 * @see com.pelriria.android.core.data.api.local.model.Suitable_Relation
 */
@SuppressWarnings("all")
public class Suitable_Schema implements Schema<Suitable> {

    /**
     * Unescaped table name. getEscapedTableName and getSelectFromTableClause wrap it in backticks.
     */
    private final String table = "Suitable";

    /**
     * Qualified names of all seven columns, in the row order newModelFromCursor reads. Built once
     * per schema in the constructor.
     */
    private final String[] defaultResultColumns;

    /**
     * Null when the schema is built without a column path; otherwise it comes from current.d().
     */
    @Nullable
    private final String alias;

    public Suitable_Schema() {
        // No column path, so alias stays null. INSTANCE is created through this form.
        this(null);
    }

    public Suitable_Schema(@Nullable Aliases.ColumnPath current) {
        // Java runs the column field initializers below before this body, so mLastInsert and the
        // others already exist when their qualified names are read. alias is assigned first,
        // before any of those names is requested.
        alias = current != null ? current.d() : null;

        defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mRent.getQualifiedName(),
                mTravel.getQualifiedName(),
                mCheck.getQualifiedName(),
                mCar.getQualifiedName(),
                mMobile.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    /**
     * Primary key, flagged as auto-valued and autoincrementing, matching __id in
     * getCreateTableStatement. There, ON CONFLICT REPLACE means inserting an id that already
     * exists replaces that row.
     */
    public final ColumnDef<Suitable, Long> mId = new ColumnDef<Suitable, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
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

        @NonNull
        @Override
        public Long getSerialized(@NonNull Suitable model) {
            return model.getId();
        }

    };
    /**
     * Non-null long column with an index, matching getCreateIndexStatements. The table default for
     * it is 0.
     */
    public final ColumnDef<Suitable, Long> mLastInsert = new ColumnDef<Suitable, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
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

        @NonNull
        @Override
        public Long getSerialized(@NonNull Suitable model) {
            return model.getLastInsert();
        }

    };
    public final ColumnDef<Suitable, Boolean> mRent = new ColumnDef<Suitable, Boolean>(this, "rent", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public Boolean get(@NonNull Suitable model) {
            return model.isRent();
        }

        @Nullable
        @Override
        public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            // A NULL cell gives null, and any other value gives true unless it is 0. For example,
            // 1 reads as true, 0 as false and 5 as true. The other four boolean columns read the
            // same way.
            return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0;
        }

        @Nullable
        @Override
        public Boolean getSerialized(@NonNull Suitable model) {
            return model.isRent();
        }

    };
    public final ColumnDef<Suitable, Boolean> mTravel = new ColumnDef<Suitable, Boolean>(this, "travel", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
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

        @Nullable
        @Override
        public Boolean getSerialized(@NonNull Suitable model) {
            return model.isTravel();
        }

    };
    public final ColumnDef<Suitable, Boolean> mCheck = new ColumnDef<Suitable, Boolean>(this, "check", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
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

        @Nullable
        @Override
        public Boolean getSerialized(@NonNull Suitable model) {
            return model.isCheck();
        }

    };
    public final ColumnDef<Suitable, Boolean> mCar = new ColumnDef<Suitable, Boolean>(this, "car", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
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

        @Nullable
        @Override
        public Boolean getSerialized(@NonNull Suitable model) {
            return model.isCar();
        }

    };
    public final ColumnDef<Suitable, Boolean> mMobile = new ColumnDef<Suitable, Boolean>(this, "mobile", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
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

        @Nullable
        @Override
        public Boolean getSerialized(@NonNull Suitable model) {
            return model.getMobile();
        }

    };

    /**
     * Shared schema built with no alias and passed through Schemas.b before being stored.
     */
    public static final Suitable_Schema INSTANCE = Schemas.b(new Suitable_Schema());

    @Override
    @NonNull
    public String getTableName() {
        return table;
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Example: alias s gives `s`. With no alias the result is null rather than an empty
        // string.
        return (alias != null) ? ("`" + alias + "`") : null;
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`" + table + "`";
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        StringBuilder sb = new StringBuilder();
        sb.append("`").append(table).append("`");
        if (alias != null) {
            // With alias s the clause is `Suitable` AS `s`; without an alias it is just
            // `Suitable`.
            sb.append(" AS `").append(alias).append("`");
        }
        return sb.toString();
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // The five boolean columns carry no NOT NULL, which is what lets the model's null flags be
        // stored.
        return "CREATE TABLE `Suitable` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `rent` BOOLEAN , `travel` BOOLEAN , `check` BOOLEAN , `car` BOOLEAN , `mobile` BOOLEAN , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_Suitable` ON `Suitable` (`__last_insert`)"
        );
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Suitable`";
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Suitable model, boolean withoutAutoId) {
        // Positions run from 1 to 7 in the same column order as the placeholders in
        // getInsertStatement. Position 1 is __last_insert.
        stmt.w(1, model.getLastInsert());
        Boolean mRent = model.isRent();
        if (mRent != null) {
            // A non-null flag is passed as 1 or 0 for position 2; a null one instead goes to
            // stmt.A with the position. Positions 3 to 6 follow the same rule.
            stmt.w(2, model.isRent() ? 1 : 0);
        }
        else {
            stmt.A(2);
        }
        Boolean mTravel = model.isTravel();
        if (mTravel != null) {
            stmt.w(3, model.isTravel() ? 1 : 0);
        }
        else {
            stmt.A(3);
        }
        Boolean mCheck = model.isCheck();
        if (mCheck != null) {
            stmt.w(4, model.isCheck() ? 1 : 0);
        }
        else {
            stmt.A(4);
        }
        Boolean mCar = model.isCar();
        if (mCar != null) {
            stmt.w(5, model.isCar() ? 1 : 0);
        }
        else {
            stmt.A(5);
        }
        Boolean mMobile = model.getMobile();
        if (mMobile != null) {
            stmt.w(6, model.getMobile() ? 1 : 0);
        }
        else {
            stmt.A(6);
        }
        // When withoutAutoId is true, position 7 is left out, matching the six-placeholder INSERT
        // from getInsertStatement with withoutAutoId true.
        if (!withoutAutoId) {
            stmt.w(7, model.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Suitable model, boolean withoutAutoId) {
        // Six slots when the id is left out, seven otherwise; index 6 holds the id.
        Object[] result = new Object[withoutAutoId ? 6 : 7];
        result[0] = model.getLastInsert();
        Boolean mRent = model.isRent();
        if (mRent != null) {
            // Index 1 holds rent as 1 or 0, and a null flag leaves the slot at its default null.
            // Indexes 2 to 5 follow the same rule, and unlike bindArgs, indexes here start at 0.
            result[1] = model.isRent() ? 1 : 0;
        }
        Boolean mTravel = model.isTravel();
        if (mTravel != null) {
            result[2] = model.isTravel() ? 1 : 0;
        }
        Boolean mCheck = model.isCheck();
        if (mCheck != null) {
            result[3] = model.isCheck() ? 1 : 0;
        }
        Boolean mCar = model.isCar();
        if (mCar != null) {
            result[4] = model.isCar() ? 1 : 0;
        }
        Boolean mMobile = model.getMobile();
        if (mMobile != null) {
            result[5] = model.getMobile() ? 1 : 0;
        }
        if (!withoutAutoId) {
            result[6] = model.getId();
        }
        return result;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Suitable model, boolean withoutAutoId) {
        // Keys are column names, and the flags are stored as Boolean objects rather than as 1 or 0
        // as in convertToArgs. A null flag becomes an explicit null entry through putNull.
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        Boolean mRent = model.isRent();
        if (mRent != null) {
            values.put("rent", model.isRent());
        }
        else {
            values.putNull("rent");
        }
        Boolean mTravel = model.isTravel();
        if (mTravel != null) {
            values.put("travel", model.isTravel());
        }
        else {
            values.putNull("travel");
        }
        Boolean mCheck = model.isCheck();
        if (mCheck != null) {
            values.put("`check`", model.isCheck());
        }
        else {
            values.putNull("`check`");
        }
        Boolean mCar = model.isCar();
        if (mCar != null) {
            values.put("car", model.isCar());
        }
        else {
            values.putNull("car");
        }
        Boolean mMobile = model.getMobile();
        if (mMobile != null) {
            values.put("mobile", model.getMobile());
        }
        else {
            values.putNull("mobile");
        }
        // __id is added only when withoutAutoId is false, as in the other two write methods.
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public Suitable newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnOffset) {
        Suitable model = new Suitable();
        // columnOffset shifts every index so the model can be read from a row that has other
        // columns first. With offset 3, __last_insert is read at index 3 and __id at index 9.
        model.setLastInsert(c.getLong(columnOffset + 0));
        model.setRent(c.isNull(columnOffset + 1) ? null : c.getLong(columnOffset + 1) != 0);
        model.setTravel(c.isNull(columnOffset + 2) ? null : c.getLong(columnOffset + 2) != 0);
        model.setCheck(c.isNull(columnOffset + 3) ? null : c.getLong(columnOffset + 3) != 0);
        model.setCar(c.isNull(columnOffset + 4) ? null : c.getLong(columnOffset + 4) != 0);
        model.setMobile(c.isNull(columnOffset + 5) ? null : c.getLong(columnOffset + 5) != 0);
        // __id is read last because it comes last in defaultResultColumns.
        model.setId(c.getLong(columnOffset + 6));
        return model;
    }

    @Override
    @NonNull
    public ColumnDef<Suitable, Long> getPrimaryKey() {
        // mId is the only column flagged PRIMARY_KEY.
        return mId;
    }

    @Override
    @NonNull
    public List<ColumnDef<Suitable, ?>> getColumns() {
        // Same order as defaultResultColumns and newModelFromCursor.
        return Arrays.asList(
            mLastInsert,
            mRent,
            mTravel,
            mCheck,
            mCar,
            mMobile,
            mId
        );
    }

    @Override
    @NonNull
    public Class<Suitable> getModelClass() {
        return Suitable.class;
    }

    /**
     * Constructs an INSERT statement
     *
     * @param onConflict onConflict
     * @param withoutAutoId true if excludes the auto increment id column.
     * @return an INSERT statement
     */
    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();

        sb.append("INSERT");
        // onConflict picks the clause. 0 adds none, and 1 to 5 add OR ROLLBACK, ABORT, FAIL,
        // IGNORE or REPLACE in that order. Any other value throws IllegalArgumentException before
        // a statement is built.
        switch(onConflict) {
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
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Example: onConflict 4 with withoutAutoId true gives INSERT OR IGNORE INTO `Suitable`
        // with six columns and six placeholders, leaving __id for the table to assign.
        if (withoutAutoId) {
            sb.append(" INTO `Suitable` (`__last_insert`,`rent`,`travel`,`check`,`car`,`mobile`) VALUES (?,?,?,?,?,?)");
        }
        else {
            sb.append(" INTO `Suitable` (`__last_insert`,`rent`,`travel`,`check`,`car`,`mobile`,`__id`) VALUES (?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

}
