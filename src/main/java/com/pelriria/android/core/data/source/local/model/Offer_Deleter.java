/*
 * Builds the conditions for deleting Offer rows; the RxDeleter base runs the delete. Each filter
 * method ties one column of the shared Offer_Schema to an operator and an argument, then returns
 * the deleter so that filters chain. The id and lastInsert columns take long values. remoteId
 * takes strings, including the LIKE and GLOB patterns. modified takes Dates, which are turned into
 * the Long form that is stored. A deleter can be made from a connection plus schema, copied from
 * another deleter, or made from an Offer_Relation, whose deleter() calls that last constructor.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * The second type parameter is this class itself, so inherited helpers such as where, whereBetween
 * and in return Offer_Deleter and filters chain without casts.
 */
public class Offer_Deleter extends RxDeleter<Offer, Offer_Deleter>{
public Offer_Deleter(RxOrmaConnection conn, Offer_Schema schema) {
        super(conn);
        this.schema = schema;
    }

@NonNull
@Override
public Offer_Schema getSchema(){
        return schema;
    }

/**
 * Set once in each constructor and never reassigned; the copy constructor reads it through
 * getSchema, so a clone uses the same schema object.
 */
final Offer_Schema schema;

public Offer_Deleter mIdEq(long value) {
    return where(schema.mId, "=", value);
}


public Offer_Deleter mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
}


public Offer_Deleter mIdLt(long value) {
    return where(schema.mId, "<", value);
}


public Offer_Deleter mIdLe(long value) {
    return where(schema.mId, "<=", value);
}


public Offer_Deleter mIdGt(long value) {
    return where(schema.mId, ">", value);
}


public Offer_Deleter mIdGe(long value) {
    return where(schema.mId, ">=", value);
}


/**
 * SQL BETWEEN includes both ends: mIdBetween(3, 5) matches ids 3, 4 and 5, and a min above max
 * matches nothing.
 */
public Offer_Deleter mIdBetween(long min, long max) {
    return whereBetween(schema.mId, min, max);
}

public Offer_Deleter mIdIn(@NonNull Collection<Long> values) {
    // The boolean picks the form: false builds IN and true builds NOT IN, as mIdNotIn below
    // passes.
    return in(false, schema.mId, values);
}

public final Offer_Deleter mIdIn(@NonNull Long... values) {
    // Arrays.asList wraps the varargs array as a fixed-size list without copying, so mIdIn(1L, 2L)
    // reaches the Collection overload as a two-element list.
    return mIdIn(Arrays.asList(values));
}

public Offer_Deleter mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
}

public final Offer_Deleter mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
}


public Offer_Deleter mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
}


public Offer_Deleter mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
}


public Offer_Deleter mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
}


public Offer_Deleter mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
}


public Offer_Deleter mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
}


public Offer_Deleter mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
}


public Offer_Deleter mLastInsertBetween(long min, long max) {
    // Inclusive on both ends like mIdBetween, so mLastInsertBetween(10, 10) matches only rows
    // whose value is exactly 10.
    return whereBetween(schema.mLastInsert, min, max);
}

public Offer_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
}

public final Offer_Deleter mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
}

public Offer_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
}

public final Offer_Deleter mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
}


public Offer_Deleter mRemoteIdEq(@NonNull String value) {
    // Matches only the exact string; use the LIKE or GLOB variants below for patterns.
    return where(schema.mRemoteId, "=", value);
}


public Offer_Deleter mRemoteIdNotEq(@NonNull String value) {
    return where(schema.mRemoteId, "<>", value);
}

public Offer_Deleter mRemoteIdLike(@NonNull String value) {
    // SQLite LIKE uses % and _ as wildcards and ignores ASCII case by default, so "ab%" matches
    // "ABc" and "abz".
    return where(schema.mRemoteId, "LIKE", value);
}

public Offer_Deleter mRemoteIdNotLike(@NonNull String value) {
    return where(schema.mRemoteId, "NOT LIKE", value);
}

public Offer_Deleter mRemoteIdGlob(@NonNull String value) {
    // GLOB uses * and ? as wildcards and is case-sensitive, so "ab*" matches "abc" but not "ABc".
    return where(schema.mRemoteId, "GLOB", value);
}

