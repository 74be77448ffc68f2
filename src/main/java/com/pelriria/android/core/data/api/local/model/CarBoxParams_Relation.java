/*
 * Central Rx entry point for the CarBoxParams table, holding filters on the row id and
 * `__last_insert`, orderings, and factories for selectors, updaters and deleters.
 * upsertWithoutTransaction writes a model by first saving its three nested models through their
 * own relations and storing their row ids. It then updates by row id or falls back to an insert.
 * reload and the upsert both read the stored row back, so callers receive database state, not the
 * object they passed in. Nesting is not wrapped in a transaction, so atomicity depends on the
 * caller.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class CarBoxParams_Relation extends RxRelation<CarBoxParams, CarBoxParams_Relation> {
    /**
     * Schema shared with every selector, updater and deleter made from this relation.
     */
    final CarBoxParams_Schema schema;

    public CarBoxParams_Relation(RxOrmaConnection conn, CarBoxParams_Schema schema) {
        super(conn);
        this.schema = schema;
    }


    @NonNull
    @Override
    public CarBoxParams_Schema getSchema() {
        return schema;
    }



    /**
     * Filter methods add a condition and return the relation, so they can be chained before
     * calling selector(), updater() or deleter().
     */
    public CarBoxParams_Relation mIdBetween(long mIdA, long mIdB) { return whereBetween(schema.mId, mIdA, mIdB); }
    public CarBoxParams_Relation mIdEq(long mId) { return where(schema.mId, "=", mId); }
    public CarBoxParams_Relation mIdGe(long mId) { return where(schema.mId, ">=", mId); }
    public CarBoxParams_Relation mIdGt(long mId) { return where(schema.mId, ">", mId); }

    public CarBoxParams_Relation mIdNotEq(long mId) { return where(schema.mId, "<>", mId); }


    public CarBoxParams_Relation mIdLe(long mId) { return where(schema.mId, "<=", mId); }
    public CarBoxParams_Relation mIdLt(long mId) { return where(schema.mId, "<", mId); }

    /**
     * Passing false builds IN, while mIdNotIn passes true for NOT IN.
     */
    public CarBoxParams_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final CarBoxParams_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    public CarBoxParams_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarBoxParams_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }


    /**
     * The same filter set, applied to the `__last_insert` column.
     */
    public CarBoxParams_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) { return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB); }
    public CarBoxParams_Relation mLastInsertEq(long mLastInsert) { return where(schema.mLastInsert, "=", mLastInsert); }
    public CarBoxParams_Relation mLastInsertGe(long mLastInsert) { return where(schema.mLastInsert, ">=", mLastInsert); }
    public CarBoxParams_Relation mLastInsertGt(long mLastInsert) { return where(schema.mLastInsert, ">", mLastInsert); }

    public CarBoxParams_Relation mLastInsertNotEq(long mLastInsert) { return where(schema.mLastInsert, "<>", mLastInsert); }


    public CarBoxParams_Relation mLastInsertLe(long mLastInsert) { return where(schema.mLastInsert, "<=", mLastInsert); }
    public CarBoxParams_Relation mLastInsertLt(long mLastInsert) { return where(schema.mLastInsert, "<", mLastInsert); }

    public CarBoxParams_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarBoxParams_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    public CarBoxParams_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarBoxParams_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Shorthand method of {@code orderBy(schema.mId.orderInAscending())}.
     * @see CarBoxParams_Schema#mId
     */
    public CarBoxParams_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Shorthand method of {@code orderBy(schema.mId.orderInDescending())}.
     * @see CarBoxParams_Schema#mId
     */
    public CarBoxParams_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Shorthand method of {@code orderBy(schema.mLastInsert.orderInAscending())}.
     * @see CarBoxParams_Schema#mLastInsert
     */
    public CarBoxParams_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Shorthand method of {@code orderBy(schema.mLastInsert.orderInDescending())}.
     * @see CarBoxParams_Schema#mLastInsert
     */
    public CarBoxParams_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Returns a new model object with its latest data.
     */
    @NonNull
    @CheckResult
    public CarBoxParams reload(@NonNull final CarBoxParams model) {
        // Queries by the model's row id only, so the other fields of the argument have no effect
        // on the result.
        return selector().mIdEq(model.getId()).value();
    }

    /**
     * Upserts a model. This method does not nest a transaction.
     * Updates the row of the model's id if there is one, otherwise inserts a new row.
     *
     * @return Latest model object
     */
    @NonNull
    @Override
    public CarBoxParams upsertWithoutTransaction(@NonNull CarBoxParams model) {



        // Collects one entry per column, keyed by the backticked column name. The row id is not
        // included, so an insert gets a fresh id.
        final ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        // The field is read directly because CarBoxParams has no @Getter for "name".
        values.put("`name`", model.mName == null ? null : model.mName);

        values.put("`deviceQnr`", model.getDeviceQnr() != null ? model.getDeviceQnr() : null);

        values.put("`id`", model.getDeviceId() != null ? model.getDeviceId() : null);

        // Each nested model is upserted first, on the same connection and without its own
        // transaction, and the id of the returned row is stored. A null nested model stores null.
        values.put("`bluetoothAccessToken`", model.getBluetoothAccessToken() != null ? new CarBoxBluetoothAccessToken_Relation(conn, CarBoxBluetoothAccessToken_Schema.INSTANCE).upsertWithoutTransaction(model.getBluetoothAccessToken()).getId() : null);
        values.put("`keyUser`", model.getKeyUser() != null ? new CarBoxKeyUser_Relation(conn, CarBoxKeyUser_Schema.INSTANCE).upsertWithoutTransaction(model.getKeyUser()).getId() : null);
        values.put("`key`", model.getMibKey() != null ? new CarBoxMibKey_Relation(conn, CarBoxMibKey_Schema.INSTANCE).upsertWithoutTransaction(model.getMibKey()).getId() : null);

        values.put("`boxId`", model.getMelrivioBoxId() != null ? model.getMelrivioBoxId() : null);

        values.put("`sessionKey`", model.getMelrivioSessionKey() != null ? model.getMelrivioSessionKey() : null);

        values.put("`token`", model.getMelrivioToken() != null ? model.getMelrivioToken() : null);

        values.put("`status`", model.getStatus() != null ? model.getStatus() : null);

        // Tries an update only when the model already has a non-zero id. If the update touches no
        // rows, control falls through to insert. For example, id 0 skips straight to insert, and
        // id 7 with no row 7 updates 0 rows and is then inserted under a new id.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // Re-selects the row so the returned object reflects what was stored.
            return selector().mIdEq(model.getId()).value();
        }

        // Inserts the same values and reads the new row back by its SQLite rowid.
        long rowid = conn.insert(schema, values, 0);
        return conn.selectByRowId(schema, rowid);
    }

    public CarBoxParams_Relation(CarBoxParams_Relation that) {
        // Copies the base state and the schema.
        super(that);
        this.schema = that.getSchema();
    }

    @NonNull
    @Override
    public CarBoxParams_Deleter deleter() {
        // Each factory passes this relation to the new builder, which takes the relation's schema.
        return new CarBoxParams_Deleter(this);
    }

    @NonNull
    @Override
    public CarBoxParams_Selector selector() {
        return new CarBoxParams_Selector(this);
    }

    @NonNull
    @Override
    public CarBoxParams_Updater updater() {
        return new CarBoxParams_Updater(this);
    }

    @Override
    public CarBoxParams_Relation clone() {
        return new CarBoxParams_Relation(this);
    }
}
