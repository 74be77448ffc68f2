/*
 * Builds and runs queries over the Rent table through Orma's Rx relation. Condition and ordering
 * methods hand a column from the schema field to the inherited where, in, whereBetween or orderBy
 * and return a Rent_Relation, so calls chain. selector, updater and deleter wrap this relation
 * into the objects that run SELECT, UPDATE and DELETE. upsertWithoutTransaction turns a Rent into
 * column values, first storing each associated model through its own relation so it can write that
 * model's id as a foreign key. It then updates by id or falls back to an insert.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.DistanceStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.TimeStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

/**
 * <p>
 * Relation (query builder) for {@link Rent}.
 * </p>
 */
public class Rent_Relation extends RxRelation<Rent, Rent_Relation> {
  /**
   * Column definitions for the Rent table; every condition and ordering method reads its column
   * from here, and upsert passes it to conn.insert and conn.findByRowId.
   */
  final Rent_Schema schema;

  public Rent_Relation(RxOrmaConnection conn, Rent_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Copy constructor used by clone: super copies the other relation's state and the schema is
   * taken from it, so a branched query still targets the Rent table.
   */
  public Rent_Relation(Rent_Relation that) {
    super(that);
    this.schema = that.getSchema();
  }

  @Override
  public Rent_Relation clone() {
    return new Rent_Relation(this);
  }

  /**
   * {@code UPDATE SET }
   */
  @NonNull
  @Override
  public Rent_Updater updater() {
    // Built from this relation; upsertWithoutTransaction narrows it with mIdEq before writing its
    // values.
    return new Rent_Updater(this);
  }

  /**
   * get the schema object describing the table.
   *
   * @return the schema object
   */
  @Override
  @NonNull
  public Rent_Schema getSchema() {
    return schema;
  }

  /**
   * Updates the row with the model's id, or inserts the model when no such row exists.
   * Associated models are upserted first.
   */
  @Override
  @NonNull
  public Rent upsertWithoutTransaction(@NonNull Rent model) {
    // Column names are backquoted because several of them, such as from and to, are SQL keywords
    // and would not parse bare.
    final ContentValues values = new ContentValues();
    values.put("`__last_insert`", model.getLastInsert());
    values.put("`remoteId`", model.getRemoteId());
    // Dates are written through BuiltInSerializers.serializeDate, the same conversion the
    // mModified query methods apply to their arguments, so stored and compared values share one
    // form; a null date becomes SQL NULL.
    values.put("`created`", model.getCreated() != null ? BuiltInSerializers.serializeDate(model.getCreated()) : null);
    values.put("`modified`", model.getModified() != null ? BuiltInSerializers.serializeDate(model.getModified()) : null);
    // For these plain columns both branches give the getter's value, so a null field simply writes
    // NULL into the column.
    values.put("`__v`", model.getV() != null ? model.getV() : null);
    values.put("`key`", model.getKey() != null ? model.getKey() : null);
    values.put("`reference`", model.getReference() != null ? model.getReference() : null);
    values.put("`status`", model.getStatus() != null ? model.getStatus() : null);
    values.put("`additionalData`", model.getAdditionalData() != null ? model.getAdditionalData() : null);
    values.put("`statusReason`", model.getStatusReason() != null ? model.getStatusReason() : null);
    // Each associated model is upserted first through its own relation on the same connection and
    // only its returned id is stored, so the referenced row exists and carries an id before the
    // Rent row points at it.
    values.put("`from`", model.getFrom() != null ? new Appointment_Relation(conn, Appointment_Schema.INSTANCE).upsertWithoutTransaction(model.getFrom()).getId() : null);
    values.put("`to`", model.getTo() != null ? new Appointment_Relation(conn, Appointment_Schema.INSTANCE).upsertWithoutTransaction(model.getTo()).getId() : null);
    values.put("`site`", model.getSite() != null ? model.getSite() : null);
    values.put("`discountCode`", model.getDiscountCode() != null ? model.getDiscountCode() : null);
    values.put("`passCode`", model.getPassCode() != null ? model.getPassCode() : null);
    values.put("`currency`", model.getCurrency() != null ? model.getCurrency() : null);
    values.put("`locale`", model.getLocale() != null ? model.getLocale() : null);
    // Duration is stored as the text or value produced by TimeStaticAdapter.formatTime, while the
    // company, price and distance values below go through their adapters' serialize methods.
    values.put("`duration`", model.getDuration() != null ? TimeStaticAdapter.formatTime(model.getDuration()) : null);
    values.put("`specialOffer`", model.getSpecialOffer() != null ? new SpecialOffer_Relation(conn, SpecialOffer_Schema.INSTANCE).upsertWithoutTransaction(model.getSpecialOffer()).getId() : null);
    values.put("`payment`", model.getPayment() != null ? new Payment_Relation(conn, Payment_Schema.INSTANCE).upsertWithoutTransaction(model.getPayment()).getId() : null);
    // Payout is stored through the same Payment relation as payment, so both foreign keys refer to
    // rows of one table.
    values.put("`payout`", model.getPayout() != null ? new Payment_Relation(conn, Payment_Schema.INSTANCE).upsertWithoutTransaction(model.getPayout()).getId() : null);
    // The voucher column is filled from getVoucherField, upserted as a MediaField row like the
    // other associations.
    values.put("`voucher`", model.getVoucherField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getVoucherField()).getId() : null);
    values.put("`principal`", model.getPrincipal() != null ? CompanyStaticAdapter.serialize(model.getPrincipal()) : null);
    // The two completion flags are read straight from the model's fields rather than through
    // getters; null stays NULL instead of becoming false.
    Boolean checkInComplete;
    checkInComplete = model.checkInComplete;
    values.put("`checkInComplete`", checkInComplete == null ? null : checkInComplete);
    Boolean checkOutComplete;
    checkOutComplete = model.checkOutComplete;
    values.put("`checkOutComplete`", checkOutComplete == null ? null : checkOutComplete);
    values.put("`price`", model.getPrice() != null ? PriceStaticAdapter.serialize(model.getPrice()) : null);
    values.put("`additionalPrice`", model.getAdditionalPrice() != null ? PriceStaticAdapter.serialize(model.getAdditionalPrice()) : null);
    values.put("`additionalMileage`", model.getAdditionalMileage() != null ? PriceStaticAdapter.serialize(model.getAdditionalMileage()) : null);
    values.put("`deposit`", model.getDeposit() != null ? new RentDeposit_Relation(conn, RentDeposit_Schema.INSTANCE).upsertWithoutTransaction(model.getDeposit()).getId() : null);
    values.put("`car`", model.getCar() != null ? new Car_Relation(conn, Car_Schema.INSTANCE).upsertWithoutTransaction(model.getCar()).getId() : null);
    values.put("`rating`", model.getRating() != null ? new RentRating_Relation(conn, RentRating_Schema.INSTANCE).upsertWithoutTransaction(model.getRating()).getId() : null);
    values.put("`detail`", model.getDetail() != null ? new RentDetail_Relation(conn, RentDetail_Schema.INSTANCE).upsertWithoutTransaction(model.getDetail()).getId() : null);
    // Unlike every other association there is no null branch here, so the model passed in must
    // carry a customer for its id to be written.
    values.put("`customer`", new DriverIdentity_Relation(conn, DriverIdentity_Schema.INSTANCE).upsertWithoutTransaction(model.getCustomer()).getId());
    values.put("`mileage`", model.getMileage() != null ? DistanceStaticAdapter.serialize(model.getMileage()) : null);

    // An id of 0 is taken to mean the model was never stored, so the update attempt is skipped and
    // the row is inserted.
    if (model.getId() != 0) {
      // A non-zero count means a row with this id existed and now holds the new values; it is
      // selected again so the caller gets the stored state. A count of 0 falls through to the
      // insert.
      if (updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
        return selector().mIdEq(model.getId()).value();
      }
    }

    // values holds no id column, so the database assigns a fresh rowid: a model with id 42 whose
    // row was deleted ends up inserted and returned with the new id, not 42. The row is read back
    // by that rowid.
    final long id = conn.insert(schema, values, 0);
    return conn.findByRowId(schema, id);
  }

