/*
 * Maps DriverInfo objects to a SQLite table named DriverInfo for the Orma library. It supplies the
 * table and index DDL, per-column read and write accessors, insert SQL with argument binding, and
 * rebuilding of models from joined cursor rows. Each ColumnDef or AssociationDef field pairs a
 * column name and SQL type with code that reads the value from a model, from a cursor, and in
 * stored form. Six association columns store only the referenced row's id. Reads LEFT OUTER JOIN
 * the Address, Paper and MediaField tables under per-path aliases, then rebuild nested models from
 * one flat row. Several places share one positional order and must all agree: the insert column
 * list, the bindArgs and convertToArgs indexes, getColumns, the default result columns and the
 * cursor offsets in newModelFromCursor.
 */
package com.pelriria.android.core.data.source.local.model;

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
import com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.PhoneNumberVerificationStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Every column definition is built once per instance in the constructor, and each association
 * holds its own nested schema with its own alias path.
 */
public class DriverInfo_Schema implements Schema<DriverInfo> {
  @Nullable
  private final String $alias;

  /**
   * Primary key column __id, an AUTOINCREMENT INTEGER; it comes last in the column list, the
   * insert column list and the default result columns, and is written only when the caller asks
   * for the id to be included.
   */
  public final ColumnDef<DriverInfo, Long> mId;

  /**
   * Indexed long column; the table declares it NOT NULL DEFAULT 0, and bindArgs binds it
   * unconditionally.
   */
  public final ColumnDef<DriverInfo, Long> mLastInsert;

  /**
   * Declared UNIQUE ON CONFLICT REPLACE NOT NULL, so inserting a row whose remoteId already exists
   * replaces the old row; convertToArgs rejects a null value with IllegalArgumentException.
   */
  public final ColumnDef<DriverInfo, String> mRemoteId;

  /**
   * Dates live in INTEGER columns through BuiltInSerializers.serializeDate and are read back with
   * deserializeDate; a SQL NULL comes back as a null Date.
   */
  public final ColumnDef<DriverInfo, Date> mCreated;

  public final ColumnDef<DriverInfo, Date> mModified;

  public final ColumnDef<DriverInfo, String> mFirstName;

  public final ColumnDef<DriverInfo, String> mLastName;

  public final ColumnDef<DriverInfo, String> mEmail;

  public final ColumnDef<DriverInfo, String> mPhoneNumber;

  /**
   * The row keeps only the Address id in column address, declared UNIQUE ON CONFLICT IGNORE, so a
   * second driver row pointing at the same Address is skipped unless the statement names its own
   * conflict algorithm, which in SQLite overrides the column's.
   */
  public final AssociationDef<DriverInfo, Address, Address_Schema> mAddress;

  public final ColumnDef<DriverInfo, String> mLanguage;

  /**
   * Company and PhoneNumberVerification are kept in TEXT columns as strings from their static
   * adapters' serialize methods and turned back into objects with deserialize.
   */
  public final ColumnDef<DriverInfo, Company> mCompany;

  public final ColumnDef<DriverInfo, PhoneNumberVerification> mPhoneNumberVerification;

  public final ColumnDef<DriverInfo, Date> mBirthDate;

  /**
   * Four columns (license, idCard, proof_of_address, insurance) reference Paper; each gets its own
   * Paper_Schema with a distinct alias path so the same table can be joined four times in one
   * SELECT.
   */
  public final AssociationDef<DriverInfo, Paper, Paper_Schema> mLicense;

  public final AssociationDef<DriverInfo, Paper, Paper_Schema> mIdCard;

  /**
   * MediaField contributes three result columns (last insert, unique id, id) after the picture
   * column, so its id sits 3 positions after the picture column, where a Paper id sits 13 after
   * its column.
   */
  public final AssociationDef<DriverInfo, MediaField, MediaField_Schema> mPictureField;

  public final ColumnDef<DriverInfo, String> mStatus;

  public final ColumnDef<DriverInfo, String> mTaxCode;

  public final ColumnDef<DriverInfo, String> mBarcode;

  public final AssociationDef<DriverInfo, Paper, Paper_Schema> mProofOfAddress;

  public final AssociationDef<DriverInfo, Paper, Paper_Schema> mInsuranceStateOfInformation;

  public final ColumnDef<DriverInfo, String> mOrigin;

  /**
   * Qualified names of all 91 columns a SELECT returns, in the order newModelFromCursor reads
   * them: each association column is followed by its schema's columns ending with that schema's
   * id, and each Paper block contains its two MediaField blocks.
   */
  private final String[] $defaultResultColumns;

  /**
   * Shared instance built with the default alias path and passed through Schemas.register; the
   * association getFromCursor methods and newModelFromCursor read nested rows through the other
   * schemas' INSTANCE fields.
   */
  public static final DriverInfo_Schema INSTANCE = Schemas.register(new DriverInfo_Schema());

  /**
   * Starts a fresh alias path rooted at DriverInfo, so every nested association schema below also
   * receives an alias.
   */
  public DriverInfo_Schema() {
    this(new Aliases().createPath("DriverInfo"));
  }

