/*
 * Builds one Dagger AppComponent when the process starts and hands feature subcomponents to
 * screens, receivers and services through the ComponentsProvider interface. onCreate runs its
 * setup steps in a fixed order: theme, Firebase and Crashlytics, Timber, the Dagger graph,
 * NotifyHelper, then ThreeTen. Every provide method delegates straight to appComponent, so none of
 * them may be called before setupDagger has run inside onCreate. Providers that take a module pass
 * it to the matching AppComponent factory method, which lets each caller supply its own per-screen
 * configuration. Providers without a parameter need no such input.
 */
package com.evtevex.stock

import android.app.Application

import androidx.appcompat.app.AppCompatDelegate

import com.evtevex.stock.auth.code.di.AuthCodeComponent
import com.evtevex.stock.auth.code.di.AuthCodeModule
import com.evtevex.stock.auth.phone.di.AuthPhoneComponent
import com.evtevex.stock.change.di.ChangeComponent
import com.evtevex.stock.change.di.ChangeModule
import com.evtevex.stock.contents.di.ContentsComponent
import com.evtevex.stock.contents.di.ContentsModule
import com.evtevex.stock.di.AppActivityComponent
import com.evtevex.stock.di.AppComponent
import com.evtevex.stock.di.CallBroadcastReceiverComponent
import com.evtevex.stock.di.ComponentsProvider
import com.evtevex.stock.di.DaggerAppComponent
import com.evtevex.stock.di.GcmServiceComponent
import com.evtevex.stock.found.di.FoundComponent
import com.evtevex.stock.found.di.FoundModule
import com.evtevex.stock.hint.di.HintComponent
import com.evtevex.stock.hint.di.HintModule
import com.evtevex.stock.history.details.di.HistoryDetailsComponent
import com.evtevex.stock.history.details.di.HistoryDetailsModule
import com.evtevex.stock.history.list.di.HistoryListComponent
import com.evtevex.stock.instructions.di.InstructionsComponent
import com.evtevex.stock.navigation.di.NavigationComponent
import com.evtevex.stock.order.list.di.OrderListComponent
import com.evtevex.stock.payments.details.di.PaymentsDetailsComponent
import com.evtevex.stock.payments.details.di.PaymentsDetailsModule
import com.evtevex.stock.payments.list.di.PaymentsComponent
import com.evtevex.stock.product.di.ProductComponent
import com.evtevex.stock.product.di.ProductModule
import com.evtevex.stock.productamount.di.ProductAmountComponent
import com.evtevex.stock.productamount.di.ProductAmountModule
import com.evtevex.stock.products.di.ProductsComponent
import com.evtevex.stock.products.di.ProductsModule
import com.evtevex.stock.profile.di.ProfileComponent
import com.evtevex.stock.qrcode.di.QRCodeComponent
import com.evtevex.stock.qrcode.di.QRCodeModule
import com.evtevex.stock.reason.di.ReasonComponent
import com.evtevex.stock.reason.di.ReasonModule
import com.evtevex.stock.reports.di.ReportsComponent
import com.evtevex.stock.scan.di.ScanComponent
import com.evtevex.stock.scan.di.ScanModule
import com.evtevex.stock.scanlist.di.ScanListComponent
import com.evtevex.stock.scanlist.di.ScanListModule
import com.evtevex.stock.scanlistpdt.di.ScanListPDTComponent
import com.evtevex.stock.scanlistpdt.di.ScanListPDTModule
import com.evtevex.stock.scanlisttabs.di.ScanListTabsComponent
import com.evtevex.stock.scanlisttabs.di.ScanListTabsModule
import com.evtevex.stock.scanpdt.di.ScanPDTComponent
import com.evtevex.stock.scanpdt.di.ScanPDTModule
import com.evtevex.stock.scanproduct.di.ScanProductComponent
import com.evtevex.stock.scanproduct.di.ScanProductModule
import com.evtevex.stock.schedule.di.ScheduleListComponent
import com.evtevex.stock.search.di.SearchComponent
import com.evtevex.stock.search.di.SearchModule
import com.evtevex.stock.success.di.SuccessComponent
import com.evtevex.stock.testconfig.di.TestConfigComponent
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

