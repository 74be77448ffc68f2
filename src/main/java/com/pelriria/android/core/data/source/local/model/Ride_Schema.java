/*
 * Maps the Ride model to the SQLite table `Ride` for the Orma library. It declares one column
 * definition per stored property, the table and index statements, the INSERT text, and converters
 * that turn a Ride into statement bindings, an argument array or ContentValues, and turn a cursor
 * row back into a Ride. Scalar properties are stored directly or through the static adapters and
 * BuiltInSerializers, while each associated model is stored only as the integer __id of its row in
 * another table. Reads use getSelectFromTableClause, which LEFT OUTER JOINs every associated table
 * under its own alias, together with getDefaultResultColumns, which places each association's
 * joined columns right after its foreign key. newModelFromCursor and every association's
 * getFromCursor hard-code offsets into that exact column order and width. On writes the primary
 * key __id always comes last, after the 41 other columns, and is left out when withoutId is true.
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
import com.pelriria.android.core.data.source.local.adapter.CustomerAgentStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.DateStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.EnablableStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

/***
 Table Schema: Ride
 ***/
public class Ride_Schema implements Schema<Ride> {
  /**
   * Qualified names of all 480 result columns, in the order newModelFromCursor reads them: Ride's
   * 42 own columns plus 438 columns of joined tables. The array is filled once at the end of the
   * constructor, after every column definition exists, and getDefaultResultColumns returns it
   * directly.
   */
  private final String[] $defaultResultColumns;

  /**
   * Alias of this table in joined queries, taken from the column path passed to the constructor.
   * It is null when no path was given, and getEscapedTableAlias is then null too.
   */
  @Nullable
  private final String $alias;

  /**
   * Primary key column __id, flagged as an auto value with AUTOINCREMENT. It is the last entry in
   * getColumns, in the result columns and in the INSERT column list, and is left out entirely when
   * withoutId is true.
   */
  public final ColumnDef<Ride, Long> mId;

  /**
   * Column __last_insert, declared NOT NULL DEFAULT 0 and indexed. It uses the primitive
   * long.class, so it is always bound as a number and never as NULL.
   */
  public final ColumnDef<Ride, Long> mLastInsert;

  /**
   * Column remoteId, declared TEXT UNIQUE ON CONFLICT REPLACE NOT NULL and indexed. Inserting a
   * Ride whose remoteId already exists therefore replaces the earlier row instead of failing.
   * convertToArgs throws IllegalArgumentException when it is null.
   */
  public final ColumnDef<Ride, String> mRemoteId;

  /**
   * Column created: a java.util.Date stored in an INTEGER column through BuiltInSerializers. A
   * null date is written as SQL NULL and read back as null.
   */
  public final ColumnDef<Ride, java.util.Date> mCreated;

  /**
   * Column modified: stored the same way as created, but also flagged INDEXED.
   */
  public final ColumnDef<Ride, java.util.Date> mModified;

  /**
   * Column __v: a nullable INTEGER held in a boxed Integer, so "no value" survives a round trip as
   * null rather than 0.
   */
  public final ColumnDef<Ride, Integer> mV;

  /**
   * Column key: nullable TEXT passed through unchanged in both directions.
   */
  public final ColumnDef<Ride, String> mKey;

  public final ColumnDef<Ride, String> mReference;

  /**
   * Column status: nullable TEXT, flagged INDEXED, so getCreateIndexStatements builds an index on
   * it.
   */
  public final ColumnDef<Ride, String> mStatus;

  public final ColumnDef<Ride, String> mAdditionalData;

  public final ColumnDef<Ride, String> mStatusReason;

  /**
   * Association from: the INTEGER column holds the __id of an Appointment row and is a foreign key
   * with cascading update and delete. On reads the whole Appointment is rebuilt from the 96 joined
   * columns that follow this column in the result set.
   */
  public final AssociationDef<Ride, Appointment, Appointment_Schema> mFrom;

  /**
   * Association to: also an Appointment, with the same 96-column layout as from. It uses its own
   * aliased Appointment_Schema, so its joined columns stay separate from those of from.
   */
  public final AssociationDef<Ride, Appointment, Appointment_Schema> mTo;

  /**
   * site, discountCode, passCode, currency and locale are plain nullable TEXT columns. In the
   * default result columns they sit together at positions 204 to 208, right after the last joined
   * column of to.
   */
  public final ColumnDef<Ride, String> mSite;

  public final ColumnDef<Ride, String> mDiscountCode;

  public final ColumnDef<Ride, String> mPassCode;

  public final ColumnDef<Ride, String> mCurrency;

  public final ColumnDef<Ride, String> mLocale;

  /**
   * Column duration: a Time stored as TEXT through TimeStaticAdapter, both in the column
   * definition and in every write path.
   */
  public final ColumnDef<Ride, Time> mDuration;

  /**
   * Association specialOffer: foreign key to SpecialOffer, read back from 4 joined columns.
   */
  public final AssociationDef<Ride, SpecialOffer, SpecialOffer_Schema> mSpecialOffer;

  /**
   * Association payment: foreign key to Payment. It is read from 25 joined columns that reach
   * through its params, method and method params.
   */
  public final AssociationDef<Ride, Payment, Payment_Schema> mPayment;

  /**
   * Association payout: also a Payment, but joined under its own alias so it can name a different
   * row than payment. Its 25 joined columns follow payment's in the result set.
   */
  public final AssociationDef<Ride, Payment, Payment_Schema> mPayout;

  /**
   * Stored in the SQL column voucher, not under the Java name. It refers to a MediaField row and
   * is read from 3 joined columns.
   */
  public final AssociationDef<Ride, MediaField, MediaField_Schema> mVoucherField;

  /**
   * Column principal: a Company stored as TEXT through CompanyStaticAdapter.
   */
  public final ColumnDef<Ride, Company> mPrincipal;

  /**
   * Column checkInComplete: a nullable Boolean read and written through the model's public field
   * rather than a getter. It is stored as 1 or 0, and NULL stays null.
   */
  public final ColumnDef<Ride, Boolean> checkInComplete;

  /**
   * Column checkOutComplete: handled exactly like checkInComplete, through the public field.
   */
  public final ColumnDef<Ride, Boolean> checkOutComplete;

  /**
   * This Date is not java.util.Date, since only the fully qualified java.util.Date is used in this
   * file and no import names it. It is stored as TEXT through DateStaticAdapter, whereas created,
   * modified and paymentLimit are java.util.Date values stored as INTEGER.
   */
  public final ColumnDef<Ride, Date> mDate;

  /**
   * Association agencyRating: foreign key to Rating, read from 12 joined columns that include its
   * distribution.
   */
  public final AssociationDef<Ride, Rating, Rating_Schema> mAgencyRating;

  /**
   * Column paymentLimit: a java.util.Date stored as INTEGER, the same way as created.
   */
  public final ColumnDef<Ride, java.util.Date> mPaymentLimit;

  /**
   * Stored in the SQL column logo; the Java side calls it pictureField. It refers to a MediaField
   * row read from 3 joined columns.
   */
  public final AssociationDef<Ride, MediaField, MediaField_Schema> mPictureField;

  /**
   * Column passengers: a nullable INTEGER kept in a boxed Integer.
   */
  public final ColumnDef<Ride, Integer> mPassengers;

  /**
   * instructions and phoneNumber are nullable TEXT columns, found at result positions 294 and 295.
   */
  public final ColumnDef<Ride, String> mInstructions;

  public final ColumnDef<Ride, String> mPhoneNumber;

  /**
   * Column tracking: an Enablable stored as BOOLEAN 1 or 0 through EnablableStaticAdapter. It is a
   * different column from mTracking, whose SQL column is rideTracking.
   */
  public final ColumnDef<Ride, Enablable> mTrackingEnabled;

  /**
   * Column overviewPolyline: nullable TEXT at result position 297, between tracking and
   * estimatedDuration.
   */
  public final ColumnDef<Ride, String> mOverviewPolyline;

  /**
   * Column estimatedDuration: a Time stored as TEXT through TimeStaticAdapter, like duration.
   */
  public final ColumnDef<Ride, Time> mEstimatedDuration;

  /**
   * Association car: foreign key to Car and the widest association here. It is read from 86 joined
   * columns that reach into the car's pictures, registration paper, car box and map marker.
   */
  public final AssociationDef<Ride, Car, Car_Schema> mCar;

  /**
   * Association rating: foreign key to RentRating, read from 4 joined columns. It is separate from
   * agencyRating, which points at Rating.
   */
  public final AssociationDef<Ride, RentRating, RentRating_Schema> mRating;

  /**
   * Association detail: foreign key to RideDetail, read from 13 joined columns.
   */
  public final AssociationDef<Ride, RideDetail, RideDetail_Schema> mDetail;

  public final AssociationDef<Ride, DriverIdentity, DriverIdentity_Schema> mCustomer;

  /**
   * Stored in the SQL column rideTracking. It refers to a RideTracking row read from 11 joined
   * columns.
   */
  public final AssociationDef<Ride, RideTracking, RideTracking_Schema> mTracking;

  /**
   * Column customerServiceAgent: an Appointment.CustomerAgent stored as TEXT through
   * CustomerAgentStaticAdapter.
   */
  public final ColumnDef<Ride, Appointment.CustomerAgent> mCustomerServiceAgent;

  @Override
  @NonNull
  public String getEscapedTableName() {
    // The backquoted form is the one used in the DDL, INSERT and DROP statements of this class.
    return "`Ride`";
  }

  @Override
  @NonNull
  public String getTableName() {
    return "Ride";
  }

  @Override
  @Nullable
  public String getEscapedTableAlias() {
    // Wraps the alias in backquotes for use in SQL text, or returns null when this schema has no
    // alias.
    return $alias != null ? "`" + $alias + "`" : null;
  }

  @Override
  @Nullable
  public String getTableAlias() {
    return $alias;
  }

  @Override
  @NonNull
  public Class<Ride> getModelClass() {
    return Ride.class;
  }

  /**
   * Shared schema, created and registered with Orma's Schemas registry when the class is loaded;
   * the value register returns is kept. It is built through the no-argument constructor, so it and
   * every nested association schema have aliases rooted at the path Ride.
   */
  public static final Ride_Schema INSTANCE = Schemas.register(new Ride_Schema());

  public Ride_Schema() {
    // Starts a new alias tree rooted at Ride. Each nested association schema built below then
    // receives a distinct alias derived from this path.
    this(new Aliases().createPath("Ride"));
  }

  /**
   * Builds every column definition, then the result column list, which reads the definitions and
   * so must come last. Each association passes parent.add(name, table) to its nested schema,
   * giving each joined table its own alias. When parent is null, this schema and all nested ones
   * have no alias.
   */
  public Ride_Schema(@Nullable Aliases.ColumnPath parent) {
    $alias = parent != null ? parent.getAlias() : null;
    // Each ColumnDef supplies three accessors. get returns the model value, getSerialized returns
    // the value as stored, and getFromCursor rebuilds the model value from one cursor column. For
    // the primary key all three deal in the same long.
    mId = new ColumnDef<Ride, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
      @NonNull
      @Override
      public Long get(@NonNull Ride m) {
        return m.getId();
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull Ride m) {
        return m.getId();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return (long)cursor.getLong(index);
      }
    };
    // __last_insert uses long.class with no NULLABLE flag, so getFromCursor reads it with getLong
    // and has no isNull branch.
    mLastInsert = new ColumnDef<Ride, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
      @NonNull
      @Override
      public Long get(@NonNull Ride m) {
        return m.getLastInsert();
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull Ride m) {
        return m.getLastInsert();
      }

