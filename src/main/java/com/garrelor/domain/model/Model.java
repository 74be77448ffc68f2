/*
 * Marker interface with no methods, implemented by value classes such as AppConfigServices and
 * Location.
 */
package com.garrelor.domain.model;

public interface Model {
}
