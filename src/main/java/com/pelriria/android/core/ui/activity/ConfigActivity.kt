/*
 * Runs a setup wizard of up to three steps: choosing a country from the local database, refreshing
 * the app config, and signing in through a separate activity. It finishes with RESULT_OK once
 * every requested step is done. Intent extras choose which steps run, and choosing a country also
 * forces the config step. The integer state holds the current step; each step, once complete,
 * calls advanceStep, which calls goToStep for the next one. Flags, step, selection and loaded
 * countries go into the instance bundle, so a recreated activity resumes at the same step.
 */
package com.pelriria.android.core.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Checkable
import android.widget.CheckedTextView
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garrelor.android.common.Lists
import com.garrelor.android.common.NullSafe
import com.garrelor.android.common.Uniques
import com.garrelor.designsystem.view.recyclerview.PrettyRecycler
import com.garrelor.domain.repository.AppConfigRepository
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.R
import com.pelriria.android.core.common.InitializationException
import com.pelriria.android.core.common.comparator.ToStringComparator
import com.pelriria.android.core.config.AppPreferences
import com.pelriria.android.core.data.repository.CountriesRepository
import com.pelriria.android.core.data.source.local.room.PelririaDb
import com.pelriria.android.core.data.source.local.room.entity.Country
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.ui.Apps
import com.pelriria.android.core.ui.fragment.dialog.Alert
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

class ConfigActivity : InitializedActivity() {
    /**
     * Koin resolves the repository only on first access, which happens inside loadAppConfig.
     */
    private val appConfigRepositoryLazy: Lazy<AppConfigRepository> = inject()

    private val appConfigRepository: AppConfigRepository by appConfigRepositoryLazy

    companion object {
        private const val STATE_POSITION = "position"

        private const val STATE_SET_COUNTRY = "set_country"
        private const val STATE_SET_CONFIG = "set_config"
        private const val STATE_SET_AUTH = "set_auth"
        private const val STATE_DISALLOW_AUTH_AS = "disallow_auth_as"
        private const val STATE_KEY = "state"
        private const val STATE_COUNTRIES = "countries"
        /**
         * Keys for the saved-instance bundle written in onSaveInstanceState and read back in
         * onCreate.
         */
        private const val STATE_SIGNING = "signing"
        // intent extras
        const val EXTRA_SET_COUNTRY = "set_country"
        const val EXTRA_SET_CONFIG = STATE_SET_CONFIG
        const val EXTRA_SET_AUTH = STATE_SET_AUTH
        const val EXTRA_DISALLOW_AUTH_AS = STATE_DISALLOW_AUTH_AS
        // requests
        private val REQUEST_SIGN_IN = Uniques.nextId()
    }

    private var countriesRepository: CountriesRepository? = null
    private var setCountry = false
    private var setConfig = false
    private var setAuth = false
    private var disallowAuthAs = false
    /**
     * Only enabled countries, sorted; the adapter reads this property on every bind and count, so
     * changes appear after notifyDataSetChanged.
     */
    private var countries: MutableList<Country>? = null
    private var recycler: PrettyRecycler? = null
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: Adapter? = null
    private var nextButton: Button? = null
    /**
     * 0 means no step has started, 1 to 3 are the steps, and any higher value ends the wizard.
     */
    private var state = 0
    /**
     * True while the sign-in activity is open; it is saved across recreation so that startSignIn
     * does not launch it a second time.
     */
    private var signing = false

    protected override fun requiresAuthToken(): Boolean {
        return false
    }

    protected override fun requiresAccount(): Boolean {
        return false
    }

    protected override fun allowsUnauthenticated(): Boolean {
        return false
    }

    fun getCountriesRepository(): CountriesRepository? {
        return countriesRepository
    }

