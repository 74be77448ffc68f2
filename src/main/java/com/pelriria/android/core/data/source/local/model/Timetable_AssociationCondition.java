package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * The association condition for {@link Timetable}.
 * 
 */
public class Timetable_AssociationCondition extends AssociationCondition<Timetable, Timetable_AssociationCondition> {
    
    /**
     * Conditions on Timetable's id and last-insert columns, used where another model refers to
     * Timetable. The column descriptors come from this schema.
     */
    final Timetable_Schema schema;
    
    public Timetable_AssociationCondition(OrmaConnection conn, Timetable_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    @Override
    @NonNull
    public Timetable_Schema getSchema() {
        return schema;
    }
    
    @Override
    public Timetable_AssociationCondition clone() {
        // The copy shares the schema, so conditions added to the clone target the same columns.
        return new Timetable_AssociationCondition(this);
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__id` IN(Timetable.`__id`)</pre>
     */
    public Timetable_AssociationCondition mIdIn(@NonNull Collection<Long> mIds) {
        // The false flag gives IN. The NotIn variants pass true for NOT IN.
        return in(false, schema.mId, mIds);
    }
    
    public final Timetable_AssociationCondition mIdIn(@NonNull Long... mIds) {
        // Varargs are wrapped as a list, so both overloads build identical conditions.
        return mIdIn(Arrays.asList(mIds));
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__id` NOT IN(Timetable.`__id`)</pre>
     */
    public Timetable_AssociationCondition mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }
    
    public final Timetable_AssociationCondition mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__id` BETWEEN mId.value1 AND mId.value2</pre>
     */
    public Timetable_AssociationCondition mIdBetween(long value1, long value2) {
        // BETWEEN includes both bounds.
        return whereBetween(schema.mId, value1, value2);
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__id` = value</pre>
     */
    public Timetable_AssociationCondition mIdEq(long value) {
        // Each call adds one condition and returns this object for chaining. In Orma successive
        // conditions are joined with AND.
        return where(schema.mId, "=", value);
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__id` <> value</pre>
     */
    public Timetable_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__id` >= value</pre>
     */
    public Timetable_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__id` > value</pre>
     */
    public Timetable_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__id` <= value</pre>
     */
    public Timetable_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__id` < value</pre>
     */
    public Timetable_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__last_insert` IN(Timetable.`__last_insert`)</pre>
     */
    public Timetable_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        // Conditions on `__last_insert` work the same way as the id conditions above.
        return in(false, schema.mLastInsert, mLastInserts);
    }
    
    public final Timetable_AssociationCondition mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__last_insert` NOT IN(Timetable.`__last_insert`)</pre>
     */
    public Timetable_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }
    
    public final Timetable_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__last_insert` BETWEEN mLastInsert.value1 AND mLastInsert.value2</pre>
     */
    public Timetable_AssociationCondition mLastInsertBetween(long value1, long value2) {
        return whereBetween(schema.mLastInsert, value1, value2);
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__last_insert` = value</pre>
     */
    public Timetable_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__last_insert` <> value</pre>
     */
    public Timetable_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__last_insert` >= value</pre>
     */
    public Timetable_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__last_insert` > value</pre>
     */
    public Timetable_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__last_insert` <= value</pre>
     */
    public Timetable_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    
    /**
     * <pre>SELECT FROM Timetable WHERE Timetable.`__last_insert` < value</pre>
     */
    public Timetable_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    

    public Timetable_AssociationCondition(Timetable_AssociationCondition another) {
        super(another);
        // The schema is taken from the source, so both copies refer to the same table.
        this.schema = another.getSchema();
    }
    
    public Timetable_AssociationCondition(Timetable_Relation relation) {
        super(relation);
        // When built from a relation, the condition reuses that relation's schema.
        this.schema = relation.getSchema();
    }
    
}
