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
import com.pelriria.android.core.data.api.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.DeviceStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.PhoneNumberVerificationStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

/**
 * Schema class for {@link com.pelriria.android.core.data.api.local.model.DriverIdentity}.
 */
public class DriverIdentity_Schema implements Schema<DriverIdentity> {
    /**
     * Shared schema built by the no-argument constructor, so it carries the alias path rooted at
     * DriverIdentity; it is passed through Schemas.register and the returned value is kept as the
     * instance.
     */
    public static final DriverIdentity_Schema INSTANCE = Schemas.register(new DriverIdentity_Schema());

    /**
     * Alias of this table inside a joined query, taken from the alias path given to the
     * constructor; null when the schema was built with a null path, and then every nested schema
     * has no alias either.
     */
    @Nullable
    private final String $alias;

    /**
     * Primary key __id, flagged as auto value and autoincrement; it is dropped from inserts when
     * withoutAutoId is true and is the last column in every write and read order.
     */
    public final ColumnDef<DriverIdentity, Long> mId;

    /**
     * Hidden __last_insert column, NOT NULL with default 0 and indexed; it is always the first
     * column written and read.
     */
    public final ColumnDef<DriverIdentity, Long> mLastInsert;

    public final ColumnDef<DriverIdentity, String> mFirstName;

    public final ColumnDef<DriverIdentity, String> mLastName;

    public final ColumnDef<DriverIdentity, String> mEmail;

    public final ColumnDef<DriverIdentity, String> mPhoneNumber;

    /**
     * Address association stored as the Address row id in column address; its nested schema
     * supplies the join alias and the eleven joined Address columns that are read right after the
     * key.
     */
    public final AssociationDef<DriverIdentity, Address, Address_Schema> mAddress;

    public final ColumnDef<DriverIdentity, String> mCountry;

    public final ColumnDef<DriverIdentity, String> mLanguage;

    public final ColumnDef<DriverIdentity, String> mCode;

    /**
     * Company is a TEXT column filled through CompanyStaticAdapter, not a join;
     * mPhoneNumberVerification and mDevice follow the same pattern with their own adapters.
     */
    public final ColumnDef<DriverIdentity, Company> mCompany;

    public final ColumnDef<DriverIdentity, PhoneNumberVerification> mPhoneNumberVerification;

    /**
     * License and id card both reference Paper; each gets its own Paper_Schema with a distinct
     * alias path, so the FROM clause can join Paper twice without alias clashes.
     */
    public final AssociationDef<DriverIdentity, Paper, Paper_Schema> mLicense;

    public final AssociationDef<DriverIdentity, Paper, Paper_Schema> mIdCard;

    /**
     * The database column is named picture, while the model accessors are getPictureField and
     * setPictureField.
     */
    public final AssociationDef<DriverIdentity, MediaField, MediaField_Schema> mPictureField;

    public final ColumnDef<DriverIdentity, String> mStatus;

    public final ColumnDef<DriverIdentity, Device> mDevice;

    public final ColumnDef<DriverIdentity, String> mTaxCode;

    /**
     * Qualified names of the 58 columns a default SELECT returns, with stored columns interleaved
     * with each association's joined columns; newModelFromCursor depends on exactly this order.
     */
    private final String[] $defaultResultColumns;


    @NonNull
    @Override
    public Class<DriverIdentity> getModelClass() {
        return DriverIdentity.class;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "DriverIdentity";
    }