    fun setCountriesRepository(countriesRepository: CountriesRepository?) {
        this.countriesRepository = countriesRepository
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws IllegalStateException before any view setup if the base activity is not
        // initialized.
        check(isInitialized)
        countriesRepository = CountriesRepository(PelririaDb.getInstance(this).countryDao())
        setContentView(R.layout.activity_config)
        initLayouts(false)
        nextButton = findViewById(R.id.button_next)
        layoutManager = LinearLayoutManager(this)
        recycler = findViewById(R.id.recycler_countries)
        recycler?.setLayoutManager(layoutManager)
        recycler?.setHandleSwipeRefresh(shouldEnableRefresh())
        recycler?.setHasFixedSize(true)
        // Creates the adapter, stores it in the field and attaches it, all in one expression.
        recycler?.setAdapter(Adapter().also { adapter = it })
        recycler?.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // Starts empty; a recreated activity replaces it with the saved list below.
        countries = ArrayList()

        // A fresh launch takes the step flags from the intent; a recreation also restores the
        // step, the sign-in flag, the selection and the countries.
        if (savedInstanceState == null) {
            val intent = getIntent()
            setCountry = intent.getBooleanExtra(EXTRA_SET_COUNTRY, false)
            setConfig = intent.getBooleanExtra(EXTRA_SET_CONFIG, false)
            setAuth = intent.getBooleanExtra(EXTRA_SET_AUTH, false)
            disallowAuthAs = intent.getBooleanExtra(EXTRA_DISALLOW_AUTH_AS, false)
        } else {
            setConfig = savedInstanceState.getBoolean(STATE_SET_CONFIG)
            setCountry = savedInstanceState.getBoolean(STATE_SET_COUNTRY)
            setAuth = savedInstanceState.getBoolean(STATE_SET_AUTH)
            disallowAuthAs = savedInstanceState.getBoolean(STATE_DISALLOW_AUTH_AS)
            signing = savedInstanceState.getBoolean(STATE_SIGNING)
            state = savedInstanceState.getInt(STATE_KEY)
            // Stored with putSerializable so that a null selection survives the round trip.
            adapter!!.selectedPosition = savedInstanceState.getSerializable(STATE_POSITION) as Int?
            countries = savedInstanceState.getParcelableArrayList(STATE_COUNTRIES)
        }

        // The country step always forces the config step, even if the caller did not ask for it.
        if (setCountry) {
            setConfig = true
        }
        // The result defaults to cancelled, so any finish before the last step reports
        // RESULT_CANCELED; only goToStep's final branch sets RESULT_OK.
        setResult(RESULT_CANCELED)

        // A saved state of 2 reruns the config load; a fresh state of 0 goes through advanceStep,
        // which moves to step 1.
        if (state != 0) {
            goToStep(state)
        } else {
            advanceStep()
        }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        savedInstanceState.putSerializable(STATE_POSITION, adapter!!.selectedPosition)
        savedInstanceState.putBoolean(STATE_SET_CONFIG, setConfig)
        savedInstanceState.putBoolean(STATE_SET_COUNTRY, setCountry)
        savedInstanceState.putBoolean(STATE_SET_AUTH, setAuth)
        savedInstanceState.putBoolean(STATE_DISALLOW_AUTH_AS, disallowAuthAs)
        savedInstanceState.putBoolean(STATE_SIGNING, signing)
        savedInstanceState.putInt(STATE_KEY, state)
        // putParcelableArrayList needs an ArrayList, so the list is copied; a null list is saved
        // as an empty one.
        val data = ArrayList<Country>()
        if (countries != null) {
            data.addAll(countries!!)
        }
        savedInstanceState.putParcelableArrayList(STATE_COUNTRIES, data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the sign-in request is handled: RESULT_OK moves from step 3 to the finishing
        // branch, and any other result ends the wizard as cancelled.
        if (requestCode == REQUEST_SIGN_IN) {
            signing = false
            if (resultCode == RESULT_OK) {
                advanceStep()
            } else{
                finish()
            }
        }
    }

    /**
     * Refreshes and then reads the config off the main thread; the result is handled back on the
     * lifecycle scope, where one branch moves on to the next step and the other shows the retry
     * dialog.
     */
    private fun loadAppConfig() {
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                appConfigRepository.refreshAppConfig()
                appConfigRepository.getAppConfig()
            }

            result.handle(
                {
                    advanceStep()
                },
                {
                    showConfigError()
                }
            )
        }
    }

    /**
     * The LiveData is tied to this activity's lifecycle, so every later emission from the table
     * filters the list and shows it again; null emissions are ignored.
     */
    private fun loadCountries() {
        val liveData = countriesRepository!!.getAllCountries()
        liveData.observe(this) { v: List<com.pelriria.android.core.data.source.local.room.entity.Country>? ->
            if (v != null) {
                onCountriesLoaded(
                        ArrayList(v)
                )
            }
        }
    }

    private fun onCountriesLoaded(countries: ArrayList<Country>) {
        val it = countries.iterator()
        while (it.hasNext()) {
            // Comparing with true removes countries whose enabled value is false or null.
            if (true != it.next().enabled) {
                it.remove()
            }
        }
        // The list is filled in place and then sorted by each country's toString before the views
        // refresh.
        Lists.replaceAll(this.countries!!, countries)
        this.countries?.let { Collections.sort(it, ToStringComparator()) }
        showCountries()
    }

    /**
     * Pre-increment updates state before the step runs, so a save at any point records the step
     * that is in progress.
     */
    private fun advanceStep() {
        goToStep(++state)
    }

    // Steps: 1 country, 2 app config, 3 sign in, then done
    private fun goToStep(step: Int) {
        when (step) {
            1 -> {
                if (setCountry) {
                    loadCountriesOrShow()
                } else {
                    advanceStep()
                }
            }
            2 -> {
                if (setConfig) {
                    // Only this branch loads the config; the callbacks of that load decide whether
                    // the wizard moves on.
                    startConfigLoad()
                } else {
                    advanceStep()
                }
            }
            3 -> {
                if (setAuth) {
                    startSignIn()
                } else {
                    advanceStep()
                }
            }
            else -> {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun startConfigLoad() {
        setTitle(R.string.title_activity_config_wait)
        load().show()
        loadAppConfig()
    }

    private fun loadCountriesOrShow() {
        // The list is non-empty only after a restore or an earlier load; then the database query
        // is skipped and the countries are shown directly.
        if (countries!!.isEmpty()) {
            setTitle(R.string.title_activity_config_location)
            load().show()
            loadCountries()
        } else {
            showCountries()
        }
    }

    private fun startSignIn() {
        // After a recreation with signing still true, the sign-in activity is already open and its
        // result will arrive through onActivityResult.
        if (signing) {
            return
        }
        setTitle(R.string.title_activity_config_wait)
        load().show()
        signing = true
        // The sign-in activity is started by an action string from resources, not by class, and it
        // receives the caller's disallowAuthAs flag.
        val intent = Intent(getString(R.string.action_activity_sign_in))
        intent.putExtra(EXTRA_DISALLOW_AUTH_AS, disallowAuthAs)
        startActivityForResult(intent, REQUEST_SIGN_IN)
    }

    /**
     * Saves the choice, updates the remote locale data, and then moves from step 1 to the config
     * step.
     */
    protected fun selectCountry(country: Country) {
        AppPreferences.getInstance(this).saveCountry(country)
        Remote.updateLocaleInfos(country)
        advanceStep()
    }

    /**
     * Matches the code without regard to case and returns -1 when no country matches.
     */
    private fun indexOfCountry(code: String?): Int {
        for (i in 0 until countries!!.size) {
            val country = countries!![i]
            if (country.code.equals(code, ignoreCase = true)) {
                return i
            }
        }
        return -1
    }

    private fun showCountries() {
        adapter!!.notifyDataSetChanged()
        recycler!!.visibility = View.VISIBLE
        ready().show()
        // A restored selection takes priority; otherwise the SIM country is preselected. For
        // example, if the SIM country is not in the list, -1 is returned, nothing is checked and
        // the next button is left as it was.
        var position = adapter!!.selectedPosition
        if (position == null) {
            position = indexOfCountry(Apps.getSimCountry(this))
        }
        adapter!!.onCountrySelected(position)
        // Scroll to the selected country
        if (position >= 0) {
            layoutManager!!.scrollToPosition(position)
        }
    }

    private fun showConfigError() {
        // Not cancelable, so the user must pick retry or exit.
        Alert.builder(configRetryCallback)
                .setTitleRes(R.string.title_error)
                .setMessageRes(R.string.msg_internet_fail)
                .setPickRes(R.string.action_retry)
                .setNegativeRes(R.string.action_exit)
                .setCancelable(false)
                .show()
    }

    private fun showCountriesError() {
        Alert.builder(countriesRetryCallback)
                .setTitleRes(R.string.title_error)
                .setMessageRes(R.string.msg_internet_fail)
                .setPickRes(R.string.action_retry)
                .setNegativeRes(R.string.action_exit)
                .setCancelable(false)
                .show()
    }

    /**
     * Retry runs the config refresh again; exit finishes with the cancelled result set in
     * onCreate.
     */
    private val configRetryCallback: Alert.Callback = object : Alert.Callback(this) {
        override fun onPositiveClicked() {
            loadAppConfig()
        }

        override fun onNegativeClicked() {
            finish()
        }
    }

    /**
     * Retry subscribes to the country LiveData again; exit finishes as cancelled.
     */
    private val countriesRetryCallback: Alert.Callback = object : Alert.Callback(this) {
        override fun onPositiveClicked() {
            loadCountries()
        }

        override fun onNegativeClicked() {
            finish()
        }
    }

    /**
     * An initialization failure is logged and the activity closes with its result still cancelled.
     */
    override fun launchConfig(exception: InitializationException) {
        Log.error(exception)
        finish()
    }

    private inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {
        inner class ViewHolder(itemView: View)
            : RecyclerView.ViewHolder(itemView) {
            val flagView: ImageView
            val countryView: CheckedTextView

            init {
                flagView = itemView.findViewById(R.id.image_flag)
                countryView = itemView.findViewById(R.id.text_country)
            }
        }

        /**
         * Maps each adapter position to the row view last bound for it, so the check marks can
         * change without a rebind.
         */
        private val checkables = SparseArray<Checkable>()
        /**
         * Null means no country is chosen yet; onSaveInstanceState saves this value.
         */
        var selectedPosition: Int? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_country_config, parent, false)
            return ViewHolder(view)
        }

        /**
         * Negative or out-of-range positions are ignored; a valid one points the next button at
         * that country, enables it and records the selection.
         */
        fun onCountrySelected(position: Int) {
            if (position < 0) {
                return
            }
            if (Lists
                            .sizeOf(countries) > position) {
                val country = countries!![position]
                nextButton!!.setOnClickListener { selectCountry(country) }
                nextButton!!.setEnabled(true)
                selectedPosition = position
                updateCheckedState(position)
            }
        }

        /**
         * Unchecks every tracked view, then checks the view stored for this position, if that row
         * has been bound.
         */
        private fun updateCheckedState(position: Int) {
            for (i in 0 until checkables.size()) {
                val checkable = checkables[checkables.keyAt(i)]
                checkable?.isChecked = false
            }
            val checkable = checkables[position]
            checkable?.isChecked = true
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val country = countries!![position]

            val url = country.flagUrl
            Glide.with(this@ConfigActivity)
                    .load(url)
                    .transition(DrawableTransitionOptions().crossFade())
                    .apply(RequestOptions().circleCrop())
                    .into(holder.flagView)
            // Registers this holder's view under the position so that updateCheckedState can reach
            // it.
            checkables.put(position, holder.countryView)
            holder.countryView.text = country.localizedCountry
            // A row is checked only when its position equals the current selection, so a null
            // selection leaves every row unchecked.
            holder.countryView.isChecked = NullSafe.equal(selectedPosition, position)
            // The click listener captures the position from bind time and runs the same selection
            // path as the SIM preselection.
            holder.countryView.setOnClickListener { onCountrySelected(position) }
            // The country code becomes the row's accessibility description.
            holder.countryView.contentDescription = country.code
        }

        override fun getItemCount(): Int {
            return Lists
                    .sizeOf(countries)
        }
    }
}
