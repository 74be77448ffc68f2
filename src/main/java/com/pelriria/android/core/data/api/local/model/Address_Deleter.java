/*
 * Builds delete statements for Address rows on an Rx-enabled Orma connection, narrowing them with
 * conditions on the mId and mLastInsert columns. It offers the same comparisons as
 * Address_AssociationCondition: equal, not equal, the four orderings, between, in and not in. Each
 * one adds a clause through RxDeleter and returns the deleter for chaining. Copies and
 * relation-based instances carry the schema over, so later clauses still name Address columns.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Address_Deleter extends RxDeleter<Address, Address_Deleter> {

  /**
   * Column source for every condition; being final, one deleter never switches to another schema.
   */
  final Address_Schema schema;

  /**
   * Used when the deleter starts from a bare connection and schema instead of a relation.
   */
  public Address_Deleter(
      RxOrmaConnection conn,
      Address_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public Address_Deleter mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public Address_Deleter mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public Address_Deleter mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public Address_Deleter mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  public Address_Deleter mIdIn(
      @NonNull Collection<Long> values) {
    // false here and true in mIdNotIn select whether rows whose id is among the values are
    // targeted or excluded.
    return in(false, schema.mId, values);
  }

  public final Address_Deleter mIdIn(
      @NonNull Long... values) {
    // Wraps the varargs array with Arrays.asList and delegates to the Collection overload.
    return mIdIn(Arrays.asList(values));
  }

  public Address_Deleter mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public Address_Deleter mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public Address_Deleter mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public Address_Deleter mIdNotIn(
      @NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public final Address_Deleter mIdNotIn(
      @NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  public Address_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    // The mLastInsert conditions mirror the mId ones one for one.
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public Address_Deleter mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public Address_Deleter mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public Address_Deleter mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public Address_Deleter mLastInsertIn(
      @NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public final Address_Deleter mLastInsertIn(
      @NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public Address_Deleter mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public Address_Deleter mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public Address_Deleter mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public Address_Deleter mLastInsertNotIn(
      @NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final Address_Deleter mLastInsertNotIn(
      @NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  @Override
  @NonNull
  public Address_Schema getSchema() {
    return schema;
  }

  public Address_Deleter(Address_Deleter that) {
    super(that);
    // Copy constructor used by clone; the copy keeps the same schema.
    this.schema = that.getSchema();
  }

  @Override
  public Address_Deleter clone() {
    return new Address_Deleter(this);
  }

  public Address_Deleter(Address_Relation relation) {
    super(relation);
    // Starts from an Address_Relation and takes its schema from it.
    this.schema = relation.getSchema();
  }
}
