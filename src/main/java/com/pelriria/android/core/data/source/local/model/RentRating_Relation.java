/*
 * Serves as the base query over the RentRating table. Filter and ordering methods on mId and
 * mLastInsert narrow or sort it, and deleter, selector and updater each build a fresh query object
 * from this relation. upsertWithoutTransaction writes a RentRating by first trying an update on
 * its id and falling back to an insert, then reads the stored row back. reload re-reads a row by
 * id through the selector. The schema is fixed at construction and passed on to every derived
 * query.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * ベースクエリ
 */
public class RentRating_Relation extends RxRelation<RentRating, RentRating_Relation> {
    /**
     * schema
     */
    final RentRating_Schema schema;

    /**
     * ctor
     *
     * @param conn
     * @param schema
     */
    public RentRating_Relation(RxOrmaConnection conn, RentRating_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public final com.pelriria.android.core.data.source.local.model.RentRating_Relation mIdIn(@NonNull Long... rangeValue) {
        return mIdIn(Arrays.asList(rangeValue));
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Relation mIdIn(@NonNull Collection<Long> rangeValues) {
        // false selects IN on mId; the NotIn overloads pass true on the same column.
        return in(false, schema.mId, rangeValues);
    }

    public final com.pelriria.android.core.data.source.local.model.RentRating_Relation mIdNotIn(@NonNull Long... rangeValue) {
        return mIdNotIn(Arrays.asList(rangeValue));
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Relation mIdNotIn(@NonNull Collection<Long> rangeValues) {
        return in(true, schema.mId, rangeValues);
    }

    public final com.pelriria.android.core.data.source.local.model.RentRating_Relation mLastInsertIn(@NonNull Long... rangeValue) {
        return mLastInsertIn(Arrays.asList(rangeValue));
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Relation mLastInsertIn(@NonNull Collection<Long> rangeValues) {
        // IN test on __last_insert, built the same way as the mId variant.
        return in(false, schema.mLastInsert, rangeValues);
    }

    public final com.pelriria.android.core.data.source.local.model.RentRating_Relation mLastInsertNotIn(@NonNull Long... rangeValue) {
        return mLastInsertNotIn(Arrays.asList(rangeValue));
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Relation mLastInsertNotIn(@NonNull Collection<Long> rangeValues) {
        return in(true, schema.mLastInsert, rangeValues);
    }

    /**
     * スキーマ
     */
    @NonNull
    @Override
    public RentRating_Schema getSchema() {
        return schema;
    }

    /**
     * Updates the row with the same id if there is one, otherwise inserts a new row.
     *
     * @param value
     */
    @NonNull
    @Override
    public RentRating upsertWithoutTransaction(@NonNull RentRating value) {
        // Only __last_insert, score and comments go into the values, not the id. An inserted row
        // therefore gets its id from the database, and an update leaves the id untouched.
        ContentValues contentValues = new ContentValues();
        contentValues.put("`__last_insert`", value.getLastInsert());
        // A null score or comments is stored as NULL in its column.
        contentValues.put("`score`", value.getScore()==null?null:value.getScore());
        contentValues.put("`comments`", value.getComments()==null?null:value.getComments());

        // An id of 0 skips the update and goes straight to insert. For example, id 5 with a stored
        // row updates it, the count is 1, and that row is returned. Id 5 with no such row gives a
        // count of 0 and falls through to an insert, which gets a new database id rather than 5.
        if (value.getId() != 0) {
            long count = this.updater()
                    .mIdEq(value.getId())
                    .putAll(contentValues).execute();
            if (count != 0) {
                // The row is re-read instead of returning the argument, so the caller gets the
                // values as the database now holds them.
                return this.selector().mIdEq(value.getId()).value();
            }
        }

        // insert returns the new row id. findByRowId uses it to load the stored entity, so the
        // returned object carries the database-assigned id.
        long id = conn.insert(schema, contentValues, 0);
        return conn.findByRowId(schema, id);
    }

    public RentRating_Relation(RentRating_Relation orig) {
        super(orig);
        this.schema = orig.getSchema();
    }

    /**
     * 削除クエリ
     */
    @NonNull
    @Override
    public RentRating_Deleter deleter() {
        // Each call builds a new deleter from this relation, so conditions added to it do not
        // change the relation.
        return new RentRating_Deleter(this);
    }

    /**
     * 選択クエリ
     */
    @NonNull
    @Override
    public RentRating_Selector selector() {
        // Each call returns a new selector built from this relation. upsertWithoutTransaction and
        // reload both read through it.
        return new RentRating_Selector(this);
    }

    /**
     * 更新クエリ
     */
    @NonNull
    @Override
    public RentRating_Updater updater() {
        // Each call returns a new updater built from this relation. upsertWithoutTransaction uses
        // it to run the id-matched update.
        return new RentRating_Updater(this);
    }

    /**
     * クローン
     */
    @Override
    public RentRating_Relation clone() {
        // clone uses the copy constructor, so a cloned relation can be narrowed without affecting
        // this one.
        return new RentRating_Relation(this);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Relation mIdBetween(long min, long max) {
        // Both bounds go to whereBetween on mId, so mIdBetween(3, 7) restricts the query to ids in
        // that range.
        return whereBetween(schema.mId, min, max);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Relation mIdEq(long rangeValue) {
        // Comparison filters pass a literal SQL operator to where. The variants below change only
        // that operator string, with "<>" for not equal.
        return where(schema.mId, "=", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Relation mIdGe(long rangeValue) {
        return where(schema.mId, ">=", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Relation mIdGt(long rangeValue) {
        return where(schema.mId, ">", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Relation mIdLe(long rangeValue) {
        return where(schema.mId, "<=", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Relation mIdLt(long rangeValue) {
        return where(schema.mId, "<", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Relation mIdNotEq(long rangeValue) {
        return where(schema.mId, "<>", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Relation mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Relation mLastInsertEq(long rangeValue) {
        return where(schema.mLastInsert, "=", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Relation mLastInsertGe(long rangeValue) {
        return where(schema.mLastInsert, ">=", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Relation mLastInsertGt(long rangeValue) {
        return where(schema.mLastInsert, ">", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Relation mLastInsertLe(long rangeValue) {
        return where(schema.mLastInsert, "<=", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Relation mLastInsertLt(long rangeValue) {
        return where(schema.mLastInsert, "<", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Relation mLastInsertNotEq(long rangeValue) {
        return where(schema.mLastInsert, "<>", rangeValue);
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Relation orderByMIdAsc() {
        // Sorting is delegated to orderBy using the schema column's ascending or descending order
        // term.
        return orderBy(schema.mId.orderInAscending());
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public com.pelriria.android.core.data.source.local.model.RentRating_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * 再読み込み
     *
     * @param value
     */
    @NonNull
    @CheckResult
    public RentRating reload(@NonNull RentRating value) {
        // Only the argument's id is used. Its other fields are ignored and replaced by whatever
        // the stored row holds.
        return selector().mIdEq(value.getId()).value();
    }
}
