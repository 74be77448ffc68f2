/*
 * Builds an UPDATE for RideOption rows in two halves on one chained object: the column setters put
 * new values into the inherited contents map, and the mId and mLastInsert methods add WHERE
 * conditions that pick which rows change. Each method returns the builder, so setters and
 * conditions can be chained in any order before the update runs. A column whose setter is never
 * called stays out of contents and keeps its stored value, while passing null to a setter writes
 * SQL NULL into that column.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

/**
 * {@link RideOption} のためのUpdaterです。
 */
public class RideOption_Updater extends RxUpdater<RideOption, RideOption_Updater> {
  /**
   * Column definitions used by the WHERE methods; taken from the relation, copied from another
   * updater, or passed in directly, depending on the constructor.
   */
  final RideOption_Schema schema;

  /**
   * Null goes through putNull so the column is set to NULL rather than skipped; the same
   * null-or-value pattern repeats in each nullable setter below.
   */
  public RideOption_Updater mAdditionalData(@Nullable String mAdditionalData) {
    if(mAdditionalData == null) {
      contents.putNull("`additionalData`");
    } else {
      contents.put("`additionalData`", mAdditionalData);
    }
    return this;
  }

  /**
   * Only the media's id is stored in the attachment column, so this update does not write the
   * MediaField itself.
   */
  public RideOption_Updater mAttachmentField(@Nullable MediaField mAttachmentField) {
    if(mAttachmentField == null) {
      contents.putNull("`attachment`");
    } else {
      contents.put("`attachment`", mAttachmentField.getId());
    }
    return this;
  }

  public RideOption_Updater mCode(@Nullable String mCode) {
    if(mCode == null) {
      contents.putNull("`code`");
    } else {
      contents.put("`code`", mCode);
    }
    return this;
  }

  public RideOption_Updater mCommission(@Nullable Integer mCommission) {
    if(mCommission == null) {
      contents.putNull("`commission`");
    } else {
      contents.put("`commission`", mCommission);
    }
    return this;
  }

  /**
   * Price has no column type of its own, so PriceStaticAdapter.serialize converts it to the stored
   * value; mPrice and mTotal use the same conversion.
   */
  public RideOption_Updater mDeposit(@Nullable Price mDeposit) {
    if(mDeposit == null) {
      contents.putNull("`deposit`");
    } else {
      contents.put("`deposit`", PriceStaticAdapter.serialize(mDeposit));
    }
    return this;
  }

  /**
   * Setter names do not always match their columns: mHighlight writes `highlighted`, mPrice writes
   * `unitPrice`, and mAttachmentField and mPictureField write `attachment` and `picture`.
   */
  public RideOption_Updater mHighlight(@Nullable Boolean mHighlight) {
    if(mHighlight == null) {
      contents.putNull("`highlighted`");
    } else {
      contents.put("`highlighted`", mHighlight);
    }
    return this;
  }

  /**
   * BETWEEN includes both ends: mIdBetween(3, 5) matches ids 3, 4 and 5, while a reversed pair
   * such as (5, 3) matches no row.
   */
  public RideOption_Updater mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public RideOption_Updater mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public RideOption_Updater mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public RideOption_Updater mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  /**
   * The boolean passed to in chooses NOT IN when true, so this method and mIdNotIn share one code
   * path.
   */
  public RideOption_Updater mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  /**
   * Varargs form; Arrays.asList wraps the array and hands it to the Collection overload.
   */
  public final RideOption_Updater mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public RideOption_Updater mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public RideOption_Updater mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public RideOption_Updater mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public RideOption_Updater mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public final RideOption_Updater mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  public RideOption_Updater mInformation(@Nullable String mInformation) {
    if(mInformation == null) {
      contents.putNull("`information`");
    } else {
      contents.put("`information`", mInformation);
    }
    return this;
  }

  /**
   * Takes a primitive long, so unlike the other setters it has no null branch and always writes a
   * value to `__last_insert`.
   */
  public RideOption_Updater mLastInsert(long mLastInsert) {
    contents.put("`__last_insert`", mLastInsert);
    return this;
  }

  /**
   * The mLastInsert conditions mirror the mId ones, with the same inclusive BETWEEN and IN/NOT IN
   * behaviour.
   */
  public RideOption_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public RideOption_Updater mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public RideOption_Updater mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public RideOption_Updater mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public RideOption_Updater mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public final RideOption_Updater mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public RideOption_Updater mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public RideOption_Updater mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public RideOption_Updater mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public RideOption_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final RideOption_Updater mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  public RideOption_Updater mMaxQuantity(@Nullable Integer mMaxQuantity) {
    if(mMaxQuantity == null) {
      contents.putNull("`maxQuantity`");
    } else {
      contents.put("`maxQuantity`", mMaxQuantity);
    }
    return this;
  }

  public RideOption_Updater mMinQuantity(@Nullable Integer mMinQuantity) {
    if(mMinQuantity == null) {
      contents.putNull("`minQuantity`");
    } else {
      contents.put("`minQuantity`", mMinQuantity);
    }
    return this;
  }

  public RideOption_Updater mName(@Nullable String mName) {
    if(mName == null) {
      contents.putNull("`name`");
    } else {
      contents.put("`name`", mName);
    }
    return this;
  }

  public RideOption_Updater mPictureField(@Nullable MediaField mPictureField) {
    if(mPictureField == null) {
      contents.putNull("`picture`");
    } else {
      contents.put("`picture`", mPictureField.getId());
    }
    return this;
  }

  public RideOption_Updater mPrice(@Nullable Price mPrice) {
    if(mPrice == null) {
      contents.putNull("`unitPrice`");
    } else {
      contents.put("`unitPrice`", PriceStaticAdapter.serialize(mPrice));
    }
    return this;
  }

  public RideOption_Updater mQuantity(@Nullable Integer mQuantity) {
    if(mQuantity == null) {
      contents.putNull("`quantity`");
    } else {
      contents.put("`quantity`", mQuantity);
    }
    return this;
  }

  public RideOption_Updater mTotal(@Nullable Price mTotal) {
    if(mTotal == null) {
      contents.putNull("`total`");
    } else {
      contents.put("`total`", PriceStaticAdapter.serialize(mTotal));
    }
    return this;
  }

  public RideOption_Updater mType(@Nullable String mType) {
    if(mType == null) {
      contents.putNull("`type`");
    } else {
      contents.put("`type`", mType);
    }
    return this;
  }

  public RideOption_Updater mWarning(@Nullable String mWarning) {
    if(mWarning == null) {
      contents.putNull("`warning`");
    } else {
      contents.put("`warning`", mWarning);
    }
    return this;
  }

  /**
   * Returns the schema field that every constructor sets.
   */
  @Override
  @NonNull
  public RideOption_Schema getSchema() {
    return schema;
  }

  /**
   * Takes its schema from the relation so the conditions refer to that relation's columns.
   */
  public RideOption_Updater(RideOption_Relation relation) {
    super(relation);
    schema = relation.getSchema();
  }

  /**
   * Copy constructor used by clone; the superclass copies the builder state and the schema is read
   * back through getSchema.
   */
  public RideOption_Updater(RideOption_Updater that) {
    super(that);
    schema = that.getSchema();
  }

  /**
   * Builds the new updater through the copy constructor.
   */
  @Override
  public RideOption_Updater clone() {
    return new RideOption_Updater(this);
  }

  /**
   * Builds an updater straight from a connection and a schema, without a relation.
   */
  public RideOption_Updater(RxOrmaConnection conn, RideOption_Schema schema) {
    super(conn);
    this.schema = schema;
  }
}
