/*
 * Builds the WHERE part of a delete on Fee rows through Orma's Rx deleter, with the same mId and
 * mLastInsert filters as the association condition. Each filter hands a schema column and an SQL
 * operator to an inherited helper and returns a Fee_Deleter for chaining. Fee_Relation.deleter()
 * creates one from the relation. The schema field, set by every constructor, supplies the columns
 * that every filter uses.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * {@link RxDeleter} class for {@link Fee}.
 *
 * @see Fee
 * @see Fee_Relation
 * @see Fee_Selector
 * @see Fee_Updater
 */
public class Fee_Deleter
        extends RxDeleter<Fee, Fee_Deleter> {
    /**
     * Final and filled in each constructor; a clone points at the same schema object.
     */
    final Fee_Schema schema;

    /**
     * Takes the Rx connection and schema directly, rather than from a Fee_Relation as the last
     * constructor does.
     */
    public Fee_Deleter(RxOrmaConnection conn, Fee_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Fee_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Fee_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Fee_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Fee_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * false requests IN from the inherited in helper; mIdNotIn passes true for NOT IN on the same
     * column.
     */
    public Fee_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Arrays.asList turns the varargs into a list backed by the array and reuses the Collection
     * overload; final keeps the two forms in step.
     */
    public final Fee_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Fee_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Fee_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Fee_Deleter mIdNotEq(long mId) {
        // <> keeps rows whose mId differs from the given value.
        return where(schema.mId, "<>", mId);
    }

    public Fee_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Fee_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Same operator set as the mId filters, applied to mLastInsert; both bounds pass to
     * whereBetween in the order given.
     */
    public Fee_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Fee_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Fee_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Fee_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Fee_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Fee_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Fee_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Fee_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Fee_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * true selects NOT IN, the counterpart of mLastInsertIn's false.
     */
    public Fee_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Fee_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public Fee_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone; the schema is read through that.getSchema(), so both
     * deleters share it.
     */
    public Fee_Deleter(Fee_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Fee_Deleter clone() {
        return new Fee_Deleter(this);
    }

    /**
     * Reached from Fee_Relation.deleter(), which passes itself; the schema comes from that
     * relation.
     */
    public Fee_Deleter(Fee_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
