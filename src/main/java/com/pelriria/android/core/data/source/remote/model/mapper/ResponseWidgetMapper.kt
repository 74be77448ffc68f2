/*
 * Turns widget response items into data-layer widgets, using empty text and an unknown status
 * where the response leaves them null.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.Widget
import com.pelriria.android.core.data.source.remote.model.ResponseWidget

fun ResponseWidget.ResponseWidgetItem.toData(): Widget =
	Widget(
		this.code ?: "",
		this.description ?: "",
		this.status?.toData() ?: Widget.Status.UNKNOWN,
		this.remoteId,
		null,
		null
	)

/**
 * With no else branch, this when must cover every remote status, so adding a remote constant fails
 * compilation until a branch is added here.
 */
private fun ResponseWidget.ResponseWidgetItem.Status.toData() = when (this) {
    ResponseWidget.ResponseWidgetItem.Status.STOPPED -> Widget.Status.STOPPED
    ResponseWidget.ResponseWidgetItem.Status.DISTURBED -> Widget.Status.DISTURBED
    ResponseWidget.ResponseWidgetItem.Status.UNKNOWN -> Widget.Status.UNKNOWN
}

fun ResponseWidget.toData(): List<Widget> =
	this.map { it.toData() }
