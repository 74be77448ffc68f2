/*
 * Defines the appointment record that Gson fills from JSON and Orma stores as a table row. Linked
 * models such as the address, rating, shuttle, spot, ticket and valet are tied in through the
 * project's cascade annotations. Most fields take their JSON key and their Orma getter and setter
 * name from the same MEMBER_ constant. The one exception is the completion flag, which is read
 * from "ack" but exposed to Orma as "completed". The overridden load, save and delete hooks at the
 * end each pair the base Model call with a ModelHelper call. Static helpers answer null-tolerant
 * questions about an appointment and turn a stored instant into wall-clock milliseconds for a
 * timezone.
 */
package com.pelriria.android.core.data.api.local.model;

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
import com.pelriria.android.core.data.api.local.model.common.IAddress;
import com.pelriria.android.core.data.api.local.model.common.IMedia;
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.local.model.field.common.MediaFieldFactory;
import com.pelriria.android.core.data.api.local.model.relationship.AppointmentAndEquipment;
import com.pelriria.android.core.data.api.local.model.relationship.AppointmentAndPicture;
import com.pelriria.android.core.data.model.common.IName;
import com.pelriria.android.core.data.model.common.IPhone;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

@ModelClass
@Table
public final class Appointment extends Model implements IName, IPhone, IAddress, IMedia {
    /**
     * Each MEMBER_ string is used as a Gson JSON key and as an Orma accessor name, so renaming one
     * changes the wire format and the column binding together; the public ones are also read from
     * other classes.
     */
    public static final String  MEMBER_ADDRESS = "address";
    protected static final String MEMBER_CHECK = "check";
    protected static final String MEMBER_COMPLETED = "completed";
    public static final String  MEMBER_CUSOMER_AGENT = "customerServiceAgent";
    protected static final String MEMBER_DATE = "date";
    public static final String MEMBER_DESCRIPTION = "description";
    protected static final String MEMBER_DISTANCE = "distance";
    protected static final String MEMBER_DOWNTOWN = "downtown";
    protected static final String MEMBER_EQUIPMENTS = "equipments";
    protected static final String MEMBER_INSTRUCTIONS = "instructions";
    protected static final String MEMBER_MAX_HEIGHT = "maxHeight";
    public static final String MEMBER_NAME = "name";
    public static final String MEMBER_PHONENUMBER = "phoneNumber";
    /**
     * The single picture travels under the JSON key "logo", which is why getLogoId reads
     * mPictureField.
     */
    protected static final String MEMBER_PICTURE = "logo";
    protected static final String MEMBER_PICTURES = "pictures";
    protected static final String MEMBER_RATING = "rating";
    protected static final String MEMBER_SHUTTLE = "shuttle";
    protected static final String MEMBER_SPOT = "spot";
    protected static final String MEMBER_TERMINAL = "terminal";
    protected static final String MEMBER_TICKET = "ticket";
    protected static final String MEMBER_TIMEZONE = "timezone";
    protected static final String MEMBER_VALET = "valet";
    protected static final String MEMBER_WALK = "walk";

    public static final int APPOINTMENT_NONE = -1;
    public static final int APPOINTMENT_DEPARTURE = 0;
    public static final int APPOINTMENT_RETURN = 1;

    /**
     * Customer service agent data embedded in an appointment; it declares its Gson keys and Orma
     * accessor names with literal strings and, unlike Appointment, does not extend Model or
     * override any cascade hook.
     */
    public static class CustomerAgent
    {
        // Fields
        // --------------------------------------------------------------------
        @Expose
        @SerializedName("address")
        @Cascade
        @Column(uniqueOnConflict = 4)
        @Nullable
        protected Address       mAddress;

        /**
         * Indexed column, so lookups by email can use an index instead of scanning.
         */
        @Expose
        @SerializedName("email")
        @Column(indexed = true)
        @Nullable
        protected String        mEmail;

        @Expose
        @SerializedName("firstName")
        @Column
        @Nullable
        protected String        mFirstName;

        @Expose
        @SerializedName("language")
        @Column
        @Nullable
        protected String        mLanguage;

        @Expose
        @SerializedName("lastName")
        @Column
        @Nullable
        protected String        mLastName;

        @Expose
        @SerializedName("phoneNumber")
        @Column
        @Nullable
        protected String        mPhoneNumber;

        // Getters
        // --------------------------------------------------------------------
        @Getter(MEMBER_ADDRESS)
        public Address getAddress() {
            return mAddress;
        }

        @Getter("email")
        public String getEmail() {
            return mEmail;
        }

        @Getter("firstName")
        public String getFirstName() {
            return mFirstName;
        }

        @Getter("language")
        public String getLanguage() {
            return mLanguage;
        }

        @Getter("lastName")
        public String getLastName() {
            return mLastName;
        }

