/*
 * Builds delete queries against the CancellationPolicy table by chaining conditions on the __id
 * and __last_insert columns. Each condition method passes a column definition from the held schema
 * to the inherited in, where or whereBetween helper, and returns the builder typed as this class
 * so calls can be chained. The varargs overloads wrap their arguments with Arrays.asList and
 * delegate to the Collection forms. A deleter can be made from a connection and schema, copied
 * from another deleter, or derived from a relation, and in every case the schema is carried along.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CancellationPolicy_Deleter
    extends RxDeleter<CancellationPolicy, CancellationPolicy_Deleter> {

    /**
     * Source of the mId and mLastInsert column definitions that every condition method refers to.
     * It is assigned once in each constructor and is what getSchema returns.
     */
    final CancellationPolicy_Schema schema;

    public CancellationPolicy_Deleter(RxOrmaConnection conn,
                                      CancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The first argument to in is the negation flag: false gives an IN condition here, and true
     * gives the NOT IN used by mIdNotIn.
     */
    public CancellationPolicy_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public CancellationPolicy_Deleter mIdNotIn(@NonNull
                                               Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Arrays.asList wraps the varargs array as a fixed-size list view, so mIdIn(1L, 2L) reaches
     * the Collection overload as [1, 2].
     */
    public final CancellationPolicy_Deleter mIdIn(@NonNull
                                                  Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final CancellationPolicy_Deleter mIdNotIn(@NonNull
                                                     Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CancellationPolicy_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public CancellationPolicy_Deleter mLastInsertNotIn(@NonNull
                                                       Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CancellationPolicy_Deleter mLastInsertIn(@NonNull
                                                          Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final CancellationPolicy_Deleter mLastInsertNotIn(@NonNull
                                                             Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public CancellationPolicy_Schema getSchema() {
        return schema;
    }

    @Override
    public CancellationPolicy_Deleter clone() {
        return new CancellationPolicy_Deleter(this);
    }

    /**
     * Copy constructor. super(deleter) takes the base builder state, and the schema is read back
     * through getSchema rather than the field, which gives the same object.
     */
    public CancellationPolicy_Deleter(@NonNull CancellationPolicy_Deleter
                                                           deleter) {
        super(deleter);
        this.schema = deleter.getSchema();
    }

    /**
     * Starts a delete from a relation's state and reuses that relation's schema.
     * Relation.deleter() uses this constructor.
     */
    public CancellationPolicy_Deleter(@NonNull CancellationPolicy_Relation
                                                           relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * The operator string goes straight into where, so mIdEq(5) adds the condition __id = 5. NotEq
     * uses the SQL operator <> rather than !=.
     */
    public CancellationPolicy_Deleter mIdEq(long c) {
        return where(schema.mId, "=", c);
    }

    public CancellationPolicy_Deleter mIdNotEq(long c) {
        return where(schema.mId, "<>", c);
    }

    public CancellationPolicy_Deleter mIdGt(long c) {
        return where(schema.mId, ">", c);
    }

    public CancellationPolicy_Deleter mIdGe(long c) {
        return where(schema.mId, ">=", c);
    }

    public CancellationPolicy_Deleter mIdLt(long c) {
        return where(schema.mId, "<", c);
    }

    public CancellationPolicy_Deleter mIdLe(long c) {
        return where(schema.mId, "<=", c);
    }

    /**
     * Both bounds are passed to whereBetween in the order given: a first, then b.
     */
    public CancellationPolicy_Deleter mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    /**
     * These __last_insert methods mirror the __id ones operator for operator. Only the schema
     * column they pass differs.
     */
    public CancellationPolicy_Deleter mLastInsertEq(long c) {
        return where(schema.mLastInsert, "=", c);
    }

    public CancellationPolicy_Deleter mLastInsertNotEq(long c) {
        return where(schema.mLastInsert, "<>", c);
    }

    public CancellationPolicy_Deleter mLastInsertGt(long c) {
        return where(schema.mLastInsert, ">", c);
    }

    public CancellationPolicy_Deleter mLastInsertGe(long c) {
        return where(schema.mLastInsert, ">=", c);
    }

    public CancellationPolicy_Deleter mLastInsertLt(long c) {
        return where(schema.mLastInsert, "<", c);
    }

    public CancellationPolicy_Deleter mLastInsertLe(long c) {
        return where(schema.mLastInsert, "<=", c);
    }

    public CancellationPolicy_Deleter mLastInsertBetween(long a, long
                                                         b) {
        return whereBetween(schema.mLastInsert, a, b);
    }
}
