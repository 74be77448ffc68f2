/*
 * Maps DriverInfo objects to and from the SQLite table `DriverInfo` for the Orma library. Reads
 * join Address, two Paper rows and five MediaField rows with LEFT OUTER JOINs and select a flat
 * 60-column list. newModelFromCursor walks that list at fixed offsets and hands each nested block
 * to the associated schema. Writes go through getInsertStatement with bindArgs, or through
 * convertToArgs or convertToContentValues. All of them share one column order with __id last, so
 * it can be dropped when SQLite should assign the id. Each instance carries a table alias and
 * passes derived alias paths to its association schemas, which keeps repeated joins of the same
 * table apart.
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
import com.pelriria.android.core.data.api.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.PhoneNumberVerificationStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

/**
 * Schema class of {@link DriverInfo} that contains all column and relation definitions.
 */
public class DriverInfo_Schema implements Schema<DriverInfo> {
    /**
     * The default schema instance.
     */
    public static final DriverInfo_Schema INSTANCE = Schemas.register(new DriverInfo_Schema());

    /**
     * The column def of {@code __id}.
     */
    public final ColumnDef<DriverInfo, Long> mId;

    /**
     * The column def of {@code __last_insert}.
     */
    public final ColumnDef<DriverInfo, Long> mLastInsert;

    /**
     * The column def of {@code remoteId}.
     */
    public final ColumnDef<DriverInfo, String> mRemoteId;

    /**
     * The column def of {@code created}.
     */
    public final ColumnDef<DriverInfo, java.util.Date> mCreated;

    /**
     * The column def of {@code modified}.
     */
    public final ColumnDef<DriverInfo, java.util.Date> mModified;

    /**
     * The column def of {@code firstName}.
     */
    public final ColumnDef<DriverInfo, String> mFirstName;

    /**
     * The column def of {@code lastName}.
     */
    public final ColumnDef<DriverInfo, String> mLastName;

    /**
     * The column def of {@code email}.
     */
    public final ColumnDef<DriverInfo, String> mEmail;

    /**
     * The column def of {@code phoneNumber}.
     */
    public final ColumnDef<DriverInfo, String> mPhoneNumber;

    /**
     * The association def of {@code address}.
     */
    public final AssociationDef<DriverInfo, Address, Address_Schema> mAddress;

    /**
     * The column def of {@code language}.
     */
    public final ColumnDef<DriverInfo, String> mLanguage;

    /**
     * The column def of {@code company}.
     */
    public final ColumnDef<DriverInfo, Company> mCompany;

    /**
     * The column def of {@code phoneNumberVerification}.
     */
    public final ColumnDef<DriverInfo, PhoneNumberVerification> mPhoneNumberVerification;

    /**
     * The column def of {@code birthDate}.
     */
    public final ColumnDef<DriverInfo, java.util.Date> mBirthDate;

    /**
     * The association def of {@code license}.
     */
    public final AssociationDef<DriverInfo, Paper, Paper_Schema> mLicense;

    /**
     * The association def of {@code idCard}.
     */
    public final AssociationDef<DriverInfo, Paper, Paper_Schema> mIdCard;

    /**
     * The association def of {@code picture}.
     */
    public final AssociationDef<DriverInfo, MediaField, MediaField_Schema> mPictureField;

    /**
     * The column def of {@code status}.
     */
    public final ColumnDef<DriverInfo, String> mStatus;

    /**
     * The column def of {@code taxCode}.
     */
    public final ColumnDef<DriverInfo, String> mTaxCode;

    /**
     * The column def of {@code barcode}.
     */
    public final ColumnDef<DriverInfo, String> mBarcode;

    /**
     * The default result columns of this table and all joined tables.
     */
    private final String[] $defaultResultColumns;

    /**
     * Alias name.
     */
    @Nullable
    private final String $alias;

    /**
     * Constructs a default schema with the alias path of the {@code DriverInfo} table.
     */
    public DriverInfo_Schema() {
        // The default schema roots its alias path at the table name. Association schemas built
        // below extend this path, so the shared INSTANCE can qualify columns of the base table and
        // of every joined table.
        this(new Aliases().createPath("DriverInfo"));
    }

