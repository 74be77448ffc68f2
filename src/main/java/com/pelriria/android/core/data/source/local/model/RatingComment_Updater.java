/*
 * Builds UPDATE statements for RatingComment rows on top of Orma's RxUpdater. The column setters
 * record new values in the inherited contents under backquoted column names. The filter methods,
 * mirroring those of the selector, narrow which rows the update touches. Every method returns an
 * updater, so setters and filters can be chained in any mix. The schema field supplies the column
 * objects the filters use, and both copying constructors carry it over.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class RatingComment_Updater extends RxUpdater<RatingComment, RatingComment_Updater> {
    final RatingComment_Schema schema;

    public RatingComment_Updater(RxOrmaConnection conn, RatingComment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * A null argument goes through putNull, so the column becomes SQL NULL. Any other string is
     * stored as given, under a backquoted key that has to match the table's column name.
     */
    public RatingComment_Updater mAuthor(@Nullable String mAuthor) {
        if (mAuthor == null) {
            this.contents.putNull("`author`");
        } else {
            this.contents.put("`author`", mAuthor);
        }
        return this;
    }

    public RatingComment_Updater mComment(@Nullable String mComment) {
        if (mComment == null) {
            this.contents.putNull("`comment`");
        } else {
            this.contents.put("`comment`", mComment);
        }
        return this;
    }

    public RatingComment_Updater mDate(@Nullable Date mDate) {
        if (mDate == null) {
            this.contents.putNull("`date`");
        } else {
            // A Date is stored as the long that BuiltInSerializers.serializeDate produces, so the
            // column holds a number. A null Date becomes SQL NULL.
            this.contents.put("`date`", Long.valueOf(BuiltInSerializers.serializeDate(mDate)));
        }
        return this;
    }

    /**
     * Filter methods such as this one only narrow which rows are updated and never touch contents.
     * The boolean passed to in() chooses IN (false) or NOT IN (true).
     */
    public RatingComment_Updater mIdIn(@NonNull Collection<Long> mValues) {
        return in(false, this.schema.mId, mValues);
    }

    public final RatingComment_Updater mIdIn(@NonNull Long... mValues) {
        return mIdIn(Arrays.asList(mValues));
    }

    public RatingComment_Updater mIdNotIn(@NonNull Collection<Long> mValues) {
        return in(true, this.schema.mId, mValues);
    }

    public final RatingComment_Updater mIdNotIn(@NonNull Long... mValues) {
        return mIdNotIn(Arrays.asList(mValues));
    }

    public RatingComment_Updater mLanguage(@Nullable String mLanguage) {
        if (mLanguage == null) {
            this.contents.putNull("`language`");
        } else {
            this.contents.put("`language`", mLanguage);
        }
        return this;
    }

    /**
     * Takes a primitive long, so unlike the other setters there is no null branch. __last_insert
     * can't be set to NULL through this updater.
     */
    public RatingComment_Updater mLastInsert(long mLastInsert) {
        this.contents.put("`__last_insert`", Long.valueOf(mLastInsert));
        return this;
    }

    public RatingComment_Updater mLastInsertIn(@NonNull Collection<Long> mValues) {
        return in(false, this.schema.mLastInsert, mValues);
    }

    public final RatingComment_Updater mLastInsertIn(@NonNull Long... mValues) {
        return mLastInsertIn(Arrays.asList(mValues));
    }

    public RatingComment_Updater mLastInsertNotIn(@NonNull Collection<Long> mValues) {
        return in(true, this.schema.mLastInsert, mValues);
    }

    public final RatingComment_Updater mLastInsertNotIn(@NonNull Long... mValues) {
        return mLastInsertNotIn(Arrays.asList(mValues));
    }

    /**
     * The Integer is put directly, and null clears the note to SQL NULL.
     */
    public RatingComment_Updater mNote(@Nullable Integer mNote) {
        if (mNote == null) {
            this.contents.putNull("`note`");
        } else {
            this.contents.put("`note`", mNote);
        }
        return this;
    }

    public RatingComment_Updater mStatus(@Nullable String mStatus) {
        if (mStatus == null) {
            this.contents.putNull("`status`");
        } else {
            this.contents.put("`status`", mStatus);
        }
        return this;
    }

    @NonNull
    public RatingComment_Schema getSchema() {
        return this.schema;
    }

    /**
     * Copy constructor behind clone(). It shares the original's schema reference.
     */
    public RatingComment_Updater(RatingComment_Updater orig) {
        super(orig);
        this.schema = orig.getSchema();
    }

    public RatingComment_Updater clone() {
        return new RatingComment_Updater(this);
    }

    /**
     * Starts an updater from a Relation and reuses that relation's schema, so the filters address
     * the same columns.
     */
    public RatingComment_Updater(RatingComment_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Restricts the update to rows whose mId lies between v1 and v2. The comparison filters below
     * work the same way; for example, mIdGt(3) limits the update to rows with mId above 3.
     */
    public RatingComment_Updater mIdBetween(long v1, long v2) {
        return whereBetween(this.schema.mId, v1, v2);
    }

    public RatingComment_Updater mIdEq(long v) {
        return where(this.schema.mId, "=", Long.valueOf(v));
    }

    public RatingComment_Updater mIdGe(long v) {
        return where(this.schema.mId, ">=", Long.valueOf(v));
    }

    public RatingComment_Updater mIdGt(long v) {
        return where(this.schema.mId, ">", Long.valueOf(v));
    }

    public RatingComment_Updater mIdLe(long v) {
        return where(this.schema.mId, "<=", Long.valueOf(v));
    }

    public RatingComment_Updater mIdLt(long v) {
        return where(this.schema.mId, "<", Long.valueOf(v));
    }

    public RatingComment_Updater mIdNotEq(long v) {
        return where(this.schema.mId, "<>", Long.valueOf(v));
    }

    public RatingComment_Updater mLastInsertBetween(long v1, long v2) {
        return whereBetween(this.schema.mLastInsert, v1, v2);
    }

    public RatingComment_Updater mLastInsertEq(long v) {
        return where(this.schema.mLastInsert, "=", Long.valueOf(v));
    }

    public RatingComment_Updater mLastInsertGe(long v) {
        return where(this.schema.mLastInsert, ">=", Long.valueOf(v));
    }

    public RatingComment_Updater mLastInsertGt(long v) {
        return where(this.schema.mLastInsert, ">", Long.valueOf(v));
    }

    public RatingComment_Updater mLastInsertLe(long v) {
        return where(this.schema.mLastInsert, "<=", Long.valueOf(v));
    }

    public RatingComment_Updater mLastInsertLt(long v) {
        return where(this.schema.mLastInsert, "<", Long.valueOf(v));
    }

    public RatingComment_Updater mLastInsertNotEq(long v) {
        return where(this.schema.mLastInsert, "<>", Long.valueOf(v));
    }
}
