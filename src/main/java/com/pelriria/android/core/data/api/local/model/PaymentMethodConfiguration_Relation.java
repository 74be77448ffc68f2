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

/**
 * The entrypoint of builder APIs for PaymentMethodConfiguration.
 */
public class PaymentMethodConfiguration_Relation extends RxRelation<PaymentMethodConfiguration, PaymentMethodConfiguration_Relation> {


    /**
     * Shared by every filter and ordering method below. Both constructors set it.
     */
    final PaymentMethodConfiguration_Schema schema;

    @NonNull
    @Override
    public PaymentMethodConfiguration_Schema getSchema() {
        return schema;
    }

    /**
     * Create the default relation for PaymentMethodConfiguration
     *
     * @param conn RxOrmaConnection
     */
    public PaymentMethodConfiguration_Relation(RxOrmaConnection conn, PaymentMethodConfiguration_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Construct a new WHERE clause to match the id between {@code mIdA} and {@code mIdB}
     * <p>
     * E.g. {@code id BETWEEN a AND b}
     * </p>
     *
     * @param mIdA Lower bound of the id.
     * @param mIdB Upper bound of the id.
     * @return This selector
     */
    public PaymentMethodConfiguration_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Construct a new WHERE clause to match the id between {@code id == mId}
     * <p>
     * E.g. {@code id == mId}
     * </p>
     *
     * @param mId Expected id to be == {@code id}.
     * @return This selector
     */
    public PaymentMethodConfiguration_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Construct a new WHERE clause to match the id between {@code id >= mId}
     * <p>
     * E.g. {@code id >= mId}
     * </p>
     *
     * @param mId Expected id to be &gt;= {@code id}.
     * @return This selector
     */
    public PaymentMethodConfiguration_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Construct a new WHERE clause to match the id between {@code id > mId}
     * <p>
     * E.g. {@code id > mId}
     * </p>
     *
     * @param mId Expected id to be &gt; {@code id}.
     * @return This selector
     */
    public PaymentMethodConfiguration_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Construct a new WHERE clause to match the id between {@code id IN mIds}
     * <p>
     * E.g. {@code id IN mIds}
     * </p>
     *
     * @param mIds Expected ids.
     * @return This selector
     */
    public final PaymentMethodConfiguration_Relation mIdIn(@NonNull Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }

    /**
     * Construct a new WHERE clause to match the id between {@code id IN mIds}
     * <p>
     * E.g. {@code id IN mIds}
     * </p>
     *
     * @param mIds Expected ids.
     * @return This selector
     */
    public PaymentMethodConfiguration_Relation mIdIn(@NonNull Collection<Long> mIds) {
        return in(false, schema.mId, mIds);
    }

    /**
     * Construct a new WHERE clause to match the id between {@code id <= mId}
     * <p>
     * E.g. {@code id <= mId}
     * </p>
     *
     * @param mId Expected id to be &lt;= {@code id}.
     * @return This selector
     */
    public PaymentMethodConfiguration_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Construct a new WHERE clause to match the id between {@code id < mId}
     * <p>
     * E.g. {@code id < mId}
     * </p>
     *
     * @param mId Expected id to be &lt; {@code id}.
     * @return This selector
     */
    public PaymentMethodConfiguration_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Construct a new WHERE clause to match the id between {@code id <> mId}
     * <p>
     * E.g. {@code id <> mId}
     * </p>
     *
     * @param mId Expected id to be &lt;&gt; {@code id}.
     * @return This selector
     */
    public PaymentMethodConfiguration_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Construct a new WHERE clause to match the id between {@code id NOT IN mIds}
     * <p>
     * E.g. {@code id NOT IN mIds}
     * </p>
     *
     * @param mIds Ids to exclude.
     * @return This selector
     */
    public final PaymentMethodConfiguration_Relation mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    /**
     * Construct a new WHERE clause to match the id between {@code id NOT IN mIds}
     * <p>
     * E.g. {@code id NOT IN mIds}
     * </p>
     *
     * @param mIds Ids to exclude.
     * @return This selector
     */
    public PaymentMethodConfiguration_Relation mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    /**
     * Construct a new WHERE clause to match the lastInsert between {@code mLastInsertA} and {@code mLastInsertB}
     * <p>
     * E.g. {@code __last_insert BETWEEN a AND b}
     * </p>
     *
     * @param mLastInsertA Lower bound of the lastInsert.
     * @param mLastInsertB Upper bound of the lastInsert.
     * @return This selector
     */
    public PaymentMethodConfiguration_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Construct a new WHERE clause to match the lastInsert between {@code __last_insert == mLastInsert}
     * <p>
     * E.g. {@code __last_insert == mLastInsert}
     * </p>
     *
     * @param mLastInsert Expected lastInsert to be == {@code __last_insert}.
     * @return This selector
     */
    public PaymentMethodConfiguration_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Construct a new WHERE clause to match the lastInsert between {@code __last_insert >= mLastInsert}
     * <p>
     * E.g. {@code __last_insert >= mLastInsert}
     * </p>
     *
     * @param mLastInsert Expected lastInsert to be &gt;= {@code __last_insert}.
     * @return This selector
     */
    public PaymentMethodConfiguration_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Construct a new WHERE clause to match the lastInsert between {@code __last_insert > mLastInsert}
     * <p>
     * E.g. {@code __last_insert > mLastInsert}
     * </p>
     *
     * @param mLastInsert Expected lastInsert to be &gt; {@code __last_insert}.
     * @return This selector
     */
    public PaymentMethodConfiguration_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Construct a new WHERE clause to match the lastInsert between {@code lastInsert IN mLastInserts}
     * <p>
     * E.g. {@code lastInsert IN mLastInserts}
     * </p>
     *
     * @return This selector
     */
    public final PaymentMethodConfiguration_Relation mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    /**
     * Construct a new WHERE clause to match the lastInsert between {@code lastInsert IN mLastInserts}
     * <p>
     * E.g. {@code lastInsert IN mLastInserts}
     * </p>
     *
     * @return This selector
     */
    public PaymentMethodConfiguration_Relation mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    /**
     * Construct a new WHERE clause to match the lastInsert between {@code __last_insert <= mLastInsert}
     * <p>
     * E.g. {@code __last_insert <= mLastInsert}
     * </p>
     *
     * @param mLastInsert Expected lastInsert to be &lt;= {@code __last_insert}.
     * @return This selector
     */
    public PaymentMethodConfiguration_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Construct a new WHERE clause to match the lastInsert between {@code __last_insert < mLastInsert}
     * <p>
     * E.g. {@code __last_insert < mLastInsert}
     * </p>
     *
     * @param mLastInsert Expected lastInsert to be &lt; {@code __last_insert}.
     * @return This selector
     */
    public PaymentMethodConfiguration_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Construct a new WHERE clause to match the lastInsert between {@code __last_insert <> mLastInsert}
     * <p>
     * E.g. {@code __last_insert <> mLastInsert}
     * </p>
     *
     * @param mLastInsert Expected lastInsert to be &lt;&gt; {@code __last_insert}.
     * @return This selector
     */
    public PaymentMethodConfiguration_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Construct a new WHERE clause to match the lastInsert between {@code lastInsert NOT IN mLastInserts}
     * <p>
     * E.g. {@code lastInsert NOT IN mLastInserts}
     * </p>
     *
     * @return This selector
     */
    public final PaymentMethodConfiguration_Relation mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    /**
     * Construct a new WHERE clause to match the lastInsert between {@code lastInsert NOT IN mLastInserts}
     * <p>
     * E.g. {@code lastInsert NOT IN mLastInserts}
     * </p>
     *
     * @return This selector
     */
    public PaymentMethodConfiguration_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    /**
     * Set ORDER BY clause, i.e. {@code ORDER BY id ASC}.
     * @return this relation
     */
    public PaymentMethodConfiguration_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Set ORDER BY clause, i.e. {@code ORDER BY id DESC}.
     * @return this relation
     */
    public PaymentMethodConfiguration_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Set ORDER BY clause, i.e. {@code ORDER BY __last_insert ASC}.
     * @return this relation
     */
    public PaymentMethodConfiguration_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Set ORDER BY clause, i.e. {@code ORDER BY __last_insert DESC}.
     * @return this relation
     */
    public PaymentMethodConfiguration_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Reload a whole record from the database.
     *
     * @param model the model to reload
     * @return reloaded model
     */
    @CheckResult
    @NonNull
    public PaymentMethodConfiguration reload(@NonNull PaymentMethodConfiguration model) {
        // Matches on the model's id only. Unsaved changes on the passed model are not kept in the
        // result.
        return selector()
            .mIdEq(model.getId())
            .value();
    }

    @NonNull
    @Override
    public PaymentMethodConfiguration_Deleter deleter() {
        // The deleter, selector and updater are each built from this relation and take its schema.
        return new PaymentMethodConfiguration_Deleter(this);
    }

    @NonNull
    @Override
    public PaymentMethodConfiguration_Selector selector() {
        return new PaymentMethodConfiguration_Selector(this);
    }

    @NonNull
    @Override
    public PaymentMethodConfiguration_Updater updater() {
        return new PaymentMethodConfiguration_Updater(this);
    }

    /**
     * No transaction is opened here, so the logo write can remain even if the write of this row
     * fails afterwards. Callers that need all-or-nothing must wrap the call in one.
     */
    @NonNull
    @Override
    public PaymentMethodConfiguration upsertWithoutTransaction(@NonNull PaymentMethodConfiguration model) {
        ContentValues values = new ContentValues();
        // The keys are back-quoted column names. __last_insert is written on both the update and
        // the insert path.
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`brandCode`", model.getBrandCode() != null ? model.getBrandCode() : null);
        values.put("`name`", model.getName() != null ? model.getName() : null);
        // The logo is upserted into its own table first, and only its id is kept in this row. A
        // null logo field stores null and writes nothing to the media table.
        values.put("`logo`", model.getLogoField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getLogoField()).getId() : null);
        // Each list is written as a single column value through BuiltInSerializers.
        values.put("`countries`", BuiltInSerializers.w(model.getCountries()));
        values.put("`currencies`", BuiltInSerializers.w(model.getCurrencies()));
        // Id 0 marks a model that was never stored, and the short-circuit skips the update
        // entirely. For any other id the update runs first. Zero changed rows means no row with
        // that id exists, so the code falls through to an insert.
        if (model.getId() == 0 || updater().mIdEq(model.getId()).putAll(values).execute() == 0) {
            // The values carry no id column, so the insert gets a fresh id. A model with id 42
            // whose row is gone comes back with whatever id the insert produced, not 42. The third
            // argument is passed as 0.
            long insertedId = conn.s(schema, values, 0);
            // Returns the row read back by the inserted id, not the model that was passed in.
            return conn.g(schema, insertedId);
        } else {
            // The update changed a row, so that row is selected again by id. The caller gets what
            // the table now holds.
            return selector().mIdEq(model.getId()).value();
        }
    }

    /**
     * Copy constructor behind clone. The schema is carried over from the source relation.
     */
    public PaymentMethodConfiguration_Relation(PaymentMethodConfiguration_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public PaymentMethodConfiguration_Relation clone() {
        return new PaymentMethodConfiguration_Relation(this);
    }

}
