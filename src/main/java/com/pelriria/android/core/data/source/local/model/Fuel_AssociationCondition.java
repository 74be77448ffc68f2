/*
 * Builds filter conditions over Fuel rows for Orma associations, with one typed method per
 * comparison on the id and last-insert columns. Each method hands a column from the held
 * Fuel_Schema to the inherited in, where or whereBetween helper and returns what that helper
 * returns, so calls can be chained. An instance starts from a connection plus schema, from another
 * condition, or from a Fuel_Relation. In the last two cases the schema is read back through
 * getSchema.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Fuel_AssociationCondition extends
    AssociationCondition<Fuel, Fuel_AssociationCondition> {
  /**
   * Only this constructor takes the schema directly; the other two recover it from the object they
   * are built from.
   */
  public Fuel_AssociationCondition(@NonNull OrmaConnection conn, @NonNull Fuel_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * The first argument false asks the base for a plain IN test; the NotIn variants pass true to
   * get NOT IN.
   */
  public Fuel_AssociationCondition mIdIn(@NonNull Collection<Long> argCollection) {
    return in(false, schema.mId, argCollection);
  }

  /**
   * Arrays.asList wraps the varargs array as a fixed-size list, so mIdIn(1L, 2L) takes the same
   * path as passing a two-element collection.
   */
  public final Fuel_AssociationCondition mIdIn(@NonNull Long... argArray) {
    return mIdIn(Arrays.asList(argArray));
  }

  public Fuel_AssociationCondition mIdNotIn(@NonNull Collection<Long> argCollection) {
    return in(true, schema.mId, argCollection);
  }

  public final Fuel_AssociationCondition mIdNotIn(@NonNull Long... argArray) {
    return mIdNotIn(Arrays.asList(argArray));
  }

  public Fuel_AssociationCondition mLastInsertIn(@NonNull Collection<Long> argCollection) {
    return in(false, schema.mLastInsert, argCollection);
  }

  public final Fuel_AssociationCondition mLastInsertIn(@NonNull Long... argArray) {
    return mLastInsertIn(Arrays.asList(argArray));
  }

  public Fuel_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> argCollection) {
    return in(true, schema.mLastInsert, argCollection);
  }

  public final Fuel_AssociationCondition mLastInsertNotIn(@NonNull Long... argArray) {
    return mLastInsertNotIn(Arrays.asList(argArray));
  }

  @NonNull
  @Override
  public Fuel_Schema getSchema() {
    return schema;
  }

  /**
   * Column definitions used by every condition method; assigned once in each constructor and final
   * afterwards.
   */
  final Fuel_Schema schema;

  /**
   * Copy constructor used by clone(); the copy shares the source's schema instance.
   */
  public Fuel_AssociationCondition(@NonNull Fuel_AssociationCondition source) {
    super(source);
    schema = source.getSchema();
  }

  @Override
  public Fuel_AssociationCondition clone() {
    return new Fuel_AssociationCondition(this);
  }

  public Fuel_AssociationCondition(@NonNull Fuel_Relation relation) {
    super(relation);
    schema = relation.getSchema();
  }

  /**
   * Operators are passed to where as SQL text, with "<>" for not-equal.
   */
  public Fuel_AssociationCondition mIdEq(long value) {
    return where(schema.mId, "=", value);
  }

  public Fuel_AssociationCondition mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
  }

  public Fuel_AssociationCondition mIdGt(long value) {
    return where(schema.mId, ">", value);
  }

  public Fuel_AssociationCondition mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }

  public Fuel_AssociationCondition mIdLt(long value) {
    return where(schema.mId, "<", value);
  }

  public Fuel_AssociationCondition mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }

  /**
   * Both bounds go to whereBetween unchanged, so mIdBetween(3, 7) filters the id column between 3
   * and 7.
   */
  public Fuel_AssociationCondition mIdBetween(long min, long max) {
    return whereBetween(schema.mId, min, max);
  }

  public Fuel_AssociationCondition mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }

  public Fuel_AssociationCondition mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  public Fuel_AssociationCondition mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }

  public Fuel_AssociationCondition mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  public Fuel_AssociationCondition mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }

  public Fuel_AssociationCondition mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  public Fuel_AssociationCondition mLastInsertBetween(long min, long max) {
    return whereBetween(schema.mLastInsert, min, max);
  }
}
