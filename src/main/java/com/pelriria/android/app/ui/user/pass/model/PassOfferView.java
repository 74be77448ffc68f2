package com.pelriria.android.app.ui.user.pass.model;

/**
 * Declares no members, so it serves only as a shared type for the classes that implement it.
 */
public interface PassOfferView {
}
