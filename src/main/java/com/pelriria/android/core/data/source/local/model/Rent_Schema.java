/*
 * Maps the Rent model onto the Rent table of a SQLite database through the Orma library: one
 * definition per stored field, converters for dates, booleans and value types kept as text, and
 * integer foreign keys for associated rows. Writes go through bindArgs, convertToArgs or
 * convertToContentValues, which all follow the column order of getColumns and getInsertStatement,
 * with the auto-increment id last and written only on request. Reads select defaultResultColumns
 * from the join chain built by getSelectFromTableClause. newModelFromCursor then rebuilds the
 * whole object graph from fixed column offsets, handing each joined block to the associated
 * schema. Those offsets, the result-column list and the joins describe one layout, so a column
 * added or moved in one of them shifts the others.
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
import com.pelriria.android.core.data.source.local.adapter.DistanceStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.List;

/**
 * Schema for the Rent table. The public ColumnDef and AssociationDef fields are the handles other
 * code uses to name, read and write each column, and every association carries its own nested
 * schema instance so that joined tables get separate aliases. INSTANCE is built once through the
 * no-argument constructor and passed to Schemas.register. The read paths here call INSTANCE of
 * each associated schema rather than the nested instances, because reading from the cursor is
 * purely positional and never looks at aliases.
 */
@SuppressWarnings("all")
public class Rent_Schema implements Schema<Rent> {
    /**
     * Singleton instance of {@link Rent_Schema}
     */
    public static final Rent_Schema INSTANCE = Schemas.register(new Rent_Schema());

    /**
     * {@code __last_insert}
     */
    public final ColumnDef<Rent, Long> mLastInsert;

    /**
     * {@code remoteId}
     */
    public final ColumnDef<Rent, String> mRemoteId;

    /**
     * {@code created}
     */
    public final ColumnDef<Rent, java.util.Date> mCreated;

    /**
     * {@code modified}
     */
    public final ColumnDef<Rent, java.util.Date> mModified;

    /**
     * {@code __v}
     */
    public final ColumnDef<Rent, Integer> mV;

    /**
     * {@code key}
     */
    public final ColumnDef<Rent, String> mKey;

    /**
     * {@code reference}
     */
    public final ColumnDef<Rent, String> mReference;

    /**
     * {@code status}
     */
    public final ColumnDef<Rent, String> mStatus;

    /**
     * {@code additionalData}
     */
    public final ColumnDef<Rent, String> mAdditionalData;

    /**
     * {@code statusReason}
     */
    public final ColumnDef<Rent, String> mStatusReason;

    /**
     * {@code from}
     */
    public final AssociationDef<Rent, Appointment, Appointment_Schema> mFrom;

    /**
     * {@code to}
     */
    public final AssociationDef<Rent, Appointment, Appointment_Schema> mTo;

    /**
     * {@code site}
     */
    public final ColumnDef<Rent, String> mSite;

    /**
     * {@code discountCode}
     */
    public final ColumnDef<Rent, String> mDiscountCode;

    /**
     * {@code passCode}
     */
    public final ColumnDef<Rent, String> mPassCode;

    /**
     * {@code currency}
     */
    public final ColumnDef<Rent, String> mCurrency;

    /**
     * {@code locale}
     */
    public final ColumnDef<Rent, String> mLocale;

    /**
     * {@code duration}
     */
    public final ColumnDef<Rent, Time> mDuration;

    /**
     * {@code specialOffer}
     */
    public final AssociationDef<Rent, SpecialOffer, SpecialOffer_Schema> mSpecialOffer;

    /**
     * {@code payment}
     */
    public final AssociationDef<Rent, Payment, Payment_Schema> mPayment;

    /**
     * {@code payout}
     */
    public final AssociationDef<Rent, Payment, Payment_Schema> mPayout;

    /**
     * {@code voucher}
     */
    public final AssociationDef<Rent, MediaField, MediaField_Schema> mVoucherField;

    /**
     * {@code principal}
     */
    public final ColumnDef<Rent, Company> mPrincipal;

    /**
     * {@code checkInComplete}
     */
    public final ColumnDef<Rent, Boolean> checkInComplete;

    /**
     * {@code checkOutComplete}
     */
    public final ColumnDef<Rent, Boolean> checkOutComplete;

    /**
     * {@code price}
     */
    public final ColumnDef<Rent, Price> mPrice;

    /**
     * {@code additionalPrice}
     */
    public final ColumnDef<Rent, Price> mAdditionalPrice;

    /**
     * {@code additionalMileage}
     */
    public final ColumnDef<Rent, Price> mAdditionalMileage;

    /**
     * {@code deposit}
     */
    public final AssociationDef<Rent, Deposit, Deposit_Schema> mDeposit;

    /**
     * {@code car}
     */
    public final AssociationDef<Rent, Car, Car_Schema> mCar;

    /**
     * {@code rating}
     */
    public final AssociationDef<Rent, RentRating, RentRating_Schema> mRating;

    /**
     * {@code detail}
     */
    public final AssociationDef<Rent, RentDetail, RentDetail_Schema> mDetail;

    /**
     * {@code customer}
     */
    public final AssociationDef<Rent, DriverIdentity, DriverIdentity_Schema> mCustomer;

    /**
     * {@code mileage}
     */
    public final ColumnDef<Rent, Distance> mMileage;

    /**
     * {@code __id}
     */
    public final ColumnDef<Rent, Long> mId;

    /**
     * Qualified names of all 482 result columns, in the exact order newModelFromCursor reads them.
     * Rent's own columns come first, and each foreign-key column is followed immediately by the
     * whole flattened column block of the row it points to, a block that ends with that row's id.
     * The array is built once in the constructor and getDefaultResultColumns hands out this same
     * array on every call.
     */
    private final String[] defaultResultColumns;

    /**
     * Table alias taken from the column path given to the constructor. It is null only when the
     * schema is built with a null path; getEscapedTableAlias then returns null too, and every
     * nested association schema is built with a null path as well.
     */
    @Nullable
    private final String alias;

    /**
     * Default constructor, the one INSTANCE uses. It starts a fresh Aliases set with a root path
     * for the Rent table, and every nested association schema derives its own path from that root.
     * Both Appointment joins, the two Payment joins and the many MediaField joins can therefore
     * share one SELECT under different aliases.
     */
    public Rent_Schema() {
        this(new Aliases().createPath("Rent"));
    }

    /**
     * Builds every column definition first and the result-column list last. The order matters: the
     * list reads associationSchema from each association and walks down into nested schemas, and
     * those exist only once the association definitions above have been created.
     */
    public Rent_Schema(@Nullable Aliases.ColumnPath path) {
        // A null path gives a null alias. The same null test is repeated for each nested schema
        // below, so a schema built without a path builds its whole association tree without
        // aliases.
        alias = path != null ? path.getAlias() : null;

        // flags is reassigned before each column and handed to that column's definition. The bits
        // decide nullability, indexing, uniqueness and key behaviour, and they agree with the
        // constraints written out in getCreateTableStatement and the indexes in
        // getCreateIndexStatements.
        int flags;

        // The id carries PRIMARY_KEY, AUTO_VALUE and AUTOINCREMENT. These flags are why every
        // write path may leave it out and let SQLite assign it. It is built first here, but it is
        // still listed last in getColumns, in the insert statements and in the result columns.
        flags = ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT;
        // The id is declared with long.class and INTEGER storage. Being last in every column list,
        // it is the one column that the write paths may drop without shifting any other position.
        mId = new ColumnDef<Rent, Long>(this, "__id", long.class, "INTEGER", flags) {
            @Override
            @NonNull
            public Long get(@NonNull Rent m) {
                // get and getSerialized return the same long because the id needs no conversion
                // between the model and the column.
                return m.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // No NULL test here: a stored primary key is never NULL, so the raw long is
                // returned directly.
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Rent m) {
                return m.getId();
            }
        };

        // Indexed but not nullable. The table gives __last_insert a default of 0, and bindArgs and
        // convertToContentValues write it with no null branch. index___last_insert_on_Rent is the
        // index this flag produces.
        flags = ColumnDef.INDEXED;
        mLastInsert = new ColumnDef<Rent, Long>(this, "__last_insert", long.class, "INTEGER", flags) {
            @Override
            @NonNull
            public Long get(@NonNull Rent m) {
                return m.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Read straight as a long with no NULL test, matching the NOT NULL DEFAULT 0
                // declaration of the column.
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Rent m) {
                // Written as is. __last_insert is insert position 1, argument slot 0 and read
                // offset 0.
                return m.getLastInsert();
            }
        };

        // remoteId is both indexed and unique. In the table the uniqueness is declared ON CONFLICT
        // REPLACE, so inserting a second row with an existing remoteId deletes the older row and
        // stores the new one instead of failing. When the id is left to AUTOINCREMENT, the
        // replacement row also gets a new __id.
        flags = ColumnDef.INDEXED | ColumnDef.UNIQUE;
        // remoteId is insert position 2, argument slot 1 and read offset 1, directly after
        // __last_insert.
        mRemoteId = new ColumnDef<Rent, String>(this, "remoteId", String.class, "TEXT", flags) {
            @Override
            @NonNull
            public String get(@NonNull Rent m) {
                return m.getRemoteId();
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // No NULL test. remoteId is declared NOT NULL, and convertToArgs rejects a null
                // value with an IllegalArgumentException before it can reach the database.
                return cursor.getString(index);
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Rent m) {
                return m.getRemoteId();
            }
        };

        // Dates are nullable and kept in an INTEGER column. BuiltInSerializers turns the Date into
        // a long on write and the long back into a Date on read, so queries compare these columns
        // as numbers.
        flags = ColumnDef.NULLABLE;
        // created is insert position 3 and read offset 2.
        mCreated = new ColumnDef<Rent, java.util.Date>(this, "created", java.util.Date.class, "INTEGER", flags) {
            @Override
            @Nullable
            public java.util.Date get(@NonNull Rent m) {
                return m.getCreated();
            }

            @Override
            @Nullable
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The NULL test comes first, so a missing date reads back as null instead of being
                // converted from whatever number the cursor reports for a NULL cell.
                return !cursor.isNull(index) ? BuiltInSerializers.deserializeDate(cursor.getLong(index)) : null;
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Rent m) {
                // getSerialized hands back the long form rather than the Date, because the long is
                // what goes into the INTEGER column, and get still returns the Date for callers
                // that work with the model.
                return BuiltInSerializers.serializeDate(m.getCreated());
            }
        };

