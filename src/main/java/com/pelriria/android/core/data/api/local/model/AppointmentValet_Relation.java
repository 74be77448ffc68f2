package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Chainable query builder for the AppointmentValet table. Each filter method returns the relation
 * produced by the base class call, so conditions can be chained and are combined with earlier
 * ones.
 */
public class AppointmentValet_Relation extends RxRelation<AppointmentValet, AppointmentValet_Relation> {
    final AppointmentValet_Schema schema;

    /**
     * Create memoized queries for {@link AppointmentValet}
     *
     * @param conn The connection
     * @param schema The schema
     */
    public AppointmentValet_Relation(RxOrmaConnection conn, AppointmentValet_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Clone object
     *
     * @param other another {@link AppointmentValet_Relation}
     */
    public AppointmentValet_Relation(AppointmentValet_Relation other) {
        super(other);
        // The schema is taken from the source relation, so a clone filters the same table with the
        // same alias.
        this.schema = other.getSchema();
    }

    /**
     * Gets an auto increment id.
     *
     * @param mIdA
     * @param mIdB
     *
     * @return the relation
     */
    
    public AppointmentValet_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }
	
    /**
     * Gets an auto increment id.
     *
     * @param mId equal to
     *
     * @return the relation
     */
    
    public AppointmentValet_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
	
    /**
     * Gets an auto increment id.
     *
     * @param mId greater than or equal to
     *
     * @return the relation
     */
    
    public AppointmentValet_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
	
    /**
     * Gets an auto increment id.
     *
     * @param mId greater than
     *
     * @return the relation
     */
    
    public AppointmentValet_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
	
    /**
     * Gets an auto increment id.
     *
     * @param adverbs in
     *
     * @return the relation
     */
    
    public final AppointmentValet_Relation mIdIn(@NonNull Long... adverbs) {
        // The varargs form wraps the array as a list and delegates, so both overloads build the
        // same IN condition.
        return mIdIn(Arrays.asList(adverbs));
    }

    /**
     * Gets an auto increment id.
     *
     * @param adverbs in
     *
     * @return the relation
     */
    
    public AppointmentValet_Relation mIdIn(@NonNull Collection<Long> adverbs) {
        // The boolean passed to in() selects the form: false builds IN and true builds NOT IN, as
        // in mIdNotIn below.
        return in(false, schema.mId, adverbs);
    }
	
    /**
     * Gets an auto increment id.
     *
     * @param mId less than or equal to
     *
     * @return the relation
     */
    
    public AppointmentValet_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
	
    /**
     * Gets an auto increment id.
     *
     * @param mId less than
     *
     * @return the relation
     */
    
    public AppointmentValet_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
	
    /**
     * Gets an auto increment id.
     *
     * @param mId not equal to
     *
     * @return the relation
     */
    
    public AppointmentValet_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
	
    /**
     * Gets an auto increment id.
     *
     * @param adverbs not in
     *
     * @return the relation
     */
    
    public final AppointmentValet_Relation mIdNotIn(@NonNull Long... adverbs) {
        return mIdNotIn(Arrays.asList(adverbs));
    }

    /**
     * Gets an auto increment id.
     *
     * @param adverbs not in
     *
     * @return the relation
     */
    
    public AppointmentValet_Relation mIdNotIn(@NonNull Collection<Long> adverbs) {
        // Same column and list as mIdIn, but with the negated flag.
        return in(true, schema.mId, adverbs);
    }
	
