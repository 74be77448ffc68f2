package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Bulk-updates records of {@link CheckField}.
 */
public class CheckField_Updater extends RxUpdater<CheckField, CheckField_Updater> {
    /**
     * Taken from the source updater or relation; conditions use it to name their columns.
     */
    final CheckField_Schema schema;

    public CheckField_Updater(RxOrmaConnection conn, CheckField_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    public CheckField_Updater(CheckField_Updater another) {
        super(another);

        this.schema = another.getSchema();
    }

    @Override
    public CheckField_Updater clone() {
        return new CheckField_Updater(this);
    }

    /**
     * Built from a relation, taking its schema so an alias carries over.
     */
    public CheckField_Updater(CheckField_Relation another) {
        super(another);

        this.schema = another.getSchema();
    }

    // Conditions

    /**
    * WHERE `__id` BETWEEN start AND end
    * 
    * @param start the primary key value
    * @param end the primary key value
    * @return the updater
    */
    public CheckField_Updater mIdBetween(long start, long end) {
        // Both ends are inclusive: mIdBetween(3, 5) updates ids 3, 4 and 5, and a start above the
        // end updates nothing.
        return whereBetween(schema.mId, start, end);
    }

    /**
    * WHERE `__id` = value
    * 
    * @param value the primary key value
    * @return the updater
    */
    public CheckField_Updater mIdEq(long value) {
        // CheckField_Relation.upsertWithoutTransaction uses this with putAll, and the count of
        // changed rows decides whether an insert follows.
        return where(schema.mId, "=", value);
    }

    /**
    * WHERE `__id` >= value
    * 
    * @param value the primary key value
    * @return the updater
    */
    public CheckField_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
    * WHERE `__id` > value
    * 
    * @param value the primary key value
    * @return the updater
    */
    public CheckField_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
    * WHERE `__id` IN values
    * 
    * @param values the primary key values to compare
    * @return the updater
    */
    public final CheckField_Updater mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
    * WHERE `__id` IN values
    * 
    * @param values the primary key values to compare
    * @return the updater
    */
    public CheckField_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
    * WHERE `__id` <= value
    * 
    * @param value the primary key value
    * @return the updater
    */
    public CheckField_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
    * WHERE `__id` < value
    * 
    * @param value the primary key value
    * @return the updater
    */
    public CheckField_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
    * WHERE `__id` <> value
    * 
    * @param value the primary key value
    * @return the updater
    */
    public CheckField_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
    * WHERE `__id` NOT IN values
    * 
    * @param values the primary key values to compare
    * @return the updater
    */
    public final CheckField_Updater mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
    * WHERE `__id` NOT IN values
    * 
    * @param values the primary key values to compare
    * @return the updater
    */
    public CheckField_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    // Updaters

    /**
    * SET `__last_insert` = value
    * 
    * @param value the new value
    * @return the updater
    */
    public CheckField_Updater mLastInsert(long value) {
        // Writes to the SET contents, not to the WHERE clause. Calling it twice keeps only the
        // last value, since a ContentValues key holds one entry.
        contents.put("`__last_insert`", value);
        return this;
    }

    /**
    * WHERE `__last_insert` BETWEEN start AND end
    * 
    * @param start the lower bound
    * @param end the upper bound
    * @return the updater
    */
    public CheckField_Updater mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    /**
    * WHERE `__last_insert` = value
    * 
    * @param value the value to compare
    * @return the updater
    */
    public CheckField_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
    * WHERE `__last_insert` >= value
    * 
    * @param value the value to compare
    * @return the updater
    */
    public CheckField_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
    * WHERE `__last_insert` > value
    * 
    * @param value the value to compare
    * @return the updater
    */
    public CheckField_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
    * WHERE `__last_insert` IN values
    * 
    * @param values the values to compare
    * @return the updater
    */
    public final CheckField_Updater mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
    * WHERE `__last_insert` IN values
    * 
    * @param values the values to compare
    * @return the updater
    */
    public CheckField_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
    * WHERE `__last_insert` <= value
    * 
    * @param value the value to compare
    * @return the updater
    */
    public CheckField_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
    * WHERE `__last_insert` < value
    * 
    * @param value the value to compare
    * @return the updater
    */
    public CheckField_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
    * WHERE `__last_insert` <> value
    * 
    * @param value the value to compare
    * @return the updater
    */
    public CheckField_Updater mLastInsertNotEq(long value) {
        // `__last_insert` is NOT NULL, so <> and NOT IN leave out only the given values and no row
        // is skipped for holding NULL.
        return where(schema.mLastInsert, "<>", value);
    }

    /**
    * WHERE `__last_insert` NOT IN values
    * 
    * @param values the values to compare
    * @return the updater
    */
    public final CheckField_Updater mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
    * WHERE `__last_insert` NOT IN values
    * 
    * @param values the values to compare
    * @return the updater
    */
    public CheckField_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public CheckField_Updater mUniqueId(@NonNull String value) {
        contents.put("`unique_id`", value);
        return this;
    }

    // Returns the schema of the model
    @NonNull
    @Override
    public CheckField_Schema getSchema() {
        return schema;
    }
}
