/*
 * Holds query conditions over the Offer table and hands out selectors, updaters and deleters, each
 * built from this relation. Its filter methods match Offer_Deleter's set: each binds a column of
 * the shared Offer_Schema and returns the relation for chaining, and the orderBy methods add sort
 * terms. upsertWithoutTransaction serializes each field of an Offer into ContentValues and tries
 * an update by id through updater(). If that changes nothing, it inserts the values and reads the
 * row back with findByRowId. reload re-reads a row by id through selector().
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

/**
 * The second type parameter is this class itself, so inherited where, in and orderBy return
 * Offer_Relation and calls chain without casts.
 */
public class Offer_Relation extends RxRelation<Offer, Offer_Relation> {
    public Offer_Relation(RxOrmaConnection conn, Offer_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Offer_Schema getSchema() {
        return schema;
    }

    /**
     * Set once in each constructor; the copy constructor takes it from the source relation through
     * getSchema.
     */
    final Offer_Schema schema;

    @NonNull
    @Override
    public Offer upsertWithoutTransaction(@NonNull Offer item) {
        // Every column except the id is put in, so the update and the insert write the same full
        // set of fields.
        ContentValues values = new ContentValues();

        values.put("`__last_insert`", item.getLastInsert());
        values.put("`remoteId`", item.getRemoteId());
        // A null created or modified date is stored as SQL NULL, so mModifiedIsNull finds those
        // rows; non-null dates go through serializeDate.
        values.put("`created`", (item.getCreated() != null) ? BuiltInSerializers.serializeDate(item.getCreated()) : null);
        values.put("`modified`", (item.getModified() != null) ? BuiltInSerializers.serializeDate(item.getModified()) : null);
        values.put("`mName`", (item.mName != null) ? item.mName : null);
        // The price is stored in whatever form PriceStaticAdapter.serialize returns, and a null
        // price is stored as SQL NULL.
        values.put("`mPrice`", (item.mPrice != null) ? PriceStaticAdapter.serialize(item.mPrice) : null);
        values.put("`mDescription`", (item.mDescription != null) ? item.mDescription : null);
        values.put("`country`", (item.getCountry() != null) ? item.getCountry() : null);


        long rowId = 0;

        // An id of 0 skips the update and goes straight to insert.
        if (item.getId() != 0) {
            // execute returns the number of rows changed. A nonzero count means the row existed,
            // and it is selected again so the result shows the stored values. A count of 0 falls
            // through to the insert.
            if (0 != updater().mIdEq(item.getId()).putAll(values).execute()) {
                return selector().mIdEq(item.getId()).value();
            }
        }

        // The values carry no id column, so the new row's id is not taken from item. The row id
        // that comes back is what the following lookup uses.
        rowId = conn.insert(schema, values, 0);

        return conn.findByRowId(schema, rowId);
    }

    @NonNull
    @Override
    public Offer_Deleter deleter() {
        // Each call builds a new builder from this relation; selector() and updater() below work
        // the same way.
        return new Offer_Deleter(this);
    }

    @NonNull
    @Override
    public Offer_Selector selector() {
        return new Offer_Selector(this);
    }

    @NonNull
    @Override
    public Offer_Updater updater() {
        return new Offer_Updater(this);
    }

public Offer_Relation mIdEq(long value) {
    return where(schema.mId, "=", value);
}


public Offer_Relation mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
}


public Offer_Relation mIdLt(long value) {
    return where(schema.mId, "<", value);
}


public Offer_Relation mIdLe(long value) {
    return where(schema.mId, "<=", value);
}


public Offer_Relation mIdGt(long value) {
    return where(schema.mId, ">", value);
}


public Offer_Relation mIdGe(long value) {
    return where(schema.mId, ">=", value);
}


/**
 * BETWEEN includes both ends, so mIdBetween(3, 5) matches 3, 4 and 5, and min above max matches
 * nothing.
 */
public Offer_Relation mIdBetween(long min, long max) {
    return whereBetween(schema.mId, min, max);
}

public Offer_Relation mIdIn(@NonNull Collection<Long> values) {
    // false builds IN and true builds NOT IN, as mIdNotIn below passes.
    return in(false, schema.mId, values);
}

public final Offer_Relation mIdIn(@NonNull Long... values) {
    // Arrays.asList wraps the varargs array without copying before it goes to the Collection
    // overload.
    return mIdIn(Arrays.asList(values));
}

public Offer_Relation mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
}

public final Offer_Relation mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
}


public Offer_Relation mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
}


public Offer_Relation mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
}


public Offer_Relation mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
}


public Offer_Relation mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
}


public Offer_Relation mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
}


public Offer_Relation mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
}


public Offer_Relation mLastInsertBetween(long min, long max) {
    return whereBetween(schema.mLastInsert, min, max);
}

public Offer_Relation mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
}

public final Offer_Relation mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
}

public Offer_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
}

public final Offer_Relation mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
}


public Offer_Relation mRemoteIdEq(@NonNull String value) {
    return where(schema.mRemoteId, "=", value);
}


public Offer_Relation mRemoteIdNotEq(@NonNull String value) {
    return where(schema.mRemoteId, "<>", value);
}