  /**
   * When the path is null, the table alias and every nested schema's alias path are null as well.
   */
  public DriverInfo_Schema(@Nullable Aliases.ColumnPath $alias) {
    this.$alias = $alias != null ? $alias.getAlias() : null;
    // Each ColumnDef supplies three accessors: get reads the model value, getFromCursor reads
    // cursor column i, and getSerialized returns the form written to the database; for plain long
    // and string columns the last two pass the value through unchanged.
    this.mId = new ColumnDef<DriverInfo, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
      @NonNull
      @Override
      public Long get(@NonNull DriverInfo m) {
        return m.getId();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
        return c.getLong(i);
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull DriverInfo m) {
        return m.getId();
      }
    };
    this.mLastInsert = new ColumnDef<DriverInfo, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
      @NonNull
      @Override
      public Long get(@NonNull DriverInfo m) {
        return m.getLastInsert();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
        return c.getLong(i);
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull DriverInfo m) {
        return m.getLastInsert();
      }
    };
    this.mRemoteId = new ColumnDef<DriverInfo, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
      @NonNull
      @Override
      public String get(@NonNull DriverInfo m) {
        return m.getRemoteId();
      }

      @NonNull
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
        return c.getString(i);
      }

      @NonNull
      @Override
      public String getSerialized(@NonNull DriverInfo m) {
        return m.getRemoteId();
      }
    };
    // getFromCursor checks isNull first so a SQL NULL becomes a null Date instead of a number
    // being handed to deserializeDate.
    this.mCreated = new ColumnDef<DriverInfo, Date>(this, "created", Date.class, "INTEGER", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Date get(@NonNull DriverInfo m) {
        return m.getCreated();
      }

      @Nullable
      @Override
      public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
        return c.isNull(i) ? null : BuiltInSerializers.deserializeDate(c.getLong(i));
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull DriverInfo m) {
        // Returns the long form of the date, which is why the return type is Long although the
        // column's value type is Date.
        return BuiltInSerializers.serializeDate(m.getCreated());
      }
    };
    this.mModified = new ColumnDef<DriverInfo, Date>(this, "modified", Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
      @Nullable
      @Override
      public Date get(@NonNull DriverInfo m) {
        return m.getModified();
      }

      @Nullable
      @Override
      public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
        return c.isNull(i) ? null : BuiltInSerializers.deserializeDate(c.getLong(i));
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull DriverInfo m) {
        return BuiltInSerializers.serializeDate(m.getModified());
      }
    };
    this.mFirstName = new ColumnDef<DriverInfo, String>(this, "firstName", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull DriverInfo m) {
        return m.getFirstName();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
        return c.isNull(i) ? null : c.getString(i);
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull DriverInfo m) {
        return m.getFirstName();
      }
    };
    this.mLastName = new ColumnDef<DriverInfo, String>(this, "lastName", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull DriverInfo m) {
        return m.getLastName();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
        return c.isNull(i) ? null : c.getString(i);
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull DriverInfo m) {
        return m.getLastName();
      }
    };
    this.mEmail = new ColumnDef<DriverInfo, String>(this, "email", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
      @Nullable
      @Override
      public String get(@NonNull DriverInfo m) {
        return m.getEmail();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
        return c.isNull(i) ? null : c.getString(i);
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull DriverInfo m) {
        return m.getEmail();
      }
    };
    this.mPhoneNumber = new ColumnDef<DriverInfo, String>(this, "phoneNumber", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull DriverInfo m) {
        return m.getPhoneNumber();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
        return c.isNull(i) ? null : c.getString(i);
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull DriverInfo m) {
        return m.getPhoneNumber();
      }
    };
    // The nested Address_Schema gets a child alias path named after the address column; the
    // INTEGER column itself holds only the Address id.
    this.mAddress = new AssociationDef<DriverInfo, Address, Address_Schema>(this, "address", Address.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.UNIQUE, new Address_Schema($alias != null ? $alias.add("address", "Address") : null)) {
      @Nullable
      @Override
      public Address get(@NonNull DriverInfo m) {
        return m.getAddress();
      }

      @Nullable
      @Override
      public Address getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
        // i is the position of the address column; the Address block follows it, so the Address
        // model starts at i + 1 and its id is at i + 13. A NULL id means the LEFT JOIN found no
        // Address. Example, i = 8: check column 21, read the Address from column 9.
        return c.isNull(i + 13) ? null : Address_Schema.INSTANCE.newModelFromCursor(conn, c, i + 1);
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull DriverInfo m) {
        // Writes the associated model's id rather than its fields; nothing in this schema saves
        // the Address itself.
        return m.getAddress().getId();
      }
    };
    this.mLanguage = new ColumnDef<DriverInfo, String>(this, "language", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull DriverInfo m) {
        return m.getLanguage();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
        return c.isNull(i) ? null : c.getString(i);
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull DriverInfo m) {
        return m.getLanguage();
      }
    };
    this.mCompany = new ColumnDef<DriverInfo, Company>(this, "company", Company.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Company get(@NonNull DriverInfo m) {
        return m.getCompany();
      }

      @Nullable
      @Override
      public Company getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
        // A non-null TEXT value goes to CompanyStaticAdapter.deserialize; NULL yields a null
        // Company without calling the adapter.
        return c.isNull(i) ? null : CompanyStaticAdapter.deserialize(c.getString(i));
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull DriverInfo m) {
        return CompanyStaticAdapter.serialize(m.getCompany());
      }
    };
    this.mPhoneNumberVerification = new ColumnDef<DriverInfo, PhoneNumberVerification>(this, "phoneNumberVerification", PhoneNumberVerification.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public PhoneNumberVerification get(@NonNull DriverInfo m) {
        return m.getPhoneNumberVerification();
      }

      @Nullable
      @Override
      public PhoneNumberVerification getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
          int i) {
        return c.isNull(i) ? null : PhoneNumberVerificationStaticAdapter.deserialize(c.getString(i));
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull DriverInfo m) {
        return PhoneNumberVerificationStaticAdapter.serialize(m.getPhoneNumberVerification());
      }
    };
    this.mBirthDate = new ColumnDef<DriverInfo, Date>(this, "birthDate", Date.class, "INTEGER", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Date get(@NonNull DriverInfo m) {
        return m.getBirthDate();
      }

      @Nullable
      @Override
      public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
        return c.isNull(i) ? null : BuiltInSerializers.deserializeDate(c.getLong(i));
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull DriverInfo m) {
        return BuiltInSerializers.serializeDate(m.getBirthDate());
      }
    };
    this.mLicense = new AssociationDef<DriverInfo, Paper, Paper_Schema>(this, "license", Paper.class, "INTEGER", ColumnDef.NULLABLE, new Paper_Schema($alias != null ? $alias.add("license", "Paper") : null)) {
      @Nullable
      @Override
      public Paper get(@NonNull DriverInfo m) {
        return m.getLicense();
      }

      @Nullable
      @Override
      public Paper getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
        // Same layout rule as address: the Paper id is 13 columns after the license column, past
        // Paper's own columns and its two nested MediaField blocks.
        return c.isNull(i + 13) ? null : Paper_Schema.INSTANCE.newModelFromCursor(conn, c, i + 1);
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull DriverInfo m) {
        return m.getLicense().getId();
      }
    };
    this.mIdCard = new AssociationDef<DriverInfo, Paper, Paper_Schema>(this, "idCard", Paper.class, "INTEGER", ColumnDef.NULLABLE, new Paper_Schema($alias != null ? $alias.add("idCard", "Paper") : null)) {
      @Nullable
      @Override
      public Paper get(@NonNull DriverInfo m) {
        return m.getIdCard();
      }

      @Nullable
      @Override
      public Paper getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
        return c.isNull(i + 13) ? null : Paper_Schema.INSTANCE.newModelFromCursor(conn, c, i + 1);
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull DriverInfo m) {
        return m.getIdCard().getId();
      }
    };
    this.mPictureField = new AssociationDef<DriverInfo, MediaField, MediaField_Schema>(this, "picture", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema($alias != null ? $alias.add("picture", "MediaField") : null)) {
      @Nullable
      @Override
      public MediaField get(@NonNull DriverInfo m) {
        return m.getPictureField();
      }

      @Nullable
      @Override
      public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
        // The MediaField id is only 3 columns after the picture column, hence i + 3 rather than i
        // + 13.
        return c.isNull(i + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, c, i + 1);
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull DriverInfo m) {
        return m.getPictureField().getId();
      }
    };
    this.mStatus = new ColumnDef<DriverInfo, String>(this, "status", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull DriverInfo m) {
        return m.getStatus();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
        return c.isNull(i) ? null : c.getString(i);
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull DriverInfo m) {
        return m.getStatus();
      }
    };
    this.mTaxCode = new ColumnDef<DriverInfo, String>(this, "taxCode", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull DriverInfo m) {
        return m.getTaxCode();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
        return c.isNull(i) ? null : c.getString(i);
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull DriverInfo m) {
        return m.getTaxCode();
      }
    };
    this.mBarcode = new ColumnDef<DriverInfo, String>(this, "barcode", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull DriverInfo m) {
        return m.getBarcode();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
        return c.isNull(i) ? null : c.getString(i);
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull DriverInfo m) {
        return m.getBarcode();
      }
    };
    this.mProofOfAddress = new AssociationDef<DriverInfo, Paper, Paper_Schema>(this, "proof_of_address", Paper.class, "INTEGER", ColumnDef.NULLABLE, new Paper_Schema($alias != null ? $alias.add("proof_of_address", "Paper") : null)) {
      @Nullable
      @Override
      public Paper get(@NonNull DriverInfo m) {
        return m.getProofOfAddress();
      }

      @Nullable
      @Override
      public Paper getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
        return c.isNull(i + 13) ? null : Paper_Schema.INSTANCE.newModelFromCursor(conn, c, i + 1);
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull DriverInfo m) {
        return m.getProofOfAddress().getId();
      }
    };
    // Column name is insurance; ContentValues keys and the insert column list use this name, not
    // the field name.
    this.mInsuranceStateOfInformation = new AssociationDef<DriverInfo, Paper, Paper_Schema>(this, "insurance", Paper.class, "INTEGER", ColumnDef.NULLABLE, new Paper_Schema($alias != null ? $alias.add("insurance", "Paper") : null)) {
      @Nullable
      @Override
      public Paper get(@NonNull DriverInfo m) {
        return m.getInsuranceStateOfInformation();
      }

      @Nullable
      @Override
      public Paper getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
        return c.isNull(i + 13) ? null : Paper_Schema.INSTANCE.newModelFromCursor(conn, c, i + 1);
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull DriverInfo m) {
        return m.getInsuranceStateOfInformation().getId();
      }
    };
    this.mOrigin = new ColumnDef<DriverInfo, String>(this, "origin", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull DriverInfo m) {
        return m.getOrigin();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
        return c.isNull(i) ? null : c.getString(i);
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull DriverInfo m) {
        return m.getOrigin();
      }
    };
    // This order fixes the offsets in newModelFromCursor: address block 8 to 21, license 26 to 39,
    // idCard 40 to 53, picture 54 to 57, proof_of_address 61 to 74, insurance 75 to 88, origin 89
    // and __id 90.
    this.$defaultResultColumns = new String[] {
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
      mAddress.associationSchema.mStreet2.getQualifiedName(),
      mAddress.associationSchema.mAdditionalInfo.getQualifiedName(),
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
      mProofOfAddress.getQualifiedName(),
      mProofOfAddress.associationSchema.mLastInsert.getQualifiedName(),
      mProofOfAddress.associationSchema.mRectoField.getQualifiedName(),
      mProofOfAddress.associationSchema.mRectoField.associationSchema.mLastInsert.getQualifiedName(),
      mProofOfAddress.associationSchema.mRectoField.associationSchema.mUniqueId.getQualifiedName(),
      mProofOfAddress.associationSchema.mRectoField.associationSchema.mId.getQualifiedName(),
      mProofOfAddress.associationSchema.mVersoField.getQualifiedName(),
      mProofOfAddress.associationSchema.mVersoField.associationSchema.mLastInsert.getQualifiedName(),
      mProofOfAddress.associationSchema.mVersoField.associationSchema.mUniqueId.getQualifiedName(),
      mProofOfAddress.associationSchema.mVersoField.associationSchema.mId.getQualifiedName(),
      mProofOfAddress.associationSchema.mCountry.getQualifiedName(),
      mProofOfAddress.associationSchema.mExpiry.getQualifiedName(),
      mProofOfAddress.associationSchema.mNumber.getQualifiedName(),
      mProofOfAddress.associationSchema.mId.getQualifiedName(),
      mInsuranceStateOfInformation.getQualifiedName(),
      mInsuranceStateOfInformation.associationSchema.mLastInsert.getQualifiedName(),
      mInsuranceStateOfInformation.associationSchema.mRectoField.getQualifiedName(),
      mInsuranceStateOfInformation.associationSchema.mRectoField.associationSchema.mLastInsert.getQualifiedName(),
      mInsuranceStateOfInformation.associationSchema.mRectoField.associationSchema.mUniqueId.getQualifiedName(),
      mInsuranceStateOfInformation.associationSchema.mRectoField.associationSchema.mId.getQualifiedName(),
      mInsuranceStateOfInformation.associationSchema.mVersoField.getQualifiedName(),
      mInsuranceStateOfInformation.associationSchema.mVersoField.associationSchema.mLastInsert.getQualifiedName(),
      mInsuranceStateOfInformation.associationSchema.mVersoField.associationSchema.mUniqueId.getQualifiedName(),
      mInsuranceStateOfInformation.associationSchema.mVersoField.associationSchema.mId.getQualifiedName(),
      mInsuranceStateOfInformation.associationSchema.mCountry.getQualifiedName(),
      mInsuranceStateOfInformation.associationSchema.mExpiry.getQualifiedName(),
      mInsuranceStateOfInformation.associationSchema.mNumber.getQualifiedName(),
      mInsuranceStateOfInformation.associationSchema.mId.getQualifiedName(),
      mOrigin.getQualifiedName(),
      mId.getQualifiedName()
    };
  }

  /**
   * Binds one model to a statement from getInsertStatement built with the same
   * throwIfModelIdNonNull flag. Parameters 1 to 22 follow the insert column list, and parameter 23
   * is __id. Null values are bound as explicit NULL, and each association binds the related
   * model's id.
   */
  @Override
  public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
      @NonNull DriverInfo m, boolean throwIfModelIdNonNull) {
    // __last_insert and remoteId have no null branch, matching their NOT NULL columns.
    stmt.bindLong(1, m.getLastInsert());
    stmt.bindString(2, m.getRemoteId());
    if (m.getCreated() != null) {
      stmt.bindLong(3, BuiltInSerializers.serializeDate(m.getCreated()));
    } else {
      stmt.bindNull(3);
    }
    if (m.getModified() != null) {
      stmt.bindLong(4, BuiltInSerializers.serializeDate(m.getModified()));
    } else {
      stmt.bindNull(4);
    }
    if (m.getFirstName() != null) {
      stmt.bindString(5, m.getFirstName());
    } else {
      stmt.bindNull(5);
    }
    if (m.getLastName() != null) {
      stmt.bindString(6, m.getLastName());
    } else {
      stmt.bindNull(6);
    }
    if (m.getEmail() != null) {
      stmt.bindString(7, m.getEmail());
    } else {
      stmt.bindNull(7);
    }
    if (m.getPhoneNumber() != null) {
      stmt.bindString(8, m.getPhoneNumber());
    } else {
      stmt.bindNull(8);
    }
    // Binds whatever id the Address model currently holds; that value is what the foreign key
    // reference to Address(__id) will use.
    if (m.getAddress() != null) {
      stmt.bindLong(9, m.getAddress().getId());
    } else {
      stmt.bindNull(9);
    }
    if (m.getLanguage() != null) {
      stmt.bindString(10, m.getLanguage());
    } else {
      stmt.bindNull(10);
    }
    if (m.getCompany() != null) {
      stmt.bindString(11, CompanyStaticAdapter.serialize(m.getCompany()));
    } else {
      stmt.bindNull(11);
    }
    if (m.getPhoneNumberVerification() != null) {
      stmt.bindString(12, PhoneNumberVerificationStaticAdapter.serialize(m.getPhoneNumberVerification()));
    } else {
      stmt.bindNull(12);
    }
    if (m.getBirthDate() != null) {
      stmt.bindLong(13, BuiltInSerializers.serializeDate(m.getBirthDate()));
    } else {
      stmt.bindNull(13);
    }
    if (m.getLicense() != null) {
      stmt.bindLong(14, m.getLicense().getId());
    } else {
      stmt.bindNull(14);
    }
    if (m.getIdCard() != null) {
      stmt.bindLong(15, m.getIdCard().getId());
    } else {
      stmt.bindNull(15);
    }
    if (m.getPictureField() != null) {
      stmt.bindLong(16, m.getPictureField().getId());
    } else {
      stmt.bindNull(16);
    }
    if (m.getStatus() != null) {
      stmt.bindString(17, m.getStatus());
    } else {
      stmt.bindNull(17);
    }
    if (m.getTaxCode() != null) {
      stmt.bindString(18, m.getTaxCode());
    } else {
      stmt.bindNull(18);
    }
    if (m.getBarcode() != null) {
      stmt.bindString(19, m.getBarcode());
    } else {
      stmt.bindNull(19);
    }
    if (m.getProofOfAddress() != null) {
      stmt.bindLong(20, m.getProofOfAddress().getId());
    } else {
      stmt.bindNull(20);
    }
    if (m.getInsuranceStateOfInformation() != null) {
      stmt.bindLong(21, m.getInsuranceStateOfInformation().getId());
    } else {
      stmt.bindNull(21);
    }
    if (m.getOrigin() != null) {
      stmt.bindString(22, m.getOrigin());
    } else {
      stmt.bindNull(22);
    }
    // With the flag false the model's own id becomes parameter 23, matching the insert variant
    // that names __id.
    if (!throwIfModelIdNonNull) {
      stmt.bindLong(23, m.getId());
    }
  }

  /**
   * Builds the same values as bindArgs as an array, with slot index equal to parameter number
   * minus one, leaving absent values as null slots. Example: with throwIfModelIdNonNull true the
   * array has 22 slots and no id; with false it has 23 and slot 22 holds the id.
   */
  @Override
  @NonNull
  public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull DriverInfo m,
      boolean throwIfModelIdNonNull) {
    Object[] result = new Object[throwIfModelIdNonNull ? 22 : 23];
    result[0] = m.getLastInsert();
    // remoteId is the only value checked here; a null raises IllegalArgumentException before the
    // remaining slots are filled.
    if (m.getRemoteId() == null) {
      throw new IllegalArgumentException("DriverInfo.mRemoteId must not be null, or use @Nullable to declare it as NULL");
    }
    result[1] = m.getRemoteId();
    if (m.getCreated() != null) {
      result[2] = BuiltInSerializers.serializeDate(m.getCreated());
    }
    if (m.getModified() != null) {
      result[3] = BuiltInSerializers.serializeDate(m.getModified());
    }
    if (m.getFirstName() != null) {
      result[4] = m.getFirstName();
    }
    if (m.getLastName() != null) {
      result[5] = m.getLastName();
    }
    if (m.getEmail() != null) {
      result[6] = m.getEmail();
    }
    if (m.getPhoneNumber() != null) {
      result[7] = m.getPhoneNumber();
    }
    if (m.getAddress() != null) {
      result[8] = m.getAddress().getId();
    }
    if (m.getLanguage() != null) {
      result[9] = m.getLanguage();
    }
    if (m.getCompany() != null) {
      result[10] = CompanyStaticAdapter.serialize(m.getCompany());
    }
    if (m.getPhoneNumberVerification() != null) {
      result[11] = PhoneNumberVerificationStaticAdapter.serialize(m.getPhoneNumberVerification());
    }
    if (m.getBirthDate() != null) {
      result[12] = BuiltInSerializers.serializeDate(m.getBirthDate());
    }
    if (m.getLicense() != null) {
      result[13] = m.getLicense().getId();
    }
    if (m.getIdCard() != null) {
      result[14] = m.getIdCard().getId();
    }
    if (m.getPictureField() != null) {
      result[15] = m.getPictureField().getId();
    }
    if (m.getStatus() != null) {
      result[16] = m.getStatus();
    }
    if (m.getTaxCode() != null) {
      result[17] = m.getTaxCode();
    }
    if (m.getBarcode() != null) {
      result[18] = m.getBarcode();
    }
    if (m.getProofOfAddress() != null) {
      result[19] = m.getProofOfAddress().getId();
    }
    if (m.getInsuranceStateOfInformation() != null) {
      result[20] = m.getInsuranceStateOfInformation().getId();
    }
    if (m.getOrigin() != null) {
      result[21] = m.getOrigin();
    }
    if (!throwIfModelIdNonNull) {
      result[22] = m.getId();
    }
    return result;
  }

  /**
   * Produces a map keyed by column name with the same values, putting explicit NULLs so every
   * nullable column is present even when the model field is null; __id is added only when
   * throwIfModelIdNonNull is false.
   */
  @Override
  @NonNull
  public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull DriverInfo m,
      boolean throwIfModelIdNonNull) {
    ContentValues result = new ContentValues();
    result.put("__last_insert", m.getLastInsert());
    result.put("remoteId", m.getRemoteId());
    if (m.getCreated() != null) {
      result.put("created", BuiltInSerializers.serializeDate(m.getCreated()));
    } else {
      result.putNull("created");
    }
    if (m.getModified() != null) {
      result.put("modified", BuiltInSerializers.serializeDate(m.getModified()));
    } else {
      result.putNull("modified");
    }
    if (m.getFirstName() != null) {
      result.put("firstName", m.getFirstName());
    } else {
      result.putNull("firstName");
    }
    if (m.getLastName() != null) {
      result.put("lastName", m.getLastName());
    } else {
      result.putNull("lastName");
    }
    if (m.getEmail() != null) {
      result.put("email", m.getEmail());
    } else {
      result.putNull("email");
    }
    if (m.getPhoneNumber() != null) {
      result.put("phoneNumber", m.getPhoneNumber());
    } else {
      result.putNull("phoneNumber");
    }
    if (m.getAddress() != null) {
      result.put("address", m.getAddress().getId());
    } else {
      result.putNull("address");
    }
    if (m.getLanguage() != null) {
      result.put("language", m.getLanguage());
    } else {
      result.putNull("language");
    }
    if (m.getCompany() != null) {
      result.put("company", CompanyStaticAdapter.serialize(m.getCompany()));
    } else {
      result.putNull("company");
    }
    if (m.getPhoneNumberVerification() != null) {
      result.put("phoneNumberVerification", PhoneNumberVerificationStaticAdapter.serialize(m.getPhoneNumberVerification()));
    } else {
      result.putNull("phoneNumberVerification");
    }
    if (m.getBirthDate() != null) {
      result.put("birthDate", BuiltInSerializers.serializeDate(m.getBirthDate()));
    } else {
      result.putNull("birthDate");
    }
    if (m.getLicense() != null) {
      result.put("license", m.getLicense().getId());
    } else {
      result.putNull("license");
    }
    if (m.getIdCard() != null) {
      result.put("idCard", m.getIdCard().getId());
    } else {
      result.putNull("idCard");
    }
    if (m.getPictureField() != null) {
      result.put("picture", m.getPictureField().getId());
    } else {
      result.putNull("picture");
    }
    if (m.getStatus() != null) {
      result.put("status", m.getStatus());
    } else {
      result.putNull("status");
    }
    if (m.getTaxCode() != null) {
      result.put("taxCode", m.getTaxCode());
    } else {
      result.putNull("taxCode");
    }
    if (m.getBarcode() != null) {
      result.put("barcode", m.getBarcode());
    } else {
      result.putNull("barcode");
    }
    if (m.getProofOfAddress() != null) {
      result.put("proof_of_address", m.getProofOfAddress().getId());
    } else {
      result.putNull("proof_of_address");
    }
    if (m.getInsuranceStateOfInformation() != null) {
      result.put("insurance", m.getInsuranceStateOfInformation().getId());
    } else {
      result.putNull("insurance");
    }
    if (m.getOrigin() != null) {
      result.put("origin", m.getOrigin());
    } else {
      result.putNull("origin");
    }
    if (!throwIfModelIdNonNull) {
      result.put("__id", m.getId());
    }
    return result;
  }

  /**
   * Rebuilds a DriverInfo from a row laid out like getDefaultResultColumns, starting at column
   * idx, which is nonzero when this row is nested in a larger join. Scalars are read directly, and
   * each association checks its joined id column for NULL before building the nested model through
   * the other schema.
   */
  @Override
  @NonNull
  public DriverInfo newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int idx) {
    final DriverInfo m = new DriverInfo();
    // Read without isNull checks because both columns are NOT NULL.
    m.setLastInsert(c.getLong(idx + 0));
    m.setRemoteId(c.getString(idx + 1));
    m.setCreated(c.isNull(idx + 2) ? null : BuiltInSerializers.deserializeDate(c.getLong(idx + 2)));
    m.setModified(c.isNull(idx + 3) ? null : BuiltInSerializers.deserializeDate(c.getLong(idx + 3)));
    m.setFirstName(c.isNull(idx + 4) ? null : c.getString(idx + 4));
    m.setLastName(c.isNull(idx + 5) ? null : c.getString(idx + 5));
    m.setEmail(c.isNull(idx + 6) ? null : c.getString(idx + 6));
    m.setPhoneNumber(c.isNull(idx + 7) ? null : c.getString(idx + 7));
    // The Address model starts at idx + 9 and its id is at idx + 21; a NULL there means the LEFT
    // JOIN matched nothing, so the address stays null.
    m.setAddress(c.isNull(idx + 8 + 13) ? null : Address_Schema.INSTANCE.newModelFromCursor(conn, c, idx + 8 + 1));
    // After the 14-column address block (the address column plus 13), scalar reads resume at idx +
    // 22.
    m.setLanguage(c.isNull(idx + 22) ? null : c.getString(idx + 22));
    m.setCompany(c.isNull(idx + 23) ? null : CompanyStaticAdapter.deserialize(c.getString(idx + 23)));
    m.setPhoneNumberVerification(c.isNull(idx + 24) ? null : PhoneNumberVerificationStaticAdapter.deserialize(c.getString(idx + 24)));
    m.setBirthDate(c.isNull(idx + 25) ? null : BuiltInSerializers.deserializeDate(c.getLong(idx + 25)));
    // Each Paper block is 14 columns, the reference plus 13: license spans 26 to 39 and idCard 40
    // to 53, so each next block starts 14 further on.
    m.setLicense(c.isNull(idx + 26 + 13) ? null : Paper_Schema.INSTANCE.newModelFromCursor(conn, c, idx + 26 + 1));
    m.setIdCard(c.isNull(idx + 40 + 13) ? null : Paper_Schema.INSTANCE.newModelFromCursor(conn, c, idx + 40 + 1));
    // The picture block is only 4 columns, 54 to 57, which puts status at idx + 58.
    m.setPictureField(c.isNull(idx + 54 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, c, idx + 54 + 1));
    m.setStatus(c.isNull(idx + 58) ? null : c.getString(idx + 58));
    m.setTaxCode(c.isNull(idx + 59) ? null : c.getString(idx + 59));
    m.setBarcode(c.isNull(idx + 60) ? null : c.getString(idx + 60));
    m.setProofOfAddress(c.isNull(idx + 61 + 13) ? null : Paper_Schema.INSTANCE.newModelFromCursor(conn, c, idx + 61 + 1));
    m.setInsuranceStateOfInformation(c.isNull(idx + 75 + 13) ? null : Paper_Schema.INSTANCE.newModelFromCursor(conn, c, idx + 75 + 1));
    m.setOrigin(c.isNull(idx + 89) ? null : c.getString(idx + 89));
    // __id is the final column at idx + 90, so a full DriverInfo row takes 91 columns starting at
    // idx.
    m.setId(c.getLong(idx + 90));
    return m;
  }

  /**
   * Same order as the insert column list and bindArgs, with the primary key last.
   */
  @Override
  @NonNull
  public List<ColumnDef<DriverInfo, ?>> getColumns() {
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
        mProofOfAddress,
        mInsuranceStateOfInformation,
        mOrigin,
        mId);
  }

  /**
   * One index per column flagged INDEXED: __last_insert, remoteId, modified and email.
   */
  @Override
  @NonNull
  public List<String> getCreateIndexStatements() {
    return Arrays.asList(
        "CREATE INDEX `index___last_insert_on_DriverInfo` ON `DriverInfo` (`__last_insert`)",
        "CREATE INDEX `index_remoteId_on_DriverInfo` ON `DriverInfo` (`remoteId`)",
        "CREATE INDEX `index_modified_on_DriverInfo` ON `DriverInfo` (`modified`)",
        "CREATE INDEX `index_email_on_DriverInfo` ON `DriverInfo` (`email`)");
  }

  /**
   * Every association column references __id of its table with ON UPDATE and ON DELETE CASCADE.
   * With SQLite foreign key enforcement on, deleting a referenced Address, Paper or MediaField row
   * therefore deletes the driver row too. A conflicting __id replaces the existing row.
   */
  @Override
  @NonNull
  public String getCreateTableStatement() {
    return "CREATE TABLE `DriverInfo` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `firstName` TEXT , `lastName` TEXT , `email` TEXT , `phoneNumber` TEXT , `address` INTEGER UNIQUE ON CONFLICT IGNORE REFERENCES `Address`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `language` TEXT , `company` TEXT , `phoneNumberVerification` TEXT , `birthDate` INTEGER , `license` INTEGER REFERENCES `Paper`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `idCard` INTEGER REFERENCES `Paper`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `picture` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `status` TEXT , `taxCode` TEXT , `barcode` TEXT , `proof_of_address` INTEGER REFERENCES `Paper`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `insurance` INTEGER REFERENCES `Paper`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `origin` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
  }

  @Override
  @NonNull
  public String[] getDefaultResultColumns() {
    return $defaultResultColumns;
  }

  @Override
  @NonNull
  public Class<DriverInfo> getModelClass() {
    return DriverInfo.class;
  }

  @Override
  @NonNull
  public ColumnDef<DriverInfo, Long> getPrimaryKey() {
    return mId;
  }

  @Override
  @NonNull
  public String getDropTableStatement() {
    return "DROP TABLE IF EXISTS `DriverInfo`";
  }

  /**
   * Returns the alias quoted for SQL, or null when this schema has no alias.
   */
  @Override
  @Nullable
  public String getEscapedTableAlias() {
    return $alias != null ? "`" + $alias + "`" : null;
  }

  @Override
  @NonNull
  public String getEscapedTableName() {
    return "`DriverInfo`";
  }

  @Override
  @Nullable
  public String getTableAlias() {
    return $alias;
  }

  @Override
  @NonNull
  public String getTableName() {
    return "DriverInfo";
  }

  /**
   * Builds INSERT with an optional OR clause and either 22 columns, when throwIfModelIdNonNull is
   * true and AUTOINCREMENT assigns __id, or 23 columns including __id. Example: OnConflict.REPLACE
   * with true gives INSERT OR REPLACE INTO `DriverInfo` with the 22 columns from __last_insert to
   * origin and 22 placeholders.
   */
  @Override
  @NonNull
  public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean throwIfModelIdNonNull) {
    StringBuilder result = new StringBuilder();
    result.append("INSERT");
    switch(onConflictAlgorithm) {
      case OnConflict.NONE:
      break;
      case OnConflict.ROLLBACK:
      result.append(" OR ROLLBACK");
      break;
      case OnConflict.ABORT:
      result.append(" OR ABORT");
      break;
      case OnConflict.FAIL:
      result.append(" OR FAIL");
      break;
      case OnConflict.IGNORE:
      result.append(" OR IGNORE");
      break;
      case OnConflict.REPLACE:
      result.append(" OR REPLACE");
      break;
      // Any value other than the six OnConflict constants is rejected rather than producing a
      // plain INSERT.
      default:
      throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
    }
    if (throwIfModelIdNonNull) {
      result.append(" INTO `DriverInfo` (`__last_insert`,`remoteId`,`created`,`modified`,`firstName`,`lastName`,`email`,`phoneNumber`,`address`,`language`,`company`,`phoneNumberVerification`,`birthDate`,`license`,`idCard`,`picture`,`status`,`taxCode`,`barcode`,`proof_of_address`,`insurance`,`origin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    } else {
      result.append(" INTO `DriverInfo` (`__last_insert`,`remoteId`,`created`,`modified`,`firstName`,`lastName`,`email`,`phoneNumber`,`address`,`language`,`company`,`phoneNumberVerification`,`birthDate`,`license`,`idCard`,`picture`,`status`,`taxCode`,`barcode`,`proof_of_address`,`insurance`,`origin`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    }
    return result.toString();
  }

  /**
   * Joins DriverInfo to one Address, four Paper and nine MediaField tables, each under its own
   * escaped alias: two MediaField per Paper plus the picture. LEFT OUTER JOIN keeps driver rows
   * whose references are NULL or dangling. Their joined columns come back NULL, and
   * newModelFromCursor turns those into null associations.
   */
  @Override
  @NonNull
  public String getSelectFromTableClause() {
    return "`DriverInfo` AS "+getEscapedTableAlias()+" LEFT OUTER JOIN `Address` AS "+mAddress.associationSchema.getEscapedTableAlias()+" ON "+mAddress.getQualifiedName()+" = "+mAddress.associationSchema.mId.getQualifiedName()+" LEFT OUTER JOIN `Paper` AS "+mLicense.associationSchema.getEscapedTableAlias()+" ON "+mLicense.getQualifiedName()+" = "+mLicense.associationSchema.mId.getQualifiedName()+" LEFT OUTER JOIN `MediaField` AS "+mLicense.associationSchema.mRectoField.associationSchema.getEscapedTableAlias()+" ON "+mLicense.associationSchema.mRectoField.getQualifiedName()+" = "+mLicense.associationSchema.mRectoField.associationSchema.mId.getQualifiedName()+" LEFT OUTER JOIN `MediaField` AS "+mLicense.associationSchema.mVersoField.associationSchema.getEscapedTableAlias()+" ON "+mLicense.associationSchema.mVersoField.getQualifiedName()+" = "+mLicense.associationSchema.mVersoField.associationSchema.mId.getQualifiedName()+" LEFT OUTER JOIN `Paper` AS "+mIdCard.associationSchema.getEscapedTableAlias()+" ON "+mIdCard.getQualifiedName()+" = "+mIdCard.associationSchema.mId.getQualifiedName()+" LEFT OUTER JOIN `MediaField` AS "+mIdCard.associationSchema.mRectoField.associationSchema.getEscapedTableAlias()+" ON "+mIdCard.associationSchema.mRectoField.getQualifiedName()+" = "+mIdCard.associationSchema.mRectoField.associationSchema.mId.getQualifiedName()+" LEFT OUTER JOIN `MediaField` AS "+mIdCard.associationSchema.mVersoField.associationSchema.getEscapedTableAlias()+" ON "+mIdCard.associationSchema.mVersoField.getQualifiedName()+" = "+mIdCard.associationSchema.mVersoField.associationSchema.mId.getQualifiedName()+" LEFT OUTER JOIN `MediaField` AS "+mPictureField.associationSchema.getEscapedTableAlias()+" ON "+mPictureField.getQualifiedName()+" = "+mPictureField.associationSchema.mId.getQualifiedName()+" LEFT OUTER JOIN `Paper` AS "+mProofOfAddress.associationSchema.getEscapedTableAlias()+" ON "+mProofOfAddress.getQualifiedName()+" = "+mProofOfAddress.associationSchema.mId.getQualifiedName()+" LEFT OUTER JOIN `MediaField` AS "+mProofOfAddress.associationSchema.mRectoField.associationSchema.getEscapedTableAlias()+" ON "+mProofOfAddress.associationSchema.mRectoField.getQualifiedName()+" = "+mProofOfAddress.associationSchema.mRectoField.associationSchema.mId.getQualifiedName()+" LEFT OUTER JOIN `MediaField` AS "+mProofOfAddress.associationSchema.mVersoField.associationSchema.getEscapedTableAlias()+" ON "+mProofOfAddress.associationSchema.mVersoField.getQualifiedName()+" = "+mProofOfAddress.associationSchema.mVersoField.associationSchema.mId.getQualifiedName()+" LEFT OUTER JOIN `Paper` AS "+mInsuranceStateOfInformation.associationSchema.getEscapedTableAlias()+" ON "+mInsuranceStateOfInformation.getQualifiedName()+" = "+mInsuranceStateOfInformation.associationSchema.mId.getQualifiedName()+" LEFT OUTER JOIN `MediaField` AS "+mInsuranceStateOfInformation.associationSchema.mRectoField.associationSchema.getEscapedTableAlias()+" ON "+mInsuranceStateOfInformation.associationSchema.mRectoField.getQualifiedName()+" = "+mInsuranceStateOfInformation.associationSchema.mRectoField.associationSchema.mId.getQualifiedName()+" LEFT OUTER JOIN `MediaField` AS "+mInsuranceStateOfInformation.associationSchema.mVersoField.associationSchema.getEscapedTableAlias()+" ON "+mInsuranceStateOfInformation.associationSchema.mVersoField.getQualifiedName()+" = "+mInsuranceStateOfInformation.associationSchema.mVersoField.associationSchema.mId.getQualifiedName();
  }
}
