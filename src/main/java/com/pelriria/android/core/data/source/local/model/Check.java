/*
 * Represents a vehicle check-in or check-out record that is stored through Orma and exchanged as
 * JSON through Gson, with each field's MEMBER_ name used as its JSON key and accessor name. Static
 * helpers build a new draft check from a reservation, load one by remote id, derive a local id
 * from the reservation holder or the car so separately created copies can be matched, and test or
 * print the status string. Pictures are held as MediaField entries behind the CheckAndPicture
 * relation and reach callers only as Media lists through getPictures and setPictures, which the
 * tag and upload filters build on. Deleting goes through delete, which clears the check's saved
 * preference entries before the cascade.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.Lists;
import com.garrelor.android.common.NullSafe;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.logger.Log;
import com.pelriria.android.core.R;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.CascadeList;
import com.pelriria.android.core.api.annotation.CascadeUniqueList;
import com.pelriria.android.core.api.annotation.Mode;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.config.UserPreferences;
import com.pelriria.android.core.data.model.common.CarIdentifiable;
import com.pelriria.android.core.data.model.common.IStatus;
import com.pelriria.android.core.data.model.common.SimpleCarIdentifiable;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.common.ICarIdentifiable;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.field.common.MediaFieldFactory;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndEquipment;
import com.pelriria.android.core.data.source.local.model.relationship.CheckAndPicture;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

@ModelClass
@Table
public final class Check extends UniqueModel implements IStatus, ICarIdentifiable {

    /**
     * Null is ignored; otherwise the preference entries keyed by the check's remote id are cleared
     * before the check and its cascaded children go through deleteCascade.
     */
    public static void delete(@NonNull Context context, @Nullable Check check) {
        if (check != null) {
            Check.clearPrefs(context, check);
            check.deleteCascade();
        }
    }

    //region Appointment

    public static final int APPOINTMENT_TYPE_UNKNOWN = -1;
    /**
     * Codes returned by getAppointmentType; UNKNOWN covers a null check, a null type and any type
     * besides the two known strings.
     */
    public static final int APPOINTMENT_TYPE_CHECK_IN = 0;
    public static final int APPOINTMENT_TYPE_CHECK_OUT = 1;

    /**
     * Matches the type string exactly and case-sensitively: "in" gives 0, "out" gives 1, anything
     * else gives -1. Calling equals on the literal keeps a null type from throwing.
     */
    public static int getAppointmentType(@Nullable final Check check) {
        final String type = (check != null) ? check.getType() : null;

        if ("in".equals(type)) {
            return APPOINTMENT_TYPE_CHECK_IN;
        }
        if ("out".equals(type)) {
            return APPOINTMENT_TYPE_CHECK_OUT;
        }
        return APPOINTMENT_TYPE_UNKNOWN;
    }

    //endregion

    //region Members

    protected static final String MEMBER_CAR = "car";
    protected static final String MEMBER_COMMENTS = "comments";
    protected static final String MEMBER_CUSTOMER = "customer";
    protected static final String MEMBER_DATE = "date";
    protected static final String MEMBER_EQUIPMENTS = "options";
    protected static final String MEMBER_FUEL = "fuel";
    protected static final String MEMBER_INSIDE = "inside";
    protected static final String MEMBER_MILEAGE = "mileage";
    protected static final String MEMBER_MODELHOLDER = "modelHolder";
    protected static final String MEMBER_OUTSIDE = "outside";
    protected static final String MEMBER_PICTURES = "pictures";
    protected static final String MEMBER_SIGNATURE = "signature";
    protected static final String MEMBER_SITE = "site";
    protected static final String MEMBER_STATUS = "status";
    protected static final String MEMBER_TYPE = "type";

    //endregion

    //region Fields

    @Expose
    @SerializedName(MEMBER_CAR)
    @Column
    @Nullable
    @Cascade
    protected CheckCarIdentity mCar;
    @Expose
    @SerializedName(MEMBER_COMMENTS)
    @Column
    @Nullable
    protected String mComments;
    /**
     * Filled by makeNewCheck from the reservation's user identity.
     */
    @Expose
    @SerializedName(MEMBER_CUSTOMER)
    @Column
    @Nullable
    @Cascade
    protected UserIdentity mCustomer;
    @Expose
    @SerializedName(MEMBER_DATE)
    @Nullable
    protected Date mDate;
    /**
     * Stored through the CheckAndEquipment relation rather than as a column of this table; it
     * starts as an empty list, but setEquipments accepts any value.
     */
    @Expose
    @SerializedName(MEMBER_EQUIPMENTS)
    @CascadeList(CheckAndEquipment.class)
    protected ArrayList<Equipment> mEquipments = new ArrayList<>();
    @Expose
    @SerializedName(MEMBER_FUEL)
    @Column
    @Nullable
    protected Float mFuel;
    @Expose
    @SerializedName(MEMBER_INSIDE)
    @Column
    @Nullable
    @Cascade
    protected Side mInside;
    @Expose
    @SerializedName(MEMBER_MILEAGE)
    @Column
    @Nullable
    protected Distance mMileage;
    /**
     * Preferred over the car by localIdOf when building the local id; makeNewCheck fills it from
     * the reservation.
     */
    @Expose
    @SerializedName(MEMBER_MODELHOLDER)
    @Column
    @Nullable
    @Cascade
    protected ModelHolder mModelHolder;
    @Expose
    @SerializedName(MEMBER_OUTSIDE)
    @Column
    @Nullable
    @Cascade
    protected Side mOutside;
    /**
     * Holds pictures as MediaField wrappers joined through CheckAndPicture, with deletes cascading
     * to them; callers use getPictures and setPictures, which convert to and from Media.
     */
    @Expose
    @SerializedName(MEMBER_PICTURES)
    @CascadeUniqueList(
            value = CheckAndPicture.class,
            delete = Mode.CASCADE
    )
    protected ArrayList<MediaField> mPictureFields = new ArrayList<>();
    @Expose
    @SerializedName(MEMBER_SIGNATURE)
    @Column
    @Nullable
    @Cascade
    protected Signature mSignature;
    @Expose
    @SerializedName(MEMBER_SITE)
    @Column
    @Nullable
    protected String mSite;
    /**
     * Indexed column holding one of the CHECK_STATUS_ strings; the status tests below compare
     * against it exactly.
     */
    @Expose
    @SerializedName(MEMBER_STATUS)
    @Column(indexed = true)
    @Nullable
    protected String mStatus;
    /**
     * Indexed column holding "in" or "out"; it picks the check-in or check-out suffix of the local
     * id and the appointment type code.
     */
    @Expose
    @SerializedName(MEMBER_TYPE)
    @Column(indexed = true)
    @Nullable
    protected String mType;

    //endregion

    //region Pictures

    @NonNull
    public static List<Media> getPictures(@Nullable final Check check, boolean isUploadedFilter) {
        // Keeps only pictures whose upload state matches the flag, with no tag filter.
        return getPictures(check, isUploadedFilter, null);
    }

    /**
     * Fills a new list, so the check's stored pictures are not changed; a null check gives an
     * empty list.
     */
    @NonNull
    public static List<Media> getPictures(@Nullable final Check check, boolean isUploadedFilter, @Nullable String filterTag) {
        final List<Media> pictures = new ArrayList<>();

        if (check != null) {
            for (final Media media : check.getPictures()) {
                final boolean isUploaded = Media.isUploaded(media);

                // The first part holds exactly when isUploaded equals isUploadedFilter. For
                // example, with isUploadedFilter false and filterTag "x", a not yet uploaded media
                // tagged "x" is kept, while an uploaded one or one lacking that tag is dropped; a
                // null filterTag skips the tag test.
                if (((isUploadedFilter && isUploaded) || (!isUploadedFilter && !isUploaded)) && (filterTag == null || Lists.containsString(media.getTags(), filterTag))) {
                    pictures.add(media);
                }
            }
        }
        return pictures;
    }

    /**
     * Filters by tag only, ignoring upload state, by removing non-matching entries from the list
     * that check.getPictures() returns and then returning that list; a null tag returns it whole.
     */
    @NonNull
    public static List<Media> getPictures(@Nullable final Check check, @Nullable String filterTag) {
        if (check == null) {
            return new ArrayList<>();
        }

        final List<Media> pictures = check.getPictures();
        if (filterTag != null) {
            final Iterator<Media> iterator = pictures.iterator();
            Media mediaTmp;
            while (iterator.hasNext()) {
                mediaTmp = iterator.next();
                final List<String> mediaTags = Lists.orEmpty(mediaTmp.getTags());
                if (!mediaTags.contains(filterTag)) {
                    iterator.remove();
                }
            }
        }
        return pictures;
    }

    /**
     * Replaces only the pictures carrying the given tag and keeps all others. For example, with
     * stored A tagged "x" and B tagged "y", tag "x" and new list [C tagged "x", D tagged "y"]
     * leave [B, C]: A is removed, C is added, and D is logged as an error and dropped. A null tag
     * replaces the whole list; a null check does nothing.
     */
    public static void setPictures(@Nullable final Check check, @Nullable final String tag, @NonNull final ArrayList<Media> pictures) {
        if (check != null) {
            if (tag != null) {
                final ArrayList<Media> oldMedias = check.getPictures();
                final Iterator<Media> iterator = oldMedias.iterator();
                Media mediaTmp;
                while (iterator.hasNext()) {
                    mediaTmp = iterator.next();
                    final List<String> mediaTags = Lists.orEmpty(mediaTmp.getTags());
                    if (mediaTags.contains(tag)) {
                        iterator.remove();
                    }
                }
                for (Media media : pictures) {
                    final List<String> mediaTags = Lists.orEmpty(media.getTags());
                    if (mediaTags.contains(tag)) {
                        oldMedias.add(media);
                    } else {
                        Log.error(new IllegalArgumentException("Invalid picture tag"));
                    }
                }
                // The edited list takes effect by going back through setPictures, which rebuilds
                // mPictureFields from it.
                check.setPictures(oldMedias);
            } else {
                check.setPictures(pictures);
            }
        }
    }

    /**
     * Reads the current Media list, appends, and writes it back through setPictures so
     * mPictureFields is rebuilt with the new entry.
     */
    public void addPicture(@NonNull Media media) {
        final ArrayList<Media> pictures = getPictures();
        pictures.add(media);
        setPictures(pictures);
    }

    //endregion

    //region Helpers

    @Nullable
    public static Check load(@Nullable String id) {
        // A null id returns null without a query; otherwise the row whose remote id equals id, or
        // null when none matches, is passed to Model.load.
        return (id != null) ? Model.load(Orm.get().selectFromCheck().mRemoteIdEq(id).valueOrNull()) : null;
    }

    /**
     * Builds "<holder name>/<reservation id>/check-in" or ".../check-out"; for example name "R",
     * reservation id 42 and type "in" give "R/42/check-in". Any type other than "in" gives
     * check-out.
     */
    @NonNull
    public static String makeLocalId(@NonNull final ModelHolder mh, @NonNull final String type) {
        return new StringBuilder()
                .append(mh.getName())
                .append("/")
                .append(mh.getReservationId())
                .append("/")
                .append(("in".equals(type)) ? "check-in" : "check-out")
                .toString();
    }

    /**
     * Same shape with "Car" first and the VIN, or the plate number when the VIN is null, in the
     * middle; for example VIN "V1" and type "out" give "Car/V1/check-out".
     */
    @NonNull
    public static String makeLocalId(@NonNull final CarIdentifiable car, @NonNull final String type) {
        return new StringBuilder()
                .append("Car")
                .append("/")
                .append((car.getVin() != null) ? car.getVin() : car.getPlateNumber())
                .append("/")
                .append(("in".equals(type)) ? "check-in" : "check-out")
                .toString();
    }

    /**
     * Creates an unsaved draft check for the reservation; created and modified share one
     * timestamp.
     */
    @NonNull
    public static <T extends Reservation> Check makeNewCheck(
            @NonNull final T reservation,
            @NonNull final String remoteId,
            @NonNull final String checkType
    ) {
        final Date currentDate = new Date();
        final Check check = new Check();

        check.setRemoteId(remoteId);
        check.setModelHolder(Reservation.makeModelHolder(reservation));
        check.setCreated(currentDate);
        check.setModified(currentDate);
        check.setType(checkType);
        check.setStatus(Check.CHECK_STATUS_DRAFT);

        // Only a Rent supplies a car, so other reservation types leave the car null.
        if (reservation instanceof Rent) {
            check.setCar(CheckCarIdentity.make(((Rent) reservation).getCar()));
        }

        // The check date is the reservation's start for a check-in and its end for a check-out;
        // any other type leaves it null.
        if (Check.CHECK_TYPE_IN.equals(checkType)) {
            check.setDate(reservation.getFrom().getDate());
        } else if (Check.CHECK_TYPE_OUT.equals(checkType)) {
            check.setDate(reservation.getTo().getDate());
        }

        check.setCustomer(UserIdentity.from(reservation.getUserIdentifiable()));

        check.setSite(reservation.getSite());

        return check;
    }

    /**
     * If UniqueModel.sameId accepts the pair, it matches at once. Otherwise two checks match when
     * they have the same type on the same reservation (or, without one, the same car, by VIN or
     * else plate), even with different remote ids.
     */
    public static boolean sameLocalId(@Nullable final Check left, @Nullable final Check right) {
        if (UniqueModel.sameId(left, right)) {
            return true;
        }
        // sameId has already been tried, so from here a null on either side means no match.
        if (left == null || right == null) {
            return false;
        }

        final String leftLocalId = localIdOf(left);
        final String rightLocalId = localIdOf(right);
        // The non-null test on the left id means two checks lacking both a model holder and a car
        // never match here.
        return leftLocalId != null && NullSafe.equal(leftLocalId, rightLocalId);
    }

    /**
     * Prefers the model holder, then the car, and returns null when the check has neither.
     */
    @Nullable
    private static String localIdOf(@NonNull final Check check) {
        if (check.getModelHolder() != null) {
            return makeLocalId(check.getModelHolder(), check.getType());
        }
        if (check.getCarIdentifiable() != null) {
            return makeLocalId(check.getCarIdentifiable(), check.getType());
        }
        return null;
    }

    //endregion

    public Check() {
    }

    /**
     * Creates a check already bound to the given remote id through the UniqueModel constructor.
     */
    public Check(@NonNull String remoteId) {
        super(remoteId);
    }

    /**
     * Converts each Media into a MediaField through MediaFieldFactory and replaces mPictureFields
     * with the result.
     */
    public void setPictures(ArrayList<Media> value) {
        mPictureFields = UniqueField.set(new MediaFieldFactory(), value);
    }

    /**
     * Rebuilds the Media list from mPictureFields; the picture helpers above filter and edit this
     * list.
     */
    @NonNull
    public ArrayList<Media> getPictures() {
        return UniqueField.get(mPictureFields);
    }

    /**
     * Clears the preference entries stored under this check's remote id.
     */
    public static void clearPrefs(@NonNull Context context, @NonNull Check check) {
        final UserPreferences prefs = UserPreferences.getInstance(context);
        prefs.clearCheckEntries(check.getRemoteId());
    }

    //region Status

    private static final String CHECK_STATUS_DRAFT = "draft";
    /**
     * Status strings used by makeNewCheck and the status tests; the type constants are the same
     * strings getAppointmentType and makeLocalId test for.
     */
    private static final String CHECK_STATUS_PROCESSING = "processing";
    private static final String CHECK_STATUS_COMPLETED = "completed";
    private static final String CHECK_STATUS_VALIDATED = "validated";
    public static final String CHECK_TYPE_IN = "in";
    public static final String CHECK_TYPE_OUT = "out";

    /**
     * True only for completed or validated; a null check or status gives false.
     */
    public static boolean isFinished(@Nullable Check check) {
        return check != null
                && NullSafe.isAnyOf(check.getStatus(), CHECK_STATUS_COMPLETED, CHECK_STATUS_VALIDATED);
    }

    /**
     * Like isFinished but also accepts processing.
     */
    public static boolean isProcessedOrFinished(@Nullable Check check) {
        return check != null
                && NullSafe.isAnyOf(check.getStatus(), CHECK_STATUS_PROCESSING, CHECK_STATUS_COMPLETED, CHECK_STATUS_VALIDATED);
    }

    /**
     * True only while the status is draft or processing; finished, missing or unknown statuses
     * give false.
     */
    public static boolean isUndeletable(@Nullable Check check) {
        return check != null
                && NullSafe.isAnyOf(check.getStatus(), CHECK_STATUS_DRAFT, CHECK_STATUS_PROCESSING);
    }

    @NonNull
    public static String printStatus(@NonNull final Context context, @Nullable final Check check) {
        // Any failure (missing check, missing or unknown status) falls back to an empty string
        return NullSafe.getOrDefault(() -> {
            final String status = NullSafe.requireNonNull(check.getStatus());
            switch (status) {
                case CHECK_STATUS_DRAFT:
                // Processing is shown with the same title as draft.
                case CHECK_STATUS_PROCESSING:
                    return context.getString(R.string.title_check_status_draft);
                case CHECK_STATUS_COMPLETED:
                    return context.getString(R.string.title_check_status_completed);
                case CHECK_STATUS_VALIDATED:
                    return context.getString(R.string.title_check_status_validated);
                default:
                    throw new NullPointerException();
            }
        }, "");
    }

    //endregion

    @Override
    public boolean equals(@Nullable Object object) {
        // Equal only when the base equality and ModelHelper's comparison both hold.
        return super.equals(object) && ModelHelper.equals(this, object);
    }

    //region Getters & Setters

    @Nullable
    @Getter(value = MEMBER_CAR)
    public CheckCarIdentity getCar() {
        return mCar;
    }

    /**
     * Both car views return the CheckCarIdentity snapshot, or null when no car is set.
     */
    @Override
    public CarIdentifiable getCarIdentifiable() {
        return getCar();
    }

    @Nullable
    @Getter(value = MEMBER_COMMENTS)
    public String getComments() {
        return mComments;
    }

    @Nullable
    @Getter(value = MEMBER_CUSTOMER)
    public UserIdentity getCustomer() {
        return mCustomer;
    }

    @Nullable
    @Getter(value = MEMBER_DATE)
    public Date getDate() {
        return mDate;
    }

    @Nullable
    @Getter
    public ArrayList<Equipment> getEquipments() {
        return mEquipments;
    }

    @Setter
    public void setEquipments(ArrayList<Equipment> value) {
        mEquipments = value;
    }

    @Nullable
    @Getter(value = MEMBER_FUEL)
    public Float getFuel() {
        return mFuel;
    }

    @Nullable
    @Getter(value = MEMBER_INSIDE)
    public Side getInside() {
        return mInside;
    }

    @Nullable
    @Getter(value = MEMBER_MILEAGE)
    public Distance getMileage() {
        return mMileage;
    }

    @Nullable
    @Getter(value = MEMBER_MODELHOLDER)
    public ModelHolder getModelHolder() {
        return mModelHolder;
    }

    @Nullable
    @Getter(value = MEMBER_OUTSIDE)
    public Side getOutside() {
        return mOutside;
    }

    /**
     * Gives the base class the Orma relation for the Check table.
     */
    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase orma) {
        return orma.relationOfCheck();
    }

    @Nullable
    @Getter(value = MEMBER_SIGNATURE)
    public Signature getSignature() {
        return mSignature;
    }

    @Override
    public SimpleCarIdentifiable getSimpleCarIdentifiable() {
        return getCar();
    }

    @Nullable
    @Getter(value = MEMBER_SITE)
    public String getSite() {
        return mSite;
    }

    @Override
    @Nullable
    @Getter(value = MEMBER_STATUS)
    public String getStatus() {
        return mStatus;
    }

    @Nullable
    @Getter(value = MEMBER_TYPE)
    public String getType() {
        return mType;
    }

    @Setter(value = MEMBER_CAR)
    public void setCar(@Nullable CheckCarIdentity car) {
        mCar = car;
    }

    @Setter(value = MEMBER_COMMENTS)
    public void setComments(@Nullable String comments) {
        mComments = comments;
    }

    @Setter(value = MEMBER_CUSTOMER)
    public void setCustomer(@Nullable UserIdentity customer) {
        mCustomer = customer;
    }

    @Setter(value = MEMBER_DATE)
    public void setDate(@Nullable Date date) {
        mDate = date;
    }

    @Setter(value = MEMBER_FUEL)
    public void setFuel(@Nullable Float fuel) {
        mFuel = fuel;
    }

    @Setter(value = MEMBER_INSIDE)
    public void setInside(@Nullable Side inside) {
        mInside = inside;
    }

    @Setter(value = MEMBER_MILEAGE)
    public void setMileage(@Nullable Distance mileage) {
        mMileage = mileage;
    }

    @Setter(value = MEMBER_MODELHOLDER)
    public void setModelHolder(@Nullable ModelHolder modelHolder) {
        mModelHolder = modelHolder;
    }

    @Setter(value = MEMBER_OUTSIDE)
    public void setOutside(@Nullable Side outside) {
        mOutside = outside;
    }

    @Setter(value = MEMBER_SIGNATURE)
    public void setSignature(@Nullable Signature signature) {
        mSignature = signature;
    }

    @Setter(value = MEMBER_SITE)
    public void setSite(@Nullable String site) {
        mSite = site;
    }

    @Override
    @Setter(value = MEMBER_STATUS)
    public void setStatus(@Nullable String status) {
        mStatus = status;
    }

    @Setter(value = MEMBER_TYPE)
    public void setType(@Nullable String type) {
        mType = type;
    }

    //endregion

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase orma) {
        // Pictures are deleted explicitly first, then the base class and ModelHelper run their own
        // delete steps.
        Model.delete(getPictures());
        super.onDeleteCascade(orma);
        ModelHelper.onDeleteCascade(orma, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase orma) {
        super.onLoadCascade(orma);
        ModelHelper.onLoadCascade(orma, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase orma) {
        // ModelHelper's pre-save step runs before the base save and its post-save step after it;
        // loading likewise runs the base step before ModelHelper.
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }
}
