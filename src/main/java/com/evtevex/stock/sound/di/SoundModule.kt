/*
 * Dagger module that builds the sound managers directly from the context, plus analytics for
 * playback. The providers are unscoped, so each injection gets a new instance. Playback state
 * still agrees across instances because it lives in the implementation's companion.
 */
package com.evtevex.stock.sound.di

import android.content.Context
import com.evtevex.stock.analytic.Analytics
import com.evtevex.stock.sound.NotificationPlaybackManager
import com.evtevex.stock.sound.NotificationPlaybackManagerImpl
import com.evtevex.stock.sound.RingerManager
import com.evtevex.stock.sound.RingerManagerImpl
import dagger.Module
import dagger.Provides

@Module
object SoundModule {

    @Provides
    fun provideNotificationSoundManager(
        context: Context,
        analytics: Analytics,
    ): NotificationPlaybackManager =
        NotificationPlaybackManagerImpl(context, analytics)

    @Provides
    fun provideVolumeManager(
        context: Context
    ): RingerManager = RingerManagerImpl(context)
}
