package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Class that defines a sponsorship.
 */
@SuppressWarnings({ "unused", "WeakerAccess" })
public final class Sponsorship implements Serializable
{
    // The class is Serializable, so every non-transient field, Price included, must be
    // Serializable too, or Java serialization throws NotSerializableException.
    protected static final String MEMBER_ENABLED = "enabled";
    protected static final String MEMBER_VALUE_FIXED = "fixed";
    protected static final String MEMBER_VALUE_PERCENTAGE = "percentage";

    @Expose
    @SerializedName(MEMBER_ENABLED)
    @Nullable
    protected Boolean mEnabled;
    // A fixed amount and a percentage can both be set; this class does not choose between them.
    @Expose
    @SerializedName(MEMBER_VALUE_FIXED)
    @Nullable
    protected Price fixed;
    // Integer, so a fractional percentage in the JSON would fail to parse.
    @Expose
    @SerializedName(MEMBER_VALUE_PERCENTAGE)
    @Nullable
    protected Integer percentage;

    public Sponsorship()
    {
        super();
    }

    /**
     * Get the fixed.
     *
     * @return The fixed.
     */
    @Nullable
    public Price getFixed()
    {
        return this.fixed;
    }

    /**
     * Get the percentage.
     *
     * @return The percentage.
     */
    @Nullable
    public Integer getPercentage()
    {
        return this.percentage;
    }

    /**
     * Determines if the sponsorship is enabled or not.
     *
     * @return True, if enabled, false otherwise.
     */
    @Nullable
    public Boolean isEnabled()
    {
        // Returns the boxed value, which is null when the key was absent; unboxing it in a
        // condition then throws NullPointerException.
        return this.mEnabled;
    }

    /**
     * Set if the sponsorship is enabled or not.
     *
     * @param pEnabled True, if enabled, false otherwise.
     */
    public void setEnabled(@Nullable final Boolean pEnabled)
    {
        this.mEnabled = pEnabled;
    }

    /**
     * Set the fixed.
     *
     * @param fixed The fixed.
     */
    public void setFixed(@Nullable Price fixed)
    {
        this.fixed = fixed;
    }

    /**
     * Set the percentage.
     *
     * @param percentage The percentage.
     */
    public void setPercentage(@Nullable Integer percentage)
    {
        this.percentage = percentage;
    }
}
