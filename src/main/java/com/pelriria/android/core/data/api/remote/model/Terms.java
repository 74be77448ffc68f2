/*
 * Models one acceptable term with a label, code, optional attachment, and required and checked
 * flags that both read as false when unset. The static helpers scan a list of terms: isRequired
 * reports whether any term must be accepted, and isValid reports whether every required term has
 * been checked.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class Terms {

    // Constants
    protected static final String MEMBER_ATTACHMENT = "attachment";
    protected static final String MEMBER_CHECKED = "checked";
    protected static final String MEMBER_CODE = "code";
    protected static final String MEMBER_LABEL = "label";
    protected static final String MEMBER_REQUIRED = "required";

    // Properties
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

    // Static

    public static boolean isRequired(@NonNull final ArrayList<Terms> pTerms) {
        // Becomes true once any required term is found; the loop keeps going but never resets it,
        // so an empty list or one with no required terms returns false.
        boolean result = false;

        for (final Terms term : pTerms) {
            // getRequired maps null to false, so the negation never unboxes a null.
            if (!term.getRequired()) {
                continue;
            }

            result = true;
        }

        return result;
    }

    public static boolean isValid(@NonNull final ArrayList<Terms> pTerms) {
        // Starts true, so an empty list or one with no required terms is valid; for [required and
        // checked, required and unchecked] the second term sets false and ends the loop.
        boolean result = true;

        for (final Terms term : pTerms) {
            if (!term.getRequired()) {
                continue;
            }
            if (!term.getChecked()) {
                result = false;

                break;
            }
        }

        return result;
    }

    // Getters

    @Nullable
    public Media getAttachment() {
        return mAttachment;
    }
    @Nullable
    public Boolean getChecked() {
        // Null maps to false, so an unset checked flag counts as not accepted.
        return mChecked == null ? false : mChecked;
    }
    @Nullable
    public String getCode() {
        return mCode;
    }
    @Nullable
    public String getLabel() {
        return mLabel;
    }
    @Nullable
    public Boolean getRequired() {
        return mRequired == null ? false : mRequired;
    }

    // Setters

    public void setAttachment(@Nullable final Media pAttachment) {
        mAttachment = pAttachment;
    }

    public void setChecked(@Nullable final Boolean pChecked) {
        mChecked = pChecked;
    }
    public void setCode(@Nullable final String pCode) {
        mCode = pCode;
    }
    public void setLabel(@Nullable final String pLabel) {
        mLabel = pLabel;
    }
    public void setRequired(@Nullable final Boolean pRequired) {
        mRequired = pRequired;
    }
}
