/*
 * Pairs each repository interface with its implementation. Every method takes the Impl class as
 * its only parameter and returns the matching interface, giving eight pairings in all. Code that
 * asks for one of these interfaces depends on these pairings;
 * NetworkModule_ProvideOkHttpClientFactory, for example, takes a Provider<SessionRepository>.
 */
package com.evtevex.stock.domain.di;

import com.evtevex.stock.domain.repository.AuthRepository;
import com.evtevex.stock.domain.repository.AuthRepositoryImpl;
import com.evtevex.stock.domain.repository.BarcodeRepository;
import com.evtevex.stock.domain.repository.BarcodeRepositoryImpl;
import com.evtevex.stock.domain.repository.ChangeRepository;
import com.evtevex.stock.domain.repository.ChangeRepositoryImpl;
import com.evtevex.stock.domain.repository.HistoryRepository;
import com.evtevex.stock.domain.repository.HistoryRepositoryImpl;
import com.evtevex.stock.domain.repository.OrderRepository;
import com.evtevex.stock.domain.repository.OrderRepositoryImpl;
import com.evtevex.stock.domain.repository.ProductRepository;
import com.evtevex.stock.domain.repository.ProductRepositoryImpl;
import com.evtevex.stock.domain.repository.ScheduleRepository;
import com.evtevex.stock.domain.repository.ScheduleRepositoryImpl;
import com.evtevex.stock.domain.repository.SessionRepository;
import com.evtevex.stock.domain.repository.SessionRepositoryImpl;

public interface RepositoryModule {

    AuthRepository bindAuthRepository(AuthRepositoryImpl impl);

    /**
     * SessionRepository is also an input to the OkHttpClient factory, so changing the
     * implementation class paired here changes what the HTTP client is built with.
     */
    SessionRepository bindSessionRepository(SessionRepositoryImpl impl);

    ScheduleRepository bindScheduleRepository(ScheduleRepositoryImpl impl);

    OrderRepository bindOrderRepository(OrderRepositoryImpl impl);

    HistoryRepository bindHistoryRepository(HistoryRepositoryImpl impl);

    BarcodeRepository bindBarcodeRepository(BarcodeRepositoryImpl impl);
    
    /**
     * Each pairing is independent; adding a repository means adding one more method of the same
     * shape, taking the Impl and returning the interface.
     */
    ProductRepository bindProductRepository(ProductRepositoryImpl impl);

    ChangeRepository bindChangeRepository(ChangeRepositoryImpl impl);

}
