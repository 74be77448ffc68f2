package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds an UPDATE on `CheckField`: the setters fill the SET values and the where methods narrow
 * the rows. There is no setter for mId, so the key is only used to pick rows.
 */
@SuppressWarnings("unchecked")
public class CheckField_Updater extends RxUpdater<com.pelriria.android.core.data.api.local.model.field.CheckField, CheckField_Updater> {
    @NonNull
    final CheckField_Schema schema;

    /**
     * The schema passed here decides the column names the conditions refer to.
     */
    public CheckField_Updater(RxOrmaConnection conn, CheckField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    
    /**
     * Restrict updates with BETWEEN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mIdA the column value to test
     * @param mIdB the column value to test
     * @return this for chaining
     * @see CheckField_Updater#mIdGe(long)
     * @see CheckField_Updater#mIdLe(long)
     */
    public CheckField_Updater mIdBetween(final long mIdA, final long mIdB) {
        // Both bounds are inclusive: mIdBetween(3, 5) updates ids 3, 4 and 5, and with A above B
        // no row is updated.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Restrict updates with EQUAL statement against nonnull.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mId the column value to test
     * @return this for chaining
     * @see CheckField_Updater#mIdIn(Collection)
     */
    public CheckField_Updater mIdEq(final long mId) {
        // Narrowing on the primary key limits the update to at most one row.
        return where(schema.mId, "=", mId);
    }

    /**
     * Restrict updates with GREATER_THAN_OR_EQUAL statement against nonnull.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mId the column value to test
     * @return this for chaining
     * @see CheckField_Updater#mIdIn(Collection)
     */
    public CheckField_Updater mIdGe(final long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Restrict updates with GREATER_THAN statement against nonnull.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mId the column value to test
     * @return this for chaining
     * @see CheckField_Updater#mIdIn(Collection)
     */
    public CheckField_Updater mIdGt(final long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Restrict updates with IN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mIdValues the column values to test
     * @return this for chaining
     * @see CheckField_Updater#mIdLt(long)
     */
    public CheckField_Updater mIdIn(@NonNull final Collection<Long> mIdValues) {
        // false means IN; the NOT IN variants pass true to the same call.
        return in(false, schema.mId, mIdValues);
    }

    /**
     * Restrict updates with varargs version of IN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mIdValues the column values to test
     * @return this for chaining
     * @see #mIdIn(Collection)
     */
    public final CheckField_Updater mIdIn(@NonNull Long... mIdValues) {
        // The varargs form becomes a list and delegates to the collection version.
        return mIdIn(Arrays.<Long>asList(mIdValues));
    }

    /**
     * Restrict updates with LESS_THAN_OR_EQUAL statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mId the column value to test
     * @return this for chaining
     * @see CheckField_Updater#mIdGe(long)
     * @see CheckField_Updater#mIdBetween(long, long)
     */
    public CheckField_Updater mIdLe(final long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Restrict updates with LESS_THAN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mId the column value to test
     * @return this for chaining
     * @see CheckField_Updater#mIdGe(long)
     * @see CheckField_Updater#mIdBetween(long, long)
     */
    public CheckField_Updater mIdLt(final long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Restrict updates with NOT EQUAL statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mId the column value to test
     * @return this for chaining
     * @see CheckField_Updater#mIdIn(Collection)
     */
    public CheckField_Updater mIdNotEq(final long mId) {
        // SQL `<>`: every row except the given id is updated.
        return where(schema.mId, "<>", mId);
    }

    /**
     * Restrict updates with NOT IN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mIdValues the column values to test
     * @return this for chaining
     * @see CheckField_Updater#mIdIn(Collection)
     */
    public CheckField_Updater mIdNotIn(@NonNull final Collection<Long> mIdValues) {
        return in(true, schema.mId, mIdValues);
    }

    /**
     * Restrict updates with varargs version of NOT_IN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mIdValues the column values to test
     * @return this for chaining
     * @see #mIdNotIn(Collection)
     */
    public final CheckField_Updater mIdNotIn(@NonNull Long... mIdValues) {
        return mIdNotIn(Arrays.<Long>asList(mIdValues));
    }

    /**
     * Set a new value for mLastInsert.
     *
     * @param mLastInsert new value
     * @return this for chaining
     */
    public CheckField_Updater mLastInsert(long mLastInsert) {
        // The key is the backtick-quoted column name, the same quoting the table DDL uses.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Restrict updates with BETWEEN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsertA the column value to test
     * @param mLastInsertB the column value to test
     * @return this for chaining
     * @see CheckField_Updater#mLastInsertGe(long)
     * @see CheckField_Updater#mLastInsertLe(long)
     */
    public CheckField_Updater mLastInsertBetween(final long mLastInsertA, final long mLastInsertB) {
        // Same inclusive bounds as the id range.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Restrict updates with EQUAL statement against nonnull.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsert the column value to test
     * @return this for chaining
     * @see CheckField_Updater#mLastInsertIn(Collection)
     */
    public CheckField_Updater mLastInsertEq(final long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Restrict updates with GREATER_THAN_OR_EQUAL statement against nonnull.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsert the column value to test
     * @return this for chaining
     * @see CheckField_Updater#mLastInsertIn(Collection)
     */
    public CheckField_Updater mLastInsertGe(final long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Restrict updates with GREATER_THAN statement against nonnull.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsert the column value to test
     * @return this for chaining
     * @see CheckField_Updater#mLastInsertIn(Collection)
     */
    public CheckField_Updater mLastInsertGt(final long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Restrict updates with IN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsertValues the column values to test
     * @return this for chaining
     * @see CheckField_Updater#mLastInsertLt(long)
     */
    public CheckField_Updater mLastInsertIn(@NonNull final Collection<Long> mLastInsertValues) {
        return in(false, schema.mLastInsert, mLastInsertValues);
    }

    /**
     * Restrict updates with varargs version of IN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsertValues the column values to test
     * @return this for chaining
     * @see #mLastInsertIn(Collection)
     */
    public final CheckField_Updater mLastInsertIn(@NonNull Long... mLastInsertValues) {
        return mLastInsertIn(Arrays.<Long>asList(mLastInsertValues));
    }

    /**
     * Restrict updates with LESS_THAN_OR_EQUAL statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsert the column value to test
     * @return this for chaining
     * @see CheckField_Updater#mLastInsertGe(long)
     * @see CheckField_Updater#mLastInsertBetween(long, long)
     */
    public CheckField_Updater mLastInsertLe(final long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Restrict updates with LESS_THAN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsert the column value to test
     * @return this for chaining
     * @see CheckField_Updater#mLastInsertGe(long)
     * @see CheckField_Updater#mLastInsertBetween(long, long)
     */
    public CheckField_Updater mLastInsertLt(final long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Restrict updates with NOT EQUAL statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsert the column value to test
     * @return this for chaining
     * @see CheckField_Updater#mLastInsertIn(Collection)
     */
    public CheckField_Updater mLastInsertNotEq(final long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Restrict updates with NOT IN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsertValues the column values to test
     * @return this for chaining
     * @see CheckField_Updater#mLastInsertIn(Collection)
     */
    public CheckField_Updater mLastInsertNotIn(@NonNull final Collection<Long> mLastInsertValues) {
        return in(true, schema.mLastInsert, mLastInsertValues);
    }

    /**
     * Restrict updates with varargs version of NOT_IN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsertValues the column values to test
     * @return this for chaining
     * @see #mLastInsertNotIn(Collection)
     */
    public final CheckField_Updater mLastInsertNotIn(@NonNull Long... mLastInsertValues) {
        return mLastInsertNotIn(Arrays.<Long>asList(mLastInsertValues));
    }

    /**
     * Set a new value for mUniqueId.
     *
     * @param mUniqueId new value
     * @return this for chaining
     */
    public CheckField_Updater mUniqueId(@NonNull String mUniqueId) {
        // The parameter is NonNull because the column is declared NOT NULL.
        contents.put("`unique_id`", mUniqueId);
        return this;
    }

    @Override
    @NonNull
    public CheckField_Schema getSchema() {
        return schema;
    }

    /**
     * The schema comes from the relation, so an alias set there carries over.
     */
    public CheckField_Updater(CheckField_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    public CheckField_Updater(CheckField_Updater that) {
        super(that);
        schema = that.getSchema();
    }

    @NonNull
    @Override
    public CheckField_Updater clone() {
        // The clone keeps the same schema instance through the copy constructor.
        return new CheckField_Updater(this);
    }
}
