/*
 * A money value made of an integer amount, which the code divides by 100 to get units, and a
 * currency code, mapped by Gson and Serializable. Static helpers handle null prices and sum,
 * scale, test or format them. Formatting uses the default locale through `NumberFormat` and
 * `java.util.Currency`, and any currency code that is present is passed to `Currency.getInstance`.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.Printer;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;

public final class Price implements Serializable {

    protected static final String MEMBER_AMOUNT = "amount";

    protected static final String MEMBER_CURRENCY = "currency";

    @Expose
    @SerializedName(MEMBER_AMOUNT)
    @Nullable
    protected Integer mAmount;

    @Expose
    @SerializedName(MEMBER_CURRENCY)
    @Nullable
    protected String mCurrency;

    public Price() {

    }

    // Sums the prices sharing the first non-null price's currency
    public static Price add(final Price... pPrices) {
        // Returns null for a null or empty argument and otherwise always returns a new Price,
        // leaving the inputs unchanged. The running currency starts as null, and while it is null
        // any non-null price is accepted and sets it. After that, only prices with an equal code
        // are added. Example: (EUR 500, USD 300, EUR 200) gives EUR 700. Example: (no-currency
        // 100, EUR 200) gives EUR 300. Amounts are summed as an int, so a large total can
        // overflow.
        Price first = null;
        if (pPrices != null && pPrices.length > 0) {
            int amount = 0;
            String currency = null;
            for (final Price price : pPrices) {
                if (price != null
                    && (
                        currency == null
                            || (
                            price.getCurrency() != null
                                && currency.equals(price.getCurrency())
                        )
                    )
                ) {
                    currency = price.getCurrency();
                    if (price.getAmount() != null) {
                        amount += price.getAmount();
                    }
                }
            }
            first = new Price();
            first.setAmount(amount);
            first.setCurrency(currency);
        }
        return first;
    }

    @NonNull
    public static String getCurrencySymbol(
        @Nullable
        final Price pPrice
    ) {
        // A null price or a null code gives "". Any other code goes to `Currency.getInstance`,
        // which throws IllegalArgumentException for a code it doesn't know, and the symbol comes
        // from the default locale.
        return pPrice == null || pPrice.mCurrency == null
            ? ""
            : Currency.getInstance(pPrice.mCurrency).getSymbol();
    }

    // Amount is stored in cents
    @Nullable
    public static Float makeAmount(
        @Nullable
        final Price pPrice
    ) {
        // Yields null when no amount is found; otherwise it divides in float, so 1999 becomes
        // 19.99f.
        return ObjectUtils.getOrNull(() -> pPrice.getAmount()) == null
            ? null
            : ((float) pPrice.getAmount() / (float) 100);
    }

    /**
     * Negative amounts are neither null nor zero, so they return false.
     */
    public static boolean nullOrZero(@Nullable final Price pPrice) {
        return (pPrice == null
            || pPrice.getAmount() == null
            || pPrice.getAmount() == 0);
    }

    /**
     * Zero passes this check: an amount of 0 returns true, and only a null price, a null amount or
     * a negative amount return false.
     */
    public static boolean positive(@Nullable final Price pPrice) {
        return (pPrice != null
            && pPrice.getAmount() != null
            && pPrice.getAmount() >= 0);
    }

    @NonNull
    public static String print(
        @Nullable
        final Price pPrice
    ) {
        // A fresh currency format for the default locale. Setting the minimum fraction digits to 0
        // lets a whole amount drop its decimal part.
        final NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setMinimumFractionDigits(0);
        return print(pPrice, format);
    }

    @NonNull
    public static String print(
        @Nullable
        final Price pPrice,
        @NonNull
        final NumberFormat pFormat
    ) {
        // This call sets the currency on the format the caller passed in, so that format keeps the
        // change afterwards. "" is the fallback given to `ObjectUtils.getOrDefault`.
        return ObjectUtils.getOrDefault(() -> {
            pFormat.setCurrency(Currency.getInstance(pPrice.getCurrency()));
            return pFormat.format(makeAmount(pPrice));
        }, "");
    }

    @NonNull
    public static String printAmount(@Nullable final Price pPrice) {
        final Float amount = Price.makeAmount(pPrice);
        return amount == null
            ? ""
            : Printer.formatNumber(amount);
    }

    @NonNull
    public static String printCurrency(
        @Nullable
        final Price pPrice
    ) {
        return pPrice == null || pPrice.mCurrency == null
            ? ""
            : Currency.getInstance(pPrice.mCurrency).getDisplayName();
    }

    @NonNull
    public static String printWithoutCurrency(
        @Nullable
        final Price pPrice
    ) {
        // The cast expects the locale's currency instance to be a DecimalFormat. Clearing the
        // symbol leaves only the number, with 0 to 2 decimals, so 1950 becomes 19.5 plus any
        // spacing the locale's pattern keeps.
        final DecimalFormat format = (DecimalFormat) NumberFormat.getCurrencyInstance();
        final DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        symbols.setCurrencySymbol("");
        format.setDecimalFormatSymbols(symbols);
        format.setMaximumFractionDigits(2);
        format.setMinimumFractionDigits(0);

        final Float amount = makeAmount(pPrice);
        return amount == null
            ? ""
            : format.format(amount);
    }

    /**
     * Changes the given Price in place and returns that same object, so every reference to it sees
     * the new amount. Example: 250 times 3 sets 750. A null price or a null amount is returned
     * unchanged.
     */
    public static Price times(final Price pPrice, final int pQuantity) {
        if (pPrice != null && pPrice.getAmount() != null) {
            pPrice.setAmount(pPrice.getAmount() * pQuantity);
        }
        return pPrice;
    }

    /**
     * Note the argument order, currency first and then amount; Quantity's constructor takes its
     * amount first.
     */
    public Price(
        @Nullable
        final String pCurrency,
        @Nullable
        final Integer pAmount
    ) {
        mCurrency = pCurrency;
        mAmount = pAmount;
    }

    @Override
    public boolean equals(
        @Nullable
        final Object pObject
    ) {
        boolean equals = false;

        if (pObject != null && pObject instanceof Price) {
            // Each field matches if both references are the same (which covers both being null) or
            // if `equals` says so. `==` alone would compare Integer objects by identity.
            equals = (mAmount == (((Price) pObject).mAmount)
                || (mAmount != null
                && mAmount.equals(((Price) pObject).mAmount)))
                && (mCurrency == (((Price) pObject).mCurrency)
                || (mCurrency != null
                && mCurrency.equals(((Price) pObject).mCurrency)));
        }

        return equals;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as `equals`, so prices that are equal hash the same.
        return 31 * (mAmount == null ? 0 : mAmount.hashCode())
            + (mCurrency == null ? 0 : mCurrency.hashCode());
    }

    @Nullable
    public Integer getAmount() {
        return mAmount;
    }

    @Nullable
    public String getCurrency() {
        return mCurrency;
    }

    public void setAmount(@Nullable final Integer pAmount) {
        mAmount = pAmount;
    }

    public void setCurrency(@Nullable final String pCurrency) {
        mCurrency = pCurrency;
    }
}
