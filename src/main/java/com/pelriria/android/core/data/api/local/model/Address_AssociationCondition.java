/*
 * Builds filter conditions on Address rows, limited to the mId and mLastInsert columns taken from
 * Address_Schema. Each method adds one comparison through the Orma base class and returns the
 * condition typed as this class, so calls chain. The varargs overloads wrap their arguments with
 * Arrays.asList and delegate to the Collection forms. Copies made by clone or the copy constructor
 * keep the same schema, and the relation constructor takes its schema from the relation.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Address_AssociationCondition extends AssociationCondition<Address, Address_AssociationCondition> {

  /**
   * Source of the column objects passed to every where, whereBetween and in call in this class.
   */
  final Address_Schema schema;

  public Address_AssociationCondition(
      OrmaConnection conn,
      Address_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public Address_AssociationCondition mIdBetween(long mIdA, long mIdB) {
    // Both ends go to whereBetween in the order the caller gives them.
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public Address_AssociationCondition mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public Address_AssociationCondition mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public Address_AssociationCondition mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  public Address_AssociationCondition mIdIn(
      @NonNull Collection<Long> values) {
    // The flag passed to in is false here and true in mIdNotIn, which is all that separates
    // inclusion from exclusion.
    return in(false, schema.mId, values);
  }

  public final Address_AssociationCondition mIdIn(
      @NonNull Long... values) {
    // Arrays.asList wraps the varargs array without copying it, then the Collection overload does
    // the work.
    return mIdIn(Arrays.asList(values));
  }

  public Address_AssociationCondition mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public Address_AssociationCondition mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public Address_AssociationCondition mIdNotEq(long mId) {
    // "<>" is SQL's not-equal operator.
    return where(schema.mId, "<>", mId);
  }

  public Address_AssociationCondition mIdNotIn(
      @NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public final Address_AssociationCondition mIdNotIn(
      @NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  public Address_AssociationCondition mLastInsertBetween(long mLastInsertA,
      long mLastInsertB) {
    // The mLastInsert methods mirror the mId ones one for one, only on a different column.
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public Address_AssociationCondition mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public Address_AssociationCondition mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public Address_AssociationCondition mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public Address_AssociationCondition mLastInsertIn(
      @NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public final Address_AssociationCondition mLastInsertIn(
      @NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public Address_AssociationCondition mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public Address_AssociationCondition mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public Address_AssociationCondition mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public Address_AssociationCondition mLastInsertNotIn(
      @NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final Address_AssociationCondition mLastInsertNotIn(
      @NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  @Override
  @NonNull
  public Address_Schema getSchema() {
    return schema;
  }

  public Address_AssociationCondition(Address_AssociationCondition that) {
    // Copy constructor used by clone; the schema is read through getSchema so the copy filters the
    // same table.
    super(that);
    this.schema = that.getSchema();
  }

  @Override
  public Address_AssociationCondition clone() {
    return new Address_AssociationCondition(this);
  }

  public Address_AssociationCondition(Address_Relation relation) {
    // Starts from an Address_Relation and reuses its schema.
    super(relation);
    this.schema = relation.getSchema();
  }
}