    @NonNull
    @Override
    public ColumnDef<DriverIdentity, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the shared array itself, so a write into it would change every later query that
        // uses these columns.
        return this.$defaultResultColumns;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Columns appear in the same order as the insert SQL, with __id last. Because address is
        // UNIQUE ON CONFLICT IGNORE, a plain INSERT whose Address id is already held by another
        // driver row is skipped without an error. __id uses ON CONFLICT REPLACE, so a plain insert
        // that reuses an existing id replaces the old row. Under SQLite rules, an OR clause on the
        // INSERT overrides both settings. The four references cascade updates and deletes from
        // Address, Paper and MediaField whenever SQLite enforces foreign keys.
        return "CREATE TABLE `DriverIdentity` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `firstName` TEXT , `lastName` TEXT , `email` TEXT , `phoneNumber` TEXT , `address` INTEGER UNIQUE ON CONFLICT IGNORE REFERENCES `Address`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `country` TEXT , `language` TEXT , `code` TEXT , `company` TEXT , `phoneNumberVerification` TEXT , `license` INTEGER REFERENCES `Paper`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `idCard` INTEGER REFERENCES `Paper`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `picture` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `status` TEXT , `device` TEXT , `taxCode` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `DriverIdentity`";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`DriverIdentity`";
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks for use in SQL, so an alias driver becomes `driver`; a null
        // alias stays null.
        return ($alias == null) ? null : ("`" + $alias + "`");
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Builds the FROM clause for reads: DriverIdentity plus eight LEFT OUTER JOINs. These are
        // Address, then the license Paper with its recto and verso MediaField, then the idCard
        // Paper with its recto and verso MediaField, then the picture MediaField. Outer joins keep
        // the driver row when a reference is null or unmatched, and every joined column of that
        // block is then null. Each join takes its alias from the nested schema, so the repeated
        // Paper and MediaField tables stay distinct. The join order matches the column groups in
        // $defaultResultColumns.
        return "`DriverIdentity` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `Address` AS " + mAddress.associationSchema.getEscapedTableAlias() + " ON " + mAddress.getQualifiedName() + " = " + mAddress.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `Paper` AS " + mLicense.associationSchema.getEscapedTableAlias() + " ON " + mLicense.getQualifiedName() + " = " + mLicense.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + mLicense.associationSchema.mRectoField.associationSchema.getEscapedTableAlias() + " ON " + mLicense.associationSchema.mRectoField.getQualifiedName() + " = " + mLicense.associationSchema.mRectoField.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + mLicense.associationSchema.mVersoField.associationSchema.getEscapedTableAlias() + " ON " + mLicense.associationSchema.mVersoField.getQualifiedName() + " = " + mLicense.associationSchema.mVersoField.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `Paper` AS " + mIdCard.associationSchema.getEscapedTableAlias() + " ON " + mIdCard.getQualifiedName() + " = " + mIdCard.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + mIdCard.associationSchema.mRectoField.associationSchema.getEscapedTableAlias() + " ON " + mIdCard.associationSchema.mRectoField.getQualifiedName() + " = " + mIdCard.associationSchema.mRectoField.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + mIdCard.associationSchema.mVersoField.associationSchema.getEscapedTableAlias() + " ON " + mIdCard.associationSchema.mVersoField.getQualifiedName() + " = " + mIdCard.associationSchema.mVersoField.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + mPictureField.associationSchema.getEscapedTableAlias() + " ON " + mPictureField.getQualifiedName() + " = " + mPictureField.associationSchema.mId.getQualifiedName();
    }

    @NonNull
    @Override
    public List<ColumnDef<DriverIdentity, ?>> getColumns() {
        // Lists only the eighteen stored columns of this table, without any joined columns, in the
        // same order as the insert SQL and the binders.
        return Arrays.asList(this.mLastInsert, this.mFirstName, this.mLastName, this.mEmail, this.mPhoneNumber, this.mAddress, this.mCountry, this.mLanguage, this.mCode, this.mCompany, this.mPhoneNumberVerification, this.mLicense, this.mIdCard, this.mPictureField, this.mStatus, this.mDevice, this.mTaxCode, this.mId);
    }

    /**
     * Builds the INSERT text, with onConflict choosing the OR clause: 0 adds none, 1 ROLLBACK, 2
     * ABORT, 3 FAIL, 4 IGNORE, 5 REPLACE, and any other value throws IllegalArgumentException.
     * When withoutAutoId is true, the __id column and its placeholder are dropped, leaving 17
     * placeholders so SQLite assigns the id; otherwise there are 18. For example, onConflict 4
     * with withoutAutoId true yields INSERT OR IGNORE INTO `DriverIdentity` with 17 question
     * marks.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        switch (onConflict) {
            // With no OR clause, each constraint's own ON CONFLICT rule from the table SQL
            // applies, such as IGNORE on address and REPLACE on __id.
            case 0:
            {
                break;
            }
            case 5:
            {
                // REPLACE removes any stored row that conflicts on a unique column, such as __id
                // or address, before inserting the new one.
                builder.append(" OR REPLACE");
                break;
            }
            case 1:
            {
                builder.append(" OR ROLLBACK");
                break;
            }
            case 4:
            {
                // IGNORE skips the new row on a constraint conflict and keeps the stored one.
                builder.append(" OR IGNORE");
                break;
            }
            case 3:
            {
                builder.append(" OR FAIL");
                break;
            }
            case 2:
            {
                builder.append(" OR ABORT");
                break;
            }
            default:
            {
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
            }
        }
        // The column list must stay in step with the binding positions in bindArgs and the indexes
        // in convertToArgs.
        if (withoutAutoId) {
            builder.append(" INTO `DriverIdentity` (`__last_insert`,`firstName`,`lastName`,`email`,`phoneNumber`,`address`,`country`,`language`,`code`,`company`,`phoneNumberVerification`,`license`,`idCard`,`picture`,`status`,`device`,`taxCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            builder.append(" INTO `DriverIdentity` (`__last_insert`,`firstName`,`lastName`,`email`,`phoneNumber`,`address`,`country`,`language`,`code`,`company`,`phoneNumberVerification`,`license`,`idCard`,`picture`,`status`,`device`,`taxCode`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return builder.toString();
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index per column flagged INDEXED in the constructor: __last_insert and email.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_DriverIdentity` ON `DriverIdentity` (`__last_insert`)", "CREATE INDEX `index_email_on_DriverIdentity` ON `DriverIdentity` (`email`)");
    }

    /**
     * Binds a model to a statement built by getInsertStatement with the same withoutAutoId flag.
     * Positions 1 to 17 follow the insert column order, and position 18 holds __id. A null field
     * is bound as SQL NULL. An association binds only the referenced row's id, so the referenced
     * row itself is not written by this call. Company, PhoneNumberVerification and Device bind the
     * strings made by their adapters.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull DriverIdentity model, boolean withoutAutoId) {
        // __last_insert has no null branch and is always bound at position 1.
        stmt.bindLong(1, model.getLastInsert());
        if ((model.getFirstName()) != null) {
            stmt.bindString(2, model.getFirstName());
        } else {
            // SQL NULL rather than any text, so the column reads back as null through
            // newModelFromCursor.
            stmt.bindNull(2);
        }
        if ((model.getLastName()) != null) {
            stmt.bindString(3, model.getLastName());
        } else {
            stmt.bindNull(3);
        }
        if ((model.getEmail()) != null) {
            stmt.bindString(4, model.getEmail());
        } else {
            stmt.bindNull(4);
        }
        if ((model.getPhoneNumber()) != null) {
            stmt.bindString(5, model.getPhoneNumber());
        } else {
            stmt.bindNull(5);
        }
        // Only the Address id goes into position 6; the Address row's own fields are not written
        // by this call.
        if ((model.getAddress()) != null) {
            stmt.bindLong(6, model.getAddress().getId());
        } else {
            stmt.bindNull(6);
        }
        if ((model.getCountry()) != null) {
            stmt.bindString(7, model.getCountry());
        } else {
            stmt.bindNull(7);
        }
        if ((model.getLanguage()) != null) {
            stmt.bindString(8, model.getLanguage());
        } else {
            stmt.bindNull(8);
        }
        if ((model.getCode()) != null) {
            stmt.bindString(9, model.getCode());
        } else {
            stmt.bindNull(9);
        }
        if ((model.getCompany()) != null) {
            // Company is turned into text by CompanyStaticAdapter before binding, and the same
            // adapter turns it back when reading.
            stmt.bindString(10, CompanyStaticAdapter.serialize(model.getCompany()));
        } else {
            stmt.bindNull(10);
        }
        if ((model.getPhoneNumberVerification()) != null) {
            stmt.bindString(11, PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification()));
        } else {
            stmt.bindNull(11);
        }
        if ((model.getLicense()) != null) {
            stmt.bindLong(12, model.getLicense().getId());
        } else {
            stmt.bindNull(12);
        }
        if ((model.getIdCard()) != null) {
            stmt.bindLong(13, model.getIdCard().getId());
        } else {
            stmt.bindNull(13);
        }
        if ((model.getPictureField()) != null) {
            stmt.bindLong(14, model.getPictureField().getId());
        } else {
            stmt.bindNull(14);
        }
        if ((model.getStatus()) != null) {
            stmt.bindString(15, model.getStatus());
        } else {
            stmt.bindNull(15);
        }
        if ((model.getDevice()) != null) {
            stmt.bindString(16, DeviceStaticAdapter.serialize(model.getDevice()));
        } else {
            stmt.bindNull(16);
        }
        if ((model.getTaxCode()) != null) {
            stmt.bindString(17, model.getTaxCode());
        } else {
            stmt.bindNull(17);
        }
        // Position 18 exists only in the 18-placeholder statement, so __id is bound only when
        // withoutAutoId is false.
        if (!withoutAutoId) {
            stmt.bindLong(18, model.getId());
        }
    }

    /**
     * Builds the same values as bindArgs in an Object array, 0-based, so bindArgs position n
     * becomes index n-1. A null field is left as the array's default null. The length is 17
     * without __id and 18 with it; for example, with withoutAutoId false the id lands at index 17.
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull DriverIdentity model, boolean withoutAutoId) {
        Object[] args = new Object[withoutAutoId ? 17 : 18];
        args[0] = model.getLastInsert();
        if ((model.getFirstName()) != null) {
            args[1] = model.getFirstName();
        }
        if ((model.getLastName()) != null) {
            args[2] = model.getLastName();
        }
        if ((model.getEmail()) != null) {
            args[3] = model.getEmail();
        }
        if ((model.getPhoneNumber()) != null) {
            args[4] = model.getPhoneNumber();
        }
        if ((model.getAddress()) != null) {
            // Stores the referenced Address id, matching bindArgs position 6.
            args[5] = model.getAddress().getId();
        }
        if ((model.getCountry()) != null) {
            args[6] = model.getCountry();
        }
        if ((model.getLanguage()) != null) {
            args[7] = model.getLanguage();
        }
        if ((model.getCode()) != null) {
            args[8] = model.getCode();
        }
        if ((model.getCompany()) != null) {
            // The adapter string is stored, not the Company object, matching what the TEXT column
            // holds.
            args[9] = CompanyStaticAdapter.serialize(model.getCompany());
        }
        if ((model.getPhoneNumberVerification()) != null) {
            args[10] = PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification());
        }
        if ((model.getLicense()) != null) {
            args[11] = model.getLicense().getId();
        }
        if ((model.getIdCard()) != null) {
            args[12] = model.getIdCard().getId();
        }
        if ((model.getPictureField()) != null) {
            args[13] = model.getPictureField().getId();
        }
        if ((model.getStatus()) != null) {
            args[14] = model.getStatus();
        }
        if ((model.getDevice()) != null) {
            args[15] = DeviceStaticAdapter.serialize(model.getDevice());
        }
        if ((model.getTaxCode()) != null) {
            args[16] = model.getTaxCode();
        }
        if (!withoutAutoId) {
            args[17] = model.getId();
        }
        return args;
    }

    /**
     * Builds values keyed by column name for the same eighteen columns. A null field is written
     * with putNull, so the key is present and an update through ContentValues sets that column to
     * NULL instead of leaving it unchanged. __id is added only when withoutAutoId is false.
     */
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull DriverIdentity model, boolean withoutAutoId) {
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        if ((model.getFirstName()) != null) {
            values.put("firstName", model.getFirstName());
        } else {
            values.putNull("firstName");
        }
        if ((model.getLastName()) != null) {
            values.put("lastName", model.getLastName());
        } else {
            values.putNull("lastName");
        }
        if ((model.getEmail()) != null) {
            values.put("email", model.getEmail());
        } else {
            values.putNull("email");
        }
        if ((model.getPhoneNumber()) != null) {
            values.put("phoneNumber", model.getPhoneNumber());
        } else {
            values.putNull("phoneNumber");
        }
        if ((model.getAddress()) != null) {
            // Stores the Address row id under the column name address, matching the integer
            // reference in the table SQL.
            values.put("address", model.getAddress().getId());
        } else {
            values.putNull("address");
        }
        if ((model.getCountry()) != null) {
            values.put("country", model.getCountry());
        } else {
            values.putNull("country");
        }
        if ((model.getLanguage()) != null) {
            values.put("language", model.getLanguage());
        } else {
            values.putNull("language");
        }
        if ((model.getCode()) != null) {
            values.put("code", model.getCode());
        } else {
            values.putNull("code");
        }
        if ((model.getCompany()) != null) {
            values.put("company", CompanyStaticAdapter.serialize(model.getCompany()));
        } else {
            values.putNull("company");
        }
        if ((model.getPhoneNumberVerification()) != null) {
            values.put("phoneNumberVerification", PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification()));
        } else {
            values.putNull("phoneNumberVerification");
        }
        if ((model.getLicense()) != null) {
            values.put("license", model.getLicense().getId());
        } else {
            values.putNull("license");
        }
        if ((model.getIdCard()) != null) {
            values.put("idCard", model.getIdCard().getId());
        } else {
            values.putNull("idCard");
        }
        if ((model.getPictureField()) != null) {
            // The key is picture, the database column name, even though the model accessor is
            // getPictureField.
            values.put("picture", model.getPictureField().getId());
        } else {
            values.putNull("picture");
        }
        if ((model.getStatus()) != null) {
            values.put("status", model.getStatus());
        } else {
            values.putNull("status");
        }
        if ((model.getDevice()) != null) {
            values.put("device", DeviceStaticAdapter.serialize(model.getDevice()));
        } else {
            values.putNull("device");
        }
        if ((model.getTaxCode()) != null) {
            values.put("taxCode", model.getTaxCode());
        } else {
            values.putNull("taxCode");
        }
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    /**
     * Reads one driver from a row laid out like $defaultResultColumns, starting at columnOffset,
     * so the same code works when the driver block sits inside a larger row. Plain fields are read
     * at fixed positions. An association is null when its joined table's __id is null, which is
     * how a LEFT OUTER JOIN with no match appears. Otherwise the nested schema reads its block
     * starting one past the key column.
     */
    @NonNull
    @Override
    public DriverIdentity newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnOffset) {
        DriverIdentity model = new DriverIdentity();
        // __last_insert is read without a null check because the table SQL makes it NOT NULL
        // DEFAULT 0.
        model.setLastInsert(cursor.getLong(columnOffset + 0));
        model.setFirstName(cursor.isNull(columnOffset + 1) ? null : cursor.getString(columnOffset + 1));
        model.setLastName(cursor.isNull(columnOffset + 2) ? null : cursor.getString(columnOffset + 2));
        model.setEmail(cursor.isNull(columnOffset + 3) ? null : cursor.getString(columnOffset + 3));
        model.setPhoneNumber(cursor.isNull(columnOffset + 4) ? null : cursor.getString(columnOffset + 4));
        // Address block: key at offset 5, joined Address columns at 6 to 16, and the Address __id
        // at 5 + 11 = 16 as the null test. With columnOffset 0, a driver whose join found no
        // Address sees null at 16 and gets a null Address; otherwise Address_Schema reads from 6.
        model.setAddress(cursor.isNull(columnOffset + 5 + 11) ? null : Address_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnOffset + 6));
        // Plain fields resume at 17, after the eleven joined Address columns.
        model.setCountry(cursor.isNull(columnOffset + 17) ? null : cursor.getString(columnOffset + 17));
        model.setLanguage(cursor.isNull(columnOffset + 18) ? null : cursor.getString(columnOffset + 18));
        model.setCode(cursor.isNull(columnOffset + 19) ? null : cursor.getString(columnOffset + 19));
        model.setCompany(cursor.isNull(columnOffset + 20) ? null : CompanyStaticAdapter.deserialize(cursor.getString(columnOffset + 20)));
        model.setPhoneNumberVerification(cursor.isNull(columnOffset + 21) ? null : PhoneNumberVerificationStaticAdapter.deserialize(cursor.getString(columnOffset + 21)));
        // License Paper block: key at 22, thirteen joined columns at 23 to 35 including the recto
        // and verso MediaField sub-blocks, and the Paper __id at 22 + 13 = 35 as the null test.
        model.setLicense(cursor.isNull(columnOffset + 22 + 13) ? null : Paper_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnOffset + 23));
        // The id card uses the same 13-column Paper layout starting at key 36, so its data is at
        // 37 to 49 and the null test is at 49.
        model.setIdCard(cursor.isNull(columnOffset + 36 + 13) ? null : Paper_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnOffset + 37));
        // Picture block: key at 50, three MediaField columns at 51 to 53, with the null test on
        // the MediaField __id at 53.
        model.setPictureField(cursor.isNull(columnOffset + 50 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnOffset + 51));
        // The remaining plain fields follow the last block at 54 to 56.
        model.setStatus(cursor.isNull(columnOffset + 54) ? null : cursor.getString(columnOffset + 54));
        model.setDevice(cursor.isNull(columnOffset + 55) ? null : DeviceStaticAdapter.deserialize(cursor.getString(columnOffset + 55)));
        model.setTaxCode(cursor.isNull(columnOffset + 56) ? null : cursor.getString(columnOffset + 56));
        // __id is the final column at 57, the last of the 58 result columns.
        model.setId(cursor.getLong(columnOffset + 57));
        return model;
    }

    /**
     * Creates the schema with an alias path rooted at the table name.
     */
    public DriverIdentity_Schema() {
        // Rooting the path at the table name gives this schema and every nested join an alias,
        // which getSelectFromTableClause needs.
        this(new Aliases().createPath("DriverIdentity"));
    }

    /**
     * Builds every column definition for the given alias path. When parentPath is set, each
     * association's nested schema gets a child path made from the column name and table name, such
     * as address and Address, so every join has its own alias. When parentPath is null, this
     * schema and all nested schemas have no alias.
     */
    public DriverIdentity_Schema(@Nullable Aliases.ColumnPath parentPath) {
        this.$alias = (parentPath != null) ? parentPath.getAlias() : null;
        // The primary key has no null handling in any of its three accessors because it is a
        // non-null long column.
        this.mId = new ColumnDef<DriverIdentity, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull DriverIdentity model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull DriverIdentity model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };
        // The INDEXED flag here matches the __last_insert index in getCreateIndexStatements.
        this.mLastInsert = new ColumnDef<DriverIdentity, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull DriverIdentity model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull DriverIdentity model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };
        // Plain nullable text columns share one pattern: get and getSerialized return the model
        // value unchanged, and getFromCursor maps SQL NULL to null.
        this.mFirstName = new ColumnDef<DriverIdentity, String>(this, "firstName", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull DriverIdentity model) {
                return model.getFirstName();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull DriverIdentity model) {
                return model.getFirstName();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        this.mLastName = new ColumnDef<DriverIdentity, String>(this, "lastName", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull DriverIdentity model) {
                return model.getLastName();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull DriverIdentity model) {
                return model.getLastName();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        // Email is both NULLABLE and INDEXED, matching the email index statement.
        this.mEmail = new ColumnDef<DriverIdentity, String>(this, "email", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public String get(@NonNull DriverIdentity model) {
                return model.getEmail();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull DriverIdentity model) {
                return model.getEmail();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        this.mPhoneNumber = new ColumnDef<DriverIdentity, String>(this, "phoneNumber", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull DriverIdentity model) {
                return model.getPhoneNumber();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull DriverIdentity model) {
                return model.getPhoneNumber();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        // UNIQUE here matches the UNIQUE ON CONFLICT IGNORE clause on address in the table SQL;
        // the nested Address_Schema gets the child alias path address and Address.
        this.mAddress = new AssociationDef<DriverIdentity, Address, Address_Schema>(this, "address", Address.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.UNIQUE, new Address_Schema((parentPath != null) ? parentPath.add("address", "Address") : null)) {
            @Nullable
            @Override
            public Address get(@NonNull DriverIdentity model) {
                return model.getAddress();
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull DriverIdentity model) {
                // Serializes the association to the referenced Address id, the value the address
                // column holds.
                return model.getAddress().getId();
            }

            @Nullable
            @Override
            public Address getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // index is the address key column. The joined Address block starts at index + 1,
                // and its __id at index + 11 being null means no match. For example, index 5
                // checks position 16 and reads from 6, as newModelFromCursor does.
                return cursor.isNull(index + 11) ? null : Address_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }
        };
        this.mCountry = new ColumnDef<DriverIdentity, String>(this, "country", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull DriverIdentity model) {
                return model.getCountry();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull DriverIdentity model) {
                return model.getCountry();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        this.mLanguage = new ColumnDef<DriverIdentity, String>(this, "language", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull DriverIdentity model) {
                return model.getLanguage();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull DriverIdentity model) {
                return model.getLanguage();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        this.mCode = new ColumnDef<DriverIdentity, String>(this, "code", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull DriverIdentity model) {
                return model.getCode();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull DriverIdentity model) {
                return model.getCode();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        // Adapter-typed columns return the adapter's string from getSerialized, the value stored
        // in the TEXT column. getFromCursor passes a non-null string back through the same
        // adapter.
        this.mCompany = new ColumnDef<DriverIdentity, Company>(this, "company", Company.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Company get(@NonNull DriverIdentity model) {
                return model.getCompany();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull DriverIdentity model) {
                return CompanyStaticAdapter.serialize(model.getCompany());
            }

            @Nullable
            @Override
            public Company getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : CompanyStaticAdapter.deserialize(cursor.getString(index));
            }
        };
        // Same adapter pattern as company, using PhoneNumberVerificationStaticAdapter in both
        // directions.
        this.mPhoneNumberVerification = new ColumnDef<DriverIdentity, PhoneNumberVerification>(this, "phoneNumberVerification", PhoneNumberVerification.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public PhoneNumberVerification get(@NonNull DriverIdentity model) {
                return model.getPhoneNumberVerification();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull DriverIdentity model) {
                return PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification());
            }

            @Nullable
            @Override
            public PhoneNumberVerification getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PhoneNumberVerificationStaticAdapter.deserialize(cursor.getString(index));
            }
        };
        // license holds a Paper id; its Paper_Schema gets the child path license and Paper,
        // distinct from the path for idCard, so the two Paper joins get separate aliases.
        this.mLicense = new AssociationDef<DriverIdentity, Paper, Paper_Schema>(this, "license", Paper.class, "INTEGER", ColumnDef.NULLABLE, new Paper_Schema((parentPath != null) ? parentPath.add("license", "Paper") : null)) {
            @Nullable
            @Override
            public Paper get(@NonNull DriverIdentity model) {
                return model.getLicense();
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull DriverIdentity model) {
                return model.getLicense().getId();
            }

            @Nullable
            @Override
            public Paper getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // A Paper block is 13 columns wide: data from index + 1 and the Paper __id at
                // index + 13, so index 22 reads from 23 and checks 35.
                return cursor.isNull(index + 13) ? null : Paper_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }
        };
        // Same Paper layout as license, reached through the idCard key column with its own child
        // alias path.
        this.mIdCard = new AssociationDef<DriverIdentity, Paper, Paper_Schema>(this, "idCard", Paper.class, "INTEGER", ColumnDef.NULLABLE, new Paper_Schema((parentPath != null) ? parentPath.add("idCard", "Paper") : null)) {
            @Nullable
            @Override
            public Paper get(@NonNull DriverIdentity model) {
                return model.getIdCard();
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull DriverIdentity model) {
                return model.getIdCard().getId();
            }

            @Nullable
            @Override
            public Paper getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // For index 36, the null check is at 49 and reading starts at 37.
                return cursor.isNull(index + 13) ? null : Paper_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }
        };
        // The nested MediaField_Schema gets the child path picture and MediaField, separate from
        // the recto and verso paths inside each Paper.
        this.mPictureField = new AssociationDef<DriverIdentity, MediaField, MediaField_Schema>(this, "picture", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema((parentPath != null) ? parentPath.add("picture", "MediaField") : null)) {
            @Nullable
            @Override
            public MediaField get(@NonNull DriverIdentity model) {
                return model.getPictureField();
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull DriverIdentity model) {
                return model.getPictureField().getId();
            }

            @Nullable
            @Override
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // A MediaField block is 3 columns: data from index + 1 and __id at index + 3, so
                // index 50 reads from 51 and checks 53.
                return cursor.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }
        };
        this.mStatus = new ColumnDef<DriverIdentity, String>(this, "status", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull DriverIdentity model) {
                return model.getStatus();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull DriverIdentity model) {
                return model.getStatus();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        // Device uses the adapter pattern through DeviceStaticAdapter in both directions.
        this.mDevice = new ColumnDef<DriverIdentity, Device>(this, "device", Device.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Device get(@NonNull DriverIdentity model) {
                return model.getDevice();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull DriverIdentity model) {
                return DeviceStaticAdapter.serialize(model.getDevice());
            }

            @Nullable
            @Override
            public Device getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : DeviceStaticAdapter.deserialize(cursor.getString(index));
            }
        };
        this.mTaxCode = new ColumnDef<DriverIdentity, String>(this, "taxCode", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull DriverIdentity model) {
                return model.getTaxCode();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull DriverIdentity model) {
                return model.getTaxCode();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        // This is filled only after every column definition exists, because each entry reads a
        // qualified name from them. 58 equals 18 stored columns plus 11 Address columns, 13 for
        // each of the two Paper joins and 3 for the picture MediaField. The order must match the
        // join order in getSelectFromTableClause and the offsets in newModelFromCursor.
        this.$defaultResultColumns = new String[58];
        this.$defaultResultColumns[0] = this.mLastInsert.getQualifiedName();
        this.$defaultResultColumns[1] = this.mFirstName.getQualifiedName();
        this.$defaultResultColumns[2] = this.mLastName.getQualifiedName();
        this.$defaultResultColumns[3] = this.mEmail.getQualifiedName();
        this.$defaultResultColumns[4] = this.mPhoneNumber.getQualifiedName();
        // Each association key is followed at once by its joined columns; Address adds eleven, at
        // 6 to 16.
        this.$defaultResultColumns[5] = this.mAddress.getQualifiedName();
        this.$defaultResultColumns[6] = this.mAddress.associationSchema.mLastInsert.getQualifiedName();
        this.$defaultResultColumns[7] = this.mAddress.associationSchema.mName.getQualifiedName();
        this.$defaultResultColumns[8] = this.mAddress.associationSchema.mCity.getQualifiedName();
        this.$defaultResultColumns[9] = this.mAddress.associationSchema.mCountry.getQualifiedName();
        this.$defaultResultColumns[10] = this.mAddress.associationSchema.mPostalCode.getQualifiedName();
        this.$defaultResultColumns[11] = this.mAddress.associationSchema.mStreet.getQualifiedName();
        this.$defaultResultColumns[12] = this.mAddress.associationSchema.mLocation.getQualifiedName();
        this.$defaultResultColumns[13] = this.mAddress.associationSchema.mLatitude.getQualifiedName();
        this.$defaultResultColumns[14] = this.mAddress.associationSchema.mLongitude.getQualifiedName();
        this.$defaultResultColumns[15] = this.mAddress.associationSchema.mFormatted.getQualifiedName();
        this.$defaultResultColumns[16] = this.mAddress.associationSchema.mId.getQualifiedName();
        this.$defaultResultColumns[17] = this.mCountry.getQualifiedName();
        this.$defaultResultColumns[18] = this.mLanguage.getQualifiedName();
        this.$defaultResultColumns[19] = this.mCode.getQualifiedName();
        this.$defaultResultColumns[20] = this.mCompany.getQualifiedName();
        this.$defaultResultColumns[21] = this.mPhoneNumberVerification.getQualifiedName();
        // License key at 22, then the nested Paper columns, which place a MediaField block right
        // after each of the recto and verso keys.
        this.$defaultResultColumns[22] = this.mLicense.getQualifiedName();
        this.$defaultResultColumns[23] = this.mLicense.associationSchema.mLastInsert.getQualifiedName();
        // Recto key at 24, followed by its three MediaField columns at 25 to 27; verso has the
        // same shape at 28 to 31.
        this.$defaultResultColumns[24] = this.mLicense.associationSchema.mRectoField.getQualifiedName();
        this.$defaultResultColumns[25] = this.mLicense.associationSchema.mRectoField.associationSchema.mLastInsert.getQualifiedName();
        this.$defaultResultColumns[26] = this.mLicense.associationSchema.mRectoField.associationSchema.mUniqueId.getQualifiedName();
        this.$defaultResultColumns[27] = this.mLicense.associationSchema.mRectoField.associationSchema.mId.getQualifiedName();
        this.$defaultResultColumns[28] = this.mLicense.associationSchema.mVersoField.getQualifiedName();
        this.$defaultResultColumns[29] = this.mLicense.associationSchema.mVersoField.associationSchema.mLastInsert.getQualifiedName();
        this.$defaultResultColumns[30] = this.mLicense.associationSchema.mVersoField.associationSchema.mUniqueId.getQualifiedName();
        this.$defaultResultColumns[31] = this.mLicense.associationSchema.mVersoField.associationSchema.mId.getQualifiedName();
        this.$defaultResultColumns[32] = this.mLicense.associationSchema.mCountry.getQualifiedName();
        this.$defaultResultColumns[33] = this.mLicense.associationSchema.mExpiry.getQualifiedName();
        this.$defaultResultColumns[34] = this.mLicense.associationSchema.mNumber.getQualifiedName();
        this.$defaultResultColumns[35] = this.mLicense.associationSchema.mId.getQualifiedName();
        // The id card block repeats the license layout shifted by 14, covering 36 to 49.
        this.$defaultResultColumns[36] = this.mIdCard.getQualifiedName();
        this.$defaultResultColumns[37] = this.mIdCard.associationSchema.mLastInsert.getQualifiedName();
        this.$defaultResultColumns[38] = this.mIdCard.associationSchema.mRectoField.getQualifiedName();
        this.$defaultResultColumns[39] = this.mIdCard.associationSchema.mRectoField.associationSchema.mLastInsert.getQualifiedName();
        this.$defaultResultColumns[40] = this.mIdCard.associationSchema.mRectoField.associationSchema.mUniqueId.getQualifiedName();
        this.$defaultResultColumns[41] = this.mIdCard.associationSchema.mRectoField.associationSchema.mId.getQualifiedName();
        this.$defaultResultColumns[42] = this.mIdCard.associationSchema.mVersoField.getQualifiedName();
        this.$defaultResultColumns[43] = this.mIdCard.associationSchema.mVersoField.associationSchema.mLastInsert.getQualifiedName();
        this.$defaultResultColumns[44] = this.mIdCard.associationSchema.mVersoField.associationSchema.mUniqueId.getQualifiedName();
        this.$defaultResultColumns[45] = this.mIdCard.associationSchema.mVersoField.associationSchema.mId.getQualifiedName();
        this.$defaultResultColumns[46] = this.mIdCard.associationSchema.mCountry.getQualifiedName();
        this.$defaultResultColumns[47] = this.mIdCard.associationSchema.mExpiry.getQualifiedName();
        this.$defaultResultColumns[48] = this.mIdCard.associationSchema.mNumber.getQualifiedName();
        this.$defaultResultColumns[49] = this.mIdCard.associationSchema.mId.getQualifiedName();
        // Picture key at 50 and its three MediaField columns at 51 to 53.
        this.$defaultResultColumns[50] = this.mPictureField.getQualifiedName();
        this.$defaultResultColumns[51] = this.mPictureField.associationSchema.mLastInsert.getQualifiedName();
        this.$defaultResultColumns[52] = this.mPictureField.associationSchema.mUniqueId.getQualifiedName();
        this.$defaultResultColumns[53] = this.mPictureField.associationSchema.mId.getQualifiedName();
        this.$defaultResultColumns[54] = this.mStatus.getQualifiedName();
        this.$defaultResultColumns[55] = this.mDevice.getQualifiedName();
        this.$defaultResultColumns[56] = this.mTaxCode.getQualifiedName();
        // __id is last at index 57, matching the final read in newModelFromCursor.
        this.$defaultResultColumns[57] = this.mId.getQualifiedName();
    }
}
