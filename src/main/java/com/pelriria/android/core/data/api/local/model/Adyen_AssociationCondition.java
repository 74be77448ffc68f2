package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/** <b>DO NOT EDIT: generated from {@link Adyen}</b> */
@SuppressWarnings({
    "unused",
    "unchecked",
    "RedundantCast",
    "ConstantIfStatement",
    "JavadocReference",
    "JavadocBlankLines",
    "ForLoopReplaceableByForEach"
})
public class Adyen_AssociationCondition
    extends AssociationCondition<Adyen, Adyen_AssociationCondition> {
  final Adyen_Schema schema;
  public Adyen_AssociationCondition(OrmaConnection conn, Adyen_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  @NonNull
  @Override
  public Adyen_Schema getSchema() {
    return this.schema;
  }

  public Adyen_AssociationCondition(Adyen_AssociationCondition that) {
    super(that);
    this.schema = that.getSchema();
  }

  @NonNull
  @Override
  public Adyen_AssociationCondition clone() {
    return new Adyen_AssociationCondition(this);
  }

  public Adyen_AssociationCondition(Adyen_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  /**
   *  `__id` = [v]
   */
  @NonNull
  public Adyen_AssociationCondition mIdEq(long v) {
    return where(schema.mId, "=", v);
  }

  /**
   *  `__id` <> [v]
   */
  @NonNull
  public Adyen_AssociationCondition mIdNotEq(long v) {
    return where(schema.mId, "<>", v);
  }

  /**
   *  `__id` > [v]
   */
  @NonNull
  public Adyen_AssociationCondition mIdGt(long v) {
    return where(schema.mId, ">", v);
  }

  /**
   *  `__id` >= [v]
   */
  @NonNull
  public Adyen_AssociationCondition mIdGe(long v) {
    return where(schema.mId, ">=", v);
  }

  /**
   *  `__id` < [v]
   */
  @NonNull
  public Adyen_AssociationCondition mIdLt(long v) {
    return where(schema.mId, "<", v);
  }

  /**
   *  `__id` <= [v]
   */
  @NonNull
  public Adyen_AssociationCondition mIdLe(long v) {
    return where(schema.mId, "<=", v);
  }

  /**
   *  `__id` BETWEEN [vmin] AND [vmax]
   */
  @NonNull
  public Adyen_AssociationCondition mIdBetween(long vmin, long vmax) {
    return whereBetween(schema.mId, vmin, vmax);
  }

  /**
   *  `__id` IN ([v])
   */
  @NonNull
  public Adyen_AssociationCondition mIdIn(@NonNull Collection<Long> v) {
    return in(false, schema.mId, v);
  }

  /**
   *  `__id` IN ([v])
   */
  @NonNull
  public final Adyen_AssociationCondition mIdIn(@NonNull Long... v) {
    return mIdIn(Arrays.asList(v));
  }

  /**
   *  `__id` NOT IN ([v])
   */
  @NonNull
  public Adyen_AssociationCondition mIdNotIn(@NonNull Collection<Long> v) {
    return in(true, schema.mId, v);
  }

  /**
   *  `__id` NOT IN ([v])
   */
  @NonNull
  public final Adyen_AssociationCondition mIdNotIn(@NonNull Long... v) {
    return mIdNotIn(Arrays.asList(v));
  }

  /**
   *  `__last_insert` = [v]
   */
  @NonNull
  public Adyen_AssociationCondition mLastInsertEq(long v) {
    return where(schema.mLastInsert, "=", v);
  }

  /**
   *  `__last_insert` <> [v]
   */
  @NonNull
  public Adyen_AssociationCondition mLastInsertNotEq(long v) {
    return where(schema.mLastInsert, "<>", v);
  }

  /**
   *  `__last_insert` > [v]
   */
  @NonNull
  public Adyen_AssociationCondition mLastInsertGt(long v) {
    return where(schema.mLastInsert, ">", v);
  }

  /**
   *  `__last_insert` >= [v]
   */
  @NonNull
  public Adyen_AssociationCondition mLastInsertGe(long v) {
    return where(schema.mLastInsert, ">=", v);
  }

  /**
   *  `__last_insert` < [v]
   */
  @NonNull
  public Adyen_AssociationCondition mLastInsertLt(long v) {
    return where(schema.mLastInsert, "<", v);
  }

  /**
   *  `__last_insert` <= [v]
   */
  @NonNull
  public Adyen_AssociationCondition mLastInsertLe(long v) {
    return where(schema.mLastInsert, "<=", v);
  }

  /**
   *  `__last_insert` BETWEEN [vmin] AND [vmax]
   */
  @NonNull
  public Adyen_AssociationCondition mLastInsertBetween(long vmin, long vmax) {
    return whereBetween(schema.mLastInsert, vmin, vmax);
  }

  /**
   *  `__last_insert` IN ([v])
   */
  @NonNull
  public Adyen_AssociationCondition mLastInsertIn(@NonNull Collection<Long> v) {
    return in(false, schema.mLastInsert, v);
  }

  /**
   *  `__last_insert` IN ([v])
   */
  @NonNull
  public final Adyen_AssociationCondition mLastInsertIn(@NonNull Long... v) {
    return mLastInsertIn(Arrays.asList(v));
  }

  /**
   *  `__last_insert` NOT IN ([v])
   */
  @NonNull
  public Adyen_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> v) {
    return in(true, schema.mLastInsert, v);
  }

  /**
   *  `__last_insert` NOT IN ([v])
   */
  @NonNull
  public final Adyen_AssociationCondition mLastInsertNotIn(@NonNull Long... v) {
    return mLastInsertNotIn(Arrays.asList(v));
  }
}
