/*
 * Reactive ORMA relation for the Phone table. It hands out selectors, updaters and deleters bound
 * to the same schema, and it adds filters, ordering, reload and an upsert. Filter and orderBy
 * calls apply to the relation itself, while selector(), updater() and deleter() each build a new
 * helper from it. upsertWithoutTransaction ties these together: it tries an update by id and falls
 * back to the connection when the update changes no row.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Collection;

@SuppressWarnings("all")
public class Phone_Relation extends RxRelation<Phone, Phone_Relation> {
    /**
     * Every column descriptor, every filter and the upsert's conn calls use this schema.
     */
    final Phone_Schema schema;

    public Phone_Relation(RxOrmaConnection conn, Phone_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Phone_Relation(Phone_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * deleter, selector and updater each build a new helper from this relation and its schema on
     * every call.
     */
    @NonNull
    public Phone_Deleter deleter() {
        return new Phone_Deleter(this);
    }

    @NonNull
    public Phone_Schema getSchema() {
        return schema;
    }

    @NonNull
    public Phone_Selector selector() {
        return new Phone_Selector(this);
    }

    @NonNull
    public Phone_Updater updater() {
        return new Phone_Updater(this);
    }

    @Override
    public Phone_Relation clone() {
        return new Phone_Relation(this);
    }

    public Phone_Relation mIdBetween(final long $mIdA, final long $mIdB) {
        return whereBetween(schema.mId, $mIdA, $mIdB);
    }

    public Phone_Relation mIdEq(final long $mId) {
        return where(schema.mId, "=", $mId);
    }

    public Phone_Relation mIdGe(final long $mId) {
        return where(schema.mId, ">=", $mId);
    }

    public Phone_Relation mIdGt(final long $mId) {
        return where(schema.mId, ">", $mId);
    }

    @NonNull
    public Phone_Relation mIdIn(@NonNull final Collection<Long> values) {
        // false selects IN; the NotIn methods pass true.
        return in(false, schema.mId, values);
    }

    @NonNull
    public final Phone_Relation mIdIn(@NonNull final Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    public Phone_Relation mIdLe(final long $mId) {
        return where(schema.mId, "<=", $mId);
    }

    public Phone_Relation mIdLt(final long $mId) {
        return where(schema.mId, "<", $mId);
    }

    public Phone_Relation mIdNotEq(final long $mId) {
        return where(schema.mId, "<>", $mId);
    }

    @NonNull
    public Phone_Relation mIdNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @NonNull
    public final Phone_Relation mIdNotIn(@NonNull final Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    public Phone_Relation mLastInsertBetween(final long $mLastInsertA, final long $mLastInsertB) {
        return whereBetween(schema.mLastInsert, $mLastInsertA, $mLastInsertB);
    }

    public Phone_Relation mLastInsertEq(final long $mLastInsert) {
        return where(schema.mLastInsert, "=", $mLastInsert);
    }

    public Phone_Relation mLastInsertGe(final long $mLastInsert) {
        return where(schema.mLastInsert, ">=", $mLastInsert);
    }

    public Phone_Relation mLastInsertGt(final long $mLastInsert) {
        return where(schema.mLastInsert, ">", $mLastInsert);
    }

    @NonNull
    public Phone_Relation mLastInsertIn(@NonNull final Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @NonNull
    public final Phone_Relation mLastInsertIn(@NonNull final Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public Phone_Relation mLastInsertLe(final long $mLastInsert) {
        return where(schema.mLastInsert, "<=", $mLastInsert);
    }

    public Phone_Relation mLastInsertLt(final long $mLastInsert) {
        return where(schema.mLastInsert, "<", $mLastInsert);
    }

    public Phone_Relation mLastInsertNotEq(final long $mLastInsert) {
        return where(schema.mLastInsert, "<>", $mLastInsert);
    }

    @NonNull
    public Phone_Relation mLastInsertNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    public final Phone_Relation mLastInsertNotIn(@NonNull final Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    /**
     * The order helpers pass the schema column's ascending or descending ordering term to orderBy.
     */
    public Phone_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Phone_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Phone_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Phone_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Gets the newest record with the same id as pModel.
     */
    @CheckResult
    @NonNull
    public Phone reload(@NonNull Phone pModel) {
        // Only pModel's id is used and its other fields are ignored; the row is read through a new
        // selector filtered by mIdEq.
        return selector().mIdEq(pModel.getId()).value();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Phone upsertWithoutTransaction(@NonNull Phone model) {
        // The values cover __last_insert and the six text columns but not the id, so neither the
        // update path nor the fallback path writes mId from the model.
        final ContentValues $values = new ContentValues();
        $values.put("`__last_insert`", model.getLastInsert());
        // A null getter result is put as a null entry, so the column is set to NULL rather than
        // left unchanged.
        $values.put("`e164`", model.getE164() != null ? model.getE164() : null);
        $values.put("`international`", model.getInternational() != null ? model.getInternational() : null);
        $values.put("`national`", model.getNational() != null ? model.getNational() : null);
        $values.put("`number`", model.getNumber() != null ? model.getNumber() : null);
        $values.put("`regionCode`", model.getRegionCode() != null ? model.getRegionCode() : null);
        $values.put("`type`", model.getType() != null ? model.getType() : null);
        // An id of 0 skips the update. Otherwise execute returns the number of rows changed, and
        // only a nonzero number counts as success. Example: id 42 with no row 42 changes 0 rows
        // and falls through to the conn.s call below.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll($values).execute() != 0) {
            // After a successful update the row is read again by id, so the returned Phone
            // reflects what is stored rather than the model passed in.
            return selector().mIdEq(model.getId()).value();
        }
        // Reached for id 0 or when no row matched: the schema, the values and 0 go to conn.s, and
        // the long it returns goes with the schema to conn.g, whose Phone is returned.
        final long $insertedId = conn.s(schema, $values, 0);
        return conn.g(schema, $insertedId);
    }
}
