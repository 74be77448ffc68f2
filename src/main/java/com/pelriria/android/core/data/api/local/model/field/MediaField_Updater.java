package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * An update query builder for {@link com.pelriria.android.core.data.api.local.model.field.MediaField}.
 */
@SuppressWarnings("ConstantConditions")
public class MediaField_Updater extends RxUpdater<com.pelriria.android.core.data.api.local.model.field.MediaField, com.pelriria.android.core.data.api.local.model.field.MediaField_Updater> {

    /**
     * Shared with copies and clones, so each copy uses the same column definitions.
     */
    @NonNull
    final com.pelriria.android.core.data.api.local.model.field.MediaField_Schema schema;

    /**
     * Creates an updater on the given connection and schema.
     */
    public MediaField_Updater(@NonNull RxOrmaConnection conn, @NonNull com.pelriria.android.core.data.api.local.model.field.MediaField_Schema schema) {
        // Without any where call the update has no row filter.
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Schema getSchema() {
        return schema;
    }

    /**
     * Add {@code column BETWEEN minimum AND maximum} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Updater mIdBetween(long minimum, long maximum) {
        // BETWEEN includes both ends. Example: 10 and 12 updates ids 10, 11 and 12.
        return whereBetween(schema.mId, minimum, maximum);
    }

    /**
     * Add {@code column = mId} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Updater mIdEq(long mId) {
        // Each where call narrows the set of rows the UPDATE touches.
        return where(schema.mId, "=", mId);
    }

    /**
     * Add {@code column >= mId} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Add {@code column > mId} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * @see java.util.Collection#contains(Object)
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Updater mIdIn(@NonNull Collection<Long> values) {
        // The false flag builds IN; mIdNotIn passes true for NOT IN.
        return in(false, schema.mId, values);
    }

    /**
     * Add {@code column <= mId} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Add {@code column < mId} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Add {@code column <> mId} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * @see java.util.Collection#contains(Object)
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Updater mIdNotIn(@NonNull Collection<Long> values) {
        // NOT IN form of mIdIn on the same column.
        return in(true, schema.mId, values);
    }

    /**
     * Adds {@code set(mLastInsert = mLastInsert)} expression to UPDATE statement.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Updater mLastInsert(long mLastInsert) {

        // The key is the backquoted column name. Only `__last_insert` and `unique_id` have setters
        // here; this class offers no way to set `__id`.
        contents.put("`" + "__last_insert" + "`", mLastInsert);
        return this;
    }

    /**
     * Add {@code column BETWEEN minimum AND maximum} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Updater mLastInsertBetween(long minimum, long maximum) {
        return whereBetween(schema.mLastInsert, minimum, maximum);
    }

    /**
     * Add {@code column = mLastInsert} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Add {@code column >= mLastInsert} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Add {@code column > mLastInsert} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * @see java.util.Collection#contains(Object)
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Add {@code column <= mLastInsert} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Add {@code column < mLastInsert} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Add {@code column <> mLastInsert} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * @see java.util.Collection#contains(Object)
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Adds {@code set(mUniqueId = mUniqueId)} expression to UPDATE statement.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Updater mUniqueId(@NonNull String mUniqueId) {
        // Marked NonNull because the `unique_id` column is NOT NULL in the table statement.
        contents.put("`" + "unique_id" + "`", mUniqueId);
        return this;
    }

    /**
     * @see java.util.Collection#contains(Object)
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    public final com.pelriria.android.core.data.api.local.model.field.MediaField_Updater mIdIn(@NonNull Long... values) {
        // Varargs are wrapped as a list and passed to the Collection overload.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * @see java.util.Collection#contains(Object)
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    public final com.pelriria.android.core.data.api.local.model.field.MediaField_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * @see java.util.Collection#contains(Object)
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    public final com.pelriria.android.core.data.api.local.model.field.MediaField_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * @see java.util.Collection#contains(Object)
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    public final com.pelriria.android.core.data.api.local.model.field.MediaField_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * The copy keeps the source's schema; super copies the pending values and conditions.
     */
    public MediaField_Updater(com.pelriria.android.core.data.api.local.model.field.MediaField_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    @NonNull
    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public com.pelriria.android.core.data.api.local.model.field.MediaField_Updater clone() {
        // Cloning goes through the copy constructor rather than Object.clone, so the final schema
        // field is set.
        return new com.pelriria.android.core.data.api.local.model.field.MediaField_Updater(this);
    }

    /**
     * Takes the relation's schema, so updates made from a relation keep its alias.
     */
    public MediaField_Updater(com.pelriria.android.core.data.api.local.model.field.MediaField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
