/*
 * Narrows a delete on the Color table by conditions on __id and __last_insert, and runs it through
 * the Rx form of the Orma connection. Each filter method passes a column from the held
 * Color_Schema and an operator to the inherited where, whereBetween or in helper, and returns this
 * deleter type for chaining. A deleter is created fresh from a connection and schema, copied from
 * another deleter, or built from a Color_Relation, whose deleter() method constructs it from the
 * relation it is called on.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * The class representing a deleting query of {@link com.pelriria.android.core.data.api.local.model.Color}.
 */
@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public class Color_Deleter extends RxDeleter<Color, Color_Deleter>
{
    // Set once by each constructor and read by every filter method to pick its column; copies and
    // relation-built deleters take it from their source.
    final Color_Schema schema;

    public Color_Deleter(@NonNull RxOrmaConnection conn,
        @NonNull Color_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Color_Schema getSchema() {
        return schema;
    }

    // e.g. mIdBetween(10, 20) limits the delete to rows whose __id falls between 10 and 20; the
    // lower bound is passed first.
    public Color_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Color_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Color_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Color_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Color_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public Color_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Color_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Color_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    // Passing true to in makes this the negated form of mIdIn: rows whose __id appears in values
    // are left alone, and all other rows match.
    public Color_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public Color_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Color_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Color_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Color_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Color_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public Color_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Color_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    // Matches every row whose __last_insert differs from the given value, using the <> operator.
    public Color_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Color_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Clones this instance.
     * <p>
     * This method should be overridden in subclasses to ensure the polymorphic behaviour.
     */
    @Override
    public Color_Deleter clone() {
        // Clones through the copy constructor so the copy is a Color_Deleter with the same schema.
        return new Color_Deleter(this);
    }

    public Color_Deleter(@NonNull Color_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    // Color_Relation.deleter() calls this constructor, so a delete can begin from an existing
    // relation; the schema comes from that relation.
    public Color_Deleter(@NonNull Color_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    
    // The varargs overloads are final and only adapt the array with Arrays.asList before
    // delegating, so any change to how values match belongs in the Collection overloads.
    public final Color_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    
    public final Color_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    
    public final Color_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    
    public final Color_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
}
