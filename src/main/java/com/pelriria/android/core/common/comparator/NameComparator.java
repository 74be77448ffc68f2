/*
 * Sorts named items by their names in String.compareTo order, which is case-sensitive, placing
 * null items and null names after all non-null names.
 */
package com.pelriria.android.core.common.comparator;

import androidx.annotation.Nullable;

import com.pelriria.android.core.data.model.common.IName;

import java.util.Comparator;

public class NameComparator implements Comparator<IName>
{
    @Override
    public int compare(@Nullable final IName name1, @Nullable final IName name2)
    {
        final String string1 = (name1 != null) ? name1.getName() : null;
        final String string2 = (name2 != null) ? name2.getName() : null;

        if((string1 == null)&&(string2 == null))
        {
            return 0;
        }
        else if((string1 != null)&&(string2 == null))
        {
            // A null IName counts the same as a null name, so both sort after any named item.
            return -1;
        }
        else if(string1 == null)
        {
            return 1;
        }
        else
        {
            return string1.compareTo(string2);
        }
    }
}
