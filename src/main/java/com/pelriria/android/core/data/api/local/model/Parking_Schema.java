/*
 * Maps the Parking model to and from a SQLite table through the Orma library. It declares one
 * column definition per stored field, builds the table, index, insert and joined-select SQL, and
 * turns a model into bound statement arguments, ContentValues or an argument array. Reading goes
 * the other way: a select over getSelectFromTableClause and getDefaultResultColumns yields 318
 * cursor columns, and newModelFromCursor walks them by fixed offsets, handing each associated
 * block to that type's schema. The column order in getColumns, the insert statement and the three
 * binding methods must agree, and so must the order of the result columns and the read offsets.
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
import com.pelriria.android.core.data.api.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

/**
 * Schema for Parking. Each ColumnDef or AssociationDef field stands for one column of the Parking
 * table, and the overridden Schema methods expose those columns to Orma for DDL, inserts and
 * reads. Instances differ only by table alias, and the nested schemas made in the constructor take
 * aliases derived from this one's path.
 */
public class Parking_Schema implements Schema<Parking> {
    /**
     * Shared instance built with the no-arg constructor, so it starts from a Parking alias path.
     * The read code calls other schemas' INSTANCE fields in the same way, because reading by
     * cursor position needs no alias.
     */
    public final static Parking_Schema INSTANCE = Schemas.register(new Parking_Schema());

    /**
     * Primary key __id. It comes last in every column list and is bound only when withoutAutoId is
     * false; otherwise SQLite AUTOINCREMENT assigns it.
     */
    public final ColumnDef<Parking, Long> mId;

    /**
     * Column __last_insert, declared NOT NULL DEFAULT 0 and indexed. It is first in both insert
     * and read order, at bind index 1 and cursor offset 0.
     */
    public final ColumnDef<Parking, Long> mLastInsert;

    /**
     * remoteId is NOT NULL and UNIQUE ON CONFLICT REPLACE, so inserting a second row with the same
     * remoteId makes SQLite delete the old row and keep the new one. convertToArgs rejects a null
     * value before any SQL runs.
     */
    public final ColumnDef<Parking, String> mRemoteId;

    /**
     * created and modified are java.util.Date values kept in INTEGER columns through
     * BuiltInSerializers, and either may be NULL.
     */
    public final ColumnDef<Parking, java.util.Date> mCreated;

    public final ColumnDef<Parking, java.util.Date> mModified;

    /**
     * __v is a nullable Integer, read with getInt and bound with bindLong of its int value.
     */
    public final ColumnDef<Parking, Integer> mV;

    public final ColumnDef<Parking, String> mKey;

    public final ColumnDef<Parking, String> mReference;

    public final ColumnDef<Parking, String> mStatus;

    public final ColumnDef<Parking, String> mAdditionalData;

    public final ColumnDef<Parking, String> mStatusReason;

    /**
     * from and to both reference the Appointment table, each through its own nested
     * Appointment_Schema and alias so the two joins do not collide. Each brings 93 joined columns
     * after its own foreign key column.
     */
    public final AssociationDef<Parking, Appointment, Appointment_Schema> mFrom;

    public final AssociationDef<Parking, Appointment, Appointment_Schema> mTo;

    public final ColumnDef<Parking, String> mSite;

    public final ColumnDef<Parking, String> mDiscountCode;

    public final ColumnDef<Parking, String> mPassCode;

    public final ColumnDef<Parking, String> mCurrency;

    public final ColumnDef<Parking, String> mLocale;

    /**
     * duration holds a Time, converted to and from TEXT by TimeStaticAdapter.
     */
    public final ColumnDef<Parking, Time> mDuration;

    /**
     * specialOffer is a nullable, unindexed reference to SpecialOffer, and its four joined columns
     * come back with each Parking row.
     */
    public final AssociationDef<Parking, SpecialOffer, SpecialOffer_Schema> mSpecialOffer;

    /**
     * payment and payout both point at the Payment table through separate nested schemas, and each
     * joined Payment block spans 24 cursor columns.
     */
    public final AssociationDef<Parking, Payment, Payment_Schema> mPayment;

    public final AssociationDef<Parking, Payment, Payment_Schema> mPayout;

    /**
     * The field mVoucherField maps to the column named voucher, not voucherField, and the SQL
     * strings and ContentValues keys use that column name.
     */
    public final AssociationDef<Parking, MediaField, MediaField_Schema> mVoucherField;

    /**
     * principal stores a Company as TEXT through CompanyStaticAdapter rather than as a foreign
     * key, so no join is made for it.
     */
    public final ColumnDef<Parking, Company> mPrincipal;

    /**
     * checkInComplete and checkOutComplete are read and written directly on the model's fields,
     * not through accessors. Both are nullable Booleans kept as 0 or 1 in BOOLEAN columns.
     */
    public final ColumnDef<Parking, Boolean> checkInComplete;

    public final ColumnDef<Parking, Boolean> checkOutComplete;

    /**
     * car, rating and detail are nullable, unindexed references to ParkingCar, ParkingRating and
     * ParkingDetail; their joined blocks have 6, 4 and 14 columns.
     */
    public final AssociationDef<Parking, ParkingCar, ParkingCar_Schema> mCar;

    public final AssociationDef<Parking, ParkingRating, ParkingRating_Schema> mRating;

    public final AssociationDef<Parking, ParkingDetail, ParkingDetail_Schema> mDetail;

    /**
     * customer is the only association declared without NULLABLE. The table marks it NOT NULL,
     * convertToArgs throws when it is null, and reads never test its key for NULL.
     */
    public final AssociationDef<Parking, UserIdentity, UserIdentity_Schema> mCustomer;

    /**
     * Table alias taken from the path given at construction, or null when that path was null.
     * getTableAlias returns it and getEscapedTableAlias quotes it.
     */
    @Nullable
    private final String $alias;
    
    /**
     * Builds the root schema: a fresh Aliases instance starts a path at the Parking table, and
     * every nested schema below derives its alias from that path.
     */
    @SuppressWarnings("ConstantConditions")
    public Parking_Schema() {
        this(new Aliases().createPath("Parking"));
    }

