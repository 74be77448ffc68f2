/*
 * Declares an empty final class with no fields or methods.
 */
package com.melrivio.carshare.ble.e1;

public final class ReservedStubM0 {
}
