/*
 * An Option with no added members, used as the element type of Rent's options list.
 */
package com.pelriria.android.core.data.source.remote.model;

public final class RentOption extends Option {
}
