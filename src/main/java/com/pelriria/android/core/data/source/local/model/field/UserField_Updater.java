package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds an UPDATE on UserField: the value methods set columns and the condition methods choose
 * the rows. Only __last_insert and unique_id can be set here; __id appears only in conditions.
 */
public class UserField_Updater extends RxUpdater<UserField, UserField_Updater> {
  @NonNull
  final UserField_Schema schema;

  public UserField_Updater(RxOrmaConnection conn, @NonNull UserField_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public UserField_Updater(UserField_Updater source) {
    super(source);
    this.schema = source.getSchema();
  }

  public UserField_Updater(UserField_Relation source) {
    super(source);
    this.schema = source.getSchema();
  }

  @Override
  public UserField_Updater clone() {
    return new UserField_Updater(this);
  }

  @NonNull
  @Override
  public UserField_Schema getSchema() {
    return schema;
  }

  /**
   * Updates {@code ColumnDef} with the specified new {@code value}
   */
  public UserField_Updater mLastInsert(long value) {
    // Keys are the escaped column names as they appear in the SQL.
    contents.put("`__last_insert`", value);
    return this;
  }

  /**
   * Updates {@code ColumnDef} with the specified new {@code value}
   */
  public UserField_Updater mUniqueId(@NonNull String value) {
    // The column is NOT NULL, hence the @NonNull value.
    contents.put("`unique_id`", value);
    return this;
  }

  /**
   * Builds "WHERE {@code ColumnDef between a and b}" query
   */
  public UserField_Updater mLastInsertBetween(long a, long b) {
    // Inclusive at both ends: a = 3 and b = 5 update rows with 3, 4 and 5.
    return whereBetween(schema.mLastInsert, a, b);
  }

  /**
   * Builds "WHERE {@code ColumnDef in (...)}" query
   */
  public UserField_Updater mLastInsertIn(@NonNull Collection<Long> args) {
    return in(false, schema.mLastInsert, args);
  }

  /**
   * Builds "WHERE {@code ColumnDef in (...)}" query
   */
  public final UserField_Updater mLastInsertIn(@NonNull Long... args) {
    // Same as the collection form, with the array wrapped in a list.
    return mLastInsertIn(Arrays.asList(args));
  }

  /**
   * Builds "WHERE {@code ColumnDef != value}" query
   */
  public UserField_Updater mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef < value}" query
   */
  public UserField_Updater mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef <= value}" query
   */
  public UserField_Updater mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef == value}" query
   */
  public UserField_Updater mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef > value}" query
   */
  public UserField_Updater mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef >= value}" query
   */
  public UserField_Updater mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef not in (...)}" query
   */
  public UserField_Updater mLastInsertNotIn(@NonNull Collection<Long> args) {
    return in(true, schema.mLastInsert, args);
  }

  /**
   * Builds "WHERE {@code ColumnDef not in (...)}" query
   */
  public final UserField_Updater mLastInsertNotIn(@NonNull Long... args) {
    return mLastInsertNotIn(Arrays.asList(args));
  }

  /**
   * Builds "WHERE {@code ColumnDef primaryKey between a and b}" query
   */
  public UserField_Updater mIdBetween(long a, long b) {
    // Primary key range, inclusive at both ends.
    return whereBetween(schema.mId, a, b);
  }

  /**
   * Builds "WHERE {@code ColumnDef primaryKey in (...)}" query
   */
  public UserField_Updater mIdIn(@NonNull Collection<Long> args) {
    // Restricts the update to the listed ids.
    return in(false, schema.mId, args);
  }

  /**
   * Builds "WHERE {@code ColumnDef primaryKey in (...)}" query
   */
  public final UserField_Updater mIdIn(@NonNull Long... args) {
    return mIdIn(Arrays.asList(args));
  }

  /**
   * Builds "WHERE {@code ColumnDef != value}" query
   */
  public UserField_Updater mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef < value}" query
   */
  public UserField_Updater mIdLt(long value) {
    return where(schema.mId, "<", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef <= value}" query
   */
  public UserField_Updater mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef == value}" query
   */
  public UserField_Updater mIdEq(long value) {
    return where(schema.mId, "=", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef > value}" query
   */
  public UserField_Updater mIdGt(long value) {
    return where(schema.mId, ">", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef >= value}" query
   */
  public UserField_Updater mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef not in (...)}" query
   */
  public UserField_Updater mIdNotIn(@NonNull Collection<Long> args) {
    // Restricts the update to rows whose id is not listed.
    return in(true, schema.mId, args);
  }

  /**
   * Builds "WHERE {@code ColumnDef not in (...)}" query
   */
  public final UserField_Updater mIdNotIn(@NonNull Long... args) {
    return mIdNotIn(Arrays.asList(args));
  }
}
