/*
 * Builds an Orma update for Ticket rows. The column methods record new values in the inherited
 * contents, and the condition methods add WHERE conditions through the inherited in, where and
 * whereBetween helpers. Each of them returns this, so calls chain, and setting columns and adding
 * conditions can be mixed in any order. Running the built update is left to the RxUpdater base
 * class.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * The updater for {@link Ticket}.
 * 
 */
public class Ticket_Updater extends RxUpdater<Ticket, Ticket_Updater> {
    
    /**
     * Column descriptors that every condition method reads. The copy constructors take them from
     * the source object, so a clone targets the same columns.
     */
    final Ticket_Schema schema;
    
    /**
     * Starts with no columns set and no conditions added; each chained call adds one or the other.
     */
    public Ticket_Updater(RxOrmaConnection conn, Ticket_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    @Override
    @NonNull
    public Ticket_Schema getSchema() {
        return schema;
    }
    
    @Override
    public Ticket_Updater clone() {
        // Goes through the copy constructor below, so the copy carries the base class state and
        // the same schema.
        return new Ticket_Updater(this);
    }
    
    /**
     * A null argument writes SQL NULL into the column rather than leaving it unchanged. To keep
     * the city as it is, don't call this method at all.
     */
    public Ticket_Updater mCity(@Nullable java.lang.String value) {
        if (value == null) {
            contents.putNull("`city`");
        } else {
            contents.put("`city`", value);
        }
        return this;
    }

    
    public Ticket_Updater mCompany(@Nullable java.lang.String value) {
        if (value == null) {
            contents.putNull("`company`");
        } else {
            contents.put("`company`", value);
        }
        return this;
    }

    
    /**
     * Follows the same null rule as mCity: a null Boolean clears the column, and a non-null one is
     * stored.
     */
    public Ticket_Updater mEnabled(@Nullable java.lang.Boolean value) {
        if (value == null) {
            contents.putNull("`enabled`");
        } else {
            contents.put("`enabled`", value);
        }
        return this;
    }

    
    /**
     * <pre>SELECT FROM Ticket WHERE Ticket.`__id` IN(Ticket.`__id`)</pre>
     */
    public Ticket_Updater mIdIn(@NonNull Collection<Long> mIds) {
        // The false flag selects IN; mIdNotIn passes true for NOT IN over the same column.
        return in(false, schema.mId, mIds);
    }
    
    public final Ticket_Updater mIdIn(@NonNull Long... mIds) {
        // The varargs form wraps the array with Arrays.asList and delegates. So mIdIn(1L, 2L) and
        // mIdIn(Arrays.asList(1L, 2L)) add the same condition.
        return mIdIn(Arrays.asList(mIds));
    }
    
    /**
     * <pre>SELECT FROM Ticket WHERE Ticket.`__id` NOT IN(Ticket.`__id`)</pre>
     */
    public Ticket_Updater mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }
    
    public final Ticket_Updater mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }
    
    /**
     * <pre>SELECT FROM Ticket WHERE Ticket.`__id` BETWEEN mId.value1 AND mId.value2</pre>
     */
    public Ticket_Updater mIdBetween(long value1, long value2) {
        // Both bounds are passed as given, and SQL BETWEEN includes its ends. For example,
        // mIdBetween(10, 20) matches ids 10 through 20.
        return whereBetween(schema.mId, value1, value2);
    }
    
    /**
     * <pre>SELECT FROM Ticket WHERE Ticket.`__id` = value</pre>
     */
    public Ticket_Updater mIdEq(long value) {
        // Each call adds one condition, so mIdGe(5).mIdLt(9) adds two conditions to the same
        // update.
        return where(schema.mId, "=", value);
    }
    
    /**
     * <pre>SELECT FROM Ticket WHERE Ticket.`__id` <> value</pre>
     */
    public Ticket_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    
    /**
     * <pre>SELECT FROM Ticket WHERE Ticket.`__id` >= value</pre>
     */
    public Ticket_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    
    /**
     * <pre>SELECT FROM Ticket WHERE Ticket.`__id` > value</pre>
     */
    public Ticket_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    
    /**
     * <pre>SELECT FROM Ticket WHERE Ticket.`__id` <= value</pre>
     */
    public Ticket_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    
    /**
     * <pre>SELECT FROM Ticket WHERE Ticket.`__id` < value</pre>
     */
    public Ticket_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    
    /**
     * <pre>SELECT FROM Ticket WHERE Ticket.`__last_insert` IN(Ticket.`__last_insert`)</pre>
     */
    public Ticket_Updater mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }
    
    public final Ticket_Updater mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }
    
    /**
     * Unlike the other column setters this takes a primitive long, so __last_insert can be set
     * here but never cleared to NULL.
     */
    public Ticket_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }
    
    /**
     * <pre>SELECT FROM Ticket WHERE Ticket.`__last_insert` NOT IN(Ticket.`__last_insert`)</pre>
     */
    public Ticket_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }
    
    public final Ticket_Updater mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }
    
    /**
     * <pre>SELECT FROM Ticket WHERE Ticket.`__last_insert` BETWEEN mLastInsert.value1 AND mLastInsert.value2</pre>
     */
    public Ticket_Updater mLastInsertBetween(long value1, long value2) {
        return whereBetween(schema.mLastInsert, value1, value2);
    }
    
    /**
     * <pre>SELECT FROM Ticket WHERE Ticket.`__last_insert` = value</pre>
     */
    public Ticket_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    
    /**
     * <pre>SELECT FROM Ticket WHERE Ticket.`__last_insert` <> value</pre>
     */
    public Ticket_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    
    /**
     * <pre>SELECT FROM Ticket WHERE Ticket.`__last_insert` >= value</pre>
     */
    public Ticket_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    
    /**
     * <pre>SELECT FROM Ticket WHERE Ticket.`__last_insert` > value</pre>
     */
    public Ticket_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    
    /**
     * <pre>SELECT FROM Ticket WHERE Ticket.`__last_insert` <= value</pre>
     */
    public Ticket_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    
    /**
     * <pre>SELECT FROM Ticket WHERE Ticket.`__last_insert` < value</pre>
     */
    public Ticket_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    
    public Ticket_Updater mReference(@Nullable java.lang.String value) {
        if (value == null) {
            contents.putNull("`reference`");
        } else {
            contents.put("`reference`", value);
        }
        return this;
    }

    
    /**
     * Only the related Spot's id is stored in the spot column, taken from getId() at call time. A
     * null Spot clears the reference.
     */
    public Ticket_Updater mSpot(@Nullable Spot value) {
        if (value == null) {
            contents.putNull("`spot`");
        } else {
            contents.put("`spot`", value.getId());
        }
        return this;
    }
    

    public Ticket_Updater(Ticket_Updater another) {
        super(another);
        // Backs clone(); the schema is read from the source updater.
        this.schema = another.getSchema();
    }
    
    public Ticket_Updater(Ticket_Relation relation) {
        super(relation);
        // Builds an update from a Ticket_Relation and takes the relation's schema for the
        // condition methods.
        this.schema = relation.getSchema();
    }
    
}