    /**
     * Creates every column definition and passes each nested schema a child path built with
     * $path.add(columnName, tableName). This is how the Appointment joined through from and the
     * one joined through to get different aliases. With a null path, this schema and all nested
     * ones have no alias. The result-column array is filled last because it reads the qualified
     * names of the definitions created here.
     */
    public Parking_Schema(@Nullable Aliases.ColumnPath $path) {
        // The alias is fixed here, before any column definition is built, because those
        // definitions compute their qualified names from this schema.
        $alias = $path != null ? $path.getAlias() : null;

        // The mId flags PRIMARY_KEY, AUTO_VALUE and AUTOINCREMENT match the __id INTEGER PRIMARY
        // KEY ON CONFLICT REPLACE AUTOINCREMENT clause in the table DDL.
        mId = new ColumnDef<Parking, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            
            @Override
            @NonNull
            public Long get(@NonNull Parking model) {
                return model.getId();
            }
            
            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // No isNull test here, because a stored row's primary key column is never NULL.
                return c.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Parking model) {
                return model.getId();
            }
            
        };
        
        // __last_insert is indexed but not unique. Like __id it is a primitive long, read with
        // getLong and no null test.
        mLastInsert = new ColumnDef<Parking, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            
            @Override
            @NonNull
            public Long get(@NonNull Parking model) {
                return model.getLastInsert();
            }
            
            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Parking model) {
                return model.getLastInsert();
            }
            
        };
        
        // INDEXED together with UNIQUE produces both the remoteId index statement and the UNIQUE
        // constraint in the table DDL.
        mRemoteId = new ColumnDef<Parking, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
            
            @Override
            @NonNull
            public String get(@NonNull Parking model) {
                return model.getRemoteId();
            }
            
            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // Read without an isNull test because the column is NOT NULL.
                return c.getString(index);
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Parking model) {
                return model.getRemoteId();
            }
            
        };
        
        // The SQL type is INTEGER although the Java type is Date, because the serializer turns the
        // Date into a long before it is stored.
        mCreated = new ColumnDef<Parking, java.util.Date>(this, "created", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE) {
            
            @Override
            @Nullable
            public java.util.Date get(@NonNull Parking model) {
                return model.getCreated();
            }
            
            @Override
            @Nullable
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // A NULL cell maps to a null Date; only non-NULL cells go through deserializeDate.
                return c.isNull(index) ? null : BuiltInSerializers.deserializeDate(c.getLong(index));
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Parking model) {
                // Returns the stored long form, which is why the return type differs from the Date
                // type of get.
                return BuiltInSerializers.serializeDate(model.getCreated());
            }
            
        };
        
        // modified has the same Date-to-INTEGER mapping as created but is also indexed, which
        // gives the index_modified_on_Parking statement.
        mModified = new ColumnDef<Parking, java.util.Date>(this, "modified", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            
            @Override
            @Nullable
            public java.util.Date get(@NonNull Parking model) {
                return model.getModified();
            }
            
            @Override
            @Nullable
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : BuiltInSerializers.deserializeDate(c.getLong(index));
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Parking model) {
                return BuiltInSerializers.serializeDate(model.getModified());
            }
            
        };
        
        // Nullable Integer column. Using Integer.class keeps null distinct from 0.
        mV = new ColumnDef<Parking, Integer>(this, "__v", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            
            @Override
            @Nullable
            public Integer get(@NonNull Parking model) {
                return model.getV();
            }
            
            @Override
            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // getInt runs only for non-NULL cells, so a NULL __v stays null rather than
                // becoming a number.
                return c.isNull(index) ? null : c.getInt(index);
            }

            @Override
            @Nullable
            public Integer getSerialized(@NonNull Parking model) {
                return model.getV();
            }
            
        };
        
        // Plain nullable TEXT columns such as key map one-to-one to a String with no conversion.
        // The same shape repeats for reference, status, additionalData, statusReason, site,
        // discountCode, passCode, currency and locale.
        mKey = new ColumnDef<Parking, String>(this, "key", String.class, "TEXT", ColumnDef.NULLABLE) {
            
            @Override
            @Nullable
            public String get(@NonNull Parking model) {
                return model.getKey();
            }
            
            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Parking model) {
                return model.getKey();
            }
            
        };
        
        mReference = new ColumnDef<Parking, String>(this, "reference", String.class, "TEXT", ColumnDef.NULLABLE) {
            
            @Override
            @Nullable
            public String get(@NonNull Parking model) {
                return model.getReference();
            }
            
            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Parking model) {
                return model.getReference();
            }
            
        };
        
        // status is the only one of those plain text columns that is also indexed.
        mStatus = new ColumnDef<Parking, String>(this, "status", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            
            @Override
            @Nullable
            public String get(@NonNull Parking model) {
                return model.getStatus();
            }
            
            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Parking model) {
                return model.getStatus();
            }
            
        };
        
        mAdditionalData = new ColumnDef<Parking, String>(this, "additionalData", String.class, "TEXT", ColumnDef.NULLABLE) {
            
            @Override
            @Nullable
            public String get(@NonNull Parking model) {
                return model.getAdditionalData();
            }
            
            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Parking model) {
                return model.getAdditionalData();
            }
            
        };
        
        mStatusReason = new ColumnDef<Parking, String>(this, "statusReason", String.class, "TEXT", ColumnDef.NULLABLE) {
            
            @Override
            @Nullable
            public String get(@NonNull Parking model) {
                return model.getStatusReason();
            }
            
            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Parking model) {
                return model.getStatusReason();
            }
            
        };
        
        // from is an INTEGER foreign key to Appointment.__id, nullable and indexed. Its nested
        // schema gets the child path ("from", "Appointment"), so its columns are qualified with a
        // distinct alias in joins.
        mFrom = new AssociationDef<Parking, Appointment, Appointment_Schema>(this, "from", Appointment.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED, new Appointment_Schema($path != null ? $path.add("from", "Appointment") : null)) {
            
            @Override
            @Nullable
            public Appointment get(@NonNull Parking model) {
                return model.getFrom();
            }
        
            // Worked numbers: the foreign key sits at index, and the joined Appointment block
            // starts at index + 1 and spans 93 columns. Its own __id, the last column of the
            // block, is therefore at index + 93.
            @Override
            @Nullable
            public Appointment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // the joined row is absent when its primary key column is NULL
                return c.isNull(index + 93) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, c, index + 1);
            }

            // The serialized form is the referenced Appointment's id, which is the value stored in
            // the foreign key column.
            @Override
            @Nullable
            public Long getSerialized(@NonNull Parking model) {
                return model.getFrom().getId();
            }
        };
        
        // to mirrors from, using the child path ("to", "Appointment"), and its block follows the
        // from block in the result columns.
        mTo = new AssociationDef<Parking, Appointment, Appointment_Schema>(this, "to", Appointment.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED, new Appointment_Schema($path != null ? $path.add("to", "Appointment") : null)) {
            
            @Override
            @Nullable
            public Appointment get(@NonNull Parking model) {
                return model.getTo();
            }
        
            @Override
            @Nullable
            public Appointment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // Same arithmetic as from: the joined Appointment's __id is the 93rd column after
                // the foreign key.
                return c.isNull(index + 93) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, c, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Parking model) {
                return model.getTo().getId();
            }
        };
        
        // site opens the run of plain text columns that follows the two Appointment blocks. It
        // sits at cursor offset 198, which is 10 + 94 + 94.
        mSite = new ColumnDef<Parking, String>(this, "site", String.class, "TEXT", ColumnDef.NULLABLE) {
            
            @Override
            @Nullable
            public String get(@NonNull Parking model) {
                return model.getSite();
            }
            
            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Parking model) {
                return model.getSite();
            }
            
        };
        
        mDiscountCode = new ColumnDef<Parking, String>(this, "discountCode", String.class, "TEXT", ColumnDef.NULLABLE) {
            
            @Override
            @Nullable
            public String get(@NonNull Parking model) {
                return model.getDiscountCode();
            }
            
            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Parking model) {
                return model.getDiscountCode();
            }
            
        };
        
        mPassCode = new ColumnDef<Parking, String>(this, "passCode", String.class, "TEXT", ColumnDef.NULLABLE) {
            
            @Override
            @Nullable
            public String get(@NonNull Parking model) {
                return model.getPassCode();
            }
            
            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Parking model) {
                return model.getPassCode();
            }
            
        };
        
        mCurrency = new ColumnDef<Parking, String>(this, "currency", String.class, "TEXT", ColumnDef.NULLABLE) {
            
            @Override
            @Nullable
            public String get(@NonNull Parking model) {
                return model.getCurrency();
            }
            
            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Parking model) {
                return model.getCurrency();
            }
            
        };
        
        mLocale = new ColumnDef<Parking, String>(this, "locale", String.class, "TEXT", ColumnDef.NULLABLE) {
            
            @Override
            @Nullable
            public String get(@NonNull Parking model) {
                return model.getLocale();
            }
            
            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Parking model) {
                return model.getLocale();
            }
            
        };
        
        // duration is declared TEXT although it holds a Time, and TimeStaticAdapter does both the
        // formatting and the parsing.
        mDuration = new ColumnDef<Parking, Time>(this, "duration", Time.class, "TEXT", ColumnDef.NULLABLE) {
            
            @Override
            @Nullable
            public Time get(@NonNull Parking model) {
                return model.getDuration();
            }
            
            @Override
            @Nullable
            public Time getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // Parsing runs only for non-NULL cells.
                return c.isNull(index) ? null : TimeStaticAdapter.parseTime(c.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Parking model) {
                // Returns the formatted String, the same text that bindArgs and convertToArgs
                // store.
                return TimeStaticAdapter.formatTime(model.getDuration());
            }
            
        };
        
        // specialOffer is a nullable foreign key to SpecialOffer with no index, and its joined
        // block has 4 columns.
        mSpecialOffer = new AssociationDef<Parking, SpecialOffer, SpecialOffer_Schema>(this, "specialOffer", SpecialOffer.class, "INTEGER", ColumnDef.NULLABLE, new SpecialOffer_Schema($path != null ? $path.add("specialOffer", "SpecialOffer") : null)) {
            
            @Override
            @Nullable
            public SpecialOffer get(@NonNull Parking model) {
                return model.getSpecialOffer();
            }
        
            @Override
            @Nullable
            public SpecialOffer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // Worked numbers: the block is last-insert, percentage, tagline and id, occupying
                // index + 1 to index + 4, so the id test is at index + 4.
                return c.isNull(index + 4) ? null : SpecialOffer_Schema.INSTANCE.newModelFromCursor(conn, c, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Parking model) {
                return model.getSpecialOffer().getId();
            }
        };
        
        // payment references Payment. Its joined block, which includes the nested PaymentParams,
        // PaymentMethod and PaymentMethodParams columns, is 24 columns long.
        mPayment = new AssociationDef<Parking, Payment, Payment_Schema>(this, "payment", Payment.class, "INTEGER", ColumnDef.NULLABLE, new Payment_Schema($path != null ? $path.add("payment", "Payment") : null)) {
            
            @Override
            @Nullable
            public Payment get(@NonNull Parking model) {
                return model.getPayment();
            }
        
            @Override
            @Nullable
            public Payment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // The Payment block's own id is its last column, 24 positions after the foreign
                // key.
                return c.isNull(index + 24) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, c, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Parking model) {
                return model.getPayment().getId();
            }
        };
        
        // payout uses the Payment table and the same 24-column layout, but with the child path
        // ("payout", "Payment"), which gives it aliases separate from payment's.
        mPayout = new AssociationDef<Parking, Payment, Payment_Schema>(this, "payout", Payment.class, "INTEGER", ColumnDef.NULLABLE, new Payment_Schema($path != null ? $path.add("payout", "Payment") : null)) {
            
            @Override
            @Nullable
            public Payment get(@NonNull Parking model) {
                return model.getPayout();
            }
        
            @Override
            @Nullable
            public Payment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // Same offset rule as payment. Both read through Payment_Schema.INSTANCE, so only
                // the starting index tells the two blocks apart.
                return c.isNull(index + 24) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, c, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Parking model) {
                return model.getPayout().getId();
            }
        };
        
        // voucher references MediaField, and its joined block has three columns: last-insert,
        // unique id and id.
        mVoucherField = new AssociationDef<Parking, MediaField, MediaField_Schema>(this, "voucher", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema($path != null ? $path.add("voucher", "MediaField") : null)) {
            
            @Override
            @Nullable
            public MediaField get(@NonNull Parking model) {
                return model.getVoucherField();
            }
        
            @Override
            @Nullable
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // index + 3 is the MediaField id, the last of its three joined columns.
                return c.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, c, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Parking model) {
                return model.getVoucherField().getId();
            }
        };
        
        // principal is TEXT holding a serialized Company, and unlike the associations it adds only
        // a single cursor column.
        mPrincipal = new ColumnDef<Parking, Company>(this, "principal", Company.class, "TEXT", ColumnDef.NULLABLE) {
            
            @Override
            @Nullable
            public Company get(@NonNull Parking model) {
                return model.getPrincipal();
            }
            
            @Override
            @Nullable
            public Company getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // Deserialization runs only for a non-NULL cell.
                return c.isNull(index) ? null : CompanyStaticAdapter.deserialize(c.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Parking model) {
                // Returns the serialized String that is stored in the column.
                return CompanyStaticAdapter.serialize(model.getPrincipal());
            }
            
        };
        
        // SQLite has no separate boolean storage, so this column reads and writes 0 or 1 while the
        // model keeps a nullable Boolean.
        checkInComplete = new ColumnDef<Parking, Boolean>(this, "checkInComplete", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            
            @Override
            @Nullable
            public Boolean get(@NonNull Parking model) {
                return model.checkInComplete;
            }
            
            @Override
            @Nullable
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // Any non-zero stored value reads as true: 2 gives true, 0 gives false, and NULL
                // gives null.
                return c.isNull(index) ? null : 0 != c.getLong(index);
            }

            @Override
            @Nullable
            public Boolean getSerialized(@NonNull Parking model) {
                // Returns the Boolean itself, whereas bindArgs and convertToArgs turn it into 1 or
                // 0.
                return model.checkInComplete;
            }
            
        };
        
        // Same 0/1 mapping as checkInComplete, at the next cursor offset: 265 against 264.
        checkOutComplete = new ColumnDef<Parking, Boolean>(this, "checkOutComplete", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            
            @Override
            @Nullable
            public Boolean get(@NonNull Parking model) {
                return model.checkOutComplete;
            }
            
            @Override
            @Nullable
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : 0 != c.getLong(index);
            }

            @Override
            @Nullable
            public Boolean getSerialized(@NonNull Parking model) {
                return model.checkOutComplete;
            }
            
        };
        
        // car references ParkingCar, and its joined block has six columns ending with its id.
        mCar = new AssociationDef<Parking, ParkingCar, ParkingCar_Schema>(this, "car", ParkingCar.class, "INTEGER", ColumnDef.NULLABLE, new ParkingCar_Schema($path != null ? $path.add("car", "ParkingCar") : null)) {
            
            @Override
            @Nullable
            public ParkingCar get(@NonNull Parking model) {
                return model.getCar();
            }
        
            @Override
            @Nullable
            public ParkingCar getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // The id test is at index + 6, the last of the six joined ParkingCar columns.
                return c.isNull(index + 6) ? null : ParkingCar_Schema.INSTANCE.newModelFromCursor(conn, c, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Parking model) {
                return model.getCar().getId();
            }
        };
        
        // rating references ParkingRating, a four-column block. This is separate from the Rating
        // table joined inside each Appointment.
        mRating = new AssociationDef<Parking, ParkingRating, ParkingRating_Schema>(this, "rating", ParkingRating.class, "INTEGER", ColumnDef.NULLABLE, new ParkingRating_Schema($path != null ? $path.add("rating", "ParkingRating") : null)) {
            
            @Override
            @Nullable
            public ParkingRating get(@NonNull Parking model) {
                return model.getRating();
            }
        
            @Override
            @Nullable
            public ParkingRating getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // index + 4 is the ParkingRating id.
                return c.isNull(index + 4) ? null : ParkingRating_Schema.INSTANCE.newModelFromCursor(conn, c, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Parking model) {
                return model.getRating().getId();
            }
        };
        
        // detail references ParkingDetail, whose joined block has 14 columns ending with its id.
        mDetail = new AssociationDef<Parking, ParkingDetail, ParkingDetail_Schema>(this, "detail", ParkingDetail.class, "INTEGER", ColumnDef.NULLABLE, new ParkingDetail_Schema($path != null ? $path.add("detail", "ParkingDetail") : null)) {
            
            @Override
            @Nullable
            public ParkingDetail get(@NonNull Parking model) {
                return model.getDetail();
            }
        
            @Override
            @Nullable
            public ParkingDetail getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // Worked numbers: the detail key sits at offset 278 in newModelFromCursor, so the
                // detail id tested here is at 278 + 14 = 292, just before the customer key at 293.
                return c.isNull(index + 14) ? null : ParkingDetail_Schema.INSTANCE.newModelFromCursor(conn, c, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Parking model) {
                return model.getDetail().getId();
            }
        };
        
        // The customer flags are 0, meaning neither NULLABLE nor INDEXED. This matches customer
        // INTEGER NOT NULL in the DDL and the lack of a customer index.
        mCustomer = new AssociationDef<Parking, UserIdentity, UserIdentity_Schema>(this, "customer", UserIdentity.class, "INTEGER", 0, new UserIdentity_Schema($path != null ? $path.add("customer", "UserIdentity") : null)) {
            
            @Override
            @NonNull
            public UserIdentity get(@NonNull Parking model) {
                return model.getCustomer();
            }
        
            @Override
            @NonNull
            public UserIdentity getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // No isNull test: the block is read starting at index + 1 on the NOT NULL rule for
                // customer. The UserIdentity block, including its nested Address, spans 23
                // columns.
                return UserIdentity_Schema.INSTANCE.newModelFromCursor(conn, c, index + 1);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Parking model) {
                // Stores the customer's id, which is the value of the foreign key column.
                return model.getCustomer().getId();
            }
        };

        // Result columns in cursor order. Each association's foreign key column is followed at
        // once by every column of its joined schema, depth first, ending with that schema's id.
        // These positions are exactly the offsets that newModelFromCursor and each getFromCursor
        // read; for example, mSite lands at 198 and mId at 317. Adding, removing or reordering an
        // entry shifts every later read.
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
            mFrom.associationSchema.mName.getQualifiedName(),
            mFrom.associationSchema.mDescription.getQualifiedName(),
            mFrom.associationSchema.mAddress.getQualifiedName(),
            mFrom.associationSchema.mAddress.associationSchema.mLastInsert.getQualifiedName(),
            mFrom.associationSchema.mAddress.associationSchema.mName.getQualifiedName(),
            mFrom.associationSchema.mAddress.associationSchema.mCity.getQualifiedName(),
            mFrom.associationSchema.mAddress.associationSchema.mCountry.getQualifiedName(),
            mFrom.associationSchema.mAddress.associationSchema.mPostalCode.getQualifiedName(),
            mFrom.associationSchema.mAddress.associationSchema.mStreet.getQualifiedName(),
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
            mTo.associationSchema.mName.getQualifiedName(),
            mTo.associationSchema.mDescription.getQualifiedName(),
            mTo.associationSchema.mAddress.getQualifiedName(),
            mTo.associationSchema.mAddress.associationSchema.mLastInsert.getQualifiedName(),
            mTo.associationSchema.mAddress.associationSchema.mName.getQualifiedName(),
            mTo.associationSchema.mAddress.associationSchema.mCity.getQualifiedName(),
            mTo.associationSchema.mAddress.associationSchema.mCountry.getQualifiedName(),
            mTo.associationSchema.mAddress.associationSchema.mPostalCode.getQualifiedName(),
            mTo.associationSchema.mAddress.associationSchema.mStreet.getQualifiedName(),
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
            mId.getQualifiedName()
        };
    }
    
    /**
     * DDL for the Parking table. The column order matches getColumns and the insert statement,
     * with __id last.
     */
    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Every foreign key uses ON UPDATE CASCADE ON DELETE CASCADE, so while SQLite foreign key
        // enforcement is on, deleting a referenced row such as an Appointment also deletes this
        // Parking row. __id and remoteId both use ON CONFLICT REPLACE, so a clash on either
        // removes the older row.
        return "CREATE TABLE `Parking` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `__v` INTEGER , `key` TEXT , `reference` TEXT , `status` TEXT , `additionalData` TEXT , `statusReason` TEXT , `from` INTEGER REFERENCES `Appointment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `to` INTEGER REFERENCES `Appointment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `site` TEXT , `discountCode` TEXT , `passCode` TEXT , `currency` TEXT , `locale` TEXT , `duration` TEXT , `specialOffer` INTEGER REFERENCES `SpecialOffer`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `payment` INTEGER REFERENCES `Payment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `payout` INTEGER REFERENCES `Payment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `voucher` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `principal` TEXT , `checkInComplete` BOOLEAN , `checkOutComplete` BOOLEAN , `car` INTEGER REFERENCES `ParkingCar`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `rating` INTEGER REFERENCES `ParkingRating`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `detail` INTEGER REFERENCES `ParkingDetail`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `customer` INTEGER NOT NULL REFERENCES `UserIdentity`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }
    
    /**
     * Column definitions in storage order. Each entry's 1-based position equals its bind index in
     * bindArgs; for example, mCustomer is 29th and mId is 30th.
     */
    @NonNull
    @Override
    public List<ColumnDef<Parking, ?>> getColumns() {
        return Arrays.asList(
          mLastInsert, mRemoteId, mCreated, mModified, mV, mKey, mReference, mStatus, mAdditionalData, mStatusReason, mFrom, mTo, mSite, mDiscountCode, mPassCode, mCurrency, mLocale, mDuration, mSpecialOffer, mPayment, mPayout, mVoucherField, mPrincipal, checkInComplete, checkOutComplete, mCar, mRating, mDetail, mCustomer, mId
        );
    }
    
    /**
     * One index per column flagged INDEXED: __last_insert, remoteId, modified, status, from and
     * to.
     */
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Each index name embeds its column and the table name, which keeps the names distinct
        // across the database.
        return Arrays.asList(
          "CREATE INDEX `index___last_insert_on_Parking` ON `Parking` (`__last_insert`)", "CREATE INDEX `index_remoteId_on_Parking` ON `Parking` (`remoteId`)", "CREATE INDEX `index_modified_on_Parking` ON `Parking` (`modified`)", "CREATE INDEX `index_status_on_Parking` ON `Parking` (`status`)", "CREATE INDEX `index_from_on_Parking` ON `Parking` (`from`)", "CREATE INDEX `index_to_on_Parking` ON `Parking` (`to`)"
        );
    }
    
    /**
     * IF EXISTS lets the drop run whether or not the table was ever created.
     */
    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Parking`";
    }
    
    /**
     * Unquoted table name, while getEscapedTableName returns the backtick-quoted form used inside
     * SQL strings.
     */
    @NonNull
    @Override
    public String getTableName() {
        return "Parking";
    }
    
    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Parking`";
    }
    
    /**
     * Alias from the constructor path, or null when the schema was built with a null path.
     */
    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }
    
    /**
     * Backtick-quotes the alias for SQL, and a null alias passes through as null.
     */
    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return $alias != null ? "`" + $alias + "`" : null;
    }
    
    /**
     * mId (__id) is the primary key. Because it is the last column everywhere, withoutAutoId can
     * drop it just by shortening the lists.
     */
    @NonNull
    @Override
    public ColumnDef<Parking, Long> getPrimaryKey() {
        return mId;
    }
    
    /**
     * Returns the array built in the constructor directly, so all callers share one instance.
     */
    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }
    
    /**
     * Final and assigned at the end of the constructor, after every column definition it reads has
     * been created.
     */
    @NonNull
    private final String[] $defaultResultColumns;
    
    /**
     * Builds the INSERT SQL for a conflict algorithm code and decides whether __id is included.
     * The placeholder count, 29 or 30, must match what bindArgs binds.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // The builder collects the verb, the optional conflict clause and then the column and
        // placeholder list.
        StringBuilder s = new StringBuilder();
        s.append("INSERT");
        // Codes 0 through 5 map to no clause, ROLLBACK, ABORT, FAIL, IGNORE and REPLACE. With code
        // 0 the table's own ON CONFLICT REPLACE clauses on __id and remoteId stay in effect, while
        // any other clause overrides them for this statement.
        switch (onConflictAlgorithm) {
            case 0:
                break;
            case 1:
                s.append(" OR ROLLBACK");
                break;
            case 2:
                s.append(" OR ABORT");
                break;
            case 3:
                s.append(" OR FAIL");
                break;
            case 4:
                s.append(" OR IGNORE");
                break;
            case 5:
                s.append(" OR REPLACE");
                break;
            // Any other code is rejected before SQL is built.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // Without the auto id, __id is left out so that SQLite AUTOINCREMENT picks a new key,
        // giving 29 columns and 29 placeholders.
        if (withoutAutoId) {
            s.append(" INTO `Parking` (`__last_insert`,`remoteId`,`created`,`modified`,`__v`,`key`,`reference`,`status`,`additionalData`,`statusReason`,`from`,`to`,`site`,`discountCode`,`passCode`,`currency`,`locale`,`duration`,`specialOffer`,`payment`,`payout`,`voucher`,`principal`,`checkInComplete`,`checkOutComplete`,`car`,`rating`,`detail`,`customer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            // With the id, __id is the 30th column and placeholder, bound from model.getId().
            s.append(" INTO `Parking` (`__last_insert`,`remoteId`,`created`,`modified`,`__v`,`key`,`reference`,`status`,`additionalData`,`statusReason`,`from`,`to`,`site`,`discountCode`,`passCode`,`currency`,`locale`,`duration`,`specialOffer`,`payment`,`payout`,`voucher`,`principal`,`checkInComplete`,`checkOutComplete`,`car`,`rating`,`detail`,`customer`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        // The result is fixed for a given pair of arguments, so a caller can reuse it across many
        // models.
        return s.toString();
    }
    
    /**
     * Builds the FROM clause: the Parking table under its alias, followed by one LEFT OUTER JOIN
     * for every association and nested association, each joining the foreign key to the joined
     * table's id.
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // LEFT OUTER joins keep a Parking row whose references are NULL; the joined columns then
        // come back NULL, and the isNull tests on the joined ids detect this. Each join names its
        // table with the alias of its nested schema, so tables joined more than once, such as Spot
        // four times or Address three times, stay distinct. Each parent join comes before the
        // joins that refer to its alias.
        return 
          "`Parking` AS " + getEscapedTableAlias() + 
          " LEFT OUTER JOIN `Appointment`" + " AS " +  mFrom.associationSchema.getEscapedTableAlias() + " ON " + mFrom.getQualifiedName() + " = " + mFrom.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `MediaField`" + " AS " +  mFrom.associationSchema.mPictureField.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mPictureField.getQualifiedName() + " = " + mFrom.associationSchema.mPictureField.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `Ticket`" + " AS " +  mFrom.associationSchema.mTicket.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mTicket.getQualifiedName() + " = " + mFrom.associationSchema.mTicket.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `Spot`" + " AS " +  mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mTicket.associationSchema.mSpot.getQualifiedName() + " = " + mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `AppointmentShuttle`" + " AS " +  mFrom.associationSchema.mShuttle.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mShuttle.getQualifiedName() + " = " + mFrom.associationSchema.mShuttle.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `AppointmentShuttleSchedule`" + " AS " +  mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mShuttle.associationSchema.mSchedule.getQualifiedName() + " = " + mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `Spot`" + " AS " +  mFrom.associationSchema.mSpot.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mSpot.getQualifiedName() + " = " + mFrom.associationSchema.mSpot.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `AppointmentValet`" + " AS " +  mFrom.associationSchema.mValet.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mValet.getQualifiedName() + " = " + mFrom.associationSchema.mValet.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `Address`" + " AS " +  mFrom.associationSchema.mAddress.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mAddress.getQualifiedName() + " = " + mFrom.associationSchema.mAddress.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `Rating`" + " AS " +  mFrom.associationSchema.mRating.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mRating.getQualifiedName() + " = " + mFrom.associationSchema.mRating.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `RatingDistribution`" + " AS " +  mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mRating.associationSchema.mDistribution.getQualifiedName() + " = " + mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `Appointment`" + " AS " +  mTo.associationSchema.getEscapedTableAlias() + " ON " + mTo.getQualifiedName() + " = " + mTo.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `MediaField`" + " AS " +  mTo.associationSchema.mPictureField.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mPictureField.getQualifiedName() + " = " + mTo.associationSchema.mPictureField.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `Ticket`" + " AS " +  mTo.associationSchema.mTicket.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mTicket.getQualifiedName() + " = " + mTo.associationSchema.mTicket.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `Spot`" + " AS " +  mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mTicket.associationSchema.mSpot.getQualifiedName() + " = " + mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `AppointmentShuttle`" + " AS " +  mTo.associationSchema.mShuttle.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mShuttle.getQualifiedName() + " = " + mTo.associationSchema.mShuttle.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `AppointmentShuttleSchedule`" + " AS " +  mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mShuttle.associationSchema.mSchedule.getQualifiedName() + " = " + mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `Spot`" + " AS " +  mTo.associationSchema.mSpot.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mSpot.getQualifiedName() + " = " + mTo.associationSchema.mSpot.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `AppointmentValet`" + " AS " +  mTo.associationSchema.mValet.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mValet.getQualifiedName() + " = " + mTo.associationSchema.mValet.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `Address`" + " AS " +  mTo.associationSchema.mAddress.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mAddress.getQualifiedName() + " = " + mTo.associationSchema.mAddress.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `Rating`" + " AS " +  mTo.associationSchema.mRating.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mRating.getQualifiedName() + " = " + mTo.associationSchema.mRating.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `RatingDistribution`" + " AS " +  mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mRating.associationSchema.mDistribution.getQualifiedName() + " = " + mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `SpecialOffer`" + " AS " +  mSpecialOffer.associationSchema.getEscapedTableAlias() + " ON " + mSpecialOffer.getQualifiedName() + " = " + mSpecialOffer.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `Payment`" + " AS " +  mPayment.associationSchema.getEscapedTableAlias() + " ON " + mPayment.getQualifiedName() + " = " + mPayment.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `PaymentParams`" + " AS " +  mPayment.associationSchema.mParams.associationSchema.getEscapedTableAlias() + " ON " + mPayment.associationSchema.mParams.getQualifiedName() + " = " + mPayment.associationSchema.mParams.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `PaymentMethod`" + " AS " +  mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias() + " ON " + mPayment.associationSchema.mParams.associationSchema.mMethod.getQualifiedName() + " = " + mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `PaymentMethodParams`" + " AS " +  mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.getEscapedTableAlias() + " ON " + mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName() + " = " + mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `Payment`" + " AS " +  mPayout.associationSchema.getEscapedTableAlias() + " ON " + mPayout.getQualifiedName() + " = " + mPayout.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `PaymentParams`" + " AS " +  mPayout.associationSchema.mParams.associationSchema.getEscapedTableAlias() + " ON " + mPayout.associationSchema.mParams.getQualifiedName() + " = " + mPayout.associationSchema.mParams.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `PaymentMethod`" + " AS " +  mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias() + " ON " + mPayout.associationSchema.mParams.associationSchema.mMethod.getQualifiedName() + " = " + mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `PaymentMethodParams`" + " AS " +  mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.getEscapedTableAlias() + " ON " + mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName() + " = " + mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `MediaField`" + " AS " +  mVoucherField.associationSchema.getEscapedTableAlias() + " ON " + mVoucherField.getQualifiedName() + " = " + mVoucherField.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `ParkingCar`" + " AS " +  mCar.associationSchema.getEscapedTableAlias() + " ON " + mCar.getQualifiedName() + " = " + mCar.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `ParkingRating`" + " AS " +  mRating.associationSchema.getEscapedTableAlias() + " ON " + mRating.getQualifiedName() + " = " + mRating.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `ParkingDetail`" + " AS " +  mDetail.associationSchema.getEscapedTableAlias() + " ON " + mDetail.getQualifiedName() + " = " + mDetail.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `UserIdentity`" + " AS " +  mCustomer.associationSchema.getEscapedTableAlias() + " ON " + mCustomer.getQualifiedName() + " = " + mCustomer.associationSchema.mId.getQualifiedName() + 
          " LEFT OUTER JOIN `Address`" + " AS " +  mCustomer.associationSchema.mAddress.associationSchema.getEscapedTableAlias() + " ON " + mCustomer.associationSchema.mAddress.getQualifiedName() + " = " + mCustomer.associationSchema.mAddress.associationSchema.mId.getQualifiedName();
    }
    
    /**
     * Model type this schema reads and writes.
     */
    @NonNull
    @Override
    public Class<Parking> getModelClass() {
        return Parking.class;
    }
    
    /**
     * Binds 29 or 30 statement parameters in the insert statement's column order, using 1-based
     * positions. Nullable values bind NULL when absent, converted values go through the same
     * serializers as the column definitions, and associations bind the referenced object's id.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Parking model, boolean withoutAutoId) {
        // __last_insert and remoteId are bound without null tests, relying on the table's NOT NULL
        // rules for both.
        stmt.bindLong(1, model.getLastInsert());
        stmt.bindString(2, model.getRemoteId());
        // Dates are stored as the long returned by serializeDate, which matches the INTEGER column
        // type.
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
        // __v is bound as a long taken from its int value.
        if (model.getV() != null) {
            stmt.bindLong(5, model.getV().intValue());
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
        // Associations bind only the referenced object's getId(), never its other fields.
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
        // The duration text comes from TimeStaticAdapter.formatTime, the same form that
        // getFromCursor parses back.
        if (model.getDuration() != null) {
            stmt.bindString(18, TimeStaticAdapter.formatTime(model.getDuration()));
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
        // principal is bound as the String from CompanyStaticAdapter.serialize.
        if (model.getPrincipal() != null) {
            stmt.bindString(23, CompanyStaticAdapter.serialize(model.getPrincipal()));
        } else {
            stmt.bindNull(23);
        }
        // Booleans are bound as 1 for true and 0 for false, and reading treats any non-zero value
        // as true.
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
        // customer is bound as the 29th parameter without a null test.
        stmt.bindLong(29, model.getCustomer().getId());
        // Only when the id is included does the 30th placeholder exist to receive it.
        if (!withoutAutoId) {
            stmt.bindLong(30, model.getId());
        }
    }
    
    /**
     * Builds ContentValues keyed by column name, with the same values and null handling as
     * bindArgs, for APIs that take ContentValues instead of a prepared statement.
     */
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Parking model, boolean withoutAutoId) {
        // A new ContentValues is created on each call, and every column except the optional __id
        // gets an entry, whether a value or an explicit null.
        ContentValues values = new ContentValues();
        // Keys are raw column names such as __last_insert and voucher, not Java field names.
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
            // The Integer is put as it is.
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
        if (model.getFrom() != null) {
            // Associations put the referenced id under the foreign key column name.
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
        if (model.getDuration() != null) {
            values.put("duration", TimeStaticAdapter.formatTime(model.getDuration()));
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
        if (model.getPrincipal() != null) {
            values.put("principal", CompanyStaticAdapter.serialize(model.getPrincipal()));
        } else {
            values.putNull("principal");
        }
        if (model.checkInComplete != null) {
            // Unlike bindArgs, the Boolean object itself is put here rather than 1 or 0.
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
        // The customer's id is put without a null test.
        values.put("customer", model.getCustomer().getId());
        // __id is added only when the caller keeps the auto id.
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }
        return values;
    }
    
    /**
     * Builds a 0-based argument array in insert-statement order. Slots for null values keep the
     * array's default null, and only the two required columns are checked explicitly.
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Parking model, boolean withoutAutoId) {
        // Length 29 leaves out the trailing __id slot, while length 30 includes it at index 29.
        Object[] args = new Object[withoutAutoId ? 29 : 30];
        // __last_insert is a primitive long, boxed into slot 0.
        args[0] = model.getLastInsert();
        // A null remoteId is rejected here with IllegalArgumentException instead of being left to
        // the NOT NULL constraint.
        if (model.getRemoteId() == null) {
            throw new IllegalArgumentException("Parking.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = model.getRemoteId();
        // Each optional slot is set only when its value is non-null; for example, a model with no
        // created date leaves args[2] null.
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
        if (model.getDuration() != null) {
            args[17] = TimeStaticAdapter.formatTime(model.getDuration());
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
        if (model.checkInComplete != null) {
            // Booleans become Integer 1 or 0, matching bindArgs.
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
        // A null customer is rejected before its id is read.
        if (model.getCustomer() == null) {
            throw new IllegalArgumentException("Parking.mCustomer must not be null, or use @Nullable to declare it as NULL");
        }
        args[28] = model.getCustomer().getId();
        // args[29] is filled only in the 30-slot case.
        if (!withoutAutoId) {
            args[29] = model.getId();
        }
        return args;
    }
    
    /**
     * Reads one Parking from a cursor row whose columns follow getDefaultResultColumns, starting
     * at offset. Scalars are read at fixed positions, and each association's block is read by its
     * own schema's newModelFromCursor at key position + 1 when its joined id is non-NULL. The
     * constants encode the block sizes 93, 93, 4, 24, 24, 3, 6, 4, 14 and 23, so a size change in
     * any nested schema moves every later position.
     */
    @NonNull
    @Override
    public Parking newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int offset) {
        Parking model = new Parking();
        // __last_insert and remoteId are read without null tests, matching their NOT NULL columns.
        model.setLastInsert(c.getLong(offset + 0));
        model.setRemoteId(c.getString(offset + 1));
        // Dates go through deserializeDate only for non-NULL cells.
        model.setCreated(c.isNull(offset + 2) ? null : BuiltInSerializers.deserializeDate(c.getLong(offset + 2)));
        model.setModified(c.isNull(offset + 3) ? null : BuiltInSerializers.deserializeDate(c.getLong(offset + 3)));
        // __v uses getInt and stays null for a NULL cell.
        model.setV(c.isNull(offset + 4) ? null : c.getInt(offset + 4));
        model.setKey(c.isNull(offset + 5) ? null : c.getString(offset + 5));
        model.setReference(c.isNull(offset + 6) ? null : c.getString(offset + 6));
        model.setStatus(c.isNull(offset + 7) ? null : c.getString(offset + 7));
        model.setAdditionalData(c.isNull(offset + 8) ? null : c.getString(offset + 8));
        // statusReason at offset + 9 ends the leading scalar run, and the from key follows at
        // offset + 10.
        model.setStatusReason(c.isNull(offset + 9) ? null : c.getString(offset + 9));
        // each associated row is read only when its joined primary key column is not NULL
        model.setFrom(c.isNull(offset + 10 + 93) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, c, offset + 10 + 1));
        // Worked numbers: the from key at 10 plus its 93-column block ends at 103, so the to key
        // is at 104 and its Appointment id at 104 + 93 = 197.
        model.setTo(c.isNull(offset + 104 + 93) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, c, offset + 104 + 1));
        // 198 = 197 + 1, and the five text columns site, discountCode, passCode, currency and
        // locale occupy 198 to 202.
        model.setSite(c.isNull(offset + 198) ? null : c.getString(offset + 198));
        model.setDiscountCode(c.isNull(offset + 199) ? null : c.getString(offset + 199));
        model.setPassCode(c.isNull(offset + 200) ? null : c.getString(offset + 200));
        model.setCurrency(c.isNull(offset + 201) ? null : c.getString(offset + 201));
        model.setLocale(c.isNull(offset + 202) ? null : c.getString(offset + 202));
        // duration at 203 is parsed from TEXT by TimeStaticAdapter.
        model.setDuration(c.isNull(offset + 203) ? null : TimeStaticAdapter.parseTime(c.getString(offset + 203)));
        // The specialOffer key is at 204, its 4-column block at 205 to 208, and the id tested at
        // 208.
        model.setSpecialOffer(c.isNull(offset + 204 + 4) ? null : SpecialOffer_Schema.INSTANCE.newModelFromCursor(conn, c, offset + 204 + 1));
        // The payment key is at 209 = 208 + 1, and its 24-column block runs 210 to 233 with the id
        // at 233.
        model.setPayment(c.isNull(offset + 209 + 24) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, c, offset + 209 + 1));
        // The payout key is at 234 = 233 + 1, with the same 24-column layout and its id at 258.
        model.setPayout(c.isNull(offset + 234 + 24) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, c, offset + 234 + 1));
        // The voucher key is at 259, and the MediaField block runs 260 to 262 with the id at 262.
        model.setVoucherField(c.isNull(offset + 259 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, c, offset + 259 + 1));
        // principal at 263 is a single TEXT column, deserialized into a Company.
        model.setPrincipal(c.isNull(offset + 263) ? null : CompanyStaticAdapter.deserialize(c.getString(offset + 263)));
        // checkInComplete at 264 and checkOutComplete at 265 are set on the fields directly, and
        // non-zero means true.
        model.checkInComplete = c.isNull(offset + 264) ? null : 0 != c.getLong(offset + 264);
        model.checkOutComplete = c.isNull(offset + 265) ? null : 0 != c.getLong(offset + 265);
        // The car key is at 266, and the ParkingCar block runs 267 to 272 with the id at 272.
        model.setCar(c.isNull(offset + 266 + 6) ? null : ParkingCar_Schema.INSTANCE.newModelFromCursor(conn, c, offset + 266 + 1));
        // The rating key is at 273, and the ParkingRating block runs 274 to 277 with the id at
        // 277.
        model.setRating(c.isNull(offset + 273 + 4) ? null : ParkingRating_Schema.INSTANCE.newModelFromCursor(conn, c, offset + 273 + 1));
        // The detail key is at 278, and the ParkingDetail block runs 279 to 292 with the id at
        // 292.
        model.setDetail(c.isNull(offset + 278 + 14) ? null : ParkingDetail_Schema.INSTANCE.newModelFromCursor(conn, c, offset + 278 + 1));
        // The customer key is at 293. Its UserIdentity block starts at 294 and is read with no
        // null test, relying on the NOT NULL customer column.
        model.setCustomer(UserIdentity_Schema.INSTANCE.newModelFromCursor(conn, c, offset + 293 + 1));
        // __id is the last result column at 294 + 23 = 317, so one row spans 318 columns counted
        // from offset.
        model.setId(c.getLong(offset + 317));
        // The returned model holds nested objects only for associations whose joined id was
        // non-NULL, plus the customer, which is always read.
        return model;
    }
    
}
