/*
 * Represents the Timetable table as an Orma RxRelation. It offers the same filters on __id and
 * __last_insert as the deleter and association condition, plus ordering by either column. Factory
 * methods turn the relation into a Timetable_Selector, Timetable_Deleter or Timetable_Updater.
 * reload and upsertWithoutTransaction combine those factories: upsert first tries an update by id
 * and re-selects the row, and falls back to two calls on the connection only when the update
 * changes nothing.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class Timetable_Relation extends RxRelation<Timetable, Timetable_Relation> {

    // Shared by every filter, ordering and factory method; the deleter created here reads it back
    // through getSchema().
    final Timetable_Schema schema;

    public Timetable_Relation(RxOrmaConnection conn, Timetable_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Timetable_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Timetable_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Timetable_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Timetable_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Timetable_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public Timetable_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Timetable_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Timetable_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Timetable_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public Timetable_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Timetable_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Timetable_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Timetable_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Timetable_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public Timetable_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Timetable_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Timetable_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Timetable_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Timetable_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    public final Timetable_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    public final Timetable_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    public final Timetable_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    // Builds the ascending ordering term from the column definition and hands it to orderBy; the
    // descending variants use orderInDescending instead.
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

    @NonNull
    @Override
    public Timetable_Deleter deleter() {
        return new Timetable_Deleter(this);
    }

    // Re-reads the stored row with the model's id through a fresh selector. The passed model is
    // not changed, which is why the result has to be used.
    @CheckResult
    @NonNull
    public Timetable reload(@NonNull Timetable model) {
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public Timetable_Selector selector() {
        return new Timetable_Selector(this);
    }

    @Override
    @NonNull
    public Timetable_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public Timetable_Updater updater() {
        return new Timetable_Updater(this);
    }

    @Override
    @NonNull
    public Timetable upsertWithoutTransaction(@NonNull Timetable model) {
        // Only __last_insert, opening and closing go into these values, and __id is left out, so
        // the update path never rewrites the key.
        ContentValues cv = new ContentValues();
        cv.put("`__last_insert`", model.getLastInsert());
        cv.put("`opening`", model.getOpening() != null ? model.getOpening() : null);
        cv.put("`closing`", model.getClosing() != null ? model.getClosing() : null);

        // An id of 0 skips the update, because && stops before updater() runs. With id 7 and a
        // stored row with id 7, the update reports a nonzero count, and that row is selected again
        // and returned. With id 7 but no such row, the count is 0 and control falls through.
        if (model.getId() != 0 && updater()
                .mIdEq(model.getId())
                .putAll(cv)
                .execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }

        // The same values, still without __id, are passed to the connection along with the schema.
        // The long it returns is then passed back with the schema to produce the returned model.
        long id = conn.s(schema, cv, 0);
        return conn.g(schema, id);
    }

    // Copy constructor used by clone. The schema is read from the source so the copy queries the
    // same table.
    public Timetable_Relation(Timetable_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Timetable_Relation clone() {
        return new Timetable_Relation(this);
    }
}
