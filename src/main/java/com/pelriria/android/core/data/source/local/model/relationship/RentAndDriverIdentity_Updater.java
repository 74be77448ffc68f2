/*
 * Builds an Orma reactive UPDATE for RentAndDriverIdentity rows. The value setters record new
 * column values in the inherited contents map, and the condition methods add WHERE clauses against
 * the columns held by the schema field. Every method returns this builder type so calls chain, and
 * the varargs overloads wrap their arrays with Arrays.asList and forward to the Collection
 * versions. The copy and Relation constructors reuse the source's schema so a cloned or derived
 * updater targets the same columns.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class RentAndDriverIdentity_Updater extends RxUpdater<RentAndDriverIdentity, RentAndDriverIdentity_Updater> {
    /**
     * Supplies the column objects that every where, whereBetween and in call uses; it is set once
     * in each constructor and returned by getSchema.
     */
    final RentAndDriverIdentity_Schema schema;

    public RentAndDriverIdentity_Updater(RxOrmaConnection connection, RentAndDriverIdentity_Schema s) {
        super(connection);
        this.schema = s;
    }

    @NonNull
    @Override
    public RentAndDriverIdentity_Schema getSchema() {
        return schema;
    }

    /**
     * Sets the model1 column by its quoted literal name rather than through the schema, so a
     * renamed column has to be changed here too; a null argument stores SQL NULL through putNull
     * instead of being skipped.
     */
    public RentAndDriverIdentity_Updater mId1(@Nullable String v) {
        if (v == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", v);
        }
        return this;
    }

    /**
     * Adds an IN condition on mId1; the false flag is what separates it from mId1NotIn, which
     * passes true for NOT IN.
     */
    public RentAndDriverIdentity_Updater mId1In(@NonNull Collection<String> list) {
        return in(false, schema.mId1, list);
    }

    /**
     * Arrays.asList gives a fixed-size view of the array, so mId1In("a", "b") reaches the
     * Collection overload as a two-element list.
     */
    public final RentAndDriverIdentity_Updater mId1In(@NonNull String... array) {
        return mId1In(Arrays.asList(array));
    }

    public RentAndDriverIdentity_Updater mId1NotIn(@NonNull Collection<String> list) {
        return in(true, schema.mId1, list);
    }

    public final RentAndDriverIdentity_Updater mId1NotIn(@NonNull String... array) {
        return mId1NotIn(Arrays.asList(array));
    }

    public RentAndDriverIdentity_Updater mId2(@Nullable Long v) {
        if (v == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", v);
        }
        return this;
    }

    /**
     * Filters on the schema's mId column; this class has no setter for that column, so it only
     * narrows which rows are updated.
     */
    public RentAndDriverIdentity_Updater mIdIn(@NonNull Collection<Long> list) {
        return in(false, schema.mId, list);
    }

    public final RentAndDriverIdentity_Updater mIdIn(@NonNull Long... array) {
        return mIdIn(Arrays.asList(array));
    }

    public RentAndDriverIdentity_Updater mIdNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mId, list);
    }

    public final RentAndDriverIdentity_Updater mIdNotIn(@NonNull Long... array) {
        return mIdNotIn(Arrays.asList(array));
    }

    public RentAndDriverIdentity_Updater mLastInsertIn(@NonNull Collection<Long> list) {
        return in(false, schema.mLastInsert, list);
    }

    public final RentAndDriverIdentity_Updater mLastInsertIn(@NonNull Long... array) {
        return mLastInsertIn(Arrays.asList(array));
    }

    public RentAndDriverIdentity_Updater mLastInsertNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mLastInsert, list);
    }

    public final RentAndDriverIdentity_Updater mLastInsertNotIn(@NonNull Long... array) {
        return mLastInsertNotIn(Arrays.asList(array));
    }

    /**
     * Copy constructor behind clone; the schema is taken from the source through getSchema so both
     * builders point at the same columns.
     */
    public RentAndDriverIdentity_Updater(RentAndDriverIdentity_Updater q) {
        super(q);
        this.schema = q.getSchema();
    }

    @Override
    public RentAndDriverIdentity_Updater clone() {
        return new RentAndDriverIdentity_Updater(this);
    }

    /**
     * Starts an updater from a relation and borrows that relation's schema for its conditions.
     */
    public RentAndDriverIdentity_Updater(RentAndDriverIdentity_Relation q) {
        super(q);
        this.schema = q.getSchema();
    }

    public RentAndDriverIdentity_Updater mId1Eq(@NonNull String v) {
        return where(schema.mId1, "=", v);
    }

    public RentAndDriverIdentity_Updater mId1Ge(@NonNull String v) {
        return where(schema.mId1, ">=", v);
    }

    /**
     * SQLite GLOB is case-sensitive and uses * and ? wildcards, unlike mId1Like, where % and _ are
     * the wildcards and ASCII letters match regardless of case.
     */
    public RentAndDriverIdentity_Updater mId1Glob(@NonNull String v) {
        return where(schema.mId1, "GLOB", v);
    }

    public RentAndDriverIdentity_Updater mId1Gt(@NonNull String v) {
        return where(schema.mId1, ">", v);
    }

    /**
     * No value is bound and the operator text starts with a space, since IS NOT NULL follows the
     * column with no operand; mId1IsNull has the same form.
     */
    public RentAndDriverIdentity_Updater mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndDriverIdentity_Updater mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndDriverIdentity_Updater mId1Le(@NonNull String v) {
        return where(schema.mId1, "<=", v);
    }

    public RentAndDriverIdentity_Updater mId1Like(@NonNull String v) {
        return where(schema.mId1, "LIKE", v);
    }

    public RentAndDriverIdentity_Updater mId1Lt(@NonNull String v) {
        return where(schema.mId1, "<", v);
    }

    public RentAndDriverIdentity_Updater mId1NotEq(@NonNull String v) {
        return where(schema.mId1, "<>", v);
    }

    public RentAndDriverIdentity_Updater mId1NotGlob(@NonNull String v) {
        return where(schema.mId1, "NOT GLOB", v);
    }

    public RentAndDriverIdentity_Updater mId1NotLike(@NonNull String v) {
        return where(schema.mId1, "NOT LIKE", v);
    }

    /**
     * Passes x and y as lower and upper bounds, so mIdBetween(3, 7) targets ids 3 through 7; SQL
     * BETWEEN includes both ends and matches nothing when x is greater than y.
     */
    public RentAndDriverIdentity_Updater mIdBetween(long x, long y) {
        return whereBetween(schema.mId, x, y);
    }

    public RentAndDriverIdentity_Updater mIdEq(long v) {
        return where(schema.mId, "=", v);
    }

    public RentAndDriverIdentity_Updater mIdGe(long v) {
        return where(schema.mId, ">=", v);
    }

    public RentAndDriverIdentity_Updater mIdGt(long v) {
        return where(schema.mId, ">", v);
    }

    public RentAndDriverIdentity_Updater mIdLe(long v) {
        return where(schema.mId, "<=", v);
    }

    public RentAndDriverIdentity_Updater mIdLt(long v) {
        return where(schema.mId, "<", v);
    }

    public RentAndDriverIdentity_Updater mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
    }

    /**
     * Unlike mId1 and mId2, this takes a primitive long, so the __last_insert column cannot be set
     * to NULL through this builder.
     */
    public RentAndDriverIdentity_Updater mLastInsert(long v) {
        contents.put("`__last_insert`", v);
        return this;
    }

    public RentAndDriverIdentity_Updater mLastInsertBetween(long x, long y) {
        return whereBetween(schema.mLastInsert, x, y);
    }

    public RentAndDriverIdentity_Updater mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", v);
    }

    public RentAndDriverIdentity_Updater mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
    }

    public RentAndDriverIdentity_Updater mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
    }

    public RentAndDriverIdentity_Updater mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
    }

    public RentAndDriverIdentity_Updater mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
    }

    public RentAndDriverIdentity_Updater mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
    }
}
