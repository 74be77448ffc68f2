/*
 * Builds UPDATE statements for the Phone table on the Rx updater base. Setter-style methods record
 * new column values in the inherited contents under backquoted column names. The In, Eq, Between
 * and similar methods add conditions on __id and __last_insert, taking their columns from the held
 * Phone_Schema. The chaining methods each return an updater, so values and conditions can be
 * combined in any order before the update runs.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class Phone_Updater extends RxUpdater<Phone, Phone_Updater> {

    /**
     * Set once by each constructor; the condition methods read their ColumnDefs from it.
     */
    final Phone_Schema schema;

    public final Phone_Updater mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * false requests IN; mIdNotIn and mLastInsertNotIn pass true to the same helper.
     */
    public Phone_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final Phone_Updater mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Phone_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Phone_Updater mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Phone_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Phone_Updater mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Phone_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Copy constructor; the schema is taken from the other updater, and clone uses this path.
     */
    public Phone_Updater(Phone_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public Phone_Updater clone() {
        return new Phone_Updater(this);
    }

    public Phone_Updater(RxOrmaConnection conn, Phone_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Starts from a relation and takes the relation's schema.
     */
    public Phone_Updater(Phone_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    @NonNull
    public Phone_Schema getSchema() {
        return this.schema;
    }

    /**
     * A null value is recorded with putNull, so the update writes SQL NULL into e164.
     */
    public Phone_Updater mE164(@Nullable String value) {
        if (null == value) {
            contents.putNull("`e164`");
        } else {
            contents.put("`e164`", value);
        }
        return this;
    }

    public Phone_Updater mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public Phone_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Phone_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Phone_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Phone_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Phone_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Phone_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Same null handling as mE164, applied to the international column.
     */
    public Phone_Updater mInternational(@Nullable String value) {
        if (null == value) {
            contents.putNull("`international`");
        } else {
            contents.put("`international`", value);
        }
        return this;
    }

    /**
     * No null branch: the parameter is a primitive long, which matches the NOT NULL __last_insert
     * column.
     */
    public Phone_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    public Phone_Updater mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public Phone_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Phone_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Phone_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Phone_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Phone_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Phone_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Phone_Updater mNational(@Nullable String value) {
        if (null == value) {
            contents.putNull("`national`");
        } else {
            contents.put("`national`", value);
        }
        return this;
    }

    /**
     * Keys carry backquotes, such as `number`, unlike the plain keys used by
     * Phone_Schema.convertToContentValues.
     */
    public Phone_Updater mNumber(@Nullable String value) {
        if (null == value) {
            contents.putNull("`number`");
        } else {
            contents.put("`number`", value);
        }
        return this;
    }

    public Phone_Updater mRegionCode(@Nullable String value) {
        if (null == value) {
            contents.putNull("`regionCode`");
        } else {
            contents.put("`regionCode`", value);
        }
        return this;
    }

    public Phone_Updater mType(@Nullable String value) {
        if (null == value) {
            contents.putNull("`type`");
        } else {
            contents.put("`type`", value);
        }
        return this;
    }
}
