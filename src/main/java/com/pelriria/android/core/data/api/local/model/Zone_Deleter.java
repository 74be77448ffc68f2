/*
 * Builds a DELETE on the zone table through Orma's Rx deleter, narrowing the rows to remove with
 * chained conditions on mId and mLastInsert. Each condition method returns the same deleter. The
 * copy and relation constructors carry over the final schema field, which keeps every copy pointed
 * at the zone table.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Zone_Deleter
        extends RxDeleter<Zone, Zone_Deleter> {

    /**
     * Column source for all conditions below; never reassigned after construction.
     */
    final Zone_Schema schema;

    public Zone_Deleter(RxOrmaConnection conn, Zone_Schema schema) {
        super(conn);
        this.schema = schema;
        
    }

    /**
     * Limits deletion to an id range; mIdBetween(1, 4) targets ids 1, 2, 3 and 4.
     */
    public Zone_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Zone_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Zone_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Zone_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    /**
     * Positive IN form; mIdNotIn passes true to in() to target every row except the listed ids.
     */
    public Zone_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final Zone_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    public Zone_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Zone_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Matches every row whose mId differs from the argument, so the deletion covers all rows but
     * that one id.
     */
    public Zone_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    public Zone_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Same clause as the Collection form; the varargs array is wrapped by Arrays.asList.
     */
    public final Zone_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The mLastInsert conditions follow the same pattern on schema.mLastInsert.
     */
    public Zone_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Zone_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Zone_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Zone_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    public Zone_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Zone_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    public Zone_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Zone_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Zone_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    public Zone_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Zone_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public Zone_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone(), reading the schema from the source deleter.
     */
    public Zone_Deleter(Zone_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Zone_Deleter clone() {
        return new Zone_Deleter(this);
    }

    /**
     * Created by Zone_Relation.deleter(); takes the schema from the relation.
     */
    public Zone_Deleter(Zone_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
