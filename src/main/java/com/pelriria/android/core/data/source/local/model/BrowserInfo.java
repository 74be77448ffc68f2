/*
 * Holds details about a browser and its screen as a plain value object with getters and setters.
 * Gson maps each field to a JSON key through @Expose and @SerializedName, and Orma's @Getter and
 * @Setter name the same keys, so both libraries reach a field through one shared constant. Every
 * field is a nullable boxed type, so a key that is left out stays null instead of becoming 0 or
 * false.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class BrowserInfo {

    /**
     * These key names are shared by the Gson annotations and the Orma accessor annotations, so
     * renaming a constant changes both mappings at once.
     */
    protected static final String MEMBER_COLOR_DEPTH    = "colorDepth";
    protected static final String MEMBER_JAVA_ENABLED   = "javaEnabled";
    protected static final String MEMBER_LANGUAGE       = "language";
    protected static final String MEMBER_SCREEN_HEIGHT  = "screenHeight";
    protected static final String MEMBER_SCREEN_WIDTH   = "screenWidth";
    protected static final String MEMBER_TIMEZONE       = "timezone";

    @Expose
    @SerializedName(MEMBER_COLOR_DEPTH)
    @Nullable
    protected Integer   colorDepth;

    @Expose
    @SerializedName(MEMBER_JAVA_ENABLED)
    @Nullable
    protected Boolean   javaEnabled;

    @Expose
    @SerializedName(MEMBER_LANGUAGE)
    @Nullable
    protected String    language;

    @Expose
    @SerializedName(MEMBER_SCREEN_HEIGHT)
    @Nullable
    protected Integer   screenHeight;

    @Expose
    @SerializedName(MEMBER_SCREEN_WIDTH)
    @Nullable
    protected Integer   screenWidth;

    /**
     * Stored as an Integer, not as a zone name string.
     */
    @Expose
    @SerializedName(MEMBER_TIMEZONE)
    @Nullable
    protected Integer   timezone;

    @Nullable
    @Getter(MEMBER_COLOR_DEPTH)
    public Integer getColorDepth() {
        return colorDepth;
    }

    @Nullable
    @Getter(MEMBER_JAVA_ENABLED)
    public Boolean getJavaEnabled() {
        return javaEnabled;
    }

    @Nullable
    @Getter(MEMBER_LANGUAGE)
    public String getLanguage() {
        return language;
    }

    @Nullable
    @Getter(MEMBER_SCREEN_HEIGHT)
    public Integer getScreenHeight() {
        return screenHeight;
    }

    @Nullable
    @Getter(MEMBER_SCREEN_WIDTH)
    public Integer getScreenWidth() {
        return screenWidth;
    }

    @Nullable
    @Getter(MEMBER_TIMEZONE)
    public Integer getTimezone() {
        return timezone;
    }

    /**
     * The setters store the value as given with no range checks, so null, zero or negative sizes
     * are all kept.
     */
    @Setter(MEMBER_COLOR_DEPTH)
    public void setColorDepth(@Nullable Integer colorDepth) {
        this.colorDepth = colorDepth;
    }

    @Setter(MEMBER_JAVA_ENABLED)
    public void setJavaEnabled(@Nullable Boolean javaEnabled) {
        this.javaEnabled = javaEnabled;
    }

    @Setter(MEMBER_LANGUAGE)
    public void setLanguage(@Nullable String language) {
        this.language = language;
    }

    @Setter(MEMBER_SCREEN_HEIGHT)
    public void setScreenHeight(@Nullable Integer screenHeight) {
        this.screenHeight = screenHeight;
    }

    @Setter(MEMBER_SCREEN_WIDTH)
    public void setScreenWidth(@Nullable Integer screenWidth) {
        this.screenWidth = screenWidth;
    }

    @Setter(MEMBER_TIMEZONE)
    public void setTimezone(@Nullable Integer timezone) {
        this.timezone = timezone;
    }
}
