/*
 * Builds ScheduleListUseCaseImpl instances for Dagger: the factory keeps a provider of
 * ScheduleRepository, and each get fetches a repository from it and hands that to newInstance, so
 * every call returns a new use case.
 */
package com.evtevex.stock.domain.usecase.schedule;

import javax.inject.Provider;

import com.evtevex.stock.domain.repository.ScheduleRepository;

import dagger.internal.Factory;

public final class ScheduleListUseCaseImpl_Factory implements Factory<ScheduleListUseCaseImpl> {

    private final Provider<ScheduleRepository> scheduleRepositoryProvider;

    public ScheduleListUseCaseImpl_Factory(Provider<ScheduleRepository> scheduleRepositoryProvider) {
        this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    }

    public static ScheduleListUseCaseImpl_Factory create(Provider<ScheduleRepository> provider) {
        return new ScheduleListUseCaseImpl_Factory(provider);
    }

    public static ScheduleListUseCaseImpl newInstance(ScheduleRepository scheduleRepository) {
        return new ScheduleListUseCaseImpl(scheduleRepository);
    }

    @Override
    public ScheduleListUseCaseImpl get() {
        // The repository is requested only when get runs, not when the factory is built.
        return newInstance(this.scheduleRepositoryProvider.get());
    }
}
