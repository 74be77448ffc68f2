/*
 * Holds the app-wide configuration as a single record that Gson parses from JSON and Orma stores
 * as a table row. The constructor pins the remote id to ID, and get() reads the stored record back
 * by that id, returning null when none exists. Logo, colors and services hold nested models and
 * carry cascade annotations. The three cascade hooks pass this object to ModelHelper alongside the
 * superclass step. Each MEMBER_ constant feeds both @SerializedName and a @Getter/@Setter pair, so
 * one value sets both the JSON key and the table mapping.
 */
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
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.CascadeUnique;
import com.pelriria.android.core.api.annotation.Mode;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

@ModelClass
@Table
public final class AppConfig extends UniqueModel {
    /**
     * Remote id that the constructor gives every instance and that get() uses as its lookup key,
     * so all AppConfig objects share it.
     */
    public final static String ID = "config";

    /**
     * Each MEMBER_ value is used in both the JSON annotation and the accessor annotations, so
     * editing one value moves the JSON key and the table mapping together.
     */
    protected final static String MEMBER_APIVERSION = "apiVersion";
    protected final static String MEMBER_NAME = "name";
    protected final static String MEMBER_LOGO = "logo";
    protected final static String MEMBER_HOMEPAGE = "homepage";
    protected final static String MEMBER_COLORS = "colors";
    protected final static String MEMBER_SERVICES = "services";
    protected final static String MEMBER_TERMSOFSERVICEPAGE = "termsOfServicePage";
    protected final static String MEMBER_ADYEN = "adyen";
    protected final static String MEMBER_CARDS_PUSH_API = "cardsPushApi";

    @Expose
    @SerializedName(MEMBER_APIVERSION)
    @Column
    @Nullable
    protected Integer mApiVersion;

    @Expose
    @SerializedName(MEMBER_NAME)
    @Column
    @Nullable
    protected String mName;

    @Expose
    @SerializedName(MEMBER_HOMEPAGE)
    @Column
    @Nullable
    protected String mHomepage;

    @Expose
    @SerializedName(MEMBER_TERMSOFSERVICEPAGE)
    @Column
    @Nullable
    protected String mTermsOfServicePage;

    /**
     * Stored through a MediaField wrapper; getLogo and setLogo convert between the wrapper and a
     * Media.
     */
    @Expose
    @SerializedName(MEMBER_LOGO)
    @CascadeUnique(delete = Mode.CASCADE)
    @Column
    @Nullable
    protected MediaField mLogoField;

    @Expose
    @SerializedName(MEMBER_COLORS)
    @Cascade
    @Column
    @Nullable
    protected Color mColors;

    @Expose
    @SerializedName(MEMBER_SERVICES)
    @Cascade
    @Column
    @Nullable
    protected AppConfigServices mServices;

    @SerializedName(MEMBER_CARDS_PUSH_API)
    @Column
    @Nullable
    protected String mCardsPushApi;

    /**
     * Fixing the remote id here means any AppConfig saved to the table carries the id that get()
     * searches for.
     */
    public AppConfig() {
        super();
        setRemoteId(ID);
    }

    /**
     * Delete and load both run the superclass step first and then ModelHelper's pass over this
     * object.
     */
    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase connection) {
        super.onDeleteCascade(connection);
        ModelHelper.onDeleteCascade(connection, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase connection) {
        super.onLoadCascade(connection);
        ModelHelper.onLoadCascade(connection, this);
    }

    /**
     * Save is ordered differently from load and delete: ModelHelper's pre-save pass runs before
     * the superclass save and its post-save pass runs after it, so any new step must keep its
     * place relative to these calls.
     */
    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase connection) {
        ModelHelper.onPreSaveCascade(connection, this);
        super.onSaveCascade(connection);
        ModelHelper.onProSaveCascade(connection, this);
    }

    /**
     * Queries through the shared Orm connection for the row whose remote id equals ID; valueOrNull
     * yields null when no config has been stored yet, so callers must handle null.
     */
    @Nullable
    public static AppConfig get() {
        return Orm.get().selectFromAppConfig().mRemoteIdEq(ID).valueOrNull();
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase connection) {
        return connection.relationOfAppConfig();
    }

    /**
     * Objects are equal only when both the superclass check and ModelHelper's comparison return
     * true; either one returning false makes them unequal.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        return super.equals(o)
                && ModelHelper.equals(this, o);
    }

    @Getter(MEMBER_APIVERSION)
    @Nullable
    public Integer getApiVersion() {
        return mApiVersion;
    }
    @Setter(MEMBER_APIVERSION)
    public void setApiVersion(@Nullable Integer apiVersion) {
        mApiVersion = apiVersion;
    }

    @Getter(MEMBER_NAME)
    @Nullable
    public String getName() {
        return mName;
    }
    @Setter(MEMBER_NAME)
    public void setName(@Nullable String name) {
        mName = name;
    }

    @Getter(MEMBER_HOMEPAGE)
    @Nullable
    public String getHomepage() {
        return mHomepage;
    }
    @Setter(MEMBER_HOMEPAGE)
    public void setHomepage(@Nullable String homepage) {
        mHomepage = homepage;
    }


    @Getter(MEMBER_TERMSOFSERVICEPAGE)
    @Nullable
    public String getTermsOfServicePage() {
        return mTermsOfServicePage;
    }
    @Setter(MEMBER_TERMSOFSERVICEPAGE)
    public void setTermsOfServicePage(@Nullable String termsOfServicePage) {
        mTermsOfServicePage = termsOfServicePage;
    }

    @Getter(MEMBER_COLORS)
    @Nullable
    public Color getColors() {
        return mColors;
    }

    @Setter(MEMBER_COLORS)
    public void setColors(@Nullable Color colors) {
        mColors = colors;
    }

    @Getter(MEMBER_SERVICES)
    @Nullable
    public AppConfigServices getServices() {
        return mServices;
    }

    @Setter(MEMBER_SERVICES)
    public void setServices(@Nullable AppConfigServices services) {
        mServices = services;
    }

    @Getter(MEMBER_CARDS_PUSH_API)
    @Nullable
    public String getCardsPushApi() {
        return mCardsPushApi;
    }

    @Setter(MEMBER_CARDS_PUSH_API)
    public void setCardsPushApi(@Nullable String cardsPushApi) {
        mCardsPushApi = cardsPushApi;
    }

    /**
     * Returns the wrapper itself, which is what the table maps under MEMBER_LOGO; getLogo unwraps
     * it.
     */
    @Nullable
    @Getter(MEMBER_LOGO)
    public MediaField getLogoField() {
        return mLogoField;
    }
    @Setter(MEMBER_LOGO)
    public void setLogoField(@Nullable MediaField logo) {
        mLogoField = logo;
    }
    @Nullable
    public Media getLogo() {
        return UniqueField.get(mLogoField);
    }
    /**
     * Always replaces mLogoField with the result of UniqueField.set on a fresh MediaField, so the
     * earlier wrapper object is dropped rather than edited; setLogoField, by contrast, stores the
     * given wrapper as it is.
     */
    public void setLogo(@Nullable Media logo) {
        mLogoField = UniqueField.set(new MediaField(), logo);
    }

}
