/*
 * Holds a reactive query over SpotHistory rows and hands out selectors, deleters and updaters
 * built from itself. Filter and orderBy methods refine the relation by mId and mLastInsert, each
 * returning the relation for chaining. The selector, deleter and updater methods each pass this
 * relation to the matching class's constructor. upsertWithoutTransaction writes a model's fields
 * into columns, trying an update by id before any insert, and reload reads a model back by its id.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class SpotHistory_Relation extends RxRelation<SpotHistory, SpotHistory_Relation> {


    /**
     * Shared with every selector, deleter and updater made here, since their relation constructors
     * read it via getSchema.
     */
    final SpotHistory_Schema schema;

    public SpotHistory_Relation(RxOrmaConnection conn, SpotHistory_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public SpotHistory_Schema getSchema() {
        return schema;
    }


    @Override
    @NonNull
    public SpotHistory_Selector selector() {
        // Each call builds a fresh selector from this relation, so filters added to the selector
        // do not change the relation.
        return new SpotHistory_Selector(this);
    }

    @Override
    @NonNull
    public SpotHistory_Deleter deleter() {
        return new SpotHistory_Deleter(this);
    }

    @Override
    @NonNull
    public SpotHistory_Updater updater() {
        return new SpotHistory_Updater(this);
    }



    /**
     * The bounds go to whereBetween as given, lower first by convention but not enforced here.
     */
    public SpotHistory_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public SpotHistory_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public SpotHistory_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public SpotHistory_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * false selects "in the collection"; mIdNotIn passes true for the negated test.
     */
    public SpotHistory_Relation mIdIn(@NonNull Collection<Long> mIdCollection) {
        return in(false, schema.mId, mIdCollection);
    }

    public SpotHistory_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public SpotHistory_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public SpotHistory_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public SpotHistory_Relation mIdNotIn(@NonNull Collection<Long> mIdCollection) {
        return in(true, schema.mId, mIdCollection);
    }

    public final SpotHistory_Relation mIdIn(@NonNull Long... mIdCollection) {
        return mIdIn(Arrays.asList(mIdCollection));
    }

    public final SpotHistory_Relation mIdNotIn(@NonNull Long... mIdCollection) {
        return mIdNotIn(Arrays.asList(mIdCollection));
    }


    /**
     * mLastInsert filters mirror the mId ones. For example, mLastInsertEq(10) keeps rows whose
     * mLastInsert equals 10.
     */
    public SpotHistory_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public SpotHistory_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public SpotHistory_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public SpotHistory_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public SpotHistory_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsertCollection) {
        return in(false, schema.mLastInsert, mLastInsertCollection);
    }

    public SpotHistory_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public SpotHistory_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public SpotHistory_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public SpotHistory_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsertCollection) {
        return in(true, schema.mLastInsert, mLastInsertCollection);
    }

    public final SpotHistory_Relation mLastInsertIn(@NonNull Long... mLastInsertCollection) {
        return mLastInsertIn(Arrays.asList(mLastInsertCollection));
    }

    public final SpotHistory_Relation mLastInsertNotIn(@NonNull Long... mLastInsertCollection) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertCollection));
    }





    /**
     * Each orderBy call adds a sort term, so chaining orderByMIdAsc then orderByMLastInsertDesc
     * sorts first by mId.
     */
    public SpotHistory_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public SpotHistory_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public SpotHistory_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public SpotHistory_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }



    @NonNull
    @CheckResult
    public SpotHistory reload(@NonNull SpotHistory model) {
        // A new selector filtered by mIdEq on the model's id reads the row. What value() does when
        // no row matches is up to the inherited selector.
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public SpotHistory upsertWithoutTransaction(@NonNull SpotHistory model) {
        // Collects column values for the update or insert below. The model's getId() is not put
        // in, so the key comes from the update filter or from the insert.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        // Each ternary yields the getter's value either way, so a null getter result stores a null
        // in ContentValues.
        values.put("`id`", model.getSpotId() != null ? model.getSpotId() : null);
        values.put("`source`", model.getSource() != null ? model.getSource() : null);
        values.put("`name`", model.getName() != null ? model.getName() : null);
        values.put("`iata`", model.getIata() != null ? model.getIata() : null);
        values.put("`latitude`", model.getLatitude() != null ? model.getLatitude() : null);
        values.put("`longitude`", model.getLongitude() != null ? model.getLongitude() : null);
        values.put("`type`", model.getType() != null ? model.getType() : null);
        values.put("`appointmentType`", model.getAppointmentType() != null ? model.getAppointmentType() : null);
        // A model with id 0 skips the update and is inserted directly, because || short-circuits.
        // Otherwise the update runs first, and a count of 0 also falls through to insert. For
        // example, id 7 with no row 7 updates 0 rows and is then inserted.
        if (model.getId() == 0
                || updater().mIdEq(model.getId())
                .putAll(values).execute() == 0) {
            // insert returns the new row id, and findByRowId reads that row back so the caller
            // gets the stored values.
            long id = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, id);
        } else {
            // The update changed at least one row, so the row is re-read by id and returned in
            // place of the passed model.
            return selector().mIdEq(model.getId()).value();
        }
    }

    /**
     * Create a new {@link SpotHistory_Relation}
     */
    public SpotHistory_Relation(SpotHistory_Relation another) {
        // Copies inherited query state through super and reuses another's schema.
        super(another);
        this.schema = another.getSchema();
    }

    @Override
    public SpotHistory_Relation clone() {
        // Routes cloning through the copy constructor so the clone keeps this relation's schema.
        return new SpotHistory_Relation(this);
    }


}
