/*
 * Declares an empty final holder class with no fields or methods.
 */
package com.pelriria.android.app.ui.home.adapter;

public final class CustomerServiceAdapterKt {
}
