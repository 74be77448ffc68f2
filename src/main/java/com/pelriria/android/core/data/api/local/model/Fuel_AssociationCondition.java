/*
 * Builds filters over Fuel rows by chaining calls that each return this, for use as an association
 * condition. The only filterable columns are mId and mLastInsert, both taken from the schema
 * field, and the class has no setters or ordering methods. Unlike the deleter and the relation, it
 * is constructed from a plain OrmaConnection. The copy constructor and the relation constructor
 * both take the schema from their source.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;

@SuppressWarnings("all")
public class Fuel_AssociationCondition extends AssociationCondition<Fuel, Fuel_AssociationCondition> {
  /**
   * Column source shared by every filter; because it is final, a condition never switches tables
   * after construction.
   */
  final Fuel_Schema schema;

  public Fuel_AssociationCondition(OrmaConnection conn, Fuel_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public Fuel_AssociationCondition mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public Fuel_AssociationCondition mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public Fuel_AssociationCondition mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public Fuel_AssociationCondition mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  /**
   * The false flag selects IN; the mIdNotIn overloads pass true for NOT IN. The collection is
   * handed to in as given.
   */
  public Fuel_AssociationCondition mIdIn(@NonNull java.util.Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  /**
   * The varargs form delegates through Arrays.asList, which wraps the array as a list view instead
   * of copying it.
   */
  public final Fuel_AssociationCondition mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public Fuel_AssociationCondition mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public Fuel_AssociationCondition mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public Fuel_AssociationCondition mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public Fuel_AssociationCondition mIdNotIn(@NonNull java.util.Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public final Fuel_AssociationCondition mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  public Fuel_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  /**
   * Filters on the __last_insert column; this class has no setter for it because it only narrows
   * the set of rows.
   */
  public Fuel_AssociationCondition mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public Fuel_AssociationCondition mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public Fuel_AssociationCondition mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public Fuel_AssociationCondition mLastInsertIn(@NonNull java.util.Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public final Fuel_AssociationCondition mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public Fuel_AssociationCondition mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public Fuel_AssociationCondition mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public Fuel_AssociationCondition mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public Fuel_AssociationCondition mLastInsertNotIn(@NonNull java.util.Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final Fuel_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  @NonNull
  @Override
  public Fuel_Schema getSchema() {
    return schema;
  }

  public Fuel_AssociationCondition(Fuel_AssociationCondition that) {
    super(that);
    this.schema = that.getSchema();
  }

  /**
   * clone goes through the copy constructor, so the copy keeps this condition's schema.
   */
  @Override
  public Fuel_AssociationCondition clone() {
    return new Fuel_AssociationCondition(this);
  }

  /**
   * Lets a Fuel_Relation produce a condition over the same table by sharing its schema.
   */
  public Fuel_AssociationCondition(Fuel_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }
}
