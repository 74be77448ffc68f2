/*
 * Models one terms entry: a code, a label, an optional attached Media, and two nullable flags,
 * checked and required. The static helpers scan a whole list. isRequired reports whether any entry
 * is required. isValid reports whether every required entry is checked. Both go through getChecked
 * and getRequired, which return false for null, so an entry with missing flags counts as optional
 * and unchecked.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class Terms
{
    // region constants

    protected static final String MEMBER_ATTACHMENT = "attachment";
    protected static final String MEMBER_CHECKED = "checked";
    protected static final String MEMBER_CODE = "code";
    protected static final String MEMBER_LABEL = "label";
    protected static final String MEMBER_REQUIRED = "required";

    // endregion constants

    @Expose
    @SerializedName(MEMBER_ATTACHMENT)
    @Nullable
    protected Media mAttachment;
    @Expose
    @SerializedName(MEMBER_CHECKED)
    @Nullable
    protected Boolean mChecked;
    @Expose
    @SerializedName(MEMBER_CODE)
    @Nullable
    protected String mCode;
    @Expose
    @SerializedName(MEMBER_LABEL)
    @Nullable
    protected String mLabel;
    @Expose
    @SerializedName(MEMBER_REQUIRED)
    @Nullable
    protected Boolean mRequired;

    /**
     * Scans the entire list without stopping at the first match; an empty list gives false.
     */
    public static boolean isRequired(@NonNull ArrayList<Terms> termsList) {
        boolean isRequired = false;
        for (Terms term : termsList) {
            // Unboxing here cannot meet null because getRequired substitutes false.
            if (term.getRequired()) isRequired = true;
        }
        return isRequired;
    }

    /**
     * An empty list, or one with no required entry, is valid. For example, [required and checked,
     * required and unchecked] gives false because of the second entry.
     */
    public static boolean isValid(@NonNull ArrayList<Terms> termsList) {
        boolean isValid = true;
        for (Terms term : termsList) {
            if (term.getRequired() && !term.getChecked()) isValid = false;
        }
        return isValid;
    }

    // region getters

    @Nullable
    public Media getAttachment()
    {
        return mAttachment;
    }

    /**
     * Never returns null: a missing flag reads as false.
     */
    @Nullable
    public Boolean getChecked()
    {
        return (mChecked == null ? false : mChecked);
    }

    @Nullable
    public String getCode()
    {
        return mCode;
    }

    @Nullable
    public String getLabel()
    {
        return mLabel;
    }

    /**
     * Never returns null: a missing flag reads as false, so the entry counts as optional.
     */
    @Nullable
    public Boolean getRequired()
    {
        return (mRequired == null ? false : mRequired);
    }

    // endregion getters

    // region setters

    public void setAttachment(@Nullable Media attachment)
    {
        mAttachment = attachment;
    }

    public void setChecked(@Nullable Boolean checked)
    {
        mChecked = checked;
    }

    public void setCode(@Nullable String code)
    {
        mCode = code;
    }

    public void setLabel(@Nullable String label)
    {
        mLabel = label;
    }

    public void setRequired(@Nullable Boolean required)
    {
        mRequired = required;
    }

    // endregion setters
}
