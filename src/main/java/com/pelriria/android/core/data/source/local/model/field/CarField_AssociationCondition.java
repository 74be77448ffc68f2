/*
 * Builds WHERE conditions on the CarField id and last-insert columns, for use when CarField rows
 * are reached through an association. Each helper pairs a column from the shared CarField_Schema
 * with a SQL operator and hands it to the inherited where, in or whereBetween. Each returns the
 * condition type, so calls can be chained, for example mIdGt(10).mLastInsertLe(500).
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarField_AssociationCondition extends AssociationCondition<CarField, CarField_AssociationCondition> {
  /**
   * The column definitions come from this schema, so every condition built here uses its column
   * names and any table alias it carries.
   */
  final CarField_Schema schema;

  @NonNull
  @Override
  public CarField_Schema getSchema() {
    return schema;
  }

  /**
   * Copies through the copy constructor, which reuses the source's schema object rather than
   * building a new one.
   */
  @Override
  public CarField_AssociationCondition clone() {
    return new CarField_AssociationCondition(this);
  }

  public CarField_AssociationCondition(CarField_AssociationCondition condition) {
    super(condition);
    this.schema = condition.getSchema();
  }

  /**
   * Takes its schema from the relation, so the conditions match the relation's table and alias.
   */
  public CarField_AssociationCondition(CarField_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  public CarField_AssociationCondition(OrmaConnection conn, CarField_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public CarField_AssociationCondition mIdEq(long value) {
    return this.where(schema.mId, "=", value);
  }

  public CarField_AssociationCondition mIdNotEq(long value) {
    return this.where(schema.mId, "<>", value);
  }

  public CarField_AssociationCondition mIdGt(long value) {
    return this.where(schema.mId, ">", value);
  }

  public CarField_AssociationCondition mIdGe(long value) {
    return this.where(schema.mId, ">=", value);
  }

  public CarField_AssociationCondition mIdLt(long value) {
    return this.where(schema.mId, "<", value);
  }

  public CarField_AssociationCondition mIdLe(long value) {
    return this.where(schema.mId, "<=", value);
  }

  /**
   * Wraps the varargs array with Arrays.asList and delegates to the Collection overload, so both
   * forms build the same IN clause.
   */
  public final CarField_AssociationCondition mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public CarField_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
    // The first argument of in is false here and true in the NotIn variants, and that flag is what
    // turns IN into NOT IN.
    return this.in(false, schema.mId, values);
  }

  public final CarField_AssociationCondition mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  public CarField_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
    return this.in(true, schema.mId, values);
  }

  /**
   * SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5, while a low bound
   * above the high bound matches nothing.
   */
  public CarField_AssociationCondition mIdBetween(long valueLo, long valueHi) {
    return this.whereBetween(schema.mId, valueLo, valueHi);
  }

  /**
   * CarField_Schema creates an index on the last-insert column, so these filters can be served by
   * that index.
   */
  public CarField_AssociationCondition mLastInsertEq(long value) {
    return this.where(schema.mLastInsert, "=", value);
  }

  public CarField_AssociationCondition mLastInsertNotEq(long value) {
    return this.where(schema.mLastInsert, "<>", value);
  }

  public CarField_AssociationCondition mLastInsertGt(long value) {
    return this.where(schema.mLastInsert, ">", value);
  }

  public CarField_AssociationCondition mLastInsertGe(long value) {
    return this.where(schema.mLastInsert, ">=", value);
  }

  public CarField_AssociationCondition mLastInsertLt(long value) {
    return this.where(schema.mLastInsert, "<", value);
  }

  public CarField_AssociationCondition mLastInsertLe(long value) {
    return this.where(schema.mLastInsert, "<=", value);
  }

  public final CarField_AssociationCondition mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public CarField_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
    return this.in(false, schema.mLastInsert, values);
  }

  public final CarField_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  public CarField_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
    return this.in(true, schema.mLastInsert, values);
  }

  public CarField_AssociationCondition mLastInsertBetween(long valueLo, long valueHi) {
    return this.whereBetween(schema.mLastInsert, valueLo, valueHi);
  }
}