  /**
   * Selects the row with the model's id again.
   */
  @CheckResult
  @NonNull
  public Rent reload(@NonNull Rent model) {
    // Only the model's id is used; the returned object is the row as currently stored, not the
    // passed model with changes applied.
    return selector().mIdEq(model.getId()).value();
  }

  /**
   * {@code DELETE FROM WHERE } method.
   */
  @NonNull
  @Override
  public Rent_Deleter deleter() {
    // Deleter built from this relation, in the same way selector and updater are.
    return new Rent_Deleter(this);
  }

  /**
   * {@code SELECT FROM WHERE } method.
   */
  @NonNull
  @Override
  public Rent_Selector selector() {
    // Selector built from this relation; upsert and reload call it with mIdEq to read a single
    // row.
    return new Rent_Selector(this);
  }

  public Rent_Relation mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> fn) {
    // Filters Rents by columns of the Appointment referenced from the from column: fn receives a
    // condition over the association's schema, adds its clauses, and the result is appended to
    // this relation.
    return fn.apply(new Appointment_AssociationCondition(this.getConnection(), schema.mFrom.associationSchema)).appendTo(this);
  }

  public Rent_Relation mFromEq(@NonNull Appointment mFrom) {
    // Compares the stored foreign key with the appointment's id, the same id that upsert writes
    // into this column.
    return where(schema.mFrom,"=", mFrom.getId());
  }

  /**
   * {@code mFrom = ?}
   */
  public Rent_Relation mFromEq(long mFromMId) {
    return where(schema.mFrom,"=", mFromMId);
  }

  public Rent_Relation mFromIsNotNull() {
    // The operator string carries the whole test and no value is bound, which is why it begins
    // with a space.
    return where(schema.mFrom, " IS NOT NULL");
  }

  public Rent_Relation mFromIsNull() {
    return where(schema.mFrom, " IS NULL");
  }

  public Rent_Relation mIdBetween(long minValue, long maxValue) {
    // SQL BETWEEN includes both bounds, so mIdBetween(3, 5) matches ids 3, 4 and 5.
    return whereBetween(schema.mId, minValue, maxValue);
  }

  public Rent_Relation mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public Rent_Relation mIdGe(long mId) {
    return where(schema.mId,">=", mId);
  }

  public Rent_Relation mIdGt(long mId) {
    return where(schema.mId,">", mId);
  }

  public Rent_Relation mIdIn(@NonNull Collection<Long> mIds) {
    // The boolean passed to in selects IN when false and NOT IN when true, as mIdNotIn shows.
    return in(false, schema.mId, mIds);
  }

  /**
   * {@code mId IN ()}
   */
  public final Rent_Relation mIdIn(@NonNull Long ... mIds) {
    // The varargs overloads only wrap their arguments with Arrays.asList and delegate to the
    // Collection form.
    return mIdIn(Arrays.asList(mIds));
  }

  public Rent_Relation mIdLe(long mId) {
    return where(schema.mId,"<=", mId);
  }

  public Rent_Relation mIdLt(long mId) {
    return where(schema.mId,"<", mId);
  }

  public Rent_Relation mIdNotEq(long mId) {
    return where(schema.mId,"<>", mId);
  }

  public Rent_Relation mIdNotIn(@NonNull Collection<Long> mIds) {
    return in(true, schema.mId, mIds);
  }

  /**
   * {@code mId NOT IN ()}
   */
  public final Rent_Relation mIdNotIn(@NonNull Long ... mIds) {
    return mIdNotIn(Arrays.asList(mIds));
  }

  public Rent_Relation mLastInsertBetween(long minValue, long maxValue) {
    // Inclusive range on the __last_insert column, written in upsert from getLastInsert.
    return whereBetween(schema.mLastInsert, minValue, maxValue);
  }

  public Rent_Relation mLastInsertEq(long m__last_insert) {
    return where(schema.mLastInsert, "=", m__last_insert);
  }

  public Rent_Relation mLastInsertGe(long m__last_insert) {
    return where(schema.mLastInsert,">=", m__last_insert);
  }

  public Rent_Relation mLastInsertGt(long m__last_insert) {
    return where(schema.mLastInsert,">", m__last_insert);
  }

  public Rent_Relation mLastInsertIn(@NonNull Collection<Long> m__last_inserts) {
    return in(false, schema.mLastInsert, m__last_inserts);
  }

  /**
   * {@code mLastInsert IN ()}
   */
  public final Rent_Relation mLastInsertIn(@NonNull Long ... m__last_inserts) {
    return mLastInsertIn(Arrays.asList(m__last_inserts));
  }

  public Rent_Relation mLastInsertLe(long m__last_insert) {
    return where(schema.mLastInsert,"<=", m__last_insert);
  }

  public Rent_Relation mLastInsertLt(long m__last_insert) {
    return where(schema.mLastInsert,"<", m__last_insert);
  }

  public Rent_Relation mLastInsertNotEq(long m__last_insert) {
    return where(schema.mLastInsert,"<>", m__last_insert);
  }

  public Rent_Relation mLastInsertNotIn(@NonNull Collection<Long> m__last_inserts) {
    return in(true, schema.mLastInsert, m__last_inserts);
  }

  /**
   * {@code mLastInsert NOT IN ()}
   */
  public final Rent_Relation mLastInsertNotIn(@NonNull Long ... m__last_inserts) {
    return mLastInsertNotIn(Arrays.asList(m__last_inserts));
  }

  public Rent_Relation mModifiedBetween(@NonNull java.util.Date minValue, @NonNull java.util.Date maxValue) {
    // Both bounds are serialized the way upsert stores created and modified, so the range is
    // compared against the stored form.
    return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(minValue), BuiltInSerializers.serializeDate(maxValue));
  }

  public Rent_Relation mModifiedEq(@NonNull java.util.Date modified) {
    return where(schema.mModified, "=", BuiltInSerializers.serializeDate(modified));
  }

  public Rent_Relation mModifiedGe(@NonNull java.util.Date modified) {
    return where(schema.mModified,">=", BuiltInSerializers.serializeDate(modified));
  }

  public Rent_Relation mModifiedGt(@NonNull java.util.Date modified) {
    return where(schema.mModified,">", BuiltInSerializers.serializeDate(modified));
  }

  public Rent_Relation mModifiedIn(@NonNull Collection<java.util.Date> modifieds) {
    // The Function1 converts each Date to the serialized Long before it is bound into the IN list.
    return in(false, schema.mModified, modifieds, new Function1<java.util.Date, Long>(){
      @Override
      public Long apply(java.util.Date value) {
        return BuiltInSerializers.serializeDate(value);
      }
    });
  }

  /**
   * {@code mModified IN ()}
   */
  public final Rent_Relation mModifiedIn(@NonNull java.util.Date ... modifieds) {
    return mModifiedIn(Arrays.asList(modifieds));
  }

  public Rent_Relation mModifiedIsNotNull() {
    // Matches rows where modified was written as NULL, which upsert does whenever the model's
    // modified date is null.
    return where(schema.mModified, " IS NOT NULL");
  }

  public Rent_Relation mModifiedIsNull() {
    return where(schema.mModified, " IS NULL");
  }

  public Rent_Relation mModifiedLe(@NonNull java.util.Date modified) {
    return where(schema.mModified,"<=", BuiltInSerializers.serializeDate(modified));
  }

  public Rent_Relation mModifiedLt(@NonNull java.util.Date modified) {
    return where(schema.mModified,"<", BuiltInSerializers.serializeDate(modified));
  }

  public Rent_Relation mModifiedNotEq(@NonNull java.util.Date modified) {
    return where(schema.mModified,"<>", BuiltInSerializers.serializeDate(modified));
  }

  public Rent_Relation mModifiedNotIn(@NonNull Collection<java.util.Date> modifieds) {
    return in(true, schema.mModified, modifieds, new Function1<java.util.Date, Long>(){
      @Override
      public Long apply(java.util.Date value) {
        return BuiltInSerializers.serializeDate(value);
      }
    });
  }

  /**
   * {@code mModified NOT IN ()}
   */
  public final Rent_Relation mModifiedNotIn(@NonNull java.util.Date ... modifieds) {
    return mModifiedNotIn(Arrays.asList(modifieds));
  }

  public Rent_Relation mRemoteIdEq(@NonNull String mRemoteId) {
    // Exact string match on remoteId; the Ge, Gt, Le and Lt forms compare strings by the column's
    // collation, not numerically.
    return where(schema.mRemoteId, "=", mRemoteId);
  }

  public Rent_Relation mRemoteIdGe(@NonNull String mRemoteId) {
    return where(schema.mRemoteId,">=", mRemoteId);
  }

  public Rent_Relation mRemoteIdGlob(@NonNull String mRemoteId) {
    // GLOB uses * and ? as wildcards and is case-sensitive in SQLite, unlike LIKE.
    return where(schema.mRemoteId,"GLOB", mRemoteId);
  }

  public Rent_Relation mRemoteIdGt(@NonNull String mRemoteId) {
    return where(schema.mRemoteId,">", mRemoteId);
  }

  public Rent_Relation mRemoteIdIn(@NonNull Collection<String> mRemoteIds) {
    return in(false, schema.mRemoteId, mRemoteIds);
  }

  /**
   * {@code mRemoteId IN ()}
   */
  public final Rent_Relation mRemoteIdIn(@NonNull String ... mRemoteIds) {
    return mRemoteIdIn(Arrays.asList(mRemoteIds));
  }

  public Rent_Relation mRemoteIdLe(@NonNull String mRemoteId) {
    return where(schema.mRemoteId,"<=", mRemoteId);
  }

  public Rent_Relation mRemoteIdLike(@NonNull String mRemoteId) {
    // LIKE uses % and _ as wildcards; SQLite's default LIKE ignores case for ASCII letters.
    return where(schema.mRemoteId,"LIKE", mRemoteId);
  }

  public Rent_Relation mRemoteIdLt(@NonNull String mRemoteId) {
    return where(schema.mRemoteId,"<", mRemoteId);
  }

  public Rent_Relation mRemoteIdNotEq(@NonNull String mRemoteId) {
    return where(schema.mRemoteId,"<>", mRemoteId);
  }

  public Rent_Relation mRemoteIdNotGlob(@NonNull String mRemoteId) {
    return where(schema.mRemoteId,"NOT GLOB", mRemoteId);
  }

  public Rent_Relation mRemoteIdNotIn(@NonNull Collection<String> mRemoteIds) {
    return in(true, schema.mRemoteId, mRemoteIds);
  }

  /**
   * {@code mRemoteId NOT IN ()}
   */
  public final Rent_Relation mRemoteIdNotIn(@NonNull String ... mRemoteIds) {
    return mRemoteIdNotIn(Arrays.asList(mRemoteIds));
  }

  public Rent_Relation mRemoteIdNotLike(@NonNull String mRemoteId) {
    return where(schema.mRemoteId,"NOT LIKE", mRemoteId);
  }

  public Rent_Relation mStatusEq(@NonNull String mStatus) {
    // Status is compared as the string upsert wrote from getStatus.
    return where(schema.mStatus, "=", mStatus);
  }

  public Rent_Relation mStatusGe(@NonNull String mStatus) {
    return where(schema.mStatus,">=", mStatus);
  }

  public Rent_Relation mStatusGlob(@NonNull String mStatus) {
    return where(schema.mStatus,"GLOB", mStatus);
  }

  public Rent_Relation mStatusGt(@NonNull String mStatus) {
    return where(schema.mStatus,">", mStatus);
  }

  public Rent_Relation mStatusIn(@NonNull Collection<String> mStatuses) {
    return in(false, schema.mStatus, mStatuses);
  }

  /**
   * {@code mStatus IN ()}
   */
  public final Rent_Relation mStatusIn(@NonNull String ... mStatuses) {
    return mStatusIn(Arrays.asList(mStatuses));
  }

  public Rent_Relation mStatusIsNotNull() {
    // Matches rows whose status was written as NULL only when negated here; null statuses are
    // stored as NULL, so mStatusEq never matches them.
    return where(schema.mStatus, " IS NOT NULL");
  }

  public Rent_Relation mStatusIsNull() {
    return where(schema.mStatus, " IS NULL");
  }

  public Rent_Relation mStatusLe(@NonNull String mStatus) {
    return where(schema.mStatus,"<=", mStatus);
  }

  public Rent_Relation mStatusLike(@NonNull String mStatus) {
    return where(schema.mStatus,"LIKE", mStatus);
  }

  public Rent_Relation mStatusLt(@NonNull String mStatus) {
    return where(schema.mStatus,"<", mStatus);
  }

  public Rent_Relation mStatusNotEq(@NonNull String mStatus) {
    return where(schema.mStatus,"<>", mStatus);
  }

  public Rent_Relation mStatusNotGlob(@NonNull String mStatus) {
    return where(schema.mStatus,"NOT GLOB", mStatus);
  }

  public Rent_Relation mStatusNotIn(@NonNull Collection<String> mStatuses) {
    return in(true, schema.mStatus, mStatuses);
  }

  /**
   * {@code mStatus NOT IN ()}
   */
  public final Rent_Relation mStatusNotIn(@NonNull String ... mStatuses) {
    return mStatusNotIn(Arrays.asList(mStatuses));
  }

  public Rent_Relation mStatusNotLike(@NonNull String mStatus) {
    return where(schema.mStatus,"NOT LIKE", mStatus);
  }

  public Rent_Relation mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> fn) {
    // Same as mFrom but for the Appointment referenced from the to column.
    return fn.apply(new Appointment_AssociationCondition(this.getConnection(), schema.mTo.associationSchema)).appendTo(this);
  }

  public Rent_Relation mToEq(@NonNull Appointment mTo) {
    // Compares the stored to key with the appointment's id, as written by upsert.
    return where(schema.mTo,"=", mTo.getId());
  }

  /**
   * {@code mTo = ?}
   */
  public Rent_Relation mToEq(long mToMId) {
    return where(schema.mTo,"=", mToMId);
  }

  public Rent_Relation mToIsNotNull() {
    return where(schema.mTo, " IS NOT NULL");
  }

  public Rent_Relation mToIsNull() {
    return where(schema.mTo, " IS NULL");
  }

  public Rent_Relation orderByMFromAsc() {
    // Orders by the stored appointment id in the from column, not by any field of the appointment
    // itself.
    return orderBy(schema.mFrom.orderInAscending());
  }

  public Rent_Relation orderByMFromDesc() {
    return orderBy(schema.mFrom.orderInDescending());
  }

  public Rent_Relation orderByMIdAsc() {
    // Ordering on the table's id; an id assigned by insert in upsert can be sorted here.
    return orderBy(schema.mId.orderInAscending());
  }

  public Rent_Relation orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  public Rent_Relation orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  public Rent_Relation orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  public Rent_Relation orderByMModifiedAsc() {
    // Ordering follows the serialized value written for modified; rows with NULL modified follow
    // SQLite's rule that NULL sorts first in ascending order.
    return orderBy(schema.mModified.orderInAscending());
  }

  public Rent_Relation orderByMModifiedDesc() {
    return orderBy(schema.mModified.orderInDescending());
  }

  public Rent_Relation orderByMRemoteIdAsc() {
    // Text ordering on remoteId, by the column's collation.
    return orderBy(schema.mRemoteId.orderInAscending());
  }

  public Rent_Relation orderByMRemoteIdDesc() {
    return orderBy(schema.mRemoteId.orderInDescending());
  }

  public Rent_Relation orderByMStatusAsc() {
    return orderBy(schema.mStatus.orderInAscending());
  }

  public Rent_Relation orderByMStatusDesc() {
    return orderBy(schema.mStatus.orderInDescending());
  }

  public Rent_Relation orderByMToAsc() {
    // Orders by the stored id in the to column, like orderByMFromAsc for from.
    return orderBy(schema.mTo.orderInAscending());
  }

  public Rent_Relation orderByMToDesc() {
    return orderBy(schema.mTo.orderInDescending());
  }
}
