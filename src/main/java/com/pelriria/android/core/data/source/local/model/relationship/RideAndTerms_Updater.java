/*
 * Builds UPDATE statements for the RideAndTerms table through Orma's Rx updater. The setter
 * methods mId1, mId2 and mLastInsert store new column values in the inherited contents map. The
 * filter methods record WHERE conditions on the same builder. Both kinds return the updater, so
 * they can be chained in any order before the update runs. The schema field gives the filters
 * their column definitions and is set by every constructor.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class RideAndTerms_Updater extends RxUpdater<RideAndTerms, RideAndTerms_Updater> {
    final RideAndTerms_Schema schema;

    public RideAndTerms_Updater(RxOrmaConnection conn, RideAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Writes to the model1 column; a null argument stores an explicit SQL NULL through putNull
     * rather than leaving the column out. Calling it again replaces the earlier value, since
     * contents keeps one entry per key.
     */
    public RideAndTerms_Updater mId1(@Nullable String value) {
        if (value == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", value);
        }
        return this;
    }

    /**
     * Unlike the setters, this narrows which rows the update touches, through an IN clause over
     * mId1; NotIn passes true to negate it.
     */
    public RideAndTerms_Updater mId1In(@NonNull Collection<String> literal) {
        return in(false, schema.mId1, literal);
    }

    public RideAndTerms_Updater mId1NotIn(@NonNull Collection<String> literal) {
        return in(true, schema.mId1, literal);
    }

    /**
     * Same rule for the model2 column: null sets the column to NULL, and any other value is stored
     * as given.
     */
    public RideAndTerms_Updater mId2(@Nullable Long value) {
        if (value == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", value);
        }
        return this;
    }

    public RideAndTerms_Updater mIdIn(@NonNull Collection<Long> literal) {
        return in(false, schema.mId, literal);
    }

    public RideAndTerms_Updater mIdNotIn(@NonNull Collection<Long> literal) {
        return in(true, schema.mId, literal);
    }

    public RideAndTerms_Updater mLastInsertIn(@NonNull Collection<Long> literal) {
        return in(false, schema.mLastInsert, literal);
    }

    public RideAndTerms_Updater mLastInsertNotIn(@NonNull Collection<Long> literal) {
        return in(true, schema.mLastInsert, literal);
    }

    @NonNull
    @Override
    public RideAndTerms_Schema getSchema() {
        return schema;
    }

    /**
     * Delegates through Arrays.asList, so the varargs and collection forms add identical clauses.
     */
    public final RideAndTerms_Updater mId1In(@NonNull String... literals) {
        return mId1In(Arrays.asList(literals));
    }

    public final RideAndTerms_Updater mId1NotIn(@NonNull String... literals) {
        return mId1NotIn(Arrays.asList(literals));
    }

    public final RideAndTerms_Updater mIdIn(@NonNull Long... literals) {
        return mIdIn(Arrays.asList(literals));
    }

    public final RideAndTerms_Updater mIdNotIn(@NonNull Long... literals) {
        return mIdNotIn(Arrays.asList(literals));
    }

    public final RideAndTerms_Updater mLastInsertIn(@NonNull Long... literals) {
        return mLastInsertIn(Arrays.asList(literals));
    }

    public final RideAndTerms_Updater mLastInsertNotIn(@NonNull Long... literals) {
        return mLastInsertNotIn(Arrays.asList(literals));
    }

    /**
     * Copy constructor behind clone; super(query) takes the builder state, and the schema comes
     * from the source updater.
     */
    public RideAndTerms_Updater(RideAndTerms_Updater query) {
        super(query);
        schema = query.getSchema();
    }

    @Override
    public RideAndTerms_Updater clone() {
        return new RideAndTerms_Updater(this);
    }

    /**
     * Starts an updater from a relation, taking the relation's schema.
     */
    public RideAndTerms_Updater(RideAndTerms_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Conditions added here decide which rows receive the values in contents; with none at all the
     * UPDATE has no WHERE clause and changes every row.
     */
    public RideAndTerms_Updater mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public RideAndTerms_Updater mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public RideAndTerms_Updater mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public RideAndTerms_Updater mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    /**
     * The operator is appended directly to the column name, hence the leading space and no
     * operand.
     */
    public RideAndTerms_Updater mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RideAndTerms_Updater mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RideAndTerms_Updater mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public RideAndTerms_Updater mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public RideAndTerms_Updater mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public RideAndTerms_Updater mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public RideAndTerms_Updater mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public RideAndTerms_Updater mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * Inclusive on both ends: mIdBetween(10, 12) selects rows with mId 10, 11 or 12 for the
     * update.
     */
    public RideAndTerms_Updater mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public RideAndTerms_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RideAndTerms_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RideAndTerms_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RideAndTerms_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RideAndTerms_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RideAndTerms_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Sets the __last_insert column; because the parameter is a primitive long, this setter cannot
     * write NULL to that column.
     */
    public RideAndTerms_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    public RideAndTerms_Updater mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public RideAndTerms_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RideAndTerms_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RideAndTerms_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RideAndTerms_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RideAndTerms_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Rows whose mLastInsert is NULL are never matched by <> or by the other comparisons.
     */
    public RideAndTerms_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
