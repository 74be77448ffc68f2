package com.pelriria.android.app.ui.bookings.invoice

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertNull
import org.koin.core.context.GlobalContext
import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.Bookings
import com.pelriria.android.app.ui.bookings.invoice.model.InvoiceUiModel
import com.pelriria.android.app.ui.bookings.invoice.model.toInvoiceUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.signIn

/**
 * Invoices (InvoicesActivity): the screen pages the signed-in user's invoices from the backend, where
 * paying a rent made one, and tapping it downloads the invoice's PDF copy and opens it.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class InvoicesActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() = AppBackend.up(app)

    @After
    fun down() = stopKoin()

    @Test
    fun paidRentInvoiceIsListedAndOpened() {
        val token = signIn(app)
        val now = System.currentTimeMillis()
        val rent = Bookings.paidRent(token, now + 86_400_000, now + 3 * 86_400_000)

        val activity = Robolectric.buildActivity(InvoicesActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[InvoiceViewModel::class.java]
        settle { vm.invoices.value != null }
        // Beside the invoice of the seed's past rent.
        val invoice = vm.invoices.value!!.single { it.modelHolder?.reservationId == rent.remoteId }
        assertEquals(rent.detail?.grandTotal?.amount, invoice.grandTotal?.amount)
        assertEquals(true, vm.uiState.value.hasInvoice)
        // The page after the last is empty and ends the paging (it asked for pages for ever).
        val source = InvoicesSourceAdapter(app, GlobalContext.get().get(), {}, {}, {})
        var after: PagingSource.LoadResult<Int, *>? = null
        MainScope().launch { after = source.load(PagingSource.LoadParams.Append(InvoicesSourceAdapter.pageSize, InvoicesSourceAdapter.pageSize, false)) }
        settle { after != null }
        assertNull((after as PagingSource.LoadResult.Page).nextKey)

        vm.postInvoiceMedia(invoice.toInvoiceUiModel(activity))
        var opened: Intent? = null
        settle {
            opened = opened ?: shadowOf(app).nextStartedActivity
            opened != null
        }
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals("application/pdf", opened?.type)
        assertTrue(app.contentResolver.openInputStream(opened!!.data!!)!!.use { String(it.readBytes()) }.startsWith("%PDF"))
    }

    /** An invoice's PDF copy keeps the id the server gave it (the slug stood in for it). */
    @Test
    fun invoiceCopyKeepsTheServersId() {
        signIn(app)
        val activity = Robolectric.buildActivity(InvoicesActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[InvoiceViewModel::class.java]
        settle { vm.invoices.value != null }
        assertEquals("6a5f3c20b1e84d0f9c2a7e52", vm.invoices.value!!.single { it.number == "F000001" }.copy?.remoteId)
    }

    /** A pull to refresh on the first page reloads that page (it asked for the key two pages on, and the list came back empty). */
    @Test
    fun refreshOnTheFirstPageReloadsIt() {
        signIn(app)
        val source = InvoicesSourceAdapter(app, GlobalContext.get().get(), {}, {}, {})
        var first: PagingSource.LoadResult<Int, *>? = null
        MainScope().launch { first = source.load(PagingSource.LoadParams.Refresh(null, InvoicesSourceAdapter.pageSize, false)) }
        settle { first != null }
        @Suppress("UNCHECKED_CAST")
        val page = first as PagingSource.LoadResult.Page<Int, InvoiceUiModel>
        assertEquals(0, source.getRefreshKey(PagingState(listOf(page), 0, PagingConfig(InvoicesSourceAdapter.pageSize), 0)))
    }
}
