/*
 * Represents the RentAndDriverIdentity table as an Orma RxRelation: a reusable set of filters and
 * orderings from which selectors, updaters and deleters are built, each with this relation as its
 * source. Filter and order methods return the relation typed as this class, so a chain such as
 * mId1Eq(x).orderByMLastInsertDesc() can end in selector(), updater() or deleter().
 * upsertWithoutTransaction tries an update by id through updater() and falls back to an insert.
 * Both paths of upsertWithoutTransaction, and reload, read the stored row back through selector()
 * or the connection.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * A relation over {@link RentAndDriverIdentity} rows.
 */

public class RentAndDriverIdentity_Relation extends RxRelation<RentAndDriverIdentity, RentAndDriverIdentity_Relation> {
    /**
     * Supplies every column object used in filters, orderings and the id lookups in upsert and
     * reload.
     */
    final RentAndDriverIdentity_Schema schema;

    /**
     * Builds a relation on an Rx connection; conn is the inherited field that upsert later uses to
     * insert and read back rows.
     */
    public RentAndDriverIdentity_Relation(RxOrmaConnection conn, RentAndDriverIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; the schema comes from other.getSchema().
     */
    public RentAndDriverIdentity_Relation(RentAndDriverIdentity_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Returns the schema fixed at construction; selector, deleter and updater receive this
     * relation and can read it from here.
     */
    @NonNull
    @Override
    public RentAndDriverIdentity_Schema getSchema() {
        return schema;
    }

    /**
     * Updates the row with the object's id if there is one, otherwise inserts a new row.
     *
     * @param object a RentAndDriverIdentity to be stored.
     * @return the stored row as read back from the database.
     */

    @Override
    @NonNull
    public RentAndDriverIdentity upsertWithoutTransaction(@NonNull RentAndDriverIdentity object) {
        // Only lastInsert and the two related ids are put into the values; the id column is never
        // written here.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", object.getLastInsert());
        // A null getId1() or getId2() is put as null, so the column ends up NULL.
        values.put("`model1`", object.getId1() != null ? object.getId1() : null);
        values.put("`model2`", object.getId2() != null ? object.getId2() : null);

        // An id of 0 skips the update and goes straight to insert. For any other id the update
        // runs first, and a count of 0 means no row had that id, so it also falls through to
        // insert: an object with id 7 and no row 7 updates nothing and is inserted.
        if(object.getId() != 0 && !(updater().mIdEq(object.getId()).putAll(values).execute() == 0)){
            // At least one row changed, so the stored row is read back by the same id.
            return selector().mIdEq(object.getId()).value();
        }
        else {
            // Because mId is not in the values, the database assigns the new row's id; in the id 7
            // example the inserted row need not get 7. CONFLICT_NONE adds no ON CONFLICT clause.
            long id = conn.insert(schema, values, SQLiteDatabase.CONFLICT_NONE);
            // The row id returned by the insert is used to read the row back, so the caller
            // receives the stored copy with its assigned id rather than the object passed in.
            return conn.findByRowId(schema, id);
        }
    }


    /**
     * @return a selector to select {@link RentAndDriverIdentity} rows.
     */
    @NonNull
    @Override
    public RentAndDriverIdentity_Selector selector() {
        // Builds a new selector from this relation on each call; upsert and reload use it to fetch
        // rows by id.
        return new RentAndDriverIdentity_Selector(this);
    }

    /**
     * @return a deleter to delete {@link RentAndDriverIdentity} rows.
     */
    @NonNull
    @Override
    public RentAndDriverIdentity_Deleter deleter() {
        // Builds a new deleter from this relation, which takes its schema from here.
        return new RentAndDriverIdentity_Deleter(this);
    }

    /**
     * @return an updater to update {@link RentAndDriverIdentity} rows.
     */
    @Override
    @NonNull
    public RentAndDriverIdentity_Updater updater() {
        // Builds a new updater from this relation; upsert chains mIdEq, putAll and execute on it.
        return new RentAndDriverIdentity_Updater(this);
    }

    /**
     * Returns a separate relation built by the copy constructor and typed as this class.
     */
    @Override
    public RentAndDriverIdentity_Relation clone() {
        return new RentAndDriverIdentity_Relation(this);
    }

    /**
     * Filters on mId1 pass the column, an operator and the value to where; the variants below
     * change only the operator.
     */
    public RentAndDriverIdentity_Relation mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public RentAndDriverIdentity_Relation mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }


    public RentAndDriverIdentity_Relation mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public RentAndDriverIdentity_Relation mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public RentAndDriverIdentity_Relation mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public RentAndDriverIdentity_Relation mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * SQLite LIKE: mId1Like("x%") matches any mId1 starting with x, ignoring ASCII case by
     * default.
     */
    public RentAndDriverIdentity_Relation mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public RentAndDriverIdentity_Relation mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * GLOB uses * and ? and is case-sensitive, unlike LIKE.
     */
    public RentAndDriverIdentity_Relation mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public RentAndDriverIdentity_Relation mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }


    /**
     * The boolean given to in selects IN (false) or NOT IN (true).
     */
    public RentAndDriverIdentity_Relation mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * Varargs overload that wraps the array with Arrays.asList and calls the Collection form.
     */
    public final RentAndDriverIdentity_Relation mId1In(@NonNull String... values) {
        return mId1In(java.util.Arrays.asList(values));
    }

    public RentAndDriverIdentity_Relation mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final RentAndDriverIdentity_Relation mId1NotIn(@NonNull String... values) {
        return mId1NotIn(java.util.Arrays.asList(values));
    }

    /**
     * IS NULL and IS NOT NULL pass no value, only the column and the operator text.
     */
    public RentAndDriverIdentity_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndDriverIdentity_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndDriverIdentity_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RentAndDriverIdentity_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }


    public RentAndDriverIdentity_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RentAndDriverIdentity_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RentAndDriverIdentity_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RentAndDriverIdentity_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Inclusive at both ends: mIdBetween(1, 3) matches ids 1, 2 and 3, and nothing if a is greater
     * than b.
     */
    public RentAndDriverIdentity_Relation mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }


    public RentAndDriverIdentity_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final RentAndDriverIdentity_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    public RentAndDriverIdentity_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RentAndDriverIdentity_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    /**
     * mLastInsert filters follow the same pattern as those on mId.
     */
    public RentAndDriverIdentity_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentAndDriverIdentity_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }


    public RentAndDriverIdentity_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RentAndDriverIdentity_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RentAndDriverIdentity_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RentAndDriverIdentity_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentAndDriverIdentity_Relation mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }


    public RentAndDriverIdentity_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RentAndDriverIdentity_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public RentAndDriverIdentity_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RentAndDriverIdentity_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    /**
     * Each order method passes the column's ascending or descending term to orderBy;
     * orderByMLastInsertDesc, for instance, lists the largest mLastInsert first.
     */
    public RentAndDriverIdentity_Relation orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public RentAndDriverIdentity_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public RentAndDriverIdentity_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RentAndDriverIdentity_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RentAndDriverIdentity_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RentAndDriverIdentity_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Fetches the row with the same id as the given object again.
     *
     * @return a newly fetched RentAndDriverIdentity object.
     */
    @CheckResult
    @NonNull
    public RentAndDriverIdentity reload(@NonNull RentAndDriverIdentity rel) {
        // Only the id of rel is used to look up the row; the result is a new object read from the
        // table, and rel itself is not changed.
        return selector().mIdEq(rel.getId()).value();
    }
}
