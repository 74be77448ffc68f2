// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma;

/** Conditions on an associated table, added to the query of the table that joins it. */
public abstract class AssociationCondition<Model, C extends AssociationCondition<Model, ?>>
        extends OrmaConditionBase<Model, C> {
    public AssociationCondition(OrmaConnection conn) {
        super(conn);
    }

    public AssociationCondition(OrmaConditionBase<Model, ?> condition) {
        super(condition);
    }

    @SuppressWarnings("unchecked")
    public <T extends OrmaConditionBase<?, ?>> T appendTo(T target) {
        return whereClause != null ? (T) target.where(whereClause, bindArgs.toArray()) : target;
    }
}
