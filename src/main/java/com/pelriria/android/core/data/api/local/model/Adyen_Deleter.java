/*
 * Builds a DELETE statement for the model's table by chaining WHERE conditions on the id and
 * last-insert columns. Each condition method passes the matching column definition from the shared
 * schema to the RxDeleter base, which adds the condition and returns this deleter so calls can be
 * chained. The schema is fixed at construction: it is passed in with a connection, copied from
 * another deleter, or taken from a relation, as Adyen_Relation.deleter() does.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * <p>
 * An auto-generated class for chained delete statements for {@link Adyen}.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class Adyen_Deleter
        extends RxDeleter<Adyen, com.pelriria.android.core.data.api.local.model.Adyen_Deleter> {


    // Supplies the column definitions every condition method refers to; it is final and is carried
    // over unchanged by the copy and relation constructors.
    final Adyen_Schema schema;

    public Adyen_Deleter(RxOrmaConnection conn, Adyen_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // SQL BETWEEN includes both ends, so mIdBetween(3, 7) matches ids 3 through 7, and a start
    // above the end matches no rows.
    public Adyen_Deleter mIdBetween(long mIdStart, long mIdEnd) {
        return whereBetween(schema.mId, mIdStart, mIdEnd);
    }

    public Adyen_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Adyen_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Adyen_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    // The false flag asks the base for IN; the NotIn variants pass true for NOT IN on the same
    // column.
    public Adyen_Deleter mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    // The varargs form wraps the array with Arrays.asList and then takes the Collection path.
    public final Adyen_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public Adyen_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Adyen_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Adyen_Deleter mIdNotEq(long mId) {
        // "<>" is the SQL not-equal operator.
        return where(schema.mId, "<>", mId);
    }

    public Adyen_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final Adyen_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    // The last-insert methods mirror the id methods one for one, differing only in the column
    // definition passed to the base.
    public Adyen_Deleter mLastInsertBetween(long mLastInsertStart, long mLastInsertEnd) {
        return whereBetween(schema.mLastInsert, mLastInsertStart, mLastInsertEnd);
    }

    public Adyen_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Adyen_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Adyen_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Adyen_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final Adyen_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public Adyen_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Adyen_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Adyen_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Adyen_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final Adyen_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    @NonNull
    @Override
    public Adyen_Schema getSchema() {
        // Returns the schema supplied at construction, which is how the copy and relation
        // constructors obtain it.
        return schema;
    }

    public Adyen_Deleter(com.pelriria.android.core.data.api.local.model.Adyen_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Adyen_Deleter clone() {
        // Goes through the copy constructor, so the clone keeps this deleter's schema.
        return new Adyen_Deleter(this);
    }

    // Takes its schema from the relation, so the deleter targets the same table as the relation
    // that created it.
    public Adyen_Deleter(@NonNull com.pelriria.android.core.data.api.local.model.Adyen_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
