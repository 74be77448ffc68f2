/*
 * Builds DELETE conditions for the RatingComment table. Each filter method adds a WHERE condition
 * on either the primary-key column or the __last_insert column, using the column definition from
 * the schema it holds. Varargs filters wrap their arguments with Arrays.asList and delegate to the
 * Collection overloads, so both forms produce the same IN or NOT IN condition. A deleter is made
 * from a connection plus a schema, by copying another deleter, or from a relation;
 * RatingComment_Relation.deleter() uses the last of these so the deleter shares that relation's
 * schema.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RatingComment_Deleter
    extends RxDeleter<RatingComment, RatingComment_Deleter> {

    /**
     * Column definitions that every filter reads. The copy constructors take this object from
     * getSchema(), so copies share it rather than building a new schema.
     */
    final RatingComment_Schema schema;

    public RatingComment_Deleter(RxOrmaConnection conn,
                                 RatingComment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public final RatingComment_Deleter mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    /**
     * The false flag builds an IN condition; the NotIn overloads pass true to negate it. Example:
     * mIdIn(3L, 7L) narrows the delete to rows whose __id is 3 or 7.
     */
    public RatingComment_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final RatingComment_Deleter mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public RatingComment_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RatingComment_Deleter mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public RatingComment_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RatingComment_Deleter mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public RatingComment_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @Override
    @NonNull
    public RatingComment_Schema getSchema() {
        return schema;
    }

    @Override
    public RatingComment_Deleter clone() {
        // Delegates to the copy constructor, which takes the schema from this deleter's
        // getSchema().
        return new RatingComment_Deleter(this);
    }

    public RatingComment_Deleter(RatingComment_Deleter deleter) {
        super(deleter);
        this.schema = deleter.getSchema();
    }

    public RatingComment_Deleter(RatingComment_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * The bounds go to whereBetween in the order low, high, and SQL BETWEEN includes both ends.
     * Example: mIdBetween(10, 20) targets ids 10 through 20.
     */
    public RatingComment_Deleter mIdBetween(long low, long high) {
        return whereBetween(schema.mId, low, high);
    }

    public RatingComment_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RatingComment_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RatingComment_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RatingComment_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RatingComment_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RatingComment_Deleter mIdNotEq(long value) {
        // Uses SQL's <> operator, so mIdNotEq(5) targets every row whose __id is not 5.
        return where(schema.mId, "<>", value);
    }

    /**
     * Same inclusive range as mIdBetween, but on the indexed __last_insert column.
     */
    public RatingComment_Deleter mLastInsertBetween(long low, long high) {
        return whereBetween(schema.mLastInsert, low, high);
    }

    public RatingComment_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RatingComment_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RatingComment_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RatingComment_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RatingComment_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RatingComment_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
