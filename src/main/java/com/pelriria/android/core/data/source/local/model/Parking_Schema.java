/*
 * Maps the Parking model onto the SQLite table `Parking` through the Orma Schema interface. The
 * constructor builds one ColumnDef for each plain column and one AssociationDef for each foreign
 * key, and each AssociationDef carries a nested schema for the row it points to. The methods then
 * produce the CREATE TABLE, index, INSERT and joined SELECT text, plus the code that moves values
 * between a Parking and a prepared statement, ContentValues, an argument array or a Cursor. Every
 * association is left-joined down its whole tree, so a default query returns 328 columns in the
 * order of getDefaultResultColumns. newModelFromCursor reads that row by fixed offsets, so that
 * column order, the join clause and the nested schemas must stay in step with those numbers. The
 * write paths bind 29 values, or 30 when the row id is included, in the column order of
 * getInsertStatement.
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
import com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Holds the column, association and SQL definitions for Parking rows. There is one shared
 * registered instance, and aliased instances can be built from a column path so that the same
 * table can appear in a query under a distinct name.
 */
public class Parking_Schema
  implements Schema<Parking> {

  /**
   * Shared instance built with a fresh "Parking" path and registered through Schemas. The
   * association readers in this class call the nested schemas' own INSTANCE objects rather than
   * the aliased copies held in the AssociationDefs.
   */
  public static final Parking_Schema INSTANCE = Schemas.register(new Parking_Schema());

  /**
   * Row id column `__id`, flagged primary key, auto value and autoincrement. It is the last of the
   * 328 default result columns and the 30th insert argument, and it is dropped when an insert is
   * built without the row id.
   */
  @NonNull
  public final ColumnDef<Parking, Long> mId;

  /**
   * `__last_insert` INTEGER, flagged INDEXED and created NOT NULL DEFAULT 0. It always comes
   * first: bind position 1, args[0] and cursor offset 0.
   */
  @NonNull
  public final ColumnDef<Parking, Long> mLastInsert;

  /**
   * `remoteId` TEXT, indexed and unique. The table text declares it NOT NULL with ON CONFLICT
   * REPLACE, and convertToArgs rejects a null value before any SQL runs.
   */
  @NonNull
  public final ColumnDef<Parking, String> mRemoteId;

  /**
   * `created` nullable Date, stored in an INTEGER column as the long that BuiltInSerializers
   * produces.
   */
  @NonNull
  public final ColumnDef<Parking, Date> mCreated;

  /**
   * `modified` is stored like created but is also indexed, so queries that filter or order by it
   * can use index_modified_on_Parking.
   */
  @NonNull
  public final ColumnDef<Parking, Date> mModified;

  /**
   * `__v` nullable Integer: bound with bindLong, read back with getInt, and NULL when the model
   * holds null.
   */
  @NonNull
  public final ColumnDef<Parking, Integer> mV;

  /**
   * `key` nullable TEXT, copied unchanged in both directions.
   */
  @NonNull
  public final ColumnDef<Parking, String> mKey;

  /**
   * `reference` nullable TEXT with no index.
   */
  @NonNull
  public final ColumnDef<Parking, String> mReference;

  /**
   * `status` nullable TEXT and the only indexed string column besides remoteId.
   */
  @NonNull
  public final ColumnDef<Parking, String> mStatus;

  /**
   * `additionalData` nullable TEXT, stored exactly as the model's String holds it.
   */
  @NonNull
  public final ColumnDef<Parking, String> mAdditionalData;

  /**
   * `statusReason` nullable TEXT, the last of the ten plain columns that open each row (offsets 0
   * to 9).
   */
  @NonNull
  public final ColumnDef<Parking, String> mStatusReason;

  /**
   * Foreign key `from` to an Appointment `__id`, nullable and indexed. In a read, its key column
   * is followed by the 96 columns of the joined Appointment tree.
   */
  @NonNull
  public final AssociationDef<Parking, Appointment, Appointment_Schema> mFrom;

  /**
   * Second foreign key into Appointment, column `to`, with the same layout as from. It starts at
   * offset 107, right after from's 97 columns.
   */
  @NonNull
  public final AssociationDef<Parking, Appointment, Appointment_Schema> mTo;

  /**
   * `site` nullable TEXT and the first plain column after the two Appointment blocks, at offset
   * 204.
   */
  @NonNull
  public final ColumnDef<Parking, String> mSite;

  /**
   * `discountCode` nullable TEXT at offset 205.
   */
  @NonNull
  public final ColumnDef<Parking, String> mDiscountCode;

  /**
   * `passCode` nullable TEXT at offset 206.
   */
  @NonNull
  public final ColumnDef<Parking, String> mPassCode;

  /**
   * `currency` nullable TEXT at offset 207.
   */
  @NonNull
  public final ColumnDef<Parking, String> mCurrency;

  /**
   * `locale` nullable TEXT at offset 208.
   */
  @NonNull
  public final ColumnDef<Parking, String> mLocale;

  /**
   * `duration` holds a Time value that TimeStaticAdapter converts to and from the TEXT column, at
   * offset 209.
   */
  @NonNull
  public final ColumnDef<Parking, Time> mDuration;

  /**
   * Nullable foreign key `specialOffer`. Its joined row adds 4 columns after the key, with the
   * SpecialOffer `__id` last.
   */
  @NonNull
  public final AssociationDef<Parking, SpecialOffer, SpecialOffer_Schema> mSpecialOffer;

  /**
   * Nullable foreign key `payment` to the Payment table. Its joined block is 25 columns deep
   * because it includes PaymentParams, PaymentMethod and PaymentMethodParams.
   */
  @NonNull
  public final AssociationDef<Parking, Payment, Payment_Schema> mPayment;

  /**
   * Second reference into Payment, column `payout`. It has its own alias and its own 25-column
   * block starting after payment's.
   */
  @NonNull
  public final AssociationDef<Parking, Payment, Payment_Schema> mPayout;

  /**
   * The model accessor is getVoucherField, but the SQL column, ContentValues key and alias path
   * all use the name `voucher`. The joined MediaField adds 3 columns.
   */
  @NonNull
  public final AssociationDef<Parking, MediaField, MediaField_Schema> mVoucherField;

  /**
   * `principal` stores a Company as TEXT through CompanyStaticAdapter instead of as a foreign key,
   * so it adds no join and takes a single column at offset 271.
   */
  @NonNull
  public final ColumnDef<Parking, Company> mPrincipal;

  /**
   * `checkInComplete` is read and written through the model's public field, not an accessor. It is
   * a nullable BOOLEAN column in which any non-zero stored value reads as true.
   */
  @NonNull
  public final ColumnDef<Parking, Boolean> checkInComplete;

  /**
   * `checkOutComplete` follows the same rules as checkInComplete and sits at offset 273.
   */
  @NonNull
  public final ColumnDef<Parking, Boolean> checkOutComplete;

  /**
   * Nullable foreign key `car`. The joined ParkingCar adds 6 columns: last insert, make, model,
   * plate number, VIN and id.
   */
  @NonNull
  public final AssociationDef<Parking, ParkingCar, ParkingCar_Schema> mCar;

  /**
   * Nullable foreign key `rating` to ParkingRating, which adds 4 columns with its id last.
   */
  @NonNull
  public final AssociationDef<Parking, ParkingRating, ParkingRating_Schema> mRating;

  /**
   * Nullable foreign key `detail` to ParkingDetail, whose 14 joined columns cover the day count,
   * amounts and flags and end with its id.
   */
  @NonNull
  public final AssociationDef<Parking, ParkingDetail, ParkingDetail_Schema> mDetail;

  /**
   * The only association without NULLABLE. Its column is NOT NULL, reads build a UserIdentity with
   * no null test, and convertToArgs throws when the customer is missing.
   */
  @NonNull
  public final AssociationDef<Parking, UserIdentity, UserIdentity_Schema> mCustomer;

  /**
   * Table alias taken from the column path, or null when the schema is built with a null path.
   * getEscapedTableAlias quotes it for the FROM clause.
   */
  @Nullable
  private final String $alias;

  /**
   * Qualified names of all 328 selected columns, computed once in the constructor.
   * newModelFromCursor's hard-coded offsets depend on their order.
   */
  private final String[] $defaultResultColumns;

  /**
   * Builds a root schema whose alias comes from a new Aliases path for the table "Parking".
   */
  public Parking_Schema() {
    this(new Aliases().createPath("Parking"));
  }

  /**
   * Builds every column and association. Each association receives a child path so that its joined
   * table, and every table below it, gets an alias of its own. If the path is null, this schema
   * and all nested schemas are built without aliases.
   */
  public Parking_Schema(@Nullable Aliases.ColumnPath $path) {
    $alias = $path != null ? $path.getAlias() : null;
    // $p is reassigned before each association, so each nested schema sees only the path for its
    // own column and target table.
    Aliases.ColumnPath $p;

    // The primary key is read with getLong and has no null branch, because an INTEGER PRIMARY KEY
    // column in SQLite always holds an integer.
    mId = new ColumnDef<Parking, Long>(this, "__id", long.class, "INTEGER",
      ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
      @Override
      @NonNull
      public Long get(@NonNull Parking model) {
        return model.getId();
      }

      @Override
      @NonNull
      public Long getFromCursor(@NonNull OrmaConnection conn,
        @NonNull Cursor cursor,
        int colNo) {
        return cursor.getLong(colNo);
      }

      @Override
      @NonNull
      public Long getSerialized(@NonNull Parking model) {
        return model.getId();
      }
    };

    // The INDEXED flag here matches index___last_insert_on_Parking in getCreateIndexStatements.
    // The value is a primitive long, so it is never bound as NULL.
    mLastInsert = new ColumnDef<Parking, Long>(this, "__last_insert", long.class, "INTEGER",
      ColumnDef.INDEXED) {
      @Override
      @NonNull
      public Long get(@NonNull Parking model) {
        return model.getLastInsert();
      }

      @Override
      @NonNull
      public Long getFromCursor(@NonNull OrmaConnection conn,
        @NonNull Cursor cursor,
        int colNo) {
        return cursor.getLong(colNo);
      }

      @Override
      @NonNull
      public Long getSerialized(@NonNull Parking model) {
        return model.getLastInsert();
      }
    };

    // Combining INDEXED and UNIQUE yields the UNIQUE ON CONFLICT REPLACE clause in the table text,
    // so inserting a second row with an existing remoteId removes the first row.
    mRemoteId = new ColumnDef<Parking, String>(this, "remoteId", String.class, "TEXT",
      ColumnDef.INDEXED | ColumnDef.UNIQUE) {
      @Override
      @NonNull
      public String get(@NonNull Parking model) {
        return model.getRemoteId();
      }

      @Override
      @NonNull
      public String getFromCursor(@NonNull OrmaConnection conn,
        @NonNull Cursor cursor,
        int colNo) {
        return cursor.getString(colNo);
      }

      @Override
      @NonNull
      public String getSerialized(@NonNull Parking model) {
        return model.getRemoteId();
      }
    };

    // Maps between Date and a stored long. getFromCursor turns NULL into null, and getSerialized
    // returns the Long form that bindArgs and convertToArgs also use.
    mCreated = new ColumnDef<Parking, Date>(this, "created", Date.class, "INTEGER",
      ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public Date get(@NonNull Parking model) {
        return model.getCreated();
      }

      @Override
      @Nullable
      public Date getFromCursor(@NonNull OrmaConnection conn,
        @NonNull Cursor cursor,
        int colNo) {
        // Testing isNull first keeps a NULL column from being turned into a Date.
        return cursor.isNull(colNo) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(colNo));
      }

      @Override
      @Nullable
      public Long getSerialized(@NonNull Parking model) {
        return BuiltInSerializers.serializeDate(model.getCreated());
      }
    };

    // Same conversion as created, with INDEXED added to match index_modified_on_Parking.
    mModified = new ColumnDef<Parking, Date>(this, "modified", Date.class, "INTEGER",
      ColumnDef.NULLABLE | ColumnDef.INDEXED) {
      @Override
      @Nullable
      public Date get(@NonNull Parking model) {
        return model.getModified();
      }

      @Override
      @Nullable
      public Date getFromCursor(@NonNull OrmaConnection conn,
        @NonNull Cursor cursor,
        int colNo) {
        return cursor.isNull(colNo) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(colNo));
      }

      @Override
      @Nullable
      public Long getSerialized(@NonNull Parking model) {
        return BuiltInSerializers.serializeDate(model.getModified());
      }
    };

    // Declared as Integer rather than int, so NULL in the column survives a read as null instead
    // of becoming a number.
    mV = new ColumnDef<Parking, Integer>(this, "__v", Integer.class, "INTEGER",
      ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public Integer get(@NonNull Parking model) {
        return model.getV();
      }

      @Override
      @Nullable
      public Integer getFromCursor(@NonNull OrmaConnection conn,
        @NonNull Cursor cursor,
        int colNo) {
        return cursor.isNull(colNo) ? null : cursor.getInt(colNo);
      }

      @Override
      @Nullable
      public Integer getSerialized(@NonNull Parking model) {
        return model.getV();
      }
    };

    // Nullable TEXT. NULL reads as null, and a null in the model is bound as NULL.
    mKey = new ColumnDef<Parking, String>(this, "key", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public String get(@NonNull Parking model) {
        return model.getKey();
      }

      @Override
      @Nullable
      public String getFromCursor(@NonNull OrmaConnection conn,
        @NonNull Cursor cursor,
        int colNo) {
        return cursor.isNull(colNo) ? null : cursor.getString(colNo);
      }

      @Override
      @Nullable
      public String getSerialized(@NonNull Parking model) {
        return model.getKey();
      }
    };

    mReference = new ColumnDef<Parking, String>(this, "reference", String.class, "TEXT",
      ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public String get(@NonNull Parking model) {
        return model.getReference();
      }

      @Override
      @Nullable
      public String getFromCursor(@NonNull OrmaConnection conn,
        @NonNull Cursor cursor,
        int colNo) {
        return cursor.isNull(colNo) ? null : cursor.getString(colNo);
      }

      @Override
      @Nullable
      public String getSerialized(@NonNull Parking model) {
        return model.getReference();
      }
    };

    // Nullable and INDEXED, which produces index_status_on_Parking. Values are stored verbatim.
    mStatus = new ColumnDef<Parking, String>(this, "status", String.class, "TEXT",
      ColumnDef.NULLABLE | ColumnDef.INDEXED) {
      @Override
      @Nullable
      public String get(@NonNull Parking model) {
        return model.getStatus();
      }

      @Override
      @Nullable
      public String getFromCursor(@NonNull OrmaConnection conn,
        @NonNull Cursor cursor,
        int colNo) {
        return cursor.isNull(colNo) ? null : cursor.getString(colNo);
      }

      @Override
      @Nullable
      public String getSerialized(@NonNull Parking model) {
        return model.getStatus();
      }
    };

    // Stored as plain TEXT, so any structure inside the string is up to the callers of the Parking
    // model.
    mAdditionalData = new ColumnDef<Parking, String>(this, "additionalData", String.class, "TEXT",
      ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public String get(@NonNull Parking model) {
        return model.getAdditionalData();
      }

      @Override
      @Nullable
      public String getFromCursor(@NonNull OrmaConnection conn,
        @NonNull Cursor cursor,
        int colNo) {
        return cursor.isNull(colNo) ? null : cursor.getString(colNo);
      }

      @Override
      @Nullable
      public String getSerialized(@NonNull Parking model) {
        return model.getAdditionalData();
      }
    };

    // Nullable TEXT read and written the same way as status, but without an index.
    mStatusReason = new ColumnDef<Parking, String>(this, "statusReason", String.class, "TEXT",
      ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public String get(@NonNull Parking model) {
        return model.getStatusReason();
      }

      @Override
      @Nullable
      public String getFromCursor(@NonNull OrmaConnection conn,
        @NonNull Cursor cursor,
        int colNo) {
        return cursor.isNull(colNo) ? null : cursor.getString(colNo);
      }

      @Override
      @Nullable
      public String getSerialized(@NonNull Parking model) {
        return model.getStatusReason();
      }
    };

    // Child path named after the `from` column and the Appointment table. Both from and to join
    // Appointment, and these distinct paths are what keep their aliases, and so their qualified
    // column names, apart.
    $p = $path != null ? $path.add("from", "Appointment") : null;
    // Flagged NULLABLE and INDEXED and typed INTEGER: the column holds only the Appointment id,
    // while the object is rebuilt from the joined columns.
    mFrom = new AssociationDef<Parking, Appointment, Appointment_Schema>(this, "from",
      Appointment.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED,
      new Appointment_Schema($p)) {
      @Override
      @Nullable
      public Appointment get(@NonNull Parking model) {
        return model.getFrom();
      }

      @Override
      @Nullable
      public Appointment getFromCursor(@NonNull OrmaConnection conn,
        @NonNull Cursor cursor,
        int colNo) {
        // colNo points at the `from` key column. The Appointment columns run from colNo + 1 to
        // colNo + 96, with its `__id` last, and a NULL there means the left join found no
        // Appointment. Example: with colNo 10, the Appointment is parsed from offset 11 and its id
        // is checked at 106.
        return cursor.isNull(colNo + 96)
          ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, colNo + 1);
      }

      @Override
      @Nullable
      public Long getSerialized(@NonNull Parking model) {
        // Only the referenced Appointment's id is stored, so the Appointment row is written
        // separately from this one.
        return model.getFrom().getId();
      }
    };

    // The `to` path gives the second Appointment join and its nested Ticket, Spot, Shuttle, Valet,
    // Address and Rating joins their own aliases.
    $p = $path != null ? $path.add("to", "Appointment") : null;
    mTo = new AssociationDef<Parking, Appointment, Appointment_Schema>(this, "to",
      Appointment.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED,
      new Appointment_Schema($p)) {
      @Override
      @Nullable
      public Appointment get(@NonNull Parking model) {
        return model.getTo();
      }

      @Override
      @Nullable
      public Appointment getFromCursor(@NonNull OrmaConnection conn,
        @NonNull Cursor cursor,
        int colNo) {
        // Same 96-column layout as from. In a default row this block starts at 107, so its
        // Appointment is parsed from 108 and its id is checked at 203.
        return cursor.isNull(colNo + 96)
          ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, colNo + 1);
      }

      @Override
      @Nullable
      public Long getSerialized(@NonNull Parking model) {
        return model.getTo().getId();
      }
    };

    // Nullable TEXT. In the bind and argument order it follows the two Appointment keys, at bind
    // position 13.
    mSite = new ColumnDef<Parking, String>(this, "site", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public String get(@NonNull Parking model) {
        return model.getSite();
      }

      @Override
      @Nullable
      public String getFromCursor(@NonNull OrmaConnection conn,
        @NonNull Cursor cursor,
        int colNo) {
        return cursor.isNull(colNo) ? null : cursor.getString(colNo);
      }

      @Override
      @Nullable
      public String getSerialized(@NonNull Parking model) {
        return model.getSite();
      }
    };

    // Nullable TEXT at bind position 14 and cursor offset 205.
    mDiscountCode = new ColumnDef<Parking, String>(this, "discountCode", String.class, "TEXT",
      ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public String get(@NonNull Parking model) {
        return model.getDiscountCode();
      }

      @Override
      @Nullable
      public String getFromCursor(@NonNull OrmaConnection conn,
        @NonNull Cursor cursor,
        int colNo) {
        return cursor.isNull(colNo) ? null : cursor.getString(colNo);
      }

      @Override
      @Nullable
      public String getSerialized(@NonNull Parking model) {
        return model.getDiscountCode();
      }
    };

    // Nullable TEXT at bind position 15 and cursor offset 206.
    mPassCode = new ColumnDef<Parking, String>(this, "passCode", String.class, "TEXT",
      ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public String get(@NonNull Parking model) {
        return model.getPassCode();
      }

      @Override
      @Nullable
      public String getFromCursor(@NonNull OrmaConnection conn,
        @NonNull Cursor cursor,
        int colNo) {
        return cursor.isNull(colNo) ? null : cursor.getString(colNo);
      }

      @Override
      @Nullable
      public String getSerialized(@NonNull Parking model) {
        return model.getPassCode();
      }
    };

    // Nullable TEXT at bind position 16 and cursor offset 207.
    mCurrency = new ColumnDef<Parking, String>(this, "currency", String.class, "TEXT",
      ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public String get(@NonNull Parking model) {
        return model.getCurrency();
      }

      @Override
      @Nullable
      public String getFromCursor(@NonNull OrmaConnection conn,
        @NonNull Cursor cursor,
        int colNo) {
        return cursor.isNull(colNo) ? null : cursor.getString(colNo);
      }

      @Override
      @Nullable
      public String getSerialized(@NonNull Parking model) {
        return model.getCurrency();
      }
    };

    // Nullable TEXT at bind position 17 and cursor offset 208.
    mLocale = new ColumnDef<Parking, String>(this, "locale", String.class, "TEXT",
      ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public String get(@NonNull Parking model) {
        return model.getLocale();
      }

      @Override
      @Nullable
      public String getFromCursor(@NonNull OrmaConnection conn,
        @NonNull Cursor cursor,
        int colNo) {
        return cursor.isNull(colNo) ? null : cursor.getString(colNo);
      }

      @Override
      @Nullable
      public String getSerialized(@NonNull Parking model) {
        return model.getLocale();
      }
    };

    // The column type is TEXT even though the Java type is Time, because every read and write goes
    // through TimeStaticAdapter.
    mDuration = new ColumnDef<Parking, Time>(this, "duration", Time.class, "TEXT",
      ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public Time get(@NonNull Parking model) {
        return model.getDuration();
      }

      @Override
      @Nullable
      public Time getFromCursor(@NonNull OrmaConnection conn,
        @NonNull Cursor cursor,
        int colNo) {
        // Only non-NULL text is handed to TimeStaticAdapter.deserialize, so the adapter is never
        // given a null on read.
        return cursor.isNull(colNo)
          ? null : TimeStaticAdapter.deserialize(cursor.getString(colNo));
      }

      @Override
      @Nullable
      public String getSerialized(@NonNull Parking model) {
        return TimeStaticAdapter.serialize(model.getDuration());
      }
    };

    // Path for the `specialOffer` key, which gives the SpecialOffer join its alias.
    $p = $path != null ? $path.add("specialOffer", "SpecialOffer") : null;
    mSpecialOffer =
      new AssociationDef<Parking, SpecialOffer, SpecialOffer_Schema>(this, "specialOffer",
        SpecialOffer.class, "INTEGER", ColumnDef.NULLABLE, new SpecialOffer_Schema($p)) {
        @Override
        @Nullable
        public SpecialOffer get(@NonNull Parking model) {
          return model.getSpecialOffer();
        }

        @Override
        @Nullable
        public SpecialOffer getFromCursor(@NonNull OrmaConnection conn,
          @NonNull Cursor cursor,
          int colNo) {
          // SpecialOffer fills colNo + 1 to colNo + 4 (last insert, percentage, tagline, id), so a
          // NULL at colNo + 4 means no offer was joined. Example: key at 210, id at 214.
          return cursor.isNull(colNo + 4)
            ? null : SpecialOffer_Schema.INSTANCE.newModelFromCursor(conn, cursor, colNo + 1);
        }

        @Override
        @Nullable
        public Long getSerialized(@NonNull Parking model) {
          return model.getSpecialOffer().getId();
        }
      };

    // Path named `payment`. It is distinct from the `payout` path even though both target the
    // Payment table.
    $p = $path != null ? $path.add("payment", "Payment") : null;
    mPayment = new AssociationDef<Parking, Payment, Payment_Schema>(this, "payment", Payment.class,
      "INTEGER", ColumnDef.NULLABLE, new Payment_Schema($p)) {
      @Override
      @Nullable
      public Payment get(@NonNull Parking model) {
        return model.getPayment();
      }

      @Override
      @Nullable
      public Payment getFromCursor(@NonNull OrmaConnection conn,
        @NonNull Cursor cursor,
        int colNo) {
        // The Payment block is 25 columns: the Payment row, its PaymentParams, that row's
        // PaymentMethod and the method's params, with the Payment `__id` last. Example: key at
        // 215, Payment parsed from 216, id checked at 240.
        return cursor.isNull(colNo + 25)
          ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, colNo + 1);
      }

      @Override
      @Nullable
      public Long getSerialized(@NonNull Parking model) {
        return model.getPayment().getId();
      }
    };

    // Payout reuses the Payment table, so this `payout` path is what lets the FROM clause join
    // Payment, PaymentParams, PaymentMethod and PaymentMethodParams a second time under new
    // aliases.
    $p = $path != null ? $path.add("payout", "Payment") : null;
    mPayout = new AssociationDef<Parking, Payment, Payment_Schema>(this, "payout", Payment.class,
      "INTEGER", ColumnDef.NULLABLE, new Payment_Schema($p)) {
      @Override
      @Nullable
      public Payment get(@NonNull Parking model) {
        return model.getPayout();
      }

      @Override
      @Nullable
      public Payment getFromCursor(@NonNull OrmaConnection conn,
        @NonNull Cursor cursor,
        int colNo) {
        // Same 25-column layout as payment. With the key at 241, the Payment is parsed from 242
        // and its id is checked at 266.
        return cursor.isNull(colNo + 25)
          ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, colNo + 1);
      }

      @Override
      @Nullable
      public Long getSerialized(@NonNull Parking model) {
        return model.getPayout().getId();
      }
    };

    // The path uses the column name `voucher`, matching the SQL, while the field and getter use
    // VoucherField.
    $p = $path != null ? $path.add("voucher", "MediaField") : null;
    mVoucherField =
      new AssociationDef<Parking, MediaField, MediaField_Schema>(this, "voucher", MediaField.class,
        "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema($p)) {
        @Override
        @Nullable
        public MediaField get(@NonNull Parking model) {
          return model.getVoucherField();
        }

        @Override
        @Nullable
        public MediaField getFromCursor(@NonNull OrmaConnection conn,
          @NonNull Cursor cursor,
          int colNo) {
          // The MediaField block is last insert, unique id and id, so colNo + 3 is the id.
          // Example: key at 267, id at 270.
          return cursor.isNull(colNo + 3)
            ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, colNo + 1);
        }

        @Override
        @Nullable
        public Long getSerialized(@NonNull Parking model) {
          return model.getVoucherField().getId();
        }
      };

    // A TEXT column holding CompanyStaticAdapter's string form of the Company. It is not a
    // reference to another table.
    mPrincipal = new ColumnDef<Parking, Company>(this, "principal", Company.class, "TEXT",
      ColumnDef.NULLABLE) {
      @Override
      @Nullable
      public Company get(@NonNull Parking model) {
        return model.getPrincipal();
      }

      @Override
      @Nullable
      public Company getFromCursor(@NonNull OrmaConnection conn,
        @NonNull Cursor cursor,
        int colNo) {
        // CompanyStaticAdapter.deserialize only runs for non-NULL text, and NULL yields a null
        // principal.
        return cursor.isNull(colNo)
          ? null : CompanyStaticAdapter.deserialize(cursor.getString(colNo));
      }

      @Override
      @Nullable
      public String getSerialized(@NonNull Parking model) {
        return CompanyStaticAdapter.serialize(model.getPrincipal());
      }
    };

    // Stored as BOOLEAN and read with getLong: 0 gives false, any other value gives true, and NULL
    // gives null.
    checkInComplete =
      new ColumnDef<Parking, Boolean>(this, "checkInComplete", Boolean.class, "BOOLEAN",
        ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public Boolean get(@NonNull Parking model) {
          return model.checkInComplete;
        }

        @Override
        @Nullable
        public Boolean getFromCursor(@NonNull OrmaConnection conn,
          @NonNull Cursor cursor,
          int colNo) {
          return cursor.isNull(colNo) ? null : cursor.getLong(colNo) != 0;
        }

        @Override
        @Nullable
        public Boolean getSerialized(@NonNull Parking model) {
          return model.checkInComplete;
        }
      };

    // Same conversion as checkInComplete, one column later at offset 273.
    checkOutComplete =
      new ColumnDef<Parking, Boolean>(this, "checkOutComplete", Boolean.class, "BOOLEAN",
        ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public Boolean get(@NonNull Parking model) {
          return model.checkOutComplete;
        }

        @Override
        @Nullable
        public Boolean getFromCursor(@NonNull OrmaConnection conn,
          @NonNull Cursor cursor,
          int colNo) {
          return cursor.isNull(colNo) ? null : cursor.getLong(colNo) != 0;
        }

        @Override
        @Nullable
        public Boolean getSerialized(@NonNull Parking model) {
          return model.checkOutComplete;
        }
      };

    // Path for the `car` key and its ParkingCar join.
    $p = $path != null ? $path.add("car", "ParkingCar") : null;
    mCar = new AssociationDef<Parking, ParkingCar, ParkingCar_Schema>(this, "car", ParkingCar.class,
      "INTEGER", ColumnDef.NULLABLE, new ParkingCar_Schema($p)) {
      @Override
      @Nullable
      public ParkingCar get(@NonNull Parking model) {
        return model.getCar();
      }

      @Override
      @Nullable
      public ParkingCar getFromCursor(@NonNull OrmaConnection conn,
        @NonNull Cursor cursor,
        int colNo) {
        // ParkingCar fills colNo + 1 to colNo + 6 with its id last. Example: key at 274,
        // ParkingCar parsed from 275, id checked at 280.
        return cursor.isNull(colNo + 6)
          ? null : ParkingCar_Schema.INSTANCE.newModelFromCursor(conn, cursor, colNo + 1);
      }

      @Override
      @Nullable
      public Long getSerialized(@NonNull Parking model) {
        return model.getCar().getId();
      }
    };

    // Path for the `rating` key. This ParkingRating join is separate from the Rating tables joined
    // under each Appointment.
    $p = $path != null ? $path.add("rating", "ParkingRating") : null;
    mRating =
      new AssociationDef<Parking, ParkingRating, ParkingRating_Schema>(this, "rating",
        ParkingRating.class, "INTEGER", ColumnDef.NULLABLE, new ParkingRating_Schema($p)) {
        @Override
        @Nullable
        public ParkingRating get(@NonNull Parking model) {
          return model.getRating();
        }

        @Override
        @Nullable
        public ParkingRating getFromCursor(@NonNull OrmaConnection conn,
          @NonNull Cursor cursor,
          int colNo) {
          // ParkingRating holds last insert, score, comments and id, so the id is at colNo + 4.
          // Example: key at 281, id at 285.
          return cursor.isNull(colNo + 4)
            ? null : ParkingRating_Schema.INSTANCE.newModelFromCursor(conn, cursor, colNo + 1);
        }

        @Override
        @Nullable
        public Long getSerialized(@NonNull Parking model) {
          return model.getRating().getId();
        }
      };

    // Path for the `detail` key and its ParkingDetail join.
    $p = $path != null ? $path.add("detail", "ParkingDetail") : null;
    mDetail =
      new AssociationDef<Parking, ParkingDetail, ParkingDetail_Schema>(this, "detail",
        ParkingDetail.class, "INTEGER", ColumnDef.NULLABLE, new ParkingDetail_Schema($p)) {
        @Override
        @Nullable
        public ParkingDetail get(@NonNull Parking model) {
          return model.getDetail();
        }

        @Override
        @Nullable
        public ParkingDetail getFromCursor(@NonNull OrmaConnection conn,
          @NonNull Cursor cursor,
          int colNo) {
          // ParkingDetail's 14 columns end with its id at colNo + 14. Example: key at 286, id at
          // 300, which is why the customer key lands at 301.
          return cursor.isNull(colNo + 14)
            ? null : ParkingDetail_Schema.INSTANCE.newModelFromCursor(conn, cursor, colNo + 1);
        }

        @Override
        @Nullable
        public Long getSerialized(@NonNull Parking model) {
          return model.getDetail().getId();
        }
      };

    $p = $path != null ? $path.add("customer", "UserIdentity") : null;
    // Flags 0 mean neither nullable nor indexed, which matches `customer` INTEGER NOT NULL in the
    // table text. Its index is absent from getCreateIndexStatements.
    mCustomer =
      new AssociationDef<Parking, UserIdentity, UserIdentity_Schema>(this, "customer",
        UserIdentity.class, "INTEGER", 0, new UserIdentity_Schema($p)) {
        @Override
        @NonNull
        public UserIdentity get(@NonNull Parking model) {
          return model.getCustomer();
        }

        @Override
        @NonNull
        public UserIdentity getFromCursor(@NonNull OrmaConnection conn,
          @NonNull Cursor cursor,
          int colNo) {
          // There is no null test, so a UserIdentity, including its nested Address, is always
          // built from colNo + 1. In a default row that is offset 302.
          return UserIdentity_Schema.INSTANCE.newModelFromCursor(conn, cursor, colNo + 1);
        }

        @Override
        @NonNull
        public Long getSerialized(@NonNull Parking model) {
          return model.getCustomer().getId();
        }
      };

    // The order is the table's own columns in getColumns order, except that each association key
    // is followed at once by every column of its joined row. Nested associations are walked depth
    // first, key before row, and each joined row ends with its own `__id`. Adding, removing or
    // moving an entry here or in a nested schema shifts every offset hard-coded in
    // newModelFromCursor and in the association readers.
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
      mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mPostalCode
        .getQualifiedName(),
      mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mId
        .getQualifiedName(),
      mFrom.associationSchema.mTicket.associationSchema.mEnabled.getQualifiedName(),
      mFrom.associationSchema.mTicket.associationSchema.mId.getQualifiedName(),
      mFrom.associationSchema.mShuttle.getQualifiedName(),
      mFrom.associationSchema.mShuttle.associationSchema.mLastInsert.getQualifiedName(),
      mFrom.associationSchema.mShuttle.associationSchema.mPeople.getQualifiedName(),
      mFrom.associationSchema.mShuttle.associationSchema.mDuration.getQualifiedName(),
      mFrom.associationSchema.mShuttle.associationSchema.mSchedule.getQualifiedName(),
      mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mLastInsert
        .getQualifiedName(),
      mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mType
        .getQualifiedName(),
      mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mInterval
        .getQualifiedName(),
      mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mId
        .getQualifiedName(),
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
      mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mLastInsert
        .getQualifiedName(),
      mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m1
        .getQualifiedName(),
      mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m2
        .getQualifiedName(),
      mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m3
        .getQualifiedName(),
      mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m4
        .getQualifiedName(),
      mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m5
        .getQualifiedName(),
      mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mId
        .getQualifiedName(),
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
      mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mPostalCode
        .getQualifiedName(),
      mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mId
        .getQualifiedName(),
      mTo.associationSchema.mTicket.associationSchema.mEnabled.getQualifiedName(),
      mTo.associationSchema.mTicket.associationSchema.mId.getQualifiedName(),
      mTo.associationSchema.mShuttle.getQualifiedName(),
      mTo.associationSchema.mShuttle.associationSchema.mLastInsert.getQualifiedName(),
      mTo.associationSchema.mShuttle.associationSchema.mPeople.getQualifiedName(),
      mTo.associationSchema.mShuttle.associationSchema.mDuration.getQualifiedName(),
      mTo.associationSchema.mShuttle.associationSchema.mSchedule.getQualifiedName(),
      mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mLastInsert
        .getQualifiedName(),
      mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mType
        .getQualifiedName(),
      mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mInterval
        .getQualifiedName(),
      mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mId
        .getQualifiedName(),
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
      mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mLastInsert
        .getQualifiedName(),
      mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m1
        .getQualifiedName(),
      mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m2
        .getQualifiedName(),
      mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m3
        .getQualifiedName(),
      mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m4
        .getQualifiedName(),
      mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m5
        .getQualifiedName(),
      mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mId
        .getQualifiedName(),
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
      mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mLastInsert
        .getQualifiedName(),
      mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mBrandCode
        .getQualifiedName(),
      mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams
        .getQualifiedName(),
      mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mLastInsert
        .getQualifiedName(),
      mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mBrandCode
        .getQualifiedName(),
      mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mMerchant
        .getQualifiedName(),
      mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mMerchantReference
        .getQualifiedName(),
      mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mShopperReference
        .getQualifiedName(),
      mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.m3ds
        .getQualifiedName(),
      mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId
        .getQualifiedName(),
      mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mBrowserInfo
        .getQualifiedName(),
      mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId
        .getQualifiedName(),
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
      mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mLastInsert
        .getQualifiedName(),
      mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mBrandCode
        .getQualifiedName(),
      mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams
        .getQualifiedName(),
      mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mLastInsert
        .getQualifiedName(),
      mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mBrandCode
        .getQualifiedName(),
      mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mMerchant
        .getQualifiedName(),
      mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mMerchantReference
        .getQualifiedName(),
      mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mShopperReference
        .getQualifiedName(),
      mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.m3ds
        .getQualifiedName(),
      mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId
        .getQualifiedName(),
      mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mBrowserInfo
        .getQualifiedName(),
      mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId
        .getQualifiedName(),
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
      mCar.getQualifiedName(),
      mCar.associationSchema.mLastInsert.getQualifiedName(),
      mCar.associationSchema.mMake.getQualifiedName(),
      mCar.associationSchema.mModel.getQualifiedName(),
      mCar.associationSchema.mPlateNumber.getQualifiedName(),
      mCar.associationSchema.mVin.getQualifiedName(),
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
      mDetail.associationSchema.mPass.getQualifiedName(),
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
      mCustomer.associationSchema.mId.getQualifiedName(),
      mId.getQualifiedName(),
    };
  }

  @Override
  @NonNull
  public Class<Parking> getModelClass() {
    return Parking.class;
  }

  /**
   * Returns the alias chosen from the constructor path, or null when the schema was built without
   * one.
   */
  @Override
  @Nullable
  public String getTableAlias() {
    return $alias;
  }

  @Override
  @NonNull
  public String getTableName() {
    return "Parking";
  }

  /**
   * Wraps the alias in backticks for use in SQL. With no alias the result is null, not an empty
   * string.
   */
  @Override
  @Nullable
  public String getEscapedTableAlias() {
    return $alias != null ? "`" + $alias + "`" : null;
  }

  @Override
  @NonNull
  public String getEscapedTableName() {
    return "`Parking`";
  }

  /**
   * Returns the array built in the constructor directly, so every query using the defaults sees
   * the same instance.
   */
  @Override
  @NonNull
  public String[] getDefaultResultColumns() {
    return $defaultResultColumns;
  }

  /**
   * The primary key is mId, the `__id` column, which getColumns and the insert column list both
   * place last.
   */
  @Override
  @NonNull
  public ColumnDef<Parking, Long> getPrimaryKey() {
    return mId;
  }

  /**
   * Builds the FROM clause for the default SELECT: Parking under its alias, then one LEFT OUTER
   * JOIN per association and nested association, each on key column = joined `__id`. Left joins
   * keep Parking rows whose nullable keys are NULL, and the NULL ids they yield are what the
   * readers test. Repeated tables stay apart through per-path aliases: Appointment twice, Spot
   * four times, MediaField three times, Address three times, and Payment with its three parameter
   * tables twice. Each nested join comes after its parent join because its ON condition names the
   * parent's alias.
   */
  @Override
  @NonNull
  public String getSelectFromTableClause() {
    return "`Parking` AS " + getEscapedTableAlias() + " "
      + "LEFT OUTER JOIN `Appointment` AS " + mFrom.associationSchema.getEscapedTableAlias()
      + " ON " + mFrom.getQualifiedName() + " = " + mFrom.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `MediaField` AS " + mFrom.associationSchema.mPictureField.associationSchema.getEscapedTableAlias()
      + " ON " + mFrom.associationSchema.mPictureField.getQualifiedName() + " = " + mFrom.associationSchema.mPictureField.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `Ticket` AS " + mFrom.associationSchema.mTicket.associationSchema.getEscapedTableAlias()
      + " ON " + mFrom.associationSchema.mTicket.getQualifiedName() + " = " + mFrom.associationSchema.mTicket.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `Spot` AS " + mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.getEscapedTableAlias()
      + " ON " + mFrom.associationSchema.mTicket.associationSchema.mSpot.getQualifiedName() + " = " + mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `AppointmentShuttle` AS " + mFrom.associationSchema.mShuttle.associationSchema.getEscapedTableAlias()
      + " ON " + mFrom.associationSchema.mShuttle.getQualifiedName() + " = " + mFrom.associationSchema.mShuttle.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `AppointmentShuttleSchedule` AS " + mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.getEscapedTableAlias()
      + " ON " + mFrom.associationSchema.mShuttle.associationSchema.mSchedule.getQualifiedName() + " = " + mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `Spot` AS " + mFrom.associationSchema.mSpot.associationSchema.getEscapedTableAlias()
      + " ON " + mFrom.associationSchema.mSpot.getQualifiedName() + " = " + mFrom.associationSchema.mSpot.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `AppointmentValet` AS " + mFrom.associationSchema.mValet.associationSchema.getEscapedTableAlias()
      + " ON " + mFrom.associationSchema.mValet.getQualifiedName() + " = " + mFrom.associationSchema.mValet.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `Address` AS " + mFrom.associationSchema.mAddress.associationSchema.getEscapedTableAlias()
      + " ON " + mFrom.associationSchema.mAddress.getQualifiedName() + " = " + mFrom.associationSchema.mAddress.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `Rating` AS " + mFrom.associationSchema.mRating.associationSchema.getEscapedTableAlias()
      + " ON " + mFrom.associationSchema.mRating.getQualifiedName() + " = " + mFrom.associationSchema.mRating.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `RatingDistribution` AS " + mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.getEscapedTableAlias()
      + " ON " + mFrom.associationSchema.mRating.associationSchema.mDistribution.getQualifiedName() + " = " + mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `Appointment` AS " + mTo.associationSchema.getEscapedTableAlias()
      + " ON " + mTo.getQualifiedName() + " = " + mTo.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `MediaField` AS " + mTo.associationSchema.mPictureField.associationSchema.getEscapedTableAlias()
      + " ON " + mTo.associationSchema.mPictureField.getQualifiedName() + " = " + mTo.associationSchema.mPictureField.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `Ticket` AS " + mTo.associationSchema.mTicket.associationSchema.getEscapedTableAlias()
      + " ON " + mTo.associationSchema.mTicket.getQualifiedName() + " = " + mTo.associationSchema.mTicket.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `Spot` AS " + mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.getEscapedTableAlias()
      + " ON " + mTo.associationSchema.mTicket.associationSchema.mSpot.getQualifiedName() + " = " + mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `AppointmentShuttle` AS " + mTo.associationSchema.mShuttle.associationSchema.getEscapedTableAlias()
      + " ON " + mTo.associationSchema.mShuttle.getQualifiedName() + " = " + mTo.associationSchema.mShuttle.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `AppointmentShuttleSchedule` AS " + mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.getEscapedTableAlias()
      + " ON " + mTo.associationSchema.mShuttle.associationSchema.mSchedule.getQualifiedName() + " = " + mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `Spot` AS " + mTo.associationSchema.mSpot.associationSchema.getEscapedTableAlias()
      + " ON " + mTo.associationSchema.mSpot.getQualifiedName() + " = " + mTo.associationSchema.mSpot.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `AppointmentValet` AS " + mTo.associationSchema.mValet.associationSchema.getEscapedTableAlias()
      + " ON " + mTo.associationSchema.mValet.getQualifiedName() + " = " + mTo.associationSchema.mValet.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `Address` AS " + mTo.associationSchema.mAddress.associationSchema.getEscapedTableAlias()
      + " ON " + mTo.associationSchema.mAddress.getQualifiedName() + " = " + mTo.associationSchema.mAddress.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `Rating` AS " + mTo.associationSchema.mRating.associationSchema.getEscapedTableAlias()
      + " ON " + mTo.associationSchema.mRating.getQualifiedName() + " = " + mTo.associationSchema.mRating.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `RatingDistribution` AS " + mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.getEscapedTableAlias()
      + " ON " + mTo.associationSchema.mRating.associationSchema.mDistribution.getQualifiedName() + " = " + mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `SpecialOffer` AS " + mSpecialOffer.associationSchema.getEscapedTableAlias()
      + " ON " + mSpecialOffer.getQualifiedName() + " = " + mSpecialOffer.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `Payment` AS " + mPayment.associationSchema.getEscapedTableAlias()
      + " ON " + mPayment.getQualifiedName() + " = " + mPayment.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `PaymentParams` AS " + mPayment.associationSchema.mParams.associationSchema.getEscapedTableAlias()
      + " ON " + mPayment.associationSchema.mParams.getQualifiedName() + " = " + mPayment.associationSchema.mParams.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `PaymentMethod` AS " + mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias()
      + " ON " + mPayment.associationSchema.mParams.associationSchema.mMethod.getQualifiedName() + " = " + mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `PaymentMethodParams` AS " + mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.getEscapedTableAlias()
      + " ON " + mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName() + " = " + mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `Payment` AS " + mPayout.associationSchema.getEscapedTableAlias()
      + " ON " + mPayout.getQualifiedName() + " = " + mPayout.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `PaymentParams` AS " + mPayout.associationSchema.mParams.associationSchema.getEscapedTableAlias()
      + " ON " + mPayout.associationSchema.mParams.getQualifiedName() + " = " + mPayout.associationSchema.mParams.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `PaymentMethod` AS " + mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias()
      + " ON " + mPayout.associationSchema.mParams.associationSchema.mMethod.getQualifiedName() + " = " + mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `PaymentMethodParams` AS " + mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.getEscapedTableAlias()
      + " ON " + mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName() + " = " + mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `MediaField` AS " + mVoucherField.associationSchema.getEscapedTableAlias()
      + " ON " + mVoucherField.getQualifiedName() + " = " + mVoucherField.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `ParkingCar` AS " + mCar.associationSchema.getEscapedTableAlias()
      + " ON " + mCar.getQualifiedName() + " = " + mCar.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `ParkingRating` AS " + mRating.associationSchema.getEscapedTableAlias()
      + " ON " + mRating.getQualifiedName() + " = " + mRating.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `ParkingDetail` AS " + mDetail.associationSchema.getEscapedTableAlias()
      + " ON " + mDetail.getQualifiedName() + " = " + mDetail.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `UserIdentity` AS " + mCustomer.associationSchema.getEscapedTableAlias()
      + " ON " + mCustomer.getQualifiedName() + " = " + mCustomer.associationSchema.mId.getQualifiedName()
      + " LEFT OUTER JOIN `Address` AS " + mCustomer.associationSchema.mAddress.associationSchema.getEscapedTableAlias()
      + " ON " + mCustomer.associationSchema.mAddress.getQualifiedName() + " = " + mCustomer.associationSchema.mAddress.associationSchema.mId.getQualifiedName();
  }

  /**
   * Column order matches getColumns, with `__id` last. remoteId and `__id` use ON CONFLICT
   * REPLACE, so a duplicate of either replaces the old row. Every reference column cascades
   * updates and deletes from the referenced `__id` whenever SQLite enforces foreign keys. Among
   * the references only customer is NOT NULL; dates are INTEGER, the two flags BOOLEAN, and
   * duration and principal TEXT.
   */
  @Override
  @NonNull
  public String getCreateTableStatement() {
    return "CREATE TABLE `Parking` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `__v` INTEGER , `key` TEXT , `reference` TEXT , `status` TEXT , `additionalData` TEXT , `statusReason` TEXT , `from` INTEGER REFERENCES `Appointment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `to` INTEGER REFERENCES `Appointment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `site` TEXT , `discountCode` TEXT , `passCode` TEXT , `currency` TEXT , `locale` TEXT , `duration` TEXT , `specialOffer` INTEGER REFERENCES `SpecialOffer`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `payment` INTEGER REFERENCES `Payment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `payout` INTEGER REFERENCES `Payment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `voucher` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `principal` TEXT , `checkInComplete` BOOLEAN , `checkOutComplete` BOOLEAN , `car` INTEGER REFERENCES `ParkingCar`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `rating` INTEGER REFERENCES `ParkingRating`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `detail` INTEGER REFERENCES `ParkingDetail`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `customer` INTEGER NOT NULL REFERENCES `UserIdentity`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
  }

  /**
   * Creates one index for each column flagged INDEXED: __last_insert, remoteId, modified, status,
   * from and to.
   */
  @Override
  @NonNull
  public List<String> getCreateIndexStatements() {
    return Arrays.asList(
      "CREATE INDEX `index___last_insert_on_Parking` ON `Parking` (`__last_insert`)",

      "CREATE INDEX `index_remoteId_on_Parking` ON `Parking` (`remoteId`)",

      "CREATE INDEX `index_modified_on_Parking` ON `Parking` (`modified`)",

      "CREATE INDEX `index_status_on_Parking` ON `Parking` (`status`)",

      "CREATE INDEX `index_from_on_Parking` ON `Parking` (`from`)",

      "CREATE INDEX `index_to_on_Parking` ON `Parking` (`to`)"
    );
  }

  /**
   * IF EXISTS makes the drop succeed even when the table was never created.
   */
  @Override
  @NonNull
  public String getDropTableStatement() {
    return "DROP TABLE IF EXISTS `Parking`";
  }

  /**
   * Returns the 30 table columns in insert and bind order, from __last_insert first to `__id`
   * last. Associations appear only as their key columns, not as their joined rows.
   */
  @Override
  @NonNull
  public List<ColumnDef<Parking, ?>> getColumns() {
    return Arrays.<ColumnDef<Parking, ?>>asList(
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
      mCar,
      mRating,
      mDetail,
      mCustomer,
      mId
    );
  }

  /**
   * Builds INSERT, an optional OR clause, then the column and placeholder lists. Example: conflict
   * code 5 with withoutRowid false yields INSERT OR REPLACE INTO `Parking` with 30 columns ending
   * in `__id` and 30 placeholders.
   */
  @Override
  @NonNull
  public String getInsertStatement(@OnConflict int $conflictAlgorithm, boolean withoutRowid) {
    StringBuilder $sb = new StringBuilder();
    $sb.append("INSERT");
    // Maps the OnConflict code to a SQLite keyword: 0 none, 1 ROLLBACK, 2 ABORT, 3 FAIL, 4 IGNORE,
    // 5 REPLACE. Any other code throws IllegalArgumentException. An explicit OR clause overrides
    // the table's own ON CONFLICT REPLACE on remoteId and `__id` for that statement.
    switch ($conflictAlgorithm) {
      case 0:
        // do nothing
        break;
      case 5:
        $sb.append(" OR REPLACE");
        break;
      case 1:
        $sb.append(" OR ROLLBACK");
        break;
      case 4:
        $sb.append(" OR IGNORE");
        break;
      case 2:
        $sb.append(" OR ABORT");
        break;
      case 3:
        $sb.append(" OR FAIL");
        break;
      default:
        throw new IllegalArgumentException(
          "Invalid OnConflict algorithm: " + $conflictAlgorithm
        );
    }
    // Without the row id, `__id` and its placeholder are dropped, leaving 29 of each, so SQLite
    // assigns the id. bindArgs and convertToArgs leave out the same final slot.
    if (withoutRowid) {
      $sb.append(" INTO `Parking` (`__last_insert`,`remoteId`,`created`,`modified`,`__v`,`key`,`reference`,`status`,`additionalData`,`statusReason`,`from`,`to`,`site`,`discountCode`,`passCode`,`currency`,`locale`,`duration`,`specialOffer`,`payment`,`payout`,`voucher`,`principal`,`checkInComplete`,`checkOutComplete`,`car`,`rating`,`detail`,`customer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    } else {
      $sb.append(" INTO `Parking` (`__last_insert`,`remoteId`,`created`,`modified`,`__v`,`key`,`reference`,`status`,`additionalData`,`statusReason`,`from`,`to`,`site`,`discountCode`,`passCode`,`currency`,`locale`,`duration`,`specialOffer`,`payment`,`payout`,`voucher`,`principal`,`checkInComplete`,`checkOutComplete`,`car`,`rating`,`detail`,`customer`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    }
    return $sb.toString();
  }

  /**
   * Binds a Parking to a statement built by getInsertStatement with the same withoutRowid.
   * Positions 1 to 29 follow column order, and position 30 carries `__id` only when the row id is
   * kept. Absent nullable values bind NULL, associations bind their target's id, dates bind their
   * serialized long, Time and Company bind adapter text, and the two flags bind 1 or 0.
   */
  @Override
  public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
    @NonNull Parking model, boolean withoutRowid) {
    // Statement positions are 1-based: __last_insert is position 1 here but args[0] in
    // convertToArgs and offset 0 in newModelFromCursor.
    stmt.bindLong(1, model.getLastInsert());
    // remoteId and, at the end, customer are bound without a NULL branch, matching their NOT NULL
    // columns.
    stmt.bindString(2, model.getRemoteId());
    // Each nullable column below follows the same pattern: bind the converted value when present,
    // otherwise bindNull at the same position, so every placeholder gets a value.
    if (model.getCreated() != null) {
      stmt.bindLong(3, BuiltInSerializers.serializeDate(model.getCreated()));
    } else {
      stmt.bindNull(3);
    }
    if (model.getModified() != null) {
      stmt.bindLong(4, BuiltInSerializers.serializeDate(model.getModified()));
    } else {
      stmt.bindNull(4);
    }
    if (model.getV() != null) {
      stmt.bindLong(5, model.getV());
    } else {
      stmt.bindNull(5);
    }
    if (model.getKey() != null) {
      stmt.bindString(6, model.getKey());
    } else {
      stmt.bindNull(6);
    }
    if (model.getReference() != null) {
      stmt.bindString(7, model.getReference());
    } else {
      stmt.bindNull(7);
    }
    if (model.getStatus() != null) {
      stmt.bindString(8, model.getStatus());
    } else {
      stmt.bindNull(8);
    }
    if (model.getAdditionalData() != null) {
      stmt.bindString(9, model.getAdditionalData());
    } else {
      stmt.bindNull(9);
    }
    if (model.getStatusReason() != null) {
      stmt.bindString(10, model.getStatusReason());
    } else {
      stmt.bindNull(10);
    }
    // Only the associated Appointment's id is bound. A null association binds NULL, and the left
    // join then reads that Appointment back as null.
    if (model.getFrom() != null) {
      stmt.bindLong(11, model.getFrom().getId());
    } else {
      stmt.bindNull(11);
    }
    if (model.getTo() != null) {
      stmt.bindLong(12, model.getTo().getId());
    } else {
      stmt.bindNull(12);
    }
    if (model.getSite() != null) {
      stmt.bindString(13, model.getSite());
    } else {
      stmt.bindNull(13);
    }
    if (model.getDiscountCode() != null) {
      stmt.bindString(14, model.getDiscountCode());
    } else {
      stmt.bindNull(14);
    }
    if (model.getPassCode() != null) {
      stmt.bindString(15, model.getPassCode());
    } else {
      stmt.bindNull(15);
    }
    if (model.getCurrency() != null) {
      stmt.bindString(16, model.getCurrency());
    } else {
      stmt.bindNull(16);
    }
    if (model.getLocale() != null) {
      stmt.bindString(17, model.getLocale());
    } else {
      stmt.bindNull(17);
    }
    // Duration goes through TimeStaticAdapter.serialize, the same conversion used by getSerialized
    // and convertToContentValues.
    if (model.getDuration() != null) {
      stmt.bindString(18, TimeStaticAdapter.serialize(model.getDuration()));
    } else {
      stmt.bindNull(18);
    }
    if (model.getSpecialOffer() != null) {
      stmt.bindLong(19, model.getSpecialOffer().getId());
    } else {
      stmt.bindNull(19);
    }
    if (model.getPayment() != null) {
      stmt.bindLong(20, model.getPayment().getId());
    } else {
      stmt.bindNull(20);
    }
    if (model.getPayout() != null) {
      stmt.bindLong(21, model.getPayout().getId());
    } else {
      stmt.bindNull(21);
    }
    if (model.getVoucherField() != null) {
      stmt.bindLong(22, model.getVoucherField().getId());
    } else {
      stmt.bindNull(22);
    }
    // The Company is bound as the text CompanyStaticAdapter produces, at position 23.
    if (model.getPrincipal() != null) {
      stmt.bindString(23, CompanyStaticAdapter.serialize(model.getPrincipal()));
    } else {
      stmt.bindNull(23);
    }
    // The Boolean is unboxed to 1 or 0 because the statement binds it as a long. Example: true
    // binds 1 at position 24.
    if (model.checkInComplete != null) {
      stmt.bindLong(24, model.checkInComplete ? 1 : 0);
    } else {
      stmt.bindNull(24);
    }
    if (model.checkOutComplete != null) {
      stmt.bindLong(25, model.checkOutComplete ? 1 : 0);
    } else {
      stmt.bindNull(25);
    }
    if (model.getCar() != null) {
      stmt.bindLong(26, model.getCar().getId());
    } else {
      stmt.bindNull(26);
    }
    if (model.getRating() != null) {
      stmt.bindLong(27, model.getRating().getId());
    } else {
      stmt.bindNull(27);
    }
    if (model.getDetail() != null) {
      stmt.bindLong(28, model.getDetail().getId());
    } else {
      stmt.bindNull(28);
    }
    stmt.bindLong(29, model.getCustomer().getId()); // Parking.mCustomer
    // Position 30 exists only in the statement form that lists `__id`, so it is bound only when
    // withoutRowid is false.
    if (!withoutRowid) {
      stmt.bindLong(30, model.getId());
    }
  }

  /**
   * Builds a Parking from one joined row whose Parking columns start at offset. Plain columns are
   * read directly. Each association first checks the last column of its block, the joined row's
   * `__id`, for NULL, then has the nested schema parse from key + 1. The fixed numbers below must
   * match getDefaultResultColumns, ending with `__id` at 327 in a 328-column row.
   */
  @Override
  @NonNull
  public Parking newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
    int offset) {
    Parking model = new Parking();
    // Offsets 0 to 9 are the ten plain columns from __last_insert to statusReason. remoteId at
    // offset 1 is read without a NULL test because its column is NOT NULL.
    model.setLastInsert(cursor.getLong(offset + 0));
    model.setRemoteId(cursor.getString(offset + 1));
    // The isNull test keeps a NULL created value null instead of converting it into a Date.
    model.setCreated(cursor.isNull(offset + 2) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 2)));
    model.setModified(cursor.isNull(offset + 3) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 3)));
    model.setV(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
    model.setKey(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    model.setReference(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    model.setStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    model.setAdditionalData(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    model.setStatusReason(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    // The from key is at 10 and its Appointment spans 11 to 106, so the null test at 10 + 96 looks
    // at the Appointment `__id`.
    model
      .setFrom(cursor.isNull(offset + 10 + 96) ? null : Appointment_Schema.INSTANCE
        .newModelFromCursor(conn, cursor, offset + 10 + 1));
    // The to key is at 107, which is 10 + 1 + 96; its Appointment is parsed from 108 and its id is
    // checked at 203.
    model.setTo(cursor.isNull(offset + 107 + 96) ? null : Appointment_Schema.INSTANCE
      .newModelFromCursor(conn, cursor, offset + 107 + 1));
    // Site through duration occupy 204 to 209, right after to's block ends at 203.
    model.setSite(cursor.isNull(offset + 204) ? null : cursor.getString(offset + 204));
    model.setDiscountCode(cursor.isNull(offset + 205) ? null : cursor.getString(offset + 205));
    model.setPassCode(cursor.isNull(offset + 206) ? null : cursor.getString(offset + 206));
    model.setCurrency(cursor.isNull(offset + 207) ? null : cursor.getString(offset + 207));
    model.setLocale(cursor.isNull(offset + 208) ? null : cursor.getString(offset + 208));
    model.setDuration(cursor.isNull(offset + 209)
      ? null : TimeStaticAdapter.deserialize(cursor.getString(offset + 209)));
    // The specialOffer key is at 210 and the offer columns are 211 to 214, with the id last.
    model.setSpecialOffer(
      cursor.isNull(offset + 210 + 4) ? null : SpecialOffer_Schema.INSTANCE
        .newModelFromCursor(conn, cursor, offset + 210 + 1));
    // The payment key is at 215, which is 210 + 1 + 4; its Payment block runs 216 to 240.
    model.setPayment(cursor.isNull(offset + 215 + 25) ? null : Payment_Schema.INSTANCE
      .newModelFromCursor(conn, cursor, offset + 215 + 1));
    // The payout key is at 241, which is 215 + 1 + 25; its Payment id is at 266.
    model.setPayout(cursor.isNull(offset + 241 + 25) ? null : Payment_Schema.INSTANCE
      .newModelFromCursor(conn, cursor, offset + 241 + 1));
    // The voucher key is at 267, and MediaField occupies 268 to 270.
    model
      .setVoucherField(cursor.isNull(offset + 267 + 3) ? null : MediaField_Schema.INSTANCE
        .newModelFromCursor(conn, cursor, offset + 267 + 1));
    // Principal, checkInComplete and checkOutComplete are single columns at 271, 272 and 273.
    model.setPrincipal(
      cursor.isNull(offset + 271) ? null : CompanyStaticAdapter.deserialize(cursor.getString(
        offset + 271)));
    // The public fields are assigned directly. A NULL column stays null, and any non-zero value
    // becomes true.
    model.checkInComplete =
      cursor.isNull(offset + 272) ? null : cursor.getLong(offset + 272) != 0;
    model.checkOutComplete =
      cursor.isNull(offset + 273) ? null : cursor.getLong(offset + 273) != 0;
    // The car key is at 274, and ParkingCar occupies 275 to 280.
    model.setCar(
      cursor.isNull(offset + 274 + 6) ? null : ParkingCar_Schema.INSTANCE.newModelFromCursor(conn,
        cursor, offset + 274 + 1));
    // The rating key is at 281, which is 274 + 1 + 6; its ParkingRating id is at 285.
    model.setRating(cursor.isNull(offset + 281 + 4) ? null : ParkingRating_Schema.INSTANCE
      .newModelFromCursor(conn, cursor, offset + 281 + 1));
    // The detail key is at 286, and its ParkingDetail id is at 300.
    model.setDetail(cursor.isNull(offset + 286 + 14) ? null : ParkingDetail_Schema.INSTANCE
      .newModelFromCursor(conn, cursor, offset + 286 + 1));
    // The customer key is at 301. Its UserIdentity, nested Address included, fills 302 to 326 and
    // is built without a null test.
    model.setCustomer(UserIdentity_Schema.INSTANCE
      .newModelFromCursor(conn, cursor, offset + 301 + 1));
    // `__id` is the last column at 327, that is 301 + 1 + 25 customer columns, read with getLong
    // and no null test.
    model.setId(cursor.getLong(offset + 327));
    return model;
  }

  /**
   * Produces the same values as bindArgs, keyed by column name for inserts or updates that take
   * ContentValues. A missing nullable value becomes an explicit putNull, so writing these values
   * sets that column to NULL instead of leaving its old value.
   */
  @Override
  @NonNull
  public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
    @NonNull Parking model, boolean withoutRowid) {
    ContentValues values = new ContentValues();
    // remoteId is put without a null branch, like in bindArgs; only convertToArgs checks it.
    values.put("__last_insert", model.getLastInsert());
    values.put("remoteId", model.getRemoteId());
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
    if (model.getV() != null) {
      values.put("__v", model.getV());
    } else {
      values.putNull("__v");
    }
    if (model.getKey() != null) {
      values.put("key", model.getKey());
    } else {
      values.putNull("key");
    }
    if (model.getReference() != null) {
      values.put("reference", model.getReference());
    } else {
      values.putNull("reference");
    }
    if (model.getStatus() != null) {
      values.put("status", model.getStatus());
    } else {
      values.putNull("status");
    }
    if (model.getAdditionalData() != null) {
      values.put("additionalData", model.getAdditionalData());
    } else {
      values.putNull("additionalData");
    }
    if (model.getStatusReason() != null) {
      values.put("statusReason", model.getStatusReason());
    } else {
      values.putNull("statusReason");
    }
    // Keys are SQL column names, so associations go under their key column names, such as "from"
    // here and "voucher" below, with only the target's id as the value.
    if (model.getFrom() != null) {
      values.put("from", model.getFrom().getId());
    } else {
      values.putNull("from");
    }
    if (model.getTo() != null) {
      values.put("to", model.getTo().getId());
    } else {
      values.putNull("to");
    }
    if (model.getSite() != null) {
      values.put("site", model.getSite());
    } else {
      values.putNull("site");
    }
    if (model.getDiscountCode() != null) {
      values.put("discountCode", model.getDiscountCode());
    } else {
      values.putNull("discountCode");
    }
    if (model.getPassCode() != null) {
      values.put("passCode", model.getPassCode());
    } else {
      values.putNull("passCode");
    }
    if (model.getCurrency() != null) {
      values.put("currency", model.getCurrency());
    } else {
      values.putNull("currency");
    }
    if (model.getLocale() != null) {
      values.put("locale", model.getLocale());
    } else {
      values.putNull("locale");
    }
    // Duration is put as TimeStaticAdapter text, the same form the TEXT column holds.
    if (model.getDuration() != null) {
      values.put("duration", TimeStaticAdapter.serialize(model.getDuration()));
    } else {
      values.putNull("duration");
    }
    if (model.getSpecialOffer() != null) {
      values.put("specialOffer", model.getSpecialOffer().getId());
    } else {
      values.putNull("specialOffer");
    }
    if (model.getPayment() != null) {
      values.put("payment", model.getPayment().getId());
    } else {
      values.putNull("payment");
    }
    if (model.getPayout() != null) {
      values.put("payout", model.getPayout().getId());
    } else {
      values.putNull("payout");
    }
    if (model.getVoucherField() != null) {
      values.put("voucher", model.getVoucherField().getId());
    } else {
      values.putNull("voucher");
    }
    // The Company is put as its CompanyStaticAdapter text under "principal".
    if (model.getPrincipal() != null) {
      values.put("principal", CompanyStaticAdapter.serialize(model.getPrincipal()));
    } else {
      values.putNull("principal");
    }
    // The Boolean object is put as is, whereas bindArgs and convertToArgs turn it into 1 or 0.
    if (model.checkInComplete != null) {
      values.put("checkInComplete", model.checkInComplete);
    } else {
      values.putNull("checkInComplete");
    }
    if (model.checkOutComplete != null) {
      values.put("checkOutComplete", model.checkOutComplete);
    } else {
      values.putNull("checkOutComplete");
    }
    if (model.getCar() != null) {
      values.put("car", model.getCar().getId());
    } else {
      values.putNull("car");
    }
    if (model.getRating() != null) {
      values.put("rating", model.getRating().getId());
    } else {
      values.putNull("rating");
    }
    if (model.getDetail() != null) {
      values.put("detail", model.getDetail().getId());
    } else {
      values.putNull("detail");
    }
    // customer is put with no null branch, matching its NOT NULL column.
    values.put("customer", model.getCustomer().getId()); // Parking.mCustomer
    // `__id` is included only when the caller keeps the row id, mirroring the 30-column insert.
    if (!withoutRowid) {
      values.put("__id", model.getId());
    }
    return values;
  }

  /**
   * Builds the positional arguments for the insert text as an Object array. Absent nullable values
   * are left as the array's default null. A null remoteId or customer throws
   * IllegalArgumentException naming the field, before the array is returned.
   */
  @Override
  @NonNull
  public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Parking model,
    boolean withoutRowid) {
    // The size matches the placeholder count of getInsertStatement for the same withoutRowid: 29
    // or 30.
    Object[] args = new Object[withoutRowid ? 29 : 30];
    args[0] = model.getLastInsert();
    // remoteId is checked before it is stored, since its column is NOT NULL and has no null branch
    // here.
    if (model.getRemoteId() == null) {
      throw new IllegalArgumentException(
        "Parking.mRemoteId must not be null, or use @Nullable to declare it as NULL"
      );
    }
    args[1] = model.getRemoteId();
    // Indexes are 0-based, one below the bindArgs positions. Example: created is args[2] here and
    // bind position 3.
    if (model.getCreated() != null) {
      args[2] = BuiltInSerializers.serializeDate(model.getCreated());
    }
    if (model.getModified() != null) {
      args[3] = BuiltInSerializers.serializeDate(model.getModified());
    }
    if (model.getV() != null) {
      args[4] = model.getV();
    }
    if (model.getKey() != null) {
      args[5] = model.getKey();
    }
    if (model.getReference() != null) {
      args[6] = model.getReference();
    }
    if (model.getStatus() != null) {
      args[7] = model.getStatus();
    }
    if (model.getAdditionalData() != null) {
      args[8] = model.getAdditionalData();
    }
    if (model.getStatusReason() != null) {
      args[9] = model.getStatusReason();
    }
    // Associations contribute only their target's id, so a null association leaves a null slot.
    if (model.getFrom() != null) {
      args[10] = model.getFrom().getId();
    }
    if (model.getTo() != null) {
      args[11] = model.getTo().getId();
    }
    if (model.getSite() != null) {
      args[12] = model.getSite();
    }
    if (model.getDiscountCode() != null) {
      args[13] = model.getDiscountCode();
    }
    if (model.getPassCode() != null) {
      args[14] = model.getPassCode();
    }
    if (model.getCurrency() != null) {
      args[15] = model.getCurrency();
    }
    if (model.getLocale() != null) {
      args[16] = model.getLocale();
    }
    // Duration is converted through TimeStaticAdapter exactly as in bindArgs.
    if (model.getDuration() != null) {
      args[17] = TimeStaticAdapter.serialize(model.getDuration());
    }
    if (model.getSpecialOffer() != null) {
      args[18] = model.getSpecialOffer().getId();
    }
    if (model.getPayment() != null) {
      args[19] = model.getPayment().getId();
    }
    if (model.getPayout() != null) {
      args[20] = model.getPayout().getId();
    }
    if (model.getVoucherField() != null) {
      args[21] = model.getVoucherField().getId();
    }
    if (model.getPrincipal() != null) {
      args[22] = CompanyStaticAdapter.serialize(model.getPrincipal());
    }
    // The flags become Integer 1 or 0, matching bindArgs rather than the Boolean that
    // convertToContentValues stores.
    if (model.checkInComplete != null) {
      args[23] = model.checkInComplete ? 1 : 0;
    }
    if (model.checkOutComplete != null) {
      args[24] = model.checkOutComplete ? 1 : 0;
    }
    if (model.getCar() != null) {
      args[25] = model.getCar().getId();
    }
    if (model.getRating() != null) {
      args[26] = model.getRating().getId();
    }
    if (model.getDetail() != null) {
      args[27] = model.getDetail().getId();
    }
    // customer is checked only when its slot is reached, after the earlier fields have already
    // been converted; a null customer throws because its column is NOT NULL.
    if (model.getCustomer() == null) {
      throw new IllegalArgumentException(
        "Parking.mCustomer must not be null, or use @Nullable to declare it as NULL"
      );
    }
    args[28] = model.getCustomer().getId();
    // args[29] holds `__id` and exists only in the 30-slot form.
    if (!withoutRowid) {
      args[29] = model.getId();
    }
    return args;
  }
}
