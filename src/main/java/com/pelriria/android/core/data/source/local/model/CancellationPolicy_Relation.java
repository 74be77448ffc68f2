/*
 * Represents a chainable query over CancellationPolicy rows. It offers the same IN, comparison and
 * BETWEEN conditions as the deleter, plus ascending and descending ordering on __id and
 * __last_insert, and factories for a selector, updater and deleter that each start from this
 * relation. upsertWithoutTransaction saves one model in one of two ways. It first tries an
 * id-keyed update and reads the row back; if that is not possible, it inserts the row and looks it
 * up by row id. reload re-reads a model by its id, and the schema field is shared with every
 * builder the relation creates.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.PriceTotalStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class CancellationPolicy_Relation
    extends RxRelation<CancellationPolicy, CancellationPolicy_Relation> {

    /**
     * Passed on to every deleter, selector and updater built from this relation. Its column
     * definitions are used by the condition and ordering methods.
     */
    final CancellationPolicy_Schema schema;

    public CancellationPolicy_Relation(RxOrmaConnection conn,
                                       CancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CancellationPolicy_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public CancellationPolicy_Relation mIdNotIn(@NonNull
                                                Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CancellationPolicy_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final CancellationPolicy_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CancellationPolicy_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public CancellationPolicy_Relation mLastInsertNotIn(@NonNull
                                                        Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CancellationPolicy_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final CancellationPolicy_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public CancellationPolicy_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public CancellationPolicy upsertWithoutTransaction(@NonNull
                                                       CancellationPolicy model) {
        // The keys are backtick-quoted because from and to are SQL keywords and cannot appear bare
        // as column names.
        ContentValues values = new ContentValues();
        // __id is deliberately left out of these values. That way the insert branch lets
        // AUTOINCREMENT assign a fresh id instead of reusing the model's.
        values.put("`__last_insert`", model.getLastInsert());
        // Null fields are stored as SQL NULL without calling a serializer. Otherwise price becomes
        // TEXT through PriceTotalStaticAdapter, and the two dates become numbers through
        // serializeDate.
        values.put("`price`", model.getPriceTotal() != null ? PriceTotalStaticAdapter.serialize(model.getPriceTotal()) : null);
        values.put("`from`", model.getFrom() != null ? BuiltInSerializers.serializeDate(model.getFrom()) : null);
        values.put("`to`", model.getTo() != null ? BuiltInSerializers.serializeDate(model.getTo()) : null);
        // An id of 0 is treated as unsaved. Because && short-circuits, no update runs for it and
        // control goes straight to insert. For a nonzero id such as 42, the update runs first; if
        // it changes 0 rows because row 42 is gone, control also falls to the insert, and the new
        // row gets a new id rather than 42.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // The row is re-read after the update, so the caller gets the stored state rather than
            // the object that was passed in.
            return selector().mIdEq(model.getId()).value();
        } else {
            // The row id returned by insert is used to fetch the stored row, so the returned model
            // includes the __id the database assigned.
            long id = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, id);
        }
    }

    /**
     * Copy constructor used by clone(). It keeps the source relation's schema.
     */
    public CancellationPolicy_Relation(@NonNull CancellationPolicy_Relation
                                                                relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * The deleter, selector and updater factories each pass this relation to the builder's
     * constructor, so the builder starts from the relation's state and shares its schema.
     */
    @NonNull
    @Override
    public CancellationPolicy_Deleter deleter() {
        return new CancellationPolicy_Deleter(this);
    }

    @NonNull
    @Override
    public CancellationPolicy_Selector selector() {
        return new CancellationPolicy_Selector(this);
    }

    @NonNull
    @Override
    public CancellationPolicy_Updater updater() {
        return new CancellationPolicy_Updater(this);
    }

    @Override
    public CancellationPolicy_Relation clone() {
        return new CancellationPolicy_Relation(this);
    }

    /**
     * The condition methods match those in the deleter. mIdEq(7) adds __id = 7 to this relation's
     * conditions.
     */
    public CancellationPolicy_Relation mIdEq(long c) {
        return where(schema.mId, "=", c);
    }

    public CancellationPolicy_Relation mIdNotEq(long c) {
        return where(schema.mId, "<>", c);
    }

    public CancellationPolicy_Relation mIdGt(long c) {
        return where(schema.mId, ">", c);
    }

    public CancellationPolicy_Relation mIdGe(long c) {
        return where(schema.mId, ">=", c);
    }

    public CancellationPolicy_Relation mIdLt(long c) {
        return where(schema.mId, "<", c);
    }

    public CancellationPolicy_Relation mIdLe(long c) {
        return where(schema.mId, "<=", c);
    }

    public CancellationPolicy_Relation mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    public CancellationPolicy_Relation mLastInsertEq(long c) {
        return where(schema.mLastInsert, "=", c);
    }

    public CancellationPolicy_Relation mLastInsertNotEq(long c) {
        return where(schema.mLastInsert, "<>", c);
    }

    public CancellationPolicy_Relation mLastInsertGt(long c) {
        return where(schema.mLastInsert, ">", c);
    }

    public CancellationPolicy_Relation mLastInsertGe(long c) {
        return where(schema.mLastInsert, ">=", c);
    }

    public CancellationPolicy_Relation mLastInsertLt(long c) {
        return where(schema.mLastInsert, "<", c);
    }

    public CancellationPolicy_Relation mLastInsertLe(long c) {
        return where(schema.mLastInsert, "<=", c);
    }

    public CancellationPolicy_Relation mLastInsertBetween(long a, long
                                                          b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    /**
     * Each ordering method hands the column's ascending or descending ordering term to the
     * inherited orderBy.
     */
    public CancellationPolicy_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CancellationPolicy_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CancellationPolicy_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CancellationPolicy_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public CancellationPolicy reload(@NonNull CancellationPolicy model) {
        return selector().mIdEq(model.getId()).value();
    }
}
