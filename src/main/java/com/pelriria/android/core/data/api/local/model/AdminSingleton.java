/*
 * Declares a final subclass of ServiceSingleton that adds no members.
 */
package com.pelriria.android.core.data.api.local.model;

public final class AdminSingleton extends ServiceSingleton {}