        @Getter("phoneNumber")
        public String getPhoneNumber() {
            return mPhoneNumber;
        }

        // Setters
        // --------------------------------------------------------------------
        @Setter(MEMBER_ADDRESS)
        public void setAddress(@Nullable final Address pAddress) {
            mAddress = pAddress;
        }

        @Setter("email")
        public void setEmail(@Nullable final String pEmail) {
            mEmail = pEmail;
        }

        @Setter("firstName")
        public void setFirstName(@Nullable final String pFirstName) {
            mFirstName = pFirstName;
        }

        @Setter("language")
        public void setLanguage(@Nullable final String pLanguage) {
            mLanguage = pLanguage;
        }

        @Setter("lastName")
        public void setLastName(@Nullable final String pLastName) {
            mLastName = pLastName;
        }

        @Setter("phoneNumber")
        public void setPhoneNumber(@Nullable final String pPhoneNumber) {
            mPhoneNumber = pPhoneNumber;
        }
    }

    // Utils
    // ------------------------------------------------------------------------
    @Deprecated
    @Nullable
    public static java.util.Date getDate(@Nullable final Appointment pAppointment) {
        // Null-tolerant shortcut: both a null appointment and an appointment without a date give
        // null.
        return pAppointment != null ? pAppointment.getDate() : null;
    }

