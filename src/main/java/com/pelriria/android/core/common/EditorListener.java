/*
 * Receives notice when an editable child is changed or cleared.
 */
package com.pelriria.android.core.common;

import androidx.annotation.NonNull;

public interface EditorListener {
    void onEditableChanged(@NonNull Editable child);
    void onEditableCleared(@NonNull Editable child);
}
