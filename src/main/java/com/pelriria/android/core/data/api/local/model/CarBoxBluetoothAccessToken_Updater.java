/*
 * Builds UPDATE statements on the CarBoxBluetoothAccessToken table. The condition methods choose
 * the rows, matching the Selector's conditions on __id and __last_insert. The setters record new
 * column values in the inherited contents, each keyed by the backtick-quoted column name, and
 * return the updater itself so calls can chain.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class CarBoxBluetoothAccessToken_Updater extends RxUpdater<CarBoxBluetoothAccessToken, CarBoxBluetoothAccessToken_Updater> {
    /**
     * Supplies the ColumnDefs used by the conditions; the setters write their column names as
     * literal strings instead.
     */
    final CarBoxBluetoothAccessToken_Schema schema;

    public CarBoxBluetoothAccessToken_Updater(CarBoxBluetoothAccessToken_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    public CarBoxBluetoothAccessToken_Updater(RxOrmaConnection conn, CarBoxBluetoothAccessToken_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone; the copy shares the schema object with the original.
     */
    public CarBoxBluetoothAccessToken_Updater(CarBoxBluetoothAccessToken_Updater that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public CarBoxBluetoothAccessToken_Updater clone() {
        return new CarBoxBluetoothAccessToken_Updater(this);
    }

    @NonNull
    @Override
    public CarBoxBluetoothAccessToken_Schema getSchema() {
        return schema;
    }

    /* Column Conditions */
    public CarBoxBluetoothAccessToken_Updater mIdEq(long value) {
        // These conditions narrow which rows the update touches and work the same way as the
        // Selector's.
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
     * false builds an IN test and true a NOT IN test over the given ids.
     */
    public CarBoxBluetoothAccessToken_Updater mIdIn(@NonNull Collection<Long> objects) {
        return in(false, schema.mId, objects);
    }

    public final CarBoxBluetoothAccessToken_Updater mIdIn(@NonNull Long... objects) {
        return mIdIn(Arrays.asList(objects));
    }

    public CarBoxBluetoothAccessToken_Updater mIdNotIn(@NonNull Collection<Long> objects) {
        return in(true, schema.mId, objects);
    }

    public final CarBoxBluetoothAccessToken_Updater mIdNotIn(@NonNull Long... objects) {
        return mIdNotIn(Arrays.asList(objects));
    }

    public CarBoxBluetoothAccessToken_Updater mIdBetween(long minimum, long maximum) {
        return whereBetween(schema.mId, minimum, maximum);
    }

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

    public CarBoxBluetoothAccessToken_Updater mLastInsertIn(@NonNull Collection<Long> objects) {
        return in(false, schema.mLastInsert, objects);
    }

    public final CarBoxBluetoothAccessToken_Updater mLastInsertIn(@NonNull Long... objects) {
        return mLastInsertIn(Arrays.asList(objects));
    }

    public CarBoxBluetoothAccessToken_Updater mLastInsertNotIn(@NonNull Collection<Long> objects) {
        return in(true, schema.mLastInsert, objects);
    }

    public final CarBoxBluetoothAccessToken_Updater mLastInsertNotIn(@NonNull Long... objects) {
        return mLastInsertNotIn(Arrays.asList(objects));
    }

    public CarBoxBluetoothAccessToken_Updater mLastInsertBetween(long minimum, long maximum) {
        return whereBetween(schema.mLastInsert, minimum, maximum);
    }

    /* Column Value Setters */
    public CarBoxBluetoothAccessToken_Updater mLastInsert(long value) {
        // __last_insert is a NOT NULL column, so its setter takes a primitive long and cannot
        // write NULL.
        contents.put("`__last_insert`", value);
        return this;
    }

    public CarBoxBluetoothAccessToken_Updater mToken(@Nullable String value) {
        // A null value is written as an explicit NULL via putNull, so the update clears token in
        // the matched rows rather than leaving it unchanged.
        if (value == null) {
            contents.putNull("`token`");
        } else {
            contents.put("`token`", value);
        }
        return this;
    }

    /**
     * Same rule as mToken: null clears sessionKey in every matched row.
     */
    public CarBoxBluetoothAccessToken_Updater mSessionKey(@Nullable String value) {
        if (value == null) {
            contents.putNull("`sessionKey`");
        } else {
            contents.put("`sessionKey`", value);
        }
        return this;
    }
}
