/*
 * Holds one appointment that is both a Gson payload and an Orma table row. Each exposed field is
 * read from JSON under its @SerializedName key and reached in the database through the
 * @Getter/@Setter pair named by the matching MEMBER_ constant. Child objects (spot, shuttle,
 * valet, ticket, rating, address, picture) carry cascade annotations, and the equipment and
 * picture lists are tied to the appointment through the AppointmentAndEquipment and
 * AppointmentAndPicture join types. The three cascade hooks call ModelHelper with this object
 * before or after the base Model step. The static getLocalTime overloads turn an instant into
 * wall-clock milliseconds for a zone, and the nested CustomerAgent holds the agent's contact
 * details.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.CascadeList;
import com.pelriria.android.core.api.annotation.CascadeUnique;
import com.pelriria.android.core.api.annotation.CascadeUniqueList;
import com.pelriria.android.core.api.annotation.Mode;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.model.common.IName;
import com.pelriria.android.core.data.model.common.IPhone;
import com.pelriria.android.core.data.source.local.model.common.IAddress;
import com.pelriria.android.core.data.source.local.model.common.IMedia;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.field.common.MediaFieldFactory;
import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndEquipment;
import com.pelriria.android.core.data.source.local.model.relationship.AppointmentAndPicture;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

@ModelClass
@Table
public final class Appointment extends Model
        implements IName, IPhone, IAddress, IMedia {

    public static final int APPOINTMENT_NONE = -1;
    public static final int APPOINTMENT_DEPARTURE = 0;
    public static final int APPOINTMENT_RETURN = 1;
    public static final String MEMBER_ADDRESS = "address";
    public static final String MEMBER_NAME = "name";
    public static final String MEMBER_PHONENUMBER = "phoneNumber";
    public static final String MEMBER_DESCRIPTION = "description";
    public static final String MEMBER_CUSOMER_AGENT = "customerServiceAgent";
    protected static final String MEMBER_COMPLETED = "completed";
    protected static final String MEMBER_SPOT = "spot";
    protected static final String MEMBER_AGENCY = "agency";
    protected static final String MEMBER_DATE = "date";
    protected static final String MEMBER_TERMINAL = "terminal";
    protected static final String MEMBER_DOWNTOWN = "downtown";
    protected static final String MEMBER_WALK = "walk";
    protected static final String MEMBER_SHUTTLE = "shuttle";
    protected static final String MEMBER_VALET = "valet";
    protected static final String MEMBER_INSTRUCTIONS = "instructions";
    protected static final String MEMBER_TIMEZONE = "timezone";
    protected static final String MEMBER_EQUIPMENTS = "equipments";
    protected static final String MEMBER_TICKET = "ticket";
    protected static final String MEMBER_CHECK = "check";
    protected static final String MEMBER_RATING = "rating";
    /**
     * The single picture travels under the JSON key "logo", so getPictureField, setPictureField
     * and getLogoId all refer to that one field.
     */
    protected static final String MEMBER_PICTURE = "logo";
    protected static final String MEMBER_PICTURES = "pictures";
    protected static final String MEMBER_DISTANCE = "distance";
    protected static final String MEMBER_MAX_HEIGHT = "maxHeight";

    /**
     * The JSON key is "ack", but getCompleted and setCompleted bind to MEMBER_COMPLETED. A missing
     * key leaves this null, and isCompleted treats null the same as false.
     */
    @Expose
    @SerializedName("ack")
    @Column
    @Nullable
    protected Boolean mCompleted;

    @Expose
    @SerializedName(MEMBER_SPOT)
    @Column
    @Nullable
    @Cascade
    protected Spot mSpot;

    @Expose
    @SerializedName(MEMBER_AGENCY)
    @Column
    @Nullable
    protected String mAgency;

    /**
     * Indexed column. It may be null, but getLocalTime(Appointment) reads it without a null check,
     * so callers must make sure it is set first.
     */
    @Column(indexed = true)
    @Nullable
    @Expose
    @SerializedName(MEMBER_DATE)
    protected java.util.Date mDate;

    /**
     * Null-safe wrapper: returns null both for a null appointment and for an appointment with no
     * date.
     */
    @Deprecated
    @Nullable
    public static java.util.Date getDate(@Nullable final Appointment appointment) {
        if (appointment != null) {
            return appointment.getDate();
        }

        return null;
    }

    @Column
    @Nullable
    @Expose
    @SerializedName(MEMBER_TERMINAL)
    protected Enablable mTerminal;

    @Expose
    @SerializedName(MEMBER_DOWNTOWN)
    @Nullable
    @Column
    protected Enablable mDowntown;

    @Expose
    @SerializedName(MEMBER_WALK)
    @Nullable
    @Column
    protected Enablable mWalk;

    @Expose
    @SerializedName(MEMBER_SHUTTLE)
    @Nullable
    @Column
    @Cascade
    protected AppointmentShuttle mShuttle;

    @Expose
    @SerializedName(MEMBER_VALET)
    @Nullable
    @Column
    @Cascade
    protected AppointmentValet mValet;

    @Expose
    @SerializedName(MEMBER_INSTRUCTIONS)
    @Nullable
    @Column
    protected String mInstructions;

    @Expose
    @SerializedName(MEMBER_TIMEZONE)
    @Nullable
    @Column
    protected String mTimezone;

    /**
     * Not stored as a column but through the AppointmentAndEquipment join. The list starts empty
     * and setEquipments turns null into an empty list, so no shown path makes it null.
     */
    @Expose
    @SerializedName(MEMBER_EQUIPMENTS)
    @CascadeList(AppointmentAndEquipment.class)
    protected ArrayList<Equipment> mEquipments = new ArrayList<>();

    @Expose
    @SerializedName(MEMBER_TICKET)
    @Nullable
    @Column
    @Cascade
    protected Ticket mTicket;

    @Expose
    @SerializedName(MEMBER_CHECK)
    @Nullable
    @Column
    protected Boolean mCheck;

    @Expose
    @SerializedName(MEMBER_RATING)
    @Nullable
    @Column
    @Cascade
    protected Rating mRating;

    /**
     * The one picture, wrapped in a MediaField. getPicture, getLogoId and setPicture go through
     * UniqueField to unwrap or build it.
     */
    @Expose
    @SerializedName(MEMBER_PICTURE)
    @Nullable
    @Column
    @CascadeUnique
    protected MediaField mPictureField;

    /**
     * The picture list goes through the AppointmentAndPicture join, with its delete mode declared
     * as Mode.CASCADE. getPictures and setPictures convert between these MediaField entries and
     * Media.
     */
    @Expose
    @SerializedName(MEMBER_PICTURES)
    @CascadeUniqueList(value = AppointmentAndPicture.class, delete = Mode.CASCADE)
    protected ArrayList<MediaField> mPictureFields = new ArrayList<>();

    @Expose
    @SerializedName(MEMBER_DISTANCE)
    @Nullable
    @Column
    protected Distance mDistance;

    @Expose
    @SerializedName(MEMBER_CUSOMER_AGENT)
    @Nullable
    @Column
    protected CustomerAgent mCustomerServiceAgent;

    @Expose
    @SerializedName(MEMBER_NAME)
    @Nullable
    @Column
    protected String mName;

    @Expose
    @SerializedName(MEMBER_PHONENUMBER)
    @Nullable
    @Column
    protected String mPhoneNumber;

    @Expose
    @SerializedName(MEMBER_ADDRESS)
    @Column
    @Nullable
    @Cascade
    protected Address mAddress;

    @Expose
    @SerializedName(MEMBER_DESCRIPTION)
    @Nullable
    @Column
    protected String mDescription;

    @Expose
    @SerializedName(MEMBER_MAX_HEIGHT)
    @Nullable
    @Column
    protected Height mMaxHeight;

    /**
     * Shifts a UTC instant to wall-clock milliseconds for the named zone. It adds the zone's raw
     * offset and the daylight offset in force at that instant. For example, instant 0 with
     * "GMT+02:00" gives 0 + 7,200,000 + 0 = 7,200,000. An ID that TimeZone does not recognise
     * falls back to GMT, so both offsets are 0 and the instant comes back unchanged.
     */
    @NonNull
    public static long getLocalTime(@NonNull final java.util.Date date, @NonNull final String timezone) {
        final Calendar mCalendar = Calendar.getInstance(TimeZone.getTimeZone(timezone));
        mCalendar.setTime(date);
        // Both offsets are read after setTime, so DST_OFFSET reflects daylight saving on this
        // date, not on the current day.
        return date.getTime() + mCalendar.get(Calendar.ZONE_OFFSET) + mCalendar.get(Calendar.DST_OFFSET);
    }

    /**
     * True only for Boolean.TRUE; a null appointment or a null flag both count as not completed.
     */
    public static boolean isCompleted(@Nullable final Appointment appointment) {
        return appointment != null && Boolean.TRUE.equals(appointment.getCompleted());
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase orma) {
        super.onDeleteCascade(orma);
        ModelHelper.onDeleteCascade(orma, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase orma) {
        super.onLoadCascade(orma);
        ModelHelper.onLoadCascade(orma, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase orma) {
        // ModelHelper runs both before and after the base save, with the base save in between.
        // Keep these three calls in this order.
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        // Two appointments are equal only when the base Model check and ModelHelper's comparison
        // both pass.
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }

    // Getter

    @NonNull
    public static long getLocalTime(@NonNull final Appointment appointment) {
        final Calendar mCalendar = Calendar.getInstance(TimeZone.getTimeZone(
                appointment.getTimezone() != null ? appointment.getTimezone() : "GMT"));
        mCalendar.setTime(appointment.mDate);
        return appointment.getDate().getTime() + mCalendar.get(Calendar.ZONE_OFFSET) + mCalendar.get(Calendar.DST_OFFSET);
    }

    @Nullable
    @Getter(MEMBER_ADDRESS)
    @Override
    public Address getAddress() {
        return mAddress;
    }

    @Nullable
    @Getter(MEMBER_AGENCY)
    public String getAgency() {
        return mAgency;
    }

    @Getter(MEMBER_CHECK)
    public Boolean getCheck() {
        // Turns null into false, so callers always get a non-null Boolean.
        return mCheck != null && mCheck;
    }

    @Nullable
    @Getter(MEMBER_COMPLETED)
    public Boolean getCompleted() {
        return mCompleted;
    }

    @Getter(MEMBER_CUSOMER_AGENT)
    public CustomerAgent getCustomerServiceAgent() {
        return mCustomerServiceAgent;
    }

    @Nullable
    @Getter(MEMBER_DATE)
    public java.util.Date getDate() {
        return mDate;
    }

    @Nullable
    @Getter(MEMBER_DESCRIPTION)
    public String getDescription() {
        return mDescription;
    }

    @Nullable
    @Getter(MEMBER_DISTANCE)
    public Distance getDistance() {
        return mDistance;
    }

    @Nullable
    @Getter(MEMBER_DOWNTOWN)
    public Enablable getDowntown() {
        return mDowntown;
    }

    @NonNull
    @Getter(MEMBER_EQUIPMENTS)
    public List<Equipment> getEquipments() {
        // Returns the stored list itself, not a copy, so changes the caller makes to it change
        // this appointment.
        return mEquipments;
    }

    @Nullable
    @Getter(MEMBER_INSTRUCTIONS)
    public String getInstructions() {
        return mInstructions;
    }

    @Nullable
    public String getLogoId() {
        // Reads the id of the wrapped picture field through UniqueField; the result may be null.
        return UniqueField.getId(mPictureField);
    }

    @Nullable
    @Getter(MEMBER_MAX_HEIGHT)
    public Height getMaxHeight() {
        return mMaxHeight;
    }

    @Override
    @Nullable
    @Getter(MEMBER_NAME)
    public String getName() {
        return mName;
    }

    @Nullable
    @Getter(MEMBER_PHONENUMBER)
    @Override
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @Nullable
    @Override
    public Media getPicture() {
        return UniqueField.get(mPictureField);
    }

    @Nullable
    @Getter(MEMBER_PICTURE)
    public MediaField getPictureField() {
        return mPictureField;
    }

    public ArrayList<Media> getPictures() {
        // Converts the stored MediaField list into Media objects through UniqueField.
        return UniqueField.get(mPictureFields);
    }

    @Nullable
    @Getter(MEMBER_RATING)
    public Rating getRating() {
        return mRating;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase orma) {
        // Gives the base Model this table's Orma relation, which the base class uses for its
        // database operations.
        return orma.relationOfAppointment();
    }

    @Nullable
    @Getter(MEMBER_SHUTTLE)
    public AppointmentShuttle getShuttle() {
        return mShuttle;
    }

    @Nullable
    @Getter(MEMBER_SPOT)
    public Spot getSpot() {
        return mSpot;
    }

    @Nullable
    @Getter(MEMBER_TERMINAL)
    public Enablable getTerminal() {
        return mTerminal;
    }

    @Nullable
    @Getter(MEMBER_TICKET)
    public Ticket getTicket() {
        return mTicket;
    }

    @Nullable
    @Getter(MEMBER_TIMEZONE)
    public String getTimezone() {
        return mTimezone;
    }

    @Nullable
    @Getter(MEMBER_VALET)
    public AppointmentValet getValet() {
        return mValet;
    }

    @Nullable
    @Getter(MEMBER_WALK)
    public Enablable getWalk() {
        return mWalk;
    }

    // Setter

    @Setter(MEMBER_ADDRESS)
    public void setAddress(@Nullable final Address pAddress) {
        mAddress = pAddress;
    }

    @Setter(MEMBER_AGENCY)
    public void setAgency(@Nullable final String pAgency) {
        mAgency = pAgency;
    }

    @Setter(MEMBER_CHECK)
    public void setCheck(@Nullable final Boolean pCheck) {
        mCheck = pCheck;
    }

    @Setter(MEMBER_COMPLETED)
    public void setCompleted(@Nullable final Boolean pCompleted) {
        mCompleted = pCompleted;
    }

    @Setter(MEMBER_CUSOMER_AGENT)
    public void setCustomerServiceAgent(@Nullable final CustomerAgent pCustomerServiceAgent) {
        mCustomerServiceAgent = pCustomerServiceAgent;
    }

    @Setter(MEMBER_DATE)
    public void setDate(@Nullable final java.util.Date pDate) {
        mDate = pDate;
    }

    @Setter(MEMBER_DESCRIPTION)
    public void setDescription(@Nullable final String pDescription) {
        mDescription = pDescription;
    }

    @Setter(MEMBER_DISTANCE)
    public void setDistance(@Nullable final Distance pDistance) {
        mDistance = pDistance;
    }

    @Setter(MEMBER_DOWNTOWN)
    public void setDowntown(@Nullable final Enablable pDowntown) {
        mDowntown = pDowntown;
    }

    @Setter(MEMBER_EQUIPMENTS)
    public void setEquipments(@Nullable final List<Equipment> pEquipments) {
        // Copies the caller's list, so later changes to it do not reach this appointment; null
        // becomes an empty list.
        mEquipments = pEquipments != null ? new ArrayList<>(pEquipments) : new ArrayList<>();
    }

    @Setter(MEMBER_INSTRUCTIONS)
    public void setInstructions(@Nullable final String pInstructions) {
        mInstructions = pInstructions;
    }

    @Setter(MEMBER_MAX_HEIGHT)
    public void setMaxHeight(@Nullable Height pMaxHeight) {
        this.mMaxHeight = pMaxHeight;
    }

    @Setter(MEMBER_NAME)
    @Override
    public void setName(@Nullable final String pName) {
        mName = pName;
    }

    @Setter(MEMBER_PHONENUMBER)
    @Override
    public void setPhoneNumber(@Nullable String pPhoneNumber) {
        mPhoneNumber = pPhoneNumber;
    }

    public void setPicture(@Nullable Media pPicture) {
        // Always builds a fresh MediaField around the given media, replacing the previous field
        // object rather than updating it.
        mPictureField = UniqueField.set(new MediaField(), pPicture);
    }

    @Setter(MEMBER_PICTURE)
    public void setPictureField(@Nullable MediaField pPictureField) {
        mPictureField = pPictureField;
    }

    public void setPictures(ArrayList<Media> pPictures) {
        // Builds a new field list from the media through MediaFieldFactory, replacing the old list
        // as a whole.
        mPictureFields = UniqueField.set(new MediaFieldFactory(), pPictures);
    }

    @Setter(MEMBER_RATING)
    public void setRating(@Nullable Rating pRating) {
        this.mRating = pRating;
    }

    @Setter(MEMBER_SHUTTLE)
    public void setShuttle(@Nullable AppointmentShuttle pShuttle) {
        this.mShuttle = pShuttle;
    }

    @Setter(MEMBER_SPOT)
    public void setSpot(@Nullable Spot pSpot) {
        this.mSpot = pSpot;
    }

    @Setter(MEMBER_TERMINAL)
    public void setTerminal(@Nullable Enablable pTerminal) {
        this.mTerminal = pTerminal;
    }

    @Setter(MEMBER_TICKET)
    public void setTicket(@Nullable Ticket pTicket) {
        this.mTicket = pTicket;
    }

    @Setter(MEMBER_TIMEZONE)
    public void setTimezone(@Nullable String pTimezone) {
        this.mTimezone = pTimezone;
    }

    @Setter(MEMBER_VALET)
    public void setValet(@Nullable AppointmentValet pValet) {
        this.mValet = pValet;
    }

    @Setter(MEMBER_WALK)
    public void setWalk(@Nullable Enablable pWalk) {
        this.mWalk = pWalk;
    }

    @NonNull
    public static long getLocalTime(@NonNull final Date date) {
        final Calendar mCalendar = Calendar.getInstance(TimeZone.getTimeZone(date.getTimezone()));
        mCalendar.setTime(date.getValue());
        return date.getValue().getTime() + mCalendar.get(Calendar.ZONE_OFFSET) + mCalendar.get(Calendar.DST_OFFSET);
    }

    // Uses the device's default time zone
    @NonNull
    public static long getLocalTime(@NonNull final java.util.Date date) {
        final Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(date);
        return date.getTime() + mCalendar.get(Calendar.ZONE_OFFSET) + mCalendar.get(Calendar.DST_OFFSET);
    }

    /**
     * Plain nested holder for the customer service agent's contact details. It is filled from the
     * "customerServiceAgent" JSON object and held in the appointment's mCustomerServiceAgent
     * column. It does not extend Model and has no cascade hooks or equals of its own.
     */
    public static class CustomerAgent {

        protected static final String MEMBER_FIRST_NAME = "firstName";
        protected static final String MEMBER_LAST_NAME = "lastName";
        protected static final String MEMBER_PHONE_NUMBER = "phoneNumber";
        protected static final String MEMBER_ADDRESS = "address";
        protected static final String MEMBER_EMAIL = "email";
        protected static final String MEMBER_LANGUAGE = "language";

        @Expose
        @SerializedName(MEMBER_FIRST_NAME)
        @Nullable
        @Column
        protected String mFirstName;

        @Expose
        @SerializedName(MEMBER_LAST_NAME)
        @Nullable
        @Column
        protected String mLastName;

        @Expose
        @SerializedName(MEMBER_PHONE_NUMBER)
        @Nullable
        @Column
        protected String mPhoneNumber;

        @Expose
        @SerializedName(MEMBER_ADDRESS)
        @Cascade
        @Nullable
        @Column(uniqueOnConflict = 4)
        protected Address mAddress;

        @Expose
        @SerializedName(MEMBER_EMAIL)
        @Nullable
        @Column(indexed = true)
        protected String mEmail;

        @Expose
        @SerializedName(MEMBER_LANGUAGE)
        @Nullable
        @Column
        protected String mLanguage;

        @Getter(MEMBER_ADDRESS)
        public Address getAddress() {
            return mAddress;
        }

        @Getter(MEMBER_EMAIL)
        public String getEmail() {
            return mEmail;
        }

        @Getter(MEMBER_FIRST_NAME)
        public String getFirstName() {
            return mFirstName;
        }

        @Getter(MEMBER_LANGUAGE)
        public String getLanguage() {
            return mLanguage;
        }

        @Getter(MEMBER_LAST_NAME)
        public String getLastName() {
            return mLastName;
        }

        @Getter(MEMBER_PHONE_NUMBER)
        public String getPhoneNumber() {
            return mPhoneNumber;
        }

        @Setter(MEMBER_ADDRESS)
        public void setAddress(@Nullable Address pAddress) {
            mAddress = pAddress;
        }

        @Setter(MEMBER_EMAIL)
        public void setEmail(@Nullable String pEmail) {
            mEmail = pEmail;
        }

        @Setter(MEMBER_FIRST_NAME)
        public void setFirstName(@Nullable String pFirstName) {
            mFirstName = pFirstName;
        }

        @Setter(MEMBER_LANGUAGE)
        public void setLanguage(@Nullable String pLanguage) {
            mLanguage = pLanguage;
        }

        @Setter(MEMBER_LAST_NAME)
        public void setLastName(@Nullable String pLastName) {
            mLastName = pLastName;
        }

        @Setter(MEMBER_PHONE_NUMBER)
        public void setPhoneNumber(@Nullable String pPhoneNumber) {
            mPhoneNumber = pPhoneNumber;
        }
    }
}
