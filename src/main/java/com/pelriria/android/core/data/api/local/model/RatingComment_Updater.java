/*
 * Builds an update on the RatingComment table as a chain of calls on one object. The column
 * setters write new values into the inherited contents map, and the mId and mLastInsert methods
 * add WHERE conditions through base class helpers; every method returns this, so calls can be
 * strung together. The schema field supplies the column objects for those conditions, so each
 * constructor sets it before any condition method can run. Setters and conditions can come in any
 * order, since they fill separate parts of the same object.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class RatingComment_Updater extends RxUpdater<RatingComment, RatingComment_Updater> {

  /**
   * Column definitions used by every condition method. It is final and set once by whichever
   * constructor builds the object, including the copy made by clone.
   */
  final RatingComment_Schema schema;

  public RatingComment_Updater mAuthor(@Nullable String mAuthor) {
    // A null argument is stored as an explicit NULL for the column, so the update clears the value
    // instead of leaving the column out; the other nullable setters follow the same rule.
    if (mAuthor == null) {
      contents.putNull("`author`");
    } else {
      contents.put("`author`", mAuthor);
    }
    return this;
  }

  public RatingComment_Updater mComment(@Nullable String mComment) {
    if (mComment == null) {
      contents.putNull("`comment`");
    } else {
      contents.put("`comment`", mComment);
    }
    return this;
  }

  public RatingComment_Updater mDate(@Nullable java.util.Date mDate) {
    if (mDate == null) {
      contents.putNull("`date`");
    } else {
      // A Date is not stored directly: the column receives the Long built from
      // BuiltInSerializers.s(mDate), while a null Date still becomes NULL.
      contents.put("`date`", Long.valueOf(BuiltInSerializers.s(mDate)));
    }
    return this;
  }

  public RatingComment_Updater mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public RatingComment_Updater mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public RatingComment_Updater mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public RatingComment_Updater mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  public final RatingComment_Updater mIdIn(@NonNull Long... mId) {
    // Varargs form: Arrays.asList wraps the array as a list and the Collection overload does the
    // work, so mIdIn(1L, 2L) and mIdIn(list of 1 and 2) produce the same condition.
    return mIdIn(Arrays.asList(mId));
  }

  public RatingComment_Updater mIdIn(@NonNull Collection<Long> mId) {
    // The false flag selects a plain IN test; the NotIn overloads pass true for NOT IN on the same
    // column.
    return in(false, schema.mId, mId);
  }

  public RatingComment_Updater mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public RatingComment_Updater mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public RatingComment_Updater mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public final RatingComment_Updater mIdNotIn(@NonNull Long... mId) {
    return mIdNotIn(Arrays.asList(mId));
  }

  public RatingComment_Updater mIdNotIn(@NonNull Collection<Long> mId) {
    return in(true, schema.mId, mId);
  }

  public RatingComment_Updater mLanguage(@Nullable String mLanguage) {
    if (mLanguage == null) {
      contents.putNull("`language`");
    } else {
      contents.put("`language`", mLanguage);
    }
    return this;
  }

  public RatingComment_Updater mLastInsert(long mLastInsert) {
    // Takes a primitive long, so unlike the other setters there is no null branch and this column
    // is always given a number.
    contents.put("`__last_insert`", Long.valueOf(mLastInsert));
    return this;
  }

  public RatingComment_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public RatingComment_Updater mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public RatingComment_Updater mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public RatingComment_Updater mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public final RatingComment_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
    return mLastInsertIn(Arrays.asList(mLastInsert));
  }

  public RatingComment_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
    return in(false, schema.mLastInsert, mLastInsert);
  }

  public RatingComment_Updater mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public RatingComment_Updater mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public RatingComment_Updater mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public final RatingComment_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
    return mLastInsertNotIn(Arrays.asList(mLastInsert));
  }

  public RatingComment_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
    return in(true, schema.mLastInsert, mLastInsert);
  }

  public RatingComment_Updater mNote(@Nullable Integer mNote) {
    if (mNote == null) {
      contents.putNull("`note`");
    } else {
      contents.put("`note`", mNote);
    }
    return this;
  }

  public RatingComment_Updater mStatus(@Nullable String mStatus) {
    if (mStatus == null) {
      contents.putNull("`status`");
    } else {
      contents.put("`status`", mStatus);
    }
    return this;
  }

  public RatingComment_Updater(RatingComment_Relation relation) {
    super(relation);
    // The schema comes from the relation, so conditions use the same column set the relation was
    // built with.
    this.schema = relation.getSchema();
  }

  public RatingComment_Updater(RxOrmaConnection conn, RatingComment_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public RatingComment_Updater(RatingComment_Updater that) {
    super(that);
    // Copy constructor behind clone: the base class receives the source builder, and the schema is
    // read from it, so a clone keeps the source's schema.
    this.schema = that.getSchema();
  }

  @Override
  @NonNull
  public RatingComment_Schema getSchema() {
    return this.schema;
  }

  @Override
  public RatingComment_Updater clone() {
    return new RatingComment_Updater(this);
  }
}
