/*
 * Sorts orderable items by their order value ascending; null items come after non-null ones, and
 * items with a null order come after those with one.
 */
package com.pelriria.android.core.common.comparator;

import com.pelriria.android.core.common.Orderable;

import java.util.Comparator;

public class OrderComparator implements Comparator<Orderable>
{
    @Override
    public int compare(final Orderable orderable1, final Orderable orderable2)
    {
        if((orderable1 != null)&&(orderable2 != null))
        {
            // This is checked before orderable2, so when both orders are null the result is 0.
            if(orderable1.getOrder() == null)
            {
                return (orderable2.getOrder() == null) ? 0 : 1;
            }
            else if(orderable2.getOrder() == null)
            {
                return -1;
            }
            else
            {
                // Both orders are non-null here, so the order type's own natural ordering decides.
                return orderable1.getOrder().compareTo(orderable2.getOrder());
            }
        }
        else if(orderable1 != null)
        {
            // A null item sorts after any non-null item, whatever that item's order.
            return -1;
        }
        else if(orderable2 != null)
        {
            return 1;
        }
        else
        {
            return 0;
        }
    }
}
