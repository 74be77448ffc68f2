/*
 * Holds the app's configuration as a single persisted row that Gson fills from JSON and Orma
 * stores. The constructor fixes the remote id to ID, and the static get() looks up the row by that
 * same id. Each JSON key is a MEMBER_ constant shared by the field's @SerializedName and its
 * @Getter/@Setter, so field, column accessor and JSON key stay tied together. The logo is kept as
 * a MediaField reference, and getLogo/setLogo convert between it and a Media through UniqueField.
 * The delete, load and save cascade hooks wrap the superclass hooks with ModelHelper calls in a
 * fixed order.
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
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.CascadeUnique;
import com.pelriria.android.core.api.annotation.Mode;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

/**
 * Mobile's configuration.
 */
@ModelClass
@Table
public final class AppConfig extends UniqueModel {
    /**
     * Remote id that every instance gets from the constructor; get() filters on this same value,
     * so a row saved with any other remote id is never returned by it.
     */
    public static final String ID = "config";

    /**
     * These constants are used both as Gson JSON keys and as Orma getter/setter names, so changing
     * one value changes both the wire format and the accessor binding.
     */
    protected static final String MEMBER_ADYEN
                                      = "adyen";
    protected static final String MEMBER_APIVERSION
                                      = "apiVersion";
    protected static final String MEMBER_CARDS_PUSH_API
                                      = "cardsPushApi";
    protected static final String MEMBER_COLORS
                                      = "colors";
    protected static final String MEMBER_HOMEPAGE
                                      = "homepage";
    protected static final String MEMBER_LOGO
                                      = "logo";
    protected static final String MEMBER_NAME
                                      = "name";
    protected static final String MEMBER_SERVICES
                                      = "services";
    protected static final String MEMBER_TERMSOFSERVICEPAGE
                                      = "termsOfServicePage";

    /**
     * Version de l'API associée à la config.
     */
    @SerializedName(MEMBER_APIVERSION)
    @Expose
    @Nullable
    @Column
    protected Integer mApiVersion;
    /**
     * Push API.
     */
    @SerializedName(MEMBER_CARDS_PUSH_API)
    @Nullable
    @Column
    protected String  mCardsPushApi;
    /**
     * Les couleurs associées à l'application.
     */
    @SerializedName(MEMBER_COLORS)
    @Expose
    @Cascade
    @Nullable
    @Column
    protected Color mColors;
    /**
     * L'URL du site web de l'application.
     */
    @SerializedName(MEMBER_HOMEPAGE)
    @Expose
    @Nullable
    @Column
    protected String mHomepage;
    /**
     * L'image affichée comme logo de l'application.
     */
    @SerializedName(MEMBER_LOGO)
    @Expose
    @CascadeUnique(
            delete = Mode.CASCADE
    )
    @Nullable
    @Column
    protected MediaField      mLogoField;
    /**
     * Le nom de l'application.
     */
    @SerializedName(MEMBER_NAME)
    @Expose
    @Nullable
    @Column
    protected String          mName;
    /**
     * Les informations relatives aux services.
     */
    @SerializedName(MEMBER_SERVICES)
    @Expose
    @Cascade
    @Nullable
    @Column
    protected AppConfigServices mServices;
    /**
     * L'URL de la page des conditions d'utilisation de l'application.
     */
    @SerializedName(MEMBER_TERMSOFSERVICEPAGE)
    @Expose
    @Nullable
    @Column
    protected String mTermsOfServicePage;

    /**
     * Every new instance, including ones Gson builds through this constructor, starts with remote
     * id ID, so saving it targets the row that get() reads.
     */
    public AppConfig() {
        setRemoteId(ID);
    }

    @Nullable
    public static AppConfig get() {
        // Uses the generated selector for this table, keeps only rows whose remoteId equals ID,
        // and valueOrNull yields null when no such row exists.
        return Orm.getDatabase()
                .selectFromAppConfig()
                .mRemoteIdEq(ID)
                .valueOrNull();
    }

