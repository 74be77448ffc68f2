package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query builder over the LogAndLogRecipient table. Each filter and order call returns a relation,
 * so calls can be chained before calling selector(), updater() or deleter().
 */
public class LogAndLogRecipient_Relation extends RxRelation<LogAndLogRecipient, LogAndLogRecipient_Relation> {

    final LogAndLogRecipient_Schema schema;

    public LogAndLogRecipient_Relation(RxOrmaConnection conn, LogAndLogRecipient_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone(). The copy shares the same schema object, so it keeps the
     * same table alias.
     */
    public LogAndLogRecipient_Relation(LogAndLogRecipient_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @NonNull
    @Override
    public LogAndLogRecipient_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public LogAndLogRecipient_Deleter deleter() {
        return new LogAndLogRecipient_Deleter(this);
    }

    @NonNull
    @Override
    public LogAndLogRecipient_Selector selector() {
        return new LogAndLogRecipient_Selector(this);
    }

    @NonNull
    @Override
    public LogAndLogRecipient_Updater updater() {
        return new LogAndLogRecipient_Updater(this);
    }

    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public LogAndLogRecipient_Relation clone() {
        return new LogAndLogRecipient_Relation(this);
    }

    /**
     * column reference, field "mId"
     */
    public LogAndLogRecipient_Relation mIdEq(long left) {
        return where(schema.mId, "=", left);
    }

    /**
     * column reference, field "mId"
     */
    public LogAndLogRecipient_Relation mIdNotEq(long left) {
        return where(schema.mId, "<>", left);
    }

    /**
     * column reference, field "mId"
     */
    public LogAndLogRecipient_Relation mIdGt(long left) {
        return where(schema.mId, ">", left);
    }

    /**
     * column reference, field "mId"
     */
    public LogAndLogRecipient_Relation mIdGe(long left) {
        return where(schema.mId, ">=", left);
    }

    /**
     * column reference, field "mId"
     */
    public LogAndLogRecipient_Relation mIdLt(long left) {
        return where(schema.mId, "<", left);
    }

    /**
     * column reference, field "mId"
     */
    public LogAndLogRecipient_Relation mIdLe(long left) {
        return where(schema.mId, "<=", left);
    }

    /**
     * column reference, field "mId"
     */
    public LogAndLogRecipient_Relation mIdBetween(long low, long high) {
        // Only the mId column is compared here. The low and high values are passed through in this
        // order.
        return whereBetween(schema.mId, low, high);
    }

    /**
     * @param values {@code Long} values to match.
     */
    @NonNull
    public LogAndLogRecipient_Relation mIdIn(@NonNull Collection<Long> values) {
        // The false flag gives IN. The NotIn variants pass true to exclude the values instead.
        return in(false, schema.mId, values);
    }

    /**
     * @param values {@code Long} values to match.
     */
    @NonNull
    public final LogAndLogRecipient_Relation mIdIn(@NonNull Long... values) {
        // Varargs form wraps the array with Arrays.asList and delegates to the Collection
        // overload.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * @param values {@code Long} values to exclude.
     */
    @NonNull
    public LogAndLogRecipient_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * @param values {@code Long} values to exclude.
     */
    @NonNull
    public final LogAndLogRecipient_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * column reference, field "mLastInsert"
     */
    public LogAndLogRecipient_Relation mLastInsertEq(long left) {
        return where(schema.mLastInsert, "=", left);
    }

    /**
     * column reference, field "mLastInsert"
     */
    public LogAndLogRecipient_Relation mLastInsertNotEq(long left) {
        return where(schema.mLastInsert, "<>", left);
    }

    /**
     * column reference, field "mLastInsert"
     */
    public LogAndLogRecipient_Relation mLastInsertGt(long left) {
        return where(schema.mLastInsert, ">", left);
    }

    /**
     * column reference, field "mLastInsert"
     */
    public LogAndLogRecipient_Relation mLastInsertGe(long left) {
        return where(schema.mLastInsert, ">=", left);
    }

    /**
     * column reference, field "mLastInsert"
     */
    public LogAndLogRecipient_Relation mLastInsertLt(long left) {
        return where(schema.mLastInsert, "<", left);
    }

    /**
     * column reference, field "mLastInsert"
     */
    public LogAndLogRecipient_Relation mLastInsertLe(long left) {
        return where(schema.mLastInsert, "<=", left);
    }

    /**
     * column reference, field "mLastInsert"
     */
    public LogAndLogRecipient_Relation mLastInsertBetween(long low, long high) {
        return whereBetween(schema.mLastInsert, low, high);
    }

    /**
     * @param values {@code Long} values to match.
     */
    @NonNull
    public LogAndLogRecipient_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * @param values {@code Long} values to match.
     */
    @NonNull
    public final LogAndLogRecipient_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * @param values {@code Long} values to exclude.
     */
    @NonNull
    public LogAndLogRecipient_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * @param values {@code Long} values to exclude.
     */
    @NonNull
    public final LogAndLogRecipient_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * column reference, field "mId1"
     */
    public LogAndLogRecipient_Relation mId1IsNull() {
        // Takes no argument. Use this instead of mId1Eq for nulls, because SQL "= NULL" never
        // matches any row.
        return where(schema.mId1, " IS NULL");
    }

    /**
     * column reference, field "mId1"
     */
    public LogAndLogRecipient_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * column reference, field "mId1"
     */
    public LogAndLogRecipient_Relation mId1Eq(@NonNull String left) {
        return where(schema.mId1, "=", left);
    }

    /**
     * column reference, field "mId1"
     */
    public LogAndLogRecipient_Relation mId1NotEq(@NonNull String left) {
        return where(schema.mId1, "<>", left);
    }

    /**
     * column reference, field "mId1"
     */
    public LogAndLogRecipient_Relation mId1Gt(@NonNull String left) {
        // model1 is TEXT, so comparisons are by string order: "10" sorts before "9".
        return where(schema.mId1, ">", left);
    }

    /**
     * column reference, field "mId1"
     */
    public LogAndLogRecipient_Relation mId1Ge(@NonNull String left) {
        return where(schema.mId1, ">=", left);
    }

    /**
     * column reference, field "mId1"
     */
    public LogAndLogRecipient_Relation mId1Lt(@NonNull String left) {
        return where(schema.mId1, "<", left);
    }

    /**
     * column reference, field "mId1"
     */
    public LogAndLogRecipient_Relation mId1Le(@NonNull String left) {
        return where(schema.mId1, "<=", left);
    }

    /**
     * column reference, field "mId1"
     */
    public LogAndLogRecipient_Relation mId1Glob(@NonNull String left) {
        // In SQLite, GLOB is case-sensitive and uses * and ? as wildcards.
        return where(schema.mId1, "GLOB", left);
    }

    /**
     * column reference, field "mId1"
     */
    public LogAndLogRecipient_Relation mId1Like(@NonNull String left) {
        // In SQLite, LIKE ignores case for ASCII letters and uses % and _ as wildcards.
        return where(schema.mId1, "LIKE", left);
    }

    /**
     * column reference, field "mId1"
     */
    public LogAndLogRecipient_Relation mId1NotGlob(@NonNull String left) {
        return where(schema.mId1, "NOT GLOB", left);
    }

    /**
     * column reference, field "mId1"
     */
    public LogAndLogRecipient_Relation mId1NotLike(@NonNull String left) {
        return where(schema.mId1, "NOT LIKE", left);
    }

    /**
     * @param values {@code String} values to match.
     */
    @NonNull
    public LogAndLogRecipient_Relation mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * @param values {@code String} values to match.
     */
    @NonNull
    public final LogAndLogRecipient_Relation mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    /**
     * @param values {@code String} values to exclude.
     */
    @NonNull
    public LogAndLogRecipient_Relation mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    /**
     * @param values {@code String} values to exclude.
     */
    @NonNull
    public final LogAndLogRecipient_Relation mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * order by {@code mId}
     */
    public LogAndLogRecipient_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * order by {@code mId}
     */
    public LogAndLogRecipient_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * order by {@code mLastInsert}
     */
    public LogAndLogRecipient_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * order by {@code mLastInsert}
     */
    public LogAndLogRecipient_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * order by {@code mId1}
     */
    public LogAndLogRecipient_Relation orderByMId1Asc() {
        // model1 can be NULL, and SQLite puts NULLs first when sorting in ascending order.
        return orderBy(schema.mId1.orderInAscending());
    }

    /**
     * order by {@code mId1}
     */
    public LogAndLogRecipient_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    /**
     * Updates the model if its id is set and a row matches, else inserts it.
     *
     * @param model a model to be upserted.
     * @return an upserted model.
     */
    @NonNull
    @Override
    @SuppressWarnings("ConstantConditions")
    public LogAndLogRecipient upsertWithoutTransaction(@NonNull LogAndLogRecipient model) {
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        // A null id1 or id2 is stored as NULL instead of being left out, so an update also clears
        // a column the model no longer holds.
        values.put("`model1`", model.getId1() != null ? model.getId1() : null);
        values.put("`model2`", model.getId2() != null ? model.getId2() : null);

        // An id of 0 marks a model that was never stored, so it goes straight to the insert path.
        if (model.getId() != 0) {
            // If the update touches no row, for example because the row was deleted, control falls
            // through and the model is written as a new row.
            if (updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
                // Reads the row back, so the returned model holds what the table actually stored.
                return selector().mIdEq(model.getId()).value();
            }
        }
        // Reached when the id is 0 or no row matched. The values carry no __id, so the key comes
        // from the table's AUTOINCREMENT column. Because of UNIQUE (model1, model2) ON CONFLICT
        // REPLACE, a pair that already exists replaces the old row, and the new row gets a new id.
        long insertedId = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, insertedId);
    }

    /**
     * Returns a new model read from the row with the same id. The argument itself is not changed,
     * so the result must be used.
     */
    @CheckResult
    @NonNull
    public LogAndLogRecipient reload(@NonNull LogAndLogRecipient model) {
        return selector().mIdEq(model.getId()).value();
    }
}
