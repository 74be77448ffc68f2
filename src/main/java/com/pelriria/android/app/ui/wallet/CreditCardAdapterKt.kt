package com.pelriria.android.app.ui.wallet
