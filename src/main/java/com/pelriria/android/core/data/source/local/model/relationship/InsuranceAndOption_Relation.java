package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query entry point for InsuranceAndOption. It offers filters, ordering, upsert and reload, and
 * builds its deleter, selector and updater from this relation.
 */
@SuppressWarnings("all")
public class InsuranceAndOption_Relation extends RxRelation<InsuranceAndOption, InsuranceAndOption_Relation> {

   final InsuranceAndOption_Schema schema;

    public InsuranceAndOption_Relation(RxOrmaConnection conn, InsuranceAndOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /** Add a constraint {@code <field> IN (<values>)} to the condition
    @param  values a list of condition values, e.g. 42, "foo", and 3.14
    @return this condition
    */
    public InsuranceAndOption_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mId, values);
    }

    /** Add a constraint {@code <field> NOT IN (<values>)} to the condition
    @param  values a list of condition values, e.g. 42, "foo", and 3.14
    @return this condition */
    public InsuranceAndOption_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mId, values);
    }

    /** Add a constraint {@code <field> IN (<values>)} to the condition
    @param  values a list of condition values, e.g. 42, "foo", and 3.14
    @return this condition
    */
    public InsuranceAndOption_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mLastInsert, values);
    }

    /** Add a constraint {@code <field> NOT IN (<values>)} to the condition
    @param  values a list of condition values, e.g. 42, "foo", and 3.14
    @return this condition */
    public InsuranceAndOption_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mLastInsert, values);
    }

    @NonNull
    @Override
    public InsuranceAndOption_Schema getSchema() {
        return this.schema;
    }

    /** Add a constraint {@code <field> IN (<values>)} to the condition
    @param  mIdValues a list of condition values, e.g. 42, "foo", and 3.14 @return this condition */
    public final InsuranceAndOption_Relation mIdIn(@NonNull Long... mIdValues) {
        return mIdIn(Arrays.asList(mIdValues));
    }

    /** Add a constraint {@code <field> NOT IN (<values>)} to the condition
    @param  mIdValues a list of condition values, e.g. 42, "foo", and 3.14 @return this condition */
    public final InsuranceAndOption_Relation mIdNotIn(@NonNull Long... mIdValues) {
        return mIdNotIn(Arrays.asList(mIdValues));
    }

    /** Add a constraint {@code <field> IN (<values>)} to the condition
    @param  mLastInsertValues a list of condition values, e.g. 42, "foo", and 3.14 @return this condition */
    public final InsuranceAndOption_Relation mLastInsertIn(@NonNull Long... mLastInsertValues) {
        return mLastInsertIn(Arrays.asList(mLastInsertValues));
    }

    /** Add a constraint {@code <field> NOT IN (<values>)} to the condition
    @param  mLastInsertValues a list of condition values, e.g. 42, "foo", and 3.14 @return this condition */
    public final InsuranceAndOption_Relation mLastInsertNotIn(@NonNull Long... mLastInsertValues) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertValues));
    }

    /** Updates the row matching the model's id; if no row was updated, inserts the model.
    @param  item a model
    @return the stored model
    */
    @NonNull
    @Override
    public InsuranceAndOption upsertWithoutTransaction(@NonNull InsuranceAndOption item) {
        // Only __last_insert, model1 and model2 are written. The id column is left out, so an
        // update never changes a row's key.
        ContentValues values = new ContentValues();
        
        values.put("`__last_insert`", item.getLastInsert());
        // Column names are backquoted as SQL identifiers. getId1 and getId2 may be null, and a
        // null is stored as NULL.
        values.put("`model1`", item.getId1() == null ? null : item.getId1());
        values.put("`model2`", item.getId2() == null ? null : item.getId2());
        
        // An id of 0 marks a model not yet stored. The update is skipped and the model goes
        // straight to insert.
        if (item.getId() != 0L) {
            // The update runs first so an existing row keeps its id. A count of 0 means no row
            // matched, and control falls through to insert. No transaction is opened here, so the
            // update and the re-select are separate statements.
            if (this.updater()
                .mIdEq(item.getId())
                .putAll(values)
                .execute() != 0) {
                // Returns the row as read back from the table, not the argument object.
                return this.selector().mIdEq(item.getId()).value();
            }
        }
        
        // Reached when the id is 0 or the update matched no row. The id returned here is the one
        // the stored model is read back with.
        long id = conn.insert(this.schema, values, 0);
        return conn.findByRowId(this.schema, id);
    }

    public InsuranceAndOption_Relation(InsuranceAndOption_Relation another) {
        super(another);
        this.schema = another.getSchema();
    }

    @NonNull
    @Override
    public InsuranceAndOption_Deleter deleter() {
        // Passes this relation so the deleter takes its schema from it.
        return new InsuranceAndOption_Deleter(this);
    }

    @NonNull
    @Override
    public InsuranceAndOption_Selector selector() {
        return new InsuranceAndOption_Selector(this);
    }

    @NonNull
    @Override
    public InsuranceAndOption_Updater updater() {
        return new InsuranceAndOption_Updater(this);
    }

    /**
     * Creates a new instance through the copy constructor, so the final schema field is assigned.
     * The schema object itself is shared.
     */
    @Override
    public InsuranceAndOption_Relation clone() {
        return new InsuranceAndOption_Relation(this);
    }

    /**
     * Bounds go in as from, then to, and are not reordered here.
     */
    public InsuranceAndOption_Relation mIdBetween(long mIdFrom, long mIdTo) {
        return whereBetween(this.schema.mId, mIdFrom, mIdTo);
    }

    public InsuranceAndOption_Relation mIdEq(long mId) {
        return where(this.schema.mId, "=", mId);
    }

    public InsuranceAndOption_Relation mIdGe(long mId) {
        return where(this.schema.mId, ">=", mId);
    }

    public InsuranceAndOption_Relation mIdGt(long mId) {
        return where(this.schema.mId, ">", mId);
    }

    public InsuranceAndOption_Relation mIdLe(long mId) {
        return where(this.schema.mId, "<=", mId);
    }

    public InsuranceAndOption_Relation mIdLt(long mId) {
        return where(this.schema.mId, "<", mId);
    }

    public InsuranceAndOption_Relation mIdNotEq(long mId) {
        return where(this.schema.mId, "<>", mId);
    }

    public InsuranceAndOption_Relation mLastInsertBetween(long mLastInsertFrom, long mLastInsertTo) {
        return whereBetween(this.schema.mLastInsert, mLastInsertFrom, mLastInsertTo);
    }

    public InsuranceAndOption_Relation mLastInsertEq(long mLastInsert) {
        return where(this.schema.mLastInsert, "=", mLastInsert);
    }

    public InsuranceAndOption_Relation mLastInsertGe(long mLastInsert) {
        return where(this.schema.mLastInsert, ">=", mLastInsert);
    }

    public InsuranceAndOption_Relation mLastInsertGt(long mLastInsert) {
        return where(this.schema.mLastInsert, ">", mLastInsert);
    }

    public InsuranceAndOption_Relation mLastInsertLe(long mLastInsert) {
        return where(this.schema.mLastInsert, "<=", mLastInsert);
    }

    public InsuranceAndOption_Relation mLastInsertLt(long mLastInsert) {
        return where(this.schema.mLastInsert, "<", mLastInsert);
    }

    public InsuranceAndOption_Relation mLastInsertNotEq(long mLastInsert) {
        return where(this.schema.mLastInsert, "<>", mLastInsert);
    }

    public InsuranceAndOption_Relation orderByMIdAsc() {
        return orderBy(this.schema.mId.orderInAscending());
    }

    public InsuranceAndOption_Relation orderByMIdDesc() {
        return orderBy(this.schema.mId.orderInDescending());
    }

    public InsuranceAndOption_Relation orderByMLastInsertAsc() {
        return orderBy(this.schema.mLastInsert.orderInAscending());
    }

    public InsuranceAndOption_Relation orderByMLastInsertDesc() {
        return orderBy(this.schema.mLastInsert.orderInDescending());
    }

    /**
     * Re-reads the row by item's id and returns that fresh object; item itself is not modified. An
     * id of 0 looks up mId = 0.
     */
    @CheckResult
    @NonNull
    public InsuranceAndOption reload(@NonNull InsuranceAndOption item) {
        return selector().mIdEq(item.getId()).value();
    }
}
