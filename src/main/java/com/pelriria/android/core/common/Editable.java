/*
 * Reports through a single flag whether an object can currently be edited.
 */
package com.pelriria.android.core.common;

public interface Editable {
    boolean isEditable();
}
