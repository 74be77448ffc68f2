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
import com.pelriria.android.core.data.api.local.adapter.DistanceStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Implements Orma's Schema contract for Rent; every column and association definition is final and
 * built once in the constructor, so an instance is fixed after construction, and each instance
 * carries its own table alias so the same schema can appear at the top of a query or nested inside
 * another schema's join tree.
 */
public class Rent_Schema implements Schema<Rent> {
    /**
     * Shared instance built with the root path "Rent"; this file reads nested rows through the
     * INSTANCE of each target schema in the same way, because reading by cursor position needs no
     * alias.
     */
    public static final Rent_Schema INSTANCE;
    /**
     * Maps __last_insert, created as INTEGER NOT NULL DEFAULT 0 and indexed; it is position 0 both
     * in the insert column list and in the flattened result row.
     */
    public final ColumnDef<Rent, Long> mLastInsert;
    /**
     * Maps remoteId, created as TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, so inserting a Rent
     * whose remoteId already exists makes SQLite delete the old row and store the new one instead
     * of failing.
     */
    public final ColumnDef<Rent, String> mRemoteId;
    /**
     * Dates are kept as INTEGER; BuiltInSerializers turns the Date into a long on write and back
     * into a Date on read, and a null Date becomes SQL NULL.
     */
    public final ColumnDef<Rent, Date> mCreated;
    public final ColumnDef<Rent, Date> mModified;
    /**
     * Maps the __v column as a nullable Integer; it is read with getInt and written with bindLong
     * after widening to long.
     */
    public final ColumnDef<Rent, Integer> mV;
    /**
     * Key, reference, status, additionalData and statusReason below are plain nullable TEXT
     * columns whose readers turn SQL NULL into a Java null before calling getString.
     */
    public final ColumnDef<Rent, String> mKey;
    public final ColumnDef<Rent, String> mReference;
    public final ColumnDef<Rent, String> mStatus;
    public final ColumnDef<Rent, String> mAdditionalData;
    public final ColumnDef<Rent, String> mStatusReason;
    /**
     * Primary key of the table; its name __id is what every foreign key pointing at Rent and every
     * join in other schemas compares against.
     */
    public final ColumnDef<Rent, Long> mId;
    /**
     * Two associations share the Appointment table; they are told apart by their column names
     * "from" and "to" and by the separate alias paths given to their nested Appointment_Schema
     * instances.
     */
    public final AssociationDef<Rent, Appointment, Appointment_Schema> mFrom;
    public final AssociationDef<Rent, Appointment, Appointment_Schema> mTo;
    /**
     * Site, discountCode, passCode, currency and locale are nullable TEXT columns read and written
     * without conversion.
     */
    public final ColumnDef<Rent, String> mSite;
    public final ColumnDef<Rent, String> mDiscountCode;
    public final ColumnDef<Rent, String> mPassCode;
    public final ColumnDef<Rent, String> mCurrency;
    public final ColumnDef<Rent, String> mLocale;
    /**
     * Duration is a Time value stored as TEXT; TimeStaticAdapter does both directions, so changing
     * that adapter's format changes how rows already on disk are read.
     */
    public final ColumnDef<Rent, Time> mDuration;
    /**
     * The remaining AssociationDef fields each store the target row's __id as an INTEGER foreign
     * key with ON UPDATE CASCADE ON DELETE CASCADE in the table DDL.
     */
    public final AssociationDef<Rent, SpecialOffer, SpecialOffer_Schema> mSpecialOffer;
    public final AssociationDef<Rent, Payment, Payment_Schema> mPayment;
    /**
     * Payout reuses the Payment table and Payment_Schema; only the column name "payout" and its
     * own alias path keep it separate from mPayment in the join and in the row layout.
     */
    public final AssociationDef<Rent, Payment, Payment_Schema> mPayout;
    /**
     * Stored in the column named "voucher", not a name derived from the field, so SQL and
     * ContentValues keys must use "voucher".
     */
    public final AssociationDef<Rent, MediaField, MediaField_Schema> mVoucherField;
    /**
     * Principal is a Company value flattened to TEXT by CompanyStaticAdapter rather than stored as
     * a foreign key, so no join is made for it.
     */
    public final ColumnDef<Rent, Company> mPrincipal;
    /**
     * These two Boolean flags are read and written as public fields of Rent, not through getters
     * and setters, and are stored as BOOLEAN holding 1, 0 or NULL.
     */
    public final ColumnDef<Rent, Boolean> checkInComplete;
    public final ColumnDef<Rent, Boolean> checkOutComplete;
    /**
     * Three Price values are each serialized to TEXT by PriceStaticAdapter; additionalMileage is
     * typed as Price too and uses the same adapter.
     */
    public final ColumnDef<Rent, Price> mPrice;
    public final ColumnDef<Rent, Price> mAdditionalPrice;
    public final ColumnDef<Rent, Price> mAdditionalMileage;
    public final AssociationDef<Rent, RentDeposit, RentDeposit_Schema> mDeposit;
    public final AssociationDef<Rent, Car, Car_Schema> mCar;
    public final AssociationDef<Rent, RentRating, RentRating_Schema> mRating;
    public final AssociationDef<Rent, RentDetail, RentDetail_Schema> mDetail;
    /**
     * Customer is the only association created without ColumnDef.NULLABLE, which is why the DDL
     * gives its column NOT NULL and the cursor reader never checks it for NULL.
     */
    public final AssociationDef<Rent, DriverIdentity, DriverIdentity_Schema> mCustomer;
    /**
     * Mileage is a Distance stored as TEXT via DistanceStaticAdapter, sitting just before __id at
     * the end of the flattened row.
     */
    public final ColumnDef<Rent, Distance> mMileage;
    /**
     * Holds the 466 qualified column names selected by default, flattened depth-first through
     * every association; newModelFromCursor relies on this exact order for its offsets.
     */
    @NonNull
    private final String[] $defaultResultColumns;
    /**
     * Alias given by the column path, or null when the schema was built without a path; every
     * qualified name and join alias comes from it.
     */
    @Nullable
    private final String $alias;

    static {
        // Runs once when the class loads; Schemas.register returns the instance it was given,
        // which becomes the shared INSTANCE.
        INSTANCE = Schemas.register(new Rent_Schema());
    }

    /**
     * Builds a schema rooted at a fresh Aliases path for "Rent", so this instance and its nested
     * association schemas all get aliases.
     */
    public Rent_Schema() {
        this(new Aliases().createPath("Rent"));
    }

