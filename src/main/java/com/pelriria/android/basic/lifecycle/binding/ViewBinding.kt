@file:JvmName("ViewBindingKt")

package com.pelriria.android.basic.lifecycle.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Delegate giving the binding of this fragment's view, made by bind (for example
 * `XxxBinding::bind`).
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T) =
    FragmentViewBindingDelegate(this, bind)
