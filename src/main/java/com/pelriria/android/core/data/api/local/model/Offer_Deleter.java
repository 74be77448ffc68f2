/*
 * Builds conditions for deleting Offer rows: each method adds one SQL comparison on a single
 * column of the schema it holds and returns an Offer_Deleter, so calls can be chained. Id and
 * last-insert conditions take long values, and modified conditions take Dates that are first
 * serialized to the column's long form. Remote-id conditions take strings and also offer the
 * SQLite text operators LIKE and GLOB. Collection forms build IN or NOT IN lists, and the varargs
 * forms only wrap their arguments in a list and delegate. A deleter can be created from a
 * connection with a schema, copied from another deleter, or built from an Offer_Relation.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Offer_Deleter extends RxDeleter<Offer, Offer_Deleter> {

    /**
     * Column definitions that every condition method reads; each constructor sets it once, and
     * getSchema returns it unchanged.
     */
    final Offer_Schema schema;

    /**
     * Used when deleting straight from a connection; the schema passed here decides which table
     * and columns every later condition names.
     */
    public Offer_Deleter(RxOrmaConnection conn, Offer_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The bounds are handed to whereBetween unchanged and unsorted, in the order given, so
     * swapping the two arguments changes the condition.
     */
    public Offer_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Offer_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Offer_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Offer_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Arrays.asList wraps the array without sorting or removing duplicates, and the Collection
     * overload then does the work.
     */
    public final Offer_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * The false flag asks in() for a plain IN list; the NotIn variants pass true on the same
     * column to get NOT IN.
     */
    public Offer_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public Offer_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Offer_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Offer_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public final Offer_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Offer_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public Offer_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Offer_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Offer_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Offer_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public final Offer_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Offer_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public Offer_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Offer_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Offer_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public final Offer_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Offer_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Both Dates are serialized before binding, so the comparison runs on stored long values;
     * serializeDate receives each bound directly, which is why neither bound may be null.
     */
    public Offer_Deleter mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
    }

    public Offer_Deleter mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public Offer_Deleter mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    public Offer_Deleter mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    public final Offer_Deleter mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    /**
     * A Date cannot be bound as it is, so the Function1 passed to in() maps each element through
     * serializeDate; mModifiedNotIn repeats this with the true flag.
     */
    public Offer_Deleter mModifiedIn(@NonNull Collection<java.util.Date> values) {
        return in(false, schema.mModified, values,
                new Function1<java.util.Date, Long>() {
                    @Override
                    public Long apply(java.util.Date value) {
                        return BuiltInSerializers.serializeDate(value);
                    }
                });
    }

    /**
     * This is the two-argument form of where: the operator text carries its own leading space and
     * no value is bound. These two methods are the only way to test modified for NULL, because the
     * Date methods require a non-null argument.
     */
    public Offer_Deleter mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Offer_Deleter mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Offer_Deleter mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    public Offer_Deleter mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * A row whose modified is NULL matches neither mModifiedEq nor this method, since SQL
     * comparisons with NULL are never true; add a separate mModifiedIsNull condition to reach such
     * rows.
     */
    public Offer_Deleter mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    public final Offer_Deleter mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public Offer_Deleter mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values,
                new Function1<java.util.Date, Long>() {
                    @Override
                    public Long apply(java.util.Date value) {
                        return BuiltInSerializers.serializeDate(value);
                    }
                });
    }

    public Offer_Deleter mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    /**
     * Strings compare in text order, so for example "10" counts as less than "9".
     */
    public Offer_Deleter mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * GLOB follows SQLite rules, with * and ? as wildcards and case-sensitive matching: "ab*"
     * matches "abc" but not "ABc".
     */
    public Offer_Deleter mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public Offer_Deleter mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public final Offer_Deleter mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public Offer_Deleter mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public Offer_Deleter mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * LIKE uses % and _ as wildcards and by default ignores ASCII case in SQLite, so "ab%" matches
     * both "abc" and "ABc".
     */
    public Offer_Deleter mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public Offer_Deleter mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Offer_Deleter mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public Offer_Deleter mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public final Offer_Deleter mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public Offer_Deleter mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public Offer_Deleter mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    /**
     * The copy constructor reads the schema through this method, so a copy shares the same schema
     * object.
     */
    @Override
    public @NonNull Offer_Schema getSchema() {
        return schema;
    }

    /*
        copy constructor
     */
    public Offer_Deleter(Offer_Deleter that) {
        // super(that) carries over the base state, and the schema comes from that.getSchema().
        super(that);
        schema = that.getSchema();
    }

    @Override
    public Offer_Deleter clone() {
        // Goes through the copy constructor rather than Object.clone, so the final schema field is
        // assigned in the normal way.
        return new Offer_Deleter(this);
    }

    public Offer_Deleter(Offer_Relation relation) {
        // Offer_Relation.deleter() calls this constructor; the relation goes to the base class and
        // its schema is reused here.
        super(relation);
        this.schema = relation.getSchema();
    }
}
