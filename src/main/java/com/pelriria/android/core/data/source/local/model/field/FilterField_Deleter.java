/*
 * Deletes FilterField rows through Orma's Rx deleter, narrowing the rows to delete with conditions
 * on __id and __last_insert. The condition methods mirror those of
 * FilterField_AssociationCondition. Each passes a column from the held FilterField_Schema to the
 * inherited in, where or whereBetween and returns this type for chaining, and the varargs forms
 * feed into the Collection forms. Deleters are made from a connection and schema, from a relation
 * (as FilterField_Relation.deleter does), or by copying.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class FilterField_Deleter
        extends RxDeleter<FilterField, FilterField_Deleter> {
    /**
     * Supplies the __id and __last_insert column definitions. Copies and relation-built deleters
     * take it from their source's getSchema.
     */
    final FilterField_Schema schema;

    public FilterField_Deleter(RxOrmaConnection conn, FilterField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The false flag builds the positive membership test. mIdNotIn passes true on the same column
     * to negate it.
     */
    public FilterField_Deleter mIdIn(@NonNull Collection<Long> args) {
        return in(false, schema.mId, args);
    }

    public FilterField_Deleter mIdNotIn(@NonNull Collection<Long> args) {
        return in(true, schema.mId, args);
    }

    public FilterField_Deleter mLastInsertIn(@NonNull Collection<Long> args) {
        return in(false, schema.mLastInsert, args);
    }

    public FilterField_Deleter mLastInsertNotIn(@NonNull Collection<Long> args) {
        return in(true, schema.mLastInsert, args);
    }

    @Override
    @NonNull
    public FilterField_Schema getSchema() {
        return schema;
    }

    /**
     * Varargs are wrapped by Arrays.asList and routed to the Collection overload, so both forms
     * add the same condition.
     */
    public final FilterField_Deleter mIdIn(@NonNull Long... args) {
        return mIdIn(Arrays.asList(args));
    }

    public final FilterField_Deleter mIdNotIn(@NonNull Long... args) {
        return mIdNotIn(Arrays.asList(args));
    }

    public final FilterField_Deleter mLastInsertIn(@NonNull Long... args) {
        return mLastInsertIn(Arrays.asList(args));
    }

    public final FilterField_Deleter mLastInsertNotIn(@NonNull Long... args) {
        return mLastInsertNotIn(Arrays.asList(args));
    }

    /**
     * Carries over the superclass state of other and reads the schema from it. clone relies on
     * this to return a deleter of this exact type.
     */
    public FilterField_Deleter(FilterField_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public FilterField_Deleter clone() {
        return new FilterField_Deleter(this);
    }

    /**
     * FilterField_Relation.deleter passes itself here, so the deleter starts from that relation's
     * state and schema.
     */
    public FilterField_Deleter(FilterField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public FilterField_Deleter mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    /**
     * The operator string goes straight to where. The Ge, Gt, Le, Lt and NotEq variants use >=, >,
     * <=, < and <>.
     */
    public FilterField_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public FilterField_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public FilterField_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public FilterField_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public FilterField_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public FilterField_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public FilterField_Deleter mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public FilterField_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public FilterField_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public FilterField_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public FilterField_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public FilterField_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public FilterField_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
