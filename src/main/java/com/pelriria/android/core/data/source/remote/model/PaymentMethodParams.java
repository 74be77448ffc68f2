/*
 * Carries the inputs tied to one payment method as a Gson-mapped JSON object. These are the nested
 * method, a brand code, and a credential such as an encrypted card, a Google Pay token or a 3D
 * Secure value, plus shopper, merchant and merchant-reference strings. Each field is independent,
 * and nothing here checks which combination is filled in, so the caller decides which fields to
 * set before serialization.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter;

public final class PaymentMethodParams {

	protected static final String MEMBER_METHOD = "method";
	protected static final String MEMBER_BRANDCODE = "brandCode";
	protected static final String MEMBER_GPAY_TOKEN = "googlePayToken";
	protected static final String MEMBER_3DS = "3DSecure";
	protected static final String MEMBER_ENCRYPTEDCARD = "encryptedCard";
	protected static final String MEMBER_SHOPPER_REFERENCE = "shopperReference";
	protected static final String MEMBER_MERCHANT = "merchant";
	protected static final String MEMBER_MERCHANT_REFERENCE = "merchantReference";

	/**
	 * This key is written as a literal rather than through MEMBER_3DS. Both hold the same text, so
	 * a rename has to touch both to keep them matching. The m prefix is needed because a Java
	 * identifier cannot start with a digit.
	 */
	@Expose
	@SerializedName("3DSecure")
	@Nullable
	protected String m3ds;
	@Expose
	@SerializedName(MEMBER_BRANDCODE)
	@Nullable
	protected String mBrandCode;
	/**
	 * This field is read and written through RawJsonAdapter rather than Gson's default String
	 * conversion, so its JSON form is whatever that adapter produces.
	 */
	@Expose
	@JsonAdapter(RawJsonAdapter.class)
	@SerializedName(MEMBER_ENCRYPTEDCARD)
	@Nullable
	protected String mEncryptedCard;
	@Expose
	@SerializedName(MEMBER_GPAY_TOKEN)
	@Nullable
	protected String mGooglePayToken;
	/**
	 * A nested PaymentMethod object, serialized by Gson as its own JSON value under the method
	 * key.
	 */
	@Expose
	@SerializedName(MEMBER_METHOD)
	@Nullable
	protected PaymentMethod mMethod;
	@Expose
	@SerializedName(MEMBER_SHOPPER_REFERENCE)
	@Nullable
	protected String mShopperReference;
	@Expose
	@SerializedName(MEMBER_MERCHANT)
	@Nullable
	protected String mMerchant;
	@Expose
	@SerializedName(MEMBER_MERCHANT_REFERENCE)
	@Nullable
	protected String mMerchantReference;
	
	/**
	 * Gson can create the object through this no-argument constructor, and fields missing from the
	 * JSON stay null.
	 */
	public PaymentMethodParams() {}

	@Nullable
	public String get3ds() {
		return m3ds;
	}

	@Nullable
	public String getBrandCode() {
		return mBrandCode;
	}

	@Nullable
	public String getEncryptedCard() {
		return mEncryptedCard;
	}

	@Nullable
	public String getGooglePayToken() {
		return mGooglePayToken;
	}

	@Nullable
	public String getMerchant() {
		return mMerchant;
	}

	@Nullable
	public String getMerchantReference() {
		return mMerchantReference;
	}

	@Nullable
	public PaymentMethod getMethod() {
		return mMethod;
	}

	@Nullable
	public String getShopperReference() {
		return mShopperReference;
	}

	public void set3ds(@Nullable final String value) {
		this.m3ds = value;
	}

	public void setBrandCode(@Nullable final String brandCode) {
		this.mBrandCode = brandCode;
	}

	public void setEncryptedCard(@Nullable final String encryptedCard) {
		this.mEncryptedCard = encryptedCard;
	}

	public void setGooglePayToken(@Nullable final String googlePayToken) {
		this.mGooglePayToken = googlePayToken;
	}

	public void setMerchant(@Nullable final String merchant) {
		this.mMerchant = merchant;
	}

	public void setMerchantReference(@Nullable final String merchantReference) {
		this.mMerchantReference = merchantReference;
	}

	public void setMethod(@Nullable final PaymentMethod method) {
		this.mMethod = method;
	}

	public void setShopperReference(@Nullable final String shopperReference) {
		this.mShopperReference = shopperReference;
	}
}
