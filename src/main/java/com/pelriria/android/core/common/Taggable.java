package com.pelriria.android.core.common;

import androidx.annotation.NonNull;

/**
 * Common interface for all object that can be represented by a tag.
 */
public interface Taggable {
    /**
     * Must not return null.
     */
    @NonNull
	public String tag();
}
