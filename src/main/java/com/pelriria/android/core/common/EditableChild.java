/*
 * An editable object that can be given a nullable EditorListener.
 */
package com.pelriria.android.core.common;

import androidx.annotation.Nullable;

public interface EditableChild extends Editable {
    void setEditorListener(@Nullable EditorListener listener);
}
