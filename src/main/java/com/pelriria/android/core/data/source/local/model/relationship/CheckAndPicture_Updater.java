/*
 * Builds an UPDATE on the CheckAndPicture table on top of Orma's Rx updater. Setter-style methods
 * store new column values in the inherited contents map, keyed by backquoted column names.
 * Condition methods narrow which rows change, using the same where, whereBetween and in calls as
 * the selector. Both kinds of method return the updater, so they can be chained in any order.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("unchecked")
public class CheckAndPicture_Updater extends RxUpdater<CheckAndPicture, CheckAndPicture_Updater> {
    /**
     * Supplies the column definitions for the conditions; the same reference is passed on to
     * clones.
     */
    final CheckAndPicture_Schema schema;

    public CheckAndPicture_Updater(RxOrmaConnection conn, CheckAndPicture_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public CheckAndPicture_Schema getSchema() {
        return schema;
    }

    /**
     * Used by clone: passes the source updater to the base copy constructor and keeps its schema.
     */
    public CheckAndPicture_Updater(CheckAndPicture_Updater another) {
        super(another);
        this.schema = another.getSchema();
    }

    @NonNull
    @Override
    public CheckAndPicture_Updater clone() {
        return new CheckAndPicture_Updater(this);
    }

    /**
     * Starts from a relation and takes that relation's schema.
     */
    public CheckAndPicture_Updater(CheckAndPicture_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * A null is stored as an explicit NULL, so passing null clears model1 instead of leaving it
     * unchanged. The (model1, model2) pair is UNIQUE with ON CONFLICT REPLACE, and SQLite applies
     * that clause to UPDATE too, so giving a row a pair that another row already holds deletes
     * that other row.
     */
    public CheckAndPicture_Updater mId1(@Nullable String x) {
        if (x == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", x);
        }
        return this;
    }

    /**
     * Handles model2 the same way; a second call with the same key overwrites the value stored by
     * the first.
     */
    public CheckAndPicture_Updater mId2(@Nullable String x) {
        if (x == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", x);
        }
        return this;
    }

    /**
     * Conditions choose the rows to change: mIdEq(7) together with mId1("a") sets model1 only on
     * the row whose __id is 7.
     */
    public CheckAndPicture_Updater mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public CheckAndPicture_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CheckAndPicture_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CheckAndPicture_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * in(false, ...) builds IN and the NotIn variants pass true for NOT IN; the varargs overloads
     * wrap their elements with Arrays.asList and delegate.
     */
    public CheckAndPicture_Updater mIdIn(@NonNull Collection<Long> arrays) {
        return in(false, schema.mId, arrays);
    }

    public final CheckAndPicture_Updater mIdIn(@NonNull Long... elements) {
        return mIdIn(Arrays.asList(elements));
    }

    public CheckAndPicture_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CheckAndPicture_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CheckAndPicture_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CheckAndPicture_Updater mIdNotIn(@NonNull Collection<Long> arrays) {
        return in(true, schema.mId, arrays);
    }

    public final CheckAndPicture_Updater mIdNotIn(@NonNull Long... elements) {
        return mIdNotIn(Arrays.asList(elements));
    }

    /**
     * __last_insert is NOT NULL in the table, so this setter takes a primitive long and has no
     * null branch.
     */
    public CheckAndPicture_Updater mLastInsert(long x) {
        contents.put("`__last_insert`", x);
        return this;
    }

    /**
     * Both bounds are inclusive through whereBetween, so 10 and 20 match the values 10 through 20.
     */
    public CheckAndPicture_Updater mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public CheckAndPicture_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CheckAndPicture_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CheckAndPicture_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CheckAndPicture_Updater mLastInsertIn(@NonNull Collection<Long> arrays) {
        return in(false, schema.mLastInsert, arrays);
    }

    public final CheckAndPicture_Updater mLastInsertIn(@NonNull Long... elements) {
        return mLastInsertIn(Arrays.asList(elements));
    }

    public CheckAndPicture_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CheckAndPicture_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CheckAndPicture_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CheckAndPicture_Updater mLastInsertNotIn(@NonNull Collection<Long> arrays) {
        return in(true, schema.mLastInsert, arrays);
    }

    public final CheckAndPicture_Updater mLastInsertNotIn(@NonNull Long... elements) {
        return mLastInsertNotIn(Arrays.asList(elements));
    }
}
