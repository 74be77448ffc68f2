package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Updater class for {@link RideAndRideOption}.
 *
 * @see RxUpdater which provides methods for accessing the database using RxJava
 */
@SuppressWarnings({"unchecked", "rawtypes", "NullableProblems", "unused", "UnusedReturnValue"})
public class RideAndRideOption_Updater extends RxUpdater<RideAndRideOption, RideAndRideOption_Updater> {
    // Column references for the WHERE helpers. The setters instead write straight to the
    // backquoted column names.
    final RideAndRideOption_Schema schema;

    public RideAndRideOption_Updater(RxOrmaConnection conn, RideAndRideOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Set "`model1`" column with {@code mId1}.
     */
    public RideAndRideOption_Updater mId1(@Nullable String mId1) {
        // Field mId1 is stored in the column `model1`. A null argument writes SQL NULL there
        // rather than skipping the column.
        if (mId1 == null) contents.putNull("`model1`");
        else contents.put("`model1`", mId1);
        // Returning this lets setters and conditions chain in one expression.
        return this;
    }

    /**
     * Add "mId1 = ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mId1Eq(@NonNull String mId1) {
        // The WHERE helpers only pick which rows receive the values set above; they change no
        // values themselves.
        return where(schema.mId1, "=", mId1);
    }

    /**
     * Add "mId1 >= ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * Add "mId1 GLOB ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mId1Glob(@NonNull String pattern) {
        // GLOB is case-sensitive and uses * and ? as wildcards.
        return where(schema.mId1, "GLOB", pattern);
    }

    /**
     * Add "mId1 > ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * Add "mId1 IN (...)" statement to WHERE clause along with the condition clause added by where().
     */
    public final RideAndRideOption_Updater mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    /**
     * Add "mId1 IN (...)" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mId1In(@NonNull Collection<String> values) {
        // The false flag selects IN; the NOT IN variants pass true.
        return in(false, schema.mId1, values);
    }

    /**
     * Add "mId1 IS NOT NULL" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * Add "mId1 IS NULL" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    /**
     * Add "mId1 <= ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * Add "mId1 LIKE ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mId1Like(@NonNull String pattern) {
        // LIKE uses % and _ as wildcards and by default ignores ASCII case.
        return where(schema.mId1, "LIKE", pattern);
    }

    /**
     * Add "mId1 < ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    /**
     * Add "mId1 <> ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mId1NotEq(@NonNull String mId1) {
        // Rows whose mId1 is NULL match neither = nor <>, so they are not updated by this
        // condition.
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * Add "mId1 NOT GLOB ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    /**
     * Add "mId1 NOT IN (...)" statement to WHERE clause along with the condition clause added by where().
     */
    public final RideAndRideOption_Updater mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * Add "mId1 NOT IN (...)" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mId1NotIn(@NonNull Collection<String> values) {
        // NOT IN against a non-empty list never matches a row whose mId1 is NULL.
        return in(true, schema.mId1, values);
    }

    /**
     * Add "mId1 NOT LIKE ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * Set "`model2`" column with {@code mId2}.
     */
    public RideAndRideOption_Updater mId2(@Nullable Long mId2) {
        // Field mId2 maps to the column `model2`; null clears that column to SQL NULL.
        if (mId2 == null) contents.putNull("`model2`");
        else contents.put("`model2`", mId2);
        return this;
    }

    /**
     * Add "mId BETWEEN ? AND ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mIdBetween(long mIdA, long mIdB) {
        // BETWEEN includes both ends: mIdBetween(3, 5) covers 3, 4 and 5, while (5, 3) covers
        // nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Add "mId = ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Add "mId >= ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Add "mId > ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Add "mId IN (...)" statement to WHERE clause along with the condition clause added by where().
     */
    public final RideAndRideOption_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Add "mId IN (...)" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Add "mId <= ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Add "mId < ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Add "mId <> ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Add "mId NOT IN (...)" statement to WHERE clause along with the condition clause added by where().
     */
    public final RideAndRideOption_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Add "mId NOT IN (...)" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Set "`__last_insert`" column with {@code mLastInsert}.
     */
    public RideAndRideOption_Updater mLastInsert(long mLastInsert) {
        // The parameter is a primitive long, so this setter can never write NULL into
        // `__last_insert`.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Add "mLastInsert BETWEEN ? AND ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Same inclusive bounds as mIdBetween.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Add "mLastInsert = ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Add "mLastInsert >= ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Add "mLastInsert > ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Add "mLastInsert IN (...)" statement to WHERE clause along with the condition clause added by where().
     */
    public final RideAndRideOption_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Add "mLastInsert IN (...)" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Add "mLastInsert <= ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Add "mLastInsert < ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Add "mLastInsert <> ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Add "mLastInsert NOT IN (...)" statement to WHERE clause along with the condition clause added by where().
     */
    public final RideAndRideOption_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Add "mLastInsert NOT IN (...)" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * @hide
     */
    @NonNull
    @Override
    public RideAndRideOption_Schema getSchema() {
        return schema;
    }

    /**
     * @hide
     */
    public RideAndRideOption_Updater(RideAndRideOption_Updater that) {
        // Copy used by clone(). The schema is taken from the source, so both update the same
        // table.
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * @hide
     */
    @Override
    public RideAndRideOption_Updater clone() {
        // Returns a separate updater built by the copy constructor.
        return new RideAndRideOption_Updater(this);
    }

    /**
     * @hide
     */
    public RideAndRideOption_Updater(RideAndRideOption_Relation relation) {
        // Builds an updater from a relation and reuses that relation's schema.
        super(relation);
        this.schema = relation.getSchema();
    }
}
