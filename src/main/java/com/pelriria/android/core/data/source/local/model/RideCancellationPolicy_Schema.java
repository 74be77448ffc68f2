/*
 * Maps RideCancellationPolicy objects to and from rows of the RideCancellationPolicy table for the
 * Orma library. Each ColumnDef field ties one model property to one column. getColumns, the CREATE
 * statement, the INSERT column list, bindArgs, convertToArgs, convertToContentValues and
 * newModelFromCursor all walk the columns in one fixed order: __last_insert, description, price,
 * from, to, then __id. The price, from and to values are stored as TEXT, passing through
 * PriceTotalStaticAdapter and DateStaticAdapter on the way in and on the way out. An optional
 * table alias, fixed at construction, is used by the alias getters and the FROM clause.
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
import com.pelriria.android.core.data.source.local.adapter.DateStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.PriceTotalStaticAdapter;

import java.util.Arrays;
import java.util.List;

public class RideCancellationPolicy_Schema implements Schema<RideCancellationPolicy> {
    /**
     * Primary key column __id, flagged as auto-valued and autoincrementing, so inserts can leave
     * it out with omitId and let SQLite assign it.
     */
    public final ColumnDef<RideCancellationPolicy, Long> mId = new ColumnDef<RideCancellationPolicy, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
        @NonNull
        @Override
        public Long get(@NonNull RideCancellationPolicy o) {
            return o.getId();
        }


        @NonNull
        @Override
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.getLong(index);
        }

        @NonNull
        @Override
        public Long getSerialized(@NonNull RideCancellationPolicy model) {
            
                return model.getId();
            
        }
    }

    ;
    /**
     * Indexed __last_insert column; getCreateIndexStatements builds the matching index, and the
     * CREATE statement declares it NOT NULL DEFAULT 0, so a row written without it reads back as
     * 0.
     */
    public final ColumnDef<RideCancellationPolicy, Long> mLastInsert = new ColumnDef<RideCancellationPolicy, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
        @NonNull
        @Override
        public Long get(@NonNull RideCancellationPolicy o) {
            return o.getLastInsert();
        }


        @NonNull
        @Override
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.getLong(index);
        }

        @NonNull
        @Override
        public Long getSerialized(@NonNull RideCancellationPolicy model) {
            
                return model.getLastInsert();
            
        }
    }

    ;
    /**
     * Nullable TEXT column; getFromCursor checks isNull first so that SQL NULL comes back as a
     * null description rather than going through getString.
     */
    public final ColumnDef<RideCancellationPolicy, String> mDescription = new ColumnDef<RideCancellationPolicy, String>(this, "description", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public String get(@NonNull RideCancellationPolicy o) {
            return o.getDescription();
        }


        @Nullable
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.isNull(index) ? null : cursor.getString(index);
        }

        @Nullable
        @Override
        public String getSerialized(@NonNull RideCancellationPolicy model) {
            
                return model.getDescription();
            
        }
    }

    ;
    /**
     * Stores the PriceTotal as TEXT: getSerialized turns the object into a string with
     * PriceTotalStaticAdapter.serialize, and getFromCursor turns the stored string back with
     * deserialize, while SQL NULL maps to null without calling the adapter.
     */
    public final ColumnDef<RideCancellationPolicy, CancellationPolicy.PriceTotal> mPriceTotal = new ColumnDef<RideCancellationPolicy, CancellationPolicy.PriceTotal>(this, "price", CancellationPolicy.PriceTotal.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public CancellationPolicy.PriceTotal get(@NonNull RideCancellationPolicy o) {
            return o.getPriceTotal();
        }

        @Nullable
        @Override
        public CancellationPolicy.PriceTotal getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.isNull(index) ? null : PriceTotalStaticAdapter.deserialize(cursor.getString(index));
        }


        @Nullable
        @Override
        public String getSerialized(@NonNull RideCancellationPolicy model) {
            
                return PriceTotalStaticAdapter.serialize(model.getPriceTotal());
            
        }
    }

    ;
    /**
     * from and to share the same Date mapping through DateStaticAdapter, stored as TEXT; both
     * column names are SQL keywords, which is why every statement here wraps them in backticks.
     */
    public final ColumnDef<RideCancellationPolicy, Date> mFrom = new ColumnDef<RideCancellationPolicy, Date>(this, "from", Date.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public Date get(@NonNull RideCancellationPolicy o) {
            return o.getFrom();
        }

        @Nullable
        @Override
        public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.isNull(index) ? null : DateStaticAdapter.deserialize(cursor.getString(index));
        }


        @Nullable
        @Override
        public String getSerialized(@NonNull RideCancellationPolicy model) {
            
                return DateStaticAdapter.serialize(model.getFrom());
            
        }
    }

    ;
    public final ColumnDef<RideCancellationPolicy, Date> mTo = new ColumnDef<RideCancellationPolicy, Date>(this, "to", Date.class, "TEXT", ColumnDef.NULLABLE) {
        @Nullable
        @Override
        public Date get(@NonNull RideCancellationPolicy o) {
            return o.getTo();
        }

        @Nullable
        @Override
        public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.isNull(index) ? null : DateStaticAdapter.deserialize(cursor.getString(index));
        }


        @Nullable
        @Override
        public String getSerialized(@NonNull RideCancellationPolicy model) {
            
                return DateStaticAdapter.serialize(model.getTo());
            
        }
    }

    ;
    /**
     * Qualified column names used as the default SELECT list, in the same order newModelFromCursor
     * reads them.
     */
    @NonNull
    private final String[] defaultResultColumns;
    /**
     * Shared schema with no alias, handed to Schemas.register when the class is first loaded.
     */
    @NonNull
    public static final RideCancellationPolicy_Schema INSTANCE = Schemas.register(new RideCancellationPolicy_Schema());
    @Nullable
    private final String alias;

    public RideCancellationPolicy_Schema() {
        this(null);
    }

    /**
     * Takes the alias from the column path when one is given. By the time this body runs, the
     * field initializers have already built every ColumnDef with this schema, so their qualified
     * names can be gathered here.
     */
    public RideCancellationPolicy_Schema(@Nullable Aliases.ColumnPath columnPath) {
        alias = (columnPath != null) ? columnPath.getAlias() : null;
        defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mDescription.getQualifiedName(), mPriceTotal.getQualifiedName(), mFrom.getQualifiedName(), mTo.getQualifiedName(), mId.getQualifiedName()}
        ;
    }

    /**
     * Lists the columns in the same order as the CREATE and INSERT statements, with the primary
     * key last.
     */
    @NonNull
    @Override
    public List<ColumnDef<RideCancellationPolicy, ?>> getColumns() {
        return Arrays.<ColumnDef<RideCancellationPolicy,?>>asList(mLastInsert, mDescription, mPriceTotal, mFrom, mTo, mId);
    }

    @NonNull
    @Override
    public Class<RideCancellationPolicy> getModelClass() {
        return RideCancellationPolicy.class;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`RideCancellationPolicy`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "RideCancellationPolicy";
    }

    /**
     * ON CONFLICT REPLACE on __id means that inserting a row whose id already exists replaces the
     * stored row instead of failing.
     */
    @NonNull
    @Override
    public String getCreateTableStatement() {
        return "CREATE TABLE `RideCancellationPolicy` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `description` TEXT , `price` TEXT , `from` TEXT , `to` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index___last_insert_on_RideCancellationPolicy` ON `RideCancellationPolicy` (`__last_insert`)");
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `RideCancellationPolicy`";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public ColumnDef<RideCancellationPolicy, Long> getPrimaryKey() {
        return mId;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        if (alias != null) {
            return "`" + alias + "`";
        }
        return null;
    }

    /**
     * With alias r this yields `RideCancellationPolicy` AS `r`; with no alias it yields just the
     * escaped table name.
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        return "`RideCancellationPolicy`" + (alias != null ? (" AS `" + alias + "`") : "");
    }

    /**
     * Reads six consecutive columns starting at offset, so the cursor must hold them in the
     * default result order. The offset lets the row sit after other columns: offset 3 reads
     * __last_insert at 3 and __id at 8. NULL in a nullable column gives null, while __last_insert
     * and __id are read with getLong without a null check.
     */
    @NonNull
    @Override
    public RideCancellationPolicy newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        int position = offset;
        RideCancellationPolicy $ = new RideCancellationPolicy();
        $.setLastInsert(cursor.getLong(position++));
        $.setDescription(cursor.isNull(position) ? null : cursor.getString(position));
        // position is advanced on its own line because the null test and the read in the line
        // above both use the same index.
        position++;
        $.setPriceTotal(cursor.isNull(position) ? null : PriceTotalStaticAdapter.deserialize(cursor.getString(position)));
        position++;
        $.setFrom(cursor.isNull(position) ? null : DateStaticAdapter.deserialize(cursor.getString(position)));
        position++;
        $.setTo(cursor.isNull(position) ? null : DateStaticAdapter.deserialize(cursor.getString(position)));
        position++;
        $.setId(cursor.getLong(position));
        return $;
    }

    /**
     * Binds values into a statement built by getInsertStatement with the same omitId flag.
     * Parameters start at 1 and follow the column order, and null fields bind SQL NULL; with
     * omitId the method stops after five parameters, matching the shorter column list.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull RideCancellationPolicy model, boolean omitId) {
        int index = 1;
        stmt.bindLong(index++, model.getLastInsert());
        if (model.getDescription() != null) {
            stmt.bindString(index++, model.getDescription());
        } else {
            stmt.bindNull(index++);
        }
        if (model.getPriceTotal() != null) {
            stmt.bindString(index++, PriceTotalStaticAdapter.serialize(model.getPriceTotal()));
        } else {
            stmt.bindNull(index++);
        }
        if (model.getFrom() != null) {
            stmt.bindString(index++, DateStaticAdapter.serialize(model.getFrom()));
        } else {
            stmt.bindNull(index++);
        }
        if (model.getTo() != null) {
            stmt.bindString(index++, DateStaticAdapter.serialize(model.getTo()));
        } else {
            stmt.bindNull(index++);
        }
        // __id is last in every column list, so omitting it only drops the final parameter.
        if (omitId) {
            return;
        }
        stmt.bindLong(index, model.getId());
    }

    /**
     * Keys are the bare column names. Null properties are stored with putNull so the key is still
     * present, and __id is added only when omitId is false.
     */
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull RideCancellationPolicy model, boolean omitId) {
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        if (model.getDescription() != null) {
            values.put("description", model.getDescription());
        } else {
            values.putNull("description");
        }
        if (model.getPriceTotal() != null) {
            values.put("price", PriceTotalStaticAdapter.serialize(model.getPriceTotal()));
        } else {
            values.putNull("price");
        }
        if (model.getFrom() != null) {
            values.put("from", DateStaticAdapter.serialize(model.getFrom()));
        } else {
            values.putNull("from");
        }
        if (model.getTo() != null) {
            values.put("to", DateStaticAdapter.serialize(model.getTo()));
        } else {
            values.putNull("to");
        }
        if (omitId) {
            return values;
        }
        values.put("__id", model.getId());
        return values;
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull RideCancellationPolicy model, boolean omitId) {
        // Array size follows omitId: 5 without __id and 6 with it, and indices 0 to 4 match the
        // INSERT placeholders. Null properties are left as null by skipping the assignment, since
        // a new Object array starts filled with null.
        Object[] args = new Object[(omitId ? 5 : 6)];
        args[0] = model.getLastInsert();
        if (model.getDescription() != null) {
            args[1] = model.getDescription();
        }
        if (model.getPriceTotal() != null) {
            args[2] = PriceTotalStaticAdapter.serialize(model.getPriceTotal());
        }
        if (model.getFrom() != null) {
            args[3] = DateStaticAdapter.serialize(model.getFrom());
        }
        if (model.getTo() != null) {
            args[4] = DateStaticAdapter.serialize(model.getTo());
        }
        if (omitId) {
            return args;
        }
        args[5] = model.getId();
        return args;
    }

    /**
     * Builds the INSERT text: onConflict 0 gives plain INSERT, and 1 to 5 add OR ROLLBACK, ABORT,
     * FAIL, IGNORE or REPLACE. For example, 4 with omitId true gives INSERT OR IGNORE INTO with
     * five columns and five placeholders; any other onConflict value throws
     * IllegalArgumentException.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean omitId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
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
        if (omitId) {
            sb.append(" INTO `RideCancellationPolicy` (`__last_insert`,`description`,`price`,`from`,`to`) VALUES (?,?,?,?,?)");
        } else {
            sb.append(" INTO `RideCancellationPolicy` (`__last_insert`,`description`,`price`,`from`,`to`,`__id`) VALUES (?,?,?,?,?,?)");
        }
        return sb.toString();
    }
}
