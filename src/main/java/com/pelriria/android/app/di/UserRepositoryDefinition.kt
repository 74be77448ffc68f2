/*
 * Koin definition for the app UserRepository; the data class is written fully qualified because
 * its simple name matches the imported interface.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.repository.UserRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

internal val userRepositoryDefinition: Definition<UserRepository> = {
    com.pelriria.android.app.data.repository.UserRepository(context = androidContext())
}
