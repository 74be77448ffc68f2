/*
 * Gson-mapped model of an appointment as returned by the remote API. Each annotated field is
 * filled from the JSON property named in its @SerializedName, and plain getters and setters expose
 * it. Most values stay null when their property is absent. The exceptions are getCheck, which
 * falls back to false, and the equipment list, which starts empty and is kept non-null by its
 * setter. The static helpers shift the appointment's UTC date into a local-time value using a
 * timezone ID, and test the completion flag without risking a null dereference. The nested
 * CustomerAgent holds the agent's contact details under its own literal keys.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public final class Appointment {

    // region MEMBERS

    public static final String    MEMBER_ADDRESS             = "address";
    protected static final String MEMBER_CHECK               = "check";
    protected static final String MEMBER_COMPLETED           = "completed";
    public static final String    MEMBER_CUSOMER_AGENT       = "customerServiceAgent";
    protected static final String MEMBER_DATE                = "date";
    public static final String    MEMBER_DESCRIPTION         = "description";
    protected static final String MEMBER_DISTANCE            = "distance";
    protected static final String MEMBER_DOWNTOWN            = "downtown";
    protected static final String MEMBER_EQUIPMENTS          = "equipments";
    protected static final String MEMBER_INSTRUCTIONS        = "instructions";
    protected static final String MEMBER_MAX_HEIGHT          = "maxHeight";
    public static final String    MEMBER_NAME                = "name";
    public static final String    MEMBER_PHONENUMBER         = "phoneNumber";
    protected static final String MEMBER_PICTURE             = "logo";
    protected static final String MEMBER_PICTURES            = "pictures";
    protected static final String MEMBER_RATING              = "rating";
    protected static final String MEMBER_SHUTTLE             = "shuttle";
    protected static final String MEMBER_SPOT                = "spot";
    protected static final String MEMBER_TERMINAL            = "terminal";
    protected static final String MEMBER_TICKET              = "ticket";
    protected static final String MEMBER_TIMEZONE            = "timezone";
    protected static final String MEMBER_VALET               = "valet";
    protected static final String MEMBER_WALK                = "walk";
    // endregion MEMBERS

    //region FIELDS

    @SerializedName(MEMBER_ADDRESS)
    @Expose
    @Nullable
    protected Address mAddress;

    @SerializedName(MEMBER_CHECK)
    @Expose
    @Nullable
    protected Boolean mCheck;

    // The server sends the completion flag as "ack"
    @SerializedName("ack")
    @Expose
    @Nullable
    protected Boolean mCompleted;

    @SerializedName(MEMBER_CUSOMER_AGENT)
    @Expose
    @Nullable
    protected CustomerAgent mCustomerServiceAgent;

    /**
     * Stored as an instant. getLocalTime shifts it by the offsets of mTimezone, so no local value
     * is kept here.
     */
    @SerializedName(MEMBER_DATE)
    @Expose
    @Nullable
    protected java.util.Date mDate;

    @SerializedName(MEMBER_DESCRIPTION)
    @Expose
    @Nullable
    protected String mDescription;

    @SerializedName(MEMBER_DISTANCE)
    @Expose
    @Nullable
    protected Distance mDistance;

    @SerializedName(MEMBER_DOWNTOWN)
    @Expose
    @Nullable
    protected Enablable mDowntown;

    /**
     * Starts empty so a response without "equipments" still yields a list. Gson builds the object
     * through the no-arg constructor, so this initializer runs before any fields are filled.
     */
    @SerializedName(MEMBER_EQUIPMENTS)
    @Expose
    protected ArrayList<Equipment> mEquipments = new ArrayList<>();

    @SerializedName(MEMBER_INSTRUCTIONS)
    @Expose
    @Nullable
    protected String mInstructions;

    @SerializedName(MEMBER_MAX_HEIGHT)
    @Expose
    @Nullable
    protected Height mMaxHeight;

    @SerializedName(MEMBER_NAME)
    @Expose
    @Nullable
    protected String mName;

    @SerializedName(MEMBER_PHONENUMBER)
    @Expose
    @Nullable
    protected String mPhoneNumber;

    /**
     * Bound to the JSON property "logo", not "picture".
     */
    @SerializedName(MEMBER_PICTURE)
    @Expose
    @Nullable
    protected Media mPicture;

    @SerializedName(MEMBER_PICTURES)
    @Expose
    protected ArrayList<Media> mPictures = new ArrayList<>();

    @SerializedName(MEMBER_RATING)
    @Expose
    @Nullable
    protected Rating mRating;

    @SerializedName(MEMBER_SHUTTLE)
    @Expose
    @Nullable
    protected AppointmentShuttle mShuttle;

    @SerializedName(MEMBER_SPOT)
    @Expose
    @Nullable
    protected Spot mSpot;

    @SerializedName(MEMBER_TERMINAL)
    @Expose
    @Nullable
    protected Enablable mTerminal;

    @SerializedName(MEMBER_TICKET)
    @Expose
    @Nullable
    protected Ticket mTicket;

    /**
     * Zone ID passed to TimeZone.getTimeZone by getLocalTime. An ID that Java does not recognise
     * resolves to GMT, which adds no offset.
     */
    @SerializedName(MEMBER_TIMEZONE)
    @Expose
    @Nullable
    protected String mTimezone;

    @SerializedName(MEMBER_VALET)
    @Expose
    @Nullable
    protected AppointmentValet mValet;

    @SerializedName(MEMBER_WALK)
    @Expose
    @Nullable
    protected Enablable mWalk;
    //endregion FIELDS

    //region CONSTRUCTORS
    public Appointment() {
    }
    //endregion CONSTRUCTORS

    //region LOGIC

    @Nullable
    public Address getAddress() {
        return this.mAddress;
    }

    public Boolean getCheck() {
        // An absent flag reads as false, so this getter never hands back null, unlike
        // getCompleted.
        return this.mCheck != null ? this.mCheck : false;
    }

    @Nullable
    public Boolean getCompleted() {
        return this.mCompleted;
    }

    public CustomerAgent getCustomerServiceAgent() {
        return this.mCustomerServiceAgent;
    }

    @Nullable
    public String getDescription() {
        return this.mDescription;
    }

    @Nullable
    public Distance getDistance() {
        return this.mDistance;
    }

    @Nullable
    public Enablable getDowntown() {
        return this.mDowntown;
    }

    @NonNull
    public List<Equipment> getEquipments() {
        // Returns the live list, not a copy, so a caller's edits change this appointment. It stays
        // non-null as long as it is only assigned by the initializer or by setEquipments.
        return this.mEquipments;
    }

    @Nullable
    public String getInstructions() {
        return this.mInstructions;
    }

    @Nullable
    public Height getMaxHeight() {
        return this.mMaxHeight;
    }

    @Nullable
    public String getName() {
        return this.mName;
    }

    @Nullable
    public String getPhoneNumber() {
        return this.mPhoneNumber;
    }

    @Nullable
    public Media getPicture() {
        return this.mPicture;
    }

    @Nullable
    public Rating getRating() {
        return this.mRating;
    }

    @Nullable
    public AppointmentShuttle getShuttle() {
        return this.mShuttle;
    }

    @Nullable
    public Spot getSpot() {
        return this.mSpot;
    }

    @Nullable
    public Enablable getTerminal() {
        return this.mTerminal;
    }

    @Nullable
    public Ticket getTicket() {
        return this.mTicket;
    }

    @Nullable
    public String getTimezone() {
        return this.mTimezone;
    }

    @Nullable
    public AppointmentValet getValet() {
        return this.mValet;
    }

    @Nullable
    public Enablable getWalk() {
        return this.mWalk;
    }

    public void setAddress(@Nullable final Address pAddress) {
        this.mAddress = pAddress;
    }

    public void setCheck(@Nullable final Boolean pCheck) {
        this.mCheck = pCheck;
    }

    public void setCompleted(@Nullable final Boolean pCompleted) {
        this.mCompleted = pCompleted;
    }

    public void setCustomerServiceAgent(@Nullable final CustomerAgent pCustomerServiceAgent) {
        this.mCustomerServiceAgent = pCustomerServiceAgent;
    }

    public void setDate(@Nullable final java.util.Date pDate) {
        this.mDate = pDate;
    }

    public void setDescription(@Nullable final String pDescription) {
        this.mDescription = pDescription;
    }

    public void setDistance(@Nullable final Distance pDistance) {
        this.mDistance = pDistance;
    }

    public void setDowntown(@Nullable final Enablable pDowntown) {
        this.mDowntown = pDowntown;
    }

    public void setEquipments(@Nullable final List<Equipment> pEquipments) {
        // Copies the argument so later changes to the caller's list do not leak in, and turns null
        // into an empty list to keep getEquipments non-null.
        this.mEquipments = pEquipments != null ? new ArrayList<>(pEquipments) : new ArrayList<>();
    }

    public void setInstructions(@Nullable final String pInstructions) {
        this.mInstructions = pInstructions;
    }

    public void setMaxHeight(@Nullable final Height pMaxHeight) {
        this.mMaxHeight = pMaxHeight;
    }

    public void setName(@Nullable final String pName) {
        this.mName = pName;
    }

    public void setPhoneNumber(@Nullable final String pPhoneNumber) {
        this.mPhoneNumber = pPhoneNumber;
    }

    public void setPicture(@Nullable final Media pPicture) {
        this.mPicture = pPicture;
    }

    public void setRating(@Nullable final Rating pRating) {
        this.mRating = pRating;
    }

    public void setShuttle(@Nullable final AppointmentShuttle pShuttle) {
        this.mShuttle = pShuttle;
    }

    public void setSpot(@Nullable final Spot pSpot) {
        this.mSpot = pSpot;
    }

    public void setTerminal(@Nullable final Enablable pTerminal) {
        this.mTerminal = pTerminal;
    }

    public void setTicket(@Nullable final Ticket pTicket) {
        this.mTicket = pTicket;
    }

    public void setTimezone(@Nullable final String pTimezone) {
        this.mTimezone = pTimezone;
    }

    public void setValet(@Nullable final AppointmentValet pValet) {
        this.mValet = pValet;
    }

    public void setWalk(@Nullable final Enablable pWalk) {
        this.mWalk = pWalk;
    }
    //endregion LOGIC

    //region INTERNAL
    /**
     * @see #getLocalTime(Appointment)
     */
    @Nullable
    public java.util.Date getDate() {
        return this.mDate;
    }

    /**
     * @see #getLocalTime(Appointment)
     */
    @Nullable
    @Deprecated
    public static java.util.Date getDate(@Nullable final Appointment pAppointment) {
        // Null-tolerant form: a null appointment and an unset date both give null.
        return pAppointment != null ? pAppointment.getDate() : null;
    }

    /**
     * Adds the zone and DST offsets of the appointment's timezone to its date.
     */
    public static long getLocalTime(@NonNull final Appointment pAppointment) {
        // Needs both timezone and date to be set: the ID goes straight to TimeZone.getTimeZone,
        // and the date is dereferenced when the result is built.
        final Calendar calendarTM = Calendar.getInstance(TimeZone.getTimeZone(pAppointment.getTimezone()));
        // Positioning the calendar at the appointment's own instant makes DST_OFFSET reflect
        // daylight saving on that date, not at the current time.
        calendarTM.setTime(pAppointment.mDate);
        // Take a summer date in a zone one hour ahead of UTC with one hour of daylight saving:
        // 3,600,000 + 3,600,000 = 7,200,000 ms are added. Formatting the result as UTC then shows
        // that zone's wall-clock time.
        return pAppointment.getDate().getTime()
                + (calendarTM.get(Calendar.ZONE_OFFSET) + calendarTM.get(Calendar.DST_OFFSET));
    }

    /**
     * Adds the zone and DST offsets of the given timezone to the date.
     */
    public static long getLocalTime(@NonNull final java.util.Date pDate, @NonNull final String pTimezone) {
        // Same computation as the appointment overload, but the instant and the zone ID are
        // supplied separately.
        final Calendar calendarTM = Calendar.getInstance(TimeZone.getTimeZone(pTimezone));
        calendarTM.setTime(pDate);
        return pDate.getTime()
                + (calendarTM.get(Calendar.ZONE_OFFSET) + calendarTM.get(Calendar.DST_OFFSET));
    }

    /**
     * Adds the zone and DST offsets of the date's own timezone to its value.
     */
    public static long getLocalTime(@NonNull final Date pAppointment) {
        // Date here is this package's model type, not java.util.Date, which is not imported. It
        // carries its own timezone ID and wraps the instant returned by getValue.
        final Calendar calendarTM = Calendar.getInstance(TimeZone.getTimeZone(pAppointment.getTimezone()));
        calendarTM.setTime(pAppointment.getValue());
        return pAppointment.getValue().getTime()
                + (calendarTM.get(Calendar.ZONE_OFFSET) + calendarTM.get(Calendar.DST_OFFSET));
    }

    /**
     * Adds the zone and DST offsets of the device's default timezone to the date.
     */
    public static long getLocalTime(@NonNull final java.util.Date pAppointment) {
        // Calendar.getInstance() with no argument uses the device's default zone, so the same
        // instant gives different results on devices set to different zones. Passing a
        // java.util.Date selects this overload, not the model-Date one.
        final Calendar calendarTM = Calendar.getInstance();
        calendarTM.setTime(pAppointment);
        return pAppointment.getTime()
                + (calendarTM.get(Calendar.ZONE_OFFSET) + calendarTM.get(Calendar.DST_OFFSET));
    }

    public static boolean isCompleted(@Nullable final Appointment pAppointment) {
        // Boolean.TRUE.equals treats an absent flag and a false flag alike, so only an explicit
        // true counts as completed.
        return pAppointment != null && Boolean.TRUE.equals(pAppointment.getCompleted());
    }
    //endregion INTERNAL

    //region INNER CLASSES
    public static class CustomerAgent implements Serializable {

        @SerializedName("address")
        @Expose
        @Nullable
        protected Address mAddress;

        @SerializedName("email")
        @Expose
        @Nullable
        protected String mEmail;

        @SerializedName("firstName")
        @Expose
        @Nullable
        protected String mFirstName;

        @SerializedName("language")
        @Expose
        @Nullable
        protected String mLanguage;

        @SerializedName("lastName")
        @Expose
        @Nullable
        protected String mLastName;

        @SerializedName("phoneNumber")
        @Expose
        @Nullable
        protected String mPhoneNumber;

        public CustomerAgent() {
        }

        public Address getAddress() {
            return this.mAddress;
        }

        public String getEmail() {
            return this.mEmail;
        }

        public String getFirstName() {
            return this.mFirstName;
        }

        public String getLanguage() {
            return this.mLanguage;
        }

        public String getLastName() {
            return this.mLastName;
        }

        public String getPhoneNumber() {
            return this.mPhoneNumber;
        }

        public void setAddress(@Nullable final Address pAddress) {
            this.mAddress = pAddress;
        }

        public void setEmail(@Nullable final String pEmail) {
            this.mEmail = pEmail;
        }

        public void setFirstName(@Nullable final String pFirstName) {
            this.mFirstName = pFirstName;
        }

        public void setLanguage(@Nullable final String pLanguage) {
            this.mLanguage = pLanguage;
        }

        public void setLastName(@Nullable final String pLastName) {
            this.mLastName = pLastName;
        }

        public void setPhoneNumber(@Nullable final String pPhoneNumber) {
            this.mPhoneNumber = pPhoneNumber;
        }
    }
    //endregion INNER CLASSES
}
