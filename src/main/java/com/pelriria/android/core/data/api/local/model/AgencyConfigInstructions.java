/*
 * A model with two nullable text fields, from and to, each stored in a table column. Gson reads
 * and writes them under the keys from and to, and Orma reaches them through the getters and
 * setters named with the same constants. Equality and the load, save and delete cascades combine
 * the superclass behaviour with ModelHelper.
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
import com.pelriria.android.core.api.annotation.ModelClass;

@ModelClass
@Table
public final class AgencyConfigInstructions extends Model {
    /**
     * One constant serves as the JSON key and as the Orma getter and setter name, so renaming it
     * changes both at once.
     */
    protected static final String MEMBER_FROM = "from";
    protected static final String MEMBER_TO = "to";
    @Expose
    @SerializedName(MEMBER_FROM)
    @Column
    @Nullable
    protected String mFrom;
    @Expose
    @SerializedName(MEMBER_TO)
    @Column
    @Nullable
    protected String mTo;

    /**
     * Both checks must pass; && skips ModelHelper.equals whenever the superclass already reports
     * the objects as unequal.
     */
    @Override
    public boolean equals(@Nullable final Object pObject) {
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @Getter(MEMBER_FROM)
    @Nullable
    public String getFrom() {
        return mFrom;
    }

    @Getter(MEMBER_TO)
    @Nullable
    public String getTo() {
        return mTo;
    }

    /**
     * Supplies the database relation for this table so inherited code can query the model's own
     * rows.
     */
    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfAgencyConfigInstructions();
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
     * The order is fixed: ModelHelper's pre-save step runs before the superclass save, and its
     * onProSaveCascade step runs after it.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter(MEMBER_FROM)
    public void setFrom(@Nullable final String pFrom) {
        mFrom = pFrom;
    }

    @Setter(MEMBER_TO)
    public void setTo(@Nullable final String pTo) {
        mTo = pTo;
    }
}
