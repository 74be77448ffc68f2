/*
 * Builds chainable query conditions over stored CarBoxKeyUser rows and turns them into delete,
 * select and update operations, plus an insert-or-update helper. Each filter or ordering method
 * passes one of the two integer columns from the shared schema, with an SQL operator, to the
 * inherited where, whereBetween, in or orderBy call, and returns this relation type so calls can
 * be chained. deleter, selector and updater are each constructed from this relation.
 * upsertWithoutTransaction first tries an update keyed on the model's id, inserts only when no row
 * changed, and then reads the stored row back.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/** Relation class for CarBoxKeyUser .*/
public class CarBoxKeyUser_Relation extends RxRelation<CarBoxKeyUser, CarBoxKeyUser_Relation> {
    /**
     * Supplies the column definitions that every filter, ordering and upsert step uses; the copy
     * constructor carries it into clones unchanged.
     */
    final CarBoxKeyUser_Schema schema;

    public CarBoxKeyUser_Relation(RxOrmaConnection conn, CarBoxKeyUser_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
    * Restricts to rows whose mId is in {@code operand}.
    */
    public CarBoxKeyUser_Relation mIdIn(@NonNull Collection<Long> operand) {
        // The leading boolean picks the form of the membership test: false here for IN, true in
        // the NotIn variants for NOT IN.
        return in(false, schema.mId, operand);
    }

    /**
    * Restricts to rows whose mId is not in {@code operand}.
    */
    public CarBoxKeyUser_Relation mIdNotIn(@NonNull Collection<Long> operand) {
        return in(true, schema.mId, operand);
    }

    /**
    * Restricts to rows whose mLastInsert is in {@code operand}.
    */
    public CarBoxKeyUser_Relation mLastInsertIn(@NonNull Collection<Long> operand) {
        return in(false, schema.mLastInsert, operand);
    }

    /**
    * Restricts to rows whose mLastInsert is not in {@code operand}.
    */
    public CarBoxKeyUser_Relation mLastInsertNotIn(@NonNull Collection<Long> operand) {
        return in(true, schema.mLastInsert, operand);
    }

    @Override
    @NonNull
    public CarBoxKeyUser_Schema getSchema() {
        return schema;
    }

    /**
    * Restricts to rows whose mId is in {@code operand}.
    */
    @SuppressWarnings("unchecked")
    public final CarBoxKeyUser_Relation mIdIn(@NonNull Long... operand) {
        // Wraps the varargs in a list and delegates, so mIdIn(3L, 7L) builds the same condition as
        // mIdIn(Arrays.asList(3L, 7L)); the other three varargs overloads follow the same pattern.
        return mIdIn(Arrays.asList(operand));
    }

    /**
    * Restricts to rows whose mId is not in {@code operand}.
    */
    @SuppressWarnings("unchecked")
    public final CarBoxKeyUser_Relation mIdNotIn(@NonNull Long... operand) {
        return mIdNotIn(Arrays.asList(operand));
    }

    /**
    * Restricts to rows whose mLastInsert is in {@code operand}.
    */
    @SuppressWarnings("unchecked")
    public final CarBoxKeyUser_Relation mLastInsertIn(@NonNull Long... operand) {
        return mLastInsertIn(Arrays.asList(operand));
    }

    /**
    * Restricts to rows whose mLastInsert is not in {@code operand}.
    */
    @SuppressWarnings("unchecked")
    public final CarBoxKeyUser_Relation mLastInsertNotIn(@NonNull Long... operand) {
        return mLastInsertNotIn(Arrays.asList(operand));
    }

    @Override
    @NonNull
    public CarBoxKeyUser_Deleter deleter() {
        // The deleter, selector and updater are each handed this relation as their starting point
        // instead of a bare connection.
        return new CarBoxKeyUser_Deleter(this);
    }

    @Override
    @NonNull
    public CarBoxKeyUser_Selector selector() {
        return new CarBoxKeyUser_Selector(this);
    }

    @Override
    @NonNull
    public CarBoxKeyUser_Updater updater() {
        return new CarBoxKeyUser_Updater(this);
    }

    @Override
    @NonNull
    public CarBoxKeyUser upsertWithoutTransaction(@NonNull CarBoxKeyUser model) {
        // Only the __last_insert and id columns are put here; __id is left out, so the insert
        // below lets the database assign the key.
        final ContentValues contentValues = new ContentValues();
        contentValues.put("`__last_insert`", model.getLastInsert());
        String _localVar_mUserId = model.mUserId;
        contentValues.put("`id`", _localVar_mUserId == null ? null /* NULL */ : _localVar_mUserId);
        long _id = model.getId();
        // An id of 0 is treated as a model that was never stored, so the update attempt is skipped
        // and control goes straight to the insert.
        if (_id != 0) {
            int count = updater()
                .mIdEq(_id)
                        .putAll(contentValues)
                    .execute();
            // A count of 0 means no row carries this id. For example, a model with id 5 and no
            // stored row 5 falls through to the insert, which omits __id, so the returned row gets
            // a new key rather than 5.
            if (count != 0) {
                // Reads the row back so the caller gets what the database now holds, not the
                // passed object.
                return selector().mIdEq(_id).value();
            }
        }

        long lastInsertId = conn.insert(
            schema,
            contentValues,
            com.github.gfx.android.orma.annotation.OnConflict.NONE);
        // The row id returned by the insert locates the new row, which is read back and returned
        // with its assigned key.
        return conn.findByRowId(schema, lastInsertId);
    }

    public CarBoxKeyUser_Relation(CarBoxKeyUser_Relation other) {
        super(other);
        // The schema is taken from the source relation, so a clone keeps the same column
        // definitions and table alias.
        schema = other.getSchema();
    }

    @Override
    @NonNull
    public CarBoxKeyUser_Relation clone() {
        return new CarBoxKeyUser_Relation(this);
    }

    /** @see CarBoxKeyUser_Schema#mId */
    @NonNull
    public CarBoxKeyUser_Relation mIdBetween(long start, long end) {
        // Passes both bounds to the inherited whereBetween for the __id column.
        return whereBetween(schema.mId, start, end);
    }

    /** @see CarBoxKeyUser_Schema#mId */
    @NonNull
    public CarBoxKeyUser_Relation mIdEq(long value) {
        // The comparison methods below differ only in the operator string; "<>" is the SQL
        // not-equal operator.
        return where(schema.mId, "=", value);
    }

    /** @see CarBoxKeyUser_Schema#mId */
    @NonNull
    public CarBoxKeyUser_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /** @see CarBoxKeyUser_Schema#mId */
    @NonNull
    public CarBoxKeyUser_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /** @see CarBoxKeyUser_Schema#mId */
    @NonNull
    public CarBoxKeyUser_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /** @see CarBoxKeyUser_Schema#mId */
    @NonNull
    public CarBoxKeyUser_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /** @see CarBoxKeyUser_Schema#mId */
    @NonNull
    public CarBoxKeyUser_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /** @see CarBoxKeyUser_Schema#mLastInsert */
    @NonNull
    public CarBoxKeyUser_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    /** @see CarBoxKeyUser_Schema#mLastInsert */
    @NonNull
    public CarBoxKeyUser_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /** @see CarBoxKeyUser_Schema#mLastInsert */
    @NonNull
    public CarBoxKeyUser_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /** @see CarBoxKeyUser_Schema#mLastInsert */
    @NonNull
    public CarBoxKeyUser_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /** @see CarBoxKeyUser_Schema#mLastInsert */
    @NonNull
    public CarBoxKeyUser_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /** @see CarBoxKeyUser_Schema#mLastInsert */
    @NonNull
    public CarBoxKeyUser_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /** @see CarBoxKeyUser_Schema#mLastInsert */
    @NonNull
    public CarBoxKeyUser_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /** @see CarBoxKeyUser_Schema#mId */
    @NonNull
    public CarBoxKeyUser_Relation orderByMIdAsc() {
        // Ascending and descending orderings come from the column's own ordering helpers, not from
        // a hand-written ORDER BY string.
        return orderBy(schema.mId.orderInAscending());
    }

    /** @see CarBoxKeyUser_Schema#mId */
    @NonNull
    public CarBoxKeyUser_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /** @see CarBoxKeyUser_Schema#mLastInsert */
    @NonNull
    public CarBoxKeyUser_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /** @see CarBoxKeyUser_Schema#mLastInsert */
    @NonNull
    public CarBoxKeyUser_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public CarBoxKeyUser reload(@NonNull CarBoxKeyUser model) {
        // Looks the row up by the model's id, so in-memory changes that were never saved are not
        // reflected in the returned object.
        return selector().mIdEq(model.getId()).value();
    }
}
