/*
 * Maps Deposit objects to and from rows of the SQLite table Deposit for the Orma library. Each
 * column is described by a ColumnDef or AssociationDef whose accessors read a model field, turn it
 * into a storable value, and read it back from a cursor. The constructor builds two nested schemas
 * with extended alias paths, for the linked PaymentParams and DepositPaymentCard rows, and those
 * reach PaymentMethod and PaymentMethodParams in turn. Reads rely on getSelectFromTableClause with
 * four left joins and the 35 columns of defaultResultColumns, and newModelFromCursor finds every
 * value by a fixed offset into that layout. The write helpers bindArgs, convertToArgs and
 * convertToContentValues emit the seven assignable columns in the order of getInsertStatement's
 * column list, adding __id last only when assignmentsOnly is false.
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
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.List;

public class Deposit_Schema implements Schema<Deposit> {
    /**
     * Defines Deposit rooted at its own table alias.
     */
    public static final Deposit_Schema INSTANCE = Schemas.register(new Deposit_Schema());

    /**
     * Alias of this table within a query, or null when the schema was built with no path;
     * getTableAlias and getEscapedTableAlias return it.
     */
    private final @Nullable
    String alias;
    /**
     * Defines __id of Deposit.
     * Java type: long
     * Column type: INTEGER
     * Constraints: PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT
     */
    public final ColumnDef<Deposit, Long> mId;

    /**
     * Defines __last_insert of Deposit.
     * Java type: long
     * Column type: INTEGER
     * Constraints: INDEXED
     */
    public final ColumnDef<Deposit, Long> mLastInsert;

    /**
     * Defines name of Deposit.
     * Java type: String
     * Column type: TEXT
     * Constraints: NULLABLE
     */
    public final ColumnDef<Deposit, String> mName;

    /**
     * Defines params of Deposit.
     * Java type: PaymentParams
     * Column type: INTEGER
     * Constraints: NULLABLE
     */
    public final AssociationDef<Deposit, PaymentParams, PaymentParams_Schema> mParams;

    /**
     * Defines amount of Deposit.
     * Java type: Price
     * Column type: TEXT
     * Constraints: NULLABLE
     */
    public final ColumnDef<Deposit, Price> mAmount;

    /**
     * Defines status of Deposit.
     * Java type: String
     * Column type: TEXT
     * Constraints: NULLABLE
     */
    public final ColumnDef<Deposit, String> mStatus;

    /**
     * Defines date of Deposit.
     * Java type: java.util.Date
     * Column type: INTEGER
     * Constraints: NULLABLE
     */
    public final ColumnDef<Deposit, java.util.Date> mDate;

    /**
     * Defines card of Deposit.
     * Java type: DepositPaymentCard
     * Column type: INTEGER
     * Constraints: NULLABLE
     */
    public final AssociationDef<Deposit, DepositPaymentCard, DepositPaymentCard_Schema> mCard;

    /**
     * Qualified names of all 35 columns a default select returns, with Deposit's own columns
     * interleaved with every joined column; newModelFromCursor and the association getFromCursor
     * offsets are tied to this order.
     */
    private final String[] defaultResultColumns;

    /**
     * Starts a fresh alias tree rooted at Deposit, so this schema and the nested ones it creates
     * get distinct aliases that the join clause can tell apart.
     */
    public Deposit_Schema() {
        this(new Aliases().createPath("Deposit"));
    }

    /**
     * Builds every column definition from the given path; each child schema receives pathFromRoot
     * extended by its association name, and when the path is null the alias and every child path
     * stay null.
     */
    public Deposit_Schema(@Nullable Aliases.ColumnPath pathFromRoot) {
        this.alias = pathFromRoot != null ? pathFromRoot.getAlias() : null;
        // The database fills the primary key (AUTO_VALUE, AUTOINCREMENT), which is why the insert
        // built with useDefaultValues leaves it out.
        this.mId = new ColumnDef<Deposit, Long>(this,
                "__id",
                long.class,
                "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT
        ) {
            @Override
            @NonNull
            public Long get(@NonNull Deposit r) {
                return r.getId();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Deposit r) {
                return r.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(
                    @NonNull OrmaConnection conn,
                    @NonNull Cursor cursor,
                    int columnIndex
            ) {
                return cursor.getLong(columnIndex);
            }
        };
        // Indexed column that the create statement declares NOT NULL with a default of 0.
        this.mLastInsert = new ColumnDef<Deposit, Long>(this,
                "__last_insert",
                long.class,
                "INTEGER",
                ColumnDef.INDEXED
        ) {
            @Override
            @NonNull
            public Long get(@NonNull Deposit r) {
                return r.getLastInsert();
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Deposit r) {
                return r.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(
                    @NonNull OrmaConnection conn,
                    @NonNull Cursor cursor,
                    int columnIndex
            ) {
                return cursor.getLong(columnIndex);
            }
        };
        this.mName = new ColumnDef<Deposit, String>(this,
                "name",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public String get(@NonNull Deposit r) {
                return r.getName();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Deposit r) {
                return r.getName();
            }

            @Override
            @Nullable
            public String getFromCursor(
                    @NonNull OrmaConnection conn,
                    @NonNull Cursor cursor,
                    int columnIndex
            ) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        // Stored as the INTEGER id of a PaymentParams row; the nested schema describes the joined
        // PaymentParams columns that follow this one in defaultResultColumns.
        this.mParams = new AssociationDef<Deposit, PaymentParams, PaymentParams_Schema>(this,
                "params",
                PaymentParams.class,
                "INTEGER",
                ColumnDef.NULLABLE,
                new PaymentParams_Schema(
                        pathFromRoot != null ? pathFromRoot.add("params", "PaymentParams") : null)) {
            @Override
            @Nullable
            public PaymentParams get(@NonNull Deposit r) {
                return r.getParams();
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Deposit r) {
                // Only the id of the linked row is stored, and a null params value stores NULL;
                // the linked PaymentParams itself is not written here.
                return r.getParams() != null ? r.getParams().getId() : null;
            }

            @Override
            @Nullable
            public PaymentParams getFromCursor(
                    @NonNull OrmaConnection conn,
                    @NonNull Cursor cursor,
                    int columnIndex
            ) {
                // columnIndex points at this foreign-key column, and the joined PaymentParams __id
                // sits 21 columns later (in the default layout, 2 plus 21 gives 23). A NULL there
                // means the left join found no row, so no model is built.
                if (cursor.isNull(columnIndex + 21)) return null;
                // The joined PaymentParams columns begin right after the foreign-key column, hence
                // columnIndex + 1.
                return PaymentParams_Schema.INSTANCE
                        .newModelFromCursor(conn, cursor, columnIndex + 1);
            }
        };
        // Price is kept as TEXT by passing it through PriceStaticAdapter in both directions.
        this.mAmount = new ColumnDef<Deposit, Price>(this,
                "amount",
                Price.class,
                "TEXT",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public Price get(@NonNull Deposit r) {
                return r.getAmount();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Deposit r) {
                return PriceStaticAdapter.serialize(r.getAmount());
            }

            @Override
            @Nullable
            public Price getFromCursor(
                    @NonNull OrmaConnection conn,
                    @NonNull Cursor cursor,
                    int columnIndex
            ) {
                // A NULL column yields null without calling the adapter.
                return cursor.isNull(columnIndex)
                        ? null
                        : PriceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }
        };
        this.mStatus = new ColumnDef<Deposit, String>(this,
                "status",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public String get(@NonNull Deposit r) {
                return r.getStatus();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Deposit r) {
                return r.getStatus();
            }

            @Override
            @Nullable
            public String getFromCursor(
                    @NonNull OrmaConnection conn,
                    @NonNull Cursor cursor,
                    int columnIndex
            ) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        // Stored as INTEGER through BuiltInSerializers, which turns a Date into a long and back;
        // both directions keep null as null.
        this.mDate = new ColumnDef<Deposit, java.util.Date>(this,
                "date",
                java.util.Date.class,
                "INTEGER",
                ColumnDef.NULLABLE
        ) {
            @Override
            @Nullable
            public java.util.Date get(@NonNull Deposit r) {
                return r.getDate();
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Deposit r) {
                return r.getDate() != null ? BuiltInSerializers.serializeDate(r.getDate()) : null;
            }

            @Override
            @Nullable
            public java.util.Date getFromCursor(
                    @NonNull OrmaConnection conn,
                    @NonNull Cursor cursor,
                    int columnIndex
            ) {
                return cursor.isNull(columnIndex) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(columnIndex));
            }
        };
        // Same shape as params: the INTEGER id of a DepositPaymentCard row, with the nested schema
        // describing the joined card columns.
        this.mCard = new AssociationDef<Deposit, DepositPaymentCard, DepositPaymentCard_Schema>(this,
                "card",
                DepositPaymentCard.class,
                "INTEGER",
                ColumnDef.NULLABLE,
                new DepositPaymentCard_Schema(
                        pathFromRoot != null ? pathFromRoot.add("card", "DepositPaymentCard") : null)) {
            @Override
            @Nullable
            public DepositPaymentCard get(@NonNull Deposit r) {
                return r.getCard();
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Deposit r) {
                // Only the card's id is stored; this method does not write the card row.
                return r.getCard() != null ? r.getCard().getId() : null;
            }

            @Override
            @Nullable
            public DepositPaymentCard getFromCursor(
                    @NonNull OrmaConnection conn,
                    @NonNull Cursor cursor,
                    int columnIndex
            ) {
                // The joined card __id is six columns past the foreign key (27 plus 6 gives 33 in
                // the default layout); NULL there means no card row joined.
                if (cursor.isNull(columnIndex + 6)) return null;
                return DepositPaymentCard_Schema.INSTANCE
                        .newModelFromCursor(conn, cursor, columnIndex + 1);
            }
        };
        // Order is the contract for reading: an own column, then that association's joined columns
        // depth-first with each joined id last, then the next own column. Adding or moving a
        // column here shifts every offset in newModelFromCursor and in the association
        // getFromCursor methods.
        this.defaultResultColumns = new String[] {
                this.mLastInsert.getQualifiedName(),
                this.mName.getQualifiedName(),
                this.mParams.getQualifiedName(),
                this.mParams.associationSchema.mLastInsert.getQualifiedName(),
                this.mParams.associationSchema.mBrandCode.getQualifiedName(),
                this.mParams.associationSchema.mUsername.getQualifiedName(),
                this.mParams.associationSchema.mPassword.getQualifiedName(),
                this.mParams.associationSchema.mBasePath.getQualifiedName(),
                this.mParams.associationSchema.mPublicKey.getQualifiedName(),
                this.mParams.associationSchema.mMethod.getQualifiedName(),
                this.mParams.associationSchema.mMethod.associationSchema.mLastInsert.getQualifiedName(),
                this.mParams.associationSchema.mMethod.associationSchema.mBrandCode.getQualifiedName(),
                this.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName(),
                this.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mLastInsert.getQualifiedName(),
                this.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mBrandCode.getQualifiedName(),
                this.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mMerchant.getQualifiedName(),
                this.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mMerchantReference.getQualifiedName(),
                this.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mShopperReference.getQualifiedName(),
                this.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.m3ds.getQualifiedName(),
                this.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName(),
                this.mParams.associationSchema.mMethod.associationSchema.mBrowserInfo.getQualifiedName(),
                this.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName(),
                this.mParams.associationSchema.mAdjustReason.getQualifiedName(),
                this.mParams.associationSchema.mId.getQualifiedName(),
                this.mAmount.getQualifiedName(),
                this.mStatus.getQualifiedName(),
                this.mDate.getQualifiedName(),
                this.mCard.getQualifiedName(),
                this.mCard.associationSchema.mLastInsert.getQualifiedName(),
                this.mCard.associationSchema.mAlias.getQualifiedName(),
                this.mCard.associationSchema.mHolderName.getQualifiedName(),
                this.mCard.associationSchema.mNumber.getQualifiedName(),
                this.mCard.associationSchema.mStatus.getQualifiedName(),
                this.mCard.associationSchema.mId.getQualifiedName(),
                this.mId.getQualifiedName(),
        };
    }

    @Override
    @NonNull
    public String getTableName() {
        return "Deposit";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`Deposit`";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks so it can be used as an identifier; a null alias stays
        // null.
        return alias != null ? '`' + alias + '`' : null;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // Left outer joins keep Deposit rows whose params or card is NULL or matches nothing;
        // those rows come back with NULLs in the joined columns, which is why the readers test the
        // joined __id before building a model. The PaymentMethod join hangs off PaymentParams and
        // the PaymentMethodParams join off PaymentMethod, matching the nested column order.
        return "`Deposit` AS " + Deposit_Schema.this.getEscapedTableAlias() + " LEFT OUTER JOIN `PaymentParams` AS " + Deposit_Schema.this.mParams.associationSchema.getEscapedTableAlias() + " ON " + Deposit_Schema.this.mParams.getQualifiedName() + " = " + Deposit_Schema.this.mParams.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `PaymentMethod` AS " + Deposit_Schema.this.mParams.associationSchema.mMethod.associationSchema.getEscapedTableAlias() + " ON " + Deposit_Schema.this.mParams.associationSchema.mMethod.getQualifiedName() + " = " + Deposit_Schema.this.mParams.associationSchema.mMethod.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `PaymentMethodParams` AS " + Deposit_Schema.this.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.getEscapedTableAlias() + " ON " + Deposit_Schema.this.mParams.associationSchema.mMethod.associationSchema.mParams.getQualifiedName() + " = " + Deposit_Schema.this.mParams.associationSchema.mMethod.associationSchema.mParams.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `DepositPaymentCard` AS " + Deposit_Schema.this.mCard.associationSchema.getEscapedTableAlias() + " ON " + Deposit_Schema.this.mCard.getQualifiedName() + " = " + Deposit_Schema.this.mCard.associationSchema.mId.getQualifiedName();
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // Both foreign keys cascade, so when SQLite enforces foreign keys, deleting or re-keying a
        // PaymentParams or DepositPaymentCard row deletes or updates the deposits that point at
        // it. ON CONFLICT REPLACE on __id means inserting a row with an existing id replaces that
        // row.
        return "CREATE TABLE `Deposit` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `name` TEXT , `params` INTEGER REFERENCES `PaymentParams`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `amount` TEXT , `status` TEXT , `date` INTEGER , `card` INTEGER REFERENCES `DepositPaymentCard`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // One index, matching the INDEXED flag on mLastInsert.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_Deposit` ON `Deposit` (`__last_insert`)"
        );
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Deposit`";
    }

    @Override
    @NonNull
    public Class<Deposit> getModelClass() {
        return Deposit.class;
    }

    @Override
    @NonNull
    public ColumnDef<Deposit, Long> getPrimaryKey() {
        // mId is the primary key, although getColumns lists it last.
        return mId;
    }

    @Override
    @NonNull
    public List<ColumnDef<Deposit, ?>> getColumns() {
        // Only Deposit's own columns, in insert order with __id last; joined columns are not
        // listed here.
        return Arrays.<ColumnDef<Deposit, ?>> asList(
                mLastInsert,
                mName,
                mParams,
                mAmount,
                mStatus,
                mDate,
                mCard,
                mId
        );
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Deposit r, boolean assignmentsOnly) {
        // Seven slots for the assignable columns, plus one for __id when assignmentsOnly is false;
        // slot indexes follow the insert column order.
        final Object[] binds = new Object[assignmentsOnly ? 7 : 8];
        binds[0] = r.getLastInsert();

        {
            // A null field leaves its slot unset, so it stays Java null, whereas
            // convertToContentValues writes an explicit null.
            if (r.getName() != null) {
                binds[1] = r.getName();
            }
        }
        {
            if (r.getParams() != null) {
                binds[2] = r.getParams().getId();
            }
        }
        {
            if (r.getAmount() != null) {
                binds[3] = PriceStaticAdapter.serialize(r.getAmount());
            }
        }
        {
            if (r.getStatus() != null) {
                binds[4] = r.getStatus();
            }
        }
        {
            if (r.getDate() != null) {
                binds[5] = BuiltInSerializers.serializeDate(r.getDate());
            }
        }
        {
            if (r.getCard() != null) {
                binds[6] = r.getCard().getId();
            }
        }
        // With assignmentsOnly false the id fills the last slot, matching the eight-column insert.
        if (!assignmentsOnly)
            binds[7] = r.getId();

        return binds;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Deposit r, boolean assignmentsOnly) {
        // Keys are the plain column names, and every assignable column is always present; null
        // fields go in through putNull, so the stored value is NULL instead of the column being
        // left out.
        ContentValues values = new ContentValues();
        values.put("__last_insert", r.getLastInsert());
        {
            if (r.getName() != null) {
                values.put("name", r.getName());
            } else {
                values.putNull("name");
            }
        }
        {
            if (r.getParams() != null) {
                values.put("params", r.getParams().getId());
            } else {
                values.putNull("params");
            }
        }
        {
            if (r.getAmount() != null) {
                values.put("amount", PriceStaticAdapter.serialize(r.getAmount()));
            } else {
                values.putNull("amount");
            }
        }
        {
            if (r.getStatus() != null) {
                values.put("status", r.getStatus());
            } else {
                values.putNull("status");
            }
        }
        {
            if (r.getDate() != null) {
                values.put("date", BuiltInSerializers.serializeDate(r.getDate()));
            } else {
                values.putNull("date");
            }
        }
        {
            if (r.getCard() != null) {
                values.put("card", r.getCard().getId());
            } else {
                values.putNull("card");
            }
        }
        // __id is added only when assignmentsOnly is false.
        if (!assignmentsOnly)
            values.put("__id", r.getId());

        return values;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Deposit r, boolean assignmentsOnly) {
        // Statement indexes are 1-based and follow the insert column list: 1 __last_insert, 2
        // name, 3 params, 4 amount, 5 status, 6 date, 7 card, 8 __id.
        stmt.bindLong(1, r.getLastInsert());
        {
            if (r.getName() != null) {
                stmt.bindString(2, r.getName());
            } else {
                // Slots 1 to 7 are bound on each call, NULL included, so a reused statement
                // carries no binding from a previous row.
                stmt.bindNull(2);
            }
        }
        {
            if (r.getParams() != null) {
                stmt.bindLong(3, r.getParams().getId());
            } else {
                stmt.bindNull(3);
            }
        }
        {
            if (r.getAmount() != null) {
                stmt.bindString(4, PriceStaticAdapter.serialize(r.getAmount()));
            } else {
                stmt.bindNull(4);
            }
        }
        {
            if (r.getStatus() != null) {
                stmt.bindString(5, r.getStatus());
            } else {
                stmt.bindNull(5);
            }
        }
        {
            if (r.getDate() != null) {
                stmt.bindLong(6, BuiltInSerializers.serializeDate(r.getDate()));
            } else {
                stmt.bindNull(6);
            }
        }
        {
            if (r.getCard() != null) {
                stmt.bindLong(7, r.getCard().getId());
            } else {
                stmt.bindNull(7);
            }
        }
        if (!assignmentsOnly) {
            // Slot 8 exists only in the statement that lists __id, so it is bound only when
            // assignmentsOnly is false.
            stmt.bindLong(8, r.getId());
        }
    }

    @Override
    @NonNull
    public Deposit newModelFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int startIndex) {
        // Reads the 35-column layout of defaultResultColumns from startIndex, so the same layout
        // can be read when it does not begin at column 0.
        Deposit model = new Deposit();

        // __last_insert is NOT NULL in the table, so it is read without a null check.
        model.setLastInsert(cursor.getLong(startIndex + 0));

        model.setName(cursor.isNull(startIndex + 1) ? null : cursor.getString(startIndex + 1));

        // Offset 2 is the params foreign key and 2 + 21 = 23 its joined __id; the PaymentParams
        // model is read from offset 3 onward.
        model.setParams(
                cursor.isNull(startIndex + 2 + 21)
                        ? null
                        : PaymentParams_Schema.INSTANCE.newModelFromCursor(connection, cursor, startIndex + 2 + 1));

        // Offsets 24 to 26 come right after the PaymentParams-side columns, which occupy offsets 3
        // to 23.
        model.setAmount(cursor.isNull(startIndex + 24) ? null : PriceStaticAdapter.deserialize(cursor.getString(startIndex + 24)));

        model.setStatus(cursor.isNull(startIndex + 25) ? null : cursor.getString(startIndex + 25));

        model.setDate(cursor.isNull(startIndex + 26) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(startIndex + 26)));

        // Offset 27 is the card foreign key and 27 + 6 = 33 the joined card __id; the card columns
        // start at 28.
        model.setCard(
                cursor.isNull(startIndex + 27 + 6)
                        ? null
                        : DepositPaymentCard_Schema.INSTANCE.newModelFromCursor(connection, cursor, startIndex + 27 + 1));

        // __id is the last of the 35 columns (offset 34), and as the integer primary key it cannot
        // be NULL, so there is no check.
        model.setId(cursor.getLong(startIndex + 34));

        return model;
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        // Returns the field itself rather than a copy, so a caller that changes the array changes
        // it for later queries too.
        return defaultResultColumns;
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int conflictAlgorithm, boolean useDefaultValues) {
        StringBuilder sb = new StringBuilder().append("INSERT");
        // Maps the OnConflict constant to SQLite's INSERT OR clause; NONE adds nothing, so the
        // table's own conflict rules apply, such as REPLACE on __id.
        switch(conflictAlgorithm) {
            case OnConflict.NONE:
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
            case OnConflict.REPLACE:
                sb.append(" OR REPLACE");
                break;
            default:
                // Any value other than the six handled constants is rejected instead of building a
                // statement.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + conflictAlgorithm);
        }
        // With useDefaultValues, __id is left out so the database assigns it; the seven
        // placeholders match bindArgs with assignmentsOnly true.
        if (useDefaultValues) {
            sb.append(" INTO `Deposit` (`__last_insert`,`name`,`params`,`amount`,`status`,`date`,`card`) VALUES (?,?,?,?,?,?,?)");
        } else {
            // Eight placeholders with __id last, matching bindArgs with assignmentsOnly false.
            sb.append(" INTO `Deposit` (`__last_insert`,`name`,`params`,`amount`,`status`,`date`,`card`,`__id`) VALUES (?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }
}
