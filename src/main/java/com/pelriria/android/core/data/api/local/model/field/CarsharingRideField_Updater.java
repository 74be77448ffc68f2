package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Chainable update builder for the CarsharingRideField table. Setter methods record column values
 * in `contents`, and the condition methods add WHERE clauses. Every method returns the builder, so
 * calls can be chained.
 */
public class CarsharingRideField_Updater extends RxUpdater<CarsharingRideField, CarsharingRideField_Updater> {

    /**
     * Final and set in every constructor. A clone made through the copy constructor reads it from
     * the source, so the copy works against the same schema.
     */
    final CarsharingRideField_Schema schema;

    public CarsharingRideField_Updater(RxOrmaConnection conn, CarsharingRideField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * {@code WHERE `id` BETWEEN <mIdA> AND <mIdB>}
     */
    public CarsharingRideField_Updater mIdBetween(long mIdA, long mIdB) {
        // SQL BETWEEN includes both ends. If mIdA is greater than mIdB, no row matches and nothing
        // is updated.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Updates the `__last_insert` column to be the argument.
     */
    public CarsharingRideField_Updater mLastInsert(long mLastInsert) {
        // The key is the backtick-quoted column name, the same form the relation's upsert uses. A
        // key that differs from the column name will not map to `__last_insert`.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * {@code WHERE `__last_insert` BETWEEN <mLastInsertA> AND <mLastInsertB>}
     */
    public CarsharingRideField_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Updates the `unique_id` column to be the argument.
     */
    public CarsharingRideField_Updater mUniqueId(@NonNull String mUniqueId) {
        // Marked @NonNull because `unique_id` is the column the upsert always fills from the
        // model.
        contents.put("`unique_id`", mUniqueId);
        return this;
    }

    @NonNull
    @Override
    public CarsharingRideField_Schema getSchema() {
        return schema;
    }

    /**
     * {@code <column> = <value>}
     */
    public CarsharingRideField_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * {@code <column> <> <value>}
     */
    public CarsharingRideField_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * {@code <column> > <value>}
     */
    public CarsharingRideField_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * {@code <column> >= <value>}
     */
    public CarsharingRideField_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * {@code <column> < <value>}
     */
    public CarsharingRideField_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * {@code <column> <= <value>}
     */
    public CarsharingRideField_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * {@code <column> IN (<values>)}
     */
    public CarsharingRideField_Updater mIdIn(@NonNull Collection<Long> values) {
        // The first argument of in() is the negation flag: false produces IN and true produces NOT
        // IN.
        return in(false, schema.mId, values);
    }

    /**
     * {@code <column> IN (<values>)}
     */
    public final CarsharingRideField_Updater mIdIn(@NonNull Long... values) {
        // Final, so the varargs form always goes through the Collection overload. Behaviour
        // changes belong there.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * {@code <column> NOT IN (<values>)}
     */
    public CarsharingRideField_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * {@code <column> NOT IN (<values>)}
     */
    public final CarsharingRideField_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * {@code <column> = <value>}
     */
    public CarsharingRideField_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * {@code <column> <> <value>}
     */
    public CarsharingRideField_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * {@code <column> > <value>}
     */
    public CarsharingRideField_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * {@code <column> >= <value>}
     */
    public CarsharingRideField_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * {@code <column> < <value>}
     */
    public CarsharingRideField_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * {@code <column> <= <value>}
     */
    public CarsharingRideField_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * {@code <column> IN (<values>)}
     */
    public CarsharingRideField_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * {@code <column> IN (<values>)}
     */
    public final CarsharingRideField_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * {@code <column> NOT IN (<values>)}
     */
    public CarsharingRideField_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * {@code <column> NOT IN (<values>)}
     */
    public final CarsharingRideField_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    // === Type specific
    public CarsharingRideField_Updater(CarsharingRideField_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public CarsharingRideField_Updater clone() {
        return new CarsharingRideField_Updater(this);
    }

    /**
     * Built from a relation. The schema comes from relation.getSchema(), so it matches the table
     * the relation was created for.
     */
    public CarsharingRideField_Updater(CarsharingRideField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
