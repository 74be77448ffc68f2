/*
 * Plain constants Any, Open and Closed, with no behaviour attached.
 */
package com.pelriria.android.map.util;

public enum NodeType {
    Any,
    Open,
    Closed;
}