    /**
     * Constructs a schema with the optional alias path.
     *
     * @param alias The optional alias path.
     */
    public DriverInfo_Schema(@Nullable Aliases.ColumnPath alias) {
        // A null path leaves this schema without an alias. The association schemas below then also
        // receive null instead of a derived path, and getEscapedTableAlias returns null.
        $alias = alias != null ? alias.getAlias() : null;

        // The primary key is flagged as auto-valued and autoincrementing, which lets inserts omit
        // it so SQLite picks the value. It is listed last in getColumns, in the insert column
        // lists and in the result columns. get and getSerialized both return the plain id because
        // no conversion is needed.
        mId = new ColumnDef<DriverInfo, Long>(this, "__id", long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull DriverInfo model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The column is never NULL, so the long is read directly with no isNull check.
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull DriverInfo model) {
                return model.getId();
            }
        };
        // Bookkeeping column declared NOT NULL DEFAULT 0 in the DDL. The INDEXED flag corresponds
        // to `index___last_insert_on_DriverInfo` in getCreateIndexStatements. It is always the
        // first bound argument and the first result column.
        mLastInsert = new ColumnDef<DriverInfo, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull DriverInfo model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull DriverInfo model) {
                return model.getLastInsert();
            }
        };
        // The remote identifier is the only non-nullable data column. Because it lacks NULLABLE,
        // getFromCursor reads it without an isNull check, and convertToArgs throws when it is
        // null. The DDL marks it UNIQUE ON CONFLICT REPLACE, so inserting a second row with an
        // existing remoteId replaces the older row instead of failing.
        mRemoteId = new ColumnDef<DriverInfo, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
            @Override
            @NonNull
            public String get(@NonNull DriverInfo model) {
                return model.getRemoteId();
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull DriverInfo model) {
                return model.getRemoteId();
            }
        };
        // Dates are stored in an INTEGER column as the long produced by
        // BuiltInSerializers.serializeDate. On read, an SQL NULL becomes a null Date rather than
        // being passed to deserializeDate.
        mCreated = new ColumnDef<DriverInfo, java.util.Date>(this, "created", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public java.util.Date get(@NonNull DriverInfo model) {
                return model.getCreated();
            }

            @Override
            @Nullable
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // isNull must be checked first because Cursor.getLong returns 0 for NULL, which
                // would otherwise turn into a real Date.
                return cursor.isNull(index) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(index));
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull DriverInfo model) {
                return BuiltInSerializers.serializeDate(model.getCreated());
            }
        };
        // Same storage and null handling as created. The INDEXED flag corresponds to
        // `index_modified_on_DriverInfo`.
        mModified = new ColumnDef<DriverInfo, java.util.Date>(this, "modified", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public java.util.Date get(@NonNull DriverInfo model) {
                return model.getModified();
            }

            @Override
            @Nullable
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(index));
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull DriverInfo model) {
                return BuiltInSerializers.serializeDate(model.getModified());
            }
        };
        // Nullable TEXT columns follow one pattern. getSerialized passes the String through
        // unchanged, and getFromCursor maps SQL NULL to null. lastName, phoneNumber, language,
        // status, taxCode and barcode repeat this pattern.
        mFirstName = new ColumnDef<DriverInfo, String>(this, "firstName", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull DriverInfo model) {
                return model.getFirstName();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull DriverInfo model) {
                return model.getFirstName();
            }
        };
        mLastName = new ColumnDef<DriverInfo, String>(this, "lastName", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull DriverInfo model) {
                return model.getLastName();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull DriverInfo model) {
                return model.getLastName();
            }
        };
        // Like the other nullable text columns, but also INDEXED, which corresponds to
        // `index_email_on_DriverInfo`.
        mEmail = new ColumnDef<DriverInfo, String>(this, "email", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public String get(@NonNull DriverInfo model) {
                return model.getEmail();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull DriverInfo model) {
                return model.getEmail();
            }
        };
        mPhoneNumber = new ColumnDef<DriverInfo, String>(this, "phoneNumber", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull DriverInfo model) {
                return model.getPhoneNumber();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull DriverInfo model) {
                return model.getPhoneNumber();
            }
        };
        // Foreign-key column `address` referencing Address.__id. Its schema gets the alias path
        // extended by ("address", "Address"), which becomes the alias used in the JOIN. The UNIQUE
        // flag matches UNIQUE ON CONFLICT IGNORE in the DDL: an insert whose address id is already
        // used by another row is silently skipped.
        mAddress = new AssociationDef<DriverInfo, Address, Address_Schema>(this, "address", Address.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.UNIQUE, new Address_Schema(alias != null ? alias.add("address", "Address") : null)) {
            @Override
            @Nullable
            public Address get(@NonNull DriverInfo model) {
                return model.getAddress();
            }

            @Override
            @Nullable
            public Address getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // index is the position of the foreign-key column. The 11 joined Address columns
                // follow it, and the Address __id comes last, at index + 11. Example: with the key
                // at 8, Address data starts at 9 and its __id sits at 19. A NULL there means the
                // outer join found no Address row, so null is returned.
                return cursor.isNull(index + 11) ? null : Address_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull DriverInfo model) {
                // Only the associated row's __id is written to the column; the Address itself is
                // saved elsewhere.
                return model.getAddress().getId();
            }
        };
        mLanguage = new ColumnDef<DriverInfo, String>(this, "language", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull DriverInfo model) {
                return model.getLanguage();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull DriverInfo model) {
                return model.getLanguage();
            }
        };
        // The Company value is kept as TEXT using CompanyStaticAdapter in both directions. SQL
        // NULL yields null without calling deserialize.
        mCompany = new ColumnDef<DriverInfo, Company>(this, "company", Company.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Company get(@NonNull DriverInfo model) {
                return model.getCompany();
            }

            @Override
            @Nullable
            public Company getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : CompanyStaticAdapter.deserialize(cursor.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull DriverInfo model) {
                return CompanyStaticAdapter.serialize(model.getCompany());
            }
        };
        // Same TEXT round trip as company, through PhoneNumberVerificationStaticAdapter.
        mPhoneNumberVerification = new ColumnDef<DriverInfo, PhoneNumberVerification>(this, "phoneNumberVerification", PhoneNumberVerification.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public PhoneNumberVerification get(@NonNull DriverInfo model) {
                return model.getPhoneNumberVerification();
            }

            @Override
            @Nullable
            public PhoneNumberVerification getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PhoneNumberVerificationStaticAdapter.deserialize(cursor.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull DriverInfo model) {
                return PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification());
            }
        };
        // Stored like created and modified: a serialized long in an INTEGER column, with NULL read
        // back as null.
        mBirthDate = new ColumnDef<DriverInfo, java.util.Date>(this, "birthDate", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public java.util.Date get(@NonNull DriverInfo model) {
                return model.getBirthDate();
            }

            @Override
            @Nullable
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(index));
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull DriverInfo model) {
                return BuiltInSerializers.serializeDate(model.getBirthDate());
            }
        };
        // License reference to a Paper row. The alias path is extended with "license", so this
        // join gets its own alias even though idCard joins the same Paper table. The Paper columns
        // pulled in include the nested recto and verso MediaField blocks.
        mLicense = new AssociationDef<DriverInfo, Paper, Paper_Schema>(this, "license", Paper.class, "INTEGER", ColumnDef.NULLABLE, new Paper_Schema(alias != null ? alias.add("license", "Paper") : null)) {
            @Override
            @Nullable
            public Paper get(@NonNull DriverInfo model) {
                return model.getLicense();
            }

            @Override
            @Nullable
            public Paper getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // A Paper block spans 13 columns after the key: its own fields, two nested
                // MediaField blocks of three columns each, and its __id last. Example: with the
                // key at 24, Paper data starts at 25 and its __id is at 37. NULL there means there
                // is no joined Paper row.
                return cursor.isNull(index + 13) ? null : Paper_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull DriverInfo model) {
                return model.getLicense().getId();
            }
        };
        // Second Paper reference. It has the same layout and null check as license, under its own
        // "idCard" alias path, so the two Paper joins and their nested MediaField joins do not
        // collide.
        mIdCard = new AssociationDef<DriverInfo, Paper, Paper_Schema>(this, "idCard", Paper.class, "INTEGER", ColumnDef.NULLABLE, new Paper_Schema(alias != null ? alias.add("idCard", "Paper") : null)) {
            @Override
            @Nullable
            public Paper get(@NonNull DriverInfo model) {
                return model.getIdCard();
            }

            @Override
            @Nullable
            public Paper getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index + 13) ? null : Paper_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull DriverInfo model) {
                return model.getIdCard().getId();
            }
        };
        // The database column is named `picture` while the model accessor is getPictureField. Its
        // MediaField schema is aliased under "picture".
        mPictureField = new AssociationDef<DriverInfo, MediaField, MediaField_Schema>(this, "picture", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(alias != null ? alias.add("picture", "MediaField") : null)) {
            @Override
            @Nullable
            public MediaField get(@NonNull DriverInfo model) {
                return model.getPictureField();
            }

            @Override
            @Nullable
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // A MediaField block has three columns after the key: last insert, unique id and
                // __id. Example: with the key at 52, the MediaField __id is at 55 and its data
                // starts at 53.
                return cursor.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull DriverInfo model) {
                return model.getPictureField().getId();
            }
        };
        mStatus = new ColumnDef<DriverInfo, String>(this, "status", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull DriverInfo model) {
                return model.getStatus();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull DriverInfo model) {
                return model.getStatus();
            }
        };
        mTaxCode = new ColumnDef<DriverInfo, String>(this, "taxCode", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull DriverInfo model) {
                return model.getTaxCode();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull DriverInfo model) {
                return model.getTaxCode();
            }
        };
        mBarcode = new ColumnDef<DriverInfo, String>(this, "barcode", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull DriverInfo model) {
                return model.getBarcode();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull DriverInfo model) {
                return model.getBarcode();
            }
        };

        // This order defines the cursor layout that newModelFromCursor reads by position. Each
        // association key is followed immediately by its joined table's columns, with that table's
        // __id last, and nested associations are expanded in place. There are 60 entries, ending
        // with this table's __id at offset 59. Adding, removing or reordering a column here
        // requires updating every hard-coded offset in newModelFromCursor and in the association
        // getFromCursor methods.
        $defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mRemoteId.getQualifiedName(),
                mCreated.getQualifiedName(),
                mModified.getQualifiedName(),
                mFirstName.getQualifiedName(),
                mLastName.getQualifiedName(),
                mEmail.getQualifiedName(),
                mPhoneNumber.getQualifiedName(),
                mAddress.getQualifiedName(),
                mAddress.associationSchema.mLastInsert.getQualifiedName(),
                mAddress.associationSchema.mName.getQualifiedName(),
                mAddress.associationSchema.mCity.getQualifiedName(),
                mAddress.associationSchema.mCountry.getQualifiedName(),
                mAddress.associationSchema.mPostalCode.getQualifiedName(),
                mAddress.associationSchema.mStreet.getQualifiedName(),
                mAddress.associationSchema.mLocation.getQualifiedName(),
                mAddress.associationSchema.mLatitude.getQualifiedName(),
                mAddress.associationSchema.mLongitude.getQualifiedName(),
                mAddress.associationSchema.mFormatted.getQualifiedName(),
                mAddress.associationSchema.mId.getQualifiedName(),
                mLanguage.getQualifiedName(),
                mCompany.getQualifiedName(),
                mPhoneNumberVerification.getQualifiedName(),
                mBirthDate.getQualifiedName(),
                mLicense.getQualifiedName(),
                mLicense.associationSchema.mLastInsert.getQualifiedName(),
                mLicense.associationSchema.mRectoField.getQualifiedName(),
                mLicense.associationSchema.mRectoField.associationSchema.mLastInsert.getQualifiedName(),
                mLicense.associationSchema.mRectoField.associationSchema.mUniqueId.getQualifiedName(),
                mLicense.associationSchema.mRectoField.associationSchema.mId.getQualifiedName(),
                mLicense.associationSchema.mVersoField.getQualifiedName(),
                mLicense.associationSchema.mVersoField.associationSchema.mLastInsert.getQualifiedName(),
                mLicense.associationSchema.mVersoField.associationSchema.mUniqueId.getQualifiedName(),
                mLicense.associationSchema.mVersoField.associationSchema.mId.getQualifiedName(),
                mLicense.associationSchema.mCountry.getQualifiedName(),
                mLicense.associationSchema.mExpiry.getQualifiedName(),
                mLicense.associationSchema.mNumber.getQualifiedName(),
                mLicense.associationSchema.mId.getQualifiedName(),
                mIdCard.getQualifiedName(),
                mIdCard.associationSchema.mLastInsert.getQualifiedName(),
                mIdCard.associationSchema.mRectoField.getQualifiedName(),
                mIdCard.associationSchema.mRectoField.associationSchema.mLastInsert.getQualifiedName(),
                mIdCard.associationSchema.mRectoField.associationSchema.mUniqueId.getQualifiedName(),
                mIdCard.associationSchema.mRectoField.associationSchema.mId.getQualifiedName(),
                mIdCard.associationSchema.mVersoField.getQualifiedName(),
                mIdCard.associationSchema.mVersoField.associationSchema.mLastInsert.getQualifiedName(),
                mIdCard.associationSchema.mVersoField.associationSchema.mUniqueId.getQualifiedName(),
                mIdCard.associationSchema.mVersoField.associationSchema.mId.getQualifiedName(),
                mIdCard.associationSchema.mCountry.getQualifiedName(),
                mIdCard.associationSchema.mExpiry.getQualifiedName(),
                mIdCard.associationSchema.mNumber.getQualifiedName(),
                mIdCard.associationSchema.mId.getQualifiedName(),
                mPictureField.getQualifiedName(),
                mPictureField.associationSchema.mLastInsert.getQualifiedName(),
                mPictureField.associationSchema.mUniqueId.getQualifiedName(),
                mPictureField.associationSchema.mId.getQualifiedName(),
                mStatus.getQualifiedName(),
                mTaxCode.getQualifiedName(),
                mBarcode.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }


    @Override
    @NonNull
    public Class<DriverInfo> getModelClass() {
        return DriverInfo.class;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "DriverInfo";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`DriverInfo`";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        // Returns the unescaped alias chosen in the constructor, or null when the schema was built
        // without an alias path.
        return $alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks for use in SQL, for example `d1` from d1. It returns null
        // when there is no alias.
        return $alias != null ? '`' + $alias + '`' : null;
    }

    @Override
    @NonNull
    public ColumnDef<DriverInfo, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // SQL of the table. `__last_insert` defaults to 0 and `remoteId` replaces older rows on a
        // duplicate. `address` ignores inserts that repeat an existing address id. The four
        // references use ON UPDATE CASCADE and ON DELETE CASCADE, so when SQLite enforces foreign
        // keys, deleting a referenced Address, Paper or MediaField row deletes the driver row too.
        // `__id` is an AUTOINCREMENT primary key that replaces on conflict.
        return "CREATE TABLE `DriverInfo` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `firstName` TEXT , `lastName` TEXT , `email` TEXT , `phoneNumber` TEXT , `address` INTEGER UNIQUE ON CONFLICT IGNORE REFERENCES `Address`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `language` TEXT , `company` TEXT , `phoneNumberVerification` TEXT , `birthDate` INTEGER , `license` INTEGER REFERENCES `Paper`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `idCard` INTEGER REFERENCES `Paper`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `picture` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `status` TEXT , `taxCode` TEXT , `barcode` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `DriverInfo`";
    }

    @Override
    @NonNull
    public List<ColumnDef<DriverInfo, ?>> getColumns() {
        // This order matches the insert column list and the 1-based bind positions in bindArgs,
        // from `__last_insert` at 1 through `barcode` at 19 and `__id` at 20. Keeping __id last
        // lets the same order serve inserts that omit it.
        return Arrays.asList(
                mLastInsert,
                mRemoteId,
                mCreated,
                mModified,
                mFirstName,
                mLastName,
                mEmail,
                mPhoneNumber,
                mAddress,
                mLanguage,
                mCompany,
                mPhoneNumberVerification,
                mBirthDate,
                mLicense,
                mIdCard,
                mPictureField,
                mStatus,
                mTaxCode,
                mBarcode,
                mId
        );
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // One index per column flagged INDEXED: `__last_insert`, `remoteId`, `modified` and
        // `email`. The UNIQUE columns get no separate entry here.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_DriverInfo` ON `DriverInfo` (`__last_insert`)",
                "CREATE INDEX `index_remoteId_on_DriverInfo` ON `DriverInfo` (`remoteId`)",
                "CREATE INDEX `index_modified_on_DriverInfo` ON `DriverInfo` (`modified`)",
                "CREATE INDEX `index_email_on_DriverInfo` ON `DriverInfo` (`email`)"
        );
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        StringBuilder builder = new StringBuilder();

        builder.append("INSERT");

        // Maps the OnConflict code to an SQLite conflict clause. 0 adds nothing, and 1 to 5 add
        // ROLLBACK, ABORT, FAIL, IGNORE and REPLACE. For example, 4 produces "INSERT OR IGNORE".
        // Any other value throws IllegalArgumentException before any SQL is built.
        switch (onConflict) {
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
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // Without the auto id, the statement lists 19 columns and 19 placeholders, so SQLite
        // assigns __id. Otherwise __id is the 20th column and bindArgs must fill placeholder 20.
        if (withoutAutoId) {
            builder.append(" INTO `DriverInfo` (`__last_insert`,`remoteId`,`created`,`modified`,`firstName`,`lastName`,`email`,`phoneNumber`,`address`,`language`,`company`,`phoneNumberVerification`,`birthDate`,`license`,`idCard`,`picture`,`status`,`taxCode`,`barcode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            builder.append(" INTO `DriverInfo` (`__last_insert`,`remoteId`,`created`,`modified`,`firstName`,`lastName`,`email`,`phoneNumber`,`address`,`language`,`company`,`phoneNumberVerification`,`birthDate`,`license`,`idCard`,`picture`,`status`,`taxCode`,`barcode`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }

        return builder.toString();
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // Builds the FROM clause behind the 60 default result columns. There are eight LEFT OUTER
        // JOINs: Address, Paper for license with its recto and verso MediaField, Paper for idCard
        // with its recto and verso MediaField, and MediaField for picture. Each join uses the
        // alias of its association schema. Outer joins keep drivers whose references are NULL, and
        // those rows come back with NULL joined columns.
        return "`DriverInfo` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `Address` AS " + mAddress.associationSchema.getEscapedTableAlias() + " ON " + mAddress.getQualifiedName() + " = " + mAddress.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `Paper` AS " + mLicense.associationSchema.getEscapedTableAlias() + " ON " + mLicense.getQualifiedName() + " = " + mLicense.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + mLicense.associationSchema.mRectoField.associationSchema.getEscapedTableAlias() + " ON " + mLicense.associationSchema.mRectoField.getQualifiedName() + " = " + mLicense.associationSchema.mRectoField.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + mLicense.associationSchema.mVersoField.associationSchema.getEscapedTableAlias() + " ON " + mLicense.associationSchema.mVersoField.getQualifiedName() + " = " + mLicense.associationSchema.mVersoField.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `Paper` AS " + mIdCard.associationSchema.getEscapedTableAlias() + " ON " + mIdCard.getQualifiedName() + " = " + mIdCard.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + mIdCard.associationSchema.mRectoField.associationSchema.getEscapedTableAlias() + " ON " + mIdCard.associationSchema.mRectoField.getQualifiedName() + " = " + mIdCard.associationSchema.mRectoField.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + mIdCard.associationSchema.mVersoField.associationSchema.getEscapedTableAlias() + " ON " + mIdCard.associationSchema.mVersoField.getQualifiedName() + " = " + mIdCard.associationSchema.mVersoField.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + mPictureField.associationSchema.getEscapedTableAlias() + " ON " + mPictureField.getQualifiedName() + " = " + mPictureField.associationSchema.mId.getQualifiedName();
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        // Returns the array built once in the constructor; the same instance is handed out on
        // every call.
        return $defaultResultColumns;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull DriverInfo model, boolean withoutAutoId) {
        // Positions are 1-based and follow the insert statement column order. `__last_insert` and
        // `remoteId` are bound without a null check, while each nullable column below binds NULL
        // when its value is absent.
        statement.bindLong(1, model.getLastInsert());
        statement.bindString(2, model.getRemoteId());
        // Dates are bound as the serialized long, matching the INTEGER column and the conversion
        // used by the created column definition.
        if (model.getCreated() != null) {
            statement.bindLong(3, BuiltInSerializers.serializeDate(model.getCreated()));
        } else {
            statement.bindNull(3);
        }
        if (model.getModified() != null) {
            statement.bindLong(4, BuiltInSerializers.serializeDate(model.getModified()));
        } else {
            statement.bindNull(4);
        }
        if (model.getFirstName() != null) {
            statement.bindString(5, model.getFirstName());
        } else {
            statement.bindNull(5);
        }
        if (model.getLastName() != null) {
            statement.bindString(6, model.getLastName());
        } else {
            statement.bindNull(6);
        }
        if (model.getEmail() != null) {
            statement.bindString(7, model.getEmail());
        } else {
            statement.bindNull(7);
        }
        if (model.getPhoneNumber() != null) {
            statement.bindString(8, model.getPhoneNumber());
        } else {
            statement.bindNull(8);
        }
        // For an association, only the referenced row's id is bound, so that row must already have
        // been saved for the key to point at it.
        if (model.getAddress() != null) {
            statement.bindLong(9, model.getAddress().getId());
        } else {
            statement.bindNull(9);
        }
        if (model.getLanguage() != null) {
            statement.bindString(10, model.getLanguage());
        } else {
            statement.bindNull(10);
        }
        if (model.getCompany() != null) {
            // Custom types are bound as the adapter's serialized String, the same form
            // getFromCursor later passes to deserialize.
            statement.bindString(11, CompanyStaticAdapter.serialize(model.getCompany()));
        } else {
            statement.bindNull(11);
        }
        if (model.getPhoneNumberVerification() != null) {
            statement.bindString(12, PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification()));
        } else {
            statement.bindNull(12);
        }
        if (model.getBirthDate() != null) {
            statement.bindLong(13, BuiltInSerializers.serializeDate(model.getBirthDate()));
        } else {
            statement.bindNull(13);
        }
        if (model.getLicense() != null) {
            statement.bindLong(14, model.getLicense().getId());
        } else {
            statement.bindNull(14);
        }
        if (model.getIdCard() != null) {
            statement.bindLong(15, model.getIdCard().getId());
        } else {
            statement.bindNull(15);
        }
        if (model.getPictureField() != null) {
            statement.bindLong(16, model.getPictureField().getId());
        } else {
            statement.bindNull(16);
        }
        if (model.getStatus() != null) {
            statement.bindString(17, model.getStatus());
        } else {
            statement.bindNull(17);
        }
        if (model.getTaxCode() != null) {
            statement.bindString(18, model.getTaxCode());
        } else {
            statement.bindNull(18);
        }
        if (model.getBarcode() != null) {
            statement.bindString(19, model.getBarcode());
        } else {
            statement.bindNull(19);
        }
        // Position 20 is bound only when the statement includes `__id`. Binding it for the
        // 19-placeholder statement would target a parameter that does not exist.
        if (!withoutAutoId) {
            statement.bindLong(20, model.getId());
        }
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull DriverInfo model, boolean withoutAutoId) {
        // There are 19 slots when the id is left to SQLite and 20 otherwise. The indices are
        // 0-based, one less than the bind positions in bindArgs.
        Object[] result = new Object[withoutAutoId ? 19 : 20];
        result[0] = model.getLastInsert();
        // remoteId is the only field checked for null here, because its column is NOT NULL. A null
        // value throws IllegalArgumentException instead of producing an argument array.
        if (model.getRemoteId() != null) {
            result[1] = model.getRemoteId();
        } else {
            throw new IllegalArgumentException("DriverInfo.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }
        // Nullable fields that are null are simply not assigned, which leaves their slot as null
        // in the new array.
        if (model.getCreated() != null) {
            result[2] = BuiltInSerializers.serializeDate(model.getCreated());
        }
        if (model.getModified() != null) {
            result[3] = BuiltInSerializers.serializeDate(model.getModified());
        }
        if (model.getFirstName() != null) {
            result[4] = model.getFirstName();
        }
        if (model.getLastName() != null) {
            result[5] = model.getLastName();
        }
        if (model.getEmail() != null) {
            result[6] = model.getEmail();
        }
        if (model.getPhoneNumber() != null) {
            result[7] = model.getPhoneNumber();
        }
        // Like bindArgs, association slots hold the referenced row's id rather than the object.
        if (model.getAddress() != null) {
            result[8] = model.getAddress().getId();
        }
        if (model.getLanguage() != null) {
            result[9] = model.getLanguage();
        }
        if (model.getCompany() != null) {
            result[10] = CompanyStaticAdapter.serialize(model.getCompany());
        }
        if (model.getPhoneNumberVerification() != null) {
            result[11] = PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification());
        }
        if (model.getBirthDate() != null) {
            result[12] = BuiltInSerializers.serializeDate(model.getBirthDate());
        }
        if (model.getLicense() != null) {
            result[13] = model.getLicense().getId();
        }
        if (model.getIdCard() != null) {
            result[14] = model.getIdCard().getId();
        }
        if (model.getPictureField() != null) {
            result[15] = model.getPictureField().getId();
        }
        if (model.getStatus() != null) {
            result[16] = model.getStatus();
        }
        if (model.getTaxCode() != null) {
            result[17] = model.getTaxCode();
        }
        if (model.getBarcode() != null) {
            result[18] = model.getBarcode();
        }
        if (!withoutAutoId) {
            result[19] = model.getId();
        }
        return result;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull DriverInfo model, boolean withoutAutoId) {
        // Keys are the unquoted column names, which matches the form Android's ContentValues-based
        // insert and update methods expect.
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        values.put("remoteId", model.getRemoteId());
        // Absent values are written with putNull rather than left out. An update built from these
        // values therefore clears the column instead of keeping its old content.
        if (model.getCreated() != null) {
            values.put("created", BuiltInSerializers.serializeDate(model.getCreated()));
        } else {
            values.putNull("created");
        }
        if (model.getModified() != null) {
            values.put("modified", BuiltInSerializers.serializeDate(model.getModified()));
        } else {
            values.putNull("modified");
        }
        if (model.getFirstName() != null) {
            values.put("firstName", model.getFirstName());
        } else {
            values.putNull("firstName");
        }
        if (model.getLastName() != null) {
            values.put("lastName", model.getLastName());
        } else {
            values.putNull("lastName");
        }
        if (model.getEmail() != null) {
            values.put("email", model.getEmail());
        } else {
            values.putNull("email");
        }
        if (model.getPhoneNumber() != null) {
            values.put("phoneNumber", model.getPhoneNumber());
        } else {
            values.putNull("phoneNumber");
        }
        if (model.getAddress() != null) {
            values.put("address", model.getAddress().getId());
        } else {
            values.putNull("address");
        }
        if (model.getLanguage() != null) {
            values.put("language", model.getLanguage());
        } else {
            values.putNull("language");
        }
        if (model.getCompany() != null) {
            values.put("company", CompanyStaticAdapter.serialize(model.getCompany()));
        } else {
            values.putNull("company");
        }
        if (model.getPhoneNumberVerification() != null) {
            values.put("phoneNumberVerification", PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification()));
        } else {
            values.putNull("phoneNumberVerification");
        }
        if (model.getBirthDate() != null) {
            values.put("birthDate", BuiltInSerializers.serializeDate(model.getBirthDate()));
        } else {
            values.putNull("birthDate");
        }
        if (model.getLicense() != null) {
            values.put("license", model.getLicense().getId());
        } else {
            values.putNull("license");
        }
        if (model.getIdCard() != null) {
            values.put("idCard", model.getIdCard().getId());
        } else {
            values.putNull("idCard");
        }
        if (model.getPictureField() != null) {
            values.put("picture", model.getPictureField().getId());
        } else {
            values.putNull("picture");
        }
        if (model.getStatus() != null) {
            values.put("status", model.getStatus());
        } else {
            values.putNull("status");
        }
        if (model.getTaxCode() != null) {
            values.put("taxCode", model.getTaxCode());
        } else {
            values.putNull("taxCode");
        }
        if (model.getBarcode() != null) {
            values.put("barcode", model.getBarcode());
        } else {
            values.putNull("barcode");
        }
        // `__id` is included only when the caller does not want SQLite to assign it.
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @Override
    @NonNull
    public DriverInfo newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int start) {
        // start is the cursor position of this table's first result column. It is 0 for a direct
        // query and larger when DriverInfo is itself a joined association. The offsets below
        // follow getDefaultResultColumns exactly.
        DriverInfo m = new DriverInfo();
        m.setLastInsert(cursor.getLong(start + 0));
        m.setRemoteId(cursor.getString(start + 1));
        m.setCreated(cursor.isNull(start + 2) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(start + 2)));
        m.setModified(cursor.isNull(start + 3) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(start + 3)));
        m.setFirstName(cursor.isNull(start + 4) ? null : cursor.getString(start + 4));
        m.setLastName(cursor.isNull(start + 5) ? null : cursor.getString(start + 5));
        m.setEmail(cursor.isNull(start + 6) ? null : cursor.getString(start + 6));
        m.setPhoneNumber(cursor.isNull(start + 7) ? null : cursor.getString(start + 7));
        // Address key at start + 8, its block at 9 to 19, and the Address __id at 19. NULL at 19
        // means the outer join matched nothing, so address stays null.
        m.setAddress(cursor.isNull(start + 8 + 11) ? null : Address_Schema.INSTANCE.newModelFromCursor(conn, cursor, start + 8 + 1));
        // The plain columns resume at offset 20, after the 11 Address columns that start at 9.
        m.setLanguage(cursor.isNull(start + 20) ? null : cursor.getString(start + 20));
        m.setCompany(cursor.isNull(start + 21) ? null : CompanyStaticAdapter.deserialize(cursor.getString(start + 21)));
        m.setPhoneNumberVerification(cursor.isNull(start + 22) ? null : PhoneNumberVerificationStaticAdapter.deserialize(cursor.getString(start + 22)));
        m.setBirthDate(cursor.isNull(start + 23) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(start + 23)));
        // License key at start + 24, Paper block from 25 to 37, and the Paper __id at 37. The
        // nested recto and verso MediaField columns sit inside that range and are read by
        // Paper_Schema.
        m.setLicense(cursor.isNull(start + 24 + 13) ? null : Paper_Schema.INSTANCE.newModelFromCursor(conn, cursor, start + 24 + 1));
        // idCard key at start + 38, with its Paper block from 39 to 51 and the __id at 51,
        // following the same 13-column layout as license.
        m.setIdCard(cursor.isNull(start + 38 + 13) ? null : Paper_Schema.INSTANCE.newModelFromCursor(conn, cursor, start + 38 + 1));
        // Picture key at start + 52, MediaField block from 53 to 55 and its __id at 55. The plain
        // columns resume at 56.
        m.setPictureField(cursor.isNull(start + 52 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, start + 52 + 1));
        m.setStatus(cursor.isNull(start + 56) ? null : cursor.getString(start + 56));
        m.setTaxCode(cursor.isNull(start + 57) ? null : cursor.getString(start + 57));
        m.setBarcode(cursor.isNull(start + 58) ? null : cursor.getString(start + 58));
        // This table's own __id is the last of the 60 result columns, at start + 59, and is never
        // NULL for a row returned from this table.
        m.setId(cursor.getLong(start + 59));
        return m;
    }
}
