/*
 * Declares the application-wide graph's entry points: a Factory that creates it from the
 * Application, a Context and an HttpUrl base address, and one accessor per screen or service
 * subgraph. Accessors that take a module argument pass that module object into the child; this is
 * how instance-bound modules such as ContentsModule, whose provideViewModel is called on the
 * object itself, reach their subgraphs. The no-argument accessors rely only on what this graph
 * already holds. Each accessor carries the scope annotation of the subgraph it returns, except the
 * picker-code-scan and order-detail accessors.
 */
package com.evtevex.stock.di;

import android.app.Application;
import android.content.Context;

import com.evtevex.stock.auth.code.di.AuthCodeComponent;
import com.evtevex.stock.auth.code.di.AuthCodeModule;
import com.evtevex.stock.auth.code.di.AuthCodeScope;
import com.evtevex.stock.auth.phone.di.AuthPhoneComponent;
import com.evtevex.stock.auth.phone.di.AuthPhoneScope;
import com.evtevex.stock.change.di.ChangeComponent;
import com.evtevex.stock.change.di.ChangeModule;
import com.evtevex.stock.change.di.ChangeScope;
import com.evtevex.stock.contents.di.ContentsComponent;
import com.evtevex.stock.contents.di.ContentsModule;
import com.evtevex.stock.contents.di.ContentsScope;
import com.evtevex.stock.found.di.FoundComponent;
import com.evtevex.stock.found.di.FoundModule;
import com.evtevex.stock.found.di.FoundScope;
import com.evtevex.stock.hint.di.HintComponent;
import com.evtevex.stock.hint.di.HintModule;
import com.evtevex.stock.hint.di.HintScope;
import com.evtevex.stock.history.details.di.HistoryDetailsComponent;
import com.evtevex.stock.history.details.di.HistoryDetailsModule;
import com.evtevex.stock.history.details.di.HistoryDetailsScope;
import com.evtevex.stock.history.list.di.HistoryListComponent;
import com.evtevex.stock.history.list.di.HistoryListScope;
import com.evtevex.stock.instructions.di.InstructionsComponent;
import com.evtevex.stock.instructions.di.InstructionsScope;
import com.evtevex.stock.navigation.di.NavigationComponent;
import com.evtevex.stock.navigation.di.NavigationScope;
import com.evtevex.stock.order.list.di.OrderListComponent;
import com.evtevex.stock.order.list.di.OrderListScope;
import com.evtevex.stock.payments.details.di.PaymentsDetailsComponent;
import com.evtevex.stock.payments.details.di.PaymentsDetailsModule;
import com.evtevex.stock.payments.details.di.PaymentsDetailsScope;
import com.evtevex.stock.payments.list.di.PaymentsComponent;
import com.evtevex.stock.payments.list.di.PaymentsScope;
import com.evtevex.stock.product.di.ProductComponent;
import com.evtevex.stock.product.di.ProductModule;
import com.evtevex.stock.product.di.ProductScope;
import com.evtevex.stock.productamount.di.ProductAmountComponent;
import com.evtevex.stock.productamount.di.ProductAmountModule;
import com.evtevex.stock.productamount.di.ProductAmountScope;
import com.evtevex.stock.products.di.ProductsComponent;
import com.evtevex.stock.products.di.ProductsModule;
import com.evtevex.stock.products.di.ProductsScope;
import com.evtevex.stock.profile.di.ProfileComponent;
import com.evtevex.stock.profile.di.ProfileScope;
import com.evtevex.stock.qrcode.di.QRCodeComponent;
import com.evtevex.stock.qrcode.di.QRCodeModule;
import com.evtevex.stock.qrcode.di.QRCodeScope;
import com.evtevex.stock.reason.di.ReasonComponent;
import com.evtevex.stock.reason.di.ReasonModule;
import com.evtevex.stock.reason.di.ReasonScope;
import com.evtevex.stock.reports.di.ReportsComponent;
import com.evtevex.stock.reports.di.ReportsScope;
import com.evtevex.stock.scan.di.ScanComponent;
import com.evtevex.stock.scan.di.ScanModule;
import com.evtevex.stock.scan.di.ScanScope;
import com.evtevex.stock.scanlist.di.ScanListComponent;
import com.evtevex.stock.scanlist.di.ScanListModule;
import com.evtevex.stock.scanlist.di.ScanListScope;
import com.evtevex.stock.scanlistpdt.di.ScanListPDTComponent;
import com.evtevex.stock.scanlistpdt.di.ScanListPDTModule;
import com.evtevex.stock.scanlistpdt.di.ScanListPDTScope;
import com.evtevex.stock.scanlisttabs.di.ScanListTabsComponent;
import com.evtevex.stock.scanlisttabs.di.ScanListTabsModule;
import com.evtevex.stock.scanlisttabs.di.ScanListTabsScope;
import com.evtevex.stock.scanpdt.di.ScanPDTComponent;
import com.evtevex.stock.scanpdt.di.ScanPDTModule;
import com.evtevex.stock.scanpdt.di.ScanPDTScope;
import com.evtevex.stock.scanproduct.di.ScanProductComponent;
import com.evtevex.stock.scanproduct.di.ScanProductModule;
import com.evtevex.stock.scanproduct.di.ScanProductScope;
import com.evtevex.stock.schedule.di.ScheduleListComponent;
import com.evtevex.stock.schedule.di.ScheduleListScope;
import com.evtevex.stock.search.di.SearchComponent;
import com.evtevex.stock.search.di.SearchModule;
import com.evtevex.stock.search.di.SearchScope;
import com.evtevex.stock.success.di.SuccessComponent;
import com.evtevex.stock.success.di.SuccessScope;
import com.evtevex.stock.testconfig.di.TestConfigComponent;
import com.evtevex.stock.testconfig.di.TestConfigScope;

