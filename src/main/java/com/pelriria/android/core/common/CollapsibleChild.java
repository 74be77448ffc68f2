/*
 * Collapsible that accepts one CollapsibleListener, or null to clear it.
 */
package com.pelriria.android.core.common;

import androidx.annotation.Nullable;

public interface CollapsibleChild extends Collapsible {
    void setListener(@Nullable CollapsibleListener listener);
}
