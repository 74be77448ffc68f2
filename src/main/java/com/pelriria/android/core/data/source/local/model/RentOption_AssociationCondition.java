package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Holds conditions on RentOption columns for association queries, naming each column through the
 * schema it keeps.
 */
public class RentOption_AssociationCondition extends AssociationCondition<RentOption, RentOption_AssociationCondition> {
    final RentOption_Schema schema;

    public RentOption_AssociationCondition(OrmaConnection conn, RentOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copies the conditions and the schema; clone() uses this to make an independent copy.
     */
    public RentOption_AssociationCondition(RentOption_AssociationCondition another) {
        super(another);
        this.schema = another.getSchema();
    }

    @Override
    public RentOption_AssociationCondition clone() {
        return new RentOption_AssociationCondition(this);
    }

    @Override
    @NonNull
    public RentOption_Schema getSchema() {
        return schema;
    }

    /**
     * Built from a relation, reusing that relation's schema so column references agree.
     */
    public RentOption_AssociationCondition(RentOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Adds a {@code BETWEEN} condition with {@code RentOption.mId}.
     */
    public RentOption_AssociationCondition mIdBetween(long x, long y) {
        // SQL BETWEEN includes both bounds; mIdBetween(3, 5) matches ids 3, 4 and 5, and x greater
        // than y matches nothing.
        return whereBetween(schema.mId, x, y);
    }

    /**
     * Adds an {@code =} condition with {@code RentOption.mId}.
     */
    public RentOption_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Adds an {@code >=} condition with {@code RentOption.mId}.
     */
    public RentOption_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Adds an {@code >} condition with {@code RentOption.mId}.
     */
    public RentOption_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Adds a {@code IN} condition with {@code RentOption.mId}.
     */
    public RentOption_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // The false flag gives IN; the NOT IN methods call the same helper with true.
        return in(false, schema.mId, values);
    }

    /**
     * Adds a {@code IN} condition with {@code RentOption.mId}.
     */
    public final RentOption_AssociationCondition mIdIn(@NonNull Long... values) {
        // The varargs are wrapped by Arrays.asList and passed to the Collection overload, so both
        // forms build the same condition.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Adds an {@code <=} condition with {@code RentOption.mId}.
     */
    public RentOption_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Adds an {@code <} condition with {@code RentOption.mId}.
     */
    public RentOption_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Adds an {@code <>} condition with {@code RentOption.mId}.
     */
    public RentOption_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Adds a {@code NOT IN} condition with {@code RentOption.mId}.
     */
    public RentOption_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        // True turns the same helper into NOT IN.
        return in(true, schema.mId, values);
    }

    /**
     * Adds a {@code NOT IN} condition with {@code RentOption.mId}.
     */
    public final RentOption_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Adds an {@code =} condition with {@code RentOption.mLastInsert}.
     */
    public RentOption_AssociationCondition mLastInsertEq(long value) {
        // mLastInsert conditions use the same operators as the mId ones, only on the other column.
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Adds an {@code >=} condition with {@code RentOption.mLastInsert}.
     */
    public RentOption_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Adds an {@code >} condition with {@code RentOption.mLastInsert}.
     */
    public RentOption_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Adds a {@code IN} condition with {@code RentOption.mLastInsert}.
     */
    public RentOption_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Adds a {@code IN} condition with {@code RentOption.mLastInsert}.
     */
    public final RentOption_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Adds a {@code <} condition with {@code RentOption.mLastInsert}.
     */
    public RentOption_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Adds a {@code <=} condition with {@code RentOption.mLastInsert}.
     */
    public RentOption_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Adds a {@code <>} condition with {@code RentOption.mLastInsert}.
     */
    public RentOption_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Adds a {@code BETWEEN} condition with {@code RentOption.mLastInsert}.
     */
    public RentOption_AssociationCondition mLastInsertBetween(long x, long y) {
        // Inclusive on both ends, as with mIdBetween.
        return whereBetween(schema.mLastInsert, x, y);
    }

    /**
     * Adds a {@code NOT IN} condition with {@code RentOption.mLastInsert}.
     */
    public RentOption_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Adds a {@code NOT IN} condition with {@code RentOption.mLastInsert}.
     */
    public final RentOption_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
}