public Offer_Deleter mRemoteIdNotGlob(@NonNull String value) {
    return where(schema.mRemoteId, "NOT GLOB", value);
}

public Offer_Deleter mRemoteIdIn(@NonNull Collection<String> values) {
    return in(false, schema.mRemoteId, values);
}

public final Offer_Deleter mRemoteIdIn(@NonNull String... values) {
    return mRemoteIdIn(Arrays.asList(values));
}

public Offer_Deleter mRemoteIdNotIn(@NonNull Collection<String> values) {
    return in(true, schema.mRemoteId, values);
}

public final Offer_Deleter mRemoteIdNotIn(@NonNull String... values) {
    return mRemoteIdNotIn(Arrays.asList(values));
}

public Offer_Deleter mRemoteIdGt(@NonNull String value) {
    // The argument is a string, so the comparison is by text, not by number: under SQLite's
    // default binary collation "9" is greater than "10".
    return where(schema.mRemoteId, ">", value);
}

public Offer_Deleter mRemoteIdGe(@NonNull String value) {
    return where(schema.mRemoteId, ">=", value);
}

public Offer_Deleter mRemoteIdLt(@NonNull String value) {
    return where(schema.mRemoteId, "<", value);
}

public Offer_Deleter mRemoteIdLe(@NonNull String value) {
    return where(schema.mRemoteId, "<=", value);
}


/**
 * Dates pass through the same BuiltInSerializers.serializeDate call that Offer_Relation uses when writing the
 * modified column. That way the comparison runs against values in their stored form.
 */
public Offer_Deleter mModifiedEq(@NonNull java.util.Date value) {
    return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
}


public Offer_Deleter mModifiedNotEq(@NonNull java.util.Date value) {
    return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
}


public Offer_Deleter mModifiedLt(@NonNull java.util.Date value) {
    return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
}


public Offer_Deleter mModifiedLe(@NonNull java.util.Date value) {
    return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
}


public Offer_Deleter mModifiedGt(@NonNull java.util.Date value) {
    return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
}


public Offer_Deleter mModifiedGe(@NonNull java.util.Date value) {
    return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
}


public Offer_Deleter mModifiedBetween(@NonNull java.util.Date min, @NonNull java.util.Date max) {
    // Each bound is serialized on its own, and as with the other BETWEEN filters both ends are
    // included.
    return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(min), BuiltInSerializers.serializeDate(max));
}

public Offer_Deleter mModifiedIn(@NonNull Collection<java.util.Date> values) {
    // This overload of in takes a Function1 that the base applies to each Date, so every element
    // is bound as the Long that serializeDate returns.
    return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
        @Override
        public Long apply(java.util.Date value) {
            return BuiltInSerializers.serializeDate(value);
        }
    });
}

public final Offer_Deleter mModifiedIn(@NonNull java.util.Date... values) {
    return mModifiedIn(Arrays.asList(values));
}

public Offer_Deleter mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
    return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
        @Override
        public Long apply(java.util.Date value) {
            return BuiltInSerializers.serializeDate(value);
        }
    });
}

public final Offer_Deleter mModifiedNotIn(@NonNull java.util.Date... values) {
    return mModifiedNotIn(Arrays.asList(values));
}

public Offer_Deleter mModifiedIsNull() {
    // No argument is bound here, because the operator text is the whole condition. SQL = never
    // matches NULL, so rows with no modified date can only be reached through this filter or
    // mModifiedIsNotNull.
    return where(schema.mModified, " IS NULL");
}

public Offer_Deleter mModifiedIsNotNull() {
    return where(schema.mModified, " IS NOT NULL");
}



/**
 * Copy constructor behind clone(); it takes the schema from the source deleter.
 */
public Offer_Deleter(Offer_Deleter builder) {
        super(builder);
        this.schema = builder.getSchema();
    }

@Override
public Offer_Deleter clone() {
        // Builds the copy through the copy constructor and returns it typed as Offer_Deleter, so
        // callers need no cast.
        return new Offer_Deleter(this);
    }

/**
 * Called by Offer_Relation.deleter(); the schema comes from the relation, so the delete targets
 * the same table the relation queries.
 */
public Offer_Deleter(Offer_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
