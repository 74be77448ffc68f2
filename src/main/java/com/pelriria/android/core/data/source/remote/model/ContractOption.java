/*
 * A final Option subtype with no added fields or methods.
 */
package com.pelriria.android.core.data.source.remote.model;

public final class ContractOption extends Option {
}
