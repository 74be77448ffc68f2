/*
 * Declares a distinct type that inherits everything from ServiceSingleton and adds nothing.
 */
package com.pelriria.android.core.data.api.local.model;

public class RentSingleton extends ServiceSingleton{

}
