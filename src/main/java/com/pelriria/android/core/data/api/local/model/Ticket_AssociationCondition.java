package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Condition on Ticket rows, built from filters on id and __last_insert. Each method adds one
 * condition and returns this for chaining.
 */
public class Ticket_AssociationCondition extends AssociationCondition<Ticket, Ticket_AssociationCondition> {

    final Ticket_Schema schema;

    /**
     * Built directly from a connection and schema. The other constructors copy the schema from an
     * existing condition or from a relation.
     */
    public Ticket_AssociationCondition(@NonNull OrmaConnection connection, @NonNull Ticket_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    public Ticket_AssociationCondition(Ticket_AssociationCondition that) {
        super(that);
        schema = that.getSchema();
    }

    public Ticket_AssociationCondition(Ticket_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * The copy is made through the copy constructor, so it shares this schema.
     */
    @Override
    public Ticket_AssociationCondition clone() {
        return new Ticket_AssociationCondition(this);
    }

    @NonNull
    @Override
    public Ticket_Schema getSchema() {
        return schema;
    }


    /**
     * Adds &#96;id&#96;&#32;BETWEEN&#32;?&#32;AND&#32;?
     *
     * @param mIdA The first value that will be bound to the query
     * @param mIdB The second value that will be bound to the query
     *
     * @return this
     */
    public Ticket_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        // BETWEEN is inclusive at both ends: mIdBetween(10, 12) keeps ids 10, 11 and 12. Reversed
        // bounds keep none.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Adds &#96;id&#96;&#32;=&#32;?
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_AssociationCondition mIdEq(long mId) {
        // The operator string is put into the SQL as written; only the id is bound as a parameter.
        return where(schema.mId, "=", mId);
    }

    /**
     * Adds &#96;id&#96;&#32;&gt;=&#32;?
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Adds &#96;id&#96;&#32;&gt;&#32;?
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Adds &#96;id&#96;&#32;IN&#32;(?)
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        // The first argument picks IN (false) or NOT IN (true); this overload keeps only the
        // listed ids.
        return in(false, schema.mId, mId);
    }

    /**
     * Adds &#96;id&#96;&#32;IN&#32;(?)
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public final Ticket_AssociationCondition mIdIn(@NonNull Long... mId) {
        // Delegates to the collection overload through a fixed-size list view of the array.
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * Adds &#96;id&#96;&#32;&lt;=&#32;?
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Adds &#96;id&#96;&#32;&lt;&#32;?
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Adds &#96;id&#96;&#32;&lt;&gt;&#32;?
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_AssociationCondition mIdNotEq(long mId) {
        // <> excludes one id; rows with that id are left out.
        return where(schema.mId, "<>", mId);
    }

    /**
     * Adds &#96;id&#96;&#32;NOT&#32;IN&#32;(?)
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        // true turns this into NOT IN, dropping every listed id.
        return in(true, schema.mId, mId);
    }

    /**
     * Adds &#96;id&#96;&#32;NOT&#32;IN&#32;(?)
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public final Ticket_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;BETWEEN&#32;?&#32;AND&#32;?
     *
     * @param mLastInsertA The first value that will be bound to the query
     * @param mLastInsertB The second value that will be bound to the query
     *
     * @return this
     */
    public Ticket_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Same inclusive range rule as mIdBetween, applied to __last_insert.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;=&#32;?
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_AssociationCondition mLastInsertEq(long mLastInsert) {
        // Matches one exact __last_insert value, on top of any conditions already added.
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;&gt;=&#32;?
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;&gt;&#32;?
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;IN&#32;(?)
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        // IN over __last_insert values; mirrors mIdIn.
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;IN&#32;(?)
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public final Ticket_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;&lt;=&#32;?
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;&lt;&#32;?
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;&lt;&gt;&#32;?
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;NOT&#32;IN&#32;(?)
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        // NOT IN over __last_insert values; mirrors mIdNotIn.
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;NOT&#32;IN&#32;(?)
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public final Ticket_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

}
