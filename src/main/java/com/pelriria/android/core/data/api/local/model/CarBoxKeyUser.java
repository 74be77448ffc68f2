/*
 * A database-mapped model that holds one nullable user id string, which Gson reads and writes
 * under the JSON key "id". Its save, load and delete hooks run the superclass step and the
 * matching ModelHelper step, and equality needs both the superclass and ModelHelper to agree.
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
import com.pelriria.android.core.api.annotation.ModelClass;

@ModelClass
@Table
public final class CarBoxKeyUser extends Model
{
    /**
     * The only field declared here; per the relation's upsert it is stored in the column named id,
     * which is separate from the numeric row id that Model exposes through getId.
     */
    @Column
    @Nullable
    @SerializedName("id")
    @Expose
    protected String 		mUserId;

    /**
     * The getter and setter annotations share this name, so the database layer pairs them as one
     * property, "userId".
     */
    protected static final  String MEMBER_ID = "userId";

    public CarBoxKeyUser() {
    }

    public CarBoxKeyUser(final String userId) {
        this();
        this.mUserId = userId;
    }

    @Getter(MEMBER_ID)
    @Nullable
    public String getUserId() {
        return this.mUserId;
    }

    @Setter(MEMBER_ID)
    public void setUserId(@Nullable final String pId) {
        this.mUserId = pId;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Gives the base class the CarBoxKeyUser query root, so shared cascade code works on this
        // table without knowing it.
        return pDatabase.relationOfCarBoxKeyUser();
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);

        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // ModelHelper's pre-save step runs before the superclass save and its post-save step after
        // it; changing the order changes what each step sees.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);

        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Short-circuits, so ModelHelper.equals runs only when the superclass already reports
        // equality.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }
}
