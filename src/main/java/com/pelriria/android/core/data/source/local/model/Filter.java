/*
 * Filter is an Orma table entity that Gson can also read and write, holding a name, a type and a
 * Value on top of what UniqueModel provides. Each MEMBER_ constant serves as both the JSON key and
 * the Orma getter/setter name, so one string ties a JSON field to its column accessor. The delete,
 * load and save cascades each run the UniqueModel step and hand the same database to ModelHelper;
 * saving is wrapped by one ModelHelper step before and one after.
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
public final class Filter extends UniqueModel {
    /**
     * Changing one of these strings renames the JSON key and the accessor binding together, so
     * stored JSON and the schema built from the annotations must both match the new value.
     */
    public final static String MEMBER_NAME = "name";
    public final static String MEMBER_VALUE = "value";
    public final static String MEMBER_TYPE = "type";

    @Expose
    @SerializedName(MEMBER_NAME)
    @Column
    protected String mName;

    @Expose
    @SerializedName(MEMBER_VALUE)
    @Column
    protected Value mValue;

    @Expose
    @SerializedName(MEMBER_TYPE)
    @Column
    protected String mType;

    public Filter() {
        super();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // super.equals runs first and short-circuits, so ModelHelper.equals is reached only when
        // the UniqueModel comparison already matches.
        return super.equals(obj)
                && ModelHelper.equals(this, obj);
    }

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
        // onPreSaveCascade runs before the UniqueModel save and onProSaveCascade after it; new
        // steps must respect which side of the super call they need.
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        // Returns the database's Filter relation; this is the one place the class names its table
        // for UniqueModel's database work.
        return database.relationOfFilter();
    }

    @Getter(MEMBER_NAME)
    public String getName() {
        return mName;
    }

    @Getter(MEMBER_TYPE)
    public String getType() {
        return mType;
    }

    @Getter(MEMBER_VALUE)
    public Value getValue() {
        return mValue;
    }

    @Setter(MEMBER_NAME)
    public void setName(@Nullable String name) {
        mName = name;
    }

    @Setter(MEMBER_TYPE)
    public void setType(@Nullable String type) {
        mType = type;
    }

    @Setter(MEMBER_VALUE)
    public void setValue(@Nullable Value value) {
        mValue = value;
    }
}
