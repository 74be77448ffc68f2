/*
 * Empty marker interface for navigation direction types; it declares no members.
 */
package com.garrelor.android.navigation.direction;

public interface NavDirection {
}
