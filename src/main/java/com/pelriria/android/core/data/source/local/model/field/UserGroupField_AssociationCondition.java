package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Conditions on UserGroupField rows used in associations. It works on a plain OrmaConnection
 * rather than an Rx connection. Conditions exist for __last_insert and __id.
 */
public class UserGroupField_AssociationCondition extends AssociationCondition<UserGroupField, UserGroupField_AssociationCondition> {
  @NonNull
  final UserGroupField_Schema schema;

  public UserGroupField_AssociationCondition(OrmaConnection conn,
      @NonNull UserGroupField_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Takes the schema from the source, so the source's alias carries over.
   */
  public UserGroupField_AssociationCondition(UserGroupField_AssociationCondition source) {
    super(source);
    this.schema = source.getSchema();
  }

  public UserGroupField_AssociationCondition(UserGroupField_Relation source) {
    super(source);
    this.schema = source.getSchema();
  }

  @Override
  public UserGroupField_AssociationCondition clone() {
    return new UserGroupField_AssociationCondition(this);
  }

  @NonNull
  @Override
  public UserGroupField_Schema getSchema() {
    return schema;
  }

  /**
   * Builds "WHERE {@code ColumnDef between a and b}" query
   */
  public UserGroupField_AssociationCondition mLastInsertBetween(long a, long b) {
    // BETWEEN includes both ends: a = 3 and b = 5 match 3, 4 and 5.
    return whereBetween(schema.mLastInsert, a, b);
  }

  /**
   * Builds "WHERE {@code ColumnDef in (...)}" query
   */
  public UserGroupField_AssociationCondition mLastInsertIn(@NonNull Collection<Long> args) {
    return in(false, schema.mLastInsert, args);
  }

  /**
   * Builds "WHERE {@code ColumnDef in (...)}" query
   */
  public final UserGroupField_AssociationCondition mLastInsertIn(@NonNull Long... args) {
    // Same as the collection form, with the array wrapped in a list.
    return mLastInsertIn(Arrays.asList(args));
  }

  /**
   * Builds "WHERE {@code ColumnDef != value}" query
   */
  public UserGroupField_AssociationCondition mLastInsertNotEq(long value) {
    // "<>" is SQL's not-equal operator.
    return where(schema.mLastInsert, "<>", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef < value}" query
   */
  public UserGroupField_AssociationCondition mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef <= value}" query
   */
  public UserGroupField_AssociationCondition mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef == value}" query
   */
  public UserGroupField_AssociationCondition mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef > value}" query
   */
  public UserGroupField_AssociationCondition mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef >= value}" query
   */
  public UserGroupField_AssociationCondition mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef not in (...)}" query
   */
  public UserGroupField_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> args) {
    // Matches rows whose value is not among the given ones.
    return in(true, schema.mLastInsert, args);
  }

  /**
   * Builds "WHERE {@code ColumnDef not in (...)}" query
   */
  public final UserGroupField_AssociationCondition mLastInsertNotIn(@NonNull Long... args) {
    return mLastInsertNotIn(Arrays.asList(args));
  }

  /**
   * Builds "WHERE {@code ColumnDef primaryKey between a and b}" query
   */
  public UserGroupField_AssociationCondition mIdBetween(long a, long b) {
    // Primary key range, inclusive at both ends.
    return whereBetween(schema.mId, a, b);
  }

  /**
   * Builds "WHERE {@code ColumnDef primaryKey in (...)}" query
   */
  public UserGroupField_AssociationCondition mIdIn(@NonNull Collection<Long> args) {
    // Matches only the listed ids.
    return in(false, schema.mId, args);
  }

  /**
   * Builds "WHERE {@code ColumnDef primaryKey in (...)}" query
   */
  public final UserGroupField_AssociationCondition mIdIn(@NonNull Long... args) {
    return mIdIn(Arrays.asList(args));
  }

  /**
   * Builds "WHERE {@code ColumnDef != value}" query
   */
  public UserGroupField_AssociationCondition mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef < value}" query
   */
  public UserGroupField_AssociationCondition mIdLt(long value) {
    return where(schema.mId, "<", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef <= value}" query
   */
  public UserGroupField_AssociationCondition mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef == value}" query
   */
  public UserGroupField_AssociationCondition mIdEq(long value) {
    return where(schema.mId, "=", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef > value}" query
   */
  public UserGroupField_AssociationCondition mIdGt(long value) {
    return where(schema.mId, ">", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef >= value}" query
   */
  public UserGroupField_AssociationCondition mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef not in (...)}" query
   */
  public UserGroupField_AssociationCondition mIdNotIn(@NonNull Collection<Long> args) {
    // Matches every row whose id is not listed.
    return in(true, schema.mId, args);
  }

  /**
   * Builds "WHERE {@code ColumnDef not in (...)}" query
   */
  public final UserGroupField_AssociationCondition mIdNotIn(@NonNull Long... args) {
    return mIdNotIn(Arrays.asList(args));
  }
}
