/*
 * Builds an update on RideAndTerms rows. The setter methods mId1, mId2 and mLastInsert record new
 * column values in the inherited contents. The condition methods add WHERE terms over the mId1,
 * mId and mLastInsert columns through the schema's column objects. Every method returns the
 * builder, so values and conditions chain in any order before the inherited RxUpdater code runs
 * the statement. The schema is fixed at construction and comes from the argument, from the source
 * builder in a copy, or from a relation.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public  class RideAndTerms_Updater
    extends 
      RxUpdater<RideAndTerms, RideAndTerms_Updater> {
  /**
   * Holds the column objects passed to where, in and whereBetween; assigned once in each
   * constructor.
   */
  final RideAndTerms_Schema schema;

  public RideAndTerms_Updater(RxOrmaConnection conn, RideAndTerms_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Writes the `model1` column; a null argument goes through putNull instead of being skipped, so
   * mId1(null) sets the column to NULL.
   */
  public  RideAndTerms_Updater mId1(@Nullable String mId1) {
    if (mId1 == null) {
      contents.putNull("`model1`");
    }
    else {
      contents.put("`model1`", mId1);
    }
    return this;
  }

  public  RideAndTerms_Updater mId1Eq(@NonNull String mId1) {
    return where(schema.mId1, "=", mId1);
  }

  /**
   * Strings compare as text, so under SQLite's default binary collation "10" is less than "9"; the
   * same holds for the other mId1 range methods.
   */
  public  RideAndTerms_Updater mId1Ge(@NonNull String mId1) {
    return where(schema.mId1, ">=", mId1);
  }

  /**
   * SQLite GLOB is case-sensitive and uses * and ? as wildcards, unlike mId1Like.
   */
  public  RideAndTerms_Updater mId1Glob(@NonNull String pattern) {
    return where(schema.mId1, "GLOB", pattern);
  }

  public  RideAndTerms_Updater mId1Gt(@NonNull String mId1) {
    return where(schema.mId1, ">", mId1);
  }

  /**
   * The boolean given to in selects negation: false here, true in mId1NotIn.
   */
  public  RideAndTerms_Updater mId1In(@NonNull Collection<String> values) {
    return in(false, schema.mId1, values);
  }

  /**
   * No value is bound here; the operator text carries its own leading space.
   */
  public  RideAndTerms_Updater mId1IsNotNull() {
    return where(schema.mId1, " IS NOT NULL");
  }

  public  RideAndTerms_Updater mId1IsNull() {
    return where(schema.mId1, " IS NULL");
  }

  public  RideAndTerms_Updater mId1Le(@NonNull String mId1) {
    return where(schema.mId1, "<=", mId1);
  }

  /**
   * SQLite LIKE uses % and _ as wildcards and ignores ASCII case by default.
   */
  public  RideAndTerms_Updater mId1Like(@NonNull String pattern) {
    return where(schema.mId1, "LIKE", pattern);
  }

  public  RideAndTerms_Updater mId1Lt(@NonNull String mId1) {
    return where(schema.mId1, "<", mId1);
  }

  public  RideAndTerms_Updater mId1NotEq(@NonNull String mId1) {
    return where(schema.mId1, "<>", mId1);
  }

  public  RideAndTerms_Updater mId1NotGlob(@NonNull String pattern) {
    return where(schema.mId1, "NOT GLOB", pattern);
  }

  public  RideAndTerms_Updater mId1NotIn(@NonNull Collection<String> values) {
    return in(true, schema.mId1, values);
  }

  public  RideAndTerms_Updater mId1NotLike(@NonNull String pattern) {
    return where(schema.mId1, "NOT LIKE", pattern);
  }

  /**
   * Writes the `model2` column, mapping null to NULL as mId1 does; this builder has no condition
   * methods for this value.
   */
  public  RideAndTerms_Updater mId2(@Nullable Long mId2) {
    if (mId2 == null) {
      contents.putNull("`model2`");
    }
    else {
      contents.put("`model2`", mId2);
    }
    return this;
  }

  public  RideAndTerms_Updater mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  /**
   * mId only has condition methods; no setter here writes a new value to it.
   */
  public  RideAndTerms_Updater mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public  RideAndTerms_Updater mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public  RideAndTerms_Updater mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  public  RideAndTerms_Updater mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  public  RideAndTerms_Updater mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public  RideAndTerms_Updater mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public  RideAndTerms_Updater mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public  RideAndTerms_Updater mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  /**
   * Takes a primitive long, so unlike the other setters it cannot write NULL to `__last_insert`.
   */
  public  RideAndTerms_Updater mLastInsert(long mLastInsert) {
    contents.put("`__last_insert`", mLastInsert);
    return this;
  }

  public  RideAndTerms_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public  RideAndTerms_Updater mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public  RideAndTerms_Updater mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public  RideAndTerms_Updater mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public  RideAndTerms_Updater mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public  RideAndTerms_Updater mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public  RideAndTerms_Updater mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public  RideAndTerms_Updater mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public  RideAndTerms_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  /**
   * Returns the same schema object the builder was built with; the copy constructor reads it back
   * through this method.
   */
  @Override
  @NonNull
  public RideAndTerms_Schema getSchema() {
    return schema;
  }

  /**
   * Arrays.asList wraps the varargs array as a fixed-size list and the Collection overload builds
   * the condition; the array overloads below follow the same pattern.
   */
  public final RideAndTerms_Updater mId1In(@NonNull String... values) {
    return this.mId1In(Arrays.asList(values));
  }

  public final RideAndTerms_Updater mId1NotIn(@NonNull String... values) {
    return this.mId1NotIn(Arrays.asList(values));
  }

  public final RideAndTerms_Updater mIdIn(@NonNull Long... values) {
    return this.mIdIn(Arrays.asList(values));
  }

  public final RideAndTerms_Updater mIdNotIn(@NonNull Long... values) {
    return this.mIdNotIn(Arrays.asList(values));
  }

  public final RideAndTerms_Updater mLastInsertIn(@NonNull Long... values) {
    return this.mLastInsertIn(Arrays.asList(values));
  }

  public final RideAndTerms_Updater mLastInsertNotIn(@NonNull Long... values) {
    return this.mLastInsertNotIn(Arrays.asList(values));
  }

  /**
   * Copy constructor: super copies the base state, and the schema is read from the source's
   * getSchema, so the copy targets the same table.
   */
  public  RideAndTerms_Updater(RideAndTerms_Updater that) {
    super(that);
    this.schema = (RideAndTerms_Schema) that.getSchema();
  }

  /**
   * Delegates to the copy constructor so that clone returns the concrete RideAndTerms_Updater
   * type.
   */
  @Override
  public RideAndTerms_Updater clone() {
    return new RideAndTerms_Updater(this);
  }

  /**
   * Starts from a relation; the relation's schema is cast to the concrete type the field needs.
   */
  public RideAndTerms_Updater(RideAndTerms_Relation relation) {
    super(relation);
    this.schema = (RideAndTerms_Schema) relation.getSchema();
  }
}
