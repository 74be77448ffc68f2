/*
 * Maps the Refill model onto a SQLite table for the Orma library. It declares one column
 * definition per stored value, builds the SQL that creates, indexes, drops, inserts into and
 * selects from the table, and converts between Refill objects and statement arguments,
 * ContentValues or cursor rows. Scalar values are stored directly or through static adapters,
 * while links to Appointment, Payment, DriverIdentity and other models are stored as foreign-key
 * ids and read back through LEFT OUTER JOINs. Reading depends on three pieces staying in step: the
 * join clause, the flattened defaultResultColumns list and the fixed cursor offsets in
 * newModelFromCursor. Writing depends on bindArgs, convertToArgs, getInsertStatement and
 * getColumns sharing one column order, with the primary key last.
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
import com.pelriria.android.core.data.source.local.adapter.DiscountStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.QuantityStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

/**
 * Holds one ColumnDef or AssociationDef per table column, 34 in all. Instances differ in the alias
 * path they are built from, and each association builds its own nested schema from that path. Any
 * query that joins Refill in more than once therefore needs a separate instance for each place it
 * appears.
 */
public class Refill_Schema implements Schema<Refill> {
    /**
     * Shared instance built with the root alias path for "Refill" and passed through
     * Schemas.register. It plays the same role for Refill that Appointment_Schema.INSTANCE and the
     * other associated INSTANCE fields play in the association readers further down.
     */
    public static final Refill_Schema INSTANCE = Schemas.register(new Refill_Schema());

    /**
     * Table alias taken from the column path given to the constructor, or null when that path was
     * null. Its escaped form names this table in the FROM clause built by
     * getSelectFromTableClause.
     */
    @Nullable
    private final String alias;


    /**
     * Primary key column "__id". The PRIMARY_KEY, AUTO_VALUE and AUTOINCREMENT flags mark it as
     * assigned by the database, which matches the create statement. It is kept last in getColumns,
     * in the insert column list and in defaultResultColumns, so an insert can leave the key out by
     * dropping only the final placeholder.
     */
    public final ColumnDef<Refill, Long> mId = new ColumnDef<Refill, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
        @Override
        @NonNull
        public Long get(@NonNull Refill model) {
            return model.getId();
        }

