package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * This class provides update methods for executing UPDATE query.
 */
public class CarBoxParams_Updater extends RxUpdater<CarBoxParams, CarBoxParams_Updater> {
    final CarBoxParams_Schema schema;

    /**
     * Starts an updater on the given connection with the schema that the condition methods read
     * their columns from.
     */
    public CarBoxParams_Updater(RxOrmaConnection conn, CarBoxParams_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone(). The schema comes from the source updater.
     */
    public CarBoxParams_Updater(CarBoxParams_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds an updater from a relation, taking the relation's schema.
     */
    public CarBoxParams_Updater(CarBoxParams_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public CarBoxParams_Updater clone() {
        return new CarBoxParams_Updater(this);
    }

    @NonNull
    @Override
    public CarBoxParams_Schema getSchema() {
        return schema;
    }

    /**
     *
     * @param v a <b>bluetoothAccessToken</b> column value in {@link CarBoxBluetoothAccessToken}.
     * @return the updater
     */
    public CarBoxParams_Updater mBluetoothAccessToken(@Nullable CarBoxBluetoothAccessToken v) {
        // The column stores only the id of the referenced CarBoxBluetoothAccessToken, not the
        // object itself.
        if (v == null) {
            contents.putNull("`bluetoothAccessToken`");
        } else {
            contents.put("`bluetoothAccessToken`", Long.valueOf(v.getId()));
        }
        return this;
    }

    /**
     *
     * @param v a <b>id</b> column value in String.
     * @return the updater
     */
    public CarBoxParams_Updater mDeviceId(@Nullable String v) {
        // A null argument writes SQL NULL explicitly instead of leaving the column out of the
        // update.
        if (v == null) {
            contents.putNull("`id`");
        } else {
            // Despite the method name, this writes the `id` column. Backquoted names are used
            // verbatim as column identifiers.
            contents.put("`id`", v);
        }
        return this;
    }

    /**
     *
     * @param v a <b>deviceQnr</b> column value in String.
     * @return the updater
     */
    public CarBoxParams_Updater mDeviceQnr(@Nullable String v) {
        if (v == null) {
            contents.putNull("`deviceQnr`");
        } else {
            contents.put("`deviceQnr`", v);
        }
        return this;
    }

    /**
     * To specify `id BETWEEN a AND b`.
     *
     * @param a low boundary
     * @param b high boundary
     * @return the updater
     */
    public CarBoxParams_Updater mIdBetween(long a, long b) {
        // Inclusive on both ends. For example, mIdBetween(3, 5) updates ids 3, 4 and 5. If a is
        // greater than b, no rows are selected.
        return whereBetween(schema.mId, a, b);
    }

    /**
     *
     * @param v a <b>id</b> column value in Long.
     * @return the updater
     */
    public CarBoxParams_Updater mIdEq(long v) {
        // The primitive is boxed to Long before being handed over as the compared value.
        return where(schema.mId, "=", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>id</b> column value in Long.
     * @return the updater
     */
    public CarBoxParams_Updater mIdGe(long v) {
        return where(schema.mId, ">=", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>id</b> column value in Long.
     * @return the updater
     */
    public CarBoxParams_Updater mIdGt(long v) {
        return where(schema.mId, ">", Long.valueOf(v));
    }

    /**
     * Joins condition for the column.
     *
     * @param values the values to be matched
     * @return the builder itself
     * @throws NullPointerException if {@code values == null}
     */
    public CarBoxParams_Updater mIdIn(@NonNull Collection<Long> values) {
        // false produces IN. mIdNotIn passes true for NOT IN.
        return in(false, schema.mId, values);
    }

    /**
     * similar with mIdIn(Collection)
     *
     * @param longs The values to be matched.
     * @return the updater
     */
    public final CarBoxParams_Updater mIdIn(@NonNull Long... longs) {
        // Arrays.asList wraps the varargs array. A null array throws NullPointerException.
        return mIdIn(Arrays.asList(longs));
    }

    /**
     *
     * @param v a <b>id</b> column value in Long.
     * @return the updater
     */
    public CarBoxParams_Updater mIdLe(long v) {
        return where(schema.mId, "<=", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>id</b> column value in Long.
     * @return the updater
     */
    public CarBoxParams_Updater mIdLt(long v) {
        return where(schema.mId, "<", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>id</b> column value in Long.
     * @return the updater
     */
    public CarBoxParams_Updater mIdNotEq(long v) {
        // Rows whose id is NULL match neither "=" nor "<>".
        return where(schema.mId, "<>", Long.valueOf(v));
    }

    /**
     * Inverse-joins condition for the column.
     *
     * @param values the values to be NOT matched
     * @return the builder itself
     * @throws NullPointerException if {@code values == null}
     */
    public CarBoxParams_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * similar with mIdNotIn(Collection)
     *
     * @param longs A variant length arguments.
     * @return the updater
     */
    public final CarBoxParams_Updater mIdNotIn(@NonNull Long... longs) {
        return mIdNotIn(Arrays.asList(longs));
    }

    /**
     *
     * @param v a <b>keyUser</b> column value in {@link CarBoxKeyUser}.
     * @return the updater
     */
    public CarBoxParams_Updater mKeyUser(@Nullable CarBoxKeyUser v) {
        // Stores the id of the referenced CarBoxKeyUser as the column value.
        if (v == null) {
            contents.putNull("`keyUser`");
        } else {
            contents.put("`keyUser`", Long.valueOf(v.getId()));
        }
        return this;
    }

    /**
     *
     * @param v a <b>__last_insert</b> column value in long.
     * @return the updater
     */
    public CarBoxParams_Updater mLastInsert(long v) {
        // The parameter is a primitive long, so this setter can never write NULL, unlike the
        // String setters.
        contents.put("`__last_insert`", v);
        return this;
    }

    /**
     * To specify `__last_insert BETWEEN a AND b`.
     *
     * @param a low boundary
     * @param b high boundary
     * @return the updater
     */
    public CarBoxParams_Updater mLastInsertBetween(long a, long b) {
        // Inclusive BETWEEN on __last_insert. a greater than b matches nothing.
        return whereBetween(schema.mLastInsert, a, b);
    }

    /**
     *
     * @param v a <b>__last_insert</b> column value in Long.
     * @return the updater
     */
    public CarBoxParams_Updater mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>__last_insert</b> column value in Long.
     * @return the updater
     */
    public CarBoxParams_Updater mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>__last_insert</b> column value in Long.
     * @return the updater
     */
    public CarBoxParams_Updater mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", Long.valueOf(v));
    }

    /**
     * Joins condition for the column.
     *
     * @param values the values to be matched
     * @return the builder itself
     * @throws NullPointerException if {@code values == null}
     */
    public CarBoxParams_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * similar with mLastInsertIn(Collection)
     *
     * @param longs The values to be matched.
     * @return the updater
     */
    public final CarBoxParams_Updater mLastInsertIn(@NonNull Long... longs) {
        return mLastInsertIn(Arrays.asList(longs));
    }

    /**
     *
     * @param v a <b>__last_insert</b> column value in Long.
     * @return the updater
     */
    public CarBoxParams_Updater mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>__last_insert</b> column value in Long.
     * @return the updater
     */
    public CarBoxParams_Updater mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>__last_insert</b> column value in Long.
     * @return the updater
     */
    public CarBoxParams_Updater mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", Long.valueOf(v));
    }

    /**
     * Inverse-joins condition for the column.
     *
     * @param values the values to be NOT matched
     * @return the builder itself
     * @throws NullPointerException if {@code values == null}
     */
    public CarBoxParams_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * similar with mLastInsertNotIn(Collection)
     *
     * @param longs A variant length arguments.
     * @return the updater
     */
    public final CarBoxParams_Updater mLastInsertNotIn(@NonNull Long... longs) {
        return mLastInsertNotIn(Arrays.asList(longs));
    }

    /**
     *
     * @param v a <b>key</b> column value in {@link CarBoxMibKey}.
     * @return the updater
     */
    public CarBoxParams_Updater mMibKey(@Nullable CarBoxMibKey v) {
        // The method is named for the mib key, but the column written is `key` and it holds the
        // CarBoxMibKey id.
        if (v == null) {
            contents.putNull("`key`");
        } else {
            contents.put("`key`", Long.valueOf(v.getId()));
        }
        return this;
    }

    /**
     *
     * @param v a <b>name</b> column value in String.
     * @return the updater
     */
    public CarBoxParams_Updater mName(@Nullable String v) {
        if (v == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", v);
        }
        return this;
    }

    /**
     *
     * @param v a <b>status</b> column value in String.
     * @return the updater
     */
    public CarBoxParams_Updater mStatus(@Nullable String v) {
        // A null status is written as SQL NULL rather than skipped.
        if (v == null) {
            contents.putNull("`status`");
        } else {
            contents.put("`status`", v);
        }
        return this;
    }

    /**
     *
     * @param v a <b>boxId</b> column value in String.
     * @return the updater
     */
    public CarBoxParams_Updater mMelrivioBoxId(@Nullable String v) {
        // The method name and the column differ: this writes `boxId`.
        if (v == null) {
            contents.putNull("`boxId`");
        } else {
            contents.put("`boxId`", v);
        }
        return this;
    }

    /**
     *
     * @param v a <b>sessionKey</b> column value in String.
     * @return the updater
     */
    public CarBoxParams_Updater mMelrivioSessionKey(@Nullable String v) {
        // Writes the `sessionKey` column. A null argument stores SQL NULL.
        if (v == null) {
            contents.putNull("`sessionKey`");
        } else {
            contents.put("`sessionKey`", v);
        }
        return this;
    }

    /**
     *
     * @param v a <b>token</b> column value in String.
     * @return the updater
     */
    public CarBoxParams_Updater mMelrivioToken(@Nullable String v) {
        // Writes the `token` column. A null argument stores SQL NULL.
        if (v == null) {
            contents.putNull("`token`");
        } else {
            contents.put("`token`", v);
        }
        return this;
    }
}
