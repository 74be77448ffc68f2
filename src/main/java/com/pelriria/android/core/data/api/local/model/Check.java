/*
 * Persists and serializes one vehicle check, in or out, linking a reservation's model holder, car,
 * customer, status, equipment, sides, mileage, signature and tagged pictures under one remote id.
 * Gson reads and writes the @Expose fields under the MEMBER_ names, while Orma stores the columns.
 * The cascade annotations drive related rows through onLoadCascade, onSaveCascade and
 * onDeleteCascade, each of which hands the check to ModelHelper around the superclass step. Static
 * helpers accept nullable checks: makeNewCheck builds a draft from a reservation, the status
 * predicates and printStatus read mStatus, and the picture helpers filter or replace Media by
 * upload state and tag. Pictures are kept as MediaField entries and are turned to and from Media
 * through UniqueField in getPictures and setPictures.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.Lists;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.R;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.CascadeList;
import com.pelriria.android.core.api.annotation.CascadeUniqueList;
import com.pelriria.android.core.api.annotation.Mode;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.config.UserPreferences;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.common.ICarIdentifiable;
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.local.model.field.common.MediaFieldFactory;
import com.pelriria.android.core.data.api.local.model.relationship.CheckAndEquipment;
import com.pelriria.android.core.data.api.local.model.relationship.CheckAndPicture;
import com.pelriria.android.core.data.model.common.CarIdentifiable;
import com.pelriria.android.core.data.model.common.IStatus;
import com.pelriria.android.core.data.model.common.SimpleCarIdentifiable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@ModelClass
@Table
public final class Check
        extends UniqueModel
        implements IStatus, ICarIdentifiable {

    /**
     * Values of mType. makeNewCheck sets a date only for these two, and getAppointmentType maps
     * them to 0 and 1.
     */
    public static final String TYPE_IN = "in";
    public static final String TYPE_OUT = "out";
    /**
     * Values of mStatus. makeNewCheck always starts a check at draft; the predicates below treat
     * draft and processing as undeletable, and completed and validated as finished.
     */
    public static final String STATUS_DRAFT = "draft";
    public static final String STATUS_PROCESSING = "processing";
    public static final String STATUS_COMPLETED = "completed";
    public static final String STATUS_VALIDATED = "validated";
    /**
     * Picture tags, matched against Media.getTags() by the tag-aware getPictures and setPictures
     * helpers.
     */
    public static final String TAG_SPARE_WHEEL = "spare_wheel";
    public static final String TAG_JACK = "jack";
    public static final String TAG_KEY = "key";
    public static final String TAG_FRONT = "front";
    public static final String TAG_BACK = "back";
    public static final String TAG_DASHBOARD = "dashboard";
    public static final String TAG_CORNER_FRONT_RIGHT = "corner_front_right";
    public static final String TAG_CORNER_FRONT_LEFT = "corner_front_left";
    public static final String TAG_CORNER_BACK_LEFT = "corner_back_left";
    public static final String TAG_CORNER_BACK_RIGHT = "corner_back_right";
    public static final String TAG_TRUNK_BACK_LEFT_INSIDE = "trunk_back_left_inside";
    public static final String TAG_SEAT_FRONT_LEFT = "seat_front_left";
    public static final String TAG_SEAT_FRONT_RIGHT = "seat_front_right";
    public static final String TAG_SEAT_BACK_LEFT = "seat_back_left";
    public static final String TAG_SEAT_BACK_RIGHT = "seat_back_right";
    public static final String TAG_TRUNK_BACK_INSIDE = "trunk_back_inside";
    public static final String TAG_TRUNK_BACK_RIGHT_INSIDE = "trunk_back_right_inside";
    @Deprecated
    public static final String TAG_MILEAGE = "mileage";
    public static final String TAG_DOOR_FRONT_RIGHT_INSIDE = "door_front_right_inside";
    public static final String TAG_DOOR_FRONT_RIGHT_OUTSIDE = "door_front_right_outside";
    public static final String TAG_DOOR_FRONT_LEFT_INSIDE = "door_front_left_inside";
    public static final String TAG_DOOR_FRONT_LEFT_OUTSIDE = "door_front_left_outside";
    public static final String TAG_DOOR_BACK_LEFT_INSIDE = "door_back_left_inside";
    public static final String TAG_DOOR_BACK_LEFT_OUTSIDE = "door_back_left_outside";
    public static final String TAG_DOOR_BACK_RIGHT_INSIDE = "door_back_right_inside";
    public static final String TAG_DOOR_BACK_RIGHT_OUTSIDE = "door_back_right_outside";
    public static final String TAG_OTHER = "other";
    public static final String TAG_BACK_LEFT = "back_left";
    public static final String TAG_BACK_RIGHT = "back_right";
    protected static final String MEMBER_TYPE = "type";
    protected static final String MEMBER_SITE = "site";
    protected static final String MEMBER_DATE = "date";
    protected static final String MEMBER_CAR = "car";
    protected static final String MEMBER_CUSTOMER = "customer";
    protected static final String MEMBER_STATUS = "status";
    protected static final String MEMBER_MODELHOLDER = "modelHolder";
    /**
     * The equipment list travels as the JSON member options, not equipments.
     */
    protected static final String MEMBER_EQUIPMENTS = "options";
    protected static final String MEMBER_SIGNATURE = "signature";
    protected static final String MEMBER_COMMENTS = "comments";
    protected static final String MEMBER_FUEL = "fuel";
    protected static final String MEMBER_PICTURES = "pictures";
    protected static final String MEMBER_MILEAGE = "mileage";
    protected static final String MEMBER_INSIDE = "inside";
    protected static final String MEMBER_OUTSIDE = "outside";
    /**
     * Holds TYPE_IN or TYPE_OUT when the check is built by makeNewCheck. The column is indexed for
     * lookups by direction.
     */
    @Nullable
    @Expose
    @SerializedName(MEMBER_TYPE)
    @Column(indexed = true)
    protected String mType;
    @Nullable
    @Expose
    @SerializedName(MEMBER_SITE)
    @Column
    protected String mSite;

    @Nullable
    @Expose
    @SerializedName(MEMBER_DATE)
    protected java.util.Date mDate;

    /**
     * makeNewCheck sets this only for Rent reservations. It also backs the ICarIdentifiable
     * getters and is the fallback source of the local id in localIdOf.
     */
    @Nullable
    @Cascade
    @Expose
    @SerializedName(MEMBER_CAR)
    @Column
    protected CheckCarIdentity mCar;
    @Nullable
    @Cascade
    @Expose
    @SerializedName(MEMBER_CUSTOMER)
    @Column
    protected UserIdentity mCustomer;
    /**
     * Read by the status predicates and printStatus; a value outside the STATUS_ set makes
     * printStatus return its empty default.
     */
    @Nullable
    @Expose
    @SerializedName(MEMBER_STATUS)
    @Column(indexed = true)
    protected String mStatus;

    /**
     * Built from the reservation by makeNewCheck. When present, localIdOf uses it in preference to
     * the car.
     */
    @Nullable
    @Cascade
    @Expose
    @SerializedName(MEMBER_MODELHOLDER)
    @Column
    protected ModelHolder mModelHolder;

    /**
     * Stored through the CheckAndEquipment relation rather than as a plain column. It starts as an
     * empty list, not null.
     */
    @Expose
    @SerializedName(MEMBER_EQUIPMENTS)
    @CascadeList(value = CheckAndEquipment.class)
    protected ArrayList<Equipment> mEquipments = new ArrayList<>();

    @Nullable
    @Cascade
    @Expose
    @SerializedName(MEMBER_SIGNATURE)
    @Column
    protected Signature mSignature;
    @Nullable
    @Expose
    @SerializedName(MEMBER_COMMENTS)
    @Column
    protected String mComments;
    @Nullable
    @Expose
    @SerializedName(MEMBER_FUEL)
    @Column
    protected Float mFuel;
    @Nullable
    @Expose
    @SerializedName(MEMBER_INSIDE)
    @Cascade
    @Column
    protected Side mInside;
    @Nullable
    @Expose
    @SerializedName(MEMBER_OUTSIDE)
    @Cascade
    @Column
    protected Side mOutside;
    @Nullable
    @Expose
    @SerializedName(MEMBER_MILEAGE)
    @Column
    protected Distance mMileage;
    /**
     * Picture entries joined through CheckAndPicture; deleting the check cascades to them. Callers
     * work with them as Media through getPictures and setPictures.
     */
    @Expose
    @SerializedName(MEMBER_PICTURES)
    @CascadeUniqueList(value = CheckAndPicture.class, delete = Mode.CASCADE)
    protected ArrayList<MediaField> mPictureFields = new ArrayList<>();

    public Check() {
        super();
    }

    public Check(@NonNull final String pId) {
        super(pId);
    }

    /**
     * Maps the check's direction to an index: in gives 0, out gives 1, and a null check or any
     * other type gives -1.
     */
    public static int getAppointmentType(@Nullable final Check pModel) {
        return TYPE_IN.equals(pModel != null ? pModel.getType() : null) ? 0 :
                TYPE_OUT.equals(pModel != null ? pModel.getType() : null) ? 1 : -1;
    }

    /**
     * A null id returns null without querying. Otherwise the row whose remote id equals pId, or
     * null if there is none, is passed through Model.load.
     */
    @Nullable
    public static Check load(@Nullable final String pId) {
        return pId != null ? Model.load(Orm.getDatabase().selectFromCheck()
                .mRemoteIdEq(pId).valueOrNull()) : null;
    }

    /**
     * Same filter as the three-argument form, with no tag restriction.
     */
    @NonNull
    public static List<Media> getPictures(@Nullable final Check pModel,
                                          final boolean pUploaded) {
        return getPictures(pModel, pUploaded, null);
    }

    /**
     * Keeps the pictures whose upload state equals pUploaded and, when pTag is given, whose tags
     * contain it. For A uploaded and tagged front and B not uploaded, a call with true and front
     * returns only A. A null check yields a new empty list.
     */
    @NonNull
    public static List<Media> getPictures(@Nullable final Check pModel,
                                          final boolean pUploaded,
                                          @Nullable final String pTag) {
        final List<Media> pictures = new ArrayList<>();
        if (pModel != null) {
            for (final Media uploaded : pModel.getPictures()) {
                final boolean isU = Media.isUploaded(uploaded);
                // Equivalent to isU == pUploaded: uploaded pictures when asked for true, pending
                // ones when asked for false.
                if (((pUploaded && isU) || (!pUploaded && !isU))
                        && (pTag == null || Lists.containsString(uploaded.getTags(), pTag))) {
                    pictures.add(uploaded);
                }
            }
        }
        return pictures;
    }

    /**
     * Removes each picture whose tags lack pTag from the list obtained from getPictures, then
     * returns that list. A null tag keeps every picture, and a null check gives a new empty list.
     */
    @NonNull
    public static List<Media> getPictures(@Nullable final Check pModel,
                                          @Nullable final String pTag) {
        final List<Media> pictures;
        if (pModel == null) {
            pictures = new ArrayList<>();
        } else {
            pictures = pModel.getPictures();
            if (pTag != null) {
                final Iterator<Media> iterator = pictures.iterator();
                while (iterator.hasNext()) {
                    final Media media = iterator.next();
                    if (!Lists.orEmpty(media.getTags())
                            .contains(pTag)) {
                        iterator.remove();
                    }
                }
            }
        }
        return pictures;
    }

    /**
     * Delete a check and related pictures from DB
     */
    public static void delete(@NonNull final Context pContext,
                              @Nullable final Check pModel) {
        // A null check is ignored. Preferences stored under the check's remote id are cleared
        // first, then the check and its cascaded rows are deleted.
        if (pModel != null) {
            clearPrefs(pContext, pModel);
            pModel.deleteCascade();
        }
    }

    /**
     * Clears the UserPreferences entries held under this check's remote id.
     */
    public static void clearPrefs(@NonNull final Context pContext,
                                  @NonNull final Check pModel) {
        UserPreferences.getInstance(pContext).clear(pModel.getRemoteId());
    }

    /**
     * Draft and processing checks count as undeletable; a null check returns false.
     */
    public static boolean isUndeletable(@Nullable final Check pModel) {
        return pModel != null && ObjectUtils.equalsAny(pModel.getStatus(), STATUS_DRAFT, STATUS_PROCESSING);
    }

    /**
     * True for processing, completed or validated; draft, any other value and null return false.
     */
    public static boolean isProcessedOrFinished(@Nullable final Check pModel) {
        return pModel != null && ObjectUtils.equalsAny(pModel.getStatus(), STATUS_PROCESSING, STATUS_COMPLETED, STATUS_VALIDATED);
    }

    /**
     * Only completed and validated count as finished.
     */
    public static boolean isFinished(@Nullable final Check pModel) {
        return pModel != null && ObjectUtils.equalsAny(pModel.getStatus(), STATUS_COMPLETED, STATUS_VALIDATED);
    }

    /**
     * Draft and processing share one label.
     */
    @NonNull
    public static String printStatus(@NonNull final Context pContext,
                                     @Nullable final Check pModel) {
        return ObjectUtils.getOrDefault(() -> {
            final String status = ObjectUtils.nullToEmpty(pModel.getStatus());
            if (STATUS_DRAFT.equals(status) || STATUS_PROCESSING.equals(status)) {
                return pContext.getString(R.string.title_check_status_draft);
            } else if (STATUS_COMPLETED.equals(status)) {
                return pContext.getString(R.string.title_check_status_completed);
            } else if (STATUS_VALIDATED.equals(status)) {
                return pContext.getString(R.string.title_check_status_validated);
            } else {
                // An unknown status raises the same NullPointerException that a null pModel raises
                // at getStatus. Both cases therefore lead to the single fallback, the empty string
                // passed to getOrDefault.
                throw new NullPointerException();
            }
        }, "");
    }

    /**
     * Builds the car-based local id from the VIN when present, otherwise from the plate number,
     * followed by the direction. A car with VIN ABC and type in gives Car/ABC/check-in; any type
     * other than in, null included, gives check-out.
     */
    @NonNull
    public static String makeLocalId(@NonNull final CarIdentifiable pIdentifiable,
                                     @NonNull final String pType) {
        return "Car/"
                + (pIdentifiable.getVin() != null ? pIdentifiable.getVin() : pIdentifiable.getPlateNumber())
                + "/"
                + ("in".equals(pType) ? "check-in" : "check-out");
    }

    /**
     * Builds the reservation-based local id from holder name, reservation id and direction. For
     * example, name R and reservation 42 with type out give R/42/check-out.
     */
    @NonNull
    public static String makeLocalId(@NonNull final ModelHolder pModelHolder,
                                     @NonNull final String pType) {
        return pModelHolder.getName()
                + "/"
                + pModelHolder.getReservationId()
                + "/"
                + ("in".equals(pType) ? "check-in" : "check-out");
    }

    /**
     * Creates an unsaved draft check for a reservation, with created and modified sharing one
     * timestamp. The car is copied only from a Rent. The date comes from the reservation start for
     * in and from its end for out; any other type leaves the date null.
     */
    @NonNull
    public static <T extends Reservation> Check makeNewCheck(@NonNull final T pReservation,
                                                             @NonNull final String pRemoteId,
                                                             @NonNull final String pType) {
        final java.util.Date now = new java.util.Date();
        final Check ret = new Check();

        ret.setRemoteId(pRemoteId);
        ret.setModelHolder(Reservation.makeModelHolder(pReservation));
        ret.setCreated(now);
        ret.setModified(now);
        ret.setType(pType);
        ret.setStatus(STATUS_DRAFT);
        if (pReservation instanceof Rent) {
            ret.setCar(CheckCarIdentity.make(((Rent) pReservation).getCar()));
        }
        if (TYPE_IN.equals(pType)) {
            ret.setDate(pReservation.getFrom().getDate());
        } else if (TYPE_OUT.equals(pType)) {
            ret.setDate(pReservation.getTo().getDate());
        }
        ret.setCustomer(UserIdentity.from(pReservation.getUserIdentifiable()));
        ret.setSite(pReservation.getSite());

        return ret;
    }

    public static boolean sameLocalId(@Nullable final Check pCheck1,
                                      @Nullable final Check pCheck2) {
        // Matching ids win first. Otherwise two checks count as the same when their reservation
        // (or, without one, their car) and type produce the same local id, so two unsaved checks
        // for one reservation and direction match.
        if (UniqueModel.sameId(pCheck1, pCheck2)) {
            return true;
        }
        if (pCheck1 == null || pCheck2 == null) {
            return false;
        }
        final String id1 = localIdOf(pCheck1);
        final String id2 = localIdOf(pCheck2);

        // A null local id never matches. Two checks lacking both holder and car therefore differ
        // here, even though both sides are null.
        return id1 != null && ObjectUtils.equals(id1, id2);
    }

    /**
     * Prefers the model holder over the car, so a check with both uses the reservation form; with
     * neither, it returns null.
     */
    @Nullable
    private static String localIdOf(@NonNull final Check pCheck) {
        if (pCheck.getModelHolder() != null) {
            return makeLocalId(pCheck.getModelHolder(), pCheck.getType());
        }
        if (pCheck.getCarIdentifiable() != null) {
            return makeLocalId(pCheck.getCarIdentifiable(), pCheck.getType());
        }
        return null;
    }

    /**
     * With a tag, replaces only that tag's pictures: existing ones carrying it are removed and
     * each new one carrying it is appended. For existing A(front) and B(back), tag front and new
     * C(front) and D(back), the result is B, C, and D is dropped with a recorded exception.
     * Without a tag, pPictures replaces the whole list. A null check does nothing.
     */
    public static void setPictures(@Nullable final Check pCheck,
                                   @Nullable final String pTag,
                                   @NonNull final ArrayList<Media> pPictures) {
        if (pCheck == null) {
            return;
        }
        final ArrayList<Media> media;
        if (pTag != null) {
            media = pCheck.getPictures();
            final Iterator<Media> iterator = media.iterator();
            while (iterator.hasNext()) {
                if (Lists.orEmpty(iterator.next().getTags()).contains(pTag)) {
                    iterator.remove();
                }
            }
            for (final Media picture : pPictures) {
                if (Lists.orEmpty(picture.getTags()).contains(pTag)) {
                    media.add(picture);
                } else {
                    // A picture lacking the tag is skipped; the mismatch is recorded but not
                    // thrown.
                    Logs.recordException(new IllegalArgumentException("Invalid picture tag"));
                }
            }
        } else {
            media = pPictures;
        }

        // The result goes through the instance setPictures, so mPictureFields is rebuilt from the
        // Media list.
        pCheck.setPictures(media);
    }

    /**
     * Loads the superclass cascade first, then hands the loaded check to ModelHelper.
     */
    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    /**
     * ModelHelper runs on both sides of the superclass save: its pre-step sees the check before
     * the superclass writes it, and its post-step runs after.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        ModelHelper.onPreSaveCascade(pDatabase, this);

        super.onSaveCascade(pDatabase);

        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        // Deletes the Media behind the picture fields before the superclass and ModelHelper
        // cascades run.
        Model.delete(getPictures());
        super.onDeleteCascade(pDatabase);

        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    /**
     * Gives the base class this table's Orma relation for its queries.
     */
    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfCheck();
    }

    /**
     * Both the superclass comparison and ModelHelper's comparison must agree for two checks to be
     * equal.
     */
    @Override
    public boolean equals(@Nullable final Object pOther) {
        return super.equals(pOther)
                && ModelHelper.equals(this, pOther);
    }

    @Nullable
    @Getter(MEMBER_TYPE)
    public String getType() {
        return mType;
    }

    @Setter(MEMBER_TYPE)
    public void setType(@Nullable final String pType) {
        mType = pType;
    }

    @Nullable
    @Getter(MEMBER_SITE)
    public String getSite() {
        return mSite;
    }

    @Setter(MEMBER_SITE)
    public void setSite(@Nullable final String pSite) {
        mSite = pSite;
    }

    @Nullable
    @Getter(MEMBER_DATE)
    public java.util.Date getDate() {
        return mDate;
    }

    @Setter(MEMBER_DATE)
    public void setDate(@Nullable final java.util.Date pDate) {
        mDate = pDate;
    }

    @Nullable
    @Getter(MEMBER_CAR)
    public CheckCarIdentity getCar() {
        return mCar;
    }

    @Setter(MEMBER_CAR)
    public void setCar(@Nullable final CheckCarIdentity pCar) {
        mCar = pCar;
    }

    /**
     * Both car-identity views return mCar, so a check without a car yields null from each.
     */
    @Override
    public CarIdentifiable getCarIdentifiable() {
        return getCar();
    }

    @Override
    public SimpleCarIdentifiable getSimpleCarIdentifiable() {
        return getCar();
    }

    @Nullable
    @Getter(MEMBER_CUSTOMER)
    public UserIdentity getCustomer() {
        return mCustomer;
    }

    @Setter(MEMBER_CUSTOMER)
    public void setCustomer(@Nullable final UserIdentity pCustomer) {
        mCustomer = pCustomer;
    }

    @Nullable
    @Getter(MEMBER_STATUS)
    @Override
    public String getStatus() {
        return mStatus;
    }

    @Setter(MEMBER_STATUS)
    @Override
    public void setStatus(@Nullable final String pStatus) {
        mStatus = pStatus;
    }

    @Nullable
    @Getter(MEMBER_MODELHOLDER)
    public ModelHolder getModelHolder() {
        return mModelHolder;
    }

    @Setter(MEMBER_MODELHOLDER)
    public void setModelHolder(@Nullable final ModelHolder pModelHolder) {
        mModelHolder = pModelHolder;
    }

    @Nullable
    @Getter
    public ArrayList<Equipment> getEquipments() {
        return mEquipments;
    }

    @Setter
    public void setEquipments(final ArrayList<Equipment> pEquipments) {
        mEquipments = pEquipments;
    }

    @Nullable
    @Getter(MEMBER_SIGNATURE)
    public Signature getSignature() {
        return mSignature;
    }

    @Setter(MEMBER_SIGNATURE)
    public void setSignature(@Nullable final Signature pSignature) {
        mSignature = pSignature;
    }

    @Nullable
    @Getter(MEMBER_COMMENTS)
    public String getComments() {
        return mComments;
    }

    @Setter(MEMBER_COMMENTS)
    public void setComments(@Nullable final String pComments) {
        mComments = pComments;
    }

    @Nullable
    @Getter(MEMBER_FUEL)
    public Float getFuel() {
        return mFuel;
    }

    @Setter(MEMBER_FUEL)
    public void setFuel(@Nullable final Float pFuel) {
        mFuel = pFuel;
    }

    @Nullable
    @Getter(MEMBER_MILEAGE)
    public Distance getMileage() {
        return mMileage;
    }

    @Setter(MEMBER_MILEAGE)
    public void setMileage(@Nullable final Distance pMileage) {
        mMileage = pMileage;
    }

    @Nullable
    @Getter(MEMBER_INSIDE)
    public Side getInside() {
        return mInside;
    }

    @Setter(MEMBER_INSIDE)
    public void setInside(@Nullable final Side pInside) {
        mInside = pInside;
    }

    @Nullable
    @Getter(MEMBER_OUTSIDE)
    public Side getOutside() {
        return mOutside;
    }

    @Setter(MEMBER_OUTSIDE)
    public void setOutside(@Nullable final Side pOutside) {
        mOutside = pOutside;
    }

    /**
     * Rebuilds mPictureFields from the given Media through MediaFieldFactory. No other method in
     * this class reassigns that field.
     */
    public void setPictures(final ArrayList<Media> pPictures) {
        mPictureFields = UniqueField.set(new MediaFieldFactory(), pPictures);
    }

    /**
     * Reads the current pictures, appends the new one, and writes the list back through
     * setPictures, so the MediaField list is rebuilt with the new picture.
     */
    public void addPicture(@NonNull final Media pPicture) {
        final ArrayList<Media> pictures = getPictures();
        pictures.add(pPicture);
        setPictures(pictures);
    }

    /**
     * Converts the stored MediaField entries back to Media through UniqueField. Changes reach the
     * check by passing the list to setPictures, as addPicture does.
     */
    @NonNull
    public ArrayList<Media> getPictures() {
        return UniqueField.get(mPictureFields);
    }
}
