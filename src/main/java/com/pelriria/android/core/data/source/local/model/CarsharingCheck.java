/*
 * Holds a vehicle check record, referenced by Carsharing through its check field: free-text
 * comments, inside and outside condition notes and a list of picture media. It is an Orma table
 * that Gson fills through the exposed fields, each keyed by the same MEMBER name that its @Getter
 * and @Setter use. Its cascade hooks keep a fixed order: on save, ModelHelper's pre-save step
 * runs, then the base save, then the post-save step; on load and delete, the base hook runs before
 * ModelHelper's.
 */
package com.pelriria.android.core.data.source.local.model;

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
    // ========================================================================================== //
    // Constants                                                                                  //
    // ========================================================================================== //
    protected static final String MEMBER_COMMENTS          = "comments";
    protected static final String MEMBER_INSIDE_CONDITION  = "insideCondition";
    protected static final String MEMBER_OUTSIDE_CONDITION = "outsideCondition";
    protected static final String MEMBER_PICTURES          = "pictures";

    // ========================================================================================== //
    // Attributes                                                                                 //
    // ========================================================================================== //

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

    /**
     * Starts as an empty list, but setPictures stores whatever it is given, including null, so
     * readers must handle null.
     */
    @Expose
    @SerializedName(MEMBER_PICTURES)
    @Nullable
    protected ArrayList<Media> mPictures = new ArrayList<Media>();

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equal only when the inherited equality and ModelHelper.equals both hold.
        return super.equals(obj) && com.pelriria.android.core.data.source.local.model.ModelHelper.equals(this, obj);
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase db) {
        return db.relationOfCarsharingCheck();
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase db) {
        super.onDeleteCascade(db);
        com.pelriria.android.core.data.source.local.model.ModelHelper.onDeleteCascade(db, CarsharingCheck.this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase db) {
        super.onLoadCascade(db);
        com.pelriria.android.core.data.source.local.model.ModelHelper.onLoadCascade(db, CarsharingCheck.this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase db) {
        // The same three-step order as Carsharing's save, so ModelHelper's steps surround the base
        // save.
        com.pelriria.android.core.data.source.local.model.ModelHelper.onPreSaveCascade(db, CarsharingCheck.this);
        super.onSaveCascade(db);
        com.pelriria.android.core.data.source.local.model.ModelHelper.onProSaveCascade(db, CarsharingCheck.this);
    }

    // ========================================================================================== //
    // Getters/Setters                                                                            //
    // ========================================================================================== //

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

    @Setter(MEMBER_COMMENTS)
    public void setComments(
            @Nullable String comments) {
        this.mComments = comments;
    }

    @Setter(MEMBER_INSIDE_CONDITION)
    public void setInsideCondition(
            @Nullable String insideCondition) {
        this.mInsideCondition = insideCondition;
    }

    @Setter(MEMBER_OUTSIDE_CONDITION)
    public void setOutsideCondition(
            @Nullable String outsideCondition) {
        this.mOutsideCondition = outsideCondition;
    }

    @Setter(MEMBER_PICTURES)
    public void setPictures(@Nullable ArrayList<Media> pictures) {
        // Keeps a reference to the given list instead of copying it, so later changes made by the
        // caller show up in this check.
        this.mPictures = pictures;
    }
}
