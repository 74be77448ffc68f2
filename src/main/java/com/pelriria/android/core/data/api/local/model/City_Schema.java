/*
 * Maps City objects to and from a SQLite `City` table through the Orma Schema interface. Each
 * ColumnDef field pairs a column name, SQL type and modifiers with accessors that read the model,
 * read a cursor, or produce the stored form. Custom types go through the adapter classes, and
 * dates go through BuiltInSerializers. The address column is a foreign key into `Address`, and
 * reads join that table so that one cursor row yields a City with its Address filled in. The
 * column order in defaultResultColumns, the SQL built by the statement methods, and the positional
 * indices in bindArgs, convertToArgs and newModelFromCursor all have to stay in step.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.AssociationDef;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.pelriria.android.core.data.api.local.adapter.CustomerAgentStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.SponsorshipStaticAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * One shared schema lives in INSTANCE; further instances are built from a column path so the table
 * and its joined Address get aliases within a query.
 */
public class City_Schema implements Schema<City> {

    /**
     * Row id; PRIMARY_KEY, AUTO_VALUE and AUTOINCREMENT match the `__id INTEGER PRIMARY KEY ...
     * AUTOINCREMENT` clause in getCreateTableStatement, and it is the last column in inserts and
     * in the default result columns.
     */
    @NonNull
    public final ColumnDef<City, Long> mId = new ColumnDef<City, Long>(this,
            "__id",
            long.class,
            "INTEGER",
            // modifiers
            ColumnDef.PRIMARY_KEY
            | ColumnDef.AUTO_VALUE
            | ColumnDef.AUTOINCREMENT
            ) {
        @Override
        @NonNull
        public Long get(@NonNull City model) {
            return model.getId();
        }

        @Override
        @NonNull
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.getLong(index);
        }

