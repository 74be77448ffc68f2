/*
 * Builds a delete on UserGroupAndUser rows and narrows the affected rows with WHERE terms over the
 * mId and mLastInsert columns. Each condition method hands the schema's column object and its
 * argument to the inherited where, whereBetween or in from RxDeleter, then returns the builder.
 * This lets conditions chain before the base class runs the delete. Copies and relation-based
 * instances take their schema from the source object.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public  class UserGroupAndUser_Deleter
    extends 
      RxDeleter<UserGroupAndUser, UserGroupAndUser_Deleter> {
  /**
   * Column source for every condition method; assigned once per constructor.
   */
  final UserGroupAndUser_Schema schema;

  /**
   * Uses the Rx connection type that the RxDeleter base requires.
   */
  public UserGroupAndUser_Deleter(RxOrmaConnection conn, UserGroupAndUser_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public  UserGroupAndUser_Deleter mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  /**
   * Each call adds another term, so conditions on mId and mLastInsert can be stacked on one
   * deleter.
   */
  public  UserGroupAndUser_Deleter mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public  UserGroupAndUser_Deleter mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public  UserGroupAndUser_Deleter mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  /**
   * The boolean given to in chooses IN when false and NOT IN when true, as mIdNotIn shows.
   */
  public  UserGroupAndUser_Deleter mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  public  UserGroupAndUser_Deleter mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public  UserGroupAndUser_Deleter mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public  UserGroupAndUser_Deleter mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public  UserGroupAndUser_Deleter mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  /**
   * The mLastInsert methods repeat the mId set against schema.mLastInsert.
   */
  public  UserGroupAndUser_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public  UserGroupAndUser_Deleter mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public  UserGroupAndUser_Deleter mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public  UserGroupAndUser_Deleter mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public  UserGroupAndUser_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public  UserGroupAndUser_Deleter mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public  UserGroupAndUser_Deleter mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public  UserGroupAndUser_Deleter mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public  UserGroupAndUser_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  /**
   * Returns the schema instance given to the constructor; the copy constructor reads it back
   * through this method.
   */
  @Override
  @NonNull
  public UserGroupAndUser_Schema getSchema() {
    return schema;
  }

  /**
   * The array forms wrap their arguments with Arrays.asList and reuse the Collection overloads.
   */
  public final UserGroupAndUser_Deleter mIdIn(@NonNull Long... values) {
    return this.mIdIn(Arrays.asList(values));
  }

  public final UserGroupAndUser_Deleter mIdNotIn(@NonNull Long... values) {
    return this.mIdNotIn(Arrays.asList(values));
  }

  public final UserGroupAndUser_Deleter mLastInsertIn(@NonNull Long... values) {
    return this.mLastInsertIn(Arrays.asList(values));
  }

  public final UserGroupAndUser_Deleter mLastInsertNotIn(@NonNull Long... values) {
    return this.mLastInsertNotIn(Arrays.asList(values));
  }

  /**
   * Copy constructor: the base state comes through super and the schema comes from the source
   * deleter.
   */
  public  UserGroupAndUser_Deleter(UserGroupAndUser_Deleter that) {
    super(that);
    this.schema = (UserGroupAndUser_Schema) that.getSchema();
  }

  /**
   * Delegates to the copy constructor so that clone keeps the concrete deleter type.
   */
  @Override
  public UserGroupAndUser_Deleter clone() {
    return new UserGroupAndUser_Deleter(this);
  }

  /**
   * Casts the relation's schema to the concrete type that the field needs.
   */
  public UserGroupAndUser_Deleter(UserGroupAndUser_Relation relation) {
    super(relation);
    this.schema = (UserGroupAndUser_Schema) relation.getSchema();
  }
}
