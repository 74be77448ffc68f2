/*
 * Declares a final subclass of ServiceSingleton that adds no members.
 */
package com.pelriria.android.core.data.source.local.model;

public final class AdminSingleton extends ServiceSingleton {}
