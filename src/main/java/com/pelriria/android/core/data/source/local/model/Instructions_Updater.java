/*
 * Builds UPDATE statements on the Instructions table through Orma's RxUpdater. The condition
 * methods mirror the selector's and narrow which rows are changed, while mLastInsert, from and to
 * record new column values in the inherited contents map; both groups return the updater so calls
 * chain. Only those three columns can be assigned here, as there is no setter for mId. The schema
 * passed in, or taken from a copied updater or a relation, backs every condition.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class Instructions_Updater extends RxUpdater<Instructions, Instructions_Updater> {
    
    final Instructions_Schema schema;

    
    public Instructions_Updater(RxOrmaConnection conn, Instructions_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    
    @Override
    @NonNull
    public Instructions_Schema getSchema() {
        return schema;
    }

    public Instructions_Updater mIdEq(long value) {
        return where(getSchema().mId, "=", value);
    }

    public Instructions_Updater mIdNotEq(long value) {
        return where(getSchema().mId, "<>", value);
    }

    public Instructions_Updater mIdLt(long value) {
        return where(getSchema().mId, "<", value);
    }

    public Instructions_Updater mIdLe(long value) {
        return where(getSchema().mId, "<=", value);
    }

    public Instructions_Updater mIdGt(long value) {
        return where(getSchema().mId, ">", value);
    }

    public Instructions_Updater mIdGe(long value) {
        return where(getSchema().mId, ">=", value);
    }

    /**
     * A false first argument means a plain IN test; mIdNotIn passes true to negate it. The
     * collection must not be null.
     */
    public Instructions_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, getSchema().mId, values);
    }

    public Instructions_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, getSchema().mId, values);
    }

    /**
     * The varargs form wraps the array in a list view and delegates, so it builds the same
     * condition as the collection overload.
     */
    public final Instructions_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final Instructions_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Inclusive range on both ends, as SQL BETWEEN is: start 3 and end 5 updates rows whose id is
     * 3, 4 or 5.
     */
    public Instructions_Updater mIdBetween(long start, long end) {
        return this.whereBetween(getSchema().mId, start, end);
    }



    public Instructions_Updater mLastInsertEq(long value) {
        return where(getSchema().mLastInsert, "=", value);
    }

    public Instructions_Updater mLastInsertNotEq(long value) {
        return where(getSchema().mLastInsert, "<>", value);
    }

    public Instructions_Updater mLastInsertLt(long value) {
        return where(getSchema().mLastInsert, "<", value);
    }

    public Instructions_Updater mLastInsertLe(long value) {
        return where(getSchema().mLastInsert, "<=", value);
    }

    public Instructions_Updater mLastInsertGt(long value) {
        return where(getSchema().mLastInsert, ">", value);
    }

    public Instructions_Updater mLastInsertGe(long value) {
        return where(getSchema().mLastInsert, ">=", value);
    }

    public Instructions_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, getSchema().mLastInsert, values);
    }

    public Instructions_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, getSchema().mLastInsert, values);
    }

    public final Instructions_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final Instructions_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Instructions_Updater mLastInsertBetween(long start, long end) {
        return this.whereBetween(getSchema().mLastInsert, start, end);
    }


    /**
     * Stores the new value under the backtick-quoted column name; calling it again before the
     * update runs replaces the earlier value for that key.
     */
    public Instructions_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }


    /**
     * A null argument writes SQL NULL through putNull instead of skipping the column, so
     * from(null) clears the stored value. The name is backtick-quoted because FROM is an SQL
     * keyword.
     */
    public Instructions_Updater from(@Nullable String value) {
        if (value == null) {
            contents.putNull("`from`");
        } else {
            contents.put("`from`", value);
        }
        return this;
    }

    /**
     * Same null handling as from; TO is also an SQLite keyword, hence the quoting.
     */
    public Instructions_Updater to(@Nullable String value) {
        if (value == null) {
            contents.putNull("`to`");
        } else {
            contents.put("`to`", value);
        }
        return this;
    }

    
    /**
     * Copy constructor behind clone; the schema reference is reused from the source updater.
     */
    public Instructions_Updater(final Instructions_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    
    @Override
    public Instructions_Updater clone() {
        return new Instructions_Updater(this);
    }

    
    /**
     * Starts an updater scoped by a relation and takes that relation's schema.
     */
    public Instructions_Updater(final Instructions_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
