/*
 * Sorts items by price, grouping by currency code first and then by amount within a currency. A
 * missing price counts as a null currency and a null amount, and nulls sort last at both levels;
 * both arguments must be non-null because getPrice is called on them directly.
 */
package com.pelriria.android.core.common.comparator;

import com.garrelor.android.common.NullSafe;
import com.pelriria.android.core.data.model.Model;
import com.pelriria.android.core.data.model.Price;
import com.pelriria.android.core.data.model.common.Priceable;

import java.util.Comparator;

public class PriceComparator<T extends Model & Priceable> implements Comparator<T>
{
    @Override
    public int compare(final T obj1, final T obj2)
    {
        final Price price1 = obj1.getPrice();
        final Price price2 = obj2.getPrice();
        final String currency1 = (price1 != null) ? price1.getCurrency() : null;
        final String currency2 = (price2 != null) ? price2.getCurrency() : null;
        final Integer amount1 = (price1 != null) ? price1.getAmount() : null;
        final Integer amount2 = (price2 != null) ? price2.getAmount() : null;

        // Prices in different currencies are ordered by currency, so their amounts are never weighed
        // against each other.
        if(NullSafe.equal(currency1, currency2))
        {
            // Equal currencies include both being null, so two items with no price at all compare
            // their null amounts and return 0.
            if((amount1 != null)&&(amount2 != null))
            {
                return amount1.compareTo(amount2);
            }
            else if(amount1 != null)
            {
                return -1;
            }
            else if(amount2 != null)
            {
                return 1;
            }
            else
            {
                return 0;
            }
        }
        else if(currency1 == null)
        {
            // Example: an item without a price against one priced in any currency returns 1 here,
            // putting the priced item first.
            return 1;
        }
        else if(currency2 == null)
        {
            return -1;
        }
        else
        {
            return currency1.compareTo(currency2);
        }
    }
}
