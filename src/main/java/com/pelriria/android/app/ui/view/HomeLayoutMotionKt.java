/*
 * Declares an empty final class with no members.
 */
package com.pelriria.android.app.ui.view;

public final class HomeLayoutMotionKt {
}
