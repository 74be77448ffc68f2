/*
 * Maps Charge objects to and from the SQLite table `Charge` through the Orma library. Each stored
 * field has a ColumnDef, or an AssociationDef when it links to another table. The class also holds
 * the SQL to create, index, drop, insert into and join the table, plus code that turns a Charge
 * into statement arguments and rebuilds one from a cursor row. Reads depend on one fixed column
 * order, shared by $defaultResultColumns, getSelectFromTableClause and newModelFromCursor, in
 * which each association's joined columns sit inline after its key. Writes store each association
 * as its target's id and each adapter-backed value as text.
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
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

/**
 * Schema for Charge. Every field is final and is set once in the constructor. Nested schemas are
 * reached in two ways: through the associationSchema of each AssociationDef, which carries this
 * instance's aliases for SQL text, and through the other schemas' INSTANCE fields, which the read
 * code uses because it works only by column position.
 */
@SuppressWarnings("all")
public class Charge_Schema implements Schema<Charge> {

    /**
     * Shared instance built with the default alias path rooted at Charge. The field holds the
     * value that Schemas.register returns. Code that reads a Charge embedded in another row would
     * reach it through this field, the same way the getFromCursor methods below reach
     * Appointment_Schema.INSTANCE and the other nested schemas.
     */
    public static final Charge_Schema INSTANCE = Schemas.register(new Charge_Schema());

    /**
     * Column __last_insert, a non-null long with an index. The create statement gives it a default
     * of 0. It is the first column everywhere: position 0 in the select list and in convertToArgs,
     * and bind index 1 in the insert statement.
     */
    @NonNull
    public final ColumnDef<Charge, Long> mLastInsert;

    /**
     * Column remoteId, the only text column declared NOT NULL. The table makes it UNIQUE ON
     * CONFLICT REPLACE, so a new row with an existing remoteId replaces the older row instead of
     * failing. convertToArgs refuses a null value.
     */
    @NonNull
    public final ColumnDef<Charge, String> mRemoteId;

    /**
     * Nullable date in an INTEGER column, converted by BuiltInSerializers in both directions.
     * Unlike mModified, it has no index.
     */
    @NonNull
    public final ColumnDef<Charge, java.util.Date> mCreated;

    /**
     * Same storage as mCreated, but indexed, so it has an entry in getCreateIndexStatements.
     */
    @NonNull
    public final ColumnDef<Charge, java.util.Date> mModified;

    /**
     * Column __v, a nullable Integer. Because getFromCursor checks isNull first, a stored NULL
     * comes back as a Java null rather than as 0.
     */
    @NonNull
    public final ColumnDef<Charge, Integer> mV;

    @NonNull
    public final ColumnDef<Charge, String> mKey;

    @NonNull
    public final ColumnDef<Charge, String> mReference;

    /**
     * Nullable text column with an index, one of the six indexed columns in
     * getCreateIndexStatements.
     */
    @NonNull
    public final ColumnDef<Charge, String> mStatus;

    @NonNull
    public final ColumnDef<Charge, String> mAdditionalData;

    @NonNull
    public final ColumnDef<Charge, String> mStatusReason;

    /**
     * Link to an Appointment, stored in column from as that Appointment's id and indexed. In a
     * read it expands into a 96-column joined block under the alias made from the path step from.
     */
    @NonNull
    public final AssociationDef<Charge, Appointment, Appointment_Schema> mFrom;

    /**
     * Second link to the Appointment table, stored in column to. It is joined under its own alias,
     * so its 96 columns do not clash with those of mFrom.
     */
    @NonNull
    public final AssociationDef<Charge, Appointment, Appointment_Schema> mTo;

    @NonNull
    public final ColumnDef<Charge, String> mSite;

    @NonNull
    public final ColumnDef<Charge, String> mDiscountCode;

    @NonNull
    public final ColumnDef<Charge, String> mPassCode;

    @NonNull
    public final ColumnDef<Charge, String> mCurrency;

    @NonNull
    public final ColumnDef<Charge, String> mLocale;

    /**
     * A Time stored as TEXT through TimeStaticAdapter. It is a plain column, not a join.
     */
    @NonNull
    public final ColumnDef<Charge, Time> mDuration;

    /**
     * Nullable link to SpecialOffer. Its joined block is four columns wide, ending with the
     * SpecialOffer id.
     */
    @NonNull
    public final AssociationDef<Charge, SpecialOffer, SpecialOffer_Schema> mSpecialOffer;

    /**
     * Link to the Payment table in column payment. Its joined block holds 25 columns because
     * Payment nests params, a method and method params.
     */
    @NonNull
    public final AssociationDef<Charge, Payment, Payment_Schema> mPayment;

    /**
     * Second link to the Payment table, in column payout. It has the same 25-column block as
     * mPayment, but under the alias from the path step payout.
     */
    @NonNull
    public final AssociationDef<Charge, Payment, Payment_Schema> mPayout;

    /**
     * Link to a MediaField. The column is named voucher, not voucherField, in both the table and
     * the insert statement.
     */
    @NonNull
    public final AssociationDef<Charge, MediaField, MediaField_Schema> mVoucherField;

    /**
     * A Company stored as one TEXT value through CompanyStaticAdapter. Because it is a plain
     * column and not an association, no join is made for it.
     */
    @NonNull
    public final ColumnDef<Charge, Company> mPrincipal;

    /**
     * Nullable Boolean in a BOOLEAN column. The model field is read and written directly, with no
     * getter or setter. This is also true of checkOutComplete.
     */
    @NonNull
    public final ColumnDef<Charge, Boolean> checkInComplete;

    @NonNull
    public final ColumnDef<Charge, Boolean> checkOutComplete;

    /**
     * A Price stored as TEXT through PriceStaticAdapter.
     */
    @NonNull
    public final ColumnDef<Charge, Price> mPrice;

    /**
     * Link to a UserIdentity. It is the only association created without the NULLABLE flag, so its
     * column is NOT NULL and the read code builds a customer for every row.
     */
    @NonNull
    public final AssociationDef<Charge, UserIdentity, UserIdentity_Schema> mCustomer;

    /**
     * Primitive double in a REAL NOT NULL column. It is read with getDouble and has no null branch
     * anywhere.
     */
    @NonNull
    public final ColumnDef<Charge, Double> mEnergy;

    /**
     * Nullable link to ChargeStation. Its joined block is six columns wide.
     */
    @NonNull
    public final AssociationDef<Charge, ChargeStation, ChargeStation_Schema> mStation;

    /**
     * Primary key __id, an auto-assigned AUTOINCREMENT integer. It comes last in every column
     * list, which lets insert code drop it by leaving off the final column.
     */
    @NonNull
    public final ColumnDef<Charge, Long> mId;

