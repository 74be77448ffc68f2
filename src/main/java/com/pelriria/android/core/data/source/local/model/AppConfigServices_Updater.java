package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Updater for {@link AppConfigServices}
 */
public class AppConfigServices_Updater extends RxUpdater<AppConfigServices, AppConfigServices_Updater> {

    /**
     * Used by the where methods below. It is taken from the clone or the relation, so an alias
     * carries over into the update's conditions.
     */
    final AppConfigServices_Schema schema;

    public AppConfigServices_Updater(RxOrmaConnection conn, AppConfigServices_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public AppConfigServices_Updater(AppConfigServices_Updater clone) {
        super(clone);
        this.schema = clone.getSchema();
    }

    @NonNull
    @Override
    public AppConfigServices_Updater clone() {
        return new AppConfigServices_Updater(this);
    }

    @NonNull
    @Override
    public AppConfigServices_Schema getSchema() {
        return schema;
    }

    /**
     * The relation's schema is reused, so conditions added here name the same table and alias.
     */
    public AppConfigServices_Updater (AppConfigServices_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Updates `__last_insert` to the given value
     */
    @NonNull
    public AppConfigServices_Updater mLastInsert(long value) {
        // Accepts a primitive long only, matching the NOT NULL column, so this updater has no way
        // to set it to NULL.
        contents.put("`__last_insert`", value);
        return this;
    }

    /**
     * Equivalent to {@code where("`__last_insert` = ?", value)}
     */
    @NonNull
    public AppConfigServices_Updater mLastInsertEq(long value) {
        // Conditions choose which rows the update touches and leave the values set by the setters
        // unchanged.
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Equivalent to {@code where("`__last_insert` <> ?", value)}
     */
    @NonNull
    public AppConfigServices_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Equivalent to {@code where("`__last_insert` > ?", value)}
     */
    @NonNull
    public AppConfigServices_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Equivalent to {@code where("`__last_insert` < ?", value)}
     */
    @NonNull
    public AppConfigServices_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Equivalent to {@code where("`__last_insert` >= ?", value)}
     */
    @NonNull
    public AppConfigServices_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Equivalent to {@code where("`__last_insert` <= ?", value)}
     */
    @NonNull
    public AppConfigServices_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }


    /**
     * Equivalent to {@code where("`__last_insert` BETWEEN ? AND ?", min, max)}
     */
    @NonNull
    public AppConfigServices_Updater mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    /**
     * Equivalent to {@code where("`__last_insert` IN (...)", values)}
     */
    @NonNull
    public AppConfigServices_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * @see #mLastInsertIn
     */
    @NonNull
    public final AppConfigServices_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Equivalent to {@code where("`__last_insert` NOT IN (...)", values)}
     */
    @NonNull
    public AppConfigServices_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * @see #mLastInsertNotIn
     */
    @NonNull
    public final AppConfigServices_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Updates `travel` to the given value
     */
    @NonNull
    public AppConfigServices_Updater mTravel(@Nullable Boolean value) {
        // Null writes an explicit SQL NULL and clears the flag, rather than leaving the column out
        // of the update.
        if (value == null) {
            contents.putNull("`travel`");
        } else {
            contents.put("`travel`", value);
        }
        return this;
    }
    /**
     * Updates `rent` to the given value
     */
    @NonNull
    public AppConfigServices_Updater mRent(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`rent`");
        } else {
            contents.put("`rent`", value);
        }
        return this;
    }
    /**
     * Updates `park` to the given value
     */
    @NonNull
    public AppConfigServices_Updater mPark(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`park`");
        } else {
            contents.put("`park`", value);
        }
        return this;
    }

    /**
     * Equivalent to {@code where("`__id` = ?", value)}
     */
    @NonNull
    public AppConfigServices_Updater mIdEq(long value) {
        // There is no setter for __id, so the key can only narrow the rows to update and is never
        // changed here.
        return where(schema.mId, "=", value);
    }

    /**
     * Equivalent to {@code where("`__id` <> ?", value)}
     */
    @NonNull
    public AppConfigServices_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Equivalent to {@code where("`__id` > ?", value)}
     */
    @NonNull
    public AppConfigServices_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Equivalent to {@code where("`__id` < ?", value)}
     */
    @NonNull
    public AppConfigServices_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Equivalent to {@code where("`__id` >= ?", value)}
     */
    @NonNull
    public AppConfigServices_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Equivalent to {@code where("`__id` <= ?", value)}
     */
    @NonNull
    public AppConfigServices_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }


    /**
     * Equivalent to {@code where("`__id` BETWEEN ? AND ?", min, max)}
     */
    @NonNull
    public AppConfigServices_Updater mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    /**
     * Equivalent to {@code where("`__id` IN (...)", values)}
     */
    @NonNull
    public AppConfigServices_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * @see #mIdIn
     */
    @NonNull
    public final AppConfigServices_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Equivalent to {@code where("`__id` NOT IN (...)", values)}
     */
    @NonNull
    public AppConfigServices_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * @see #mIdNotIn
     */
    @NonNull
    public final AppConfigServices_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

}
