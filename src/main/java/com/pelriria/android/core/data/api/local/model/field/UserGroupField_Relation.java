/*
 * Starts each query on the UserGroupField table by collecting conditions on mId and mLastInsert
 * and sort orders. It passes itself to new selector, updater and deleter objects, which reuse its
 * schema. It also re-reads a model by id. It writes a model by first trying an update keyed on
 * that model's id and calling the connection only when that update is skipped or changes nothing.
 */
package com.pelriria.android.core.data.api.local.model.field;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class UserGroupField_Relation extends RxRelation<UserGroupField, UserGroupField_Relation> {

    /**
     * Shared with every selector, updater and deleter built from this relation, so they all name
     * the same table and alias.
     */
    final UserGroupField_Schema schema;

    public UserGroupField_Relation(RxOrmaConnection conn, UserGroupField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Inclusive on both ends, as in SQL BETWEEN, so mIdBetween(3, 3) behaves like mIdEq(3).
     */
    public UserGroupField_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public UserGroupField_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public UserGroupField_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public UserGroupField_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag selects IN; mIdNotIn passes true to get NOT IN.
     */
    public UserGroupField_Relation mIdIn(@NonNull Collection<Long> args) {
        return in(false, schema.mId, args);
    }

    public final UserGroupField_Relation mIdIn(@NonNull Long... args) {
        return mIdIn(Arrays.asList(args));
    }

    public UserGroupField_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public UserGroupField_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public UserGroupField_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public UserGroupField_Relation mIdNotIn(@NonNull Collection<Long> args) {
        return in(true, schema.mId, args);
    }

    public final UserGroupField_Relation mIdNotIn(@NonNull Long... args) {
        return mIdNotIn(Arrays.asList(args));
    }

    public UserGroupField_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public UserGroupField_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public UserGroupField_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public UserGroupField_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public UserGroupField_Relation mLastInsertIn(@NonNull Collection<Long> args) {
        return in(false, schema.mLastInsert, args);
    }

    public final UserGroupField_Relation mLastInsertIn(@NonNull Long... args) {
        return mLastInsertIn(Arrays.asList(args));
    }

    public UserGroupField_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public UserGroupField_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public UserGroupField_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public UserGroupField_Relation mLastInsertNotIn(@NonNull Collection<Long> args) {
        return in(true, schema.mLastInsert, args);
    }

    public final UserGroupField_Relation mLastInsertNotIn(@NonNull Long... args) {
        return mLastInsertNotIn(Arrays.asList(args));
    }

    public UserGroupField_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public UserGroupField_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public UserGroupField_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public UserGroupField_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public UserGroupField reload(@NonNull UserGroupField model) {
        // Builds a fresh selector from this relation and looks the row up by the model's id alone,
        // so the returned object carries the stored values rather than the other fields of the
        // passed model.
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public UserGroupField_Updater updater() {
        return new UserGroupField_Updater(this);
    }

    @NonNull
    @Override
    public UserGroupField_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public UserGroupField upsertWithoutTransaction(@NonNull UserGroupField model) {
        // Only __last_insert and unique_id go into the values, under backtick-quoted names, so the
        // update below never rewrites the id.
        final ContentValues values = new ContentValues();
        values.put("`" + "__last_insert" + "`", model.getLastInsert());
        values.put("`" + "unique_id" + "`", model.getUniqueId());

        // A zero id skips the update: a model with id 0 goes straight to the connection call
        // below, while one with id 7 first tries to update row 7.
        if (model.getId() != 0) {
            int updated = updater().mIdEq(model.getId()).putAll(values).execute();
            // A nonzero count means a row with that id matched, so it is read back and the
            // returned model reflects what is stored.
            if (updated != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }
        // Reached when the id is zero or no row matched it. The same values go to the connection
        // with the schema and a 0 argument. The long returned is passed with the schema to a
        // second connection call, whose result is returned.
        long id = conn.s(schema, values, 0);
        return conn.g(schema, id);
    }

    @Override
    @NonNull
    public UserGroupField_Selector selector() {
        return new UserGroupField_Selector(this);
    }

    @Override
    @NonNull
    public UserGroupField_Deleter deleter() {
        return new UserGroupField_Deleter(this);
    }

    @Override
    public UserGroupField_Relation clone() {
        // Goes through the constructor below, which takes the schema from the source relation.
        return new UserGroupField_Relation(this);
    }

    public UserGroupField_Relation(UserGroupField_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }
}
