/*
 * A persisted model with two optional text columns, `from` and `to`, which Gson reads and writes
 * under the same names. Its equality check and its delete, load and save cascades combine the
 * Model base class behavior with ModelHelper.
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
public final class AgencyConfigInstructions extends Model {
    /**
     * This key is shared by the Gson serialized name and the Orma getter and setter annotations,
     * so a rename here changes all three together.
     */
    protected static final String MEMBER_FROM = "from";
    @Expose
    @SerializedName(MEMBER_FROM)
    @Column
    @Nullable
    protected String mFrom;
    protected static final String MEMBER_TO = "to";
    @Expose
    @SerializedName(MEMBER_TO)
    @Column
    @Nullable
    protected String mTo;

    @Override
    public boolean equals(@Nullable Object obj) {
        // Both checks must pass: the base class comparison and the field comparison done by
        // ModelHelper.
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }

    @Nullable
    @Getter(MEMBER_FROM)
    public String getFrom() {
        return mFrom;
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase orma) {
        // Supplies this table's generated relation from the database handle.
        return orma.relationOfAgencyConfigInstructions();
    }

    @Nullable
    @Getter(MEMBER_TO)
    public String getTo() {
        return mTo;
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase orma) {
        super.onDeleteCascade(orma);
        ModelHelper.onDeleteCascade(orma, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase orma) {
        super.onLoadCascade(orma);
        ModelHelper.onLoadCascade(orma, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase orma) {
        // Order matters here: the ModelHelper pre-save step runs before the base save, and the
        // second ModelHelper step runs after it.
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }

    @Setter(MEMBER_FROM)
    public void setFrom(@Nullable final String from) {
        this.mFrom = from;
    }

    @Setter(MEMBER_TO)
    public void setTo(@Nullable final String to) {
        this.mTo = to;
    }
}
