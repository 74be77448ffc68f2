package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds a delete on RefillDetail rows. Each filter narrows which rows are removed and returns the
 * builder, so filters chain.
 */
public class RefillDetail_Deleter extends RxDeleter<RefillDetail, RefillDetail_Deleter> {

    /**
     * Final and set by every constructor. It supplies the columns that every filter below refers
     * to.
     */
    final RefillDetail_Schema schema;

    public RefillDetail_Deleter(RxOrmaConnection conn, RefillDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public RefillDetail_Schema getSchema() {
        return schema;
    }


    /**
     * {@link RefillDetail#mId} in values}
     *
     * @param values values to be passed to IN operator
     * @return this
     */
    public RefillDetail_Deleter mIdIn(@NonNull Collection<Long> values) {
        // The false flag gives a plain IN. mIdNotIn passes true and deletes every row whose id is
        // not listed instead.
        return in(false, schema.mId, values);
    }

    /**
     * {@link RefillDetail#mId} in values}
     *
     * @param values values to be passed to IN operator
     * @return this
     */
    public final RefillDetail_Deleter mIdIn(@NonNull Long... values) {
        // Forwards to the Collection overload through Arrays.asList. Being final, it always
        // matches that overload's behavior.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * equivalent to (NOT {@link RefillDetail#mId} IN ( values })
     *
     * @param values values to be passed to IN operator
     * @return this
     */
    public RefillDetail_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * equivalent to (NOT {@link RefillDetail#mId} IN ( values }
     *
     * @param values values to be passed <code>NOT IN</code> operator
     * @return this
     */
    public final RefillDetail_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * {@link RefillDetail#mId} &lt; value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * {@link RefillDetail#mId} &lt;= value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * {@link RefillDetail#mId} &gt;= value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * {@link RefillDetail#mId} &gt; value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * {@link RefillDetail#mId} &lt;&gt; value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * {@link RefillDetail#mId} = value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * {@link RefillDetail#mId} BETWEEN (lower, upper)
     *
     * @param lower lower bound of BETWEEN
     * @param upper upper bound of BETWEEN
     * @return this
     */
    public RefillDetail_Deleter mIdBetween(long lower, long upper) {
        // The range includes both bounds. mIdBetween(10, 12) deletes ids 10, 11 and 12, and
        // swapped bounds delete nothing.
        return whereBetween(schema.mId, lower, upper);
    }


    /**
     * {@link RefillDetail#mLastInsert} in values}
     *
     * @param values values to be passed to IN operator
     * @return this
     */
    public RefillDetail_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * {@link RefillDetail#mLastInsert} in values}
     *
     * @param values values to be passed to IN operator
     * @return this
     */
    public final RefillDetail_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * equivalent to (NOT {@link RefillDetail#mLastInsert} IN ( values })
     *
     * @param values values to be passed to IN operator
     * @return this
     */
    public RefillDetail_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * equivalent to (NOT {@link RefillDetail#mLastInsert} IN ( values }
     *
     * @param values values to be passed <code>NOT IN</code> operator
     * @return this
     */
    public final RefillDetail_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * {@link RefillDetail#mLastInsert} &lt; value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * {@link RefillDetail#mLastInsert} &lt;= value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * {@link RefillDetail#mLastInsert} &gt;= value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * {@link RefillDetail#mLastInsert} &gt; value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * {@link RefillDetail#mLastInsert} &lt;&gt; value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * {@link RefillDetail#mLastInsert} = value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * {@link RefillDetail#mLastInsert} BETWEEN (lower, upper)
     *
     * @param lower lower bound of BETWEEN
     * @param upper upper bound of BETWEEN
     * @return this
     */
    public RefillDetail_Deleter mLastInsertBetween(long lower, long upper) {
        // The same inclusive range on the last-insert column.
        return whereBetween(schema.mLastInsert, lower, upper);
    }




    /**
     * Copy constructor used by clone. It reads the schema from the source deleter.
     */
    @SuppressWarnings("unchecked")
    public RefillDetail_Deleter(RefillDetail_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public RefillDetail_Deleter clone() {
        // Built with the copy constructor, so the final schema field is set in the copy.
        return new RefillDetail_Deleter(this);
    }







    /**
     * Used by the relation's deleter(). It takes that relation's schema, so the delete targets the
     * same table.
     */
    public RefillDetail_Deleter(RefillDetail_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
