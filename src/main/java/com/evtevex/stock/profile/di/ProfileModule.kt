/*
 * Wires the profile feature together by hand with plain factory functions, each marked with the
 * @ProfileScope annotation. Requests flow from the Retrofit-created APIs into repositories, then
 * into use cases, and finally into the view model. The profile repository also uses a mapper to
 * turn responses into domain models. The converter is separate from the data path: it reads prefs
 * and remote config to decide which rows the screen shows. Callers must supply the Retrofit
 * instance and app-wide services such as the router and analytics, since nothing here creates
 * them.
 */
package com.evtevex.stock.profile.di

import androidx.lifecycle.ViewModelProvider
import com.evtevex.stock.Mapper
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.domain.config.TestableRemoteConfigDataSource
import com.evtevex.stock.domain.controller.LogoutController
import com.evtevex.stock.domain.errorhandler.ErrorHandler
import com.evtevex.stock.domain.mapper.order.response.StoreMapper
import com.evtevex.stock.domain.storage.Prefs
import com.evtevex.stock.mvvm.ViewModelFactory
import com.evtevex.stock.profile.data.ProfileApi
import com.evtevex.stock.profile.data.ProfileMapper
import com.evtevex.stock.profile.data.ProfileRepository
import com.evtevex.stock.profile.data.ProfileRepositoryImpl
import com.evtevex.stock.profile.data.PromptsApi
import com.evtevex.stock.profile.data.PromptsRepository
import com.evtevex.stock.profile.data.PromptsRepositoryImpl
import com.evtevex.stock.profile.data.model.ProfileResponse
import com.evtevex.stock.profile.domain.ProfileUseCase
import com.evtevex.stock.profile.domain.ProfileUseCaseImpl
import com.evtevex.stock.profile.domain.PromptsUseCase
import com.evtevex.stock.profile.domain.PromptsUseCaseImpl
import com.evtevex.stock.profile.domain.model.ProfileModel
import com.evtevex.stock.profile.presentation.ProfileConverter
import com.evtevex.stock.profile.presentation.ProfileConverterImpl
import com.evtevex.stock.profile.presentation.ProfileViewModelImpl
import com.github.terrakok.cicerone.Router
import retrofit2.Retrofit

object ProfileModule {

    /**
     * Retrofit generates the implementation from the annotations declared on the ProfileApi
     * interface.
     */
    @ProfileScope
    fun getProfileApi(retrofit: Retrofit): ProfileApi {
        return retrofit.create(ProfileApi::class.java)
    }

    /**
     * Built from the same Retrofit instance as ProfileApi, so both share its base URL and client
     * settings.
     */
    @ProfileScope
    fun getPromptsApi(retrofit: Retrofit): PromptsApi {
        return retrofit.create(PromptsApi::class.java)
    }

    /**
     * The converter needs prefs for the stored instruction URL and remote config for the prompts
     * feature flag.
     */
    @ProfileScope
    fun provideConverter(
        resourceProvider: ResourceProvider,
        appConfigDataSource: TestableRemoteConfigDataSource,
        prefs: Prefs
    ): ProfileConverter {
        return ProfileConverterImpl(resourceProvider, appConfigDataSource, prefs)
    }

    /**
     * The nested store response is delegated to StoreMapper, so store mapping rules stay in one
     * place.
     */
    @ProfileScope
    fun provideProfileMapper(storeMapper: StoreMapper): Mapper<ProfileResponse, ProfileModel> {
        return ProfileMapper(storeMapper)
    }

    /**
     * The repository calls the API and maps each ProfileResponse to a ProfileModel with this
     * mapper.
     */
    @ProfileScope
    fun provideProfileRepository(
        profileApi: ProfileApi,
        profileMapper: ProfileMapper
    ): ProfileRepository {
        return ProfileRepositoryImpl(
            profileApi = profileApi,
            profileMapper = profileMapper
        )
    }

    /**
     * Prompts calls need no mapper because their flows only emit Unit.
     */
    @ProfileScope
    fun providePromptsRepository(promptsApi: PromptsApi): PromptsRepository {
        return PromptsRepositoryImpl(promptsApi = promptsApi)
    }

    @ProfileScope
    fun providePromptsUseCase(promptsRepository: PromptsRepository): PromptsUseCase {
        return PromptsUseCaseImpl(promptsRepository = promptsRepository)
    }

    @ProfileScope
    fun provideUseCase(profileRepository: ProfileRepository): ProfileUseCase {
        return ProfileUseCaseImpl(profileRepository = profileRepository)
    }

    /**
     * Returns a factory rather than a view model, so the Android ViewModelProvider decides when to
     * create the view model and how long it lives.
     */
    @ProfileScope
    fun provideViewModel(
        errorHandler: ErrorHandler,
        logoutController: LogoutController,
        resourceProvider: ResourceProvider,
        profileUseCase: ProfileUseCase,
        promptsUseCase: PromptsUseCase,
        converter: ProfileConverter,
        router: Router,
        analytics: Analytics
    ): ViewModelProvider.Factory {
        // The lambda captures all eight dependencies, and ProfileViewModelImpl is built only when
        // the factory runs it.
        return ViewModelFactory {
            ProfileViewModelImpl(
                errorHandler = errorHandler,
                logoutController = logoutController,
                resourceProvider = resourceProvider,
                profileUseCase = profileUseCase,
                promptsUseCase = promptsUseCase,
                converter = converter,
                router = router,
                analytics = analytics
            )
        }
    }
}
