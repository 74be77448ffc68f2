/*
 * Describes one fuel row with a code, a label, a quantity unit and a price, each nullable, stored
 * as an Orma table column and exposed to Gson under the MEMBER_ names. The same constants key the
 * Getter and Setter annotations, so one string ties the JSON key to its accessor pair. getRelation
 * hands the base Model the fuel relation of the given database. The three cascade hooks wrap the
 * superclass's delete, load and save steps with ModelHelper calls.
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
public final class Fuel extends Model {

    //region Fields

    protected static final String MEMBER_CODE = "code";

    /**
     * Each MEMBER_ constant is both the JSON key in SerializedName and the name in the matching
     * Getter and Setter, so renaming one changes both the wire format and the accessor binding.
     */
    protected static final String MEMBER_LABEL = "label";

    protected static final String MEMBER_QUANTITY_UNIT = "quantityUnit";

    protected static final String MEMBER_PRICE = "price";

    @Expose
    @SerializedName(MEMBER_CODE)
    @Column
    @Nullable
    protected String mCode;

    @Expose
    @SerializedName(MEMBER_LABEL)
    @Column
    @Nullable
    protected String mLabel;

    @Expose
    @SerializedName(MEMBER_QUANTITY_UNIT)
    @Column
    @Nullable
    protected String mQuantityUnit;

    /**
     * Kept as a Price object in memory; Fuel_Relation writes it to the `price` column in the form
     * that PriceStaticAdapter.serialize returns.
     */
    @Expose
    @SerializedName(MEMBER_PRICE)
    @Column
    @Nullable
    protected Price mPrice;

    //endregion Fields

    //region Members

    /**
     * The code.
     *
     * @return
     *         The value.
     */
    @Getter(MEMBER_CODE)
    @Nullable
    public String getCode() {
        return mCode;
    }

    /**
     * The code.
     *
     * @param pValue
     *        The value.
     */
    @Setter(MEMBER_CODE)
    public void setCode(@Nullable final String pValue) {
        mCode = pValue;
    }

    /**
     * The label.
     *
     * @return
     *         The value.
     */
    @Getter(MEMBER_LABEL)
    @Nullable
    public String getLabel() {
        return mLabel;
    }

    /**
     * The label.
     *
     * @param pValue
     *        The value.
     */
    @Setter(MEMBER_LABEL)
    public void setLabel(@Nullable final String pValue) {
        mLabel = pValue;
    }

    /**
     * The quantityUnit.
     *
     * @return
     *         The value.
     */
    @Getter(MEMBER_QUANTITY_UNIT)
    @Nullable
    public String getQuantityUnit() {
        return mQuantityUnit;
    }

    /**
     * The quantityUnit.
     *
     * @param pValue
     *        The value.
     */
    @Setter(MEMBER_QUANTITY_UNIT)
    public void setQuantityUnit(@Nullable final String pValue) {
        mQuantityUnit = pValue;
    }

    /**
     * The price.
     *
     * @return
     *         The value.
     */
    @Getter(MEMBER_PRICE)
    @Nullable
    public Price getPrice() {
        return mPrice;
    }

    /**
     * The price.
     *
     * @param pValue
     *        The value.
     */
    @Setter(MEMBER_PRICE)
    public void setPrice(@Nullable final Price pValue) {
        mPrice = pValue;
    }

    //endregion Members

    //region Methods

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Gives the base class the fuel-specific relation, so its generic operations act on this
        // table.
        return pDatabase.relationOfFuel();
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        // The helper runs only after the superclass delete step has returned.
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        ModelHelper.onPreSaveCascade(pDatabase, this);
        // ModelHelper brackets the superclass save: onPreSaveCascade runs before it and
        // onProSaveCascade after it, so moving super.onSaveCascade changes what each helper step
        // sees.
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    //endregion Methods
}
