/*
 * Describes one terms entry that is both a Gson-mapped object and an Orma table row. It holds an
 * optional attached media field, checked and required flags, a code and a label. The static
 * helpers check a list of entries: isRequired asks whether any entry is required, and isValid asks
 * whether every required entry is checked. The save, delete and load hooks wrap the base model's
 * cascade with ModelHelper calls, and equality adds ModelHelper's comparison to the base check.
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
import com.pelriria.android.core.api.annotation.CascadeUnique;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

import java.util.ArrayList;

@ModelClass
@Table
public final class Terms extends Model {

    /**
     * Each key names both the JSON field and the accessor pair bound to the column, so renaming
     * one changes both mappings.
     */
    protected static final String MEMBER_ATTACHMENT = "attachment";
    protected static final String MEMBER_CHECKED = "checked";
    protected static final String MEMBER_CODE = "code";
    protected static final String MEMBER_LABEL = "label";
    protected static final String MEMBER_REQUIRED = "required";

    /**
     * Holds the attachment wrapped in MediaField; getAttachment and setAttachment convert between
     * it and Media, while the field accessors expose the wrapper itself.
     */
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

    @Nullable
    @Getter(MEMBER_ATTACHMENT)
    public MediaField getAttachmentField() {
        return mAttachmentField;
    }

    @Setter(MEMBER_ATTACHMENT)
    public void setAttachmentField(@Nullable MediaField attachment) {
        mAttachmentField = attachment;
    }

    @Nullable
    public Media getAttachment() {
        // Unwraps the media from the stored wrapper through UniqueField.
        return UniqueField.get(mAttachmentField);
    }

    public void setAttachment(@Nullable Media attachment) {
        // Always builds a fresh MediaField for the new value, replacing the previous wrapper
        // object rather than changing it.
        mAttachmentField = UniqueField.set(new MediaField(), attachment);
    }

    @Nullable
    @Getter(MEMBER_CHECKED)
    public Boolean getChecked() {
        // An unset flag reads as false, so callers can unbox the result without a null check;
        // getRequired does the same.
        return (mChecked != null) ? mChecked : Boolean.FALSE;
    }

    @Setter(MEMBER_CHECKED)
    public void setChecked(@Nullable Boolean checked) {
        mChecked = checked;
    }

    @Nullable
    @Getter(MEMBER_CODE)
    public String getCode() {
        return mCode;
    }

    @Setter(MEMBER_CODE)
    public void setCode(@Nullable String code) {
        mCode = code;
    }

    @Nullable
    @Getter(MEMBER_LABEL)
    public String getLabel() {
        return mLabel;
    }

    @Setter(MEMBER_LABEL)
    public void setLabel(@Nullable String label) {
        mLabel = label;
    }

    @Nullable
    @Getter(MEMBER_REQUIRED)
    public Boolean getRequired() {
        return (mRequired != null) ? mRequired : Boolean.FALSE;
    }

    @Setter(MEMBER_REQUIRED)
    public void setRequired(@Nullable Boolean required) {
        mRequired = required;
    }

    public static boolean isRequired(@NonNull ArrayList<Terms> termsArrayList) {
        // Scans the whole list and returns true if any entry is required. An empty list gives
        // false, and an entry with no required value counts as not required.
        boolean required = false;
        for (Terms terms : termsArrayList) {
            if (terms.getRequired()) {
                required = true;
            }
        }
        return required;
    }

    public static boolean isValid(@NonNull ArrayList<Terms> termsArrayList) {
        // Stops at the first entry that is required but not checked; an empty list passes. For
        // example, one entry with required true and checked unset gives false, because the unset
        // flag reads as false.
        for (Terms terms : termsArrayList) {
            if (terms.getRequired() && !terms.getChecked()) {
                return false;
            }
        }
        return true;
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        return database.relationOfTerms();
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase database) {
        // The first ModelHelper call runs before the base cascade and the second runs after it, so
        // any work around the base save keeps this order.
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase database) {
        super.onDeleteCascade(database);
        ModelHelper.onDeleteCascade(database, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase database) {
        super.onLoadCascade(database);
        ModelHelper.onLoadCascade(database, this);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Two objects are equal only when both the base equality and ModelHelper's comparison
        // hold.
        return super.equals(o) && ModelHelper.equals(this, o);
    }
}