      @NonNull
      @Override
      public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return (long)cursor.getLong(index);
      }
    };
    // remoteId is read without an isNull check, which matches its NOT NULL declaration.
    mRemoteId = new ColumnDef<Ride, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
      @NonNull
      @Override
      public String get(@NonNull Ride m) {
        return m.getRemoteId();
      }

      @NonNull
      @Override
      public String getSerialized(@NonNull Ride m) {
        return m.getRemoteId();
      }

      @NonNull
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return (String)cursor.getString(index);
      }
    };
    // getSerialized turns the java.util.Date into the Long kept in the INTEGER column.
    // getFromCursor converts back only when the column is not NULL, so a missing date stays null.
    mCreated = new ColumnDef<Ride, java.util.Date>(this, "created", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public java.util.Date get(@NonNull Ride m) {
        return m.getCreated();
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull Ride m) {
        return BuiltInSerializers.serializeDate(m.getCreated());
      }

      @Nullable
      @Override
      public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.isNull(index) ? null : (java.util.Date)BuiltInSerializers.deserializeDate(cursor.getLong(index));
      }
    };
    // modified also carries INDEXED, which is why getCreateIndexStatements includes
    // index_modified_on_Ride.
    mModified = new ColumnDef<Ride, java.util.Date>(this, "modified", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
      @Nullable
      @Override
      public java.util.Date get(@NonNull Ride m) {
        return m.getModified();
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull Ride m) {
        return BuiltInSerializers.serializeDate(m.getModified());
      }

      @Nullable
      @Override
      public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.isNull(index) ? null : (java.util.Date)BuiltInSerializers.deserializeDate(cursor.getLong(index));
      }
    };
    // __v is declared with the boxed Integer class and NULLABLE, unlike __id and __last_insert,
    // which use long.class and cannot hold NULL.
    mV = new ColumnDef<Ride, Integer>(this, "__v", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Integer get(@NonNull Ride m) {
        return m.getV();
      }

      @Nullable
      @Override
      public Integer getSerialized(@NonNull Ride m) {
        return m.getV();
      }

      @Nullable
      @Override
      public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        // getInt returns a primitive and cannot represent NULL, so isNull is checked first to keep
        // a missing value as null instead of a number.
        return cursor.isNull(index) ? null : (Integer)cursor.getInt(index);
      }
    };
    // Nullable TEXT columns pass the model value straight through get and getSerialized. Reading
    // checks isNull before getString so a NULL column always gives null.
    mKey = new ColumnDef<Ride, String>(this, "key", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull Ride m) {
        return m.getKey();
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Ride m) {
        return m.getKey();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.isNull(index) ? null : (String)cursor.getString(index);
      }
    };
    mReference = new ColumnDef<Ride, String>(this, "reference", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull Ride m) {
        return m.getReference();
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Ride m) {
        return m.getReference();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.isNull(index) ? null : (String)cursor.getString(index);
      }
    };
    // status is the only TEXT column besides remoteId that is indexed.
    mStatus = new ColumnDef<Ride, String>(this, "status", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
      @Nullable
      @Override
      public String get(@NonNull Ride m) {
        return m.getStatus();
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Ride m) {
        return m.getStatus();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.isNull(index) ? null : (String)cursor.getString(index);
      }
    };
    mAdditionalData = new ColumnDef<Ride, String>(this, "additionalData", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull Ride m) {
        return m.getAdditionalData();
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Ride m) {
        return m.getAdditionalData();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.isNull(index) ? null : (String)cursor.getString(index);
      }
    };
    mStatusReason = new ColumnDef<Ride, String>(this, "statusReason", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull Ride m) {
        return m.getStatusReason();
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Ride m) {
        return m.getStatusReason();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.isNull(index) ? null : (String)cursor.getString(index);
      }
    };
    // getSerialized stores only the referenced Appointment's getId, or null when there is none;
    // this schema never writes the Appointment row itself. The nested schema gets the alias path
    // from, so its joined columns can be qualified separately from those of to.
    mFrom = new AssociationDef<Ride, Appointment, Appointment_Schema>(this, "from", Appointment.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED, new Appointment_Schema(parent != null ? parent.add("from", "Appointment") : null)) {
      @Nullable
      @Override
      public Appointment get(@NonNull Ride m) {
        return m.getFrom();
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull Ride m) {
        return m.getFrom() != null ? m.getFrom().getId() : null;
      }

      @Nullable
      @Override
      public Appointment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int index) {
        // index points at this Ride's from column. The joined Appointment fills the next 96 result
        // columns, and the last of them, index + 96, is its __id; NULL there means the LEFT OUTER
        // JOIN found no Appointment. Example: with from at 10, the Appointment columns are 11 to
        // 106, and 106 is checked.
        if (cursor.isNull(index + 96)) {
          return null;
        } else {
          // Nested reading starts one column past the foreign key, where the joined Appointment's
          // first column sits. The shared INSTANCE is enough because reading goes by cursor
          // position, not by alias.
          return Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
        }
      }
    };
    // parent.add("to", ...) gives this second Appointment schema a path, and so an alias, that
    // differs from from's. That is what lets both Appointment joins appear in one query.
    mTo = new AssociationDef<Ride, Appointment, Appointment_Schema>(this, "to", Appointment.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED, new Appointment_Schema(parent != null ? parent.add("to", "Appointment") : null)) {
      @Nullable
      @Override
      public Appointment get(@NonNull Ride m) {
        return m.getTo();
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull Ride m) {
        return m.getTo() != null ? m.getTo().getId() : null;
      }

      @Nullable
      @Override
      public Appointment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int index) {
        // Same layout as from: the Appointment's __id is 96 columns past the to column. In the
        // default result columns to sits at 107, so its joined columns run from 108 to 203 and 203
        // is checked.
        if (cursor.isNull(index + 96)) {
          return null;
        } else {
          return Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
        }
      }
    };
    mSite = new ColumnDef<Ride, String>(this, "site", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull Ride m) {
        return m.getSite();
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Ride m) {
        return m.getSite();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.isNull(index) ? null : (String)cursor.getString(index);
      }
    };
    mDiscountCode = new ColumnDef<Ride, String>(this, "discountCode", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull Ride m) {
        return m.getDiscountCode();
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Ride m) {
        return m.getDiscountCode();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.isNull(index) ? null : (String)cursor.getString(index);
      }
    };
    mPassCode = new ColumnDef<Ride, String>(this, "passCode", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull Ride m) {
        return m.getPassCode();
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Ride m) {
        return m.getPassCode();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.isNull(index) ? null : (String)cursor.getString(index);
      }
    };
    mCurrency = new ColumnDef<Ride, String>(this, "currency", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull Ride m) {
        return m.getCurrency();
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Ride m) {
        return m.getCurrency();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.isNull(index) ? null : (String)cursor.getString(index);
      }
    };
    mLocale = new ColumnDef<Ride, String>(this, "locale", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull Ride m) {
        return m.getLocale();
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Ride m) {
        return m.getLocale();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.isNull(index) ? null : (String)cursor.getString(index);
      }
    };
    // getSerialized returns a String because TimeStaticAdapter turns a Time into TEXT.
    // getFromCursor applies deserialize only to non-NULL values.
    mDuration = new ColumnDef<Ride, Time>(this, "duration", Time.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Time get(@NonNull Ride m) {
        return m.getDuration();
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Ride m) {
        return TimeStaticAdapter.serialize(m.getDuration());
      }

      @Nullable
      @Override
      public Time getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.isNull(index) ? null : (Time)TimeStaticAdapter.deserialize(cursor.getString(index));
      }
    };
    // getSerialized stores the SpecialOffer's getId; the nested schema is aliased under the path
    // specialOffer.
    mSpecialOffer = new AssociationDef<Ride, SpecialOffer, SpecialOffer_Schema>(this, "specialOffer", SpecialOffer.class, "INTEGER", ColumnDef.NULLABLE, new SpecialOffer_Schema(parent != null ? parent.add("specialOffer", "SpecialOffer") : null)) {
      @Nullable
      @Override
      public SpecialOffer get(@NonNull Ride m) {
        return m.getSpecialOffer();
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull Ride m) {
        return m.getSpecialOffer() != null ? m.getSpecialOffer().getId() : null;
      }

      @Nullable
      @Override
      public SpecialOffer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int index) {
        // SpecialOffer has 4 joined columns, so index + 4 is its __id. Example: specialOffer at
        // 210 puts its columns at 211 to 214, checks 214, and starts reading at 211.
        if (cursor.isNull(index + 4)) {
          return null;
        } else {
          return SpecialOffer_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
        }
      }
    };
    // payment and payout both use Payment_Schema but different paths, payment and payout, so their
    // joins get separate aliases.
    mPayment = new AssociationDef<Ride, Payment, Payment_Schema>(this, "payment", Payment.class, "INTEGER", ColumnDef.NULLABLE, new Payment_Schema(parent != null ? parent.add("payment", "Payment") : null)) {
      @Nullable
      @Override
      public Payment get(@NonNull Ride m) {
        return m.getPayment();
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull Ride m) {
        return m.getPayment() != null ? m.getPayment().getId() : null;
      }

      @Nullable
      @Override
      public Payment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int index) {
        // Payment has 25 joined columns. With payment at 215 they span 216 to 240, and 240 holds
        // the joined __id.
        if (cursor.isNull(index + 25)) {
          return null;
        } else {
          return Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
        }
      }
    };
    mPayout = new AssociationDef<Ride, Payment, Payment_Schema>(this, "payout", Payment.class, "INTEGER", ColumnDef.NULLABLE, new Payment_Schema(parent != null ? parent.add("payout", "Payment") : null)) {
      @Nullable
      @Override
      public Payment get(@NonNull Ride m) {
        return m.getPayout();
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull Ride m) {
        return m.getPayout() != null ? m.getPayout().getId() : null;
      }

      @Nullable
      @Override
      public Payment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int index) {
        // Same width as payment. payout sits at 241, so 266 is checked and the nested Payment is
        // read starting at 242.
        if (cursor.isNull(index + 25)) {
          return null;
        } else {
          return Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
        }
      }
    };
    // The SQL column name and the alias path segment are both voucher, while the model accessors
    // are getVoucherField and setVoucherField.
    mVoucherField = new AssociationDef<Ride, MediaField, MediaField_Schema>(this, "voucher", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(parent != null ? parent.add("voucher", "MediaField") : null)) {
      @Nullable
      @Override
      public MediaField get(@NonNull Ride m) {
        return m.getVoucherField();
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull Ride m) {
        return m.getVoucherField() != null ? m.getVoucherField().getId() : null;
      }

      @Nullable
      @Override
      public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int index) {
        // MediaField has 3 joined columns, the last being its __id, so index + 3 is checked.
        // Example: voucher at 267 reads 268 to 270 and checks 270.
        if (cursor.isNull(index + 3)) {
          return null;
        } else {
          return MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
        }
      }
    };
    // principal is stored as TEXT; getSerialized returns the adapter's String form of the Company,
    // and null when there is no principal.
    mPrincipal = new ColumnDef<Ride, Company>(this, "principal", Company.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Company get(@NonNull Ride m) {
        return m.getPrincipal();
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Ride m) {
        return CompanyStaticAdapter.serialize(m.getPrincipal());
      }

      @Nullable
      @Override
      public Company getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.isNull(index) ? null : CompanyStaticAdapter.deserialize(cursor.getString(index));
      }
    };
    // Stored in a BOOLEAN column. The write paths put 1 or 0 (or a Boolean in ContentValues), and
    // reading treats any nonzero integer as true.
    checkInComplete = new ColumnDef<Ride, Boolean>(this, "checkInComplete", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Boolean get(@NonNull Ride m) {
        return m.checkInComplete;
      }

      @Nullable
      @Override
      public Boolean getSerialized(@NonNull Ride m) {
        return m.checkInComplete;
      }

      @Nullable
      @Override
      public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        // Any nonzero stored integer reads back as true, and NULL stays null rather than becoming
        // false.
        return cursor.isNull(index) ? null : (Boolean)(cursor.getLong(index) != 0L);
      }
    };
    checkOutComplete = new ColumnDef<Ride, Boolean>(this, "checkOutComplete", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Boolean get(@NonNull Ride m) {
        return m.checkOutComplete;
      }

      @Nullable
      @Override
      public Boolean getSerialized(@NonNull Ride m) {
        return m.checkOutComplete;
      }

      @Nullable
      @Override
      public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.isNull(index) ? null : (Boolean)(cursor.getLong(index) != 0L);
      }
    };
    // date goes through DateStaticAdapter in both directions, as TEXT, unlike the INTEGER
    // java.util.Date columns.
    mDate = new ColumnDef<Ride, Date>(this, "date", Date.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Date get(@NonNull Ride m) {
        return m.getDate();
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Ride m) {
        return DateStaticAdapter.serialize(m.getDate());
      }

      @Nullable
      @Override
      public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.isNull(index) ? null : (Date)DateStaticAdapter.deserialize(cursor.getString(index));
      }
    };
    // getSerialized stores the Rating's getId; the nested Rating_Schema is aliased under
    // agencyRating.
    mAgencyRating = new AssociationDef<Ride, Rating, Rating_Schema>(this, "agencyRating", Rating.class, "INTEGER", ColumnDef.NULLABLE, new Rating_Schema(parent != null ? parent.add("agencyRating", "Rating") : null)) {
      @Nullable
      @Override
      public Rating get(@NonNull Ride m) {
        return m.getAgencyRating();
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull Ride m) {
        return m.getAgencyRating() != null ? m.getAgencyRating().getId() : null;
      }

      @Nullable
      @Override
      public Rating getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        // Rating has 12 joined columns. agencyRating sits at 275 in the default result columns, so
        // 276 to 287 are its columns and 287 is checked.
        if (cursor.isNull(index + 12)) {
          return null;
        } else {
          return Rating_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
        }
      }
    };
    // paymentLimit uses the same BuiltInSerializers conversion as created and modified.
    mPaymentLimit = new ColumnDef<Ride, java.util.Date>(this, "paymentLimit", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public java.util.Date get(@NonNull Ride m) {
        return m.getPaymentLimit();
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull Ride m) {
        return BuiltInSerializers.serializeDate(m.getPaymentLimit());
      }

      @Nullable
      @Override
      public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.isNull(index) ? null : (java.util.Date)BuiltInSerializers.deserializeDate(cursor.getLong(index));
      }
    };
    // logo is both the SQL column and the alias path segment; the Java side calls this association
    // pictureField.
    mPictureField = new AssociationDef<Ride, MediaField, MediaField_Schema>(this, "logo", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(parent != null ? parent.add("logo", "MediaField") : null)) {
      @Nullable
      @Override
      public MediaField get(@NonNull Ride m) {
        return m.getPictureField();
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull Ride m) {
        return m.getPictureField() != null ? m.getPictureField().getId() : null;
      }

      @Nullable
      @Override
      public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int index) {
        // Same 3-column MediaField layout as voucher. logo sits at 289, so 292 is checked and
        // reading starts at 290.
        if (cursor.isNull(index + 3)) {
          return null;
        } else {
          return MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
        }
      }
    };
    // passengers is read with getInt after an isNull check, so a NULL column gives null and not 0.
    mPassengers = new ColumnDef<Ride, Integer>(this, "passengers", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Integer get(@NonNull Ride m) {
        return m.getPassengers();
      }

      @Nullable
      @Override
      public Integer getSerialized(@NonNull Ride m) {
        return m.getPassengers();
      }

      @Nullable
      @Override
      public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.isNull(index) ? null : (Integer)cursor.getInt(index);
      }
    };
    mInstructions = new ColumnDef<Ride, String>(this, "instructions", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull Ride m) {
        return m.getInstructions();
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Ride m) {
        return m.getInstructions();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.isNull(index) ? null : (String)cursor.getString(index);
      }
    };
    mPhoneNumber = new ColumnDef<Ride, String>(this, "phoneNumber", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull Ride m) {
        return m.getPhoneNumber();
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Ride m) {
        return m.getPhoneNumber();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.isNull(index) ? null : (String)cursor.getString(index);
      }
    };
    // The SQL column is named tracking although the model property is trackingEnabled.
    // getSerialized yields the Boolean from EnablableStaticAdapter, which is then stored as 1 or
    // 0.
    mTrackingEnabled = new ColumnDef<Ride, Enablable>(this, "tracking", Enablable.class, "BOOLEAN", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Enablable get(@NonNull Ride m) {
        return m.getTrackingEnabled();
      }

      @Nullable
      @Override
      public Boolean getSerialized(@NonNull Ride m) {
        return EnablableStaticAdapter.serialize(m.getTrackingEnabled());
      }

      @Nullable
      @Override
      public Enablable getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        // The stored integer is first turned into a Boolean (nonzero is true) and only then passed
        // to the adapter's deserialize.
        return cursor.isNull(index) ? null : EnablableStaticAdapter.deserialize((Boolean)(cursor.getLong(index) != 0L));
      }
    };
    mOverviewPolyline = new ColumnDef<Ride, String>(this, "overviewPolyline", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public String get(@NonNull Ride m) {
        return m.getOverviewPolyline();
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Ride m) {
        return m.getOverviewPolyline();
      }

      @Nullable
      @Override
      public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.isNull(index) ? null : (String)cursor.getString(index);
      }
    };
    // estimatedDuration shares the TEXT format of duration through TimeStaticAdapter.
    mEstimatedDuration = new ColumnDef<Ride, Time>(this, "estimatedDuration", Time.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Time get(@NonNull Ride m) {
        return m.getEstimatedDuration();
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Ride m) {
        return TimeStaticAdapter.serialize(m.getEstimatedDuration());
      }

      @Nullable
      @Override
      public Time getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.isNull(index) ? null : (Time)TimeStaticAdapter.deserialize(cursor.getString(index));
      }
    };
    // getSerialized stores the Car's getId; the nested Car_Schema is aliased under car, and its
    // own nested schemas extend that path.
    mCar = new AssociationDef<Ride, Car, Car_Schema>(this, "car", Car.class, "INTEGER", ColumnDef.NULLABLE, new Car_Schema(parent != null ? parent.add("car", "Car") : null)) {
      @Nullable
      @Override
      public Car get(@NonNull Ride m) {
        return m.getCar();
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull Ride m) {
        return m.getCar() != null ? m.getCar().getId() : null;
      }

      @Nullable
      @Override
      public Car getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        // Car has 86 joined columns. With car at 299 they run from 300 to 385, and 385 is the
        // Car's __id.
        if (cursor.isNull(index + 86)) {
          return null;
        } else {
          return Car_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
        }
      }
    };
    // rating points at RentRating, a different table from the Rating used by agencyRating and by
    // the appointments.
    mRating = new AssociationDef<Ride, RentRating, RentRating_Schema>(this, "rating", RentRating.class, "INTEGER", ColumnDef.NULLABLE, new RentRating_Schema(parent != null ? parent.add("rating", "RentRating") : null)) {
      @Nullable
      @Override
      public RentRating get(@NonNull Ride m) {
        return m.getRating();
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull Ride m) {
        return m.getRating() != null ? m.getRating().getId() : null;
      }

      @Nullable
      @Override
      public RentRating getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int index) {
        // RentRating has 4 joined columns. rating at 386 means 387 to 390 are read and 390 is
        // checked.
        if (cursor.isNull(index + 4)) {
          return null;
        } else {
          return RentRating_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
        }
      }
    };
    // getSerialized stores the RideDetail's getId, or null when there is no detail.
    mDetail = new AssociationDef<Ride, RideDetail, RideDetail_Schema>(this, "detail", RideDetail.class, "INTEGER", ColumnDef.NULLABLE, new RideDetail_Schema(parent != null ? parent.add("detail", "RideDetail") : null)) {
      @Nullable
      @Override
      public RideDetail get(@NonNull Ride m) {
        return m.getDetail();
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull Ride m) {
        return m.getDetail() != null ? m.getDetail().getId() : null;
      }

      @Nullable
      @Override
      public RideDetail getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int index) {
        // RideDetail has 13 joined columns. detail at 391 means 392 to 404 are read and 404 is
        // checked.
        if (cursor.isNull(index + 13)) {
          return null;
        } else {
          return RideDetail_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
        }
      }
    };
    // Flags 0 make customer NOT NULL in the table. It is still joined with LEFT OUTER JOIN like
    // the optional associations.
    mCustomer = new AssociationDef<Ride, DriverIdentity, DriverIdentity_Schema>(this, "customer", DriverIdentity.class, "INTEGER", 0, new DriverIdentity_Schema(parent != null ? parent.add("customer", "DriverIdentity") : null)) {
      @NonNull
      @Override
      public DriverIdentity get(@NonNull Ride m) {
        return m.getCustomer();
      }

      @NonNull
      @Override
      public Long getSerialized(@NonNull Ride m) {
        // Calls getCustomer().getId() with no null branch, so a Ride passed here must have a
        // customer.
        return m.getCustomer().getId();
      }

      @NonNull
      @Override
      public DriverIdentity getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int index) {
        // No null check, because customer is declared NOT NULL; a DriverIdentity is always built,
        // starting one column past the customer column. With customer at 405, its 60 joined
        // columns run from 406 to 465.
        return DriverIdentity_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
      }
    };
    // The SQL column and alias path are rideTracking, while the model accessors are getTracking
    // and setTracking.
    mTracking = new AssociationDef<Ride, RideTracking, RideTracking_Schema>(this, "rideTracking", RideTracking.class, "INTEGER", ColumnDef.NULLABLE, new RideTracking_Schema(parent != null ? parent.add("rideTracking", "RideTracking") : null)) {
      @Nullable
      @Override
      public RideTracking get(@NonNull Ride m) {
        return m.getTracking();
      }

      @Nullable
      @Override
      public Long getSerialized(@NonNull Ride m) {
        return m.getTracking() != null ? m.getTracking().getId() : null;
      }

      @Nullable
      @Override
      public RideTracking getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
          int index) {
        // RideTracking has 11 joined columns. rideTracking at 466 means 467 to 477 are read and
        // 477 is checked.
        if (cursor.isNull(index + 11)) {
          return null;
        } else {
          return RideTracking_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
        }
      }
    };
    // customerServiceAgent is stored as TEXT through CustomerAgentStaticAdapter and read back only
    // when not NULL.
    mCustomerServiceAgent = new ColumnDef<Ride, Appointment.CustomerAgent>(this, "customerServiceAgent", Appointment.CustomerAgent.class, "TEXT", ColumnDef.NULLABLE) {
      @Nullable
      @Override
      public Appointment.CustomerAgent get(@NonNull Ride m) {
        return m.getCustomerServiceAgent();
      }

      @Nullable
      @Override
      public String getSerialized(@NonNull Ride m) {
        return CustomerAgentStaticAdapter.serialize(m.getCustomerServiceAgent());
      }

      @Nullable
      @Override
      public Appointment.CustomerAgent getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
        return cursor.isNull(index) ? null : CustomerAgentStaticAdapter.deserialize(cursor.getString(index));
      }
    };
    // Order matters here. Each association's own column is followed at once by all of its joined
    // columns, depth first, and the primary key comes last. newModelFromCursor and each
    // getFromCursor hard-code offsets into this layout, so adding, removing or reordering a column
    // here, or inside any associated schema, shifts every later offset. Example: from takes
    // positions 10 to 106, so to begins at 107.
    $defaultResultColumns = new String[] {
        mLastInsert.getQualifiedName(),
        mRemoteId.getQualifiedName(),
        mCreated.getQualifiedName(),
        mModified.getQualifiedName(),
        mV.getQualifiedName(),
        mKey.getQualifiedName(),
        mReference.getQualifiedName(),
        mStatus.getQualifiedName(),
        mAdditionalData.getQualifiedName(),
        mStatusReason.getQualifiedName(),
        mFrom.getQualifiedName(),
        mFrom.associationSchema.mLastInsert.getQualifiedName(),
        mFrom.associationSchema.mPictureField.getQualifiedName(),
        mFrom.associationSchema.mPictureField.associationSchema.mLastInsert.getQualifiedName(),
        mFrom.associationSchema.mPictureField.associationSchema.mUniqueId.getQualifiedName(),
        mFrom.associationSchema.mPictureField.associationSchema.mId.getQualifiedName(),
        mFrom.associationSchema.mInstructions.getQualifiedName(),
        mFrom.associationSchema.mDate.getQualifiedName(),
        mFrom.associationSchema.mTicket.getQualifiedName(),
        mFrom.associationSchema.mTicket.associationSchema.mLastInsert.getQualifiedName(),
        mFrom.associationSchema.mTicket.associationSchema.mCity.getQualifiedName(),
        mFrom.associationSchema.mTicket.associationSchema.mReference.getQualifiedName(),
        mFrom.associationSchema.mTicket.associationSchema.mCompany.getQualifiedName(),
        mFrom.associationSchema.mTicket.associationSchema.mSpot.getQualifiedName(),
        mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mLastInsert.getQualifiedName(),
        mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mSpotId.getQualifiedName(),
        mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mSource.getQualifiedName(),
        mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mName.getQualifiedName(),
        mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mIata.getQualifiedName(),
        mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mLatitude.getQualifiedName(),
        mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mLongitude.getQualifiedName(),
        mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mType.getQualifiedName(),
        mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mPostalCode.getQualifiedName(),
        mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mId.getQualifiedName(),
        mFrom.associationSchema.mTicket.associationSchema.mEnabled.getQualifiedName(),
        mFrom.associationSchema.mTicket.associationSchema.mId.getQualifiedName(),
        mFrom.associationSchema.mShuttle.getQualifiedName(),
        mFrom.associationSchema.mShuttle.associationSchema.mLastInsert.getQualifiedName(),
        mFrom.associationSchema.mShuttle.associationSchema.mPeople.getQualifiedName(),
        mFrom.associationSchema.mShuttle.associationSchema.mDuration.getQualifiedName(),
        mFrom.associationSchema.mShuttle.associationSchema.mSchedule.getQualifiedName(),
        mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mLastInsert.getQualifiedName(),
        mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mType.getQualifiedName(),
        mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mInterval.getQualifiedName(),
        mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mId.getQualifiedName(),
        mFrom.associationSchema.mShuttle.associationSchema.mPhoneNumber.getQualifiedName(),
        mFrom.associationSchema.mShuttle.associationSchema.mEnabled.getQualifiedName(),
        mFrom.associationSchema.mShuttle.associationSchema.mId.getQualifiedName(),
        mFrom.associationSchema.mSpot.getQualifiedName(),
        mFrom.associationSchema.mSpot.associationSchema.mLastInsert.getQualifiedName(),
        mFrom.associationSchema.mSpot.associationSchema.mSpotId.getQualifiedName(),
        mFrom.associationSchema.mSpot.associationSchema.mSource.getQualifiedName(),
        mFrom.associationSchema.mSpot.associationSchema.mName.getQualifiedName(),
        mFrom.associationSchema.mSpot.associationSchema.mIata.getQualifiedName(),
        mFrom.associationSchema.mSpot.associationSchema.mLatitude.getQualifiedName(),
        mFrom.associationSchema.mSpot.associationSchema.mLongitude.getQualifiedName(),
        mFrom.associationSchema.mSpot.associationSchema.mType.getQualifiedName(),
        mFrom.associationSchema.mSpot.associationSchema.mPostalCode.getQualifiedName(),
        mFrom.associationSchema.mSpot.associationSchema.mId.getQualifiedName(),
        mFrom.associationSchema.mValet.getQualifiedName(),
        mFrom.associationSchema.mValet.associationSchema.mLastInsert.getQualifiedName(),
        mFrom.associationSchema.mValet.associationSchema.mMeetingPoints.getQualifiedName(),
        mFrom.associationSchema.mValet.associationSchema.mSelectedMeetingPoint.getQualifiedName(),
        mFrom.associationSchema.mValet.associationSchema.mPhoneNumber.getQualifiedName(),
        mFrom.associationSchema.mValet.associationSchema.mEnabled.getQualifiedName(),
        mFrom.associationSchema.mValet.associationSchema.mId.getQualifiedName(),
        mFrom.associationSchema.mCompleted.getQualifiedName(),
        mFrom.associationSchema.mCheck.getQualifiedName(),
        mFrom.associationSchema.mTimezone.getQualifiedName(),
        mFrom.associationSchema.mDistance.getQualifiedName(),
        mFrom.associationSchema.mMaxHeight.getQualifiedName(),
        mFrom.associationSchema.mWalk.getQualifiedName(),
        mFrom.associationSchema.mTerminal.getQualifiedName(),
        mFrom.associationSchema.mDowntown.getQualifiedName(),
        mFrom.associationSchema.mAgency.getQualifiedName(),
        mFrom.associationSchema.mName.getQualifiedName(),
        mFrom.associationSchema.mDescription.getQualifiedName(),
        mFrom.associationSchema.mAddress.getQualifiedName(),
        mFrom.associationSchema.mAddress.associationSchema.mLastInsert.getQualifiedName(),
        mFrom.associationSchema.mAddress.associationSchema.mName.getQualifiedName(),
        mFrom.associationSchema.mAddress.associationSchema.mCity.getQualifiedName(),
        mFrom.associationSchema.mAddress.associationSchema.mCountry.getQualifiedName(),
        mFrom.associationSchema.mAddress.associationSchema.mPostalCode.getQualifiedName(),
        mFrom.associationSchema.mAddress.associationSchema.mStreet.getQualifiedName(),
        mFrom.associationSchema.mAddress.associationSchema.mStreet2.getQualifiedName(),
        mFrom.associationSchema.mAddress.associationSchema.mAdditionalInfo.getQualifiedName(),
        mFrom.associationSchema.mAddress.associationSchema.mLocation.getQualifiedName(),
        mFrom.associationSchema.mAddress.associationSchema.mLatitude.getQualifiedName(),
        mFrom.associationSchema.mAddress.associationSchema.mLongitude.getQualifiedName(),
        mFrom.associationSchema.mAddress.associationSchema.mFormatted.getQualifiedName(),
        mFrom.associationSchema.mAddress.associationSchema.mId.getQualifiedName(),
        mFrom.associationSchema.mPhoneNumber.getQualifiedName(),
        mFrom.associationSchema.mCustomerServiceAgent.getQualifiedName(),
        mFrom.associationSchema.mRating.getQualifiedName(),
        mFrom.associationSchema.mRating.associationSchema.mLastInsert.getQualifiedName(),
        mFrom.associationSchema.mRating.associationSchema.mTotal.getQualifiedName(),
        mFrom.associationSchema.mRating.associationSchema.mScore.getQualifiedName(),
        mFrom.associationSchema.mRating.associationSchema.mDistribution.getQualifiedName(),
        mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mLastInsert.getQualifiedName(),
        mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m1.getQualifiedName(),
        mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m2.getQualifiedName(),
        mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m3.getQualifiedName(),
        mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m4.getQualifiedName(),
        mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m5.getQualifiedName(),
        mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName(),
        mFrom.associationSchema.mRating.associationSchema.mId.getQualifiedName(),
        mFrom.associationSchema.mId.getQualifiedName(),
        mTo.getQualifiedName(),
        mTo.associationSchema.mLastInsert.getQualifiedName(),
        mTo.associationSchema.mPictureField.getQualifiedName(),
        mTo.associationSchema.mPictureField.associationSchema.mLastInsert.getQualifiedName(),
        mTo.associationSchema.mPictureField.associationSchema.mUniqueId.getQualifiedName(),
        mTo.associationSchema.mPictureField.associationSchema.mId.getQualifiedName(),
        mTo.associationSchema.mInstructions.getQualifiedName(),
        mTo.associationSchema.mDate.getQualifiedName(),
        mTo.associationSchema.mTicket.getQualifiedName(),
        mTo.associationSchema.mTicket.associationSchema.mLastInsert.getQualifiedName(),
        mTo.associationSchema.mTicket.associationSchema.mCity.getQualifiedName(),
        mTo.associationSchema.mTicket.associationSchema.mReference.getQualifiedName(),
        mTo.associationSchema.mTicket.associationSchema.mCompany.getQualifiedName(),
        mTo.associationSchema.mTicket.associationSchema.mSpot.getQualifiedName(),
        mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mLastInsert.getQualifiedName(),
        mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mSpotId.getQualifiedName(),
        mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mSource.getQualifiedName(),
        mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mName.getQualifiedName(),
        mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mIata.getQualifiedName(),
        mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mLatitude.getQualifiedName(),
        mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mLongitude.getQualifiedName(),
        mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mType.getQualifiedName(),
        mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mPostalCode.getQualifiedName(),
        mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mId.getQualifiedName(),
        mTo.associationSchema.mTicket.associationSchema.mEnabled.getQualifiedName(),
        mTo.associationSchema.mTicket.associationSchema.mId.getQualifiedName(),
        mTo.associationSchema.mShuttle.getQualifiedName(),
        mTo.associationSchema.mShuttle.associationSchema.mLastInsert.getQualifiedName(),
        mTo.associationSchema.mShuttle.associationSchema.mPeople.getQualifiedName(),
        mTo.associationSchema.mShuttle.associationSchema.mDuration.getQualifiedName(),
        mTo.associationSchema.mShuttle.associationSchema.mSchedule.getQualifiedName(),
        mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mLastInsert.getQualifiedName(),
        mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mType.getQualifiedName(),
        mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mInterval.getQualifiedName(),
        mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mId.getQualifiedName(),
        mTo.associationSchema.mShuttle.associationSchema.mPhoneNumber.getQualifiedName(),
        mTo.associationSchema.mShuttle.associationSchema.mEnabled.getQualifiedName(),
        mTo.associationSchema.mShuttle.associationSchema.mId.getQualifiedName(),
        mTo.associationSchema.mSpot.getQualifiedName(),
        mTo.associationSchema.mSpot.associationSchema.mLastInsert.getQualifiedName(),
        mTo.associationSchema.mSpot.associationSchema.mSpotId.getQualifiedName(),
        mTo.associationSchema.mSpot.associationSchema.mSource.getQualifiedName(),
        mTo.associationSchema.mSpot.associationSchema.mName.getQualifiedName(),
        mTo.associationSchema.mSpot.associationSchema.mIata.getQualifiedName(),
        mTo.associationSchema.mSpot.associationSchema.mLatitude.getQualifiedName(),
        mTo.associationSchema.mSpot.associationSchema.mLongitude.getQualifiedName(),
        mTo.associationSchema.mSpot.associationSchema.mType.getQualifiedName(),
        mTo.associationSchema.mSpot.associationSchema.mPostalCode.getQualifiedName(),
        mTo.associationSchema.mSpot.associationSchema.mId.getQualifiedName(),
        mTo.associationSchema.mValet.getQualifiedName(),
        mTo.associationSchema.mValet.associationSchema.mLastInsert.getQualifiedName(),
        mTo.associationSchema.mValet.associationSchema.mMeetingPoints.getQualifiedName(),
        mTo.associationSchema.mValet.associationSchema.mSelectedMeetingPoint.getQualifiedName(),
        mTo.associationSchema.mValet.associationSchema.mPhoneNumber.getQualifiedName(),
        mTo.associationSchema.mValet.associationSchema.mEnabled.getQualifiedName(),
        mTo.associationSchema.mValet.associationSchema.mId.getQualifiedName(),
        mTo.associationSchema.mCompleted.getQualifiedName(),
        mTo.associationSchema.mCheck.getQualifiedName(),
        mTo.associationSchema.mTimezone.getQualifiedName(),
        mTo.associationSchema.mDistance.getQualifiedName(),
        mTo.associationSchema.mMaxHeight.getQualifiedName(),
        mTo.associationSchema.mWalk.getQualifiedName(),
        mTo.associationSchema.mTerminal.getQualifiedName(),
        mTo.associationSchema.mDowntown.getQualifiedName(),
        mTo.associationSchema.mAgency.getQualifiedName(),
        mTo.associationSchema.mName.getQualifiedName(),
        mTo.associationSchema.mDescription.getQualifiedName(),
        mTo.associationSchema.mAddress.getQualifiedName(),
        mTo.associationSchema.mAddress.associationSchema.mLastInsert.getQualifiedName(),
        mTo.associationSchema.mAddress.associationSchema.mName.getQualifiedName(),
        mTo.associationSchema.mAddress.associationSchema.mCity.getQualifiedName(),
        mTo.associationSchema.mAddress.associationSchema.mCountry.getQualifiedName(),
        mTo.associationSchema.mAddress.associationSchema.mPostalCode.getQualifiedName(),
        mTo.associationSchema.mAddress.associationSchema.mStreet.getQualifiedName(),
        mTo.associationSchema.mAddress.associationSchema.mStreet2.getQualifiedName(),
        mTo.associationSchema.mAddress.associationSchema.mAdditionalInfo.getQualifiedName(),
        mTo.associationSchema.mAddress.associationSchema.mLocation.getQualifiedName(),
        mTo.associationSchema.mAddress.associationSchema.mLatitude.getQualifiedName(),
        mTo.associationSchema.mAddress.associationSchema.mLongitude.getQualifiedName(),
        mTo.associationSchema.mAddress.associationSchema.mFormatted.getQualifiedName(),
        mTo.associationSchema.mAddress.associationSchema.mId.getQualifiedName(),
        mTo.associationSchema.mPhoneNumber.getQualifiedName(),
        mTo.associationSchema.mCustomerServiceAgent.getQualifiedName(),
        mTo.associationSchema.mRating.getQualifiedName(),
        mTo.associationSchema.mRating.associationSchema.mLastInsert.getQualifiedName(),
        mTo.associationSchema.mRating.associationSchema.mTotal.getQualifiedName(),
        mTo.associationSchema.mRating.associationSchema.mScore.getQualifiedName(),
        mTo.associationSchema.mRating.associationSchema.mDistribution.getQualifiedName(),
        mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mLastInsert.getQualifiedName(),
        mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m1.getQualifiedName(),
        mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m2.getQualifiedName(),
        mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m3.getQualifiedName(),
        mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m4.getQualifiedName(),
        mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m5.getQualifiedName(),
        mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName(),
        mTo.associationSchema.mRating.associationSchema.mId.getQualifiedName(),
        mTo.associationSchema.mId.getQualifiedName(),
        mSite.getQualifiedName(),
        mDiscountCode.getQualifiedName(),
        mPassCode.getQualifiedName(),
        mCurrency.getQualifiedName(),
        mLocale.getQualifiedName(),
        mDuration.getQualifiedName(),
        mSpecialOffer.getQualifiedName(),
        mSpecialOffer.associationSchema.mLastInsert.getQualifiedName(),
        mSpecialOffer.associationSchema.mPercentage.getQualifiedName(),
        mSpecialOffer.associationSchema.mTagline.getQualifiedName(),
        mSpecialOffer.associationSchema.mId.getQualifiedName(),
        mPayment.getQualifiedName(),
        mPayment.associationSchema.mLastInsert.getQualifiedName(),
        mPayment.associationSchema.mName.getQualifiedName(),
        mPayment.associationSchema.mParams.getQualifiedName(),
        mPayment.associationSchema.mParams.associationSchema.mLastInsert.getQualifiedName(),
        mPayment.associationSchema.mParams.associationSchema.mBrandCode.getQualifiedName(),
        mPayment.associationSchema.mParams.associationSchema.mUsername.getQualifiedName(),
        mPayment.associationSchema.mParams.associationSchema.mPassword.getQualifiedName(),
        mPayment.associationSchema.mParams.associationSchema.mBasePath.getQualifiedName(),
        mPayment.associationSchema.mParams.associationSchema.mPublicKey.getQualifiedName(),
        mPayment.associationSchema.mParams.associationSchema.mMethod.getQualifiedName(),
        mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mLastInsert.getQualifiedName(),
        mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mBrandCode.getQualifiedName(),
        mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName(),
        mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mLastInsert.getQualifiedName(),
        mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mBrandCode.getQualifiedName(),
        mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mMerchant.getQualifiedName(),
        mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mMerchantReference.getQualifiedName(),
        mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mShopperReference.getQualifiedName(),
        mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.m3ds.getQualifiedName(),
        mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName(),
        mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mBrowserInfo.getQualifiedName(),
        mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName(),
        mPayment.associationSchema.mParams.associationSchema.mAdjustReason.getQualifiedName(),
        mPayment.associationSchema.mParams.associationSchema.mId.getQualifiedName(),
        mPayment.associationSchema.mId.getQualifiedName(),
        mPayout.getQualifiedName(),
        mPayout.associationSchema.mLastInsert.getQualifiedName(),
        mPayout.associationSchema.mName.getQualifiedName(),
        mPayout.associationSchema.mParams.getQualifiedName(),
        mPayout.associationSchema.mParams.associationSchema.mLastInsert.getQualifiedName(),
        mPayout.associationSchema.mParams.associationSchema.mBrandCode.getQualifiedName(),
        mPayout.associationSchema.mParams.associationSchema.mUsername.getQualifiedName(),
        mPayout.associationSchema.mParams.associationSchema.mPassword.getQualifiedName(),
        mPayout.associationSchema.mParams.associationSchema.mBasePath.getQualifiedName(),
        mPayout.associationSchema.mParams.associationSchema.mPublicKey.getQualifiedName(),
        mPayout.associationSchema.mParams.associationSchema.mMethod.getQualifiedName(),
        mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mLastInsert.getQualifiedName(),
        mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mBrandCode.getQualifiedName(),
        mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName(),
        mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mLastInsert.getQualifiedName(),
        mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mBrandCode.getQualifiedName(),
        mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mMerchant.getQualifiedName(),
        mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mMerchantReference.getQualifiedName(),
        mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mShopperReference.getQualifiedName(),
        mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.m3ds.getQualifiedName(),
        mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName(),
        mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mBrowserInfo.getQualifiedName(),
        mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName(),
        mPayout.associationSchema.mParams.associationSchema.mAdjustReason.getQualifiedName(),
        mPayout.associationSchema.mParams.associationSchema.mId.getQualifiedName(),
        mPayout.associationSchema.mId.getQualifiedName(),
        mVoucherField.getQualifiedName(),
        mVoucherField.associationSchema.mLastInsert.getQualifiedName(),
        mVoucherField.associationSchema.mUniqueId.getQualifiedName(),
        mVoucherField.associationSchema.mId.getQualifiedName(),
        mPrincipal.getQualifiedName(),
        checkInComplete.getQualifiedName(),
        checkOutComplete.getQualifiedName(),
        mDate.getQualifiedName(),
        mAgencyRating.getQualifiedName(),
        mAgencyRating.associationSchema.mLastInsert.getQualifiedName(),
        mAgencyRating.associationSchema.mTotal.getQualifiedName(),
        mAgencyRating.associationSchema.mScore.getQualifiedName(),
        mAgencyRating.associationSchema.mDistribution.getQualifiedName(),
        mAgencyRating.associationSchema.mDistribution.associationSchema.mLastInsert.getQualifiedName(),
        mAgencyRating.associationSchema.mDistribution.associationSchema.m1.getQualifiedName(),
        mAgencyRating.associationSchema.mDistribution.associationSchema.m2.getQualifiedName(),
        mAgencyRating.associationSchema.mDistribution.associationSchema.m3.getQualifiedName(),
        mAgencyRating.associationSchema.mDistribution.associationSchema.m4.getQualifiedName(),
        mAgencyRating.associationSchema.mDistribution.associationSchema.m5.getQualifiedName(),
        mAgencyRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName(),
        mAgencyRating.associationSchema.mId.getQualifiedName(),
        mPaymentLimit.getQualifiedName(),
        mPictureField.getQualifiedName(),
        mPictureField.associationSchema.mLastInsert.getQualifiedName(),
        mPictureField.associationSchema.mUniqueId.getQualifiedName(),
        mPictureField.associationSchema.mId.getQualifiedName(),
        mPassengers.getQualifiedName(),
        mInstructions.getQualifiedName(),
        mPhoneNumber.getQualifiedName(),
        mTrackingEnabled.getQualifiedName(),
        mOverviewPolyline.getQualifiedName(),
        mEstimatedDuration.getQualifiedName(),
        mCar.getQualifiedName(),
        mCar.associationSchema.mLastInsert.getQualifiedName(),
        mCar.associationSchema.mMake.getQualifiedName(),
        mCar.associationSchema.mModel.getQualifiedName(),
        mCar.associationSchema.mMileage.getQualifiedName(),
        mCar.associationSchema.mDoors.getQualifiedName(),
        mCar.associationSchema.mSeats.getQualifiedName(),
        mCar.associationSchema.mMaxSeats.getQualifiedName(),
        mCar.associationSchema.mMinSeats.getQualifiedName(),
        mCar.associationSchema.mLuggage.getQualifiedName(),
        mCar.associationSchema.mFuel.getQualifiedName(),
        mCar.associationSchema.mAutonomy.getQualifiedName(),
        mCar.associationSchema.mRange.getQualifiedName(),
        mCar.associationSchema.mTransmission.getQualifiedName(),
        mCar.associationSchema.mColor.getQualifiedName(),
        mCar.associationSchema.mPictureField.getQualifiedName(),
        mCar.associationSchema.mPictureField.associationSchema.mLastInsert.getQualifiedName(),
        mCar.associationSchema.mPictureField.associationSchema.mUniqueId.getQualifiedName(),
        mCar.associationSchema.mPictureField.associationSchema.mId.getQualifiedName(),
        mCar.associationSchema.mFleetLogo.getQualifiedName(),
        mCar.associationSchema.mInsuranceField.getQualifiedName(),
        mCar.associationSchema.mInsuranceField.associationSchema.mLastInsert.getQualifiedName(),
        mCar.associationSchema.mInsuranceField.associationSchema.mUniqueId.getQualifiedName(),
        mCar.associationSchema.mInsuranceField.associationSchema.mId.getQualifiedName(),
        mCar.associationSchema.mRegistration.getQualifiedName(),
        mCar.associationSchema.mRegistration.associationSchema.mLastInsert.getQualifiedName(),
        mCar.associationSchema.mRegistration.associationSchema.mRectoField.getQualifiedName(),
        mCar.associationSchema.mRegistration.associationSchema.mRectoField.associationSchema.mLastInsert.getQualifiedName(),
        mCar.associationSchema.mRegistration.associationSchema.mRectoField.associationSchema.mUniqueId.getQualifiedName(),
        mCar.associationSchema.mRegistration.associationSchema.mRectoField.associationSchema.mId.getQualifiedName(),
        mCar.associationSchema.mRegistration.associationSchema.mVersoField.getQualifiedName(),
        mCar.associationSchema.mRegistration.associationSchema.mVersoField.associationSchema.mLastInsert.getQualifiedName(),
        mCar.associationSchema.mRegistration.associationSchema.mVersoField.associationSchema.mUniqueId.getQualifiedName(),
        mCar.associationSchema.mRegistration.associationSchema.mVersoField.associationSchema.mId.getQualifiedName(),
        mCar.associationSchema.mRegistration.associationSchema.mCountry.getQualifiedName(),
        mCar.associationSchema.mRegistration.associationSchema.mExpiry.getQualifiedName(),
        mCar.associationSchema.mRegistration.associationSchema.mNumber.getQualifiedName(),
        mCar.associationSchema.mRegistration.associationSchema.mId.getQualifiedName(),
        mCar.associationSchema.mPlateNumber.getQualifiedName(),
        mCar.associationSchema.mCode.getQualifiedName(),
        mCar.associationSchema.mVin.getQualifiedName(),
        mCar.associationSchema.mCountry.getQualifiedName(),
        mCar.associationSchema.mYear.getQualifiedName(),
        mCar.associationSchema.mDriverSeatingPosition.getQualifiedName(),
        mCar.associationSchema.mCarBox.getQualifiedName(),
        mCar.associationSchema.mCarBox.associationSchema.mLastInsert.getQualifiedName(),
        mCar.associationSchema.mCarBox.associationSchema.mName.getQualifiedName(),
        mCar.associationSchema.mCarBox.associationSchema.mParams.getQualifiedName(),
        mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mLastInsert.getQualifiedName(),
        mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mName.getQualifiedName(),
        mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mDeviceQnr.getQualifiedName(),
        mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mDeviceId.getQualifiedName(),
        mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.getQualifiedName(),
        mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.mLastInsert.getQualifiedName(),
        mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.mToken.getQualifiedName(),
        mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.mSessionKey.getQualifiedName(),
        mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.mId.getQualifiedName(),
        mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.getQualifiedName(),
        mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema.mLastInsert.getQualifiedName(),
        mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema.mUserId.getQualifiedName(),
        mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema.mId.getQualifiedName(),
        mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mMibKey.getQualifiedName(),
        mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.mLastInsert.getQualifiedName(),
        mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.mKeyId.getQualifiedName(),
        mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.mCidpu.getQualifiedName(),
        mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.mId.getQualifiedName(),
        mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mMelrivioBoxId.getQualifiedName(),
        mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mMelrivioSessionKey.getQualifiedName(),
        mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mMelrivioToken.getQualifiedName(),
        mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mStatus.getQualifiedName(),
        mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mId.getQualifiedName(),
        mCar.associationSchema.mCarBox.associationSchema.mId.getQualifiedName(),
        mCar.associationSchema.mAirConditioning.getQualifiedName(),
        mCar.associationSchema.mCruiseControl.getQualifiedName(),
        mCar.associationSchema.mGps.getQualifiedName(),
        mCar.associationSchema.mRearViewCamera.getQualifiedName(),
        mCar.associationSchema.mTrailerHitch.getQualifiedName(),
        mCar.associationSchema.mBattery.getQualifiedName(),
        mCar.associationSchema.mMapMarkerField.getQualifiedName(),
        mCar.associationSchema.mMapMarkerField.associationSchema.mLastInsert.getQualifiedName(),
        mCar.associationSchema.mMapMarkerField.associationSchema.mUniqueId.getQualifiedName(),
        mCar.associationSchema.mMapMarkerField.associationSchema.mId.getQualifiedName(),
        mCar.associationSchema.mHasBabySeat.getQualifiedName(),
        mCar.associationSchema.mHasBoosterSeat.getQualifiedName(),
        mCar.associationSchema.mIsFreeFloating.getQualifiedName(),
        mCar.associationSchema.mDiscounted.getQualifiedName(),
        mCar.associationSchema.mId.getQualifiedName(),
        mRating.getQualifiedName(),
        mRating.associationSchema.mLastInsert.getQualifiedName(),
        mRating.associationSchema.mScore.getQualifiedName(),
        mRating.associationSchema.mComments.getQualifiedName(),
        mRating.associationSchema.mId.getQualifiedName(),
        mDetail.getQualifiedName(),
        mDetail.associationSchema.mLastInsert.getQualifiedName(),
        mDetail.associationSchema.mDays.getQualifiedName(),
        mDetail.associationSchema.mOptions.getQualifiedName(),
        mDetail.associationSchema.mDiscount.getQualifiedName(),
        mDetail.associationSchema.mTaxes.getQualifiedName(),
        mDetail.associationSchema.mTotalTaxExcl.getQualifiedName(),
        mDetail.associationSchema.mBalance.getQualifiedName(),
        mDetail.associationSchema.mTotalOnline.getQualifiedName(),
        mDetail.associationSchema.mTotalOnSite.getQualifiedName(),
        mDetail.associationSchema.mGrandTotal.getQualifiedName(),
        mDetail.associationSchema.mGesture.getQualifiedName(),
        mDetail.associationSchema.mPaid.getQualifiedName(),
        mDetail.associationSchema.mId.getQualifiedName(),
        mCustomer.getQualifiedName(),
        mCustomer.associationSchema.mLastInsert.getQualifiedName(),
        mCustomer.associationSchema.mFirstName.getQualifiedName(),
        mCustomer.associationSchema.mLastName.getQualifiedName(),
        mCustomer.associationSchema.mEmail.getQualifiedName(),
        mCustomer.associationSchema.mPhoneNumber.getQualifiedName(),
        mCustomer.associationSchema.mAddress.getQualifiedName(),
        mCustomer.associationSchema.mAddress.associationSchema.mLastInsert.getQualifiedName(),
        mCustomer.associationSchema.mAddress.associationSchema.mName.getQualifiedName(),
        mCustomer.associationSchema.mAddress.associationSchema.mCity.getQualifiedName(),
        mCustomer.associationSchema.mAddress.associationSchema.mCountry.getQualifiedName(),
        mCustomer.associationSchema.mAddress.associationSchema.mPostalCode.getQualifiedName(),
        mCustomer.associationSchema.mAddress.associationSchema.mStreet.getQualifiedName(),
        mCustomer.associationSchema.mAddress.associationSchema.mStreet2.getQualifiedName(),
        mCustomer.associationSchema.mAddress.associationSchema.mAdditionalInfo.getQualifiedName(),
        mCustomer.associationSchema.mAddress.associationSchema.mLocation.getQualifiedName(),
        mCustomer.associationSchema.mAddress.associationSchema.mLatitude.getQualifiedName(),
        mCustomer.associationSchema.mAddress.associationSchema.mLongitude.getQualifiedName(),
        mCustomer.associationSchema.mAddress.associationSchema.mFormatted.getQualifiedName(),
        mCustomer.associationSchema.mAddress.associationSchema.mId.getQualifiedName(),
        mCustomer.associationSchema.mCountry.getQualifiedName(),
        mCustomer.associationSchema.mLanguage.getQualifiedName(),
        mCustomer.associationSchema.mCode.getQualifiedName(),
        mCustomer.associationSchema.mCompany.getQualifiedName(),
        mCustomer.associationSchema.mPhoneNumberVerification.getQualifiedName(),
        mCustomer.associationSchema.mLicense.getQualifiedName(),
        mCustomer.associationSchema.mLicense.associationSchema.mLastInsert.getQualifiedName(),
        mCustomer.associationSchema.mLicense.associationSchema.mRectoField.getQualifiedName(),
        mCustomer.associationSchema.mLicense.associationSchema.mRectoField.associationSchema.mLastInsert.getQualifiedName(),
        mCustomer.associationSchema.mLicense.associationSchema.mRectoField.associationSchema.mUniqueId.getQualifiedName(),
        mCustomer.associationSchema.mLicense.associationSchema.mRectoField.associationSchema.mId.getQualifiedName(),
        mCustomer.associationSchema.mLicense.associationSchema.mVersoField.getQualifiedName(),
        mCustomer.associationSchema.mLicense.associationSchema.mVersoField.associationSchema.mLastInsert.getQualifiedName(),
        mCustomer.associationSchema.mLicense.associationSchema.mVersoField.associationSchema.mUniqueId.getQualifiedName(),
        mCustomer.associationSchema.mLicense.associationSchema.mVersoField.associationSchema.mId.getQualifiedName(),
        mCustomer.associationSchema.mLicense.associationSchema.mCountry.getQualifiedName(),
        mCustomer.associationSchema.mLicense.associationSchema.mExpiry.getQualifiedName(),
        mCustomer.associationSchema.mLicense.associationSchema.mNumber.getQualifiedName(),
        mCustomer.associationSchema.mLicense.associationSchema.mId.getQualifiedName(),
        mCustomer.associationSchema.mIdCard.getQualifiedName(),
        mCustomer.associationSchema.mIdCard.associationSchema.mLastInsert.getQualifiedName(),
        mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.getQualifiedName(),
        mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.associationSchema.mLastInsert.getQualifiedName(),
        mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.associationSchema.mUniqueId.getQualifiedName(),
        mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.associationSchema.mId.getQualifiedName(),
        mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.getQualifiedName(),
        mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.associationSchema.mLastInsert.getQualifiedName(),
        mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.associationSchema.mUniqueId.getQualifiedName(),
        mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.associationSchema.mId.getQualifiedName(),
        mCustomer.associationSchema.mIdCard.associationSchema.mCountry.getQualifiedName(),
        mCustomer.associationSchema.mIdCard.associationSchema.mExpiry.getQualifiedName(),
        mCustomer.associationSchema.mIdCard.associationSchema.mNumber.getQualifiedName(),
        mCustomer.associationSchema.mIdCard.associationSchema.mId.getQualifiedName(),
        mCustomer.associationSchema.mPictureField.getQualifiedName(),
        mCustomer.associationSchema.mPictureField.associationSchema.mLastInsert.getQualifiedName(),
        mCustomer.associationSchema.mPictureField.associationSchema.mUniqueId.getQualifiedName(),
        mCustomer.associationSchema.mPictureField.associationSchema.mId.getQualifiedName(),
        mCustomer.associationSchema.mStatus.getQualifiedName(),
        mCustomer.associationSchema.mDevice.getQualifiedName(),
        mCustomer.associationSchema.mTaxCode.getQualifiedName(),
        mCustomer.associationSchema.mId.getQualifiedName(),
        mTracking.getQualifiedName(),
        mTracking.associationSchema.mLastInsert.getQualifiedName(),
        mTracking.associationSchema.rideId.getQualifiedName(),
        mTracking.associationSchema.status.getQualifiedName(),
        mTracking.associationSchema.driverFirstName.getQualifiedName(),
        mTracking.associationSchema.driverLastName.getQualifiedName(),
        mTracking.associationSchema.driverPhoneNumber.getQualifiedName(),
        mTracking.associationSchema.latitude.getQualifiedName(),
        mTracking.associationSchema.longitude.getQualifiedName(),
        mTracking.associationSchema.carMake.getQualifiedName(),
        mTracking.associationSchema.carPlateNumber.getQualifiedName(),
        mTracking.associationSchema.mId.getQualifiedName(),
        mCustomerServiceAgent.getQualifiedName(),
        mId.getQualifiedName()
    };
  }

  @Override
  @NonNull
  public ColumnDef<Ride, Long> getPrimaryKey() {
    // mId is the key used for the AUTOINCREMENT __id column.
    return mId;
  }

  @Override
  @NonNull
  public List<ColumnDef<Ride, ?>> getColumns() {
    // The 42 stored columns in the order used by getInsertStatement, bindArgs, convertToArgs and
    // convertToContentValues, with mId last. Joined columns of associated tables are not part of
    // this list.
    return Arrays.asList(
        mLastInsert,
        mRemoteId,
        mCreated,
        mModified,
        mV,
        mKey,
        mReference,
        mStatus,
        mAdditionalData,
        mStatusReason,
        mFrom,
        mTo,
        mSite,
        mDiscountCode,
        mPassCode,
        mCurrency,
        mLocale,
        mDuration,
        mSpecialOffer,
        mPayment,
        mPayout,
        mVoucherField,
        mPrincipal,
        checkInComplete,
        checkOutComplete,
        mDate,
        mAgencyRating,
        mPaymentLimit,
        mPictureField,
        mPassengers,
        mInstructions,
        mPhoneNumber,
        mTrackingEnabled,
        mOverviewPolyline,
        mEstimatedDuration,
        mCar,
        mRating,
        mDetail,
        mCustomer,
        mTracking,
        mCustomerServiceAgent,
        mId
    );
  }

  @Override
  @NonNull
  public List<String> getCreateIndexStatements() {
    // One index per column flagged INDEXED in the constructor: __last_insert, remoteId, modified,
    // status, from and to. Changing one of those flags without changing this list leaves the two
    // out of step.
    return Arrays.asList(
    	"CREATE INDEX `index___last_insert_on_Ride` ON `Ride` (`__last_insert`)",
    	"CREATE INDEX `index_remoteId_on_Ride` ON `Ride` (`remoteId`)",
    	"CREATE INDEX `index_modified_on_Ride` ON `Ride` (`modified`)",
    	"CREATE INDEX `index_status_on_Ride` ON `Ride` (`status`)",
    	"CREATE INDEX `index_from_on_Ride` ON `Ride` (`from`)",
    	"CREATE INDEX `index_to_on_Ride` ON `Ride` (`to`)"
    );
  }

  @NonNull
  @Override
  public String getDropTableStatement() {
    // IF EXISTS makes this statement do nothing when the table is absent, rather than fail.
    return "DROP TABLE IF EXISTS `Ride`";
  }

  @NonNull
  @Override
  public String getCreateTableStatement() {
    // Associations are INTEGER foreign keys with ON UPDATE CASCADE and ON DELETE CASCADE, so when
    // foreign key enforcement is on, deleting a referenced row such as an Appointment or Payment
    // also deletes the Ride. remoteId and __id use ON CONFLICT REPLACE, so a duplicate replaces
    // the existing row. Besides the key, only __last_insert, remoteId and customer are NOT NULL.
    return "CREATE TABLE `Ride` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `__v` INTEGER , `key` TEXT , `reference` TEXT , `status` TEXT , `additionalData` TEXT , `statusReason` TEXT , `from` INTEGER REFERENCES `Appointment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `to` INTEGER REFERENCES `Appointment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `site` TEXT , `discountCode` TEXT , `passCode` TEXT , `currency` TEXT , `locale` TEXT , `duration` TEXT , `specialOffer` INTEGER REFERENCES `SpecialOffer`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `payment` INTEGER REFERENCES `Payment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `payout` INTEGER REFERENCES `Payment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `voucher` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `principal` TEXT , `checkInComplete` BOOLEAN , `checkOutComplete` BOOLEAN , `date` TEXT , `agencyRating` INTEGER REFERENCES `Rating`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `paymentLimit` INTEGER , `logo` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `passengers` INTEGER , `instructions` TEXT , `phoneNumber` TEXT , `tracking` BOOLEAN , `overviewPolyline` TEXT , `estimatedDuration` TEXT , `car` INTEGER REFERENCES `Car`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `rating` INTEGER REFERENCES `RentRating`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `detail` INTEGER REFERENCES `RideDetail`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `customer` INTEGER NOT NULL REFERENCES `DriverIdentity`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `rideTracking` INTEGER REFERENCES `RideTracking`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `customerServiceAgent` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
  }

  @NonNull
  @Override
  public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutId) {
    // Builds the INSERT text with an optional OR clause chosen by onConflictAlgorithm. Example:
    // OnConflict.IGNORE with withoutId true gives INSERT OR IGNORE INTO `Ride` with 41 column
    // names and 41 placeholders; withoutId false adds __id as a 42nd.
    StringBuilder sb = new StringBuilder();
    sb.append("INSERT");
    switch (onConflictAlgorithm) {
      case OnConflict.NONE:
        // NONE adds no OR clause, so the ON CONFLICT REPLACE clauses declared on remoteId and __id
        // in the table decide what happens on a conflict.
        break;

      case OnConflict.ROLLBACK:
        sb.append(" OR ROLLBACK");
        break;

      case OnConflict.ABORT:
        sb.append(" OR ABORT");
        break;

      case OnConflict.FAIL:
        sb.append(" OR FAIL");
        break;

      case OnConflict.IGNORE:
        sb.append(" OR IGNORE");
        break;

      // OR REPLACE deletes the conflicting row before inserting, as the table's own remoteId
      // clause already does.
      case OnConflict.REPLACE:
        sb.append(" OR REPLACE");
        break;

      default:
        // Any other value is rejected before the rest of the statement is built.
        throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
    }
    // withoutId leaves __id out so SQLite assigns it through AUTOINCREMENT. The placeholder count,
    // 41 or 42, must match the positions bindArgs fills and the array size from convertToArgs.
    if (withoutId) {
      sb.append(" INTO `Ride` (`__last_insert`,`remoteId`,`created`,`modified`,`__v`,`key`,`reference`,`status`,`additionalData`,`statusReason`,`from`,`to`,`site`,`discountCode`,`passCode`,`currency`,`locale`,`duration`,`specialOffer`,`payment`,`payout`,`voucher`,`principal`,`checkInComplete`,`checkOutComplete`,`date`,`agencyRating`,`paymentLimit`,`logo`,`passengers`,`instructions`,`phoneNumber`,`tracking`,`overviewPolyline`,`estimatedDuration`,`car`,`rating`,`detail`,`customer`,`rideTracking`,`customerServiceAgent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    } else {
      sb.append(" INTO `Ride` (`__last_insert`,`remoteId`,`created`,`modified`,`__v`,`key`,`reference`,`status`,`additionalData`,`statusReason`,`from`,`to`,`site`,`discountCode`,`passCode`,`currency`,`locale`,`duration`,`specialOffer`,`payment`,`payout`,`voucher`,`principal`,`checkInComplete`,`checkOutComplete`,`date`,`agencyRating`,`paymentLimit`,`logo`,`passengers`,`instructions`,`phoneNumber`,`tracking`,`overviewPolyline`,`estimatedDuration`,`car`,`rating`,`detail`,`customer`,`rideTracking`,`customerServiceAgent`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    }
    return sb.toString();
  }

  @Override
  @NonNull
  public String getSelectFromTableClause() {
    // Builds the FROM part of the default SELECT: Ride under its alias, then one LEFT OUTER JOIN
    // per association, nested ones included. LEFT OUTER JOIN keeps Ride rows whose foreign keys
    // are NULL or find no row; their joined columns come back NULL, and the readers detect that
    // through the joined __id.
    StringBuilder sb = new StringBuilder();
    sb.append("`Ride`");
    // getEscapedTableAlias is appended directly, so the text depends on this schema having been
    // built with an alias path, as INSTANCE is.
    sb.append(" AS ").append(getEscapedTableAlias());
    // Each join uses that table's own alias. Tables joined more than once, such as Appointment,
    // Payment, Spot, Address, Rating and MediaField, are told apart only by these aliases.
    sb.append(" LEFT OUTER JOIN `Appointment` AS ").append(mFrom.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mFrom.getQualifiedName());
    sb.append(" = ").append(mFrom.associationSchema.mId.getQualifiedName());
    // A nested join's ON clause refers to a column of its parent's alias, so a parent table must
    // be joined before its children; keep that order when adding joins.
    sb.append(" LEFT OUTER JOIN `MediaField` AS ").append(mFrom.associationSchema.mPictureField.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mFrom.associationSchema.mPictureField.getQualifiedName());
    sb.append(" = ").append(mFrom.associationSchema.mPictureField.associationSchema.mId.getQualifiedName());
    // The Ticket join and the Spot join after it follow the from Appointment's ticket, so this
    // Spot is a separate alias from the Appointment's own spot joined below.
    sb.append(" LEFT OUTER JOIN `Ticket` AS ").append(mFrom.associationSchema.mTicket.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mFrom.associationSchema.mTicket.getQualifiedName());
    sb.append(" = ").append(mFrom.associationSchema.mTicket.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `Spot` AS ").append(mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mFrom.associationSchema.mTicket.associationSchema.mSpot.getQualifiedName());
    sb.append(" = ").append(mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `AppointmentShuttle` AS ").append(mFrom.associationSchema.mShuttle.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mFrom.associationSchema.mShuttle.getQualifiedName());
    sb.append(" = ").append(mFrom.associationSchema.mShuttle.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `AppointmentShuttleSchedule` AS ").append(mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mFrom.associationSchema.mShuttle.associationSchema.mSchedule.getQualifiedName());
    sb.append(" = ").append(mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `Spot` AS ").append(mFrom.associationSchema.mSpot.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mFrom.associationSchema.mSpot.getQualifiedName());
    sb.append(" = ").append(mFrom.associationSchema.mSpot.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `AppointmentValet` AS ").append(mFrom.associationSchema.mValet.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mFrom.associationSchema.mValet.getQualifiedName());
    sb.append(" = ").append(mFrom.associationSchema.mValet.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `Address` AS ").append(mFrom.associationSchema.mAddress.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mFrom.associationSchema.mAddress.getQualifiedName());
    sb.append(" = ").append(mFrom.associationSchema.mAddress.associationSchema.mId.getQualifiedName());
    // The Rating and RatingDistribution joins for the from Appointment are repeated for to and for
    // agencyRating, each time under its own alias.
    sb.append(" LEFT OUTER JOIN `Rating` AS ").append(mFrom.associationSchema.mRating.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mFrom.associationSchema.mRating.getQualifiedName());
    sb.append(" = ").append(mFrom.associationSchema.mRating.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `RatingDistribution` AS ").append(mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mFrom.associationSchema.mRating.associationSchema.mDistribution.getQualifiedName());
    sb.append(" = ").append(mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName());
    // The to Appointment and its nested tables repeat the whole from chain under separate aliases,
    // in the same order.
    sb.append(" LEFT OUTER JOIN `Appointment` AS ").append(mTo.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mTo.getQualifiedName());
    sb.append(" = ").append(mTo.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `MediaField` AS ").append(mTo.associationSchema.mPictureField.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mTo.associationSchema.mPictureField.getQualifiedName());
    sb.append(" = ").append(mTo.associationSchema.mPictureField.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `Ticket` AS ").append(mTo.associationSchema.mTicket.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mTo.associationSchema.mTicket.getQualifiedName());
    sb.append(" = ").append(mTo.associationSchema.mTicket.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `Spot` AS ").append(mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mTo.associationSchema.mTicket.associationSchema.mSpot.getQualifiedName());
    sb.append(" = ").append(mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `AppointmentShuttle` AS ").append(mTo.associationSchema.mShuttle.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mTo.associationSchema.mShuttle.getQualifiedName());
    sb.append(" = ").append(mTo.associationSchema.mShuttle.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `AppointmentShuttleSchedule` AS ").append(mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mTo.associationSchema.mShuttle.associationSchema.mSchedule.getQualifiedName());
    sb.append(" = ").append(mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `Spot` AS ").append(mTo.associationSchema.mSpot.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mTo.associationSchema.mSpot.getQualifiedName());
    sb.append(" = ").append(mTo.associationSchema.mSpot.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `AppointmentValet` AS ").append(mTo.associationSchema.mValet.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mTo.associationSchema.mValet.getQualifiedName());
    sb.append(" = ").append(mTo.associationSchema.mValet.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `Address` AS ").append(mTo.associationSchema.mAddress.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mTo.associationSchema.mAddress.getQualifiedName());
    sb.append(" = ").append(mTo.associationSchema.mAddress.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `Rating` AS ").append(mTo.associationSchema.mRating.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mTo.associationSchema.mRating.getQualifiedName());
    sb.append(" = ").append(mTo.associationSchema.mRating.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `RatingDistribution` AS ").append(mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mTo.associationSchema.mRating.associationSchema.mDistribution.getQualifiedName());
    sb.append(" = ").append(mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `SpecialOffer` AS ").append(mSpecialOffer.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mSpecialOffer.getQualifiedName());
    sb.append(" = ").append(mSpecialOffer.associationSchema.mId.getQualifiedName());
    // The payment chain joins Payment, PaymentParams, PaymentMethod and PaymentMethodParams in
    // that order, each keyed on the previous alias.
    sb.append(" LEFT OUTER JOIN `Payment` AS ").append(mPayment.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mPayment.getQualifiedName());
    sb.append(" = ").append(mPayment.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `PaymentParams` AS ").append(mPayment.associationSchema.mParams.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mPayment.associationSchema.mParams.getQualifiedName());
    sb.append(" = ").append(mPayment.associationSchema.mParams.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `PaymentMethod` AS ").append(mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mPayment.associationSchema.mParams.associationSchema.mMethod.getQualifiedName());
    sb.append(" = ").append(mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `PaymentMethodParams` AS ").append(mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName());
    sb.append(" = ").append(mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName());
    // payout repeats the payment chain against the same four tables under different aliases.
    sb.append(" LEFT OUTER JOIN `Payment` AS ").append(mPayout.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mPayout.getQualifiedName());
    sb.append(" = ").append(mPayout.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `PaymentParams` AS ").append(mPayout.associationSchema.mParams.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mPayout.associationSchema.mParams.getQualifiedName());
    sb.append(" = ").append(mPayout.associationSchema.mParams.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `PaymentMethod` AS ").append(mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mPayout.associationSchema.mParams.associationSchema.mMethod.getQualifiedName());
    sb.append(" = ").append(mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `PaymentMethodParams` AS ").append(mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName());
    sb.append(" = ").append(mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `MediaField` AS ").append(mVoucherField.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mVoucherField.getQualifiedName());
    sb.append(" = ").append(mVoucherField.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `Rating` AS ").append(mAgencyRating.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mAgencyRating.getQualifiedName());
    sb.append(" = ").append(mAgencyRating.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `RatingDistribution` AS ").append(mAgencyRating.associationSchema.mDistribution.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mAgencyRating.associationSchema.mDistribution.getQualifiedName());
    sb.append(" = ").append(mAgencyRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `MediaField` AS ").append(mPictureField.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mPictureField.getQualifiedName());
    sb.append(" = ").append(mPictureField.associationSchema.mId.getQualifiedName());
    // The car chain adds twelve joins: Car, three MediaField images, a Paper with two MediaField
    // sides, CarBox, CarBoxParams with its three child tables, and a final MediaField.
    sb.append(" LEFT OUTER JOIN `Car` AS ").append(mCar.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mCar.getQualifiedName());
    sb.append(" = ").append(mCar.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `MediaField` AS ").append(mCar.associationSchema.mPictureField.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mCar.associationSchema.mPictureField.getQualifiedName());
    sb.append(" = ").append(mCar.associationSchema.mPictureField.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `MediaField` AS ").append(mCar.associationSchema.mInsuranceField.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mCar.associationSchema.mInsuranceField.getQualifiedName());
    sb.append(" = ").append(mCar.associationSchema.mInsuranceField.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `Paper` AS ").append(mCar.associationSchema.mRegistration.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mCar.associationSchema.mRegistration.getQualifiedName());
    sb.append(" = ").append(mCar.associationSchema.mRegistration.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `MediaField` AS ").append(mCar.associationSchema.mRegistration.associationSchema.mRectoField.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mCar.associationSchema.mRegistration.associationSchema.mRectoField.getQualifiedName());
    sb.append(" = ").append(mCar.associationSchema.mRegistration.associationSchema.mRectoField.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `MediaField` AS ").append(mCar.associationSchema.mRegistration.associationSchema.mVersoField.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mCar.associationSchema.mRegistration.associationSchema.mVersoField.getQualifiedName());
    sb.append(" = ").append(mCar.associationSchema.mRegistration.associationSchema.mVersoField.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `CarBox` AS ").append(mCar.associationSchema.mCarBox.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mCar.associationSchema.mCarBox.getQualifiedName());
    sb.append(" = ").append(mCar.associationSchema.mCarBox.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `CarBoxParams` AS ").append(mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mCar.associationSchema.mCarBox.associationSchema.mParams.getQualifiedName());
    sb.append(" = ").append(mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `CarBoxBluetoothAccessToken` AS ").append(mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.getQualifiedName());
    sb.append(" = ").append(mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `CarBoxKeyUser` AS ").append(mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.getQualifiedName());
    sb.append(" = ").append(mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `CarBoxMibKey` AS ").append(mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mMibKey.getQualifiedName());
    sb.append(" = ").append(mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `MediaField` AS ").append(mCar.associationSchema.mMapMarkerField.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mCar.associationSchema.mMapMarkerField.getQualifiedName());
    sb.append(" = ").append(mCar.associationSchema.mMapMarkerField.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `RentRating` AS ").append(mRating.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mRating.getQualifiedName());
    sb.append(" = ").append(mRating.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `RideDetail` AS ").append(mDetail.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mDetail.getQualifiedName());
    sb.append(" = ").append(mDetail.associationSchema.mId.getQualifiedName());
    // customer is joined with LEFT OUTER JOIN like the optional associations, even though its
    // column is NOT NULL.
    sb.append(" LEFT OUTER JOIN `DriverIdentity` AS ").append(mCustomer.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mCustomer.getQualifiedName());
    sb.append(" = ").append(mCustomer.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `Address` AS ").append(mCustomer.associationSchema.mAddress.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mCustomer.associationSchema.mAddress.getQualifiedName());
    sb.append(" = ").append(mCustomer.associationSchema.mAddress.associationSchema.mId.getQualifiedName());
    // License and id card both join the Paper table, each with its own two MediaField sides, so
    // four MediaField aliases hang off customer besides its picture.
    sb.append(" LEFT OUTER JOIN `Paper` AS ").append(mCustomer.associationSchema.mLicense.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mCustomer.associationSchema.mLicense.getQualifiedName());
    sb.append(" = ").append(mCustomer.associationSchema.mLicense.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `MediaField` AS ").append(mCustomer.associationSchema.mLicense.associationSchema.mRectoField.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mCustomer.associationSchema.mLicense.associationSchema.mRectoField.getQualifiedName());
    sb.append(" = ").append(mCustomer.associationSchema.mLicense.associationSchema.mRectoField.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `MediaField` AS ").append(mCustomer.associationSchema.mLicense.associationSchema.mVersoField.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mCustomer.associationSchema.mLicense.associationSchema.mVersoField.getQualifiedName());
    sb.append(" = ").append(mCustomer.associationSchema.mLicense.associationSchema.mVersoField.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `Paper` AS ").append(mCustomer.associationSchema.mIdCard.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mCustomer.associationSchema.mIdCard.getQualifiedName());
    sb.append(" = ").append(mCustomer.associationSchema.mIdCard.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `MediaField` AS ").append(mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.getQualifiedName());
    sb.append(" = ").append(mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `MediaField` AS ").append(mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.getQualifiedName());
    sb.append(" = ").append(mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `MediaField` AS ").append(mCustomer.associationSchema.mPictureField.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mCustomer.associationSchema.mPictureField.getQualifiedName());
    sb.append(" = ").append(mCustomer.associationSchema.mPictureField.associationSchema.mId.getQualifiedName());
    sb.append(" LEFT OUTER JOIN `RideTracking` AS ").append(mTracking.associationSchema.getEscapedTableAlias());
    sb.append(" ON ").append(mTracking.getQualifiedName());
    sb.append(" = ").append(mTracking.associationSchema.mId.getQualifiedName());
    // No WHERE, ORDER BY or column list is added here; callers combine this clause with
    // getDefaultResultColumns.
    return sb.toString();
  }

  @Override
  @NonNull
  public String[] getDefaultResultColumns() {
    // Returns the array held in $defaultResultColumns itself rather than a copy.
    return $defaultResultColumns;
  }

  /**
   * Binds a Ride's values to a compiled INSERT from getInsertStatement. Bind positions are
   * 1-based, so column n of getColumns goes to position n + 1. Nullable values bind NULL when
   * absent, associations bind the referenced getId, and booleans bind 1 or 0. When withoutId is
   * false the key goes to position 42.
   */
  @Override
  public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement st, @NonNull Ride m, boolean withoutId) {
    // setting column 0
    st.bindLong(1, (long)m.getLastInsert());

    // setting column 1
    {
      // remoteId is bound with no null branch, matching its NOT NULL declaration.
      st.bindString(2, m.getRemoteId());
    }

    // setting column 2
    {
      // Each nullable value is read into a local once, so the getter runs once and the same value
      // is both tested and bound.
      java.util.Date m_getCreated = m.getCreated();
      if (m_getCreated != null) {
        // created is bound as the Long produced by BuiltInSerializers, matching the INTEGER
        // column.
        st.bindLong(3, (long)BuiltInSerializers.serializeDate(m_getCreated));
      } else {
        st.bindNull(3);
      }
    }

    // setting column 3
    {
      java.util.Date m_getModified = m.getModified();
      if (m_getModified != null) {
        st.bindLong(4, (long)BuiltInSerializers.serializeDate(m_getModified));
      } else {
        st.bindNull(4);
      }
    }

    // setting column 4
    {
      Integer m_getV = m.getV();
      if (m_getV != null) {
        // __v is widened to long because the statement binds integers only as long.
        st.bindLong(5, (long)m_getV);
      } else {
        st.bindNull(5);
      }
    }

    // setting column 5
    {
      String m_getKey = m.getKey();
      if (m_getKey != null) {
        st.bindString(6, m_getKey);
      } else {
        st.bindNull(6);
      }
    }

    // setting column 6
    {
      String m_getReference = m.getReference();
      if (m_getReference != null) {
        st.bindString(7, m_getReference);
      } else {
        st.bindNull(7);
      }
    }

    // setting column 7
    {
      String m_getStatus = m.getStatus();
      if (m_getStatus != null) {
        st.bindString(8, m_getStatus);
      } else {
        st.bindNull(8);
      }
    }

    // setting column 8
    {
      String m_getAdditionalData = m.getAdditionalData();
      if (m_getAdditionalData != null) {
        st.bindString(9, m_getAdditionalData);
      } else {
        st.bindNull(9);
      }
    }

    // setting column 9
    {
      String m_getStatusReason = m.getStatusReason();
      if (m_getStatusReason != null) {
        st.bindString(10, m_getStatusReason);
      } else {
        st.bindNull(10);
      }
    }

    // setting column 10
    {
      Appointment m_getFrom = m.getFrom();
      if (m_getFrom != null) {
        // Only the Appointment's id is bound; this method never writes the Appointment itself, so
        // that row is expected to have its id already.
        st.bindLong(11, (long)m_getFrom.getId());
      } else {
        st.bindNull(11);
      }
    }

    // setting column 11
    {
      Appointment m_getTo = m.getTo();
      if (m_getTo != null) {
        // to is getColumns entry 11 and binds at position 12, one past its entry number like every
        // column.
        st.bindLong(12, (long)m_getTo.getId());
      } else {
        st.bindNull(12);
      }
    }

    // setting column 12
    {
      String m_getSite = m.getSite();
      if (m_getSite != null) {
        st.bindString(13, m_getSite);
      } else {
        st.bindNull(13);
      }
    }

    // setting column 13
    {
      String m_getDiscountCode = m.getDiscountCode();
      if (m_getDiscountCode != null) {
        st.bindString(14, m_getDiscountCode);
      } else {
        st.bindNull(14);
      }
    }

    // setting column 14
    {
      String m_getPassCode = m.getPassCode();
      if (m_getPassCode != null) {
        st.bindString(15, m_getPassCode);
      } else {
        st.bindNull(15);
      }
    }

    // setting column 15
    {
      String m_getCurrency = m.getCurrency();
      if (m_getCurrency != null) {
        st.bindString(16, m_getCurrency);
      } else {
        st.bindNull(16);
      }
    }

    // setting column 16
    {
      String m_getLocale = m.getLocale();
      if (m_getLocale != null) {
        st.bindString(17, m_getLocale);
      } else {
        st.bindNull(17);
      }
    }

    // setting column 17
    {
      Time m_getDuration = m.getDuration();
      if (m_getDuration != null) {
        // duration is bound as the TEXT from TimeStaticAdapter, the same form getFromCursor
        // deserializes.
        st.bindString(18, TimeStaticAdapter.serialize(m_getDuration));
      } else {
        st.bindNull(18);
      }
    }

    // setting column 18
    {
      SpecialOffer m_getSpecialOffer = m.getSpecialOffer();
      if (m_getSpecialOffer != null) {
        st.bindLong(19, (long)m_getSpecialOffer.getId());
      } else {
        st.bindNull(19);
      }
    }

    // setting column 19
    {
      Payment m_getPayment = m.getPayment();
      if (m_getPayment != null) {
        st.bindLong(20, (long)m_getPayment.getId());
      } else {
        st.bindNull(20);
      }
    }

    // setting column 20
    {
      Payment m_getPayout = m.getPayout();
      if (m_getPayout != null) {
        st.bindLong(21, (long)m_getPayout.getId());
      } else {
        st.bindNull(21);
      }
    }

    // setting column 21
    {
      MediaField m_getVoucherField = m.getVoucherField();
      if (m_getVoucherField != null) {
        // voucher is getColumns entry 21, so its MediaField id binds at position 22.
        st.bindLong(22, (long)m_getVoucherField.getId());
      } else {
        st.bindNull(22);
      }
    }

    // setting column 22
    {
      Company m_getPrincipal = m.getPrincipal();
      if (m_getPrincipal != null) {
        // principal is bound as the String CompanyStaticAdapter produces.
        st.bindString(23, CompanyStaticAdapter.serialize(m_getPrincipal));
      } else {
        st.bindNull(23);
      }
    }

    // setting column 23
    {
      Boolean m_checkInComplete = m.checkInComplete;
      if (m_checkInComplete != null) {
        // Booleans are bound as 1 or 0, which matches the nonzero test used when reading.
        st.bindLong(24, m_checkInComplete ? 1L : 0L);
      } else {
        st.bindNull(24);
      }
    }

    // setting column 24
    {
      Boolean m_checkOutComplete = m.checkOutComplete;
      if (m_checkOutComplete != null) {
        st.bindLong(25, m_checkOutComplete ? 1L : 0L);
      } else {
        st.bindNull(25);
      }
    }

    // setting column 25
    {
      Date m_getDate = m.getDate();
      if (m_getDate != null) {
        // date is bound as TEXT through DateStaticAdapter, unlike the INTEGER java.util.Date
        // columns.
        st.bindString(26, DateStaticAdapter.serialize(m_getDate));
      } else {
        st.bindNull(26);
      }
    }

    // setting column 26
    {
      Rating m_getAgencyRating = m.getAgencyRating();
      if (m_getAgencyRating != null) {
        st.bindLong(27, (long)m_getAgencyRating.getId());
      } else {
        st.bindNull(27);
      }
    }

    // setting column 27
    {
      java.util.Date m_getPaymentLimit = m.getPaymentLimit();
      if (m_getPaymentLimit != null) {
        st.bindLong(28, (long)BuiltInSerializers.serializeDate(m_getPaymentLimit));
      } else {
        st.bindNull(28);
      }
    }

    // setting column 28
    {
      MediaField m_getPictureField = m.getPictureField();
      if (m_getPictureField != null) {
        // The association named pictureField binds its MediaField id into the SQL column logo at
        // position 29.
        st.bindLong(29, (long)m_getPictureField.getId());
      } else {
        st.bindNull(29);
      }
    }

    // setting column 29
    {
      Integer m_getPassengers = m.getPassengers();
      if (m_getPassengers != null) {
        st.bindLong(30, (long)m_getPassengers);
      } else {
        st.bindNull(30);
      }
    }

    // setting column 30
    {
      String m_getInstructions = m.getInstructions();
      if (m_getInstructions != null) {
        st.bindString(31, m_getInstructions);
      } else {
        st.bindNull(31);
      }
    }

    // setting column 31
    {
      String m_getPhoneNumber = m.getPhoneNumber();
      if (m_getPhoneNumber != null) {
        st.bindString(32, m_getPhoneNumber);
      } else {
        st.bindNull(32);
      }
    }

    // setting column 32
    {
      Enablable m_getTrackingEnabled = m.getTrackingEnabled();
      if (m_getTrackingEnabled != null) {
        // The adapter turns the Enablable into a Boolean, which is then bound as 1 or 0.
        st.bindLong(33, EnablableStaticAdapter.serialize(m_getTrackingEnabled) ? 1L : 0L);
      } else {
        st.bindNull(33);
      }
    }

    // setting column 33
    {
      String m_getOverviewPolyline = m.getOverviewPolyline();
      if (m_getOverviewPolyline != null) {
        st.bindString(34, m_getOverviewPolyline);
      } else {
        st.bindNull(34);
      }
    }

    // setting column 34
    {
      Time m_getEstimatedDuration = m.getEstimatedDuration();
      if (m_getEstimatedDuration != null) {
        st.bindString(35, TimeStaticAdapter.serialize(m_getEstimatedDuration));
      } else {
        st.bindNull(35);
      }
    }

    // setting column 35
    {
      Car m_getCar = m.getCar();
      if (m_getCar != null) {
        // car is getColumns entry 35 and binds at position 36.
        st.bindLong(36, (long)m_getCar.getId());
      } else {
        st.bindNull(36);
      }
    }

    // setting column 36
    {
      RentRating m_getRating = m.getRating();
      if (m_getRating != null) {
        st.bindLong(37, (long)m_getRating.getId());
      } else {
        st.bindNull(37);
      }
    }

    // setting column 37
    {
      RideDetail m_getDetail = m.getDetail();
      if (m_getDetail != null) {
        st.bindLong(38, (long)m_getDetail.getId());
      } else {
        st.bindNull(38);
      }
    }

    // setting column 38
    {
      // customer has no null branch as the one required association; a null customer fails with a
      // NullPointerException here.
      st.bindLong(39, (long)m.getCustomer().getId());
    }

    // setting column 39
    {
      RideTracking m_getTracking = m.getTracking();
      if (m_getTracking != null) {
        st.bindLong(40, (long)m_getTracking.getId());
      } else {
        st.bindNull(40);
      }
    }

    // setting column 40
    {
      Appointment.CustomerAgent m_getCustomerServiceAgent = m.getCustomerServiceAgent();
      if (m_getCustomerServiceAgent != null) {
        // customerServiceAgent is the last non-key column, entry 40, so it binds at position 41.
        st.bindString(41, CustomerAgentStaticAdapter.serialize(m_getCustomerServiceAgent));
      } else {
        st.bindNull(41);
      }
    }

    // The key is bound only when the statement lists __id, that is when withoutId is false, and it
    // always takes placeholder 42.
    if(!withoutId) {
          // setting primary key
          st.bindLong(42, (long)m.getId());
    }
  }

  /**
   * Produces the same values as bindArgs in an Object array, 0-based, so column n of getColumns is
   * args[n]. Absent nullable values are never assigned and stay null from array creation. Unlike
   * bindArgs, a null remoteId or customer is rejected with IllegalArgumentException instead of
   * being passed on.
   */
  @SuppressWarnings("ConstantConditions")
  @Override
  @NonNull
  public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Ride m, boolean withoutId) {
    // 41 slots for the columns before __id, plus one more when the key is included.
    final int argCount = withoutId ? 41 : 42;
    @SuppressWarnings("UnnecessaryLocalVariable")
    final Object[] args = new Object[argCount];

    // 0th column
    {
      // __last_insert is stored boxed as a Long with no null check, since it is a primitive on the
      // model side.
      args[0]/* 0 */ = m.getLastInsert();
    }

    // 1th column
    {
      if (m.getRemoteId() != null) {
        args[1]/* 1 */ = m.getRemoteId();
      } else {
        // Rejects a null remoteId up front, before any SQL runs, because the column is NOT NULL.
        throw new IllegalArgumentException("Ride.mRemoteId must not be null, or use @Nullable to declare it as NULL");
      };
    }

    // 2th column
    {
      java.util.Date m_getCreated = m.getCreated();
      if (m_getCreated != null) {
        // Dates become the serialized Long; the other conversions here match those of bindArgs.
        args[2]/* 2 */ = BuiltInSerializers.serializeDate(m_getCreated);
      }
    }

    // 3th column
    {
      java.util.Date m_getModified = m.getModified();
      if (m_getModified != null) {
        args[3]/* 3 */ = BuiltInSerializers.serializeDate(m_getModified);
      }
    }

    // 4th column
    {
      Integer m_getV = m.getV();
      if (m_getV != null) {
        // __v stays an Integer here, where bindArgs widens it to long.
        args[4]/* 4 */ = m_getV;
      }
    }

    // 5th column
    {
      String m_getKey = m.getKey();
      if (m_getKey != null) {
        args[5]/* 5 */ = m_getKey;
      }
    }

    // 6th column
    {
      String m_getReference = m.getReference();
      if (m_getReference != null) {
        args[6]/* 6 */ = m_getReference;
      }
    }

    // 7th column
    {
      String m_getStatus = m.getStatus();
      if (m_getStatus != null) {
        args[7]/* 7 */ = m_getStatus;
      }
    }

    // 8th column
    {
      String m_getAdditionalData = m.getAdditionalData();
      if (m_getAdditionalData != null) {
        args[8]/* 8 */ = m_getAdditionalData;
      }
    }

    // 9th column
    {
      String m_getStatusReason = m.getStatusReason();
      if (m_getStatusReason != null) {
        args[9]/* 9 */ = m_getStatusReason;
      }
    }

    // 10th column
    {
      Appointment m_getFrom = m.getFrom();
      if (m_getFrom != null) {
        // Associations contribute only the referenced getId, and nothing when the association is
        // null.
        args[10]/* 10 */ = m_getFrom.getId();
      }
    }

    // 11th column
    {
      Appointment m_getTo = m.getTo();
      if (m_getTo != null) {
        args[11]/* 11 */ = m_getTo.getId();
      }
    }

    // 12th column
    {
      String m_getSite = m.getSite();
      if (m_getSite != null) {
        args[12]/* 12 */ = m_getSite;
      }
    }

    // 13th column
    {
      String m_getDiscountCode = m.getDiscountCode();
      if (m_getDiscountCode != null) {
        args[13]/* 13 */ = m_getDiscountCode;
      }
    }

    // 14th column
    {
      String m_getPassCode = m.getPassCode();
      if (m_getPassCode != null) {
        args[14]/* 14 */ = m_getPassCode;
      }
    }

    // 15th column
    {
      String m_getCurrency = m.getCurrency();
      if (m_getCurrency != null) {
        args[15]/* 15 */ = m_getCurrency;
      }
    }

    // 16th column
    {
      String m_getLocale = m.getLocale();
      if (m_getLocale != null) {
        args[16]/* 16 */ = m_getLocale;
      }
    }

    // 17th column
    {
      Time m_getDuration = m.getDuration();
      if (m_getDuration != null) {
        // duration becomes the TEXT from TimeStaticAdapter.
        args[17]/* 17 */ = TimeStaticAdapter.serialize(m_getDuration);
      }
    }

    // 18th column
    {
      SpecialOffer m_getSpecialOffer = m.getSpecialOffer();
      if (m_getSpecialOffer != null) {
        args[18]/* 18 */ = m_getSpecialOffer.getId();
      }
    }

    // 19th column
    {
      Payment m_getPayment = m.getPayment();
      if (m_getPayment != null) {
        args[19]/* 19 */ = m_getPayment.getId();
      }
    }

    // 20th column
    {
      Payment m_getPayout = m.getPayout();
      if (m_getPayout != null) {
        args[20]/* 20 */ = m_getPayout.getId();
      }
    }

    // 21th column
    {
      MediaField m_getVoucherField = m.getVoucherField();
      if (m_getVoucherField != null) {
        args[21]/* 21 */ = m_getVoucherField.getId();
      }
    }

    // 22th column
    {
      Company m_getPrincipal = m.getPrincipal();
      if (m_getPrincipal != null) {
        // principal becomes the String from CompanyStaticAdapter.
        args[22]/* 22 */ = CompanyStaticAdapter.serialize(m_getPrincipal);
      }
    }

    // 23th column
    {
      Boolean m_checkInComplete = m.checkInComplete;
      if (m_checkInComplete != null) {
        // Booleans go in as Integer 1 or 0 here, where bindArgs uses long values.
        args[23]/* 23 */ = m_checkInComplete ? 1 : 0;
      }
    }

    // 24th column
    {
      Boolean m_checkOutComplete = m.checkOutComplete;
      if (m_checkOutComplete != null) {
        args[24]/* 24 */ = m_checkOutComplete ? 1 : 0;
      }
    }

    // 25th column
    {
      Date m_getDate = m.getDate();
      if (m_getDate != null) {
        // date becomes the TEXT from DateStaticAdapter.
        args[25]/* 25 */ = DateStaticAdapter.serialize(m_getDate);
      }
    }

    // 26th column
    {
      Rating m_getAgencyRating = m.getAgencyRating();
      if (m_getAgencyRating != null) {
        args[26]/* 26 */ = m_getAgencyRating.getId();
      }
    }

    // 27th column
    {
      java.util.Date m_getPaymentLimit = m.getPaymentLimit();
      if (m_getPaymentLimit != null) {
        args[27]/* 27 */ = BuiltInSerializers.serializeDate(m_getPaymentLimit);
      }
    }

    // 28th column
    {
      MediaField m_getPictureField = m.getPictureField();
      if (m_getPictureField != null) {
        // pictureField fills slot 28, which corresponds to the SQL column logo.
        args[28]/* 28 */ = m_getPictureField.getId();
      }
    }

    // 29th column
    {
      Integer m_getPassengers = m.getPassengers();
      if (m_getPassengers != null) {
        args[29]/* 29 */ = m_getPassengers;
      }
    }

    // 30th column
    {
      String m_getInstructions = m.getInstructions();
      if (m_getInstructions != null) {
        args[30]/* 30 */ = m_getInstructions;
      }
    }

    // 31th column
    {
      String m_getPhoneNumber = m.getPhoneNumber();
      if (m_getPhoneNumber != null) {
        args[31]/* 31 */ = m_getPhoneNumber;
      }
    }

    // 32th column
    {
      Enablable m_getTrackingEnabled = m.getTrackingEnabled();
      if (m_getTrackingEnabled != null) {
        // The adapter's Boolean for the Enablable becomes Integer 1 or 0.
        args[32]/* 32 */ = EnablableStaticAdapter.serialize(m_getTrackingEnabled) ? 1 : 0;
      }
    }

    // 33th column
    {
      String m_getOverviewPolyline = m.getOverviewPolyline();
      if (m_getOverviewPolyline != null) {
        args[33]/* 33 */ = m_getOverviewPolyline;
      }
    }

    // 34th column
    {
      Time m_getEstimatedDuration = m.getEstimatedDuration();
      if (m_getEstimatedDuration != null) {
        // estimatedDuration becomes the TEXT from TimeStaticAdapter.
        args[34]/* 34 */ = TimeStaticAdapter.serialize(m_getEstimatedDuration);
      }
    }

    // 35th column
    {
      Car m_getCar = m.getCar();
      if (m_getCar != null) {
        args[35]/* 35 */ = m_getCar.getId();
      }
    }

    // 36th column
    {
      RentRating m_getRating = m.getRating();
      if (m_getRating != null) {
        args[36]/* 36 */ = m_getRating.getId();
      }
    }

    // 37th column
    {
      RideDetail m_getDetail = m.getDetail();
      if (m_getDetail != null) {
        args[37]/* 37 */ = m_getDetail.getId();
      }
    }

    // 38th column
    {
      if (m.getCustomer() != null) {
        args[38]/* 38 */ = m.getCustomer().getId();
      } else {
        // customer must be present; a missing one is reported as an IllegalArgumentException
        // rather than stored as NULL.
        throw new IllegalArgumentException("Ride.mCustomer must not be null, or use @Nullable to declare it as NULL");
      };
    }

    // 39th column
    {
      RideTracking m_getTracking = m.getTracking();
      if (m_getTracking != null) {
        args[39]/* 39 */ = m_getTracking.getId();
      }
    }

    // 40th column
    {
      Appointment.CustomerAgent m_getCustomerServiceAgent = m.getCustomerServiceAgent();
      if (m_getCustomerServiceAgent != null) {
        // customerServiceAgent fills slot 40, the last slot before the optional key.
        args[40]/* 40 */ = CustomerAgentStaticAdapter.serialize(m_getCustomerServiceAgent);
      }
    }

    // If the primary key exists, it is always the last column.
    if(!withoutId) {
          // The key is cast to Number and stored as a Long in the last slot, args[41].
          args[41] = ((Number)m.getId()).longValue();
    }

    return args;
  }

  @NonNull
  @Override
  public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Ride m, boolean withoutId) {
    // Builds a ContentValues of the same column values, keyed by column name, for APIs that take
    // ContentValues. Absent values are stored with putNull, so each column is set to NULL
    // explicitly rather than left out.
    ContentValues values = new ContentValues();

    // 0th column
    values.put("__last_insert", (long)m.getLastInsert());

    // 1th column
    values.put("remoteId", m.getRemoteId());

    // 2th column
    {
      java.util.Date m_getCreated = m.getCreated();
      if (m_getCreated != null) {
        // created is put as the serialized long, the same number bindArgs binds.
        values.put("created", (long)BuiltInSerializers.serializeDate(m_getCreated));
      } else {
        values.putNull("created");
      };
    }

    // 3th column
    {
      java.util.Date m_getModified = m.getModified();
      if (m_getModified != null) {
        values.put("modified", (long)BuiltInSerializers.serializeDate(m_getModified));
      } else {
        values.putNull("modified");
      };
    }

    // 4th column
    {
      Integer m_getV = m.getV();
      if (m_getV != null) {
        // __v is put as an Integer without widening.
        values.put("__v", m_getV);
      } else {
        values.putNull("__v");
      };
    }

    // 5th column
    {
      String m_getKey = m.getKey();
      if (m_getKey != null) {
        // TEXT values go in unchanged under their SQL column names.
        values.put("key", m_getKey);
      } else {
        values.putNull("key");
      };
    }

    // 6th column
    {
      String m_getReference = m.getReference();
      if (m_getReference != null) {
        values.put("reference", m_getReference);
      } else {
        values.putNull("reference");
      };
    }

    // 7th column
    {
      String m_getStatus = m.getStatus();
      if (m_getStatus != null) {
        values.put("status", m_getStatus);
      } else {
        values.putNull("status");
      };
    }

    // 8th column
    {
      String m_getAdditionalData = m.getAdditionalData();
      if (m_getAdditionalData != null) {
        values.put("additionalData", m_getAdditionalData);
      } else {
        values.putNull("additionalData");
      };
    }

    // 9th column
    {
      String m_getStatusReason = m.getStatusReason();
      if (m_getStatusReason != null) {
        values.put("statusReason", m_getStatusReason);
      } else {
        values.putNull("statusReason");
      };
    }

    // 10th column
    {
      Appointment m_getFrom = m.getFrom();
      if (m_getFrom != null) {
        // The keys for from and to carry backquotes because FROM and TO are SQL keywords; every
        // other key is a plain column name.
        values.put("`from`", (long)m_getFrom.getId());
      } else {
        values.putNull("`from`");
      };
    }

    // 11th column
    {
      Appointment m_getTo = m.getTo();
      if (m_getTo != null) {
        values.put("`to`", (long)m_getTo.getId());
      } else {
        values.putNull("`to`");
      };
    }

    // 12th column
    {
      String m_getSite = m.getSite();
      if (m_getSite != null) {
        values.put("site", m_getSite);
      } else {
        values.putNull("site");
      };
    }

    // 13th column
    {
      String m_getDiscountCode = m.getDiscountCode();
      if (m_getDiscountCode != null) {
        values.put("discountCode", m_getDiscountCode);
      } else {
        values.putNull("discountCode");
      };
    }

    // 14th column
    {
      String m_getPassCode = m.getPassCode();
      if (m_getPassCode != null) {
        values.put("passCode", m_getPassCode);
      } else {
        values.putNull("passCode");
      };
    }

    // 15th column
    {
      String m_getCurrency = m.getCurrency();
      if (m_getCurrency != null) {
        values.put("currency", m_getCurrency);
      } else {
        values.putNull("currency");
      };
    }

    // 16th column
    {
      String m_getLocale = m.getLocale();
      if (m_getLocale != null) {
        values.put("locale", m_getLocale);
      } else {
        values.putNull("locale");
      };
    }

    // 17th column
    {
      Time m_getDuration = m.getDuration();
      if (m_getDuration != null) {
        // duration is put as the TEXT from TimeStaticAdapter.
        values.put("duration", TimeStaticAdapter.serialize(m_getDuration));
      } else {
        values.putNull("duration");
      };
    }

    // 18th column
    {
      SpecialOffer m_getSpecialOffer = m.getSpecialOffer();
      if (m_getSpecialOffer != null) {
        values.put("specialOffer", (long)m_getSpecialOffer.getId());
      } else {
        values.putNull("specialOffer");
      };
    }

    // 19th column
    {
      Payment m_getPayment = m.getPayment();
      if (m_getPayment != null) {
        values.put("payment", (long)m_getPayment.getId());
      } else {
        values.putNull("payment");
      };
    }

    // 20th column
    {
      Payment m_getPayout = m.getPayout();
      if (m_getPayout != null) {
        values.put("payout", (long)m_getPayout.getId());
      } else {
        values.putNull("payout");
      };
    }

    // 21th column
    {
      MediaField m_getVoucherField = m.getVoucherField();
      if (m_getVoucherField != null) {
        // The key is the SQL column voucher, not the Java name.
        values.put("voucher", (long)m_getVoucherField.getId());
      } else {
        values.putNull("voucher");
      };
    }

    // 22th column
    {
      Company m_getPrincipal = m.getPrincipal();
      if (m_getPrincipal != null) {
        // principal is put as the String from CompanyStaticAdapter.
        values.put("principal", CompanyStaticAdapter.serialize(m_getPrincipal));
      } else {
        values.putNull("principal");
      };
    }

    // 23th column
    {
      Boolean m_checkInComplete = m.checkInComplete;
      if (m_checkInComplete != null) {
        // Booleans are put as Boolean objects here rather than 1 or 0, leaving that conversion to
        // ContentValues and SQLite.
        values.put("checkInComplete", m_checkInComplete);
      } else {
        values.putNull("checkInComplete");
      };
    }

    // 24th column
    {
      Boolean m_checkOutComplete = m.checkOutComplete;
      if (m_checkOutComplete != null) {
        values.put("checkOutComplete", m_checkOutComplete);
      } else {
        values.putNull("checkOutComplete");
      };
    }

    // 25th column
    {
      Date m_getDate = m.getDate();
      if (m_getDate != null) {
        // date is put as the TEXT from DateStaticAdapter.
        values.put("date", DateStaticAdapter.serialize(m_getDate));
      } else {
        values.putNull("date");
      };
    }

    // 26th column
    {
      Rating m_getAgencyRating = m.getAgencyRating();
      if (m_getAgencyRating != null) {
        values.put("agencyRating", (long)m_getAgencyRating.getId());
      } else {
        values.putNull("agencyRating");
      };
    }

    // 27th column
    {
      java.util.Date m_getPaymentLimit = m.getPaymentLimit();
      if (m_getPaymentLimit != null) {
        values.put("paymentLimit", (long)BuiltInSerializers.serializeDate(m_getPaymentLimit));
      } else {
        values.putNull("paymentLimit");
      };
    }

    // 28th column
    {
      MediaField m_getPictureField = m.getPictureField();
      if (m_getPictureField != null) {
        // pictureField is written under its SQL column name logo.
        values.put("logo", (long)m_getPictureField.getId());
      } else {
        values.putNull("logo");
      };
    }

    // 29th column
    {
      Integer m_getPassengers = m.getPassengers();
      if (m_getPassengers != null) {
        values.put("passengers", m_getPassengers);
      } else {
        values.putNull("passengers");
      };
    }

    // 30th column
    {
      String m_getInstructions = m.getInstructions();
      if (m_getInstructions != null) {
        values.put("instructions", m_getInstructions);
      } else {
        values.putNull("instructions");
      };
    }

    // 31th column
    {
      String m_getPhoneNumber = m.getPhoneNumber();
      if (m_getPhoneNumber != null) {
        values.put("phoneNumber", m_getPhoneNumber);
      } else {
        values.putNull("phoneNumber");
      };
    }

    // 32th column
    {
      Enablable m_getTrackingEnabled = m.getTrackingEnabled();
      if (m_getTrackingEnabled != null) {
        // The adapter's Boolean for the Enablable is put directly under the column tracking.
        values.put("tracking", EnablableStaticAdapter.serialize(m_getTrackingEnabled));
      } else {
        values.putNull("tracking");
      };
    }

    // 33th column
    {
      String m_getOverviewPolyline = m.getOverviewPolyline();
      if (m_getOverviewPolyline != null) {
        values.put("overviewPolyline", m_getOverviewPolyline);
      } else {
        values.putNull("overviewPolyline");
      };
    }

    // 34th column
    {
      Time m_getEstimatedDuration = m.getEstimatedDuration();
      if (m_getEstimatedDuration != null) {
        // estimatedDuration is put as the TEXT from TimeStaticAdapter.
        values.put("estimatedDuration", TimeStaticAdapter.serialize(m_getEstimatedDuration));
      } else {
        values.putNull("estimatedDuration");
      };
    }

    // 35th column
    {
      Car m_getCar = m.getCar();
      if (m_getCar != null) {
        values.put("car", (long)m_getCar.getId());
      } else {
        values.putNull("car");
      };
    }

    // 36th column
    {
      RentRating m_getRating = m.getRating();
      if (m_getRating != null) {
        values.put("rating", (long)m_getRating.getId());
      } else {
        values.putNull("rating");
      };
    }

    // 37th column
    {
      RideDetail m_getDetail = m.getDetail();
      if (m_getDetail != null) {
        values.put("detail", (long)m_getDetail.getId());
      } else {
        values.putNull("detail");
      };
    }

    // 38th column
    {
      // customer is put with no null check; a null customer fails with a NullPointerException.
      values.put("customer", (long)m.getCustomer().getId());
    }

    // 39th column
    {
      RideTracking m_getTracking = m.getTracking();
      if (m_getTracking != null) {
        // The key is rideTracking, the SQL name of the tracking association.
        values.put("rideTracking", (long)m_getTracking.getId());
      } else {
        values.putNull("rideTracking");
      };
    }

    // 40th column
    {
      Appointment.CustomerAgent m_getCustomerServiceAgent = m.getCustomerServiceAgent();
      if (m_getCustomerServiceAgent != null) {
        // customerServiceAgent is put as the String from CustomerAgentStaticAdapter, or as NULL.
        values.put("customerServiceAgent", CustomerAgentStaticAdapter.serialize(m_getCustomerServiceAgent));
      } else {
        values.putNull("customerServiceAgent");
      };
    }

    // If the primary key exists, it is always the last column.
    if(!withoutId) {
          // __id is added only when withoutId is false.
          values.put("__id", (long)m.getId());
    }

    return values;
  }

  /**
   * Rebuilds a Ride from one row laid out like getDefaultResultColumns, beginning at offset.
   * Positions relative to offset: from 10, to 107, site 204, duration 209, specialOffer 210,
   * payment 215, payout 241, voucher 267, principal 271, date 274, agencyRating 275, paymentLimit
   * 288, logo 289, passengers 293, tracking 296, car 299, rating 386, detail 391, customer 405,
   * rideTracking 466, customerServiceAgent 478 and __id 479.
   */
  @NonNull
  @Override
  public Ride newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
    // Each association's width moves the next column along; for instance from at 10 plus its 96
    // joined columns plus 1 puts to at 107, and to at 107 plus 97 puts site at 204. An association
    // is null when its joined __id is NULL, except customer, which is always built. Scalar columns
    // use isNull so NULL stays null.
    Ride instance = new Ride();

    // 0th column __last_insert
    instance.setLastInsert((long)cursor.getLong(offset + 0));

    // 1th column remoteId
    instance.setRemoteId((String)cursor.getString(offset + 1));

    // 2th column created
    instance.setCreated(cursor.isNull(offset + 2) ? null : (java.util.Date)BuiltInSerializers.deserializeDate(cursor.getLong(offset + 2)));

    // 3th column modified
    instance.setModified(cursor.isNull(offset + 3) ? null : (java.util.Date)BuiltInSerializers.deserializeDate(cursor.getLong(offset + 3)));

    // 4th column __v
    instance.setV(cursor.isNull(offset + 4) ? null : (Integer)cursor.getInt(offset + 4));

    // 5th column key
    instance.setKey(cursor.isNull(offset + 5) ? null : (String)cursor.getString(offset + 5));

    // 6th column reference
    instance.setReference(cursor.isNull(offset + 6) ? null : (String)cursor.getString(offset + 6));

    // 7th column status
    instance.setStatus(cursor.isNull(offset + 7) ? null : (String)cursor.getString(offset + 7));

    // 8th column additionalData
    instance.setAdditionalData(cursor.isNull(offset + 8) ? null : (String)cursor.getString(offset + 8));

    // 9th column statusReason
    instance.setStatusReason(cursor.isNull(offset + 9) ? null : (String)cursor.getString(offset + 9));

    // 10th column from
    instance.setFrom(cursor.isNull(offset + 10 + 96) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 10 + 1
    ));

    // 11th column to
    instance.setTo(cursor.isNull(offset + 107 + 96) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 107 + 1
    ));

    // 12th column site
    instance.setSite(cursor.isNull(offset + 204) ? null : (String)cursor.getString(offset + 204));

    // 13th column discountCode
    instance.setDiscountCode(cursor.isNull(offset + 205) ? null : (String)cursor.getString(offset + 205));

    // 14th column passCode
    instance.setPassCode(cursor.isNull(offset + 206) ? null : (String)cursor.getString(offset + 206));

    // 15th column currency
    instance.setCurrency(cursor.isNull(offset + 207) ? null : (String)cursor.getString(offset + 207));

    // 16th column locale
    instance.setLocale(cursor.isNull(offset + 208) ? null : (String)cursor.getString(offset + 208));

    // 17th column duration
    instance.setDuration(cursor.isNull(offset + 209) ? null : (Time)TimeStaticAdapter.deserialize(cursor.getString(offset + 209)));

    // 18th column specialOffer
    instance.setSpecialOffer(cursor.isNull(offset + 210 + 4) ? null : SpecialOffer_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 210 + 1
    ));

    // 19th column payment
    instance.setPayment(cursor.isNull(offset + 215 + 25) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 215 + 1
    ));

    // 20th column payout
    instance.setPayout(cursor.isNull(offset + 241 + 25) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 241 + 1
    ));

    // 21th column voucher
    instance.setVoucherField(cursor.isNull(offset + 267 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 267 + 1
    ));

    // 22th column principal
    instance.setPrincipal(cursor.isNull(offset + 271) ? null : (Company)CompanyStaticAdapter.deserialize(cursor.getString(offset + 271)));

    // 23th column checkInComplete
    instance.checkInComplete = cursor.isNull(offset + 272) ? null : (Boolean)(cursor.getLong(offset + 272) != 0L);

    // 24th column checkOutComplete
    instance.checkOutComplete = cursor.isNull(offset + 273) ? null : (Boolean)(cursor.getLong(offset + 273) != 0L);

    // 25th column date
    instance.setDate(cursor.isNull(offset + 274) ? null : (Date)DateStaticAdapter.deserialize(cursor.getString(offset + 274)));

    // 26th column agencyRating
    instance.setAgencyRating(cursor.isNull(offset + 275 + 12) ? null : Rating_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 275 + 1
    ));

    // 27th column paymentLimit
    instance.setPaymentLimit(cursor.isNull(offset + 288) ? null : (java.util.Date)BuiltInSerializers.deserializeDate(cursor.getLong(offset + 288)));

    // 28th column logo
    instance.setPictureField(cursor.isNull(offset + 289 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 289 + 1
    ));

    // 29th column passengers
    instance.setPassengers(cursor.isNull(offset + 293) ? null : (Integer)cursor.getInt(offset + 293));

    // 30th column instructions
    instance.setInstructions(cursor.isNull(offset + 294) ? null : (String)cursor.getString(offset + 294));

    // 31th column phoneNumber
    instance.setPhoneNumber(cursor.isNull(offset + 295) ? null : (String)cursor.getString(offset + 295));

    // 32th column tracking
    instance.setWalk(cursor.isNull(offset + 296) ? null : (Enablable)EnablableStaticAdapter.deserialize((Boolean)(cursor.getLong(offset + 296) != 0L)));

    // 33th column overviewPolyline
    instance.setOverviewPolyline(cursor.isNull(offset + 297) ? null : (String)cursor.getString(offset + 297));

    // 34th column estimatedDuration
    instance.setEstimatedDuration(cursor.isNull(offset + 298) ? null : (Time)TimeStaticAdapter.deserialize(cursor.getString(offset + 298)));

    // 35th column car
    instance.setCar(cursor.isNull(offset + 299 + 86) ? null : Car_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 299 + 1
    ));

    // 36th column rating
    instance.setRating(cursor.isNull(offset + 386 + 4) ? null : RentRating_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 386 + 1
    ));

    // 37th column detail
    instance.setDetail(cursor.isNull(offset + 391 + 13) ? null : RideDetail_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 391 + 1
    ));

    // 38th column customer
    instance.setCustomer(DriverIdentity_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 405 + 1
    ));

    // 39th column rideTracking
    instance.setTracking(cursor.isNull(offset + 466 + 11) ? null : RideTracking_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 466 + 1
    ));

    // 40th column customerServiceAgent
    instance.setCustomerServiceAgent(cursor.isNull(offset + 478) ? null : (Appointment.CustomerAgent)CustomerAgentStaticAdapter.deserialize(cursor.getString(offset + 478)));

    // If the primary key exists, it is always the last column.
    instance.setId(cursor.getLong(offset + 479));

    // The returned Ride holds freshly built nested models for each association found in the row,
    // with the key read last from position offset + 479.
    return instance;
  }
}
