/*
 * Stores Carsharing models in one SQLite table through the Orma library, and reads each row back
 * together with the tree of rows it references. The constructor creates a column definition per
 * own column and an association definition per foreign key. Each association carries a nested
 * schema whose alias path is keyed by the column name, and the constructor then fixes the
 * qualified result columns in cursor order. Reads combine getSelectFromTableClause, which LEFT
 * OUTER JOINs every referenced table, with newModelFromCursor, which walks 515 selected columns by
 * fixed offsets. Writes pair getInsertStatement with bindArgs or convertToArgs, called with the
 * same withoutAutoId flag, or use convertToContentValues, which is keyed by column name.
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
import com.pelriria.android.core.data.source.local.adapter.DiscountStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.DistanceStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

/**
 * Maps the Carsharing model to the `Carsharing` table and reads it back together with its
 * associated rows. Reading is positional. A query selects getDefaultResultColumns() from
 * getSelectFromTableClause(), and newModelFromCursor walks the cursor in exactly that column
 * order. Any change to a column, an association or a nested schema therefore has to be mirrored in
 * the field definitions, in defaultResultColumns, in the join clause, in the offsets inside
 * newModelFromCursor and in every getFromCursor, and in the write paths bindArgs, convertToArgs,
 * convertToContentValues and getInsertStatement.
 */
public class Carsharing_Schema implements Schema<Carsharing> {
    /**
     * Shared instance built with the no-argument constructor, so it always carries the
     * "Carsharing" alias path. The association readers below read nested rows through each
     * associated schema's INSTANCE rather than through their own associationSchema, so reading
     * depends on column positions and not on aliases.
     */
    public static final Carsharing_Schema INSTANCE = Schemas.register(
            new Carsharing_Schema());

    /**
     * Null when this schema was built with a null path. In that case every nested association
     * schema also receives a null path, because each one is built with `path != null ? ... :
     * null`.
     */
    @Nullable
    private final String alias;

    /**
     * Built once in the constructor and handed out as the same array on every call, so callers
     * must not modify it. Its order is the layout that newModelFromCursor expects.
     */
    @NonNull
    private final String[] defaultResultColumns;

    /**
     * Declared first but kept last in every column list, in the result columns, in the insert
     * column list and in the bound arguments. It can then be left off the end when withoutAutoId
     * is true without shifting any other position.
     */
    @NonNull
    public final ColumnDef<Carsharing, Long> mId;

    /**
     * Not nullable. The table declares it NOT NULL DEFAULT 0, and it has an index (see
     * getCreateIndexStatements).
     */
    @NonNull
    public final ColumnDef<Carsharing, Long> mLastInsert;

    /**
     * Natural key of the row. The table declares it UNIQUE ON CONFLICT REPLACE NOT NULL. A plain
     * INSERT that carries a remoteId already present deletes the existing row and stores the new
     * one, and the new row does not keep the old `__id` when withoutAutoId is used.
     */
    @NonNull
    public final ColumnDef<Carsharing, String> mRemoteId;

    /**
     * Dates are kept in INTEGER columns. The stored value is whatever BuiltInSerializers.serializeDate yields,
     * and it is read back through BuiltInSerializers.deserializeDate. A null Date stays SQL NULL in both
     * directions.
     */
    @NonNull
    public final ColumnDef<Carsharing, java.util.Date> mCreated;

    /**
     * Nullable INTEGER date handled with the same serializer pair as mCreated. It differs only in
     * also being INDEXED, which is why getCreateIndexStatements includes an index on `modified`.
     * It is read from position 3 when newModelFromCursor starts at 0, and bound to placeholder 4.
     */
    @NonNull
    public final ColumnDef<Carsharing, java.util.Date> mModified;

    /**
     * Maps the `__v` column, a nullable INTEGER held in a boxed Integer. A missing version stays
     * null on read and on write instead of turning into 0. It is read from position 4 and bound to
     * placeholder 5.
     */
    @NonNull
    public final ColumnDef<Carsharing, Integer> mV;

    /**
     * Plain nullable TEXT under the column name `key`. The create and insert statements write that
     * name in back quotes. It is position 5 in the default layout and placeholder 6 in the insert.
     */
    @NonNull
    public final ColumnDef<Carsharing, String> mKey;

    /**
     * Plain nullable TEXT with no adapter, stored exactly as the model holds it. It is position 6
     * in the default layout and placeholder 7.
     */
    @NonNull
    public final ColumnDef<Carsharing, String> mReference;

    /**
     * Nullable TEXT that is also INDEXED, so `index_status_on_Carsharing` exists for it. It is
     * position 7 in the default layout and placeholder 8. The value is kept as a raw string with
     * no enum conversion in this schema.
     */
    @NonNull
    public final ColumnDef<Carsharing, String> mStatus;

    /**
     * Nullable TEXT stored as one opaque string. Any structure inside it is invisible to SQL here.
     * It is position 8 and placeholder 9.
     */
    @NonNull
    public final ColumnDef<Carsharing, String> mAdditionalData;

    /**
     * Last of the ten own columns that precede the `from` association. It is read from position 9
     * and bound to placeholder 10.
     */
    @NonNull
    public final ColumnDef<Carsharing, String> mStatusReason;

    /**
     * Foreign key to `Appointment`.`__id`. It is loaded through a LEFT OUTER JOIN that contributes
     * 96 columns after the key column itself. `to` joins the same table, so the two nested schemas
     * must end up with different table aliases in the join clause.
     */
    @NonNull
    public final AssociationDef<Carsharing, Appointment, Appointment_Schema> mFrom;

    /**
     * Second reference to `Appointment`. It has the same 96-column layout as `from` and sits
     * directly after it in the result columns.
     */
    @NonNull
    public final AssociationDef<Carsharing, Appointment, Appointment_Schema> mTo;

    /**
     * First own column after both 97-position Appointment blocks. Reading from offset 0, it sits
     * at 204, which is 10 leading columns plus two blocks of 97. It is bound to placeholder 13.
     */
    @NonNull
    public final ColumnDef<Carsharing, String> mSite;

    /**
     * Plain nullable TEXT, kept apart from the structured mDiscount column. It is position 205 and
     * placeholder 14.
     */
    @NonNull
    public final ColumnDef<Carsharing, String> mDiscountCode;

    /**
     * Plain nullable TEXT at position 206 in the default layout, bound to placeholder 15.
     */
    @NonNull
    public final ColumnDef<Carsharing, String> mPassCode;

    /**
     * Plain nullable TEXT with no format check in this schema. It is position 207 and placeholder
     * 16.
     */
    @NonNull
    public final ColumnDef<Carsharing, String> mCurrency;

    /**
     * Plain nullable TEXT at position 208, the last of the five consecutive string columns that
     * start with `site`. It is bound to placeholder 17.
     */
    @NonNull
    public final ColumnDef<Carsharing, String> mLocale;

    /**
     * Stored inline as one TEXT value produced by TimeStaticAdapter. No joined row is involved, so
     * the column takes exactly one cursor position.
     */
    @NonNull
    public final ColumnDef<Carsharing, Time> mDuration;

    /**
     * Nullable foreign key to `SpecialOffer` with no index. It occupies five positions, the key
     * and four joined columns, at 210 to 214 when reading from offset 0.
     */
    @NonNull
    public final AssociationDef<Carsharing, SpecialOffer, SpecialOffer_Schema> mSpecialOffer;

    /**
     * `payment` and `payout` both reference `Payment`. Each contributes 25 joined columns, and
     * each gets its own nested schema built from a path keyed by its own column name, so their
     * joins do not share an alias.
     */
    @NonNull
    public final AssociationDef<Carsharing, Payment, Payment_Schema> mPayment;

    /**
     * Reading from offset 0, its key sits at 241 and its joined Payment `__id` at 266. That is
     * directly after the 26 positions of `payment`, which run from 215 to 240.
     */
    @NonNull
    public final AssociationDef<Carsharing, Payment, Payment_Schema> mPayout;

    /**
     * The Java field is mVoucherField, but the column is named `voucher`. SQL and ContentValues
     * keys must use `voucher`.
     */
    @NonNull
    public final AssociationDef<Carsharing, MediaField, MediaField_Schema> mVoucherField;

    /**
     * Company, CustomerAgent, Price, Distance and Discount values are kept as single TEXT columns
     * through their static adapters, not as joined tables. Their inner fields cannot be filtered
     * in SQL without parsing the stored text.
     */
    @NonNull
    public final ColumnDef<Carsharing, Company> mPrincipal;

    /**
     * Nullable Boolean with three states. Null is stored as SQL NULL, true as 1 and false as 0.
     */
    @NonNull
    public final ColumnDef<Carsharing, Boolean> checkInComplete;

    /**
     * Uses the same BOOLEAN declaration and the same 1, 0 or NULL encoding as checkInComplete, and
     * is read and written through its public field. It is position 273 and placeholder 25.
     */
    @NonNull
    public final ColumnDef<Carsharing, Boolean> checkOutComplete;

    /**
     * The value type is the nested class Appointment.CustomerAgent. Here it is stored inline as
     * TEXT through CustomerAgentStaticAdapter, not joined. It is position 274 and placeholder 26.
     */
    @NonNull
    public final ColumnDef<Carsharing, Appointment.CustomerAgent> mCustomerServiceAgent;

    /**
     * Price text written and parsed by PriceStaticAdapter, at position 275 and placeholder 27. Its
     * inner fields are not separate SQL columns.
     */
    @NonNull
    public final ColumnDef<Carsharing, Price> mPrice;

    /**
     * Largest association in the layout. Its key and 86 joined columns fill positions 276 to 362
     * when reading from offset 0, with the Car `__id` at 362.
     */
    @NonNull
    public final AssociationDef<Carsharing, Car, Car_Schema> mCar;

    /**
     * Points at the `RentRating` table, which is not the `Rating` table joined inside each
     * Appointment. It takes positions 363 to 367, with its `__id` at 367.
     */
    @NonNull
    public final AssociationDef<Carsharing, RentRating, RentRating_Schema> mRating;

    /**
     * Foreign key to `CarsharingDetail`. With its 20 joined columns it fills positions 368 to 388.
     */
    @NonNull
    public final AssociationDef<Carsharing, CarsharingDetail, CarsharingDetail_Schema> mDetail;

    /**
     * The customer association is the only one declared without NULLABLE. The table makes
     * `customer` NOT NULL, and every write path dereferences getCustomer() unconditionally, so a
     * Carsharing must have a customer with an id before it is written.
     */
    @NonNull
    public final AssociationDef<Carsharing, DriverIdentity, DriverIdentity_Schema> mCustomer;

    /**
     * Distance text handled by DistanceStaticAdapter at position 450, the first own column after
     * the 61 positions of the customer block. It is bound to placeholder 32.
     */
    @NonNull
    public final ColumnDef<Carsharing, Distance> mMileage;

    /**
     * Uses the same DistanceStaticAdapter as mMileage. The two values are told apart only by their
     * column names.
     */
    @NonNull
    public final ColumnDef<Carsharing, Distance> mDistance;

    /**
     * Nullable INTEGER date at position 452, bound to placeholder 34. Reading and writing follow
     * the same serializer pair and null rule as `created`.
     */
    @NonNull
    public final ColumnDef<Carsharing, java.util.Date> mDepartureLimit;

    /**
     * The column name is literally `mRideStartedAt`, prefix included, and the model field is
     * accessed directly rather than through a getter.
     */
    @NonNull
    public final ColumnDef<Carsharing, java.util.Date> mRideStartedAt;

    /**
     * Foreign key to `Instructions`. Its block of five positions runs from 454 to 458 when reading
     * from offset 0.
     */
    @NonNull
    public final AssociationDef<Carsharing, Instructions, Instructions_Schema> mInstructions;

    /**
     * The column name is literally `mCarsharingRide`. The association is reached through the
     * public field, not through a getter.
     */
    @NonNull
    public final AssociationDef<Carsharing, CarsharingRide, CarsharingRide_Schema> mCarsharingRide;

    /**
     * The column is `check`, which is an SQL keyword. It only works because every statement here
     * back-quotes column names.
     */
    @NonNull
    public final AssociationDef<Carsharing, CarsharingCheck, CarsharingCheck_Schema> mCheck;

    /**
     * Structured discount stored as TEXT by DiscountStaticAdapter at position 475, placeholder 39.
     */
    @NonNull
    public final ColumnDef<Carsharing, Discount> mDiscount;

    /**
     * Column name `mFleet` repeats the Java field name. Every path reads or assigns the public
     * field directly. It is position 476 and placeholder 40.
     */
    @NonNull
    public final ColumnDef<Carsharing, String> mFleet;

    /**
     * Plain nullable TEXT at position 477, the last own scalar column before the `deposit` block.
     * It is bound to placeholder 41.
     */
    @NonNull
    public final ColumnDef<Carsharing, String> mLogo;

    /**
     * Foreign key to `Deposit`, whose nested schema joins PaymentParams, PaymentMethod,
     * PaymentMethodParams and DepositPaymentCard beneath it. Key and joined columns fill positions
     * 478 to 513.
     */
    @NonNull
    public final AssociationDef<Carsharing, Deposit, Deposit_Schema> mDeposit;

    /**
     * Default alias path rooted at the "Carsharing" table. Its result never leaves alias null, so
     * getEscapedTableAlias has a value when the join clause is built.
     */
    public Carsharing_Schema() {
        // A new Aliases object is made on each call and rooted at the table name. Nested
        // association paths are derived from it in the other constructor, so two schemas built
        // this way use their own path objects.
        this(new Aliases().createPath("Carsharing"));
    }

