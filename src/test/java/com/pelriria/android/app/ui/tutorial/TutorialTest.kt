package com.pelriria.android.app.ui.tutorial

import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.findNavController
import androidx.startup.InitializationProvider
import com.pelriria.android.app.Application
import com.pelriria.android.app.R
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.signIn
import com.pelriria.android.app.ui.MainActivity
import com.pelriria.android.app.ui.MainViewModel
import com.pelriria.android.core.config.AppPreferencesV2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * Tutorials: the first rent asked for from the home shows the rent tutorial while the app is in
 * the foreground (AbsApplication follows the process lifecycle), and its button opens the search.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class TutorialTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Stops Koin's global context after every test.
     */
    @After
    fun down() = stopKoin()

    @Test
    fun firstRentFromHomeShowsItsTutorialWhoseButtonOpensTheSearch() {
        // The manifest's start-up provider, as the process starts on a device (WorkManager, process lifecycle).
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.pelriria.android.app.androidx-startup")
        AppBackend.up(app)
        AppPreferencesV2.create(app).setLogoutAfterUpdateDone(true)
        signIn(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findNavController(R.id.fragmentContainer)
        // single() fails the test if the store holds no MainViewModel or more than one.
        main.viewModelStore.keys().map { main.viewModelStore[it] }.filterIsInstance<MainViewModel>().single()
            .navigate(MainViewModel.MainNavDestination.RENT)
        // Returns the Compose root hosted as the first child of the tutorial fragment's view, or
        // null while the fragment or its view is absent.
        fun tutorial() = (main.supportFragmentManager.fragments.filterIsInstance<TutorialFragment>().firstOrNull()?.view as? ViewGroup)
            ?.getChildAt(0) as? RootForTest
        settle { tutorial() != null }

        val button = app.getString(R.string.unicorn_carsharing_info_button)
        // Searches the merged semantics tree and picks the first node whose Text values include
        // the button's string.
        val node = tutorial()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == button } == true }
        // The text node need not carry the click action itself, so this walks up its parents to
        // the first one with OnClick and invokes it; first() fails if no ancestor has one.
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle { nav.currentDestination?.id == R.id.searchRentFragment }
        assertEquals(R.id.searchRentFragment, nav.currentDestination?.id)
        // Pressing the button also records that the rent tutorial has been seen.
        assertFalse(TutorialPrefs(app).isRentFirstLaunch())
    }

    @Test
    fun rentAskedAgainAfterItsTutorialWasClosedWithBackOpensTheSearch() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.pelriria.android.app.androidx-startup")
        AppBackend.up(app)
        AppPreferencesV2.create(app).setLogoutAfterUpdateDone(true)
        signIn(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findNavController(R.id.fragmentContainer)
        val mainViewModel = main.viewModelStore.keys().map { main.viewModelStore[it] }.filterIsInstance<MainViewModel>().single()
        fun tutorial() = main.supportFragmentManager.fragments.filterIsInstance<TutorialFragment>().firstOrNull()
        mainViewModel.navigate(MainViewModel.MainNavDestination.RENT)
        settle { tutorial() != null }
        // Back on the tutorial cancels its dialog: home shows again.
        tutorial()!!.requireDialog().cancel()
        // Waits until the fragment is gone, so the second request starts from the home screen with
        // no tutorial left in the manager.
        settle { tutorial() == null }

        // This second request reaches the search screen directly, with no tutorial in between.
        mainViewModel.navigate(MainViewModel.MainNavDestination.RENT)
        settle { nav.currentDestination?.id == R.id.searchRentFragment }
        assertEquals(R.id.searchRentFragment, nav.currentDestination?.id)
    }
}
