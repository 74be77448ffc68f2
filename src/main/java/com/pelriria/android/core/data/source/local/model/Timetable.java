/*
 * Stores opening and closing as nullable integer columns of an Orma table, serialized with Gson
 * under the keys opening and closing. Each lifecycle hook wraps the Model base behaviour with
 * ModelHelper calls. Loading and deleting run the base hook first and the helper after it, while
 * saving runs one helper step before the base save and another after it.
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
public final class Timetable extends Model {

    @Expose
    @SerializedName(Timetable.MEMBER_OPENING)
    @Nullable
    @Column
    protected Integer mOpening;

    @Expose
    @SerializedName(Timetable.MEMBER_CLOSING)
    @Nullable
    @Column
    protected Integer mClosing;

    /**
     * These keys are shared by the JSON names and by the Orma Getter and Setter annotations.
     */
    protected static final String MEMBER_OPENING = "opening";
    protected static final String MEMBER_CLOSING = "closing";

    public Timetable() {
        super();
    }

    @Setter(Timetable.MEMBER_CLOSING)
    public void setClosing(@Nullable final Integer closing) {
        this.mClosing = closing;
    }

    @Setter(Timetable.MEMBER_OPENING)
    public void setOpening(@Nullable final Integer opening) {
        this.mOpening = opening;
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        // Equal only if both the Model base comparison and ModelHelper's comparison agree. The
        // base check runs first and short-circuits.
        return super.equals(other) && ModelHelper.equals(this, other);
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase database) {
        // Supplies the relation the base class uses for this table.
        return database.relationOfTimetable();
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase database) {
        super.onLoadCascade(database);
        ModelHelper.onLoadCascade(database, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase database) {
        // The pre-save helper step runs before the base save and the post-save step after it; keep
        // this order when changing cascade logic.
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase database) {
        super.onDeleteCascade(database);
        ModelHelper.onDeleteCascade(database, this);
    }

    @Nullable
    @Getter(Timetable.MEMBER_CLOSING)
    public Integer getClosing() {
        return this.mClosing;
    }

    @Nullable
    @Getter(Timetable.MEMBER_OPENING)
    public Integer getOpening() {
        return this.mOpening;
    }

}
