/*
 * Serves as the main query builder for ParkingAndTax rows over an Rx Orma connection. It chains
 * filters on mId1, mId and mLastInsert and orderings on those columns. It hands out a deleter,
 * selector and updater, each built from this relation, and implements upsert and reload on top of
 * them. upsertWithoutTransaction first tries an update by id through updater(), then re-reads the
 * row through selector(); when no row was updated, it inserts and reads the new row back by its
 * row id. The schema field is shared with every builder created here.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * A relation class for {@link ParkingAndTax}.
 * 
 */
public class ParkingAndTax_Relation extends RxRelation<ParkingAndTax, ParkingAndTax_Relation> {
    /**
     * Column handles for filters and ordering, also passed on to derived builders through
     * getSchema.
     */
    final ParkingAndTax_Schema schema;

    public ParkingAndTax_Relation(RxOrmaConnection conn, ParkingAndTax_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The false flag gives IN; the NotIn overloads pass true for NOT IN.
     */
    public ParkingAndTax_Relation mId1In(@NonNull Collection<String> values) {
            return in(false, schema.mId1, values);
    }

    public final ParkingAndTax_Relation mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public ParkingAndTax_Relation mId1NotIn(@NonNull Collection<String> values) {
            return in(true, schema.mId1, values);
    }

    public final ParkingAndTax_Relation mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public ParkingAndTax_Relation mIdIn(@NonNull Collection<Long> values) {
            return in(false, schema.mId, values);
    }

    public final ParkingAndTax_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ParkingAndTax_Relation mIdNotIn(@NonNull Collection<Long> values) {
            return in(true, schema.mId, values);
    }

    public final ParkingAndTax_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public ParkingAndTax_Relation mLastInsertIn(@NonNull Collection<Long> values) {
            return in(false, schema.mLastInsert, values);
    }

    public final ParkingAndTax_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ParkingAndTax_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
            return in(true, schema.mLastInsert, values);
    }

    public final ParkingAndTax_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }


    @NonNull
    @Override
    public ParkingAndTax_Schema getSchema() {
        return this.schema;
    }

    /**
     * Copy constructor used by clone; the schema is read through query.getSchema().
     */
    public ParkingAndTax_Relation(ParkingAndTax_Relation query) {
        super(query);
        this.schema = query.getSchema();
    }

    /**
     * The deleter is constructed from this relation, so it starts from this relation and shares
     * its schema; selector and updater below do the same.
     */
    @NonNull
    @Override
    public ParkingAndTax_Deleter deleter() {
        return new ParkingAndTax_Deleter(this);
    }

    @NonNull
    @Override
    public ParkingAndTax_Selector selector() {
        return new ParkingAndTax_Selector(this);
    }

    @NonNull
    @Override
    public ParkingAndTax_Updater updater() {
        return new ParkingAndTax_Updater(this);
    }

    @NonNull
    @Override
    public ParkingAndTax upsertWithoutTransaction(@NonNull ParkingAndTax model) {
        // Column values written by both the update and the insert path; the id is not among them,
        // so neither statement writes the model's id.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`model1`", model.getId1() != null ? model.getId1() : null);
        values.put("`model2`", model.getId2() != null ? model.getId2() : null);


        // Short-circuit: the update runs only when the id is non-zero. For example, id 7 with an
        // existing row gives an update count of 1, so row 7 is re-read and returned. Id 7 with no
        // such row gives 0 and falls through to insert, as does id 0, which skips the update.
        if (model.getId() != 0
                && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }

        // The update and the insert run as separate statements, and no transaction is opened here.
        // The third argument is passed to Orma's insert unchanged.
        long rowId = conn.insert(schema, values, 0);

        // The row is re-read by the row id the insert returned, so the caller gets the stored row
        // rather than the model passed in.
        return conn.findByRowId(schema, rowId);
    }

    @Override
    public ParkingAndTax_Relation clone() {
        return new ParkingAndTax_Relation(this);
    }


    public ParkingAndTax_Relation mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public ParkingAndTax_Relation mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public ParkingAndTax_Relation mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public ParkingAndTax_Relation mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public ParkingAndTax_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public ParkingAndTax_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public ParkingAndTax_Relation mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public ParkingAndTax_Relation mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public ParkingAndTax_Relation mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public ParkingAndTax_Relation mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public ParkingAndTax_Relation mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public ParkingAndTax_Relation mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }


    /**
     * Inclusive range on mId: (3, 5) keeps ids 3, 4 and 5.
     */
    public ParkingAndTax_Relation mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public ParkingAndTax_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ParkingAndTax_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ParkingAndTax_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ParkingAndTax_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ParkingAndTax_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ParkingAndTax_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }


    public ParkingAndTax_Relation mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public ParkingAndTax_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ParkingAndTax_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ParkingAndTax_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ParkingAndTax_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ParkingAndTax_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ParkingAndTax_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }


    /**
     * Each ordering method adds a column ordering through the inherited orderBy, using the
     * direction from the schema column's orderInAscending or orderInDescending.
     */
    public ParkingAndTax_Relation orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public ParkingAndTax_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public ParkingAndTax_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ParkingAndTax_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ParkingAndTax_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ParkingAndTax_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public ParkingAndTax reload(@NonNull ParkingAndTax object) {
        return selector().mIdEq(object.getId()).value();
    }
}
