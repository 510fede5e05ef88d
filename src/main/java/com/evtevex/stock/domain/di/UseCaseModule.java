/*
 * Maps each use-case interface to its implementation class. Every method takes an Impl as its one
 * parameter and returns the interface, giving eighteen pairings across the auth, barcode, change,
 * history, launcher, orderdetail, orderlist, product and schedule packages. Some methods are
 * prefixed bind and others provide, but all share the same shape. The return type, not the method
 * name, tells which interface a method covers.
 */
package com.evtevex.stock.domain.di;

import com.evtevex.stock.domain.usecase.auth.AuthCodeUseCase;
import com.evtevex.stock.domain.usecase.auth.AuthCodeUseCaseImpl;
import com.evtevex.stock.domain.usecase.auth.AuthPhoneUseCase;
import com.evtevex.stock.domain.usecase.auth.AuthPhoneUseCaseImpl;
import com.evtevex.stock.domain.usecase.barcode.BarcodeUseCase;
import com.evtevex.stock.domain.usecase.barcode.BarcodeUseCaseImpl;
import com.evtevex.stock.domain.usecase.change.ConfirmChangesUseCase;
import com.evtevex.stock.domain.usecase.change.ConfirmChangesUseCaseImpl;
import com.evtevex.stock.domain.usecase.change.DeleteChangesUseCase;
import com.evtevex.stock.domain.usecase.change.DeleteChangesUseCaseImpl;
import com.evtevex.stock.domain.usecase.change.GetChangesForOrderUseCase;
import com.evtevex.stock.domain.usecase.change.GetChangesForOrderUseCaseImpl;
import com.evtevex.stock.domain.usecase.change.GetChangesForPositionUseCase;
import com.evtevex.stock.domain.usecase.change.GetChangesForPositionUseCaseImpl;
import com.evtevex.stock.domain.usecase.change.SelectChangeUseCase;
import com.evtevex.stock.domain.usecase.change.SelectChangeUseCaseImpl;
import com.evtevex.stock.domain.usecase.history.HistoryListUseCase;
import com.evtevex.stock.domain.usecase.history.HistoryListUseCaseImpl;
import com.evtevex.stock.domain.usecase.launcher.LauncherUseCase;
import com.evtevex.stock.domain.usecase.launcher.LauncherUseCaseImpl;
import com.evtevex.stock.domain.usecase.orderdetail.OrderPositionsUseCase;
import com.evtevex.stock.domain.usecase.orderdetail.OrderPositionsUseCaseImpl;
import com.evtevex.stock.domain.usecase.orderdetail.SubmittedForChangePositionsUseCase;
import com.evtevex.stock.domain.usecase.orderdetail.SubmittedForChangePositionsUseCaseImpl;
import com.evtevex.stock.domain.usecase.orderlist.OrderUpdateUseCase;
import com.evtevex.stock.domain.usecase.orderlist.OrderUpdateUseCaseImpl;
import com.evtevex.stock.domain.usecase.product.AddChangeUseCase;
import com.evtevex.stock.domain.usecase.product.AddChangeUseCaseImpl;
import com.evtevex.stock.domain.usecase.product.ProductChangeUseCase;
import com.evtevex.stock.domain.usecase.product.ProductChangeUseCaseImpl;
import com.evtevex.stock.domain.usecase.product.RemoveProductUseCase;
import com.evtevex.stock.domain.usecase.product.RemoveProductUseCaseImpl;
import com.evtevex.stock.domain.usecase.product.SubmitProductForChangeUseCase;
import com.evtevex.stock.domain.usecase.product.SubmitProductForChangeUseCaseImpl;
import com.evtevex.stock.domain.usecase.schedule.ScheduleListUseCase;
import com.evtevex.stock.domain.usecase.schedule.ScheduleListUseCaseImpl;

public interface UseCaseModule {

    /**
     * The auth package contributes two separate pairings, AuthPhoneUseCase and AuthCodeUseCase,
     * each with its own Impl.
     */
    AuthPhoneUseCase bindAuthPhoneUseCase(AuthPhoneUseCaseImpl impl);

    AuthCodeUseCase bindAuthCodeUseCase(AuthCodeUseCaseImpl impl);

    LauncherUseCase bindLauncherUseCase(LauncherUseCaseImpl impl);

    /**
     * The method is named bindOrderDetailUseCase, but the types it pairs are OrderPositionsUseCase
     * and OrderPositionsUseCaseImpl from the orderdetail package.
     */
    OrderPositionsUseCase bindOrderDetailUseCase(OrderPositionsUseCaseImpl impl);
    
    ScheduleListUseCase bindScheduleListUseCase(ScheduleListUseCaseImpl impl);

    /**
     * Likewise, bindOrderListAcceptUseCase pairs OrderUpdateUseCase with OrderUpdateUseCaseImpl,
     * both from the orderlist package.
     */
    OrderUpdateUseCase bindOrderListAcceptUseCase(OrderUpdateUseCaseImpl impl);

    HistoryListUseCase bindHistoryListUseCase(HistoryListUseCaseImpl impl);

    BarcodeUseCase bindBarcodeUseCase(BarcodeUseCaseImpl impl);

    ProductChangeUseCase bindProductChangeUseCase(ProductChangeUseCaseImpl impl);

    /**
     * From here on the methods use the provide prefix, while still taking an Impl and returning
     * its interface exactly as the bind methods above do.
     */
    AddChangeUseCase provideAddChangeUseCase(AddChangeUseCaseImpl impl);

    /**
     * The method name is singular, but the type it returns is ConfirmChangesUseCase, one of the
     * five change-package pairings.
     */
    ConfirmChangesUseCase provideConfirmChangeUseCase(ConfirmChangesUseCaseImpl impl);

    SubmitProductForChangeUseCase provideSubmitProductForChangeUseCase(SubmitProductForChangeUseCaseImpl impl);

    /**
     * provideRemovedOrderPositionsUseCase pairs SubmittedForChangePositionsUseCase with its Impl,
     * which sits in the orderdetail package next to OrderPositionsUseCase.
     */
    SubmittedForChangePositionsUseCase provideRemovedOrderPositionsUseCase(SubmittedForChangePositionsUseCaseImpl impl);

    /**
     * provideProductRemoveUseCase returns RemoveProductUseCase. This is one of four
     * product-package pairings, alongside ProductChangeUseCase, AddChangeUseCase and
     * SubmitProductForChangeUseCase.
     */
    RemoveProductUseCase provideProductRemoveUseCase(RemoveProductUseCaseImpl impl);

    DeleteChangesUseCase provideDeleteChangesUseCase(DeleteChangesUseCaseImpl impl);

    SelectChangeUseCase provideSelectChangeUseCase(SelectChangeUseCaseImpl impl);

    /**
     * The last two pairings read changes by order and by position. Together with the confirm,
     * delete and select pairings above, they make up the change package's five use cases.
     */
    GetChangesForOrderUseCase provideChangesForOrderUseCase(GetChangesForOrderUseCaseImpl impl);

    GetChangesForPositionUseCase provideChangesForPositionUseCase(GetChangesForPositionUseCaseImpl impl);

}
