/*
 * Describes one terms entry with a code, a label, required and checked flags and an optional media
 * attachment. Gson reads and writes the fields marked @Expose under the MEMBER_* keys, and Orma
 * keeps them as @Column values. The two static helpers judge a whole list: isRequired asks whether
 * any entry is required, and isValid asks whether every required entry is checked. The attachment
 * is held in a MediaField wrapper through UniqueField. The load, save and delete cascade hooks
 * call ModelHelper around the Model superclass steps.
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
import com.pelriria.android.core.api.annotation.CascadeUnique;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

import java.util.ArrayList;

@ModelClass
@Table
public final class Terms extends Model {

    protected static final String MEMBER_ATTACHMENT = "attachment";
    protected static final String MEMBER_CHECKED = "checked";
    protected static final String MEMBER_CODE = "code";
    protected static final String MEMBER_LABEL = "label";
    protected static final String MEMBER_REQUIRED = "required";

    @Expose
    @SerializedName(MEMBER_ATTACHMENT)
    @CascadeUnique
    @Nullable
    @Column
    protected MediaField mAttachmentField;

    @Expose
    @SerializedName(MEMBER_CHECKED)
    @Nullable
    @Column
    protected Boolean mChecked;

    @Expose
    @SerializedName(MEMBER_CODE)
    @Nullable
    @Column
    protected String mCode;

    @Expose
    @SerializedName(MEMBER_LABEL)
    @Nullable
    @Column
    protected String mLabel;

    @Expose
    @SerializedName(MEMBER_REQUIRED)
    @Nullable
    @Column
    protected Boolean mRequired;

    /**
     * Returns true as soon as any entry is required, and false for an empty list. The loop keeps
     * going after a match, which leaves the result unchanged. getRequired turns a null flag into
     * FALSE, so unboxing it here cannot fail.
     */
    public static boolean isRequired(@NonNull  final ArrayList<Terms> pTerms) {
        boolean isRequired = false;
        for (final Terms terms: pTerms) {
            if (terms.getRequired()) {
                isRequired = true;
            }
        }
        return isRequired;
    }

    /**
     * Starts at true, so an empty list is valid. For [required and checked, required but
     * unchecked] the second entry sets false and the loop breaks there. An entry whose flags are
     * null counts as not required, so it never makes the list invalid.
     */
    public static boolean isValid(@NonNull  final ArrayList<Terms> pTerms) {
        boolean isValid = true;
        for (final Terms terms: pTerms) {
            if (terms.getRequired() && !terms.getChecked()) {
                isValid = false;
                break;
            }
        }
        return isValid;
    }

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Two Terms are equal only if the Model check and the ModelHelper check both pass.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @Nullable
    public Media getAttachment() {
        // Unwraps the attachment from its MediaField holder; setAttachment below does the reverse
        // wrapping.
        return UniqueField.get(mAttachmentField);
    }

    @Nullable
    @Getter(MEMBER_ATTACHMENT)
    public MediaField getAttachmentField() {
        return mAttachmentField;
    }

    @Nullable
    @Getter(MEMBER_CHECKED)
    public Boolean getChecked() {
        // A null flag is reported as FALSE, so despite @Nullable this getter never returns null.
        // isValid and the relation's upsert both rely on that.
        return (mChecked == null) ? Boolean.FALSE : mChecked;
    }

    @Nullable
    @Getter(MEMBER_CODE)
    public String getCode() {
        return mCode;
    }

    @Nullable
    @Getter(MEMBER_LABEL)
    public String getLabel() {
        return mLabel;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfTerms();
    }

    @Nullable
    @Getter(MEMBER_REQUIRED)
    public Boolean getRequired() {
        // Like getChecked, this falls back to FALSE, so an unset required flag means not required.
        return (mRequired == null) ? Boolean.FALSE : mRequired;
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // The ModelHelper pre-save step runs before the superclass save and the post-save step
        // runs after it; keep that order if more steps are added.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    public void setAttachment(@Nullable final Media pAttachment) {
        // Each call wraps the media in a fresh MediaField, which replaces the previous field
        // object rather than changing it.
        mAttachmentField = UniqueField.set(new MediaField(), pAttachment);
    }

    @Setter(MEMBER_ATTACHMENT)
    public void setAttachmentField(@Nullable final MediaField pAttachmentField) {
        mAttachmentField = pAttachmentField;
    }

    @Setter(MEMBER_CHECKED)
    public void setChecked(@Nullable final Boolean pChecked) {
        mChecked = pChecked;
    }

    @Setter(MEMBER_CODE)
    public void setCode(@Nullable final String pCode) {
        mCode = pCode;
    }

    @Setter(MEMBER_LABEL)
    public void setLabel(@Nullable final String pLabel) {
        mLabel = pLabel;
    }

    @Setter(MEMBER_REQUIRED)
    public void setRequired(@Nullable final Boolean pRequired) {
        mRequired = pRequired;
    }

}
