/*
 * Declares an empty final class with no fields or methods.
 */
package com.pelriria.android.app.ui.home;

public final class HomePluginKt {
}
