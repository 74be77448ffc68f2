/*
 * Builds UPDATE statements for UserField rows through the RxUpdater base. mLastInsert and
 * mUniqueId record new column values in the inherited contents, while the filters on `__id` and
 * `__last_insert` restrict which rows change. Each method returns the updater, so values and
 * conditions build up on one object before it is executed. `__id` has filters but no setter, so
 * this class never changes the key.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class UserField_Updater extends RxUpdater<UserField, UserField_Updater> {
    final UserField_Schema schema;

    public UserField_Updater(RxOrmaConnection conn, UserField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public UserField_Updater mIdBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mId, lowerBound, upperBound);
    }

    public UserField_Updater mIdEq(long value) {
        // Adds `__id` = value to the WHERE part only; the key itself is left as it is.
        return where(schema.mId, "=", value);
    }

    public UserField_Updater mIdGe(long lowerBound) {
        return where(schema.mId, ">=", lowerBound);
    }

    public UserField_Updater mIdGt(long lowerBound) {
        return where(schema.mId, ">", lowerBound);
    }

    public UserField_Updater mIdIn(@NonNull Collection<Long> values) {
        // false gives IN, and true, as used by mIdNotIn, gives NOT IN.
        return in(false, schema.mId, values);
    }

    public final UserField_Updater mIdIn(@NonNull Long... value) {
        // The varargs form wraps the values in a list and delegates to the collection form.
        return mIdIn(Arrays.asList(value));
    }

    public UserField_Updater mIdLe(long upperBound) {
        return where(schema.mId, "<=", upperBound);
    }

    public UserField_Updater mIdLt(long upperBound) {
        return where(schema.mId, "<", upperBound);
    }

    public UserField_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public UserField_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final UserField_Updater mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public UserField_Updater mLastInsert(long value) {
        // The value is stored under the escaped name `__last_insert`. This sets the column, while
        // mLastInsertEq and its siblings only filter rows.
        contents.put("`__last_insert`", value);
        return this;
    }

    public UserField_Updater mLastInsertBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mLastInsert, lowerBound, upperBound);
    }

    public UserField_Updater mLastInsertEq(long value) {
        // Filters on the current `__last_insert`, separately from any new value set through
        // mLastInsert.
        return where(schema.mLastInsert, "=", value);
    }

    public UserField_Updater mLastInsertGe(long lowerBound) {
        return where(schema.mLastInsert, ">=", lowerBound);
    }

    public UserField_Updater mLastInsertGt(long lowerBound) {
        return where(schema.mLastInsert, ">", lowerBound);
    }

    public UserField_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final UserField_Updater mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public UserField_Updater mLastInsertLe(long upperBound) {
        return where(schema.mLastInsert, "<=", upperBound);
    }

    public UserField_Updater mLastInsertLt(long upperBound) {
        return where(schema.mLastInsert, "<", upperBound);
    }

    public UserField_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public UserField_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final UserField_Updater mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public UserField_Updater mUniqueId(@NonNull String value) {
        // The value is only recorded here; the column is NOT NULL in the table.
        contents.put("`unique_id`", value);
        return this;
    }

    @NonNull 
    @Override 
    public UserField_Schema getSchema() {
        return schema;
    }

    @Override 
    public UserField_Updater clone() {
        // The copy carries over the schema through the copy constructor.
        return new UserField_Updater(this);
    }

    public UserField_Updater(UserField_Updater other) {
        super(other);
        schema = other.getSchema();
    }

    public UserField_Updater(UserField_Relation relation) {
        super(relation);
        // The schema is taken from the relation, so updates use its columns.
        schema = relation.getSchema();
    }
}
