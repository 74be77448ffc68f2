/*
 * Builds UPDATE statements for the UserGroupAndUser table through Orma's RxUpdater. Setter methods
 * record new column values in the inherited contents, and condition methods add WHERE clauses on
 * mId or mLastInsert. Every method returns this builder, so setters and conditions can be chained
 * in any order before the base class runs the update. The schema field is fixed at construction
 * and supplies the column objects that every condition reads.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class UserGroupAndUser_Updater extends RxUpdater<UserGroupAndUser, UserGroupAndUser_Updater> {

    /**
     * Column metadata for the table. Condition methods read schema.mId and schema.mLastInsert from
     * it, so it must be set before any of them runs, and each constructor sets it.
     */
    final UserGroupAndUser_Schema schema;

    @Override
    @NonNull
    public UserGroupAndUser_Schema getSchema() {
        return schema;
    }

    public UserGroupAndUser_Updater(RxOrmaConnection conn, UserGroupAndUser_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Writes to column `model1`, not a column named after the method. A null value stores SQL NULL
     * through putNull instead of being skipped, so passing null clears the column rather than
     * leaving it unchanged.
     */
    public UserGroupAndUser_Updater mId1(@Nullable final String value) {
        if (value == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", value);
        }
        return this;
    }

    /**
     * Same null handling as mId1, but for column `model2`.
     */
    public UserGroupAndUser_Updater mId2(@Nullable final String value) {
        if (value == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", value);
        }
        return this;
    }

    /**
     * Adds an equality test on mId. The comparison methods below differ only in the operator
     * string they pass to where.
     */
    public UserGroupAndUser_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public UserGroupAndUser_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public UserGroupAndUser_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public UserGroupAndUser_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public UserGroupAndUser_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public UserGroupAndUser_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * The false flag selects a plain IN test. mIdNotIn passes true to the same in() call to invert
     * it.
     */
    public UserGroupAndUser_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the array with Arrays.asList and delegates, so the array form and the collection form
     * build the same clause. final keeps subclasses from changing that delegation.
     */
    public final UserGroupAndUser_Updater mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public UserGroupAndUser_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final UserGroupAndUser_Updater mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Both bounds reach whereBetween in the order given; for example, mIdBetween(10, 20)
     * constrains mId between 10 and 20.
     */
    public UserGroupAndUser_Updater mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    /**
     * Takes a primitive long, so unlike the string setters there is no null branch, and the value
     * always goes into `__last_insert`.
     */
    public UserGroupAndUser_Updater mLastInsert(final long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    public UserGroupAndUser_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public UserGroupAndUser_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public UserGroupAndUser_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public UserGroupAndUser_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public UserGroupAndUser_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public UserGroupAndUser_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public UserGroupAndUser_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final UserGroupAndUser_Updater mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public UserGroupAndUser_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final UserGroupAndUser_Updater mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public UserGroupAndUser_Updater mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    /**
     * Returns a new builder from the copy constructor, which reuses the other builder's schema.
     */
    @Override
    public UserGroupAndUser_Updater clone() {
        return new UserGroupAndUser_Updater(this);
    }

    public UserGroupAndUser_Updater(UserGroupAndUser_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Used when an update starts from a relation. The base class receives the relation, and the
     * schema is taken from it, so both describe the same table.
     */
    public UserGroupAndUser_Updater(UserGroupAndUser_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