    /**
     * The path decides every alias: each association below extends it with its own column name and
     * target type, so nested schemas get distinct aliases even when two of them join the same
     * table.
     */
    public Rent_Schema(@Nullable Aliases.ColumnPath columnPath) {
        // With a null path the alias stays null, and each nested schema below is also built with a
        // null path.
        this.$alias = columnPath != null ? columnPath.getAlias() : null;
        // Flags make __id the primary key, a value filled in automatically, and AUTOINCREMENT,
        // matching the DDL's INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT.
        this.mId = new ColumnDef<Rent, Long>(this, "__id", Long.TYPE, "INTEGER", ColumnDef.PRIMARY_KEY | (ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT)) {
            @Override
            @NonNull
            public Long get(@NonNull Rent rent) {
                return rent.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                // No NULL check is made because a primary key always holds an integer; the long is
                // boxed to match the Long type of the column.
                return Long.valueOf(cursor.getLong(i));
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Rent rent) {
                return rent.getId();
            }
        };
        // Indexed, not nullable; its reader and writer pass the long through unchanged, so a
        // missing value only arises from the DDL default of 0.
        this.mLastInsert = new ColumnDef<Rent, Long>(this, "__last_insert", Long.TYPE, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull Rent rent) {
                return rent.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                return Long.valueOf(cursor.getLong(i));
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Rent rent) {
                return rent.getLastInsert();
            }
        };
        // Flagged INDEXED and UNIQUE, which yields both an index statement below and the UNIQUE ON
        // CONFLICT REPLACE clause in the table DDL.
        this.mRemoteId = new ColumnDef<Rent, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
            @Override
            @NonNull
            public String get(@NonNull Rent rent) {
                return rent.getRemoteId();
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                // Reads without a NULL check since the column is NOT NULL in the DDL.
                return cursor.getString(i);
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Rent rent) {
                return rent.getRemoteId();
            }
        };
        // Nullable and not indexed; the modified column below differs only by also being indexed.
        this.mCreated = new ColumnDef<Rent, Date>(this, "created", Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Date get(@NonNull Rent rent) {
                return rent.getCreated();
            }

            @Override
            @Nullable
            public Date getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                // A NULL cell gives null; otherwise the stored long is turned back into a Date,
                // the inverse of the write path in getSerialized.
                return cursor.isNull(i) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(i));
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Rent rent) {
                // Returns the long form that is written to the INTEGER column, not the Date that
                // get returns.
                return BuiltInSerializers.serializeDate(rent.getCreated());
            }
        };
        // Indexed so queries filtering or ordering Rent rows by modified can use
        // index_modified_on_Rent.
        this.mModified = new ColumnDef<Rent, Date>(this, "modified", Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public Date get(@NonNull Rent rent) {
                return rent.getModified();
            }

            @Override
            @Nullable
            public Date getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                return cursor.isNull(i) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(i));
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Rent rent) {
                return BuiltInSerializers.serializeDate(rent.getModified());
            }
        };
        // Boxed Integer type allows null, which the plain long columns above cannot hold.
        this.mV = new ColumnDef<Rent, Integer>(this, "__v", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Integer get(@NonNull Rent rent) {
                return rent.getV();
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                // isNull is checked first because getInt would yield 0 for NULL, which could not
                // be told apart from a stored zero.
                return cursor.isNull(i) ? null : Integer.valueOf(cursor.getInt(i));
            }

            @Override
            @Nullable
            public Integer getSerialized(@NonNull Rent rent) {
                return rent.getV();
            }
        };
        // String columns repeat one pattern: the value in the model, the storage value and the
        // cursor value are the same String, with NULL mapped to null.
        this.mKey = new ColumnDef<Rent, String>(this, "key", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Rent rent) {
                return rent.getKey();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                return cursor.isNull(i) ? null : cursor.getString(i);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent rent) {
                return rent.getKey();
            }
        };
        this.mReference = new ColumnDef<Rent, String>(this, "reference", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Rent rent) {
                return rent.getReference();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                return cursor.isNull(i) ? null : cursor.getString(i);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent rent) {
                return rent.getReference();
            }
        };
        // Status is the only plain TEXT column besides remoteId that is indexed, giving
        // index_status_on_Rent.
        this.mStatus = new ColumnDef<Rent, String>(this, "status", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public String get(@NonNull Rent rent) {
                return rent.getStatus();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                return cursor.isNull(i) ? null : cursor.getString(i);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent rent) {
                return rent.getStatus();
            }
        };
        this.mAdditionalData = new ColumnDef<Rent, String>(this, "additionalData", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Rent rent) {
                return rent.getAdditionalData();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                return cursor.isNull(i) ? null : cursor.getString(i);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent rent) {
                return rent.getAdditionalData();
            }
        };
        this.mStatusReason = new ColumnDef<Rent, String>(this, "statusReason", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Rent rent) {
                return rent.getStatusReason();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                return cursor.isNull(i) ? null : cursor.getString(i);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent rent) {
                return rent.getStatusReason();
            }
        };
        // Stored as the Appointment __id in column "from", indexed and nullable; the nested
        // Appointment_Schema gets the path segment "from" so its alias differs from the one used
        // for "to".
        this.mFrom = new AssociationDef<Rent, Appointment, Appointment_Schema>(this, "from", Appointment.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED, new Appointment_Schema(columnPath != null ? columnPath.add("from", "Appointment") : null)) {
            @Override
            @Nullable
            public Appointment get(@NonNull Rent rent) {
                return rent.getFrom();
            }

            @Override
            @Nullable
            public Appointment getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                // i is the position of the "from" foreign key in the flattened row; the
                // Appointment's columns start at i + 1 and its __id sits 93 places after i, so
                // with i = 10 the check reads position 103, which the LEFT OUTER JOIN leaves NULL
                // when no Appointment matched.
                return cursor.isNull(93 + i) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(connection, cursor, i + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Rent rent) {
                // Returns the Appointment's __id, the value written to the "from" column, rather
                // than the Appointment object that get returns.
                return rent.getFrom().getId();
            }
        };
        // Same shape as mFrom but under the path segment "to", so its nested tables get their own
        // aliases in the join clause.
        this.mTo = new AssociationDef<Rent, Appointment, Appointment_Schema>(this, "to", Appointment.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED, new Appointment_Schema(columnPath != null ? columnPath.add("to", "Appointment") : null)) {
            @Override
            @Nullable
            public Appointment get(@NonNull Rent rent) {
                return rent.getTo();
            }

            @Override
            @Nullable
            public Appointment getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                // The To slice mirrors the From slice 94 places later: foreign key at 104,
                // Appointment columns from 105, and its __id at 104 + 93 = 197.
                return cursor.isNull(93 + i) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(connection, cursor, i + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Rent rent) {
                return rent.getTo().getId();
            }
        };
        this.mSite = new ColumnDef<Rent, String>(this, "site", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Rent rent) {
                return rent.getSite();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                return cursor.isNull(i) ? null : cursor.getString(i);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent rent) {
                return rent.getSite();
            }
        };
        this.mDiscountCode = new ColumnDef<Rent, String>(this, "discountCode", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Rent rent) {
                return rent.getDiscountCode();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                return cursor.isNull(i) ? null : cursor.getString(i);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent rent) {
                return rent.getDiscountCode();
            }
        };
        this.mPassCode = new ColumnDef<Rent, String>(this, "passCode", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Rent rent) {
                return rent.getPassCode();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                return cursor.isNull(i) ? null : cursor.getString(i);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent rent) {
                return rent.getPassCode();
            }
        };
        this.mCurrency = new ColumnDef<Rent, String>(this, "currency", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Rent rent) {
                return rent.getCurrency();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                return cursor.isNull(i) ? null : cursor.getString(i);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent rent) {
                return rent.getCurrency();
            }
        };
        this.mLocale = new ColumnDef<Rent, String>(this, "locale", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Rent rent) {
                return rent.getLocale();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                return cursor.isNull(i) ? null : cursor.getString(i);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent rent) {
                return rent.getLocale();
            }
        };
        // Time is written as TEXT; null durations are bound as NULL by the converters below rather
        // than passed to the adapter.
        this.mDuration = new ColumnDef<Rent, Time>(this, "duration", Time.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Time get(@NonNull Rent rent) {
                return rent.getDuration();
            }

            @Override
            @Nullable
            public Time getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                // Adapter is only called for non-NULL cells, so it never receives a null string
                // from this reader.
                return cursor.isNull(i) ? null : TimeStaticAdapter.deserialize(cursor.getString(i));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent rent) {
                return TimeStaticAdapter.serialize(rent.getDuration());
            }
        };
        // Not indexed, unlike from and to, so only the two Appointment foreign keys have indexes
        // among the associations.
        this.mSpecialOffer = new AssociationDef<Rent, SpecialOffer, SpecialOffer_Schema>(this, "specialOffer", SpecialOffer.class, "INTEGER", ColumnDef.NULLABLE, new SpecialOffer_Schema(columnPath != null ? columnPath.add("specialOffer", "SpecialOffer") : null)) {
            @Override
            @Nullable
            public SpecialOffer get(@NonNull Rent rent) {
                return rent.getSpecialOffer();
            }

            @Override
            @Nullable
            public SpecialOffer getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                // SpecialOffer contributes four columns after its foreign key, ending in its __id;
                // with i = 204 the check reads position 208.
                return cursor.isNull(i + 4) ? null : SpecialOffer_Schema.INSTANCE.newModelFromCursor(connection, cursor, i + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Rent rent) {
                return rent.getSpecialOffer().getId();
            }
        };
        // The nested Payment_Schema gets the path segment "payment"; mPayout below uses "payout",
        // so their joined Payment tables have different aliases.
        this.mPayment = new AssociationDef<Rent, Payment, Payment_Schema>(this, "payment", Payment.class, "INTEGER", ColumnDef.NULLABLE, new Payment_Schema(columnPath != null ? columnPath.add("payment", "Payment") : null)) {
            @Override
            @Nullable
            public Payment get(@NonNull Rent rent) {
                return rent.getPayment();
            }

            @Override
            @Nullable
            public Payment getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                // Payment's slice is 24 columns long, ending in its __id; with i = 209 the check
                // reads position 233.
                return cursor.isNull(i + 24) ? null : Payment_Schema.INSTANCE.newModelFromCursor(connection, cursor, i + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Rent rent) {
                return rent.getPayment().getId();
            }
        };
        this.mPayout = new AssociationDef<Rent, Payment, Payment_Schema>(this, "payout", Payment.class, "INTEGER", ColumnDef.NULLABLE, new Payment_Schema(columnPath != null ? columnPath.add("payout", "Payment") : null)) {
            @Override
            @Nullable
            public Payment get(@NonNull Rent rent) {
                return rent.getPayout();
            }

            @Override
            @Nullable
            public Payment getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                // Same 24-column Payment layout as mPayment; with i = 234 the NULL check reads
                // position 258.
                return cursor.isNull(i + 24) ? null : Payment_Schema.INSTANCE.newModelFromCursor(connection, cursor, i + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Rent rent) {
                return rent.getPayout().getId();
            }
        };
        // Column name "voucher" is also the path segment, so the MediaField joined here is aliased
        // apart from the other MediaField joins.
        this.mVoucherField = new AssociationDef<Rent, MediaField, MediaField_Schema>(this, "voucher", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(columnPath != null ? columnPath.add("voucher", "MediaField") : null)) {
            @Override
            @Nullable
            public MediaField get(@NonNull Rent rent) {
                return rent.getVoucherField();
            }

            @Override
            @Nullable
            public MediaField getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                // MediaField has three columns here, last insert, unique id and __id; with i = 259
                // the check reads position 262.
                return cursor.isNull(i + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(connection, cursor, i + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Rent rent) {
                return rent.getVoucherField().getId();
            }
        };
        // Stored as TEXT, so the Company is kept inline in the Rent row and the join clause has no
        // entry for it.
        this.mPrincipal = new ColumnDef<Rent, Company>(this, "principal", Company.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Company get(@NonNull Rent rent) {
                return rent.getPrincipal();
            }

            @Override
            @Nullable
            public Company getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                // Only non-NULL strings reach the adapter; a NULL cell yields a null principal.
                return cursor.isNull(i) ? null : CompanyStaticAdapter.deserialize(cursor.getString(i));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent rent) {
                return CompanyStaticAdapter.serialize(rent.getPrincipal());
            }
        };
        // BOOLEAN columns hold integers in SQLite, so the reader below compares against zero
        // instead of calling a boolean getter.
        this.checkInComplete = new ColumnDef<Rent, Boolean>(this, "checkInComplete", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Boolean get(@NonNull Rent rent) {
                return rent.checkInComplete;
            }

            @Override
            @Nullable
            public Boolean getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                // Any non-zero stored value reads as true, for example 1 gives TRUE and 0 gives
                // FALSE, while NULL stays null so an unknown state is kept apart from false.
                return cursor.isNull(i) ? null : Boolean.valueOf(cursor.getLong(i) != 0);
            }

            @Override
            @Nullable
            public Boolean getSerialized(@NonNull Rent rent) {
                return rent.checkInComplete;
            }
        };
        this.checkOutComplete = new ColumnDef<Rent, Boolean>(this, "checkOutComplete", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Boolean get(@NonNull Rent rent) {
                return rent.checkOutComplete;
            }

            @Override
            @Nullable
            public Boolean getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                return cursor.isNull(i) ? null : Boolean.valueOf(cursor.getLong(i) != 0);
            }

            @Override
            @Nullable
            public Boolean getSerialized(@NonNull Rent rent) {
                return rent.checkOutComplete;
            }
        };
        // Each Price column stores the adapter's TEXT form; the reader and writer must use the
        // same adapter or stored rows will not parse back.
        this.mPrice = new ColumnDef<Rent, Price>(this, "price", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull Rent rent) {
                return rent.getPrice();
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                return cursor.isNull(i) ? null : PriceStaticAdapter.deserialize(cursor.getString(i));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent rent) {
                return PriceStaticAdapter.serialize(rent.getPrice());
            }
        };
        this.mAdditionalPrice = new ColumnDef<Rent, Price>(this, "additionalPrice", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull Rent rent) {
                return rent.getAdditionalPrice();
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                return cursor.isNull(i) ? null : PriceStaticAdapter.deserialize(cursor.getString(i));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent rent) {
                return PriceStaticAdapter.serialize(rent.getAdditionalPrice());
            }
        };
        // Declared as a Price, so PriceStaticAdapter handles it on both paths just like price and
        // additionalPrice.
        this.mAdditionalMileage = new ColumnDef<Rent, Price>(this, "additionalMileage", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull Rent rent) {
                return rent.getAdditionalMileage();
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                return cursor.isNull(i) ? null : PriceStaticAdapter.deserialize(cursor.getString(i));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent rent) {
                return PriceStaticAdapter.serialize(rent.getAdditionalMileage());
            }
        };
        // The RentDeposit target has nested associations of its own, payment params and card, all
        // of which land inside its slice of the row.
        this.mDeposit = new AssociationDef<Rent, RentDeposit, RentDeposit_Schema>(this, "deposit", RentDeposit.class, "INTEGER", ColumnDef.NULLABLE, new RentDeposit_Schema(columnPath != null ? columnPath.add("deposit", "RentDeposit") : null)) {
            @Override
            @Nullable
            public RentDeposit get(@NonNull Rent rent) {
                return rent.getDeposit();
            }

            @Override
            @Nullable
            public RentDeposit getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                // RentDeposit's slice holds 34 columns including its nested params, method and
                // card columns; with i = 269 the check reads its __id at 303.
                return cursor.isNull(i + 34) ? null : RentDeposit_Schema.INSTANCE.newModelFromCursor(connection, cursor, i + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Rent rent) {
                return rent.getDeposit().getId();
            }
        };
        // Car has the deepest nesting below Rent, including media fields, a registration paper and
        // a car box with its own parameter tables.
        this.mCar = new AssociationDef<Rent, Car, Car_Schema>(this, "car", Car.class, "INTEGER", ColumnDef.NULLABLE, new Car_Schema(columnPath != null ? columnPath.add("car", "Car") : null)) {
            @Override
            @Nullable
            public Car get(@NonNull Rent rent) {
                return rent.getCar();
            }

            @Override
            @Nullable
            public Car getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                // Car's slice is 81 columns long; with i = 304 the NULL check reads its __id at
                // 385.
                return cursor.isNull(i + 81) ? null : Car_Schema.INSTANCE.newModelFromCursor(connection, cursor, i + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Rent rent) {
                return rent.getCar().getId();
            }
        };
        // Column "rating" points at RentRating, a different table from the Rating joined under
        // each Appointment.
        this.mRating = new AssociationDef<Rent, RentRating, RentRating_Schema>(this, "rating", RentRating.class, "INTEGER", ColumnDef.NULLABLE, new RentRating_Schema(columnPath != null ? columnPath.add("rating", "RentRating") : null)) {
            @Override
            @Nullable
            public RentRating get(@NonNull Rent rent) {
                return rent.getRating();
            }

            @Override
            @Nullable
            public RentRating getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                // RentRating contributes four columns; with i = 386 the check reads its __id at
                // 390.
                return cursor.isNull(i + 4) ? null : RentRating_Schema.INSTANCE.newModelFromCursor(connection, cursor, i + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Rent rent) {
                return rent.getRating().getId();
            }
        };
        // RentDetail carries only plain columns, so its slice has no further joins.
        this.mDetail = new AssociationDef<Rent, RentDetail, RentDetail_Schema>(this, "detail", RentDetail.class, "INTEGER", ColumnDef.NULLABLE, new RentDetail_Schema(columnPath != null ? columnPath.add("detail", "RentDetail") : null)) {
            @Override
            @Nullable
            public RentDetail get(@NonNull Rent rent) {
                return rent.getDetail();
            }

            @Override
            @Nullable
            public RentDetail getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                // RentDetail's slice is 13 columns; with i = 391 the check reads its __id at 404.
                return cursor.isNull(i + 13) ? null : RentDetail_Schema.INSTANCE.newModelFromCursor(connection, cursor, i + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Rent rent) {
                return rent.getDetail().getId();
            }
        };
        // Flags 0 means neither NULLABLE nor INDEXED, which makes the customer column NOT NULL and
        // unindexed.
        this.mCustomer = new AssociationDef<Rent, DriverIdentity, DriverIdentity_Schema>(this, "customer", DriverIdentity.class, "INTEGER", 0, new DriverIdentity_Schema(columnPath != null ? columnPath.add("customer", "DriverIdentity") : null)) {
            @Override
            @NonNull
            public DriverIdentity get(@NonNull Rent rent) {
                return rent.getCustomer();
            }

            @Override
            @NonNull
            public DriverIdentity getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                // Reads the DriverIdentity at i + 1 without checking its __id, relying on the NOT
                // NULL foreign key to guarantee a matching row.
                return DriverIdentity_Schema.INSTANCE.newModelFromCursor(connection, cursor, i + 1);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Rent rent) {
                // Returns the DriverIdentity's __id, the value kept in the customer column.
                return rent.getCustomer().getId();
            }
        };
        // Last column before __id in both the insert order and the flattened row.
        this.mMileage = new ColumnDef<Rent, Distance>(this, "mileage", Distance.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Distance get(@NonNull Rent rent) {
                return rent.getMileage();
            }

            @Override
            @Nullable
            public Distance getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int i) {
                // Only non-NULL cells go through DistanceStaticAdapter; NULL yields a null
                // mileage.
                return cursor.isNull(i) ? null : DistanceStaticAdapter.deserialize(cursor.getString(i));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent rent) {
                return DistanceStaticAdapter.serialize(rent.getMileage());
            }
        };
        // 466 = 35 columns of Rent itself plus every nested column pulled in by the joins; the
        // size must equal the last index used below plus one.
        String[] strArr = new String[466];
        // Positions 0 to 9 hold Rent's own columns from __last_insert to statusReason, in the same
        // order as the insert column list.
        strArr[0] = this.mLastInsert.getQualifiedName();
        strArr[1] = this.mRemoteId.getQualifiedName();
        strArr[2] = this.mCreated.getQualifiedName();
        strArr[3] = this.mModified.getQualifiedName();
        strArr[4] = this.mV.getQualifiedName();
        strArr[5] = this.mKey.getQualifiedName();
        strArr[6] = this.mReference.getQualifiedName();
        strArr[7] = this.mStatus.getQualifiedName();
        strArr[8] = this.mAdditionalData.getQualifiedName();
        strArr[9] = this.mStatusReason.getQualifiedName();
        // Each association adds its foreign key column first and then the target's whole column
        // list, recursing into nested associations, with the target's __id last; here the From
        // Appointment spans 10 to 103.
        strArr[10] = this.mFrom.getQualifiedName();
        strArr[11] = this.mFrom.associationSchema.mLastInsert.getQualifiedName();
        strArr[12] = this.mFrom.associationSchema.mPictureField.getQualifiedName();
        // A nested association follows the same rule inside its parent's slice: the picture
        // MediaField foreign key is at 12 and its three columns at 13 to 15.
        strArr[13] = this.mFrom.associationSchema.mPictureField.associationSchema.mLastInsert.getQualifiedName();
        strArr[14] = this.mFrom.associationSchema.mPictureField.associationSchema.mUniqueId.getQualifiedName();
        strArr[15] = this.mFrom.associationSchema.mPictureField.associationSchema.mId.getQualifiedName();
        strArr[16] = this.mFrom.associationSchema.mInstructions.getQualifiedName();
        strArr[17] = this.mFrom.associationSchema.mDate.getQualifiedName();
        strArr[18] = this.mFrom.associationSchema.mTicket.getQualifiedName();
        strArr[19] = this.mFrom.associationSchema.mTicket.associationSchema.mLastInsert.getQualifiedName();
        strArr[20] = this.mFrom.associationSchema.mTicket.associationSchema.mCity.getQualifiedName();
        strArr[21] = this.mFrom.associationSchema.mTicket.associationSchema.mReference.getQualifiedName();
        strArr[22] = this.mFrom.associationSchema.mTicket.associationSchema.mCompany.getQualifiedName();
        strArr[23] = this.mFrom.associationSchema.mTicket.associationSchema.mSpot.getQualifiedName();
        // Spot nested under the ticket expands in place, so the ticket's own enabled and __id
        // columns only come after the whole Spot slice at 34 and 35.
        strArr[24] = this.mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mLastInsert.getQualifiedName();
        strArr[25] = this.mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mSpotId.getQualifiedName();
        strArr[26] = this.mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mSource.getQualifiedName();
        strArr[27] = this.mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mName.getQualifiedName();
        strArr[28] = this.mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mIata.getQualifiedName();
        strArr[29] = this.mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mLatitude.getQualifiedName();
        strArr[30] = this.mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mLongitude.getQualifiedName();
        strArr[31] = this.mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mType.getQualifiedName();
        strArr[32] = this.mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mPostalCode.getQualifiedName();
        strArr[33] = this.mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mId.getQualifiedName();
        strArr[34] = this.mFrom.associationSchema.mTicket.associationSchema.mEnabled.getQualifiedName();
        strArr[35] = this.mFrom.associationSchema.mTicket.associationSchema.mId.getQualifiedName();
        strArr[36] = this.mFrom.associationSchema.mShuttle.getQualifiedName();
        strArr[37] = this.mFrom.associationSchema.mShuttle.associationSchema.mLastInsert.getQualifiedName();
        strArr[38] = this.mFrom.associationSchema.mShuttle.associationSchema.mPeople.getQualifiedName();
        strArr[39] = this.mFrom.associationSchema.mShuttle.associationSchema.mDuration.getQualifiedName();
        strArr[40] = this.mFrom.associationSchema.mShuttle.associationSchema.mSchedule.getQualifiedName();
        strArr[41] = this.mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mLastInsert.getQualifiedName();
        strArr[42] = this.mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mType.getQualifiedName();
        strArr[43] = this.mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mInterval.getQualifiedName();
        strArr[44] = this.mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mId.getQualifiedName();
        strArr[45] = this.mFrom.associationSchema.mShuttle.associationSchema.mPhoneNumber.getQualifiedName();
        strArr[46] = this.mFrom.associationSchema.mShuttle.associationSchema.mEnabled.getQualifiedName();
        strArr[47] = this.mFrom.associationSchema.mShuttle.associationSchema.mId.getQualifiedName();
        strArr[48] = this.mFrom.associationSchema.mSpot.getQualifiedName();
        strArr[49] = this.mFrom.associationSchema.mSpot.associationSchema.mLastInsert.getQualifiedName();
        strArr[50] = this.mFrom.associationSchema.mSpot.associationSchema.mSpotId.getQualifiedName();
        strArr[51] = this.mFrom.associationSchema.mSpot.associationSchema.mSource.getQualifiedName();
        strArr[52] = this.mFrom.associationSchema.mSpot.associationSchema.mName.getQualifiedName();
        strArr[53] = this.mFrom.associationSchema.mSpot.associationSchema.mIata.getQualifiedName();
        strArr[54] = this.mFrom.associationSchema.mSpot.associationSchema.mLatitude.getQualifiedName();
        strArr[55] = this.mFrom.associationSchema.mSpot.associationSchema.mLongitude.getQualifiedName();
        strArr[56] = this.mFrom.associationSchema.mSpot.associationSchema.mType.getQualifiedName();
        strArr[57] = this.mFrom.associationSchema.mSpot.associationSchema.mPostalCode.getQualifiedName();
        strArr[58] = this.mFrom.associationSchema.mSpot.associationSchema.mId.getQualifiedName();
        strArr[59] = this.mFrom.associationSchema.mValet.getQualifiedName();
        strArr[60] = this.mFrom.associationSchema.mValet.associationSchema.mLastInsert.getQualifiedName();
        strArr[61] = this.mFrom.associationSchema.mValet.associationSchema.mMeetingPoints.getQualifiedName();
        strArr[62] = this.mFrom.associationSchema.mValet.associationSchema.mSelectedMeetingPoint.getQualifiedName();
        strArr[63] = this.mFrom.associationSchema.mValet.associationSchema.mPhoneNumber.getQualifiedName();
        strArr[64] = this.mFrom.associationSchema.mValet.associationSchema.mEnabled.getQualifiedName();
        strArr[65] = this.mFrom.associationSchema.mValet.associationSchema.mId.getQualifiedName();
        strArr[66] = this.mFrom.associationSchema.mCompleted.getQualifiedName();
        strArr[67] = this.mFrom.associationSchema.mCheck.getQualifiedName();
        strArr[68] = this.mFrom.associationSchema.mTimezone.getQualifiedName();
        strArr[69] = this.mFrom.associationSchema.mDistance.getQualifiedName();
        strArr[70] = this.mFrom.associationSchema.mMaxHeight.getQualifiedName();
        strArr[71] = this.mFrom.associationSchema.mWalk.getQualifiedName();
        strArr[72] = this.mFrom.associationSchema.mTerminal.getQualifiedName();
        strArr[73] = this.mFrom.associationSchema.mDowntown.getQualifiedName();
        strArr[74] = this.mFrom.associationSchema.mName.getQualifiedName();
        strArr[75] = this.mFrom.associationSchema.mDescription.getQualifiedName();
        strArr[76] = this.mFrom.associationSchema.mAddress.getQualifiedName();
        strArr[77] = this.mFrom.associationSchema.mAddress.associationSchema.mLastInsert.getQualifiedName();
        strArr[78] = this.mFrom.associationSchema.mAddress.associationSchema.mName.getQualifiedName();
        strArr[79] = this.mFrom.associationSchema.mAddress.associationSchema.mCity.getQualifiedName();
        strArr[80] = this.mFrom.associationSchema.mAddress.associationSchema.mCountry.getQualifiedName();
        strArr[81] = this.mFrom.associationSchema.mAddress.associationSchema.mPostalCode.getQualifiedName();
        strArr[82] = this.mFrom.associationSchema.mAddress.associationSchema.mStreet.getQualifiedName();
        strArr[83] = this.mFrom.associationSchema.mAddress.associationSchema.mLocation.getQualifiedName();
        strArr[84] = this.mFrom.associationSchema.mAddress.associationSchema.mLatitude.getQualifiedName();
        strArr[85] = this.mFrom.associationSchema.mAddress.associationSchema.mLongitude.getQualifiedName();
        strArr[86] = this.mFrom.associationSchema.mAddress.associationSchema.mFormatted.getQualifiedName();
        strArr[87] = this.mFrom.associationSchema.mAddress.associationSchema.mId.getQualifiedName();
        strArr[88] = this.mFrom.associationSchema.mPhoneNumber.getQualifiedName();
        strArr[89] = this.mFrom.associationSchema.mCustomerServiceAgent.getQualifiedName();
        strArr[90] = this.mFrom.associationSchema.mRating.getQualifiedName();
        strArr[91] = this.mFrom.associationSchema.mRating.associationSchema.mLastInsert.getQualifiedName();
        strArr[92] = this.mFrom.associationSchema.mRating.associationSchema.mTotal.getQualifiedName();
        strArr[93] = this.mFrom.associationSchema.mRating.associationSchema.mScore.getQualifiedName();
        strArr[94] = this.mFrom.associationSchema.mRating.associationSchema.mDistribution.getQualifiedName();
        strArr[95] = this.mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mLastInsert.getQualifiedName();
        strArr[96] = this.mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m1.getQualifiedName();
        strArr[97] = this.mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m2.getQualifiedName();
        strArr[98] = this.mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m3.getQualifiedName();
        strArr[99] = this.mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m4.getQualifiedName();
        strArr[100] = this.mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m5.getQualifiedName();
        strArr[101] = this.mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName();
        strArr[102] = this.mFrom.associationSchema.mRating.associationSchema.mId.getQualifiedName();
        // The From Appointment's __id lands at 103, which is 10 + 93, the position the NULL check
        // for "from" reads.
        strArr[103] = this.mFrom.associationSchema.mId.getQualifiedName();
        // The To Appointment repeats the same 94-entry layout from 104 to 197, so every nested
        // position is the From position plus 94.
        strArr[104] = this.mTo.getQualifiedName();
        strArr[105] = this.mTo.associationSchema.mLastInsert.getQualifiedName();
        strArr[106] = this.mTo.associationSchema.mPictureField.getQualifiedName();
        strArr[107] = this.mTo.associationSchema.mPictureField.associationSchema.mLastInsert.getQualifiedName();
        strArr[108] = this.mTo.associationSchema.mPictureField.associationSchema.mUniqueId.getQualifiedName();
        strArr[109] = this.mTo.associationSchema.mPictureField.associationSchema.mId.getQualifiedName();
        strArr[110] = this.mTo.associationSchema.mInstructions.getQualifiedName();
        strArr[111] = this.mTo.associationSchema.mDate.getQualifiedName();
        strArr[112] = this.mTo.associationSchema.mTicket.getQualifiedName();
        strArr[113] = this.mTo.associationSchema.mTicket.associationSchema.mLastInsert.getQualifiedName();
        strArr[114] = this.mTo.associationSchema.mTicket.associationSchema.mCity.getQualifiedName();
        strArr[115] = this.mTo.associationSchema.mTicket.associationSchema.mReference.getQualifiedName();
        strArr[116] = this.mTo.associationSchema.mTicket.associationSchema.mCompany.getQualifiedName();
        strArr[117] = this.mTo.associationSchema.mTicket.associationSchema.mSpot.getQualifiedName();
        strArr[118] = this.mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mLastInsert.getQualifiedName();
        strArr[119] = this.mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mSpotId.getQualifiedName();
        strArr[120] = this.mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mSource.getQualifiedName();
        strArr[121] = this.mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mName.getQualifiedName();
        strArr[122] = this.mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mIata.getQualifiedName();
        strArr[123] = this.mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mLatitude.getQualifiedName();
        strArr[124] = this.mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mLongitude.getQualifiedName();
        strArr[125] = this.mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mType.getQualifiedName();
        strArr[126] = this.mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mPostalCode.getQualifiedName();
        strArr[127] = this.mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mId.getQualifiedName();
        strArr[128] = this.mTo.associationSchema.mTicket.associationSchema.mEnabled.getQualifiedName();
        strArr[129] = this.mTo.associationSchema.mTicket.associationSchema.mId.getQualifiedName();
        strArr[130] = this.mTo.associationSchema.mShuttle.getQualifiedName();
        strArr[131] = this.mTo.associationSchema.mShuttle.associationSchema.mLastInsert.getQualifiedName();
        strArr[132] = this.mTo.associationSchema.mShuttle.associationSchema.mPeople.getQualifiedName();
        strArr[133] = this.mTo.associationSchema.mShuttle.associationSchema.mDuration.getQualifiedName();
        strArr[134] = this.mTo.associationSchema.mShuttle.associationSchema.mSchedule.getQualifiedName();
        strArr[135] = this.mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mLastInsert.getQualifiedName();
        strArr[136] = this.mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mType.getQualifiedName();
        strArr[137] = this.mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mInterval.getQualifiedName();
        strArr[138] = this.mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mId.getQualifiedName();
        strArr[139] = this.mTo.associationSchema.mShuttle.associationSchema.mPhoneNumber.getQualifiedName();
        strArr[140] = this.mTo.associationSchema.mShuttle.associationSchema.mEnabled.getQualifiedName();
        strArr[141] = this.mTo.associationSchema.mShuttle.associationSchema.mId.getQualifiedName();
        strArr[142] = this.mTo.associationSchema.mSpot.getQualifiedName();
        strArr[143] = this.mTo.associationSchema.mSpot.associationSchema.mLastInsert.getQualifiedName();
        strArr[144] = this.mTo.associationSchema.mSpot.associationSchema.mSpotId.getQualifiedName();
        strArr[145] = this.mTo.associationSchema.mSpot.associationSchema.mSource.getQualifiedName();
        strArr[146] = this.mTo.associationSchema.mSpot.associationSchema.mName.getQualifiedName();
        strArr[147] = this.mTo.associationSchema.mSpot.associationSchema.mIata.getQualifiedName();
        strArr[148] = this.mTo.associationSchema.mSpot.associationSchema.mLatitude.getQualifiedName();
        strArr[149] = this.mTo.associationSchema.mSpot.associationSchema.mLongitude.getQualifiedName();
        strArr[150] = this.mTo.associationSchema.mSpot.associationSchema.mType.getQualifiedName();
        strArr[151] = this.mTo.associationSchema.mSpot.associationSchema.mPostalCode.getQualifiedName();
        strArr[152] = this.mTo.associationSchema.mSpot.associationSchema.mId.getQualifiedName();
        strArr[153] = this.mTo.associationSchema.mValet.getQualifiedName();
        strArr[154] = this.mTo.associationSchema.mValet.associationSchema.mLastInsert.getQualifiedName();
        strArr[155] = this.mTo.associationSchema.mValet.associationSchema.mMeetingPoints.getQualifiedName();
        strArr[156] = this.mTo.associationSchema.mValet.associationSchema.mSelectedMeetingPoint.getQualifiedName();
        strArr[157] = this.mTo.associationSchema.mValet.associationSchema.mPhoneNumber.getQualifiedName();
        strArr[158] = this.mTo.associationSchema.mValet.associationSchema.mEnabled.getQualifiedName();
        strArr[159] = this.mTo.associationSchema.mValet.associationSchema.mId.getQualifiedName();
        strArr[160] = this.mTo.associationSchema.mCompleted.getQualifiedName();
        strArr[161] = this.mTo.associationSchema.mCheck.getQualifiedName();
        strArr[162] = this.mTo.associationSchema.mTimezone.getQualifiedName();
        strArr[163] = this.mTo.associationSchema.mDistance.getQualifiedName();
        strArr[164] = this.mTo.associationSchema.mMaxHeight.getQualifiedName();
        strArr[165] = this.mTo.associationSchema.mWalk.getQualifiedName();
        strArr[166] = this.mTo.associationSchema.mTerminal.getQualifiedName();
        strArr[167] = this.mTo.associationSchema.mDowntown.getQualifiedName();
        strArr[168] = this.mTo.associationSchema.mName.getQualifiedName();
        strArr[169] = this.mTo.associationSchema.mDescription.getQualifiedName();
        strArr[170] = this.mTo.associationSchema.mAddress.getQualifiedName();
        strArr[171] = this.mTo.associationSchema.mAddress.associationSchema.mLastInsert.getQualifiedName();
        strArr[172] = this.mTo.associationSchema.mAddress.associationSchema.mName.getQualifiedName();
        strArr[173] = this.mTo.associationSchema.mAddress.associationSchema.mCity.getQualifiedName();
        strArr[174] = this.mTo.associationSchema.mAddress.associationSchema.mCountry.getQualifiedName();
        strArr[175] = this.mTo.associationSchema.mAddress.associationSchema.mPostalCode.getQualifiedName();
        strArr[176] = this.mTo.associationSchema.mAddress.associationSchema.mStreet.getQualifiedName();
        strArr[177] = this.mTo.associationSchema.mAddress.associationSchema.mLocation.getQualifiedName();
        strArr[178] = this.mTo.associationSchema.mAddress.associationSchema.mLatitude.getQualifiedName();
        strArr[179] = this.mTo.associationSchema.mAddress.associationSchema.mLongitude.getQualifiedName();
        strArr[180] = this.mTo.associationSchema.mAddress.associationSchema.mFormatted.getQualifiedName();
        strArr[181] = this.mTo.associationSchema.mAddress.associationSchema.mId.getQualifiedName();
        strArr[182] = this.mTo.associationSchema.mPhoneNumber.getQualifiedName();
        strArr[183] = this.mTo.associationSchema.mCustomerServiceAgent.getQualifiedName();
        strArr[184] = this.mTo.associationSchema.mRating.getQualifiedName();
        strArr[185] = this.mTo.associationSchema.mRating.associationSchema.mLastInsert.getQualifiedName();
        strArr[186] = this.mTo.associationSchema.mRating.associationSchema.mTotal.getQualifiedName();
        strArr[187] = this.mTo.associationSchema.mRating.associationSchema.mScore.getQualifiedName();
        strArr[188] = this.mTo.associationSchema.mRating.associationSchema.mDistribution.getQualifiedName();
        strArr[189] = this.mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mLastInsert.getQualifiedName();
        strArr[190] = this.mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m1.getQualifiedName();
        strArr[191] = this.mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m2.getQualifiedName();
        strArr[192] = this.mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m3.getQualifiedName();
        strArr[193] = this.mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m4.getQualifiedName();
        strArr[194] = this.mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.m5.getQualifiedName();
        strArr[195] = this.mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName();
        strArr[196] = this.mTo.associationSchema.mRating.associationSchema.mId.getQualifiedName();
        // The To Appointment's __id at 197 closes its slice; 104 + 93 = 197 matches the offset
        // used by the mTo reader.
        strArr[197] = this.mTo.associationSchema.mId.getQualifiedName();
        // Positions 198 to 203 hold site, discountCode, passCode, currency, locale and duration,
        // read directly by offset in newModelFromCursor.
        strArr[198] = this.mSite.getQualifiedName();
        strArr[199] = this.mDiscountCode.getQualifiedName();
        strArr[200] = this.mPassCode.getQualifiedName();
        strArr[201] = this.mCurrency.getQualifiedName();
        strArr[202] = this.mLocale.getQualifiedName();
        strArr[203] = this.mDuration.getQualifiedName();
        // SpecialOffer occupies 204 to 208, its foreign key followed by four columns ending in its
        // __id.
        strArr[204] = this.mSpecialOffer.getQualifiedName();
        strArr[205] = this.mSpecialOffer.associationSchema.mLastInsert.getQualifiedName();
        strArr[206] = this.mSpecialOffer.associationSchema.mPercentage.getQualifiedName();
        strArr[207] = this.mSpecialOffer.associationSchema.mTagline.getQualifiedName();
        strArr[208] = this.mSpecialOffer.associationSchema.mId.getQualifiedName();
        // Payment spans 209 to 233; its params and method associations expand inside that range.
        strArr[209] = this.mPayment.getQualifiedName();
        strArr[210] = this.mPayment.associationSchema.mLastInsert.getQualifiedName();
        strArr[211] = this.mPayment.associationSchema.mName.getQualifiedName();
        strArr[212] = this.mPayment.associationSchema.mParams.getQualifiedName();
        strArr[213] = this.mPayment.associationSchema.mParams.associationSchema.mLastInsert.getQualifiedName();
        strArr[214] = this.mPayment.associationSchema.mParams.associationSchema.mBrandCode.getQualifiedName();
        strArr[215] = this.mPayment.associationSchema.mParams.associationSchema.mUsername.getQualifiedName();
        strArr[216] = this.mPayment.associationSchema.mParams.associationSchema.mPassword.getQualifiedName();
        strArr[217] = this.mPayment.associationSchema.mParams.associationSchema.mBasePath.getQualifiedName();
        strArr[218] = this.mPayment.associationSchema.mParams.associationSchema.mPublicKey.getQualifiedName();
        strArr[219] = this.mPayment.associationSchema.mParams.associationSchema.mMethod.getQualifiedName();
        strArr[220] = this.mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mLastInsert.getQualifiedName();
        strArr[221] = this.mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mBrandCode.getQualifiedName();
        strArr[222] = this.mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName();
        // Same target columns are reached through a cast to PaymentMethodParams_Schema before
        // reading its column fields; the cast does not change which names are added.
        strArr[223] = ((PaymentMethodParams_Schema) this.mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mLastInsert.getQualifiedName();
        strArr[224] = ((PaymentMethodParams_Schema) this.mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mBrandCode.getQualifiedName();
        strArr[225] = ((PaymentMethodParams_Schema) this.mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mMerchant.getQualifiedName();
        strArr[226] = ((PaymentMethodParams_Schema) this.mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mMerchantReference.getQualifiedName();
        strArr[227] = ((PaymentMethodParams_Schema) this.mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mShopperReference.getQualifiedName();
        strArr[228] = ((PaymentMethodParams_Schema) this.mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).m3ds.getQualifiedName();
        strArr[229] = ((PaymentMethodParams_Schema) this.mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mId.getQualifiedName();
        strArr[230] = this.mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mBrowserInfo.getQualifiedName();
        strArr[231] = this.mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName();
        strArr[232] = this.mPayment.associationSchema.mParams.associationSchema.mId.getQualifiedName();
        strArr[233] = this.mPayment.associationSchema.mId.getQualifiedName();
        // Payout repeats the Payment layout 25 entries later, from 234 to 258, with aliases taken
        // from the "payout" path.
        strArr[234] = this.mPayout.getQualifiedName();
        strArr[235] = this.mPayout.associationSchema.mLastInsert.getQualifiedName();
        strArr[236] = this.mPayout.associationSchema.mName.getQualifiedName();
        strArr[237] = this.mPayout.associationSchema.mParams.getQualifiedName();
        strArr[238] = this.mPayout.associationSchema.mParams.associationSchema.mLastInsert.getQualifiedName();
        strArr[239] = this.mPayout.associationSchema.mParams.associationSchema.mBrandCode.getQualifiedName();
        strArr[240] = this.mPayout.associationSchema.mParams.associationSchema.mUsername.getQualifiedName();
        strArr[241] = this.mPayout.associationSchema.mParams.associationSchema.mPassword.getQualifiedName();
        strArr[242] = this.mPayout.associationSchema.mParams.associationSchema.mBasePath.getQualifiedName();
        strArr[243] = this.mPayout.associationSchema.mParams.associationSchema.mPublicKey.getQualifiedName();
        strArr[244] = this.mPayout.associationSchema.mParams.associationSchema.mMethod.getQualifiedName();
        strArr[245] = this.mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mLastInsert.getQualifiedName();
        strArr[246] = this.mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mBrandCode.getQualifiedName();
        strArr[247] = this.mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName();
        strArr[248] = ((PaymentMethodParams_Schema) this.mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mLastInsert.getQualifiedName();
        strArr[249] = ((PaymentMethodParams_Schema) this.mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mBrandCode.getQualifiedName();
        strArr[250] = ((PaymentMethodParams_Schema) this.mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mMerchant.getQualifiedName();
        strArr[251] = ((PaymentMethodParams_Schema) this.mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mMerchantReference.getQualifiedName();
        strArr[252] = ((PaymentMethodParams_Schema) this.mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mShopperReference.getQualifiedName();
        strArr[253] = ((PaymentMethodParams_Schema) this.mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).m3ds.getQualifiedName();
        strArr[254] = ((PaymentMethodParams_Schema) this.mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mId.getQualifiedName();
        strArr[255] = this.mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mBrowserInfo.getQualifiedName();
        strArr[256] = this.mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName();
        strArr[257] = this.mPayout.associationSchema.mParams.associationSchema.mId.getQualifiedName();
        strArr[258] = this.mPayout.associationSchema.mId.getQualifiedName();
        // Voucher occupies 259 to 262, its foreign key and three MediaField columns.
        strArr[259] = this.mVoucherField.getQualifiedName();
        strArr[260] = this.mVoucherField.associationSchema.mLastInsert.getQualifiedName();
        strArr[261] = this.mVoucherField.associationSchema.mUniqueId.getQualifiedName();
        strArr[262] = this.mVoucherField.associationSchema.mId.getQualifiedName();
        // Positions 263 to 268 are Rent's own TEXT and BOOLEAN columns from principal to
        // additionalMileage.
        strArr[263] = this.mPrincipal.getQualifiedName();
        strArr[264] = this.checkInComplete.getQualifiedName();
        strArr[265] = this.checkOutComplete.getQualifiedName();
        strArr[266] = this.mPrice.getQualifiedName();
        strArr[267] = this.mAdditionalPrice.getQualifiedName();
        strArr[268] = this.mAdditionalMileage.getQualifiedName();
        // The deposit spans 269 to 303, including a full payment params tree and a card before its
        // own __id.
        strArr[269] = this.mDeposit.getQualifiedName();
        strArr[270] = this.mDeposit.associationSchema.mLastInsert.getQualifiedName();
        strArr[271] = this.mDeposit.associationSchema.mName.getQualifiedName();
        strArr[272] = this.mDeposit.associationSchema.mParams.getQualifiedName();
        strArr[273] = this.mDeposit.associationSchema.mParams.associationSchema.mLastInsert.getQualifiedName();
        strArr[274] = this.mDeposit.associationSchema.mParams.associationSchema.mBrandCode.getQualifiedName();
        strArr[275] = this.mDeposit.associationSchema.mParams.associationSchema.mUsername.getQualifiedName();
        strArr[276] = this.mDeposit.associationSchema.mParams.associationSchema.mPassword.getQualifiedName();
        strArr[277] = this.mDeposit.associationSchema.mParams.associationSchema.mBasePath.getQualifiedName();
        strArr[278] = this.mDeposit.associationSchema.mParams.associationSchema.mPublicKey.getQualifiedName();
        strArr[279] = this.mDeposit.associationSchema.mParams.associationSchema.mMethod.getQualifiedName();
        strArr[280] = this.mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mLastInsert.getQualifiedName();
        strArr[281] = this.mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mBrandCode.getQualifiedName();
        strArr[282] = this.mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName();
        strArr[283] = ((PaymentMethodParams_Schema) this.mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mLastInsert.getQualifiedName();
        strArr[284] = ((PaymentMethodParams_Schema) this.mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mBrandCode.getQualifiedName();
        strArr[285] = ((PaymentMethodParams_Schema) this.mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mMerchant.getQualifiedName();
        strArr[286] = ((PaymentMethodParams_Schema) this.mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mMerchantReference.getQualifiedName();
        strArr[287] = ((PaymentMethodParams_Schema) this.mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mShopperReference.getQualifiedName();
        strArr[288] = ((PaymentMethodParams_Schema) this.mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).m3ds.getQualifiedName();
        strArr[289] = ((PaymentMethodParams_Schema) this.mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mId.getQualifiedName();
        strArr[290] = this.mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mBrowserInfo.getQualifiedName();
        strArr[291] = this.mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName();
        strArr[292] = this.mDeposit.associationSchema.mParams.associationSchema.mId.getQualifiedName();
        // Amount, status and date belong to RentDeposit itself and come after the fully expanded
        // params tree.
        strArr[293] = this.mDeposit.associationSchema.mAmount.getQualifiedName();
        strArr[294] = this.mDeposit.associationSchema.mStatus.getQualifiedName();
        strArr[295] = this.mDeposit.associationSchema.mDate.getQualifiedName();
        strArr[296] = this.mDeposit.associationSchema.mCard.getQualifiedName();
        strArr[297] = this.mDeposit.associationSchema.mCard.associationSchema.mLastInsert.getQualifiedName();
        strArr[298] = this.mDeposit.associationSchema.mCard.associationSchema.mAlias.getQualifiedName();
        strArr[299] = this.mDeposit.associationSchema.mCard.associationSchema.mHolderName.getQualifiedName();
        strArr[300] = this.mDeposit.associationSchema.mCard.associationSchema.mNumber.getQualifiedName();
        strArr[301] = this.mDeposit.associationSchema.mCard.associationSchema.mStatus.getQualifiedName();
        strArr[302] = this.mDeposit.associationSchema.mCard.associationSchema.mId.getQualifiedName();
        strArr[303] = this.mDeposit.associationSchema.mId.getQualifiedName();
        // The car spans 304 to 385, the largest single slice in the row.
        strArr[304] = this.mCar.getQualifiedName();
        strArr[305] = this.mCar.associationSchema.mLastInsert.getQualifiedName();
        strArr[306] = this.mCar.associationSchema.mMake.getQualifiedName();
        strArr[307] = this.mCar.associationSchema.mModel.getQualifiedName();
        strArr[308] = this.mCar.associationSchema.mMileage.getQualifiedName();
        strArr[309] = this.mCar.associationSchema.mDoors.getQualifiedName();
        strArr[310] = this.mCar.associationSchema.mSeats.getQualifiedName();
        strArr[311] = this.mCar.associationSchema.mMaxSeats.getQualifiedName();
        strArr[312] = this.mCar.associationSchema.mMinSeats.getQualifiedName();
        strArr[313] = this.mCar.associationSchema.mLuggage.getQualifiedName();
        strArr[314] = this.mCar.associationSchema.mFuel.getQualifiedName();
        strArr[315] = this.mCar.associationSchema.mAutonomy.getQualifiedName();
        strArr[316] = this.mCar.associationSchema.mRange.getQualifiedName();
        strArr[317] = this.mCar.associationSchema.mTransmission.getQualifiedName();
        strArr[318] = this.mCar.associationSchema.mColor.getQualifiedName();
        strArr[319] = this.mCar.associationSchema.mPictureField.getQualifiedName();
        strArr[320] = this.mCar.associationSchema.mPictureField.associationSchema.mLastInsert.getQualifiedName();
        strArr[321] = this.mCar.associationSchema.mPictureField.associationSchema.mUniqueId.getQualifiedName();
        strArr[322] = this.mCar.associationSchema.mPictureField.associationSchema.mId.getQualifiedName();
        strArr[323] = this.mCar.associationSchema.mInsuranceField.getQualifiedName();
        strArr[324] = this.mCar.associationSchema.mInsuranceField.associationSchema.mLastInsert.getQualifiedName();
        strArr[325] = this.mCar.associationSchema.mInsuranceField.associationSchema.mUniqueId.getQualifiedName();
        strArr[326] = this.mCar.associationSchema.mInsuranceField.associationSchema.mId.getQualifiedName();
        strArr[327] = this.mCar.associationSchema.mRegistration.getQualifiedName();
        strArr[328] = this.mCar.associationSchema.mRegistration.associationSchema.mLastInsert.getQualifiedName();
        strArr[329] = this.mCar.associationSchema.mRegistration.associationSchema.mRectoField.getQualifiedName();
        strArr[330] = this.mCar.associationSchema.mRegistration.associationSchema.mRectoField.associationSchema.mLastInsert.getQualifiedName();
        strArr[331] = this.mCar.associationSchema.mRegistration.associationSchema.mRectoField.associationSchema.mUniqueId.getQualifiedName();
        strArr[332] = this.mCar.associationSchema.mRegistration.associationSchema.mRectoField.associationSchema.mId.getQualifiedName();
        strArr[333] = this.mCar.associationSchema.mRegistration.associationSchema.mVersoField.getQualifiedName();
        strArr[334] = this.mCar.associationSchema.mRegistration.associationSchema.mVersoField.associationSchema.mLastInsert.getQualifiedName();
        strArr[335] = this.mCar.associationSchema.mRegistration.associationSchema.mVersoField.associationSchema.mUniqueId.getQualifiedName();
        strArr[336] = this.mCar.associationSchema.mRegistration.associationSchema.mVersoField.associationSchema.mId.getQualifiedName();
        strArr[337] = this.mCar.associationSchema.mRegistration.associationSchema.mCountry.getQualifiedName();
        strArr[338] = this.mCar.associationSchema.mRegistration.associationSchema.mExpiry.getQualifiedName();
        strArr[339] = this.mCar.associationSchema.mRegistration.associationSchema.mNumber.getQualifiedName();
        strArr[340] = this.mCar.associationSchema.mRegistration.associationSchema.mId.getQualifiedName();
        strArr[341] = this.mCar.associationSchema.mPlateNumber.getQualifiedName();
        strArr[342] = this.mCar.associationSchema.mCode.getQualifiedName();
        strArr[343] = this.mCar.associationSchema.mVin.getQualifiedName();
        strArr[344] = this.mCar.associationSchema.mCountry.getQualifiedName();
        strArr[345] = this.mCar.associationSchema.mYear.getQualifiedName();
        strArr[346] = this.mCar.associationSchema.mDriverSeatingPosition.getQualifiedName();
        // Car box columns expand three levels deep, through its params to a token, a key user and
        // a key entry, before the car's remaining columns.
        strArr[347] = this.mCar.associationSchema.mCarBox.getQualifiedName();
        strArr[348] = this.mCar.associationSchema.mCarBox.associationSchema.mLastInsert.getQualifiedName();
        strArr[349] = this.mCar.associationSchema.mCarBox.associationSchema.mName.getQualifiedName();
        strArr[350] = this.mCar.associationSchema.mCarBox.associationSchema.mParams.getQualifiedName();
        strArr[351] = this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mLastInsert.getQualifiedName();
        strArr[352] = this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mName.getQualifiedName();
        strArr[353] = this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mDeviceQnr.getQualifiedName();
        strArr[354] = this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mDeviceId.getQualifiedName();
        strArr[355] = this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.getQualifiedName();
        strArr[356] = ((CarBoxBluetoothAccessToken_Schema) this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema).mLastInsert.getQualifiedName();
        strArr[357] = ((CarBoxBluetoothAccessToken_Schema) this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema).mToken.getQualifiedName();
        strArr[358] = ((CarBoxBluetoothAccessToken_Schema) this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema).mSessionKey.getQualifiedName();
        strArr[359] = ((CarBoxBluetoothAccessToken_Schema) this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema).mId.getQualifiedName();
        strArr[360] = this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.getQualifiedName();
        strArr[361] = ((CarBoxKeyUser_Schema) this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema).mLastInsert.getQualifiedName();
        strArr[362] = ((CarBoxKeyUser_Schema) this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema).mUserId.getQualifiedName();
        strArr[363] = ((CarBoxKeyUser_Schema) this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema).mId.getQualifiedName();
        strArr[364] = this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mMibKey.getQualifiedName();
        strArr[365] = ((CarBoxMibKey_Schema) this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema).mLastInsert.getQualifiedName();
        strArr[366] = ((CarBoxMibKey_Schema) this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema).mKeyId.getQualifiedName();
        strArr[367] = ((CarBoxMibKey_Schema) this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema).mCidpu.getQualifiedName();
        strArr[368] = ((CarBoxMibKey_Schema) this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema).mId.getQualifiedName();
        strArr[369] = this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mMelrivioBoxId.getQualifiedName();
        strArr[370] = this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mMelrivioSessionKey.getQualifiedName();
        strArr[371] = this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mMelrivioToken.getQualifiedName();
        strArr[372] = this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mStatus.getQualifiedName();
        strArr[373] = this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mId.getQualifiedName();
        strArr[374] = this.mCar.associationSchema.mCarBox.associationSchema.mId.getQualifiedName();
        // Car's own feature columns resume after the car box slice, which ends at 374.
        strArr[375] = this.mCar.associationSchema.mAirConditioning.getQualifiedName();
        strArr[376] = this.mCar.associationSchema.mCruiseControl.getQualifiedName();
        strArr[377] = this.mCar.associationSchema.mGps.getQualifiedName();
        strArr[378] = this.mCar.associationSchema.mRearViewCamera.getQualifiedName();
        strArr[379] = this.mCar.associationSchema.mTrailerHitch.getQualifiedName();
        strArr[380] = this.mCar.associationSchema.mBattery.getQualifiedName();
        strArr[381] = this.mCar.associationSchema.mMapMarkerField.getQualifiedName();
        strArr[382] = this.mCar.associationSchema.mMapMarkerField.associationSchema.mLastInsert.getQualifiedName();
        strArr[383] = this.mCar.associationSchema.mMapMarkerField.associationSchema.mUniqueId.getQualifiedName();
        strArr[384] = this.mCar.associationSchema.mMapMarkerField.associationSchema.mId.getQualifiedName();
        strArr[385] = this.mCar.associationSchema.mId.getQualifiedName();
        // Rent rating occupies 386 to 390.
        strArr[386] = this.mRating.getQualifiedName();
        strArr[387] = this.mRating.associationSchema.mLastInsert.getQualifiedName();
        strArr[388] = this.mRating.associationSchema.mScore.getQualifiedName();
        strArr[389] = this.mRating.associationSchema.mComments.getQualifiedName();
        strArr[390] = this.mRating.associationSchema.mId.getQualifiedName();
        // Rent detail occupies 391 to 404 with no nested joins.
        strArr[391] = this.mDetail.getQualifiedName();
        strArr[392] = this.mDetail.associationSchema.mLastInsert.getQualifiedName();
        strArr[393] = this.mDetail.associationSchema.mDays.getQualifiedName();
        strArr[394] = this.mDetail.associationSchema.mOptions.getQualifiedName();
        strArr[395] = this.mDetail.associationSchema.mDiscount.getQualifiedName();
        strArr[396] = this.mDetail.associationSchema.mTaxes.getQualifiedName();
        strArr[397] = this.mDetail.associationSchema.mTotalTaxExcl.getQualifiedName();
        strArr[398] = this.mDetail.associationSchema.mBalance.getQualifiedName();
        strArr[399] = this.mDetail.associationSchema.mTotalOnline.getQualifiedName();
        strArr[400] = this.mDetail.associationSchema.mTotalOnSite.getQualifiedName();
        strArr[401] = this.mDetail.associationSchema.mGrandTotal.getQualifiedName();
        strArr[402] = this.mDetail.associationSchema.mGesture.getQualifiedName();
        strArr[403] = this.mDetail.associationSchema.mPaid.getQualifiedName();
        strArr[404] = this.mDetail.associationSchema.mId.getQualifiedName();
        // Customer occupies 405 to 463; its address, license, id card and picture expand inside
        // that range.
        strArr[405] = this.mCustomer.getQualifiedName();
        strArr[406] = this.mCustomer.associationSchema.mLastInsert.getQualifiedName();
        strArr[407] = this.mCustomer.associationSchema.mFirstName.getQualifiedName();
        strArr[408] = this.mCustomer.associationSchema.mLastName.getQualifiedName();
        strArr[409] = this.mCustomer.associationSchema.mEmail.getQualifiedName();
        strArr[410] = this.mCustomer.associationSchema.mPhoneNumber.getQualifiedName();
        strArr[411] = this.mCustomer.associationSchema.mAddress.getQualifiedName();
        strArr[412] = this.mCustomer.associationSchema.mAddress.associationSchema.mLastInsert.getQualifiedName();
        strArr[413] = this.mCustomer.associationSchema.mAddress.associationSchema.mName.getQualifiedName();
        strArr[414] = this.mCustomer.associationSchema.mAddress.associationSchema.mCity.getQualifiedName();
        strArr[415] = this.mCustomer.associationSchema.mAddress.associationSchema.mCountry.getQualifiedName();
        strArr[416] = this.mCustomer.associationSchema.mAddress.associationSchema.mPostalCode.getQualifiedName();
        strArr[417] = this.mCustomer.associationSchema.mAddress.associationSchema.mStreet.getQualifiedName();
        strArr[418] = this.mCustomer.associationSchema.mAddress.associationSchema.mLocation.getQualifiedName();
        strArr[419] = this.mCustomer.associationSchema.mAddress.associationSchema.mLatitude.getQualifiedName();
        strArr[420] = this.mCustomer.associationSchema.mAddress.associationSchema.mLongitude.getQualifiedName();
        strArr[421] = this.mCustomer.associationSchema.mAddress.associationSchema.mFormatted.getQualifiedName();
        strArr[422] = this.mCustomer.associationSchema.mAddress.associationSchema.mId.getQualifiedName();
        strArr[423] = this.mCustomer.associationSchema.mCountry.getQualifiedName();
        strArr[424] = this.mCustomer.associationSchema.mLanguage.getQualifiedName();
        strArr[425] = this.mCustomer.associationSchema.mCode.getQualifiedName();
        strArr[426] = this.mCustomer.associationSchema.mCompany.getQualifiedName();
        strArr[427] = this.mCustomer.associationSchema.mPhoneNumberVerification.getQualifiedName();
        strArr[428] = this.mCustomer.associationSchema.mLicense.getQualifiedName();
        strArr[429] = this.mCustomer.associationSchema.mLicense.associationSchema.mLastInsert.getQualifiedName();
        strArr[430] = this.mCustomer.associationSchema.mLicense.associationSchema.mRectoField.getQualifiedName();
        strArr[431] = this.mCustomer.associationSchema.mLicense.associationSchema.mRectoField.associationSchema.mLastInsert.getQualifiedName();
        strArr[432] = this.mCustomer.associationSchema.mLicense.associationSchema.mRectoField.associationSchema.mUniqueId.getQualifiedName();
        strArr[433] = this.mCustomer.associationSchema.mLicense.associationSchema.mRectoField.associationSchema.mId.getQualifiedName();
        strArr[434] = this.mCustomer.associationSchema.mLicense.associationSchema.mVersoField.getQualifiedName();
        strArr[435] = this.mCustomer.associationSchema.mLicense.associationSchema.mVersoField.associationSchema.mLastInsert.getQualifiedName();
        strArr[436] = this.mCustomer.associationSchema.mLicense.associationSchema.mVersoField.associationSchema.mUniqueId.getQualifiedName();
        strArr[437] = this.mCustomer.associationSchema.mLicense.associationSchema.mVersoField.associationSchema.mId.getQualifiedName();
        strArr[438] = this.mCustomer.associationSchema.mLicense.associationSchema.mCountry.getQualifiedName();
        strArr[439] = this.mCustomer.associationSchema.mLicense.associationSchema.mExpiry.getQualifiedName();
        strArr[440] = this.mCustomer.associationSchema.mLicense.associationSchema.mNumber.getQualifiedName();
        strArr[441] = this.mCustomer.associationSchema.mLicense.associationSchema.mId.getQualifiedName();
        strArr[442] = this.mCustomer.associationSchema.mIdCard.getQualifiedName();
        strArr[443] = this.mCustomer.associationSchema.mIdCard.associationSchema.mLastInsert.getQualifiedName();
        strArr[444] = this.mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.getQualifiedName();
        strArr[445] = this.mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.associationSchema.mLastInsert.getQualifiedName();
        strArr[446] = this.mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.associationSchema.mUniqueId.getQualifiedName();
        strArr[447] = this.mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.associationSchema.mId.getQualifiedName();
        strArr[448] = this.mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.getQualifiedName();
        strArr[449] = this.mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.associationSchema.mLastInsert.getQualifiedName();
        strArr[450] = this.mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.associationSchema.mUniqueId.getQualifiedName();
        strArr[451] = this.mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.associationSchema.mId.getQualifiedName();
        strArr[452] = this.mCustomer.associationSchema.mIdCard.associationSchema.mCountry.getQualifiedName();
        strArr[453] = this.mCustomer.associationSchema.mIdCard.associationSchema.mExpiry.getQualifiedName();
        strArr[454] = this.mCustomer.associationSchema.mIdCard.associationSchema.mNumber.getQualifiedName();
        strArr[455] = this.mCustomer.associationSchema.mIdCard.associationSchema.mId.getQualifiedName();
        strArr[456] = this.mCustomer.associationSchema.mPictureField.getQualifiedName();
        strArr[457] = this.mCustomer.associationSchema.mPictureField.associationSchema.mLastInsert.getQualifiedName();
        strArr[458] = this.mCustomer.associationSchema.mPictureField.associationSchema.mUniqueId.getQualifiedName();
        strArr[459] = this.mCustomer.associationSchema.mPictureField.associationSchema.mId.getQualifiedName();
        strArr[460] = this.mCustomer.associationSchema.mStatus.getQualifiedName();
        strArr[461] = this.mCustomer.associationSchema.mDevice.getQualifiedName();
        strArr[462] = this.mCustomer.associationSchema.mTaxCode.getQualifiedName();
        strArr[463] = this.mCustomer.associationSchema.mId.getQualifiedName();
        // Mileage at 464 and __id at 465 are the last two entries, so newModelFromCursor reads
        // them at offset + 464 and offset + 465.
        strArr[464] = this.mMileage.getQualifiedName();
        strArr[465] = this.mId.getQualifiedName();
        // Array is assigned last, after every association schema exists, since the nested names
        // come from those schemas.
        this.$defaultResultColumns = strArr;
    }

    @Override
    @NonNull
    public List<ColumnDef<Rent, ?>> getColumns() {
        // Lists only Rent's own 35 columns, each association as a single column, in the insert
        // order used by getInsertStatement and bindArgs.
        return Arrays.asList(new ColumnDef[]{this.mLastInsert, this.mRemoteId, this.mCreated, this.mModified, this.mV, this.mKey, this.mReference, this.mStatus, this.mAdditionalData, this.mStatusReason, this.mFrom, this.mTo, this.mSite, this.mDiscountCode, this.mPassCode, this.mCurrency, this.mLocale, this.mDuration, this.mSpecialOffer, this.mPayment, this.mPayout, this.mVoucherField, this.mPrincipal, this.checkInComplete, this.checkOutComplete, this.mPrice, this.mAdditionalPrice, this.mAdditionalMileage, this.mDeposit, this.mCar, this.mRating, this.mDetail, this.mCustomer, this.mMileage, this.mId});
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // One index for each column flagged INDEXED, six in all; the customer and other
        // association columns have none.
        return Arrays.asList(new String[]{"CREATE INDEX `index___last_insert_on_Rent` ON `Rent` (`__last_insert`)", "CREATE INDEX `index_remoteId_on_Rent` ON `Rent` (`remoteId`)", "CREATE INDEX `index_modified_on_Rent` ON `Rent` (`modified`)", "CREATE INDEX `index_status_on_Rent` ON `Rent` (`status`)", "CREATE INDEX `index_from_on_Rent` ON `Rent` (`from`)", "CREATE INDEX `index_to_on_Rent` ON `Rent` (`to`)"});
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // Association columns are REFERENCES clauses with ON UPDATE CASCADE ON DELETE CASCADE, so
        // when SQLite enforces foreign keys, deleting a referenced Appointment, Payment or other
        // target also deletes the Rent row; only remoteId, customer and __last_insert are NOT
        // NULL.
        return "CREATE TABLE `Rent` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `__v` INTEGER , `key` TEXT , `reference` TEXT , `status` TEXT , `additionalData` TEXT , `statusReason` TEXT , `from` INTEGER REFERENCES `Appointment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `to` INTEGER REFERENCES `Appointment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `site` TEXT , `discountCode` TEXT , `passCode` TEXT , `currency` TEXT , `locale` TEXT , `duration` TEXT , `specialOffer` INTEGER REFERENCES `SpecialOffer`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `payment` INTEGER REFERENCES `Payment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `payout` INTEGER REFERENCES `Payment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `voucher` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `principal` TEXT , `checkInComplete` BOOLEAN , `checkOutComplete` BOOLEAN , `price` TEXT , `additionalPrice` TEXT , `additionalMileage` TEXT , `deposit` INTEGER REFERENCES `RentDeposit`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `car` INTEGER REFERENCES `Car`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `rating` INTEGER REFERENCES `RentRating`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `detail` INTEGER REFERENCES `RentDetail`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `customer` INTEGER NOT NULL REFERENCES `DriverIdentity`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `mileage` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        // Returns the field itself, not a copy, so changing the returned array changes the columns
        // of every later default select.
        return this.$defaultResultColumns;
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        // IF EXISTS keeps the drop from failing on a database where the table was never created.
        return "DROP TABLE IF EXISTS `Rent`";
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Wraps the alias in backquotes for use in SQL, and returns null when this schema was
        // built without a column path.
        return this.$alias != null ? "`" + this.$alias + "`" : null;
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`Rent`";
    }

    /**
     * Builds the insert SQL from a conflict code and whether __id is supplied; for example code 4
     * with withoutAutoId true gives INSERT OR IGNORE INTO `Rent` with 34 columns and 34
     * placeholders.
     */
    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("INSERT");
        // Codes 0 to 5 map to plain INSERT, ROLLBACK, ABORT, FAIL, IGNORE and REPLACE; the table's
        // own ON CONFLICT REPLACE on remoteId and __id still applies when code 0 adds no clause.
        switch (onConflictAlgorithm) {
            case 0:
                break;
            case 1:
                stringBuilder.append(" OR ROLLBACK");
                break;
            case 2:
                stringBuilder.append(" OR ABORT");
                break;
            case 3:
                stringBuilder.append(" OR FAIL");
                break;
            case 4:
                stringBuilder.append(" OR IGNORE");
                break;
            case 5:
                stringBuilder.append(" OR REPLACE");
                break;
            default:
                // Any other code, for example 6 or -1, fails fast with IllegalArgumentException
                // instead of producing invalid SQL.
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("Invalid OnConflict algorithm: ");
                stringBuilder2.append(onConflictAlgorithm);
                throw new IllegalArgumentException(stringBuilder2.toString());
        }
        // Without __id, SQLite assigns the key through AUTOINCREMENT; the column list must then
        // stop at mileage so placeholder 34 matches the last value bound by bindArgs.
        if (withoutAutoId) {
            stringBuilder.append(" INTO `Rent` (`__last_insert`,`remoteId`,`created`,`modified`,`__v`,`key`,`reference`,`status`,`additionalData`,`statusReason`,`from`,`to`,`site`,`discountCode`,`passCode`,`currency`,`locale`,`duration`,`specialOffer`,`payment`,`payout`,`voucher`,`principal`,`checkInComplete`,`checkOutComplete`,`price`,`additionalPrice`,`additionalMileage`,`deposit`,`car`,`rating`,`detail`,`customer`,`mileage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            // With __id supplied, a 35th placeholder is added, and bindArgs binds the model's id
            // into it; an existing __id is replaced because of ON CONFLICT REPLACE on the primary
            // key.
            stringBuilder.append(" INTO `Rent` (`__last_insert`,`remoteId`,`created`,`modified`,`__v`,`key`,`reference`,`status`,`additionalData`,`statusReason`,`from`,`to`,`site`,`discountCode`,`passCode`,`currency`,`locale`,`duration`,`specialOffer`,`payment`,`payout`,`voucher`,`principal`,`checkInComplete`,`checkOutComplete`,`price`,`additionalPrice`,`additionalMileage`,`deposit`,`car`,`rating`,`detail`,`customer`,`mileage`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return stringBuilder.toString();
    }

    @Override
    @NonNull
    public Class<Rent> getModelClass() {
        return Rent.class;
    }

    @Override
    @NonNull
    public ColumnDef<Rent, Long> getPrimaryKey() {
        // The primary key definition is the same mId object listed last in getColumns.
        return this.mId;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // Builds the FROM clause for the default select: Rent under its alias, then one LEFT OUTER
        // JOIN per association in the same depth-first order as the result columns, each comparing
        // a foreign key with the target's __id.
        StringBuilder stringBuilder = new StringBuilder();
        // The alias here must be the same one used to qualify the Rent columns, or the qualified
        // names in the result columns will not resolve.
        stringBuilder.append("`Rent` AS ");
        stringBuilder.append(getEscapedTableAlias());
        // LEFT OUTER JOIN keeps Rent rows whose association is missing; the joined columns then
        // come back NULL, which is what the __id NULL checks in the readers detect.
        stringBuilder.append(" LEFT OUTER JOIN `Appointment` AS ");
        stringBuilder.append(this.mFrom.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mFrom.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mFrom.associationSchema.mId.getQualifiedName());
        // Nested targets are joined through their parent's alias, so the Appointment's picture
        // joins MediaField on the Appointment alias, not on Rent.
        stringBuilder.append(" LEFT OUTER JOIN `MediaField` AS ");
        stringBuilder.append(this.mFrom.associationSchema.mPictureField.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mFrom.associationSchema.mPictureField.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mFrom.associationSchema.mPictureField.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `Ticket` AS ");
        stringBuilder.append(this.mFrom.associationSchema.mTicket.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mFrom.associationSchema.mTicket.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mFrom.associationSchema.mTicket.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `Spot` AS ");
        stringBuilder.append(this.mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mFrom.associationSchema.mTicket.associationSchema.mSpot.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `AppointmentShuttle` AS ");
        stringBuilder.append(this.mFrom.associationSchema.mShuttle.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mFrom.associationSchema.mShuttle.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mFrom.associationSchema.mShuttle.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `AppointmentShuttleSchedule` AS ");
        stringBuilder.append(this.mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mFrom.associationSchema.mShuttle.associationSchema.mSchedule.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mId.getQualifiedName());
        // Spot is joined again for the Appointment's own spot, separately from the Spot under its
        // ticket; the distinct path aliases keep the two joins from colliding.
        stringBuilder.append(" LEFT OUTER JOIN `Spot` AS ");
        stringBuilder.append(this.mFrom.associationSchema.mSpot.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mFrom.associationSchema.mSpot.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mFrom.associationSchema.mSpot.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `AppointmentValet` AS ");
        stringBuilder.append(this.mFrom.associationSchema.mValet.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mFrom.associationSchema.mValet.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mFrom.associationSchema.mValet.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `Address` AS ");
        stringBuilder.append(this.mFrom.associationSchema.mAddress.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mFrom.associationSchema.mAddress.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mFrom.associationSchema.mAddress.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `Rating` AS ");
        stringBuilder.append(this.mFrom.associationSchema.mRating.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mFrom.associationSchema.mRating.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mFrom.associationSchema.mRating.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `RatingDistribution` AS ");
        stringBuilder.append(this.mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mFrom.associationSchema.mRating.associationSchema.mDistribution.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName());
        // The second Appointment join for "to" repeats the whole From subtree with aliases built
        // from the "to" path.
        stringBuilder.append(" LEFT OUTER JOIN `Appointment` AS ");
        stringBuilder.append(this.mTo.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mTo.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mTo.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `MediaField` AS ");
        stringBuilder.append(this.mTo.associationSchema.mPictureField.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mTo.associationSchema.mPictureField.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mTo.associationSchema.mPictureField.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `Ticket` AS ");
        stringBuilder.append(this.mTo.associationSchema.mTicket.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mTo.associationSchema.mTicket.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mTo.associationSchema.mTicket.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `Spot` AS ");
        stringBuilder.append(this.mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mTo.associationSchema.mTicket.associationSchema.mSpot.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `AppointmentShuttle` AS ");
        stringBuilder.append(this.mTo.associationSchema.mShuttle.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mTo.associationSchema.mShuttle.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mTo.associationSchema.mShuttle.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `AppointmentShuttleSchedule` AS ");
        stringBuilder.append(this.mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mTo.associationSchema.mShuttle.associationSchema.mSchedule.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `Spot` AS ");
        stringBuilder.append(this.mTo.associationSchema.mSpot.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mTo.associationSchema.mSpot.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mTo.associationSchema.mSpot.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `AppointmentValet` AS ");
        stringBuilder.append(this.mTo.associationSchema.mValet.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mTo.associationSchema.mValet.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mTo.associationSchema.mValet.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `Address` AS ");
        stringBuilder.append(this.mTo.associationSchema.mAddress.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mTo.associationSchema.mAddress.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mTo.associationSchema.mAddress.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `Rating` AS ");
        stringBuilder.append(this.mTo.associationSchema.mRating.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mTo.associationSchema.mRating.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mTo.associationSchema.mRating.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `RatingDistribution` AS ");
        stringBuilder.append(this.mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mTo.associationSchema.mRating.associationSchema.mDistribution.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName());
        // Top-level Rent associations resume here in field order, each joined on Rent's own
        // qualified foreign key column.
        stringBuilder.append(" LEFT OUTER JOIN `SpecialOffer` AS ");
        stringBuilder.append(this.mSpecialOffer.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mSpecialOffer.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mSpecialOffer.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `Payment` AS ");
        stringBuilder.append(this.mPayment.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mPayment.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mPayment.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `PaymentParams` AS ");
        stringBuilder.append(this.mPayment.associationSchema.mParams.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mPayment.associationSchema.mParams.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mPayment.associationSchema.mParams.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `PaymentMethod` AS ");
        stringBuilder.append(this.mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mPayment.associationSchema.mParams.associationSchema.mMethod.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `PaymentMethodParams` AS ");
        stringBuilder.append(((PaymentMethodParams_Schema) this.mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(((PaymentMethodParams_Schema) this.mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mId.getQualifiedName());
        // Payment is joined a second time for payout, with its own alias and its own params,
        // method and method-params joins.
        stringBuilder.append(" LEFT OUTER JOIN `Payment` AS ");
        stringBuilder.append(this.mPayout.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mPayout.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mPayout.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `PaymentParams` AS ");
        stringBuilder.append(this.mPayout.associationSchema.mParams.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mPayout.associationSchema.mParams.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mPayout.associationSchema.mParams.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `PaymentMethod` AS ");
        stringBuilder.append(this.mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mPayout.associationSchema.mParams.associationSchema.mMethod.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `PaymentMethodParams` AS ");
        stringBuilder.append(((PaymentMethodParams_Schema) this.mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(((PaymentMethodParams_Schema) this.mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mId.getQualifiedName());
        // MediaField is joined thirteen times in this clause, once for each media association in
        // the tree, each under a different alias.
        stringBuilder.append(" LEFT OUTER JOIN `MediaField` AS ");
        stringBuilder.append(this.mVoucherField.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mVoucherField.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mVoucherField.associationSchema.mId.getQualifiedName());
        // The deposit joins its own PaymentParams chain and then DepositPaymentCard, matching the
        // order of the deposit slice in the result columns.
        stringBuilder.append(" LEFT OUTER JOIN `RentDeposit` AS ");
        stringBuilder.append(this.mDeposit.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mDeposit.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mDeposit.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `PaymentParams` AS ");
        stringBuilder.append(this.mDeposit.associationSchema.mParams.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mDeposit.associationSchema.mParams.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mDeposit.associationSchema.mParams.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `PaymentMethod` AS ");
        stringBuilder.append(this.mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mDeposit.associationSchema.mParams.associationSchema.mMethod.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `PaymentMethodParams` AS ");
        stringBuilder.append(((PaymentMethodParams_Schema) this.mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(((PaymentMethodParams_Schema) this.mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `DepositPaymentCard` AS ");
        stringBuilder.append(this.mDeposit.associationSchema.mCard.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mDeposit.associationSchema.mCard.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mDeposit.associationSchema.mCard.associationSchema.mId.getQualifiedName());
        // Car's joins follow its column order: picture, insurance, registration with its two
        // sides, car box with its parameter tables, then map marker.
        stringBuilder.append(" LEFT OUTER JOIN `Car` AS ");
        stringBuilder.append(this.mCar.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mCar.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mCar.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `MediaField` AS ");
        stringBuilder.append(this.mCar.associationSchema.mPictureField.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mCar.associationSchema.mPictureField.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mCar.associationSchema.mPictureField.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `MediaField` AS ");
        stringBuilder.append(this.mCar.associationSchema.mInsuranceField.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mCar.associationSchema.mInsuranceField.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mCar.associationSchema.mInsuranceField.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `Paper` AS ");
        stringBuilder.append(this.mCar.associationSchema.mRegistration.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mCar.associationSchema.mRegistration.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mCar.associationSchema.mRegistration.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `MediaField` AS ");
        stringBuilder.append(this.mCar.associationSchema.mRegistration.associationSchema.mRectoField.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mCar.associationSchema.mRegistration.associationSchema.mRectoField.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mCar.associationSchema.mRegistration.associationSchema.mRectoField.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `MediaField` AS ");
        stringBuilder.append(this.mCar.associationSchema.mRegistration.associationSchema.mVersoField.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mCar.associationSchema.mRegistration.associationSchema.mVersoField.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mCar.associationSchema.mRegistration.associationSchema.mVersoField.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `CarBox` AS ");
        stringBuilder.append(this.mCar.associationSchema.mCarBox.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mCar.associationSchema.mCarBox.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mCar.associationSchema.mCarBox.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `CarBoxParams` AS ");
        stringBuilder.append(this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mCar.associationSchema.mCarBox.associationSchema.mParams.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `CarBoxBluetoothAccessToken` AS ");
        stringBuilder.append(((CarBoxBluetoothAccessToken_Schema) this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema).getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(((CarBoxBluetoothAccessToken_Schema) this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema).mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `CarBoxKeyUser` AS ");
        stringBuilder.append(((CarBoxKeyUser_Schema) this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema).getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(((CarBoxKeyUser_Schema) this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema).mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `CarBoxMibKey` AS ");
        stringBuilder.append(((CarBoxMibKey_Schema) this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema).getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mMibKey.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(((CarBoxMibKey_Schema) this.mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema).mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `MediaField` AS ");
        stringBuilder.append(this.mCar.associationSchema.mMapMarkerField.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mCar.associationSchema.mMapMarkerField.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mCar.associationSchema.mMapMarkerField.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `RentRating` AS ");
        stringBuilder.append(this.mRating.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mRating.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mRating.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `RentDetail` AS ");
        stringBuilder.append(this.mDetail.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mDetail.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mDetail.associationSchema.mId.getQualifiedName());
        // DriverIdentity is also LEFT OUTER joined even though the customer column is NOT NULL, so
        // a dangling customer id would leave its columns NULL.
        stringBuilder.append(" LEFT OUTER JOIN `DriverIdentity` AS ");
        stringBuilder.append(this.mCustomer.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mCustomer.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mCustomer.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `Address` AS ");
        stringBuilder.append(this.mCustomer.associationSchema.mAddress.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mCustomer.associationSchema.mAddress.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mCustomer.associationSchema.mAddress.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `Paper` AS ");
        stringBuilder.append(this.mCustomer.associationSchema.mLicense.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mCustomer.associationSchema.mLicense.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mCustomer.associationSchema.mLicense.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `MediaField` AS ");
        stringBuilder.append(this.mCustomer.associationSchema.mLicense.associationSchema.mRectoField.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mCustomer.associationSchema.mLicense.associationSchema.mRectoField.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mCustomer.associationSchema.mLicense.associationSchema.mRectoField.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `MediaField` AS ");
        stringBuilder.append(this.mCustomer.associationSchema.mLicense.associationSchema.mVersoField.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mCustomer.associationSchema.mLicense.associationSchema.mVersoField.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mCustomer.associationSchema.mLicense.associationSchema.mVersoField.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `Paper` AS ");
        stringBuilder.append(this.mCustomer.associationSchema.mIdCard.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mCustomer.associationSchema.mIdCard.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mCustomer.associationSchema.mIdCard.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `MediaField` AS ");
        stringBuilder.append(this.mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `MediaField` AS ");
        stringBuilder.append(this.mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.associationSchema.mId.getQualifiedName());
        stringBuilder.append(" LEFT OUTER JOIN `MediaField` AS ");
        stringBuilder.append(this.mCustomer.associationSchema.mPictureField.associationSchema.getEscapedTableAlias());
        stringBuilder.append(" ON ");
        stringBuilder.append(this.mCustomer.associationSchema.mPictureField.getQualifiedName());
        stringBuilder.append(" = ");
        stringBuilder.append(this.mCustomer.associationSchema.mPictureField.associationSchema.mId.getQualifiedName());
        // Clause has no trailing WHERE or ORDER BY; callers append those after it.
        return stringBuilder.toString();
    }

    @Override
    @NonNull
    public String getTableName() {
        return "Rent";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        // Unescaped form of the alias; getEscapedTableAlias adds the backquotes.
        return this.$alias;
    }

    /**
     * Binds a Rent to a statement built by getInsertStatement, using 1-based positions 1 to 34 in
     * the same column order and 35 for __id only when withoutAutoId is false.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection ormaConnection, @NonNull DatabaseStatement databaseStatement, @NonNull Rent rent, boolean withoutAutoId) {
        // Positions 1 and 2 are bound without null handling; __last_insert is a primitive long and
        // remoteId is NOT NULL in the table.
        databaseStatement.bindLong(1, rent.getLastInsert());
        databaseStatement.bindString(2, rent.getRemoteId());
        // Each nullable field binds its storage form when present and an explicit NULL otherwise,
        // so reusing a statement never leaves a value from the previous row in place.
        if (rent.getCreated() != null) {
            databaseStatement.bindLong(3, BuiltInSerializers.serializeDate(rent.getCreated()));
        } else {
            databaseStatement.bindNull(3);
        }
        if (rent.getModified() != null) {
            databaseStatement.bindLong(4, BuiltInSerializers.serializeDate(rent.getModified()));
        } else {
            databaseStatement.bindNull(4);
        }
        if (rent.getV() != null) {
            // Integer is widened to long because the statement only offers bindLong for integers.
            databaseStatement.bindLong(5, (long) rent.getV().intValue());
        } else {
            databaseStatement.bindNull(5);
        }
        if (rent.getKey() != null) {
            databaseStatement.bindString(6, rent.getKey());
        } else {
            databaseStatement.bindNull(6);
        }
        if (rent.getReference() != null) {
            databaseStatement.bindString(7, rent.getReference());
        } else {
            databaseStatement.bindNull(7);
        }
        if (rent.getStatus() != null) {
            databaseStatement.bindString(8, rent.getStatus());
        } else {
            databaseStatement.bindNull(8);
        }
        if (rent.getAdditionalData() != null) {
            databaseStatement.bindString(9, rent.getAdditionalData());
        } else {
            databaseStatement.bindNull(9);
        }
        if (rent.getStatusReason() != null) {
            databaseStatement.bindString(10, rent.getStatusReason());
        } else {
            databaseStatement.bindNull(10);
        }
        // Association positions get only the target's __id; the target row must already be stored
        // for this value to point at something.
        if (rent.getFrom() != null) {
            databaseStatement.bindLong(11, rent.getFrom().getId());
        } else {
            databaseStatement.bindNull(11);
        }
        if (rent.getTo() != null) {
            databaseStatement.bindLong(12, rent.getTo().getId());
        } else {
            databaseStatement.bindNull(12);
        }
        if (rent.getSite() != null) {
            databaseStatement.bindString(13, rent.getSite());
        } else {
            databaseStatement.bindNull(13);
        }
        if (rent.getDiscountCode() != null) {
            databaseStatement.bindString(14, rent.getDiscountCode());
        } else {
            databaseStatement.bindNull(14);
        }
        if (rent.getPassCode() != null) {
            databaseStatement.bindString(15, rent.getPassCode());
        } else {
            databaseStatement.bindNull(15);
        }
        if (rent.getCurrency() != null) {
            databaseStatement.bindString(16, rent.getCurrency());
        } else {
            databaseStatement.bindNull(16);
        }
        if (rent.getLocale() != null) {
            databaseStatement.bindString(17, rent.getLocale());
        } else {
            databaseStatement.bindNull(17);
        }
        // Time, Company, Price and Distance values are bound as the adapter's string, matching the
        // TEXT type in the DDL.
        if (rent.getDuration() != null) {
            databaseStatement.bindString(18, TimeStaticAdapter.serialize(rent.getDuration()));
        } else {
            databaseStatement.bindNull(18);
        }
        if (rent.getSpecialOffer() != null) {
            databaseStatement.bindLong(19, rent.getSpecialOffer().getId());
        } else {
            databaseStatement.bindNull(19);
        }
        if (rent.getPayment() != null) {
            databaseStatement.bindLong(20, rent.getPayment().getId());
        } else {
            databaseStatement.bindNull(20);
        }
        if (rent.getPayout() != null) {
            databaseStatement.bindLong(21, rent.getPayout().getId());
        } else {
            databaseStatement.bindNull(21);
        }
        if (rent.getVoucherField() != null) {
            databaseStatement.bindLong(22, rent.getVoucherField().getId());
        } else {
            databaseStatement.bindNull(22);
        }
        if (rent.getPrincipal() != null) {
            databaseStatement.bindString(23, CompanyStaticAdapter.serialize(rent.getPrincipal()));
        } else {
            databaseStatement.bindNull(23);
        }
        // Boolean flags are bound as 1 or 0, so TRUE becomes 1 and FALSE becomes 0 in the BOOLEAN
        // column.
        Boolean bool = rent.checkInComplete;
        if (bool != null) {
            databaseStatement.bindLong(24, bool.booleanValue() ? 1L : 0L);
        } else {
            databaseStatement.bindNull(24);
        }
        bool = rent.checkOutComplete;
        if (bool != null) {
            databaseStatement.bindLong(25, bool.booleanValue() ? 1L : 0L);
        } else {
            databaseStatement.bindNull(25);
        }
        if (rent.getPrice() != null) {
            databaseStatement.bindString(26, PriceStaticAdapter.serialize(rent.getPrice()));
        } else {
            databaseStatement.bindNull(26);
        }
        if (rent.getAdditionalPrice() != null) {
            databaseStatement.bindString(27, PriceStaticAdapter.serialize(rent.getAdditionalPrice()));
        } else {
            databaseStatement.bindNull(27);
        }
        if (rent.getAdditionalMileage() != null) {
            databaseStatement.bindString(28, PriceStaticAdapter.serialize(rent.getAdditionalMileage()));
        } else {
            databaseStatement.bindNull(28);
        }
        if (rent.getDeposit() != null) {
            databaseStatement.bindLong(29, rent.getDeposit().getId());
        } else {
            databaseStatement.bindNull(29);
        }
        if (rent.getCar() != null) {
            databaseStatement.bindLong(30, rent.getCar().getId());
        } else {
            databaseStatement.bindNull(30);
        }
        if (rent.getRating() != null) {
            databaseStatement.bindLong(31, rent.getRating().getId());
        } else {
            databaseStatement.bindNull(31);
        }
        if (rent.getDetail() != null) {
            databaseStatement.bindLong(32, rent.getDetail().getId());
        } else {
            databaseStatement.bindNull(32);
        }
        // Customer is bound without a null branch because the column is NOT NULL; position 33
        // always receives the DriverIdentity's __id.
        databaseStatement.bindLong(33, rent.getCustomer().getId());
        if (rent.getMileage() != null) {
            databaseStatement.bindString(34, DistanceStaticAdapter.serialize(rent.getMileage()));
        } else {
            databaseStatement.bindNull(34);
        }
        // When SQLite is left to assign __id, position 35 is not bound, since that statement has
        // only 34 placeholders.
        if (!withoutAutoId) {
            databaseStatement.bindLong(35, rent.getId());
        }
    }

    /**
     * Produces the same 34 or 35 values as bindArgs as a 0-based array, so each index here is the
     * bindArgs position minus one.
     */
    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection ormaConnection, @NonNull Rent rent, boolean withoutAutoId) {
        // Size follows the withoutAutoId choice; elements left unassigned stay null and stand for
        // SQL NULL.
        Object[] objArr = new Object[(withoutAutoId ? 34 : 35)];
        objArr[0] = rent.getLastInsert();
        // Rejects a missing remoteId early with IllegalArgumentException because the column is NOT
        // NULL.
        if (rent.getRemoteId() == null) {
            throw new IllegalArgumentException("Rent.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }
        objArr[1] = rent.getRemoteId();
        // Nullable fields are only assigned when present, relying on the array's null default for
        // the missing case.
        if (rent.getCreated() != null) {
            objArr[2] = BuiltInSerializers.serializeDate(rent.getCreated());
        }
        if (rent.getModified() != null) {
            objArr[3] = BuiltInSerializers.serializeDate(rent.getModified());
        }
        if (rent.getV() != null) {
            objArr[4] = rent.getV();
        }
        if (rent.getKey() != null) {
            objArr[5] = rent.getKey();
        }
        if (rent.getReference() != null) {
            objArr[6] = rent.getReference();
        }
        if (rent.getStatus() != null) {
            objArr[7] = rent.getStatus();
        }
        if (rent.getAdditionalData() != null) {
            objArr[8] = rent.getAdditionalData();
        }
        if (rent.getStatusReason() != null) {
            objArr[9] = rent.getStatusReason();
        }
        // Associations contribute the target's __id, for example a From Appointment with id 7 puts
        // 7 at index 10.
        if (rent.getFrom() != null) {
            objArr[10] = rent.getFrom().getId();
        }
        if (rent.getTo() != null) {
            objArr[11] = rent.getTo().getId();
        }
        if (rent.getSite() != null) {
            objArr[12] = rent.getSite();
        }
        if (rent.getDiscountCode() != null) {
            objArr[13] = rent.getDiscountCode();
        }
        if (rent.getPassCode() != null) {
            objArr[14] = rent.getPassCode();
        }
        if (rent.getCurrency() != null) {
            objArr[15] = rent.getCurrency();
        }
        if (rent.getLocale() != null) {
            objArr[16] = rent.getLocale();
        }
        if (rent.getDuration() != null) {
            objArr[17] = TimeStaticAdapter.serialize(rent.getDuration());
        }
        if (rent.getSpecialOffer() != null) {
            objArr[18] = rent.getSpecialOffer().getId();
        }
        if (rent.getPayment() != null) {
            objArr[19] = rent.getPayment().getId();
        }
        if (rent.getPayout() != null) {
            objArr[20] = rent.getPayout().getId();
        }
        if (rent.getVoucherField() != null) {
            objArr[21] = rent.getVoucherField().getId();
        }
        if (rent.getPrincipal() != null) {
            objArr[22] = CompanyStaticAdapter.serialize(rent.getPrincipal());
        }
        Boolean bool = rent.checkInComplete;
        if (bool != null) {
            // Flags become Integer 1 or 0 here, while bindArgs uses long values for the same
            // positions.
            objArr[23] = Integer.valueOf(bool.booleanValue() ? 1 : 0);
        }
        bool = rent.checkOutComplete;
        if (bool != null) {
            objArr[24] = Integer.valueOf(bool.booleanValue() ? 1 : 0);
        }
        if (rent.getPrice() != null) {
            objArr[25] = PriceStaticAdapter.serialize(rent.getPrice());
        }
        if (rent.getAdditionalPrice() != null) {
            objArr[26] = PriceStaticAdapter.serialize(rent.getAdditionalPrice());
        }
        if (rent.getAdditionalMileage() != null) {
            objArr[27] = PriceStaticAdapter.serialize(rent.getAdditionalMileage());
        }
        if (rent.getDeposit() != null) {
            objArr[28] = rent.getDeposit().getId();
        }
        if (rent.getCar() != null) {
            objArr[29] = rent.getCar().getId();
        }
        if (rent.getRating() != null) {
            objArr[30] = rent.getRating().getId();
        }
        if (rent.getDetail() != null) {
            objArr[31] = rent.getDetail().getId();
        }
        // Customer is the only association whose absence throws, matching its NOT NULL column.
        if (rent.getCustomer() == null) {
            throw new IllegalArgumentException("Rent.mCustomer must not be null, or use @Nullable to declare it as NULL");
        }
        objArr[32] = rent.getCustomer().getId();
        if (rent.getMileage() != null) {
            objArr[33] = DistanceStaticAdapter.serialize(rent.getMileage());
        }
        // Index 34 is filled only for the 35-element array; for 34 elements it would be out of
        // bounds.
        if (!withoutAutoId) {
            objArr[34] = rent.getId();
        }
        return objArr;
    }

    /**
     * Builds ContentValues keyed by the unquoted column names, with the same values and null
     * handling as bindArgs.
     */
    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection ormaConnection, @NonNull Rent rent, boolean withoutAutoId) {
        ContentValues contentValues = new ContentValues();
        // Primitive long is boxed with Long.valueOf because ContentValues stores objects.
        contentValues.put("__last_insert", Long.valueOf(rent.getLastInsert()));
        contentValues.put("remoteId", rent.getRemoteId());
        // Missing values are put as explicit nulls so every column key is present, and an update
        // through these values clears fields that became null on the model.
        if (rent.getCreated() != null) {
            contentValues.put("created", Long.valueOf(BuiltInSerializers.serializeDate(rent.getCreated())));
        } else {
            contentValues.putNull("created");
        }
        if (rent.getModified() != null) {
            contentValues.put("modified", Long.valueOf(BuiltInSerializers.serializeDate(rent.getModified())));
        } else {
            contentValues.putNull("modified");
        }
        if (rent.getV() != null) {
            contentValues.put("__v", rent.getV());
        } else {
            contentValues.putNull("__v");
        }
        if (rent.getKey() != null) {
            contentValues.put("key", rent.getKey());
        } else {
            contentValues.putNull("key");
        }
        if (rent.getReference() != null) {
            contentValues.put("reference", rent.getReference());
        } else {
            contentValues.putNull("reference");
        }
        if (rent.getStatus() != null) {
            contentValues.put("status", rent.getStatus());
        } else {
            contentValues.putNull("status");
        }
        if (rent.getAdditionalData() != null) {
            contentValues.put("additionalData", rent.getAdditionalData());
        } else {
            contentValues.putNull("additionalData");
        }
        if (rent.getStatusReason() != null) {
            contentValues.put("statusReason", rent.getStatusReason());
        } else {
            contentValues.putNull("statusReason");
        }
        // Associations are stored under the foreign key column name with the target's __id as a
        // Long.
        if (rent.getFrom() != null) {
            contentValues.put("from", Long.valueOf(rent.getFrom().getId()));
        } else {
            contentValues.putNull("from");
        }
        if (rent.getTo() != null) {
            contentValues.put("to", Long.valueOf(rent.getTo().getId()));
        } else {
            contentValues.putNull("to");
        }
        if (rent.getSite() != null) {
            contentValues.put("site", rent.getSite());
        } else {
            contentValues.putNull("site");
        }
        if (rent.getDiscountCode() != null) {
            contentValues.put("discountCode", rent.getDiscountCode());
        } else {
            contentValues.putNull("discountCode");
        }
        if (rent.getPassCode() != null) {
            contentValues.put("passCode", rent.getPassCode());
        } else {
            contentValues.putNull("passCode");
        }
        if (rent.getCurrency() != null) {
            contentValues.put("currency", rent.getCurrency());
        } else {
            contentValues.putNull("currency");
        }
        if (rent.getLocale() != null) {
            contentValues.put("locale", rent.getLocale());
        } else {
            contentValues.putNull("locale");
        }
        if (rent.getDuration() != null) {
            contentValues.put("duration", TimeStaticAdapter.serialize(rent.getDuration()));
        } else {
            contentValues.putNull("duration");
        }
        if (rent.getSpecialOffer() != null) {
            contentValues.put("specialOffer", Long.valueOf(rent.getSpecialOffer().getId()));
        } else {
            contentValues.putNull("specialOffer");
        }
        if (rent.getPayment() != null) {
            contentValues.put("payment", Long.valueOf(rent.getPayment().getId()));
        } else {
            contentValues.putNull("payment");
        }
        if (rent.getPayout() != null) {
            contentValues.put("payout", Long.valueOf(rent.getPayout().getId()));
        } else {
            contentValues.putNull("payout");
        }
        if (rent.getVoucherField() != null) {
            contentValues.put("voucher", Long.valueOf(rent.getVoucherField().getId()));
        } else {
            contentValues.putNull("voucher");
        }
        if (rent.getPrincipal() != null) {
            contentValues.put("principal", CompanyStaticAdapter.serialize(rent.getPrincipal()));
        } else {
            contentValues.putNull("principal");
        }
        Boolean bool = rent.checkInComplete;
        if (bool != null) {
            // Unlike the other two converters, the Boolean is put as is rather than turned into 1
            // or 0.
            contentValues.put("checkInComplete", bool);
        } else {
            contentValues.putNull("checkInComplete");
        }
        bool = rent.checkOutComplete;
        if (bool != null) {
            contentValues.put("checkOutComplete", bool);
        } else {
            contentValues.putNull("checkOutComplete");
        }
        if (rent.getPrice() != null) {
            contentValues.put("price", PriceStaticAdapter.serialize(rent.getPrice()));
        } else {
            contentValues.putNull("price");
        }
        if (rent.getAdditionalPrice() != null) {
            contentValues.put("additionalPrice", PriceStaticAdapter.serialize(rent.getAdditionalPrice()));
        } else {
            contentValues.putNull("additionalPrice");
        }
        if (rent.getAdditionalMileage() != null) {
            contentValues.put("additionalMileage", PriceStaticAdapter.serialize(rent.getAdditionalMileage()));
        } else {
            contentValues.putNull("additionalMileage");
        }
        if (rent.getDeposit() != null) {
            contentValues.put("deposit", Long.valueOf(rent.getDeposit().getId()));
        } else {
            contentValues.putNull("deposit");
        }
        if (rent.getCar() != null) {
            contentValues.put("car", Long.valueOf(rent.getCar().getId()));
        } else {
            contentValues.putNull("car");
        }
        if (rent.getRating() != null) {
            contentValues.put("rating", Long.valueOf(rent.getRating().getId()));
        } else {
            contentValues.putNull("rating");
        }
        if (rent.getDetail() != null) {
            contentValues.put("detail", Long.valueOf(rent.getDetail().getId()));
        } else {
            contentValues.putNull("detail");
        }
        // Customer id is put without a null branch, as its column is NOT NULL.
        contentValues.put("customer", Long.valueOf(rent.getCustomer().getId()));
        if (rent.getMileage() != null) {
            contentValues.put("mileage", DistanceStaticAdapter.serialize(rent.getMileage()));
        } else {
            contentValues.putNull("mileage");
        }
        // __id is added only when the caller supplies the key; otherwise the key is left for
        // SQLite to assign.
        if (!withoutAutoId) {
            contentValues.put("__id", Long.valueOf(rent.getId()));
        }
        return contentValues;
    }

    /**
     * Rebuilds a Rent from one row laid out like getDefaultResultColumns, starting at offset; a
     * non-zero offset lets a schema that joins Rent pass the position where Rent's slice begins.
     */
    @Override
    @NonNull
    public Rent newModelFromCursor(@NonNull OrmaConnection ormaConnection, @NonNull Cursor cursor, int offset) {
        // Fresh model filled field by field; every position below is offset plus the index from
        // the result column array.
        Rent rent = new Rent();
        // __last_insert and remoteId are read without NULL checks, since both columns are NOT NULL
        // in the table.
        rent.setLastInsert(cursor.getLong(offset + 0));
        rent.setRemoteId(cursor.getString(offset + 1));
        int index = offset + 2;
        // Holds the mileage result, left null unless the mileage cell is non-NULL near the end.
        Distance distance = null;
        // Each plain column follows the same pattern: test the cell for NULL first, then read and
        // convert.
        rent.setCreated(cursor.isNull(index) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(index)));
        index = offset + 3;
        rent.setModified(cursor.isNull(index) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(index)));
        index = offset + 4;
        rent.setV(cursor.isNull(index) ? null : Integer.valueOf(cursor.getInt(index)));
        index = offset + 5;
        rent.setKey(cursor.isNull(index) ? null : cursor.getString(index));
        index = offset + 6;
        rent.setReference(cursor.isNull(index) ? null : cursor.getString(index));
        index = offset + 7;
        rent.setStatus(cursor.isNull(index) ? null : cursor.getString(index));
        index = offset + 8;
        rent.setAdditionalData(cursor.isNull(index) ? null : cursor.getString(index));
        index = offset + 9;
        rent.setStatusReason(cursor.isNull(index) ? null : cursor.getString(index));
        // A joined association is absent when its primary key column is NULL
        index = offset + 10;
        // With offset 0, index is 10, the check reads the From Appointment's __id at 103, and the
        // Appointment is built from position 11; with offset 5 the same steps use 15, 108 and 16.
        rent.setFrom(cursor.isNull(93 + index) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(ormaConnection, cursor, index + 1));
        index = offset + 104;
        // The To slice starts 94 places after the From slice, so its __id check lands at offset +
        // 197.
        rent.setTo(cursor.isNull(93 + index) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(ormaConnection, cursor, index + 1));
        // Jumps past both Appointment slices to site at offset + 198; skipping a slice by a wrong
        // count would misread every later column.
        index = offset + 198;
        rent.setSite(cursor.isNull(index) ? null : cursor.getString(index));
        index = offset + 199;
        rent.setDiscountCode(cursor.isNull(index) ? null : cursor.getString(index));
        index = offset + 200;
        rent.setPassCode(cursor.isNull(index) ? null : cursor.getString(index));
        index = offset + 201;
        rent.setCurrency(cursor.isNull(index) ? null : cursor.getString(index));
        index = offset + 202;
        rent.setLocale(cursor.isNull(index) ? null : cursor.getString(index));
        index = offset + 203;
        rent.setDuration(cursor.isNull(index) ? null : TimeStaticAdapter.deserialize(cursor.getString(index)));
        index = offset + 204;
        // SpecialOffer's __id check reads offset + 208 and its model starts at offset + 205.
        rent.setSpecialOffer(cursor.isNull(index + 4) ? null : SpecialOffer_Schema.INSTANCE.newModelFromCursor(ormaConnection, cursor, index + 1));
        index = offset + 209;
        // Payment's __id check reads offset + 233, the end of its 24-column slice.
        rent.setPayment(cursor.isNull(index + 24) ? null : Payment_Schema.INSTANCE.newModelFromCursor(ormaConnection, cursor, index + 1));
        index = offset + 234;
        // Payout uses the same Payment layout shifted to offset + 234, so its __id check reads
        // offset + 258.
        rent.setPayout(cursor.isNull(index + 24) ? null : Payment_Schema.INSTANCE.newModelFromCursor(ormaConnection, cursor, index + 1));
        index = offset + 259;
        // Voucher's MediaField __id is at offset + 262, three places after its foreign key.
        rent.setVoucherField(cursor.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(ormaConnection, cursor, index + 1));
        index = offset + 263;
        rent.setPrincipal(cursor.isNull(index) ? null : CompanyStaticAdapter.deserialize(cursor.getString(index)));
        index = offset + 264;
        // Flags read as true for any non-zero stored value and stay null for NULL cells.
        rent.checkInComplete = cursor.isNull(index) ? null : Boolean.valueOf(cursor.getLong(index) != 0);
        index = offset + 265;
        rent.checkOutComplete = cursor.isNull(index) ? null : Boolean.valueOf(cursor.getLong(index) != 0);
        index = offset + 266;
        rent.setPrice(cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index)));
        index = offset + 267;
        rent.setAdditionalPrice(cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index)));
        index = offset + 268;
        rent.setAdditionalMileage(cursor.isNull(index) ? null : PriceStaticAdapter.deserialize(cursor.getString(index)));
        index = offset + 269;
        // Deposit's __id check reads offset + 303, after its whole nested params and card slice.
        rent.setDeposit(cursor.isNull(index + 34) ? null : RentDeposit_Schema.INSTANCE.newModelFromCursor(ormaConnection, cursor, index + 1));
        index = offset + 304;
        // Car's __id check reads offset + 385, 81 places after its foreign key at offset + 304.
        rent.setCar(cursor.isNull(index + 81) ? null : Car_Schema.INSTANCE.newModelFromCursor(ormaConnection, cursor, index + 1));
        index = offset + 386;
        // Rating's __id check reads offset + 390.
        rent.setRating(cursor.isNull(index + 4) ? null : RentRating_Schema.INSTANCE.newModelFromCursor(ormaConnection, cursor, index + 1));
        index = offset + 391;
        // Detail's __id check reads offset + 404.
        rent.setDetail(cursor.isNull(index + 13) ? null : RentDetail_Schema.INSTANCE.newModelFromCursor(ormaConnection, cursor, index + 1));
        // Customer is built from offset + 406 without a NULL check, in line with its NOT NULL
        // column.
        rent.setCustomer(DriverIdentity_Schema.INSTANCE.newModelFromCursor(ormaConnection, cursor, (offset + 405) + 1));
        // Reuses offset as the mileage position, offset + 464, so __id is read one place later at
        // the original offset + 465.
        offset += 464;
        // Only a non-NULL mileage cell goes through the adapter; otherwise the null set earlier is
        // kept.
        if (!cursor.isNull(offset)) {
            distance = DistanceStaticAdapter.deserialize(cursor.getString(offset));
        }
        rent.setMileage(distance);
        // __id is read last, matching its place as the final result column, and without a NULL
        // check since it is the primary key.
        rent.setId(cursor.getLong(offset + 1));
        return rent;
    }
}