    /**
     * Returns epoch milliseconds moved by the named zone's offset at that instant, so formatting
     * the result as UTC shows the zone's wall-clock time; an unrecognised zone ID makes TimeZone
     * fall back to GMT, and the value then comes back unchanged.
     */
    @NonNull
    public static long getLocalTime(@NonNull final java.util.Date date,
                                    @NonNull final String timezone) {
        // Shifts the time by the zone and daylight saving offsets of the given timezone.
        final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timezone));
        // setTime must come before the reads because DST_OFFSET depends on the instant; without it
        // the calendar would report the offsets of the current moment instead of the
        // appointment's.
        calendar.setTime(date);

        // Example: for a zone whose standard offset is +1 hour and which is on daylight saving at
        // that instant, 3,600,000 + 3,600,000 ms are added, so 10:00 UTC becomes a value that
        // reads 12:00 when shown as UTC.
        return date.getTime()
                + calendar.get(Calendar.ZONE_OFFSET)
                + calendar.get(Calendar.DST_OFFSET);
    }

    /**
     * Same conversion using the appointment's own timezone, with GMT (zero offset) when none is
     * stored; the date must be set, since both mDate and getDate() are used without a null check.
     */
    @NonNull
    public static long getLocalTime(@NonNull final Appointment pAppointment) {
        // Shifts the time by the zone and daylight saving offsets of the appointment's timezone.
        final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(
                pAppointment.getTimezone() != null ? pAppointment.getTimezone() : "GMT"));
        calendar.setTime(pAppointment.mDate);

        return pAppointment.getDate().getTime()
                + calendar.get(Calendar.ZONE_OFFSET)
                + calendar.get(Calendar.DST_OFFSET);
    }

    /**
     * Overload for the project's Date model, which supplies its own timezone string and, through
     * getValue(), the instant to shift; that value must be non-null.
     */
    @NonNull
    public static long getLocalTime(@NonNull final Date date) {
        // Shifts the time by the zone and daylight saving offsets of the date's timezone.
        final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(date.getTimezone()));
        calendar.setTime(date.getValue());

        return date.getValue().getTime()
                + calendar.get(Calendar.ZONE_OFFSET)
                + calendar.get(Calendar.DST_OFFSET);
    }

    /**
     * Uses the device's default zone, so the same instant gives different results on phones with
     * different zone settings; a call with only a java.util.Date picks this overload, while adding
     * a String picks the explicit-zone one.
     */
    @NonNull
    public static long getLocalTime(@NonNull final java.util.Date date) {
        // Shifts the time by the zone and daylight saving offsets of the device's default timezone.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        return date.getTime()
                + calendar.get(Calendar.ZONE_OFFSET)
                + calendar.get(Calendar.DST_OFFSET);
    }

    /**
     * True only when the appointment exists and its completion flag is exactly TRUE; null and
     * FALSE both count as not completed.
     */
    public static boolean isCompleted(@Nullable final Appointment pAppointment) {
        return pAppointment != null && Boolean.TRUE.equals(pAppointment.getCompleted());
    }

    // Fields
    // --------------------------------------------------------------------
    @Expose
    @SerializedName(MEMBER_ADDRESS)
    @Cascade
    @Column
    @Nullable
    protected Address       mAddress;

    /**
     * Stored nullable, but getCheck reports a missing value as false.
     */
    @Expose
    @SerializedName(MEMBER_CHECK)
    @Column
    @Nullable
    protected Boolean       mCheck;

    /**
     * Arrives under the JSON key "ack" although the Orma accessors call it "completed"; both names
     * have to be kept when either side changes.
     */
    @Expose
    @SerializedName("ack")
    @Column
    @Nullable
    protected Boolean       mCompleted;

    @Expose
    @SerializedName(MEMBER_CUSOMER_AGENT)
    @Column
    @Nullable
    protected CustomerAgent mCustomerServiceAgent;

    /**
     * Instant of the appointment, indexed for queries by date; getLocalTime(Appointment) combines
     * it with mTimezone.
     */
    @Expose
    @SerializedName(MEMBER_DATE)
    @Column(indexed = true)
    @Nullable
    protected java.util.Date mDate;

    @Expose
    @SerializedName(MEMBER_DESCRIPTION)
    @Column
    @Nullable
    protected String        mDescription;

    @Expose
    @SerializedName(MEMBER_DISTANCE)
    @Column
    @Nullable
    protected Distance      mDistance;

    @Expose
    @SerializedName(MEMBER_DOWNTOWN)
    @Column
    @Nullable
    protected Enablable     mDowntown;

    @Expose
    @SerializedName(MEMBER_EQUIPMENTS)
    @CascadeList(AppointmentAndEquipment.class)
    protected ArrayList<Equipment> mEquipments = new ArrayList<>();

    @Expose
    @SerializedName(MEMBER_INSTRUCTIONS)
    @Column
    @Nullable
    protected String        mInstructions;

    @Expose
    @SerializedName(MEMBER_MAX_HEIGHT)
    @Column
    @Nullable
    protected Height        mMaxHeight;

    @Expose
    @SerializedName(MEMBER_NAME)
    @Column
    @Nullable
    protected String        mName;

    @Expose
    @SerializedName(MEMBER_PHONENUMBER)
    @Column
    @Nullable
    protected String        mPhoneNumber;

    /**
     * Holds a MediaField wrapper rather than a Media; setPicture, getPicture and getLogoId all go
     * through UniqueField on this field.
     */
    @Expose
    @SerializedName(MEMBER_PICTURE)
    @CascadeUnique
    @Column
    @Nullable
    protected MediaField    mPictureField;

    /**
     * Pictures linked through AppointmentAndPicture, with Mode.CASCADE given for deletes; it has
     * no Orma getter or setter and is replaced as a whole by setPictures.
     */
    @Expose
    @SerializedName(MEMBER_PICTURES)
    @CascadeUniqueList(
            value = AppointmentAndPicture.class,
            delete = Mode.CASCADE
    )
    protected ArrayList<MediaField> mPictureFields = new ArrayList<>();

    @Expose
    @SerializedName(MEMBER_RATING)
    @Cascade
    @Column
    @Nullable
    protected Rating        mRating;

    @Expose
    @SerializedName(MEMBER_SHUTTLE)
    @Cascade
    @Column
    @Nullable
    protected AppointmentShuttle    mShuttle;

    @Expose
    @SerializedName(MEMBER_SPOT)
    @Cascade
    @Column
    @Nullable
    protected Spot                  mSpot;

    @Expose
    @SerializedName(MEMBER_TERMINAL)
    @Column
    @Nullable
    protected Enablable             mTerminal;

    @Expose
    @SerializedName(MEMBER_TICKET)
    @Cascade
    @Column
    @Nullable
    protected Ticket                mTicket;

    /**
     * Zone ID string read by getLocalTime(Appointment), where null means GMT.
     */
    @Expose
    @SerializedName(MEMBER_TIMEZONE)
    @Column
    @Nullable
    protected String                mTimezone;

    @Expose
    @SerializedName(MEMBER_VALET)
    @Cascade
    @Column
    @Nullable
    protected AppointmentValet      mValet;

    @Expose
    @SerializedName(MEMBER_WALK)
    @Column
    @Nullable
    protected Enablable             mWalk;

    // Methods
    // --------------------------------------------------------------------
    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Equal only when both the base Model comparison and ModelHelper's comparison succeed; a
        // false from the first skips the second.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @Nullable
    @Getter(MEMBER_ADDRESS)
    @Override
    public Address getAddress() {
        return mAddress;
    }

    @Getter(MEMBER_CHECK)
    public Boolean getCheck() {
        // Converts a stored null to false, so callers get a plain boolean here even though the
        // setter accepts and stores null.
        return mCheck != null ? mCheck : false;
    }

    @Nullable
    @Getter("completed")
    public Boolean getCompleted() {
        // Unlike getCheck this returns the raw nullable value; isCompleted gives a null-tolerant
        // test.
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
        // Returns the field itself, so changes made by the caller alter this appointment's
        // equipment list.
        return mEquipments;
    }

    @Nullable
    @Getter(MEMBER_INSTRUCTIONS)
    public String getInstructions() {
        return mInstructions;
    }

    /**
     * Id of the single picture stored under the "logo" key, obtained by UniqueField from
     * mPictureField.
     */
    @Nullable
    public String getLogoId() {
        return UniqueField.getId(mPictureField);
    }

    @Nullable
    @Getter(MEMBER_MAX_HEIGHT)
    public Height getMaxHeight() {
        return mMaxHeight;
    }

    @Nullable
    @Getter(MEMBER_NAME)
    @Override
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
        // Media is derived by UniqueField from the MediaField wrapper rather than kept as a field
        // of its own.
        return UniqueField.get(mPictureField);
    }

    @Getter(MEMBER_PICTURE)
    @Nullable
    public MediaField getPictureField() {
        return mPictureField;
    }

    public ArrayList<Media> getPictures() {
        // Derived by UniqueField from mPictureFields rather than stored as a list of Media.
        return UniqueField.get(mPictureFields);
    }

    @Nullable
    @Getter(MEMBER_RATING)
    public Rating getRating() {
        return mRating;
    }

    /**
     * Tells the base Model which Orma relation holds rows of this table; each model class returns
     * its own generated relation.
     */
    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfAppointment();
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

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        // Base delete hook runs first, then ModelHelper's, which is given this appointment.
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        // Same order as delete: the base load runs before ModelHelper's load step.
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // ModelHelper's pre-save step runs before the base save and its post-save step after it;
        // super.onSaveCascade has to stay between them.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter(MEMBER_ADDRESS)
    @Override
    public void setAddress(@Nullable final Address pAddress) {
        mAddress = pAddress;
    }

    @Setter(MEMBER_CHECK)
    public void setCheck(@Nullable final Boolean pCheck) {
        mCheck = pCheck;
    }

    /**
     * Accessor name is "completed" while the JSON key is "ack".
     */
    @Setter("completed")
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
        // Copies the given list into a new ArrayList, so later changes to the caller's list do not
        // reach this appointment, and null becomes an empty list.
        mEquipments = pEquipments != null ? new ArrayList<>(pEquipments) : new ArrayList<>();
    }

    @Setter(MEMBER_INSTRUCTIONS)
    public void setInstructions(@Nullable final String pInstructions) {
        mInstructions = pInstructions;
    }

    @Setter(MEMBER_MAX_HEIGHT)
    public void setMaxHeight(@Nullable final Height pMaxHeight) {
        mMaxHeight = pMaxHeight;
    }

    @Setter(MEMBER_NAME)
    @Override
    public void setName(@Nullable String pName) {
        mName = pName;
    }

    @Setter(MEMBER_PHONENUMBER)
    @Override
    public void setPhoneNumber(@Nullable final String pPhoneNumber) {
        mPhoneNumber = pPhoneNumber;
    }

    public void setPicture(@Nullable final Media pPicture) {
        // Builds a new MediaField on each call and passes it with pPicture to UniqueField.set;
        // whatever that returns replaces the current field.
        mPictureField = UniqueField.set(new MediaField(), pPicture);
    }

    @Setter(MEMBER_PICTURE)
    public void setPictureField(@Nullable final MediaField pMediaField) {
        mPictureField = pMediaField;
    }

    public void setPictures(final ArrayList<Media> pPictures) {
        // Replaces the whole list with what UniqueField.set builds from pPictures through a
        // MediaFieldFactory.
        mPictureFields = UniqueField.set(new MediaFieldFactory(), pPictures);
    }

    @Setter(MEMBER_RATING)
    public void setRating(@Nullable final Rating pRating) {
        mRating = pRating;
    }

    @Setter(MEMBER_SHUTTLE)
    public void setShuttle(@Nullable final AppointmentShuttle pShuttle) {
        mShuttle = pShuttle;
    }

    @Setter(MEMBER_SPOT)
    public void setSpot(@Nullable final Spot pSpot) {
        mSpot = pSpot;
    }

    @Setter(MEMBER_TERMINAL)
    public void setTerminal(@Nullable final Enablable pTerminal) {
        mTerminal = pTerminal;
    }

    @Setter(MEMBER_TICKET)
    public void setTicket(@Nullable final Ticket pTicket) {
        mTicket = pTicket;
    }

    @Setter(MEMBER_TIMEZONE)
    public void setTimezone(@Nullable final String pTimezone) {
        // Any string is stored as given; getLocalTime(Appointment) passes it to
        // TimeZone.getTimeZone, which treats an unknown ID as GMT.
        mTimezone = pTimezone;
    }

    @Setter(MEMBER_VALET)
    public void setValet(@Nullable final AppointmentValet pValet) {
        mValet = pValet;
    }

    @Setter(MEMBER_WALK)
    public void setWalk(@Nullable final Enablable pWalk) {
        mWalk = pWalk;
    }
}
