/*
 * Holds a request code taken from Uniques.nextId() at initialization.
 */
package com.pelriria.android.app.ui.user.auth.login

import com.pelriria.android.basic.Uniques

val smsRequestCode: Int = Uniques.nextId()
