/*
 * Entry point for queries on the UserField table: it hands out a deleter, selector and updater
 * built from itself, chains filters and ordering on mId and mLastInsert, and writes rows through
 * upsertWithoutTransaction. The schema given at construction travels into every builder it
 * creates, so all of them name the same columns. reload and the upsert's update branch both find a
 * row by its id through the selector.
 */
package com.pelriria.android.core.data.source.local.model.field;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class UserField_Relation extends RxRelation<UserField, UserField_Relation> {
    final UserField_Schema schema;

    public UserField_Relation(RxOrmaConnection conn, UserField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public UserField_Relation(UserField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Each call returns a new deleter started from this relation; the selector and updater below
     * follow the same pattern.
     */
    @NonNull
    @Override
    public UserField_Deleter deleter() {
        return new UserField_Deleter(this);
    }

    @NonNull
    @Override
    public UserField_Selector selector() {
        return new UserField_Selector(this);
    }

    @NonNull
    @Override
    public UserField_Updater updater() {
        return new UserField_Updater(this);
    }

    @NonNull
    @Override
    public UserField upsertWithoutTransaction(@NonNull UserField model) {
        // Only the __last_insert and unique_id columns go into values; the id is never written and
        // serves only to find the row.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`unique_id`", model.getUniqueId());
        // The update runs only for a nonzero id, and the insert happens when the id is 0 or when
        // the update changed no rows. For example, a model with id 9 and no row 9 falls through to
        // the insert, and the new row's id does not come from the model.
        if (model.getId() != 0 &&
                updater()
                    .mIdEq(model.getId())
                    .putAll(values)
                    .execute() != 0) {
            // Reselects by id, so the returned object shows what the table now holds rather than
            // the model passed in.
            return selector()
                    .mIdEq(model.getId())
                    .value();
        } else {
            // Inserts the values and reads the new row back by the row id the insert returned.
            final long id = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, id);
        }
    }

    @Override
    public UserField_Relation clone() {
        return new UserField_Relation(this);
    }

    public UserField_Relation mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public UserField_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public UserField_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public UserField_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * false gives IN; mIdNotIn passes true for NOT IN on the same column.
     */
    public UserField_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final UserField_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public UserField_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public UserField_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public UserField_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public UserField_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final UserField_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public UserField_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public UserField_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public UserField_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public UserField_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public UserField_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final UserField_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public UserField_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public UserField_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public UserField_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public UserField_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final UserField_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Each ordering method adds a sort term on one column: ascending puts ids 1, 2, 3 in that
     * order, descending gives 3, 2, 1.
     */
    public UserField_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public UserField_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public UserField_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public UserField_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Fetches the stored row with the model's id; CheckResult marks that the returned object, not
     * the argument, holds the reloaded values.
     */
    @CheckResult
    @NonNull
    public UserField reload(@NonNull UserField model) {
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public UserField_Schema getSchema() {
        return schema;
    }
}