        @Override
        @NonNull
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            // No isNull check is needed here: an INTEGER PRIMARY KEY column in SQLite cannot hold
            // NULL in a stored row.
            return cursor.getLong(index);
        }

        @Override
        @NonNull
        public Long getSerialized(@NonNull Refill mode) {
            return mode.getId();
        }
    };

    /**
     * Column "__last_insert", declared with long.class and INDEXED, which is why
     * getCreateIndexStatements has an index for it. It has no NULLABLE flag, and the create
     * statement makes it NOT NULL DEFAULT 0.
     */
    public final ColumnDef<Refill, Long> mLastInsert = new ColumnDef<Refill, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
        @Override
        @NonNull
        public Long get(@NonNull Refill model) {
            return model.getLastInsert();
        }

        @Override
        @NonNull
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            // Read without an isNull check because the column is NOT NULL, so every stored row
            // carries a number here.
            return cursor.getLong(index);
        }

        @Override
        @NonNull
        public Long getSerialized(@NonNull Refill mode) {
            return mode.getLastInsert();
        }
    };

    /**
     * Column "remoteId": TEXT, indexed and unique. The create statement adds UNIQUE ON CONFLICT
     * REPLACE, so inserting a second Refill with an existing remoteId deletes the older row and
     * keeps the new one instead of failing.
     */
    public final ColumnDef<Refill, String> mRemoteId = new ColumnDef<Refill, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
        @Override
        @NonNull
        public String get(@NonNull Refill model) {
            return model.getRemoteId();
        }

        @Override
        @NonNull
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            // No isNull branch, matching the NOT NULL constraint on remoteId.
            return cursor.getString(index);
        }

        @Override
        @NonNull
        public String getSerialized(@NonNull Refill mode) {
            return mode.getRemoteId();
        }
    };

    /**
     * Nullable Date stored as INTEGER. BuiltInSerializers turns the Date into a long on the way in
     * and turns the long back into a Date on the way out. The same pair of calls appears in
     * bindArgs, convertToArgs, convertToContentValues and newModelFromCursor.
     */
    public final ColumnDef<Refill, java.util.Date> mCreated = new ColumnDef<Refill, java.util.Date>(this, "created", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public java.util.Date get(@NonNull Refill model) {
            return model.getCreated();
        }

        @Override
        @Nullable
        public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            // Checked first so that a NULL column gives back a null Date; getLong has no way to
            // signal NULL.
            if (cursor.isNull(index)) {
                return null;
            }
            // Only a non-NULL long reaches the deserializer.
            return BuiltInSerializers.deserializeDate(cursor.getLong(index));
        }

        @Override
        @Nullable
        public Long getSerialized(@NonNull Refill mode) {
            // Returns the long that the INTEGER column holds, produced by the same serializer the
            // write paths use.
            return BuiltInSerializers.serializeDate(mode.getCreated());
        }
    };

    /**
     * Same Date encoding as created, but also INDEXED, which produces `index_modified_on_Refill`.
     */
    public final ColumnDef<Refill, java.util.Date> mModified = new ColumnDef<Refill, java.util.Date>(this, "modified", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
        @Override
        @Nullable
        public java.util.Date get(@NonNull Refill model) {
            return model.getModified();
        }

        @Override
        @Nullable
        public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            if (cursor.isNull(index)) {
                return null;
            }
            return BuiltInSerializers.deserializeDate(cursor.getLong(index));
        }

        @Override
        @Nullable
        public Long getSerialized(@NonNull Refill mode) {
            return BuiltInSerializers.serializeDate(mode.getModified());
        }
    };

    /**
     * Nullable Integer kept in column "__v". It is read with getInt here and in
     * newModelFromCursor, and bindArgs binds it with bindLong, which widens the int; for example,
     * 3 is bound as 3L.
     */
    public final ColumnDef<Refill, Integer> mV = new ColumnDef<Refill, Integer>(this, "__v", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public Integer get(@NonNull Refill model) {
            return model.getV();
        }

        @Override
        @Nullable
        public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            if (cursor.isNull(index)) {
                return null;
            }
            // Reached only for a non-NULL cell, so an Integer is produced only from a stored
            // value.
            return cursor.getInt(index);
        }

        @Override
        @Nullable
        public Integer getSerialized(@NonNull Refill mode) {
            // No conversion: the Integer on the model is also the stored form.
            return mode.getV();
        }
    };

    /**
     * Plain nullable TEXT column. As with the other simple string columns below, get and
     * getSerialized return the same String because no adapter sits in between.
     */
    public final ColumnDef<Refill, String> mKey = new ColumnDef<Refill, String>(this, "key", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public String get(@NonNull Refill model) {
            return model.getKey();
        }

        @Override
        @Nullable
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            // A NULL cell gives null, so callers can tell "no key" apart from an empty string.
            if (cursor.isNull(index)) {
                return null;
            }
            return cursor.getString(index);
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull Refill mode) {
            return mode.getKey();
        }
    };

    /**
     * Nullable TEXT column "reference", read and written as a raw String with the same null
     * handling as key.
     */
    public final ColumnDef<Refill, String> mReference = new ColumnDef<Refill, String>(this, "reference", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public String get(@NonNull Refill model) {
            return model.getReference();
        }

        @Override
        @Nullable
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            if (cursor.isNull(index)) {
                return null;
            }
            return cursor.getString(index);
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull Refill mode) {
            return mode.getReference();
        }
    };

    /**
     * Nullable TEXT marked INDEXED, which is why getCreateIndexStatements creates
     * `index_status_on_Refill`.
     */
    public final ColumnDef<Refill, String> mStatus = new ColumnDef<Refill, String>(this, "status", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
        @Override
        @Nullable
        public String get(@NonNull Refill model) {
            return model.getStatus();
        }

        @Override
        @Nullable
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            if (cursor.isNull(index)) {
                return null;
            }
            return cursor.getString(index);
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull Refill mode) {
            return mode.getStatus();
        }
    };

    /**
     * Stored as raw TEXT. Nothing in this schema reads any structure inside the string.
     */
    public final ColumnDef<Refill, String> mAdditionalData = new ColumnDef<Refill, String>(this, "additionalData", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public String get(@NonNull Refill model) {
            return model.getAdditionalData();
        }

        @Override
        @Nullable
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            if (cursor.isNull(index)) {
                return null;
            }
            return cursor.getString(index);
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull Refill mode) {
            return mode.getAdditionalData();
        }
    };

    /**
     * Nullable TEXT column "statusReason" with the plain string handling used by the other text
     * columns.
     */
    public final ColumnDef<Refill, String> mStatusReason = new ColumnDef<Refill, String>(this, "statusReason", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public String get(@NonNull Refill model) {
            return model.getStatusReason();
        }

        @Override
        @Nullable
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            if (cursor.isNull(index)) {
                return null;
            }
            return cursor.getString(index);
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull Refill mode) {
            return mode.getStatusReason();
        }
    };

    /**
     * Association to an Appointment, stored in column "from" as that Appointment's __id. It is
     * assigned in the constructor rather than inline because its nested Appointment_Schema is
     * built from the constructor's alias path.
     */
    public final AssociationDef<Refill, Appointment, Appointment_Schema> mFrom;

    /**
     * Second Appointment association, stored in column "to". It gets its own nested schema and
     * alias, so the select clause can join `Appointment` twice without the two copies clashing.
     */
    public final AssociationDef<Refill, Appointment, Appointment_Schema> mTo;

    /**
     * Nullable TEXT column "site". It is the first plain column after the two Appointment blocks,
     * at position 204 of a default result row.
     */
    public final ColumnDef<Refill, String> mSite = new ColumnDef<Refill, String>(this, "site", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public String get(@NonNull Refill model) {
            return model.getSite();
        }

        @Override
        @Nullable
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            if (cursor.isNull(index)) {
                return null;
            }
            return cursor.getString(index);
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull Refill mode) {
            return mode.getSite();
        }
    };

    /**
     * Nullable TEXT column "discountCode". It is separate from the discount column further down,
     * which holds a whole Discount object.
     */
    public final ColumnDef<Refill, String> mDiscountCode = new ColumnDef<Refill, String>(this, "discountCode", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public String get(@NonNull Refill model) {
            return model.getDiscountCode();
        }

        @Override
        @Nullable
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            if (cursor.isNull(index)) {
                return null;
            }
            return cursor.getString(index);
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull Refill mode) {
            return mode.getDiscountCode();
        }
    };

    /**
     * Nullable TEXT column "passCode", read and written as a raw String.
     */
    public final ColumnDef<Refill, String> mPassCode = new ColumnDef<Refill, String>(this, "passCode", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public String get(@NonNull Refill model) {
            return model.getPassCode();
        }

        @Override
        @Nullable
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            if (cursor.isNull(index)) {
                return null;
            }
            return cursor.getString(index);
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull Refill mode) {
            return mode.getPassCode();
        }
    };

    /**
     * Nullable TEXT column "currency". The value is kept as the raw string with no parsing.
     */
    public final ColumnDef<Refill, String> mCurrency = new ColumnDef<Refill, String>(this, "currency", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public String get(@NonNull Refill model) {
            return model.getCurrency();
        }

        @Override
        @Nullable
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            if (cursor.isNull(index)) {
                return null;
            }
            return cursor.getString(index);
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull Refill mode) {
            return mode.getCurrency();
        }
    };

    /**
     * Nullable TEXT column "locale". The value is kept as the raw string with no parsing.
     */
    public final ColumnDef<Refill, String> mLocale = new ColumnDef<Refill, String>(this, "locale", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public String get(@NonNull Refill model) {
            return model.getLocale();
        }

        @Override
        @Nullable
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            if (cursor.isNull(index)) {
                return null;
            }
            return cursor.getString(index);
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull Refill mode) {
            return mode.getLocale();
        }
    };

    /**
     * A Time value stored as TEXT through TimeStaticAdapter. The model type (Time) and the stored
     * type (String) differ, so get returns a Time while getSerialized returns the adapter's
     * String.
     */
    public final ColumnDef<Refill, Time> mDuration = new ColumnDef<Refill, Time>(this, "duration", Time.class, "TEXT", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public Time get(@NonNull Refill model) {
            return model.getDuration();
        }

        @Override
        @Nullable
        public Time getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            // NULL is handled here, so the adapter only ever receives stored text.
            if (cursor.isNull(index)) {
                return null;
            } else {
                return TimeStaticAdapter.deserialize(cursor.getString(index));
            }
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull Refill mode) {
            // This String is what bindArgs, convertToArgs and convertToContentValues also write
            // for duration.
            return TimeStaticAdapter.serialize(mode.getDuration());
        }
    };

    /**
     * Association stored as the SpecialOffer's __id in column "specialOffer". It is assigned in
     * the constructor like the other associations.
     */
    public final AssociationDef<Refill, SpecialOffer, SpecialOffer_Schema> mSpecialOffer;

    /**
     * Association to a Payment, stored in column "payment".
     */
    public final AssociationDef<Refill, Payment, Payment_Schema> mPayment;

    /**
     * Second association to the same Payment type, stored in column "payout". Its own nested
     * Payment_Schema gives its join a different alias from payment's.
     */
    public final AssociationDef<Refill, Payment, Payment_Schema> mPayout;

    /**
     * Association to a MediaField. The SQL column is named "voucher", not after the field.
     */
    public final AssociationDef<Refill, MediaField, MediaField_Schema> mVoucherField;

    /**
     * A Company stored inline as TEXT through CompanyStaticAdapter, not as a foreign key. No join
     * is made for it, and it occupies a single position (271) in a default result row.
     */
    public final ColumnDef<Refill, Company> mPrincipal = new ColumnDef<Refill, Company>(this, "principal", Company.class, "TEXT", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public Company get(@NonNull Refill model) {
            return model.getPrincipal();
        }

        @Override
        @Nullable
        public Company getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            if (cursor.isNull(index)) {
                return null;
            }
            // The adapter rebuilds the Company from the stored text; NULL was already turned into
            // null above.
            return CompanyStaticAdapter.deserialize(cursor.getString(index));
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull Refill mode) {
            // Serialized text form of the Company, as written by the insert paths.
            return CompanyStaticAdapter.serialize(mode.getPrincipal());
        }
    };

    /**
     * Boolean column read from the public field model.checkInComplete rather than through a
     * getter; newModelFromCursor also writes the field directly. Unlike the other columns, its
     * definition field has no m prefix.
     */
    public final ColumnDef<Refill, Boolean> checkInComplete = new ColumnDef<Refill, Boolean>(this, "checkInComplete", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public Boolean get(@NonNull Refill model) {
            // Field access, not a getter, so renaming or hiding the field on Refill also means
            // changing this schema.
            return model.checkInComplete;
        }

        @Override
        @Nullable
        public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            if (cursor.isNull(index)) {
                return null;
            }
            // Any non-zero integer reads as true. A stored 1 or 2 gives true, 0 gives false, and
            // NULL was handled above.
            return cursor.getLong(index) != 0;
        }

        @Override
        @Nullable
        public Boolean getSerialized(@NonNull Refill mode) {
            // Returns the Boolean itself. bindArgs and convertToArgs turn it into 1 or 0 instead.
            return mode.checkInComplete;
        }
    };

    /**
     * Same Boolean handling as checkInComplete, using the public field checkOutComplete.
     */
    public final ColumnDef<Refill, Boolean> checkOutComplete = new ColumnDef<Refill, Boolean>(this, "checkOutComplete", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public Boolean get(@NonNull Refill model) {
            return model.checkOutComplete;
        }

        @Override
        @Nullable
        public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            if (cursor.isNull(index)) {
                return null;
            }
            // Non-zero means true, the same rule as checkInComplete.
            return cursor.getLong(index) != 0;
        }

        @Override
        @Nullable
        public Boolean getSerialized(@NonNull Refill mode) {
            return mode.checkOutComplete;
        }
    };

    /**
     * Association to a RefillDetail, stored in column "detail". It is joined as one 13-column
     * block.
     */
    public final AssociationDef<Refill, RefillDetail, RefillDetail_Schema> mDetail;

    /**
     * Price object stored as TEXT through PriceStaticAdapter, in column "price".
     */
    public final ColumnDef<Refill, Price> mPrice = new ColumnDef<Refill, Price>(this, "price", Price.class, "TEXT", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public Price get(@NonNull Refill model) {
            return model.getPrice();
        }

        @Override
        @Nullable
        public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            if (cursor.isNull(index)) {
                return null;
            } else {
                // Only non-NULL text is handed to PriceStaticAdapter.
                return PriceStaticAdapter.deserialize(cursor.getString(index));
            }
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull Refill mode) {
            return PriceStaticAdapter.serialize(mode.getPrice());
        }
    };

    /**
     * Quantity object stored as TEXT through QuantityStaticAdapter.
     */
    public final ColumnDef<Refill, Quantity> mQuantity = new ColumnDef<Refill, Quantity>(this, "quantity", Quantity.class, "TEXT", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public Quantity get(@NonNull Refill model) {
            return model.getQuantity();
        }

        @Override
        @Nullable
        public Quantity getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            if (cursor.isNull(index)) {
                return null;
            } else {
                // Only non-NULL text is handed to QuantityStaticAdapter.
                return QuantityStaticAdapter.deserialize(cursor.getString(index));
            }
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull Refill mode) {
            return QuantityStaticAdapter.serialize(mode.getQuantity());
        }
    };

    /**
     * The only association without NULLABLE. The column is NOT NULL in the create statement,
     * convertToArgs rejects a missing customer, and the readers build a DriverIdentity without
     * first checking its id column.
     */
    public final AssociationDef<Refill, DriverIdentity, DriverIdentity_Schema> mCustomer;

    /**
     * Nullable TEXT column "pumpNumber", kept as a String, so the stored characters come back
     * unchanged.
     */
    public final ColumnDef<Refill, String> mPumpNumber = new ColumnDef<Refill, String>(this, "pumpNumber", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public String get(@NonNull Refill model) {
            return model.getPumpNumber();
        }

        @Override
        @Nullable
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            if (cursor.isNull(index)) {
                return null;
            }
            return cursor.getString(index);
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull Refill mode) {
            return mode.getPumpNumber();
        }
    };

    /**
     * Association to a Fuel, stored in column "fuel". Its nested block is six columns long.
     */
    public final AssociationDef<Refill, Fuel, Fuel_Schema> mFuel;

    /**
     * The SQL column is "payAtThePump", which differs from the field name. The create and insert
     * strings and the ContentValues key all use this name string.
     */
    public final ColumnDef<Refill, Boolean> mPayAtPump = new ColumnDef<Refill, Boolean>(this, "payAtThePump", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public Boolean get(@NonNull Refill model) {
            return model.getPayAtPump();
        }

        @Override
        @Nullable
        public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            if (cursor.isNull(index)) {
                return null;
            }
            // Non-zero means true; for example, a stored 1 gives true.
            return cursor.getLong(index) != 0;
        }

        @Override
        @Nullable
        public Boolean getSerialized(@NonNull Refill mode) {
            // Returned as a Boolean; the binding paths convert it to 1 or 0.
            return mode.getPayAtPump();
        }
    };

    /**
     * Discount object stored as TEXT through DiscountStaticAdapter. It is distinct from the
     * discountCode string column and from the discount column inside the joined RefillDetail.
     */
    public final ColumnDef<Refill, Discount> mDiscount = new ColumnDef<Refill, Discount>(this, "discount", Discount.class, "TEXT", ColumnDef.NULLABLE) {
        @Override
        @Nullable
        public Discount get(@NonNull Refill model) {
            return model.getDiscount();
        }

        @Override
        @Nullable
        public Discount getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
            if (cursor.isNull(index)) {
                return null;
            } else {
                return DiscountStaticAdapter.deserialize(cursor.getString(index));
            }
        }

        @Override
        @Nullable
        public String getSerialized(@NonNull Refill mode) {
            // Serialized discount text, as the insert paths write it.
            return DiscountStaticAdapter.serialize(mode.getDiscount());
        }
    };

    /**
     * Qualified names of all 362 columns that a default select returns. This table's columns
     * appear in getColumns order, and each association's nested columns are spliced in right after
     * its foreign-key column. newModelFromCursor reads by position, so this order is what its
     * offsets count.
     */
    @NonNull
    private final String[] defaultResultColumns;

    /**
     * Returns the raw alias; it is null when the schema was built with a null column path.
     */
    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }


    /**
     * Builds the root schema with a fresh Aliases object, so this table's alias and every nested
     * alias come from the "Refill" path.
     */
    public Refill_Schema() {
        this(new Aliases().createPath("Refill"));
    }

    /**
     * The order of steps here matters. The alias is set first, then every association is assigned
     * along with its nested schema, and only then is defaultResultColumns filled. That array reads
     * the associations' nested schemas, so building it earlier would dereference fields that are
     * still null.
     */
    public Refill_Schema(@Nullable Aliases.ColumnPath parentColumnPath) {
        // A null parent path leaves this alias null and also passes null to every nested schema,
        // so none of them get an alias either.
        this.alias = parentColumnPath != null ? parentColumnPath.getAlias() : null;

        // Associated schemas get their own table alias derived from this schema's path
        this.mFrom = new AssociationDef<Refill, Appointment, Appointment_Schema>(this, "from", Appointment.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED,
                new Appointment_Schema(parentColumnPath != null ? parentColumnPath.add("from", "Appointment") : null)) {
            // Returns the Appointment object held on the model. The column itself stores only that
            // object's __id.
            @Override
            @Nullable
            public com.pelriria.android.core.data.source.local.model.Appointment get(@NonNull Refill model) {
                return model.getFrom();
            }

            @Override
            @Nullable
            public com.pelriria.android.core.data.source.local.model.Appointment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // index points at the "from" column. The Appointment block that follows spans 96
                // columns and ends with its __id, so the check looks at index + 96; in a default
                // row that is 10 + 96 = 106. A NULL there means the LEFT OUTER JOIN found no
                // Appointment.
                if (cursor.isNull(index + 96)) {
                    return null;
                } else {
                    // The nested model starts one column after the foreign key, at the
                    // Appointment's __last_insert.
                    return Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
                }
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Refill mode) {
                // Writes the associated Appointment's __id as the column value.
                return mode.getFrom().getId();
            }
        };

        // Built like mFrom but with the path segment "to", which gives the second Appointment join
        // its own alias.
        this.mTo = new AssociationDef<Refill, Appointment, Appointment_Schema>(this, "to", Appointment.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED,
                new Appointment_Schema(parentColumnPath != null ? parentColumnPath.add("to", "Appointment") : null)) {
            @Override
            @Nullable
            public com.pelriria.android.core.data.source.local.model.Appointment get(@NonNull Refill model) {
                return model.getTo();
            }

            @Override
            @Nullable
            public com.pelriria.android.core.data.source.local.model.Appointment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Same 96-column span as from. In a default row the "to" key sits at 107, so the
                // Appointment __id is checked at 203.
                if (cursor.isNull(index + 96)) {
                    return null;
                } else {
                    // Reads the Appointment from 108 onward in a default row.
                    return Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
                }
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Refill mode) {
                return mode.getTo().getId();
            }
        };

        // Path segment "specialOffer". Its block has four columns ending in the SpecialOffer __id,
        // hence the + 4 check below. The association is NULLABLE but not INDEXED, so it gets no
        // index.
        this.mSpecialOffer = new AssociationDef<Refill, SpecialOffer, SpecialOffer_Schema>(this, "specialOffer", SpecialOffer.class, "INTEGER", ColumnDef.NULLABLE,
                new SpecialOffer_Schema(parentColumnPath != null ? parentColumnPath.add("specialOffer", "SpecialOffer") : null)) {
            @Override
            @Nullable
            public com.pelriria.android.core.data.source.local.model.SpecialOffer get(@NonNull Refill model) {
                return model.getSpecialOffer();
            }

            @Override
            @Nullable
            public com.pelriria.android.core.data.source.local.model.SpecialOffer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Default-row numbers: key at 210, SpecialOffer __id at 214.
                if (cursor.isNull(index + 4)) {
                    return null;
                } else {
                    // Reads the three SpecialOffer columns and its id starting at 211.
                    return SpecialOffer_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
                }
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Refill mode) {
                return mode.getSpecialOffer().getId();
            }
        };

        // Path segment "payment" gives this Payment join an alias distinct from payout's even
        // though both join the same table.
        this.mPayment = new AssociationDef<Refill, Payment, Payment_Schema>(this, "payment", Payment.class, "INTEGER", ColumnDef.NULLABLE,
                new Payment_Schema(parentColumnPath != null ? parentColumnPath.add("payment", "Payment") : null)) {
            @Override
            @Nullable
            public com.pelriria.android.core.data.source.local.model.Payment get(@NonNull Refill model) {
                return model.getPayment();
            }

            @Override
            @Nullable
            public com.pelriria.android.core.data.source.local.model.Payment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The Payment block is 25 columns, taking in its nested PaymentParams,
                // PaymentMethod and PaymentMethodParams, so its __id lands at index + 25; in a
                // default row that is 215 + 25 = 240.
                if (cursor.isNull(index + 25)) {
                    return null;
                } else {
                    return Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
                }
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Refill mode) {
                return mode.getPayment().getId();
            }
        };

        // Same Payment table as mPayment, but the path segment "payout" gives it a separate alias
        // and a separate join chain.
        this.mPayout = new AssociationDef<Refill, Payment, Payment_Schema>(this, "payout", Payment.class, "INTEGER", ColumnDef.NULLABLE,
                new Payment_Schema(parentColumnPath != null ? parentColumnPath.add("payout", "Payment") : null)) {
            @Override
            @Nullable
            public com.pelriria.android.core.data.source.local.model.Payment get(@NonNull Refill model) {
                return model.getPayout();
            }

            @Override
            @Nullable
            public com.pelriria.android.core.data.source.local.model.Payment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Default-row numbers: key at 241, payout Payment __id at 266.
                if (cursor.isNull(index + 25)) {
                    return null;
                } else {
                    return Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
                }
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Refill mode) {
                return mode.getPayout().getId();
            }
        };

        // Column "voucher" links a MediaField. Its nested block is three columns: __last_insert,
        // uniqueId and __id.
        this.mVoucherField = new AssociationDef<Refill, MediaField, MediaField_Schema>(this, "voucher", MediaField.class, "INTEGER", ColumnDef.NULLABLE,
                new MediaField_Schema(parentColumnPath != null ? parentColumnPath.add("voucher", "MediaField") : null)) {
            @Override
            @Nullable
            public com.pelriria.android.core.data.source.local.model.field.MediaField get(@NonNull Refill model) {
                return model.getVoucherField();
            }

            @Override
            @Nullable
            public com.pelriria.android.core.data.source.local.model.field.MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Default-row numbers: voucher key at 267, MediaField __id at 270.
                if (cursor.isNull(index + 3)) {
                    return null;
                } else {
                    return MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
                }
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Refill mode) {
                return mode.getVoucherField().getId();
            }
        };

        // RefillDetail is joined as one block of 13 columns; defaultResultColumns lists no deeper
        // associations for it.
        this.mDetail = new AssociationDef<Refill, RefillDetail, RefillDetail_Schema>(this, "detail", RefillDetail.class, "INTEGER", ColumnDef.NULLABLE,
                new RefillDetail_Schema(parentColumnPath != null ? parentColumnPath.add("detail", "RefillDetail") : null)) {
            @Override
            @Nullable
            public com.pelriria.android.core.data.source.local.model.RefillDetail get(@NonNull Refill model) {
                return model.getDetail();
            }

            @Override
            @Nullable
            public com.pelriria.android.core.data.source.local.model.RefillDetail getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Default-row numbers: detail key at 274, RefillDetail __id at 287.
                if (cursor.isNull(index + 13)) {
                    return null;
                } else {
                    return RefillDetail_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
                }
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Refill mode) {
                return mode.getDetail().getId();
            }
        };

        // Flags 0: not nullable and not indexed. The nested DriverIdentity block is 60 columns
        // long and includes its Address, two Paper records each with recto and verso MediaFields,
        // and a picture MediaField.
        this.mCustomer = new AssociationDef<Refill, DriverIdentity, DriverIdentity_Schema>(this, "customer", DriverIdentity.class, "INTEGER", 0,
                new DriverIdentity_Schema(parentColumnPath != null ? parentColumnPath.add("customer", "DriverIdentity") : null)) {
            @Override
            @NonNull
            public com.pelriria.android.core.data.source.local.model.DriverIdentity get(@NonNull Refill model) {
                return model.getCustomer();
            }

            @Override
            @NonNull
            public com.pelriria.android.core.data.source.local.model.DriverIdentity getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // No isNull check. The DriverIdentity is always built from index + 1, relying on
                // the NOT NULL customer column.
                return DriverIdentity_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Refill mode) {
                // Returns the DriverIdentity __id that fills the NOT NULL customer column.
                return mode.getCustomer().getId();
            }
        };

        // The Fuel block is six columns: __last_insert, code, label, price, quantityUnit and __id.
        this.mFuel = new AssociationDef<Refill, Fuel, Fuel_Schema>(this, "fuel", Fuel.class, "INTEGER", ColumnDef.NULLABLE,
                new Fuel_Schema(parentColumnPath != null ? parentColumnPath.add("fuel", "Fuel") : null)) {
            @Override
            @Nullable
            public com.pelriria.android.core.data.source.local.model.Fuel get(@NonNull Refill model) {
                return model.getFuel();
            }

            @Override
            @Nullable
            public com.pelriria.android.core.data.source.local.model.Fuel getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Default-row numbers: fuel key at 352, Fuel __id at 358.
                if (cursor.isNull(index + 6)) {
                    return null;
                } else {
                    return Fuel_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
                }
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Refill mode) {
                return mode.getFuel().getId();
            }
        };

        // Rules for this list: each foreign-key column comes right before the columns of the model
        // it points to, nested blocks recurse depth-first, and each block ends with that model's
        // __id. The offsets in newModelFromCursor and the + N checks in the association readers
        // count positions in exactly this list, so adding a column anywhere shifts every later
        // offset. The casts give access to the column fields of PaymentMethodParams_Schema.
        defaultResultColumns = new String[]{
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
                ((PaymentMethodParams_Schema) mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mLastInsert.getQualifiedName(),
                ((PaymentMethodParams_Schema) mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mBrandCode.getQualifiedName(),
                ((PaymentMethodParams_Schema) mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mMerchant.getQualifiedName(),
                ((PaymentMethodParams_Schema) mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mMerchantReference.getQualifiedName(),
                ((PaymentMethodParams_Schema) mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mShopperReference.getQualifiedName(),
                ((PaymentMethodParams_Schema) mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).m3ds.getQualifiedName(),
                ((PaymentMethodParams_Schema) mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mId.getQualifiedName(),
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
                ((PaymentMethodParams_Schema) mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mLastInsert.getQualifiedName(),
                ((PaymentMethodParams_Schema) mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mBrandCode.getQualifiedName(),
                ((PaymentMethodParams_Schema) mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mMerchant.getQualifiedName(),
                ((PaymentMethodParams_Schema) mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mMerchantReference.getQualifiedName(),
                ((PaymentMethodParams_Schema) mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mShopperReference.getQualifiedName(),
                ((PaymentMethodParams_Schema) mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).m3ds.getQualifiedName(),
                ((PaymentMethodParams_Schema) mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mId.getQualifiedName(),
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
                mPrice.getQualifiedName(),
                mQuantity.getQualifiedName(),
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
                mPumpNumber.getQualifiedName(),
                mFuel.getQualifiedName(),
                mFuel.associationSchema.mLastInsert.getQualifiedName(),
                mFuel.associationSchema.mCode.getQualifiedName(),
                mFuel.associationSchema.mLabel.getQualifiedName(),
                mFuel.associationSchema.mPrice.getQualifiedName(),
                mFuel.associationSchema.mQuantityUnit.getQualifiedName(),
                mFuel.associationSchema.mId.getQualifiedName(),
                mPayAtPump.getQualifiedName(),
                mDiscount.getQualifiedName(),
                mId.getQualifiedName()
        };
    }

    @Override
    @NonNull
    public Class<Refill> getModelClass() {
        return Refill.class;
    }

    /**
     * Unquoted table name. The SQL strings in this class use the backtick-quoted form from
     * getEscapedTableName.
     */
    @Override
    @NonNull
    public String getTableName() {
        return "Refill";
    }

    /**
     * Backticks quote the identifier so the name can be used safely inside SQL text.
     */
    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`Refill`";
    }

    /**
     * Returns mId, the "__id" definition that the insert paths append last when the key is not
     * omitted.
     */
    @Override
    @NonNull
    public ColumnDef<Refill, Long> getPrimaryKey() {
        return mId;
    }

    /**
     * Quotes the alias in backticks; for example, an alias x becomes `x`.
     */
    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Without an alias the method returns null rather than a quoted empty name.
        if (alias != null) {
            return "`" + alias + "`";
        } else {
            return null;
        }
    }

    /**
     * Binds model values to a prepared statement using 1-based SQLite parameter indexes in the
     * column order of getInsertStatement: 33 data columns, then __id at 34 unless omitPrimaryKey
     * is set. Optional nulls become bindNull, associations bind their model's __id, adapter types
     * bind their serialized text, and Booleans bind as 1 or 0.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Refill model, boolean omitPrimaryKey) {

        // __last_insert is declared with long.class, so there is no null branch for it.
        stmt.bindLong(1, model.getLastInsert());

        stmt.bindString(2, model.getRemoteId());

        // A Date goes in as the serialized long; a null Date binds SQL NULL.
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

        // bindLong widens the Integer value of __v.
        if (model.getV() != null) {
            stmt.bindLong(5, model.getV());
        } else {
            stmt.bindNull(5);
        }

        // String columns bind their text as-is, and a null binds NULL, which the reader turns back
        // into null.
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

        // Only the associated Appointment's __id is written. The Appointment row itself is not
        // stored here; the id is read from the object held on the Refill.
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

        // TimeStaticAdapter's text is what the TEXT column holds and what the readers deserialize.
        if (model.getDuration() != null) {
            stmt.bindString(18, TimeStaticAdapter.serialize(model.getDuration()));
        } else {
            stmt.bindNull(18);
        }

        // Each association from here through fuel follows the same rule: bind the related model's
        // __id, or NULL when the model is absent.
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

        // Principal is bound as serialized text, not as an id, because it is stored inline.
        if (model.getPrincipal() != null) {
            stmt.bindString(23, CompanyStaticAdapter.serialize(model.getPrincipal()));
        } else {
            stmt.bindNull(23);
        }

        // A true value binds 1 and false binds 0. A null binds NULL, which the reader turns back
        // into null rather than false.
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

        if (model.getDetail() != null) {
            stmt.bindLong(26, model.getDetail().getId());
        } else {
            stmt.bindNull(26);
        }

        if (model.getPrice() != null) {
            stmt.bindString(27, PriceStaticAdapter.serialize(model.getPrice()));
        } else {
            stmt.bindNull(27);
        }

        if (model.getQuantity() != null) {
            stmt.bindString(28, QuantityStaticAdapter.serialize(model.getQuantity()));
        } else {
            stmt.bindNull(28);
        }

        // customer has no null branch. The column is NOT NULL, so every stored Refill references a
        // DriverIdentity.
        stmt.bindLong(29, model.getCustomer().getId());

        if (model.getPumpNumber() != null) {
            stmt.bindString(30, model.getPumpNumber());
        } else {
            stmt.bindNull(30);
        }

        if (model.getFuel() != null) {
            stmt.bindLong(31, model.getFuel().getId());
        } else {
            stmt.bindNull(31);
        }

        // payAtThePump uses the same 1/0/NULL encoding as the check-in and check-out flags.
        if (model.getPayAtPump() != null) {
            stmt.bindLong(32, model.getPayAtPump() ? 1 : 0);
        } else {
            stmt.bindNull(32);
        }

        if (model.getDiscount() != null) {
            stmt.bindString(33, DiscountStaticAdapter.serialize(model.getDiscount()));
        } else {
            stmt.bindNull(33);
        }

        // With omitPrimaryKey, parameter 34 is left out to match the 33-placeholder insert
        // statement, and SQLite assigns __id.
        if (!omitPrimaryKey) {
            stmt.bindLong(34, model.getId());
        }
    }

    /**
     * Produces the same values as bindArgs, but as a plain array with 0-based positions, so
     * result[k] feeds parameter k + 1 of the insert statement. Absent optional values are left as
     * the array's default null.
     */
    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Refill model, boolean omitPrimaryKey) {
        // 33 slots for the data columns, or 34 when __id is included as the last element.
        final Object[] result = new Object[omitPrimaryKey ? 33 : 34];

        // result[0] pairs with the first placeholder, which is for `__last_insert`.
        result[0] = model.getLastInsert();

        // Unlike the optional columns, a null remoteId is rejected up front with an
        // IllegalArgumentException, before any SQL runs.
        if (model.getRemoteId() == null)
            throw new IllegalArgumentException("Refill.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        else
            result[1] = model.getRemoteId();

        // Skipping the assignment leaves result[2] null, which stands for SQL NULL.
        if (model.getCreated() != null) {
            result[2] = BuiltInSerializers.serializeDate(model.getCreated());
        }

        if (model.getModified() != null) {
            result[3] = BuiltInSerializers.serializeDate(model.getModified());
        }

        if (model.getV() != null) {
            result[4] = model.getV();
        }

        if (model.getKey() != null) {
            result[5] = model.getKey();
        }

        if (model.getReference() != null) {
            result[6] = model.getReference();
        }

        if (model.getStatus() != null) {
            result[7] = model.getStatus();
        }

        if (model.getAdditionalData() != null) {
            result[8] = model.getAdditionalData();
        }

        if (model.getStatusReason() != null) {
            result[9] = model.getStatusReason();
        }

        // Associations store the related model's __id, for example result[10] for from and
        // result[11] for to.
        if (model.getFrom() != null) {
            result[10] = model.getFrom().getId();
        }

        if (model.getTo() != null) {
            result[11] = model.getTo().getId();
        }

        if (model.getSite() != null) {
            result[12] = model.getSite();
        }

        if (model.getDiscountCode() != null) {
            result[13] = model.getDiscountCode();
        }

        if (model.getPassCode() != null) {
            result[14] = model.getPassCode();
        }

        if (model.getCurrency() != null) {
            result[15] = model.getCurrency();
        }

        if (model.getLocale() != null) {
            result[16] = model.getLocale();
        }

        // Duration is stored as the adapter's text, the same value bindArgs binds at parameter 18.
        if (model.getDuration() != null) {
            result[17] = TimeStaticAdapter.serialize(model.getDuration());
        }

        if (model.getSpecialOffer() != null) {
            result[18] = model.getSpecialOffer().getId();
        }

        if (model.getPayment() != null) {
            result[19] = model.getPayment().getId();
        }

        if (model.getPayout() != null) {
            result[20] = model.getPayout().getId();
        }

        if (model.getVoucherField() != null) {
            result[21] = model.getVoucherField().getId();
        }

        if (model.getPrincipal() != null) {
            result[22] = CompanyStaticAdapter.serialize(model.getPrincipal());
        }

        if (model.checkInComplete != null) {
            // Stored as the Integer 1 or 0, the same encoding bindArgs uses.
            result[23] = model.checkInComplete ? 1 : 0;
        }

        if (model.checkOutComplete != null) {
            result[24] = model.checkOutComplete ? 1 : 0;
        }

        if (model.getDetail() != null) {
            result[25] = model.getDetail().getId();
        }

        if (model.getPrice() != null) {
            result[26] = PriceStaticAdapter.serialize(model.getPrice());
        }

        if (model.getQuantity() != null) {
            result[27] = QuantityStaticAdapter.serialize(model.getQuantity());
        }

        // The second required value. A Refill without a customer fails here with an
        // IllegalArgumentException.
        if (model.getCustomer() == null)
            throw new IllegalArgumentException("Refill.mCustomer must not be null, or use @Nullable to declare it as NULL");
        else
            result[28] = model.getCustomer().getId();

        if (model.getPumpNumber() != null) {
            result[29] = model.getPumpNumber();
        }

        if (model.getFuel() != null) {
            result[30] = model.getFuel().getId();
        }

        if (model.getPayAtPump() != null) {
            result[31] = model.getPayAtPump() ? 1 : 0;
        }

        if (model.getDiscount() != null) {
            result[32] = DiscountStaticAdapter.serialize(model.getDiscount());
        }

        // result[33] exists only when the array was sized 34, which happens exactly when
        // omitPrimaryKey is false.
        if (!omitPrimaryKey) {
            result[33] = model.getId();
        }

        // Positions 0 to 32 always follow getColumns order, so the array lines up with either
        // insert statement.
        return result;
    }

    /**
     * Builds a ContentValues keyed by column name, so unlike bindArgs and convertToArgs the order
     * of entries does not matter. Null optional values are put explicitly with putNull, so the map
     * sets those columns to NULL rather than leaving them out.
     */
    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Refill model, boolean omitPrimaryKey) {
        ContentValues values = new ContentValues();

        // __last_insert and remoteId are put without null branches.
        values.put("__last_insert", model.getLastInsert());

        values.put("remoteId", model.getRemoteId());

        // A Date is stored as the serialized long under "created", or an explicit NULL.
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

        // Association keys carry the related model's __id, read from the object held on the
        // Refill.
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

        // Adapter-backed values are put as their serialized text, the same form the other write
        // paths produce.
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

        if (model.getPrincipal() != null) {
            values.put("principal", CompanyStaticAdapter.serialize(model.getPrincipal()));
        } else {
            values.putNull("principal");
        }

        // Booleans are put as Boolean objects here, not as the 1/0 integers that bindArgs and
        // convertToArgs use.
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

        if (model.getDetail() != null) {
            values.put("detail", model.getDetail().getId());
        } else {
            values.putNull("detail");
        }

        if (model.getPrice() != null) {
            values.put("price", PriceStaticAdapter.serialize(model.getPrice()));
        } else {
            values.putNull("price");
        }

        if (model.getQuantity() != null) {
            values.put("quantity", QuantityStaticAdapter.serialize(model.getQuantity()));
        } else {
            values.putNull("quantity");
        }

        // customer is put straight from getCustomer().getId(), with no null branch.
        values.put("customer", model.getCustomer().getId());

        if (model.getPumpNumber() != null) {
            values.put("pumpNumber", model.getPumpNumber());
        } else {
            values.putNull("pumpNumber");
        }

        if (model.getFuel() != null) {
            values.put("fuel", model.getFuel().getId());
        } else {
            values.putNull("fuel");
        }

        // The key is "payAtThePump", the SQL column name, not the field name.
        if (model.getPayAtPump() != null) {
            values.put("payAtThePump", model.getPayAtPump());
        } else {
            values.putNull("payAtThePump");
        }

        if (model.getDiscount() != null) {
            values.put("discount", DiscountStaticAdapter.serialize(model.getDiscount()));
        } else {
            values.putNull("discount");
        }

        // __id is included only when the caller keeps the primary key.
        if (!omitPrimaryKey) {
            values.put("__id", model.getId());
        }
        return values;
    }

    /**
     * Rebuilds a Refill from one row of the default select, starting at column start. Plain
     * columns are read at fixed offsets from start. Each optional association is null when its
     * joined __id column is NULL; otherwise the associated schema's INSTANCE reads the block that
     * begins one column after the foreign key. The offsets are the positions in
     * defaultResultColumns.
     */
    @Override
    @NonNull
    public Refill newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int start) {
        // A new Refill is created for every row; nothing is cached or reused between calls.
        final Refill model = new Refill();
        // All offsets below are relative to start, so the same reader works wherever a Refill
        // block begins in a row.
        int index = start;

        // Offsets 0 to 9 are this table's leading columns, in getColumns order.
        model.setLastInsert(cursor.getLong(index + 0));

        // Read without an isNull check, matching the NOT NULL remoteId column.
        model.setRemoteId(cursor.getString(index + 1));

        // NULL stays null; otherwise the long is turned back into a Date.
        model.setCreated(cursor.isNull(index + 2) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(index + 2)));

        model.setModified(cursor.isNull(index + 3) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(index + 3)));

        // __v is read with getInt, matching the Integer field type.
        model.setV(cursor.isNull(index + 4) ? null : cursor.getInt(index + 4));

        model.setKey(cursor.isNull(index + 5) ? null : cursor.getString(index + 5));

        model.setReference(cursor.isNull(index + 6) ? null : cursor.getString(index + 6));

        model.setStatus(cursor.isNull(index + 7) ? null : cursor.getString(index + 7));

        model.setAdditionalData(cursor.isNull(index + 8) ? null : cursor.getString(index + 8));

        model.setStatusReason(cursor.isNull(index + 9) ? null : cursor.getString(index + 9));

        // An association is absent when the joined row's primary key column is null
        model.setFrom(cursor.isNull(index + 10 + 86 + 10 + 0) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 10 + 1));

        // to begins at 107 because the from block occupies 10 to 106, the key plus 96 Appointment
        // columns. Its Appointment __id is therefore at 107 + 96 = 203.
        model.setTo(cursor.isNull(index + 107 + 96) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 107 + 1));

        // After both Appointment blocks, plain columns resume at 204.
        model.setSite(cursor.isNull(index + 204) ? null : cursor.getString(index + 204));

        model.setDiscountCode(cursor.isNull(index + 205) ? null : cursor.getString(index + 205));

        model.setPassCode(cursor.isNull(index + 206) ? null : cursor.getString(index + 206));

        model.setCurrency(cursor.isNull(index + 207) ? null : cursor.getString(index + 207));

        model.setLocale(cursor.isNull(index + 208) ? null : cursor.getString(index + 208));

        // Duration text at 209 goes back through TimeStaticAdapter.
        model.setDuration(cursor.isNull(index + 209) ? null : TimeStaticAdapter.deserialize(cursor.getString(index + 209)));

        // SpecialOffer key at 210 and its __id at 214, so the next association key is at 215.
        model.setSpecialOffer(cursor.isNull(index + 210 + 4) ? null : SpecialOffer_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 210 + 1));

        // The Payment key is at 215 with a 25-column block behind it, which puts the payout key at
        // 241.
        model.setPayment(cursor.isNull(index + 215 + 25) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 215 + 1));

        // Payout uses the same Payment_Schema.INSTANCE reader as payment, just starting further
        // along the row.
        model.setPayout(cursor.isNull(index + 241 + 25) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 241 + 1));

        // Voucher key at 267 and MediaField columns at 268 to 270, so principal follows at 271.
        model.setVoucherField(cursor.isNull(index + 267 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 267 + 1));

        // principal is one TEXT column decoded by CompanyStaticAdapter, so it takes a single
        // position.
        model.setPrincipal(cursor.isNull(index + 271) ? null : CompanyStaticAdapter.deserialize(cursor.getString(index + 271)));

        // Written straight to the public field. Any non-zero value reads as true, and NULL stays
        // null.
        model.checkInComplete = cursor.isNull(index + 272) ? null : cursor.getLong(index + 272) != 0;

        model.checkOutComplete = cursor.isNull(index + 273) ? null : cursor.getLong(index + 273) != 0;

        // Detail key at 274 with a 13-column block, so price follows at 288.
        model.setDetail(cursor.isNull(index + 274 + 13) ? null : RefillDetail_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 274 + 1));

        // Price and quantity are single TEXT columns at 288 and 289, each decoded by its adapter.
        model.setPrice(cursor.isNull(index + 288) ? null : PriceStaticAdapter.deserialize(cursor.getString(index + 288)));

        model.setQuantity(cursor.isNull(index + 289) ? null : QuantityStaticAdapter.deserialize(cursor.getString(index + 289)));

        // customer is always built, with no NULL check, from 291. Its key at 290 plus the
        // 60-column DriverIdentity block puts pumpNumber at 351.
        model.setCustomer(DriverIdentity_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 290 + 1));

        // Plain string read at 351, right after the customer block.
        model.setPumpNumber(cursor.isNull(index + 351) ? null : cursor.getString(index + 351));

        // Fuel key at 352 with a six-column block, so payAtThePump is at 359.
        model.setFuel(cursor.isNull(index + 352 + 6) ? null : Fuel_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 352 + 1));

        // Non-zero means true, and NULL stays null.
        model.setPayAtPump(cursor.isNull(index + 359) ? null : cursor.getLong(index + 359) != 0);

        // Discount text at 360 goes back through DiscountStaticAdapter.
        model.setDiscount(cursor.isNull(index + 360) ? null : DiscountStaticAdapter.deserialize(cursor.getString(index + 360)));

        // __id comes last, at 361, which makes 362 columns in a default Refill row.
        model.setId(cursor.getLong(index + 361));

        return model;
    }

    /**
     * Lists the 34 column definitions of this table only, without nested association columns. They
     * follow the order of the insert statement and bindArgs, with __id last.
     */
    @NonNull
    @Override
    public List<ColumnDef<Refill, ?>> getColumns() {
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
                mDetail,
                mPrice,
                mQuantity,
                mCustomer,
                mPumpNumber,
                mFuel,
                mPayAtPump,
                mDiscount,
                mId
        );
    }

    /**
     * The same array instance built in the constructor is returned on every call.
     */
    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    /**
     * DDL for the table. Every association column is an INTEGER that references the target table's
     * __id with ON UPDATE CASCADE and ON DELETE CASCADE. When SQLite foreign-key enforcement is
     * on, deleting a referenced row such as a Payment therefore also deletes the Refill rows that
     * point at it.
     */
    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Both __id and remoteId carry ON CONFLICT REPLACE, so a clashing insert removes the older
        // row instead of failing. Booleans use the BOOLEAN type name and dates use INTEGER,
        // matching the encodings in the write paths.
        return "CREATE TABLE `Refill` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `__v` INTEGER , `key` TEXT , `reference` TEXT , `status` TEXT , `additionalData` TEXT , `statusReason` TEXT , `from` INTEGER REFERENCES `Appointment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `to` INTEGER REFERENCES `Appointment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `site` TEXT , `discountCode` TEXT , `passCode` TEXT , `currency` TEXT , `locale` TEXT , `duration` TEXT , `specialOffer` INTEGER REFERENCES `SpecialOffer`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `payment` INTEGER REFERENCES `Payment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `payout` INTEGER REFERENCES `Payment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `voucher` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `principal` TEXT , `checkInComplete` BOOLEAN , `checkOutComplete` BOOLEAN , `detail` INTEGER REFERENCES `RefillDetail`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `price` TEXT , `quantity` TEXT , `customer` INTEGER NOT NULL REFERENCES `DriverIdentity`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `pumpNumber` TEXT , `fuel` INTEGER REFERENCES `Fuel`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `payAtThePump` BOOLEAN , `discount` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    /**
     * One index per column flagged INDEXED: __last_insert, remoteId, modified, status, from and
     * to.
     */
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_Refill` ON `Refill` (`__last_insert`)",
                "CREATE INDEX `index_remoteId_on_Refill` ON `Refill` (`remoteId`)",
                "CREATE INDEX `index_modified_on_Refill` ON `Refill` (`modified`)",
                "CREATE INDEX `index_status_on_Refill` ON `Refill` (`status`)",
                "CREATE INDEX `index_from_on_Refill` ON `Refill` (`from`)",
                "CREATE INDEX `index_to_on_Refill` ON `Refill` (`to`)"
        );
    }

    /**
     * IF EXISTS makes dropping a table that is not there a no-op instead of an error.
     */
    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Refill`";
    }

    /**
     * Builds an INSERT with an optional conflict clause and the column list in getColumns order.
     * For example, (5, true) yields INSERT OR REPLACE INTO `Refill` with 33 columns and 33
     * placeholders, which matches what bindArgs and convertToArgs supply when the key is omitted.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean omitPrimaryKey) {
        final StringBuilder sb = new StringBuilder();
        // The statement starts as a bare INSERT; the switch only appends an OR clause.
        sb.append("INSERT");
        // 0 = no conflict clause, 1..5 = ROLLBACK, ABORT, FAIL, IGNORE, REPLACE
        switch (onConflictAlgorithm) {
            // Appending nothing leaves SQLite to apply each constraint's own conflict clause,
            // which for __id and remoteId is REPLACE. An explicit OR clause from cases 1 to 5
            // overrides that table-level behaviour.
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
            // Any other code fails at once, before any SQL is built.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }

        // Both variants list the columns in the same order, so parameter k means the same column
        // in either one; only the trailing `__id` and its placeholder differ.
        if (omitPrimaryKey) {
            sb.append(" INTO `Refill` (`__last_insert`,`remoteId`,`created`,`modified`,`__v`,`key`,`reference`,`status`,`additionalData`,`statusReason`,`from`,`to`,`site`,`discountCode`,`passCode`,`currency`,`locale`,`duration`,`specialOffer`,`payment`,`payout`,`voucher`,`principal`,`checkInComplete`,`checkOutComplete`,`detail`,`price`,`quantity`,`customer`,`pumpNumber`,`fuel`,`payAtThePump`,`discount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `Refill` (`__last_insert`,`remoteId`,`created`,`modified`,`__v`,`key`,`reference`,`status`,`additionalData`,`statusReason`,`from`,`to`,`site`,`discountCode`,`passCode`,`currency`,`locale`,`duration`,`specialOffer`,`payment`,`payout`,`voucher`,`principal`,`checkInComplete`,`checkOutComplete`,`detail`,`price`,`quantity`,`customer`,`pumpNumber`,`fuel`,`payAtThePump`,`discount`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        // The result contains placeholders only; values are supplied later through bindArgs or
        // convertToArgs.
        return sb.toString();
    }

    /**
     * Produces the FROM clause for the default select: this table under its alias, then one LEFT
     * OUTER JOIN per association path. Each join is aliased from its nested schema, so repeated
     * tables such as Appointment, Payment, Spot, Address and MediaField stay distinct. LEFT OUTER
     * keeps Refill rows whose optional links are NULL, and newModelFromCursor detects the missing
     * rows through each block's __id.
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        final StringBuilder sb = new StringBuilder();
        // The root table uses this schema's escaped alias. The qualified names in the ON clauses
        // and in the result list refer to the same aliases.
        sb.append("`Refill` AS ").append(getEscapedTableAlias());
        // from joins Appointment on the Refill from column equal to Appointment __id. The joins
        // for that Appointment's own associations follow before to is joined.
        sb.append(" LEFT OUTER JOIN `Appointment` AS ").append(mFrom.associationSchema.getEscapedTableAlias());
        sb.append(" ON ").append(mFrom.getQualifiedName());
        sb.append(" = ").append(mFrom.associationSchema.mId.getQualifiedName());
        // Nested joins hang off the alias of their parent. This one links the from Appointment's
        // picture column to a MediaField.
        sb.append(" LEFT OUTER JOIN `MediaField` AS ").append(mFrom.associationSchema.mPictureField.associationSchema.getEscapedTableAlias());
        sb.append(" ON ").append(mFrom.associationSchema.mPictureField.getQualifiedName());
        sb.append(" = ").append(mFrom.associationSchema.mPictureField.associationSchema.mId.getQualifiedName());
        sb.append(" LEFT OUTER JOIN `Ticket` AS ").append(mFrom.associationSchema.mTicket.associationSchema.getEscapedTableAlias());
        sb.append(" ON ").append(mFrom.associationSchema.mTicket.getQualifiedName());
        sb.append(" = ").append(mFrom.associationSchema.mTicket.associationSchema.mId.getQualifiedName());
        sb.append(" LEFT OUTER JOIN `Spot` AS ").append(mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.getEscapedTableAlias());
        sb.append(" ON ").append(mFrom.associationSchema.mTicket.associationSchema.mSpot.getQualifiedName());
        sb.append(" = ").append(mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mId.getQualifiedName());
        // The shuttle join comes before the schedule join because the schedule's ON clause names
        // the shuttle's alias.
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
        // Address and Rating joins complete the from Appointment's chain. RatingDistribution then
        // hangs off Rating.
        sb.append(" LEFT OUTER JOIN `Address` AS ").append(mFrom.associationSchema.mAddress.associationSchema.getEscapedTableAlias());
        sb.append(" ON ").append(mFrom.associationSchema.mAddress.getQualifiedName());
        sb.append(" = ").append(mFrom.associationSchema.mAddress.associationSchema.mId.getQualifiedName());
        // Rating is joined before RatingDistribution for the same reason: the later ON clause uses
        // Rating's alias.
        sb.append(" LEFT OUTER JOIN `Rating` AS ").append(mFrom.associationSchema.mRating.associationSchema.getEscapedTableAlias());
        sb.append(" ON ").append(mFrom.associationSchema.mRating.getQualifiedName());
        sb.append(" = ").append(mFrom.associationSchema.mRating.associationSchema.mId.getQualifiedName());
        sb.append(" LEFT OUTER JOIN `RatingDistribution` AS ").append(mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.getEscapedTableAlias());
        sb.append(" ON ").append(mFrom.associationSchema.mRating.associationSchema.mDistribution.getQualifiedName());
        sb.append(" = ").append(mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName());
        // Second Appointment join, this time for to, under the alias built from the "to" path.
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
        // SpecialOffer has no nested associations, so a single join covers it.
        sb.append(" LEFT OUTER JOIN `SpecialOffer` AS ").append(mSpecialOffer.associationSchema.getEscapedTableAlias());
        sb.append(" ON ").append(mSpecialOffer.getQualifiedName());
        sb.append(" = ").append(mSpecialOffer.associationSchema.mId.getQualifiedName());
        // Payment chain: Payment, its PaymentParams, that params' PaymentMethod and the method's
        // PaymentMethodParams, each joined on the previous level's key.
        sb.append(" LEFT OUTER JOIN `Payment` AS ").append(mPayment.associationSchema.getEscapedTableAlias());
        sb.append(" ON ").append(mPayment.getQualifiedName());
        sb.append(" = ").append(mPayment.associationSchema.mId.getQualifiedName());
        sb.append(" LEFT OUTER JOIN `PaymentParams` AS ").append(mPayment.associationSchema.mParams.associationSchema.getEscapedTableAlias());
        sb.append(" ON ").append(mPayment.associationSchema.mParams.getQualifiedName());
        sb.append(" = ").append(mPayment.associationSchema.mParams.associationSchema.mId.getQualifiedName());
        sb.append(" LEFT OUTER JOIN `PaymentMethod` AS ").append(mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias());
        sb.append(" ON ").append(mPayment.associationSchema.mParams.associationSchema.mMethod.getQualifiedName());
        sb.append(" = ").append(mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName());
        // The cast reaches the alias and the __id column declared on PaymentMethodParams_Schema.
        sb.append(" LEFT OUTER JOIN `PaymentMethodParams` AS ").append(((PaymentMethodParams_Schema) mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).getEscapedTableAlias());
        sb.append(" ON ").append(mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName());
        sb.append(" = ").append(((PaymentMethodParams_Schema) mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mId.getQualifiedName());
        // The payout chain repeats the Payment joins under the aliases derived from the "payout"
        // path.
        sb.append(" LEFT OUTER JOIN `Payment` AS ").append(mPayout.associationSchema.getEscapedTableAlias());
        sb.append(" ON ").append(mPayout.getQualifiedName());
        sb.append(" = ").append(mPayout.associationSchema.mId.getQualifiedName());
        sb.append(" LEFT OUTER JOIN `PaymentParams` AS ").append(mPayout.associationSchema.mParams.associationSchema.getEscapedTableAlias());
        sb.append(" ON ").append(mPayout.associationSchema.mParams.getQualifiedName());
        sb.append(" = ").append(mPayout.associationSchema.mParams.associationSchema.mId.getQualifiedName());
        sb.append(" LEFT OUTER JOIN `PaymentMethod` AS ").append(mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias());
        sb.append(" ON ").append(mPayout.associationSchema.mParams.associationSchema.mMethod.getQualifiedName());
        sb.append(" = ").append(mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName());
        sb.append(" LEFT OUTER JOIN `PaymentMethodParams` AS ").append(((PaymentMethodParams_Schema) mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).getEscapedTableAlias());
        sb.append(" ON ").append(mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName());
        sb.append(" = ").append(((PaymentMethodParams_Schema) mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mId.getQualifiedName());
        // The voucher MediaField is joined directly off the Refill alias.
        sb.append(" LEFT OUTER JOIN `MediaField` AS ").append(mVoucherField.associationSchema.getEscapedTableAlias());
        sb.append(" ON ").append(mVoucherField.getQualifiedName());
        sb.append(" = ").append(mVoucherField.associationSchema.mId.getQualifiedName());
        // RefillDetail is a single join with no further nested tables.
        sb.append(" LEFT OUTER JOIN `RefillDetail` AS ").append(mDetail.associationSchema.getEscapedTableAlias());
        sb.append(" ON ").append(mDetail.getQualifiedName());
        sb.append(" = ").append(mDetail.associationSchema.mId.getQualifiedName());
        // Customer chain: DriverIdentity, then its Address, the license and id-card Paper rows
        // with their recto and verso MediaFields, and the picture MediaField.
        sb.append(" LEFT OUTER JOIN `DriverIdentity` AS ").append(mCustomer.associationSchema.getEscapedTableAlias());
        sb.append(" ON ").append(mCustomer.getQualifiedName());
        sb.append(" = ").append(mCustomer.associationSchema.mId.getQualifiedName());
        sb.append(" LEFT OUTER JOIN `Address` AS ").append(mCustomer.associationSchema.mAddress.associationSchema.getEscapedTableAlias());
        sb.append(" ON ").append(mCustomer.associationSchema.mAddress.getQualifiedName());
        sb.append(" = ").append(mCustomer.associationSchema.mAddress.associationSchema.mId.getQualifiedName());
        // Both Paper joins use the same table under different aliases, one from the license path
        // and one from the id-card path.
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
        // The customer's picture MediaField closes the DriverIdentity chain.
        sb.append(" LEFT OUTER JOIN `MediaField` AS ").append(mCustomer.associationSchema.mPictureField.associationSchema.getEscapedTableAlias());
        sb.append(" ON ").append(mCustomer.associationSchema.mPictureField.getQualifiedName());
        sb.append(" = ").append(mCustomer.associationSchema.mPictureField.associationSchema.mId.getQualifiedName());
        // Fuel is joined last, matching its late place in defaultResultColumns.
        sb.append(" LEFT OUTER JOIN `Fuel` AS ").append(mFuel.associationSchema.getEscapedTableAlias());
        sb.append(" ON ").append(mFuel.getQualifiedName());
        sb.append(" = ").append(mFuel.associationSchema.mId.getQualifiedName());
        // The clause holds only the FROM part, table and joins; the column list comes from
        // getDefaultResultColumns.
        return sb.toString();
    }
}
