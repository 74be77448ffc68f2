/*
 * Declares an empty final subtype of ServiceSingleton that adds no members of its own.
 */
package com.pelriria.android.core.data.api.remote.model;

public final class AdminSingleton extends ServiceSingleton {}
