/*
 * Holds a Zone_Schema and offers one typed filter per comparison on the __id and __last_insert
 * columns of the Zone table. Each filter hands a column definition, an operator string and a value
 * to the builders inherited from Orma's AssociationCondition. An instance comes from a connection
 * plus schema, from a Zone_Relation whose schema it takes over, or from copying another condition.
 * Every filter reads its columns from that one schema field.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Zone_AssociationCondition extends AssociationCondition<Zone, Zone_AssociationCondition> {
  /**
   * Column source for every filter method; set once in each constructor, and clones share the same
   * instance rather than a copy.
   */
  final Zone_Schema schema;

  public Zone_AssociationCondition(OrmaConnection connection, Zone_Schema schema) {
    super(connection);
    this.schema = schema;
  }

  @Override
  @NonNull
  public Zone_Schema getSchema() {
    return schema;
  }

  /**
   * Copy constructor used by clone(); the cast holds because getSchema here is declared to return
   * Zone_Schema.
   */
  public Zone_AssociationCondition(Zone_AssociationCondition another) {
    super(another);
    this.schema = (Zone_Schema) another.getSchema();
  }

  @Override
  public Zone_AssociationCondition clone() {
    return new Zone_AssociationCondition(this);
  }

  /**
   * Takes the relation's schema so conditions built here name the same columns as the relation.
   */
  public Zone_AssociationCondition(Zone_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  public Zone_AssociationCondition mIdEq(long value) {
    return where(schema.mId, "=", value);
  }

  public Zone_AssociationCondition mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
  }

  public Zone_AssociationCondition mIdGt(long value) {
    return where(schema.mId, ">", value);
  }

  public Zone_AssociationCondition mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }

  public Zone_AssociationCondition mIdLt(long value) {
    return where(schema.mId, "<", value);
  }

  public Zone_AssociationCondition mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }

  /**
   * Both bounds go to whereBetween as given; for example begin 5, end 10 restricts __id to that
   * span.
   */
  public Zone_AssociationCondition mIdBetween(long begin, long end) {
    return whereBetween(schema.mId, begin, end);
  }

  /**
   * The false flag selects an IN test; the NotIn variant passes true for NOT IN.
   */
  public Zone_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  public Zone_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  /**
   * Varargs form wraps the array with Arrays.asList and delegates to the Collection overload, so
   * mIdIn(1L, 2L) behaves like mIdIn(Arrays.asList(1L, 2L)).
   */
  public final Zone_AssociationCondition mIdIn(@NonNull Long ... values) {
    return mIdIn(Arrays.asList(values));
  }

  public final Zone_AssociationCondition mIdNotIn(@NonNull Long ... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  /**
   * Same comparison set as the __id methods, applied to the __last_insert column.
   */
  public Zone_AssociationCondition mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }

  public Zone_AssociationCondition mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  public Zone_AssociationCondition mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }

  public Zone_AssociationCondition mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  public Zone_AssociationCondition mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }

  public Zone_AssociationCondition mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  public Zone_AssociationCondition mLastInsertBetween(long begin, long end) {
    return whereBetween(schema.mLastInsert, begin, end);
  }

  public Zone_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public Zone_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final Zone_AssociationCondition mLastInsertIn(@NonNull Long ... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public final Zone_AssociationCondition mLastInsertNotIn(@NonNull Long ... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }
}
