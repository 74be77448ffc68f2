/*
 * Models the application configuration returned by the server: API version, colours, homepage,
 * logo, name, service flags and terms page, deserialized by Gson under the MEMBER_ keys. Grouped
 * values sit in nested Color, Media and AppConfigServices objects, each of which may be null. ID
 * holds the constant identifier "config" for this model.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AppConfig extends UniqueModel {

    protected static final String MEMBER_ADYEN                     = "adyen";
    protected static final String MEMBER_APIVERSION                = "apiVersion";
    protected static final String MEMBER_CARDS_PUSH_API            = "cardsPushApi";
    protected static final String MEMBER_COLORS                    = "colors";
    protected static final String MEMBER_HOMEPAGE                  = "homepage";
    protected static final String MEMBER_LOGO                      = "logo";
    protected static final String MEMBER_NAME                      = "name";
    protected static final String MEMBER_SERVICES                  = "services";
    protected static final String MEMBER_TERMSOFSERVICEPAGE        = "termsOfServicePage";

    public static final String ID = "config";

    /**
     * Integer so an absent apiVersion stays null rather than 0.
     */
    @SerializedName(MEMBER_APIVERSION)
    @Expose
    @Nullable
    protected Integer mApiVersion;
    // This field is not exposed.
    @SerializedName(MEMBER_CARDS_PUSH_API)
    @Nullable
    protected String mCardsPushApi;
    @SerializedName(MEMBER_COLORS)
    @Expose
    @Nullable
    protected Color mColors;
    @SerializedName(MEMBER_HOMEPAGE)
    @Expose
    @Nullable
    protected String mHomepage;
    /**
     * The logo is a Media object, the same type AndroidApp uses for its APK file.
     */
    @SerializedName(MEMBER_LOGO)
    @Expose
    @Nullable
    protected Media mLogo;
    @SerializedName(MEMBER_NAME)
    @Expose
    @Nullable
    protected String mName;
    /**
     * Nested park, rent and travel flags; null when the JSON has no services object, so callers
     * must check it before reading the flags.
     */
    @SerializedName(MEMBER_SERVICES)
    @Expose
    @Nullable
    protected AppConfigServices mServices;
    @SerializedName(MEMBER_TERMSOFSERVICEPAGE)
    @Expose
    @Nullable
    protected String mTermsOfServicePage;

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

    @Nullable
    public AppConfigServices getServices() {
        return mServices;
    }

    @Nullable
    public String getTermsOfServicePage() {
        return mTermsOfServicePage;
    }

    public void setApiVersion(@Nullable Integer apiVersion) {
        mApiVersion = apiVersion;
    }

    public void setCardsPushApi(@Nullable String cardsPushApi) {
        mCardsPushApi = cardsPushApi;
    }

    public void setColors(@Nullable Color colors) {
        mColors = colors;
    }

    public void setHomepage(@Nullable String homepage) {
        mHomepage = homepage;
    }

    public void setLogo(@Nullable Media logo) {
        mLogo = logo;
    }

    public void setName(@Nullable String name) {
        mName = name;
    }

    public void setServices(@Nullable AppConfigServices services) {
        mServices = services;
    }

    public void setTermsOfServicePage(@Nullable String termsOfServicePage) {
        mTermsOfServicePage = termsOfServicePage;
    }
}
