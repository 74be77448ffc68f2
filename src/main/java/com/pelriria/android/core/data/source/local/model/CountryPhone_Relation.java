/*
 * Builds queries and writes against the CountryPhone table through an Rx-enabled Orma connection.
 * It holds a schema whose column definitions every filter and ordering refers to. Filter and order
 * methods pass one of those columns, with an operator or values, to the base class and return the
 * relation so calls can chain. selector(), updater() and deleter() each hand this relation to a
 * new object that carries out a SELECT, UPDATE or DELETE. upsertWithoutTransaction stores a model
 * by trying an update on its id first and inserting when nothing changed, then reads the stored
 * row back.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class CountryPhone_Relation extends RxRelation<CountryPhone, CountryPhone_Relation> {
    /**
     * Handed on to copies made by clone() and to selectors made by selector(), which both read it
     * back through getSchema().
     */
    final CountryPhone_Schema schema;

    public CountryPhone_Relation(RxOrmaConnection conn, CountryPhone_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public CountryPhone upsertWithoutTransaction(@NonNull CountryPhone model) {
        @SuppressWarnings("deprecation")
        final ContentValues values = new ContentValues();

        // The id is never put into these values, so the update below cannot rewrite the key and
        // the insert leaves the id for AUTOINCREMENT to assign.
        values.put("`__last_insert`", model.getLastInsert());

        //noinspection ConstantConditions
        values.put("`code`", (model.getCode() != null ? model.getCode() : null));

        //noinspection ConstantConditions
        values.put("`mask`", (model.getMask() != null ? model.getMask() : null));

        // An id of 0 means the model was never stored, so the update is skipped. A non-zero id
        // whose row no longer exists makes execute() return 0, and that case also falls through to
        // the insert, where the row gets a fresh id rather than the model's. After a successful
        // update the row is selected again by id, so the returned object shows what the database
        // now holds.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // update succeeded
            return selector().mIdEq(model.getId()).value();
        }

        // The row id returned by the insert is used to read the new row back, so the result
        // carries the id the database assigned.
        final long id = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, id);
    }

    /**
     * Copy constructor behind clone(); it takes the schema from the source relation so the copy
     * filters on the same column definitions.
     */
    public CountryPhone_Relation(CountryPhone_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    @NonNull
    public CountryPhone_Relation clone() {
        return new CountryPhone_Relation(this);
    }

    @Override
    @NonNull
    public CountryPhone_Selector selector() {
        return new CountryPhone_Selector(this);
    }

    @Override
    @NonNull
    public CountryPhone_Updater updater() {
        return new CountryPhone_Updater(this);
    }

    @Override
    @NonNull
    public CountryPhone_Deleter deleter() {
        return new CountryPhone_Deleter(this);
    }

    @Override
    @NonNull
    public CountryPhone_Schema getSchema() {
        return schema;
    }

    /**
     * Reads the model's row again by its id alone; the model's other fields play no part in the
     * lookup.
     */
    @CheckResult
    @NonNull
    public CountryPhone reload(@NonNull CountryPhone model) {
        return selector().mIdEq(model.getId()).value();
    }

    /**
     * The boolean given to in() selects the negated form: false builds an IN condition on __id,
     * and true, as in mIdNotIn, builds NOT IN.
     */
    public CountryPhone_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public CountryPhone_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Varargs overloads wrap the values with Arrays.asList and defer to the Collection versions,
     * e.g. mIdIn(1L, 2L) matches rows whose id is 1 or 2.
     */
    public final CountryPhone_Relation mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final CountryPhone_Relation mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Same IN and NOT IN pair as for the id, applied to __last_insert.
     */
    public CountryPhone_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public CountryPhone_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CountryPhone_Relation mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final CountryPhone_Relation mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Each comparison filter passes its SQL operator as a string together with the column, e.g.
     * mIdGe(5) adds the condition __id >= 5 and mIdNotEq(5) adds __id <> 5.
     */
    public CountryPhone_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CountryPhone_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CountryPhone_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CountryPhone_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CountryPhone_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CountryPhone_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CountryPhone_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CountryPhone_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CountryPhone_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CountryPhone_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CountryPhone_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CountryPhone_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Both bounds go to the base class's whereBetween together with the id column.
     */
    public CountryPhone_Relation mIdBetween(long lo, long hi) {
        return whereBetween(schema.mId, lo, hi);
    }

    public CountryPhone_Relation mLastInsertBetween(long lo, long hi) {
        return whereBetween(schema.mLastInsert, lo, hi);
    }

    /**
     * Orderings use the column's own ascending or descending term, e.g. orderByMIdDesc lists the
     * highest __id first.
     */
    public CountryPhone_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CountryPhone_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CountryPhone_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CountryPhone_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

}
