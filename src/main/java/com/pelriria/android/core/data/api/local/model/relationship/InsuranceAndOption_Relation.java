package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Relation class for {@link InsuranceAndOption}.
 */
@SuppressWarnings("all")
public class InsuranceAndOption_Relation
        extends RxRelation<InsuranceAndOption, InsuranceAndOption_Relation> {
    final InsuranceAndOption_Schema schema;

    public InsuranceAndOption_Relation(RxOrmaConnection conn,
            InsuranceAndOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Used by clone. The schema comes from the old relation, so any table alias carries over.
     */
    public InsuranceAndOption_Relation(InsuranceAndOption_Relation oldRelation) {
        super(oldRelation);
        this.schema = oldRelation.getSchema();
    }

    /**
     * Execute if a tuple column {@code mLastInsert} is between {@code mLastInsertA} and {@code mLastInsertB}.
     */
    public InsuranceAndOption_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Both bounds go to whereBetween in this order. With SQL BETWEEN both ends match, and
        // mLastInsertA above mLastInsertB matches nothing.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Execute if a tuple column {@code mLastInsert} is equal to {@code mLastInsert}.
     */
    public InsuranceAndOption_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Execute if a tuple column {@code mLastInsert} is greater than or equal to {@code mLastInsert}.
     */
    public InsuranceAndOption_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Execute if a tuple column {@code mLastInsert} is greater than {@code mLastInsert}.
     */
    public InsuranceAndOption_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Execute if a tuple column {@code mLastInsert} is included in {@code values}.
     */
    public InsuranceAndOption_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        // The false flag gives IN. The NotIn variants pass true for NOT IN.
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Execute if a tuple column {@code mLastInsert} is included in {@code values}.
     */
    public final InsuranceAndOption_Relation mLastInsertIn(@NonNull Long... values) {
        // The varargs array is wrapped as a list and passed to the Collection overload.
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Execute if a tuple column {@code mLastInsert} is less than or equal to {@code mLastInsert}.
     */
    public InsuranceAndOption_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Execute if a tuple column {@code mLastInsert} is less than {@code mLastInsert}.
     */
    public InsuranceAndOption_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Execute if a tuple column {@code mLastInsert} is not equal to {@code mLastInsert}.
     */
    public InsuranceAndOption_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Execute if a tuple column {@code mLastInsert} is not included in {@code values}.
     */
    public InsuranceAndOption_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Execute if a tuple column {@code mLastInsert} is not included in {@code values}.
     */
    public final InsuranceAndOption_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Execute if a tuple column {@code mId} is between {@code mIdA} and {@code mIdB}.
     */
    public InsuranceAndOption_Relation mIdBetween(long mIdA, long mIdB) {
        // Same bounds rule as mLastInsertBetween. mId is the primary key.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Execute if a tuple column {@code mId} is equal to {@code mId}.
     */
    public InsuranceAndOption_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Execute if a tuple column {@code mId} is greater than or equal to {@code mId}.
     */
    public InsuranceAndOption_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Execute if a tuple column {@code mId} is greater than {@code mId}.
     */
    public InsuranceAndOption_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Execute if a tuple column {@code mId} is included in {@code values}.
     */
    public InsuranceAndOption_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Execute if a tuple column {@code mId} is included in {@code values}.
     */
    public final InsuranceAndOption_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Execute if a tuple column {@code mId} is less than or equal to {@code mId}.
     */
    public InsuranceAndOption_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Execute if a tuple column {@code mId} is less than {@code mId}.
     */
    public InsuranceAndOption_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Execute if a tuple column {@code mId} is not equal to {@code mId}.
     */
    public InsuranceAndOption_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Execute if a tuple column {@code mId} is not included in {@code values}.
     */
    public InsuranceAndOption_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Execute if a tuple column {@code mId} is not included in {@code values}.
     */
    public final InsuranceAndOption_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Sort by an ascending of a tuple column {@code mLastInsert}.
     */
    public InsuranceAndOption_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Sort by a descending of a tuple column {@code mLastInsert}.
     */
    public InsuranceAndOption_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Sort by an ascending of a tuple column {@code mId}.
     */
    public InsuranceAndOption_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Sort by a descending of a tuple column {@code mId}.
     */
    public InsuranceAndOption_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Each of these three is built from this relation, so it starts from the conditions set on it.
     */
    @Override
    @NonNull
    public InsuranceAndOption_Selector selector() {
        return new InsuranceAndOption_Selector(this);
    }

    @Override
    @NonNull
    public InsuranceAndOption_Updater updater() {
        return new InsuranceAndOption_Updater(this);
    }

    @Override
    @NonNull
    public InsuranceAndOption_Deleter deleter() {
        return new InsuranceAndOption_Deleter(this);
    }

    @NonNull
    @CheckResult
    public InsuranceAndOption reload(@NonNull InsuranceAndOption model) {
        // Looks up only by the model's mId. The other fields of model play no part in the match.
        return selector().mIdEq(model.getId())
            .value();
    }

    @Override
    @NonNull
    public InsuranceAndOption_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public InsuranceAndOption upsertWithoutTransaction(@NonNull
            InsuranceAndOption model) {
        // Keys here are backquoted column names. getLastInsert is always written, so the NOT NULL
        // column always gets a value.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`model1`", model.getId1() != null ? model.getId1() : null);
        values.put("`model2`", model.getId2() != null ? model.getId2() : null);
        // An id of 0 marks a model never stored, so it skips the update. A stored id updates that
        // row, and if no row matched, control falls through to the insert below. Because model1
        // and model2 are UNIQUE ON CONFLICT REPLACE, an update that gives this row another row's
        // pair removes that other row.
        if (model.getId() != 0 && updater().mIdEq(model.getId())
                .putAll(values)
                .execute() != 0) {
            // The row is read back by mId so the returned model holds what the table now contains.
            return selector().mIdEq(model.getId())
                .value();
        }

        // Reached only when the id is 0 or the update changed no row.
        long r = conn.s(schema, values, 0);
        return conn.g(schema, r);
    }

    /**
     * Returns a copy through the copying constructor, which shares the same schema.
     */
    @Override
    @NonNull
    public InsuranceAndOption_Relation clone() {
        return new InsuranceAndOption_Relation(this);
    }
}
