package com.pelriria.android.core.data.source.local.model.field;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds relational queries for the model {@link CheckField}
 */
public class CheckField_Relation extends RxRelation<CheckField, CheckField_Relation> {
    /**
     * Shared with every deleter, selector and updater this relation creates and with its clones,
     * so an aliased schema carries into all of them.
     */
    final CheckField_Schema schema;

    public CheckField_Relation(RxOrmaConnection conn, CheckField_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    public CheckField_Relation(CheckField_Relation another) {
        super(another);

        // Takes the schema from the source relation, so a clone keeps the same alias.
        this.schema = another.getSchema();
    }

    @Override
    public CheckField_Relation clone() {
        // Returns a new relation made from this one; the schema object is shared, not rebuilt.
        return new CheckField_Relation(this);
    }

    @NonNull
    @Override
    public CheckField_Deleter deleter() {
        return new CheckField_Deleter(this);
    }


    @NonNull
    @Override
    public CheckField_Selector selector() {
        return new CheckField_Selector(this);
    }

    @NonNull
    @Override
    public CheckField_Updater updater() {
        return new CheckField_Updater(this);
    }

    // Returns the schema of the model
    @NonNull
    @Override
    public CheckField_Schema getSchema() {
        return schema;
    }

    // Conditions

    /**
    * WHERE `__id` BETWEEN start AND end
    * 
    * @param start the primary key value
    * @param end the primary key value
    * @return the query builder
    */
    public CheckField_Relation mIdBetween(long start, long end) {
        // BETWEEN includes both ends: mIdBetween(3, 5) matches ids 3, 4 and 5, and a start above
        // the end matches nothing.
        return whereBetween(schema.mId, start, end);
    }

    /**
    * WHERE `__id` = value
    * 
    * @param value the primary key value
    * @return the query builder
    */
    public CheckField_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
    * WHERE `__id` >= value
    * 
    * @param value the primary key value
    * @return the query builder
    */
    public CheckField_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
    * WHERE `__id` > value
    * 
    * @param value the primary key value
    * @return the query builder
    */
    public CheckField_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
    * WHERE `__id` IN values
    * 
    * @param values the primary key values to compare
    * @return the query builder
    */
    public final CheckField_Relation mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
    * WHERE `__id` IN values
    * 
    * @param values the primary key values to compare
    * @return the query builder
    */
    public CheckField_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
    * WHERE `__id` <= value
    * 
    * @param value the primary key value
    * @return the query builder
    */
    public CheckField_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
    * WHERE `__id` < value
    * 
    * @param value the primary key value
    * @return the query builder
    */
    public CheckField_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
    * WHERE `__id` <> value
    * 
    * @param value the primary key value
    * @return the query builder
    */
    public CheckField_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
    * WHERE `__id` NOT IN values
    * 
    * @param values the primary key values to compare
    * @return the query builder
    */
    public final CheckField_Relation mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
    * WHERE `__id` NOT IN values
    * 
    * @param values the primary key values to compare
    * @return the query builder
    */
    public CheckField_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
    * WHERE `__last_insert` BETWEEN start AND end
    * 
    * @param start the lower bound
    * @param end the upper bound
    * @return the query builder
    */
    public CheckField_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    /**
    * WHERE `__last_insert` = value
    * 
    * @param value the value to compare
    * @return the query builder
    */
    public CheckField_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
    * WHERE `__last_insert` >= value
    * 
    * @param value the value to compare
    * @return the query builder
    */
    public CheckField_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
    * WHERE `__last_insert` > value
    * 
    * @param value the value to compare
    * @return the query builder
    */
    public CheckField_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
    * WHERE `__last_insert` IN values
    * 
    * @param values the values to compare
    * @return the query builder
    */
    public final CheckField_Relation mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
    * WHERE `__last_insert` IN values
    * 
    * @param values the values to compare
    * @return the query builder
    */
    public CheckField_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
    * WHERE `__last_insert` <= value
    * 
    * @param value the value to compare
    * @return the query builder
    */
    public CheckField_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
    * WHERE `__last_insert` < value
    * 
    * @param value the value to compare
    * @return the query builder
    */
    public CheckField_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
    * WHERE `__last_insert` <> value
    * 
    * @param value the value to compare
    * @return the query builder
    */
    public CheckField_Relation mLastInsertNotEq(long value) {
        // `__last_insert` is declared NOT NULL, so <> and NOT IN exclude only the given values and
        // no row drops out for holding NULL.
        return where(schema.mLastInsert, "<>", value);
    }

    /**
    * WHERE `__last_insert` NOT IN values
    * 
    * @param values the values to compare
    * @return the query builder
    */
    public final CheckField_Relation mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
    * WHERE `__last_insert` NOT IN values
    * 
    * @param values the values to compare
    * @return the query builder
    */
    public CheckField_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    // Order By

    /**
    * ORDER BY `__id` ASC
    */
    public CheckField_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
    * ORDER BY `__id` DESC
    */
    public CheckField_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
    * ORDER BY `__last_insert` ASC
    */
    public CheckField_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
    * ORDER BY `__last_insert` DESC
    */
    public CheckField_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public CheckField reload(@NonNull CheckField model) {
        // The row is found by id alone, so fields other than the id in the passed model play no
        // part, and that id must refer to a stored row. The result is a separate object and the
        // passed model is left as it was, hence @CheckResult.
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public CheckField upsertWithoutTransaction(@NonNull CheckField model) {
        // Keys are backquoted, the same form the updater's own setters put into its contents.
        ContentValues values = new ContentValues();
        // With no `__id` in the values, the update never changes the key and an insert gets an id
        // chosen by the table. A model whose row was deleted therefore comes back under a new id,
        // not its old one.
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`unique_id`", model.getUniqueId());
        // Id 0 means the model was never stored, since AUTOINCREMENT ids start at 1, so the update
        // is skipped. An update that changes no row, for example because the row was deleted,
        // falls through to the insert. Neither step opens a transaction, so a caller that needs
        // the pair to be atomic must supply one.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // Re-reads the row so the caller gets what the database holds after the update.
            return selector().mIdEq(model.getId()).value();
        }
        // Reached for an unsaved model or a missing row; the id returned here is passed on with
        // the schema to build the result.
        long insertedId = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, insertedId);
    }
}
