/*
 * Builds UPDATE statements for `SpecialOffer` on top of the inherited RxUpdater. Setter methods
 * place new column values into the inherited contents map, and the `__id` and `__last_insert`
 * condition helpers narrow which rows are changed. Both kinds of call return an updater, so they
 * chain, as in mIdEq(3).mTagline("x"). No setter exists for `__id`, so this class cannot change
 * the primary key.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class SpecialOffer_Updater extends RxUpdater<SpecialOffer, SpecialOffer_Updater> {

    public SpecialOffer_Updater(@NonNull RxOrmaConnection connection, @NonNull SpecialOffer_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    /**
     * Assigned in every constructor; supplies the ColumnDefs used by the condition helpers.
     */
    final SpecialOffer_Schema schema;

    @NonNull
    @Override
    public SpecialOffer_Schema getSchema() {
        return schema;
    }

    /**
     * false gives IN and true gives NOT IN on the supplied ids.
     */
    public SpecialOffer_Updater mIdIn(@NonNull Collection<Long> items) {
        return in(false, schema.mId, items);
    }

    public SpecialOffer_Updater mIdNotIn(@NonNull Collection<Long> items) {
        return in(true, schema.mId, items);
    }

    public SpecialOffer_Updater mLastInsertIn(@NonNull Collection<Long> items) {
        return in(false, schema.mLastInsert, items);
    }

    public SpecialOffer_Updater mLastInsertNotIn(@NonNull Collection<Long> items) {
        return in(true, schema.mLastInsert, items);
    }

    /**
     * Varargs forms wrap their arguments with Arrays.asList and reuse the Collection overloads.
     */
    public final SpecialOffer_Updater mIdIn(@NonNull Long... items) {
        return mIdIn(Arrays.asList(items));
    }

    public final SpecialOffer_Updater mIdNotIn(@NonNull Long... items) {
        return mIdNotIn(Arrays.asList(items));
    }

    public final SpecialOffer_Updater mLastInsertIn(@NonNull Long... items) {
        return mLastInsertIn(Arrays.asList(items));
    }

    public final SpecialOffer_Updater mLastInsertNotIn(@NonNull Long... items) {
        return mLastInsertNotIn(Arrays.asList(items));
    }

    /**
     * Takes a primitive long because the column is NOT NULL. The key is the backquoted column
     * name.
     */
    @NonNull
    public SpecialOffer_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    @NonNull
    public SpecialOffer_Updater mPercentage(@Nullable Double value) {
        // A null argument stores an explicit NULL, so the update clears the column instead of
        // leaving it unchanged.
        if (value == null) {
            contents.putNull("`percentage`");
        } else {
            contents.put("`percentage`", value);
        }
        return this;
    }

    @NonNull
    public SpecialOffer_Updater mTagline(@Nullable String value) {
        if (value == null) {
            contents.putNull("`tagline`");
        } else {
            contents.put("`tagline`", value);
        }
        return this;
    }

    /**
     * Copy constructor used by clone; copies the base state and keeps the same schema reference.
     */
    public SpecialOffer_Updater(@NonNull SpecialOffer_Updater another) {
        super(another);
        schema = another.getSchema();
    }

    @Override
    @NonNull
    public SpecialOffer_Updater clone() {
        return new SpecialOffer_Updater(this);
    }

    public SpecialOffer_Updater(@NonNull SpecialOffer_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * The condition helpers mirror those on SpecialOffer_Selector: each passes the column,
     * operator or bounds to the inherited where or whereBetween.
     */
    public SpecialOffer_Updater mIdBetween(long left, long right) {
        return whereBetween(schema.mId, left, right);
    }

    public SpecialOffer_Updater mIdEq(long _value) {
        return where(schema.mId, "=", _value);
    }

    public SpecialOffer_Updater mIdGe(long _value) {
        return where(schema.mId, ">=", _value);
    }

    public SpecialOffer_Updater mIdGt(long _value) {
        return where(schema.mId, ">", _value);
    }

    public SpecialOffer_Updater mIdLe(long _value) {
        return where(schema.mId, "<=", _value);
    }

    public SpecialOffer_Updater mIdLt(long _value) {
        return where(schema.mId, "<", _value);
    }

    public SpecialOffer_Updater mIdNotEq(long _value) {
        return where(schema.mId, "<>", _value);
    }

    public SpecialOffer_Updater mLastInsertBetween(long left, long right) {
        return whereBetween(schema.mLastInsert, left, right);
    }

    public SpecialOffer_Updater mLastInsertEq(long _value) {
        return where(schema.mLastInsert, "=", _value);
    }

    public SpecialOffer_Updater mLastInsertGe(long _value) {
        return where(schema.mLastInsert, ">=", _value);
    }

    public SpecialOffer_Updater mLastInsertGt(long _value) {
        return where(schema.mLastInsert, ">", _value);
    }

    public SpecialOffer_Updater mLastInsertLe(long _value) {
        return where(schema.mLastInsert, "<=", _value);
    }

    public SpecialOffer_Updater mLastInsertLt(long _value) {
        return where(schema.mLastInsert, "<", _value);
    }

    public SpecialOffer_Updater mLastInsertNotEq(long _value) {
        return where(schema.mLastInsert, "<>", _value);
    }

}
