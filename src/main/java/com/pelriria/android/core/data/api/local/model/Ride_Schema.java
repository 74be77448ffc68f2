/*
 * Maps the Ride model onto the Ride SQLite table for the Orma library: it defines one descriptor
 * per table column, the SQL text to create, index, drop and insert into the table, three ways to
 * turn a Ride into write arguments, and how to rebuild a Ride from a query row. A default read
 * joins Ride with every associated table, nested to any depth, and selects the flattened list held
 * in defaultResultColumns. newModelFromCursor and each association's getFromCursor read that row
 * by fixed positions. The column order in that list, in getColumns, in the CREATE TABLE text, in
 * the INSERT column list and in the bind positions must therefore stay aligned.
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
import com.pelriria.android.core.data.api.local.adapter.CustomerAgentStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.DateStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.EnablableStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

/**
 * A schema object describes the table for one alias path. INSTANCE is the root. Each association
 * descriptor builds its own nested schema for the associated table, so that copies of one table
 * joined several times into a query get distinct aliases. Every descriptor field is final and is
 * assigned in the constructor, so a schema does not change after it is built.
 */
public class Ride_Schema implements Schema<Ride> {

    /**
     * Primary key "__id", an autoincrementing INTEGER. It is kept last in getColumns, in the
     * default result columns and in the insert column list. Dropping it when withoutAutoId is true
     * therefore removes only the trailing parameter, 42 becoming 41, and leaves every other
     * position where it was.
     */
    public final ColumnDef<Ride, Long> mId;

    /**
     * Column "__last_insert". It is indexed and declared NOT NULL DEFAULT 0 in the table. As the
     * first column, newModelFromCursor reads it at offset + 0 with getLong and no null test.
     */
    public final ColumnDef<Ride, Long> mLastInsert;

    /**
     * Column "remoteId", indexed and unique. The table declares it UNIQUE ON CONFLICT REPLACE, so
     * a plain INSERT of a second row with the same value deletes the earlier row instead of
     * failing. The new row takes the __id bound with it, or a fresh autoincremented one when __id
     * is left out.
     */
    public final ColumnDef<Ride, String> mRemoteId;

    /**
     * Column "created", a java.util.Date kept as INTEGER through BuiltInSerializers. A null date
     * is written as SQL NULL and read back as null.
     */
    public final ColumnDef<Ride, java.util.Date> mCreated;

    /**
     * Column "modified" is stored like created but is also indexed, which is why
     * getCreateIndexStatements contains index_modified_on_Ride.
     */
    public final ColumnDef<Ride, java.util.Date> mModified;

    /**
     * Column "__v", a nullable INTEGER. It is read through getInt only after an isNull test, so a
     * stored NULL comes back as null instead of as a number.
     */
    public final ColumnDef<Ride, Integer> mV;

    /**
     * Column "key". Words such as key, from and to are SQL keywords, and the backtick quoting
     * around every name in the SQL text below lets them serve as column names.
     */
    public final ColumnDef<Ride, String> mKey;

    /**
     * Column "reference", a plain nullable TEXT column with no index.
     */
    public final ColumnDef<Ride, String> mReference;

    /**
     * Column "status", nullable and indexed. It is one of the six columns that
     * getCreateIndexStatements covers.
     */
    public final ColumnDef<Ride, String> mStatus;

    public final ColumnDef<Ride, String> mAdditionalData;

    public final ColumnDef<Ride, String> mStatusReason;

    /**
     * Association "from" to an Appointment row. The Ride table stores only the Appointment's __id,
     * in the INTEGER column "from", which is indexed and declared ON UPDATE CASCADE ON DELETE
     * CASCADE. Queries join the full Appointment under the alias path "from"; with its own nested
     * joins that adds 93 result columns.
     */
    public final AssociationDef<Ride, Appointment, Appointment_Schema> mFrom;

    /**
     * Association "to" targets the same Appointment table as mFrom. Its nested schema is built
     * with the path "to", so the second join of Appointment gets an alias distinct from the first
     * and both can appear in one query.
     */
    public final AssociationDef<Ride, Appointment, Appointment_Schema> mTo;

    public final ColumnDef<Ride, String> mSite;

    public final ColumnDef<Ride, String> mDiscountCode;

    public final ColumnDef<Ride, String> mPassCode;

    public final ColumnDef<Ride, String> mCurrency;

    public final ColumnDef<Ride, String> mLocale;

    /**
     * Column "duration", a Time kept as TEXT. It is written with TimeStaticAdapter.formatTime and
     * read with parseTime, so the stored text must be what formatTime produces for the value to
     * come back.
     */
    public final ColumnDef<Ride, Time> mDuration;

    /**
     * Association "specialOffer", nullable and not indexed. Its joined block is 4 result columns,
     * and the last of them, the SpecialOffer __id, is the one tested to detect a missing row.
     */
    public final AssociationDef<Ride, SpecialOffer, SpecialOffer_Schema> mSpecialOffer;

    /**
     * Association "payment" to the Payment table. Its joined block covers 24 result columns,
     * reaching down through the params, method and method params tables.
     */
    public final AssociationDef<Ride, Payment, Payment_Schema> mPayment;

    /**
     * Association "payout" targets the Payment table as well. A separate nested schema with path
     * "payout" gives its join its own aliases. It has the same 24-column block as mPayment.
     */
    public final AssociationDef<Ride, Payment, Payment_Schema> mPayout;

    /**
     * Association kept in the column "voucher", a name that differs from the field name. It points
     * at a MediaField row whose joined block is 3 columns.
     */
    public final AssociationDef<Ride, MediaField, MediaField_Schema> mVoucherField;

    /**
     * Column "principal", a Company stored as TEXT through CompanyStaticAdapter.serialize and
     * deserialize.
     */
    public final ColumnDef<Ride, Company> mPrincipal;

    /**
     * Column "checkInComplete". Unlike most columns it is read and written through the public
     * field of Ride itself, not a getter or setter. It is declared BOOLEAN and holds 1 or 0.
     */
    public final ColumnDef<Ride, Boolean> checkInComplete;

    /**
     * Column "checkOutComplete" is handled the same way as checkInComplete, directly through the
     * field.
     */
    public final ColumnDef<Ride, Boolean> checkOutComplete;

    /**
     * Column "date". The unqualified Date here is not java.util.Date: that type appears fully
     * qualified elsewhere and is not imported, so this name resolves to a Date type of this
     * package. It is kept as TEXT through DateStaticAdapter, whereas created, modified and
     * paymentLimit are INTEGER.
     */
    public final ColumnDef<Ride, Date> mDate;

    /**
     * Association "agencyRating" to the Rating table. Its 12-column joined block includes the
     * nested RatingDistribution row.
     */
    public final AssociationDef<Ride, Rating, Rating_Schema> mAgencyRating;

    /**
     * Column "paymentLimit", a java.util.Date stored as INTEGER in the same way as created.
     */
    public final ColumnDef<Ride, java.util.Date> mPaymentLimit;

    /**
     * Association kept in the column "logo" for the picture field. It is a MediaField with a
     * 3-column joined block, like voucher.
     */
    public final AssociationDef<Ride, MediaField, MediaField_Schema> mPictureField;

    /**
     * Column "passengers", a nullable INTEGER read with getInt after an isNull test.
     */
    public final ColumnDef<Ride, Integer> mPassengers;

    public final ColumnDef<Ride, String> mInstructions;

    public final ColumnDef<Ride, String> mPhoneNumber;

    /**
     * Column "tracking" holds an Enablable as BOOLEAN, mapped to and from a boolean by
     * EnablableStaticAdapter. It is not the RideTracking association, whose column is named
     * "rideTracking".
     */
    public final ColumnDef<Ride, Enablable> mTrackingEnabled;

    /**
     * Column "overviewPolyline", stored and returned as plain TEXT with no decoding in this class.
     */
    public final ColumnDef<Ride, String> mOverviewPolyline;

    /**
     * Column "estimatedDuration", a Time stored as TEXT through TimeStaticAdapter, exactly like
     * duration.
     */
    public final ColumnDef<Ride, Time> mEstimatedDuration;

    /**
     * Association "car" has the largest joined block, 81 result columns. The Car row brings in
     * media fields, a registration paper with two media fields, and a car box whose params bring
     * three more joined tables.
     */
    public final AssociationDef<Ride, Car, Car_Schema> mCar;

    /**
     * Association "rating" points at RentRating, not at the Rating table used by agencyRating. Its
     * joined block is 4 columns.
     */
    public final AssociationDef<Ride, RentRating, RentRating_Schema> mRating;

    /**
     * Association "detail" to RideDetail, with a 13-column joined block.
     */
    public final AssociationDef<Ride, RideDetail, RideDetail_Schema> mDetail;

