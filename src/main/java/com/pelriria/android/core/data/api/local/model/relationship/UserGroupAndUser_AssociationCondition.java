/*
 * Builds WHERE conditions over the mId and mLastInsert columns of UserGroupAndUser rows for Orma's
 * AssociationCondition base. Each comparison, range and membership method passes the schema's
 * column object and its argument to the inherited where, whereBetween or in, and returns the
 * builder type so calls chain. The schema is fixed in each constructor: it is passed in directly,
 * read from another condition, or read from a UserGroupAndUser_Relation.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public  class UserGroupAndUser_AssociationCondition
    extends 
      AssociationCondition<UserGroupAndUser, UserGroupAndUser_AssociationCondition> {
  /**
   * Supplies the column object that each condition method passes on; final and set in each
   * constructor.
   */
  final UserGroupAndUser_Schema schema;

  /**
   * Takes a plain OrmaConnection, not the RxOrmaConnection that the Deleter builder takes.
   */
  public UserGroupAndUser_AssociationCondition(OrmaConnection conn, UserGroupAndUser_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public  UserGroupAndUser_AssociationCondition mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public  UserGroupAndUser_AssociationCondition mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public  UserGroupAndUser_AssociationCondition mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public  UserGroupAndUser_AssociationCondition mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  /**
   * Passing false requests a plain IN; mIdNotIn passes true for the negated form.
   */
  public  UserGroupAndUser_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  public  UserGroupAndUser_AssociationCondition mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public  UserGroupAndUser_AssociationCondition mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public  UserGroupAndUser_AssociationCondition mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public  UserGroupAndUser_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  /**
   * The mLastInsert methods mirror the mId ones and differ only in the column taken from the
   * schema.
   */
  public  UserGroupAndUser_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public  UserGroupAndUser_AssociationCondition mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public  UserGroupAndUser_AssociationCondition mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public  UserGroupAndUser_AssociationCondition mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public  UserGroupAndUser_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public  UserGroupAndUser_AssociationCondition mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public  UserGroupAndUser_AssociationCondition mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public  UserGroupAndUser_AssociationCondition mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public  UserGroupAndUser_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  /**
   * Returns the stored schema narrowed to the concrete type; the copy constructor reads the schema
   * back through this method.
   */
  @Override
  @NonNull
  public UserGroupAndUser_Schema getSchema() {
    return schema;
  }

  /**
   * The varargs forms wrap the array with Arrays.asList and defer to the Collection overloads, so
   * both forms build the same condition.
   */
  public final UserGroupAndUser_AssociationCondition mIdIn(@NonNull Long... values) {
    return this.mIdIn(Arrays.asList(values));
  }

  public final UserGroupAndUser_AssociationCondition mIdNotIn(@NonNull Long... values) {
    return this.mIdNotIn(Arrays.asList(values));
  }

  public final UserGroupAndUser_AssociationCondition mLastInsertIn(@NonNull Long... values) {
    return this.mLastInsertIn(Arrays.asList(values));
  }

  public final UserGroupAndUser_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
    return this.mLastInsertNotIn(Arrays.asList(values));
  }

  /**
   * Copies the base state through super and takes the schema from the source, so the copy queries
   * the same table.
   */
  public  UserGroupAndUser_AssociationCondition(UserGroupAndUser_AssociationCondition that) {
    super(that);
    this.schema = (UserGroupAndUser_Schema) that.getSchema();
  }

  /**
   * Delegates to the copy constructor so that clone returns the concrete condition type.
   */
  @Override
  public UserGroupAndUser_AssociationCondition clone() {
    return new UserGroupAndUser_AssociationCondition(this);
  }

  /**
   * The relation's schema is cast to UserGroupAndUser_Schema to fill the typed field.
   */
  public UserGroupAndUser_AssociationCondition(UserGroupAndUser_Relation relation) {
    super(relation);
    this.schema = (UserGroupAndUser_Schema) relation.getSchema();
  }
}
