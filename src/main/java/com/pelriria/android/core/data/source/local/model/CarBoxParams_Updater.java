/*
 * Builds UPDATE statements for CarBoxParams rows through the Rx classes of the Orma library. One
 * builder mixes two kinds of calls: condition methods on mId and mLastInsert choose the rows, and
 * setter methods record new values in the inherited contents map under back-quoted column names.
 * Setters return this so calls chain, and the nullable ones write an explicit NULL when given
 * null. Columns that refer to related objects store that object's getId().
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Updater class for the record context.
 */
@SuppressWarnings({"unused", "ALL"})
public class CarBoxParams_Updater extends RxUpdater<CarBoxParams, CarBoxParams_Updater> {
    // Supplies the mId and mLastInsert columns for the condition methods; the setters instead name
    // their columns as literal strings.
    final CarBoxParams_Schema schema;

    public CarBoxParams_Updater(RxOrmaConnection conn, CarBoxParams_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public CarBoxParams_Schema getSchema() {
        return schema;
    }

    // The varargs forms are final and only forward through Arrays.asList to the Collection
    // overloads.
    public final CarBoxParams_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CarBoxParams_Updater mIdIn(@NonNull Collection<Long> values) {
        // Passing false asks in for an IN test; the NotIn overloads pass true.
        return in(false, schema.mId, values);
    }

    public final CarBoxParams_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CarBoxParams_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarBoxParams_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarBoxParams_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarBoxParams_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public CarBoxParams_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    // Writes the `id` column. A null argument stores SQL NULL through putNull, which differs from
    // never calling the setter: a column that is not put into contents is left out of the update.
    public CarBoxParams_Updater mDeviceId(@Nullable String value) {
        if (value == null) {
            contents.putNull("`id`");
        } else {
            contents.put("`id`", value);
        }
        return this;
    }

    public CarBoxParams_Updater mDeviceQnr(@Nullable String value) {
        if (value == null) {
            contents.putNull("`deviceQnr`");
        } else {
            contents.put("`deviceQnr`", value);
        }
        return this;
    }

    public CarBoxParams_Updater mName(@Nullable String value) {
        if (value == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", value);
        }
        return this;
    }

    public CarBoxParams_Updater mStatus(@Nullable String value) {
        if (value == null) {
            contents.putNull("`status`");
        } else {
            contents.put("`status`", value);
        }
        return this;
    }

    // Setter names differ from the columns they write: this one writes `boxId`, and the two that
    // follow write `sessionKey` and `token`.
    public CarBoxParams_Updater mMelrivioBoxId(@Nullable String value) {
        if (value == null) {
            contents.putNull("`boxId`");
        } else {
            contents.put("`boxId`", value);
        }
        return this;
    }

    public CarBoxParams_Updater mMelrivioSessionKey(@Nullable String value) {
        if (value == null) {
            contents.putNull("`sessionKey`");
        } else {
            contents.put("`sessionKey`", value);
        }
        return this;
    }

    public CarBoxParams_Updater mMelrivioToken(@Nullable String value) {
        if (value == null) {
            contents.putNull("`token`");
        } else {
            contents.put("`token`", value);
        }
        return this;
    }

    // Only the related object's id is stored, and null clears the `key` column.
    public CarBoxParams_Updater mMibKey(@Nullable CarBoxMibKey value) {
        if (value == null) {
            contents.putNull("`key`");
        } else {
            contents.put("`key`", value.getId());
        }
        return this;
    }

    public CarBoxParams_Updater mLastInsert(long value) {
        // Takes a primitive long, so the updater cannot set this column to NULL.
        contents.put("`__last_insert`", value);
        return this;
    }

    // Like the other reference setters, stores getId() of the given token or NULL.
    public CarBoxParams_Updater mBluetoothAccessToken(
            @Nullable CarBoxBluetoothAccessToken value
    ) {
        if (value == null) {
            contents.putNull("`bluetoothAccessToken`");
        } else {
            contents.put("`bluetoothAccessToken`", value.getId());
        }
        return this;
    }

    // Writes the key user's getId() into `keyUser`, or NULL.
    public CarBoxParams_Updater mKeyUser(@Nullable CarBoxKeyUser value) {
        if (value == null) {
            contents.putNull("`keyUser`");
        } else {
            contents.put("`keyUser`", value.getId());
        }
        return this;
    }

    /**
     * A copy constructor.
     */
    public CarBoxParams_Updater(CarBoxParams_Updater ref) {
        // The super copy constructor supplies the base state, and the schema is reused from the
        // source.
        super(ref);
        schema = ref.getSchema();
    }

    @Override
    public CarBoxParams_Updater clone() {
        // Built through the copy constructor, so the subclass type and schema carry over.
        return new CarBoxParams_Updater(this);
    }

    public CarBoxParams_Updater(CarBoxParams_Relation ref) {
        super(ref);
        schema = ref.getSchema();
    }

    public CarBoxParams_Updater mIdBetween(long left, long right) {
        // From here on the filters narrow which rows the update touches; they add nothing to
        // contents.
        return whereBetween(schema.mId, left, right);
    }

    public CarBoxParams_Updater mIdEq(long value) {
        // Operators are passed as SQL text, and <> is SQL's not-equal.
        return where(schema.mId, "=", value);
    }

    public CarBoxParams_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CarBoxParams_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarBoxParams_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarBoxParams_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarBoxParams_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CarBoxParams_Updater mLastInsertBetween(long left, long right) {
        return whereBetween(schema.mLastInsert, left, right);
    }

    public CarBoxParams_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarBoxParams_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarBoxParams_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarBoxParams_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarBoxParams_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarBoxParams_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
