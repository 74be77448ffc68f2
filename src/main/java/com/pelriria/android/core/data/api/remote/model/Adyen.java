/*
 * Holds one nullable public key string, mapped by Gson to the JSON key publicKey and reached
 * through a plain getter and setter.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Adyen {

	protected static final String MEMBER_PUBLICKEY = "publicKey";

	@Expose
	@SerializedName(value = MEMBER_PUBLICKEY)
	@Nullable
	protected String mPublicKey;


	@Nullable
	public String getPublicKey() {
		return mPublicKey;
	}

	public void setPublicKey(@Nullable final String pPublicKey) {
		mPublicKey = pPublicKey;
	}
}
