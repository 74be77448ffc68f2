/*
 * Builds filtered and ordered Paper queries and writes Paper rows, and hands out selectors,
 * updaters and deleters that start from this relation. Each condition method adds one clause on
 * the `__id` or `__last_insert` column and returns the relation, so calls can be chained. Those
 * clauses use the column definitions held in the Paper_Schema passed in at construction. An upsert
 * first writes the recto and verso MediaField children so their ids exist as foreign keys. It then
 * tries an update by id and falls back to an insert.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

public class Paper_Relation extends RxRelation<Paper, Paper_Relation> {
    /**
     * Holds the column definitions that every condition and order method refers to; the copy
     * constructor carries it over unchanged.
     */
    final Paper_Schema schema;

    @Override
    @NonNull
    public Paper_Deleter deleter() {
        // Deleter, updater and selector are each built from this relation rather than from a fresh
        // one.
        return new Paper_Deleter(this);
    }

    @Override
    public Paper_Relation clone() {
        return new Paper_Relation(this);
    }

    @Override
    @NonNull
    public Paper_Updater updater() {
        return new Paper_Updater(this);
    }

    /**
     * The conn given here is the one that upsertWithoutTransaction reuses for the MediaField
     * children.
     */
    public Paper_Relation(RxOrmaConnection conn,
            Paper_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public Paper_Selector selector() {
        return new Paper_Selector(this);
    }

    @Override
    @NonNull
    public Paper_Schema getSchema() {
        return schema;
    }

    /**
     * The varargs form only wraps its arguments in a list and defers to the Collection overload,
     * so both forms build the same IN clause.
     */
    public final Paper_Relation mIdIn(@NonNull Long... args) {
        return mIdIn(Arrays.<Long>asList(args));
    }

    public Paper_Relation mIdIn(@NonNull Collection<Long> args) {
        // The first argument to in is false here and true in mIdNotIn, and that flag is the only
        // difference between the two filters.
        return in(false, schema.mId, args);
    }

    public final Paper_Relation mIdNotIn(@NonNull Long... args) {
        return mIdNotIn(Arrays.<Long>asList(args));
    }

    public Paper_Relation mIdNotIn(@NonNull Collection<Long> args) {
        return in(true, schema.mId, args);
    }

    /**
     * Each comparison passes its operator as a literal SQL string; for example, mIdGt(10) adds the
     * condition `__id` > 10.
     */
    public Paper_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Paper_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Paper_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Paper_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Paper_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Paper_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public final Paper_Relation mLastInsertIn(@NonNull Long... args) {
        return mLastInsertIn(Arrays.<Long>asList(args));
    }

    public Paper_Relation mLastInsertIn(@NonNull Collection<Long> args) {
        return in(false, schema.mLastInsert, args);
    }

    public final Paper_Relation mLastInsertNotIn(@NonNull Long... args) {
        return mLastInsertNotIn(Arrays.<Long>asList(args));
    }

    public Paper_Relation mLastInsertNotIn(@NonNull Collection<Long> args) {
        return in(true, schema.mLastInsert, args);
    }

    public Paper_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Paper_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Paper_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Paper_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Paper_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Paper_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Paper_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Paper_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Ordering on `__last_insert` can use the index that Paper_Schema declares on that column.
     */
    public Paper_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Paper_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Paper_Relation mIdBetween(long left, long right) {
        return whereBetween(schema.mId, left, right);
    }

    public Paper_Relation mLastInsertBetween(long left, long right) {
        return whereBetween(schema.mLastInsert, left, right);
    }

    @Override
    @NonNull
    public Paper upsertWithoutTransaction(@NonNull Paper model) {
        // These keys carry backticks around the column names, unlike the keys that
        // Paper_Schema.convertToContentValues builds.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        // The child MediaField is upserted first through its own relation on the same connection,
        // and only the id of the stored row is kept as the foreign key; a null child stores NULL.
        // No transaction is opened here, so the child writes stand even if the Paper write later
        // fails, unless the caller runs this call inside one.
        values.put("`recto`", model.getRectoField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getRectoField()).getId() : null );
        values.put("`verso`", model.getVersoField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getVersoField()).getId() : null );
        values.put("`country`", model.getCountry() != null ? model.getCountry() : null );
        // The Date passes through BuiltInSerializers.s before being stored in the INTEGER expiry
        // column, the same call Paper_Schema uses.
        values.put("`expiry`", model.getExpiry() != null ? BuiltInSerializers.s(model.getExpiry()) : null );
        values.put("`number`", model.getNumber() != null ? model.getNumber() : null );
        // An id of 0 marks a model that was never stored, and the short circuit skips the update.
        // Otherwise the update runs first, and zero changed rows also leads to the insert branch,
        // for example id 42 when no row 42 exists.
        if (model.getId() == 0 || updater().mIdEq(model.getId()).putAll(values).execute() == 0) {
            // The row id returned by conn.s is handed to conn.g, and its result is returned, not
            // the object the caller passed in.
            long rowId = conn.s(schema, values, 0);
            return conn.g(schema, rowId);
        }
        else {
            // After a successful update the row is read back by id, so the returned Paper carries
            // the joined recto and verso children as stored.
            return selector().mIdEq(model.getId()).value();
        }
    }

    @CheckResult
    @NonNull
    public Paper reload(@NonNull Paper model) {
        // Selects the row with the model's id and returns a new object, leaving the passed model
        // as it was, which is why the result must be used.
        return selector().mIdEq(model.getId()).value();
    }

    /**
     * Backs clone; the copy takes the parent's schema, so its conditions refer to the same
     * columns.
     */
    public Paper_Relation(Paper_Relation parent) {
        super(parent);
        this.schema = parent.getSchema();
    }

}
