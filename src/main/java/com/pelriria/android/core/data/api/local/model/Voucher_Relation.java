package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class Voucher_Relation extends RxRelation<Voucher, Voucher_Relation> {
    final Voucher_Schema schema;

    /**
     * The schema given here decides the table alias and the columns every filter and ORDER BY
     * below refers to.
     */
    public Voucher_Relation(RxOrmaConnection conn, Voucher_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * {link @see Voucher#mId} between A and B (inclusive)
     * @param mIdA inclusive
     * @param mIdB inclusive
     */
    public Voucher_Relation mIdBetween(long mIdA, long mIdB) {
        // Both bounds are inclusive, so mIdBetween(5, 5) matches only the row with id 5.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * {link @see Voucher#mId} = mId
     */
    public Voucher_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * {link @see Voucher#mId} >= mId
     */
    public Voucher_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * {link @see Voucher#mId} > mId
     */
    public Voucher_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * {link @see Voucher#mId} IN values
     */
    public Voucher_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * {link @see Voucher#mId} IN values
     */
    public final Voucher_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * {link @see Voucher#mId} <= mId
     */
    public Voucher_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * {link @see Voucher#mId} < mId
     */
    public Voucher_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * {link @see Voucher#mId} != mId
     */
    public Voucher_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * {link @see Voucher#mId} NOT IN values
     */
    public Voucher_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * {link @see Voucher#mId} NOT IN values
     */
    public final Voucher_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * {link @see Voucher#mLastInsert} between A and B (inclusive)
     * @param mLastInsertA inclusive
     * @param mLastInsertB inclusive
     */
    public Voucher_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * {link @see Voucher#mLastInsert} = mLastInsert
     */
    public Voucher_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * {link @see Voucher#mLastInsert} >= mLastInsert
     */
    public Voucher_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * {link @see Voucher#mLastInsert} > mLastInsert
     */
    public Voucher_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * {link @see Voucher#mLastInsert} IN values
     */
    public Voucher_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * {link @see Voucher#mLastInsert} IN values
     */
    public final Voucher_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * {link @see Voucher#mLastInsert} <= mLastInsert
     */
    public Voucher_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * {link @see Voucher#mLastInsert} < mLastInsert
     */
    public Voucher_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * {link @see Voucher#mLastInsert} != mLastInsert
     */
    public Voucher_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * {link @see Voucher#mLastInsert} NOT IN values
     */
    public Voucher_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * {link @see Voucher#mLastInsert} NOT IN values
     */
    public final Voucher_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * ORDER BY {link @see Voucher#mId} ASC
     */
    public Voucher_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * ORDER BY {link @see Voucher#mId} DESC
     */
    public Voucher_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * ORDER BY {link @see Voucher#mLastInsert} ASC
     */
    @NonNull
    public Voucher_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * ORDER BY {link @see Voucher#mLastInsert} DESC
     */
    @NonNull
    public Voucher_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Reads the row again by the model's primary key and returns a new instance. The model passed
     * in is not updated.
     */
    @CheckResult
    @NonNull
    public Voucher reload(@NonNull Voucher model) {
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public Voucher_Schema getSchema() {
        return schema;
    }

    /**
     * Writes the picture MediaField first, so that its id can be stored in the `slug` column of
     * this row. No transaction is opened here, so the nested write and this row's write are atomic
     * only if the caller wraps them in one.
     */
    @NonNull
    @Override
    public Voucher upsertWithoutTransaction(@NonNull Voucher model) {
        ContentValues values = new ContentValues();

        values.put("`__last_insert`", model.getLastInsert());

        final MediaField pictureField = model.getPictureField();
        // A null picture stores NULL in `slug`. Otherwise the value stored is the id returned by
        // the nested upsert, not the id the caller's MediaField held before.
        values.put("`slug`", pictureField != null ? ((Long) new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(pictureField).getId()) : null);

        final String name = model.getName();
        values.put("`name`", name != null ? name : null);

        // The values never contain `__id`, so an update leaves the key alone and an insert gets a
        // fresh autoincrement id. A model with id 42 whose row is gone is stored again under a new
        // id, not 42.
        long id = model.getId();
        // An id of 0 skips the update entirely. An update that matches zero rows falls through to
        // the insert branch.
        if (id == 0 || updater().mIdEq(id).putAll(values).execute() == 0) {
            long newId = conn.s(schema, values, 0);
            return conn.g(schema, newId);
        } else {
            // The row is read back after the update, so the returned instance reflects what was
            // actually stored.
            return selector().mIdEq(id).value();
        }
    }

    /**
     * Copy constructor used by clone(). It shares the source's schema instance.
     */
    public Voucher_Relation(final Voucher_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @CheckResult
    @Override
    public Voucher_Updater updater() {
        return new Voucher_Updater(this);
    }

    @NonNull
    @CheckResult
    @Override
    public Voucher_Selector selector() {
        return new Voucher_Selector(this);
    }

    @NonNull
    @CheckResult
    @Override
    public Voucher_Deleter deleter() {
        return new Voucher_Deleter(this);
    }

    @CheckResult
    @Override
    public Voucher_Relation clone() {
        return new Voucher_Relation(this);
    }
}
