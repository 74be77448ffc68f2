/*
 * Declares a final class with no members, so it holds no state and does nothing.
 */
package com.garrelor.android.features.carsharing.domain.managers;

public final class MelrivioManagerKt {}
