/*
 * Defines the customer service agent record, used both as an Orma table row and as a Gson-mapped
 * object. Each field carries a JSON key through @SerializedName and a column through @Column. The
 * annotated getters and setters let Orma reach those columns by the names given. The cascade hooks
 * run the parent Model's logic first and then ModelHelper's.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.ModelClass;

@ModelClass
@com.github.gfx.android.orma.annotation.Table
public final class CustomerServiceAgent extends Model {

    /**
     * Email is the only indexed column here, so filters on it can use that index. All five fields
     * are nullable and exposed to Gson.
     */
    @Nullable
    @Expose
    @SerializedName("email")
    @com.github.gfx.android.orma.annotation.Column(indexed = true)
    protected String mEmail;

    @Nullable
    @Expose
    @SerializedName("firstName")
    @com.github.gfx.android.orma.annotation.Column
    protected String mFirstName;

    @Nullable
    @Expose
    @SerializedName("language")
    @com.github.gfx.android.orma.annotation.Column
    protected String mLanguage;

    @Nullable
    @Expose
    @SerializedName("lastName")
    @com.github.gfx.android.orma.annotation.Column
    protected String mLastName;

    @Nullable
    @Expose
    @SerializedName("phoneNumber")
    @com.github.gfx.android.orma.annotation.Column
    protected String mPhoneNumber;

    @com.github.gfx.android.orma.annotation.Getter("email")
    public String getEmail() {
        return mEmail;
    }

    @com.github.gfx.android.orma.annotation.Getter("firstName")
    public String getFirstName() {
        return mFirstName;
    }

    @com.github.gfx.android.orma.annotation.Getter("language")
    public String getLanguage() {
        return mLanguage;
    }

    @com.github.gfx.android.orma.annotation.Getter("lastName")
    public String getLastName() {
        return mLastName;
    }

    @com.github.gfx.android.orma.annotation.Getter("phoneNumber")
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfCustomerServiceAgent();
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

    /**
     * The setters accept null, matching the nullable fields and columns. Each one assigns the
     * field directly.
     */
    @com.github.gfx.android.orma.annotation.Setter("email")
    public void setEmail(@Nullable final String pEmail) {
        mEmail = pEmail;
    }

    @com.github.gfx.android.orma.annotation.Setter("firstName")
    public void setFirstName(@Nullable final String pFirstName) {
        mFirstName = pFirstName;
    }

    @com.github.gfx.android.orma.annotation.Setter("language")
    public void setLanguage(@Nullable final String pLanguage) {
        mLanguage = pLanguage;
    }

    @com.github.gfx.android.orma.annotation.Setter("lastName")
    public void setLastName(@Nullable final String pLastName) {
        mLastName = pLastName;
    }

    @com.github.gfx.android.orma.annotation.Setter("phoneNumber")
    public void setPhoneNumber(@Nullable final String pPhoneNumber) {
        mPhoneNumber = pPhoneNumber;
    }
}
