/*
 * Holds the inspection of a shared car: pictures, a free-text comment and inside and outside
 * condition strings, read from JSON and stored in its own table through Model. Its save, load and
 * delete hooks wrap the base class work with ModelHelper cascade calls, in the same pattern
 * Carsharing uses.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.ModelClass;

import java.util.ArrayList;

@ModelClass
@Table
public class CarsharingCheck extends Model {

    protected static final String MEMBER_PICTURES           = "pictures";
    protected static final String MEMBER_COMMENTS           = "comments";
    protected static final String MEMBER_INSIDE_CONDITION   = "insideCondition";
    protected static final String MEMBER_OUTSIDE_CONDITION  = "outsideCondition";

    /**
     * Starts as an empty list, but setPictures stores null as given and does not copy, so callers
     * share the list they pass in.
     */
    @Expose
    @SerializedName(MEMBER_PICTURES)
    @Nullable
    protected ArrayList<Media> mPictures = new ArrayList<>();

    @Expose
    @SerializedName(MEMBER_COMMENTS)
    @Nullable
    protected String mComments;

    @Expose
    @SerializedName(MEMBER_INSIDE_CONDITION)
    @Nullable
    protected String mInsideCondition;

    @Expose
    @SerializedName(MEMBER_OUTSIDE_CONDITION)
    @Nullable
    protected String mOutsideCondition;

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Equality needs both the base Model check and ModelHelper's comparison to succeed.
        return super.equals(pObject)
                && ModelHelper.equals(this, pObject);

    }

    @Nullable
    @Getter(MEMBER_COMMENTS)
    public String getComments() {
        return mComments;
    }

    @Nullable
    @Getter(MEMBER_INSIDE_CONDITION)
    public String getInsideCondition() {
        return mInsideCondition;
    }

    @Nullable
    @Getter(MEMBER_OUTSIDE_CONDITION)
    public String getOutsideCondition() {
        return mOutsideCondition;
    }

    @Nullable
    @Getter(MEMBER_PICTURES)
    public ArrayList<Media> getPictures() {
        return mPictures;
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase pDatabase) {
        return pDatabase.relationOfCarsharingCheck();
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
        // The pre-save cascade runs before the base row is written and the post-save cascade after
        // it, so linked rows can depend on this row being saved.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter(MEMBER_COMMENTS)
    public void setComments(@Nullable String comments) {
        this.mComments = comments;
    }

    @Setter(MEMBER_INSIDE_CONDITION)
    public void setInsideCondition(@Nullable String insideCondition) {
        this.mInsideCondition = insideCondition;
    }

    @Setter(MEMBER_OUTSIDE_CONDITION)
    public void setOutsideCondition(@Nullable String outsideCondition) {
        this.mOutsideCondition = outsideCondition;
    }

    @Setter(MEMBER_PICTURES)
    public void setPictures(@Nullable ArrayList<Media> pictures) {
        this.mPictures = pictures;
    }
}
