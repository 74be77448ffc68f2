/*
 * Builds read queries on the CarField table. Each condition or ordering method adds a clause on
 * the `__id` or `__last_insert` column through the inherited where, whereBetween, in or orderBy,
 * and returns the selector typed as CarField_Selector so calls chain. Column definitions come from
 * the CarField_Schema held in schema, which both copying constructors take over from their source.
 * The four aggregate methods run a single-column query on `__last_insert` at once and close their
 * cursor before returning.
 */
package com.pelriria.android.core.data.api.local.model.field;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class CarField_Selector extends RxSelector<CarField, CarField_Selector> {

    /**
     * Source of the column definitions used by every condition; taken from the other selector or
     * relation in the copying constructors.
     */
    final CarField_Schema schema;

    public CarField_Selector(final RxOrmaConnection pConn,
            final CarField_Schema pSchema) {
        super(pConn);
        schema = pSchema;
    }

    
    public CarField_Selector mIdEq(final long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarField_Selector mIdNotEq(final long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarField_Selector mIdBetween(final long mIdLowValue, final long mIdHighValue) {
        return whereBetween(schema.mId, mIdLowValue, mIdHighValue);
    }

    public CarField_Selector mIdLt(final long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarField_Selector mIdLe(final long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarField_Selector mIdGt(final long mId) {
        return where(schema.mId, ">", mId);
    }

    public CarField_Selector mIdGe(final long mId) {
        return where(schema.mId, ">=", mId);
    }
    
    /**
     * The first argument of in is false here and true in mIdNotIn; that flag is the only
     * difference between the two conditions.
     */
    public CarField_Selector mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public CarField_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * Varargs form wraps the ids with Arrays.asList and delegates to the Collection overload
     * above.
     */
    public final CarField_Selector mIdIn(@NonNull Long... mId) {
        return this.mIdIn(Arrays.asList(mId));
    }
    
    public final CarField_Selector mIdNotIn(@NonNull Long... mId) {
        return this.mIdNotIn(Arrays.asList(mId));
    }
    /**
     * Ordering uses the column's own ascending or descending term, passed to the inherited
     * orderBy.
     */
    public CarField_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CarField_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CarField_Selector mLastInsertEq(final long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarField_Selector mLastInsertNotEq(final long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarField_Selector mLastInsertBetween(final long mLastInsertLowValue, final long mLastInsertHighValue) {
        return whereBetween(schema.mLastInsert, mLastInsertLowValue, mLastInsertHighValue);
    }

    public CarField_Selector mLastInsertLt(final long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarField_Selector mLastInsertLe(final long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarField_Selector mLastInsertGt(final long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarField_Selector mLastInsertGe(final long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    
    /**
     * Same IN and NOT IN pattern as for ids, applied to `__last_insert`.
     */
    public CarField_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public CarField_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final CarField_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return this.mLastInsertIn(Arrays.asList(mLastInsert));
    }
    
    public final CarField_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return this.mLastInsertNotIn(Arrays.asList(mLastInsert));
    }
    public CarField_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarField_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Double avgByMLastInsert() {
        // AVG is read with getDouble because an average of integers can be fractional; when no
        // rows match, SQL returns NULL, which is returned as null.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // The aggregate query yields one row, so only the first row is read.
            c.moveToFirst();
            return c.isNull(0) ? null
                    : c.getDouble(0);
        } finally {
            // Closed in finally so the cursor is released even when reading throws.
            c.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        // MIN and MAX values go through the column's getFromCursor, which reads a long, so the
        // result keeps the column's type.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null
                    : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null
                    : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM over integers is read as a long; no matching rows gives SQL NULL and so null.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null
                    : c.getLong(0);
        } finally {
            c.close();
        }
    }

    @Override
    @NonNull
    public CarField_Schema getSchema() {
        return schema;
    }

    /**
     * Builds from another selector through the base constructor and reuses its schema.
     */
    public CarField_Selector(CarField_Selector another) {
        super(another);
        schema = another.getSchema();
    }

    @Override
    public CarField_Selector clone() {
        // Cloning goes through the copying constructor, so the copy keeps the same schema.
        return new CarField_Selector(this);
    }

    /**
     * Starts a selector from a CarField_Relation, taking the relation's schema.
     */
    public CarField_Selector(final CarField_Relation pRelation) {
        super(pRelation);
        schema = pRelation.getSchema();
    }
}
