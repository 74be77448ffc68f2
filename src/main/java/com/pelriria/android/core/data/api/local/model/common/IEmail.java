/*
 * Lets any model that implements it return its email as a String.
 */
package com.pelriria.android.core.data.api.local.model.common;

public interface IEmail {
    String getEmail();
}
