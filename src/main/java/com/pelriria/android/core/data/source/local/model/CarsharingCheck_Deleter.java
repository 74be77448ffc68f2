package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/** Deleter for CarsharingCheck_Relation. */
public class CarsharingCheck_Deleter extends RxDeleter<CarsharingCheck, CarsharingCheck_Deleter> {
    /**
     * Every condition method builds its clause from these column definitions, so the deleter acts
     * on this schema's table and alias.
     */
    final CarsharingCheck_Schema schema;

    public CarsharingCheck_Deleter(RxOrmaConnection conn, CarsharingCheck_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone(). The schema is taken from the source deleter so the copy
     * targets the same table and alias.
     */
    public CarsharingCheck_Deleter(CarsharingCheck_Deleter deleter) {
        super(deleter);
        this.schema = deleter.getSchema();
    }

    @Override
    public CarsharingCheck_Deleter clone() {
        return new CarsharingCheck_Deleter(this);
    }

    /**
     * @param values {@code mId NOT IN (values...)}
     * @return this
     */
    public CarsharingCheck_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        // The true flag turns the clause into NOT IN. The IN variants below pass false.
        return in(true, schema.mId, values);
    }

    /**
     * @param values {@code mId NOT IN (values...)}
     * @return this
     */
    public final CarsharingCheck_Deleter mIdNotIn(@NonNull Long... values) {
        // Arrays.asList wraps the varargs array, so a null array (as opposed to no arguments)
        // throws NullPointerException here.
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * @param value lower bound (inclusive)
     * @param lessThanOrEqual upper bound (inclusive)
     * @return this
     */
    public CarsharingCheck_Deleter mIdBetween(long value, long lessThanOrEqual) {
        // Both bounds are inclusive, so mIdBetween(3, 5) matches ids 3, 4 and 5. With the bounds
        // reversed, as in (5, 3), SQL BETWEEN matches nothing.
        return whereBetween(schema.mId, value, lessThanOrEqual);
    }

    /**
     * @param value {@code mId = value}
     * @return this
     */
    public CarsharingCheck_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * @param value {@code mId >= value}
     * @return this
     */
    public CarsharingCheck_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * @param value {@code mId > value}
     * @return this
     */
    public CarsharingCheck_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * @param value {@code mId <= value}
     * @return this
     */
    public CarsharingCheck_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * @param value {@code mId < value}
     * @return this
     */
    public CarsharingCheck_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * @param values {@code mId IN (values...)}
     * @return this
     */
    public CarsharingCheck_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * @param values {@code mId IN (values...)}
     * @return this
     */
    public final CarsharingCheck_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * @param value {@code mId != value}
     * @return this
     */
    public CarsharingCheck_Deleter mIdNotEq(long value) {
        // "<>" is the SQL not-equal operator.
        return where(schema.mId, "<>", value);
    }
    /**
     * @param values {@code mLastInsert NOT IN (values...)}
     * @return this
     */
    public CarsharingCheck_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        // Same NOT IN form as mIdNotIn, applied to the `__last_insert` column.
        return in(true, schema.mLastInsert, values);
    }

    /**
     * @param values {@code mLastInsert NOT IN (values...)}
     * @return this
     */
    public final CarsharingCheck_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * @param value lower bound (inclusive)
     * @param lessThanOrEqual upper bound (inclusive)
     * @return this
     */
    public CarsharingCheck_Deleter mLastInsertBetween(long value, long lessThanOrEqual) {
        // Inclusive on both ends, like mIdBetween. (100, 200) keeps rows whose mLastInsert is 100
        // or 200 as well as those in between.
        return whereBetween(schema.mLastInsert, value, lessThanOrEqual);
    }

    /**
     * @param value {@code mLastInsert = value}
     * @return this
     */
    public CarsharingCheck_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * @param value {@code mLastInsert >= value}
     * @return this
     */
    public CarsharingCheck_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * @param value {@code mLastInsert > value}
     * @return this
     */
    public CarsharingCheck_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * @param value {@code mLastInsert <= value}
     * @return this
     */
    public CarsharingCheck_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * @param value {@code mLastInsert < value}
     * @return this
     */
    public CarsharingCheck_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * @param values {@code mLastInsert IN (values...)}
     * @return this
     */
    public CarsharingCheck_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * @param values {@code mLastInsert IN (values...)}
     * @return this
     */
    public final CarsharingCheck_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * @param value {@code mLastInsert != value}
     * @return this
     */
    public CarsharingCheck_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @Override
    @NonNull
    public CarsharingCheck_Schema getSchema() {
        return schema;
    }

    /**
     * Used by CarsharingCheck_Relation.deleter(). The schema, and with it any table alias, comes
     * from that relation.
     */
    public CarsharingCheck_Deleter(CarsharingCheck_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
