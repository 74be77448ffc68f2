/*
 * Builds a DELETE over ContractDetail rows, narrowed by mId and mLastInsert with the same
 * comparison, range and IN filters as the other ContractDetail builders. It runs on an
 * RxOrmaConnection through RxDeleter. Each filter reads a column from the final schema field and
 * returns the inherited call's result as this type, so calls chain. A deleter can start from a
 * connection and schema, from another deleter, or from a ContractDetail_Relation, which is how
 * ContractDetail_Relation.deleter() makes one.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ContractDetail_Deleter extends RxDeleter<ContractDetail, ContractDetail_Deleter> {

    /**
     * Set once by each constructor and read by every filter method to name the column it targets.
     */
    final ContractDetail_Schema schema;

    public ContractDetail_Deleter(RxOrmaConnection conn, ContractDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; the schema is read back through getSchema() on the source
     * deleter.
     */
    public ContractDetail_Deleter(ContractDetail_Deleter orig) {
        super(orig);
        this.schema = orig.getSchema();
    }

    /**
     * ContractDetail_Relation.deleter() passes itself here, and the schema is taken from that
     * relation.
     */
    public ContractDetail_Deleter(ContractDetail_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public ContractDetail_Schema getSchema() {
        return schema;
    }

    @Override
    public ContractDetail_Deleter clone() {
        return new ContractDetail_Deleter(this);
    }

    /**
     * Set BETWEEN condition in SQL
     *
     * @param start a long value to be assigned
     * @param end   a long value to be assigned
     * @return The same {@code ContractDetail_Deleter} instance
     */
    public ContractDetail_Deleter mIdBetween(long start, long end) {
        // The range is inclusive on both ends: with start 100 and end 200, rows whose mId is
        // exactly 100 or 200 are targeted as well.
        return whereBetween(schema.mId, start, end);
    }

    public ContractDetail_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ContractDetail_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ContractDetail_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * A false flag selects IN, so only rows whose mId appears in values are targeted for deletion;
     * the NotIn pair passes true.
     */
    public ContractDetail_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the varargs array with Arrays.asList and reuses the Collection overload, so both forms
     * build the same clause.
     */
    public final ContractDetail_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ContractDetail_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ContractDetail_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ContractDetail_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * With true, the delete targets every row whose mId is not among values.
     */
    public ContractDetail_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ContractDetail_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    /**
     * Set BETWEEN condition in SQL
     *
     * @param start a long value to be assigned
     * @param end   a long value to be assigned
     * @return The same {@code ContractDetail_Deleter} instance
     */
    public ContractDetail_Deleter mLastInsertBetween(long start, long end) {
        // Inclusive range on mLastInsert, following the same rule as mIdBetween.
        return whereBetween(schema.mLastInsert, start, end);
    }

    public ContractDetail_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ContractDetail_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ContractDetail_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ContractDetail_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ContractDetail_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ContractDetail_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ContractDetail_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ContractDetail_Deleter mLastInsertNotEq(long value) {
        // SQL <> targets every row whose mLastInsert differs from value.
        return where(schema.mLastInsert, "<>", value);
    }

    public ContractDetail_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ContractDetail_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

}
