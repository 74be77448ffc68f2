package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.LatLngStaticAdapter;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** <b>DO NOT EDIT: generated from {@link Address}</b> */
@SuppressWarnings({
    "unused",
    "unchecked",
    "RedundantCast",
    "ConstantIfStatement",
    "JavadocReference",
    "JavadocBlankLines",
    "ForLoopReplaceableByForEach"
})
public class Address_Updater extends RxUpdater<Address, Address_Updater> {
  final Address_Schema schema;
  public Address_Updater(RxOrmaConnection conn, Address_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  @NonNull
  @Override
  public Address_Schema getSchema() {
    return this.schema;
  }

  public Address_Updater(Address_Updater that) {
    super(that);
    this.schema = that.getSchema();
  }

  @NonNull
  @Override
  public Address_Updater clone() {
    return new Address_Updater(this);
  }

  public Address_Updater(Address_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  /**
   *  `__last_insert` = [v]
   */
  @NonNull
  public Address_Updater mLastInsert(long v) {
    contents.put("`__last_insert`", v);
    return this;
  }

  /**
   *  `city` = [v]
   */
  @NonNull
  public Address_Updater mCity(@Nullable String v) {
    if (v == null) {
      contents.putNull("`city`");
    } else {
      contents.put("`city`", v);
    }
    return this;
  }

  /**
   *  `country` = [v]
   */
  @NonNull
  public Address_Updater mCountry(@Nullable String v) {
    if (v == null) {
      contents.putNull("`country`");
    } else {
      contents.put("`country`", v);
    }
    return this;
  }

  /**
   *  `formatted` = [v]
   */
  @NonNull
  public Address_Updater mFormatted(@Nullable List<String> v) {
    if (v == null) {
      contents.putNull("`formatted`");
    } else {
      contents.put("`formatted`", BuiltInSerializers.x(v));
    }
    return this;
  }

  /**
   *  `latitude` = [v]
   */
  @NonNull
  public Address_Updater mLatitude(@Nullable Double v) {
    if (v == null) {
      contents.putNull("`latitude`");
    } else {
      contents.put("`latitude`", v);
    }
    return this;
  }

  /**
   *  `location` = [v]
   */
  @NonNull
  public Address_Updater mLocation(@Nullable LatLng v) {
    if (v == null) {
      contents.putNull("`location`");
    } else {
      contents.put("`location`", LatLngStaticAdapter.serialize(v));
    }
    return this;
  }

  /**
   *  `longitude` = [v]
   */
  @NonNull
  public Address_Updater mLongitude(@Nullable Double v) {
    if (v == null) {
      contents.putNull("`longitude`");
    } else {
      contents.put("`longitude`", v);
    }
    return this;
  }

  /**
   *  `name` = [v]
   */
  @NonNull
  public Address_Updater mName(@Nullable String v) {
    if (v == null) {
      contents.putNull("`name`");
    } else {
      contents.put("`name`", v);
    }
    return this;
  }

  /**
   *  `postalCode` = [v]
   */
  @NonNull
  public Address_Updater mPostalCode(@Nullable String v) {
    if (v == null) {
      contents.putNull("`postalCode`");
    } else {
      contents.put("`postalCode`", v);
    }
    return this;
  }

  /**
   *  `street` = [v]
   */
  @NonNull
  public Address_Updater mStreet(@Nullable String v) {
    if (v == null) {
      contents.putNull("`street`");
    } else {
      contents.put("`street`", v);
    }
    return this;
  }

  /**
   *  `__id` = [v]
   */
  @NonNull
  public Address_Updater mIdEq(long v) {
    return where(schema.mId, "=", v);
  }

  /**
   *  `__id` <> [v]
   */
  @NonNull
  public Address_Updater mIdNotEq(long v) {
    return where(schema.mId, "<>", v);
  }

  /**
   *  `__id` > [v]
   */
  @NonNull
  public Address_Updater mIdGt(long v) {
    return where(schema.mId, ">", v);
  }

  /**
   *  `__id` >= [v]
   */
  @NonNull
  public Address_Updater mIdGe(long v) {
    return where(schema.mId, ">=", v);
  }

  /**
   *  `__id` < [v]
   */
  @NonNull
  public Address_Updater mIdLt(long v) {
    return where(schema.mId, "<", v);
  }

  /**
   *  `__id` <= [v]
   */
  @NonNull
  public Address_Updater mIdLe(long v) {
    return where(schema.mId, "<=", v);
  }

  /**
   *  `__id` BETWEEN [vmin] AND [vmax]
   */
  @NonNull
  public Address_Updater mIdBetween(long vmin, long vmax) {
    return whereBetween(schema.mId, vmin, vmax);
  }

  /**
   *  `__id` IN ([v])
   */
  @NonNull
  public Address_Updater mIdIn(@NonNull Collection<Long> v) {
    return in(false, schema.mId, v);
  }

  /**
   *  `__id` IN ([v])
   */
  @NonNull
  public final Address_Updater mIdIn(@NonNull Long... v) {
    return mIdIn(Arrays.asList(v));
  }

  /**
   *  `__id` NOT IN ([v])
   */
  @NonNull
  public Address_Updater mIdNotIn(@NonNull Collection<Long> v) {
    return in(true, schema.mId, v);
  }

  /**
   *  `__id` NOT IN ([v])
   */
  @NonNull
  public final Address_Updater mIdNotIn(@NonNull Long... v) {
    return mIdNotIn(Arrays.asList(v));
  }

  /**
   *  `__last_insert` = [v]
   */
  @NonNull
  public Address_Updater mLastInsertEq(long v) {
    return where(schema.mLastInsert, "=", v);
  }

  /**
   *  `__last_insert` <> [v]
   */
  @NonNull
  public Address_Updater mLastInsertNotEq(long v) {
    return where(schema.mLastInsert, "<>", v);
  }

  /**
   *  `__last_insert` > [v]
   */
  @NonNull
  public Address_Updater mLastInsertGt(long v) {
    return where(schema.mLastInsert, ">", v);
  }

  /**
   *  `__last_insert` >= [v]
   */
  @NonNull
  public Address_Updater mLastInsertGe(long v) {
    return where(schema.mLastInsert, ">=", v);
  }

  /**
   *  `__last_insert` < [v]
   */
  @NonNull
  public Address_Updater mLastInsertLt(long v) {
    return where(schema.mLastInsert, "<", v);
  }

  /**
   *  `__last_insert` <= [v]
   */
  @NonNull
  public Address_Updater mLastInsertLe(long v) {
    return where(schema.mLastInsert, "<=", v);
  }

  /**
   *  `__last_insert` BETWEEN [vmin] AND [vmax]
   */
  @NonNull
  public Address_Updater mLastInsertBetween(long vmin, long vmax) {
    return whereBetween(schema.mLastInsert, vmin, vmax);
  }

  /**
   *  `__last_insert` IN ([v])
   */
  @NonNull
  public Address_Updater mLastInsertIn(@NonNull Collection<Long> v) {
    return in(false, schema.mLastInsert, v);
  }

  /**
   *  `__last_insert` IN ([v])
   */
  @NonNull
  public final Address_Updater mLastInsertIn(@NonNull Long... v) {
    return mLastInsertIn(Arrays.asList(v));
  }

  /**
   *  `__last_insert` NOT IN ([v])
   */
  @NonNull
  public Address_Updater mLastInsertNotIn(@NonNull Collection<Long> v) {
    return in(true, schema.mLastInsert, v);
  }

  /**
   *  `__last_insert` NOT IN ([v])
   */
  @NonNull
  public final Address_Updater mLastInsertNotIn(@NonNull Long... v) {
    return mLastInsertNotIn(Arrays.asList(v));
  }
}
