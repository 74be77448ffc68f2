/*
 * Something that can be expanded and collapsed on request.
 */
package com.pelriria.android.core.common;

public interface Collapsible {

    void expand();
    void collapse();
}
