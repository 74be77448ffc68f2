/*
 * Gives insurance options their own type on top of Option, without adding any members.
 */
package com.pelriria.android.core.data.source.remote.model;

public final class InsuranceOption extends Option {
}
