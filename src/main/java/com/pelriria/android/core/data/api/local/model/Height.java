package com.pelriria.android.core.data.api.local.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Height object
 */
public class Height implements Serializable {
    
    // ------------------------------------------
    // Constantes
    // ------------------------------------------

    protected static final String MEMBER_UNIT  = "unit";
    protected static final String MEMBER_VALUE = "value";

    // ------------------------------------------
    // Champs
    // ------------------------------------------

    /** unit */
    @SerializedName(MEMBER_UNIT)
    @Expose
    @Nullable
    protected String  mUnit;

    /** value */
    @SerializedName(MEMBER_VALUE)
    @Expose
    @Nullable
    protected String  mValue;

    // ------------------------------------------
    // Construction
    // ------------------------------------------

    /**
     * @param pUnit  Unit
     *
     * @return  Height object with given values
     */
    @NonNull
    public static Height make(@NonNull final String pUnit)
    {
        // Leaves the value null; only the unit is set.
        return Height.make(pUnit, null);
    }

    /**
     * @param pUnit  Unit
     * @param pValue Value
     *
     * @return  Height object with given values
     */
    @NonNull
    public static Height make(@NonNull final String pUnit, @Nullable final String pValue)
    {
        final Height sResult = new Height();

        sResult.setUnit(pUnit);
        sResult.setValue(pValue);

        return sResult;
    }

    // ------------------------------------------
    // API publique
    // ------------------------------------------

    /**
     * @param pContext  Application context
     * @param pDistance Distance to print
     *
     * @return  Distance as a string
     */
    @NonNull
    public static String print(@NonNull final Context pContext, @Nullable final Height pDistance)
    {
        return Height.print(pContext, pDistance, false);
    }

    /**
     * @param pContext  Application context
     * @param pDistance Distance to print
     * @param pLong     Unused
     *
     * @return  Distance as value followed by unit, or an empty string if none
     */
    @NonNull
    public static String print(@NonNull final Context pContext, @Nullable final Height pDistance, final boolean pLong)
    {
        final String sResult;

        if(pDistance != null) {
            // Value and unit are joined with no separator. For example, value "12" and unit "m"
            // give "12m". pLong has no effect on the output.
            sResult = ((pDistance.mValue != null) ? pDistance.mValue : "") + ((pDistance.mUnit != null) ? pDistance.mUnit : "");
        }
        else {
            sResult = "";
        }

        return sResult;
    }

    /**
     * Object equality test
     *
     * @param pObject Object to compare
     * @return        <code>true</code> if current object is equal to given one
     */
    @Override
    public boolean equals(@Nullable final Object pObject)
    {
        boolean sResult = false;

        // Any Height instance, including a subclass, is compared by value and unit only.
        if ((pObject != null) && (pObject instanceof Height)) {
            final Height sHeight = (Height) pObject;

            // Each field is equal when both are the same reference, which covers both null, or
            // when equals holds. A null field is therefore equal only to null.
            sResult = ((this.mValue == sHeight.mValue) || ((this.mValue != null) && this.mValue.equals(sHeight.mValue))) &&
                      ((this.mUnit == sHeight.mUnit) || ((this.mUnit != null) && this.mUnit.equals(sHeight.mUnit)));
        }

        return sResult;
    }

    /**
     * @return Hash code consistent with {@link #equals(Object)}
     */
    @Override
    public int hashCode()
    {
        int sResult = (this.mValue != null) ? this.mValue.hashCode() : 0;
        sResult = 31 * sResult + ((this.mUnit != null) ? this.mUnit.hashCode() : 0);
        return sResult;
    }
    
    // ------------------------------------------
    // Accesseurs
    // ------------------------------------------

    @Nullable
    public String getUnit() {
        return this.mUnit;
    }

    @Nullable
    public String getValue() {
        return this.mValue;
    }

    public void setUnit(@Nullable final String pUnit) {
        this.mUnit = pUnit;
    }

    public void setValue(@Nullable final String pValue) {
        this.mValue = pValue;
    }
}