import app.assets.ThreeTenInitializer

import events.NotifyHelper

import okhttp3.HttpUrl.Companion.toHttpUrl

import orderdetail2.OrderDetailComponent
import orderdetail2.OrderDetailFactory
import orderdetail2.PickerCodeScanComponent

import timber.log.Timber

/**
 * When registered as the application class, Android creates this instance and runs its onCreate
 * before any activity, service or broadcast receiver of the process. That ordering is what lets
 * those classes call the provide methods and find the graph already built.
 */
class MainApplication : Application(), ComponentsProvider {

    /**
     * Assigned only in setupDagger. Reading it earlier, for example from a provide method called
     * during another setup step, throws UninitializedPropertyAccessException.
     */
    private lateinit var appComponent: AppComponent

    /**
     * Each provider returns whatever the AppComponent method returns. Dagger subcomponent factory
     * methods build a new instance on every call, so callers should keep the result instead of
     * asking again if they need the same scoped objects.
     */
    override fun provideOrderDetailComponent(module: OrderDetailFactory): OrderDetailComponent =
        appComponent.orderDetailComponent(module)

    override fun providePickerCodeScanComponent(): PickerCodeScanComponent =
        appComponent.pickerCodeScanComponent()

    override fun provideChangeComponent(module: ChangeModule): ChangeComponent =
        appComponent.changeComponent(module)

    override fun provideContentsComponent(module: ContentsModule): ContentsComponent =
        appComponent.contentsComponent(module)

    override fun provideFoundComponent(module: FoundModule): FoundComponent =
        appComponent.foundComponent(module)

    override fun provideHintComponent(module: HintModule): HintComponent =
        appComponent.hintComponent(module)

    override fun provideHistoryListComponent(): HistoryListComponent =
        appComponent.historyListComponent()

    override fun provideInstructionsComponent(): InstructionsComponent =
        appComponent.instructionsComponent()

    override fun provideNavigationComponent(): NavigationComponent =
        appComponent.navigationComponent()

    override fun provideProductsComponent(module: ProductsModule): ProductsComponent =
        appComponent.productsComponent(module)

    override fun provideProfileComponent(): ProfileComponent =
        appComponent.profileComponents()

    override fun provideReasonComponent(module: ReasonModule): ReasonComponent =
        appComponent.reasonComponent(module)

    override fun provideScheduleListComponent(): ScheduleListComponent =
        appComponent.scheduleListComponent()

    override fun provideProductComponent(module: ProductModule): ProductComponent =
        appComponent.productComponent(module)

    override fun provideProductAmountComponentProvider(module: ProductAmountModule): ProductAmountComponent =
        appComponent.productAmountComponent(module)

    /**
     * Same delegation as the expression-bodied providers, written as a block body.
     */
    override fun provideScanComponent(module: ScanModule): ScanComponent {
        return appComponent.scanComponent(module)
    }

    override fun provideAuthCodeComponent(module: AuthCodeModule): AuthCodeComponent =
        appComponent.authCodeComponent(module)

    override fun provideAuthPhoneComponent(): AuthPhoneComponent =
        appComponent.authPhoneComponent()

    override fun provideSuccessComponent(): SuccessComponent =
        appComponent.successComponent()

    override fun provideTestConfigComponent(): TestConfigComponent =
        appComponent.testConfigComponent()

    override fun provideQRCodeComponent(module: QRCodeModule): QRCodeComponent =
        appComponent.qrCodeComponent(module)

