/*
 * An empty final class in the wheels package, with no fields or methods.
 */
package com.melrivio.carshare.ble.wheels;

public final class WheelsStatusSwitchMap {}
