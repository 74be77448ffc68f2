/*
 * Builds UPDATE statements for the InsuranceAndOption table through Orma's RxUpdater. Setter
 * methods put new column values into the contents map, and the condition methods on `__id` and
 * `__last_insert` limit which rows the update touches. `model1`, `model2` and `__last_insert` can
 * be set, while `__id` appears only in conditions. The table declares UNIQUE (model1, model2) ON
 * CONFLICT REPLACE, so setting a pair that another row already holds makes SQLite delete that
 * other row during the update.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class InsuranceAndOption_Updater extends RxUpdater<InsuranceAndOption, InsuranceAndOption_Updater> {
    final InsuranceAndOption_Schema schema;


    public InsuranceAndOption_Updater(RxOrmaConnection conn, InsuranceAndOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }


    /** `InsuranceAndOption`.`model1` フィールドを更新する. */
    public InsuranceAndOption_Updater mId1(@Nullable Long value) {
        // A null value is written with putNull, so the update sets `model1` to SQL NULL rather
        // than leaving the column out; the keys are the backquoted column names.
        if (value == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", value);
        }
        return this;
    }

    /** `InsuranceAndOption`.`model2` フィールドを更新する. */
    public InsuranceAndOption_Updater mId2(@Nullable Long value) {
        // Same null handling as mId1, for `model2`.
        if (value == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", value);
        }
        return this;
    }
    /** `InsuranceAndOption`.`__id` を使った In 条件. */
    public InsuranceAndOption_Updater mIdIn(@NonNull Collection<Long> values) {
        // false gives IN and true gives NOT IN on the same column.
        return in(false, schema.mId, values);
    }

    /** `InsuranceAndOption`.`__id` を使った NOT IN 条件. */
    public InsuranceAndOption_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /** `InsuranceAndOption`.`__last_insert` を使った In 条件. */
    public InsuranceAndOption_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /** `InsuranceAndOption`.`__last_insert` を使った NOT IN 条件. */
    public InsuranceAndOption_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    @Override
    public InsuranceAndOption_Schema getSchema() {
        return schema;
    }

    /**
     * clone goes through this copy constructor, so the copy keeps the same schema object.
     */
    public InsuranceAndOption_Updater(InsuranceAndOption_Updater other) {
        super(other);
        schema = other.getSchema();
    }

    @Override
    public InsuranceAndOption_Updater clone() {
        return new InsuranceAndOption_Updater(this);
    }

    /**
     * Starts an updater from a relation and takes the relation's schema.
     */
    public InsuranceAndOption_Updater(InsuranceAndOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Each condition passes the schema column, an SQL operator and the value to the base where;
     * `<>` is not-equal.
     */
    public InsuranceAndOption_Updater mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public InsuranceAndOption_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public InsuranceAndOption_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public InsuranceAndOption_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public InsuranceAndOption_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public InsuranceAndOption_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public InsuranceAndOption_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /** `InsuranceAndOption`.`__last_insert` フィールドを更新する. */
    public InsuranceAndOption_Updater mLastInsert(long value) {
        // Takes a primitive long, so `__last_insert` can never be set to NULL, which fits its NOT
        // NULL column.
        contents.put("`__last_insert`", value);
        return this;
    }

    public InsuranceAndOption_Updater mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public InsuranceAndOption_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public InsuranceAndOption_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public InsuranceAndOption_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public InsuranceAndOption_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public InsuranceAndOption_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public InsuranceAndOption_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * The varargs overloads wrap their values in Arrays.asList and delegate to the Collection
     * forms.
     */
    public final InsuranceAndOption_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final InsuranceAndOption_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final InsuranceAndOption_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final InsuranceAndOption_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

}
