/*
 * Maps the City model to an SQLite table named City for the Orma library, with a nullable foreign
 * key into Address that is read back through a LEFT OUTER JOIN. Each column is a ColumnDef, or an
 * AssociationDef for address, whose anonymous subclass reads the model field, converts it for
 * storage and reads it back from a Cursor. The DDL strings, the insert statement, bindArgs,
 * convertToArgs and convertToContentValues all write the nine data columns in one order with __id
 * last. newModelFromCursor reads the 23-column row laid out by defaultResultColumns, where the
 * joined Address columns sit right after the address key. The shared INSTANCE uses the default
 * alias path, while other instances can carry a different path so their table and column aliases
 * differ.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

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
import com.pelriria.android.core.data.source.local.adapter.CustomerAgentStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.SponsorshipStaticAdapter;

public class City_Schema implements Schema<City> {
    /**
     * Single registered instance, built with the default alias path from the no-argument
     * constructor; newModelFromCursor likewise reads nested addresses through the Address schema's
     * own INSTANCE.
     */
    public static final City_Schema INSTANCE = Schemas.register(new City_Schema());

    /**
     * Table alias taken from the column path; it is null only when the constructor receives a null
     * path, and then getEscapedTableAlias also returns null.
     */
    @Nullable
    private final String alias;

    /**
     * Column Definitions
     */
    public final ColumnDef<City, java.lang.Long> mId; // __id

    /**
     * Indexed, and declared NOT NULL DEFAULT 0 in the CREATE TABLE statement.
     */
    public final ColumnDef<City, java.lang.Long> mLastInsert; // __last_insert

    /**
     * Unique and NOT NULL; the table declares ON CONFLICT REPLACE on it, so inserting a City whose
     * remoteId already exists replaces the stored row instead of failing.
     */
    public final ColumnDef<City, String> mRemoteId; // remoteId

    public final ColumnDef<City, java.util.Date> mCreated; // created

    public final ColumnDef<City, java.util.Date> mModified; // modified

    public final ColumnDef<City, String> name; // name

    /**
     * Stored as the INTEGER id of an Address row; the association carries its own Address_Schema
     * so the joined Address columns are qualified with their own alias.
     */
    public final AssociationDef<City, Address, com.pelriria.android.core.data.source.local.model.Address_Schema> address; // address

    public final ColumnDef<City, String> status; // status

    /**
     * Kept in a TEXT column, converted to and from a string by CustomerAgentStaticAdapter.
     */
    public final ColumnDef<City, Appointment.CustomerAgent> mCustomerServiceAgent; // customerServiceAgent

    /**
     * Kept in a TEXT column, converted to and from a string by SponsorshipStaticAdapter.
     */
    public final ColumnDef<City, com.pelriria.android.core.data.source.local.model.Sponsorship> mSponsorship; // sponsorship

    /**
     * Qualified column names for a full select, in exactly the order newModelFromCursor reads them
     * by offset.
     */
    private final String[] defaultResultColumns;

    public City_Schema() {
        // Starts a fresh alias path rooted at the City table, so this schema and its nested
        // Address schema get distinct aliases.
        this(new Aliases().createPath("City"));
    }

    public City_Schema(@Nullable Aliases.ColumnPath basePath) {
        // With a null path the schema has no alias, and qualified names and the FROM clause are
        // built without one.
        this.alias = (basePath != null ? basePath.getAlias() : null);

        // PRIMARY_KEY, AUTO_VALUE and AUTOINCREMENT are what allow insert statements to leave __id
        // out and let SQLite assign it.
        this.mId = new ColumnDef<City, java.lang.Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public java.lang.Long get(@NonNull City model) {
                return model.getId();
            }

            @NonNull
            @Override
            public java.lang.Long getFromCursor(@NonNull OrmaConnection conn, @NonNull android.database.Cursor cursor, int index) {
                // No null check is made because the primary key column always holds a value.
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public java.lang.Long getSerialized(@NonNull City model) {
                return model.getId();
            }
        };

        this.mLastInsert = new ColumnDef<City, java.lang.Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public java.lang.Long get(@NonNull City model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public java.lang.Long getFromCursor(@NonNull OrmaConnection conn, @NonNull android.database.Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public java.lang.Long getSerialized(@NonNull City model) {
                return model.getLastInsert();
            }
        };

        this.mRemoteId = new ColumnDef<City, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
            @NonNull
            @Override
            public String get(@NonNull City model) {
                return model.getRemoteId();
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull android.database.Cursor cursor, int index) {
                return cursor.getString(index);
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull City model) {
                return model.getRemoteId();
            }
        };

        this.mCreated = new ColumnDef<City, java.util.Date>(this, "created", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public java.util.Date get(@NonNull City model) {
                return model.getCreated();
            }

            @Nullable
            @Override
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull android.database.Cursor cursor, int index) {
                // A NULL column gives a null Date instead of a Date deserialized from the 0 that
                // getLong returns for NULL.
                return cursor.isNull(index) ? null : com.github.gfx.android.orma.BuiltInSerializers.deserializeDate(cursor.getLong(index));
            }

            @Nullable
            @Override
            public java.lang.Long getSerialized(@NonNull City model) {
                return com.github.gfx.android.orma.BuiltInSerializers.serializeDate(model.getCreated());
            }
        };

        // Same conversion as created, but this column is also indexed, which is why
        // getCreateIndexStatements includes modified and not created.
        this.mModified = new ColumnDef<City, java.util.Date>(this, "modified", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public java.util.Date get(@NonNull City model) {
                return model.getModified();
            }

            @Nullable
            @Override
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull android.database.Cursor cursor, int index) {
                return cursor.isNull(index) ? null : com.github.gfx.android.orma.BuiltInSerializers.deserializeDate(cursor.getLong(index));
            }

            @Nullable
            @Override
            public java.lang.Long getSerialized(@NonNull City model) {
                return com.github.gfx.android.orma.BuiltInSerializers.serializeDate(model.getModified());
            }
        };

        this.name = new ColumnDef<City, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull City model) {
                return model.getName();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull android.database.Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull City model) {
                return model.getName();
            }
        };

        // basePath.add extends the path with the address column so the nested schema's alias
        // differs from City's, which the ON clause in getSelectFromTableClause relies on; a null
        // base path gives the nested schema a null path too.
        this.address = new AssociationDef<City, Address, com.pelriria.android.core.data.source.local.model.Address_Schema>(this, "address", Address.class, "INTEGER", ColumnDef.NULLABLE, new Address_Schema(basePath != null ? basePath.add("address", "Address") : null)) {
            @Nullable
            @Override
            public Address get(@NonNull City model) {
                return model.getAddress();
            }

            @Nullable
            @Override
            public Address getFromCursor(@NonNull OrmaConnection conn, @NonNull android.database.Cursor cursor, int index) {
                // index is the address key column and the 13 joined Address columns follow it from
                // index + 1; the last of them, at index + 13, is the joined Address __id, which is
                // NULL when the join found no Address, so that case yields null rather than an
                // empty Address.
                return cursor.isNull(index + 13) ? null : Address_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Nullable
            @Override
            public java.lang.Long getSerialized(@NonNull City model) {
                // The serialized value is the foreign key itself: the Address's id, or null when
                // the City has no address.
                return model.getAddress() != null ? model.getAddress().getId() : null;
            }
        };

        this.status = new ColumnDef<City, String>(this, "status", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull City model) {
                return model.getStatus();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull android.database.Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull City model) {
                return model.getStatus();
            }
        };

        // Declared as TEXT, so getSerialized returns the adapter's string rather than the
        // CustomerAgent object.
        this.mCustomerServiceAgent = new ColumnDef<City, Appointment.CustomerAgent>(this, "customerServiceAgent", Appointment.CustomerAgent.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Appointment.CustomerAgent get(@NonNull City model) {
                return model.getCustomerServiceAgent();
            }

            @Nullable
            @Override
            public Appointment.CustomerAgent getFromCursor(@NonNull OrmaConnection conn, @NonNull android.database.Cursor cursor, int index) {
                return cursor.isNull(index) ? null : com.pelriria.android.core.data.source.local.adapter.CustomerAgentStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public java.lang.String getSerialized(@NonNull City model) {
                return com.pelriria.android.core.data.source.local.adapter.CustomerAgentStaticAdapter.serialize(model.getCustomerServiceAgent());
            }
        };

        this.mSponsorship = new ColumnDef<City, com.pelriria.android.core.data.source.local.model.Sponsorship>(this, "sponsorship", com.pelriria.android.core.data.source.local.model.Sponsorship.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public com.pelriria.android.core.data.source.local.model.Sponsorship get(@NonNull City model) {
                return model.getSponsorship();
            }

            @Nullable
            @Override
            public com.pelriria.android.core.data.source.local.model.Sponsorship getFromCursor(@NonNull OrmaConnection conn, @NonNull android.database.Cursor cursor, int index) {
                return cursor.isNull(index) ? null : com.pelriria.android.core.data.source.local.adapter.SponsorshipStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public java.lang.String getSerialized(@NonNull City model) {
                return com.pelriria.android.core.data.source.local.adapter.SponsorshipStaticAdapter.serialize(model.getSponsorship());
            }
        };

        // Order matters because it fixes the cursor offsets: City columns 0 to 4, the address key
        // 5, the 13 Address columns 6 to 18 ending with the Address __id, then status 19,
        // customerServiceAgent 20, sponsorship 21 and the City __id 22. Inserting or moving an
        // entry means shifting every later offset in newModelFromCursor.
        this.defaultResultColumns = new String[]{
                this.mLastInsert.getQualifiedName(),
                this.mRemoteId.getQualifiedName(),
                this.mCreated.getQualifiedName(),
                this.mModified.getQualifiedName(),
                this.name.getQualifiedName(),
                this.address.getQualifiedName(),
                this.address.associationSchema.mLastInsert.getQualifiedName(),
                this.address.associationSchema.mName.getQualifiedName(),
                this.address.associationSchema.mCity.getQualifiedName(),
                this.address.associationSchema.mCountry.getQualifiedName(),
                this.address.associationSchema.mPostalCode.getQualifiedName(),
                this.address.associationSchema.mStreet.getQualifiedName(),
                this.address.associationSchema.mStreet2.getQualifiedName(),
                this.address.associationSchema.mAdditionalInfo.getQualifiedName(),
                this.address.associationSchema.mLocation.getQualifiedName(),
                this.address.associationSchema.mLatitude.getQualifiedName(),
                this.address.associationSchema.mLongitude.getQualifiedName(),
                this.address.associationSchema.mFormatted.getQualifiedName(),
                this.address.associationSchema.mId.getQualifiedName(),
                this.status.getQualifiedName(),
                this.mCustomerServiceAgent.getQualifiedName(),
                this.mSponsorship.getQualifiedName(),
                this.mId.getQualifiedName(),
        };
    }

    @Override
    @NonNull
    public Class<City> getModelClass() {
        return City.class;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "City";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`City`";
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // LEFT OUTER JOIN keeps cities whose address key is NULL or matches no Address, with every
        // joined Address column NULL; the ON clause compares the City's address key with the
        // joined Address id under the two aliases.
        return "`City` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `Address` AS " + address.associationSchema.getEscapedTableAlias() + " ON " + address.getQualifiedName() + " = " + address.associationSchema.mId.getQualifiedName();
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        return (alias != null ? ("`" + alias + "`") : null);
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");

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
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // Leaving __id out lets SQLite assign it through AUTOINCREMENT; the placeholder count must
        // equal the number of values bindArgs or convertToArgs supplies for the same flag, nine or
        // ten.
        if (withoutAutoId) {
            sb.append(" INTO `City` (`__last_insert`,`remoteId`,`created`,`modified`,`name`,`address`,`status`,`customerServiceAgent`,`sponsorship`) VALUES (?,?,?,?,?,?,?,?,?)");
        }
        else {
            sb.append(" INTO `City` (`__last_insert`,`remoteId`,`created`,`modified`,`name`,`address`,`status`,`customerServiceAgent`,`sponsorship`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    @NonNull
    public java.util.List<ColumnDef<City, ?>> getColumns() {
        // Same order as the insert column list, with the primary key last.
        return java.util.Arrays.asList(
                this.mLastInsert,
                this.mRemoteId,
                this.mCreated,
                this.mModified,
                this.name,
                this.address,
                this.status,
                this.mCustomerServiceAgent,
                this.mSponsorship,
                this.mId
        );
    }

    @Override
    @NonNull
    public java.util.List<java.lang.String> getCreateIndexStatements() {
        // One index for each column flagged INDEXED: __last_insert, remoteId and modified.
        return java.util.Arrays.asList(
                "CREATE INDEX `index___last_insert_on_City` ON `City` (`__last_insert`)",
                "CREATE INDEX `index_remoteId_on_City` ON `City` (`remoteId`)",
                "CREATE INDEX `index_modified_on_City` ON `City` (`modified`)"
        );
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // The address key references Address with ON DELETE CASCADE and ON UPDATE CASCADE, so when
        // SQLite enforces foreign keys, deleting an Address also deletes every City pointing at
        // it. __id also replaces on conflict, so inserting with an existing id overwrites that
        // row.
        return "CREATE TABLE `City` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `name` TEXT , `address` INTEGER REFERENCES `Address`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `status` TEXT , `customerServiceAgent` TEXT , `sponsorship` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `City`";
    }

    /**
     * Binds positions 1 to 9 in insert-column order, and position 10 for __id only when
     * withoutAutoId is false, matching the placeholders getInsertStatement produces for the same
     * flag. Nullable values are bound as SQL NULL rather than skipped, so no later position
     * shifts.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull City model, boolean withoutAutoId) {
        // bind __last_insert
        stmt.bindLong(1, model.getLastInsert());

        // bind remoteId
        stmt.bindString(2, model.getRemoteId());

        // bind created
        if (model.getCreated() != null) {
            // Dates are bound as INTEGER through BuiltInSerializers, the same conversion the date
            // columns and newModelFromCursor use when reading them back.
            stmt.bindLong(3, com.github.gfx.android.orma.BuiltInSerializers.serializeDate(model.getCreated()));
        }
        else {
            stmt.bindNull(3);
        }

        // bind modified
        if (model.getModified() != null) {
            stmt.bindLong(4, com.github.gfx.android.orma.BuiltInSerializers.serializeDate(model.getModified()));
        }
        else {
            stmt.bindNull(4);
        }

        // bind name
        if (model.getName() == null) {
            stmt.bindNull(5);
        }
        else {
            stmt.bindString(5, model.getName());
        }

        // bind address
        if (model.getAddress() != null) {
            // Only the Address id is bound and the Address row itself is not written by this
            // method, so the join can find it only if that id names a stored row.
            stmt.bindLong(6, model.getAddress().getId());
        }
        else {
            stmt.bindNull(6);
        }

        // bind status
        if (model.getStatus() == null) {
            stmt.bindNull(7);
        }
        else {
            stmt.bindString(7, model.getStatus());
        }

        // bind customerServiceAgent
        if (model.getCustomerServiceAgent() != null) {
            stmt.bindString(8, CustomerAgentStaticAdapter.serialize(model.getCustomerServiceAgent()));
        }
        else {
            stmt.bindNull(8);
        }

        // bind sponsorship
        if (model.getSponsorship() != null) {
            stmt.bindString(9, SponsorshipStaticAdapter.serialize(model.getSponsorship()));
        }
        else {
            stmt.bindNull(9);
        }

        if (!withoutAutoId) { // NOT NULL - Primary Key
            stmt.bindLong(10, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull City model, boolean withoutAutoId) {
        // Slots are zero-based, one below the bindArgs positions, and slots for null values keep
        // their default null. Example: withoutAutoId true gives length 9 with sponsorship at index
        // 8, and false adds index 9 for __id.
        Object[] result = new Object[withoutAutoId ? 9 : 10];

        // bind __last_insert
        result[0] = model.getLastInsert();

        // bind remoteId
        if (model.getRemoteId() == null) {
            // remoteId is NOT NULL in the table, so a null value is rejected here before it
            // reaches the database.
            throw new IllegalArgumentException("City.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }
        else {
            result[1] = model.getRemoteId();
        }

        // bind created
        if (model.getCreated() != null) {
            result[2] = com.github.gfx.android.orma.BuiltInSerializers.serializeDate(model.getCreated());
        }

        // bind modified
        if (model.getModified() != null) {
            result[3] = com.github.gfx.android.orma.BuiltInSerializers.serializeDate(model.getModified());
        }

        // bind name
        if (model.getName() != null) {
            result[4] = model.getName();
        }

        // bind address
        if (model.getAddress() != null) {
            result[5] = model.getAddress().getId();
        }

        // bind status
        if (model.getStatus() != null) {
            result[6] = model.getStatus();
        }

        // bind customerServiceAgent
        if (model.getCustomerServiceAgent() != null) {
            result[7] = CustomerAgentStaticAdapter.serialize(model.getCustomerServiceAgent());
        }

        // bind sponsorship
        if (model.getSponsorship() != null) {
            result[8] = SponsorshipStaticAdapter.serialize(model.getSponsorship());
        }

        if (!withoutAutoId) { // NOT NULL - Primary Key
            result[9] = model.getId();
        }
        return result;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull City model, boolean withoutAutoId) {
        // Unlike convertToArgs, null fields are written with putNull, so an update built from
        // these values clears the stored column instead of leaving it untouched.
        ContentValues result = new ContentValues();

        // bind __last_insert
        result.put("__last_insert", model.getLastInsert());

        // bind remoteId
        result.put("remoteId", model.getRemoteId());

        // bind created
        if (model.getCreated() != null) {
            result.put("created", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(model.getCreated()));
        }
        else {
            result.putNull("created");
        }

        // bind modified
        if (model.getModified() != null) {
            result.put("modified", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(model.getModified()));
        }
        else {
            result.putNull("modified");
        }

        // bind name
        if (model.getName() != null) {
            result.put("name", model.getName());
        }
        else {
            result.putNull("name");
        }

        // bind address
        if (model.getAddress() != null) {
            result.put("address", model.getAddress().getId());
        }
        else {
            result.putNull("address");
        }

        // bind status
        if (model.getStatus() != null) {
            result.put("status", model.getStatus());
        }
        else {
            result.putNull("status");
        }

        // bind customerServiceAgent
        if (model.getCustomerServiceAgent() != null) {
            result.put("customerServiceAgent", CustomerAgentStaticAdapter.serialize(model.getCustomerServiceAgent()));
        }
        else {
            result.putNull("customerServiceAgent");
        }

        // bind sponsorship
        if (model.getSponsorship() != null) {
            result.put("sponsorship", SponsorshipStaticAdapter.serialize(model.getSponsorship()));
        }
        else {
            result.putNull("sponsorship");
        }

        // __id is left out when withoutAutoId is true so the database assigns it.
        if (!withoutAutoId) { // NOT NULL - Primary Key
            result.put("__id", model.getId());
        }
        return result;
    }

    @NonNull
    @Override
    public City newModelFromCursor(@NonNull OrmaConnection conn, @NonNull android.database.Cursor cursor, int colOffset) {
        // Reads the 23 columns in defaultResultColumns order starting at colOffset, so a City row
        // can also be read when it sits inside a wider joined row.
        City model = new City();
        // mapping __last_insert
        {
            model.setLastInsert(cursor.getLong(colOffset + 0));
        }

        // mapping remoteId
        {
            // remoteId is NOT NULL in the table, so it is read without a null check.
            model.setRemoteId(cursor.getString(colOffset + 1));
        }

        // mapping created
        {
            model.setCreated(cursor.isNull(colOffset + 2) ? null : com.github.gfx.android.orma.BuiltInSerializers.deserializeDate(cursor.getLong(colOffset + 2)));
        }

        // mapping modified
        {
            model.setModified(cursor.isNull(colOffset + 3) ? null : com.github.gfx.android.orma.BuiltInSerializers.deserializeDate(cursor.getLong(colOffset + 3)));
        }

        // mapping name
        {
            model.setName(cursor.isNull(colOffset + 4) ? null : cursor.getString(colOffset + 4));
        }

        // mapping address
        {
            // colOffset + 18 is the joined Address __id; NULL there means no Address matched, so
            // address stays null. Otherwise the Address is built from the 13 columns starting at
            // colOffset + 6. Example: with colOffset 0, offsets 6 to 18 belong to Address.
            model.setAddress(cursor.isNull(colOffset + 5 + 13) ? null : Address_Schema.INSTANCE.newModelFromCursor(conn, cursor, colOffset + 5 + 1));
        }

        // mapping status
        {
            // Offsets jump from 5 to 19 because the 13 joined Address columns sit between the
            // address key and status.
            model.setStatus(cursor.isNull(colOffset + 19) ? null : cursor.getString(colOffset + 19));
        }

        // mapping customerServiceAgent
        {
            model.setCustomerServiceAgent(cursor.isNull(colOffset + 20) ? null : CustomerAgentStaticAdapter.deserialize(cursor.getString(colOffset + 20)));
        }

        // mapping sponsorship
        {
            model.setSponsorship(cursor.isNull(colOffset + 21) ? null : SponsorshipStaticAdapter.deserialize(cursor.getString(colOffset + 21)));
        }

        // mapping __id
        {
            // The City __id is the last of the 23 columns, at colOffset + 22.
            model.setId(cursor.getLong(colOffset + 22));
        }
        return model;
    }

    @Override
    @NonNull
    public java.lang.String[] getDefaultResultColumns() {
        // Returns the array built in the constructor itself, so every caller shares the same
        // instance.
        return this.defaultResultColumns;
    }

    @Override
    @NonNull
    public ColumnDef<City, java.lang.Long> getPrimaryKey() {
        // Orma uses this as the key column; mId maps the __id column.
        return this.mId;
    }
}
