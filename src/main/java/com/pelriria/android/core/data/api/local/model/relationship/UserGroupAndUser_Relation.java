/*
 * Runs filtered, ordered queries and writes over the UserGroupAndUser table, each condition method
 * adding a comparison on `__id` or `__last_insert` through the base class's where, in and orderBy
 * helpers. The schema handed to the constructor is passed on to the selector, updater and deleter
 * this relation creates, so all of them target the same table and alias. upsertWithoutTransaction
 * tries an update by id first, inserts only when that touches no row, then reads the stored row
 * back; it opens no transaction of its own.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class UserGroupAndUser_Relation extends RxRelation<UserGroupAndUser, UserGroupAndUser_Relation> {
    /**
     * Shared with every selector, updater and deleter created here, and copied by the copy
     * constructor, so clones work on the same table and alias.
     */
    final UserGroupAndUser_Schema schema;

    public UserGroupAndUser_Relation(RxOrmaConnection conn, UserGroupAndUser_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public UserGroupAndUser_Relation(UserGroupAndUser_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public UserGroupAndUser_Schema getSchema() {
        return schema;
    }

    @Override
    public UserGroupAndUser_Relation clone() {
        return new UserGroupAndUser_Relation(this);
    }

    @NonNull
    @Override
    public UserGroupAndUser_Deleter deleter() {
        return new UserGroupAndUser_Deleter(this);
    }

    @NonNull
    @Override
    public UserGroupAndUser_Selector selector() {
        return new UserGroupAndUser_Selector(this);
    }

    @NonNull
    @Override
    public UserGroupAndUser_Updater updater() {
        return new UserGroupAndUser_Updater(this);
    }

    @NonNull
    @Override
    public UserGroupAndUser upsertWithoutTransaction(@NonNull UserGroupAndUser model) {
        // Only the three data columns are written; `__id` is left out, so the update never changes
        // the key and the insert lets SQLite assign one.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`model1`", model.getId1() != null ? model.getId1() : null);
        values.put("`model2`", model.getId2() != null ? model.getId2() : null);
        // An id of 0 goes straight to insert; a non-zero id whose row no longer exists updates 0
        // rows and also falls through to insert, where the row gets a fresh `__id` instead of the
        // model's old one.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // Reads the row back by id; if the new model1/model2 pair already belonged to another
            // row, the table's UNIQUE ON CONFLICT REPLACE rule has removed that other row during
            // the update.
            return selector().mIdEq(model.getId()).value();
        } else {
            // Conflict code 0 adds no OR clause, so the table's UNIQUE (model1, model2) ON
            // CONFLICT REPLACE applies: inserting ("a","b") while row 5 holds that pair deletes
            // row 5 and stores a new row whose AUTOINCREMENT `__id` is higher than any used
            // before.
            final long id = conn.insert(schema, values, 0);
            // The row id returned by the insert is the `__id`, since an INTEGER PRIMARY KEY column
            // stands for SQLite's rowid.
            return conn.findByRowId(schema, id);
        }
    }

    @CheckResult
    @NonNull
    public UserGroupAndUser reload(@NonNull UserGroupAndUser model) {
        // Returns a new object read by the model's `__id`; this code does not change the passed
        // model.
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    public UserGroupAndUser_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    @NonNull
    public UserGroupAndUser_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    @NonNull
    public UserGroupAndUser_Relation mIdIn(@NonNull Collection<Long> values) {
        // The false flag builds IN, and the NotIn variants pass true for NOT IN; the varargs
        // overloads wrap their arrays with Arrays.asList and delegate here.
        return in(false, schema.mId, values);
    }

    @NonNull
    public final UserGroupAndUser_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    @NonNull
    public UserGroupAndUser_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @NonNull
    public final UserGroupAndUser_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @NonNull
    public UserGroupAndUser_Relation mIdEq(long value) {
        // Each comparison method passes its SQL operator as text, together with the value, to the
        // base class's where.
        return where(schema.mId, "=", value);
    }

    @NonNull
    public UserGroupAndUser_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    @NonNull
    public UserGroupAndUser_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    @NonNull
    public UserGroupAndUser_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    @NonNull
    public UserGroupAndUser_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    @NonNull
    public UserGroupAndUser_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    @NonNull
    public UserGroupAndUser_Relation mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    @NonNull
    public UserGroupAndUser_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    @NonNull
    public UserGroupAndUser_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @NonNull
    public UserGroupAndUser_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @NonNull
    public final UserGroupAndUser_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @NonNull
    public UserGroupAndUser_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    public final UserGroupAndUser_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    public UserGroupAndUser_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    @NonNull
    public UserGroupAndUser_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @NonNull
    public UserGroupAndUser_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    @NonNull
    public UserGroupAndUser_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    @NonNull
    public UserGroupAndUser_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    @NonNull
    public UserGroupAndUser_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    @NonNull
    public UserGroupAndUser_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }
}