public Offer_Relation mRemoteIdLike(@NonNull String value) {
    // SQLite LIKE treats % and _ as wildcards and ignores ASCII case by default.
    return where(schema.mRemoteId, "LIKE", value);
}

public Offer_Relation mRemoteIdNotLike(@NonNull String value) {
    return where(schema.mRemoteId, "NOT LIKE", value);
}

public Offer_Relation mRemoteIdGlob(@NonNull String value) {
    // GLOB treats * and ? as wildcards and is case-sensitive, unlike LIKE.
    return where(schema.mRemoteId, "GLOB", value);
}

public Offer_Relation mRemoteIdNotGlob(@NonNull String value) {
    return where(schema.mRemoteId, "NOT GLOB", value);
}

public Offer_Relation mRemoteIdIn(@NonNull Collection<String> values) {
    return in(false, schema.mRemoteId, values);
}

public final Offer_Relation mRemoteIdIn(@NonNull String... values) {
    return mRemoteIdIn(Arrays.asList(values));
}

public Offer_Relation mRemoteIdNotIn(@NonNull Collection<String> values) {
    return in(true, schema.mRemoteId, values);
}

public final Offer_Relation mRemoteIdNotIn(@NonNull String... values) {
    return mRemoteIdNotIn(Arrays.asList(values));
}

public Offer_Relation mRemoteIdGt(@NonNull String value) {
    // Compared as text, so under SQLite's default binary collation "9" is greater than "10".
    return where(schema.mRemoteId, ">", value);
}

public Offer_Relation mRemoteIdGe(@NonNull String value) {
    return where(schema.mRemoteId, ">=", value);
}

public Offer_Relation mRemoteIdLt(@NonNull String value) {
    return where(schema.mRemoteId, "<", value);
}

public Offer_Relation mRemoteIdLe(@NonNull String value) {
    return where(schema.mRemoteId, "<=", value);
}


/**
 * The date goes through the same BuiltInSerializers.serializeDate call used when upsert writes the modified
 * column, so it is compared with the stored form.
 */
public Offer_Relation mModifiedEq(@NonNull java.util.Date value) {
    return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
}


public Offer_Relation mModifiedNotEq(@NonNull java.util.Date value) {
    return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
}


public Offer_Relation mModifiedLt(@NonNull java.util.Date value) {
    return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
}


public Offer_Relation mModifiedLe(@NonNull java.util.Date value) {
    return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
}


public Offer_Relation mModifiedGt(@NonNull java.util.Date value) {
    return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
}


public Offer_Relation mModifiedGe(@NonNull java.util.Date value) {
    return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
}


public Offer_Relation mModifiedBetween(@NonNull java.util.Date min, @NonNull java.util.Date max) {
    // Both bounds are serialized separately and both ends are included.
    return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(min), BuiltInSerializers.serializeDate(max));
}

public Offer_Relation mModifiedIn(@NonNull Collection<java.util.Date> values) {
    // The Function1 converts each Date with serializeDate before binding, so the IN list holds
    // Longs in their stored form.
    return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
        @Override
        public Long apply(java.util.Date value) {
            return BuiltInSerializers.serializeDate(value);
        }
    });
}

public final Offer_Relation mModifiedIn(@NonNull java.util.Date... values) {
    return mModifiedIn(Arrays.asList(values));
}

public Offer_Relation mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
    return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
        @Override
        public Long apply(java.util.Date value) {
            return BuiltInSerializers.serializeDate(value);
        }
    });
}

public final Offer_Relation mModifiedNotIn(@NonNull java.util.Date... values) {
    return mModifiedNotIn(Arrays.asList(values));
}

public Offer_Relation mModifiedIsNull() {
    // Has no bound argument; the operator text is the whole condition, because = cannot match NULL
    // in SQL.
    return where(schema.mModified, " IS NULL");
}

public Offer_Relation mModifiedIsNotNull() {
    return where(schema.mModified, " IS NOT NULL");
}


@CheckResult
@NonNull
public Offer reload(@NonNull Offer model) {
    // Looks the row up again by the model's id and returns a new Offer. The argument is left
    // unchanged, so @CheckResult flags any caller that drops the result.
    return selector().mIdEq(model.getId()).value();
}


    /**
     * Copy constructor behind clone(); it keeps the source's schema.
     */
    public Offer_Relation(Offer_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public Offer_Relation clone() {
        // Returns the copy typed as Offer_Relation, so callers need no cast.
        return new Offer_Relation(this);
    }

/**
 * Ascending and descending pairs exist for id, lastInsert, remoteId and modified; each call adds
 * one sort term.
 */
public Offer_Relation orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
}

public Offer_Relation orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
}

public Offer_Relation orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
}

public Offer_Relation orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
}

public Offer_Relation orderByMRemoteIdAsc() {
    return orderBy(schema.mRemoteId.orderInAscending());
}

public Offer_Relation orderByMRemoteIdDesc() {
    return orderBy(schema.mRemoteId.orderInDescending());
}

public Offer_Relation orderByMModifiedAsc() {
    // Sorts by the stored Long; SQLite puts NULLs first in ascending order, so offers with no
    // modified date come first here and last in the descending form.
    return orderBy(schema.mModified.orderInAscending());
}

public Offer_Relation orderByMModifiedDesc() {
    return orderBy(schema.mModified.orderInDescending());
}


}