    /**
     * Builds all column and association definitions against the given path. Each association
     * schema receives a path derived from this one together with the association's column name and
     * target table name. This is what keeps repeated joins of the same table (Appointment,
     * Payment, MediaField, Spot, Paper, Address) apart.
     */
    public Carsharing_Schema(@Nullable Aliases.ColumnPath path) {
        // The alias is taken from the path once and is never changed afterwards. It is the value
        // returned by getTableAlias.
        this.alias = path != null ? path.getAlias() : null;

        // Primary key, auto-valued, using SQLite AUTOINCREMENT. Generated ids are never reused,
        // even after rows are deleted.
        this.mId = new ColumnDef<Carsharing, Long>(
                this,
                "__id",
                long.class,
                "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            // Returns the primary key as the model holds it. No conversion is needed for an
            // INTEGER key.
            @NonNull
            @Override
            public Long get(@NonNull Carsharing model) {
                return model.getId();
            }

            // In the default layout the Carsharing `__id` is the final position, 514 when reading
            // starts at 0. A caller must pass that index here.
            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // No null check, because a primary key column read from this table always holds a
                // value.
                return cursor.getLong(columnIndex);
            }

            // Identical to get, because the key is stored as the same Long. bindArgs binds the
            // matching getId value as placeholder 43 when withoutAutoId is false.
            @NonNull
            @Override
            public Long getSerialized(@NonNull Carsharing model) {
                return model.getId();
            }
        };
        // NOT NULL with default 0, so there is no null handling in any direction.
        this.mLastInsert = new ColumnDef<Carsharing, Long>(
                this,
                "__last_insert",
                long.class,
                "INTEGER",
                ColumnDef.INDEXED) {
            // Returns the `__last_insert` value unchanged.
            @NonNull
            @Override
            public Long get(@NonNull Carsharing model) {
                return model.getLastInsert();
            }

            // Read with getLong and no isNull test. The NOT NULL DEFAULT 0 declaration means the
            // column always holds a number, so a row inserted without it reads back as 0.
            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            // No adapter is involved, so the serialized form is the model value itself.
            @NonNull
            @Override
            public Long getSerialized(@NonNull Carsharing model) {
                return model.getLastInsert();
            }
        };
        // Both INDEXED and UNIQUE. getCreateIndexStatements creates a separate named index on
        // `remoteId`, in addition to the index SQLite builds for the UNIQUE constraint.
        this.mRemoteId = new ColumnDef<Carsharing, String>(
                this,
                "remoteId",
                String.class,
                "TEXT",
                ColumnDef.INDEXED | ColumnDef.UNIQUE) {
            // Returns the natural key. A null here is not caught by this getter: bindArgs binds it
            // as is, while convertToArgs throws before building arguments.
            @NonNull
            @Override
            public String get(@NonNull Carsharing model) {
                return model.getRemoteId();
            }

            // Position 1 in the default layout, directly after `__last_insert`.
            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Read without an isNull check because the column is NOT NULL.
                return cursor.getString(columnIndex);
            }

