/*
 * Contact details of a customer service agent, read by Gson from keys email, firstName, language,
 * lastName and phoneNumber. Every field may be absent, and the getters return the stored value
 * unchanged. Any getter can therefore return null, even though none carries a @Nullable mark. The
 * class implements Serializable, so instances can be written with Java serialization along with
 * their holder.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class CustomerServiceAgent implements Serializable {

	@Nullable
	@Expose
	@SerializedName("email")
	protected String mEmail;
	@Nullable
	@Expose
	@SerializedName("firstName")
	protected String mFirstName;
	@Nullable
	@Expose
	@SerializedName("language")
	protected String mLanguage;
	@Nullable
	@Expose
	@SerializedName("lastName")
	protected String mLastName;
	@Nullable
	@Expose
	@SerializedName("phoneNumber")
	protected String mPhoneNumber;

	public String getEmail() {
		return mEmail;
	}

	public String getFirstName() {
		return mFirstName;
	}

	public String getLanguage() {
		return mLanguage;
	}

	public String getLastName() {
		return mLastName;
	}

	public String getPhoneNumber() {
		return mPhoneNumber;
	}

	public void setEmail(@Nullable String email) {
		mEmail = email;
	}

	public void setFirstName(@Nullable String firstName) {
		mFirstName = firstName;
	}

	public void setLanguage(@Nullable String language) {
		mLanguage = language;
	}

	public void setLastName(@Nullable String lastName) {
		mLastName = lastName;
	}

	public void setPhoneNumber(@Nullable String phoneNumber) {
		mPhoneNumber = phoneNumber;
	}
}
