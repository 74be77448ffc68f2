package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query root for AppConfigServices. It chains conditions and ordering, and creates selectors,
 * updaters and deleters from its own state.
 */
public class AppConfigServices_Relation extends RxRelation<AppConfigServices, AppConfigServices_Relation> {

    final AppConfigServices_Schema schema;

    public AppConfigServices_Relation(RxOrmaConnection conn, AppConfigServices_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Creates a {@code __last_insert BETWEEN ? AND ?} condition.
     * @param mLastInsertA A parameter for the BETWEEN operator
     * @param mLastInsertB A parameter for the BETWEEN operator
     */
    public AppConfigServices_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public AppConfigServices_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public AppConfigServices_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public AppConfigServices_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public AppConfigServices_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public AppConfigServices_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Creates a {@code __last_insert <> ?} condition.
     * @param mLastInsert A parameter to compare
     */
    public AppConfigServices_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Creates a {@code __last_insert IN (?)} condition.
     * @param values A collection of values to compare
     */
    @SuppressWarnings("unchecked")
    public final AppConfigServices_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Creates a {@code __last_insert IN (?)} condition.
     * @param values A collection of values to compare
     */
    public AppConfigServices_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Creates a {@code __last_insert NOT IN (?)} condition.
     * @param values A collection of values to compare
     */
    @SuppressWarnings("unchecked")
    public final AppConfigServices_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Creates a {@code __last_insert NOT IN (?)} condition.
     * @param values A collection of values to compare
     */
    public AppConfigServices_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Creates a {@code mId BETWEEN ? AND ?} condition.
     * @param mIdA A parameter for the BETWEEN operator
     * @param mIdB A parameter for the BETWEEN operator
     */
    public AppConfigServices_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public AppConfigServices_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public AppConfigServices_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public AppConfigServices_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public AppConfigServices_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public AppConfigServices_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Creates a {@code mId <> ?} condition.
     * @param mId A parameter to compare
     */
    public AppConfigServices_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Creates a {@code mId IN (?)} condition.
     * @param values A collection of values to compare
     */
    @SuppressWarnings("unchecked")
    public final AppConfigServices_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Creates a {@code mId IN (?)} condition.
     * @param values A collection of values to compare
     */
    public AppConfigServices_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Creates a {@code mId NOT IN (?)} condition.
     * @param values A collection of values to compare
     */
    @SuppressWarnings("unchecked")
    public final AppConfigServices_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Creates a {@code mId NOT IN (?)} condition.
     * @param values A collection of values to compare
     */
    public AppConfigServices_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Adds a ORDER BY __last_insert ASC clause to this query.
     */
    public AppConfigServices_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Adds a ORDER BY __last_insert DESC clause to this query.
     */
    public AppConfigServices_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Adds a ORDER BY mId ASC clause to this query.
     */
    public AppConfigServices_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Adds a ORDER BY mId DESC clause to this query.
     */
    public AppConfigServices_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Reload a model object
     * @param model A model object to reload
     */
    @CheckResult
    @NonNull
    public AppConfigServices reload(@NonNull AppConfigServices model) {
        // Only the model's id is used. The result is read fresh from the table, and the passed
        // model is not modified here.
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public AppConfigServices_Schema getSchema() {
        return schema;
    }

    @Override
    public AppConfigServices_Relation clone() {
        return new AppConfigServices_Relation(this);
    }

    /**
     * Copy constructor used by clone(). The new relation shares the schema reference of the
     * source.
     */
    public AppConfigServices_Relation(AppConfigServices_Relation query) {
        super(query);
        this.schema = query.getSchema();
    }

    @Override
    @NonNull
    public AppConfigServices upsertWithoutTransaction(@NonNull AppConfigServices model) {
        // The values hold no mId entry. The update therefore never changes a row's id, and the
        // insert does not get the id from these values.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`travel`", model.getTravel() != null ? model.getTravel() : null);
        values.put("`rent`", model.getRent() != null ? model.getRent() : null);
        values.put("`park`", model.getPark() != null ? model.getPark() : null);
        // Order matters here. An id of 0 skips the update entirely. A nonzero id whose update
        // changes no row falls through to the insert below.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // After the update, the row is read back so the caller gets what the table now holds
            // rather than the model passed in.
            return selector().mIdEq(model.getId()).value();
        }

        // No existing row was updated: insert a new one and load it back
        long id = conn.s(schema, values, 0);
        return conn.g(schema, id);
    }

    @NonNull
    @Override
    public AppConfigServices_Deleter deleter() {
        // Each call builds a new deleter from this relation, so it starts from this relation's
        // schema.
        return new AppConfigServices_Deleter(this);
    }

    @NonNull
    @Override
    public AppConfigServices_Selector selector() {
        // Returns a new selector built from this relation. reload and upsertWithoutTransaction
        // rely on it to read rows back by mId.
        return new AppConfigServices_Selector(this);
    }

    @NonNull
    @Override
    public AppConfigServices_Updater updater() {
        // Returns a new updater built from this relation. upsertWithoutTransaction narrows it with
        // mIdEq before writing the values.
        return new AppConfigServices_Updater(this);
    }
}
