/*
 * Extension helpers that build ViewBinding objects for fragments, view groups and activities from
 * the generated bind or inflate function; the view group and activity variants inflate lazily on
 * first access without locking.
 */
package com.pelriria.android.basic.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.pelriria.android.basic.lifecycle.binding.FragmentViewBindingDelegate

fun <T : ViewBinding> Fragment.fragmentViewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)

fun <T : ViewBinding> ViewGroup.inflateViewBinding(bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> T) =
    lazy(LazyThreadSafetyMode.NONE) {
        // Passing true attaches the inflated layout to this view group.
        bindingInflater.invoke(LayoutInflater.from(context), this, true)
    }

fun <T : ViewBinding> AppCompatActivity.activityViewBinding(bindingInflater: (LayoutInflater) -> T) =
    lazy(LazyThreadSafetyMode.NONE) {
        bindingInflater.invoke(layoutInflater)
    }
