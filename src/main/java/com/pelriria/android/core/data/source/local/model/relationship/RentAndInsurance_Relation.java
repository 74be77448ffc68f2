/*
 * Builds filtered, ordered queries over the RentAndInsurance table and saves single rows by
 * update-or-insert. Each where-method turns one column of the RentAndInsurance_Schema held in
 * schema into an SQL comparison, IN list, BETWEEN range, pattern test or null test through the
 * inherited RxRelation helpers, and each order method adds one column and direction. deleter,
 * selector and updater pass this relation to a new operation object, and upsertWithoutTransaction
 * and reload use updater and selector filtered on the __id column.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Uses itself as the self type of RxRelation, so the inherited where, in and orderBy calls return
 * RentAndInsurance_Relation and can be chained.
 */
public class RentAndInsurance_Relation  extends RxRelation<RentAndInsurance, RentAndInsurance_Relation> {
    /**
     * Column definitions behind every condition and ordering below; the copy constructor shares
     * this same reference.
     */
    final RentAndInsurance_Schema schema;

    public RentAndInsurance_Relation(RxOrmaConnection conn, RentAndInsurance_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public RentAndInsurance_Deleter deleter() {
        return new RentAndInsurance_Deleter(this);
    }

    @Override
    @NonNull
    public RentAndInsurance_Selector selector() {
        return new RentAndInsurance_Selector(this);
    }

    @Override
    @NonNull
    public RentAndInsurance_Updater updater() {
        return new RentAndInsurance_Updater(this);
    }

    @Override
    @NonNull
    public RentAndInsurance_Schema getSchema() {
        return schema;
    }

    /**
     * Tries an update by __id first and inserts only when that changes nothing; no transaction is
     * opened here, so a caller needing the two steps to be atomic must supply one.
     */
    @Override
    @NonNull
    public RentAndInsurance upsertWithoutTransaction(@NonNull RentAndInsurance relationship) {

        // __id is not among these values, so an insert gets a fresh autoincrement id: a model with
        // id 7 whose row was deleted comes back with a new id, not 7.
        final ContentValues values = new ContentValues();
        values.put("`__last_insert`", relationship.getLastInsert());
        values.put("`model1`", relationship.getId1() == null ? null : (relationship.getId1()));
        values.put("`model2`", relationship.getId2() == null ? null : (relationship.getId2()));

        // Autoincrement ids start at 1, so an id of 0 cannot match a stored row; the update is
        // skipped and the code goes straight to insert.
        if (relationship.getId() != 0) {
            final int updatedRows = updater().mIdEq(relationship.getId())
                    .putAll(values)
                    .execute();
            // Zero updated rows means no row has that id, so control falls through to the insert;
            // otherwise the row is read back so the result shows what the table holds.
            if (updatedRows != 0) {
                return selector().mIdEq(relationship.getId()).value();
            }
        }

        // The new row is found again by its row id; a model1/model2 pair already present meets the
        // table's UNIQUE (model1, model2) ON CONFLICT REPLACE constraint.
        final long rowId = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, rowId);
    }

    /**
     * Copy constructor behind clone: hands the source to the base class and keeps its schema.
     */
    public RentAndInsurance_Relation(@NonNull RentAndInsurance_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public RentAndInsurance_Relation clone() {
        return new RentAndInsurance_Relation(this);
    }

    /** Reload the {@link RentAndInsurance} with the `id`. */
    @CheckResult
    @NonNull
    public RentAndInsurance reload(@NonNull RentAndInsurance model) {
        // Only the model's __id is used for the lookup; the passed model itself is not changed
        // here.
        return selector().mIdEq(model.getId()).value();
    }

    //-----------------------------------------------------------
    // Setters for where clause
    //-----------------------------------------------------------
    
    public RentAndInsurance_Relation mIdEq(long value) {
        // Conditions on __id compare integers: mIdLt(10) matches 9 but not 10.
        return where(schema.mId, "=", value);
    }

   
    public RentAndInsurance_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    
    public RentAndInsurance_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    
    public RentAndInsurance_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    
    public RentAndInsurance_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    
    public RentAndInsurance_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * The boolean given to in() chooses IN (false) or NOT IN (true); each varargs overload only
     * wraps its arguments with Arrays.asList.
     */
    @NonNull
    public RentAndInsurance_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    @NonNull
    public final RentAndInsurance_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    @NonNull
    public RentAndInsurance_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @NonNull
    public final RentAndInsurance_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * {@code `__id` BETWEEN x AND y}
     */
    public RentAndInsurance_Relation mIdBetween(long value1, long value2) {
        // SQL BETWEEN includes both ends: mIdBetween(3, 5) matches ids 3, 4 and 5.
        return whereBetween(schema.mId, value1, value2);
    }

    /**
     * __last_insert is NOT NULL with default 0 and indexed, so these filters need no null case and
     * can use its index.
     */
    public RentAndInsurance_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

   
    public RentAndInsurance_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    
    public RentAndInsurance_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    
    public RentAndInsurance_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    
    public RentAndInsurance_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    
    public RentAndInsurance_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    @NonNull
    public RentAndInsurance_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @NonNull
    public final RentAndInsurance_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @NonNull
    public RentAndInsurance_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    public final RentAndInsurance_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * {@code `__last_insert` BETWEEN x AND y}
     */
    public RentAndInsurance_Relation mLastInsertBetween(long value1, long value2) {
        return whereBetween(schema.mLastInsert, value1, value2);
    }

    public RentAndInsurance_Relation mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

   
    public RentAndInsurance_Relation mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    
    /**
     * model1 holds TEXT, so these compare strings: under SQLite's default collation mId1Lt("9")
     * matches "10" because '1' sorts before '9'.
     */
    public RentAndInsurance_Relation mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    
    public RentAndInsurance_Relation mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    
    public RentAndInsurance_Relation mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    
    public RentAndInsurance_Relation mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /** {@code `model1` GLOB x} */
    @NonNull
    public RentAndInsurance_Relation mId1Glob(@NonNull String value) {
        // GLOB uses * and ? and is case-sensitive: "ab*" matches "abc" but not "ABC".
        return where(schema.mId1, "GLOB", value);
    }

    /** {@code `model1` LIKE x} */
    @NonNull
    public RentAndInsurance_Relation mId1Like(@NonNull String value) {
        // LIKE uses % and _ and, in SQLite, ignores ASCII case: "ab%" matches both "abc" and
        // "ABC".
        return where(schema.mId1, "LIKE", value);
    }

    /** {@code `model1` NOT GLOB x} */
    @NonNull
    public RentAndInsurance_Relation mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    /** {@code `model1` NOT LIKE x} */
    @NonNull
    public RentAndInsurance_Relation mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    @NonNull
    public RentAndInsurance_Relation mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    @NonNull
    public final RentAndInsurance_Relation mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    @NonNull
    public RentAndInsurance_Relation mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    @NonNull
    public final RentAndInsurance_Relation mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * A NULL model1 never satisfies = or <>, so such rows are reached only through this test,
     * which takes no value.
     */
    public RentAndInsurance_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndInsurance_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }
    //-----------------------------------------------------------
    // Setters for order by clause
    //-----------------------------------------------------------
    
    public RentAndInsurance_Relation orderByMIdAsc() {
        // __last_insert and model1 are indexed in the schema, so ordering on them can use those
        // indexes.
        return orderBy(schema.mId.orderInAscending());
    }

    public RentAndInsurance_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
    public RentAndInsurance_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RentAndInsurance_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
    public RentAndInsurance_Relation orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public RentAndInsurance_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }
}
