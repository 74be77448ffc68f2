/*
 * Builds UPDATE statements for the CarBoxBluetoothAccessToken table on Orma's Rx updater.
 * Condition methods on mId and mLastInsert narrow which rows change, through the same in, where
 * and whereBetween calls the selector uses, while mToken, mSessionKey and mLastInsert record new
 * column values in the inherited contents map. Both kinds of call return the updater, so a chain
 * such as mIdEq(7).mToken(t) sets the token only on the row whose id is 7.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class CarBoxBluetoothAccessToken_Updater extends RxUpdater<CarBoxBluetoothAccessToken, CarBoxBluetoothAccessToken_Updater> {
    /**
     * Column metadata used by the condition methods; the copy and relation constructors take it
     * from their source so conditions keep naming the same columns.
     */
    @NonNull
    final CarBoxBluetoothAccessToken_Schema schema;

    public CarBoxBluetoothAccessToken_Updater(RxOrmaConnection conn, CarBoxBluetoothAccessToken_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone; the schema comes from the source updater.
     */
    public CarBoxBluetoothAccessToken_Updater(CarBoxBluetoothAccessToken_Updater updater) {
        super(updater);
        schema = updater.getSchema();
    }

    @Override
    public CarBoxBluetoothAccessToken_Updater clone() {
        return new CarBoxBluetoothAccessToken_Updater(this);
    }

    /**
     * Starts an updater from a relation, taking the relation's schema for its conditions.
     */
    public CarBoxBluetoothAccessToken_Updater(CarBoxBluetoothAccessToken_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public CarBoxBluetoothAccessToken_Schema getSchema() {
        return schema;
    }

    /**
     * The false flag asks in for IN, while mIdNotIn passes true for NOT IN; the varargs overloads
     * wrap their arrays with Arrays.asList.
     */
    public CarBoxBluetoothAccessToken_Updater mIdIn(@NonNull Collection<Long> immutables) {
        return in(false, schema.mId, immutables);
    }

    public final CarBoxBluetoothAccessToken_Updater mIdIn(@NonNull Long... immutables) {
        return mIdIn(Arrays.asList(immutables));
    }

    public CarBoxBluetoothAccessToken_Updater mIdNotIn(@NonNull Collection<Long> immutables) {
        return in(true, schema.mId, immutables);
    }

    public final CarBoxBluetoothAccessToken_Updater mIdNotIn(@NonNull Long... immutables) {
        return mIdNotIn(Arrays.asList(immutables));
    }

    /**
     * Each comparison passes its operator text to where; <> is SQL not-equal.
     */
    public CarBoxBluetoothAccessToken_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarBoxBluetoothAccessToken_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CarBoxBluetoothAccessToken_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarBoxBluetoothAccessToken_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarBoxBluetoothAccessToken_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarBoxBluetoothAccessToken_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * BETWEEN includes both bounds, so mIdBetween(5, 9) updates ids 5 through 9.
     */
    public CarBoxBluetoothAccessToken_Updater mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    /**
     * Queues a new token value under its backtick-quoted column name. A null argument goes through
     * putNull so the column is set to SQL NULL; calling again replaces the earlier entry, since
     * contents holds one value per key.
     */
    public CarBoxBluetoothAccessToken_Updater mToken(@Nullable String v) {
        if (v == null) {
            contents.putNull("`token`");
        } else {
            contents.put("`token`", v);
        }
        return this;
    }

    /**
     * Same null handling as mToken, for the sessionKey column.
     */
    public CarBoxBluetoothAccessToken_Updater mSessionKey(@Nullable String v) {
        if (v == null) {
            contents.putNull("`sessionKey`");
        } else {
            contents.put("`sessionKey`", v);
        }
        return this;
    }

    /**
     * IN and NOT IN conditions on mLastInsert, following the mId pattern.
     */
    public CarBoxBluetoothAccessToken_Updater mLastInsertIn(@NonNull Collection<Long> immutables) {
        return in(false, schema.mLastInsert, immutables);
    }

    public final CarBoxBluetoothAccessToken_Updater mLastInsertIn(@NonNull Long... immutables) {
        return mLastInsertIn(Arrays.asList(immutables));
    }

    public CarBoxBluetoothAccessToken_Updater mLastInsertNotIn(@NonNull Collection<Long> immutables) {
        return in(true, schema.mLastInsert, immutables);
    }

    public final CarBoxBluetoothAccessToken_Updater mLastInsertNotIn(@NonNull Long... immutables) {
        return mLastInsertNotIn(Arrays.asList(immutables));
    }

    /**
     * Comparison conditions on mLastInsert; mLastInsertLe(50) limits the update to rows at or
     * below 50.
     */
    public CarBoxBluetoothAccessToken_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarBoxBluetoothAccessToken_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CarBoxBluetoothAccessToken_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarBoxBluetoothAccessToken_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarBoxBluetoothAccessToken_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarBoxBluetoothAccessToken_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarBoxBluetoothAccessToken_Updater mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    /**
     * Sets `__last_insert` on every matched row; the primitive long parameter means this setter
     * can never write NULL.
     */
    public CarBoxBluetoothAccessToken_Updater mLastInsert(long v) {
        contents.put("`__last_insert`", v);
        return this;
    }
}
