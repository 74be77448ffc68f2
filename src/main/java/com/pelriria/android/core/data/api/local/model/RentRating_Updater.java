/*
 * Builds an UPDATE for RentRating rows: condition methods narrow which rows change, and setter
 * methods record the new column values. Conditions go through the inherited where, whereBetween
 * and in helpers, using the columns of the held RentRating_Schema. Setters write into the
 * inherited contents, keyed by the backquoted column name. Only __last_insert, score and comments
 * have setters here; __id appears only in conditions.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class RentRating_Updater
    extends RxUpdater<com.pelriria.android.core.data.api.local.model.RentRating, com.pelriria.android.core.data.api.local.model.RentRating_Updater> {

  /**
   * Supplies the columns used by every condition method.
   */
  final RentRating_Schema schema;

  @Override
  @NonNull
  public RentRating_Schema getSchema() {
    return schema;
  }

  /**
   * Takes the schema from the relation, so its alias carries into the conditions.
   */
  public RentRating_Updater(RentRating_Relation relation) {
    super(relation);
    schema = relation.getSchema();
  }

  public RentRating_Updater(RentRating_Updater that){
    super(that);
    schema = that.getSchema();
  }

  @Override
  public RentRating_Updater clone(){
    // Goes through the copy constructor, which reuses the same schema.
    return new RentRating_Updater(this);
  }

  public RentRating_Updater(RxOrmaConnection conn, RentRating_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  @NonNull
  public final com.pelriria.android.core.data.api.local.model.RentRating_Updater mIdIn(@NonNull Long... value) {
    return mIdIn(Arrays.asList(value));
  }

  @NonNull
  public final com.pelriria.android.core.data.api.local.model.RentRating_Updater mIdNotIn(@NonNull Long... value) {
    return mIdNotIn(Arrays.asList(value));
  }

  /**
   * The true flag gives NOT IN and false gives IN, matching the mIdIn pair below.
   */
  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Updater mIdNotIn(@NonNull Collection<Long> value) {
    return in(true, schema.mId, value);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Updater mIdIn(@NonNull Collection<Long> value) {
    return in(false, schema.mId, value);
  }

  /**
   * Both bounds are passed to whereBetween unchanged.
   */
  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Updater mIdBetween(long lower, long upper) {
    return whereBetween(schema.mId, lower, upper);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Updater mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Updater mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Updater mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Updater mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Updater mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Updater mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  @NonNull
  public final com.pelriria.android.core.data.api.local.model.RentRating_Updater mLastInsertIn(@NonNull Long... value) {
    return mLastInsertIn(Arrays.asList(value));
  }

  @NonNull
  public final com.pelriria.android.core.data.api.local.model.RentRating_Updater mLastInsertNotIn(@NonNull Long... value) {
    return mLastInsertNotIn(Arrays.asList(value));
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Updater mLastInsertNotIn(@NonNull Collection<Long> value) {
    return in(true, schema.mLastInsert, value);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Updater mLastInsertIn(@NonNull Collection<Long> value) {
    return in(false, schema.mLastInsert, value);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Updater mLastInsertBetween(long lower, long upper) {
    return whereBetween(schema.mLastInsert, lower, upper);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Updater mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Updater mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Updater mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Updater mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Updater mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Updater mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  /**
   * Stores the new value under the backquoted column name. The column is NOT NULL, so this setter
   * takes only a primitive long.
   */
  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Updater mLastInsert(long mLastInsert) {
    contents.put("`__last_insert`", mLastInsert);
    return this;
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Updater mScore(@Nullable Double mScore) {
    // A null score is recorded with putNull, so the update writes SQL NULL instead of leaving the
    // column unchanged.
    if (mScore == null) {
      contents.putNull("`score`");
    } else {
      contents.put("`score`", mScore);
    }
    return this;
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Updater mComments(@Nullable String mComments) {
    // As with the score, null becomes an explicit SQL NULL in the update.
    if (mComments == null) {
      contents.putNull("`comments`");
    } else {
      contents.put("`comments`", mComments);
    }
    return this;
  }
}
