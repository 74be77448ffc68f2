/*
 * Koin definition for the widget repository on the widget remote API, fully qualified because the
 * class shares the interface's simple name.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.repository.WidgetRepository
import com.pelriria.android.core.data.source.remote.Remote
import org.koin.core.definition.Definition

internal val widgetRepositoryDefinition: Definition<WidgetRepository> = {
    com.pelriria.android.app.data.repository.WidgetRepository(widgetAPI = Remote.widget())
}
