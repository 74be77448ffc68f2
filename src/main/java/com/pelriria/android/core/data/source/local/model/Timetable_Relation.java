/*
 * Provides a query scope over Timetable rows that can be narrowed by id or last-insert value,
 * ordered by either, and turned into a selector, updater or deleter built from this relation. Each
 * filter and order method passes a column definition from the shared Timetable_Schema to an
 * inherited where, whereBetween, in or orderBy helper. Upserts write through the connection and
 * then read the stored row back, so callers get what the database holds rather than the object
 * they passed in.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class Timetable_Relation extends RxRelation<Timetable, Timetable_Relation> {

    /**
     * Supplies the column definitions for every filter and order method. The copy constructor
     * takes it from the other relation, so clones use the same table and alias.
     */
    final Timetable_Schema schema;

    public Timetable_Relation(RxOrmaConnection conn, Timetable_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Timetable_Relation(Timetable_Relation another) {
        super(another);
        this.schema = another.getSchema();
    }

    @NonNull
    @Override
    public Timetable_Deleter deleter() {
        return new Timetable_Deleter(this);
    }

    @NonNull
    @Override
    public Timetable_Selector selector() {
        return new Timetable_Selector(this);
    }

    @NonNull
    @Override
    public Timetable_Updater updater() {
        return new Timetable_Updater(this);
    }

    @NonNull
    @Override
    public Timetable_Relation clone() {
        return new Timetable_Relation(this);
    }

    @NonNull
    @Override
    public Timetable_Schema getSchema() {
        return schema;
    }

    @CheckResult
    @NonNull
    public Timetable reload(@NonNull Timetable model) {
        return selector()
                .mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public Timetable upsertWithoutTransaction(@NonNull Timetable model) {
        // Only the three data columns are written and the id is left out. An insert therefore lets
        // the AUTOINCREMENT key assign a fresh id.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`opening`", model.getOpening() != null ? model.getOpening() : null);
        values.put("`closing`", model.getClosing() != null ? model.getClosing() : null);

        // An id of 0 skips the update and goes straight to insert. A non-zero id is tried as an
        // update first. If no row has that id, the update touches 0 rows and control falls through
        // to insert. So a model with id 5 and no stored row 5 is saved under a new id, not 5.
        if (model.getId() != 0L && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        } else {
            // The insert returns the new row id, which is then used to read the complete row back.
            long id = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, id);
        }
    }

    public Timetable_Relation mIdBetween(long low, long high) {
        return whereBetween(schema.mId, low, high);
    }

    public Timetable_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Timetable_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Timetable_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The Collection form passes false to in, and the NotIn pair passes true for the negated test.
     * Each varargs overload wraps its arguments with Arrays.asList and calls its Collection form.
     */
    public Timetable_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final Timetable_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Timetable_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Timetable_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Timetable_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Timetable_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Timetable_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Timetable_Relation mLastInsertBetween(long low, long high) {
        return whereBetween(schema.mLastInsert, low, high);
    }

    public Timetable_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Timetable_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Timetable_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Timetable_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Timetable_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Timetable_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Timetable_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Timetable_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Timetable_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Timetable_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Timetable_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Timetable_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Timetable_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Timetable_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
