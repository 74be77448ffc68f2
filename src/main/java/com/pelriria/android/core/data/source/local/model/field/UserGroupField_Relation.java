/*
 * Serves as the starting point for queries on the UserGroupField table: it holds the schema and
 * hands it on to the deleter, selector and updater it creates from itself. Its filter and order
 * methods mirror those on the selector and deleter, each returning the inherited result cast back
 * to this type. They are marked CheckResult because the returned relation is the one to keep
 * using. reload and upsertWithoutTransaction combine those builders with the connection. The
 * upsert tries an update by id first and falls back to an insert, then reads the stored row back.
 */
package com.pelriria.android.core.data.source.local.model.field;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class UserGroupField_Relation extends RxRelation<UserGroupField, UserGroupField_Relation> {

    /**
     * Passed to the deleter and selector made from this relation through their constructors, so
     * all of them filter on the same column objects.
     */
    final UserGroupField_Schema schema;

    public UserGroupField_Relation(@NonNull RxOrmaConnection conn, @NonNull UserGroupField_Schema schema) {
            super(conn);
            this.schema = schema;
        }

    @NonNull
    @Override
    public UserGroupField_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public UserGroupField_Deleter deleter() {
        // A new builder is constructed from this relation on each call rather than reused.
        return new UserGroupField_Deleter(this);
    }

    @NonNull
    @Override
    public UserGroupField_Selector selector() {
        return new UserGroupField_Selector(this);
    }

    @NonNull
    @Override
    public UserGroupField_Updater updater() {
        return new UserGroupField_Updater(this);
    }

    public UserGroupField_Relation(@NonNull UserGroupField_Relation another) {
        super(another);
        schema = another.getSchema();
    }

    @NonNull
    @Override
    @CheckResult
    public UserGroupField_Relation clone() {
        return new UserGroupField_Relation(this);
    }

    @CheckResult
    @NonNull
    public UserGroupField_Relation mIdBetween(long min, long max) {
        // The id filters take primitive longs, so a null id cannot be passed; mIdBetween(1, 5)
        // hands 1 and 5 to whereBetween on the id column.
        return (UserGroupField_Relation) whereBetween(schema.mId, min, max);
    }

    @CheckResult
    @NonNull
    public UserGroupField_Relation mIdEq(long value) {
        return (UserGroupField_Relation) where(schema.mId, "=", value);
    }

    @CheckResult
    @NonNull
    public UserGroupField_Relation mIdGe(long value) {
        return (UserGroupField_Relation) where(schema.mId, ">=", value);
    }

    @CheckResult
    @NonNull
    public UserGroupField_Relation mIdGt(long value) {
        return (UserGroupField_Relation) where(schema.mId, ">", value);
    }

    @CheckResult
    @NonNull
    public UserGroupField_Relation mIdLe(long value) {
        return (UserGroupField_Relation) where(schema.mId, "<=", value);
    }

    @CheckResult
    @NonNull
    public UserGroupField_Relation mIdLt(long value) {
        return (UserGroupField_Relation) where(schema.mId, "<", value);
    }

    @CheckResult
    @NonNull
    public UserGroupField_Relation mIdNotEq(long value) {
        return (UserGroupField_Relation) where(schema.mId, "<>", value);
    }

    @CheckResult
    @NonNull
    public UserGroupField_Relation mIdIn(@NonNull Collection<Long> values) {
        // false asks the inherited in helper for IN; the NotIn variant passes true for NOT IN.
        return (UserGroupField_Relation) in(false, schema.mId, values);
    }

    @CheckResult
    @NonNull
    public UserGroupField_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return (UserGroupField_Relation) in(true, schema.mId, values);
    }

    @CheckResult
    @NonNull
    public final UserGroupField_Relation mIdIn(@NonNull Long... values) {
            // Wraps the varargs array with Arrays.asList and defers to the Collection overload.
            return (UserGroupField_Relation) mIdIn(Arrays.asList(values));
        }

        @CheckResult
    @NonNull
    public final UserGroupField_Relation mIdNotIn(@NonNull Long... values) {
            return (UserGroupField_Relation) mIdNotIn(Arrays.asList(values));
        }

    @CheckResult
    @NonNull
    public UserGroupField_Relation mLastInsertBetween(long min, long max) {
        return (UserGroupField_Relation) whereBetween(schema.mLastInsert, min, max);
    }

    @CheckResult
    @NonNull
    public UserGroupField_Relation mLastInsertEq(long value) {
        return (UserGroupField_Relation) where(schema.mLastInsert, "=", value);
    }

    @CheckResult
    @NonNull
    public UserGroupField_Relation mLastInsertGe(long value) {
        return (UserGroupField_Relation) where(schema.mLastInsert, ">=", value);
    }

    @CheckResult
    @NonNull
    public UserGroupField_Relation mLastInsertGt(long value) {
        return (UserGroupField_Relation) where(schema.mLastInsert, ">", value);
    }

    @CheckResult
    @NonNull
    public UserGroupField_Relation mLastInsertLe(long value) {
        return (UserGroupField_Relation) where(schema.mLastInsert, "<=", value);
    }

    @CheckResult
    @NonNull
    public UserGroupField_Relation mLastInsertLt(long value) {
        return (UserGroupField_Relation) where(schema.mLastInsert, "<", value);
    }

    @CheckResult
    @NonNull
    public UserGroupField_Relation mLastInsertNotEq(long value) {
        return (UserGroupField_Relation) where(schema.mLastInsert, "<>", value);
    }

    @CheckResult
    @NonNull
    public UserGroupField_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return (UserGroupField_Relation) in(false, schema.mLastInsert, values);
    }

    @CheckResult
    @NonNull
    public UserGroupField_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return (UserGroupField_Relation) in(true, schema.mLastInsert, values);
    }

    @CheckResult
    @NonNull
    public final UserGroupField_Relation mLastInsertIn(@NonNull Long... values) {
            return (UserGroupField_Relation) mLastInsertIn(Arrays.asList(values));
        }

        @CheckResult
    @NonNull
    public final UserGroupField_Relation mLastInsertNotIn(@NonNull Long... values) {
            return (UserGroupField_Relation) mLastInsertNotIn(Arrays.asList(values));
        }

    @CheckResult
    @NonNull
    public UserGroupField_Relation orderByMIdAsc() {
        // Each order method passes one term, built from the column's orderInAscending or
        // orderInDescending, to the inherited orderBy.
        return (UserGroupField_Relation) orderBy(schema.mId.orderInAscending());
    }

    @CheckResult
    @NonNull
    public UserGroupField_Relation orderByMIdDesc() {
        return (UserGroupField_Relation) orderBy(schema.mId.orderInDescending());
    }

    @CheckResult
    @NonNull
    public UserGroupField_Relation orderByMLastInsertAsc() {
        return (UserGroupField_Relation) orderBy(schema.mLastInsert.orderInAscending());
    }

    @CheckResult
    @NonNull
    public UserGroupField_Relation orderByMLastInsertDesc() {
        return (UserGroupField_Relation) orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public UserGroupField reload(@NonNull UserGroupField model) {
        // Looks the row up again by the model's id through a new selector, so values changed in
        // the database since the model was read come back; the passed model itself is not
        // modified.
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public UserGroupField upsertWithoutTransaction(@NonNull UserGroupField model) {
        // Only last-insert and unique-id are put into the values. The id only picks the row, so an
        // update never changes it, and an insert leaves it to the AUTOINCREMENT key.
        ContentValues values = new ContentValues();

        values.put("`__last_insert`", model.getLastInsert());
        values.put("`unique_id`", model.getUniqueId());

        // An id of 0 skips the update and goes straight to insert. Otherwise the update runs, and
        // if it changes 0 rows the code also falls through to insert. For example, a model with id
        // 42 and no row 42 is inserted and comes back with the new id the table assigns, not 42.
        if ((model.getId() != 0) && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // Re-reads the updated row so the returned object reflects what is stored rather than
            // the passed model.
            return UserGroupField_Relation.this.selector().mIdEq(model.getId()).value();
        } else {
            // Inserts with no conflict clause and uses the returned row id to load the new row, so
            // the result carries its assigned id.
            long id = conn.insert(schema, values, OnConflict.NONE);
            return conn.findByRowId(schema, id);
        }
    }
}
