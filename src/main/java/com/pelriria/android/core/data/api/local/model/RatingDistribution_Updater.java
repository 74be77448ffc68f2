/*
 * Builds UPDATE statements for RatingDistribution rows on the Orma RxUpdater base. Condition
 * methods on mId and mLastInsert pick which rows change; each adds a WHERE clause and returns the
 * updater for chaining. The m1 to m5 and mLastInsert setters record new values in the inherited
 * contents map under backtick-quoted column names. The schema field supplies column objects only
 * to the conditions, since the setters write column names directly.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class RatingDistribution_Updater extends RxUpdater<RatingDistribution, RatingDistribution_Updater> {
    final RatingDistribution_Schema schema;

    public RatingDistribution_Updater(final RxOrmaConnection conn, final RatingDistribution_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public RatingDistribution_Updater clone() {
        return new RatingDistribution_Updater(this);
    }


    @NonNull
    @Override
    public RatingDistribution_Schema getSchema() {
        return schema;
    }

    public RatingDistribution_Updater mIdEq(final long _mId) {
        // The conditions narrow the rows the update touches; for example, mIdEq(7).m1(4) sets
        // column 1 to 4 only in the row whose mId is 7.
        return where(schema.mId, "=", _mId);
    }

    public RatingDistribution_Updater mIdNotEq(final long _mId) {
        return where(schema.mId, "<>", _mId);
    }

    public RatingDistribution_Updater mIdGe(final long _mId) {
        return where(schema.mId, ">=", _mId);
    }

    public RatingDistribution_Updater mIdGt(final long _mId) {
        return where(schema.mId, ">", _mId);
    }

    public RatingDistribution_Updater mIdLe(final long _mId) {
        return where(schema.mId, "<=", _mId);
    }

    public RatingDistribution_Updater mIdLt(final long _mId) {
        return where(schema.mId, "<", _mId);
    }

    public RatingDistribution_Updater mIdBetween(final long _mIdA, final long _mIdB) {
        // BETWEEN includes both ends, so mIdBetween(2, 5) updates ids 2 through 5, and swapped
        // bounds update nothing.
        return whereBetween(schema.mId, _mIdA, _mIdB);
    }

    public RatingDistribution_Updater mIdIn(@NonNull final Collection<Long> values) {
        // false selects IN; mIdNotIn passes true to get NOT IN.
        return in(false, this.schema.mId, values);
    }


    public final RatingDistribution_Updater mIdIn(@NonNull final Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RatingDistribution_Updater mIdNotIn(@NonNull final Collection<Long> values) {
        return in(true, this.schema.mId, values);
    }


    public final RatingDistribution_Updater mIdNotIn(@NonNull final Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }


    public RatingDistribution_Updater m1(@Nullable final Integer _m1) {
        // A null argument is stored as an explicit NULL, so the update clears the column. A column
        // that is never set stays out of contents and keeps its current value.
        if (_m1 == null) {
            contents.putNull("`1`");
        } else {
            // The backticks make the number-like names 1 to 5 read as column identifiers rather
            // than numeric literals.
            contents.put("`1`", _m1);
        }
        // Returning this lets setters and conditions chain. Calling m1 twice keeps only the last
        // value, because a second put with the same key replaces the first.
        return this;
    }

    public RatingDistribution_Updater m2(@Nullable final Integer _m2) {
        if (_m2 == null) {
            contents.putNull("`2`");
        } else {
            contents.put("`2`", _m2);
        }
        return this;
    }

    public RatingDistribution_Updater m3(@Nullable final Integer _m3) {
        if (_m3 == null) {
            contents.putNull("`3`");
        } else {
            contents.put("`3`", _m3);
        }
        return this;
    }

    public RatingDistribution_Updater m4(@Nullable final Integer _m4) {
        if (_m4 == null) {
            contents.putNull("`4`");
        } else {
            contents.put("`4`", _m4);
        }
        return this;
    }

    public RatingDistribution_Updater m5(@Nullable final Integer _m5) {
        if (_m5 == null) {
            contents.putNull("`5`");
        } else {
            contents.put("`5`", _m5);
        }
        return this;
    }

    public RatingDistribution_Updater mLastInsert(final long _mLastInsert) {
        // Takes a primitive long, so unlike m1 to m5 this column cannot be set to NULL through the
        // updater.
        contents.put("`__last_insert`", _mLastInsert);
        return this;
    }

    public RatingDistribution_Updater mLastInsertEq(final long _mLastInsert) {
        // The same comparisons as the mId conditions, applied to the mLastInsert column.
        return where(schema.mLastInsert, "=", _mLastInsert);
    }

    public RatingDistribution_Updater mLastInsertNotEq(final long _mLastInsert) {
        return where(schema.mLastInsert, "<>", _mLastInsert);
    }

    public RatingDistribution_Updater mLastInsertGe(final long _mLastInsert) {
        return where(schema.mLastInsert, ">=", _mLastInsert);
    }

    public RatingDistribution_Updater mLastInsertGt(final long _mLastInsert) {
        return where(schema.mLastInsert, ">", _mLastInsert);
    }

    public RatingDistribution_Updater mLastInsertLe(final long _mLastInsert) {
        return where(schema.mLastInsert, "<=", _mLastInsert);
    }

    public RatingDistribution_Updater mLastInsertLt(final long _mLastInsert) {
        return where(schema.mLastInsert, "<", _mLastInsert);
    }

    public RatingDistribution_Updater mLastInsertBetween(final long _mLastInsertA,
            final long _mLastInsertB) {
        // Inclusive at both ends, like mIdBetween.
        return whereBetween(schema.mLastInsert, _mLastInsertA, _mLastInsertB);
    }

    public RatingDistribution_Updater mLastInsertIn(
            @NonNull final Collection<Long> values) {
        return in(false, this.schema.mLastInsert, values);
    }


    public final RatingDistribution_Updater mLastInsertIn(@NonNull final Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RatingDistribution_Updater mLastInsertNotIn(
            @NonNull final Collection<Long> values) {
        return in(true, this.schema.mLastInsert, values);
    }


    public final RatingDistribution_Updater mLastInsertNotIn(@NonNull final Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }


    @SuppressWarnings("deprecation")
    public RatingDistribution_Updater(final RatingDistribution_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @SuppressWarnings("deprecation")
    public RatingDistribution_Updater(RatingDistribution_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }
}
