/*
 * Maps Check objects to and from the SQLite table `Check`: it holds the column and association
 * definitions, builds the CREATE, INSERT, index and join SQL, and turns a model into statement
 * parameters, an argument array or ContentValues. Reads go through getSelectFromTableClause, which
 * LEFT OUTER JOINs Check to the related tables, and getDefaultResultColumns, which lists the
 * selected columns in a fixed order. newModelFromCursor and each association's getFromCursor read
 * cursor columns at offsets that depend on that order. Writes use the column order of
 * getInsertStatement, which bindArgs, convertToArgs and convertToContentValues follow, with `__id`
 * appended only when withoutAutoId is false.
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
import com.pelriria.android.core.data.api.local.adapter.DistanceStaticAdapter;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class Check_Schema implements Schema<Check> {
  /**
   * Shared instance built through the no-arg constructor, so its alias path starts from "Check".
   */
  @NonNull
  public static final Check_Schema INSTANCE = Schemas.b(new Check_Schema());

  /**
   * Primary key column, declared last in every column list. Its cursor read has no null check
   * because the key column is INTEGER PRIMARY KEY and always holds a value for a stored row.
   */
  public final ColumnDef<Check, Long> mId = new ColumnDef<Check, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY|ColumnDef.AUTO_VALUE|ColumnDef.AUTOINCREMENT) {
    @NonNull
    @Override
    public Long get(@NonNull Check model) {
      return model.getId();
    }

    @NonNull
    @Override
    public Long getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
        int columnIndex) {
      return cursor.getLong(columnIndex);
    }

    @NonNull
    @Override
    public Long getSerialized(@NonNull Check model) {
      return model.getId();
    }
  };

  /**
   * Indexed, non-null INTEGER column. The CREATE statement gives it a default of 0, and the cursor
   * read takes the long directly.
   */
  public final ColumnDef<Check, Long> mLastInsert = new ColumnDef<Check, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
    @NonNull
    @Override
    public Long get(@NonNull Check model) {
      return model.getLastInsert();
    }

    @NonNull
    @Override
    public Long getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
        int columnIndex) {
      return cursor.getLong(columnIndex);
    }

    @NonNull
    @Override
    public Long getSerialized(@NonNull Check model) {
      return model.getLastInsert();
    }
  };

  /**
   * Indexed and unique TEXT column. Because the table declares UNIQUE ON CONFLICT REPLACE,
   * inserting a second Check with the same remoteId replaces the stored row instead of failing.
   */
  public final ColumnDef<Check, String> mRemoteId = new ColumnDef<Check, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED|ColumnDef.UNIQUE) {
    @NonNull
    @Override
    public String get(@NonNull Check model) {
      return model.getRemoteId();
    }

    @NonNull
    @Override
    public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
        int columnIndex) {
      return cursor.getString(columnIndex);
    }

    @NonNull
    @Override
    public String getSerialized(@NonNull Check model) {
      return model.getRemoteId();
    }
  };

  /**
   * Date stored as an INTEGER column through the serializer pair; the column is nullable, so both
   * directions pass null through.
   */
  public final ColumnDef<Check, Date> mCreated = new ColumnDef<Check, Date>(this, "created", Date.class, "INTEGER", ColumnDef.NULLABLE) {
    @Nullable
    @Override
    public Date get(@NonNull Check model) {
      return model.getCreated();
    }

    @Override
    @Nullable
    public Date getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
        int columnIndex) {
      // The isNull test comes first so that a NULL column gives a null Date instead of a value
      // converted from whatever number the cursor returns for NULL.
      return cursor.isNull(columnIndex) ? null : BuiltInSerializers.f(cursor.getLong(columnIndex));
    }

    @Nullable
    @Override
    public Long getSerialized(@NonNull Check model) {
      return BuiltInSerializers.s(model.getCreated());
    }
  };

  /**
   * Same Date-to-INTEGER mapping as created, plus an index that supports queries filtering or
   * sorting on this column.
   */
  public final ColumnDef<Check, Date> mModified = new ColumnDef<Check, Date>(this, "modified", Date.class, "INTEGER", ColumnDef.NULLABLE|ColumnDef.INDEXED) {
    @Nullable
    @Override
    public Date get(@NonNull Check model) {
      return model.getModified();
    }

    @Override
    @Nullable
    public Date getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
        int columnIndex) {
      return cursor.isNull(columnIndex) ? null : BuiltInSerializers.f(cursor.getLong(columnIndex));
    }

    @Nullable
    @Override
    public Long getSerialized(@NonNull Check model) {
      return BuiltInSerializers.s(model.getModified());
    }
  };

  /**
   * Foreign key to ModelHolder. It is assigned in the constructor because its nested schema is
   * built from the constructor's path argument.
   */
  public final AssociationDef<Check, ModelHolder, ModelHolder_Schema> mModelHolder;

  /**
   * Nullable, indexed TEXT column; a NULL reads back as null.
   */
  public final ColumnDef<Check, String> mType = new ColumnDef<Check, String>(this, "type", String.class, "TEXT", ColumnDef.NULLABLE|ColumnDef.INDEXED) {
    @Nullable
    @Override
    public String get(@NonNull Check model) {
      return model.getType();
    }

    @Override
    @Nullable
    public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
        int columnIndex) {
      return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
    }

    @Nullable
    @Override
    public String getSerialized(@NonNull Check model) {
      return model.getType();
    }
  };

  /**
   * Foreign key to CheckCarIdentity, stored as the car's id in an INTEGER column.
   */
  public final AssociationDef<Check, CheckCarIdentity, CheckCarIdentity_Schema> mCar;

  public final ColumnDef<Check, String> mSite = new ColumnDef<Check, String>(this, "site", String.class, "TEXT", ColumnDef.NULLABLE) {
    @Nullable
    @Override
    public String get(@NonNull Check model) {
      return model.getSite();
    }

    @Override
    @Nullable
    public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
        int columnIndex) {
      return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
    }

    @Nullable
    @Override
    public String getSerialized(@NonNull Check model) {
      return model.getSite();
    }
  };

  /**
   * Nullable REAL column read as a Float, so a missing value stays null instead of becoming 0.
   */
  public final ColumnDef<Check, Float> mFuel = new ColumnDef<Check, Float>(this, "fuel", Float.class, "REAL", ColumnDef.NULLABLE) {
    @Nullable
    @Override
    public Float get(@NonNull Check model) {
      return model.getFuel();
    }

    @Override
    @Nullable
    public Float getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
        int columnIndex) {
      return cursor.isNull(columnIndex) ? null : cursor.getFloat(columnIndex);
    }

    @Nullable
    @Override
    public Float getSerialized(@NonNull Check model) {
      return model.getFuel();
    }
  };

  /**
   * Distance has no direct SQLite type, so it is kept as TEXT and converted by
   * DistanceStaticAdapter in both directions.
   */
  public final ColumnDef<Check, Distance> mMileage = new ColumnDef<Check, Distance>(this, "mileage", Distance.class, "TEXT", ColumnDef.NULLABLE) {
    @Nullable
    @Override
    public Distance get(@NonNull Check model) {
      return model.getMileage();
    }

    @Override
    @Nullable
    public Distance getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
        int columnIndex) {
      // The adapter is only called for a non-NULL column; a NULL column gives a null Distance
      // without calling it.
      return cursor.isNull(columnIndex) ? null : DistanceStaticAdapter.deserialize(cursor.getString(columnIndex));
    }

    @Nullable
    @Override
    public String getSerialized(@NonNull Check model) {
      // The serialized form is a String, matching the TEXT column type declared above.
      return DistanceStaticAdapter.serialize(model.getMileage());
    }
  };

  public final ColumnDef<Check, String> mComments = new ColumnDef<Check, String>(this, "comments", String.class, "TEXT", ColumnDef.NULLABLE) {
    @Nullable
    @Override
    public String get(@NonNull Check model) {
      return model.getComments();
    }

    @Override
    @Nullable
    public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
        int columnIndex) {
      return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
    }

    @Nullable
    @Override
    public String getSerialized(@NonNull Check model) {
      return model.getComments();
    }
  };

  public final ColumnDef<Check, String> mStatus = new ColumnDef<Check, String>(this, "status", String.class, "TEXT", ColumnDef.NULLABLE|ColumnDef.INDEXED) {
    @Nullable
    @Override
    public String get(@NonNull Check model) {
      return model.getStatus();
    }

    @Override
    @Nullable
    public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
        int columnIndex) {
      return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
    }

    @Nullable
    @Override
    public String getSerialized(@NonNull Check model) {
      return model.getStatus();
    }
  };

  /**
   * Foreign key to Signature; the joined Signature columns follow this column in the result set.
   */
  public final AssociationDef<Check, Signature, Signature_Schema> mSignature;

  /**
   * Outside and inside both reference the Side table. Each gets its own nested Side_Schema, so the
   * two joins in getSelectFromTableClause are addressed through separate association schemas.
   */
  public final AssociationDef<Check, Side, Side_Schema> mOutside;

  public final AssociationDef<Check, Side, Side_Schema> mInside;

  /**
   * Foreign key to UserIdentity. That schema has its own Address association, so selecting a Check
   * also joins Address through the customer.
   */
  public final AssociationDef<Check, UserIdentity, UserIdentity_Schema> mCustomer;

  /**
   * Qualified column names in the exact order that the hard-coded offsets in newModelFromCursor
   * and in every association's getFromCursor rely on.
   */
  @NonNull
  private final String[] defaultResultColumns;

    /**
     * Builds every association with a nested schema whose path is derived from this schema's path
     * and the association name. When path is null, the alias and every nested path are null.
     */
    public Check_Schema(@Nullable Aliases.ColumnPath path) {
    alias = path != null ? path.d() : null;
    // Each association is null when the joined row's primary key column is null.
    mModelHolder = new AssociationDef<Check, ModelHolder, ModelHolder_Schema>(this, "modelHolder", ModelHolder.class, "INTEGER", ColumnDef.NULLABLE, new ModelHolder_Schema(path != null ? path.a("modelHolder", "ModelHolder") : null))  {

      @Nullable
      @Override
      public ModelHolder get(@NonNull Check model) {
        return model.getModelHolder();
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull Check model) {
        return model.getModelHolder().getId();
      }

      @Override
      @Nullable
      public ModelHolder getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
          int columnIndex) {
        // The joined ModelHolder columns start at columnIndex+1, and its id sits 5 places after
        // the foreign key column. With the foreign key at index 4 in defaultResultColumns, the
        // check reads index 9. Testing the joined id instead of the foreign key also yields null
        // when the key points to a missing row, because a LEFT OUTER JOIN then fills NULLs.
        return cursor
            .isNull(columnIndex + 5)
            ? null : ModelHolder_Schema.INSTANCE.newModelFromCursor(connection, cursor, columnIndex+1);
      }
    };
    mCar = new AssociationDef<Check, CheckCarIdentity, CheckCarIdentity_Schema>(this, "car", CheckCarIdentity.class, "INTEGER", ColumnDef.NULLABLE, new CheckCarIdentity_Schema(path != null ? path.a("car", "CheckCarIdentity") : null))  {

      @Nullable
      @Override
      public CheckCarIdentity get(@NonNull Check model) {
        return model.getCar();
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull Check model) {
        return model.getCar().getId();
      }

      @Override
      @Nullable
      public CheckCarIdentity getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
          int columnIndex) {
        // CheckCarIdentity contributes 15 columns ending in its id. With the car foreign key at
        // 11, the null test reads index 26 and the nested read starts at 12.
        return cursor
            .isNull(columnIndex + 15)
            ? null : CheckCarIdentity_Schema.INSTANCE.newModelFromCursor(connection, cursor, columnIndex+1);
      }
    };
    mSignature = new AssociationDef<Check, Signature, Signature_Schema>(this, "signature", Signature.class, "INTEGER", ColumnDef.NULLABLE, new Signature_Schema(path != null ? path.a("signature", "Signature") : null))  {

      @Nullable
      @Override
      public Signature get(@NonNull Check model) {
        return model.getSignature();
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull Check model) {
        return model.getSignature().getId();
      }

      @Override
      @Nullable
      public Signature getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
          int columnIndex) {
        // Signature's id comes 8 places after the foreign key: 32 + 8 = 40 in
        // defaultResultColumns, and the nested columns start at 33.
        return cursor
            .isNull(columnIndex + 8)
            ? null : Signature_Schema.INSTANCE.newModelFromCursor(connection, cursor, columnIndex+1);
      }
    };
    mOutside = new AssociationDef<Check, Side, Side_Schema>(this, "outside", Side.class, "INTEGER", ColumnDef.NULLABLE, new Side_Schema(path != null ? path.a("outside", "Side") : null))  {

      @Nullable
      @Override
      public Side get(@NonNull Check model) {
        return model.getOutside();
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull Check model) {
        return model.getOutside().getId();
      }

      @Override
      @Nullable
      public Side getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
          int columnIndex) {
        // Side's id comes 6 places after the foreign key: for outside, 41 + 6 = 47, with the
        // nested columns starting at 42.
        return cursor
            .isNull(columnIndex + 6)
            ? null : Side_Schema.INSTANCE.newModelFromCursor(connection, cursor, columnIndex+1);
      }
    };
    mInside = new AssociationDef<Check, Side, Side_Schema>(this, "inside", Side.class, "INTEGER", ColumnDef.NULLABLE, new Side_Schema(path != null ? path.a("inside", "Side") : null))  {

      @Nullable
      @Override
      public Side get(@NonNull Check model) {
        return model.getInside();
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull Check model) {
        return model.getInside().getId();
      }

      @Override
      @Nullable
      public Side getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
          int columnIndex) {
        // Same Side layout as outside, shifted: 48 + 6 = 54, with the nested columns starting at
        // 49.
        return cursor
            .isNull(columnIndex + 6)
            ? null : Side_Schema.INSTANCE.newModelFromCursor(connection, cursor, columnIndex+1);
      }
    };
    mCustomer = new AssociationDef<Check, UserIdentity, UserIdentity_Schema>(this, "customer", UserIdentity.class, "INTEGER", ColumnDef.NULLABLE, new UserIdentity_Schema(path != null ? path.a("customer", "UserIdentity") : null))  {

      @Nullable
      @Override
      public UserIdentity get(@NonNull Check model) {
        return model.getCustomer();
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull Check model) {
        return model.getCustomer().getId();
      }

      @Override
      @Nullable
      public UserIdentity getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
          int columnIndex) {
        // The 23 includes the customer's nested Address block (indexes 61 to 72), so the
        // UserIdentity id lands at 55 + 23 = 78. Adding or removing an Address column would move
        // this offset.
        return cursor
            .isNull(columnIndex + 23)
            ? null : UserIdentity_Schema.INSTANCE.newModelFromCursor(connection, cursor, columnIndex+1);
      }
    };
    // Each association column is followed right away by its joined table's columns, ending with
    // that table's id, and Check's own id comes last at 79. Reordering or inserting an entry
    // shifts every later offset in newModelFromCursor and in the getFromCursor overrides.
    defaultResultColumns = new String[] {
      mLastInsert.getQualifiedName() /* 0 */,
      mRemoteId.getQualifiedName() /* 1 */,
      mCreated.getQualifiedName() /* 2 */,
      mModified.getQualifiedName() /* 3 */,
      mModelHolder.getQualifiedName() /* 4 */,
      mModelHolder.associationSchema.mLastInsert.getQualifiedName() /* 5 */,
      mModelHolder.associationSchema.mName.getQualifiedName() /* 6 */,
      mModelHolder.associationSchema.mReservationId.getQualifiedName() /* 7 */,
      mModelHolder.associationSchema.mKey.getQualifiedName() /* 8 */,
      mModelHolder.associationSchema.mId.getQualifiedName() /* 9 */,
      mType.getQualifiedName() /* 10 */,
      mCar.getQualifiedName() /* 11 */,
      mCar.associationSchema.mLastInsert.getQualifiedName() /* 12 */,
      mCar.associationSchema.mMake.getQualifiedName() /* 13 */,
      mCar.associationSchema.mModel.getQualifiedName() /* 14 */,
      mCar.associationSchema.mRange.getQualifiedName() /* 15 */,
      mCar.associationSchema.mYear.getQualifiedName() /* 16 */,
      mCar.associationSchema.mPlateNumber.getQualifiedName() /* 17 */,
      mCar.associationSchema.mVin.getQualifiedName() /* 18 */,
      mCar.associationSchema.mCountry.getQualifiedName() /* 19 */,
      mCar.associationSchema.mMileage.getQualifiedName() /* 20 */,
      mCar.associationSchema.mTransmission.getQualifiedName() /* 21 */,
      mCar.associationSchema.mFuel.getQualifiedName() /* 22 */,
      mCar.associationSchema.mDoors.getQualifiedName() /* 23 */,
      mCar.associationSchema.mSeats.getQualifiedName() /* 24 */,
      mCar.associationSchema.mDriverSeatingPosition.getQualifiedName() /* 25 */,
      mCar.associationSchema.mId.getQualifiedName() /* 26 */,
      mSite.getQualifiedName() /* 27 */,
      mFuel.getQualifiedName() /* 28 */,
      mMileage.getQualifiedName() /* 29 */,
      mComments.getQualifiedName() /* 30 */,
      mStatus.getQualifiedName() /* 31 */,
      mSignature.getQualifiedName() /* 32 */,
      mSignature.associationSchema.mLastInsert.getQualifiedName() /* 33 */,
      mSignature.associationSchema.mLocation.getQualifiedName() /* 34 */,
      mSignature.associationSchema.mLatitude.getQualifiedName() /* 35 */,
      mSignature.associationSchema.mLongitude.getQualifiedName() /* 36 */,
      mSignature.associationSchema.mPresent.getQualifiedName() /* 37 */,
      mSignature.associationSchema.mPicture.getQualifiedName() /* 38 */,
      mSignature.associationSchema.mDate.getQualifiedName() /* 39 */,
      mSignature.associationSchema.mId.getQualifiedName() /* 40 */,
      mOutside.getQualifiedName() /* 41 */,
      mOutside.associationSchema.mLastInsert.getQualifiedName() /* 42 */,
      mOutside.associationSchema.mComments.getQualifiedName() /* 43 */,
      mOutside.associationSchema.mCondition.getQualifiedName() /* 44 */,
      mOutside.associationSchema.mCleanliness.getQualifiedName() /* 45 */,
      mOutside.associationSchema.mRemarks.getQualifiedName() /* 46 */,
      mOutside.associationSchema.mId.getQualifiedName() /* 47 */,
      mInside.getQualifiedName() /* 48 */,
      mInside.associationSchema.mLastInsert.getQualifiedName() /* 49 */,
      mInside.associationSchema.mComments.getQualifiedName() /* 50 */,
      mInside.associationSchema.mCondition.getQualifiedName() /* 51 */,
      mInside.associationSchema.mCleanliness.getQualifiedName() /* 52 */,
      mInside.associationSchema.mRemarks.getQualifiedName() /* 53 */,
      mInside.associationSchema.mId.getQualifiedName() /* 54 */,
      mCustomer.getQualifiedName() /* 55 */,
      mCustomer.associationSchema.mLastInsert.getQualifiedName() /* 56 */,
      mCustomer.associationSchema.mFirstName.getQualifiedName() /* 57 */,
      mCustomer.associationSchema.mLastName.getQualifiedName() /* 58 */,
      mCustomer.associationSchema.mEmail.getQualifiedName() /* 59 */,
      mCustomer.associationSchema.mPhoneNumber.getQualifiedName() /* 60 */,
      mCustomer.associationSchema.mAddress.getQualifiedName() /* 61 */,
      mCustomer.associationSchema.mAddress.associationSchema.mLastInsert.getQualifiedName() /* 62 */,
      mCustomer.associationSchema.mAddress.associationSchema.mName.getQualifiedName() /* 63 */,
      mCustomer.associationSchema.mAddress.associationSchema.mCity.getQualifiedName() /* 64 */,
      mCustomer.associationSchema.mAddress.associationSchema.mCountry.getQualifiedName() /* 65 */,
      mCustomer.associationSchema.mAddress.associationSchema.mPostalCode.getQualifiedName() /* 66 */,
      mCustomer.associationSchema.mAddress.associationSchema.mStreet.getQualifiedName() /* 67 */,
      mCustomer.associationSchema.mAddress.associationSchema.mLocation.getQualifiedName() /* 68 */,
      mCustomer.associationSchema.mAddress.associationSchema.mLatitude.getQualifiedName() /* 69 */,
      mCustomer.associationSchema.mAddress.associationSchema.mLongitude.getQualifiedName() /* 70 */,
      mCustomer.associationSchema.mAddress.associationSchema.mFormatted.getQualifiedName() /* 71 */,
      mCustomer.associationSchema.mAddress.associationSchema.mId.getQualifiedName() /* 72 */,
      mCustomer.associationSchema.mCountry.getQualifiedName() /* 73 */,
      mCustomer.associationSchema.mLanguage.getQualifiedName() /* 74 */,
      mCustomer.associationSchema.mCode.getQualifiedName() /* 75 */,
      mCustomer.associationSchema.mCompany.getQualifiedName() /* 76 */,
      mCustomer.associationSchema.mPhoneNumberVerification.getQualifiedName() /* 77 */,
      mCustomer.associationSchema.mId.getQualifiedName() /* 78 */,
      mId.getQualifiedName() /* 79 */,
    };
  }

  /**
   * Alias of the Check table in joined queries; null when the schema was built with a null path.
   */
  @Nullable
  private final String alias;

  /**
   * Default entry point; it starts an alias path named "Check" and passes it to the main
   * constructor.
   */
  public Check_Schema() {
    this(new Aliases().a("Check"));
  }

  @NonNull
  @Override
  public Class<Check> getModelClass() {
    return Check.class;
  }

  @NonNull
  @Override
  public List<String> getCreateIndexStatements() {
    // One index per column flagged INDEXED above; remoteId also gets its uniqueness from the
    // CREATE TABLE statement.
    return Arrays.asList(
      "CREATE INDEX `index___last_insert_on_Check` ON `Check` (`__last_insert`)",
      "CREATE INDEX `index_remoteId_on_Check` ON `Check` (`remoteId`)",
      "CREATE INDEX `index_modified_on_Check` ON `Check` (`modified`)",
      "CREATE INDEX `index_type_on_Check` ON `Check` (`type`)",
      "CREATE INDEX `index_status_on_Check` ON `Check` (`status`)"
    );
  }

  @NonNull
  @Override
  public List<ColumnDef<Check, ?>> getColumns() {
    // Order matches the INSERT column list: own columns and association keys in declaration order,
    // with the primary key last. Associations appear as single key columns, not expanded like
    // defaultResultColumns.
    return Arrays.asList(mLastInsert, mRemoteId, mCreated, mModified, mModelHolder, mType, mCar, mSite, mFuel, mMileage, mComments, mStatus, mSignature, mOutside, mInside, mCustomer, mId);
  }

  @NonNull
  @Override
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

      // Any code outside 0 to 5 is rejected before any SQL is produced.
      default:
      throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
    }
    // With withoutAutoId the `__id` column and its placeholder are left out, so SQLite assigns the
    // key through AUTOINCREMENT. Otherwise a 17th parameter carries the model's own id.
    if (withoutAutoId) {
      sb.append(" INTO `Check` (`__last_insert`,`remoteId`,`created`,`modified`,`modelHolder`,`type`,`car`,`site`,`fuel`,`mileage`,`comments`,`status`,`signature`,`outside`,`inside`,`customer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"); //$NON-NLS$
    } else {
      sb.append(" INTO `Check` (`__last_insert`,`remoteId`,`created`,`modified`,`modelHolder`,`type`,`car`,`site`,`fuel`,`mileage`,`comments`,`status`,`signature`,`outside`,`inside`,`customer`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"); //$NON-NLS$
    }
    return sb.toString();
  }

  @NonNull
  @Override
  public ColumnDef<Check, Long> getPrimaryKey() {
    return mId;
  }

  @NonNull
  @Override
  public String getEscapedTableName() {
    return "`Check`";
  }

  @NonNull
  @Override
  public String getTableName() {
    return "Check";
  }

  @Nullable
  @Override
  public String getTableAlias() {
    return alias;
  }

  @Nullable
  @Override
  public String getEscapedTableAlias() {
    // Wraps the alias in backticks for use in SQL, or returns null when there is no alias.
    return alias != null ? "`" + alias + "`" : null;
  }

  @NonNull
  @Override
  public String[] getDefaultResultColumns() {
    return defaultResultColumns;
  }
  @NonNull
  @Override
  public String getSelectFromTableClause() {
    // LEFT OUTER JOIN keeps Check rows whose foreign keys are null or point to no row. Their
    // joined columns come back NULL, which the null tests in newModelFromCursor turn into null
    // associations. Address is joined through the customer's foreign key, not through a column of
    // Check.
    return "`Check` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `ModelHolder` AS " + mModelHolder.associationSchema.getEscapedTableAlias() + " ON " + mModelHolder.getQualifiedName() + " = " + mModelHolder.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `CheckCarIdentity` AS " + mCar.associationSchema.getEscapedTableAlias() + " ON " + mCar.getQualifiedName() + " = " + mCar.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `Signature` AS " + mSignature.associationSchema.getEscapedTableAlias() + " ON " + mSignature.getQualifiedName() + " = " + mSignature.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `Side` AS " + mOutside.associationSchema.getEscapedTableAlias() + " ON " + mOutside.getQualifiedName() + " = " + mOutside.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `Side` AS " + mInside.associationSchema.getEscapedTableAlias() + " ON " + mInside.getQualifiedName() + " = " + mInside.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `UserIdentity` AS " + mCustomer.associationSchema.getEscapedTableAlias() + " ON " + mCustomer.getQualifiedName() + " = " + mCustomer.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `Address` AS " + mCustomer.associationSchema.mAddress.associationSchema.getEscapedTableAlias() + " ON " + mCustomer.associationSchema.mAddress.getQualifiedName() + " = " + mCustomer.associationSchema.mAddress.associationSchema.mId.getQualifiedName();
  }

  /**
   * Binds the model's values to the statement built by getInsertStatement, using 1-based parameter
   * positions in the same column order.
   */
  @Override
  public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
      @NonNull Check model, boolean withoutAutoId) {
    // Positions 1 and 2 are bound without a null test, matching the two non-null columns. Every
    // later field chooses between two calls depending on whether the value is null, and an
    // association contributes only its id.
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
    if (model.getModelHolder() != null) {
      stmt.w(5, model.getModelHolder().getId());
    } else {
      stmt.A(5);
    }
    if (model.getType() != null) {
      stmt.v(6, model.getType());
    } else {
      stmt.A(6);
    }
    if (model.getCar() != null) {
      stmt.w(7, model.getCar().getId());
    } else {
      stmt.A(7);
    }
    if (model.getSite() != null) {
      stmt.v(8, model.getSite());
    } else {
      stmt.A(8);
    }
    if (model.getFuel() != null) {
      stmt.q(9, model.getFuel());
    } else {
      stmt.A(9);
    }
    if (model.getMileage() != null) {
      stmt.v(10, DistanceStaticAdapter.serialize(model.getMileage()));
    } else {
      stmt.A(10);
    }
    if (model.getComments() != null) {
      stmt.v(11, model.getComments());
    } else {
      stmt.A(11);
    }
    if (model.getStatus() != null) {
      stmt.v(12, model.getStatus());
    } else {
      stmt.A(12);
    }
    if (model.getSignature() != null) {
      stmt.w(13, model.getSignature().getId());
    } else {
      stmt.A(13);
    }
    if (model.getOutside() != null) {
      stmt.w(14, model.getOutside().getId());
    } else {
      stmt.A(14);
    }
    if (model.getInside() != null) {
      stmt.w(15, model.getInside().getId());
    } else {
      stmt.A(15);
    }
    if (model.getCustomer() != null) {
      stmt.w(16, model.getCustomer().getId());
    } else {
      stmt.A(16);
    }
    // Position 17 exists only in the statement built with withoutAutoId false, so the id is bound
    // only in that case.
    if (!withoutAutoId) {
      stmt.w(17, model.getId());
    }
  }

  @Override
  @NonNull
  public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Check model,
      boolean withoutAutoId) {
    // Same column order as bindArgs but 0-based, so args[i] corresponds to parameter i+1. Entries
    // for null values are left at the array's default null.
    Object[] args = new Object[withoutAutoId ? 16 : 17];
    args[0] = model.getLastInsert();
    // remoteId is the only field checked here; a null value throws before the array is returned.
    if (model.getRemoteId() == null) {
          throw new IllegalArgumentException("Check.mRemoteId must not be null, or use @Nullable to declare it as NULL");
    }
    args[1] = model.getRemoteId();
    if (model.getCreated() != null) {
      args[2] = BuiltInSerializers.s(model.getCreated());
    }
    if (model.getModified() != null) {
      args[3] = BuiltInSerializers.s(model.getModified());
    }
    if (model.getModelHolder() != null) {
      args[4] = model.getModelHolder().getId();
    }
    if (model.getType() != null) {
      args[5] = model.getType();
    }
    if (model.getCar() != null) {
      args[6] = model.getCar().getId();
    }
    if (model.getSite() != null) {
      args[7] = model.getSite();
    }
    if (model.getFuel() != null) {
      args[8] = model.getFuel();
    }
    if (model.getMileage() != null) {
      args[9] = DistanceStaticAdapter.serialize(model.getMileage());
    }
    if (model.getComments() != null) {
      args[10] = model.getComments();
    }
    if (model.getStatus() != null) {
      args[11] = model.getStatus();
    }
    if (model.getSignature() != null) {
      args[12] = model.getSignature().getId();
    }
    if (model.getOutside() != null) {
      args[13] = model.getOutside().getId();
    }
    if (model.getInside() != null) {
      args[14] = model.getInside().getId();
    }
    if (model.getCustomer() != null) {
      args[15] = model.getCustomer().getId();
    }
    if (!withoutAutoId) {
      args[16] = model.getId();
    }
    return args;
  }

  @Override
  @NonNull
  public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Check model,
      boolean withoutAutoId) {
    // Keys are the unqualified column names. Null fields get an explicit putNull, so an update
    // built from these values sets the column to NULL instead of leaving it unchanged.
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
    if (model.getModelHolder() != null) {
      values.put("modelHolder", model.getModelHolder().getId());
    } else {
      values.putNull("modelHolder");
    }
    if (model.getType() != null) {
      values.put("type", model.getType());
    } else {
      values.putNull("type");
    }
    if (model.getCar() != null) {
      values.put("car", model.getCar().getId());
    } else {
      values.putNull("car");
    }
    if (model.getSite() != null) {
      values.put("site", model.getSite());
    } else {
      values.putNull("site");
    }
    if (model.getFuel() != null) {
      values.put("fuel", model.getFuel());
    } else {
      values.putNull("fuel");
    }
    if (model.getMileage() != null) {
      values.put("mileage", DistanceStaticAdapter.serialize(model.getMileage()));
    } else {
      values.putNull("mileage");
    }
    if (model.getComments() != null) {
      values.put("comments", model.getComments());
    } else {
      values.putNull("comments");
    }
    if (model.getStatus() != null) {
      values.put("status", model.getStatus());
    } else {
      values.putNull("status");
    }
    if (model.getSignature() != null) {
      values.put("signature", model.getSignature().getId());
    } else {
      values.putNull("signature");
    }
    if (model.getOutside() != null) {
      values.put("outside", model.getOutside().getId());
    } else {
      values.putNull("outside");
    }
    if (model.getInside() != null) {
      values.put("inside", model.getInside().getId());
    } else {
      values.putNull("inside");
    }
    if (model.getCustomer() != null) {
      values.put("customer", model.getCustomer().getId());
    } else {
      values.putNull("customer");
    }
    if (!withoutAutoId) {
      values.put("__id", model.getId());
    }
    return values;
  }

  @Override
  @NonNull
  public String getCreateTableStatement() {
    // Foreign keys use ON UPDATE and ON DELETE CASCADE, so when SQLite enforces foreign keys,
    // deleting a referenced row such as a Side also deletes the Check that points to it. The
    // REPLACE conflict rules on remoteId and `__id` make a duplicate insert overwrite the existing
    // row.
    return "CREATE TABLE `Check` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `modelHolder` INTEGER REFERENCES `ModelHolder`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `type` TEXT , `car` INTEGER REFERENCES `CheckCarIdentity`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `site` TEXT , `fuel` REAL , `mileage` TEXT , `comments` TEXT , `status` TEXT , `signature` INTEGER REFERENCES `Signature`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `outside` INTEGER REFERENCES `Side`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `inside` INTEGER REFERENCES `Side`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `customer` INTEGER REFERENCES `UserIdentity`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
  }

  @Override
  @NonNull
  public String getDropTableStatement() {
    // IF EXISTS lets the drop run on a database where the table was never created.
    return "DROP TABLE IF EXISTS `Check`";
  }

  @Override
  @NonNull
  public Check newModelFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor,
      int columnIndexOffset) {
    Check model = new Check();
      model.setLastInsert(cursor.getLong(columnIndexOffset + 0));
      model.setRemoteId(cursor.getString(columnIndexOffset + 1));
      model.setCreated(cursor.isNull(columnIndexOffset + 2) ? null : BuiltInSerializers.f(cursor.getLong(columnIndexOffset + 2)));
      model.setModified(cursor.isNull(columnIndexOffset + 3) ? null : BuiltInSerializers.f(cursor.getLong(columnIndexOffset + 3)));
      // With offset 0, the ModelHolder is null when column 9 is NULL; otherwise its fields are
      // read from column 5 onward.
      model.setModelHolder(cursor
          .isNull(columnIndexOffset + 4 + 5)
          ? null : ModelHolder_Schema.INSTANCE.newModelFromCursor(connection, cursor, columnIndexOffset+4+1));
      model.setType(cursor.isNull(columnIndexOffset + 10) ? null : cursor.getString(columnIndexOffset + 10));
      model.setCar(cursor
          .isNull(columnIndexOffset + 11 + 15)
          ? null : CheckCarIdentity_Schema.INSTANCE.newModelFromCursor(connection, cursor, columnIndexOffset+11+1));
      model.setSite(cursor.isNull(columnIndexOffset + 27) ? null : cursor.getString(columnIndexOffset + 27));
      model.setFuel(cursor.isNull(columnIndexOffset + 28) ? null : cursor.getFloat(columnIndexOffset + 28));
      model.setMileage(cursor.isNull(columnIndexOffset + 29) ? null : DistanceStaticAdapter.deserialize(cursor.getString(columnIndexOffset + 29)));
      model.setComments(cursor.isNull(columnIndexOffset + 30) ? null : cursor.getString(columnIndexOffset + 30));
      model.setStatus(cursor.isNull(columnIndexOffset + 31) ? null : cursor.getString(columnIndexOffset + 31));
      model.setSignature(cursor
          .isNull(columnIndexOffset + 32 + 8)
          ? null : Signature_Schema.INSTANCE.newModelFromCursor(connection, cursor, columnIndexOffset+32+1));
      model.setOutside(cursor
          .isNull(columnIndexOffset + 41 + 6)
          ? null : Side_Schema.INSTANCE.newModelFromCursor(connection, cursor, columnIndexOffset+41+1));
      model.setInside(cursor
          .isNull(columnIndexOffset + 48 + 6)
          ? null : Side_Schema.INSTANCE.newModelFromCursor(connection, cursor, columnIndexOffset+48+1));
      // The customer read starts at 56 and takes in the nested Address columns as well. The null
      // test looks at the customer id at 78, so a missing Address alone does not make the customer
      // null.
      model.setCustomer(cursor
          .isNull(columnIndexOffset + 55 + 23)
          ? null : UserIdentity_Schema.INSTANCE.newModelFromCursor(connection, cursor, columnIndexOffset+55+1));
      // The own id is read last, at 79, because every association block comes before it in the
      // column order.
      model.setId(cursor.getLong(columnIndexOffset + 79));
    return model;
  }
}