    /**
     * Qualified names of all 310 columns selected for one Charge, in the order newModelFromCursor
     * reads them.
     */
    @NonNull
    private final String[] $defaultResultColumns;

    /**
     * Table alias taken from the constructor's path. It is null when the schema is built with a
     * null path.
     */
    @Nullable
    private final String $alias;

    /**
     * Starts a fresh alias path rooted at the Charge table, so this schema and every nested schema
     * it creates get aliases.
     */
    @SuppressWarnings("unchecked")
    public Charge_Schema() {
        this(new Aliases().createPath("Charge"));
    }

    /**
     * Builds each column definition, and then the select list. The order is required: the array
     * reads qualified names from these definitions and from the nested schemas that each
     * association creates. Each nested schema receives the path extended by its field name and
     * table, so two links to the same table get different aliases.
     */
    public Charge_Schema(@Nullable Aliases.ColumnPath path) {
        // With no path there is no alias. The nested schemas below then also get a null path.
        $alias = path != null ? path.getAlias() : null;

        // Flags mark __id as primary key, auto value and autoincrement. This is why the insert
        // code can leave it out when skipAutoIdColumn is true.
        mId = new ColumnDef<Charge, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull Charge m) {
                return m.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // Read without an isNull check: a stored row's INTEGER PRIMARY KEY always holds a
                // value, and the getter returns a Long built from getLong.
                return c.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Charge m) {
                return m.getId();
            }
        };

        // Only INDEXED is set, without NULLABLE. That matches the NOT NULL DEFAULT 0 definition of
        // __last_insert.
        mLastInsert = new ColumnDef<Charge, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull Charge m) {
                return m.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // No isNull check, because the column is NOT NULL.
                return c.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Charge m) {
                return m.getLastInsert();
            }
        };

        // INDEXED and UNIQUE are set without NULLABLE, which yields UNIQUE ON CONFLICT REPLACE NOT
        // NULL in the create statement.
        mRemoteId = new ColumnDef<Charge, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
            @Override
            @NonNull
            public String get(@NonNull Charge m) {
                return m.getRemoteId();
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // No isNull check, because the column is NOT NULL.
                return c.getString(index);
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Charge m) {
                return m.getRemoteId();
            }
        };

        // The Java type is Date, but the SQL type is INTEGER. The two methods below convert
        // between them.
        mCreated = new ColumnDef<Charge, java.util.Date>(this, "created", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public java.util.Date get(@NonNull Charge m) {
                return m.getCreated();
            }

            @Override
            @Nullable
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // Checks isNull before converting, so a missing value becomes null instead of a
                // Date built from whatever getLong returns for NULL.
                return c.isNull(index) ? null : BuiltInSerializers.deserializeDate(c.getLong(index));
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Charge m) {
                // Returns the stored Long, not the Date. This is why the method's return type
                // differs from the column's Java type.
                return BuiltInSerializers.serializeDate(m.getCreated());
            }
        };

        // Same conversion as created, but with INDEXED added.
        mModified = new ColumnDef<Charge, java.util.Date>(this, "modified", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public java.util.Date get(@NonNull Charge m) {
                return m.getModified();
            }

            @Override
            @Nullable
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // A NULL column gives null, and any other value is turned back into a Date.
                return c.isNull(index) ? null : BuiltInSerializers.deserializeDate(c.getLong(index));
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Charge m) {
                return BuiltInSerializers.serializeDate(m.getModified());
            }
        };

        // Declared with Integer.class and NULLABLE, so it maps to a plain INTEGER column with no
        // NOT NULL.
        mV = new ColumnDef<Charge, Integer>(this, "__v", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Integer get(@NonNull Charge m) {
                return m.getV();
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // isNull comes first so a NULL column is not read as 0.
                return c.isNull(index) ? null : c.getInt(index);
            }

            @Override
            @Nullable
            public Integer getSerialized(@NonNull Charge m) {
                return m.getV();
            }
        };

        // Nullable text column. It is read as null when the column is NULL and otherwise as the
        // stored string. The same holds for reference, status, additionalData and statusReason
        // below.
        mKey = new ColumnDef<Charge, String>(this, "key", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Charge m) {
                return m.getKey();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Charge m) {
                return m.getKey();
            }
        };

        // Nullable text column, stored and read as is.
        mReference = new ColumnDef<Charge, String>(this, "reference", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Charge m) {
                return m.getReference();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Charge m) {
                return m.getReference();
            }
        };

        // Nullable text column with an index.
        mStatus = new ColumnDef<Charge, String>(this, "status", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public String get(@NonNull Charge m) {
                return m.getStatus();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Charge m) {
                return m.getStatus();
            }
        };

        // Nullable text column, stored and read as is.
        mAdditionalData = new ColumnDef<Charge, String>(this, "additionalData", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Charge m) {
                return m.getAdditionalData();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Charge m) {
                return m.getAdditionalData();
            }
        };

        // Nullable text column, stored and read as is.
        mStatusReason = new ColumnDef<Charge, String>(this, "statusReason", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Charge m) {
                return m.getStatusReason();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Charge m) {
                return m.getStatusReason();
            }
        };

        // The nested Appointment_Schema gets the path step from, which gives it an alias of its
        // own. That alias qualifies the 96 column names in $defaultResultColumns and the join in
        // getSelectFromTableClause. Reading goes through Appointment_Schema.INSTANCE instead.
        mFrom = new AssociationDef<Charge, Appointment, Appointment_Schema>(this, "from", Appointment.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED, new Appointment_Schema(path != null ? path.add("from", "Appointment") : null)) {
            @Override
            @Nullable
            public Appointment get(@NonNull Charge m) {
                return m.getFrom();
            }

            @Override
            @Nullable
            public Appointment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // index is the position of the from key column itself. The Appointment columns
                // start one position later, and its id sits 96 positions on, so a key at 10 gives
                // an id at 106. This arithmetic must match newModelFromCursor. Reading goes
                // through the shared Appointment_Schema.INSTANCE, which works by position, so this
                // nested schema's alias plays no part.
                return c.isNull(index + 96) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, c, index + 1);
            }

            // The stored form of the link is the linked Appointment's id.
            @Override
            @Nullable
            public Long getSerialized(@NonNull Charge m) {
                // Only the id of the linked Appointment goes into column from. Nothing in this
                // class writes the Appointment's own fields.
                return m.getFrom().getId();
            }
        };

        // Same definition as mFrom, with path step to. The second join of the Appointment table
        // therefore has an alias that differs from the first.
        mTo = new AssociationDef<Charge, Appointment, Appointment_Schema>(this, "to", Appointment.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED, new Appointment_Schema(path != null ? path.add("to", "Appointment") : null)) {
            @Override
            @Nullable
            public Appointment get(@NonNull Charge m) {
                return m.getTo();
            }

            @Override
            @Nullable
            public Appointment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // The block has the same 96-column width as from. With the to key at 107 in a
                // Charge row, the Appointment's first column is at 108 and its id at 203, which
                // decides whether an Appointment is built.
                return c.isNull(index + 96) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, c, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Charge m) {
                // Only the linked Appointment's id is stored in column to.
                return m.getTo().getId();
            }
        };

        // Nullable text column, stored and read as is. The same holds for discountCode, passCode,
        // currency and locale below.
        mSite = new ColumnDef<Charge, String>(this, "site", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Charge m) {
                return m.getSite();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Charge m) {
                return m.getSite();
            }
        };

        // Nullable text column, stored and read as is.
        mDiscountCode = new ColumnDef<Charge, String>(this, "discountCode", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Charge m) {
                return m.getDiscountCode();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Charge m) {
                return m.getDiscountCode();
            }
        };

        // Nullable text column, stored and read as is.
        mPassCode = new ColumnDef<Charge, String>(this, "passCode", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Charge m) {
                return m.getPassCode();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Charge m) {
                return m.getPassCode();
            }
        };

        // Nullable text column, stored and read as is.
        mCurrency = new ColumnDef<Charge, String>(this, "currency", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Charge m) {
                return m.getCurrency();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Charge m) {
                return m.getCurrency();
            }
        };

        // Nullable text column, stored and read as is.
        mLocale = new ColumnDef<Charge, String>(this, "locale", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Charge m) {
                return m.getLocale();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Charge m) {
                return m.getLocale();
            }
        };

        // A Time kept as TEXT. Both directions go through TimeStaticAdapter, which must read back
        // what it writes.
        mDuration = new ColumnDef<Charge, Time>(this, "duration", Time.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Time get(@NonNull Charge m) {
                return m.getDuration();
            }

            @Override
            @Nullable
            public Time getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // The adapter is called only for non-NULL text. A NULL column gives null without
                // calling the adapter.
                return c.isNull(index) ? null : TimeStaticAdapter.deserialize(c.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Charge m) {
                // Returns the adapter's string, not the Time.
                return TimeStaticAdapter.serialize(m.getDuration());
            }
        };

        // The nested SpecialOffer_Schema gets the path step specialOffer, so its alias is unique
        // within the join.
        mSpecialOffer = new AssociationDef<Charge, SpecialOffer, SpecialOffer_Schema>(this, "specialOffer", SpecialOffer.class, "INTEGER", ColumnDef.NULLABLE, new SpecialOffer_Schema(path != null ? path.add("specialOffer", "SpecialOffer") : null)) {
            @Override
            @Nullable
            public SpecialOffer get(@NonNull Charge m) {
                return m.getSpecialOffer();
            }

            @Override
            @Nullable
            public SpecialOffer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // Adding 4 reaches the SpecialOffer id. With the key at 210, the block holds 211
                // lastInsert, 212 percentage, 213 tagline and 214 id. The object itself is built
                // from 211.
                return c.isNull(index + 4) ? null : SpecialOffer_Schema.INSTANCE.newModelFromCursor(conn, c, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Charge m) {
                // Only the SpecialOffer's id is stored in column specialOffer.
                return m.getSpecialOffer().getId();
            }
        };

        // The nested Payment_Schema gets the path step payment. Its own nested params, method and
        // method params schemas extend that path, so every table in the chain gets a distinct
        // alias.
        mPayment = new AssociationDef<Charge, Payment, Payment_Schema>(this, "payment", Payment.class, "INTEGER", ColumnDef.NULLABLE, new Payment_Schema(path != null ? path.add("payment", "Payment") : null)) {
            @Override
            @Nullable
            public Payment get(@NonNull Charge m) {
                return m.getPayment();
            }

            @Override
            @Nullable
            public Payment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // The Payment id is 25 columns after the key, counting the nested params, method
                // and method-params columns.
                return c.isNull(index + 25) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, c, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Charge m) {
                // Only the Payment's id is stored in column payment.
                return m.getPayment().getId();
            }
        };

        // A second Payment_Schema with the path step payout. The whole Payment chain is joined
        // again under new aliases, so payment and payout can point to different rows of the same
        // table.
        mPayout = new AssociationDef<Charge, Payment, Payment_Schema>(this, "payout", Payment.class, "INTEGER", ColumnDef.NULLABLE, new Payment_Schema(path != null ? path.add("payout", "Payment") : null)) {
            @Override
            @Nullable
            public Payment get(@NonNull Charge m) {
                return m.getPayout();
            }

            @Override
            @Nullable
            public Payment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // The width is the same 25 columns as payment, since both blocks are read through
                // Payment_Schema.
                return c.isNull(index + 25) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, c, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Charge m) {
                // Only the Payment's id is stored in column payout.
                return m.getPayout().getId();
            }
        };

        // The column name is voucher and the path step is voucher. The nested MediaField alias
        // therefore differs from the picture MediaField aliases nested inside from and to.
        mVoucherField = new AssociationDef<Charge, MediaField, MediaField_Schema>(this, "voucher", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(path != null ? path.add("voucher", "MediaField") : null)) {
            @Override
            @Nullable
            public MediaField get(@NonNull Charge m) {
                return m.getVoucherField();
            }

            @Override
            @Nullable
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // Adding 3 reaches the MediaField id. With the key at 267, the block holds 268
                // lastInsert, 269 uniqueId and 270 id.
                return c.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, c, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Charge m) {
                // Only the MediaField's id is stored in column voucher.
                return m.getVoucherField().getId();
            }
        };

        // A Company kept in one TEXT column. Reading and writing both go through
        // CompanyStaticAdapter, and no table is joined.
        mPrincipal = new ColumnDef<Charge, Company>(this, "principal", Company.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Company get(@NonNull Charge m) {
                return m.getPrincipal();
            }

            @Override
            @Nullable
            public Company getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // The adapter runs only on non-NULL text. NULL gives null.
                return c.isNull(index) ? null : CompanyStaticAdapter.deserialize(c.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Charge m) {
                return CompanyStaticAdapter.serialize(m.getPrincipal());
            }
        };

        // The SQL type is BOOLEAN, and values are written as integers elsewhere in this class. The
        // getters touch the model's public field directly.
        checkInComplete = new ColumnDef<Charge, Boolean>(this, "checkInComplete", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Boolean get(@NonNull Charge m) {
                return m.checkInComplete;
            }

            @Override
            @Nullable
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // Any non-zero stored number reads as true, zero as false, and NULL stays null.
                // For example, a stored 1 gives true.
                return c.isNull(index) ? null : c.getLong(index) != 0L;
            }

            @Override
            @Nullable
            public Boolean getSerialized(@NonNull Charge m) {
                return m.checkInComplete;
            }
        };

        // Same storage and reading rules as checkInComplete, in column checkOutComplete.
        checkOutComplete = new ColumnDef<Charge, Boolean>(this, "checkOutComplete", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Boolean get(@NonNull Charge m) {
                return m.checkOutComplete;
            }

            @Override
            @Nullable
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // A non-zero number gives true, zero gives false, and NULL gives null.
                return c.isNull(index) ? null : c.getLong(index) != 0L;
            }

            @Override
            @Nullable
            public Boolean getSerialized(@NonNull Charge m) {
                return m.checkOutComplete;
            }
        };

        // A Price kept in one TEXT column through PriceStaticAdapter.
        mPrice = new ColumnDef<Charge, Price>(this, "price", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull Charge m) {
                return m.getPrice();
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // The adapter runs only on non-NULL text.
                return c.isNull(index) ? null : PriceStaticAdapter.deserialize(c.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Charge m) {
                return PriceStaticAdapter.serialize(m.getPrice());
            }
        };

        // Flags are 0, so neither NULLABLE nor INDEXED is set. The create statement makes customer
        // INTEGER NOT NULL, and the getters are marked @NonNull.
        mCustomer = new AssociationDef<Charge, UserIdentity, UserIdentity_Schema>(this, "customer", UserIdentity.class, "INTEGER", 0, new UserIdentity_Schema(path != null ? path.add("customer", "UserIdentity") : null)) {
            @Override
            @NonNull
            public UserIdentity get(@NonNull Charge m) {
                return m.getCustomer();
            }

            @Override
            @NonNull
            public UserIdentity getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // Unlike the nullable links, there is no isNull check, so a UserIdentity is built
                // for every row. It is built starting one column after the key, so a key at 275
                // gives a block that starts at 276.
                return UserIdentity_Schema.INSTANCE.newModelFromCursor(conn, c, index + 1);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Charge m) {
                // Only the UserIdentity's id is stored in column customer.
                return m.getCustomer().getId();
            }
        };

        // Declared with double.class and flags 0, which makes the column REAL NOT NULL.
        mEnergy = new ColumnDef<Charge, Double>(this, "energy", double.class, "REAL", 0) {
            @Override
            @NonNull
            public Double get(@NonNull Charge m) {
                return m.getEnergy();
            }

            @Override
            @NonNull
            public Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // Read directly with getDouble, with no null branch.
                return c.getDouble(index);
            }

            @Override
            @NonNull
            public Double getSerialized(@NonNull Charge m) {
                return m.getEnergy();
            }
        };

        // The nested ChargeStation_Schema gets the path step station.
        mStation = new AssociationDef<Charge, ChargeStation, ChargeStation_Schema>(this, "station", ChargeStation.class, "INTEGER", ColumnDef.NULLABLE, new ChargeStation_Schema(path != null ? path.add("station", "ChargeStation") : null)) {
            @Override
            @Nullable
            public ChargeStation get(@NonNull Charge m) {
                return m.getStation();
            }

            @Override
            @Nullable
            public ChargeStation getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // Adding 6 reaches the ChargeStation id. With the key at 302, the block holds 303
                // lastInsert, 304 remoteId, 305 created, 306 modified, 307 name and 308 id.
                return c.isNull(index + 6) ? null : ChargeStation_Schema.INSTANCE.newModelFromCursor(conn, c, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Charge m) {
                // Only the ChargeStation's id is stored in column station.
                return m.getStation().getId();
            }
        };

        // This is the select list, in the exact order newModelFromCursor and the getFromCursor
        // methods read it. Each association contributes its own key column, then every column of
        // the target, then the target's id. Nested associations appear inline within that block.
        // Charge's own __id comes last, at 309. Adding a column to any nested schema shifts every
        // position after it, both here and in the offset arithmetic below. Names are qualified by
        // alias, so the two Appointment blocks (from and to) and the two Payment blocks (payment
        // and payout) do not collide.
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
            ((PaymentMethodParams_Schema)mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mLastInsert.getQualifiedName(),
            ((PaymentMethodParams_Schema)mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mBrandCode.getQualifiedName(),
            ((PaymentMethodParams_Schema)mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mMerchant.getQualifiedName(),
            ((PaymentMethodParams_Schema)mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mMerchantReference.getQualifiedName(),
            ((PaymentMethodParams_Schema)mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mShopperReference.getQualifiedName(),
            ((PaymentMethodParams_Schema)mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).m3ds.getQualifiedName(),
            ((PaymentMethodParams_Schema)mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mId.getQualifiedName(),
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
            ((PaymentMethodParams_Schema)mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mLastInsert.getQualifiedName(),
            ((PaymentMethodParams_Schema)mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mBrandCode.getQualifiedName(),
            ((PaymentMethodParams_Schema)mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mMerchant.getQualifiedName(),
            ((PaymentMethodParams_Schema)mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mMerchantReference.getQualifiedName(),
            ((PaymentMethodParams_Schema)mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mShopperReference.getQualifiedName(),
            ((PaymentMethodParams_Schema)mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).m3ds.getQualifiedName(),
            ((PaymentMethodParams_Schema)mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mId.getQualifiedName(),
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
            mPrice.getQualifiedName(),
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
            mEnergy.getQualifiedName(),
            mStation.getQualifiedName(),
            mStation.associationSchema.mLastInsert.getQualifiedName(),
            mStation.associationSchema.mRemoteId.getQualifiedName(),
            mStation.associationSchema.mCreated.getQualifiedName(),
            mStation.associationSchema.mModified.getQualifiedName(),
            mStation.associationSchema.mName.getQualifiedName(),
            mStation.associationSchema.mId.getQualifiedName(),
            mId.getQualifiedName()
        };
    }

    /**
     * Returns the 30 top-level columns in table order, with one entry per association and not its
     * joined columns. The order matches the column list of getInsertStatement and the bind indexes
     * of bindArgs. A new list is built on each call.
     */
    @NonNull
    @Override
    public List<ColumnDef<Charge, ?>> getColumns() {
        return Arrays.asList(mLastInsert, mRemoteId, mCreated, mModified, mV, mKey, mReference, mStatus, mAdditionalData, mStatusReason, mFrom, mTo, mSite, mDiscountCode, mPassCode, mCurrency, mLocale, mDuration, mSpecialOffer, mPayment, mPayout, mVoucherField, mPrincipal, checkInComplete, checkOutComplete, mPrice, mCustomer, mEnergy, mStation, mId);
    }

    /**
     * __id is the key that rows are identified by.
     */
    @NonNull
    @Override
    public ColumnDef<Charge, Long> getPrimaryKey() {
        return mId;
    }

    /**
     * Builds the insert SQL. The conflict clause comes from onConflictAlgorithm, and the column
     * list either leaves out __id or includes it. The placeholder count must equal the number of
     * listed columns, and bindArgs or convertToArgs must fill them in the same order.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean skipAutoIdColumn) {
        StringBuilder s = new StringBuilder();
        s.append("INSERT");
        // Codes 0 to 5 map to no clause, then ROLLBACK, ABORT, FAIL, IGNORE and REPLACE. For
        // example, 4 gives INSERT OR IGNORE INTO `Charge`.
        switch (onConflictAlgorithm) {
            case 0:
                // plain insert without a conflict clause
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
            default:
                // Any code outside 0 to 5 is refused before any SQL is produced.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // With skipAutoIdColumn, 29 columns and 29 placeholders are used and SQLite assigns __id.
        // Otherwise all 30 are listed, and the caller's id is written.
        if (skipAutoIdColumn) {
            s.append(" INTO `Charge` (`__last_insert`,`remoteId`,`created`,`modified`,`__v`,`key`,`reference`,`status`,`additionalData`,`statusReason`,`from`,`to`,`site`,`discountCode`,`passCode`,`currency`,`locale`,`duration`,`specialOffer`,`payment`,`payout`,`voucher`,`principal`,`checkInComplete`,`checkOutComplete`,`price`,`customer`,`energy`,`station`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            s.append(" INTO `Charge` (`__last_insert`,`remoteId`,`created`,`modified`,`__v`,`key`,`reference`,`status`,`additionalData`,`statusReason`,`from`,`to`,`site`,`discountCode`,`passCode`,`currency`,`locale`,`duration`,`specialOffer`,`payment`,`payout`,`voucher`,`principal`,`checkInComplete`,`checkOutComplete`,`price`,`customer`,`energy`,`station`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return s.toString();
    }

    /**
     * Binds a Charge to a statement from getInsertStatement. Indexes are 1-based and follow that
     * statement's column order, and skipAutoIdColumn must match the value used to build it.
     * Nullable values get bindNull. Associations are bound as their target's id, and
     * adapter-backed values are bound as text.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Charge m, boolean skipAutoIdColumn) {
        // A primitive long, so there is no null branch.
        stmt.bindLong(1, m.getLastInsert());
        // No null branch is written for remoteId, since the column is NOT NULL.
        stmt.bindString(2, m.getRemoteId());
        // Dates are bound as their serialized long, and a missing date as NULL.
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
        if (m.getV() != null) {
            stmt.bindLong(5, m.getV());
        } else {
            stmt.bindNull(5);
        }
        if (m.getKey() != null) {
            stmt.bindString(6, m.getKey());
        } else {
            stmt.bindNull(6);
        }
        if (m.getReference() != null) {
            stmt.bindString(7, m.getReference());
        } else {
            stmt.bindNull(7);
        }
        if (m.getStatus() != null) {
            stmt.bindString(8, m.getStatus());
        } else {
            stmt.bindNull(8);
        }
        if (m.getAdditionalData() != null) {
            stmt.bindString(9, m.getAdditionalData());
        } else {
            stmt.bindNull(9);
        }
        if (m.getStatusReason() != null) {
            stmt.bindString(10, m.getStatusReason());
        } else {
            stmt.bindNull(10);
        }
        // An association is bound as the linked Appointment's id. A missing Appointment leaves the
        // key column NULL.
        if (m.getFrom() != null) {
            stmt.bindLong(11, m.getFrom().getId());
        } else {
            stmt.bindNull(11);
        }
        if (m.getTo() != null) {
            stmt.bindLong(12, m.getTo().getId());
        } else {
            stmt.bindNull(12);
        }
        if (m.getSite() != null) {
            stmt.bindString(13, m.getSite());
        } else {
            stmt.bindNull(13);
        }
        if (m.getDiscountCode() != null) {
            stmt.bindString(14, m.getDiscountCode());
        } else {
            stmt.bindNull(14);
        }
        if (m.getPassCode() != null) {
            stmt.bindString(15, m.getPassCode());
        } else {
            stmt.bindNull(15);
        }
        if (m.getCurrency() != null) {
            stmt.bindString(16, m.getCurrency());
        } else {
            stmt.bindNull(16);
        }
        if (m.getLocale() != null) {
            stmt.bindString(17, m.getLocale());
        } else {
            stmt.bindNull(17);
        }
        // Duration, principal and price go through their adapters, so the bound text is exactly
        // what the cursor readers expect to deserialize.
        if (m.getDuration() != null) {
            stmt.bindString(18, TimeStaticAdapter.serialize(m.getDuration()));
        } else {
            stmt.bindNull(18);
        }
        if (m.getSpecialOffer() != null) {
            stmt.bindLong(19, m.getSpecialOffer().getId());
        } else {
            stmt.bindNull(19);
        }
        if (m.getPayment() != null) {
            stmt.bindLong(20, m.getPayment().getId());
        } else {
            stmt.bindNull(20);
        }
        if (m.getPayout() != null) {
            stmt.bindLong(21, m.getPayout().getId());
        } else {
            stmt.bindNull(21);
        }
        if (m.getVoucherField() != null) {
            stmt.bindLong(22, m.getVoucherField().getId());
        } else {
            stmt.bindNull(22);
        }
        if (m.getPrincipal() != null) {
            stmt.bindString(23, CompanyStaticAdapter.serialize(m.getPrincipal()));
        } else {
            stmt.bindNull(23);
        }
        // Booleans are bound as 1 or 0, which the readers turn back with a non-zero test.
        if (m.checkInComplete != null) {
            stmt.bindLong(24, m.checkInComplete ? 1L : 0L);
        } else {
            stmt.bindNull(24);
        }
        if (m.checkOutComplete != null) {
            stmt.bindLong(25, m.checkOutComplete ? 1L : 0L);
        } else {
            stmt.bindNull(25);
        }
        if (m.getPrice() != null) {
            stmt.bindString(26, PriceStaticAdapter.serialize(m.getPrice()));
        } else {
            stmt.bindNull(26);
        }
        // Customer and energy have no null branch, matching their NOT NULL columns.
        stmt.bindLong(27, m.getCustomer().getId());
        stmt.bindDouble(28, m.getEnergy());
        if (m.getStation() != null) {
            stmt.bindLong(29, m.getStation().getId());
        } else {
            stmt.bindNull(29);
        }
        // __id is bound last, at 30, only when the statement lists it.
        if (!skipAutoIdColumn) {
            stmt.bindLong(30, m.getId());
        }
    }

    /**
     * Produces the same values as bindArgs, in a 0-based array. A null field leaves its slot at
     * the array's default null, which stands for SQL NULL. Unlike bindArgs, it checks remoteId and
     * customer explicitly and throws IllegalArgumentException when either is null.
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Charge m, boolean skipAutoIdColumn) {
        // 29 slots without __id and 30 with it, matching the placeholders in getInsertStatement.
        Object[] result = new Object[skipAutoIdColumn ? 29 : 30];
        result[0] = m.getLastInsert();
        // A missing remoteId is refused here rather than passed on to the NOT NULL column.
        if (m.getRemoteId() == null) {
            throw new IllegalArgumentException("Charge.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        } else {
            result[1] = m.getRemoteId();
        }
        if (m.getCreated() != null) {
            result[2] = BuiltInSerializers.serializeDate(m.getCreated());
        }
        if (m.getModified() != null) {
            result[3] = BuiltInSerializers.serializeDate(m.getModified());
        }
        if (m.getV() != null) {
            result[4] = m.getV();
        }
        if (m.getKey() != null) {
            result[5] = m.getKey();
        }
        if (m.getReference() != null) {
            result[6] = m.getReference();
        }
        if (m.getStatus() != null) {
            result[7] = m.getStatus();
        }
        if (m.getAdditionalData() != null) {
            result[8] = m.getAdditionalData();
        }
        if (m.getStatusReason() != null) {
            result[9] = m.getStatusReason();
        }
        if (m.getFrom() != null) {
            result[10] = m.getFrom().getId();
        }
        if (m.getTo() != null) {
            result[11] = m.getTo().getId();
        }
        if (m.getSite() != null) {
            result[12] = m.getSite();
        }
        if (m.getDiscountCode() != null) {
            result[13] = m.getDiscountCode();
        }
        if (m.getPassCode() != null) {
            result[14] = m.getPassCode();
        }
        if (m.getCurrency() != null) {
            result[15] = m.getCurrency();
        }
        if (m.getLocale() != null) {
            result[16] = m.getLocale();
        }
        if (m.getDuration() != null) {
            result[17] = TimeStaticAdapter.serialize(m.getDuration());
        }
        if (m.getSpecialOffer() != null) {
            result[18] = m.getSpecialOffer().getId();
        }
        if (m.getPayment() != null) {
            result[19] = m.getPayment().getId();
        }
        if (m.getPayout() != null) {
            result[20] = m.getPayout().getId();
        }
        if (m.getVoucherField() != null) {
            result[21] = m.getVoucherField().getId();
        }
        if (m.getPrincipal() != null) {
            result[22] = CompanyStaticAdapter.serialize(m.getPrincipal());
        }
        if (m.checkInComplete != null) {
            // Stored as the Integer 1 or 0, the same encoding bindArgs uses.
            result[23] = m.checkInComplete ? 1 : 0;
        }
        if (m.checkOutComplete != null) {
            result[24] = m.checkOutComplete ? 1 : 0;
        }
        if (m.getPrice() != null) {
            result[25] = PriceStaticAdapter.serialize(m.getPrice());
        }
        // A missing customer is refused, since the column is NOT NULL and only the id is written.
        if (m.getCustomer() == null) {
            throw new IllegalArgumentException("Charge.mCustomer must not be null, or use @Nullable to declare it as NULL");
        } else {
            result[26] = m.getCustomer().getId();
        }
        // The primitive double is boxed into the array.
        result[27] = m.getEnergy();
        if (m.getStation() != null) {
            result[28] = m.getStation().getId();
        }
        // The id fills the last slot, index 29, only when the array has 30 slots.
        if (!skipAutoIdColumn) {
            result[29] = m.getId();
        }
        return result;
    }

    /**
     * Builds the values keyed by column name, so their order does not matter here. Each nullable
     * field that is missing gets an explicit putNull rather than being left out. Associations are
     * written as target ids, and adapter values as text.
     */
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Charge m, boolean skipAutoIdColumn) {
        ContentValues cv = new ContentValues();
        // lastInsert and remoteId are put without a null branch.
        cv.put("__last_insert", m.getLastInsert());
        cv.put("remoteId", m.getRemoteId());
        if (m.getCreated() != null) {
            cv.put("created", BuiltInSerializers.serializeDate(m.getCreated()));
        } else {
            cv.putNull("created");
        }
        if (m.getModified() != null) {
            cv.put("modified", BuiltInSerializers.serializeDate(m.getModified()));
        } else {
            cv.putNull("modified");
        }
        if (m.getV() != null) {
            cv.put("__v", m.getV());
        } else {
            cv.putNull("__v");
        }
        if (m.getKey() != null) {
            cv.put("key", m.getKey());
        } else {
            cv.putNull("key");
        }
        if (m.getReference() != null) {
            cv.put("reference", m.getReference());
        } else {
            cv.putNull("reference");
        }
        if (m.getStatus() != null) {
            cv.put("status", m.getStatus());
        } else {
            cv.putNull("status");
        }
        if (m.getAdditionalData() != null) {
            cv.put("additionalData", m.getAdditionalData());
        } else {
            cv.putNull("additionalData");
        }
        if (m.getStatusReason() != null) {
            cv.put("statusReason", m.getStatusReason());
        } else {
            cv.putNull("statusReason");
        }
        if (m.getFrom() != null) {
            cv.put("from", m.getFrom().getId());
        } else {
            cv.putNull("from");
        }
        if (m.getTo() != null) {
            cv.put("to", m.getTo().getId());
        } else {
            cv.putNull("to");
        }
        if (m.getSite() != null) {
            cv.put("site", m.getSite());
        } else {
            cv.putNull("site");
        }
        if (m.getDiscountCode() != null) {
            cv.put("discountCode", m.getDiscountCode());
        } else {
            cv.putNull("discountCode");
        }
        if (m.getPassCode() != null) {
            cv.put("passCode", m.getPassCode());
        } else {
            cv.putNull("passCode");
        }
        if (m.getCurrency() != null) {
            cv.put("currency", m.getCurrency());
        } else {
            cv.putNull("currency");
        }
        if (m.getLocale() != null) {
            cv.put("locale", m.getLocale());
        } else {
            cv.putNull("locale");
        }
        if (m.getDuration() != null) {
            cv.put("duration", TimeStaticAdapter.serialize(m.getDuration()));
        } else {
            cv.putNull("duration");
        }
        if (m.getSpecialOffer() != null) {
            cv.put("specialOffer", m.getSpecialOffer().getId());
        } else {
            cv.putNull("specialOffer");
        }
        if (m.getPayment() != null) {
            cv.put("payment", m.getPayment().getId());
        } else {
            cv.putNull("payment");
        }
        if (m.getPayout() != null) {
            cv.put("payout", m.getPayout().getId());
        } else {
            cv.putNull("payout");
        }
        if (m.getVoucherField() != null) {
            cv.put("voucher", m.getVoucherField().getId());
        } else {
            cv.putNull("voucher");
        }
        if (m.getPrincipal() != null) {
            cv.put("principal", CompanyStaticAdapter.serialize(m.getPrincipal()));
        } else {
            cv.putNull("principal");
        }
        if (m.checkInComplete != null) {
            // The Boolean object is put as is, while bindArgs and convertToArgs turn it into 1 or
            // 0.
            cv.put("checkInComplete", m.checkInComplete);
        } else {
            cv.putNull("checkInComplete");
        }
        if (m.checkOutComplete != null) {
            cv.put("checkOutComplete", m.checkOutComplete);
        } else {
            cv.putNull("checkOutComplete");
        }
        if (m.getPrice() != null) {
            cv.put("price", PriceStaticAdapter.serialize(m.getPrice()));
        } else {
            cv.putNull("price");
        }
        // Customer and energy have no null branch, matching their NOT NULL columns.
        cv.put("customer", m.getCustomer().getId());
        cv.put("energy", m.getEnergy());
        if (m.getStation() != null) {
            cv.put("station", m.getStation().getId());
        } else {
            cv.putNull("station");
        }
        // __id is included only when the caller does not leave the id to SQLite.
        if (!skipAutoIdColumn) {
            cv.put("__id", m.getId());
        }
        return cv;
    }

    /**
     * Returns the table definition. Each association is a foreign key to its target's __id with ON
     * UPDATE CASCADE and ON DELETE CASCADE. Where SQLite enforces foreign keys, deleting a linked
     * Appointment, Payment, UserIdentity or other target deletes the Charge row too. Both remoteId
     * and __id use ON CONFLICT REPLACE.
     */
    @NonNull
    @Override
    public String getCreateTableStatement() {
        return "CREATE TABLE `Charge` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `__v` INTEGER , `key` TEXT , `reference` TEXT , `status` TEXT , `additionalData` TEXT , `statusReason` TEXT , `from` INTEGER REFERENCES `Appointment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `to` INTEGER REFERENCES `Appointment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `site` TEXT , `discountCode` TEXT , `passCode` TEXT , `currency` TEXT , `locale` TEXT , `duration` TEXT , `specialOffer` INTEGER REFERENCES `SpecialOffer`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `payment` INTEGER REFERENCES `Payment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `payout` INTEGER REFERENCES `Payment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `voucher` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `principal` TEXT , `checkInComplete` BOOLEAN , `checkOutComplete` BOOLEAN , `price` TEXT , `customer` INTEGER NOT NULL REFERENCES `UserIdentity`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `energy` REAL NOT NULL, `station` INTEGER REFERENCES `ChargeStation`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    /**
     * Creates one index for each column flagged INDEXED: __last_insert, remoteId, modified,
     * status, from and to.
     */
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index___last_insert_on_Charge` ON `Charge` (`__last_insert`)", "CREATE INDEX `index_remoteId_on_Charge` ON `Charge` (`remoteId`)", "CREATE INDEX `index_modified_on_Charge` ON `Charge` (`modified`)", "CREATE INDEX `index_status_on_Charge` ON `Charge` (`status`)", "CREATE INDEX `index_from_on_Charge` ON `Charge` (`from`)", "CREATE INDEX `index_to_on_Charge` ON `Charge` (`to`)");
    }

    /**
     * The model class this schema builds and writes.
     */
    @NonNull
    @Override
    public Class<Charge> getModelClass() {
        return Charge.class;
    }

    /**
     * Unquoted table name.
     */
    @NonNull
    @Override
    public String getTableName() {
        return "Charge";
    }

    /**
     * Table name in backticks, for use inside SQL text.
     */
    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Charge`";
    }

    /**
     * Alias set by the constructor. It is null when the schema was built with a null path.
     */
    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    /**
     * Backtick-quoted alias. It is null when no alias was set.
     */
    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return $alias != null
            ? "`" + $alias + "`"
            : null;
    }

    /**
     * IF EXISTS makes dropping a missing table a no-op instead of an error.
     */
    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Charge`";
    }

    /**
     * Builds the FROM clause that $defaultResultColumns selects from. It joins every association
     * and each of its nested associations, each under the alias of its schema, and each parent
     * comes before its children. The Appointment chain appears twice (from, to) and the Payment
     * chain twice (payment, payout). Spot is joined four times, Address three times and MediaField
     * three times. Aliases keep all of these apart.
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Every join is LEFT OUTER, so a Charge whose links are NULL still yields a row. The
        // joined columns for a missing link come back NULL, which is what the readers' target-id
        // checks detect.
        return "`Charge` AS " + getEscapedTableAlias()
             + " LEFT OUTER JOIN `Appointment` AS " + mFrom.associationSchema.getEscapedTableAlias()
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
             + " LEFT OUTER JOIN `PaymentMethodParams` AS " + ((PaymentMethodParams_Schema)mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).getEscapedTableAlias()
             + " ON " + mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName() + " = " + ((PaymentMethodParams_Schema)mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mId.getQualifiedName()
             + " LEFT OUTER JOIN `Payment` AS " + mPayout.associationSchema.getEscapedTableAlias()
             + " ON " + mPayout.getQualifiedName() + " = " + mPayout.associationSchema.mId.getQualifiedName()
             + " LEFT OUTER JOIN `PaymentParams` AS " + mPayout.associationSchema.mParams.associationSchema.getEscapedTableAlias()
             + " ON " + mPayout.associationSchema.mParams.getQualifiedName() + " = " + mPayout.associationSchema.mParams.associationSchema.mId.getQualifiedName()
             + " LEFT OUTER JOIN `PaymentMethod` AS " + mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias()
             + " ON " + mPayout.associationSchema.mParams.associationSchema.mMethod.getQualifiedName() + " = " + mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName()
             + " LEFT OUTER JOIN `PaymentMethodParams` AS " + ((PaymentMethodParams_Schema)mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).getEscapedTableAlias()
             + " ON " + mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName() + " = " + ((PaymentMethodParams_Schema)mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mId.getQualifiedName()
             + " LEFT OUTER JOIN `MediaField` AS " + mVoucherField.associationSchema.getEscapedTableAlias()
             + " ON " + mVoucherField.getQualifiedName() + " = " + mVoucherField.associationSchema.mId.getQualifiedName()
             + " LEFT OUTER JOIN `UserIdentity` AS " + mCustomer.associationSchema.getEscapedTableAlias()
             + " ON " + mCustomer.getQualifiedName() + " = " + mCustomer.associationSchema.mId.getQualifiedName()
             + " LEFT OUTER JOIN `Address` AS " + mCustomer.associationSchema.mAddress.associationSchema.getEscapedTableAlias()
             + " ON " + mCustomer.associationSchema.mAddress.getQualifiedName() + " = " + mCustomer.associationSchema.mAddress.associationSchema.mId.getQualifiedName()
             + " LEFT OUTER JOIN `ChargeStation` AS " + mStation.associationSchema.getEscapedTableAlias()
             + " ON " + mStation.getQualifiedName() + " = " + mStation.associationSchema.mId.getQualifiedName();
    }

    /**
     * Returns the array built in the constructor, not a copy.
     */
    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    /**
     * Builds a Charge from one row whose columns start at offset and follow $defaultResultColumns
     * exactly. Taking an offset lets another schema embed this whole block inside its own joined
     * row. Every read is by position, so the names of the columns do not matter here. Adding,
     * removing or reordering a column, here or in any nested schema, shifts every later offset.
     * The block is 310 columns wide, from offset + 0 to offset + 309.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Charge newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int offset) {
        // Starts from an empty Charge. Every field is set through its setter, except the two check
        // flags, which are assigned directly.
        Charge m = new Charge();
        // lastInsert at 0 and remoteId at 1 are read without isNull, because both columns are NOT
        // NULL.
        m.setLastInsert(c.getLong(offset + 0));
        m.setRemoteId(c.getString(offset + 1));
        // A date column is converted only when it is not NULL.
        m.setCreated(c.isNull(offset + 2) ? null : BuiltInSerializers.deserializeDate(c.getLong(offset + 2)));
        m.setModified(c.isNull(offset + 3) ? null : BuiltInSerializers.deserializeDate(c.getLong(offset + 3)));
        // A NULL __v becomes null rather than 0.
        m.setV(c.isNull(offset + 4) ? null : c.getInt(offset + 4));
        m.setKey(c.isNull(offset + 5) ? null : c.getString(offset + 5));
        m.setReference(c.isNull(offset + 6) ? null : c.getString(offset + 6));
        m.setStatus(c.isNull(offset + 7) ? null : c.getString(offset + 7));
        m.setAdditionalData(c.isNull(offset + 8) ? null : c.getString(offset + 8));
        m.setStatusReason(c.isNull(offset + 9) ? null : c.getString(offset + 9));
        // an association is absent when the joined row's primary key column is null
        m.setFrom(c.isNull(offset + 10 + 96) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, c, offset + 10 + 1));
        // Each association block starts with its key column, then holds every column of the
        // target, and ends with the target's id. An Appointment block is 96 columns wide. The from
        // key sits at 10, its columns run from 11 to 106, and its id is at 106 (10 + 96). The
        // to key starts at 107, with its id at 203 (107 + 96). A null target id means the
        // outer join found no row.
        m.setTo(c.isNull(offset + 107 + 96) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, c, offset + 107 + 1));
        // Plain columns resume right after the to block ends: 203 + 1 = 204.
        m.setSite(c.isNull(offset + 204) ? null : c.getString(offset + 204));
        // Text columns 205 to 208 follow site at 204 directly, since none of them is an
        // association.
        m.setDiscountCode(c.isNull(offset + 205) ? null : c.getString(offset + 205));
        m.setPassCode(c.isNull(offset + 206) ? null : c.getString(offset + 206));
        m.setCurrency(c.isNull(offset + 207) ? null : c.getString(offset + 207));
        m.setLocale(c.isNull(offset + 208) ? null : c.getString(offset + 208));
        // Duration at 209 goes through the adapter only when non-NULL. The specialOffer key
        // follows at 210.
        m.setDuration(c.isNull(offset + 209) ? null : TimeStaticAdapter.deserialize(c.getString(offset + 209)));
        // SpecialOffer takes four columns after its key at 210, running from 211 to 214, with its
        // id at 214. The payment key therefore sits at 215.
        m.setSpecialOffer(c.isNull(offset + 210 + 1 + 3) ? null : SpecialOffer_Schema.INSTANCE.newModelFromCursor(conn, c, offset + 210 + 1));
        // A Payment block, with its nested params, method and method params, is 25 columns after
        // the key. Payment at 215 ends with its id at 240, so payout starts at 241.
        m.setPayment(c.isNull(offset + 215 + 25) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, c, offset + 215 + 1));
        // This block has the same width as payment: key at 241, id at 266, and the voucher key at
        // 267.
        m.setPayout(c.isNull(offset + 241 + 25) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, c, offset + 241 + 1));
        // MediaField fills 268 to 270, with its id at 270 (267 + 2 + 1).
        m.setVoucherField(c.isNull(offset + 267 + 2 + 1) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, c, offset + 267 + 1));
        // Principal at 271 is the first column after the voucher block, which ends at 270.
        m.setPrincipal(c.isNull(offset + 271) ? null : CompanyStaticAdapter.deserialize(c.getString(offset + 271)));
        // The check flags at 272 and 273 treat any non-zero value as true and keep NULL as null.
        m.checkInComplete = c.isNull(offset + 272) ? null : c.getLong(offset + 272) != 0L;
        m.checkOutComplete = c.isNull(offset + 273) ? null : c.getLong(offset + 273) != 0L;
        // Price is at 274. The customer key at 275 is never read itself. Here, as for every
        // association, only the joined block that follows the key is read.
        m.setPrice(c.isNull(offset + 274) ? null : PriceStaticAdapter.deserialize(c.getString(offset + 274)));
        // There is no null check because the customer column is NOT NULL, so a UserIdentity is
        // always built starting at 276. Its block covers 276 to 300, which puts energy at 301.
        m.setCustomer(UserIdentity_Schema.INSTANCE.newModelFromCursor(conn, c, offset + 275 + 1));
        // Energy at 301 comes right after the customer block, which runs from 276 to 300. It is
        // read with no null check.
        m.setEnergy(c.getDouble(offset + 301));
        // ChargeStation fills 303 to 308, with its id at 308 (302 + 6). The Charge's own id
        // follows at 309 as the final column.
        m.setStation(c.isNull(offset + 302 + 6) ? null : ChargeStation_Schema.INSTANCE.newModelFromCursor(conn, c, offset + 302 + 1));
        // The Charge's own id is the last column, 309, making the block 310 columns wide.
        m.setId(c.getLong(offset + 309));
        // The returned Charge holds a fully built object for every association whose target id was
        // non-NULL, and null for each of the others.
        return m;
    }
}
