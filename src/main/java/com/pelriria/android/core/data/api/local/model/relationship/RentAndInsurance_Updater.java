package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/** The updater class to build a SQL query in a safe way. */
public class RentAndInsurance_Updater extends RxUpdater<RentAndInsurance, RentAndInsurance_Updater> {

    /**
     * Column definitions used to build the WHERE clause of the UPDATE.
     */
    final RentAndInsurance_Schema schema;

    /**
     * Builds an updater with no conditions and no values set for the given connection and schema.
     */
    public RentAndInsurance_Updater(RxOrmaConnection conn, RentAndInsurance_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /** Creates an updater from a relation. */
    public RentAndInsurance_Updater(RentAndInsurance_Relation relation) {
        super(relation);
        // Uses the relation's schema, so the update targets the same table as that relation.
        this.schema = relation.getSchema();
    }

    /** Copy constructor. */
    public RentAndInsurance_Updater(RentAndInsurance_Updater that) {
        super(that);
        // The copy keeps the source's schema, so its conditions name the same columns.
        this.schema = that.getSchema();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RentAndInsurance_Updater clone() {
        // Goes through the copy constructor so the clone keeps this updater's schema.
        return new RentAndInsurance_Updater(this);
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public RentAndInsurance_Schema getSchema() {
        return schema;
    }

    /**
     * Add a condition {@code "mId" > ?} to the WHERE clause.
     * @param mId a value which the column {@code mId} is compared
     * @return this
     */
    public RentAndInsurance_Updater mIdGt(long mId) {
        // Conditions limit which rows the UPDATE changes. Like the selector's, each one adds a
        // comparison and returns this.
        return where(schema.mId, ">", mId);
    }

    /**
     * Add a condition {@code "mId" >= ?} to the WHERE clause.
     * @param mId a value which the column {@code mId} is compared
     * @return this
     */
    public RentAndInsurance_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Add a condition {@code "mId" < ?} to the WHERE clause.
     * @param mId a value which the column {@code mId} is compared
     * @return this
     */
    public RentAndInsurance_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Add a condition {@code "mId" <= ?} to the WHERE clause.
     * @param mId a value which the column {@code mId} is compared
     * @return this
     */
    public RentAndInsurance_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Add a condition {@code "mId" = ?} to the WHERE clause.
     * @param mId a value which the column {@code mId} is compared
     * @return this
     */
    public RentAndInsurance_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Add a condition {@code "mId" <> ?} to the WHERE clause.
     * @param mId a value which the column {@code mId} is compared
     * @return this
     */
    public RentAndInsurance_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Add a condition {@code "mId" IN (?,?,?,...)} to the WHERE clause.
     * @param mId a list of values which the column {@code mId} is compared
     * @return this
     */
    public final RentAndInsurance_Updater mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * Add a condition {@code "mId" IN (?,?,?,...)} to the WHERE clause.
     * @param mId a list of values which the column {@code mId} is compared
     * @return this
     */
    public RentAndInsurance_Updater mIdIn(@NonNull Collection<Long> mId) {
        // false gives IN and true gives NOT IN, as in mIdNotIn below.
        return in(false, schema.mId, mId);
    }

    /**
     * Add a condition {@code "mId" NOT IN (?,?,?,...)} to the WHERE clause.
     * @param mId a list of values which the column {@code mId} is compared
     * @return this
     */
    public final RentAndInsurance_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Add a condition {@code "mId" NOT IN (?,?,?,...)} to the WHERE clause.
     * @param mId a list of values which the column {@code mId} is compared
     * @return this
     */
    public RentAndInsurance_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * Set the value of {@code "model1" = ?}.
     *
     * @param mId1 a value to be set
     * @return this
     */
    public RentAndInsurance_Updater mId1(@Nullable String mId1) {
        // A null argument writes SQL NULL to the column; it does not leave the column unchanged.
        if (mId1 == null) {
            // Keys in contents are literal, backtick-quoted column names. The name here must match
            // the table's real column, so renaming the column means changing this string too.
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", mId1);
        }
        return this;
    }

    /**
     * Set the value of {@code "model2" = ?}.
     *
     * @param mId2 a value to be set
     * @return this
     */
    public RentAndInsurance_Updater mId2(@Nullable Long mId2) {
        // Same rule as mId1: null stores SQL NULL in model2, any other value is stored as given.
        if (mId2 == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", mId2);
        }
        return this;
    }

    /**
     * Add a condition {@code "mId1" GLOB ?} to the WHERE clause.
     * @param mId1 a value which the column {@code mId1} is compared
     * @return this
     */
    public RentAndInsurance_Updater mId1Glob(@NonNull String mId1) {
        // GLOB is case-sensitive and uses * and ? as wildcards. LIKE uses % and _ and by default
        // ignores ASCII case.
        return where(schema.mId1, "GLOB", mId1);
    }

    /**
     * Add a condition {@code "mId1" NOT GLOB ?} to the WHERE clause.
     * @param mId1 a value which the column {@code mId1} is compared
     * @return this
     */
    public RentAndInsurance_Updater mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    /**
     * Add a condition {@code "mId1" LIKE ?} to the WHERE clause.
     * @param mId1 a value which the column {@code mId1} is compared
     * @return this
     */
    public RentAndInsurance_Updater mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }

    /**
     * Add a condition {@code "mId1" NOT LIKE ?} to the WHERE clause.
     * @param mId1 a value which the column {@code mId1} is compared
     * @return this
     */
    public RentAndInsurance_Updater mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    /**
     * Add a condition {@code "mId1" = ?} to the WHERE clause.
     * @param mId1 a value which the column {@code mId1} is compared
     * @return this
     */
    public RentAndInsurance_Updater mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    /**
     * Add a condition {@code "mId1" <> ?} to the WHERE clause.
     * @param mId1 a value which the column {@code mId1} is compared
     * @return this
     */
    public RentAndInsurance_Updater mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * Add a condition {@code "mId1" > ?} to the WHERE clause.
     * @param mId1 a value which the column {@code mId1} is compared
     * @return this
     */
    public RentAndInsurance_Updater mId1Gt(@NonNull String mId1) {
        // The value is bound as a String, so ordering is by text: "10" sorts before "9".
        return where(schema.mId1, ">", mId1);
    }

    /**
     * Add a condition {@code "mId1" >= ?} to the WHERE clause.
     * @param mId1 a value which the column {@code mId1} is compared
     * @return this
     */
    public RentAndInsurance_Updater mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * Add a condition {@code "mId1" < ?} to the WHERE clause.
     * @param mId1 a value which the column {@code mId1} is compared
     * @return this
     */
    public RentAndInsurance_Updater mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    /**
     * Add a condition {@code "mId1" <= ?} to the WHERE clause.
     * @param mId1 a value which the column {@code mId1} is compared
     * @return this
     */
    public RentAndInsurance_Updater mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * Add a condition {@code "mId1" IS NULL} to the WHERE clause.
     * @return this
     */
    public RentAndInsurance_Updater mId1IsNull() {
        // No value is bound here; only the column and the fixed SQL fragment are passed.
        return where(schema.mId1, " IS NULL");
    }

    /**
     * Add a condition {@code "mId1" IS NOT NULL} to the WHERE clause.
     * @return this
     */
    public RentAndInsurance_Updater mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * Add a condition {@code "mId1" IN (?,?,?,...)} to the WHERE clause.
     * @param mId1 a list of values which the column {@code mId1} is compared
     * @return this
     */
    public final RentAndInsurance_Updater mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

    /**
     * Add a condition {@code "mId1" IN (?,?,?,...)} to the WHERE clause.
     * @param mId1 a list of values which the column {@code mId1} is compared
     * @return this
     */
    public RentAndInsurance_Updater mId1In(@NonNull Collection<String> mId1) {
        return in(false, schema.mId1, mId1);
    }

    /**
     * Add a condition {@code "mId1" NOT IN (?,?,?,...)} to the WHERE clause.
     * @param mId1 a list of values which the column {@code mId1} is compared
     * @return this
     */
    public final RentAndInsurance_Updater mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    /**
     * Add a condition {@code "mId1" NOT IN (?,?,?,...)} to the WHERE clause.
     * @param mId1 a list of values which the column {@code mId1} is compared
     * @return this
     */
    public RentAndInsurance_Updater mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }

    /**
     * Set the value of {@code "__last_insert" = ?}.
     *
     * @param mLastInsert a value to be set
     * @return this
     */
    public RentAndInsurance_Updater mLastInsert(long mLastInsert) {
        // The parameter is a primitive long, so this setter can never write NULL to __last_insert.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Add a condition {@code "mLastInsert" > ?} to the WHERE clause.
     * @param mLastInsert a value which the column {@code mLastInsert} is compared
     * @return this
     */
    public RentAndInsurance_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Add a condition {@code "mLastInsert" >= ?} to the WHERE clause.
     * @param mLastInsert a value which the column {@code mLastInsert} is compared
     * @return this
     */
    public RentAndInsurance_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Add a condition {@code "mLastInsert" < ?} to the WHERE clause.
     * @param mLastInsert a value which the column {@code mLastInsert} is compared
     * @return this
     */
    public RentAndInsurance_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Add a condition {@code "mLastInsert" <= ?} to the WHERE clause.
     * @param mLastInsert a value which the column {@code mLastInsert} is compared
     * @return this
     */
    public RentAndInsurance_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Add a condition {@code "mLastInsert" = ?} to the WHERE clause.
     * @param mLastInsert a value which the column {@code mLastInsert} is compared
     * @return this
     */
    public RentAndInsurance_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Add a condition {@code "mLastInsert" <> ?} to the WHERE clause.
     * @param mLastInsert a value which the column {@code mLastInsert} is compared
     * @return this
     */
    public RentAndInsurance_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Add a condition {@code "mLastInsert" IN (?,?,?,...)} to the WHERE clause.
     * @param mLastInsert a list of values which the column {@code mLastInsert} is compared
     * @return this
     */
    public final RentAndInsurance_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * Add a condition {@code "mLastInsert" IN (?,?,?,...)} to the WHERE clause.
     * @param mLastInsert a list of values which the column {@code mLastInsert} is compared
     * @return this
     */
    public RentAndInsurance_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * Add a condition {@code "mLastInsert" NOT IN (?,?,?,...)} to the WHERE clause.
     * @param mLastInsert a list of values which the column {@code mLastInsert} is compared
     * @return this
     */
    public final RentAndInsurance_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Add a condition {@code "mLastInsert" NOT IN (?,?,?,...)} to the WHERE clause.
     * @param mLastInsert a list of values which the column {@code mLastInsert} is compared
     * @return this
     */
    public RentAndInsurance_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * Add a condition {@code "mLastInsert" BETWEEN ? and ?} to the WHERE clause.
     * @param mLastInsertA the minimum value which the column {@code mLastInsert} is compared
     * @param mLastInsertB the maximum value which the column {@code mLastInsert} is compared
     * @return this
     */
    public RentAndInsurance_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // BETWEEN includes both ends: (3, 5) updates rows with 3, 4 or 5. If A is greater than B,
        // no rows are touched.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Add a condition {@code "mId" BETWEEN ? and ?} to the WHERE clause.
     * @param minMId the minimum value which the column {@code mId} is compared
     * @param maxMId the maximum value which the column {@code mId} is compared
     * @return this
     */
    public RentAndInsurance_Updater mIdBetween(long minMId, long maxMId) {
        // Inclusive on both ends. minMId must not exceed maxMId, or no rows match.
        return whereBetween(schema.mId, minMId, maxMId);
    }

}
