/*
 * Stores Pass objects in a SQLite table named Pass and reads them back, through the Orma library's
 * Schema interface. The constructor builds one column definition per table column. Each definition
 * can read its value from a model, turn it into the stored form and rebuild it from a cursor.
 * Foreign-key columns carry a nested schema with its own alias path, so one table can be joined
 * several times. defaultResultColumns and getSelectFromTableClause yield one flat row per Pass,
 * where each linked row's columns follow its foreign key, and newModelFromCursor walks that row
 * with fixed offsets. The insert SQL, bindArgs, convertToArgs and convertToContentValues emit the
 * same 30 values, plus __id last when omitId is false, so a column change must touch all of these
 * lists and offsets together.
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
 * Every instance field is final and assigned in the constructor, so once an instance is built it
 * can serve any number of queries without further setup.
 */
public class Pass_Schema implements Schema<Pass> {
    /**
     * The shared instance comes from the no-argument constructor, so it carries the root alias
     * path "Pass" and its nested schemas get derived aliases. It is passed through
     * Schemas.register, and that call's result is what other code reaches as Pass_Schema.INSTANCE.
     */
    public static final Pass_Schema INSTANCE = Schemas.register(new Pass_Schema());

    /**
     * Ties the schema to the Pass type that its generic parameter already names, so this value and
     * Schema<Pass> must always agree.
     */
    @NonNull
    @Override
    public Class<Pass> getModelClass() {
        return Pass.class;
    }

    /**
     * mId.
     */
    @NonNull
    public final ColumnDef<Pass, Long> mId;

    /**
     * mLastInsert.
     */
    @NonNull
    public final ColumnDef<Pass, Long> mLastInsert;

    /**
     * mRemoteId.
     */
    @NonNull
    public final ColumnDef<Pass, String> mRemoteId;

    /**
     * mCreated.
     */
    @NonNull
    public final ColumnDef<Pass, java.util.Date> mCreated;

    /**
     * mModified.
     */
    @NonNull
    public final ColumnDef<Pass, java.util.Date> mModified;

    /**
     * mV.
     */
    @NonNull
    public final ColumnDef<Pass, Integer> mV;

    /**
     * mKey.
     */
    @NonNull
    public final ColumnDef<Pass, String> mKey;

    /**
     * mReference.
     */
    @NonNull
    public final ColumnDef<Pass, String> mReference;

    /**
     * mStatus.
     */
    @NonNull
    public final ColumnDef<Pass, String> mStatus;

    /**
     * mAdditionalData.
     */
    @NonNull
    public final ColumnDef<Pass, String> mAdditionalData;

    /**
     * mStatusReason.
     */
    @NonNull
    public final ColumnDef<Pass, String> mStatusReason;

    /**
     * mFrom.
     */
    @NonNull
    public final AssociationDef<Pass, Appointment, Appointment_Schema> mFrom;

    /**
     * mTo.
     */
    @NonNull
    public final AssociationDef<Pass, Appointment, Appointment_Schema> mTo;

    /**
     * mSite.
     */
    @NonNull
    public final ColumnDef<Pass, String> mSite;

    /**
     * mDiscountCode.
     */
    @NonNull
    public final ColumnDef<Pass, String> mDiscountCode;

    /**
     * mPassCode.
     */
    @NonNull
    public final ColumnDef<Pass, String> mPassCode;

    /**
     * mCurrency.
     */
    @NonNull
    public final ColumnDef<Pass, String> mCurrency;

    /**
     * mLocale.
     */
    @NonNull
    public final ColumnDef<Pass, String> mLocale;

    /**
     * mDuration.
     */
    @NonNull
    public final ColumnDef<Pass, Time> mDuration;

    /**
     * mSpecialOffer.
     */
    @NonNull
    public final AssociationDef<Pass, SpecialOffer, SpecialOffer_Schema> mSpecialOffer;

    /**
     * mPayment.
     */
    @NonNull
    public final AssociationDef<Pass, Payment, Payment_Schema> mPayment;

    /**
     * mPayout.
     */
    @NonNull
    public final AssociationDef<Pass, Payment, Payment_Schema> mPayout;

    /**
     * mVoucherField.
     */
    @NonNull
    public final AssociationDef<Pass, MediaField, MediaField_Schema> mVoucherField;

    /**
     * mPrincipal.
     */
    @NonNull
    public final ColumnDef<Pass, Company> mPrincipal;

    /**
     * checkInComplete.
     */
    @NonNull
    public final ColumnDef<Pass, Boolean> checkInComplete;

    /**
     * checkOutComplete.
     */
    @NonNull
    public final ColumnDef<Pass, Boolean> checkOutComplete;

    /**
     * mDetail.
     */
    @NonNull
    public final AssociationDef<Pass, ContractDetail, ContractDetail_Schema> mDetail;

    /**
     * mExpiry.
     */
    @NonNull
    public final ColumnDef<Pass, java.util.Date> mExpiry;

    /**
     * mOffer.
     */
    @NonNull
    public final ColumnDef<Pass, String> mOffer;

    /**
     * mCustomer.
     */
    @NonNull
    public final AssociationDef<Pass, DriverIdentity, DriverIdentity_Schema> mCustomer;

    /**
     * mCredit.
     */
    @NonNull
    public final ColumnDef<Pass, Price> mCredit;

    /**
     * Holds the qualified names of every selected column in the exact order newModelFromCursor
     * reads them. That is the 31 Pass columns interleaved with the columns of each joined table,
     * 354 entries in all. It is filled once, at the end of the constructor.
     */
    private final String[] defaultResultColumns;

