/*
 * Preview scaffolding for F2MScaffold. previewContent hands scaffoldPreview to
 * BoxWithFree2MoveBackground. scaffoldPreview calls F2MScaffold with a long title, a subtitle and
 * itemsList as its content. itemsList lays out a LazyColumn whose 100 rows are each drawn by
 * listItem. backButtonIcon draws the back chevron drawable tinted with IconTint.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.R
import com.garrelor.android.designsystem.compose.theme.IconTint

@OptIn(ExperimentalFoundationApi::class)
object ComposableSingletonsF2MScaffoldKt {

    val backButtonIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_circle_buttons_chevronback),
            "Back button",
            tint = IconTint
        )
    }

    /**
     * The LazyItemScope receiver plus an Int index matches the itemContent parameter of items, so
     * this lambda can be passed directly at the call in itemsList; the button's click handler does
     * nothing.
     */
    val listItem: @Composable LazyItemScope.(Int) -> Unit = { index ->
        Button(onClick = {}, modifier = Modifier.fillMaxWidth()) {
            Text("Item $index", Modifier.padding(8.dp))
        }
    }

    // Sample list of 100 items shown inside the scaffold preview
    val itemsList: @Composable () -> Unit = {
        LazyColumn(Modifier.fillMaxWidth()) {
            // items calls listItem once for each index from 0 to 99, so the rows read "Item 0"
            // through "Item 99".
            items(100, itemContent = listItem)
        }
    }

    /**
     * The BoxScope receiver is needed because this lambda is passed as content to
     * BoxWithFree2MoveBackground. The modifier fills the height and then pads for the status and
     * navigation bars.
     */
    val scaffoldPreview: @Composable BoxScope.() -> Unit = {
        F2MScaffold(
            Modifier.fillMaxHeight().statusBarsPadding().navigationBarsPadding(),
            "Title vraiment tr\u00e8s long pour pas que \u00e7a rentre",
            "Subtile for more informations",
            content = itemsList
        )
    }

    val previewContent: @Composable () -> Unit = {
        BoxWithFree2MoveBackground(content = scaffoldPreview)
    }
}
