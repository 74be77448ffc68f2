/*
 * Hosts one ProfileAddressFragment and adds it only on first creation, so after recreation the
 * fragment manager restores the existing fragment instead of stacking a second one.
 */
package com.pelriria.android.app.ui.auth

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garrelor.app.R

class ProfileAddressActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.pelriria.android.app.R.layout.activity_nav)
        addProfileFragment(savedInstanceState)
    }

    private fun addProfileFragment(savedInstanceState: Bundle?, args: Bundle? = null) {
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragmentContainer, ProfileAddressFragment())
                .commit()
        }
    }

    /**
     * Intent extra keys that the hosted fragment reads for the identity, the location to prefill
     * and the optional title.
     */
    companion object {
        const val EXTRA_USER_IDENTITY: String = "extra.user.identity"
        const val EXTRA_LOCATION_ADDRESS: String = "extra.location.address"
        const val EXTRA_TITLE: String = "extra.title"
    }
}
