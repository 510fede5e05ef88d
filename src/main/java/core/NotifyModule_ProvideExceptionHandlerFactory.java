package core;

import dagger.internal.Factory;
import inject.provider.Preconditions;

public final class NotifyModule_ProvideExceptionHandlerFactory implements Factory<Thread.UncaughtExceptionHandler> {
    private final NotifyModule module;

    private NotifyModule_ProvideExceptionHandlerFactory(NotifyModule module) {
        this.module = module;
    }

    @Override
    public Thread.UncaughtExceptionHandler get() {
        return provideExceptionHandler(module);
    }

    public static NotifyModule_ProvideExceptionHandlerFactory create(NotifyModule module) {
        return new NotifyModule_ProvideExceptionHandlerFactory(module);
    }

    public static Thread.UncaughtExceptionHandler provideExceptionHandler(NotifyModule module) {
        return Preconditions.checkNotNullProvided(module.provideExceptionHandler());
    }
}
