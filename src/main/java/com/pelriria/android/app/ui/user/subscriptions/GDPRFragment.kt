/*
 * Declares an empty fragment that only shows the fragment_gdpr layout, with no behaviour of its
 * own.
 */
package com.pelriria.android.app.ui.user.subscriptions

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.pelriria.android.app.R

@StabilityInferred(parameters = 0)
class GDPRFragment : Fragment(R.layout.fragment_gdpr) {
}
