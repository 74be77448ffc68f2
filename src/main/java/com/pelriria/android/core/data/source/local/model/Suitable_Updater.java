/*
 * Collects column values and row conditions for an Orma Rx update on Suitable rows. The setter
 * methods put values into the inherited contents under backtick-quoted column names. The id and
 * last-insert condition methods restrict which rows the update touches. Both kinds return the
 * updater, so calls chain in any order before the update runs. Each constructor sets the schema,
 * which supplies the column metadata used by the conditions.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class Suitable_Updater extends RxUpdater<Suitable, Suitable_Updater> {
    /**
     * Shared column metadata, read only by the condition methods. The setters name their columns
     * as literal strings instead.
     */
    final Suitable_Schema schema;

    public Suitable_Updater(RxOrmaConnection conn, Suitable_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // column setters
    public Suitable_Updater mCar(@Nullable Boolean value) {
        // A null Boolean is stored through putNull, so mCar(null) writes SQL NULL into the column.
        // A setter that is never called leaves its column out of the update.
        if (value == null) {
            contents.putNull("`car`");
        } else {
            contents.put("`car`", value);
        }
        return this;
    }

    public Suitable_Updater mCheck(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`check`");
        } else {
            contents.put("`check`", value);
        }
        return this;
    }

    public Suitable_Updater mIdBetween(long start, long end) {
        // Conditions choose the rows to update. Both bounds are included, so mIdBetween(1, 2)
        // updates ids 1 and 2 only.
        return whereBetween(schema.mId, start, end);
    }

    public Suitable_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Suitable_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Suitable_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Suitable_Updater mIdIn(@NonNull Collection<Long> list) {
        // The false flag produces IN. mIdNotIn passes true for NOT IN.
        return in(false, schema.mId, list);
    }

    public final Suitable_Updater mIdIn(@NonNull Long... values) {
        // Varargs are wrapped with Arrays.asList and handed to the collection overload.
        return mIdIn(Arrays.asList(values));
    }

    public Suitable_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Suitable_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Suitable_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Suitable_Updater mIdNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mId, list);
    }

    public final Suitable_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Suitable_Updater mLastInsert(long value) {
        // Takes a primitive long, so unlike the Boolean setters this column cannot be set to NULL
        // here. The key is the stored column name `__last_insert`, not the Java field name.
        contents.put("`__last_insert`", value);
        return this;
    }

    public Suitable_Updater mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public Suitable_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Suitable_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Suitable_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Suitable_Updater mLastInsertIn(@NonNull Collection<Long> list) {
        return in(false, schema.mLastInsert, list);
    }

    public final Suitable_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Suitable_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Suitable_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Suitable_Updater mLastInsertNotEq(long value) {
        // <> also excludes rows whose last-insert value is NULL, under SQL comparison rules.
        return where(schema.mLastInsert, "<>", value);
    }

    public Suitable_Updater mLastInsertNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mLastInsert, list);
    }

    public final Suitable_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Suitable_Updater mMobile(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`mobile`");
        } else {
            contents.put("`mobile`", value);
        }
        return this;
    }

    public Suitable_Updater mRent(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`rent`");
        } else {
            contents.put("`rent`", value);
        }
        return this;
    }

    public Suitable_Updater mTravel(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`travel`");
        } else {
            contents.put("`travel`", value);
        }
        return this;
    }

    @Override
    @NonNull
    public Suitable_Schema getSchema() {
        return schema;
    }

    // Cloning
    public Suitable_Updater(Suitable_Updater old) {
        // Copies the parent state through super(old) and shares the old updater's schema.
        super(old);
        this.schema = old.getSchema();
    }

    @Override
    public Suitable_Updater clone() {
        // Uses the copy constructor so the clone keeps the Suitable_Updater type and schema.
        return new Suitable_Updater(this);
    }

    // Constructors
    public Suitable_Updater(Suitable_Relation relation) {
        // Binds the updater to a relation and uses that relation's schema.
        super(relation);
        this.schema = relation.getSchema();
    }
}