    /**
     * Association "customer" is the only one of the thirteen associations without the NULLABLE
     * flag. Its column is NOT NULL, convertToArgs throws when it is null, and newModelFromCursor
     * builds it with no null test. Its joined block spans 58 result columns, the second widest
     * after car.
     */
    public final AssociationDef<Ride, DriverIdentity, DriverIdentity_Schema> mCustomer;

    /**
     * Association "rideTracking" to RideTracking, with an 11-column block. It is distinct from the
     * Boolean-like column "tracking".
     */
    public final AssociationDef<Ride, RideTracking, RideTracking_Schema> mTracking;

    /**
     * Column "customerServiceAgent", an Appointment.CustomerAgent stored as TEXT through
     * CustomerAgentStaticAdapter.
     */
    public final ColumnDef<Ride, Appointment.CustomerAgent> mCustomerServiceAgent;

    /**
     * Table alias taken from the path. It is null when the schema is built with a null path, and
     * in that case getEscapedTableAlias also returns null.
     */
    @Nullable
    private final String alias;

    /**
     * Qualified names of every result column a default query selects, built once in the
     * constructor. It has 465 entries, from the Ride columns at 0 through __id at 464, with each
     * association's joined columns placed right after its foreign key column.
     */
    private final String[] defaultResultColumns;

    /**
     * Builds the root schema with a fresh Aliases and the path "Ride". INSTANCE is created this
     * way, so the root and all its nested schemas have aliases.
     */
    public Ride_Schema() {
        this(new Aliases().createPath("Ride"));
    }

    /**
     * Builds every descriptor for this alias path. Each association extends the path with its own
     * step, a column name and a table name, so nested schemas get aliases that are unique within
     * one query. A null path leaves this level's alias null and passes null to each nested schema.
     */
    public Ride_Schema(@Nullable Aliases.ColumnPath pathFromRoot) {
        this.alias = pathFromRoot != null ? pathFromRoot.getAlias() : null;

        // The flags make __id the primary key, filled automatically and autoincrementing. The
        // matching DDL fragment is "__id INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT",
        // so inserting an __id that already exists replaces that row unless the INSERT names
        // another conflict rule.
        this.mId = new ColumnDef<Ride, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            /** {@inheritDoc} */
            @NonNull
            @Override
            public Long get(@NonNull Ride model) {
                // get and getSerialized both return getId, because a Long needs no conversion on
                // its way into SQL.
                return model.getId();
            }

            /** {@inheritDoc} */
            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The primary key is read with getLong and no isNull test, since a stored row
                // always carries its INTEGER PRIMARY KEY.
                return cursor.getLong(index);
            }

