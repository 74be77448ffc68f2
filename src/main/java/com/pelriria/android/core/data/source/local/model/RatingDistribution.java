/*
 * Stores how many ratings were given at each star level from 1 to 5, both as an Orma table row and
 * as a Gson-mapped object. Each count is a nullable Integer whose JSON key, getter and setter all
 * share the same constant. The cascade hooks and equals combine the superclass behaviour with
 * ModelHelper, and getRelation ties the model to its table relation on the connection.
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

@ModelClass
@Table
public final class RatingDistribution extends Model {

    /**
     * Each constant names both the Gson JSON member and the Orma getter/setter mapping. Renaming
     * one therefore changes both together; for example, a JSON member "3" lands in m3 through get3
     * and set3.
     */
    protected static final String MEMBER_1 = "1";
    protected static final String MEMBER_2 = "2";
    protected static final String MEMBER_3 = "3";
    protected static final String MEMBER_4 = "4";
    protected static final String MEMBER_5 = "5";

    /**
     * Nombre de notes attribuées à 1 étoile
     */
    @Nullable
    @SerializedName(MEMBER_1)
    @Expose
    @Column
    protected Integer m1;

    /**
     * Nombre de notes attribuées à 2 étoiles
     */
    @Nullable
    @SerializedName(MEMBER_2)
    @Expose
    @Column
    protected Integer m2;

    /**
     * Nombre de notes attribuées à 3 étoiles
     */
    @Nullable
    @SerializedName(MEMBER_3)
    @Expose
    @Column
    protected Integer m3;

    /**
     * Nombre de notes attribuées à 4 étoiles
     */
    @Nullable
    @SerializedName(MEMBER_4)
    @Expose
    @Column
    protected Integer m4;

    /**
     * Nombre de notes attribuées à 5 étoiles
     */
    @Nullable
    @SerializedName(MEMBER_5)
    @Expose
    @Column
    protected Integer m5;

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase conn) {
        super.onDeleteCascade(conn);
        ModelHelper.onDeleteCascade(conn, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase conn) {
        super.onLoadCascade(conn);
        ModelHelper.onLoadCascade(conn, this);
    }

    /**
     * ModelHelper's pre-save hook runs before the superclass cascade, and onProSaveCascade runs
     * after it. The order of these three calls is part of how the save cascade works.
     */
    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase conn) {
        ModelHelper.onPreSaveCascade(conn, this);
        super.onSaveCascade(conn);
        ModelHelper.onProSaveCascade(conn, this);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Two objects are equal only when the superclass equality and ModelHelper.equals both
        // hold. The && skips ModelHelper when the superclass check already fails.
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }

    @Nullable
    @Getter(MEMBER_1)
    public Integer get1() {
        return m1;
    }

    @Nullable
    @Getter(MEMBER_2)
    public Integer get2() {
        return m2;
    }

    @Nullable
    @Getter(MEMBER_3)
    public Integer get3() {
        return m3;
    }

    @Nullable
    @Getter(MEMBER_4)
    public Integer get4() {
        return m4;
    }

    @Nullable
    @Getter(MEMBER_5)
    public Integer get5() {
        return m5;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase conn) {
        // Returns the connection's relation for the RatingDistribution table.
        return conn.relationOfRatingDistribution();
    }

    /**
     * Setters accept null, leaving that star count empty rather than zero.
     */
    @Setter(MEMBER_1)
    public void set1(@Nullable Integer value) {
        this.m1 = value;
    }

    @Setter(MEMBER_2)
    public void set2(@Nullable Integer value) {
        this.m2 = value;
    }

    @Setter(MEMBER_3)
    public void set3(@Nullable Integer value) {
        this.m3 = value;
    }

    @Setter(MEMBER_4)
    public void set4(@Nullable Integer value) {
        this.m4 = value;
    }

    @Setter(MEMBER_5)
    public void set5(@Nullable Integer value) {
        this.m5 = value;
    }

}