    @Override
    public boolean equals(
            @Nullable
            final Object pObject
    ) {
        // Both checks must pass: the superclass comparison runs first, and ModelHelper is only
        // consulted when it returns true.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @Getter(MEMBER_APIVERSION)
    @Nullable
    public Integer getApiVersion() {
        return mApiVersion;
    }

    @Getter(MEMBER_CARDS_PUSH_API)
    @Nullable
    public String getCardsPushApi() {
        return mCardsPushApi;
    }

    @Getter(MEMBER_COLORS)
    @Nullable
    public Color getColors() {
        return mColors;
    }

    @Getter(MEMBER_HOMEPAGE)
    @Nullable
    public String getHomepage() {
        return mHomepage;
    }

    /**
     * Resolves the logo from the stored MediaField reference through UniqueField, so the result
     * depends on what mLogoField currently holds, including null.
     */
    @Nullable
    public Media getLogo() {
        return UniqueField.get(mLogoField);
    }

    @Getter(MEMBER_LOGO)
    @Nullable
    public MediaField getLogoField() {
        return mLogoField;
    }

    @Getter(MEMBER_NAME)
    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    @Override
    protected Relation getRelation(
            @NonNull
            final OrmaDatabase pDatabase
    ) {
        // Hands the base class the relation for this table, which it uses for its own persistence
        // work on this model.
        return pDatabase.relationOfAppConfig();
    }

    @Getter(MEMBER_SERVICES)
    @Nullable
    public AppConfigServices getServices() {
        return mServices;
    }

    @Getter(MEMBER_TERMSOFSERVICEPAGE)
    @Nullable
    public String getTermsOfServicePage() {
        return mTermsOfServicePage;
    }

    @Override
    protected void onDeleteCascade(
            @NonNull
            final OrmaDatabase pDatabase
    ) {
        // The superclass delete cascade runs before ModelHelper's, so the helper works after the
        // base cleanup step.
        super.onDeleteCascade(pDatabase);

        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(
            @NonNull
            final OrmaDatabase pDatabase
    ) {
        // Same order as delete: base loading first, then ModelHelper's cascade loading for the
        // annotated fields.
        super.onLoadCascade(pDatabase);

        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(
            @NonNull
            final OrmaDatabase pDatabase
    ) {
        // ModelHelper's pre-save step must run before the superclass save and its post-save step
        // after it; keep this sandwich order when adding steps.
        ModelHelper.onPreSaveCascade(pDatabase, this);

        super.onSaveCascade(pDatabase);

        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter(MEMBER_APIVERSION)
    public void setApiVersion(
            @Nullable
            final Integer pApiVersion
    ) {
        mApiVersion = pApiVersion;
    }

    @Setter(MEMBER_CARDS_PUSH_API)
    public void setCardsPushApi(
            @Nullable
            final String pCardsPushApi
    ) {
        mCardsPushApi = pCardsPushApi;
    }

    @Setter(MEMBER_COLORS)
    public void setColors(
            @Nullable
            final Color pColors
    ) {
        mColors = pColors;
    }

    @Setter(MEMBER_HOMEPAGE)
    public void setHomepage(
            @Nullable
            final String pHomepage
    ) {
        mHomepage = pHomepage;
    }

    public void setLogo(
            @Nullable
            final Media pLogo
    ) {
        // Always builds a fresh MediaField and lets UniqueField fill it from pLogo, replacing the
        // previous field object instead of changing it.
        mLogoField = UniqueField.set(new MediaField(), pLogo);
    }

    @Setter(MEMBER_LOGO)
    public void setLogoField(
            @Nullable
            final MediaField pLogoField
    ) {
        // Stores the given reference as is, unlike setLogo, which wraps a Media in a new
        // MediaField.
        mLogoField = pLogoField;
    }

    @Setter(MEMBER_NAME)
    public void setName(
            @Nullable
            final String pName
    ) {
        mName = pName;
    }

    @Setter(MEMBER_SERVICES)
    public void setServices(
            @Nullable
            final AppConfigServices pServices
    ) {
        mServices = pServices;
    }

    @Setter(MEMBER_TERMSOFSERVICEPAGE)
    public void setTermsOfServicePage(
            @Nullable
            final String pTermsOfServicePage
    ) {
        mTermsOfServicePage = pTermsOfServicePage;
    }
}