        // Same Date handling as created, but this column is also indexed, which is where
        // index_modified_on_Rent comes from.
        flags = ColumnDef.NULLABLE | ColumnDef.INDEXED;
        mModified = new ColumnDef<Rent, java.util.Date>(this, "modified", java.util.Date.class, "INTEGER", flags) {
            @Override
            @Nullable
            public java.util.Date get(@NonNull Rent m) {
                return m.getModified();
            }

            @Override
            @Nullable
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Same NULL-first read as created. modified is read offset 3 and insert position
                // 4.
                return !cursor.isNull(index) ? BuiltInSerializers.deserializeDate(cursor.getLong(index)) : null;
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Rent m) {
                return BuiltInSerializers.serializeDate(m.getModified());
            }
        };

        // __v is a nullable Integer. The boxed type is what lets a NULL survive the round trip,
        // since a primitive int has no way to represent it.
        flags = ColumnDef.NULLABLE;
        mV = new ColumnDef<Rent, Integer>(this, "__v", Integer.class, "INTEGER", flags) {
            @Override
            @Nullable
            public Integer get(@NonNull Rent m) {
                return m.getV();
            }

            @Override
            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // getInt alone would turn a NULL cell into a number, so the cell is tested first
                // and only a present value is boxed with Integer.valueOf.
                return !cursor.isNull(index) ? Integer.valueOf(cursor.getInt(index)) : null;
            }

            @Override
            @Nullable
            public Integer getSerialized(@NonNull Rent m) {
                // The boxed value is passed through unchanged, so a null version stays null on
                // write.
                return m.getV();
            }
        };

        // Plain nullable TEXT column. The value is written and read as the same String with no
        // conversion, and a NULL cell reads back as null. key is insert position 6 and read offset
        // 5. Being an SQL keyword, it works as a column name only because the SQL strings in this
        // class quote it.
        flags = ColumnDef.NULLABLE;
        mKey = new ColumnDef<Rent, String>(this, "key", String.class, "TEXT", flags) {
            @Override
            @Nullable
            public String get(@NonNull Rent m) {
                return m.getKey();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The isNull test keeps the result explicitly null for a missing value rather than
                // depending on what getString returns for a NULL cell.
                return !cursor.isNull(index) ? cursor.getString(index) : null;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent m) {
                return m.getKey();
            }
        };

        // reference follows the same String pattern. It is insert position 7 and read offset 6.
        flags = ColumnDef.NULLABLE;
        mReference = new ColumnDef<Rent, String>(this, "reference", String.class, "TEXT", flags) {
            @Override
            @Nullable
            public String get(@NonNull Rent m) {
                return m.getReference();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return !cursor.isNull(index) ? cursor.getString(index) : null;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent m) {
                return m.getReference();
            }
        };

        // status is nullable but indexed, so filters on the status text can use
        // index_status_on_Rent. It is insert position 8 and read offset 7.
        flags = ColumnDef.NULLABLE | ColumnDef.INDEXED;
        mStatus = new ColumnDef<Rent, String>(this, "status", String.class, "TEXT", flags) {
            @Override
            @Nullable
            public String get(@NonNull Rent m) {
                return m.getStatus();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return !cursor.isNull(index) ? cursor.getString(index) : null;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent m) {
                return m.getStatus();
            }
        };

        // additionalData is a nullable String column with no conversion; insert position 9, read
        // offset 8.
        flags = ColumnDef.NULLABLE;
        mAdditionalData = new ColumnDef<Rent, String>(this, "additionalData", String.class, "TEXT", flags) {
            @Override
            @Nullable
            public String get(@NonNull Rent m) {
                return m.getAdditionalData();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return !cursor.isNull(index) ? cursor.getString(index) : null;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent m) {
                return m.getAdditionalData();
            }
        };

        // statusReason is the last of Rent's leading scalar columns: insert position 10, read
        // offset 9. The from foreign key follows it.
        flags = ColumnDef.NULLABLE;
        mStatusReason = new ColumnDef<Rent, String>(this, "statusReason", String.class, "TEXT", flags) {
            @Override
            @Nullable
            public String get(@NonNull Rent m) {
                return m.getStatusReason();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return !cursor.isNull(index) ? cursor.getString(index) : null;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent m) {
                return m.getStatusReason();
            }
        };

        // The from appointment is stored as an indexed INTEGER foreign key to Appointment. Its
        // nested Appointment_Schema gets the path segment from, which gives it a table alias
        // distinct from the one under to, so both appointments can be joined into one query.
        flags = ColumnDef.NULLABLE | ColumnDef.INDEXED;
        mFrom = new AssociationDef<Rent, Appointment, Appointment_Schema>(this, "from", Appointment.class, "INTEGER", flags, new Appointment_Schema(path != null ? path.add("from", "Appointment") : null)) {
            @Override
            @Nullable
            public Appointment get(@NonNull Rent m) {
                // get returns the whole Appointment object, while getSerialized below returns only
                // its id, which is what this column stores.
                return m.getFrom();
            }

            @Override
            @Nullable
            public Appointment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Layout after the foreign key at index: the Appointment block starts at index + 1
                // and spans 96 columns, so its own id, listed last, sits at index + 96. With from
                // at offset 10, the block covers 11 to 106 and the test looks at 106. A NULL there
                // means the LEFT OUTER JOIN found no appointment, and the association is left
                // null.
                return !cursor.isNull(index + 96) ? Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1) : null;
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Rent m) {
                // Only the appointment's id is stored in this row; the rest of the appointment
                // lives in its own table and comes back through the join.
                return m.getFrom().getId();
            }
        };

        // Same shape as from, indexed as well, but under the path segment to. The second join on
        // Appointment therefore gets its own alias, and its 96 columns follow the to column
        // instead of overlapping the from block.
        flags = ColumnDef.NULLABLE | ColumnDef.INDEXED;
        mTo = new AssociationDef<Rent, Appointment, Appointment_Schema>(this, "to", Appointment.class, "INTEGER", flags, new Appointment_Schema(path != null ? path.add("to", "Appointment") : null)) {
            @Override
            @Nullable
            public Appointment get(@NonNull Rent m) {
                return m.getTo();
            }

            @Override
            @Nullable
            public Appointment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Same 96-column offset as from. With to at offset 107 the block is 108 to 203,
                // and the id tested is at 203.
                return !cursor.isNull(index + 96) ? Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1) : null;
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Rent m) {
                return m.getTo().getId();
            }
        };

        // site opens the run of plain String columns that follows both appointment blocks. It is
        // insert position 13 but read offset 204, because the two 96-column blocks sit between it
        // and the to column.
        flags = ColumnDef.NULLABLE;
        mSite = new ColumnDef<Rent, String>(this, "site", String.class, "TEXT", flags) {
            @Override
            @Nullable
            public String get(@NonNull Rent m) {
                return m.getSite();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return !cursor.isNull(index) ? cursor.getString(index) : null;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent m) {
                return m.getSite();
            }
        };

        // discountCode is a nullable String with no conversion; insert position 14, read offset
        // 205.
        flags = ColumnDef.NULLABLE;
        mDiscountCode = new ColumnDef<Rent, String>(this, "discountCode", String.class, "TEXT", flags) {
            @Override
            @Nullable
            public String get(@NonNull Rent m) {
                return m.getDiscountCode();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return !cursor.isNull(index) ? cursor.getString(index) : null;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent m) {
                return m.getDiscountCode();
            }
        };

        // passCode is a nullable String with no conversion; insert position 15, read offset 206.
        flags = ColumnDef.NULLABLE;
        mPassCode = new ColumnDef<Rent, String>(this, "passCode", String.class, "TEXT", flags) {
            @Override
            @Nullable
            public String get(@NonNull Rent m) {
                return m.getPassCode();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return !cursor.isNull(index) ? cursor.getString(index) : null;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent m) {
                return m.getPassCode();
            }
        };

        // currency is stored as free text; nothing here checks its format. Insert position 16,
        // read offset 207.
        flags = ColumnDef.NULLABLE;
        mCurrency = new ColumnDef<Rent, String>(this, "currency", String.class, "TEXT", flags) {
            @Override
            @Nullable
            public String get(@NonNull Rent m) {
                return m.getCurrency();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return !cursor.isNull(index) ? cursor.getString(index) : null;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent m) {
                return m.getCurrency();
            }
        };

        // locale is stored as free text as well, with no parsing or checking in this class. Insert
        // position 17, read offset 208.
        flags = ColumnDef.NULLABLE;
        mLocale = new ColumnDef<Rent, String>(this, "locale", String.class, "TEXT", flags) {
            @Override
            @Nullable
            public String get(@NonNull Rent m) {
                return m.getLocale();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return !cursor.isNull(index) ? cursor.getString(index) : null;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent m) {
                return m.getLocale();
            }
        };

        // Time has no column type of its own, so it is kept as TEXT produced by TimeStaticAdapter.
        // Rows already stored hold the adapter's text format, and reading them depends on the
        // adapter still accepting it. Insert position 18, read offset 209.
        flags = ColumnDef.NULLABLE;
        mDuration = new ColumnDef<Rent, Time>(this, "duration", Time.class, "TEXT", flags) {
            @Override
            @Nullable
            public Time get(@NonNull Rent m) {
                return m.getDuration();
            }

            @Override
            @Nullable
            public Time getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Deserialization runs only on a present string; a NULL cell reads back as a null
                // Time without calling the adapter.
                return !cursor.isNull(index) ? TimeStaticAdapter.deserialize(cursor.getString(index)) : null;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent m) {
                // The serialized form is the adapter's String, which is the same value bindArgs
                // and convertToContentValues write for this column.
                return TimeStaticAdapter.serialize(m.getDuration());
            }
        };

        // The special offer is a nullable foreign key. Its joined block is four columns long and
        // ends with the offer's id.
        flags = ColumnDef.NULLABLE;
        mSpecialOffer = new AssociationDef<Rent, SpecialOffer, SpecialOffer_Schema>(this, "specialOffer", SpecialOffer.class, "INTEGER", flags, new SpecialOffer_Schema(path != null ? path.add("specialOffer", "SpecialOffer") : null)) {
            @Override
            @Nullable
            public SpecialOffer get(@NonNull Rent m) {
                return m.getSpecialOffer();
            }

            @Override
            @Nullable
            public SpecialOffer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // With specialOffer at offset 210, the joined block runs from 211 to 214, and the
                // id at 214 (index + 4) decides whether an offer exists.
                return !cursor.isNull(index + 4) ? SpecialOffer_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1) : null;
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Rent m) {
                return m.getSpecialOffer().getId();
            }
        };

        // Payment foreign key. Its joined block, which includes the nested params, method and
        // method-params rows, spans 25 columns.
        flags = ColumnDef.NULLABLE;
        mPayment = new AssociationDef<Rent, Payment, Payment_Schema>(this, "payment", Payment.class, "INTEGER", flags, new Payment_Schema(path != null ? path.add("payment", "Payment") : null)) {
            @Override
            @Nullable
            public Payment get(@NonNull Rent m) {
                return m.getPayment();
            }

            @Override
            @Nullable
            public Payment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Example: payment at offset 215 gives a block from 216 to 240, and the payment id
                // at 240 is the NULL test.
                return !cursor.isNull(index + 25) ? Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1) : null;
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Rent m) {
                return m.getPayment().getId();
            }
        };

        // payout points into the same Payment table as payment. Its nested schema uses the path
        // segment payout, so the two joins carry different aliases and their columns do not mix in
        // the result.
        flags = ColumnDef.NULLABLE;
        mPayout = new AssociationDef<Rent, Payment, Payment_Schema>(this, "payout", Payment.class, "INTEGER", flags, new Payment_Schema(path != null ? path.add("payout", "Payment") : null)) {
            @Override
            @Nullable
            public Payment get(@NonNull Rent m) {
                return m.getPayout();
            }

            @Override
            @Nullable
            public Payment getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Same 25-column offset as payment. With payout at offset 241 the block is 242 to
                // 266, and the id tested is at 266.
                return !cursor.isNull(index + 25) ? Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1) : null;
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Rent m) {
                return m.getPayout().getId();
            }
        };

        // voucher is a foreign key to MediaField. The Java field is mVoucherField, but the column
        // name is voucher, and that column name is what the SQL strings and ContentValues keys
        // use.
        flags = ColumnDef.NULLABLE;
        mVoucherField = new AssociationDef<Rent, MediaField, MediaField_Schema>(this, "voucher", MediaField.class, "INTEGER", flags, new MediaField_Schema(path != null ? path.add("voucher", "MediaField") : null)) {
            @Override
            @Nullable
            public MediaField get(@NonNull Rent m) {
                return m.getVoucherField();
            }

            @Override
            @Nullable
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // MediaField joins as three columns, so from offset 267 the block is 268 to 270,
                // and the id at 270 (index + 3) is tested.
                return !cursor.isNull(index + 3) ? MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1) : null;
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Rent m) {
                return m.getVoucherField().getId();
            }
        };

        // principal keeps a Company value inline as TEXT through CompanyStaticAdapter instead of
        // as a foreign key. It adds no join and takes one column of the result, at read offset
        // 271.
        flags = ColumnDef.NULLABLE;
        mPrincipal = new ColumnDef<Rent, Company>(this, "principal", Company.class, "TEXT", flags) {
            @Override
            @Nullable
            public Company get(@NonNull Rent m) {
                return m.getPrincipal();
            }

            @Override
            @Nullable
            public Company getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The adapter runs only for a present string; NULL reads back as a null Company.
                return !cursor.isNull(index) ? CompanyStaticAdapter.deserialize(cursor.getString(index)) : null;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent m) {
                return CompanyStaticAdapter.serialize(m.getPrincipal());
            }
        };

        // checkInComplete is read and written through the model's public field rather than an
        // accessor. It is kept as a nullable Boolean in a BOOLEAN column, and bindArgs and
        // convertToArgs store true as 1 and false as 0.
        flags = ColumnDef.NULLABLE;
        checkInComplete = new ColumnDef<Rent, Boolean>(this, "checkInComplete", Boolean.class, "BOOLEAN", flags) {
            @Override
            @Nullable
            public Boolean get(@NonNull Rent m) {
                return m.checkInComplete;
            }

            @Override
            @Nullable
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Any nonzero stored integer reads back as true, so a stored 2 also gives true.
                // NULL reads back as null, which keeps three states: unknown, false and true.
                return !cursor.isNull(index) ? Boolean.valueOf(cursor.getLong(index) != 0) : null;
            }

            @Override
            @Nullable
            public Boolean getSerialized(@NonNull Rent m) {
                // The Boolean goes out unchanged here; bindArgs and convertToArgs do the turn into
                // 1 or 0.
                return m.checkInComplete;
            }
        };

        // checkOutComplete mirrors checkInComplete: public field access, nullable Boolean, insert
        // position 25, read offset 273.
        flags = ColumnDef.NULLABLE;
        checkOutComplete = new ColumnDef<Rent, Boolean>(this, "checkOutComplete", Boolean.class, "BOOLEAN", flags) {
            @Override
            @Nullable
            public Boolean get(@NonNull Rent m) {
                return m.checkOutComplete;
            }

            @Override
            @Nullable
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return !cursor.isNull(index) ? Boolean.valueOf(cursor.getLong(index) != 0) : null;
            }

            @Override
            @Nullable
            public Boolean getSerialized(@NonNull Rent m) {
                return m.checkOutComplete;
            }
        };

        // Price values are stored inline as TEXT through PriceStaticAdapter. price,
        // additionalPrice and additionalMileage all share this adapter and its text format.
        flags = ColumnDef.NULLABLE;
        mPrice = new ColumnDef<Rent, Price>(this, "price", Price.class, "TEXT", flags) {
            @Override
            @Nullable
            public Price get(@NonNull Rent m) {
                return m.getPrice();
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // A NULL cell skips the adapter and yields a null Price.
                return !cursor.isNull(index) ? PriceStaticAdapter.deserialize(cursor.getString(index)) : null;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent m) {
                return PriceStaticAdapter.serialize(m.getPrice());
            }
        };

        // additionalPrice uses the same adapter as price; insert position 27, read offset 275.
        flags = ColumnDef.NULLABLE;
        mAdditionalPrice = new ColumnDef<Rent, Price>(this, "additionalPrice", Price.class, "TEXT", flags) {
            @Override
            @Nullable
            public Price get(@NonNull Rent m) {
                return m.getAdditionalPrice();
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return !cursor.isNull(index) ? PriceStaticAdapter.deserialize(cursor.getString(index)) : null;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent m) {
                return PriceStaticAdapter.serialize(m.getAdditionalPrice());
            }
        };

        // additionalMileage is typed as Price, not Distance, so it goes through PriceStaticAdapter
        // like the two price columns above. Insert position 28, read offset 276.
        flags = ColumnDef.NULLABLE;
        mAdditionalMileage = new ColumnDef<Rent, Price>(this, "additionalMileage", Price.class, "TEXT", flags) {
            @Override
            @Nullable
            public Price get(@NonNull Rent m) {
                return m.getAdditionalMileage();
            }

            @Override
            @Nullable
            public Price getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return !cursor.isNull(index) ? PriceStaticAdapter.deserialize(cursor.getString(index)) : null;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent m) {
                return PriceStaticAdapter.serialize(m.getAdditionalMileage());
            }
        };

        // Deposit foreign key. Its joined block spans 35 columns, including the deposit's own
        // params, method, method-params and card rows.
        flags = ColumnDef.NULLABLE;
        mDeposit = new AssociationDef<Rent, Deposit, Deposit_Schema>(this, "deposit", Deposit.class, "INTEGER", flags, new Deposit_Schema(path != null ? path.add("deposit", "Deposit") : null)) {
            @Override
            @Nullable
            public Deposit get(@NonNull Rent m) {
                return m.getDeposit();
            }

            @Override
            @Nullable
            public Deposit getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // deposit sits at offset 277, so its block is 278 to 312 and the id at 312 (index
                // + 35) is tested.
                return !cursor.isNull(index + 35) ? Deposit_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1) : null;
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Rent m) {
                return m.getDeposit().getId();
            }
        };

        // Car foreign key with the largest joined block, 86 columns, covering the car's media
        // fields, registration paper and the car box chain.
        flags = ColumnDef.NULLABLE;
        mCar = new AssociationDef<Rent, Car, Car_Schema>(this, "car", Car.class, "INTEGER", flags, new Car_Schema(path != null ? path.add("car", "Car") : null)) {
            @Override
            @Nullable
            public Car get(@NonNull Rent m) {
                return m.getCar();
            }

            @Override
            @Nullable
            public Car getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // car at offset 313 gives a block from 314 to 399, and the id tested is at 399.
                return !cursor.isNull(index + 86) ? Car_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1) : null;
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Rent m) {
                return m.getCar().getId();
            }
        };

        // RentRating joins as a four-column block ending with its id.
        flags = ColumnDef.NULLABLE;
        mRating = new AssociationDef<Rent, RentRating, RentRating_Schema>(this, "rating", RentRating.class, "INTEGER", flags, new RentRating_Schema(path != null ? path.add("rating", "RentRating") : null)) {
            @Override
            @Nullable
            public RentRating get(@NonNull Rent m) {
                return m.getRating();
            }

            @Override
            @Nullable
            public RentRating getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // rating at offset 400 gives a block from 401 to 404, with the id at 404.
                return !cursor.isNull(index + 4) ? RentRating_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1) : null;
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Rent m) {
                return m.getRating().getId();
            }
        };

        // RentDetail joins as a 13-column block ending with its id.
        flags = ColumnDef.NULLABLE;
        mDetail = new AssociationDef<Rent, RentDetail, RentDetail_Schema>(this, "detail", RentDetail.class, "INTEGER", flags, new RentDetail_Schema(path != null ? path.add("detail", "RentDetail") : null)) {
            @Override
            @Nullable
            public RentDetail get(@NonNull Rent m) {
                return m.getDetail();
            }

            @Override
            @Nullable
            public RentDetail getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // detail at offset 405 gives a block from 406 to 418, with the id at 418.
                return !cursor.isNull(index + 13) ? RentDetail_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1) : null;
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Rent m) {
                return m.getDetail().getId();
            }
        };

        // flags 0 leaves out NULLABLE, so customer is the one required association. The table
        // declares it NOT NULL, and convertToArgs throws if the model has none.
        flags = 0;
        mCustomer = new AssociationDef<Rent, DriverIdentity, DriverIdentity_Schema>(this, "customer", DriverIdentity.class, "INTEGER", flags, new DriverIdentity_Schema(path != null ? path.add("customer", "DriverIdentity") : null)) {
            @Override
            @NonNull
            public DriverIdentity get(@NonNull Rent m) {
                return m.getCustomer();
            }

            @Override
            @NonNull
            public DriverIdentity getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // No NULL test before building the DriverIdentity: the customer block is always
                // read, starting just after the customer column. In newModelFromCursor that column
                // is at offset 419, so the block runs from 420 to 479.
                return DriverIdentity_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Rent m) {
                // Only the customer's id is written; its details live in the DriverIdentity table
                // and return through the join.
                return m.getCustomer().getId();
            }
        };

        // mileage keeps a Distance inline as TEXT through DistanceStaticAdapter. It comes just
        // before the id: insert position 34, read offset 480.
        flags = ColumnDef.NULLABLE;
        mMileage = new ColumnDef<Rent, Distance>(this, "mileage", Distance.class, "TEXT", flags) {
            @Override
            @Nullable
            public Distance get(@NonNull Rent m) {
                return m.getMileage();
            }

            @Override
            @Nullable
            public Distance getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // A NULL cell skips the adapter and yields a null Distance.
                return !cursor.isNull(index) ? DistanceStaticAdapter.deserialize(cursor.getString(index)) : null;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Rent m) {
                return DistanceStaticAdapter.serialize(m.getMileage());
            }
        };

        // The order of this array is the reading contract for newModelFromCursor. Each association
        // column is followed by its joined block in the order the associated schema reads. Adding,
        // removing or moving any name here shifts every later offset in that method and in the
        // getFromCursor methods above.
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
                mPrice.getQualifiedName(),
                mAdditionalPrice.getQualifiedName(),
                mAdditionalMileage.getQualifiedName(),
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
                mMileage.getQualifiedName(),
                mId.getQualifiedName(),
        };
    }

    /**
     * Tells the library which model class the rows of this table become.
     */
    @NonNull
    @Override
    public Class<Rent> getModelClass() {
        return Rent.class;
    }

    /**
     * Returns the alias fixed at construction, which is null when the schema was built without a
     * path.
     */
    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    /**
     * The unaliased table name, the same name the CREATE, INSERT and DROP statements use.
     */
    @NonNull
    @Override
    public String getTableName() {
        return "Rent";
    }

    /**
     * The table name wrapped in backticks, the same quoting the SQL strings in this class use for
     * every table and column name.
     */
    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Rent`";
    }

    /**
     * Wraps the alias in backticks. With a null alias it returns null rather than a quoted empty
     * string.
     */
    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null ? "`" + alias + "`" : null;
    }

    /**
     * Builds the FROM clause for reads: Rent under its alias, then one LEFT OUTER JOIN per
     * association, nested ones included. Each join matches a foreign-key column to the joined
     * table's id under that association's own alias. Outer joins keep a Rent row even when an
     * optional reference is NULL or points nowhere. The joined columns then come back NULL, which
     * is what the id tests in newModelFromCursor detect. Appointment, Spot, Payment, MediaField
     * and Paper each appear more than once, under different aliases.
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        return "`Rent` AS " + getEscapedTableAlias()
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
                + " LEFT OUTER JOIN `Deposit` AS " + mDeposit.associationSchema.getEscapedTableAlias() + " ON " + mDeposit.getQualifiedName() + " = " + mDeposit.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `PaymentParams` AS " + mDeposit.associationSchema.mParams.associationSchema.getEscapedTableAlias() + " ON " + mDeposit.associationSchema.mParams.getQualifiedName() + " = " + mDeposit.associationSchema.mParams.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `PaymentMethod` AS " + mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias() + " ON " + mDeposit.associationSchema.mParams.associationSchema.mMethod.getQualifiedName() + " = " + mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `PaymentMethodParams` AS " + mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.getEscapedTableAlias() + " ON " + mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName() + " = " + mDeposit.associationSchema.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName()
                + " LEFT OUTER JOIN `DepositPaymentCard` AS " + mDeposit.associationSchema.mCard.associationSchema.getEscapedTableAlias() + " ON " + mDeposit.associationSchema.mCard.getQualifiedName() + " = " + mDeposit.associationSchema.mCard.associationSchema.mId.getQualifiedName()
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
                + " LEFT OUTER JOIN `RentDetail` AS " + mDetail.associationSchema.getEscapedTableAlias() + " ON " + mDetail.getQualifiedName() + " = " + mDetail.associationSchema.mId.getQualifiedName()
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
     * The auto-increment __id column. The write paths fill it only when their flag says the key is
     * not left to the database.
     */
    @NonNull
    @Override
    public ColumnDef<Rent, Long> getPrimaryKey() {
        return mId;
    }

    /**
     * The 35 columns of the Rent table itself, in insert order with the id last. Unlike
     * defaultResultColumns, it holds no columns of joined tables, and each association appears
     * once, as its foreign-key column.
     */
    @Override
    @NonNull
    public List<ColumnDef<Rent, ?>> getColumns() {
        return Arrays.asList(mLastInsert, mRemoteId, mCreated, mModified, mV, mKey, mReference, mStatus, mAdditionalData, mStatusReason, mFrom, mTo, mSite, mDiscountCode, mPassCode, mCurrency, mLocale, mDuration, mSpecialOffer, mPayment, mPayout, mVoucherField, mPrincipal, checkInComplete, checkOutComplete, mPrice, mAdditionalPrice, mAdditionalMileage, mDeposit, mCar, mRating, mDetail, mCustomer, mMileage, mId);
    }

    /**
     * Binds one model into a prepared insert built by getInsertStatement. Positions are 1-based
     * and follow that statement's column order. When insertAutoIncKey is true, the statement has
     * 34 placeholders and the id is not bound. A nullable value is bound as NULL when absent.
     * Associations contribute only the referenced object's id, so the stored reference is whatever
     * id that object carries at this moment.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Rent model, boolean insertAutoIncKey) {
        // Positions 1 and 2 are NOT NULL in the table, so they are bound with no null branch, as
        // are customer and the id further down.
        stmt.bindLong(1, model.getLastInsert()); // NOT NULL
        stmt.bindString(2, model.getRemoteId()); // NOT NULL
        // Dates are converted to their long form before binding, the same conversion the created
        // and modified definitions use.
        if (model.getCreated() != null) {
            stmt.bindLong(3, BuiltInSerializers.serializeDate(model.getCreated()));
        } else {
            stmt.bindNull(3); // NULL
        }
        if (model.getModified() != null) {
            stmt.bindLong(4, BuiltInSerializers.serializeDate(model.getModified()));
        } else {
            stmt.bindNull(4); // NULL
        }
        // The boxed version number is unboxed and bound through bindLong; a null version takes the
        // bindNull branch instead.
        if (model.getV() != null) {
            stmt.bindLong(5, model.getV().intValue());
        } else {
            stmt.bindNull(5); // NULL
        }
        // Each nullable String is either bound as text or bound as NULL, so every placeholder is
        // filled even when the model lacks the value.
        if (model.getKey() != null) {
            stmt.bindString(6, model.getKey());
        } else {
            stmt.bindNull(6); // NULL
        }
        if (model.getReference() != null) {
            stmt.bindString(7, model.getReference());
        } else {
            stmt.bindNull(7); // NULL
        }
        if (model.getStatus() != null) {
            stmt.bindString(8, model.getStatus());
        } else {
            stmt.bindNull(8); // NULL
        }
        if (model.getAdditionalData() != null) {
            stmt.bindString(9, model.getAdditionalData());
        } else {
            stmt.bindNull(9); // NULL
        }
        if (model.getStatusReason() != null) {
            stmt.bindString(10, model.getStatusReason());
        } else {
            stmt.bindNull(10); // NULL
        }
        // For each association only the id is bound. For example, a rent whose from appointment
        // has id 7 binds 7 at position 11, and a missing appointment binds NULL there.
        if (model.getFrom() != null) {
            stmt.bindLong(11, model.getFrom().getId());
        } else {
            stmt.bindNull(11); // NULL
        }
        // to is position 12, right after from, matching the insert column order.
        if (model.getTo() != null) {
            stmt.bindLong(12, model.getTo().getId());
        } else {
            stmt.bindNull(12); // NULL
        }
        if (model.getSite() != null) {
            stmt.bindString(13, model.getSite());
        } else {
            stmt.bindNull(13); // NULL
        }
        if (model.getDiscountCode() != null) {
            stmt.bindString(14, model.getDiscountCode());
        } else {
            stmt.bindNull(14); // NULL
        }
        if (model.getPassCode() != null) {
            stmt.bindString(15, model.getPassCode());
        } else {
            stmt.bindNull(15); // NULL
        }
        if (model.getCurrency() != null) {
            stmt.bindString(16, model.getCurrency());
        } else {
            stmt.bindNull(16); // NULL
        }
        if (model.getLocale() != null) {
            stmt.bindString(17, model.getLocale());
        } else {
            stmt.bindNull(17); // NULL
        }
        // Value types go through the same static adapters as their column definitions, so the
        // stored text matches what getFromCursor deserializes.
        if (model.getDuration() != null) {
            stmt.bindString(18, TimeStaticAdapter.serialize(model.getDuration()));
        } else {
            stmt.bindNull(18); // NULL
        }
        // specialOffer through detail fill positions 19 to 22 and 29 to 32 with ids or NULL.
        if (model.getSpecialOffer() != null) {
            stmt.bindLong(19, model.getSpecialOffer().getId());
        } else {
            stmt.bindNull(19); // NULL
        }
        if (model.getPayment() != null) {
            stmt.bindLong(20, model.getPayment().getId());
        } else {
            stmt.bindNull(20); // NULL
        }
        if (model.getPayout() != null) {
            stmt.bindLong(21, model.getPayout().getId());
        } else {
            stmt.bindNull(21); // NULL
        }
        if (model.getVoucherField() != null) {
            stmt.bindLong(22, model.getVoucherField().getId());
        } else {
            stmt.bindNull(22); // NULL
        }
        // principal is serialized to text by CompanyStaticAdapter and bound at position 23.
        if (model.getPrincipal() != null) {
            stmt.bindString(23, CompanyStaticAdapter.serialize(model.getPrincipal()));
        } else {
            stmt.bindNull(23); // NULL
        }
        // The Boolean is copied to a local so the field is read once for both the null test and
        // the binding. true binds 1 and false binds 0 at position 24.
        Boolean valueOfcheckInComplete = model.checkInComplete;
        if (valueOfcheckInComplete != null) {
            stmt.bindLong(24, valueOfcheckInComplete ? 1L : 0L);
        } else {
            stmt.bindNull(24);
        }
        Boolean valueOfcheckOutComplete = model.checkOutComplete;
        if (valueOfcheckOutComplete != null) {
            stmt.bindLong(25, valueOfcheckOutComplete ? 1L : 0L);
        } else {
            stmt.bindNull(25);
        }
        // The three Price columns take positions 26, 27 and 28 in declaration order.
        if (model.getPrice() != null) {
            stmt.bindString(26, PriceStaticAdapter.serialize(model.getPrice()));
        } else {
            stmt.bindNull(26); // NULL
        }
        if (model.getAdditionalPrice() != null) {
            stmt.bindString(27, PriceStaticAdapter.serialize(model.getAdditionalPrice()));
        } else {
            stmt.bindNull(27); // NULL
        }
        if (model.getAdditionalMileage() != null) {
            stmt.bindString(28, PriceStaticAdapter.serialize(model.getAdditionalMileage()));
        } else {
            stmt.bindNull(28); // NULL
        }
        // deposit at 29 and car at 30 bind only their ids; their joined details are not written by
        // this method.
        if (model.getDeposit() != null) {
            stmt.bindLong(29, model.getDeposit().getId());
        } else {
            stmt.bindNull(29); // NULL
        }
        if (model.getCar() != null) {
            stmt.bindLong(30, model.getCar().getId());
        } else {
            stmt.bindNull(30); // NULL
        }
        if (model.getRating() != null) {
            stmt.bindLong(31, model.getRating().getId());
        } else {
            stmt.bindNull(31); // NULL
        }
        if (model.getDetail() != null) {
            stmt.bindLong(32, model.getDetail().getId());
        } else {
            stmt.bindNull(32); // NULL
        }
        // customer is bound with no null branch, matching its NOT NULL column, so a rent without a
        // customer cannot be bound here.
        stmt.bindLong(33, model.getCustomer().getId());
        // mileage is position 34, the last position shared by both forms of the insert statement.
        if (model.getMileage() != null) {
            stmt.bindString(34, DistanceStaticAdapter.serialize(model.getMileage()));
        } else {
            stmt.bindNull(34); // NULL
        }
        // Position 35 exists only in the statement that includes __id, so the id is bound only
        // when insertAutoIncKey is false.
        if (!insertAutoIncKey) {
            stmt.bindLong(35, model.getId());
        }
    }

    /**
     * Builds the same values as bindArgs as a plain array with 0-based slots. Slots for absent
     * nullable values keep the array's default null. Conversions match the other write paths,
     * except that booleans become Integer 1 or 0 here.
     */
    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Rent model, boolean insertAutoIncKey) {
        // 34 slots when the id is left to the database, 35 when it is written. For example,
        // insertAutoIncKey false gives a 35-element array whose last slot, index 34, holds the id.
        Object[] args = new Object[insertAutoIncKey ? 34 : 35];
        args[0/* Rent.mLastInsert : __last_insert */] = model.getLastInsert();
        // Unlike bindArgs, this path checks the NOT NULL columns up front and throws
        // IllegalArgumentException naming the field instead of passing a null on.
        if (model.getRemoteId() == null) {
            throw new IllegalArgumentException("Rent.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }
        args[1/* Rent.mRemoteId : remoteId */] = model.getRemoteId();
        // Absent nullable values need no branch: the slot is left null, which stands for SQL NULL.
        if (model.getCreated() != null) {
            args[2/* Rent.mCreated : created */] = BuiltInSerializers.serializeDate(model.getCreated());
        }
        if (model.getModified() != null) {
            args[3/* Rent.mModified : modified */] = BuiltInSerializers.serializeDate(model.getModified());
        }
        if (model.getV() != null) {
            args[4/* Rent.mV : __v */] = model.getV();
        }
        if (model.getKey() != null) {
            args[5/* Rent.mKey : key */] = model.getKey();
        }
        if (model.getReference() != null) {
            args[6/* Rent.mReference : reference */] = model.getReference();
        }
        if (model.getStatus() != null) {
            args[7/* Rent.mStatus : status */] = model.getStatus();
        }
        if (model.getAdditionalData() != null) {
            args[8/* Rent.mAdditionalData : additionalData */] = model.getAdditionalData();
        }
        if (model.getStatusReason() != null) {
            args[9/* Rent.mStatusReason : statusReason */] = model.getStatusReason();
        }
        // Associations again store only the referenced id, in slot 10 for from and slot 11 for to.
        if (model.getFrom() != null) {
            args[10/* Rent.mFrom : from */] = model.getFrom().getId();
        }
        if (model.getTo() != null) {
            args[11/* Rent.mTo : to */] = model.getTo().getId();
        }
        if (model.getSite() != null) {
            args[12/* Rent.mSite : site */] = model.getSite();
        }
        if (model.getDiscountCode() != null) {
            args[13/* Rent.mDiscountCode : discountCode */] = model.getDiscountCode();
        }
        if (model.getPassCode() != null) {
            args[14/* Rent.mPassCode : passCode */] = model.getPassCode();
        }
        if (model.getCurrency() != null) {
            args[15/* Rent.mCurrency : currency */] = model.getCurrency();
        }
        if (model.getLocale() != null) {
            args[16/* Rent.mLocale : locale */] = model.getLocale();
        }
        if (model.getDuration() != null) {
            args[17/* Rent.mDuration : duration */] = TimeStaticAdapter.serialize(model.getDuration());
        }
        if (model.getSpecialOffer() != null) {
            args[18/* Rent.mSpecialOffer : specialOffer */] = model.getSpecialOffer().getId();
        }
        if (model.getPayment() != null) {
            args[19/* Rent.mPayment : payment */] = model.getPayment().getId();
        }
        if (model.getPayout() != null) {
            args[20/* Rent.mPayout : payout */] = model.getPayout().getId();
        }
        if (model.getVoucherField() != null) {
            args[21/* Rent.mVoucherField : voucher */] = model.getVoucherField().getId();
        }
        if (model.getPrincipal() != null) {
            args[22/* Rent.mPrincipal : principal */] = CompanyStaticAdapter.serialize(model.getPrincipal());
        }
        Boolean valueOfcheckInComplete = model.checkInComplete;
        if (valueOfcheckInComplete != null) {
            // The slot holds Integer 1 or 0 rather than a Boolean, so it carries the same number
            // bindArgs binds.
            args[23/* Rent.checkInComplete : checkInComplete */] = valueOfcheckInComplete ? 1 : 0;
        }
        Boolean valueOfcheckOutComplete = model.checkOutComplete;
        if (valueOfcheckOutComplete != null) {
            args[24/* Rent.checkOutComplete : checkOutComplete */] = valueOfcheckOutComplete ? 1 : 0;
        }
        if (model.getPrice() != null) {
            args[25/* Rent.mPrice : price */] = PriceStaticAdapter.serialize(model.getPrice());
        }
        if (model.getAdditionalPrice() != null) {
            args[26/* Rent.mAdditionalPrice : additionalPrice */] = PriceStaticAdapter.serialize(model.getAdditionalPrice());
        }
        if (model.getAdditionalMileage() != null) {
            args[27/* Rent.mAdditionalMileage : additionalMileage */] = PriceStaticAdapter.serialize(model.getAdditionalMileage());
        }
        if (model.getDeposit() != null) {
            args[28/* Rent.mDeposit : deposit */] = model.getDeposit().getId();
        }
        if (model.getCar() != null) {
            args[29/* Rent.mCar : car */] = model.getCar().getId();
        }
        if (model.getRating() != null) {
            args[30/* Rent.mRating : rating */] = model.getRating().getId();
        }
        if (model.getDetail() != null) {
            args[31/* Rent.mDetail : detail */] = model.getDetail().getId();
        }
        // customer is the only association checked here, because it is the only one whose column
        // may not be NULL.
        if (model.getCustomer() == null) {
            throw new IllegalArgumentException("Rent.mCustomer must not be null, or use @Nullable to declare it as NULL");
        }
        args[32/* Rent.mCustomer : customer */] = model.getCustomer().getId();
        if (model.getMileage() != null) {
            args[33/* Rent.mMileage : mileage */] = DistanceStaticAdapter.serialize(model.getMileage());
        }
        // The last slot exists only in the 35-element array, so the id is written only when
        // insertAutoIncKey is false.
        if (!insertAutoIncKey) {
            args[34/* Rent.mId : __id */] = model.getId();
        }
        // The array has one slot per column of the matching insert, in the same order as
        // getColumns.
        return args;
    }

    /**
     * Builds ContentValues keyed by column name instead of by position, so order does not matter
     * here, but each key must match a column name in getCreateTableStatement exactly. Absent
     * nullable values are stored with putNull, so the key is present and an update using these
     * values clears the column rather than leaving it unchanged.
     */
    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Rent model, boolean insertAutoIncKey) {
        ContentValues contentValues = new ContentValues();
        // The two NOT NULL columns are put with no null branch, as in bindArgs.
        contentValues.put("__last_insert", model.getLastInsert());
        contentValues.put("remoteId", model.getRemoteId());
        if (model.getCreated() != null) {
            contentValues.put("created", BuiltInSerializers.serializeDate(model.getCreated()));
        } else {
            // putNull keeps the created key in the set with a NULL value, unlike convertToArgs,
            // which just leaves a slot empty.
            contentValues.putNull("created");
        }
        if (model.getModified() != null) {
            contentValues.put("modified", BuiltInSerializers.serializeDate(model.getModified()));
        } else {
            contentValues.putNull("modified");
        }
        if (model.getV() != null) {
            contentValues.put("__v", model.getV());
        } else {
            contentValues.putNull("__v");
        }
        if (model.getKey() != null) {
            contentValues.put("key", model.getKey());
        } else {
            contentValues.putNull("key");
        }
        if (model.getReference() != null) {
            contentValues.put("reference", model.getReference());
        } else {
            contentValues.putNull("reference");
        }
        if (model.getStatus() != null) {
            contentValues.put("status", model.getStatus());
        } else {
            contentValues.putNull("status");
        }
        if (model.getAdditionalData() != null) {
            contentValues.put("additionalData", model.getAdditionalData());
        } else {
            contentValues.putNull("additionalData");
        }
        if (model.getStatusReason() != null) {
            contentValues.put("statusReason", model.getStatusReason());
        } else {
            contentValues.putNull("statusReason");
        }
        if (model.getFrom() != null) {
            // The association key stores the referenced row's id under the column name from. from
            // and to are SQL keywords, which is why the SQL strings in this class always wrap
            // column names in backticks.
            contentValues.put("from", model.getFrom().getId());
        } else {
            contentValues.putNull("from");
        }
        if (model.getTo() != null) {
            contentValues.put("to", model.getTo().getId());
        } else {
            contentValues.putNull("to");
        }
        if (model.getSite() != null) {
            contentValues.put("site", model.getSite());
        } else {
            contentValues.putNull("site");
        }
        if (model.getDiscountCode() != null) {
            contentValues.put("discountCode", model.getDiscountCode());
        } else {
            contentValues.putNull("discountCode");
        }
        if (model.getPassCode() != null) {
            contentValues.put("passCode", model.getPassCode());
        } else {
            contentValues.putNull("passCode");
        }
        if (model.getCurrency() != null) {
            contentValues.put("currency", model.getCurrency());
        } else {
            contentValues.putNull("currency");
        }
        if (model.getLocale() != null) {
            contentValues.put("locale", model.getLocale());
        } else {
            contentValues.putNull("locale");
        }
        if (model.getDuration() != null) {
            contentValues.put("duration", TimeStaticAdapter.serialize(model.getDuration()));
        } else {
            contentValues.putNull("duration");
        }
        if (model.getSpecialOffer() != null) {
            contentValues.put("specialOffer", model.getSpecialOffer().getId());
        } else {
            contentValues.putNull("specialOffer");
        }
        if (model.getPayment() != null) {
            contentValues.put("payment", model.getPayment().getId());
        } else {
            contentValues.putNull("payment");
        }
        if (model.getPayout() != null) {
            contentValues.put("payout", model.getPayout().getId());
        } else {
            contentValues.putNull("payout");
        }
        if (model.getVoucherField() != null) {
            contentValues.put("voucher", model.getVoucherField().getId());
        } else {
            contentValues.putNull("voucher");
        }
        if (model.getPrincipal() != null) {
            contentValues.put("principal", CompanyStaticAdapter.serialize(model.getPrincipal()));
        } else {
            contentValues.putNull("principal");
        }
        Boolean valueOfcheckInComplete = model.checkInComplete;
        if (valueOfcheckInComplete != null) {
            // Unlike the other two write paths, the Boolean is put as a Boolean object, not as 1
            // or 0.
            contentValues.put("checkInComplete", valueOfcheckInComplete);
        } else {
            contentValues.putNull("checkInComplete");
        }
        Boolean valueOfcheckOutComplete = model.checkOutComplete;
        if (valueOfcheckOutComplete != null) {
            contentValues.put("checkOutComplete", valueOfcheckOutComplete);
        } else {
            contentValues.putNull("checkOutComplete");
        }
        if (model.getPrice() != null) {
            contentValues.put("price", PriceStaticAdapter.serialize(model.getPrice()));
        } else {
            contentValues.putNull("price");
        }
        if (model.getAdditionalPrice() != null) {
            contentValues.put("additionalPrice", PriceStaticAdapter.serialize(model.getAdditionalPrice()));
        } else {
            contentValues.putNull("additionalPrice");
        }
        if (model.getAdditionalMileage() != null) {
            contentValues.put("additionalMileage", PriceStaticAdapter.serialize(model.getAdditionalMileage()));
        } else {
            contentValues.putNull("additionalMileage");
        }
        if (model.getDeposit() != null) {
            contentValues.put("deposit", model.getDeposit().getId());
        } else {
            contentValues.putNull("deposit");
        }
        if (model.getCar() != null) {
            contentValues.put("car", model.getCar().getId());
        } else {
            contentValues.putNull("car");
        }
        if (model.getRating() != null) {
            contentValues.put("rating", model.getRating().getId());
        } else {
            contentValues.putNull("rating");
        }
        if (model.getDetail() != null) {
            contentValues.put("detail", model.getDetail().getId());
        } else {
            contentValues.putNull("detail");
        }
        // customer has no null branch here either; its id is always put, matching the NOT NULL
        // column.
        contentValues.put("customer", model.getCustomer().getId());
        if (model.getMileage() != null) {
            contentValues.put("mileage", DistanceStaticAdapter.serialize(model.getMileage()));
        } else {
            contentValues.putNull("mileage");
        }
        // The __id key is added only when insertAutoIncKey is false, so an insert with the flag
        // set lets AUTOINCREMENT assign the id.
        if (!insertAutoIncKey) {
            contentValues.put("__id", model.getId());
        }
        return contentValues;
    }

    /**
     * Returns the array built in the constructor, not a copy, so every caller sees the same array
     * and must leave its contents unchanged.
     */
    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    /**
     * Rebuilds a Rent from one row of a query that selected defaultResultColumns over
     * getSelectFromTableClause, reading Rent's columns from startIndex onward. Offsets are fixed
     * numbers taken from the layout of defaultResultColumns. A nonzero startIndex lets the same
     * code read Rent when its columns sit inside a larger row, the way Rent reads its own
     * associations here.
     */
    @Override
    @NonNull
    public Rent newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int startIndex) {
        // Starts from an empty model and fills every field through setters, except the two
        // completion flags, which are assigned directly.
        Rent model = new Rent();
        // Offsets 0 and 1 are the NOT NULL columns and are read with no NULL test.
        model.setLastInsert(cursor.getLong(startIndex + 0));
        model.setRemoteId(cursor.getString(startIndex + 1));
        // Each nullable scalar is tested with isNull first. Offsets 2 to 9 follow Rent's own
        // column order up to statusReason.
        model.setCreated(!cursor.isNull(startIndex + 2) ? BuiltInSerializers.deserializeDate(cursor.getLong(startIndex + 2)) : null);
        model.setModified(!cursor.isNull(startIndex + 3) ? BuiltInSerializers.deserializeDate(cursor.getLong(startIndex + 3)) : null);
        model.setV(!cursor.isNull(startIndex + 4) ? Integer.valueOf(cursor.getInt(startIndex + 4)) : null);
        model.setKey(!cursor.isNull(startIndex + 5) ? cursor.getString(startIndex + 5) : null);
        model.setReference(!cursor.isNull(startIndex + 6) ? cursor.getString(startIndex + 6) : null);
        model.setStatus(!cursor.isNull(startIndex + 7) ? cursor.getString(startIndex + 7) : null);
        model.setAdditionalData(!cursor.isNull(startIndex + 8) ? cursor.getString(startIndex + 8) : null);
        model.setStatusReason(!cursor.isNull(startIndex + 9) ? cursor.getString(startIndex + 9) : null);
        // from sits at offset 10 and its Appointment block at 11 to 106. A NULL appointment id at
        // 106 means no joined row, and from stays null. The foreign-key cell at 10 itself is never
        // read; only the joined block is.
        model.setFrom(!cursor.isNull(startIndex + 10 + 96) ? Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, startIndex + 10 + 1) : null);
        // to is at 107, so the id test is at 107 + 96 = 203 and the block starts at 108. The block
        // ends at 203, which leaves site at 204.
        model.setTo(!cursor.isNull(startIndex + 107 + 96) ? Appointment_Schema.INSTANCE.newModelFromCursor(conn, cursor, startIndex + 107 + 1) : null);
        // Scalar columns resume at 204, after both 96-column appointment blocks and the to column.
        model.setSite(!cursor.isNull(startIndex + 204) ? cursor.getString(startIndex + 204) : null);
        model.setDiscountCode(!cursor.isNull(startIndex + 205) ? cursor.getString(startIndex + 205) : null);
        model.setPassCode(!cursor.isNull(startIndex + 206) ? cursor.getString(startIndex + 206) : null);
        model.setCurrency(!cursor.isNull(startIndex + 207) ? cursor.getString(startIndex + 207) : null);
        model.setLocale(!cursor.isNull(startIndex + 208) ? cursor.getString(startIndex + 208) : null);
        // duration at 209 is the last scalar before the special-offer block.
        model.setDuration(!cursor.isNull(startIndex + 209) ? TimeStaticAdapter.deserialize(cursor.getString(startIndex + 209)) : null);
        // specialOffer at 210 puts its id at 214 and its block start at 211. Each later
        // association follows the same pattern: column offset plus block size for the test, and
        // plus one for the start.
        model.setSpecialOffer(!cursor.isNull(startIndex + 210 + 4) ? SpecialOffer_Schema.INSTANCE.newModelFromCursor(conn, cursor, startIndex + 210 + 1) : null);
        // payment at 215 has a 25-column block ending at 240, and payout then starts at 241.
        model.setPayment(!cursor.isNull(startIndex + 215 + 25) ? Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, startIndex + 215 + 1) : null);
        // payout at 241 puts its id at 266, so voucher starts at 267.
        model.setPayout(!cursor.isNull(startIndex + 241 + 25) ? Payment_Schema.INSTANCE.newModelFromCursor(conn, cursor, startIndex + 241 + 1) : null);
        // voucher at 267 has its three MediaField columns at 268 to 270, so principal lands on
        // 271.
        model.setVoucherField(!cursor.isNull(startIndex + 267 + 3) ? MediaField_Schema.INSTANCE.newModelFromCursor(conn, cursor, startIndex + 267 + 1) : null);
        // principal, at 271, is read as one text cell because it has no join.
        model.setPrincipal(!cursor.isNull(startIndex + 271) ? CompanyStaticAdapter.deserialize(cursor.getString(startIndex + 271)) : null);
        // The flags are assigned to the public fields directly. NULL stays null, and any nonzero
        // value becomes true.
        model.checkInComplete = !cursor.isNull(startIndex + 272) ? Boolean.valueOf(cursor.getLong(startIndex + 272) != 0) : null;
        model.checkOutComplete = !cursor.isNull(startIndex + 273) ? Boolean.valueOf(cursor.getLong(startIndex + 273) != 0) : null;
        // The three Price columns occupy 274, 275 and 276, just before the deposit column.
        model.setPrice(!cursor.isNull(startIndex + 274) ? PriceStaticAdapter.deserialize(cursor.getString(startIndex + 274)) : null);
        model.setAdditionalPrice(!cursor.isNull(startIndex + 275) ? PriceStaticAdapter.deserialize(cursor.getString(startIndex + 275)) : null);
        model.setAdditionalMileage(!cursor.isNull(startIndex + 276) ? PriceStaticAdapter.deserialize(cursor.getString(startIndex + 276)) : null);
        // deposit at 277 has its block from 278 to 312, and car then sits at 313.
        model.setDeposit(!cursor.isNull(startIndex + 277 + 35) ? Deposit_Schema.INSTANCE.newModelFromCursor(conn, cursor, startIndex + 277 + 1) : null);
        // car at 313 has its block from 314 to 399, and rating then sits at 400.
        model.setCar(!cursor.isNull(startIndex + 313 + 86) ? Car_Schema.INSTANCE.newModelFromCursor(conn, cursor, startIndex + 313 + 1) : null);
        // rating at 400 has its block from 401 to 404, and detail then sits at 405.
        model.setRating(!cursor.isNull(startIndex + 400 + 4) ? RentRating_Schema.INSTANCE.newModelFromCursor(conn, cursor, startIndex + 400 + 1) : null);
        // detail at 405 has its block from 406 to 418, and customer follows at 419.
        model.setDetail(!cursor.isNull(startIndex + 405 + 13) ? RentDetail_Schema.INSTANCE.newModelFromCursor(conn, cursor, startIndex + 405 + 1) : null);
        // customer has no NULL test, and its block starts at 420. The DriverIdentity schema reads
        // its own 60 columns, 420 to 479.
        model.setCustomer(DriverIdentity_Schema.INSTANCE.newModelFromCursor(conn, cursor, startIndex + 419 + 1));
        // mileage is at 480, right after the customer block.
        model.setMileage(!cursor.isNull(startIndex + 480) ? DistanceStaticAdapter.deserialize(cursor.getString(startIndex + 480)) : null);
        // The id is the last of the 482 columns, at 481, and is read with no NULL test.
        model.setId(cursor.getLong(startIndex + 481));
        return model;
    }

    /**
     * Creates the Rent table. Foreign keys use ON UPDATE CASCADE and ON DELETE CASCADE, so when
     * SQLite enforces foreign keys, deleting a referenced appointment, payment, car or customer
     * row deletes the rents pointing to it, and changing that row's id rewrites the reference.
     * __id uses ON CONFLICT REPLACE as well as AUTOINCREMENT, so inserting an existing id replaces
     * the old row.
     */
    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Column order here matches getColumns and the insert statements. Only __last_insert,
        // remoteId and customer are NOT NULL besides the key, and __last_insert falls back to 0
        // when an insert leaves it out.
        return "CREATE TABLE `Rent` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `__v` INTEGER , `key` TEXT , `reference` TEXT , `status` TEXT , `additionalData` TEXT , `statusReason` TEXT , `from` INTEGER REFERENCES `Appointment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `to` INTEGER REFERENCES `Appointment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `site` TEXT , `discountCode` TEXT , `passCode` TEXT , `currency` TEXT , `locale` TEXT , `duration` TEXT , `specialOffer` INTEGER REFERENCES `SpecialOffer`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `payment` INTEGER REFERENCES `Payment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `payout` INTEGER REFERENCES `Payment`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `voucher` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `principal` TEXT , `checkInComplete` BOOLEAN , `checkOutComplete` BOOLEAN , `price` TEXT , `additionalPrice` TEXT , `additionalMileage` TEXT , `deposit` INTEGER REFERENCES `Deposit`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `car` INTEGER REFERENCES `Car`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `rating` INTEGER REFERENCES `RentRating`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `detail` INTEGER REFERENCES `RentDetail`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `customer` INTEGER NOT NULL REFERENCES `DriverIdentity`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `mileage` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    /**
     * One index per column flagged INDEXED: __last_insert, remoteId, modified, status, from and
     * to. remoteId's uniqueness comes from the table's UNIQUE constraint, not from these plain
     * indexes.
     */
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // The index names follow one pattern, the column name between index_ and _on_Rent, so each
        // index can be traced back to its column.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_Rent` ON `Rent` (`__last_insert`)",
                "CREATE INDEX `index_remoteId_on_Rent` ON `Rent` (`remoteId`)",
                "CREATE INDEX `index_modified_on_Rent` ON `Rent` (`modified`)",
                "CREATE INDEX `index_status_on_Rent` ON `Rent` (`status`)",
                "CREATE INDEX `index_from_on_Rent` ON `Rent` (`from`)",
                "CREATE INDEX `index_to_on_Rent` ON `Rent` (`to`)"
        );
    }

    /**
     * Builds the INSERT used with bindArgs. onConflict picks an SQLite conflict clause, and
     * excludeId decides whether __id and its placeholder are included. The column list and the
     * placeholder count, 34 or 35, must match the positions bindArgs binds. For example,
     * onConflict 4 with excludeId true gives INSERT OR IGNORE INTO Rent with 34 columns, leaving
     * the id to AUTOINCREMENT.
     */
    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean excludeId) {
        @SuppressWarnings("StringBufferReplaceableByString")
        StringBuilder sb = new StringBuilder();
        // The statement is assembled in pieces: the verb, an optional conflict clause, then one of
        // two fixed column lists.
        sb.append("INSERT");
        switch (onConflict) {
            // 0 adds no clause, so the column-level ON CONFLICT REPLACE on remoteId and __id
            // decides what happens on those conflicts.
            case 0:
                break;
            case 1:
                // ROLLBACK ends and undoes the whole surrounding transaction on a conflict, not
                // just this statement.
                sb.append(" OR ROLLBACK");
                break;
            case 2:
                // ABORT undoes only this statement's changes and keeps the rest of the
                // transaction.
                sb.append(" OR ABORT");
                break;
            case 3:
                // FAIL stops at the conflict but keeps any changes this statement made before it.
                sb.append(" OR FAIL");
                break;
            case 4:
                // IGNORE skips the conflicting row without an error, so the insert may store
                // nothing.
                sb.append(" OR IGNORE");
                break;
            case 5:
                // OR REPLACE deletes any conflicting row before inserting, overriding the
                // column-level clauses for every constraint the row breaks.
                sb.append(" OR REPLACE");
                break;
            default:
                // Any value outside 0 to 5 is rejected before any SQL is produced.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // The two column lists differ only in the trailing __id and its extra placeholder, so
        // positions 1 to 34 mean the same column in both.
        if (excludeId) {
            sb.append(" INTO `Rent` (`__last_insert`,`remoteId`,`created`,`modified`,`__v`,`key`,`reference`,`status`,`additionalData`,`statusReason`,`from`,`to`,`site`,`discountCode`,`passCode`,`currency`,`locale`,`duration`,`specialOffer`,`payment`,`payout`,`voucher`,`principal`,`checkInComplete`,`checkOutComplete`,`price`,`additionalPrice`,`additionalMileage`,`deposit`,`car`,`rating`,`detail`,`customer`,`mileage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `Rent` (`__last_insert`,`remoteId`,`created`,`modified`,`__v`,`key`,`reference`,`status`,`additionalData`,`statusReason`,`from`,`to`,`site`,`discountCode`,`passCode`,`currency`,`locale`,`duration`,`specialOffer`,`payment`,`payout`,`voucher`,`principal`,`checkInComplete`,`checkOutComplete`,`price`,`additionalPrice`,`additionalMileage`,`deposit`,`car`,`rating`,`detail`,`customer`,`mileage`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    /**
     * Removes the Rent table if it exists; IF EXISTS keeps the statement from failing on a
     * database where the table was never created.
     */
    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Rent`";
    }
}