    /**
     * Receivers and services are created by the system only after Application.onCreate has
     * finished, so this provider and the next one always see an initialised appComponent.
     */
    override fun provideCallBroadcastReceiverComponent(): CallBroadcastReceiverComponent =
        appComponent.callBroadcastReceiverComponent()

    override fun provideGcmServiceComponent(): GcmServiceComponent =
        appComponent.gcmServiceComponent()

    override fun provideAppActivityComponent(): AppActivityComponent =
        appComponent.appActivityComponent()

    override fun providePaymentsComponent(): PaymentsComponent = appComponent.paymentsComponent()

    override fun providePaymentsDetailsComponent(module: PaymentsDetailsModule): PaymentsDetailsComponent =
        appComponent.paymentsDetailsComponent(module)

    override fun provideHistoryDetailsComponent(module: HistoryDetailsModule): HistoryDetailsComponent =
        appComponent.historyDetailsComponent(module)

    override fun provideScanListComponent(module: ScanListModule): ScanListComponent =
        appComponent.scanListComponent(module)

    override fun provideScanProductComponent(module: ScanProductModule): ScanProductComponent =
        appComponent.scanProductComponent(module)

    override fun provideScanPDTComponent(module: ScanPDTModule): ScanPDTComponent =
        appComponent.scanPDTComponent(module)

    override fun provideScanListTabsComponent(module: ScanListTabsModule): ScanListTabsComponent =
        appComponent.scanListTabsComponent(module)

    override fun provideScanListPDTComponent(module: ScanListPDTModule): ScanListPDTComponent =
        appComponent.scanListPDTComponent(module)

    override fun provideOrderListComponent(): OrderListComponent = appComponent.orderListComponent()

    override fun provideReportsComponent(): ReportsComponent = appComponent.reportsComponent()

    override fun provideSearchComponent(module: SearchModule): SearchComponent = appComponent.searchComponent(module)


    /**
     * super.onCreate must run first. FirebaseApp must be initialised before
     * FirebaseCrashlytics.getInstance is called, and setupDagger must complete before any activity
     * or service asks for a component. Steps after setupDagger run with the graph already
     * available.
     */
    override fun onCreate() {
        super.onCreate()
        setupTheme()
        setupCrashlytics()
        setupTimber()
        setupDagger()
        setupLibnotify()
        setupThreeTen()
    }

    private fun setupTheme() {
        // Forces the light theme for the whole app, whatever the system night-mode setting is. It
        // is set before any activity exists, so no activity has to be recreated to apply it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    private fun setupCrashlytics() {
        // FirebaseCrashlytics.getInstance relies on the default FirebaseApp, so this
        // initialisation has to come before the next line; otherwise getInstance fails.
        FirebaseApp.initializeApp(this)
        // Turns crash report collection on explicitly from code instead of leaving it to the
        // default setting.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    /**
     * Plants [CrashlyticsTree] as the Timber logging tree.
     */
    private fun setupTimber() {
        // Timber.plant appends to its list of trees, so calling this twice would log everything
        // twice. No other tree is planted here, so log calls reach only this one.
        Timber.plant(CrashlyticsTree())
    }

    private fun setupDagger() {
        // The application instance is passed for two of the factory's parameters. The base URL
        // comes from the JVM system property picker.baseUrl, and when that property is unset the
        // literal default is used. toHttpUrl throws IllegalArgumentException on a value that is
        // not a valid http or https URL, which would crash the app at startup before any screen
        // opens.
        appComponent = DaggerAppComponent.factory().create(
            this,
            this,
            System.getProperty("picker.baseUrl", "https://picker.example/").toHttpUrl())
    }

    private fun setupLibnotify() {
        // initialize is called before register, and both receive the application itself as their
        // context.
        NotifyHelper.initialize(this)
        NotifyHelper.register(this)
    }

    private fun setupThreeTen() {
        // Runs last, so none of the earlier setup steps may depend on what this initialiser
        // prepares.
        ThreeTenInitializer.init(this)
    }
}