            // Returns the same string as get, because the column is plain TEXT.
            @NonNull
            @Override
            public String getSerialized(@NonNull Carsharing model) {
                return model.getRemoteId();
            }
        };
        // Nullable date column. Every reader checks isNull first, so a missing date comes back as
        // null and not as a converted zero.
        this.mCreated = new ColumnDef<Carsharing, java.util.Date>(
                this,
                "created",
                java.util.Date.class,
                "INTEGER",
                ColumnDef.NULLABLE) {
            // Returns the Date object itself. getSerialized gives the stored long form instead.
            @Nullable
            @Override
            public java.util.Date get(@NonNull Carsharing model) {
                return model.getCreated();
            }

            // Position 2 in the default layout when newModelFromCursor starts at 0.
            @Nullable
            @Override
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // The isNull test must come before getLong, because getLong on a NULL column would
                // yield a number rather than null.
                return cursor.isNull(columnIndex) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex));
            }

            // bindArgs, convertToArgs and convertToContentValues do not call this method. Each of
            // them tests getCreated for null and calls serializeDate only on a non-null Date.
            @Nullable
            @Override
            public Long getSerialized(@NonNull Carsharing model) {
                // Returns the column-level value, not the Date. This is the value used where this
                // column is bound as an argument.
                return BuiltInSerializers.serializeDate(model.getCreated());
            }
        };
        // Built exactly like mCreated, with the same serializer pair and null handling. The only
        // difference is the added INDEXED flag.
        this.mModified = new ColumnDef<Carsharing, java.util.Date>(
                this,
                "modified",
                java.util.Date.class,
                "INTEGER",
                ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            // Nullable and indexed, so queries ordering or filtering by `modified` can use
            // `index_modified_on_Carsharing`.
            @Nullable
            @Override
            public java.util.Date get(@NonNull Carsharing model) {
                return model.getModified();
            }

            // Position 3 in the default layout.
            @Nullable
            @Override
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex));
            }

            // Returns the serialized long for `modified`. Unlike the write paths, it does not
            // branch on null before calling serializeDate.
            @Nullable
            @Override
            public Long getSerialized(@NonNull Carsharing model) {
                return BuiltInSerializers.serializeDate(model.getModified());
            }
        };
        // Declared with the boxed Integer.class, so NULL in the table and null in the model map
        // onto each other instead of collapsing to 0.
        this.mV = new ColumnDef<Carsharing, Integer>(
                this,
                "__v",
                Integer.class,
                "INTEGER",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Integer get(@NonNull Carsharing model) {
                return model.getV();
            }

            // Position 4 in the default layout.
            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // getInt is reached only after the isNull check, so a stored NULL keeps the
                // Integer null instead of becoming 0.
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            // The Integer is both model value and stored value. bindArgs unboxes it and widens it
            // to a long for bindLong, while convertToArgs keeps it boxed as an Integer.
            @Nullable
            @Override
            public Integer getSerialized(@NonNull Carsharing model) {
                return model.getV();
            }
        };
        // Nullable plain string. In the create and insert SQL built here the column name appears
        // back-quoted.
        this.mKey = new ColumnDef<Carsharing, String>(
                this,
                "key",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Carsharing model) {
                return model.getKey();
            }

            // Position 5 in the default layout. NULL becomes null, while an empty stored string
            // comes back as an empty string.
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            // Unconverted string, identical to what get returns.
            @Nullable
            @Override
            public String getSerialized(@NonNull Carsharing model) {
                return model.getKey();
            }
        };
        // Plain nullable TEXT, read at position 6 and bound to placeholder 7.
        this.mReference = new ColumnDef<Carsharing, String>(
                this,
                "reference",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Carsharing model) {
                return model.getReference();
            }

            // Position 6 in the default layout.
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Carsharing model) {
                return model.getReference();
            }
        };
        // Nullable TEXT flagged INDEXED, so filters on `status` can use its named index. It is
        // read at position 7 and bound to placeholder 8.
        this.mStatus = new ColumnDef<Carsharing, String>(
                this,
                "status",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public String get(@NonNull Carsharing model) {
                return model.getStatus();
            }

            // Position 7 in the default layout.
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Carsharing model) {
                return model.getStatus();
            }
        };
        // Opaque nullable string at position 8, bound to placeholder 9. No adapter touches it.
        this.mAdditionalData = new ColumnDef<Carsharing, String>(
                this,
                "additionalData",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Carsharing model) {
                return model.getAdditionalData();
            }

            // Position 8 in the default layout.
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Carsharing model) {
                return model.getAdditionalData();
            }
        };
        // Nullable TEXT at position 9, bound to placeholder 10. It is the column that directly
        // precedes the `from` key.
        this.mStatusReason = new ColumnDef<Carsharing, String>(
                this,
                "statusReason",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Carsharing model) {
                return model.getStatusReason();
            }

            // Position 9, the last own column before the first joined block begins at 10.
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Carsharing model) {
                return model.getStatusReason();
            }
        };
        // The nested Appointment schema is built from the path extended with "from". `to` uses
        // "to", so the two joins of `Appointment` in getSelectFromTableClause get distinct
        // aliases.
        this.mFrom = new AssociationDef<Carsharing, Appointment, Appointment_Schema>(
                this,
                "from",
                Appointment.class,
                "INTEGER",
                ColumnDef.NULLABLE | ColumnDef.INDEXED,
                new Appointment_Schema(path != null ? path.add("from", "Appointment") : null)) {
            // Returns the whole Appointment model or null. The stored key is derived from it by
            // taking its id.
            @Nullable
            @Override
            public Appointment get(@NonNull Carsharing model) {
                return model.getFrom();
            }

            // With columnIndex 10, as in a read from offset 0, the null test falls on 106 and the
            // nested Appointment is built from 11.
            @Nullable
            @Override
            public Appointment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // columnIndex is the `from` foreign key column. The 96 joined Appointment columns
                // follow it, and the last of them, at columnIndex + 96, is the joined `__id`. A
                // NULL there means the join found no row, and the association is then null.
                // Building starts at columnIndex + 1.
                return cursor.isNull(columnIndex + 96) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Carsharing model) {
                // Returns the referenced row's id. It calls getFrom() without a null check, so the
                // association has to be set when this is used.
                return model.getFrom().getId();
            }
        };
        // Also INDEXED, which gives `index_to_on_Carsharing`, the last of the six index
        // statements. Its nested schema gets a path of its own, keyed `to`.
        this.mTo = new AssociationDef<Carsharing, Appointment, Appointment_Schema>(
                this,
                "to",
                Appointment.class,
                "INTEGER",
                ColumnDef.NULLABLE | ColumnDef.INDEXED,
                new Appointment_Schema(path != null ? path.add("to", "Appointment") : null)) {
            // Returns the second Appointment model, which may be null.
            @Nullable
            @Override
            public Appointment get(@NonNull Carsharing model) {
                return model.getTo();
            }

            // columnIndex + 1 is where the nested Appointment block opens with its own
            // `__last_insert`. Every nested block in the layout starts with that column.
            @Nullable
            @Override
            public Appointment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Same layout as `from`. The key is at columnIndex and the joined Appointment
                // `__id` at columnIndex + 96.
                return cursor.isNull(columnIndex + 96) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Carsharing model) {
                // getTo() must be non-null here, since its id is read directly.
                return model.getTo().getId();
            }
        };
        // Plain nullable TEXT read at position 204 and bound to placeholder 13. It is the first
        // own column after both Appointment blocks.
        this.mSite = new ColumnDef<Carsharing, String>(
                this,
                "site",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Carsharing model) {
                return model.getSite();
            }

            // Position 204 when reading from offset 0.
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Carsharing model) {
                return model.getSite();
            }
        };
        // Plain nullable TEXT at position 205 and placeholder 14. It is separate from the
        // structured `discount` column.
        this.mDiscountCode = new ColumnDef<Carsharing, String>(
                this,
                "discountCode",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Carsharing model) {
                return model.getDiscountCode();
            }

            // Position 205.
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Carsharing model) {
                return model.getDiscountCode();
            }
        };
        // Plain nullable TEXT at position 206 and placeholder 15.
        this.mPassCode = new ColumnDef<Carsharing, String>(
                this,
                "passCode",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Carsharing model) {
                return model.getPassCode();
            }

            // Position 206.
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Carsharing model) {
                return model.getPassCode();
            }
        };
        // Nullable currency string at position 207 and placeholder 16, with no validation in this
        // schema.
        this.mCurrency = new ColumnDef<Carsharing, String>(
                this,
                "currency",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Carsharing model) {
                return model.getCurrency();
            }

            // Position 207.
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Carsharing model) {
                return model.getCurrency();
            }
        };
        // Nullable locale string at position 208 and placeholder 17.
        this.mLocale = new ColumnDef<Carsharing, String>(
                this,
                "locale",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Carsharing model) {
                return model.getLocale();
            }

            // Position 208, the last of the five string columns that run from 204.
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Carsharing model) {
                return model.getLocale();
            }
        };
        // TEXT column. Reading and writing both go through TimeStaticAdapter, and the two
        // directions must stay inverse for a stored duration to survive a round trip.
        this.mDuration = new ColumnDef<Carsharing, Time>(
                this,
                "duration",
                Time.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            // Returns the Time model. The stored form is TimeStaticAdapter text.
            @Nullable
            @Override
            public Time get(@NonNull Carsharing model) {
                return model.getDuration();
            }

            // Position 209 in the default layout when reading starts at 0.
            @Nullable
            @Override
            public Time getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // NULL is checked before parsing, so parseTime never receives a null from this
                // reader.
                return cursor.isNull(columnIndex) ? null : TimeStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            // Passes the model value straight to TimeStaticAdapter.serialize, null included. The
            // three write paths call serialize only after checking that the duration is not null.
            @Nullable
            @Override
            public String getSerialized(@NonNull Carsharing model) {
                return TimeStaticAdapter.serialize(model.getDuration());
            }
        };
        // Nullable and without INDEXED, so getCreateIndexStatements has no index on
        // `specialOffer`. The nested path is keyed `specialOffer`.
        this.mSpecialOffer = new AssociationDef<Carsharing, SpecialOffer, SpecialOffer_Schema>(
                this,
                "specialOffer",
                SpecialOffer.class,
                "INTEGER",
                ColumnDef.NULLABLE,
                new SpecialOffer_Schema(path != null ? path.add("specialOffer", "SpecialOffer") : null)) {
            // Returns the associated SpecialOffer or null.
            @Nullable
            @Override
            public SpecialOffer get(@NonNull Carsharing model) {
                return model.getSpecialOffer();
            }

            // Reading from offset 0, the key is at 210, the null test at 214 and the nested read
            // starts at 211.
            @Nullable
            @Override
            public SpecialOffer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // SpecialOffer contributes 4 joined columns (last insert, percentage, tagline,
                // id). Its `__id` is therefore at columnIndex + 4.
                return cursor.isNull(columnIndex + 4) ? null : SpecialOffer_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            // Dereferences the offer to take its id, so the association must be set when this is
            // called.
            @Nullable
            @Override
            public Long getSerialized(@NonNull Carsharing model) {
                return model.getSpecialOffer().getId();
            }
        };
        // The nested Payment_Schema brings in PaymentParams, PaymentMethod and PaymentMethodParams
        // joins, all under aliases derived from the `payment` path.
        this.mPayment = new AssociationDef<Carsharing, Payment, Payment_Schema>(
                this,
                "payment",
                Payment.class,
                "INTEGER",
                ColumnDef.NULLABLE,
                new Payment_Schema(path != null ? path.add("payment", "Payment") : null)) {
            // Returns the Payment model or null.
            @Nullable
            @Override
            public Payment get(@NonNull Carsharing model) {
                return model.getPayment();
            }

            // Reading from offset 0, the key is at 215, the null test at 240 and the nested read
            // starts at 216.
            @Nullable
            @Override
            public Payment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Payment contributes 25 joined columns, covering its params, method and method
                // params. Its `__id`, at columnIndex + 25, is the last one.
                return cursor.isNull(columnIndex + 25) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            // Only the Payment id is stored, so the referenced row must already have one.
            @Nullable
            @Override
            public Long getSerialized(@NonNull Carsharing model) {
                return model.getPayment().getId();
            }
        };
        // The path keyed `payout` is passed down through every level. The PaymentParams,
        // PaymentMethod and PaymentMethodParams joins beneath it therefore carry aliases separate
        // from those under `payment`.
        this.mPayout = new AssociationDef<Carsharing, Payment, Payment_Schema>(
                this,
                "payout",
                Payment.class,
                "INTEGER",
                ColumnDef.NULLABLE,
                new Payment_Schema(path != null ? path.add("payout", "Payment") : null)) {
            // Returns the payout Payment or null.
            @Nullable
            @Override
            public Payment get(@NonNull Carsharing model) {
                return model.getPayout();
            }

            // Reading from offset 0, the key is at 241, the null test at 266 and the nested read
            // starts at 242.
            @Nullable
            @Override
            public Payment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Same 25-column Payment layout as `payment`, but through the separate alias for
                // `payout`.
                return cursor.isNull(columnIndex + 25) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            // Dereferences getPayout(), so a payout must be present for this call.
            @Nullable
            @Override
            public Long getSerialized(@NonNull Carsharing model) {
                return model.getPayout().getId();
            }
        };
        // The string `voucher` serves both as the column name and as the key of the alias path for
        // the nested MediaField schema.
        this.mVoucherField = new AssociationDef<Carsharing, MediaField, MediaField_Schema>(
                this,
                "voucher",
                MediaField.class,
                "INTEGER",
                ColumnDef.NULLABLE,
                new MediaField_Schema(path != null ? path.add("voucher", "MediaField") : null)) {
            // Reads through getVoucherField, which follows the Java field name rather than the
            // column name.
            @Nullable
            @Override
            public MediaField get(@NonNull Carsharing model) {
                return model.getVoucherField();
            }

            // Reading from offset 0, the key is at 267, the null test at 270 and the nested read
            // starts at 268.
            @Nullable
            @Override
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // MediaField contributes 3 joined columns (last insert, unique id, id), so its
                // `__id` is at columnIndex + 3.
                return cursor.isNull(columnIndex + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            // Stores only the MediaField id under the `voucher` column.
            @Nullable
            @Override
            public Long getSerialized(@NonNull Carsharing model) {
                return model.getVoucherField().getId();
            }
        };
        // The Company value is kept as serialized text in one column. There is no `Company` table
        // in the join clause.
        this.mPrincipal = new ColumnDef<Carsharing, Company>(
                this,
                "principal",
                Company.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            // Returns the Company model, which is kept inline rather than joined.
            @Nullable
            @Override
            public Company get(@NonNull Carsharing model) {
                return model.getPrincipal();
            }

            // Position 271 in the default layout.
            @Nullable
            @Override
            public Company getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // NULL is checked before deserializing, so CompanyStaticAdapter.deserialize never
                // receives a null from this reader.
                return cursor.isNull(columnIndex) ? null : CompanyStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            // CompanyStaticAdapter.serialize receives the model value unchecked here. The write
            // paths check for null before calling it.
            @Nullable
            @Override
            public String getSerialized(@NonNull Carsharing model) {
                return CompanyStaticAdapter.serialize(model.getPrincipal());
            }
        };
        // BOOLEAN is only a declared type. Values are written as integers 1 or 0 and read back by
        // comparing with zero.
        this.checkInComplete = new ColumnDef<Carsharing, Boolean>(
                this,
                "checkInComplete",
                Boolean.class,
                "BOOLEAN",
                ColumnDef.NULLABLE) {
            // Reads the public field directly rather than through a getter.
            @Nullable
            @Override
            public Boolean get(@NonNull Carsharing model) {
                return model.checkInComplete;
            }

            // Position 272 in the default layout.
            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Any stored non-zero integer reads back as true, not just 1.
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0L;
            }

            // Returns the Boolean unconverted. The 1-or-0 form appears only in bindArgs and
            // convertToArgs.
            @Nullable
            @Override
            public Boolean getSerialized(@NonNull Carsharing model) {
                return model.checkInComplete;
            }
        };
        // Declared as BOOLEAN like checkInComplete. It is position 273 and placeholder 25.
        this.checkOutComplete = new ColumnDef<Carsharing, Boolean>(
                this,
                "checkOutComplete",
                Boolean.class,
                "BOOLEAN",
                ColumnDef.NULLABLE) {
            // Reads the public field directly.
            @Nullable
            @Override
            public Boolean get(@NonNull Carsharing model) {
                return model.checkOutComplete;
            }

            // Position 273 in the default layout.
            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Same rule as checkInComplete: NULL becomes null and any non-zero value becomes
                // true.
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex) != 0L;
            }

            // Returns the Boolean as is. The numeric form is produced in the write paths.
            @Nullable
            @Override
            public Boolean getSerialized(@NonNull Carsharing model) {
                return model.checkOutComplete;
            }
        };
        // Stored inline as TEXT rather than joined, even though its type is nested in Appointment.
        // Only the Appointment associations produce joins.
        this.mCustomerServiceAgent = new ColumnDef<Carsharing, Appointment.CustomerAgent>(
                this,
                "customerServiceAgent",
                Appointment.CustomerAgent.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Appointment.CustomerAgent get(@NonNull Carsharing model) {
                return model.getCustomerServiceAgent();
            }

            // Position 274 in the default layout.
            @Nullable
            @Override
            public Appointment.CustomerAgent getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // NULL is checked before deserializing, so the adapter never receives a null here.
                return cursor.isNull(columnIndex) ? null : CustomerAgentStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            // Serializes the agent with CustomerAgentStaticAdapter, passing null through
            // unchecked.
            @Nullable
            @Override
            public String getSerialized(@NonNull Carsharing model) {
                return CustomerAgentStaticAdapter.serialize(model.getCustomerServiceAgent());
            }
        };
        // Price text handled by PriceStaticAdapter at position 275 and placeholder 27.
        this.mPrice = new ColumnDef<Carsharing, Price>(
                this,
                "price",
                Price.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Price get(@NonNull Carsharing model) {
                return model.getPrice();
            }

            // Position 275 in the default layout.
            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // NULL is tested first, so PriceStaticAdapter.deserialize is only given stored
                // text.
                return cursor.isNull(columnIndex) ? null : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            // The model value goes to PriceStaticAdapter.serialize without a null test.
            @Nullable
            @Override
            public String getSerialized(@NonNull Carsharing model) {
                return PriceStaticAdapter.serialize(model.getPrice());
            }
        };
        // The nested path is keyed `car`. Beneath it the join clause adds five MediaField joins
        // and one join each for Paper, CarBox, CarBoxParams, CarBoxBluetoothAccessToken,
        // CarBoxKeyUser and CarBoxMibKey.
        this.mCar = new AssociationDef<Carsharing, Car, Car_Schema>(
                this,
                "car",
                Car.class,
                "INTEGER",
                ColumnDef.NULLABLE,
                new Car_Schema(path != null ? path.add("car", "Car") : null)) {
            // Returns the Car model or null.
            @Nullable
            @Override
            public Car get(@NonNull Carsharing model) {
                return model.getCar();
            }

            // Reading from offset 0, the key is at 276, the null test at 362 and the nested read
            // starts at 277.
            @Nullable
            @Override
            public Car getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Car contributes 86 joined columns. That figure includes its picture, insurance
                // and map-marker media, its registration paper with recto and verso, and its car
                // box with params, token, key user and key. Car `__id` is at columnIndex + 86.
                return cursor.isNull(columnIndex + 86) ? null : Car_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            // Only the Car id is stored. The Car must have been saved first.
            @Nullable
            @Override
            public Long getSerialized(@NonNull Carsharing model) {
                return model.getCar().getId();
            }
        };
        // Targets `RentRating`, a separate table from the `Rating` joined inside each Appointment.
        // The nested path is keyed `rating`.
        this.mRating = new AssociationDef<Carsharing, RentRating, RentRating_Schema>(
                this,
                "rating",
                RentRating.class,
                "INTEGER",
                ColumnDef.NULLABLE,
                new RentRating_Schema(path != null ? path.add("rating", "RentRating") : null)) {
            // Returns the RentRating model or null.
            @Nullable
            @Override
            public RentRating get(@NonNull Carsharing model) {
                return model.getRating();
            }

            // Reading from offset 0, the key is at 363, the null test at 367 and the nested read
            // starts at 364.
            @Nullable
            @Override
            public RentRating getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // RentRating contributes 4 joined columns (last insert, score, comments, id).
                return cursor.isNull(columnIndex + 4) ? null : RentRating_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            // Dereferences getRating(), so a rating must be set when this is called.
            @Nullable
            @Override
            public Long getSerialized(@NonNull Carsharing model) {
                return model.getRating().getId();
            }
        };
        // The nested path is keyed `detail`, and CarsharingDetail has no associations of its own
        // in the result columns.
        this.mDetail = new AssociationDef<Carsharing, CarsharingDetail, CarsharingDetail_Schema>(
                this,
                "detail",
                CarsharingDetail.class,
                "INTEGER",
                ColumnDef.NULLABLE,
                new CarsharingDetail_Schema(path != null ? path.add("detail", "CarsharingDetail") : null)) {
            // Returns the CarsharingDetail or null.
            @Nullable
            @Override
            public CarsharingDetail get(@NonNull Carsharing model) {
                return model.getDetail();
            }

            // Reading from offset 0, the key is at 368, the null test at 388 and the nested read
            // starts at 369.
            @Nullable
            @Override
            public CarsharingDetail getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // CarsharingDetail contributes 20 joined columns: last insert, 18 price fields and
                // id.
                return cursor.isNull(columnIndex + 20) ? null : CarsharingDetail_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            // Stores the detail id. It dereferences getDetail() without a check.
            @Nullable
            @Override
            public Long getSerialized(@NonNull Carsharing model) {
                return model.getDetail().getId();
            }
        };
        // Flags are 0, meaning neither NULLABLE nor INDEXED. This matches `customer INTEGER NOT
        // NULL` in the create statement.
        this.mCustomer = new AssociationDef<Carsharing, DriverIdentity, DriverIdentity_Schema>(
                this,
                "customer",
                DriverIdentity.class,
                "INTEGER",
                0,
                new DriverIdentity_Schema(path != null ? path.add("customer", "DriverIdentity") : null)) {
            // Annotated NonNull to match the 0 flags. The customer model is returned unchanged.
            @NonNull
            @Override
            public DriverIdentity get(@NonNull Carsharing model) {
                return model.getCustomer();
            }

            // Reading from offset 0, the key is at 389 and the nested read starts at 390. The
            // DriverIdentity `__id` at 449 is not tested here.
            @NonNull
            @Override
            public DriverIdentity getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // There is no isNull guard, unlike the nullable associations. The DriverIdentity
                // model is always built from columnIndex + 1, on the assumption that the join
                // matched because the key is NOT NULL.
                return DriverIdentity_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            // Stores the DriverIdentity id in the NOT NULL `customer` column.
            @NonNull
            @Override
            public Long getSerialized(@NonNull Carsharing model) {
                // getCustomer() must be set, since its id is read directly.
                return model.getCustomer().getId();
            }
        };
        // Distance text at position 450 and placeholder 32, handled by the same adapter as
        // `distance`.
        this.mMileage = new ColumnDef<Carsharing, Distance>(
                this,
                "mileage",
                Distance.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Distance get(@NonNull Carsharing model) {
                return model.getMileage();
            }

            // Position 450, directly after the 61 positions that start at the `customer` key.
            @Nullable
            @Override
            public Distance getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : DistanceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            // Serializes the mileage unchecked. The write paths test for null before calling the
            // adapter.
            @Nullable
            @Override
            public String getSerialized(@NonNull Carsharing model) {
                return DistanceStaticAdapter.serialize(model.getMileage());
            }
        };
        // Distance text at position 451 and placeholder 33. Its parsing is identical to mMileage.
        this.mDistance = new ColumnDef<Carsharing, Distance>(
                this,
                "distance",
                Distance.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Distance get(@NonNull Carsharing model) {
                return model.getDistance();
            }

            // Position 451 in the default layout.
            @Nullable
            @Override
            public Distance getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : DistanceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Carsharing model) {
                return DistanceStaticAdapter.serialize(model.getDistance());
            }
        };
        // Nullable INTEGER date at position 452 and placeholder 34, using the same serializer pair
        // as `created`.
        this.mDepartureLimit = new ColumnDef<Carsharing, java.util.Date>(
                this,
                "departureLimit",
                java.util.Date.class,
                "INTEGER",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public java.util.Date get(@NonNull Carsharing model) {
                return model.getDepartureLimit();
            }

            // Position 452 in the default layout.
            @Nullable
            @Override
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex));
            }

            // Returns the serialized long for the departure limit without a null branch.
            @Nullable
            @Override
            public Long getSerialized(@NonNull Carsharing model) {
                return BuiltInSerializers.serializeDate(model.getDepartureLimit());
            }
        };
        // The column name is spelled exactly as the field, `mRideStartedAt`, so SQL written by
        // hand must use that name.
        this.mRideStartedAt = new ColumnDef<Carsharing, java.util.Date>(
                this,
                "mRideStartedAt",
                java.util.Date.class,
                "INTEGER",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public java.util.Date get(@NonNull Carsharing model) {
                // Read from the public field, not through a getter.
                return model.mRideStartedAt;
            }

            // Position 453 in the default layout.
            @Nullable
            @Override
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex));
            }

            // Serializes the public field directly, matching get.
            @Nullable
            @Override
            public Long getSerialized(@NonNull Carsharing model) {
                return BuiltInSerializers.serializeDate(model.mRideStartedAt);
            }
        };
        // The nested Instructions schema names two of its columns `from` and `to`, without the m
        // prefix, as the result columns show. The nested path is keyed `instructions`.
        this.mInstructions = new AssociationDef<Carsharing, Instructions, Instructions_Schema>(
                this,
                "instructions",
                Instructions.class,
                "INTEGER",
                ColumnDef.NULLABLE,
                new Instructions_Schema(path != null ? path.add("instructions", "Instructions") : null)) {
            // Returns the Instructions model or null.
            @Nullable
            @Override
            public Instructions get(@NonNull Carsharing model) {
                return model.getInstructions();
            }

            // Reading from offset 0, the key is at 454, the null test at 458 and the nested read
            // starts at 455.
            @Nullable
            @Override
            public Instructions getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Instructions contributes 4 joined columns (last insert, from, to, id).
                return cursor.isNull(columnIndex + 4) ? null : Instructions_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            // Dereferences getInstructions() to take its id.
            @Nullable
            @Override
            public Long getSerialized(@NonNull Carsharing model) {
                return model.getInstructions().getId();
            }
        };
        // The column name is `mCarsharingRide`, and the nested schema's path is keyed by that same
        // name.
        this.mCarsharingRide = new AssociationDef<Carsharing, CarsharingRide, CarsharingRide_Schema>(
                this,
                "mCarsharingRide",
                CarsharingRide.class,
                "INTEGER",
                ColumnDef.NULLABLE,
                new CarsharingRide_Schema(path != null ? path.add("mCarsharingRide", "CarsharingRide") : null)) {
            // Returns the public field directly.
            @Nullable
            @Override
            public CarsharingRide get(@NonNull Carsharing model) {
                return model.mCarsharingRide;
            }

            // Reading from offset 0, the key is at 459, the null test at 471 and the nested read
            // starts at 460.
            @Nullable
            @Override
            public CarsharingRide getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // CarsharingRide contributes 12 joined columns, so its `__id` is at columnIndex +
                // 12.
                return cursor.isNull(columnIndex + 12) ? null : CarsharingRide_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull Carsharing model) {
                // The model field is dereferenced directly, so mCarsharingRide must be set when
                // this is called.
                return model.mCarsharingRide.getId();
            }
        };
        // Column name and alias path key are both `check`. The target table is `CarsharingCheck`.
        this.mCheck = new AssociationDef<Carsharing, CarsharingCheck, CarsharingCheck_Schema>(
                this,
                "check",
                CarsharingCheck.class,
                "INTEGER",
                ColumnDef.NULLABLE,
                new CarsharingCheck_Schema(path != null ? path.add("check", "CarsharingCheck") : null)) {
            // Returns the CarsharingCheck or null.
            @Nullable
            @Override
            public CarsharingCheck get(@NonNull Carsharing model) {
                return model.getCheck();
            }

            // Reading from offset 0, the key is at 472, the null test at 474 and the nested read
            // starts at 473.
            @Nullable
            @Override
            public CarsharingCheck getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // CarsharingCheck contributes 2 joined columns (last insert, id), so its `__id` is
                // at columnIndex + 2.
                return cursor.isNull(columnIndex + 2) ? null : CarsharingCheck_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            // Stores the check id. getCheck() must not be null here.
            @Nullable
            @Override
            public Long getSerialized(@NonNull Carsharing model) {
                return model.getCheck().getId();
            }
        };
        // Discount is kept as text through DiscountStaticAdapter. It is separate from
        // `discountCode`, which holds a plain string.
        this.mDiscount = new ColumnDef<Carsharing, Discount>(
                this,
                "discount",
                Discount.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            // Returns the Discount model kept inline as text.
            @Nullable
            @Override
            public Discount get(@NonNull Carsharing model) {
                return model.getDiscount();
            }

            // Position 475 in the default layout.
            @Nullable
            @Override
            public Discount getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : DiscountStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            // Serializes through DiscountStaticAdapter without a null test.
            @Nullable
            @Override
            public String getSerialized(@NonNull Carsharing model) {
                return DiscountStaticAdapter.serialize(model.getDiscount());
            }
        };
        // Plain nullable TEXT under the column name `mFleet` at position 476 and placeholder 40.
        // It is accessed through the public field.
        this.mFleet = new ColumnDef<Carsharing, String>(
                this,
                "mFleet",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Carsharing model) {
                return model.mFleet;
            }

            // Position 476 in the default layout.
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Carsharing model) {
                return model.mFleet;
            }
        };
        // Plain nullable TEXT at position 477 and placeholder 41.
        this.mLogo = new ColumnDef<Carsharing, String>(
                this,
                "logo",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull Carsharing model) {
                return model.getLogo();
            }

            // Position 477, the last own scalar before the `deposit` block.
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Carsharing model) {
                return model.getLogo();
            }
        };
        // The nested path is keyed `deposit`. Its PaymentParams chain is aliased apart from the
        // chains under `payment` and `payout`.
        this.mDeposit = new AssociationDef<Carsharing, Deposit, Deposit_Schema>(
                this,
                "deposit",
                Deposit.class,
                "INTEGER",
                ColumnDef.NULLABLE,
                new Deposit_Schema(path != null ? path.add("deposit", "Deposit") : null)) {
            // Returns the Deposit model or null.
            @Nullable
            @Override
            public Deposit get(@NonNull Carsharing model) {
                return model.getDeposit();
            }

            // Reading from offset 0, the key is at 478, the null test at 513 and the nested read
            // starts at 479.
            @Nullable
            @Override
            public Deposit getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // The 35 joined columns are 8 of Deposit's own (last insert, name, params key,
                // amount, status, date, card key and id), a 21-column PaymentParams block and a
                // 6-column DepositPaymentCard block.
                return cursor.isNull(columnIndex + 35) ? null : Deposit_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            // Stores the Deposit id. getDeposit() is dereferenced directly.
            @Nullable
            @Override
            public Long getSerialized(@NonNull Carsharing model) {
                return model.getDeposit().getId();
            }
        };

        // The order here is the cursor layout. Each association's key column is followed
        // immediately by its nested schema's columns, depth first, and each nested block ends with
        // that schema's `mId`. The Carsharing `mId` comes last. In total there are 43 own columns
        // and 472 joined ones, 515 in all, and the offsets in newModelFromCursor depend on this
        // exact sequence.
        this.defaultResultColumns = new String[]{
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
                mCustomerServiceAgent.getQualifiedName(),
                mPrice.getQualifiedName(),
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
                mDetail.associationSchema.mMinuteOne.getQualifiedName(),
                mDetail.associationSchema.mMinute30.getQualifiedName(),
                mDetail.associationSchema.mHour1.getQualifiedName(),
                mDetail.associationSchema.mHour2.getQualifiedName(),
                mDetail.associationSchema.mHour3.getQualifiedName(),
                mDetail.associationSchema.mHour4.getQualifiedName(),
                mDetail.associationSchema.mHour5.getQualifiedName(),
                mDetail.associationSchema.mHour6.getQualifiedName(),
                mDetail.associationSchema.mDay1.getQualifiedName(),
                mDetail.associationSchema.mDay2.getQualifiedName(),
                mDetail.associationSchema.mDay3.getQualifiedName(),
                mDetail.associationSchema.mDay4.getQualifiedName(),
                mDetail.associationSchema.mDay5.getQualifiedName(),
                mDetail.associationSchema.mDay6.getQualifiedName(),
                mDetail.associationSchema.mDay7.getQualifiedName(),
                mDetail.associationSchema.mUnlock.getQualifiedName(),
                mDetail.associationSchema.mOverMileage.getQualifiedName(),
                mDetail.associationSchema.mTax.getQualifiedName(),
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
                mMileage.getQualifiedName(),
                mDistance.getQualifiedName(),
                mDepartureLimit.getQualifiedName(),
                mRideStartedAt.getQualifiedName(),
                mInstructions.getQualifiedName(),
                mInstructions.associationSchema.mLastInsert.getQualifiedName(),
                mInstructions.associationSchema.from.getQualifiedName(),
                mInstructions.associationSchema.to.getQualifiedName(),
                mInstructions.associationSchema.mId.getQualifiedName(),
                mCarsharingRide.getQualifiedName(),
                mCarsharingRide.associationSchema.mLastInsert.getQualifiedName(),
                mCarsharingRide.associationSchema.mRemoteId.getQualifiedName(),
                mCarsharingRide.associationSchema.mCreated.getQualifiedName(),
                mCarsharingRide.associationSchema.mModified.getQualifiedName(),
                mCarsharingRide.associationSchema.mStatus.getQualifiedName(),
                mCarsharingRide.associationSchema.mParkDate.getQualifiedName(),
                mCarsharingRide.associationSchema.mLastLocation.getQualifiedName(),
                mCarsharingRide.associationSchema.mParkLocation.getQualifiedName(),
                mCarsharingRide.associationSchema.mStartInformationShown.getQualifiedName(),
                mCarsharingRide.associationSchema.mRewardZone.getQualifiedName(),
                mCarsharingRide.associationSchema.mUserCredits.getQualifiedName(),
                mCarsharingRide.associationSchema.mId.getQualifiedName(),
                mCheck.getQualifiedName(),
                mCheck.associationSchema.mLastInsert.getQualifiedName(),
                mCheck.associationSchema.mId.getQualifiedName(),
                mDiscount.getQualifiedName(),
                mFleet.getQualifiedName(),
                mLogo.getQualifiedName(),
                mDeposit.getQualifiedName(),
                mDeposit.associationSchema.mLastInsert.getQualifiedName(),
                mDeposit.associationSchema.mName.getQualifiedName(),
                mDeposit.associationSchema.mParams.getQualifiedName(),
                mDeposit.associationSchema.mParams.associationSchema.mLastInsert.getQualifiedName(),
                mDeposit.associationSchema.mParams.associationSchema.mBrandCode.getQualifiedName(),
                mDeposit.associationSchema.mParams.associationSchema.mUsername.getQualifiedName(),
                mDeposit.associationSchema.mParams.associationSchema.mPassword.getQualifiedName(),
                mDeposit.associationSchema.mParams.associationSchema.mBasePath.getQualifiedName(),
                mDeposit.associationSchema.mParams.associationSchema.mPublicKey.getQualifiedName(),
                mDeposit.associationSchema.mParams.associationSchema.mMethod.getQualifiedName(),
                mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mLastInsert.getQualifiedName(),
                mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mBrandCode.getQualifiedName(),
                mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName(),
                mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mLastInsert.getQualifiedName(),
                mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mBrandCode.getQualifiedName(),
                mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mMerchant.getQualifiedName(),
                mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mMerchantReference.getQualifiedName(),
                mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mShopperReference.getQualifiedName(),
                mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.m3ds.getQualifiedName(),
                mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName(),
                mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mBrowserInfo.getQualifiedName(),
                mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName(),
                mDeposit.associationSchema.mParams.associationSchema.mAdjustReason.getQualifiedName(),
                mDeposit.associationSchema.mParams.associationSchema.mId.getQualifiedName(),
                mDeposit.associationSchema.mAmount.getQualifiedName(),
                mDeposit.associationSchema.mStatus.getQualifiedName(),
                mDeposit.associationSchema.mDate.getQualifiedName(),
                mDeposit.associationSchema.mCard.getQualifiedName(),
                mDeposit.associationSchema.mCard.associationSchema.mLastInsert.getQualifiedName(),
                mDeposit.associationSchema.mCard.associationSchema.mAlias.getQualifiedName(),
                mDeposit.associationSchema.mCard.associationSchema.mHolderName.getQualifiedName(),
                mDeposit.associationSchema.mCard.associationSchema.mNumber.getQualifiedName(),
                mDeposit.associationSchema.mCard.associationSchema.mStatus.getQualifiedName(),
                mDeposit.associationSchema.mCard.associationSchema.mId.getQualifiedName(),
                mDeposit.associationSchema.mId.getQualifiedName(),
                mId.getQualifiedName()
        };
    }

    /**
     * newModelFromCursor creates instances of this class with its no-argument constructor.
     */
    @NonNull
    @Override
    public Class<Carsharing> getModelClass() {
        return Carsharing.class;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        // Back-quoted, because the name is written straight into SQL.
        return "`Carsharing`";
    }

    /**
     * Unquoted name. It is the same text that roots the alias path in the default constructor.
     */
    @NonNull
    @Override
    public String getTableName() {
        return "Carsharing";
    }

    /**
     * The value is taken from the ColumnPath given to the constructor and never changes
     * afterwards.
     */
    @Nullable
    @Override
    public String getTableAlias() {
        // Null when the schema was built with a null path.
        return alias;
    }

    /**
     * Wraps the alias in back quotes so it can follow AS in the join clause. Every nested schema
     * supplies its own quoted alias the same way.
     */
    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Returns null, not the text "`null`", when there is no alias.
        return alias == null ? null : "`" + alias + "`";
    }

    /**
     * Arrays.asList gives a fixed-size list. A new list is built on each call, but it holds the
     * same column definition objects.
     */
    @NonNull
    @Override
    public List<ColumnDef<Carsharing, ?>> getColumns() {
        // The same 43 columns in the same order as the insert statement and the bound arguments.
        // `mId` is last so that withoutAutoId can drop it from the end.
        return Arrays.asList(mLastInsert, mRemoteId, mCreated, mModified, mV, mKey, mReference, mStatus, mAdditionalData, mStatusReason, mFrom, mTo, mSite, mDiscountCode, mPassCode, mCurrency, mLocale, mDuration, mSpecialOffer, mPayment, mPayout, mVoucherField, mPrincipal, checkInComplete, checkOutComplete, mCustomerServiceAgent, mPrice, mCar, mRating, mDetail, mCustomer, mMileage, mDistance, mDepartureLimit, mRideStartedAt, mInstructions, mCarsharingRide, mCheck, mDiscount, mFleet, mLogo, mDeposit, mId);
    }

    @NonNull
    @Override
    public ColumnDef<Carsharing, Long> getPrimaryKey() {
        // Auto-valued, so inserts that pass withoutAutoId leave it to SQLite.
        return mId;
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS lets this run when the table has never been created.
        return "DROP TABLE IF EXISTS `Carsharing`";
    }

    /**
     * Columns are declared in the same order as getColumns, with `__id` last. Constraint text such
     * as NOT NULL appears only on `__last_insert`, `remoteId`, `customer` and `__id`.
     */
    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Every name is back-quoted because `from`, `to`, `check` and `key` are SQL keywords. Each
        // foreign key uses ON UPDATE CASCADE ON DELETE CASCADE. When SQLite foreign key
        // enforcement is on, deleting a referenced row deletes this Carsharing row, and that
        // includes a single Address-free row such as the customer's DriverIdentity. The `__id`
        // column uses ON CONFLICT REPLACE, so an insert carrying an existing `__id` overwrites
        // that row.
        return "CREATE TABLE `Carsharing` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `__v` INTEGER , `key` TEXT , `reference` TEXT , `status` TEXT , `additionalData` TEXT , `statusReason` TEXT , `from` INTEGER REFERENCES `Appointment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `to` INTEGER REFERENCES `Appointment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `site` TEXT , `discountCode` TEXT , `passCode` TEXT , `currency` TEXT , `locale` TEXT , `duration` TEXT , `specialOffer` INTEGER REFERENCES `SpecialOffer`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `payment` INTEGER REFERENCES `Payment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `payout` INTEGER REFERENCES `Payment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `voucher` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `principal` TEXT , `checkInComplete` BOOLEAN , `checkOutComplete` BOOLEAN , `customerServiceAgent` TEXT , `price` TEXT , `car` INTEGER REFERENCES `Car`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `rating` INTEGER REFERENCES `RentRating`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `detail` INTEGER REFERENCES `CarsharingDetail`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `customer` INTEGER NOT NULL REFERENCES `DriverIdentity`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `mileage` TEXT , `distance` TEXT , `departureLimit` INTEGER , `mRideStartedAt` INTEGER , `instructions` INTEGER REFERENCES `Instructions`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `mCarsharingRide` INTEGER REFERENCES `CarsharingRide`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `check` INTEGER REFERENCES `CarsharingCheck`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `discount` TEXT , `mFleet` TEXT , `logo` TEXT , `deposit` INTEGER REFERENCES `Deposit`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    /**
     * Index names follow the pattern index_<column>_on_Carsharing, so each name is tied to the
     * single column it covers.
     */
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index per INDEXED column: `__last_insert`, `remoteId`, `modified`, `status`, `from`
        // and `to`. These are plain CREATE INDEX statements without IF NOT EXISTS, so they fail if
        // run a second time on the same database.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_Carsharing` ON `Carsharing` (`__last_insert`)", "CREATE INDEX `index_remoteId_on_Carsharing` ON `Carsharing` (`remoteId`)", "CREATE INDEX `index_modified_on_Carsharing` ON `Carsharing` (`modified`)", "CREATE INDEX `index_status_on_Carsharing` ON `Carsharing` (`status`)", "CREATE INDEX `index_from_on_Carsharing` ON `Carsharing` (`from`)", "CREATE INDEX `index_to_on_Carsharing` ON `Carsharing` (`to`)");
    }

    /**
     * Each ON clause compares the qualified name of an association's key column with the qualified
     * `__id` of its nested schema. Example: the first join matches the `from` key against the
     * `__id` of the Appointment alias derived from `from`.
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Every association is a LEFT OUTER JOIN, so a Carsharing row is returned even when a
        // referenced row is absent. In that case the joined columns are NULL, which is what the
        // isNull checks on each joined `__id` detect. Tables joined more than once (Appointment,
        // Spot, MediaField, Paper, Address, Payment and others) rely on each nested schema's
        // distinct alias. The join order follows the nesting order of defaultResultColumns.
        return new StringBuilder()
                .append("`Carsharing` AS ").append(getEscapedTableAlias())
                .append(" LEFT OUTER JOIN `Appointment` AS ").append(mFrom.associationSchema.getEscapedTableAlias()).append(" ON ").append(mFrom.getQualifiedName()).append(" = ").append(mFrom.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `MediaField` AS ").append(mFrom.associationSchema.mPictureField.associationSchema.getEscapedTableAlias()).append(" ON ").append(mFrom.associationSchema.mPictureField.getQualifiedName()).append(" = ").append(mFrom.associationSchema.mPictureField.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `Ticket` AS ").append(mFrom.associationSchema.mTicket.associationSchema.getEscapedTableAlias()).append(" ON ").append(mFrom.associationSchema.mTicket.getQualifiedName()).append(" = ").append(mFrom.associationSchema.mTicket.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `Spot` AS ").append(mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.getEscapedTableAlias()).append(" ON ").append(mFrom.associationSchema.mTicket.associationSchema.mSpot.getQualifiedName()).append(" = ").append(mFrom.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `AppointmentShuttle` AS ").append(mFrom.associationSchema.mShuttle.associationSchema.getEscapedTableAlias()).append(" ON ").append(mFrom.associationSchema.mShuttle.getQualifiedName()).append(" = ").append(mFrom.associationSchema.mShuttle.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `AppointmentShuttleSchedule` AS ").append(mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.getEscapedTableAlias()).append(" ON ").append(mFrom.associationSchema.mShuttle.associationSchema.mSchedule.getQualifiedName()).append(" = ").append(mFrom.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `Spot` AS ").append(mFrom.associationSchema.mSpot.associationSchema.getEscapedTableAlias()).append(" ON ").append(mFrom.associationSchema.mSpot.getQualifiedName()).append(" = ").append(mFrom.associationSchema.mSpot.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `AppointmentValet` AS ").append(mFrom.associationSchema.mValet.associationSchema.getEscapedTableAlias()).append(" ON ").append(mFrom.associationSchema.mValet.getQualifiedName()).append(" = ").append(mFrom.associationSchema.mValet.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `Address` AS ").append(mFrom.associationSchema.mAddress.associationSchema.getEscapedTableAlias()).append(" ON ").append(mFrom.associationSchema.mAddress.getQualifiedName()).append(" = ").append(mFrom.associationSchema.mAddress.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `Rating` AS ").append(mFrom.associationSchema.mRating.associationSchema.getEscapedTableAlias()).append(" ON ").append(mFrom.associationSchema.mRating.getQualifiedName()).append(" = ").append(mFrom.associationSchema.mRating.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `RatingDistribution` AS ").append(mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.getEscapedTableAlias()).append(" ON ").append(mFrom.associationSchema.mRating.associationSchema.mDistribution.getQualifiedName()).append(" = ").append(mFrom.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `Appointment` AS ").append(mTo.associationSchema.getEscapedTableAlias()).append(" ON ").append(mTo.getQualifiedName()).append(" = ").append(mTo.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `MediaField` AS ").append(mTo.associationSchema.mPictureField.associationSchema.getEscapedTableAlias()).append(" ON ").append(mTo.associationSchema.mPictureField.getQualifiedName()).append(" = ").append(mTo.associationSchema.mPictureField.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `Ticket` AS ").append(mTo.associationSchema.mTicket.associationSchema.getEscapedTableAlias()).append(" ON ").append(mTo.associationSchema.mTicket.getQualifiedName()).append(" = ").append(mTo.associationSchema.mTicket.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `Spot` AS ").append(mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.getEscapedTableAlias()).append(" ON ").append(mTo.associationSchema.mTicket.associationSchema.mSpot.getQualifiedName()).append(" = ").append(mTo.associationSchema.mTicket.associationSchema.mSpot.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `AppointmentShuttle` AS ").append(mTo.associationSchema.mShuttle.associationSchema.getEscapedTableAlias()).append(" ON ").append(mTo.associationSchema.mShuttle.getQualifiedName()).append(" = ").append(mTo.associationSchema.mShuttle.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `AppointmentShuttleSchedule` AS ").append(mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.getEscapedTableAlias()).append(" ON ").append(mTo.associationSchema.mShuttle.associationSchema.mSchedule.getQualifiedName()).append(" = ").append(mTo.associationSchema.mShuttle.associationSchema.mSchedule.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `Spot` AS ").append(mTo.associationSchema.mSpot.associationSchema.getEscapedTableAlias()).append(" ON ").append(mTo.associationSchema.mSpot.getQualifiedName()).append(" = ").append(mTo.associationSchema.mSpot.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `AppointmentValet` AS ").append(mTo.associationSchema.mValet.associationSchema.getEscapedTableAlias()).append(" ON ").append(mTo.associationSchema.mValet.getQualifiedName()).append(" = ").append(mTo.associationSchema.mValet.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `Address` AS ").append(mTo.associationSchema.mAddress.associationSchema.getEscapedTableAlias()).append(" ON ").append(mTo.associationSchema.mAddress.getQualifiedName()).append(" = ").append(mTo.associationSchema.mAddress.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `Rating` AS ").append(mTo.associationSchema.mRating.associationSchema.getEscapedTableAlias()).append(" ON ").append(mTo.associationSchema.mRating.getQualifiedName()).append(" = ").append(mTo.associationSchema.mRating.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `RatingDistribution` AS ").append(mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.getEscapedTableAlias()).append(" ON ").append(mTo.associationSchema.mRating.associationSchema.mDistribution.getQualifiedName()).append(" = ").append(mTo.associationSchema.mRating.associationSchema.mDistribution.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `SpecialOffer` AS ").append(mSpecialOffer.associationSchema.getEscapedTableAlias()).append(" ON ").append(mSpecialOffer.getQualifiedName()).append(" = ").append(mSpecialOffer.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `Payment` AS ").append(mPayment.associationSchema.getEscapedTableAlias()).append(" ON ").append(mPayment.getQualifiedName()).append(" = ").append(mPayment.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `PaymentParams` AS ").append(mPayment.associationSchema.mParams.associationSchema.getEscapedTableAlias()).append(" ON ").append(mPayment.associationSchema.mParams.getQualifiedName()).append(" = ").append(mPayment.associationSchema.mParams.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `PaymentMethod` AS ").append(mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias()).append(" ON ").append(mPayment.associationSchema.mParams.associationSchema.mMethod.getQualifiedName()).append(" = ").append(mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `PaymentMethodParams` AS ").append(mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.getEscapedTableAlias()).append(" ON ").append(mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName()).append(" = ").append(mPayment.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `Payment` AS ").append(mPayout.associationSchema.getEscapedTableAlias()).append(" ON ").append(mPayout.getQualifiedName()).append(" = ").append(mPayout.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `PaymentParams` AS ").append(mPayout.associationSchema.mParams.associationSchema.getEscapedTableAlias()).append(" ON ").append(mPayout.associationSchema.mParams.getQualifiedName()).append(" = ").append(mPayout.associationSchema.mParams.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `PaymentMethod` AS ").append(mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias()).append(" ON ").append(mPayout.associationSchema.mParams.associationSchema.mMethod.getQualifiedName()).append(" = ").append(mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `PaymentMethodParams` AS ").append(mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.getEscapedTableAlias()).append(" ON ").append(mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName()).append(" = ").append(mPayout.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `MediaField` AS ").append(mVoucherField.associationSchema.getEscapedTableAlias()).append(" ON ").append(mVoucherField.getQualifiedName()).append(" = ").append(mVoucherField.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `Car` AS ").append(mCar.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCar.getQualifiedName()).append(" = ").append(mCar.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `MediaField` AS ").append(mCar.associationSchema.mPictureField.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCar.associationSchema.mPictureField.getQualifiedName()).append(" = ").append(mCar.associationSchema.mPictureField.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `MediaField` AS ").append(mCar.associationSchema.mInsuranceField.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCar.associationSchema.mInsuranceField.getQualifiedName()).append(" = ").append(mCar.associationSchema.mInsuranceField.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `Paper` AS ").append(mCar.associationSchema.mRegistration.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCar.associationSchema.mRegistration.getQualifiedName()).append(" = ").append(mCar.associationSchema.mRegistration.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `MediaField` AS ").append(mCar.associationSchema.mRegistration.associationSchema.mRectoField.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCar.associationSchema.mRegistration.associationSchema.mRectoField.getQualifiedName()).append(" = ").append(mCar.associationSchema.mRegistration.associationSchema.mRectoField.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `MediaField` AS ").append(mCar.associationSchema.mRegistration.associationSchema.mVersoField.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCar.associationSchema.mRegistration.associationSchema.mVersoField.getQualifiedName()).append(" = ").append(mCar.associationSchema.mRegistration.associationSchema.mVersoField.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `CarBox` AS ").append(mCar.associationSchema.mCarBox.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCar.associationSchema.mCarBox.getQualifiedName()).append(" = ").append(mCar.associationSchema.mCarBox.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `CarBoxParams` AS ").append(mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCar.associationSchema.mCarBox.associationSchema.mParams.getQualifiedName()).append(" = ").append(mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `CarBoxBluetoothAccessToken` AS ").append(mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.getQualifiedName()).append(" = ").append(mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mBluetoothAccessToken.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `CarBoxKeyUser` AS ").append(mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.getQualifiedName()).append(" = ").append(mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mKeyUser.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `CarBoxMibKey` AS ").append(mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mMibKey.getQualifiedName()).append(" = ").append(mCar.associationSchema.mCarBox.associationSchema.mParams.associationSchema.mMibKey.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `MediaField` AS ").append(mCar.associationSchema.mMapMarkerField.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCar.associationSchema.mMapMarkerField.getQualifiedName()).append(" = ").append(mCar.associationSchema.mMapMarkerField.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `RentRating` AS ").append(mRating.associationSchema.getEscapedTableAlias()).append(" ON ").append(mRating.getQualifiedName()).append(" = ").append(mRating.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `CarsharingDetail` AS ").append(mDetail.associationSchema.getEscapedTableAlias()).append(" ON ").append(mDetail.getQualifiedName()).append(" = ").append(mDetail.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `DriverIdentity` AS ").append(mCustomer.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCustomer.getQualifiedName()).append(" = ").append(mCustomer.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `Address` AS ").append(mCustomer.associationSchema.mAddress.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCustomer.associationSchema.mAddress.getQualifiedName()).append(" = ").append(mCustomer.associationSchema.mAddress.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `Paper` AS ").append(mCustomer.associationSchema.mLicense.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCustomer.associationSchema.mLicense.getQualifiedName()).append(" = ").append(mCustomer.associationSchema.mLicense.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `MediaField` AS ").append(mCustomer.associationSchema.mLicense.associationSchema.mRectoField.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCustomer.associationSchema.mLicense.associationSchema.mRectoField.getQualifiedName()).append(" = ").append(mCustomer.associationSchema.mLicense.associationSchema.mRectoField.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `MediaField` AS ").append(mCustomer.associationSchema.mLicense.associationSchema.mVersoField.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCustomer.associationSchema.mLicense.associationSchema.mVersoField.getQualifiedName()).append(" = ").append(mCustomer.associationSchema.mLicense.associationSchema.mVersoField.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `Paper` AS ").append(mCustomer.associationSchema.mIdCard.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCustomer.associationSchema.mIdCard.getQualifiedName()).append(" = ").append(mCustomer.associationSchema.mIdCard.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `MediaField` AS ").append(mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.getQualifiedName()).append(" = ").append(mCustomer.associationSchema.mIdCard.associationSchema.mRectoField.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `MediaField` AS ").append(mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.getQualifiedName()).append(" = ").append(mCustomer.associationSchema.mIdCard.associationSchema.mVersoField.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `MediaField` AS ").append(mCustomer.associationSchema.mPictureField.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCustomer.associationSchema.mPictureField.getQualifiedName()).append(" = ").append(mCustomer.associationSchema.mPictureField.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `Instructions` AS ").append(mInstructions.associationSchema.getEscapedTableAlias()).append(" ON ").append(mInstructions.getQualifiedName()).append(" = ").append(mInstructions.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `CarsharingRide` AS ").append(mCarsharingRide.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCarsharingRide.getQualifiedName()).append(" = ").append(mCarsharingRide.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `CarsharingCheck` AS ").append(mCheck.associationSchema.getEscapedTableAlias()).append(" ON ").append(mCheck.getQualifiedName()).append(" = ").append(mCheck.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `Deposit` AS ").append(mDeposit.associationSchema.getEscapedTableAlias()).append(" ON ").append(mDeposit.getQualifiedName()).append(" = ").append(mDeposit.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `PaymentParams` AS ").append(mDeposit.associationSchema.mParams.associationSchema.getEscapedTableAlias()).append(" ON ").append(mDeposit.associationSchema.mParams.getQualifiedName()).append(" = ").append(mDeposit.associationSchema.mParams.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `PaymentMethod` AS ").append(mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias()).append(" ON ").append(mDeposit.associationSchema.mParams.associationSchema.mMethod.getQualifiedName()).append(" = ").append(mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `PaymentMethodParams` AS ").append(mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.getEscapedTableAlias()).append(" ON ").append(mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName()).append(" = ").append(mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName())
        .append(" LEFT OUTER JOIN `DepositPaymentCard` AS ").append(mDeposit.associationSchema.mCard.associationSchema.getEscapedTableAlias()).append(" ON ").append(mDeposit.associationSchema.mCard.getQualifiedName()).append(" = ").append(mDeposit.associationSchema.mCard.associationSchema.mId.getQualifiedName())
        .toString();
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the internal array itself, not a copy.
        return defaultResultColumns;
    }

    /**
     * Builds one Carsharing from a cursor laid out as in defaultResultColumns, starting at
     * colOffset. Each association consumes its key column plus its joined column count. With
     * colOffset 0: `from` key at 10 with its `__id` at 106, `to` key at 107, `site` at 204, `car`
     * key at 276, `customer` key at 389, `discount` at 475, `deposit` key at 478, and the Carsharing
     * `__id` at 514. That makes 515 columns.
     */
    @NonNull
    @Override
    public Carsharing newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int colOffset) {
        // An association occupies its foreign key column followed by all joined columns of its schema,
        // the last of which is the joined primary key.
        Carsharing entity = new Carsharing();
        // `__last_insert` and `remoteId` are NOT NULL columns, so they are read without an isNull
        // check.
        entity.setLastInsert(cursor.getLong(colOffset++));
        // Position 1 from offset 0. getString returns the stored key unchanged.
        entity.setRemoteId(cursor.getString(colOffset++));
        // For nullable columns, the value is read and then colOffset is advanced on a separate
        // line. The isNull check and the read must use the same index.
        entity.setCreated(cursor.isNull(colOffset) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(colOffset)));
        // After this increment colOffset points at `modified`, which is position 3 when reading
        // starts at 0.
        colOffset++;
        // Same date rule as `created`: NULL gives null, otherwise the long is deserialized.
        entity.setModified(cursor.isNull(colOffset) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(colOffset)));
        colOffset++;
        // Position 4. The value is read through getInt and boxed into an Integer only when the
        // column is not NULL.
        entity.setV(cursor.isNull(colOffset) ? null : cursor.getInt(colOffset));
        colOffset++;
        // Positions 5 through 9 from offset 0 hold five plain strings: key, reference, status,
        // additionalData and statusReason.
        entity.setKey(cursor.isNull(colOffset) ? null : cursor.getString(colOffset));
        colOffset++;
        entity.setReference(cursor.isNull(colOffset) ? null : cursor.getString(colOffset));
        colOffset++;
        entity.setStatus(cursor.isNull(colOffset) ? null : cursor.getString(colOffset));
        colOffset++;
        entity.setAdditionalData(cursor.isNull(colOffset) ? null : cursor.getString(colOffset));
        colOffset++;
        entity.setStatusReason(cursor.isNull(colOffset) ? null : cursor.getString(colOffset));
        // colOffset now equals the starting offset plus 10, the position of the `from` key.
        colOffset++;
        // Tests the joined Appointment `__id`, which is the last of its 96 columns, rather than
        // the `from` key. A key that points to no existing row therefore yields null and not an
        // empty Appointment.
        entity.setFrom(cursor.isNull(colOffset + 96) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, colOffset + 1));
        // Skips the key column and the 96 joined columns. With colOffset 10 this moves to 107.
        colOffset += 96 + 1;
        // `to` has the same shape. With colOffset 107, the check is at 203 and the nested read
        // starts at 108.
        entity.setTo(cursor.isNull(colOffset + 96) ? null : Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, colOffset + 1));
        // Reading from offset 0, this moves colOffset from 107 to 204, past the `to` key and its
        // 96 joined columns.
        colOffset += 96 + 1;
        // Positions 204 to 208 hold site, discountCode, passCode, currency and locale as plain
        // strings.
        entity.setSite(cursor.isNull(colOffset) ? null : cursor.getString(colOffset));
        colOffset++;
        entity.setDiscountCode(cursor.isNull(colOffset) ? null : cursor.getString(colOffset));
        colOffset++;
        entity.setPassCode(cursor.isNull(colOffset) ? null : cursor.getString(colOffset));
        colOffset++;
        entity.setCurrency(cursor.isNull(colOffset) ? null : cursor.getString(colOffset));
        colOffset++;
        entity.setLocale(cursor.isNull(colOffset) ? null : cursor.getString(colOffset));
        colOffset++;
        // Position 209. TimeStaticAdapter is given only non-null stored text.
        entity.setDuration(cursor.isNull(colOffset) ? null : TimeStaticAdapter.deserialize(cursor.getString(colOffset)));
        // colOffset now sits on the `specialOffer` key, 210 from offset 0.
        colOffset++;
        // SpecialOffer: key at colOffset, `__id` at colOffset + 4, then 5 positions are consumed.
        entity.setSpecialOffer(cursor.isNull(colOffset + 4) ? null : SpecialOffer_Schema.INSTANCE.newModelFromCursor(conn, cursor, colOffset + 1));
        // Moves from 210 to 215, the `payment` key.
        colOffset += 4 + 1;
        // Payment: 25 joined columns, 26 positions in all.
        entity.setPayment(cursor.isNull(colOffset + 25) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, colOffset + 1));
        // Moves from 215 to 241, the `payout` key.
        colOffset += 25 + 1;
        // Payout uses the same Payment layout, another 26 positions.
        entity.setPayout(cursor.isNull(colOffset + 25) ? null : Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, colOffset + 1));
        // Moves from 241 to 267, the `voucher` key.
        colOffset += 25 + 1;
        // MediaField for the voucher: 3 joined columns, 4 positions.
        entity.setVoucherField(cursor.isNull(colOffset + 3) ? null : MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, colOffset + 1));
        // Moves from 267 to 271, the inline `principal` column.
        colOffset += 3 + 1;
        // Position 271. The Company text is parsed only when it is not NULL.
        entity.setPrincipal(cursor.isNull(colOffset) ? null : CompanyStaticAdapter.deserialize(cursor.getString(colOffset)));
        colOffset++;
        // Assigned to the public field directly, with three states: NULL gives null, zero gives
        // false, anything else gives true.
        entity.checkInComplete = cursor.isNull(colOffset) ? null : cursor.getLong(colOffset) != 0L;
        colOffset++;
        // Position 273, using the same three-state rule as checkInComplete.
        entity.checkOutComplete = cursor.isNull(colOffset) ? null : cursor.getLong(colOffset) != 0L;
        colOffset++;
        // Positions 274 and 275 hold the agent and price texts, each parsed by its own adapter
        // after a NULL check.
        entity.setCustomerServiceAgent(cursor.isNull(colOffset) ? null : CustomerAgentStaticAdapter.deserialize(cursor.getString(colOffset)));
        colOffset++;
        entity.setPrice(cursor.isNull(colOffset) ? null : PriceStaticAdapter.deserialize(cursor.getString(colOffset)));
        // colOffset now sits on the `car` key, 276 from offset 0.
        colOffset++;
        // Car: the `__id` check is at colOffset + 86, then 87 positions are consumed.
        entity.setCar(cursor.isNull(colOffset + 86) ? null : Car_Schema.INSTANCE.newModelFromCursor(conn, cursor, colOffset + 1));
        // Moves from 276 to 363, the `rating` key.
        colOffset += 86 + 1;
        // RentRating test at colOffset + 4, which is 367 from offset 0. The nested read starts at
        // 364.
        entity.setRating(cursor.isNull(colOffset + 4) ? null : RentRating_Schema.INSTANCE.newModelFromCursor(conn, cursor, colOffset + 1));
        // Moves from 363 to 368, the `detail` key.
        colOffset += 4 + 1;
        // CarsharingDetail: 20 joined columns, 21 positions.
        entity.setDetail(cursor.isNull(colOffset + 20) ? null : CarsharingDetail_Schema.INSTANCE.newModelFromCursor(conn, cursor, colOffset + 1));
        // Moves from 368 to 389, the `customer` key.
        colOffset += 20 + 1;
        // There is no isNull guard, because `customer` is a NOT NULL reference. The DriverIdentity
        // is always built starting one column past the key.
        entity.setCustomer(DriverIdentity_Schema.INSTANCE.newModelFromCursor(conn, cursor, colOffset + 1));
        // The 60 DriverIdentity columns are skipped without a check. With colOffset 389 this moves
        // to 450, where `mileage` is read.
        colOffset += 60 + 1;
        // Position 450. The same DistanceStaticAdapter parses `distance` at 451 next.
        entity.setMileage(cursor.isNull(colOffset) ? null : DistanceStaticAdapter.deserialize(cursor.getString(colOffset)));
        colOffset++;
        entity.setDistance(cursor.isNull(colOffset) ? null : DistanceStaticAdapter.deserialize(cursor.getString(colOffset)));
        colOffset++;
        // Position 452, read with the usual nullable date rule.
        entity.setDepartureLimit(cursor.isNull(colOffset) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(colOffset)));
        colOffset++;
        // Assigned to the public field directly, matching the schema definition.
        entity.mRideStartedAt = cursor.isNull(colOffset) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(colOffset));
        // colOffset now sits on the `instructions` key, 454 from offset 0.
        colOffset++;
        // Instructions: 4 joined columns, 5 positions.
        entity.setInstructions(cursor.isNull(colOffset + 4) ? null : Instructions_Schema.INSTANCE.newModelFromCursor(conn, cursor, colOffset + 1));
        // Moves from 454 to 459, the `mCarsharingRide` key.
        colOffset += 4 + 1;
        // CarsharingRide: 12 joined columns, 13 positions. It is assigned to the public field.
        entity.mCarsharingRide = cursor.isNull(colOffset + 12) ? null : CarsharingRide_Schema.INSTANCE.newModelFromCursor(conn, cursor, colOffset + 1);
        // Moves from 459 to 472, the `check` key.
        colOffset += 12 + 1;
        // CarsharingCheck: 2 joined columns, 3 positions.
        entity.setCheck(cursor.isNull(colOffset + 2) ? null : CarsharingCheck_Schema.INSTANCE.newModelFromCursor(conn, cursor, colOffset + 1));
        // Moves from 472 to 475, the inline `discount` column.
        colOffset += 2 + 1;
        // Positions 475, 476 and 477 hold discount, mFleet and logo. Only the first of them goes
        // through an adapter.
        entity.setDiscount(cursor.isNull(colOffset) ? null : DiscountStaticAdapter.deserialize(cursor.getString(colOffset)));
        colOffset++;
        // Assigned to the public field, like mRideStartedAt, mCarsharingRide and the two
        // completion flags.
        entity.mFleet = cursor.isNull(colOffset) ? null : cursor.getString(colOffset);
        colOffset++;
        entity.setLogo(cursor.isNull(colOffset) ? null : cursor.getString(colOffset));
        colOffset++;
        // Deposit: reading from offset 0, its key is at 478, the null test at 513 and the nested
        // read starts at 479.
        entity.setDeposit(cursor.isNull(colOffset + 35) ? null : Deposit_Schema.INSTANCE.newModelFromCursor(conn, cursor, colOffset + 1));
        // Moves from 478 to 514, the Carsharing `__id`.
        colOffset += 35 + 1;

        // The Carsharing `__id` is the final column of the layout, which is 514 when reading
        // starts at 0.
        entity.setId(cursor.getLong(colOffset++));

        // colOffset is a local copy, so the caller's offset is unchanged. A caller that reads more
        // columns after this model must advance by 515 itself.
        return entity;
    }

    /**
     * Binds the model into a prepared insert statement made by getInsertStatement with the same
     * withoutAutoId value. Placeholders are numbered from 1, in the column order of getColumns,
     * and exactly one index is used per column whether the value is null or not. Changing the
     * number of indices used by any branch shifts every later column.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Carsharing model, boolean withoutAutoId) {
        // Incremented before each use, so the first placeholder index is 1.
        int i = 0;

        // Placeholder 1 is `__last_insert`, bound with no null branch because the column is NOT
        // NULL.
        stmt.bindLong(++i, model.getLastInsert());

        // Bound with no null check. The NOT NULL constraint on `remoteId` is what rejects a
        // missing value.
        stmt.bindString(++i, model.getRemoteId());

        // Both branches use one index. The else branch keeps the following columns in position
        // when the date is null.
        if (model.getCreated() != null) {
            // Placeholder 3 receives the long that serializeDate makes from the created Date.
            stmt.bindLong(++i, BuiltInSerializers.serializeDate(model.getCreated()));
        } else {
            // bindNull still consumes placeholder 3, so `modified` stays at 4.
            stmt.bindNull(++i);
        }

        // Placeholder 4, `modified`, follows the same bind-or-NULL pattern.
        if (model.getModified() != null) {
            stmt.bindLong(++i, BuiltInSerializers.serializeDate(model.getModified()));
        } else {
            stmt.bindNull(++i);
        }

        // Placeholder 5. The Integer is unboxed and widened to a long by bindLong.
        if (model.getV() != null) {
            stmt.bindLong(++i, model.getV());
        } else {
            stmt.bindNull(++i);
        }

        // Placeholders 6 to 10 are the five plain string columns, each bound as text or as NULL.
        if (model.getKey() != null) {
            stmt.bindString(++i, model.getKey());
        } else {
            stmt.bindNull(++i);
        }

        if (model.getReference() != null) {
            stmt.bindString(++i, model.getReference());
        } else {
            stmt.bindNull(++i);
        }

        if (model.getStatus() != null) {
            stmt.bindString(++i, model.getStatus());
        } else {
            stmt.bindNull(++i);
        }

        if (model.getAdditionalData() != null) {
            stmt.bindString(++i, model.getAdditionalData());
        } else {
            stmt.bindNull(++i);
        }

        if (model.getStatusReason() != null) {
            stmt.bindString(++i, model.getStatusReason());
        } else {
            stmt.bindNull(++i);
        }

        // An association is stored as the referenced model's id. The referenced row is expected to
        // have its id already, because only that id is bound.
        if (model.getFrom() != null) {
            // Placeholder 11 receives the id of the `from` Appointment.
            stmt.bindLong(++i, model.getFrom().getId());
        } else {
            // A missing Appointment becomes SQL NULL in the nullable `from` column.
            stmt.bindNull(++i);
        }

        // Placeholder 12, the id of the `to` Appointment.
        if (model.getTo() != null) {
            stmt.bindLong(++i, model.getTo().getId());
        } else {
            stmt.bindNull(++i);
        }

        // Placeholders 13 to 17 are site, discountCode, passCode, currency and locale.
        if (model.getSite() != null) {
            stmt.bindString(++i, model.getSite());
        } else {
            stmt.bindNull(++i);
        }

        if (model.getDiscountCode() != null) {
            stmt.bindString(++i, model.getDiscountCode());
        } else {
            stmt.bindNull(++i);
        }

        if (model.getPassCode() != null) {
            stmt.bindString(++i, model.getPassCode());
        } else {
            stmt.bindNull(++i);
        }

        if (model.getCurrency() != null) {
            stmt.bindString(++i, model.getCurrency());
        } else {
            stmt.bindNull(++i);
        }

        if (model.getLocale() != null) {
            stmt.bindString(++i, model.getLocale());
        } else {
            stmt.bindNull(++i);
        }

        // Placeholder 18, `duration`.
        if (model.getDuration() != null) {
            // The Time is formatted to text before binding, matching the TEXT column and parseTime
            // on read.
            stmt.bindString(++i, TimeStaticAdapter.serialize(model.getDuration()));
        } else {
            stmt.bindNull(++i);
        }

        // Placeholders 19 to 22 carry the ids of specialOffer, payment, payout and voucher, in
        // that order.
        if (model.getSpecialOffer() != null) {
            stmt.bindLong(++i, model.getSpecialOffer().getId());
        } else {
            stmt.bindNull(++i);
        }

        // Placeholder 20, the payment id.
        if (model.getPayment() != null) {
            stmt.bindLong(++i, model.getPayment().getId());
        } else {
            stmt.bindNull(++i);
        }

        // Placeholder 21, the payout id.
        if (model.getPayout() != null) {
            stmt.bindLong(++i, model.getPayout().getId());
        } else {
            stmt.bindNull(++i);
        }

        // Placeholder 22, the voucher MediaField id.
        if (model.getVoucherField() != null) {
            stmt.bindLong(++i, model.getVoucherField().getId());
        } else {
            stmt.bindNull(++i);
        }

        // Placeholder 23. CompanyStaticAdapter.serialize runs only for a non-null principal.
        if (model.getPrincipal() != null) {
            stmt.bindString(++i, CompanyStaticAdapter.serialize(model.getPrincipal()));
        } else {
            stmt.bindNull(++i);
        }

        // Placeholder 24. A null flag is written as SQL NULL and reads back as null.
        if (model.checkInComplete != null) {
            // Written as 1L or 0L, matching the `!= 0L` test on read.
            stmt.bindLong(++i, model.checkInComplete ? 1L : 0L);
        } else {
            stmt.bindNull(++i);
        }

        // Placeholder 25, encoded the same way as checkInComplete.
        if (model.checkOutComplete != null) {
            stmt.bindLong(++i, model.checkOutComplete ? 1L : 0L);
        } else {
            stmt.bindNull(++i);
        }

        // Placeholders 26 and 27 hold adapter text for the agent and the price.
        if (model.getCustomerServiceAgent() != null) {
            stmt.bindString(++i, CustomerAgentStaticAdapter.serialize(model.getCustomerServiceAgent()));
        } else {
            stmt.bindNull(++i);
        }

        if (model.getPrice() != null) {
            stmt.bindString(++i, PriceStaticAdapter.serialize(model.getPrice()));
        } else {
            stmt.bindNull(++i);
        }

        // Placeholders 28 to 30 are the car, rating and detail ids.
        if (model.getCar() != null) {
            stmt.bindLong(++i, model.getCar().getId());
        } else {
            stmt.bindNull(++i);
        }

        if (model.getRating() != null) {
            stmt.bindLong(++i, model.getRating().getId());
        } else {
            stmt.bindNull(++i);
        }

        if (model.getDetail() != null) {
            stmt.bindLong(++i, model.getDetail().getId());
        } else {
            stmt.bindNull(++i);
        }

        // getCustomer() is dereferenced without a check, so a Carsharing must not reach this point
        // without a customer.
        stmt.bindLong(++i, model.getCustomer().getId());

        // Placeholders 32 and 33 hold mileage and distance text from the same adapter.
        if (model.getMileage() != null) {
            stmt.bindString(++i, DistanceStaticAdapter.serialize(model.getMileage()));
        } else {
            stmt.bindNull(++i);
        }

        if (model.getDistance() != null) {
            stmt.bindString(++i, DistanceStaticAdapter.serialize(model.getDistance()));
        } else {
            stmt.bindNull(++i);
        }

        // Placeholders 34 and 35 are the two dates, departureLimit and then mRideStartedAt, both
        // serialized to longs.
        if (model.getDepartureLimit() != null) {
            stmt.bindLong(++i, BuiltInSerializers.serializeDate(model.getDepartureLimit()));
        } else {
            stmt.bindNull(++i);
        }

        // Placeholder 35 reads the public field mRideStartedAt.
        if (model.mRideStartedAt != null) {
            stmt.bindLong(++i, BuiltInSerializers.serializeDate(model.mRideStartedAt));
        } else {
            stmt.bindNull(++i);
        }

        // Placeholders 36 to 38 are the instructions, ride and check ids.
        if (model.getInstructions() != null) {
            stmt.bindLong(++i, model.getInstructions().getId());
        } else {
            stmt.bindNull(++i);
        }

        // Placeholder 37 takes the ride id from the public field.
        if (model.mCarsharingRide != null) {
            stmt.bindLong(++i, model.mCarsharingRide.getId());
        } else {
            stmt.bindNull(++i);
        }

        if (model.getCheck() != null) {
            stmt.bindLong(++i, model.getCheck().getId());
        } else {
            stmt.bindNull(++i);
        }

        // Placeholders 39 to 41 are discount text, mFleet and logo.
        if (model.getDiscount() != null) {
            stmt.bindString(++i, DiscountStaticAdapter.serialize(model.getDiscount()));
        } else {
            stmt.bindNull(++i);
        }

        // Placeholder 40, taken from the public field.
        if (model.mFleet != null) {
            stmt.bindString(++i, model.mFleet);
        } else {
            stmt.bindNull(++i);
        }

        if (model.getLogo() != null) {
            stmt.bindString(++i, model.getLogo());
        } else {
            stmt.bindNull(++i);
        }

        // Placeholder 42, the deposit id. It is the last one bound when withoutAutoId is true.
        if (model.getDeposit() != null) {
            stmt.bindLong(++i, model.getDeposit().getId());
        } else {
            stmt.bindNull(++i);
        }

        // When withoutAutoId is true, the 43rd placeholder does not exist in the statement and
        // `__id` is left to AUTOINCREMENT.
        if (!withoutAutoId) {
            // Placeholder 43. Only the statement built with withoutAutoId false has this many.
            stmt.bindLong(++i, model.getId());
        }
    }

    /**
     * Produces the insert arguments as an array laid out like bindArgs. Null values are
     * represented by leaving their slot untouched, so they remain null.
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Carsharing model, boolean withoutAutoId) {
        // Array index starting at 0, so args[k] matches placeholder k + 1 in bindArgs.
        int i = 0;

        // 42 slots without `__id`, 43 with it, matching the placeholder counts in
        // getInsertStatement.
        Object[] args = new Object[withoutAutoId ? 42 : 43];

        // Slot 0 gets the last-insert value, boxed into the Object array.
        args[i++] = model.getLastInsert();

        // Unlike bindArgs, this path checks remoteId in Java and throws IllegalArgumentException
        // before any SQL runs.
        if (model.getRemoteId() == null) {
            // Thrown before any later slot is filled, so no partial argument array ever reaches
            // the caller.
            throw new IllegalArgumentException("Carsharing.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }
        // Slot 1, the natural key.
        args[i++] = model.getRemoteId();

        if (model.getCreated() != null) {
            // Slot 2 holds the serialized long for `created`.
            args[i++] = BuiltInSerializers.serializeDate(model.getCreated());
        } else {
            // Only the index is advanced. The slot keeps the array's default null, which lines it
            // up with SQL NULL for this column.
            i++;
        }

        // Slot 3, `modified`.
        if (model.getModified() != null) {
            args[i++] = BuiltInSerializers.serializeDate(model.getModified());
        } else {
            i++;
        }

        // Slot 4 holds the Integer itself, not a Long.
        if (model.getV() != null) {
            args[i++] = model.getV();
        } else {
            i++;
        }

        // Slots 5 to 9 are the five plain strings, from key to statusReason.
        if (model.getKey() != null) {
            args[i++] = model.getKey();
        } else {
            i++;
        }

        if (model.getReference() != null) {
            args[i++] = model.getReference();
        } else {
            i++;
        }

        if (model.getStatus() != null) {
            args[i++] = model.getStatus();
        } else {
            i++;
        }

        if (model.getAdditionalData() != null) {
            args[i++] = model.getAdditionalData();
        } else {
            i++;
        }

        if (model.getStatusReason() != null) {
            args[i++] = model.getStatusReason();
        } else {
            i++;
        }

        if (model.getFrom() != null) {
            // Stores the referenced id, not the model, so the association must already have been
            // saved and given an id.
            args[i++] = model.getFrom().getId();
        } else {
            i++;
        }

        // Slot 11, the id of the `to` Appointment.
        if (model.getTo() != null) {
            args[i++] = model.getTo().getId();
        } else {
            i++;
        }

        // Slots 12 to 16 are site, discountCode, passCode, currency and locale.
        if (model.getSite() != null) {
            args[i++] = model.getSite();
        } else {
            i++;
        }

        if (model.getDiscountCode() != null) {
            args[i++] = model.getDiscountCode();
        } else {
            i++;
        }

        if (model.getPassCode() != null) {
            args[i++] = model.getPassCode();
        } else {
            i++;
        }

        if (model.getCurrency() != null) {
            args[i++] = model.getCurrency();
        } else {
            i++;
        }

        if (model.getLocale() != null) {
            args[i++] = model.getLocale();
        } else {
            i++;
        }

        // Slot 17 holds the duration text.
        if (model.getDuration() != null) {
            args[i++] = TimeStaticAdapter.serialize(model.getDuration());
        } else {
            i++;
        }

        // Slots 18 to 21 are the specialOffer, payment, payout and voucher ids.
        if (model.getSpecialOffer() != null) {
            args[i++] = model.getSpecialOffer().getId();
        } else {
            i++;
        }

        if (model.getPayment() != null) {
            args[i++] = model.getPayment().getId();
        } else {
            i++;
        }

        if (model.getPayout() != null) {
            args[i++] = model.getPayout().getId();
        } else {
            i++;
        }

        if (model.getVoucherField() != null) {
            args[i++] = model.getVoucherField().getId();
        } else {
            i++;
        }

        // Slot 22, the principal text.
        if (model.getPrincipal() != null) {
            args[i++] = CompanyStaticAdapter.serialize(model.getPrincipal());
        } else {
            i++;
        }

        if (model.checkInComplete != null) {
            // Boxed as Integer 1 or 0 here, whereas bindArgs uses Long. Both read back the same
            // way through `!= 0L`.
            args[i++] = model.checkInComplete ? 1 : 0;
        } else {
            i++;
        }

        // Slot 24, checkOutComplete boxed as Integer 1 or 0.
        if (model.checkOutComplete != null) {
            args[i++] = model.checkOutComplete ? 1 : 0;
        } else {
            i++;
        }

        // Slots 25 and 26 hold the agent and price adapter texts.
        if (model.getCustomerServiceAgent() != null) {
            args[i++] = CustomerAgentStaticAdapter.serialize(model.getCustomerServiceAgent());
        } else {
            i++;
        }

        if (model.getPrice() != null) {
            args[i++] = PriceStaticAdapter.serialize(model.getPrice());
        } else {
            i++;
        }

        // Slots 27 to 29 are the car, rating and detail ids.
        if (model.getCar() != null) {
            args[i++] = model.getCar().getId();
        } else {
            i++;
        }

        if (model.getRating() != null) {
            args[i++] = model.getRating().getId();
        } else {
            i++;
        }

        if (model.getDetail() != null) {
            args[i++] = model.getDetail().getId();
        } else {
            i++;
        }

        // The same not-null rule for the customer, enforced with an exception rather than by
        // dereferencing.
        if (model.getCustomer() == null) {
            // Raised after slots 0 to 29 are filled. That array is discarded, because the method
            // returns only at its end.
            throw new IllegalArgumentException("Carsharing.mCustomer must not be null, or use @Nullable to declare it as NULL");
        }
        // Slot 30, the customer id.
        args[i++] = model.getCustomer().getId();

        // Slots 31 and 32, mileage and distance text.
        if (model.getMileage() != null) {
            args[i++] = DistanceStaticAdapter.serialize(model.getMileage());
        } else {
            i++;
        }

        if (model.getDistance() != null) {
            args[i++] = DistanceStaticAdapter.serialize(model.getDistance());
        } else {
            i++;
        }

        // Slots 33 and 34, the two serialized dates.
        if (model.getDepartureLimit() != null) {
            args[i++] = BuiltInSerializers.serializeDate(model.getDepartureLimit());
        } else {
            i++;
        }

        if (model.mRideStartedAt != null) {
            args[i++] = BuiltInSerializers.serializeDate(model.mRideStartedAt);
        } else {
            i++;
        }

        // Slots 35 to 37 are the instructions, ride and check ids.
        if (model.getInstructions() != null) {
            args[i++] = model.getInstructions().getId();
        } else {
            i++;
        }

        if (model.mCarsharingRide != null) {
            args[i++] = model.mCarsharingRide.getId();
        } else {
            i++;
        }

        if (model.getCheck() != null) {
            args[i++] = model.getCheck().getId();
        } else {
            i++;
        }

        // Slots 38 to 40 are discount text, mFleet and logo.
        if (model.getDiscount() != null) {
            args[i++] = DiscountStaticAdapter.serialize(model.getDiscount());
        } else {
            i++;
        }

        if (model.mFleet != null) {
            args[i++] = model.mFleet;
        } else {
            i++;
        }

        if (model.getLogo() != null) {
            args[i++] = model.getLogo();
        } else {
            i++;
        }

        // Slot 41 is the deposit id. It fills the 42-slot array exactly when withoutAutoId is
        // true.
        if (model.getDeposit() != null) {
            args[i++] = model.getDeposit().getId();
        } else {
            i++;
        }

        // `__id` goes into the last slot only when it is part of the statement.
        if (!withoutAutoId) {
            // Slot 42, the last of the 43 slots.
            args[i++] = model.getId();
        }

        // With withoutAutoId true, i ends at 42, equal to the array length. With false it ends at
        // 43.
        return args;
    }

    /**
     * Builds ContentValues keyed by column name instead of by position, so order does not matter
     * here but the keys must match the column names exactly (`voucher`, `__v`, `mRideStartedAt`,
     * `mCarsharingRide`, `check`).
     */
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Carsharing model, boolean withoutAutoId) {
        // Every column except `__id` receives a key on each call, either as a value or as an
        // explicit NULL.
        ContentValues values = new ContentValues();

        // NOT NULL with default 0. It is always put, so the default never applies on this path.
        values.put("__last_insert", model.getLastInsert());

        // Put without a null check. A null remoteId is stored as NULL in the values and is then
        // refused by the column's NOT NULL constraint.
        values.put("remoteId", model.getRemoteId());

        // `created` gets either the serialized long or an explicit NULL.
        if (model.getCreated() != null) {
            values.put("created", BuiltInSerializers.serializeDate(model.getCreated()));
        } else {
            // putNull sets the column explicitly to NULL. On update, leaving the key out would
            // instead keep the existing value.
            values.putNull("created");
        }

        if (model.getModified() != null) {
            values.put("modified", BuiltInSerializers.serializeDate(model.getModified()));
        } else {
            values.putNull("modified");
        }

        // The key is `__v`, the column name, not the Java field name.
        if (model.getV() != null) {
            values.put("__v", model.getV());
        } else {
            values.putNull("__v");
        }

        // Keys for the five plain string columns are their exact column names, starting with
        // `key`.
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
            // Stores only the referenced row's id under the `from` key.
            values.put("from", model.getFrom().getId());
        } else {
            values.putNull("from");
        }

        // `to` gets the second Appointment id or NULL.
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

        // `duration` holds TimeStaticAdapter text or NULL.
        if (model.getDuration() != null) {
            values.put("duration", TimeStaticAdapter.serialize(model.getDuration()));
        } else {
            values.putNull("duration");
        }

        // These association columns get their model's id or NULL: specialOffer here, then payment,
        // payout and voucher.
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

        // The key is `voucher`, not the Java field name mVoucherField.
        if (model.getVoucherField() != null) {
            values.put("voucher", model.getVoucherField().getId());
        } else {
            values.putNull("voucher");
        }

        // `principal` holds adapter text or NULL.
        if (model.getPrincipal() != null) {
            values.put("principal", CompanyStaticAdapter.serialize(model.getPrincipal()));
        } else {
            values.putNull("principal");
        }

        if (model.checkInComplete != null) {
            // Put as a Boolean object. Android stores it as 1 or 0, which matches the `!= 0L`
            // read.
            values.put("checkInComplete", model.checkInComplete);
        } else {
            values.putNull("checkInComplete");
        }

        if (model.checkOutComplete != null) {
            values.put("checkOutComplete", model.checkOutComplete);
        } else {
            values.putNull("checkOutComplete");
        }

        if (model.getCustomerServiceAgent() != null) {
            values.put("customerServiceAgent", CustomerAgentStaticAdapter.serialize(model.getCustomerServiceAgent()));
        } else {
            values.putNull("customerServiceAgent");
        }

        if (model.getPrice() != null) {
            values.put("price", PriceStaticAdapter.serialize(model.getPrice()));
        } else {
            values.putNull("price");
        }

        // `car`, `rating` and `detail` follow the id-or-NULL pattern.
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

        // The customer id is always put, because the column is NOT NULL and getCustomer() is
        // dereferenced here.
        values.put("customer", model.getCustomer().getId());

        // `mileage` and `distance` hold DistanceStaticAdapter text or NULL.
        if (model.getMileage() != null) {
            values.put("mileage", DistanceStaticAdapter.serialize(model.getMileage()));
        } else {
            values.putNull("mileage");
        }

        if (model.getDistance() != null) {
            values.put("distance", DistanceStaticAdapter.serialize(model.getDistance()));
        } else {
            values.putNull("distance");
        }

        if (model.getDepartureLimit() != null) {
            values.put("departureLimit", BuiltInSerializers.serializeDate(model.getDepartureLimit()));
        } else {
            values.putNull("departureLimit");
        }

        // The key is `mRideStartedAt`, and the value is serialized from the public field.
        if (model.mRideStartedAt != null) {
            values.put("mRideStartedAt", BuiltInSerializers.serializeDate(model.mRideStartedAt));
        } else {
            values.putNull("mRideStartedAt");
        }

        if (model.getInstructions() != null) {
            values.put("instructions", model.getInstructions().getId());
        } else {
            values.putNull("instructions");
        }

        // The key is `mCarsharingRide`, and the id comes from the public field.
        if (model.mCarsharingRide != null) {
            values.put("mCarsharingRide", model.mCarsharingRide.getId());
        } else {
            values.putNull("mCarsharingRide");
        }

        // The key is `check`, the column name of the CarsharingCheck reference.
        if (model.getCheck() != null) {
            values.put("check", model.getCheck().getId());
        } else {
            values.putNull("check");
        }

        if (model.getDiscount() != null) {
            values.put("discount", DiscountStaticAdapter.serialize(model.getDiscount()));
        } else {
            values.putNull("discount");
        }

        // The key is `mFleet`, filled from the public field.
        if (model.mFleet != null) {
            values.put("mFleet", model.mFleet);
        } else {
            values.putNull("mFleet");
        }

        if (model.getLogo() != null) {
            values.put("logo", model.getLogo());
        } else {
            values.putNull("logo");
        }

        // `deposit` gets its id or NULL. It is the last key written when withoutAutoId is true.
        if (model.getDeposit() != null) {
            values.put("deposit", model.getDeposit().getId());
        } else {
            values.putNull("deposit");
        }

        // Left out when withoutAutoId is true, so that SQLite assigns the id.
        if (!withoutAutoId) {
            // Adds the 43rd key.
            values.put("__id", model.getId());
        }

        // The map has 42 keys when withoutAutoId is true and 43 otherwise.
        return values;
    }

    /**
     * Builds the INSERT for all 40 columns, or 39 without `__id`. Its placeholder order must match
     * bindArgs and convertToArgs for the same withoutAutoId value.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int conflictAlgorithm, boolean withoutAutoId) {
        // Built fresh on each call. Only the conflict keyword and the column list vary, which
        // gives 12 possible statements from 6 codes and 2 flag values.
        StringBuilder sql = new StringBuilder();

        sql.append("INSERT");

        // Example: code 4 with withoutAutoId true yields INSERT OR IGNORE INTO `Carsharing`
        // followed by 42 column names and 42 placeholders.
        switch (conflictAlgorithm) {
            // Plain INSERT. The conflict clauses declared in the table apply, so a duplicate
            // `remoteId` or `__id` replaces the existing row.
            case 0:
                // no-op
                break;
            // OR ROLLBACK aborts the statement and rolls back the whole surrounding transaction on
            // a constraint conflict.
            case 1:
                // A statement-level conflict clause overrides the column-level ON CONFLICT REPLACE
                // for this statement.
                sql.append(" OR ROLLBACK");
                break;
            // OR ABORT backs out only this statement's changes and reports the conflict. Earlier
            // statements in the transaction are kept.
            case 2:
                sql.append(" OR ABORT");
                break;
            // OR FAIL stops at the conflict but keeps any changes this statement made before it.
            case 3:
                sql.append(" OR FAIL");
                break;
            case 4:
                // With OR IGNORE, a duplicate `remoteId` leaves the existing row untouched instead
                // of replacing it, and the insert has no effect.
                sql.append(" OR IGNORE");
                break;
            case 5:
                // Same outcome as the column-level clauses: the conflicting row is deleted and the
                // new one is stored.
                sql.append(" OR REPLACE");
                break;
            // Only codes 0 through 5 are accepted. Any other value fails here, before a statement
            // is built.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + conflictAlgorithm);
        }

        // 39 columns and placeholders, without `__id`. The shared column names mean the longer
        // branch is this one with `__id` added at the end.
        if (withoutAutoId) {
            // 42 column names and 42 placeholders. They match the 42 values from bindArgs or
            // convertToArgs called with withoutAutoId true.
            sql.append(" INTO `Carsharing` (`__last_insert`,`remoteId`,`created`,`modified`,`__v`,`key`,`reference`,`status`,`additionalData`,`statusReason`,`from`,`to`,`site`,`discountCode`,`passCode`,`currency`,`locale`,`duration`,`specialOffer`,`payment`,`payout`,`voucher`,`principal`,`checkInComplete`,`checkOutComplete`,`customerServiceAgent`,`price`,`car`,`rating`,`detail`,`customer`,`mileage`,`distance`,`departureLimit`,`mRideStartedAt`,`instructions`,`mCarsharingRide`,`check`,`discount`,`mFleet`,`logo`,`deposit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            // 43 names and placeholders, with `__id` added last. They match placeholder 43 in
            // bindArgs and slot 42 in convertToArgs.
            sql.append(" INTO `Carsharing` (`__last_insert`,`remoteId`,`created`,`modified`,`__v`,`key`,`reference`,`status`,`additionalData`,`statusReason`,`from`,`to`,`site`,`discountCode`,`passCode`,`currency`,`locale`,`duration`,`specialOffer`,`payment`,`payout`,`voucher`,`principal`,`checkInComplete`,`checkOutComplete`,`customerServiceAgent`,`price`,`car`,`rating`,`detail`,`customer`,`mileage`,`distance`,`departureLimit`,`mRideStartedAt`,`instructions`,`mCarsharingRide`,`check`,`discount`,`mFleet`,`logo`,`deposit`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }

        // The caller prepares this string and must bind it with the same withoutAutoId value, or
        // the placeholder count will not match.
        return sql.toString();
    }
}
