/*
 * Declares an empty final class in the domain model package with no fields or methods.
 */
package com.garrelor.domain.model;

public final class LoyaltyProgramKt {
}
