/*
 * Dagger module wiring the settings feature: the companion builds the Retrofit-backed SettingsApi,
 * and the abstract bindings expose the response mapper, repository and update use case through
 * their interfaces. A Retrofit instance must be supplied elsewhere in the same graph for the API
 * provider to resolve.
 */
package com.evtevex.stock.settings.di

import com.evtevex.stock.Mapper
import com.evtevex.stock.settings.data.SettingsApi
import com.evtevex.stock.settings.data.SettingsRepository
import com.evtevex.stock.settings.data.SettingsRepositoryImpl
import com.evtevex.stock.settings.data.SettingsResponseModelMapper
import com.evtevex.stock.settings.data.model.SettingsModel
import com.evtevex.stock.settings.data.model.SettingsResponse
import com.evtevex.stock.settings.domain.UpdateSettingsUseCase
import com.evtevex.stock.settings.domain.UpdateSettingsUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
interface SettingsModule {

    companion object {
        @Provides
        fun provideSettingsApi(retrofit: Retrofit): SettingsApi {
            // Retrofit builds the implementation at runtime from the interface's annotations.
            return retrofit.create(SettingsApi::class.java)
        }
    }

    @Binds
    fun provideSettingsResponseModelMapper(mapper: SettingsResponseModelMapper): Mapper<SettingsResponse, SettingsModel>

    @Binds
    fun provideSettingsRepository(settingsRepository: SettingsRepositoryImpl): SettingsRepository

    @Binds
    fun provideUpdateSettingsUseCase(useCase: UpdateSettingsUseCaseImpl): UpdateSettingsUseCase
}
