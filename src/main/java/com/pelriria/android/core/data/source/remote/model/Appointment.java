/*
 * Holds one appointment as Gson reads and writes it in JSON, with each field's @SerializedName
 * giving its key and the MEMBER_ constants holding most of those keys for other code. Nested
 * values such as the address, agent, shuttle, valet and ticket are other model types, so a parsed
 * appointment is a tree whose nullable branches callers must check before use. Getters return the
 * stored values, except getCheck, which turns a missing flag into false. The static getLocalTime
 * overloads take a UTC instant and shift it by a timezone's offsets so it reads as local
 * wall-clock time.
 */
package com.pelriria.android.core.data.source.remote.model;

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
    public static final String MEMBER_ADDRESS               = "address";
    public static final String MEMBER_AGENCY                = "agency";
    protected static final String MEMBER_CHECK              = "check";
    protected static final String MEMBER_COMPLETED          = "completed";
    public static final String MEMBER_CUSOMER_AGENT         = "customerServiceAgent";
    protected static final String MEMBER_DATE               = "date";
    public static final String MEMBER_DESCRIPTION           = "description";
    protected static final String MEMBER_DISTANCE           = "distance";
    protected static final String MEMBER_DOWNTOWN           = "downtown";
    protected static final String MEMBER_EQUIPMENTS         = "equipments";
    protected static final String MEMBER_INSTRUCTIONS       = "instructions";
    protected static final String MEMBER_MAX_HEIGHT         = "maxHeight";
    public static final String MEMBER_NAME                  = "name";
    public static final String MEMBER_PHONENUMBER           = "phoneNumber";
    protected static final String MEMBER_PICTURE            = "logo";
    protected static final String MEMBER_PICTURES           = "pictures";
    protected static final String MEMBER_RATING             = "rating";
    protected static final String MEMBER_SHUTTLE            = "shuttle";
    protected static final String MEMBER_SPOT               = "spot";
    protected static final String MEMBER_TERMINAL           = "terminal";
    protected static final String MEMBER_TICKET             = "ticket";
    protected static final String MEMBER_TIMEZONE           = "timezone";
    protected static final String MEMBER_VALET              = "valet";
    protected static final String MEMBER_WALK               = "walk";

    @Expose
    @SerializedName(MEMBER_ADDRESS)
    @Nullable
    protected Address mAddress;

    @Expose
    @SerializedName(MEMBER_AGENCY)
    @Nullable
    protected String mAgency;

    @Expose
    @SerializedName(MEMBER_CHECK)
    @Nullable
    protected Boolean mCheck;

    /**
     * The key here is the literal "ack", not MEMBER_COMPLETED, so a payload that only has
     * "completed" leaves this null; getCompleted and isCompleted both read this field.
     */
    @Expose
    @SerializedName("ack")
    @Nullable
    protected Boolean mCompleted;

    @Expose
    @SerializedName(MEMBER_CUSOMER_AGENT)
    @Nullable
    protected CustomerAgent mCustomerServiceAgent;

    @Expose
    @SerializedName(MEMBER_DATE)
    @Nullable
    protected java.util.Date mDate;

    @Expose
    @SerializedName(MEMBER_DESCRIPTION)
    @Nullable
    protected String mDescription;

    @Expose
    @SerializedName(MEMBER_DISTANCE)
    @Nullable
    protected Distance mDistance;

    @Expose
    @SerializedName(MEMBER_DOWNTOWN)
    @Nullable
    protected Enablable mDowntown;

    /**
     * Starts as an empty list so getEquipments can return non-null when nothing is assigned; that
     * getter hands out this same list, so changes callers make to it change the appointment.
     */
    @Expose
    @SerializedName(MEMBER_EQUIPMENTS)
    protected ArrayList<Equipment> mEquipments = new ArrayList<>();

    @Expose
    @SerializedName(MEMBER_INSTRUCTIONS)
    @Nullable
    protected String mInstructions;

    @Expose
    @SerializedName(MEMBER_MAX_HEIGHT)
    @Nullable
    protected Height mMaxHeight;

    @Expose
    @SerializedName(MEMBER_NAME)
    @Nullable
    protected String mName;

    @Expose
    @SerializedName(MEMBER_PHONENUMBER)
    @Nullable
    protected String mPhoneNumber;

    /**
     * Filled from the JSON key "logo" through MEMBER_PICTURE, and kept apart from the pictures
     * list below.
     */
    @Expose
    @SerializedName(MEMBER_PICTURE)
    @Nullable
    protected Media mPicture;

    /**
     * Starts empty like mEquipments, and getPictures returns this list itself rather than a copy.
     */
    @Expose
    @SerializedName(MEMBER_PICTURES)
    protected ArrayList<Media> mPictures = new ArrayList<>();

    @Expose
    @SerializedName(MEMBER_RATING)
    @Nullable
    protected Rating mRating;

    @Expose
    @SerializedName(MEMBER_SHUTTLE)
    @Nullable
    protected AppointmentShuttle mShuttle;

    @Expose
    @SerializedName(MEMBER_SPOT)
    @Nullable
    protected Spot mSpot;

    @Expose
    @SerializedName(MEMBER_TERMINAL)
    @Nullable
    protected Enablable mTerminal;

    @Expose
    @SerializedName(MEMBER_TICKET)
    @Nullable
    protected Ticket mTicket;

    /**
     * A timezone ID that getLocalTime(Appointment) passes to TimeZone.getTimeZone; an ID Java does
     * not recognise resolves to GMT, which gives zero offsets.
     */
    @Expose
    @SerializedName(MEMBER_TIMEZONE)
    @Nullable
    protected String mTimezone;

    @Expose
    @SerializedName(MEMBER_VALET)
    @Nullable
    protected AppointmentValet mValet;

    @Expose
    @SerializedName(MEMBER_WALK)
    @Nullable
    protected Enablable mWalk;

    @Deprecated
    @Nullable
    public static java.util.Date getDate(@Nullable final Appointment appointment) {
        // A null appointment gives null here instead of throwing.
        return appointment != null ? appointment.getDate() : null;
    }

    /**
     * Convert UTC date on appointment to his local hour
     *
     * @param date     the date to convert
     * @param timezone the timezone id
     * @return fixed time in milliseconds
     */
    public static long getLocalTime(@NonNull final java.util.Date date, @NonNull final String timezone) {
        // The calendar is built in the target zone and set to the date's instant, so ZONE_OFFSET
        // and DST_OFFSET are the ones in force at that instant, not at the current time.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(timezone));
        cal.setTime(date);
        // Adding both offsets to the UTC millis gives a value that reads as local time when
        // formatted as UTC: 12:00 UTC in a zone at UTC+1 with daylight saving in effect adds
        // 3,600,000 + 3,600,000 ms and formats as 14:00. The result is no longer a real instant,
        // so passing it through this conversion again adds the offsets twice.
        return date.getTime() + cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
    }

    @Nullable
    public java.util.Date getDate() {
        return mDate;
    }

    /**
     * Convert UTC date on appointment to his local hour
     *
     * @param appointment the appointment to convert date
     * @return fixed time in milliseconds
     */
    public static long getLocalTime(@NonNull Appointment appointment) {
        // Same sum as the (date, timezone) overload, with both read from the appointment; its date
        // must be set, because setTime and getDate().getTime() both dereference it.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(appointment.getTimezone()));
        cal.setTime(appointment.mDate);
        return appointment.getDate().getTime() + cal.get(Calendar.ZONE_OFFSET) +
                cal.get(Calendar.DST_OFFSET);
    }

    /**
     * Convert UTC date on appointment to his local hour
     *
     * @param date the appointment date to convert
     * @return fixed time in milliseconds
     */
    public static long getLocalTime(@NonNull Date date) {
        // The unqualified Date here is this package's own Date model, not java.util.Date, which
        // this file always writes out in full; its getValue and getTimezone supply the instant and
        // zone, and getValue must be non-null.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(date.getTimezone()));
        cal.setTime(date.getValue());
        return date.getValue().getTime() + cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
    }

    public static long getLocalTime(@NonNull java.util.Date date) {
        // Uses the device's default timezone, so the same date can give a different result when
        // the phone's zone changes.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return date.getTime() + cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
    }

    public static boolean isCompleted(@Nullable final Appointment appointment) {
        // Only an explicit true counts: a null appointment or a completed flag that is null or
        // false both give false.
        return appointment != null && Boolean.TRUE.equals(appointment.getCompleted());
    }

    @Nullable
    public Address getAddress() {
        return mAddress;
    }

    @Nullable
    public String getAgency() {
        return mAgency;
    }

    public Boolean getCheck() {
        // A missing check flag becomes false, so this getter never returns null even though the
        // field can hold null.
        return mCheck != null ? mCheck : false;
    }

    @Nullable
    public Boolean getCompleted() {
        return mCompleted;
    }

    /**
     * Carries no nullability annotation but returns the field as is, which stays null when the
     * JSON has no agent.
     */
    public CustomerAgent getCustomerServiceAgent() {
        return mCustomerServiceAgent;
    }

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    @Nullable
    public Distance getDistance() {
        return mDistance;
    }

    @Nullable
    public Enablable getDowntown() {
        return mDowntown;
    }

    @NonNull
    public List<Equipment> getEquipments() {
        return mEquipments;
    }

    @Nullable
    public String getInstructions() {
        return mInstructions;
    }

    @Nullable
    public Height getMaxHeight() {
        return mMaxHeight;
    }

    @Nullable
    public String getName() {
        return mName;
    }

    @Nullable
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @Nullable
    public Media getPicture() {
        return mPicture;
    }

    @NonNull
    public List<Media> getPictures() {
        return mPictures;
    }

    @Nullable
    public Rating getRating() {
        return mRating;
    }

    @Nullable
    public AppointmentShuttle getShuttle() {
        return mShuttle;
    }

    @Nullable
    public Spot getSpot() {
        return mSpot;
    }

    @Nullable
    public Enablable getTerminal() {
        return mTerminal;
    }

    @Nullable
    public Ticket getTicket() {
        return mTicket;
    }

    @Nullable
    public String getTimezone() {
        return mTimezone;
    }

    @Nullable
    public AppointmentValet getValet() {
        return mValet;
    }

    @Nullable
    public Enablable getWalk() {
        return mWalk;
    }

    public void setAddress(@Nullable final Address address) {
        mAddress = address;
    }

    public void setAgency(@Nullable final String agency) {
        mAgency = agency;
    }

    public void setCheck(@Nullable final Boolean check) {
        mCheck = check;
    }

    public void setCompleted(@Nullable final Boolean completed) {
        mCompleted = completed;
    }

    public void setCustomerServiceAgent(
            @Nullable final CustomerAgent customerServiceAgent
    ) {
        mCustomerServiceAgent = customerServiceAgent;
    }

    public void setDate(@Nullable final java.util.Date date) {
        mDate = date;
    }

    public void setDescription(@Nullable final String description) {
        mDescription = description;
    }

    public void setDistance(@Nullable final Distance distance) {
        mDistance = distance;
    }

    public void setDowntown(@Nullable final Enablable downtown) {
        mDowntown = downtown;
    }

    public void setEquipments(@Nullable final List<Equipment> equipments) {
        // Copies the given list, so later changes to the caller's list do not reach this
        // appointment, and turns null into an empty list so getEquipments stays non-null.
        mEquipments = equipments != null ? new ArrayList<>(equipments) : new ArrayList<>();
    }

    public void setInstructions(@Nullable final String instructions) {
        mInstructions = instructions;
    }

    public void setMaxHeight(@Nullable final Height maxHeight) {
        mMaxHeight = maxHeight;
    }

    public void setName(@Nullable final String name) {
        mName = name;
    }

    public void setPhoneNumber(@Nullable final String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public void setPicture(@Nullable final Media picture) {
        mPicture = picture;
    }

    public void setRating(@Nullable final Rating rating) {
        mRating = rating;
    }

    public void setShuttle(@Nullable final AppointmentShuttle shuttle) {
        mShuttle = shuttle;
    }

    public void setSpot(@Nullable final Spot spot) {
        mSpot = spot;
    }

    public void setTerminal(@Nullable final Enablable terminal) {
        mTerminal = terminal;
    }

    public void setTicket(@Nullable final Ticket ticket) {
        mTicket = ticket;
    }

    public void setTimezone(@Nullable final String timezone) {
        mTimezone = timezone;
    }

    public void setValet(@Nullable final AppointmentValet valet) {
        mValet = valet;
    }

    public void setWalk(@Nullable final Enablable walk) {
        mWalk = walk;
    }

    /**
     * Serializable record of the agent stored under the customerServiceAgent key; its JSON keys
     * are written as literals rather than constants, and every field can be null.
     */
    public static class CustomerAgent implements Serializable {
        @Expose
        @SerializedName("address")
        @Nullable
        protected Address mAddress;

        @Expose
        @SerializedName("email")
        @Nullable
        protected String mEmail;

        @Expose
        @SerializedName("firstName")
        @Nullable
        protected String mFirstName;

        @Expose
        @SerializedName("language")
        @Nullable
        protected String mLanguage;

        @Expose
        @SerializedName("lastName")
        @Nullable
        protected String mLastName;

        @Expose
        @SerializedName("phoneNumber")
        @Nullable
        protected String mPhoneNumber;

        /**
         * These getters carry no nullability annotations, yet each returns a field that the
         * setters or the parser can leave null.
         */
        public Address getAddress() {
            return mAddress;
        }

        public String getEmail() {
            return mEmail;
        }

        public String getFirstName() {
            return mFirstName;
        }

        public String getLanguage() {
            return mLanguage;
        }

        public String getLastName() {
            return mLastName;
        }

        public String getPhoneNumber() {
            return mPhoneNumber;
        }

        public void setAddress(@Nullable final Address address) {
            mAddress = address;
        }

        public void setEmail(@Nullable final String email) {
            mEmail = email;
        }

        public void setFirstName(@Nullable final String firstName) {
            mFirstName = firstName;
        }

        public void setLanguage(@Nullable final String language) {
            mLanguage = language;
        }

        public void setLastName(@Nullable final String lastName) {
            mLastName = lastName;
        }

        public void setPhoneNumber(@Nullable final String phoneNumber) {
            mPhoneNumber = phoneNumber;
        }
    }
}
