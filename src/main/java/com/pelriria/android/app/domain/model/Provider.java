/*
 * Enumerates the three account providers: email, Facebook and Google.
 */
package com.pelriria.android.app.domain.model;

public enum Provider {
    EMAIL,
    FACEBOOK,
    GOOGLE,
}
