/*
 * Builds a DELETE on the AppointmentValet table, narrowed by conditions on mId or mLastInsert.
 * Each filter method adds its condition through the inherited where, in or whereBetween and
 * returns this deleter, so conditions chain before the delete is run. The schema that gives the
 * column objects comes from the constructor arguments, from another deleter when copied, or from
 * the AppointmentValet_Relation the deleter was made from.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class AppointmentValet_Deleter extends RxDeleter<AppointmentValet, AppointmentValet_Deleter> {
    /**
     * Gives the column objects that the filters below refer to. It is set once per instance.
     */
    final AppointmentValet_Schema schema;
    public AppointmentValet_Deleter(RxOrmaConnection conn, AppointmentValet_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    /**
     * Used by clone. The new deleter keeps the schema of the one it copies.
     */
    public AppointmentValet_Deleter(AppointmentValet_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }
    /**
     * AppointmentValet_Relation.deleter calls this constructor, so a deleter made that way shares
     * the relation's schema.
     */
    public AppointmentValet_Deleter(AppointmentValet_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
    @Override
    public AppointmentValet_Deleter clone() {
        return new AppointmentValet_Deleter(this);
    }
    @NonNull
    @Override
    public AppointmentValet_Schema getSchema() {
        return schema;
    }

    /**
     * in(false, ...) builds IN and in(true, ...) builds NOT IN. For example, mIdIn(List.of(4L))
     * deletes only the row with id 4 among the matching rows.
     */
    public AppointmentValet_Deleter mIdIn(@NonNull Collection<Long> rhs) {
        return in(false, schema.mId, rhs);
    }
    /**
     * The varargs form wraps its arguments with Arrays.asList and delegates to the Collection
     * overload.
     */
    public final AppointmentValet_Deleter mIdIn(@NonNull Long... rhs) {
        return mIdIn(Arrays.asList(rhs));
    }
    public AppointmentValet_Deleter mIdNotIn(@NonNull Collection<Long> rhs) {
        return in(true, schema.mId, rhs);
    }
    public final AppointmentValet_Deleter mIdNotIn(@NonNull Long... rhs) {
        return mIdNotIn(Arrays.asList(rhs));
    }
    /**
     * The bounds are handed to whereBetween in the order given. For example, mIdBetween(1, 3)
     * limits the delete to that id range.
     */
    public AppointmentValet_Deleter mIdBetween(long valueFrom, long valueTo) {
        return whereBetween(schema.mId, valueFrom, valueTo);
    }
    /**
     * Each comparison method passes its operator string as it is. "<>" is SQL not-equal.
     */
    public AppointmentValet_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    public AppointmentValet_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    public AppointmentValet_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    public AppointmentValet_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    public AppointmentValet_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    public AppointmentValet_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    /**
     * These methods repeat the mId filters on the mLastInsert column.
     */
    public AppointmentValet_Deleter mLastInsertIn(@NonNull Collection<Long> rhs) {
        return in(false, schema.mLastInsert, rhs);
    }
    public final AppointmentValet_Deleter mLastInsertIn(@NonNull Long... rhs) {
        return mLastInsertIn(Arrays.asList(rhs));
    }
    public AppointmentValet_Deleter mLastInsertNotIn(@NonNull Collection<Long> rhs) {
        return in(true, schema.mLastInsert, rhs);
    }
    public final AppointmentValet_Deleter mLastInsertNotIn(@NonNull Long... rhs) {
        return mLastInsertNotIn(Arrays.asList(rhs));
    }
    public AppointmentValet_Deleter mLastInsertBetween(long valueFrom, long valueTo) {
        return whereBetween(schema.mLastInsert, valueFrom, valueTo);
    }
    public AppointmentValet_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    public AppointmentValet_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    public AppointmentValet_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    public AppointmentValet_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    public AppointmentValet_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    public AppointmentValet_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