    /**
     * Hands out the array built in the constructor, so every call returns the same array object
     * rather than a fresh one.
     */
    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    /**
     * Lists only the Pass table's own 31 columns, not the joined ones. The order matches the
     * CREATE TABLE statement and the insert column list, with mId moved to the end. Arrays.asList
     * builds a new fixed-size list on each call, so callers cannot add or remove entries.
     */
    @NonNull
    @Override
    public List<ColumnDef<Pass, ?>> getColumns() {
        // noinspection unchecked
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
                mExpiry,
                mOffer,
                mCustomer,
                mCredit,
                mId
        );
    }

    /**
     * Builds a schema rooted at a fresh alias path for the Pass table. The nested schemas built by
     * the other constructor then receive child paths of this root.
     */
    public Pass_Schema() {
        // createPath("Pass") starts a new Aliases tree. Each path.add call below hangs a named
        // child off it, which gives each joined copy of a table its own alias.
        this(new Aliases()
                .createPath("Pass"));
    }

    /**
     * Accepts the alias path that a parent schema hands down, or null. With a null path this
     * schema gets no alias, and every nested schema is also built with a null path, so the whole
     * subtree has no aliases.
     */
    public Pass_Schema(@Nullable Aliases.ColumnPath path) {
        // Both getTableAlias and getEscapedTableAlias read this value. The column definitions
        // built below also use it when they form qualified names.
        alias = path != null ? path.getAlias() : null;
        // A scratch variable that is reassigned before each column that uses it. mId and
        // mLastInsert pass their flags inline instead, so a change here does not affect those two.
        int columnFlags;

        // The flags mirror the DDL's "__id INTEGER PRIMARY KEY ... AUTOINCREMENT". The column is
        // declared last in the table and in getColumns, which is why its placeholder is number 31
        // in the insert statement.
        mId = new ColumnDef<Pass, Long>(this, "__id", long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull Pass m) {
                return m.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // Read without an isNull check, because __id is the primary key and the getter
                // returns a non-null Long.
                return c.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Pass m) {
                // The stored form of the id is the same long the model holds, so getSerialized and
                // get return the same value.
                return m.getId();
            }
        };

        // The INDEXED flag pairs with index___last_insert_on_Pass. The DDL declares this column
        // NOT NULL DEFAULT 0, so it is read with getLong and has no null branch.
        mLastInsert = new ColumnDef<Pass, Long>(this, "__last_insert", long.class, "INTEGER",
                ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull Pass m) {
                return m.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // A plain getLong with no isNull guard, matching the column's NOT NULL
                // declaration.
                return c.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Pass m) {
                return m.getLastInsert();
            }
        };

        // UNIQUE here goes with the DDL's "UNIQUE ON CONFLICT REPLACE". For example, inserting a
        // Pass whose remoteId already exists with no OR clause deletes the old row and writes the
        // new one. NULLABLE is absent, so the column is NOT NULL.
        columnFlags = ColumnDef.INDEXED | ColumnDef.UNIQUE;
        // A required TEXT column. convertToArgs throws IllegalArgumentException when the model's
        // remoteId is null.
        mRemoteId = new ColumnDef<Pass, String>(this, "remoteId", String.class, "TEXT", columnFlags) {
            @Override
            @NonNull
            public String get(@NonNull Pass m) {
                return m.getRemoteId();
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // Read with getString and no null guard, in keeping with the column's NOT NULL
                // constraint.
                return c.getString(index);
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Pass m) {
                return m.getRemoteId();
            }
        };

        // Dates are stored in an INTEGER column. A NULL column reads back as a null Date rather
        // than going through BuiltInSerializers.deserializeDate.
        columnFlags = ColumnDef.NULLABLE;
        // Same Date handling as modified, but without the INDEXED flag, so no index exists on
        // created.
        mCreated = new ColumnDef<Pass, java.util.Date>(this, "created", java.util.Date.class, "INTEGER", columnFlags) {
            @Override
            @Nullable
            public java.util.Date get(@NonNull Pass m) {
                return m.getCreated();
            }

            @Override
            @Nullable
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
                                                int index) {
                return c.isNull(index) ? null : BuiltInSerializers.deserializeDate(c.getLong(index));
            }

            // Returns the Long that goes into the INTEGER column rather than the Date itself. That
            // is why this method's return type differs from get's.
            @Override
            @Nullable
            public Long getSerialized(@NonNull Pass m) {
                //noinspection ConstantConditions
                return BuiltInSerializers.serializeDate((java.util.Date) m.getCreated());
            }
        };

        // NULLABLE together with INDEXED produces a nullable INTEGER column that is covered by
        // index_modified_on_Pass.
        columnFlags = ColumnDef.NULLABLE | ColumnDef.INDEXED;
        mModified = new ColumnDef<Pass, java.util.Date>(this, "modified", java.util.Date.class, "INTEGER", columnFlags) {
            @Override
            @Nullable
            public java.util.Date get(@NonNull Pass m) {
                return m.getModified();
            }

            @Override
            @Nullable
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
                                                int index) {
                return c.isNull(index) ? null : BuiltInSerializers.deserializeDate(c.getLong(index));
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Pass m) {
                //noinspection ConstantConditions
                return BuiltInSerializers.serializeDate((java.util.Date) m.getModified());
            }
        };

        columnFlags = ColumnDef.NULLABLE;
        // A boxed Integer column. NULL in the database stays null in the model instead of
        // collapsing to 0, through the isNull check in getFromCursor.
        mV = new ColumnDef<Pass, Integer>(this, "__v", Integer.class, "INTEGER", columnFlags) {
            @Override
            @Nullable
            public Integer get(@NonNull Pass m) {
                return m.getV();
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // Cursor.getInt is called only after isNull has ruled out NULL. A stored 7 comes
                // back as Integer 7, and a NULL comes back as null.
                return c.isNull(index) ? null : c.getInt(index);
            }

            @Override
            @Nullable
            public Integer getSerialized(@NonNull Pass m) {
                return m.getV();
            }
        };

        columnFlags = ColumnDef.NULLABLE;
        // One of several nullable TEXT columns, along with reference, additionalData,
        // statusReason, site, discountCode, passCode, currency, locale and offer. Each stores the
        // model's string as is and reads it back with getString behind an isNull guard.
        mKey = new ColumnDef<Pass, String>(this, "key", String.class, "TEXT", columnFlags) {
            @Override
            @Nullable
            public String get(@NonNull Pass m) {
                return m.getKey();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // The isNull guard keeps a NULL column as a null field instead of relying on
                // getString's behaviour for NULL values.
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Pass m) {
                return m.getKey();
            }
        };

        columnFlags = ColumnDef.NULLABLE;
        mReference = new ColumnDef<Pass, String>(this, "reference", String.class, "TEXT", columnFlags) {
            @Override
            @Nullable
            public String get(@NonNull Pass m) {
                return m.getReference();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Pass m) {
                return m.getReference();
            }
        };

        // The only plain TEXT column that is also INDEXED, which pairs with index_status_on_Pass.
        columnFlags = ColumnDef.NULLABLE | ColumnDef.INDEXED;
        mStatus = new ColumnDef<Pass, String>(this, "status", String.class, "TEXT", columnFlags) {
            @Override
            @Nullable
            public String get(@NonNull Pass m) {
                return m.getStatus();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Pass m) {
                return m.getStatus();
            }
        };

        columnFlags = ColumnDef.NULLABLE;
        mAdditionalData = new ColumnDef<Pass, String>(this, "additionalData", String.class, "TEXT", columnFlags) {
            @Override
            @Nullable
            public String get(@NonNull Pass m) {
                return m.getAdditionalData();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Pass m) {
                return m.getAdditionalData();
            }
        };

        columnFlags = ColumnDef.NULLABLE;
        mStatusReason = new ColumnDef<Pass, String>(this, "statusReason", String.class, "TEXT", columnFlags) {
            @Override
            @Nullable
            public String get(@NonNull Pass m) {
                return m.getStatusReason();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Pass m) {
                return m.getStatusReason();
            }
        };

        // An INTEGER foreign key to Appointment.__id, with ON UPDATE CASCADE and ON DELETE CASCADE
        // in the DDL. Because it is INDEXED, the index_from_on_Pass index is created for it. Its
        // nested Appointment_Schema gets the child path "from", so its alias differs from the
        // Appointment joined for "to".
        columnFlags = ColumnDef.NULLABLE | ColumnDef.INDEXED;
        mFrom = new AssociationDef<Pass, Appointment, Appointment_Schema>(this, "from",
                Appointment.class, "INTEGER", columnFlags,
                new Appointment_Schema(path != null ? path.add("from", "Appointment") : null)) {
            // Returns the whole linked Appointment object; only its id is written to this column.
            @Override
            @Nullable
            public Appointment get(@NonNull Pass m) {
                return m.getFrom();
            }

            @Override
            @Nullable
            public Appointment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
                                             int index) {
                // index is the cursor position of the from column itself. The joined Appointment's
                // 96 columns occupy index+1 through index+96, and the last of them is the
                // Appointment's own __id. A LEFT OUTER JOIN that matched nothing leaves that id
                // NULL, so the association reads as null. For example, with j=0 the foreign key
                // sits at 10, the Appointment is read from 11, and the check looks at 106.
                return c.isNull(index + 96) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, c, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Pass m) {
                // The stored value is the linked Appointment's id, so the Appointment must already
                // have its id before the Pass row is written.
                return m.getFrom().getId();
            }
        };

        columnFlags = ColumnDef.NULLABLE | ColumnDef.INDEXED;
        // Built like from but with the child path "to", so the two Appointment joins in one query
        // do not share an alias.
        mTo = new AssociationDef<Pass, Appointment, Appointment_Schema>(this, "to",
                Appointment.class, "INTEGER", columnFlags,
                new Appointment_Schema(path != null ? path.add("to", "Appointment") : null)) {
            @Override
            @Nullable
            public Appointment get(@NonNull Pass m) {
                return m.getTo();
            }

            @Override
            @Nullable
            public Appointment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
                                             int index) {
                // Uses the same 96-column span as from. In newModelFromCursor with j=0, the to key
                // sits at 107, the Appointment is read from 108, and its __id is checked at 203.
                return c.isNull(index + 96) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, c, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Pass m) {
                return m.getTo().getId();
            }
        };

        columnFlags = ColumnDef.NULLABLE;
        mSite = new ColumnDef<Pass, String>(this, "site", String.class, "TEXT", columnFlags) {
            @Override
            @Nullable
            public String get(@NonNull Pass m) {
                return m.getSite();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Pass m) {
                return m.getSite();
            }
        };

        columnFlags = ColumnDef.NULLABLE;
        mDiscountCode = new ColumnDef<Pass, String>(this, "discountCode", String.class, "TEXT", columnFlags) {
            @Override
            @Nullable
            public String get(@NonNull Pass m) {
                return m.getDiscountCode();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Pass m) {
                return m.getDiscountCode();
            }
        };

        columnFlags = ColumnDef.NULLABLE;
        mPassCode = new ColumnDef<Pass, String>(this, "passCode", String.class, "TEXT", columnFlags) {
            @Override
            @Nullable
            public String get(@NonNull Pass m) {
                return m.getPassCode();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Pass m) {
                return m.getPassCode();
            }
        };

        columnFlags = ColumnDef.NULLABLE;
        mCurrency = new ColumnDef<Pass, String>(this, "currency", String.class, "TEXT", columnFlags) {
            @Override
            @Nullable
            public String get(@NonNull Pass m) {
                return m.getCurrency();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Pass m) {
                return m.getCurrency();
            }
        };

        columnFlags = ColumnDef.NULLABLE;
        mLocale = new ColumnDef<Pass, String>(this, "locale", String.class, "TEXT", columnFlags) {
            @Override
            @Nullable
            public String get(@NonNull Pass m) {
                return m.getLocale();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Pass m) {
                return m.getLocale();
            }
        };

        columnFlags = ColumnDef.NULLABLE;
        // Time is kept in a TEXT column. The text form is whatever TimeStaticAdapter.serialize
        // produces, and reading it back depends on TimeStaticAdapter.deserialize accepting that
        // same form.
        mDuration = new ColumnDef<Pass, Time>(this, "duration", Time.class, "TEXT", columnFlags) {
            @Override
            @Nullable
            public Time get(@NonNull Pass m) {
                return m.getDuration();
            }

            @Override
            @Nullable
            public Time getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // A NULL column becomes a null Time without calling the adapter, so deserialize
                // only ever sees stored strings.
                return c.isNull(index) ? null : TimeStaticAdapter.deserialize(c.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Pass m) {
                return TimeStaticAdapter.serialize(m.getDuration());
            }
        };

        columnFlags = ColumnDef.NULLABLE;
        // A nullable foreign key to SpecialOffer with no index. Its nested schema is aliased under
        // the path "specialOffer".
        mSpecialOffer = new AssociationDef<Pass, SpecialOffer, SpecialOffer_Schema>(this, "specialOffer",
                SpecialOffer.class, "INTEGER", columnFlags,
                new SpecialOffer_Schema(path != null ? path.add("specialOffer", "SpecialOffer") : null)) {
            @Override
            @Nullable
            public SpecialOffer get(@NonNull Pass m) {
                return m.getSpecialOffer();
            }

            @Override
            @Nullable
            public SpecialOffer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
                                              int index) {
                // The joined SpecialOffer spans 4 columns: last insert, percentage, tagline and
                // id. Its id is at index+4. For example, with j=0 the key is at 210, reading
                // starts at 211, and the null check looks at 214.
                return c.isNull(index + 4) ? null : SpecialOffer_Schema.INSTANCE.newModelFromCursor(conn, c, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Pass m) {
                return m.getSpecialOffer().getId();
            }
        };

        columnFlags = ColumnDef.NULLABLE;
        // A foreign key to the Payment table under the alias path "payment". Its joined block also
        // pulls in PaymentParams, PaymentMethod and PaymentMethodParams through nested
        // associations.
        mPayment = new AssociationDef<Pass, Payment, Payment_Schema>(this, "payment",
                Payment.class, "INTEGER", columnFlags,
                new Payment_Schema(path != null ? path.add("payment", "Payment") : null)) {
            @Override
            @Nullable
            public Payment get(@NonNull Pass m) {
                return m.getPayment();
            }

            @Override
            @Nullable
            public Payment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
                                         int index) {
                // A Payment with its nested parameter and method rows spans 25 columns, and the
                // Payment's own id is the 25th. For example, with j=0 the key is at 215, the
                // columns are 216 through 240, and 240 is checked for NULL.
                return c.isNull(index + 25) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, c, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Pass m) {
                return m.getPayment().getId();
            }
        };

        columnFlags = ColumnDef.NULLABLE;
        // Points at the same Payment table as payment but uses the alias path "payout", so a
        // single SELECT can join two separate Payment rows.
        mPayout = new AssociationDef<Pass, Payment, Payment_Schema>(this, "payout",
                Payment.class, "INTEGER", columnFlags,
                new Payment_Schema(path != null ? path.add("payout", "Payment") : null)) {
            @Override
            @Nullable
            public Payment get(@NonNull Pass m) {
                return m.getPayout();
            }

            @Override
            @Nullable
            public Payment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
                                         int index) {
                // Same 25-column span as payment, shifted along. With j=0 the key is at 241, the
                // Payment block covers 242 through 266, and 266 is checked.
                return c.isNull(index + 25) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, c, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Pass m) {
                return m.getPayout().getId();
            }
        };

        columnFlags = ColumnDef.NULLABLE;
        // The SQL column is named "voucher" while the field is mVoucherField.
        // convertToContentValues and the insert statement use "voucher" as well.
        mVoucherField = new AssociationDef<Pass, MediaField, MediaField_Schema>(this, "voucher",
                MediaField.class, "INTEGER", columnFlags,
                new MediaField_Schema(path != null ? path.add("voucher", "MediaField") : null)) {
            @Override
            @Nullable
            public MediaField get(@NonNull Pass m) {
                return m.getVoucherField();
            }

            @Override
            @Nullable
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
                                            int index) {
                // The joined MediaField spans 3 columns: last insert, unique id and id. With j=0
                // the key is at 267, reading starts at 268, and the id at 270 decides null.
                return c.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, c, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Pass m) {
                return m.getVoucherField().getId();
            }
        };

        columnFlags = ColumnDef.NULLABLE;
        // Company is stored inline as TEXT through CompanyStaticAdapter rather than as a foreign
        // key, so it adds no join and occupies exactly one result column.
        mPrincipal = new ColumnDef<Pass, Company>(this, "principal", Company.class, "TEXT", columnFlags) {
            @Override
            @Nullable
            public Company get(@NonNull Pass m) {
                return m.getPrincipal();
            }

            @Override
            @Nullable
            public Company getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : CompanyStaticAdapter.deserialize(c.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Pass m) {
                return CompanyStaticAdapter.serialize(m.getPrincipal());
            }
        };

        columnFlags = ColumnDef.NULLABLE;
        // Declared with SQL type BOOLEAN and read or written through the public checkInComplete
        // field rather than an accessor method. checkOutComplete follows the same pattern.
        checkInComplete = new ColumnDef<Pass, Boolean>(this, "checkInComplete", Boolean.class, "BOOLEAN", columnFlags) {
            @Override
            @Nullable
            public Boolean get(@NonNull Pass m) {
                return m.checkInComplete;
            }

            @Override
            @Nullable
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // Any non-zero stored number reads as true. A stored 1 gives true, 0 gives false
                // and NULL gives null.
                return c.isNull(index) ? null : (c.getLong(index) != 0);
            }

            @Override
            @Nullable
            public Boolean getSerialized(@NonNull Pass m) {
                return m.checkInComplete;
            }
        };

        columnFlags = ColumnDef.NULLABLE;
        checkOutComplete = new ColumnDef<Pass, Boolean>(this, "checkOutComplete", Boolean.class, "BOOLEAN", columnFlags) {
            @Override
            @Nullable
            public Boolean get(@NonNull Pass m) {
                return m.checkOutComplete;
            }

            @Override
            @Nullable
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : (c.getLong(index) != 0);
            }

            @Override
            @Nullable
            public Boolean getSerialized(@NonNull Pass m) {
                return m.checkOutComplete;
            }
        };

        columnFlags = ColumnDef.NULLABLE;
        // A nullable foreign key to ContractDetail under the alias path "detail". Its joined block
        // carries the detail's own columns but no further nested joins.
        mDetail = new AssociationDef<Pass, ContractDetail, ContractDetail_Schema>(this, "detail",
                ContractDetail.class, "INTEGER", columnFlags,
                new ContractDetail_Schema(path != null ? path.add("detail", "ContractDetail") : null)) {
            @Override
            @Nullable
            public ContractDetail get(@NonNull Pass m) {
                return m.getDetail();
            }

            @Override
            @Nullable
            public ContractDetail getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
                                                int index) {
                // The ContractDetail block is 14 columns, with its id last. With j=0 the key is at
                // 274, reading starts at 275, and 288 is checked for NULL.
                return c.isNull(index + 14) ? null : ContractDetail_Schema.INSTANCE.newModelFromCursor(conn, c, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Pass m) {
                return m.getDetail().getId();
            }
        };

        columnFlags = ColumnDef.NULLABLE;
        // A nullable INTEGER date column with no index. It is serialized and read back the same
        // way as created and modified.
        mExpiry = new ColumnDef<Pass, java.util.Date>(this, "expiry", java.util.Date.class, "INTEGER", columnFlags) {
            @Override
            @Nullable
            public java.util.Date get(@NonNull Pass m) {
                return m.getExpiry();
            }

            @Override
            @Nullable
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
                                                int index) {
                return c.isNull(index) ? null : BuiltInSerializers.deserializeDate(c.getLong(index));
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Pass m) {
                //noinspection ConstantConditions
                return BuiltInSerializers.serializeDate((java.util.Date) m.getExpiry());
            }
        };

        columnFlags = ColumnDef.NULLABLE;
        mOffer = new ColumnDef<Pass, String>(this, "offer", String.class, "TEXT", columnFlags) {
            @Override
            @Nullable
            public String get(@NonNull Pass m) {
                return m.getOffer();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Pass m) {
                return m.getOffer();
            }
        };

        // Zero flags means not nullable and not indexed. The DDL accordingly makes customer NOT
        // NULL.
        columnFlags = 0;
        // A required foreign key to DriverIdentity. Its nested schema pulls in an Address, two
        // Paper rows and several MediaField rows, each joined under its own alias path.
        mCustomer = new AssociationDef<Pass, DriverIdentity, DriverIdentity_Schema>(this, "customer",
                DriverIdentity.class, "INTEGER", columnFlags,
                new DriverIdentity_Schema(path != null ? path.add("customer", "DriverIdentity") : null)) {
            @Override
            @NonNull
            public DriverIdentity get(@NonNull Pass m) {
                return m.getCustomer();
            }

            @Override
            @NonNull
            public DriverIdentity getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
                                                int index) {
                // There is no isNull check, unlike the nullable associations, so a DriverIdentity
                // is always built from index+1. In newModelFromCursor with j=0 that is column 292,
                // and the block runs through 351.
                return DriverIdentity_Schema.INSTANCE.newModelFromCursor(conn, c, index + 1);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Pass m) {
                // Writes the linked DriverIdentity's id as the stored key. convertToArgs rejects a
                // null customer before reaching this value.
                return m.getCustomer().getId();
            }

        };

        columnFlags = ColumnDef.NULLABLE;
        // Price is stored as TEXT through PriceStaticAdapter. Like principal and duration, it is a
        // single column rather than a join.
        mCredit = new ColumnDef<Pass, Price>(this, "credit", Price.class, "TEXT", columnFlags) {
            @Override
            @Nullable
            public Price get(@NonNull Pass m) {
                return m.getCredit();
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : PriceStaticAdapter.deserialize(c.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Pass m) {
                return PriceStaticAdapter.serialize(m.getCredit());
            }
        };

        // Built last because it reads every definition and the nested schemas inside them. The
        // order is depth-first: each foreign-key column is followed at once by its target's
        // columns, nested links are expanded in place, and each target's id closes its block.
        // newModelFromCursor's offsets, such as 96 for Appointment and 25 for Payment, count
        // exactly these entries.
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
                mDetail.associationSchema.mOffer.getQualifiedName(),
                mDetail.associationSchema.mId.getQualifiedName(),
                mExpiry.getQualifiedName(),
                mOffer.getQualifiedName(),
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
                mCredit.getQualifiedName(),
                mId.getQualifiedName(),
        };

    }

    /**
     * The column order here matches the insert column list. Backquotes are needed because from, to
     * and key are SQL keywords. The cascades on the foreign keys take effect only where SQLite
     * foreign-key enforcement is turned on.
     */
    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Both remoteId and __id declare ON CONFLICT REPLACE. When an insert has no OR clause and
        // collides on either of them, SQLite deletes the existing row, so cascades from other
        // tables' references to that row may fire.
        return "CREATE TABLE `Pass` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `__v` INTEGER , `key` TEXT , `reference` TEXT , `status` TEXT , `additionalData` TEXT , `statusReason` TEXT , `from` INTEGER REFERENCES `Appointment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `to` INTEGER REFERENCES `Appointment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `site` TEXT , `discountCode` TEXT , `passCode` TEXT , `currency` TEXT , `locale` TEXT , `duration` TEXT , `specialOffer` INTEGER REFERENCES `SpecialOffer`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `payment` INTEGER REFERENCES `Payment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `payout` INTEGER REFERENCES `Payment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `voucher` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `principal` TEXT , `checkInComplete` BOOLEAN , `checkOutComplete` BOOLEAN , `detail` INTEGER REFERENCES `ContractDetail`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `expiry` INTEGER , `offer` TEXT , `customer` INTEGER NOT NULL REFERENCES `DriverIdentity`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `credit` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    /**
     * Creates six indexes, one for each column flagged INDEXED: __last_insert, remoteId, modified,
     * status, from and to.
     */
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index___last_insert_on_Pass` ON `Pass` (`__last_insert`)", "CREATE INDEX `index_remoteId_on_Pass` ON `Pass` (`remoteId`)", "CREATE INDEX `index_modified_on_Pass` ON `Pass` (`modified`)", "CREATE INDEX `index_status_on_Pass` ON `Pass` (`status`)", "CREATE INDEX `index_from_on_Pass` ON `Pass` (`from`)", "CREATE INDEX `index_to_on_Pass` ON `Pass` (`to`)");
    }

    /**
     * IF EXISTS lets the drop run on a database where the table was never created, without raising
     * an error.
     */
    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Pass`";
    }

    /**
     * Returns the mId definition, the __id column that is bound last and only when omitId is
     * false.
     */
    @NonNull
    @Override
    public ColumnDef<Pass, Long> getPrimaryKey() {
        return mId;
    }

    /**
     * Returns the bare table name. getEscapedTableName gives the backquoted form that is used
     * inside SQL text.
     */
    @NonNull
    @Override
    public String getTableName() {
        return "Pass";
    }

    /**
     * Null when the schema was built with a null path. In that case getEscapedTableAlias also
     * returns null.
     */
    @Nullable
    private final String alias;

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Pass`";
    }

    /**
     * Wraps the alias in backquotes for use in SQL, and passes a null alias through as null.
     */
    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null ? ("`" + alias + "`") : null;
    }

    /**
     * Every link is a LEFT OUTER JOIN, the required customer included, so a Pass row comes back
     * even when a linked row is missing. Its columns are NULL in that case, which is what the
     * isNull checks in newModelFromCursor test. Tables such as MediaField (8 times), Spot (4
     * times) and Address (3 times) appear repeatedly, so each join must use its own alias from the
     * path tree. The casts reach PaymentMethodParams_Schema's column fields through the method's
     * params association.
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        return "`Pass` AS " + getEscapedTableAlias()
                + " LEFT OUTER JOIN `Appointment` AS " + mFrom.associationSchema.getEscapedTableAlias() + " ON " + mFrom.getQualifiedName() + " = " + mFrom.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `MediaField` AS " + mFrom.associationSchema.mPictureField.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mPictureField.getQualifiedName() + " = " + mFrom.associationSchema.mPictureField.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Ticket` AS " + mFrom.associationSchema.mTicket.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mTicket.getQualifiedName() + " = " + mFrom.associationSchema.mTicket.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Spot` AS " + mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mTicket.associationSchema.mSpot.getQualifiedName() + " = " + mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `AppointmentShuttle` AS " + mFrom.associationSchema.mShuttle.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mShuttle.getQualifiedName() + " = " + mFrom.associationSchema.mShuttle.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `AppointmentShuttleSchedule` AS " + mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mShuttle.associationSchema.mSchedule.getQualifiedName() + " = " + mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Spot` AS " + mFrom.associationSchema.mSpot.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mSpot.getQualifiedName() + " = " + mFrom.associationSchema.mSpot.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `AppointmentValet` AS " + mFrom.associationSchema.mValet.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mValet.getQualifiedName() + " = " + mFrom.associationSchema.mValet.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Address` AS " + mFrom.associationSchema.mAddress.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mAddress.getQualifiedName() + " = " + mFrom.associationSchema.mAddress.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Rating` AS " + mFrom.associationSchema.mRating.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mRating.getQualifiedName() + " = " + mFrom.associationSchema.mRating.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `RatingDistribution` AS " + mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.getEscapedTableAlias() + " ON " + mFrom.associationSchema.mRating.associationSchema.mDistribution.getQualifiedName() + " = " + mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Appointment` AS " + mTo.associationSchema.getEscapedTableAlias() + " ON " + mTo.getQualifiedName() + " = " + mTo.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `MediaField` AS " + mTo.associationSchema.mPictureField.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mPictureField.getQualifiedName() + " = " + mTo.associationSchema.mPictureField.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Ticket` AS " + mTo.associationSchema.mTicket.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mTicket.getQualifiedName() + " = " + mTo.associationSchema.mTicket.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Spot` AS " + mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mTicket.associationSchema.mSpot.getQualifiedName() + " = " + mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `AppointmentShuttle` AS " + mTo.associationSchema.mShuttle.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mShuttle.getQualifiedName() + " = " + mTo.associationSchema.mShuttle.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `AppointmentShuttleSchedule` AS " + mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mShuttle.associationSchema.mSchedule.getQualifiedName() + " = " + mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Spot` AS " + mTo.associationSchema.mSpot.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mSpot.getQualifiedName() + " = " + mTo.associationSchema.mSpot.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `AppointmentValet` AS " + mTo.associationSchema.mValet.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mValet.getQualifiedName() + " = " + mTo.associationSchema.mValet.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Address` AS " + mTo.associationSchema.mAddress.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mAddress.getQualifiedName() + " = " + mTo.associationSchema.mAddress.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Rating` AS " + mTo.associationSchema.mRating.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mRating.getQualifiedName() + " = " + mTo.associationSchema.mRating.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `RatingDistribution` AS " + mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.getEscapedTableAlias() + " ON " + mTo.associationSchema.mRating.associationSchema.mDistribution.getQualifiedName() + " = " + mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `SpecialOffer` AS " + mSpecialOffer.associationSchema.getEscapedTableAlias() + " ON " + mSpecialOffer.getQualifiedName() + " = " + mSpecialOffer.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Payment` AS " + mPayment.associationSchema.getEscapedTableAlias() + " ON " + mPayment.getQualifiedName() + " = " + mPayment.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `PaymentParams` AS " + mPayment.associationSchema.mParams.associationSchema.getEscapedTableAlias() + " ON " + mPayment.associationSchema.mParams.getQualifiedName() + " = " + mPayment.associationSchema.mParams.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `PaymentMethod` AS " + mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias() + " ON " + mPayment.associationSchema.mParams.associationSchema.mMethod.getQualifiedName() + " = " + mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `PaymentMethodParams` AS " + ((PaymentMethodParams_Schema) mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).getEscapedTableAlias() + " ON " + mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName() + " = " + ((PaymentMethodParams_Schema) mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mId.getQualifiedName()
                + " LEFT OUTER JOIN `Payment` AS " + mPayout.associationSchema.getEscapedTableAlias() + " ON " + mPayout.getQualifiedName() + " = " + mPayout.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `PaymentParams` AS " + mPayout.associationSchema.mParams.associationSchema.getEscapedTableAlias() + " ON " + mPayout.associationSchema.mParams.getQualifiedName() + " = " + mPayout.associationSchema.mParams.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `PaymentMethod` AS " + mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias() + " ON " + mPayout.associationSchema.mParams.associationSchema.mMethod.getQualifiedName() + " = " + mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `PaymentMethodParams` AS " + ((PaymentMethodParams_Schema) mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).getEscapedTableAlias() + " ON " + mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName() + " = " + ((PaymentMethodParams_Schema) mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema).mId.getQualifiedName()
                + " LEFT OUTER JOIN `MediaField` AS " + mVoucherField.associationSchema.getEscapedTableAlias() + " ON " + mVoucherField.getQualifiedName() + " = " + mVoucherField.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `ContractDetail` AS " + mDetail.associationSchema.getEscapedTableAlias() + " ON " + mDetail.getQualifiedName() + " = " + mDetail.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `DriverIdentity` AS " + mCustomer.associationSchema.getEscapedTableAlias() + " ON " + mCustomer.getQualifiedName() + " = " + mCustomer.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Address` AS " + mCustomer.associationSchema.mAddress.associationSchema.getEscapedTableAlias() + " ON " + mCustomer.associationSchema.mAddress.getQualifiedName() + " = " + mCustomer.associationSchema.mAddress.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Paper` AS " + mCustomer.associationSchema.mLicense.associationSchema.getEscapedTableAlias() + " ON " + mCustomer.associationSchema.mLicense.getQualifiedName() + " = " + mCustomer.associationSchema.mLicense.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `MediaField` AS " + mCustomer.associationSchema.mLicense.associationSchema.mRectoField.associationSchema.getEscapedTableAlias() + " ON " + mCustomer.associationSchema.mLicense.associationSchema.mRectoField.getQualifiedName() + " = " + mCustomer.associationSchema.mLicense.associationSchema.mRectoField.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `MediaField` AS " + mCustomer.associationSchema.mLicense.associationSchema.mVersoField.associationSchema.getEscapedTableAlias() + " ON " + mCustomer.associationSchema.mLicense.associationSchema.mVersoField.getQualifiedName() + " = " + mCustomer.associationSchema.mLicense.associationSchema.mVersoField.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `Paper` AS " + mCustomer.associationSchema.mIdCard.associationSchema.getEscapedTableAlias() + " ON " + mCustomer.associationSchema.mIdCard.getQualifiedName() + " = " + mCustomer.associationSchema.mIdCard.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `MediaField` AS " + mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.associationSchema.getEscapedTableAlias() + " ON " + mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.getQualifiedName() + " = " + mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `MediaField` AS " + mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.associationSchema.getEscapedTableAlias() + " ON " + mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.getQualifiedName() + " = " + mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `MediaField` AS " + mCustomer.associationSchema.mPictureField.associationSchema.getEscapedTableAlias() + " ON " + mCustomer.associationSchema.mPictureField.getQualifiedName() + " = " + mCustomer.associationSchema.mPictureField.associationSchema.mId.getQualifiedName()
                ;
    }

    /**
     * onConflict takes one of the OnConflict codes 0 to 5. The column list and the number of
     * placeholders both depend on omitId.
     */
    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean omitId) {
        // The statement is built in three parts: the verb, an optional conflict clause, and the
        // target with its placeholders.
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        switch (onConflict) {
            // Code 0 adds no OR clause, so each constraint's own ON CONFLICT clause applies. For
            // example, a duplicate remoteId then replaces the old row. Any explicit OR clause
            // below overrides those table-level REPLACE clauses for the statement.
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

            // Any code outside 0 to 5 is rejected before SQL is produced. For example, passing 6
            // throws IllegalArgumentException.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // With omitId the statement lists 30 columns and leaves out __id, so SQLite assigns it.
        // Otherwise __id is the 31st column and placeholder, matching bindArgs position 31 and
        // convertToArgs slot 30.
        if (omitId) {
            builder.append(" INTO `Pass` (`__last_insert`,`remoteId`,`created`,`modified`,`__v`,`key`,`reference`,`status`,`additionalData`,`statusReason`,`from`,`to`,`site`,`discountCode`,`passCode`,`currency`,`locale`,`duration`,`specialOffer`,`payment`,`payout`,`voucher`,`principal`,`checkInComplete`,`checkOutComplete`,`detail`,`expiry`,`offer`,`customer`,`credit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            builder.append(" INTO `Pass` (`__last_insert`,`remoteId`,`created`,`modified`,`__v`,`key`,`reference`,`status`,`additionalData`,`statusReason`,`from`,`to`,`site`,`discountCode`,`passCode`,`currency`,`locale`,`duration`,`specialOffer`,`payment`,`payout`,`voucher`,`principal`,`checkInComplete`,`checkOutComplete`,`detail`,`expiry`,`offer`,`customer`,`credit`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return builder.toString();
    }

    /**
     * Binds the 30 or 31 values by 1-based position, matching getInsertStatement's column order.
     * Every nullable value takes one of two branches: its stored form, or bindNull.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Pass model, boolean omitId) {
        // Positions 1 and 2 are bound without a null branch, in line with their NOT NULL columns.
        stmt.bindLong(1, model.getLastInsert());
        stmt.bindString(2, model.getRemoteId());
        // A Date is bound as the long from BuiltInSerializers.serializeDate. A null Date binds SQL
        // NULL rather than being serialized.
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
        // An association is bound as the linked object's id, not as the object itself. The linked
        // row is not written here, so it must already exist with an id.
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
        // Duration, principal and credit go through their adapters only when non-null. A null
        // value becomes NULL without calling the adapter.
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
        if (model.getPrincipal() != null) {
            stmt.bindString(23, CompanyStaticAdapter.serialize(model.getPrincipal()));
        } else {
            stmt.bindNull(23);
        }
        // A Boolean is bound as 1 or 0, matching the getLong(...) != 0 read-back in
        // newModelFromCursor.
        if (model.checkInComplete != null) {
            stmt.bindLong(24, model.checkInComplete ? 1L : 0L);
        } else {
            stmt.bindNull(24);
        }
        if (model.checkOutComplete != null) {
            stmt.bindLong(25, model.checkOutComplete ? 1L : 0L);
        } else {
            stmt.bindNull(25);
        }
        if (model.getDetail() != null) {
            stmt.bindLong(26, model.getDetail().getId());
        } else {
            stmt.bindNull(26);
        }
        if (model.getExpiry() != null) {
            stmt.bindLong(27, BuiltInSerializers.serializeDate(model.getExpiry()));
        } else {
            stmt.bindNull(27);
        }
        if (model.getOffer() != null) {
            stmt.bindString(28, model.getOffer());
        } else {
            stmt.bindNull(28);
        }
        // customer is bound without a null branch, matching its NOT NULL column and its zero
        // flags.
        stmt.bindLong(29, model.getCustomer().getId());
        if (model.getCredit() != null) {
            stmt.bindString(30, PriceStaticAdapter.serialize(model.getCredit()));
        } else {
            stmt.bindNull(30);
        }
        // Binds __id at position 31 only when the statement includes it, that is, when omitId is
        // false.
        if (!omitId) {
            stmt.bindLong(31, model.getId());
        }
    }

    /**
     * j is the cursor position of this schema's first column, __last_insert. Every read below adds
     * a fixed offset taken from the order of defaultResultColumns, so the cursor must have been
     * produced with that column list.
     */
    @NonNull
    @Override
    public Pass newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int j) {
        Pass model = new Pass();
        // Offsets 0 to 9 are Pass's own leading columns, read in table order.
        model.setLastInsert(c.getLong(j + 0));
        model.setRemoteId(c.getString(j + 1));
        model.setCreated(c.isNull(j + 2) ? null : BuiltInSerializers.deserializeDate(c.getLong(j + 2)));
        model.setModified(c.isNull(j + 3) ? null : BuiltInSerializers.deserializeDate(c.getLong(j + 3)));
        model.setV(c.isNull(j + 4) ? null : c.getInt(j + 4));
        model.setKey(c.isNull(j + 5) ? null : c.getString(j + 5));
        model.setReference(c.isNull(j + 6) ? null : c.getString(j + 6));
        model.setStatus(c.isNull(j + 7) ? null : c.getString(j + 7));
        model.setAdditionalData(c.isNull(j + 8) ? null : c.getString(j + 8));
        model.setStatusReason(c.isNull(j + 9) ? null : c.getString(j + 9));
        // Follows the from key at j+10. The joined Appointment runs from j+11 to j+106, and its
        // __id at j+106 is checked for NULL first.
        model.setFrom(c.isNull(j + 10 + 96) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, c, j + 10 + 1));
        // The to key sits at j+107, which is 10 + 1 + 96, directly after the from block. Its
        // Appointment runs from j+108 to j+203.
        model.setTo(c.isNull(j + 107 + 96) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, c, j + 107 + 1));
        // Site is at j+204, the first position after the to block (107 + 96 + 1). The plain
        // columns then run consecutively to j+209.
        model.setSite(c.isNull(j + 204) ? null : c.getString(j + 204));
        model.setDiscountCode(c.isNull(j + 205) ? null : c.getString(j + 205));
        model.setPassCode(c.isNull(j + 206) ? null : c.getString(j + 206));
        model.setCurrency(c.isNull(j + 207) ? null : c.getString(j + 207));
        model.setLocale(c.isNull(j + 208) ? null : c.getString(j + 208));
        model.setDuration(c.isNull(j + 209) ? null : TimeStaticAdapter.deserialize(c.getString(j + 209)));
        // SpecialOffer's key is at j+210, its block at j+211 to j+214, and j+214 is its id.
        model.setSpecialOffer(c.isNull(j + 210 + 4) ? null : SpecialOffer_Schema.INSTANCE.newModelFromCursor(conn, c, j + 210 + 1));
        // The payment key is at j+215 with a 25-column block, so the payout key follows at j+241.
        model.setPayment(c.isNull(j + 215 + 25) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, c, j + 215 + 1));
        model.setPayout(c.isNull(j + 241 + 25) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, c, j + 241 + 1));
        // The voucher key is at j+267 with a 3-column block, which places principal at j+271.
        model.setVoucherField(c.isNull(j + 267 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, c, j + 267 + 1));
        model.setPrincipal(c.isNull(j + 271) ? null : CompanyStaticAdapter.deserialize(c.getString(j + 271)));
        model.checkInComplete = c.isNull(j + 272) ? null : (c.getLong(j + 272) != 0);
        model.checkOutComplete = c.isNull(j + 273) ? null : (c.getLong(j + 273) != 0);
        // The detail key is at j+274 with 14 columns after it, so expiry lands at j+289 and offer
        // at j+290.
        model.setDetail(c.isNull(j + 274 + 14) ? null : ContractDetail_Schema.INSTANCE.newModelFromCursor(conn, c, j + 274 + 1));
        model.setExpiry(c.isNull(j + 289) ? null : BuiltInSerializers.deserializeDate(c.getLong(j + 289)));
        model.setOffer(c.isNull(j + 290) ? null : c.getString(j + 290));
        // The customer key is at j+291 and is read without a null check. The 60 DriverIdentity
        // columns fill j+292 to j+351.
        model.setCustomer(DriverIdentity_Schema.INSTANCE.newModelFromCursor(conn, c, j + 291 + 1));
        // credit sits at j+352, just past the customer block (292 + 60).
        model.setCredit(c.isNull(j + 352) ? null : PriceStaticAdapter.deserialize(c.getString(j + 352)));
        // __id is read last, at j+353, because defaultResultColumns ends with it. That gives 354
        // columns per row in total.
        model.setId(c.getLong(j + 353));
        return model;
    }

    /**
     * Produces the same values as bindArgs but in a 0-based array, so slot k feeds placeholder
     * k+1. remoteId and customer are checked for null here, and the check throws.
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Pass model, boolean omitId) {
        // Positions are fixed; null values leave their slot empty
        Object[] result = new Object[omitId ? 30 : 31];

        // Slot 0 always holds the boxed last-insert value, since that column has no null case.
        result[0] = model.getLastInsert();
        // Rejects a missing remoteId with IllegalArgumentException before any slot after 0 is
        // filled.
        if (model.getRemoteId() == null) {
            throw new IllegalArgumentException("Pass.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }
        result[1] = model.getRemoteId();
        // Slots 2 through 29 stay null for absent values. Each present value takes the same stored
        // form that bindArgs binds.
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
        // Association slots hold the linked object's id. For example, a Pass whose from
        // Appointment has id 5 stores 5 in slot 10.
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
            // Booleans go in as the int values 1 or 0, which read back as true or false through
            // the != 0 test.
            result[23] = model.checkInComplete ? 1 : 0;
        }
        if (model.checkOutComplete != null) {
            result[24] = model.checkOutComplete ? 1 : 0;
        }
        if (model.getDetail() != null) {
            result[25] = model.getDetail().getId();
        }
        if (model.getExpiry() != null) {
            result[26] = BuiltInSerializers.serializeDate(model.getExpiry());
        }
        if (model.getOffer() != null) {
            result[27] = model.getOffer();
        }
        // Rejects a Pass without a customer, since slot 28 needs its id and the customer column is
        // NOT NULL.
        if (model.getCustomer() == null) {
            throw new IllegalArgumentException("Pass.mCustomer must not be null, or use @Nullable to declare it as NULL");
        }
        result[28] = model.getCustomer().getId();
        if (model.getCredit() != null) {
            result[29] = PriceStaticAdapter.serialize(model.getCredit());
        }
        // Slot 30 exists only when the array was sized 31, that is, when omitId is false.
        if (!omitId) {
            result[30] = model.getId();
        }

        return result;
    }

    /**
     * Keys each value by column name, so order does not matter here. Nullable columns get an
     * explicit putNull, so every column except __id (when omitted) appears in the result even when
     * its value is null.
     */
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Pass model, boolean omitId) {
        ContentValues result = new ContentValues();

        // __last_insert and remoteId are put without a null branch. The suppression comment covers
        // the remoteId call.
        result.put("__last_insert", model.getLastInsert());
        // noinspection ConstantConditions
        result.put("remoteId", model.getRemoteId());
        // putNull records an explicit NULL for the key. With Android's ContentValues, an update
        // then sets the column to NULL instead of leaving it unchanged.
        if (model.getCreated() != null) {
            result.put("created", BuiltInSerializers.serializeDate(model.getCreated()));
        } else {
            result.putNull("created");
        }
        if (model.getModified() != null) {
            result.put("modified", BuiltInSerializers.serializeDate(model.getModified()));
        } else {
            result.putNull("modified");
        }
        if (model.getV() != null) {
            result.put("__v", model.getV());
        } else {
            result.putNull("__v");
        }
        if (model.getKey() != null) {
            result.put("key", model.getKey());
        } else {
            result.putNull("key");
        }
        if (model.getReference() != null) {
            result.put("reference", model.getReference());
        } else {
            result.putNull("reference");
        }
        if (model.getStatus() != null) {
            result.put("status", model.getStatus());
        } else {
            result.putNull("status");
        }
        if (model.getAdditionalData() != null) {
            result.put("additionalData", model.getAdditionalData());
        } else {
            result.putNull("additionalData");
        }
        if (model.getStatusReason() != null) {
            result.put("statusReason", model.getStatusReason());
        } else {
            result.putNull("statusReason");
        }
        if (model.getFrom() != null) {
            result.put("from", model.getFrom().getId());
        } else {
            result.putNull("from");
        }
        if (model.getTo() != null) {
            result.put("to", model.getTo().getId());
        } else {
            result.putNull("to");
        }
        if (model.getSite() != null) {
            result.put("site", model.getSite());
        } else {
            result.putNull("site");
        }
        if (model.getDiscountCode() != null) {
            result.put("discountCode", model.getDiscountCode());
        } else {
            result.putNull("discountCode");
        }
        if (model.getPassCode() != null) {
            result.put("passCode", model.getPassCode());
        } else {
            result.putNull("passCode");
        }
        if (model.getCurrency() != null) {
            result.put("currency", model.getCurrency());
        } else {
            result.putNull("currency");
        }
        if (model.getLocale() != null) {
            result.put("locale", model.getLocale());
        } else {
            result.putNull("locale");
        }
        if (model.getDuration() != null) {
            result.put("duration", TimeStaticAdapter.serialize(model.getDuration()));
        } else {
            result.putNull("duration");
        }
        if (model.getSpecialOffer() != null) {
            result.put("specialOffer", model.getSpecialOffer().getId());
        } else {
            result.putNull("specialOffer");
        }
        if (model.getPayment() != null) {
            result.put("payment", model.getPayment().getId());
        } else {
            result.putNull("payment");
        }
        if (model.getPayout() != null) {
            result.put("payout", model.getPayout().getId());
        } else {
            result.putNull("payout");
        }
        // The key is "voucher", the SQL column name, not the field name mVoucherField.
        if (model.getVoucherField() != null) {
            result.put("voucher", model.getVoucherField().getId());
        } else {
            result.putNull("voucher");
        }
        if (model.getPrincipal() != null) {
            result.put("principal", CompanyStaticAdapter.serialize(model.getPrincipal()));
        } else {
            result.putNull("principal");
        }
        if (model.checkInComplete != null) {
            // Unlike bindArgs and convertToArgs, this puts the Boolean value itself rather than a
            // 1 or 0.
            result.put("checkInComplete", model.checkInComplete);
        } else {
            result.putNull("checkInComplete");
        }
        if (model.checkOutComplete != null) {
            result.put("checkOutComplete", model.checkOutComplete);
        } else {
            result.putNull("checkOutComplete");
        }
        if (model.getDetail() != null) {
            result.put("detail", model.getDetail().getId());
        } else {
            result.putNull("detail");
        }
        if (model.getExpiry() != null) {
            result.put("expiry", BuiltInSerializers.serializeDate(model.getExpiry()));
        } else {
            result.putNull("expiry");
        }
        if (model.getOffer() != null) {
            result.put("offer", model.getOffer());
        } else {
            result.putNull("offer");
        }
        // Puts the customer id with no null check, so a null customer fails here rather than with
        // convertToArgs's IllegalArgumentException.
        result.put("customer", model.getCustomer().getId());
        if (model.getCredit() != null) {
            result.put("credit", PriceStaticAdapter.serialize(model.getCredit()));
        } else {
            result.putNull("credit");
        }
        // __id is included only when omitId is false, matching the other two writer paths.
        if (!omitId) {
            result.put("__id", model.getId());
        }

        return result;
    }
}
