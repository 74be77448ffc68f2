package com.pelriria.android.core.data.source.remote.model;

/**
 * @see ServiceSingleton
 */
public final class AdminSingleton extends ServiceSingleton {



}
