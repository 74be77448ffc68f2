package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * The deleter for {@link Timetable}.
 * 
 */
public class Timetable_Deleter extends RxDeleter<Timetable, Timetable_Deleter> {
    
    /**
     * Builds a DELETE on Timetable. The methods below add WHERE conditions that limit which rows
     * are removed, using column descriptors from this schema.
     */
    final Timetable_Schema schema;
    
    public Timetable_Deleter(RxOrmaConnection conn, Timetable_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    @Override
    @NonNull
    public Timetable_Schema getSchema() {
        return schema;
    }
    
    @Override
    public Timetable_Deleter clone() {
        // The clone keeps the schema, so conditions added afterwards still target Timetable.
        return new Timetable_Deleter(this);
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__id` IN(Timetable.`__id`)</pre>
     */
    public Timetable_Deleter mIdIn(@NonNull Collection<Long> mIds) {
        // The false flag gives IN. The NotIn variants pass true for NOT IN.
        return in(false, schema.mId, mIds);
    }
    
    public final Timetable_Deleter mIdIn(@NonNull Long... mIds) {
        // Varargs are wrapped as a list, so both overloads delete the same rows.
        return mIdIn(Arrays.asList(mIds));
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__id` NOT IN(Timetable.`__id`)</pre>
     */
    public Timetable_Deleter mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }
    
    public final Timetable_Deleter mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__id` BETWEEN mId.value1 AND mId.value2</pre>
     */
    public Timetable_Deleter mIdBetween(long value1, long value2) {
        // BETWEEN includes both bounds, so rows with id value1 or value2 are deleted too.
        return whereBetween(schema.mId, value1, value2);
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__id` = value</pre>
     */
    public Timetable_Deleter mIdEq(long value) {
        // Each condition narrows the deletion further. In Orma successive conditions are joined
        // with AND.
        return where(schema.mId, "=", value);
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__id` <> value</pre>
     */
    public Timetable_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__id` >= value</pre>
     */
    public Timetable_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__id` > value</pre>
     */
    public Timetable_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__id` <= value</pre>
     */
    public Timetable_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__id` < value</pre>
     */
    public Timetable_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__last_insert` IN(Timetable.`__last_insert`)</pre>
     */
    public Timetable_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        // Conditions on `__last_insert` follow the same pattern as the id conditions.
        return in(false, schema.mLastInsert, mLastInserts);
    }
    
    public final Timetable_Deleter mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__last_insert` NOT IN(Timetable.`__last_insert`)</pre>
     */
    public Timetable_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }
    
    public final Timetable_Deleter mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__last_insert` BETWEEN mLastInsert.value1 AND mLastInsert.value2</pre>
     */
    public Timetable_Deleter mLastInsertBetween(long value1, long value2) {
        return whereBetween(schema.mLastInsert, value1, value2);
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__last_insert` = value</pre>
     */
    public Timetable_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__last_insert` <> value</pre>
     */
    public Timetable_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__last_insert` >= value</pre>
     */
    public Timetable_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__last_insert` > value</pre>
     */
    public Timetable_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__last_insert` <= value</pre>
     */
    public Timetable_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__last_insert` < value</pre>
     */
    public Timetable_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    

    public Timetable_Deleter(Timetable_Deleter another) {
        super(another);
        // The schema is taken from the source deleter, so both target the same table.
        this.schema = another.getSchema();
    }
    
    public Timetable_Deleter(Timetable_Relation relation) {
        super(relation);
        // When built from a relation, the deleter reuses that relation's schema.
        this.schema = relation.getSchema();
    }
    
}
