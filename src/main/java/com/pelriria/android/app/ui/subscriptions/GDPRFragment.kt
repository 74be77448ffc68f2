/*
 * Shows the fragment_gdpr layout and adds no behaviour of its own.
 */
package com.pelriria.android.app.ui.subscriptions

import androidx.fragment.app.Fragment
import com.pelriria.android.app.R

class GDPRFragment: Fragment(R.layout.fragment_gdpr)
