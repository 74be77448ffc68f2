/*
 * Extends ServiceSingleton and adds no members of its own.
 */
package com.pelriria.android.core.data.source.remote.model;

public class RentSingleton extends ServiceSingleton {
}
