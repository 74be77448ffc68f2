package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * An updater for preparing to update the database.
 */
@SuppressWarnings({"NullableProblems", "unused"})
public class Timetable_Updater extends RxUpdater<Timetable, Timetable_Updater> {
    // Held so copies made by clone() or the copy constructor keep the same schema without looking
    // it up again.
    final Timetable_Schema schema;

    public Timetable_Updater(RxOrmaConnection connection, Timetable_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    // Sets the closing column in this update. A null value writes SQL NULL rather than leaving the
    // column out of the update.
    public Timetable_Updater mClosing(@Nullable Integer closing) {
        if (closing == null) {
            contents.putNull("`closing`");
        }
        else {
            contents.put("`closing`", closing);
        }
        return this;
    }

    // The false flag builds an IN condition on mId. The NotIn variants pass true for NOT IN.
    public Timetable_Updater mIdIn(@NonNull Collection<Long> states) {
        return in(false, schema.mId, states);
    }

    /**
     * A convenient method calls mIdIn(Arrays.asList(states)).
     *
     * @param states the list of arguments.
     *
     * @return this.
     */
    public final Timetable_Updater mIdIn(@NonNull Long... states) {
        // Arrays.asList wraps the varargs array as a list without copying it.
        return mIdIn(Arrays.asList(states));
    }

    public Timetable_Updater mIdNotIn(@NonNull Collection<Long> states) {
        return in(true, schema.mId, states);
    }

    /**
     * A convenient method calls mIdNotIn(Arrays.asList(states)).
     *
     * @param states the list of arguments.
     *
     * @return this.
     */
    public final Timetable_Updater mIdNotIn(@NonNull Long... states) {
        return mIdNotIn(Arrays.asList(states));
    }

    public Timetable_Updater mLastInsertIn(@NonNull Collection<Long> states) {
        return in(false, schema.mLastInsert, states);
    }

    /**
     * A convenient method calls mLastInsertIn(Arrays.asList(states)).
     *
     * @param states the list of arguments.
     *
     * @return this.
     */
    public final Timetable_Updater mLastInsertIn(@NonNull Long... states) {
        return mLastInsertIn(Arrays.asList(states));
    }

    public Timetable_Updater mLastInsertNotIn(@NonNull Collection<Long> states) {
        return in(true, schema.mLastInsert, states);
    }

    /**
     * A convenient method calls mLastInsertNotIn(Arrays.asList(states)).
     *
     * @param states the list of arguments.
     *
     * @return this.
     */
    public final Timetable_Updater mLastInsertNotIn(@NonNull Long... states) {
        return mLastInsertNotIn(Arrays.asList(states));
    }

    // Same rules as mClosing: a null value writes SQL NULL to the opening column.
    public Timetable_Updater mOpening(@Nullable Integer opening) {
        if (opening == null) {
            contents.putNull("`opening`");
        }
        else {
            contents.put("`opening`", opening);
        }
        return this;
    }

    @NonNull
    @Override
    public Timetable_Schema getSchema() {
        return schema;
    }

    // Copy constructor used by clone(). The copy shares the source's schema instance.
    public Timetable_Updater(Timetable_Updater updater) {
        super(updater);
        schema = updater.getSchema();
    }

    @Override
    public Timetable_Updater clone() {
        return new Timetable_Updater(this);
    }

    // Builds an updater from a relation and takes its schema from that relation.
    public Timetable_Updater(Timetable_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    // Matches lower through upper with both ends included, as SQL BETWEEN does. For example,
    // mIdBetween(3, 5) matches ids 3, 4 and 5.
    public Timetable_Updater mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    /**
     * {@code WHERE mId = $id}
     * <p>
     * {@code id} is the column of mId
     */
    public Timetable_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * {@code WHERE mId >= $id}
     * <p>
     * {@code id} is the column of mId
     */
    public Timetable_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * {@code WHERE mId > $id}
     * <p>
     * {@code id} is the column of mId
     */
    public Timetable_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * {@code WHERE mId <= $id}
     * <p>
     * {@code id} is the column of mId
     */
    public Timetable_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * {@code WHERE mId < $id}
     * <p>
     * {@code id} is the column of mId
     */
    public Timetable_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * {@code WHERE mId <> $id}
     * <p>
     * {@code id} is the column of mId
     */
    public Timetable_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Sets the {@code __last_insert} column to {@code value}.
     */
    public Timetable_Updater mLastInsert(long value) {
        // Writes the value into the update itself. The mLastInsertEq, Ge and other methods below
        // only add WHERE conditions.
        contents.put("`__last_insert`", value);
        return this;
    }

    public Timetable_Updater mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    /**
     * {@code WHERE __last_insert = $lastInsert}
     * <p>
     * {@code lastInsert} is the column of __last_insert
     */
    public Timetable_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * {@code WHERE __last_insert >= $lastInsert}
     * <p>
     * {@code lastInsert} is the column of __last_insert
     */
    public Timetable_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * {@code WHERE __last_insert > $lastInsert}
     * <p>
     * {@code lastInsert} is the column of __last_insert
     */
    public Timetable_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * {@code WHERE __last_insert <= $lastInsert}
     * <p>
     * {@code lastInsert} is the column of __last_insert
     */
    public Timetable_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * {@code WHERE __last_insert < $lastInsert}
     * <p>
     * {@code lastInsert} is the column of __last_insert
     */
    public Timetable_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * {@code WHERE __last_insert <> $lastInsert}
     * <p>
     * {@code lastInsert} is the column of __last_insert
     */
    public Timetable_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
