/*
 * Maps DriverIdentity objects to and from one SQLite table through the Orma Schema interface, and
 * describes that table's DDL, indexes and column list. Writes use getInsertStatement together with
 * bindArgs, convertToArgs or convertToContentValues. All of these must produce values in the same
 * column order, with the row id last and present only when withoutRowId is false. Reads combine
 * getSelectFromTableClause, which left-joins the address, the license and id card papers with
 * their recto and verso media, and the picture media, with defaultResultColumns, whose 60 columns
 * newModelFromCursor walks by fixed offsets. The constructor builds nested schemas for the joined
 * tables from an alias path, so each joined table gets its own alias.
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
import com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.DeviceStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.PhoneNumberVerificationStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

/**
 * Each associated table is represented by its own nested schema instance, reached through the
 * association fields. Those nested schemas supply the join aliases and the column names used
 * below.
 */
public class DriverIdentity_Schema implements Schema<DriverIdentity> {

    /**
     * Qualified names of the columns a default select returns. Each association's foreign key is
     * followed right away by all columns of its joined row. The array is built once in the
     * constructor.
     */
    private final String[] defaultResultColumns;
    /**
     * Alias taken from the column path, or null when the schema was built with a null path;
     * getSelectFromTableClause uses it to name this table in the join clause.
     */
    @Nullable
    private final String alias;
    /**
     * Column definitions, one per table column. Each one reads its value from a cursor, reads it
     * from a model, and gives the value that is stored in the database.
     */
    public final ColumnDef<DriverIdentity, Long> mLastInsert;
    public final ColumnDef<DriverIdentity, String> mFirstName;
    public final ColumnDef<DriverIdentity, String> mLastName;
    public final ColumnDef<DriverIdentity, String> mEmail;
    public final ColumnDef<DriverIdentity, String> mPhoneNumber;
    /**
     * Address is stored as a foreign key holding the Address row's id, and the column carries a
     * UNIQUE constraint.
     */
    public final AssociationDef<DriverIdentity, Address, Address_Schema> mAddress;
    public final ColumnDef<DriverIdentity, String> mCountry;
    public final ColumnDef<DriverIdentity, String> mLanguage;
    public final ColumnDef<DriverIdentity, String> mCode;
    /**
     * Company, phone number verification and device are not joined tables. Static adapters turn
     * their objects into TEXT on write and parse that text back on read.
     */
    public final ColumnDef<DriverIdentity, Company> mCompany;
    public final ColumnDef<DriverIdentity, PhoneNumberVerification> mPhoneNumberVerification;
    /**
     * License and id card both reference the Paper table, so each gets its own nested Paper_Schema
     * with its own alias, which lets the same table be joined twice.
     */
    public final AssociationDef<DriverIdentity, Paper, Paper_Schema> mLicense;
    public final AssociationDef<DriverIdentity, Paper, Paper_Schema> mIdCard;
    /**
     * The model field is called picture field, but the table column is named picture.
     */
    public final AssociationDef<DriverIdentity, MediaField, MediaField_Schema> mPictureField;
    public final ColumnDef<DriverIdentity, String> mStatus;
    public final ColumnDef<DriverIdentity, Device> mDevice;
    public final ColumnDef<DriverIdentity, String> mTaxCode;
    /**
     * Primary key, written only when withoutRowId is false and read as the last of the default
     * result columns.
     */
    public final ColumnDef<DriverIdentity, Long> mId;
    /**
     * Shared instance, registered with Orma's schema registry when the class loads.
     */
    public static final DriverIdentity_Schema INSTANCE;

    static {
        INSTANCE = Schemas.register(new DriverIdentity_Schema());
    }

    public DriverIdentity_Schema() {
        // The root path is named after the table, and the aliases of every joined table are
        // derived from it.
        this(new Aliases().createPath("DriverIdentity"));
    }

