/*
 * Gathers the component provider interfaces of the app's features into one type, so a single
 * object can be asked for any feature's component, from the auth, order, history, scan, payments
 * and reports screens to the call receiver and GCM service components. Code that knows only this
 * type can reach each component without depending on the class that implements it. Two inherited
 * methods are declared again here: the order detail component takes an OrderDetailFactory
 * argument, while the picker code scan component takes none.
 */
package com.evtevex.stock.di;

import com.evtevex.stock.auth.code.di.AuthCodeComponentProvider;
import com.evtevex.stock.auth.phone.di.AuthPhoneComponentProvider;
import com.evtevex.stock.change.di.ChangeComponentProvider;
import com.evtevex.stock.contents.di.ContentsComponentProvider;
import com.evtevex.stock.found.di.FoundComponentProvider;
import com.evtevex.stock.hint.di.HintComponentProvider;
import com.evtevex.stock.history.details.di.HistoryDetailsComponentProvider;
import com.evtevex.stock.history.list.di.HistoryListComponentProvider;
import com.evtevex.stock.instructions.di.InstructionsComponentProvider;
import com.evtevex.stock.navigation.di.NavigationComponentProvider;
import com.evtevex.stock.order.list.di.OrderListComponentProvider;
import com.evtevex.stock.payments.details.di.PaymentsDetailsComponentProvider;
import com.evtevex.stock.payments.list.di.PaymentsComponentProvider;
import com.evtevex.stock.product.di.ProductComponentProvider;
import com.evtevex.stock.productamount.di.ProductAmountComponentProvider;
import com.evtevex.stock.products.di.ProductsComponentProvider;
import com.evtevex.stock.profile.di.ProfileComponentProvider;
import com.evtevex.stock.qrcode.di.QRCodeComponentProvider;
import com.evtevex.stock.reason.di.ReasonComponentProvider;
import com.evtevex.stock.reports.di.ReportsComponentProvider;
import com.evtevex.stock.scan.di.ScanComponentProvider;
import com.evtevex.stock.scanlist.di.ScanListComponentProvider;
import com.evtevex.stock.scanlistpdt.di.ScanListPDTComponentProvider;
import com.evtevex.stock.scanlisttabs.di.ScanListTabsComponentProvider;
import com.evtevex.stock.scanpdt.di.ScanPDTComponentProvider;
import com.evtevex.stock.scanproduct.di.ScanProductComponentProvider;
import com.evtevex.stock.schedule.di.ScheduleListComponentProvider;
import com.evtevex.stock.search.di.SearchComponentProvider;
import com.evtevex.stock.success.di.SuccessComponentProvider;
import com.evtevex.stock.testconfig.di.TestConfigComponentProvider;

import orderdetail2.OrderDetailComponent;
import orderdetail2.OrderDetailComponentProvider;
import orderdetail2.OrderDetailFactory;
import orderdetail2.PickerCodeScanComponent;
import orderdetail2.PickerCodeScanComponentProvider;

/**
 * A class implementing this must supply every inherited provide method, so adding a provider to
 * this list makes each implementation add that method too.
 */
public interface ComponentsProvider extends
    AuthCodeComponentProvider,
    OrderListComponentProvider,
    HistoryListComponentProvider,
    HistoryDetailsComponentProvider,
    ProfileComponentProvider,
    NavigationComponentProvider,
    AppActivityComponentProvider,
    AuthPhoneComponentProvider,
    OrderDetailComponentProvider,
    ProductComponentProvider,
    ScanListComponentProvider,
    QRCodeComponentProvider,
    SuccessComponentProvider,
    ScheduleListComponentProvider,
    ContentsComponentProvider,
    ScanComponentProvider,
    FoundComponentProvider,
    ProductsComponentProvider,
    ReasonComponentProvider,
    HintComponentProvider,
    PaymentsComponentProvider,
    ReportsComponentProvider,
    PaymentsDetailsComponentProvider,
    ScanListPDTComponentProvider,
    ScanPDTComponentProvider,
    SearchComponentProvider,
    ChangeComponentProvider,
    PickerCodeScanComponentProvider,
    ProductAmountComponentProvider,
    ScanListTabsComponentProvider,
    CallBroadcastReceiverProvider,
    GcmServiceComponentProvider,
    TestConfigComponentProvider,
    InstructionsComponentProvider,
    ScanProductComponentProvider {

    @Override
    OrderDetailComponent provideOrderDetailComponent(OrderDetailFactory orderDetailFactory);

    /**
     * Declared again from PickerCodeScanComponentProvider; needs no argument.
     */
    @Override
    PickerCodeScanComponent providePickerCodeScanComponent();
}
