/*
 * Builds UPDATE statements for the ContractAndTerms table: setter methods put new column values
 * into the inherited contents map under backquoted column names, and condition methods limit which
 * rows change. Every method returns the updater, so values and conditions chain before the update
 * runs. Setters exist for mId1, mId2 and mLastInsert, and conditions for mId1, mId and
 * mLastInsert, so mId can pick rows but cannot be set, and mId2 can be set but not filtered.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class ContractAndTerms_Updater
        extends RxUpdater<ContractAndTerms, ContractAndTerms_Updater> {
    /**
     * Column descriptors for where, in and whereBetween; the setters instead name their columns
     * with literal strings.
     */
    final ContractAndTerms_Schema schema;

    public ContractAndTerms_Updater(RxOrmaConnection conn, ContractAndTerms_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    @Override
    @NonNull
    public ContractAndTerms_Schema getSchema() {
        return schema;
    }

    /**
     * Writes mId1 into column model1; a null argument stores SQL NULL through putNull, so the
     * column is cleared instead of being left out of the update.
     */
    public ContractAndTerms_Updater mId1(@Nullable String mId1) {
        if (mId1 == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", mId1);
        }
        return this;
    }

    public ContractAndTerms_Updater mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public final ContractAndTerms_Updater mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

    public ContractAndTerms_Updater mId1In(@NonNull Collection<String> mId1) {
        return in(false, schema.mId1, mId1);
    }

    /**
     * <> is never true when the stored value is NULL, so rows whose model1 is NULL do not match
     * here; mId1IsNull reaches those.
     */
    public ContractAndTerms_Updater mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public final ContractAndTerms_Updater mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    public ContractAndTerms_Updater mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }

    /**
     * Tests for NULL with the operator text alone, since no value can be bound for this check.
     */
    public ContractAndTerms_Updater mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public ContractAndTerms_Updater mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public ContractAndTerms_Updater mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    public ContractAndTerms_Updater mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    public ContractAndTerms_Updater mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public ContractAndTerms_Updater mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * LIKE matches % and _ wildcards without ASCII case, so mId1Like("ab%") also selects "ABc"
     * rows for update.
     */
    public ContractAndTerms_Updater mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }

    public ContractAndTerms_Updater mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    public ContractAndTerms_Updater mId1Glob(@NonNull String mId1) {
        return where(schema.mId1, "GLOB", mId1);
    }

    public ContractAndTerms_Updater mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    /**
     * Writes mId2 into column model2 and handles null the same way as mId1.
     */
    public ContractAndTerms_Updater mId2(@Nullable Long mId2) {
        if (mId2 == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", mId2);
        }
        return this;
    }

    public ContractAndTerms_Updater mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    /**
     * A setter is usually chained with a row condition: mId2(7L).mIdEq(3) sets model2 to 7 only in
     * the row whose mId is 3.
     */
    public ContractAndTerms_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public final ContractAndTerms_Updater mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public ContractAndTerms_Updater mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public ContractAndTerms_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public final ContractAndTerms_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public ContractAndTerms_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public ContractAndTerms_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ContractAndTerms_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ContractAndTerms_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ContractAndTerms_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Takes a primitive long, so unlike the other setters it can never store NULL into
     * __last_insert.
     */
    public ContractAndTerms_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public ContractAndTerms_Updater mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public ContractAndTerms_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public final ContractAndTerms_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public ContractAndTerms_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public ContractAndTerms_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public final ContractAndTerms_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public ContractAndTerms_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public ContractAndTerms_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ContractAndTerms_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ContractAndTerms_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ContractAndTerms_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    @Override
    public ContractAndTerms_Updater clone() {
        // Copies the updater through the copy constructor below, which reads the schema from the
        // source.
        return new ContractAndTerms_Updater(this);
    }

    public ContractAndTerms_Updater(ContractAndTerms_Updater that) {
        super(that);

        this.schema = that.getSchema();
    }

    /**
     * Starts an updater from a relation and reuses that relation's schema.
     */
    public ContractAndTerms_Updater(ContractAndTerms_Relation relation) {
        super(relation);

        this.schema = relation.getSchema();
    }
}
