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
import com.pelriria.android.core.api.annotation.ModelClass;

/**
 * Object for the customer service agent table.
 */
@Table
@ModelClass
public final class CustomerServiceAgent extends Model {

    @Nullable
    @Column(indexed = true)
    @Expose
    @SerializedName("email")
    protected String mEmail;

    @Nullable
    @Column
    @Expose
    @SerializedName("firstName")
    protected String mFirstName;

    @Nullable
    @Column
    @Expose
    @SerializedName("language")
    protected String mLanguage;

    @Nullable
    @Column
    @Expose
    @SerializedName("lastName")
    protected String mLastName;

    @Nullable
    @Column
    @Expose
    @SerializedName("phoneNumber")
    protected String mPhoneNumber;

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase conn) {
        // The base-class cascade runs before ModelHelper's pass.
        super.onDeleteCascade(conn);
        ModelHelper.onDeleteCascade(conn,this);
    }

    /**
     * Loads all the relationships/associations onto this object eagerly.
     */
    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase conn) {
        super.onLoadCascade(conn);
        // Same order as the delete cascade: the base class loads first, then ModelHelper.
        ModelHelper.onLoadCascade(conn, this);
    }

    /**
     * Setter for {@code mEmail}.
     *
     * @param email This value is set to the column {@code email}
     */
    @Setter("email")
    public void setEmail(@Nullable String email) {
        mEmail = email;
    }

    /**
     * Getter for {@code mEmail}.
     *
     * @return the value of this column. Could be null.
     */
    @Getter("email")
    public String getEmail() {
        return mEmail;
    }

    /**
     * Setter for {@code mFirstName}.
     *
     * @param firstName This value is set to the column {@code firstName}
     */
    @Setter("firstName")
    public void setFirstName(@Nullable String firstName) {
        mFirstName = firstName;
    }

    /**
     * Getter for {@code mFirstName}.
     *
     * @return the value of this column. Could be null.
     */
    @Getter("firstName")
    public String getFirstName() {
        return mFirstName;
    }

    /**
     * Setter for {@code mLanguage}.
     *
     * @param language This value is set to the column {@code language}
     */
    @Setter("language")
    public void setLanguage(@Nullable String language) {
        mLanguage = language;
    }

    /**
     * Getter for {@code mLanguage}.
     *
     * @return the value of this column. Could be null.
     */
    @Getter("language")
    public String getLanguage() {
        return mLanguage;
    }

    /**
     * Setter for {@code mLastName}.
     *
     * @param lastName This value is set to the column {@code lastName}
     */
    @Setter("lastName")
    public void setLastName(@Nullable String lastName) {
        mLastName = lastName;
    }

    /**
     * Getter for {@code mLastName}.
     *
     * @return the value of this column. Could be null.
     */
    @Getter("lastName")
    public String getLastName() {
        return mLastName;
    }

    /**
     * Setter for {@code mPhoneNumber}.
     *
     * @param phoneNumber This value is set to the column {@code phoneNumber}
     */
    @Setter("phoneNumber")
    public void setPhoneNumber(@Nullable String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    /**
     * Getter for {@code mPhoneNumber}.
     *
     * @return the value of this column. Could be null.
     */
    @Getter("phoneNumber")
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    /**
     * Obtains {@link Relation} of this object.
     *
     * @param conn The instance of the database
     * @return a {@link Relation} of this object.
     */
    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase conn) {
        // The Relation is obtained from the connection for this table, never built here.
        return conn.relationOfCustomerServiceAgent();
    }

}