    /** @param mLastInsertA */
    public AppointmentValet_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }
	
    /** @param mLastInsert Equal to */
    public AppointmentValet_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
	
    /** @param mLastInsert Greater than or equal to */
    public AppointmentValet_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
	
    /** @param mLastInsert Greater than */
    public AppointmentValet_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
	
    /**
     * @param adverbs in
     *
     * @return the relation
     */
    
    public final AppointmentValet_Relation mLastInsertIn(@NonNull Long... adverbs) {
        return mLastInsertIn(Arrays.asList(adverbs));
    }

    /**
     * @param adverbs in
     *
     * @return the relation
     */
    
    public AppointmentValet_Relation mLastInsertIn(@NonNull Collection<Long> adverbs) {
        return in(false, schema.mLastInsert, adverbs);
    }
	
    /** @param mLastInsert Less than or equal to */
    public AppointmentValet_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
	
    /** @param mLastInsert Less than */
    public AppointmentValet_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
	
    /** @param mLastInsert Not equal to */
    public AppointmentValet_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
	
    /**
     * @param adverbs not in
     *
     * @return the relation
     */
    
    public final AppointmentValet_Relation mLastInsertNotIn(@NonNull Long... adverbs) {
        return mLastInsertNotIn(Arrays.asList(adverbs));
    }

    /**
     * @param adverbs not in
     *
     * @return the relation
     */
    
    public AppointmentValet_Relation mLastInsertNotIn(@NonNull Collection<Long> adverbs) {
        return in(true, schema.mLastInsert, adverbs);
    }
	
    /** order by mId in ascending order */
    public AppointmentValet_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }
	
    /** order by mId in descending order */
    public AppointmentValet_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
	
    /** order by mLastInsert in ascending order */
    public AppointmentValet_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
	
    /** order by mLastInsert in descending order */
    public AppointmentValet_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
	
    /**
     * Reloads the model object with id key from the database.
     *
     * @param model
     *
     * @return newer instance
     */
    @CheckResult
    
    @NonNull
    public AppointmentValet reload(@NonNull AppointmentValet model) {
        // Runs a fresh query by the model's id and returns a new instance. The passed model is
        // left as it was, so callers must use the returned value.
        return selector().mIdEq(model.getId()).value();
    }

    /**
     * Provides {@link AppointmentValet_Schema} to advanced usage/subclasses.
     */
    
    @Override
    @NonNull
    public AppointmentValet_Schema getSchema() {
        return schema;
    }

    /**
     * Inserts and replace a record to the database.
     * This method first updates a record with the same primary key (e.g. {@code model.id}), then inserts a new one if no records are updated.
     * Note that this method issue multiple SQL statements and does not start a transaction internally.
     * Consider use {@link #upsert} for atomic operation.
     *
     * @param model a new model to be inserted.
     *
     * @return a {@code model} with generated {@code id}
     */
    
    @Override
    @NonNull
    public AppointmentValet upsertWithoutTransaction(@NonNull AppointmentValet model) {
        // Every column except __id goes into the values. Null fields are stored as null, so an
        // update clears any column the model leaves unset rather than keeping the old value.
        ContentValues values = new ContentValues();

        values.put("`__last_insert`", model.getLastInsert());
        values.put("`meetingPoints`", model.getMeetingPoints() == null ? null : BuiltInSerializers.x(model.getMeetingPoints()));
        values.put("`selectedMeetingPoint`", model.getSelectedMeetingPoint() == null ? null : model.getSelectedMeetingPoint());
        values.put("`phoneNumber`", model.getPhoneNumber() == null ? null : model.getPhoneNumber());
        values.put("`enabled`", model.getEnabled() == null ? null : model.getEnabled());

        // An id of 0 is treated as never stored, so the update is skipped and only the insert
        // runs.
        if (model.getId() != 0) {
            // Zero rows updated means no row has this id, for example because it was deleted. In
            // that case control falls through to the insert.
            if (updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
                // The row is read back so the caller gets what the database holds, not the passed
                // object.
                return selector().mIdEq(model.getId()).value();
            }
        }

        // The values carry no __id, so the inserted row gets an id from AUTOINCREMENT. A model
        // with id 42 that matched no row comes back with a different id, not 42.
        long id = conn.s(schema, values, 0);
        return conn.g(schema, id);
    }

    /**
     * Returns a deleter for AppointmentValet, which deletes records located by the conditions of this relation
     *
     * @return deleter which deletes records matching the conditions
     */
    
    @Override
    @NonNull
    public AppointmentValet_Deleter deleter() {
        return new AppointmentValet_Deleter(this);
    }

    /**
     * Returns a selector for AppointmentValet, which selects records located by the conditions of this relation
     *
     * @return selector which selects records matching the conditions
     */
    
    @Override
    @NonNull
    public AppointmentValet_Selector selector() {
        return new AppointmentValet_Selector(this);
    }

    /**
     * Returns an updater for AppointmentValet, which updates records located by the conditions of this relation
     *
     * @return updater which updates records matching the conditions
     */
    
    @Override
    @NonNull
    public AppointmentValet_Updater updater() {
        return new AppointmentValet_Updater(this);
    }

    /**
     * Returns a cloned {@link AppointmentValet_Relation} object.
     * It copies and applies all states changed, then returns a new instance.
     *
     * @return a cloned instance
     */
    
    @Override
    public AppointmentValet_Relation clone() {
        return new AppointmentValet_Relation(this);
    }
}
