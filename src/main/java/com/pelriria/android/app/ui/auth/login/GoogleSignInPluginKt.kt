package com.pelriria.android.app.ui.auth.login
