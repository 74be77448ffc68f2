/*
 * Defines a fee that is both a Gson API model and an Orma table row, with a name, an optional
 * quantity, a unit price and a total. The MEMBER_* keys tie each field's JSON name to its Orma
 * getter and setter. The cascade overrides wrap the base load, save and delete steps with
 * ModelHelper calls. The static helper folds a list of fees into one Price.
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
import com.pelriria.android.core.data.model.common.IName;

import java.util.List;

@ModelClass
@Table
public final class Fee extends Model implements IName {

	/**
	 * Each key serves as both the JSON name and the Orma accessor name, so renaming one changes
	 * the wire format and the column binding together.
	 */
	protected static final String MEMBER_NAME = "name";
	protected static final String MEMBER_QUANTITY = "quantity";
	/**
	 * The price field is exposed as unitPrice, not price, which is also the column name the
	 * generated relation writes.
	 */
	protected static final String MEMBER_PRICE = "unitPrice";
	protected static final String MEMBER_TOTAL = "total";

	@Expose
	@SerializedName(MEMBER_NAME)
	@Column
	@Nullable
	protected String mName;

	@Expose
	@SerializedName(MEMBER_QUANTITY)
	@Column
	@Nullable
	protected Integer mQuantity; // nullable

	@Expose
	@SerializedName(MEMBER_PRICE)
	@Column
	@Nullable
	protected Price mPrice; // nullable

	@Expose
	@SerializedName(MEMBER_TOTAL)
	@Column
	@Nullable
	protected Price mTotal; // nullable

	/**
	 * Sums the unit prices of the fees sharing the currency of the first priced fee.
	 */
	public static Price computeTotalFees(List<Fee> fees) {
		// Stays null for a null or empty list. A non-empty list always gets a Price, even when no
		// fee is priced; that Price has amount 0 and a null currency.
		Price totalFees = null;

		if (fees != null && !fees.isEmpty()) {
			int amount = 0;
			String currency = null;

			totalFees = new Price();

			for (Fee fee : fees) {
				if (fee != null && fee.getPrice() != null) {
					// The first priced fee with a non-null currency locks the currency, and every
					// priced fee before it is added. Example: EUR 5, USD 3, EUR 2 gives EUR 7,
					// because USD fails the equals check.
					if (currency == null || (fee.getPrice().getCurrency() != null && currency.equals(fee.getPrice().getCurrency()))) {
						currency = fee.getPrice().getCurrency();
						// Each amount goes through intValue() before it is added. Quantity is
						// never applied, so the result is a sum of unit amounts.
						amount += fee.getPrice().getAmount().intValue();
					}
				}
			}

			totalFees.setAmount(amount);
			totalFees.setCurrency(currency);
		}

		return totalFees;
	}

	/*
	 * Override
	 */

	@Override
	protected @NonNull Relation getRelation(@NonNull OrmaDatabase db) {
		return db.relationOfFee();
	}

	@Override
	public boolean equals(@Nullable Object other) {
		// Both the base equality and ModelHelper's comparison must hold.
		return super.equals(other)
				&& ModelHelper.equals(this, other);
	}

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
		// ModelHelper runs around the base save, once before it and once after it.
		ModelHelper.onPreSaveCascade(db, this);
		super.onSaveCascade(db);
		ModelHelper.onProSaveCascade(db, this);
	}

	/*
	 * Interface
	 */

	@Override
	@Getter(MEMBER_NAME)
	public @Nullable String getName() {
		return mName;
	}

	@Override
	@Setter(MEMBER_NAME)
	public void setName(@Nullable String name) {
		mName = name;
	}

	@Getter(MEMBER_QUANTITY)
	public @Nullable Integer getQuantity() {
		return mQuantity;
	}

	@Setter(MEMBER_QUANTITY)
	public void setQuantity(@Nullable Integer quantity) {
		mQuantity = quantity;
	}

	@Getter(MEMBER_PRICE)
	public @Nullable Price getPrice() {
		return mPrice;
	}

	@Setter(MEMBER_PRICE)
	public void setPrice(@Nullable Price price) {
		mPrice = price;
	}

	@Getter(MEMBER_TOTAL)
	public @Nullable Price getTotal() {
		return mTotal;
	}

	@Setter(MEMBER_TOTAL)
	public void setTotal(@Nullable Price total) {
		mTotal = total;
	}

}
