/*
 * Builds the WHERE part used to pick AppointmentValet rows through an association. The only
 * columns it filters on are mId and mLastInsert, and it takes them from the schema it holds. Each
 * filter method hands the column, an operator and the values to the inherited where, in or
 * whereBetween. It then returns this condition object so further filters can be chained. A
 * condition can be started from a connection with a schema, copied from another condition, or
 * built from an AppointmentValet_Relation, whose schema it then shares.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class AppointmentValet_AssociationCondition extends AssociationCondition<AppointmentValet, AppointmentValet_AssociationCondition> {
    /**
     * The schema holds the column objects for mId and mLastInsert. It is fixed when the condition
     * is built and never replaced.
     */
    final AppointmentValet_Schema schema;
    public AppointmentValet_AssociationCondition(OrmaConnection conn, AppointmentValet_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    /**
     * clone uses this constructor, and the copy takes the same schema as the source condition.
     */
    public AppointmentValet_AssociationCondition(AppointmentValet_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }
    /**
     * Building from a relation reuses the relation's schema, so the condition filters the same
     * table columns as the relation.
     */
    public AppointmentValet_AssociationCondition(AppointmentValet_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
    @Override
    public AppointmentValet_AssociationCondition clone() {
        return new AppointmentValet_AssociationCondition(this);
    }
    @NonNull
    @Override
    public AppointmentValet_Schema getSchema() {
        return schema;
    }

    /**
     * The first argument to in picks the form: false gives IN and true gives NOT IN. For example,
     * mIdIn(List.of(1L, 2L)) keeps only the rows with id 1 or 2.
     */
    public AppointmentValet_AssociationCondition mIdIn(@NonNull Collection<Long> rhs) {
        return in(false, schema.mId, rhs);
    }
    /**
     * The varargs overload only wraps its arguments in Arrays.asList and hands them to the
     * Collection version.
     */
    public final AppointmentValet_AssociationCondition mIdIn(@NonNull Long... rhs) {
        return mIdIn(Arrays.asList(rhs));
    }
    public AppointmentValet_AssociationCondition mIdNotIn(@NonNull Collection<Long> rhs) {
        return in(true, schema.mId, rhs);
    }
    public final AppointmentValet_AssociationCondition mIdNotIn(@NonNull Long... rhs) {
        return mIdNotIn(Arrays.asList(rhs));
    }
    /**
     * Both bounds go to whereBetween in the order given. For example, mIdBetween(5, 9) limits the
     * match to ids from that pair.
     */
    public AppointmentValet_AssociationCondition mIdBetween(long valueFrom, long valueTo) {
        return whereBetween(schema.mId, valueFrom, valueTo);
    }
    /**
     * The operator is passed as a literal SQL string. "<>" means not equal.
     */
    public AppointmentValet_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    public AppointmentValet_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    public AppointmentValet_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    public AppointmentValet_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    public AppointmentValet_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    public AppointmentValet_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    /**
     * The mLastInsert filters mirror the mId filters one for one and differ only in the column
     * they use.
     */
    public AppointmentValet_AssociationCondition mLastInsertIn(@NonNull Collection<Long> rhs) {
        return in(false, schema.mLastInsert, rhs);
    }
    public final AppointmentValet_AssociationCondition mLastInsertIn(@NonNull Long... rhs) {
        return mLastInsertIn(Arrays.asList(rhs));
    }
    public AppointmentValet_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> rhs) {
        return in(true, schema.mLastInsert, rhs);
    }
    public final AppointmentValet_AssociationCondition mLastInsertNotIn(@NonNull Long... rhs) {
        return mLastInsertNotIn(Arrays.asList(rhs));
    }
    /**
     * For example, mLastInsertBetween(a, b) sends a and b to whereBetween unchanged. Their order
     * is kept as given.
     */
    public AppointmentValet_AssociationCondition mLastInsertBetween(long valueFrom, long valueTo) {
        return whereBetween(schema.mLastInsert, valueFrom, valueTo);
    }
    public AppointmentValet_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    public AppointmentValet_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    public AppointmentValet_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    public AppointmentValet_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    public AppointmentValet_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    public AppointmentValet_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
