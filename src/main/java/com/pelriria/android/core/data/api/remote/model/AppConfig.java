/*
 * Holds the app-wide configuration delivered as JSON: API version, colours, homepage, logo, name,
 * terms-of-service page and the service flags, each a nullable field filled by Gson. Nested Color,
 * Media and AppConfigServices objects are deserialized along with it.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AppConfig extends UniqueModel {

	public static final String ID = "config";

	protected static final String MEMBER_APIVERSION = "apiVersion";
	protected static final String MEMBER_ADYEN = "adyen";
	protected static final String MEMBER_CARDS_PUSH_API = "cardsPushApi";
	protected static final String MEMBER_COLORS = "colors";
	protected static final String MEMBER_HOMEPAGE = "homepage";
	protected static final String MEMBER_LOGO = "logo";
	protected static final String MEMBER_NAME = "name";
	protected static final String MEMBER_SERVICES = "services";
	protected static final String MEMBER_TERMSOFSERVICEPAGE = "termsOfServicePage";

	@Expose
	@SerializedName(value = MEMBER_APIVERSION)
	@Nullable
	protected Integer mApiVersion;

	@SerializedName(value = MEMBER_CARDS_PUSH_API)
	@Nullable
	protected String mCardsPushApi;

	@Expose
	@SerializedName(value = MEMBER_COLORS)
	@Nullable
	protected Color mColors;

	@Expose
	@SerializedName(value = MEMBER_HOMEPAGE)
	@Nullable
	protected String mHomepage;

	@Expose
	@SerializedName(value = MEMBER_LOGO)
	@Nullable
	protected Media mLogo;

	@Expose
	@SerializedName(value = MEMBER_NAME)
	@Nullable
	protected String mName;

	@Expose
	@SerializedName(value = MEMBER_SERVICES)
	@Nullable
	protected AppConfigServices mServices;

	@Expose
	@SerializedName(value = MEMBER_TERMSOFSERVICEPAGE)
	@Nullable
	protected String mTermsOfServicePage;


	/**
	 * Null when the JSON has no apiVersion, so compare it through the wrapper rather than unboxing
	 * it.
	 */
	@Nullable
	public Integer getApiVersion() {
		return mApiVersion;
	}

	@Nullable
	public String getCardsPushApi() {
		return mCardsPushApi;
	}

	@Nullable
	public Color getColors() {
		return mColors;
	}

	@Nullable
	public String getHomepage() {
		return mHomepage;
	}

	@Nullable
	public Media getLogo() {
		return mLogo;
	}

	@Nullable
	public String getName() {
		return mName;
	}

	/**
	 * Null when the services object is absent, which is distinct from an object whose flags are
	 * all false.
	 */
	@Nullable
	public AppConfigServices getServices() {
		return mServices;
	}

	@Nullable
	public String getTermsOfServicePage() {
		return mTermsOfServicePage;
	}

	public void setApiVersion(@Nullable final Integer pApiVersion) {
		mApiVersion = pApiVersion;
	}

	public void setCardsPushApi(@Nullable final String pCardsPushApi) {
		mCardsPushApi = pCardsPushApi;
	}

	public void setColors(@Nullable final Color pColors) {
		mColors = pColors;
	}

	public void setHomepage(@Nullable final String pHomepage) {
		mHomepage = pHomepage;
	}

	public void setLogo(@Nullable final Media pLogo) {
		mLogo = pLogo;
	}

	public void setName(@Nullable final String pName) {
		mName = pName;
	}

	public void setServices(@Nullable final AppConfigServices pServices) {
		mServices = pServices;
	}

	public void setTermsOfServicePage(@Nullable final String pTermsOfServicePage) {
		mTermsOfServicePage = pTermsOfServicePage;
	}
}