    /**
     * Builds the INSERT statement whose placeholders bindArgs fills. Value 0 adds no OR clause, so
     * the table's own ON CONFLICT clauses apply; 1 to 5 add OR ROLLBACK, ABORT, FAIL, IGNORE or
     * REPLACE, and in SQLite these override the column-level clauses. For example, 4 with
     * withoutRowId true gives INSERT OR IGNORE INTO with 17 columns and 17 placeholders.
     */
    @NonNull
    public String getInsertStatement(@OnConflict int conflictAlgorithm, boolean withoutRowId) {
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        switch(conflictAlgorithm) {
            case 0:
                break;
            case 1:
                builder.append(" OR ROLLBACK");
                break;
            case 2:
                builder.append(" OR ABORT");
                break;
            case 3:
                builder.append(" OR FAIL");
                break;
            case 4:
                builder.append(" OR IGNORE");
                break;
            case 5:
                builder.append(" OR REPLACE");
                break;
            default:
                // Any value outside 0 to 5 fails before a statement is built.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + conflictAlgorithm);
        }

        // Without the row id the __id column is left out, so SQLite assigns the next AUTOINCREMENT
        // value. The placeholder count drops from 18 to 17, which keeps it in step with bindArgs
        // and convertToArgs.
        if(withoutRowId) {
            builder.append(" INTO `DriverIdentity` (`__last_insert`,`firstName`,`lastName`,`email`,`phoneNumber`,`address`,`country`,`language`,`code`,`company`,`phoneNumberVerification`,`license`,`idCard`,`picture`,`status`,`device`,`taxCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            // With the row id, __id is the last column and takes the model's id. Because of the
            // key's ON CONFLICT REPLACE, an existing row with that id is replaced unless the
            // statement names its own algorithm.
            builder.append(" INTO `DriverIdentity` (`__last_insert`,`firstName`,`lastName`,`email`,`phoneNumber`,`address`,`country`,`language`,`code`,`company`,`phoneNumberVerification`,`license`,`idCard`,`picture`,`status`,`device`,`taxCode`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }

        return builder.toString();
    }

    /**
     * Produces the FROM clause: this table under its alias, then eight LEFT OUTER JOINs, each
     * matching a foreign key column against the joined table's __id. The order is address, license
     * paper, its recto and verso media, id card paper, its recto and verso media, then the picture
     * media. Left joins keep the driver row even when a reference is null or matches nothing; the
     * joined columns then come back null.
     */
    @NonNull
    public String getSelectFromTableClause() {
        // Joined tables are named only by the aliases of the nested schemas, so the two Paper
        // joins and five MediaField joins do not clash.
        return "`DriverIdentity` AS " + this.getEscapedTableAlias() + " LEFT OUTER JOIN `Address` AS " + this.mAddress.associationSchema.getEscapedTableAlias() + " ON " + this.mAddress.getQualifiedName() + " = " + this.mAddress.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `Paper` AS " + this.mLicense.associationSchema.getEscapedTableAlias() + " ON " + this.mLicense.getQualifiedName() + " = " + this.mLicense.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + this.mLicense.associationSchema.mRectoField.associationSchema.getEscapedTableAlias() + " ON " + this.mLicense.associationSchema.mRectoField.getQualifiedName() + " = " + this.mLicense.associationSchema.mRectoField.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + this.mLicense.associationSchema.mVersoField.associationSchema.getEscapedTableAlias() + " ON " + this.mLicense.associationSchema.mVersoField.getQualifiedName() + " = " + this.mLicense.associationSchema.mVersoField.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `Paper` AS " + this.mIdCard.associationSchema.getEscapedTableAlias() + " ON " + this.mIdCard.getQualifiedName() + " = " + this.mIdCard.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + this.mIdCard.associationSchema.mRectoField.associationSchema.getEscapedTableAlias() + " ON " + this.mIdCard.associationSchema.mRectoField.getQualifiedName() + " = " + this.mIdCard.associationSchema.mRectoField.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + this.mIdCard.associationSchema.mVersoField.associationSchema.getEscapedTableAlias() + " ON " + this.mIdCard.associationSchema.mVersoField.getQualifiedName() + " = " + this.mIdCard.associationSchema.mVersoField.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + this.mPictureField.associationSchema.getEscapedTableAlias() + " ON " + this.mPictureField.getQualifiedName() + " = " + this.mPictureField.associationSchema.mId.getQualifiedName();
    }

    /**
     * Binds one model to the statement from getInsertStatement, using 1-based indexes in the same
     * column order. Null strings and null associations become SQL NULL. Company,
     * PhoneNumberVerification and Device are bound as the adapters' serialized text. Associations
     * bind only the referenced object's id; the referenced row itself is not written here.
     */
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull DriverIdentity model, boolean withoutRowId) {
        // The last-insert value is bound directly with no null branch, which matches its NOT NULL
        // DEFAULT 0 column.
        stmt.bindLong(1, model.getLastInsert());
        if(model.getFirstName() != null) {
            stmt.bindString(2, model.getFirstName());
        } else {
            stmt.bindNull(2);
        }

        if(model.getLastName() != null) {
            stmt.bindString(3, model.getLastName());
        } else {
            stmt.bindNull(3);
        }

        if(model.getEmail() != null) {
            stmt.bindString(4, model.getEmail());
        } else {
            stmt.bindNull(4);
        }

        if(model.getPhoneNumber() != null) {
            stmt.bindString(5, model.getPhoneNumber());
        } else {
            stmt.bindNull(5);
        }

        // Only the Address id goes into the address column; this call does not insert or update
        // the Address row.
        if(model.getAddress() != null) {
            stmt.bindLong(6, model.getAddress().getId());
        } else {
            stmt.bindNull(6);
        }

        if(model.getCountry() != null) {
            stmt.bindString(7, model.getCountry());
        } else {
            stmt.bindNull(7);
        }

        if(model.getLanguage() != null) {
            stmt.bindString(8, model.getLanguage());
        } else {
            stmt.bindNull(8);
        }

        if(model.getCode() != null) {
            stmt.bindString(9, model.getCode());
        } else {
            stmt.bindNull(9);
        }

        // Company is stored in column 10 as text produced by the adapter.
        if(model.getCompany() != null) {
            stmt.bindString(10, CompanyStaticAdapter.serialize(model.getCompany()));
        } else {
            stmt.bindNull(10);
        }

        if(model.getPhoneNumberVerification() != null) {
            stmt.bindString(11, PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification()));
        } else {
            stmt.bindNull(11);
        }

        // License, id card and picture follow the address pattern and bind the referenced row ids
        // at indexes 12 to 14.
        if(model.getLicense() != null) {
            stmt.bindLong(12, model.getLicense().getId());
        } else {
            stmt.bindNull(12);
        }

        if(model.getIdCard() != null) {
            stmt.bindLong(13, model.getIdCard().getId());
        } else {
            stmt.bindNull(13);
        }

        if(model.getPictureField() != null) {
            stmt.bindLong(14, model.getPictureField().getId());
        } else {
            stmt.bindNull(14);
        }

        if(model.getStatus() != null) {
            stmt.bindString(15, model.getStatus());
        } else {
            stmt.bindNull(15);
        }

        if(model.getDevice() != null) {
            stmt.bindString(16, DeviceStaticAdapter.serialize(model.getDevice()));
        } else {
            stmt.bindNull(16);
        }

        if(model.getTaxCode() != null) {
            stmt.bindString(17, model.getTaxCode());
        } else {
            stmt.bindNull(17);
        }

        // Index 18 exists only in the statement built with withoutRowId false, so the id is bound
        // only then.
        if(!withoutRowId) {
            stmt.bindLong(18, model.getId());
        }

    }

    /**
     * Holds the same values as bindArgs, but in a 0-based array, so insert column n is args[n -
     * 1]. The array has 17 elements without the row id and 18 with it. Null fields are not
     * assigned and keep the array's default null.
     */
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull DriverIdentity model, boolean withoutRowId) {
        // Sized to match the placeholder count of the insert built with the same withoutRowId
        // flag.
        Object[] args = new Object[withoutRowId?17:18];
        args[0] = model.getLastInsert();
        if(model.getFirstName() != null) {
            args[1] = model.getFirstName();
        }

        if(model.getLastName() != null) {
            args[2] = model.getLastName();
        }

        if(model.getEmail() != null) {
            args[3] = model.getEmail();
        }

        if(model.getPhoneNumber() != null) {
            args[4] = model.getPhoneNumber();
        }

        // Address is reduced to its id, as in bindArgs.
        if(model.getAddress() != null) {
            args[5] = model.getAddress().getId();
        }

        if(model.getCountry() != null) {
            args[6] = model.getCountry();
        }

        if(model.getLanguage() != null) {
            args[7] = model.getLanguage();
        }

        if(model.getCode() != null) {
            args[8] = model.getCode();
        }

        // Uses the same adapter as bindArgs and convertToContentValues, so all three write paths
        // store identical text.
        if(model.getCompany() != null) {
            args[9] = CompanyStaticAdapter.serialize(model.getCompany());
        }

        if(model.getPhoneNumberVerification() != null) {
            args[10] = PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification());
        }

