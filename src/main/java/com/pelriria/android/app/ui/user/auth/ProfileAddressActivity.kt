/*
 * Hosts the profile address screen. It inflates a layout holding a fragment container and, on
 * first creation, adds a ProfileAddressFragment, which reads the extras named by these keys from
 * this activity's intent.
 */
package com.pelriria.android.app.ui.user.auth

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelriria.android.app.R

class ProfileAddressActivity : AppCompatActivity() {
    companion object {
        const val extraUserIdentity = "extra.user.identity"
        const val extraLocationAddress = "extra.location.address"
        const val extraTitle = "extra.title"
    }

    private fun showInitialFragment(bundle: Bundle?) {
        // A non-null bundle means the activity is being recreated, and the fragment manager
        // restores the existing fragment, so adding another would stack a second copy.
        if (bundle == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, ProfileAddressFragment())
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nav)
        showInitialFragment(savedInstanceState)
    }
}
