/*
 * Builds UPDATE statements on UserGroupAndUser rows with Orma's Rx updater. The setters mId1, mId2
 * and mLastInsert record new column values in the inherited contents. The mId and mLastInsert
 * condition methods add WHERE clauses that pick which rows change. Setters and conditions both
 * return an updater, so calls chain, and the schema field supplies the column objects used by the
 * conditions.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class UserGroupAndUser_Updater extends RxUpdater<UserGroupAndUser, UserGroupAndUser_Updater> {
    /**
     * The conditions take their column objects from here, while the setters name their columns as
     * quoted literals.
     */
    final UserGroupAndUser_Schema schema;

    public UserGroupAndUser_Updater(RxOrmaConnection conn,
                                    UserGroupAndUser_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public UserGroupAndUser_Schema getSchema() {
        return schema;
    }

    public UserGroupAndUser_Updater mId1(@Nullable String value) {
        // A null value is stored as an explicit NULL for model1, so passing null clears the column
        // instead of leaving it unchanged.
        if (value == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", value);
        }
        return this;
    }

    /**
     * Same null handling as mId1, but writes column model2.
     */
    public UserGroupAndUser_Updater mId2(@Nullable String value) {
        if (value == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", value);
        }
        return this;
    }

    public UserGroupAndUser_Updater mIdIn(@NonNull Collection<Long> values) {
        // Restricts the update to rows whose mId is among the values; passing true, as the NOT IN
        // method does, inverts this.
        return in(false, schema.mId, values);
    }

    public final UserGroupAndUser_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public UserGroupAndUser_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final UserGroupAndUser_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public UserGroupAndUser_Updater mLastInsert(long value) {
        // Takes a primitive long, so __last_insert has no null case here.
        contents.put("`__last_insert`", value);
        return this;
    }

    public UserGroupAndUser_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final UserGroupAndUser_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public UserGroupAndUser_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final UserGroupAndUser_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Copy constructor behind clone; the schema is carried over from the source updater.
     */
    public UserGroupAndUser_Updater(UserGroupAndUser_Updater another) {
        super(another);
        this.schema = another.getSchema();
    }

    @Override
    public UserGroupAndUser_Updater clone() {
        return new UserGroupAndUser_Updater(this);
    }
    public UserGroupAndUser_Updater(UserGroupAndUser_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public UserGroupAndUser_Updater mIdBetween(long begin, long end) {
        // Inclusive on both ends, so begin 10 and end 12 update ids 10, 11 and 12.
        return whereBetween(schema.mId, begin, end);
    }

    public UserGroupAndUser_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public UserGroupAndUser_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public UserGroupAndUser_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public UserGroupAndUser_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public UserGroupAndUser_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public UserGroupAndUser_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public UserGroupAndUser_Updater mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    public UserGroupAndUser_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public UserGroupAndUser_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public UserGroupAndUser_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public UserGroupAndUser_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public UserGroupAndUser_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public UserGroupAndUser_Updater mLastInsertNotEq(long value) {
        // Rows with a NULL mLastInsert are not matched by <>, because SQL comparisons with NULL
        // are never true.
        return where(schema.mLastInsert, "<>", value);
    }
}