import okhttp3.HttpUrl;

import orderdetail2.OrderDetailComponent;
import orderdetail2.OrderDetailFactory;
import orderdetail2.PickerCodeScanComponent;

public interface AppComponent {

    /**
     * The base address is typed as HttpUrl, so callers must parse any text URL before creating the
     * graph.
     */
    interface Factory {
        /**
         * The Application, a Context and the API base URL are separate arguments, and all three
         * must be supplied when the graph is created.
         */
        AppComponent create(Application application,
                            Context context,
                            HttpUrl baseUrl);
    }

    /**
     * No-argument child under NavigationScope; everything it needs must already be reachable from
     * this graph.
     */
    @NavigationScope
    NavigationComponent navigationComponent();

    /**
     * FoundModule is built by the caller and passed in; each call returns a new child under
     * FoundScope.
     */
    @FoundScope
    FoundComponent foundComponent(FoundModule foundModule);

    /**
     * ReasonComponent, ChangeComponent and ProductComponent follow the same pattern: the caller
     * supplies the module and gets a new child marked with the matching scope.
     */
    @ReasonScope
    ReasonComponent reasonComponent(ReasonModule reasonModule);

    @ChangeScope
    ChangeComponent changeComponent(ChangeModule changeModule);

    @ProductScope
    ProductComponent productComponent(ProductModule productModule);

    /**
     * TestConfigComponent needs no module argument.
     */
    @TestConfigScope
    TestConfigComponent testConfigComponent();

    /**
     * Declared without a scope annotation, unlike its neighbours, and obtained without a module
     * argument.
     */
    PickerCodeScanComponent pickerCodeScanComponent();

    // Scan List
    @ScanListScope
    ScanListComponent scanListComponent(ScanListModule module);

    // Scan List Tabs
    @ScanListTabsScope
    ScanListTabsComponent scanListTabsComponent(ScanListTabsModule module);

    // Scan List PDT
    @ScanListPDTScope
    ScanListPDTComponent scanListPDTComponent(ScanListPDTModule module);

    // qr-code
    @QRCodeScope
    QRCodeComponent qrCodeComponent(QRCodeModule module);

    /**
     * Matches the no-argument shape of AppActivityComponentProvider.provideAppActivityComponent;
     * AppActivityScope here is the same annotation AppActivityComponent carries.
     */
    @AppActivityScope
    AppActivityComponent appActivityComponent();

    /**
     * This and the next three accessors take no module, so their children draw only on bindings
     * available from this graph.
     */
    @ScheduleListScope
    ScheduleListComponent scheduleListComponent();

    @InstructionsScope
    InstructionsComponent instructionsComponent();

    @ReportsScope
    ReportsComponent reportsComponent();

    @SuccessScope
    SuccessComponent successComponent();

    /* сборка заказа */

    // тип оплаты
    @PaymentsScope
    PaymentsComponent paymentsComponent();

    /**
     * The parameter is named scaModule; the ScanModule object passed in becomes part of the child
     * graph.
     */
    @ScanScope
    ScanComponent scanComponent(ScanModule scaModule);

    //Подсказка
    @HintScope
    HintComponent hintComponent(HintModule module);

    //Список Продуктов + Контент
    @ProductsScope
    ProductsComponent productsComponent(ProductsModule productsModule);

    /**
     * Signature mirrors ContentsComponentProvider.provideContentsComponent; the supplied
     * ContentsModule is the object whose provideViewModel builds the contents
     * ViewModelProvider.Factory.
     */
    @ContentsScope
    ContentsComponent contentsComponent(ContentsModule contentsModule);

    //Найти продукт
    @SearchScope
    SearchComponent searchComponent(SearchModule searchModule);

    //Задать количество
    @ProductAmountScope
    ProductAmountComponent productAmountComponent(ProductAmountModule productAmountModule);

    // заказы в сборке
    @OrderListScope
    OrderListComponent orderListComponent();

    // сборка заказа
    OrderDetailComponent orderDetailComponent(OrderDetailFactory factory);

    // история сборки
    //экран списка
    @HistoryListScope
    HistoryListComponent historyListComponent();
    //экран детальной информации
    @HistoryDetailsScope
    HistoryDetailsComponent historyDetailsComponent(HistoryDetailsModule historyDetailsModule);

    // детали оплаты
    @PaymentsDetailsScope
    PaymentsDetailsComponent paymentsDetailsComponent(PaymentsDetailsModule paymentsDetailsModule);

    //профиль
    @ProfileScope
    ProfileComponent profileComponents();

    /**
     * ScanPDTComponent and ScanProductComponent each require their module from the caller, as the
     * scan-list variants above do.
     */
    @ScanPDTScope
    ScanPDTComponent scanPDTComponent(ScanPDTModule module);

    @ScanProductScope
    ScanProductComponent scanProductComponent(ScanProductModule module);

    /**
     * Auth code needs an AuthCodeModule, while the auth phone subgraph below needs none.
     */
    @AuthCodeScope
    AuthCodeComponent authCodeComponent(AuthCodeModule module);

    @AuthPhoneScope
    AuthPhoneComponent authPhoneComponent();

    /**
     * GcmServiceScope, GcmServiceComponent and the call-receiver types below are referenced
     * without imports, so Java resolves them from com.evtevex.stock.di.
     */
    @GcmServiceScope
    GcmServiceComponent gcmServiceComponent();

    @CallBroadcastReceiverScope
    CallBroadcastReceiverComponent callBroadcastReceiverComponent();
}
