/*
 * Tax is a model that is both stored in the database and mapped to JSON, holding a nullable name
 * and a nullable Price total. Each field carries Gson exposure and Orma column annotations.
 * Delete, load and save cascades combine the superclass behaviour with ModelHelper. Equality
 * requires both the superclass check and ModelHelper.equals to pass.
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
public class Tax extends Model {
    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_TOTAL = "total";

    @Expose
    @SerializedName(MEMBER_NAME)
    @Column
    @Nullable
    protected String mName;

    @Expose
    @SerializedName(MEMBER_TOTAL)
    @Column
    @Nullable
    protected Price mTotal;

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase db) {
        super.onDeleteCascade(db);
        ModelHelper.onDeleteCascade(db, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase db) {
        super.onLoadCascade(db);
        ModelHelper.onLoadCascade(db, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase db) {
        // Order matters here: onPreSaveCascade runs before the superclass save cascade and
        // onProSaveCascade runs after it, unlike delete and load where super runs first.
        ModelHelper.onPreSaveCascade(db, this);
        super.onSaveCascade(db);
        ModelHelper.onProSaveCascade(db, this);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Short-circuits, so ModelHelper.equals is called only after super.equals has already
        // returned true.
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }

    @Nullable
    @Getter(MEMBER_NAME)
    public String getName() {
        return mName;
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase db) {
        // Ties this model to the Tax relation of the given database, which the base class uses for
        // its queries.
        return db.relationOfTax();
    }

    @Nullable
    @Getter(MEMBER_TOTAL)
    public Price getTotal() {
        return mTotal;
    }

    @Setter(MEMBER_NAME)
    public void setName(@Nullable String name) {
        mName = name;
    }

    @Setter(MEMBER_TOTAL)
    public void setTotal(@Nullable Price total) {
        mTotal = total;
    }

    @Override
    public String toString() {
        // A null name prints as an empty string rather than "null".
        return mName != null ? mName : "";
    }
}
