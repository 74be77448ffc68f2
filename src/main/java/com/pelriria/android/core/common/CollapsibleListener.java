/*
 * Called with the collapsible that was expanded or collapsed.
 */
package com.pelriria.android.core.common;

import androidx.annotation.NonNull;

public interface CollapsibleListener {
    void onExpanded(@NonNull Collapsible collapsible);
    void onCollapsed(@NonNull Collapsible collapsible);
}