            /** {@inheritDoc} */
            @NonNull
            @Override
            public Long getSerialized(@NonNull Ride model) {
                return model.getId();
            }
        };
        // __last_insert is INDEXED but not NULLABLE, so the DDL gives it NOT NULL DEFAULT 0 and
        // the getters here are declared to return a non-null Long.
        this.mLastInsert = new ColumnDef<Ride, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            /** {@inheritDoc} */
            @NonNull
            @Override
            public Long get(@NonNull Ride model) {
                return model.getLastInsert();
            }

            /** {@inheritDoc} */
            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            /** {@inheritDoc} */
            @NonNull
            @Override
            public Long getSerialized(@NonNull Ride model) {
                return model.getLastInsert();
            }
        };
        // The INDEXED and UNIQUE flags show up twice in the SQL: as "UNIQUE ON CONFLICT REPLACE
        // NOT NULL" in the table definition, and as the separate index_remoteId_on_Ride index.
        this.mRemoteId = new ColumnDef<Ride, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
            /** {@inheritDoc} */
            @NonNull
            @Override
            public String get(@NonNull Ride model) {
                return model.getRemoteId();
            }

            /** {@inheritDoc} */
            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // remoteId is read with getString and no isNull test, because its column is NOT
                // NULL.
                return cursor.getString(index);
            }

            /** {@inheritDoc} */
            @NonNull
            @Override
            public String getSerialized(@NonNull Ride model) {
                return model.getRemoteId();
            }
        };
        // Date columns use the SQL type INTEGER. BuiltInSerializers turns the date into a long on
        // write and a long back into a date on read.
        this.mCreated = new ColumnDef<Ride, java.util.Date>(this, "created", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public java.util.Date get(@NonNull Ride model) {
                return model.getCreated();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Worked case: a NULL in "created" gives null; any stored number goes through
                // BuiltInSerializers.deserializeDate, the counterpart of the serializeDate used on
                // write.
                return cursor.isNull(index) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(index));
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Long getSerialized(@NonNull Ride model) {
                return BuiltInSerializers.serializeDate(model.getCreated());
            }
        };
        this.mModified = new ColumnDef<Ride, java.util.Date>(this, "modified", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public java.util.Date get(@NonNull Ride model) {
                return model.getModified();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(index));
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Long getSerialized(@NonNull Ride model) {
                return BuiltInSerializers.serializeDate(model.getModified());
            }
        };
        this.mV = new ColumnDef<Ride, Integer>(this, "__v", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public Integer get(@NonNull Ride model) {
                return model.getV();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The isNull test comes first because the value is boxed. NULL maps to null, and
                // any other value maps to an Integer from getInt.
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Integer getSerialized(@NonNull Ride model) {
                return model.getV();
            }
        };
        // The NULLABLE flag alone yields the plain "key TEXT" in the DDL, with no NOT NULL and no
        // index.
        this.mKey = new ColumnDef<Ride, String>(this, "key", String.class, "TEXT", ColumnDef.NULLABLE) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public String get(@NonNull Ride model) {
                return model.getKey();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getSerialized(@NonNull Ride model) {
                return model.getKey();
            }
        };
        this.mReference = new ColumnDef<Ride, String>(this, "reference", String.class, "TEXT", ColumnDef.NULLABLE) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public String get(@NonNull Ride model) {
                return model.getReference();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getSerialized(@NonNull Ride model) {
                return model.getReference();
            }
        };
        // NULLABLE together with INDEXED yields "status TEXT" in the table definition plus the
        // index_status_on_Ride statement.
        this.mStatus = new ColumnDef<Ride, String>(this, "status", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public String get(@NonNull Ride model) {
                return model.getStatus();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getSerialized(@NonNull Ride model) {
                return model.getStatus();
            }
        };
        this.mAdditionalData = new ColumnDef<Ride, String>(this, "additionalData", String.class, "TEXT", ColumnDef.NULLABLE) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public String get(@NonNull Ride model) {
                return model.getAdditionalData();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getSerialized(@NonNull Ride model) {
                return model.getAdditionalData();
            }
        };
        this.mStatusReason = new ColumnDef<Ride, String>(this, "statusReason", String.class, "TEXT", ColumnDef.NULLABLE) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public String get(@NonNull Ride model) {
                return model.getStatusReason();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getSerialized(@NonNull Ride model) {
                return model.getStatusReason();
            }
        };
        // The nested Appointment_Schema receives this path extended by ("from", "Appointment"), or
        // null when this schema has no path. That nested schema supplies the alias and the column
        // names used in the join clause and in the default result columns.
        this.mFrom = new AssociationDef<Ride, Appointment, Appointment_Schema>(
            this, "from", Appointment.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED, new Appointment_Schema(pathFromRoot != null ? pathFromRoot.add("from", "Appointment") : null)
        ) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public Appointment get(@NonNull Ride relationship) {
                return relationship.getFrom();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Appointment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // index is the position of the "from" foreign key column. The Appointment columns
                // start one later, at index + 1, and its own __id closes the 93-column block at
                // index + 93. A NULL there means the outer join matched no Appointment, so null is
                // returned. From offset 0 this is position 10, with the block at 11 to 103.
                return cursor.isNull(index + 93) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Long getSerialized(@NonNull Ride relationship) {
                // getSerialized yields the foreign key, the associated Appointment's id, while get
                // yields the Appointment object itself.
                return relationship.getFrom().getId();
            }
        };
        // Same table as mFrom, but with the path step ("to", "Appointment"), so the join for "to"
        // uses its own alias.
        this.mTo = new AssociationDef<Ride, Appointment, Appointment_Schema>(
            this, "to", Appointment.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED, new Appointment_Schema(pathFromRoot != null ? pathFromRoot.add("to", "Appointment") : null)
        ) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public Appointment get(@NonNull Ride relationship) {
                return relationship.getTo();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Appointment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Same 93-column layout as mFrom. From offset 0, "to" sits at 104, so its block
                // runs from 105 to 197 and the null test reads 197.
                return cursor.isNull(index + 93) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Long getSerialized(@NonNull Ride relationship) {
                return relationship.getTo().getId();
            }
        };
        this.mSite = new ColumnDef<Ride, String>(this, "site", String.class, "TEXT", ColumnDef.NULLABLE) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public String get(@NonNull Ride model) {
                return model.getSite();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getSerialized(@NonNull Ride model) {
                return model.getSite();
            }
        };
        this.mDiscountCode = new ColumnDef<Ride, String>(this, "discountCode", String.class, "TEXT", ColumnDef.NULLABLE) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public String get(@NonNull Ride model) {
                return model.getDiscountCode();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getSerialized(@NonNull Ride model) {
                return model.getDiscountCode();
            }
        };
        this.mPassCode = new ColumnDef<Ride, String>(this, "passCode", String.class, "TEXT", ColumnDef.NULLABLE) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public String get(@NonNull Ride model) {
                return model.getPassCode();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getSerialized(@NonNull Ride model) {
                return model.getPassCode();
            }
        };
        this.mCurrency = new ColumnDef<Ride, String>(this, "currency", String.class, "TEXT", ColumnDef.NULLABLE) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public String get(@NonNull Ride model) {
                return model.getCurrency();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getSerialized(@NonNull Ride model) {
                return model.getCurrency();
            }
        };
        this.mLocale = new ColumnDef<Ride, String>(this, "locale", String.class, "TEXT", ColumnDef.NULLABLE) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public String get(@NonNull Ride model) {
                return model.getLocale();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getSerialized(@NonNull Ride model) {
                return model.getLocale();
            }
        };
        // A Time column is typed TEXT because TimeStaticAdapter turns it into a string, not a
        // number.
        this.mDuration = new ColumnDef<Ride, Time>(this, "duration", Time.class, "TEXT", ColumnDef.NULLABLE) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public Time get(@NonNull Ride model) {
                return model.getDuration();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Time getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // A stored NULL gives null; otherwise the text is handed to
                // TimeStaticAdapter.parseTime.
                return cursor.isNull(index) ? null : TimeStaticAdapter.parseTime(cursor.getString(index));
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getSerialized(@NonNull Ride model) {
                // formatTime is the write side of the pair whose read side is parseTime; duration
                // and estimatedDuration both rely on the two agreeing.
                return TimeStaticAdapter.formatTime(model.getDuration());
            }
        };
        // The SpecialOffer association is NULLABLE only, without INDEXED, so no index is created
        // for "specialOffer", unlike for "from" and "to".
        this.mSpecialOffer = new AssociationDef<Ride, SpecialOffer, SpecialOffer_Schema>(
            this, "specialOffer", SpecialOffer.class, "INTEGER", ColumnDef.NULLABLE, new SpecialOffer_Schema(pathFromRoot != null ? pathFromRoot.add("specialOffer", "SpecialOffer") : null)
        ) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public SpecialOffer get(@NonNull Ride relationship) {
                return relationship.getSpecialOffer();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public SpecialOffer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The block is 4 columns after the foreign key column, index + 1 to index + 4, the
                // last being SpecialOffer's __id. From offset 0 the foreign key is at 204 and the
                // test reads 208.
                return cursor.isNull(index + 4) ? null : SpecialOffer_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Long getSerialized(@NonNull Ride relationship) {
                return relationship.getSpecialOffer().getId();
            }
        };
        // The path step ("payment", "Payment") keeps this join's alias apart from the one for
        // payout, although both target the Payment table.
        this.mPayment = new AssociationDef<Ride, Payment, Payment_Schema>(
            this, "payment", Payment.class, "INTEGER", ColumnDef.NULLABLE, new Payment_Schema(pathFromRoot != null ? pathFromRoot.add("payment", "Payment") : null)
        ) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public Payment get(@NonNull Ride relationship) {
                return relationship.getPayment();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Payment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The Payment block runs from index + 1 to index + 24 and ends with the Payment
                // __id. For "payment" at 209, the test reads 233.
                return cursor.isNull(index + 24) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Long getSerialized(@NonNull Ride relationship) {
                return relationship.getPayment().getId();
            }
        };
        // The path step ("payout", "Payment") gives the second Payment join its own alias and its
        // own nested aliases for params, method and method params.
        this.mPayout = new AssociationDef<Ride, Payment, Payment_Schema>(
            this, "payout", Payment.class, "INTEGER", ColumnDef.NULLABLE, new Payment_Schema(pathFromRoot != null ? pathFromRoot.add("payout", "Payment") : null)
        ) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public Payment get(@NonNull Ride relationship) {
                return relationship.getPayout();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Payment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Same layout for "payout": the foreign key is at 234, the block at 235 to 258,
                // and the test at 258.
                return cursor.isNull(index + 24) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Long getSerialized(@NonNull Ride relationship) {
                return relationship.getPayout().getId();
            }
        };
        // The path step uses the column name "voucher", not the field name, so this alias follows
        // the table layout.
        this.mVoucherField = new AssociationDef<Ride, MediaField, MediaField_Schema>(
            this, "voucher", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(pathFromRoot != null ? pathFromRoot.add("voucher", "MediaField") : null)
        ) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public MediaField get(@NonNull Ride relationship) {
                return relationship.getVoucherField();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The MediaField block is 3 columns. For "voucher" at 259, the test reads 262.
                return cursor.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Long getSerialized(@NonNull Ride relationship) {
                return relationship.getVoucherField().getId();
            }
        };
        // The Company is stored as TEXT, so the SQL type comes from the adapter's string form, not
        // from the Java type.
        this.mPrincipal = new ColumnDef<Ride, Company>(this, "principal", Company.class, "TEXT", ColumnDef.NULLABLE) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public Company get(@NonNull Ride model) {
                return model.getPrincipal();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Company getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // A stored NULL gives null; otherwise the text goes to
                // CompanyStaticAdapter.deserialize.
                return cursor.isNull(index) ? null : CompanyStaticAdapter.deserialize(cursor.getString(index));
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getSerialized(@NonNull Ride model) {
                return CompanyStaticAdapter.serialize(model.getPrincipal());
            }
        };
        // The SQL type BOOLEAN holds the numbers 1 and 0 written by the bind and conversion
        // methods below.
        this.checkInComplete = new ColumnDef<Ride, Boolean>(this, "checkInComplete", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public Boolean get(@NonNull Ride model) {
                return model.checkInComplete;
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // BOOLEAN is read as a number: NULL gives null, 0 gives false, and any other
                // value, 1 or otherwise, gives true.
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0;
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Boolean getSerialized(@NonNull Ride model) {
                return model.checkInComplete;
            }
        };
        this.checkOutComplete = new ColumnDef<Ride, Boolean>(this, "checkOutComplete", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public Boolean get(@NonNull Ride model) {
                return model.checkOutComplete;
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0;
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Boolean getSerialized(@NonNull Ride model) {
                return model.checkOutComplete;
            }
        };
        // Typed TEXT because DateStaticAdapter produces a string, unlike the INTEGER
        // java.util.Date columns.
        this.mDate = new ColumnDef<Ride, Date>(this, "date", Date.class, "TEXT", ColumnDef.NULLABLE) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public Date get(@NonNull Ride model) {
                return model.getDate();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The text goes to DateStaticAdapter.deserialize, unlike the INTEGER date columns,
                // which go through BuiltInSerializers.
                return cursor.isNull(index) ? null : DateStaticAdapter.deserialize(cursor.getString(index));
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getSerialized(@NonNull Ride model) {
                return DateStaticAdapter.serialize(model.getDate());
            }
        };
        // The path step ("agencyRating", "Rating") gives the joined Rating and its
        // RatingDistribution aliases distinct from the Rating joins nested under from and to.
        this.mAgencyRating = new AssociationDef<Ride, Rating, Rating_Schema>(
            this, "agencyRating", Rating.class, "INTEGER", ColumnDef.NULLABLE, new Rating_Schema(pathFromRoot != null ? pathFromRoot.add("agencyRating", "Rating") : null)
        ) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public Rating get(@NonNull Ride relationship) {
                return relationship.getAgencyRating();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Rating getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The Rating block is 12 columns. For "agencyRating" at 267, the block runs from
                // 268 to 279 and the test reads 279.
                return cursor.isNull(index + 12) ? null : Rating_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Long getSerialized(@NonNull Ride relationship) {
                return relationship.getAgencyRating().getId();
            }
        };
        // paymentLimit follows the same INTEGER date handling as created and modified, but without
        // an index.
        this.mPaymentLimit = new ColumnDef<Ride, java.util.Date>(this, "paymentLimit", java.util.Date.class, "INTEGER", ColumnDef.NULLABLE) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public java.util.Date get(@NonNull Ride model) {
                return model.getPaymentLimit();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(index));
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Long getSerialized(@NonNull Ride model) {
                return BuiltInSerializers.serializeDate(model.getPaymentLimit());
            }
        };
        // The path step uses the column name "logo", so the alias for this MediaField join follows
        // the column, not the field name.
        this.mPictureField = new AssociationDef<Ride, MediaField, MediaField_Schema>(
            this, "logo", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(pathFromRoot != null ? pathFromRoot.add("logo", "MediaField") : null)
        ) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public MediaField get(@NonNull Ride relationship) {
                return relationship.getPictureField();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // For "logo" at 281, the block runs from 282 to 284 and the test reads 284.
                return cursor.isNull(index + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Long getSerialized(@NonNull Ride relationship) {
                return relationship.getPictureField().getId();
            }
        };
        this.mPassengers = new ColumnDef<Ride, Integer>(this, "passengers", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public Integer get(@NonNull Ride model) {
                return model.getPassengers();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Integer getSerialized(@NonNull Ride model) {
                return model.getPassengers();
            }
        };
        this.mInstructions = new ColumnDef<Ride, String>(this, "instructions", String.class, "TEXT", ColumnDef.NULLABLE) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public String get(@NonNull Ride model) {
                return model.getInstructions();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getSerialized(@NonNull Ride model) {
                return model.getInstructions();
            }
        };
        this.mPhoneNumber = new ColumnDef<Ride, String>(this, "phoneNumber", String.class, "TEXT", ColumnDef.NULLABLE) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public String get(@NonNull Ride model) {
                return model.getPhoneNumber();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getSerialized(@NonNull Ride model) {
                return model.getPhoneNumber();
            }
        };
        // Column "tracking" is typed BOOLEAN because EnablableStaticAdapter maps an Enablable to a
        // Boolean.
        this.mTrackingEnabled = new ColumnDef<Ride, Enablable>(this, "tracking", Enablable.class, "BOOLEAN", ColumnDef.NULLABLE) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public Enablable get(@NonNull Ride model) {
                return model.getTrackingEnabled();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Enablable getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The stored number first becomes a boolean, nonzero being true, and
                // EnablableStaticAdapter.deserialize turns that into an Enablable.
                return cursor.isNull(index) ? null : EnablableStaticAdapter.deserialize(cursor.getLong(index) != 0);
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Boolean getSerialized(@NonNull Ride model) {
                // On write, EnablableStaticAdapter.serialize gives a Boolean, which the writers
                // below store as 1 or 0.
                return EnablableStaticAdapter.serialize(model.getTrackingEnabled());
            }
        };
        this.mOverviewPolyline = new ColumnDef<Ride, String>(this, "overviewPolyline", String.class, "TEXT", ColumnDef.NULLABLE) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public String get(@NonNull Ride model) {
                return model.getOverviewPolyline();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getSerialized(@NonNull Ride model) {
                return model.getOverviewPolyline();
            }
        };
        // Declared like duration, with the same Time type and TEXT storage through
        // TimeStaticAdapter.
        this.mEstimatedDuration = new ColumnDef<Ride, Time>(this, "estimatedDuration", Time.class, "TEXT", ColumnDef.NULLABLE) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public Time get(@NonNull Ride model) {
                return model.getEstimatedDuration();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Time getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : TimeStaticAdapter.parseTime(cursor.getString(index));
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getSerialized(@NonNull Ride model) {
                return TimeStaticAdapter.formatTime(model.getEstimatedDuration());
            }
        };
        // The path step ("car", "Car") roots a deep chain of nested aliases: Car, its media
        // fields, its registration paper, and its car box with the box's params and their three
        // joined tables.
        this.mCar = new AssociationDef<Ride, Car, Car_Schema>(
            this, "car", Car.class, "INTEGER", ColumnDef.NULLABLE, new Car_Schema(pathFromRoot != null ? pathFromRoot.add("car", "Car") : null)
        ) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public Car get(@NonNull Ride relationship) {
                return relationship.getCar();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Car getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The Car block is 81 columns. For "car" at 291 it spans 292 to 372, and 372 is
                // the Car __id tested here.
                return cursor.isNull(index + 81) ? null : Car_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Long getSerialized(@NonNull Ride relationship) {
                return relationship.getCar().getId();
            }
        };
        // The path step names the RentRating table, so this "rating" join is separate from every
        // join of the Rating table.
        this.mRating = new AssociationDef<Ride, RentRating, RentRating_Schema>(
            this, "rating", RentRating.class, "INTEGER", ColumnDef.NULLABLE, new RentRating_Schema(pathFromRoot != null ? pathFromRoot.add("rating", "RentRating") : null)
        ) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public RentRating get(@NonNull Ride relationship) {
                return relationship.getRating();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public RentRating getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The RentRating block has 4 columns. For "rating" at 373, the test reads 377.
                return cursor.isNull(index + 4) ? null : RentRating_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Long getSerialized(@NonNull Ride relationship) {
                return relationship.getRating().getId();
            }
        };
        this.mDetail = new AssociationDef<Ride, RideDetail, RideDetail_Schema>(
            this, "detail", RideDetail.class, "INTEGER", ColumnDef.NULLABLE, new RideDetail_Schema(pathFromRoot != null ? pathFromRoot.add("detail", "RideDetail") : null)
        ) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public RideDetail get(@NonNull Ride relationship) {
                return relationship.getDetail();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public RideDetail getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The RideDetail block has 13 columns. For "detail" at 378, the test reads 391.
                return cursor.isNull(index + 13) ? null : RideDetail_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Long getSerialized(@NonNull Ride relationship) {
                return relationship.getDetail().getId();
            }
        };
        // Flags 0 mean neither NULLABLE nor INDEXED. That is what makes the DDL say "customer
        // INTEGER NOT NULL" and leaves the column without an index.
        this.mCustomer = new AssociationDef<Ride, DriverIdentity, DriverIdentity_Schema>(
            this, "customer", DriverIdentity.class, "INTEGER", 0, new DriverIdentity_Schema(pathFromRoot != null ? pathFromRoot.add("customer", "DriverIdentity") : null)
        ) {
            /** {@inheritDoc} */
            @NonNull
            @Override
            public DriverIdentity get(@NonNull Ride relationship) {
                return relationship.getCustomer();
            }

            /** {@inheritDoc} */
            @NonNull
            @Override
            public DriverIdentity getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // There is no isNull test: the DriverIdentity block is read from index + 1
                // whatever the join found. From offset 0, "customer" is at 392 and the block spans
                // 393 to 450.
                return DriverIdentity_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            /** {@inheritDoc} */
            @NonNull
            @Override
            public Long getSerialized(@NonNull Ride relationship) {
                return relationship.getCustomer().getId();
            }
        };
        // The column is named "rideTracking", and that name, not the field name, is the path step
        // for this join's alias.
        this.mTracking = new AssociationDef<Ride, RideTracking, RideTracking_Schema>(
            this, "rideTracking", RideTracking.class, "INTEGER", ColumnDef.NULLABLE, new RideTracking_Schema(pathFromRoot != null ? pathFromRoot.add("rideTracking", "RideTracking") : null)
        ) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public RideTracking get(@NonNull Ride relationship) {
                return relationship.getTracking();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public RideTracking getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The RideTracking block has 11 columns. For "rideTracking" at 451, the test reads
                // 462.
                return cursor.isNull(index + 11) ? null : RideTracking_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Long getSerialized(@NonNull Ride relationship) {
                return relationship.getTracking().getId();
            }
        };
        this.mCustomerServiceAgent = new ColumnDef<Ride, Appointment.CustomerAgent>(this, "customerServiceAgent", Appointment.CustomerAgent.class, "TEXT", ColumnDef.NULLABLE) {
            /** {@inheritDoc} */
            @Nullable
            @Override
            public Appointment.CustomerAgent get(@NonNull Ride model) {
                return model.getCustomerServiceAgent();
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public Appointment.CustomerAgent getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // A stored NULL gives null; otherwise CustomerAgentStaticAdapter.deserialize
                // parses the text.
                return cursor.isNull(index) ? null : CustomerAgentStaticAdapter.deserialize(cursor.getString(index));
            }

            /** {@inheritDoc} */
            @Nullable
            @Override
            public String getSerialized(@NonNull Ride model) {
                return CustomerAgentStaticAdapter.serialize(model.getCustomerServiceAgent());
            }
        };

        // Order rule: each Ride column comes in table order, and right after each association's
        // foreign key column come that association's own columns, depth first, each nested block
        // ending with its __id. Counting gives from 10, to 104, site 198, specialOffer 204,
        // payment 209, payout 234, voucher 259, agencyRating 267, logo 281, car 291, rating 373,
        // detail 378, customer 392, rideTracking 451, customerServiceAgent 463 and __id 464.
        // Adding or moving an entry shifts every position after it, and the readers must shift
        // with it.
        this.defaultResultColumns = new String[] {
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

    /**
     * The root schema, built with the path "Ride" and registered through Schemas.register. The
     * getFromCursor methods above reach nested tables through each nested schema's INSTANCE rather
     * than through the nested schemas built here. This works because reading goes by row position,
     * which does not depend on aliases.
     */
    @NonNull
    public static final Ride_Schema INSTANCE = Schemas.register(new Ride_Schema());

    /** {@inheritDoc} */
    @NonNull
    @Override
    public String getEscapedTableName() {
        // The backtick-quoted table name for SQL text; getTableName gives the bare name.
        return "`Ride`";
    }

    /** {@inheritDoc} */
    @NonNull
    @Override
    public String getTableName() {
        return "Ride";
    }

    /** {@inheritDoc} */
    @Nullable
    @Override
    public String getTableAlias() {
        // Null for a schema built without a path; otherwise the alias that qualified column names
        // and the join clause refer to.
        return alias;
    }

    /** {@inheritDoc} */
    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Worked case: an alias r gives `r`, and no alias gives null rather than an empty string.
        return alias != null ? ("`" + alias + "`") : null;
    }

    /** {@inheritDoc} */
    @NonNull
    @Override
    public ColumnDef<Ride, Long> getPrimaryKey() {
        // The __id descriptor serves as the primary key, matching the PRIMARY KEY clause in the
        // table definition.
        return mId;
    }

    /** {@inheritDoc} */
    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Column order here matches getColumns and the insert list, with __id last. remoteId is
        // NOT NULL and replaces on conflict, customer is the only NOT NULL foreign key, and
        // __last_insert defaults to 0. Each foreign key references the target table's __id with ON
        // UPDATE CASCADE ON DELETE CASCADE. So when SQLite enforces foreign keys, deleting a
        // referenced row, an Appointment for instance, also deletes the Ride rows that point at
        // it.
        return "CREATE TABLE `Ride` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `__v` INTEGER , `key` TEXT , `reference` TEXT , `status` TEXT , `additionalData` TEXT , `statusReason` TEXT , `from` INTEGER REFERENCES `Appointment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `to` INTEGER REFERENCES `Appointment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `site` TEXT , `discountCode` TEXT , `passCode` TEXT , `currency` TEXT , `locale` TEXT , `duration` TEXT , `specialOffer` INTEGER REFERENCES `SpecialOffer`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `payment` INTEGER REFERENCES `Payment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `payout` INTEGER REFERENCES `Payment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `voucher` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `principal` TEXT , `checkInComplete` BOOLEAN , `checkOutComplete` BOOLEAN , `date` TEXT , `agencyRating` INTEGER REFERENCES `Rating`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `paymentLimit` INTEGER , `logo` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `passengers` INTEGER , `instructions` TEXT , `phoneNumber` TEXT , `tracking` BOOLEAN , `overviewPolyline` TEXT , `estimatedDuration` TEXT , `car` INTEGER REFERENCES `Car`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `rating` INTEGER REFERENCES `RentRating`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `detail` INTEGER REFERENCES `RideDetail`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `customer` INTEGER NOT NULL REFERENCES `DriverIdentity`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `rideTracking` INTEGER REFERENCES `RideTracking`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `customerServiceAgent` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    /** {@inheritDoc} */
    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS lets the drop succeed on a database that has no Ride table.
        return "DROP TABLE IF EXISTS `Ride`";
    }

    /** {@inheritDoc} */
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index for each column whose descriptor carries INDEXED: __last_insert, remoteId,
        // modified, status, from and to. Index names follow the pattern index_<column>_on_Ride.
        return Arrays.asList(
            "CREATE INDEX `index___last_insert_on_Ride` ON `Ride` (`__last_insert`)",
            "CREATE INDEX `index_remoteId_on_Ride` ON `Ride` (`remoteId`)",
            "CREATE INDEX `index_modified_on_Ride` ON `Ride` (`modified`)",
            "CREATE INDEX `index_status_on_Ride` ON `Ride` (`status`)",
            "CREATE INDEX `index_from_on_Ride` ON `Ride` (`from`)",
            "CREATE INDEX `index_to_on_Ride` ON `Ride` (`to`)"
        );
    }

    /** {@inheritDoc} */
    @NonNull
    @Override
    public List<ColumnDef<Ride, ?>> getColumns() {
        // The 42 table columns in table order. Associations appear here as their single foreign
        // key column, not their joined columns, which is why this list is far shorter than the 465
        // default result columns.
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

    /** {@inheritDoc} */
    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the array built in the constructor, not a copy, so writing into the returned
        // array changes what later calls return.
        return defaultResultColumns;
    }

    /** {@inheritDoc} */
    @NonNull
    @Override
    public Class<Ride> getModelClass() {
        return Ride.class;
    }

    /** {@inheritDoc} */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Builds the FROM part of a default query: Ride under its alias, then one LEFT OUTER JOIN
        // per association at every depth, 59 joins in the same order as the default result
        // columns, each matching a foreign key to the joined table's __id. MediaField alone is
        // joined 14 times, so every join needs its own alias. Outer joins keep a Ride row whose
        // foreign keys are NULL; the joined columns then come back NULL, which the isNull tests on
        // each block's __id detect.
        return "`Ride` AS " + getEscapedTableAlias()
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
               + " LEFT OUTER JOIN `PaymentMethodParams` AS " + mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.getEscapedTableAlias() + " ON " + mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName() + " = " + mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `Payment` AS " + mPayout.associationSchema.getEscapedTableAlias() + " ON " + mPayout.getQualifiedName() + " = " + mPayout.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `PaymentParams` AS " + mPayout.associationSchema.mParams.associationSchema.getEscapedTableAlias() + " ON " + mPayout.associationSchema.mParams.getQualifiedName() + " = " + mPayout.associationSchema.mParams.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `PaymentMethod` AS " + mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias() + " ON " + mPayout.associationSchema.mParams.associationSchema.mMethod.getQualifiedName() + " = " + mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `PaymentMethodParams` AS " + mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.getEscapedTableAlias() + " ON " + mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName() + " = " + mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `MediaField` AS " + mVoucherField.associationSchema.getEscapedTableAlias() + " ON " + mVoucherField.getQualifiedName() + " = " + mVoucherField.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `Rating` AS " + mAgencyRating.associationSchema.getEscapedTableAlias() + " ON " + mAgencyRating.getQualifiedName() + " = " + mAgencyRating.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `RatingDistribution` AS " + mAgencyRating.associationSchema.mDistribution.associationSchema.getEscapedTableAlias() + " ON " + mAgencyRating.associationSchema.mDistribution.getQualifiedName() + " = " + mAgencyRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `MediaField` AS " + mPictureField.associationSchema.getEscapedTableAlias() + " ON " + mPictureField.getQualifiedName() + " = " + mPictureField.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `Car` AS " + mCar.associationSchema.getEscapedTableAlias() + " ON " + mCar.getQualifiedName() + " = " + mCar.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `MediaField` AS " + mCar.associationSchema.mPictureField.associationSchema.getEscapedTableAlias() + " ON " + mCar.associationSchema.mPictureField.getQualifiedName() + " = " + mCar.associationSchema.mPictureField.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `MediaField` AS " + mCar.associationSchema.mInsuranceField.associationSchema.getEscapedTableAlias() + " ON " + mCar.associationSchema.mInsuranceField.getQualifiedName() + " = " + mCar.associationSchema.mInsuranceField.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `Paper` AS " + mCar.associationSchema.mRegistration.associationSchema.getEscapedTableAlias() + " ON " + mCar.associationSchema.mRegistration.getQualifiedName() + " = " + mCar.associationSchema.mRegistration.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `MediaField` AS " + mCar.associationSchema.mRegistration.associationSchema.mRectoField.associationSchema.getEscapedTableAlias() + " ON " + mCar.associationSchema.mRegistration.associationSchema.mRectoField.getQualifiedName() + " = " + mCar.associationSchema.mRegistration.associationSchema.mRectoField.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `MediaField` AS " + mCar.associationSchema.mRegistration.associationSchema.mVersoField.associationSchema.getEscapedTableAlias() + " ON " + mCar.associationSchema.mRegistration.associationSchema.mVersoField.getQualifiedName() + " = " + mCar.associationSchema.mRegistration.associationSchema.mVersoField.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `CarBox` AS " + mCar.associationSchema.mCarBox.associationSchema.getEscapedTableAlias() + " ON " + mCar.associationSchema.mCarBox.getQualifiedName() + " = " + mCar.associationSchema.mCarBox.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `CarBoxParams` AS " + mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.getEscapedTableAlias() + " ON " + mCar.associationSchema.mCarBox.associationSchema.mParams.getQualifiedName() + " = " + mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `CarBoxBluetoothAccessToken` AS " + mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.getEscapedTableAlias() + " ON " + mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.getQualifiedName() + " = " + mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `CarBoxKeyUser` AS " + mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema.getEscapedTableAlias() + " ON " + mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.getQualifiedName() + " = " + mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `CarBoxMibKey` AS " + mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.getEscapedTableAlias() + " ON " + mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mMibKey.getQualifiedName() + " = " + mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `MediaField` AS " + mCar.associationSchema.mMapMarkerField.associationSchema.getEscapedTableAlias() + " ON " + mCar.associationSchema.mMapMarkerField.getQualifiedName() + " = " + mCar.associationSchema.mMapMarkerField.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `RentRating` AS " + mRating.associationSchema.getEscapedTableAlias() + " ON " + mRating.getQualifiedName() + " = " + mRating.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `RideDetail` AS " + mDetail.associationSchema.getEscapedTableAlias() + " ON " + mDetail.getQualifiedName() + " = " + mDetail.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `DriverIdentity` AS " + mCustomer.associationSchema.getEscapedTableAlias() + " ON " + mCustomer.getQualifiedName() + " = " + mCustomer.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `Address` AS " + mCustomer.associationSchema.mAddress.associationSchema.getEscapedTableAlias() + " ON " + mCustomer.associationSchema.mAddress.getQualifiedName() + " = " + mCustomer.associationSchema.mAddress.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `Paper` AS " + mCustomer.associationSchema.mLicense.associationSchema.getEscapedTableAlias() + " ON " + mCustomer.associationSchema.mLicense.getQualifiedName() + " = " + mCustomer.associationSchema.mLicense.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `MediaField` AS " + mCustomer.associationSchema.mLicense.associationSchema.mRectoField.associationSchema.getEscapedTableAlias() + " ON " + mCustomer.associationSchema.mLicense.associationSchema.mRectoField.getQualifiedName() + " = " + mCustomer.associationSchema.mLicense.associationSchema.mRectoField.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `MediaField` AS " + mCustomer.associationSchema.mLicense.associationSchema.mVersoField.associationSchema.getEscapedTableAlias() + " ON " + mCustomer.associationSchema.mLicense.associationSchema.mVersoField.getQualifiedName() + " = " + mCustomer.associationSchema.mLicense.associationSchema.mVersoField.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `Paper` AS " + mCustomer.associationSchema.mIdCard.associationSchema.getEscapedTableAlias() + " ON " + mCustomer.associationSchema.mIdCard.getQualifiedName() + " = " + mCustomer.associationSchema.mIdCard.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `MediaField` AS " + mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.associationSchema.getEscapedTableAlias() + " ON " + mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.getQualifiedName() + " = " + mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `MediaField` AS " + mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.associationSchema.getEscapedTableAlias() + " ON " + mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.getQualifiedName() + " = " + mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `MediaField` AS " + mCustomer.associationSchema.mPictureField.associationSchema.getEscapedTableAlias() + " ON " + mCustomer.associationSchema.mPictureField.getQualifiedName() + " = " + mCustomer.associationSchema.mPictureField.associationSchema.mId.getQualifiedName()
               + " LEFT OUTER JOIN `RideTracking` AS " + mTracking.associationSchema.getEscapedTableAlias() + " ON " + mTracking.getQualifiedName() + " = " + mTracking.associationSchema.mId.getQualifiedName();
    }

    /** {@inheritDoc} */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull Ride model, boolean withoutAutoId) {
        // Binds in 1-based positions that match the insert column list: position n holds the
        // column at index n - 1 of getColumns, so "from" is 11 and "customer" is 39. Position 42,
        // __id, is bound only when withoutAutoId is false, matching the 41 or 42 placeholders of
        // getInsertStatement.
        statement.bindLong(1, model.getLastInsert());
        statement.bindString(2, model.getRemoteId());
        // Each nullable value gets either its converted form or an explicit bindNull. Every
        // position up to 41 is therefore bound on each call, and nothing bound for an earlier row
        // can remain.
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
        if (model.getV() != null) {
            // The cast unboxes the Integer, which is then widened to long for bindLong.
            statement.bindLong(5, (int) model.getV());
        } else {
            statement.bindNull(5);
        }
        if (model.getKey() != null) {
            statement.bindString(6, model.getKey());
        } else {
            statement.bindNull(6);
        }
        if (model.getReference() != null) {
            statement.bindString(7, model.getReference());
        } else {
            statement.bindNull(7);
        }
        if (model.getStatus() != null) {
            statement.bindString(8, model.getStatus());
        } else {
            statement.bindNull(8);
        }
        if (model.getAdditionalData() != null) {
            statement.bindString(9, model.getAdditionalData());
        } else {
            statement.bindNull(9);
        }
        if (model.getStatusReason() != null) {
            statement.bindString(10, model.getStatusReason());
        } else {
            statement.bindNull(10);
        }
        if (model.getFrom() != null) {
            // The stored foreign key is the associated object's getId, so the Appointment should
            // already hold its row's __id. Binding an id that has no matching row breaks the
            // REFERENCES rule when foreign keys are enforced.
            statement.bindLong(11, model.getFrom().getId());
        } else {
            statement.bindNull(11);
        }
        if (model.getTo() != null) {
            statement.bindLong(12, model.getTo().getId());
        } else {
            statement.bindNull(12);
        }
        if (model.getSite() != null) {
            statement.bindString(13, model.getSite());
        } else {
            statement.bindNull(13);
        }
        if (model.getDiscountCode() != null) {
            statement.bindString(14, model.getDiscountCode());
        } else {
            statement.bindNull(14);
        }
        if (model.getPassCode() != null) {
            statement.bindString(15, model.getPassCode());
        } else {
            statement.bindNull(15);
        }
        if (model.getCurrency() != null) {
            statement.bindString(16, model.getCurrency());
        } else {
            statement.bindNull(16);
        }
        if (model.getLocale() != null) {
            statement.bindString(17, model.getLocale());
        } else {
            statement.bindNull(17);
        }
        if (model.getDuration() != null) {
            // The Time goes in as the text formatTime produces, the same text newModelFromCursor
            // later passes to parseTime.
            statement.bindString(18, TimeStaticAdapter.formatTime(model.getDuration()));
        } else {
            statement.bindNull(18);
        }
        if (model.getSpecialOffer() != null) {
            statement.bindLong(19, model.getSpecialOffer().getId());
        } else {
            statement.bindNull(19);
        }
        if (model.getPayment() != null) {
            statement.bindLong(20, model.getPayment().getId());
        } else {
            statement.bindNull(20);
        }
        if (model.getPayout() != null) {
            statement.bindLong(21, model.getPayout().getId());
        } else {
            statement.bindNull(21);
        }
        if (model.getVoucherField() != null) {
            statement.bindLong(22, model.getVoucherField().getId());
        } else {
            statement.bindNull(22);
        }
        if (model.getPrincipal() != null) {
            // The Company is stored as the string CompanyStaticAdapter.serialize returns, the one
            // deserialize reads back.
            statement.bindString(23, CompanyStaticAdapter.serialize(model.getPrincipal()));
        } else {
            statement.bindNull(23);
        }
        if (model.checkInComplete != null) {
            // A Boolean is bound as 1 for true and 0 for false, which the readers turn back with a
            // nonzero test.
            statement.bindLong(24, model.checkInComplete ? 1 : 0);
        } else {
            statement.bindNull(24);
        }
        if (model.checkOutComplete != null) {
            statement.bindLong(25, model.checkOutComplete ? 1 : 0);
        } else {
            statement.bindNull(25);
        }
        if (model.getDate() != null) {
            statement.bindString(26, DateStaticAdapter.serialize(model.getDate()));
        } else {
            statement.bindNull(26);
        }
        if (model.getAgencyRating() != null) {
            statement.bindLong(27, model.getAgencyRating().getId());
        } else {
            statement.bindNull(27);
        }
        if (model.getPaymentLimit() != null) {
            statement.bindLong(28, BuiltInSerializers.serializeDate(model.getPaymentLimit()));
        } else {
            statement.bindNull(28);
        }
        if (model.getPictureField() != null) {
            statement.bindLong(29, model.getPictureField().getId());
        } else {
            statement.bindNull(29);
        }
        if (model.getPassengers() != null) {
            statement.bindLong(30, (int) model.getPassengers());
        } else {
            statement.bindNull(30);
        }
        if (model.getInstructions() != null) {
            statement.bindString(31, model.getInstructions());
        } else {
            statement.bindNull(31);
        }
        if (model.getPhoneNumber() != null) {
            statement.bindString(32, model.getPhoneNumber());
        } else {
            statement.bindNull(32);
        }
        if (model.getTrackingEnabled() != null) {
            // The Enablable first becomes a boolean through the adapter, and then 1 or 0.
            statement.bindLong(33, EnablableStaticAdapter.serialize(model.getTrackingEnabled()) ? 1 : 0);
        } else {
            statement.bindNull(33);
        }
        if (model.getOverviewPolyline() != null) {
            statement.bindString(34, model.getOverviewPolyline());
        } else {
            statement.bindNull(34);
        }
        if (model.getEstimatedDuration() != null) {
            statement.bindString(35, TimeStaticAdapter.formatTime(model.getEstimatedDuration()));
        } else {
            statement.bindNull(35);
        }
        if (model.getCar() != null) {
            statement.bindLong(36, model.getCar().getId());
        } else {
            statement.bindNull(36);
        }
        if (model.getRating() != null) {
            statement.bindLong(37, model.getRating().getId());
        } else {
            statement.bindNull(37);
        }
        if (model.getDetail() != null) {
            statement.bindLong(38, model.getDetail().getId());
        } else {
            statement.bindNull(38);
        }
        // customer is bound without a null test, in step with its NOT NULL column.
        statement.bindLong(39, model.getCustomer().getId());
        if (model.getTracking() != null) {
            statement.bindLong(40, model.getTracking().getId());
        } else {
            statement.bindNull(40);
        }
        if (model.getCustomerServiceAgent() != null) {
            statement.bindString(41, CustomerAgentStaticAdapter.serialize(model.getCustomerServiceAgent()));
        } else {
            statement.bindNull(41);
        }
        if (!withoutAutoId) {
            statement.bindLong(42, model.getId());
        }
    }

    /** {@inheritDoc} */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // Builds the INSERT text: the OnConflict value picks the OR clause, and withoutAutoId
        // picks whether __id is listed. With NONE no clause is added, so SQLite uses the table's
        // own conflict rules, REPLACE on remoteId and on __id; an explicit OR clause overrides
        // them for that statement. Worked case: IGNORE with withoutAutoId true gives INSERT OR
        // IGNORE INTO `Ride` with 41 names and 41 placeholders.
        StringBuilder builder = new StringBuilder("INSERT");
        switch (onConflictAlgorithm) {
            case OnConflict.NONE: {
                break;
            }
            case OnConflict.ROLLBACK: {
                builder.append(" OR ROLLBACK");
                break;
            }
            case OnConflict.ABORT: {
                builder.append(" OR ABORT");
                break;
            }
            case OnConflict.FAIL: {
                builder.append(" OR FAIL");
                break;
            }
            case OnConflict.IGNORE: {
                builder.append(" OR IGNORE");
                break;
            }
            case OnConflict.REPLACE: {
                builder.append(" OR REPLACE");
                break;
            }
            default: {
                // A value outside the six OnConflict constants raises IllegalArgumentException
                // before any SQL text is returned.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
            }
        }
        // Both lists follow the DDL order; they differ only in the trailing __id and its
        // placeholder.
        if (withoutAutoId) {
            builder.append(" INTO `Ride` (`__last_insert`,`remoteId`,`created`,`modified`,`__v`,`key`,`reference`,`status`,`additionalData`,`statusReason`,`from`,`to`,`site`,`discountCode`,`passCode`,`currency`,`locale`,`duration`,`specialOffer`,`payment`,`payout`,`voucher`,`principal`,`checkInComplete`,`checkOutComplete`,`date`,`agencyRating`,`paymentLimit`,`logo`,`passengers`,`instructions`,`phoneNumber`,`tracking`,`overviewPolyline`,`estimatedDuration`,`car`,`rating`,`detail`,`customer`,`rideTracking`,`customerServiceAgent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            builder.append(" INTO `Ride` (`__last_insert`,`remoteId`,`created`,`modified`,`__v`,`key`,`reference`,`status`,`additionalData`,`statusReason`,`from`,`to`,`site`,`discountCode`,`passCode`,`currency`,`locale`,`duration`,`specialOffer`,`payment`,`payout`,`voucher`,`principal`,`checkInComplete`,`checkOutComplete`,`date`,`agencyRating`,`paymentLimit`,`logo`,`passengers`,`instructions`,`phoneNumber`,`tracking`,`overviewPolyline`,`estimatedDuration`,`car`,`rating`,`detail`,`customer`,`rideTracking`,`customerServiceAgent`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return builder.toString();
    }

    /** {@inheritDoc} */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Ride model, boolean withoutAutoId) {
        // Sized 41 without __id or 42 with it. Entries for null fields are left null, and index i
        // holds the value for bind position i + 1.
        Object[] arr = new Object[withoutAutoId ? 41 : 42];
        arr[0] = model.getLastInsert();
        // remoteId is checked before anything else is converted and throws
        // IllegalArgumentException when null, matching its NOT NULL column.
        if (model.getRemoteId() == null) {
            throw new IllegalArgumentException("Ride.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }
        arr[1] = model.getRemoteId();
        if (model.getCreated() != null) {
            arr[2] = BuiltInSerializers.serializeDate(model.getCreated());
        }
        if (model.getModified() != null) {
            arr[3] = BuiltInSerializers.serializeDate(model.getModified());
        }
        if (model.getV() != null) {
            // Integer values go in boxed; unlike bindArgs, no conversion to long happens here.
            arr[4] = model.getV();
        }
        if (model.getKey() != null) {
            arr[5] = model.getKey();
        }
        if (model.getReference() != null) {
            arr[6] = model.getReference();
        }
        if (model.getStatus() != null) {
            arr[7] = model.getStatus();
        }
        if (model.getAdditionalData() != null) {
            arr[8] = model.getAdditionalData();
        }
        if (model.getStatusReason() != null) {
            arr[9] = model.getStatusReason();
        }
        if (model.getFrom() != null) {
            arr[10] = model.getFrom().getId();
        }
        if (model.getTo() != null) {
            arr[11] = model.getTo().getId();
        }
        if (model.getSite() != null) {
            arr[12] = model.getSite();
        }
        if (model.getDiscountCode() != null) {
            arr[13] = model.getDiscountCode();
        }
        if (model.getPassCode() != null) {
            arr[14] = model.getPassCode();
        }
        if (model.getCurrency() != null) {
            arr[15] = model.getCurrency();
        }
        if (model.getLocale() != null) {
            arr[16] = model.getLocale();
        }
        if (model.getDuration() != null) {
            arr[17] = TimeStaticAdapter.formatTime(model.getDuration());
        }
        if (model.getSpecialOffer() != null) {
            arr[18] = model.getSpecialOffer().getId();
        }
        if (model.getPayment() != null) {
            arr[19] = model.getPayment().getId();
        }
        if (model.getPayout() != null) {
            arr[20] = model.getPayout().getId();
        }
        if (model.getVoucherField() != null) {
            arr[21] = model.getVoucherField().getId();
        }
        if (model.getPrincipal() != null) {
            arr[22] = CompanyStaticAdapter.serialize(model.getPrincipal());
        }
        if (model.checkInComplete != null) {
            // Booleans are stored as the int 1 or 0, not as a Boolean, matching what bindArgs
            // writes.
            arr[23] = model.checkInComplete ? 1 : 0;
        }
        if (model.checkOutComplete != null) {
            arr[24] = model.checkOutComplete ? 1 : 0;
        }
        if (model.getDate() != null) {
            arr[25] = DateStaticAdapter.serialize(model.getDate());
        }
        if (model.getAgencyRating() != null) {
            arr[26] = model.getAgencyRating().getId();
        }
        if (model.getPaymentLimit() != null) {
            arr[27] = BuiltInSerializers.serializeDate(model.getPaymentLimit());
        }
        if (model.getPictureField() != null) {
            arr[28] = model.getPictureField().getId();
        }
        if (model.getPassengers() != null) {
            arr[29] = model.getPassengers();
        }
        if (model.getInstructions() != null) {
            arr[30] = model.getInstructions();
        }
        if (model.getPhoneNumber() != null) {
            arr[31] = model.getPhoneNumber();
        }
        if (model.getTrackingEnabled() != null) {
            arr[32] = EnablableStaticAdapter.serialize(model.getTrackingEnabled()) ? 1 : 0;
        }
        if (model.getOverviewPolyline() != null) {
            arr[33] = model.getOverviewPolyline();
        }
        if (model.getEstimatedDuration() != null) {
            arr[34] = TimeStaticAdapter.formatTime(model.getEstimatedDuration());
        }
        if (model.getCar() != null) {
            arr[35] = model.getCar().getId();
        }
        if (model.getRating() != null) {
            arr[36] = model.getRating().getId();
        }
        if (model.getDetail() != null) {
            arr[37] = model.getDetail().getId();
        }
        // A null customer is rejected with IllegalArgumentException, the same rule its NOT NULL
        // column imposes in the table.
        if (model.getCustomer() == null) {
            throw new IllegalArgumentException("Ride.mCustomer must not be null, or use @Nullable to declare it as NULL");
        }
        arr[38] = model.getCustomer().getId();
        if (model.getTracking() != null) {
            arr[39] = model.getTracking().getId();
        }
        if (model.getCustomerServiceAgent() != null) {
            arr[40] = CustomerAgentStaticAdapter.serialize(model.getCustomerServiceAgent());
        }
        if (!withoutAutoId) {
            arr[41] = model.getId();
        }
        return arr;
    }

    /** {@inheritDoc} */
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Ride model, boolean withoutAutoId) {
        // Builds column-name-to-value pairs, so order does not matter here, only names. Those
        // names must match the DDL, which differs from the field names for voucher, logo, tracking
        // and rideTracking. Null fields go in through putNull, so an update that uses these values
        // sets the column to NULL instead of leaving it unchanged.
        ContentValues values = new ContentValues();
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
            // checkInComplete goes in as a Boolean object here, while bindArgs and convertToArgs
            // turn it into 1 or 0 themselves.
            values.put("checkInComplete", model.checkInComplete);
        } else {
            values.putNull("checkInComplete");
        }
        if (model.checkOutComplete != null) {
            values.put("checkOutComplete", model.checkOutComplete);
        } else {
            values.putNull("checkOutComplete");
        }
        if (model.getDate() != null) {
            values.put("date", DateStaticAdapter.serialize(model.getDate()));
        } else {
            values.putNull("date");
        }
        if (model.getAgencyRating() != null) {
            values.put("agencyRating", model.getAgencyRating().getId());
        } else {
            values.putNull("agencyRating");
        }
        if (model.getPaymentLimit() != null) {
            values.put("paymentLimit", BuiltInSerializers.serializeDate(model.getPaymentLimit()));
        } else {
            values.putNull("paymentLimit");
        }
        if (model.getPictureField() != null) {
            values.put("logo", model.getPictureField().getId());
        } else {
            values.putNull("logo");
        }
        if (model.getPassengers() != null) {
            values.put("passengers", model.getPassengers());
        } else {
            values.putNull("passengers");
        }
        if (model.getInstructions() != null) {
            values.put("instructions", model.getInstructions());
        } else {
            values.putNull("instructions");
        }
        if (model.getPhoneNumber() != null) {
            values.put("phoneNumber", model.getPhoneNumber());
        } else {
            values.putNull("phoneNumber");
        }
        if (model.getTrackingEnabled() != null) {
            // The Enablable is reduced to its Boolean through the adapter, the same value bindArgs
            // turns into 1 or 0.
            values.put("tracking", EnablableStaticAdapter.serialize(model.getTrackingEnabled()));
        } else {
            values.putNull("tracking");
        }
        if (model.getOverviewPolyline() != null) {
            values.put("overviewPolyline", model.getOverviewPolyline());
        } else {
            values.putNull("overviewPolyline");
        }
        if (model.getEstimatedDuration() != null) {
            values.put("estimatedDuration", TimeStaticAdapter.formatTime(model.getEstimatedDuration()));
        } else {
            values.putNull("estimatedDuration");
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
        // customer has no putNull branch, in step with its NOT NULL column.
        values.put("customer", model.getCustomer().getId());
        if (model.getTracking() != null) {
            values.put("rideTracking", model.getTracking().getId());
        } else {
            values.putNull("rideTracking");
        }
        if (model.getCustomerServiceAgent() != null) {
            values.put("customerServiceAgent", CustomerAgentStaticAdapter.serialize(model.getCustomerServiceAgent()));
        } else {
            values.putNull("customerServiceAgent");
        }
        // "__id" is included only when withoutAutoId is false, as in the other two writers.
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    /** {@inheritDoc} */
    @NonNull
    @Override
    public Ride newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // offset is the row position of this Ride's first column. It is 0 when Ride is the queried
        // table; under the pattern of the association readers above, it is one past a foreign key
        // column when Ride is itself joined. The method reads 465 consecutive positions, offset to
        // offset + 464, in defaultResultColumns order.
        Ride model = new Ride();
        // __last_insert and remoteId are NOT NULL, so they are read without isNull tests.
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setRemoteId(cursor.getString(offset + 1));
        model.setCreated(cursor.isNull(offset + 2) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 2)));
        model.setModified(cursor.isNull(offset + 3) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 3)));
        model.setV(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        model.setKey(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        model.setReference(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        model.setStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        model.setAdditionalData(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        model.setStatusReason(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // "from" sits at offset + 10 but is not read itself. The Appointment's own columns start
        // at offset + 11, and its __id is at offset + 10 + 93 = offset + 103; a NULL there means
        // no joined row, so from is set to null.
        model.setFrom(cursor.isNull(offset + 10 + 93) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 11));
        // "to" is at offset + 104, right after the from block. With the same 93-column width, its
        // __id is at offset + 197 and its columns start at offset + 105.
        model.setTo(cursor.isNull(offset + 104 + 93) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 105));
        // Plain columns resume at 198 = 104 + 93 + 1 and run through duration at 203.
        model.setSite(cursor.isNull(offset + 198) ? null : cursor.getString(offset + 198));
        model.setDiscountCode(cursor.isNull(offset + 199) ? null : cursor.getString(offset + 199));
        model.setPassCode(cursor.isNull(offset + 200) ? null : cursor.getString(offset + 200));
        model.setCurrency(cursor.isNull(offset + 201) ? null : cursor.getString(offset + 201));
        model.setLocale(cursor.isNull(offset + 202) ? null : cursor.getString(offset + 202));
        model.setDuration(cursor.isNull(offset + 203) ? null : TimeStaticAdapter.parseTime(cursor.getString(offset + 203)));
        // specialOffer is at 204, with its 4-column block at 205 to 208, so the next column is
        // 209.
        model.setSpecialOffer(cursor.isNull(offset + 204 + 4) ? null : SpecialOffer_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 205));
        // payment is at 209, with 24 columns from 210 to 233.
        model.setPayment(cursor.isNull(offset + 209 + 24) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 210));
        // payout is at 234 = 209 + 24 + 1, with its block at 235 to 258.
        model.setPayout(cursor.isNull(offset + 234 + 24) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 235));
        // voucher is at 259, with its block at 260 to 262; principal follows at 263.
        model.setVoucherField(cursor.isNull(offset + 259 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 260));
        model.setPrincipal(cursor.isNull(offset + 263) ? null : CompanyStaticAdapter.deserialize(cursor.getString(offset + 263)));
        // The two Boolean fields are assigned directly. NULL stays null, 0 is false, and anything
        // else is true.
        model.checkInComplete = cursor.isNull(offset + 264) ? null : cursor.getLong(offset + 264) != 0;
        model.checkOutComplete = cursor.isNull(offset + 265) ? null : cursor.getLong(offset + 265) != 0;
        model.setDate(cursor.isNull(offset + 266) ? null : DateStaticAdapter.deserialize(cursor.getString(offset + 266)));
        // agencyRating is at 267, with its block at 268 to 279; paymentLimit follows at 280.
        model.setAgencyRating(cursor.isNull(offset + 267 + 12) ? null : Rating_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 268));
        model.setPaymentLimit(cursor.isNull(offset + 280) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 280)));
        // logo is at 281, with its block at 282 to 284; passengers follows at 285.
        model.setPictureField(cursor.isNull(offset + 281 + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 282));
        model.setPassengers(cursor.isNull(offset + 285) ? null : cursor.getInt(offset + 285));
        model.setInstructions(cursor.isNull(offset + 286) ? null : cursor.getString(offset + 286));
        model.setPhoneNumber(cursor.isNull(offset + 287) ? null : cursor.getString(offset + 287));
        model.setWalk(cursor.isNull(offset + 288) ? null : EnablableStaticAdapter.deserialize(cursor.getLong(offset + 288) != 0));
        model.setOverviewPolyline(cursor.isNull(offset + 289) ? null : cursor.getString(offset + 289));
        model.setEstimatedDuration(cursor.isNull(offset + 290) ? null : TimeStaticAdapter.parseTime(cursor.getString(offset + 290)));
        // car is at 291, with 81 columns from 292 to 372. This block takes the largest share of
        // the row's width.
        model.setCar(cursor.isNull(offset + 291 + 81) ? null : Car_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 292));
        // rating is at 373, with its block at 374 to 377.
        model.setRating(cursor.isNull(offset + 373 + 4) ? null : RentRating_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 374));
        // detail is at 378, with its block at 379 to 391.
        model.setDetail(cursor.isNull(offset + 378 + 13) ? null : RideDetail_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 379));
        // customer is at 392, with its block running from 393 = 392 + 1 to 450. It is read with no
        // isNull test because its column is NOT NULL.
        model.setCustomer(DriverIdentity_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 392 + 1));
        // rideTracking is at 451 = 450 + 1, with its block at 452 to 462.
        model.setTracking(cursor.isNull(offset + 451 + 11) ? null : RideTracking_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 452));
        // customerServiceAgent is at 463, the last column before the primary key.
        model.setCustomerServiceAgent(cursor.isNull(offset + 463) ? null : CustomerAgentStaticAdapter.deserialize(cursor.getString(offset + 463)));
        // __id is last, at 464, and is read without a null test, like the primary key reader
        // above.
        model.setId(cursor.getLong(offset + 464));
        return model;
    }
}
