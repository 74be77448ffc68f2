/*
 * Builds one UPDATE on the CarsharingAndZone table. Setter methods record new column values in the
 * inherited contents map. Condition methods add WHERE clauses through the schema's column objects.
 * Every method returns this builder, so values and conditions chain in any order before the
 * inherited update runs. The schema, fixed at construction, is the only state added here, and
 * copies carry it along so they stay bound to the same columns.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingAndZone_Updater extends RxUpdater<CarsharingAndZone, CarsharingAndZone_Updater> {
    /**
     * Read by every condition method for its column object; final, so each constructor must assign
     * it exactly once.
     */
    final CarsharingAndZone_Schema schema;

    public CarsharingAndZone_Updater(RxOrmaConnection conn, CarsharingAndZone_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    /**
     * The superclass copies the other builder's state, and the schema is taken through getSchema
     * so the copy targets the same columns.
     */
    public CarsharingAndZone_Updater(CarsharingAndZone_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public CarsharingAndZone_Updater clone() {
        return new CarsharingAndZone_Updater(this);
    }

    /**
     * Starts from a relation, taking its connection and conditions through the superclass and its
     * schema from the relation, so an update can be scoped by a relation built elsewhere.
     */
    public CarsharingAndZone_Updater(CarsharingAndZone_Relation from) {
        super(from);
        this.schema = from.getSchema();
    }

    public CarsharingAndZone_Updater mLastInsert(long mLastInsert) {
        // The parameter is a primitive long, so this column can't be set to NULL here, unlike
        // model1 and model2; the backquotes quote the name as an SQL identifier.
        contents.put("`__last_insert`", mLastInsert);

        return this;
    }

    public CarsharingAndZone_Updater mId1(@Nullable String mId1) {
        // A null argument becomes an explicit SQL NULL through putNull rather than being skipped,
        // so mId1(null) clears model1 in every matched row; mId2 follows the same rule.
        if (mId1 == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", mId1);
        }

        return this;
    }

    public CarsharingAndZone_Updater mId2(@Nullable Long mId2) {
        if (mId2 == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", mId2);
        }

        return this;
    }



    public CarsharingAndZone_Updater mLastInsertEq(long mLastInsert) {
        // The value is bound as an argument, and repeated condition calls are joined with AND, so
        // mLastInsertGe(10).mLastInsertLt(20) matches 10 through 19.
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarsharingAndZone_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarsharingAndZone_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarsharingAndZone_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarsharingAndZone_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarsharingAndZone_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarsharingAndZone_Updater mLastInsertBetween(long mLastInsertLowerBound, long mLastInsertUpperBound) {
        // BETWEEN includes both ends, so (10, 20) matches 10 and 20; with the bounds swapped, as
        // (20, 10), no row matches.
        return whereBetween(schema.mLastInsert, mLastInsertLowerBound, mLastInsertUpperBound);
    }

    public CarsharingAndZone_Updater mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public CarsharingAndZone_Updater mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public CarsharingAndZone_Updater mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    public CarsharingAndZone_Updater mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    public CarsharingAndZone_Updater mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public CarsharingAndZone_Updater mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    public CarsharingAndZone_Updater mId1Glob(@NonNull String mId1) {
        // GLOB uses SQLite's case-sensitive * and ? wildcards, while LIKE uses % and _ and ignores
        // ASCII case, so "ab*" and "AB%" both match "abc".
        return where(schema.mId1, "GLOB", mId1);
    }

    public CarsharingAndZone_Updater mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }

    public CarsharingAndZone_Updater mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    public CarsharingAndZone_Updater mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    public CarsharingAndZone_Updater mId1IsNull() {
        // The leading space is needed because this form appends the text straight after the column
        // name and binds no argument.
        return where(schema.mId1, " IS NULL");
    }

    public CarsharingAndZone_Updater mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public CarsharingAndZone_Updater mId1In(@NonNull Collection<String> mId1) {
        return in(false, schema.mId1, mId1);
    }

    public final CarsharingAndZone_Updater mId1In(@NonNull String... mId1) {
        // Wraps the varargs array with Arrays.asList, a fixed-size view, and delegates to the
        // Collection overload, so both forms build the same clause.
        return mId1In(Arrays.asList(mId1));
    }

    public CarsharingAndZone_Updater mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }

    public final CarsharingAndZone_Updater mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    public CarsharingAndZone_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarsharingAndZone_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarsharingAndZone_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CarsharingAndZone_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarsharingAndZone_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarsharingAndZone_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarsharingAndZone_Updater mIdBetween(long mIdLowerBound, long mIdUpperBound) {
        return whereBetween(schema.mId, mIdLowerBound, mIdUpperBound);
    }

    public CarsharingAndZone_Updater mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final CarsharingAndZone_Updater mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public CarsharingAndZone_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final CarsharingAndZone_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public CarsharingAndZone_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final CarsharingAndZone_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public CarsharingAndZone_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final CarsharingAndZone_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }



    @Override
    @NonNull
    public CarsharingAndZone_Schema getSchema() {
        return this.schema;
    }


}
