package com.pelriria.android.app.ui.smartservices

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelriria.android.app.ui.home.HomePlugin

/**
 * [HomePlugin] opening a smart services web page.
 */
class SmartServicesPlugin(@StringRes
                          title: Int,
                          @StringRes
                          subTitle: Int,
                          @DrawableRes
                          icon: Int,
                          name: String,
                          onClickPlugin: (HomePlugin) -> Unit,
                          val url: String,
                          val isVehiclesNeeded: Boolean = false,
                          val isContractNeeded: Boolean = false) : HomePlugin(title, subTitle, icon, name, onClickPlugin)