        if(model.getLicense() != null) {
            args[11] = model.getLicense().getId();
        }

        if(model.getIdCard() != null) {
            args[12] = model.getIdCard().getId();
        }

        if(model.getPictureField() != null) {
            args[13] = model.getPictureField().getId();
        }

        if(model.getStatus() != null) {
            args[14] = model.getStatus();
        }

        if(model.getDevice() != null) {
            args[15] = DeviceStaticAdapter.serialize(model.getDevice());
        }

        if(model.getTaxCode() != null) {
            args[16] = model.getTaxCode();
        }

        // args[17] only exists when the row id is included.
        if(!withoutRowId) {
            args[17] = model.getId();
        }

        return args;
    }

    /**
     * Builds a map keyed by column name. Unlike convertToArgs, null fields are written as explicit
     * nulls, so an update made with these values clears the column instead of leaving it
     * untouched.
     */
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull DriverIdentity model, boolean withoutRowId) {
        ContentValues values = new ContentValues();
        // Boxed explicitly because ContentValues.put has one overload per boxed type; the Long
        // overload stores an integer.
        values.put("__last_insert", Long.valueOf(model.getLastInsert()));
        if(model.getFirstName() != null) {
            values.put("firstName", model.getFirstName());
        } else {
            values.putNull("firstName");
        }

        if(model.getLastName() != null) {
            values.put("lastName", model.getLastName());
        } else {
            values.putNull("lastName");
        }

        if(model.getEmail() != null) {
            values.put("email", model.getEmail());
        } else {
            values.putNull("email");
        }

        if(model.getPhoneNumber() != null) {
            values.put("phoneNumber", model.getPhoneNumber());
        } else {
            values.putNull("phoneNumber");
        }

        // The address column gets the Address row's id, boxed as Long.
        if(model.getAddress() != null) {
            values.put("address", Long.valueOf(model.getAddress().getId()));
        } else {
            values.putNull("address");
        }

        if(model.getCountry() != null) {
            values.put("country", model.getCountry());
        } else {
            values.putNull("country");
        }

        if(model.getLanguage() != null) {
            values.put("language", model.getLanguage());
        } else {
            values.putNull("language");
        }

        if(model.getCode() != null) {
            values.put("code", model.getCode());
        } else {
            values.putNull("code");
        }

        if(model.getCompany() != null) {
            values.put("company", CompanyStaticAdapter.serialize(model.getCompany()));
        } else {
            values.putNull("company");
        }

        if(model.getPhoneNumberVerification() != null) {
            values.put("phoneNumberVerification", PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification()));
        } else {
            values.putNull("phoneNumberVerification");
        }

        if(model.getLicense() != null) {
            values.put("license", Long.valueOf(model.getLicense().getId()));
        } else {
            values.putNull("license");
        }

        if(model.getIdCard() != null) {
            values.put("idCard", Long.valueOf(model.getIdCard().getId()));
        } else {
            values.putNull("idCard");
        }

        if(model.getPictureField() != null) {
            values.put("picture", Long.valueOf(model.getPictureField().getId()));
        } else {
            values.putNull("picture");
        }

        if(model.getStatus() != null) {
            values.put("status", model.getStatus());
        } else {
            values.putNull("status");
        }

        if(model.getDevice() != null) {
            values.put("device", DeviceStaticAdapter.serialize(model.getDevice()));
        } else {
            values.putNull("device");
        }

        if(model.getTaxCode() != null) {
            values.put("taxCode", model.getTaxCode());
        } else {
            values.putNull("taxCode");
        }

        // __id is put only in the with-row-id case; without it, SQLite assigns the key.
        if(!withoutRowId) {
            values.put("__id", Long.valueOf(model.getId()));
        }

        return values;
    }

    /**
     * Builds one model from a row of the default select, starting at offset and moving forward in
     * the order of defaultResultColumns. Plain columns are read at the current offset. Each
     * association takes up its foreign key column plus all columns of the joined row, and it is
     * left null when the joined row's __id is null, which is the last of those columns and what a
     * left join without a match yields. The row spans 60 columns, so starting at 0, the driver id
     * is read at 59.
     */
    @NonNull
    public DriverIdentity newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        DriverIdentity model = new DriverIdentity();
        // Read without a null check because the column is NOT NULL DEFAULT 0.
        model.setLastInsert(cursor.getLong(offset++));
        model.setFirstName(cursor.isNull(offset)?null:cursor.getString(offset));
        ++offset;
        model.setLastName(cursor.isNull(offset)?null:cursor.getString(offset));
        ++offset;
        model.setEmail(cursor.isNull(offset)?null:cursor.getString(offset));
        ++offset;
        model.setPhoneNumber(cursor.isNull(offset)?null:cursor.getString(offset));
        ++offset;
        // Starting from offset 0, the address key is at 5 and its 13 joined columns are at 6 to
        // 18. isNull(18) tests the joined Address __id, and the nested schema reads from 6.
        model.setAddress(cursor.isNull(offset + 13)?null: Address_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 1));
        // skip the foreign key column and the joined columns of the associated row
        offset += 14;
        model.setCountry(cursor.isNull(offset)?null:cursor.getString(offset));
        ++offset;
        model.setLanguage(cursor.isNull(offset)?null:cursor.getString(offset));
        ++offset;
        model.setCode(cursor.isNull(offset)?null:cursor.getString(offset));
        ++offset;
        // The company text is parsed by the same adapter that serialized it on write.
        model.setCompany(cursor.isNull(offset)?null: CompanyStaticAdapter.deserialize(cursor.getString(offset)));
        ++offset;
        model.setPhoneNumberVerification(cursor.isNull(offset)?null: PhoneNumberVerificationStaticAdapter.deserialize(cursor.getString(offset)));
        ++offset;
        // offset is 24 here: the license key, then 13 Paper columns at 25 to 37, which include the
        // recto and verso media columns. isNull(37) tests the Paper __id.
        model.setLicense(cursor.isNull(offset + 13)?null: Paper_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 1));
        offset += 14;
        // offset is 38: the id card key, with its Paper columns at 39 to 51 and the null check on
        // 51.
        model.setIdCard(cursor.isNull(offset + 13)?null: Paper_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 1));
        offset += 14;
        // offset is 52: the picture key, then three MediaField columns at 53 to 55, with the media
        // __id at 55. That is why this step skips 4 columns instead of 14.
        model.setPictureField(cursor.isNull(offset + 3)?null: MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 1));
        offset += 4;
        model.setStatus(cursor.isNull(offset)?null:cursor.getString(offset));
        ++offset;
        model.setDevice(cursor.isNull(offset)?null: DeviceStaticAdapter.deserialize(cursor.getString(offset)));
        ++offset;
        model.setTaxCode(cursor.isNull(offset)?null:cursor.getString(offset));
        ++offset;
        // The driver's own __id is the last column and is read without a null check, since it is
        // the primary key.
        model.setId(cursor.getLong(offset));
        return model;
    }

    @NonNull
    public Class<DriverIdentity> getModelClass() {
        return DriverIdentity.class;
    }

    @NonNull
    public String getTableName() {
        return "DriverIdentity";
    }

    @NonNull
    public String getEscapedTableName() {
        return "`DriverIdentity`";
    }

    @Nullable
    public String getTableAlias() {
        return this.alias;
    }

    /**
     * Returns the alias in backquotes, or null when the schema has no alias.
     */
    @Nullable
    public String getEscapedTableAlias() {
        return this.alias != null?"`" + this.alias + "`":null;
    }

    /**
     * The __id column identifies rows of this table.
     */
    @NonNull
    public ColumnDef<DriverIdentity, Long> getPrimaryKey() {
        return this.mId;
    }

    /**
     * Lists only this table's 18 columns in table order, with each association represented by its
     * foreign key definition; the joined tables' columns appear only in defaultResultColumns.
     */
    @NonNull
    public List<ColumnDef<DriverIdentity, ?>> getColumns() {
        return Arrays.asList(new ColumnDef[]{this.mLastInsert, this.mFirstName, this.mLastName, this.mEmail, this.mPhoneNumber, this.mAddress, this.mCountry, this.mLanguage, this.mCode, this.mCompany, this.mPhoneNumberVerification, this.mLicense, this.mIdCard, this.mPictureField, this.mStatus, this.mDevice, this.mTaxCode, this.mId});
    }

    @NonNull
    public String getDropTableStatement() {
        // IF EXISTS lets this run even when the table was never created.
        return "DROP TABLE IF EXISTS `DriverIdentity`";
    }

    /**
     * The column constraints carry behaviour. address is UNIQUE ON CONFLICT IGNORE, so a plain
     * insert that reuses another driver's address is dropped without error. With SQLite foreign
     * key enforcement on, a changed referenced id is copied into the key, and deleting a
     * referenced Address, Paper or MediaField row deletes the driver row. __id is PRIMARY KEY ON
     * CONFLICT REPLACE AUTOINCREMENT.
     */
    @NonNull
    public String getCreateTableStatement() {
        return "CREATE TABLE `DriverIdentity` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `firstName` TEXT , `lastName` TEXT , `email` TEXT , `phoneNumber` TEXT , `address` INTEGER UNIQUE ON CONFLICT IGNORE REFERENCES `Address`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `country` TEXT , `language` TEXT , `code` TEXT , `company` TEXT , `phoneNumberVerification` TEXT , `license` INTEGER REFERENCES `Paper`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `idCard` INTEGER REFERENCES `Paper`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `picture` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `status` TEXT , `device` TEXT , `taxCode` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    /**
     * These indexes match the INDEXED flags on the last-insert and email columns. The address
     * column needs no index here, because SQLite builds one for its UNIQUE constraint.
     */
    @NonNull
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(new String[]{"CREATE INDEX `index___last_insert_on_DriverIdentity` ON `DriverIdentity` (`__last_insert`)", "CREATE INDEX `index_email_on_DriverIdentity` ON `DriverIdentity` (`email`)"});
    }

    /**
     * Returns the array this schema holds, not a copy, so callers must not change it.
     */
    @NonNull
    public String[] getDefaultResultColumns() {
        return this.defaultResultColumns;
    }

    /**
     * Builds every column definition against this schema. When path is non-null, each association
     * gets a child path naming its column and table, so the nested schemas get distinct aliases. A
     * null path leaves this schema and every nested one without an alias.
     */
    public DriverIdentity_Schema(@Nullable Aliases.ColumnPath path) {
        this.alias = path != null?path.getAlias():null;
        // Not nullable, indexed and read as a plain long, in line with the NOT NULL DEFAULT 0
        // column.
        this.mLastInsert = new ColumnDef<DriverIdentity, Long>(this, "__last_insert", Long.TYPE, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.getLong(offset);
            }

            @NonNull
            public Long get(@NonNull DriverIdentity model) {
                return model.getLastInsert();
            }

            @NonNull
            public Long getSerialized(@NonNull DriverIdentity model) {
                return model.getLastInsert();
            }
        };
        // Nullable text columns like this one turn SQL NULL into a Java null when read and store
        // the model's value unchanged.
        this.mFirstName = new ColumnDef<DriverIdentity, String>(this, "firstName", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset)?null:cursor.getString(offset);
            }

            @Nullable
            public String get(@NonNull DriverIdentity model) {
                return model.getFirstName();
            }

            @Nullable
            public String getSerialized(@NonNull DriverIdentity model) {
                return model.getFirstName();
            }
        };
        this.mLastName = new ColumnDef<DriverIdentity, String>(this, "lastName", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset)?null:cursor.getString(offset);
            }

            @Nullable
            public String get(@NonNull DriverIdentity model) {
                return model.getLastName();
            }

            @Nullable
            public String getSerialized(@NonNull DriverIdentity model) {
                return model.getLastName();
            }
        };
        // Flagged INDEXED as well as nullable, which matches the email index in
        // getCreateIndexStatements.
        this.mEmail = new ColumnDef<DriverIdentity, String>(this, "email", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset)?null:cursor.getString(offset);
            }

            @Nullable
            public String get(@NonNull DriverIdentity model) {
                return model.getEmail();
            }

            @Nullable
            public String getSerialized(@NonNull DriverIdentity model) {
                return model.getEmail();
            }
        };
        this.mPhoneNumber = new ColumnDef<DriverIdentity, String>(this, "phoneNumber", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset)?null:cursor.getString(offset);
            }

            @Nullable
            public String get(@NonNull DriverIdentity model) {
                return model.getPhoneNumber();
            }

            @Nullable
            public String getSerialized(@NonNull DriverIdentity model) {
                return model.getPhoneNumber();
            }
        };
        // The nested Address_Schema gets the child path for the address column, so its alias
        // differs from this table's. getFromCursor reads the joined row the same way
        // newModelFromCursor does, checking the __id at offset plus 13 for null.
        this.mAddress = new AssociationDef<DriverIdentity, Address, Address_Schema>(this, "address", Address.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.UNIQUE, new Address_Schema(path != null?path.add("address", "Address"):null)) {
            @Nullable
            public Long getSerialized(@NonNull DriverIdentity model) {
                return model.getAddress().getId();
            }

            @Nullable
            public Address getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset + 13)?null: Address_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 1);
            }

            @Nullable
            public Address get(@NonNull DriverIdentity model) {
                return model.getAddress();
            }
        };
        this.mCountry = new ColumnDef<DriverIdentity, String>(this, "country", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset)?null:cursor.getString(offset);
            }

            @Nullable
            public String get(@NonNull DriverIdentity model) {
                return model.getCountry();
            }

            @Nullable
            public String getSerialized(@NonNull DriverIdentity model) {
                return model.getCountry();
            }
        };
        this.mLanguage = new ColumnDef<DriverIdentity, String>(this, "language", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset)?null:cursor.getString(offset);
            }

            @Nullable
            public String get(@NonNull DriverIdentity model) {
                return model.getLanguage();
            }

            @Nullable
            public String getSerialized(@NonNull DriverIdentity model) {
                return model.getLanguage();
            }
        };
        this.mCode = new ColumnDef<DriverIdentity, String>(this, "code", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset)?null:cursor.getString(offset);
            }

            @Nullable
            public String get(@NonNull DriverIdentity model) {
                return model.getCode();
            }

            @Nullable
            public String getSerialized(@NonNull DriverIdentity model) {
                return model.getCode();
            }
        };
        // Serialized through CompanyStaticAdapter, so the stored TEXT differs from the Company
        // object that get returns.
        this.mCompany = new ColumnDef<DriverIdentity, Company>(this, "company", Company.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            public String getSerialized(@NonNull DriverIdentity model) {
                return CompanyStaticAdapter.serialize(model.getCompany());
            }

            @Nullable
            public Company getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset)?null: CompanyStaticAdapter.deserialize(cursor.getString(offset));
            }

            @Nullable
            public Company get(@NonNull DriverIdentity model) {
                return model.getCompany();
            }
        };
        // Like company, the value is stored as adapter text, and a null column gives a null object
        // without calling the adapter.
        this.mPhoneNumberVerification = new ColumnDef<DriverIdentity, PhoneNumberVerification>(this, "phoneNumberVerification", PhoneNumberVerification.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            public String getSerialized(@NonNull DriverIdentity model) {
                return PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification());
            }

            @Nullable
            public PhoneNumberVerification getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset)?null: PhoneNumberVerificationStaticAdapter.deserialize(cursor.getString(offset));
            }

            @Nullable
            public PhoneNumberVerification get(@NonNull DriverIdentity model) {
                return model.getPhoneNumberVerification();
            }
        };
        // This Paper_Schema gets a child path for the license column, so its alias differs from
        // the id card one below even though both point at the Paper table.
        this.mLicense = new AssociationDef<DriverIdentity, Paper, Paper_Schema>(this, "license", Paper.class, "INTEGER", ColumnDef.NULLABLE, new Paper_Schema(path != null?path.add("license", "Paper"):null)) {
            @Nullable
            public Long getSerialized(@NonNull DriverIdentity model) {
                return model.getLicense().getId();
            }

            @Nullable
            public Paper getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset + 13)?null: Paper_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 1);
            }

            @Nullable
            public Paper get(@NonNull DriverIdentity model) {
                return model.getLicense();
            }
        };
        // The id card paper starts after the license block, so a cursor reader positioned on its
        // key finds its Paper __id at offset plus 13, as with license.
        this.mIdCard = new AssociationDef<DriverIdentity, Paper, Paper_Schema>(this, "idCard", Paper.class, "INTEGER", ColumnDef.NULLABLE, new Paper_Schema(path != null?path.add("idCard", "Paper"):null)) {
            @Nullable
            public Long getSerialized(@NonNull DriverIdentity model) {
                return model.getIdCard().getId();
            }

            @Nullable
            public Paper getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset + 13)?null: Paper_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 1);
            }

            @Nullable
            public Paper get(@NonNull DriverIdentity model) {
                return model.getIdCard();
            }
        };
        // The column is named picture while the model accessor is getPictureField. The joined
        // MediaField row spans three columns, which is why the null check is at offset plus 3.
        this.mPictureField = new AssociationDef<DriverIdentity, MediaField, MediaField_Schema>(this, "picture", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(path != null?path.add("picture", "MediaField"):null)) {
            @Nullable
            public Long getSerialized(@NonNull DriverIdentity model) {
                return model.getPictureField().getId();
            }

            @Nullable
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset + 3)?null: MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 1);
            }

            @Nullable
            public MediaField get(@NonNull DriverIdentity model) {
                return model.getPictureField();
            }
        };
        this.mStatus = new ColumnDef<DriverIdentity, String>(this, "status", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset)?null:cursor.getString(offset);
            }

            @Nullable
            public String get(@NonNull DriverIdentity model) {
                return model.getStatus();
            }

            @Nullable
            public String getSerialized(@NonNull DriverIdentity model) {
                return model.getStatus();
            }
        };
        // Device is stored as adapter text and parsed back on read; a null column gives a null
        // device without calling the adapter.
        this.mDevice = new ColumnDef<DriverIdentity, Device>(this, "device", Device.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            public String getSerialized(@NonNull DriverIdentity model) {
                return DeviceStaticAdapter.serialize(model.getDevice());
            }

            @Nullable
            public Device getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset)?null: DeviceStaticAdapter.deserialize(cursor.getString(offset));
            }

            @Nullable
            public Device get(@NonNull DriverIdentity model) {
                return model.getDevice();
            }
        };
        this.mTaxCode = new ColumnDef<DriverIdentity, String>(this, "taxCode", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.isNull(offset)?null:cursor.getString(offset);
            }

            @Nullable
            public String get(@NonNull DriverIdentity model) {
                return model.getTaxCode();
            }

            @Nullable
            public String getSerialized(@NonNull DriverIdentity model) {
                return model.getTaxCode();
            }
        };
        // Flagged as primary key and autoincrement, matching the __id column that the insert
        // leaves out when withoutRowId is true.
        this.mId = new ColumnDef<DriverIdentity, Long>(this, "__id", Long.TYPE, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
                return cursor.getLong(offset);
            }

            @NonNull
            public Long get(@NonNull DriverIdentity model) {
                return model.getId();
            }

            @NonNull
            public Long getSerialized(@NonNull DriverIdentity model) {
                return model.getId();
            }
        };
        // This order is the contract with newModelFromCursor and the association readers. Each
        // association's key column is followed by its joined table's columns, with nested joins
        // inline, ending in that table's __id. Adding or moving a column here, or in a nested
        // schema, shifts every later offset; for example, one more Address column would move
        // country from 19 to 20 and break the hard-coded plus 13 check.
        this.defaultResultColumns = new String[]{this.mLastInsert.getQualifiedName(), this.mFirstName.getQualifiedName(), this.mLastName.getQualifiedName(), this.mEmail.getQualifiedName(), this.mPhoneNumber.getQualifiedName(), this.mAddress.getQualifiedName(), this.mAddress.associationSchema.mLastInsert.getQualifiedName(), this.mAddress.associationSchema.mName.getQualifiedName(), this.mAddress.associationSchema.mCity.getQualifiedName(), this.mAddress.associationSchema.mCountry.getQualifiedName(), this.mAddress.associationSchema.mPostalCode.getQualifiedName(), this.mAddress.associationSchema.mStreet.getQualifiedName(), this.mAddress.associationSchema.mStreet2.getQualifiedName(), this.mAddress.associationSchema.mAdditionalInfo.getQualifiedName(), this.mAddress.associationSchema.mLocation.getQualifiedName(), this.mAddress.associationSchema.mLatitude.getQualifiedName(), this.mAddress.associationSchema.mLongitude.getQualifiedName(), this.mAddress.associationSchema.mFormatted.getQualifiedName(), this.mAddress.associationSchema.mId.getQualifiedName(), this.mCountry.getQualifiedName(), this.mLanguage.getQualifiedName(), this.mCode.getQualifiedName(), this.mCompany.getQualifiedName(), this.mPhoneNumberVerification.getQualifiedName(), this.mLicense.getQualifiedName(), this.mLicense.associationSchema.mLastInsert.getQualifiedName(), this.mLicense.associationSchema.mRectoField.getQualifiedName(), this.mLicense.associationSchema.mRectoField.associationSchema.mLastInsert.getQualifiedName(), this.mLicense.associationSchema.mRectoField.associationSchema.mUniqueId.getQualifiedName(), this.mLicense.associationSchema.mRectoField.associationSchema.mId.getQualifiedName(), this.mLicense.associationSchema.mVersoField.getQualifiedName(), this.mLicense.associationSchema.mVersoField.associationSchema.mLastInsert.getQualifiedName(), this.mLicense.associationSchema.mVersoField.associationSchema.mUniqueId.getQualifiedName(), this.mLicense.associationSchema.mVersoField.associationSchema.mId.getQualifiedName(), this.mLicense.associationSchema.mCountry.getQualifiedName(), this.mLicense.associationSchema.mExpiry.getQualifiedName(), this.mLicense.associationSchema.mNumber.getQualifiedName(), this.mLicense.associationSchema.mId.getQualifiedName(), this.mIdCard.getQualifiedName(), this.mIdCard.associationSchema.mLastInsert.getQualifiedName(), this.mIdCard.associationSchema.mRectoField.getQualifiedName(), this.mIdCard.associationSchema.mRectoField.associationSchema.mLastInsert.getQualifiedName(), this.mIdCard.associationSchema.mRectoField.associationSchema.mUniqueId.getQualifiedName(), this.mIdCard.associationSchema.mRectoField.associationSchema.mId.getQualifiedName(), this.mIdCard.associationSchema.mVersoField.getQualifiedName(), this.mIdCard.associationSchema.mVersoField.associationSchema.mLastInsert.getQualifiedName(), this.mIdCard.associationSchema.mVersoField.associationSchema.mUniqueId.getQualifiedName(), this.mIdCard.associationSchema.mVersoField.associationSchema.mId.getQualifiedName(), this.mIdCard.associationSchema.mCountry.getQualifiedName(), this.mIdCard.associationSchema.mExpiry.getQualifiedName(), this.mIdCard.associationSchema.mNumber.getQualifiedName(), this.mIdCard.associationSchema.mId.getQualifiedName(), this.mPictureField.getQualifiedName(), this.mPictureField.associationSchema.mLastInsert.getQualifiedName(), this.mPictureField.associationSchema.mUniqueId.getQualifiedName(), this.mPictureField.associationSchema.mId.getQualifiedName(), this.mStatus.getQualifiedName(), this.mDevice.getQualifiedName(), this.mTaxCode.getQualifiedName(), this.mId.getQualifiedName()};
    }
}
