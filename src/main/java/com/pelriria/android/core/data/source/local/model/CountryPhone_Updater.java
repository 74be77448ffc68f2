/*
 * Builds an update for CountryPhone rows on an RxOrmaConnection. The mLastInsert, mCode and mMask
 * setters record column values in the inherited contents map. The Eq, Lt, Between and In helpers
 * add conditions on mLastInsert and mId through the inherited where, whereBetween and in calls.
 * Each call returns an updater, so calls chain, and the schema given at construction supplies the
 * column objects that every condition names.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

public class CountryPhone_Updater extends RxUpdater<CountryPhone, CountryPhone_Updater> {
    /**
     * Column metadata for the condition helpers; it is final and set once in each constructor.
     */
    final CountryPhone_Schema schema;
    
    /**
     * Fresh updater bound to a connection; the caller passes the schema because the base class
     * receives only the connection.
     */
    public CountryPhone_Updater(RxOrmaConnection conn, CountryPhone_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    /**
     * Takes the schema from the relation, so conditions built here name the same column objects
     * that relation reports.
     */
    public CountryPhone_Updater(CountryPhone_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
    
    public CountryPhone_Updater(CountryPhone_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }
    
    @NonNull
    @Override
    public CountryPhone_Schema getSchema() {
        return schema;
    }
    
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public CountryPhone_Updater clone() {
        // Goes through the copy constructor, so the clone is a new instance that shares this
        // updater's schema reference.
        return new CountryPhone_Updater(this);
    }
    
    /**
     * Column keys carry backticks to match quoted SQL identifiers. A primitive long cannot be
     * null, so there is no putNull branch as in mCode and mMask. It returns this, so chained
     * setters accumulate on one instance.
     */
    public CountryPhone_Updater mLastInsert(final long value) {
        contents.put("`__last_insert`", value);
        return this;
    }
    
    /**
     * A null argument is stored as an explicit NULL through putNull, so passing null clears the
     * column instead of leaving it out of the update.
     */
    public CountryPhone_Updater mCode(@Nullable final String value) {
        if(value != null) {
            contents.put("`code`", value);
        }
        else {
            contents.putNull("`code`");
        }
        return this;
    }
    
    public CountryPhone_Updater mMask(@Nullable final String value) {
        if(value != null) {
            contents.put("`mask`", value);
        }
        else {
            contents.putNull("`mask`");
        }
        return this;
    }

    
    /**
     * Each comparison helper forwards the operator text and value to the inherited where; for
     * example, mLastInsertLt(5) adds the condition mLastInsert < 5 on the column from schema.
     */
    public CountryPhone_Updater mLastInsertEq(final long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CountryPhone_Updater mLastInsertNotEq(final long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CountryPhone_Updater mLastInsertLt(final long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CountryPhone_Updater mLastInsertGt(final long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CountryPhone_Updater mLastInsertGe(final long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CountryPhone_Updater mLastInsertLe(final long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    
    public CountryPhone_Updater mLastInsertBetween(final long minimum, final long maximum) {
        return whereBetween(schema.mLastInsert, minimum, maximum);
    }
    
    /**
     * The boolean picks the form: false builds IN and true builds NOT IN, as the NotIn twin below
     * shows.
     */
    public CountryPhone_Updater mLastInsertIn(@NonNull final java.util.Collection<Long> objects) {
        return in(false, schema.mLastInsert, objects);
    }
    
    public CountryPhone_Updater mLastInsertNotIn(@NonNull final java.util.Collection<Long> objects) {
        return in(true, schema.mLastInsert, objects);
    }

    /**
     * Wraps the array with Arrays.asList, a fixed-size view of it, and reuses the Collection
     * overload; mIdIn(1L, 2L) therefore matches rows whose id is 1 or 2.
     */
    public final CountryPhone_Updater mLastInsertIn(@NonNull final Long... objects) {
        return mLastInsertIn(java.util.Arrays.asList(objects));
    }
    
    public final CountryPhone_Updater mLastInsertNotIn(@NonNull final Long... objects) {
        return mLastInsertNotIn(java.util.Arrays.asList(objects));
    }
    
    public CountryPhone_Updater mIdEq(final long value) {
        return where(schema.mId, "=", value);
    }

    public CountryPhone_Updater mIdNotEq(final long value) {
        return where(schema.mId, "<>", value);
    }

    public CountryPhone_Updater mIdLt(final long value) {
        return where(schema.mId, "<", value);
    }

    public CountryPhone_Updater mIdGt(final long value) {
        return where(schema.mId, ">", value);
    }

    public CountryPhone_Updater mIdGe(final long value) {
        return where(schema.mId, ">=", value);
    }

    public CountryPhone_Updater mIdLe(final long value) {
        return where(schema.mId, "<=", value);
    }
    
    public CountryPhone_Updater mIdBetween(final long minimum, final long maximum) {
        return whereBetween(schema.mId, minimum, maximum);
    }
    
    public CountryPhone_Updater mIdIn(@NonNull final java.util.Collection<Long> objects) {
        return in(false, schema.mId, objects);
    }
    
    public CountryPhone_Updater mIdNotIn(@NonNull final java.util.Collection<Long> objects) {
        return in(true, schema.mId, objects);
    }

    public final CountryPhone_Updater mIdIn(@NonNull final Long... objects) {
        return mIdIn(java.util.Arrays.asList(objects));
    }
    
    public final CountryPhone_Updater mIdNotIn(@NonNull final Long... objects) {
        return mIdNotIn(java.util.Arrays.asList(objects));
    }
}
