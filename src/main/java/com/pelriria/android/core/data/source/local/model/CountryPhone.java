/*
 * Phone settings for one country, a dialing code and a mask, read from JSON under "code" and
 * "mask" and stored as an Orma row; Country holds one through its cascaded phone field. Load and
 * delete cascades call the superclass hook before ModelHelper. Save runs ModelHelper's pre-save
 * step, then the superclass save, then the post-save step.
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
import com.pelriria.android.core.api.annotation.ModelClass;

@Table
@ModelClass
public final class CountryPhone
            extends Model {

    /**
     * Each key names both the Gson JSON member and the Orma getter or setter.
     */
    protected final static String MEMBER_CODE = "code";
    protected final static String MEMBER_MASK = "mask";

    /**
     * May be an empty string: Country.fromLocale stores "" here for a country with no database
     * row.
     */
    @Expose
    @SerializedName(value = MEMBER_CODE)
    @Column
    @Nullable
    protected String mCode;

    @Expose
    @SerializedName(value = MEMBER_MASK)
    @Column
    @Nullable
    protected String mMask;

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase database) {
        super.onDeleteCascade(database);
        ModelHelper.onDeleteCascade(database, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase database) {
        super.onLoadCascade(database);
        ModelHelper.onLoadCascade(database, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase database) {
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Equal only when both the superclass check and ModelHelper's check agree.
        return super.equals(o) && ModelHelper.equals(this, o);
    }

    @Getter(MEMBER_CODE)
    public @Nullable String getCode() {
        return mCode;
    }

    @Getter(MEMBER_MASK)
    public @Nullable String getMask() {
        return mMask;
    }

    @Override
    protected @NonNull Relation getRelation(final @NonNull OrmaDatabase orma) {
        return orma.relationOfCountryPhone();
    }

    @Setter(MEMBER_CODE)
    public void setCode(@Nullable String code) {
        mCode = code;
    }

    @Setter(MEMBER_MASK)
    public void setMask(@Nullable String mask) {
        mMask = mask;
    }
}
