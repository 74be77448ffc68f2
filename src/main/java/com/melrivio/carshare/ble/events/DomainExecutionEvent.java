/*
 * An empty final class in the events package; it holds no state.
 */
package com.melrivio.carshare.ble.events;

public final class DomainExecutionEvent {}
