/*
 * Adds no members; a RentSingleton behaves exactly as its ServiceSingleton parent.
 */
package com.pelriria.android.core.data.source.local.model;

public class RentSingleton extends ServiceSingleton {}
