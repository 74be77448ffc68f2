/*
 * Builds UPDATE statements for the Ticket table. The setter-style methods record new column values
 * in contents, and the condition methods add WHERE clauses on mId or mLastInsert that narrow which
 * rows change. Every method returns this updater, so values and conditions can be chained in any
 * order before the update runs. Each constructor must set schema because all conditions read their
 * column objects from it.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class Ticket_Updater extends RxUpdater<Ticket, Ticket_Updater> {

    /**
     * Column definitions read by the condition methods. The value setters name their columns by
     * backtick-quoted literal strings instead.
     */
    final Ticket_Schema schema;

    public Ticket_Updater(RxOrmaConnection conn, Ticket_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Ticket_Updater mCity(@Nullable String mCity) {
        // A null argument stores an explicit NULL for the column, so passing null clears the
        // stored city rather than skipping it.
        if (mCity == null) {
            contents.putNull("`city`");
        } else {
            contents.put("`city`", mCity);
        }
        return this;
    }

    public Ticket_Updater mCompany(@Nullable String mCompany) {
        if (mCompany == null) {
            contents.putNull("`company`");
        } else {
            contents.put("`company`", mCompany);
        }
        return this;
    }

    public Ticket_Updater mEnabled(@Nullable Boolean mEnabled) {
        if (mEnabled == null) {
            contents.putNull("`enabled`");
        } else {
            contents.put("`enabled`", mEnabled);
        }
        return this;
    }

    /**
     * Takes a primitive long, so there is no null branch and `__last_insert` can't be cleared
     * through this updater.
     */
    public Ticket_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public Ticket_Updater mReference(@Nullable String mReference) {
        if (mReference == null) {
            contents.putNull("`reference`");
        } else {
            contents.put("`reference`", mReference);
        }
        return this;
    }

    /**
     * Stores only the id returned by getId, not the Spot object, so the `spot` column refers to a
     * Spot by its id. A null argument clears the column.
     */
    public Ticket_Updater mSpot(@Nullable Spot mSpot) {
        if (mSpot == null) {
            contents.putNull("`spot`");
        } else {
            contents.put("`spot`", mSpot.getId());
        }
        return this;
    }

    /**
     * Each condition narrows the set of rows the update touches, in the same pattern as the Ticket
     * selector conditions.
     */
    public Ticket_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Ticket_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Ticket_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Ticket_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Ticket_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Ticket_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Ticket_Updater mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    /**
     * The NotIn variant passes true rather than false as the first argument of in. The varargs
     * overloads wrap their arguments with Arrays.asList.
     */
    public Ticket_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final Ticket_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Ticket_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Ticket_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Ticket_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Ticket_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Ticket_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Ticket_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Ticket_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Ticket_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Ticket_Updater mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public Ticket_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Ticket_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Ticket_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Ticket_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }


    @NonNull
    @Override
    public Ticket_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone. The superclass receives that to copy its state, and the
     * schema is taken from that.
     */
    public Ticket_Updater(Ticket_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Ticket_Updater clone() {
        return new Ticket_Updater(this);
    }

    /**
     * Builds an updater from a relation, taking the schema from the relation so conditions use the
     * same columns.
     */
    public Ticket_Updater(Ticket_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
