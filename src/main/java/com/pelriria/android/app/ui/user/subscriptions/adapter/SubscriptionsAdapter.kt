package com.pelriria.android.app.ui.user.subscriptions.adapter

private const val PREVIEW_COUNT = 7
