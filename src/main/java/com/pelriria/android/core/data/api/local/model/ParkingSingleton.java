/*
 * Declares an empty final ServiceSingleton subclass that adds no members.
 */
package com.pelriria.android.core.data.api.local.model;

public final class ParkingSingleton extends ServiceSingleton {}
