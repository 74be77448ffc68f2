/*
 * Holds browser details (colour depth, Java support, language, screen size and timezone offset) as
 * nullable values with plain getters and setters. Each MEMBER_ constant serves both as the Gson
 * JSON name of a field and as the Orma Getter or Setter key of its accessors, so the two mappings
 * stay tied to one string. Boxed types let an absent value stay null instead of defaulting to zero
 * or false.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class BrowserInfo {

    /**
     * Changing one of these strings renames both the JSON key and the accessor mapping at once.
     */
    protected static final String MEMBER_COLOR_DEPTH = "colorDepth";
    protected static final String MEMBER_JAVA_ENABLED = "javaEnabled";
    protected static final String MEMBER_LANGUAGE = "language";
    protected static final String MEMBER_SCREEN_HEIGHT = "screenHeight";
    protected static final String MEMBER_SCREEN_WIDTH = "screenWidth";
    protected static final String MEMBER_TIMEZONE = "timezone";
    /**
     * Color depth of the browser.
     */
    @Expose
    @SerializedName(MEMBER_COLOR_DEPTH)
    @Nullable
    protected Integer colorDepth;
    /**
     * Boolean that represents the ability of the browser to execute Java.
     */
    @Expose
    @SerializedName(MEMBER_JAVA_ENABLED)
    @Nullable
    protected Boolean javaEnabled;
    /**
     * Value representing the browser language.
     */
    @Expose
    @SerializedName(MEMBER_LANGUAGE)
    @Nullable
    protected String language;
    /**
     * Height of the screen.
     */
    @Expose
    @SerializedName(MEMBER_SCREEN_HEIGHT)
    @Nullable
    protected Integer screenHeight;
    /**
     * Width of the screen.
     */
    @Expose
    @SerializedName(MEMBER_SCREEN_WIDTH)
    @Nullable
    protected Integer screenWidth;
    /**
     * Timezone offset of the browser.
     */
    @Expose
    @SerializedName(MEMBER_TIMEZONE)
    @Nullable
    protected Integer timezone;

    /**
     * Getters return each field as stored, null included; nothing is computed or defaulted.
     */
    @Nullable
    @Getter(MEMBER_COLOR_DEPTH)
    public
    Integer getColorDepth() {
        return colorDepth;
    }

    @Nullable
    @Getter(MEMBER_JAVA_ENABLED)
    public
    Boolean getJavaEnabled() {
        return javaEnabled;
    }

    @Nullable
    @Getter(MEMBER_LANGUAGE)
    public
    String getLanguage() {
        return language;
    }

    @Nullable
    @Getter(MEMBER_SCREEN_HEIGHT)
    public
    Integer getScreenHeight() {
        return screenHeight;
    }

    @Nullable
    @Getter(MEMBER_SCREEN_WIDTH)
    public
    Integer getScreenWidth() {
        return screenWidth;
    }

    @Nullable
    @Getter(MEMBER_TIMEZONE)
    public
    Integer getTimezone() {
        // The timezone is an Integer offset, not a zone name, unlike the string timezone on
        // Appointment_Updater.
        return this.timezone;
    }

    @Setter(MEMBER_COLOR_DEPTH)
    public
    void setColorDepth(@Nullable final Integer pColorDepth) {
        // Setters store the argument unchecked, so null and any integer, negative included, are
        // accepted.
        this.colorDepth = pColorDepth;
    }

    @Setter(MEMBER_JAVA_ENABLED)
    public
    void setJavaEnabled(@Nullable final Boolean pEnabled) {
        this.javaEnabled = pEnabled;
    }

    @Setter(MEMBER_LANGUAGE)
    public
    void setLanguage(@Nullable final String pLanguage) {
        this.language = pLanguage;
    }

    @Setter(MEMBER_SCREEN_HEIGHT)
    public
    void setScreenHeight(@Nullable final Integer pScreenHeight) {
        this.screenHeight = pScreenHeight;
    }

    @Setter(MEMBER_SCREEN_WIDTH)
    public
    void setScreenWidth(@Nullable final Integer pScreenWidth) {
        this.screenWidth = pScreenWidth;
    }

    @Setter(MEMBER_TIMEZONE)
    public
    void setTimezone(@Nullable final Integer pTimezone) {
        this.timezone = pTimezone;
    }
}
