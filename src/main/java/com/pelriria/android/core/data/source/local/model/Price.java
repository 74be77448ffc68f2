/*
 * Models money as a whole number of hundredths plus a currency code, held in nullable fields that
 * Gson maps and Java serialization can write. Static helpers accept null prices and sum, scale,
 * test and format them. makeAmount turns hundredths into a float, and the printing helpers build
 * on it with a currency or number format from the default locale. equals and hashCode both use
 * amount and currency.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
import com.garrelor.android.common.Printer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;

public final class Price implements Serializable {
    protected static final String MEMBER_AMOUNT = "amount";
    protected static final String MEMBER_CURRENCY = "currency";
    @Expose
    @SerializedName(MEMBER_CURRENCY)
    @Nullable
    protected String mCurrency;

    @Expose
    @SerializedName(MEMBER_AMOUNT)
    @Nullable
    protected Integer mAmount;

    /**
     * Only prices in one currency are summed. The currency becomes that of the first non-null
     * price, and while it is still null each following price is taken and can set it. For EUR 500,
     * USD 300, EUR 200 the result is EUR 700, with the USD price skipped. A null or empty array
     * gives null, and an array of only nulls gives amount 0 with a null currency. The int sum
     * wraps on overflow.
     */
    public static Price add(Price... prices) {
        String currency = null;
        Price total = null;

        if (prices != null && prices.length > 0) {
            int amount = 0;

            for (Price price : prices) {
                if (price == null) {
                    continue;
                }
                // && binds tighter than ||. An accepted price with a null amount adds nothing.
                if (currency == null
                    || price.getCurrency() != null
                    && currency.equals(price.getCurrency())) {
                    currency = price.getCurrency();
                    if (price.getAmount() != null) {
                        amount += price.getAmount();
                    }
                }
            }

            total = new Price();
            total.setAmount(amount);
            total.setCurrency(currency);
        }

        return total;
    }

    @Nullable
    public static Float makeAmount(@Nullable Price self) {
        // A stored 1250 becomes 12.5. A float holds integers exactly only up to 2^24, so amounts
        // above 16,777,216 hundredths may be rounded.
        return NullSafe.getOrNull(() -> self.getAmount()) != null ? (self.getAmount() / 100F) : null;
    }

    @NonNull
    public static String print(@Nullable Price self) {
        final NumberFormat numberFormat = NumberFormat.getCurrencyInstance();
        numberFormat.setMinimumFractionDigits(0);

        return print(self, numberFormat);
    }

    @NonNull
    public static String printAmount(@Nullable Price self) {
        final Float amount = makeAmount(self);

        return amount != null ? Printer.formatNumber(amount) : "";
    }

    @NonNull
    public static String printWithoutCurrency(@Nullable Price self) {
        // The currency symbol is blanked, so only the locale's number pattern remains. Locale
        // spacing around the symbol may still show. A null price or amount gives "".
        final DecimalFormat numberFormat = (DecimalFormat) NumberFormat.getCurrencyInstance();
        final DecimalFormatSymbols symbols = numberFormat.getDecimalFormatSymbols();
        symbols.setCurrencySymbol("");
        numberFormat.setDecimalFormatSymbols(symbols);
        // With at most two and at least zero fraction digits, 1250 prints as 12.5 and 1200 as 12,
        // still with the locale's grouping.
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMinimumFractionDigits(0);

        final Float amount = makeAmount(self);

        return amount != null ? numberFormat.format(amount) : "";
    }

    /**
     * The given object is changed in place and returned, not copied, so 250 times 3 leaves that
     * same Price at 750. A null price or amount is returned as is, and the int product wraps on
     * overflow.
     */
    public static Price times(Price price, int times) {
        if (price != null && price.getAmount() != null) {
            price.setAmount(price.getAmount() * times);
        }

        return price;
    }

    /**
     * The == test on each boxed field covers the case where both are null. Otherwise equals
     * compares the values, since boxed Integers outside the small cache are distinct objects. Both
     * amount and currency must match.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return obj != null
               && obj instanceof Price
               && (mAmount == ((Price) obj).mAmount
                   || mAmount != null && mAmount.equals(((Price) obj).mAmount))
               && (mCurrency == ((Price) obj).mCurrency
                   || mCurrency != null && mCurrency.equals(((Price) obj).mCurrency));
    }

    /**
     * Built from the same two fields as equals, so equal prices hash alike. The result is 31 times
     * the amount hash plus the currency hash, with 0 for a null field.
     */
    @Override
    public int hashCode() {
        return 31 * (mAmount == null ? 0 : mAmount.hashCode())
            + (mCurrency == null ? 0 : mCurrency.hashCode());
    }

    public Price(@Nullable String currency, @Nullable Integer amount) {
        this.mCurrency = currency;
        this.mAmount = amount;
    }

    /**
     * The passed format is switched to the price's currency. Currency.getInstance fails on a null
     * or unknown code, and a null price or amount fails as well. All of these steps run inside
     * NullSafe.getOrDefault, with "" as the fallback.
     */
    @NonNull
    public static String print(@Nullable Price self, @NonNull NumberFormat format) {
        return NullSafe.getOrDefault(
                () -> {
                    format.setCurrency(Currency.getInstance(self.getCurrency()));
                    return format.format(makeAmount(self));
                },
                ""
        );
    }

    @NonNull
    public static String getCurrencySymbol(@Nullable Price self) {
        // A null price or currency gives "". Otherwise this needs a valid ISO 4217 code. The
        // symbol depends on the default locale.
        return self == null || self.mCurrency == null ? "" : Currency.getInstance(self.mCurrency).getSymbol();
    }

    /**
     * A negative amount gives false here.
     */
    public static boolean nullOrZero(@Nullable Price price) {
        return price == null || price.getAmount() == null || price.getAmount() == 0;
    }

    public static boolean positive(@Nullable Price price) {
        // Only an amount above zero gives true. A zero, negative or missing amount gives false.
        return price != null && price.getAmount() != null && price.getAmount() > 0;
    }

    @NonNull
    public static String printCurrency(@Nullable Price self) {
        // The display name is in the default locale. Like the symbol, a null price or currency
        // gives "".
        return self == null || self.mCurrency == null ? "" : Currency.getInstance(self.mCurrency).getDisplayName();
    }

    @Nullable
    public Integer getAmount() {
        return mAmount;
    }

    @Nullable
    public String getCurrency() {
        return mCurrency;
    }

    public Price() {
    }

    public void setAmount(@Nullable Integer amount) {
        mAmount = amount;
    }

    public void setCurrency(@Nullable String currency) {
        mCurrency = currency;
    }
}
