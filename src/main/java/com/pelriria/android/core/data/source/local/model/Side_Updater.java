/*
 * Builds chained UPDATE requests for the `Side` table on top of Orma's RxUpdater. The filter
 * methods have the same shape as those in Side_Selector and restrict which rows change through the
 * inherited where, in and whereBetween. The value methods record new column values in the
 * inherited contents under backtick-quoted column names. Each method returns the updater, so
 * filters and values can be combined in one chain.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class Side_Updater extends RxUpdater<Side, Side_Updater> {
    /**
     * Schema whose column definitions the filter methods use; taken from the source when this
     * updater is built from another updater or a Side_Relation.
     */
    final Side_Schema schema;

    public Side_Updater(RxOrmaConnection conn, Side_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Side_Updater(Side_Updater r) {
        super(r);
        this.schema = r.getSchema();
    }

    public Side_Updater(Side_Relation r) {
        super(r);
        this.schema = r.getSchema();
    }

    @NonNull
    @Override
    public Side_Schema getSchema() {
        return schema;
    }

    /**
     * A clone is a new updater made through the copy constructor, so it keeps the same schema.
     */
    @Override
    public Side_Updater clone() {
        return new Side_Updater(this);
    }


    public Side_Updater mIdEq(long value) {
        return where(this.schema.mId, "=", value);
    }

    public Side_Updater mIdNotEq(long value) {
        return where(this.schema.mId, "<>", value);
    }

    public Side_Updater mIdGt(long value) {
        return where(this.schema.mId, ">", value);
    }

    public Side_Updater mIdGe(long value) {
        return where(this.schema.mId, ">=", value);
    }

    public Side_Updater mIdLt(long value) {
        return where(this.schema.mId, "<", value);
    }

    public Side_Updater mIdLe(long value) {
        return where(this.schema.mId, "<=", value);
    }

    /**
     * The varargs form wraps the values with Arrays.asList and delegates to the Collection
     * overload.
     */
    @SuppressWarnings("unchecked")
    public final Side_Updater mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public Side_Updater mIdIn(@NonNull Collection<Long> value) {
        // false asks for IN; the NotIn variants pass true for NOT IN.
        return in(false, schema.mId, value);
    }

    @SuppressWarnings("unchecked")
    public final Side_Updater mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public Side_Updater mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    /**
     * Both bounds are handed to whereBetween in the order given.
     */
    public Side_Updater mIdBetween(long min, long max) {
        return whereBetween(this.schema.mId, min, max);
    }

    public Side_Updater mLastInsertEq(long value) {
        return where(this.schema.mLastInsert, "=", value);
    }

    public Side_Updater mLastInsertNotEq(long value) {
        return where(this.schema.mLastInsert, "<>", value);
    }

    public Side_Updater mLastInsertGt(long value) {
        return where(this.schema.mLastInsert, ">", value);
    }

    public Side_Updater mLastInsertGe(long value) {
        return where(this.schema.mLastInsert, ">=", value);
    }

    public Side_Updater mLastInsertLt(long value) {
        return where(this.schema.mLastInsert, "<", value);
    }

    public Side_Updater mLastInsertLe(long value) {
        return where(this.schema.mLastInsert, "<=", value);
    }

    @SuppressWarnings("unchecked")
    public final Side_Updater mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public Side_Updater mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    @SuppressWarnings("unchecked")
    public final Side_Updater mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public Side_Updater mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public Side_Updater mLastInsertBetween(long min, long max) {
        return whereBetween(this.schema.mLastInsert, min, max);
    }

    /**
     * Takes a primitive long, so __last_insert can never be set to NULL here, matching its NOT
     * NULL column.
     */
    public Side_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    public Side_Updater mComments(@Nullable String value) {
        // A null argument is stored as an explicit NULL, so the column is set to NULL instead of
        // being left out of the update; the condition and cleanliness setters follow the same
        // rule.
        if (value == null) {
            contents.putNull("`comments`");
        } else {
            contents.put("`comments`", value);
        }
        return this;
    }

    public Side_Updater mCondition(@Nullable String value) {
        if (value == null) {
            contents.putNull("`condition`");
        } else {
            contents.put("`condition`", value);
        }
        return this;
    }

    public Side_Updater mCleanliness(@Nullable String value) {
        if (value == null) {
            contents.putNull("`cleanliness`");
        } else {
            contents.put("`cleanliness`", value);
        }
        return this;
    }

    public Side_Updater mRemarks(@Nullable List<String> value) {
        if (value == null) {
            contents.putNull("`remarks`");
        } else {
            // Serialized with the same BuiltInSerializers call that Side_Schema uses on insert, so
            // Side_Schema can read the value back with deserializeStringList.
            contents.put("`remarks`", BuiltInSerializers.serializeStringCollection(value));
        }
        return this;
    }

}