        @Override
        @NonNull
        public Long getSerialized(@NonNull City model) {
            return model.getId();
        }
    };


    /**
     * Non-null indexed INTEGER; the create statement gives it DEFAULT 0, and it is always read
     * with getLong, with no null check.
     */
    @NonNull
    public final ColumnDef<City, Long> mLastInsert = new ColumnDef<City, Long>(this,
            "__last_insert",
            long.class,
            "INTEGER",
            // modifiers
            ColumnDef.INDEXED
            ) {
        @Override
        @NonNull
        public Long get(@NonNull City model) {
            return model.getLastInsert();
        }

        @Override
        @NonNull
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.getLong(index);
        }

        @Override
        @NonNull
        public Long getSerialized(@NonNull City model) {
            return model.getLastInsert();
        }
    };


    /**
     * Unique, indexed TEXT key; the table declares it UNIQUE ON CONFLICT REPLACE NOT NULL, so
     * storing a second City with the same remoteId replaces the earlier row rather than failing.
     */
    @NonNull
    public final ColumnDef<City, String> mRemoteId = new ColumnDef<City, String>(this,
            "remoteId",
            String.class,
            "TEXT",
            // modifiers
            ColumnDef.INDEXED
            | ColumnDef.UNIQUE
            ) {
        @Override
        @NonNull
        public String get(@NonNull City model) {
            return model.getRemoteId();
        }

        @Override
        @NonNull
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.getString(index);
        }

        @Override
        @NonNull
        public String getSerialized(@NonNull City model) {
            return model.getRemoteId();
        }
    };


    /**
     * Dates are kept as INTEGER: getSerialized passes the Date through BuiltInSerializers.s and
     * getFromCursor rebuilds it with BuiltInSerializers.f, returning null when the column is NULL
     * rather than calling f.
     */
    @NonNull
    public final ColumnDef<City, java.util.Date> mCreated = new ColumnDef<City, java.util.Date>(this,
            "created",
            java.util.Date.class,
            "INTEGER",
            // modifiers
            ColumnDef.NULLABLE
            ) {
        @Override
        @Nullable
        public java.util.Date get(@NonNull City model) {
            return model.getCreated();
        }

        @Override
        @Nullable
        public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.isNull(index) ? null : BuiltInSerializers.f(cursor.getLong(index));
        }

        @Override
        @Nullable
        public Long getSerialized(@NonNull City model) {
            return BuiltInSerializers.s(model.getCreated());
        }
    };


    /**
     * Same Date handling as mCreated, plus the index_modified_on_City index created in
     * getCreateIndexStatements.
     */
    @NonNull
    public final ColumnDef<City, java.util.Date> mModified = new ColumnDef<City, java.util.Date>(this,
            "modified",
            java.util.Date.class,
            "INTEGER",
            // modifiers
            ColumnDef.NULLABLE
            | ColumnDef.INDEXED
            ) {
        @Override
        @Nullable
        public java.util.Date get(@NonNull City model) {
            return model.getModified();
        }

        @Override
        @Nullable
        public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.isNull(index) ? null : BuiltInSerializers.f(cursor.getLong(index));
        }

        @Override
        @Nullable
        public Long getSerialized(@NonNull City model) {
            return BuiltInSerializers.s(model.getModified());
        }
    };


    /**
     * Nullable TEXT; the cursor read checks isNull first, so a NULL column gives a null name.
     */
    @NonNull
    public final ColumnDef<City, String> name = new ColumnDef<City, String>(this,
            "name",
            String.class,
            "TEXT",
            // modifiers
            ColumnDef.NULLABLE
            ) {
        @Override
        @Nullable
        public String get(@NonNull City model) {
            return model.getName();
        }

        @Override
        @Nullable
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.isNull(index) ? null : cursor.getString(index);
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull City model) {
            return model.getName();
        }
    };


    /**
     * Declared without an initializer because it needs the constructor's column path to build the
     * nested Address_Schema with its own alias; Java field initializers cannot see constructor
     * parameters.
     */
    @NonNull
    public final AssociationDef<City, Address, Address_Schema> address;


    @NonNull
    public final ColumnDef<City, String> status = new ColumnDef<City, String>(this,
            "status",
            String.class,
            "TEXT",
            // modifiers
            ColumnDef.NULLABLE
            ) {
        @Override
        @Nullable
        public String get(@NonNull City model) {
            return model.getStatus();
        }

        @Override
        @Nullable
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.isNull(index) ? null : cursor.getString(index);
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull City model) {
            return model.getStatus();
        }
    };


    /**
     * Stored as TEXT: writes pass the value through CustomerAgentStaticAdapter.d and reads pass
     * the stored string through CustomerAgentStaticAdapter.b, so whatever d writes has to be
     * readable by b.
     */
    @NonNull
    public final ColumnDef<City, Appointment.CustomerAgent> mCustomerServiceAgent = new ColumnDef<City, Appointment.CustomerAgent>(this,
            "customerServiceAgent",
            Appointment.CustomerAgent.class,
            "TEXT",
            // modifiers
            ColumnDef.NULLABLE
            ) {
        @Override
        @Nullable
        public Appointment.CustomerAgent get(@NonNull City model) {
            return model.getCustomerServiceAgent();
        }

        @Override
        @Nullable
        public Appointment.CustomerAgent getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.isNull(index) ? null : CustomerAgentStaticAdapter.b(cursor.getString(index));
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull City model) {
            return CustomerAgentStaticAdapter.d(model.getCustomerServiceAgent());
        }
    };


    /**
     * Stored as TEXT: writes use SponsorshipStaticAdapter.b and reads use
     * SponsorshipStaticAdapter.a, with NULL columns giving a null Sponsorship without calling the
     * adapter.
     */
    @NonNull
    public final ColumnDef<City, Sponsorship> mSponsorship = new ColumnDef<City, Sponsorship>(this,
            "sponsorship",
            Sponsorship.class,
            "TEXT",
            // modifiers
            ColumnDef.NULLABLE
            ) {
        @Override
        @Nullable
        public Sponsorship get(@NonNull City model) {
            return model.getSponsorship();
        }

        @Override
        @Nullable
        public Sponsorship getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            return cursor.isNull(index) ? null : SponsorshipStaticAdapter.a(cursor.getString(index));
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull City model) {
            return SponsorshipStaticAdapter.b(model.getSponsorship());
        }
    };


    /**
     * Shared schema built by the no-argument constructor, so it carries the column path rooted at
     * "City".
     */
    @NonNull
    public static final City_Schema INSTANCE = Schemas.b(new City_Schema());

    /**
     * Alias used in the FROM clause and in qualified column names; null when the constructor gets
     * a null column path.
     */
    @Nullable
    private final String alias;

    /**
     * Built once per instance in the constructor and returned as is by getDefaultResultColumns.
     */
    private final String[] defaultResultColumns;

    /**
     * Starts a column path rooted at "City"; the other constructor derives this table's alias from
     * it and a child path for the joined Address.
     */
    public City_Schema() {
        this(new Aliases().a("City"));
    }

    public City_Schema(@Nullable Aliases.ColumnPath current) {
        // A null path leaves this table without an alias and also gives the nested Address_Schema
        // a null path.
        alias = current != null ? current.d() : null;

        // Stored in this table as INTEGER holding the Address id; getSerialized returns null when
        // the City has no Address, which leaves the column NULL.
        address = new AssociationDef<City, Address, Address_Schema>(this,
                "address",
                Address.class,
                "INTEGER",
                // modifiers
                ColumnDef.NULLABLE
                ,
                new Address_Schema(
                        current != null ? current.a("address", "Address") : null
                    )) {
            @Override
            @Nullable
            public Address get(@NonNull City model) {
                return model.getAddress();
            }

            @Override
            @Nullable
            public Address getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // index is the position of this table's address column, and the 11 joined Address
                // columns follow it. That makes index + 11 the joined Address id, the last in that
                // run. A NULL there means the left join matched no row; otherwise the Address is
                // built starting at index + 1.
                return cursor.isNull(index + 11) ? null : Address_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull City model) {
                return model.getAddress() != null ? model.getAddress().getId() : null;
            }
        };

        // This order fixes cursor positions for newModelFromCursor. With startPosition 0, City
        // columns sit at 0 to 5, and the joined Address columns take 6 to 16 with its id at 16.
        // Then come status at 17, customerServiceAgent at 18, sponsorship at 19 and __id at 20.
        // Adding or moving a column here means updating those offsets.
        defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mRemoteId.getQualifiedName(),
                mCreated.getQualifiedName(),
                mModified.getQualifiedName(),
                name.getQualifiedName(),
        address.getQualifiedName(),
        address.associationSchema.mLastInsert.getQualifiedName(),
        address.associationSchema.mName.getQualifiedName(),
        address.associationSchema.mCity.getQualifiedName(),
        address.associationSchema.mCountry.getQualifiedName(),
        address.associationSchema.mPostalCode.getQualifiedName(),
        address.associationSchema.mStreet.getQualifiedName(),
        address.associationSchema.mLocation.getQualifiedName(),
        address.associationSchema.mLatitude.getQualifiedName(),
        address.associationSchema.mLongitude.getQualifiedName(),
        address.associationSchema.mFormatted.getQualifiedName(),
        address.associationSchema.mId.getQualifiedName(),
                status.getQualifiedName(),
                mCustomerServiceAgent.getQualifiedName(),
                mSponsorship.getQualifiedName(),
                mId.getQualifiedName(),
                };
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`City`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "City";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // The LEFT OUTER JOIN keeps cities that have no address, or whose address id matches no
        // row; their Address columns come back NULL, which newModelFromCursor turns into a null
        // address.
        return "`City` AS " + getEscapedTableAlias()
                + " LEFT OUTER JOIN `Address` AS " + address.associationSchema.getEscapedTableAlias()
                + " ON " + address.getQualifiedName() + " = " + address.associationSchema.mId.getQualifiedName();
    }

    @NonNull
    @Override
    public List<ColumnDef<City, ?>> getColumns() {
        // Lists this table's own ten columns only; the joined Address columns appear in
        // defaultResultColumns but not here, and the order matches the INSERT column list.
        return Arrays.asList(
            mLastInsert,
            mRemoteId,
            mCreated,
            mModified,
            name,
            address,
            status,
            mCustomerServiceAgent,
            mSponsorship,
            mId
        );
    }

    @NonNull
    @Override
    public ColumnDef<City, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public Class<City> getModelClass() {
        return City.class;
    }

    @SuppressWarnings("LocalCanBeFinal")
    @NonNull
    @Override
    public String getCreateTableStatement() {
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE `City` (");

        // last insert
        builder.append("`__last_insert` INTEGER NOT NULL DEFAULT 0");

        // name & type
        builder.append(", `remoteId` TEXT ");

        // conflict clause
        builder.append("UNIQUE ON CONFLICT REPLACE");

        // column modifiers
        builder.append(" NOT NULL");

        // name & type
        builder.append(", `created` INTEGER ");


        // name & type
        builder.append(", `modified` INTEGER ");


        // name & type
        builder.append(", `name` TEXT ");


        // name & type
        builder.append(", `address` INTEGER");

        // Foreign key
        {
            // The foreign key cascades: deleting an Address deletes the cities pointing at it, and
            // changing its __id updates them, when SQLite enforces foreign keys on the connection.
            builder.append(" REFERENCES `Address`(`__id`)");

            // ON UPDATE clause
            builder.append(" ON UPDATE ");
            builder.append("CASCADE");

            // ON DELETE clause
            builder.append(" ON DELETE ");
            builder.append("CASCADE");
        }

        // name & type
        builder.append(", `status` TEXT ");


        // name & type
        builder.append(", `customerServiceAgent` TEXT ");


        // name & type
        builder.append(", `sponsorship` TEXT ");

        // id
        builder.append(", `__id` INTEGER");
        builder.append(" PRIMARY KEY");
        // ON CONFLICT REPLACE on the primary key means inserting with an existing __id overwrites
        // that row; AUTOINCREMENT keeps SQLite from reusing ids of deleted rows.
        builder.append(" ON CONFLICT REPLACE AUTOINCREMENT");
        builder.append(")");
        return builder.toString();
    }

    @SuppressWarnings("LocalCanBeFinal")
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index per INDEXED column: __last_insert, remoteId and modified.
        String[] stmts = new String[]{
                "CREATE INDEX `index___last_insert_on_City` ON `City` (`__last_insert`)",
                "CREATE INDEX `index_remoteId_on_City` ON `City` (`remoteId`)",
                "CREATE INDEX `index_modified_on_City` ON `City` (`modified`)",
            };
        return Arrays.asList(stmts);
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `City`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        // NONE adds no clause, so the column-level REPLACE clauses on remoteId and __id still
        // decide conflicts; any value not listed throws IllegalArgumentException.
        switch (onConflictAlgorithm) {
        case OnConflict.NONE:
            // do nothing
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
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }

        // withoutAutoId drops __id so SQLite assigns it; the placeholder count, 9 or 10, must
        // match the indices bound by bindArgs and filled by convertToArgs.
        if (withoutAutoId) {
            builder.append(" INTO `City` (`__last_insert`,`remoteId`,`created`,`modified`,`name`,`address`,`status`,`customerServiceAgent`,`sponsorship`) VALUES (?,?,?,?,?,?,?,?,?)");
        } else {
            builder.append(" INTO `City` (`__last_insert`,`remoteId`,`created`,`modified`,`name`,`address`,`status`,`customerServiceAgent`,`sponsorship`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?)");
        }
        return builder.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull City model, boolean withoutAutoId) {
        // Parameters are 1-based and follow the INSERT column list. __last_insert and remoteId are
        // bound directly. Every other column is checked for null, and a null value goes to A
        // instead.
        stmt.w(1, model.getLastInsert());
        stmt.v(2, model.getRemoteId());
        if (model.getCreated() != null) {
            stmt.w(3, BuiltInSerializers.s(model.getCreated()));
        } else {
            stmt.A(3);
        }
        if (model.getModified() != null) {
            stmt.w(4, BuiltInSerializers.s(model.getModified()));
        } else {
            stmt.A(4);
        }
        if (model.getName() != null) {
            stmt.v(5, model.getName());
        } else {
            stmt.A(5);
        }
        if (model.getAddress() != null) {
            // The address is stored by its id alone, so this does not write the Address row
            // itself.
            stmt.w(6, model.getAddress().getId());
        } else {
            stmt.A(6);
        }
        if (model.getStatus() != null) {
            stmt.v(7, model.getStatus());
        } else {
            stmt.A(7);
        }
        if (model.getCustomerServiceAgent() != null) {
            stmt.v(8, CustomerAgentStaticAdapter.d(model.getCustomerServiceAgent()));
        } else {
            stmt.A(8);
        }
        if (model.getSponsorship() != null) {
            stmt.v(9, SponsorshipStaticAdapter.b(model.getSponsorship()));
        } else {
            stmt.A(9);
        }

        // __id becomes parameter 10 only when the statement includes that column.
        if (!withoutAutoId) {
            stmt.w(10, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull City model, boolean withoutAutoId) {
        // Array slots are 0-based, one less than the bindArgs indices; slots for null values keep
        // the array's default null.
        Object[] args = new Object[withoutAutoId ? 9 : 10];
            args[0] = model.getLastInsert();
        // remoteId is the one column checked here, so a null value throws before reaching the NOT
        // NULL column.
        if (model.getRemoteId() == null) {
            throw new IllegalArgumentException("City.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = model.getRemoteId();
        if (model.getCreated() != null) {
            args[2] = BuiltInSerializers.s(model.getCreated());
        }
        if (model.getModified() != null) {
            args[3] = BuiltInSerializers.s(model.getModified());
        }
        if (model.getName() != null) {
            args[4] = model.getName();
        }
        if (model.getAddress() != null) {
            args[5] = model.getAddress().getId();
        }
        if (model.getStatus() != null) {
            args[6] = model.getStatus();
        }
        if (model.getCustomerServiceAgent() != null) {
            args[7] = CustomerAgentStaticAdapter.d(model.getCustomerServiceAgent());
        }
        if (model.getSponsorship() != null) {
            args[8] = SponsorshipStaticAdapter.b(model.getSponsorship());
        }

        if (!withoutAutoId) {
            args[9] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull City model, boolean withoutAutoId) {
        // Keys are column names; null fields are put as explicit NULLs, so an update with these
        // values clears stale data in those columns.
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        values.put("remoteId", model.getRemoteId());
        if (model.getCreated() != null) {
            values.put("created", BuiltInSerializers.s(model.getCreated()));
        } else {
            values.putNull("created");
        }
        if (model.getModified() != null) {
            values.put("modified", BuiltInSerializers.s(model.getModified()));
        } else {
            values.putNull("modified");
        }
        if (model.getName() != null) {
            values.put("name", model.getName());
        } else {
            values.putNull("name");
        }
        if (model.getAddress() != null) {
            values.put("address", model.getAddress().getId());
        } else {
            values.putNull("address");
        }
        if (model.getStatus() != null) {
            values.put("status", model.getStatus());
        } else {
            values.putNull("status");
        }
        if (model.getCustomerServiceAgent() != null) {
            values.put("customerServiceAgent", CustomerAgentStaticAdapter.d(model.getCustomerServiceAgent()));
        } else {
            values.putNull("customerServiceAgent");
        }
        if (model.getSponsorship() != null) {
            values.put("sponsorship", SponsorshipStaticAdapter.b(model.getSponsorship()));
        } else {
            values.putNull("sponsorship");
        }
        // __id is included only when the caller keeps the auto id, matching the insert helpers
        // above.
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public City newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int startPosition) {
        // Positions are offsets from startPosition and follow defaultResultColumns; non-null
        // columns are read without an isNull check.
        City model = new City();

        model.setLastInsert(cursor.getLong(startPosition + 0));
        model.setRemoteId(cursor.getString(startPosition + 1));
        model.setCreated(cursor.isNull(startPosition + 2) ? null : BuiltInSerializers.f(cursor.getLong(startPosition + 2)));
        model.setModified(cursor.isNull(startPosition + 3) ? null : BuiltInSerializers.f(cursor.getLong(startPosition + 3)));
        model.setName(cursor.isNull(startPosition + 4) ? null : cursor.getString(startPosition + 4));
        // The Address is built only when the joined Address id at startPosition + 16 is non-null;
        // its own columns are read from startPosition + 6.
        model.setAddress(cursor.isNull(startPosition + 5 + 11) ? null : Address_Schema.INSTANCE.newModelFromCursor(conn, cursor, startPosition + 5 + 1));
        // Status sits at 17, not 6, because the 11 joined Address columns come between the address
        // foreign key and it.
        model.setStatus(cursor.isNull(startPosition + 17) ? null : cursor.getString(startPosition + 17));
        model.setCustomerServiceAgent(cursor.isNull(startPosition + 18) ? null : CustomerAgentStaticAdapter.b(cursor.getString(startPosition + 18)));
        model.setSponsorship(cursor.isNull(startPosition + 19) ? null : SponsorshipStaticAdapter.a(cursor.getString(startPosition + 19)));
        // __id is last, at startPosition + 20, and is read with getLong since the primary key is
        // never NULL.
        model.setId(cursor.getLong(startPosition + 20));
        return model;
    }
}
