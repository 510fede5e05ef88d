/*
 * Builds the app's dependency graph from three inputs: an Application, a Context and a base
 * HttpUrl, all passed to Factory.create. The private constructor runs initialize and then
 * initialize2. These assign one javax.inject Provider field per binding, each built from fields
 * assigned above it, so the order of the assignments follows the order of dependencies. Each
 * feature method on the root returns a new nested Impl that holds a reference to the root, builds
 * its own screen-level providers from the root's fields, and usually ends in a
 * ViewModelProvider.Factory. Root fields are read by nested components only after construction has
 * finished, so they see every field already assigned.
 */
package com.evtevex.stock.di;

import javax.inject.Provider;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.evtevex.stock.AppLauncher;
import com.evtevex.stock.AppLocationServiceImpl;
import com.evtevex.stock.AppLocationServiceImpl_Factory;
import com.evtevex.stock.AppUpdateController;
import com.evtevex.stock.AppUpdateService;
import com.evtevex.stock.DeepLinkHandler;
import com.evtevex.stock.analytic.Analytics;
import com.evtevex.stock.analytic.AnalyticsImpl;
import com.evtevex.stock.analytic.AnalyticsImpl_Factory;
import com.evtevex.stock.android.LocationChecker;
import com.evtevex.stock.android.NetworkSpeedManager;
import com.evtevex.stock.android.NetworkSpeedManagerImpl;
import com.evtevex.stock.android.NetworkSpeedManagerImpl_Factory;
import com.evtevex.stock.android.NotificationManager;
import com.evtevex.stock.android.NotificationManagerImpl;
import com.evtevex.stock.android.NotificationManagerImpl_Factory;
import com.evtevex.stock.android.ResourceProvider;
import com.evtevex.stock.android.ResourceProviderImpl;
import com.evtevex.stock.android.ResourceProviderImpl_Factory;
import com.evtevex.stock.auth.code.di.AuthCodeComponent;
import com.evtevex.stock.auth.code.di.AuthCodeModule;
import com.evtevex.stock.auth.code.di.AuthCodeModule_ProvideViewModelFactory;
import com.evtevex.stock.auth.phone.di.AuthPhoneComponent;
import com.evtevex.stock.auth.phone.di.AuthPhoneModule_ProvideViewModelFactory;
import com.evtevex.stock.barcode.BarcodeBeepService;
import com.evtevex.stock.barcode.BarcodeUpdateController;
import com.evtevex.stock.barcode.di.BarcodeModule_ProvideBarcodeBeepServiceFactory;
import com.evtevex.stock.barcode.di.BarcodeModule_ProvideBarcodeUpdateControllerFactory;
import com.evtevex.stock.change.data.ChangeApi;
import com.evtevex.stock.change.di.ChangeComponent;
import com.evtevex.stock.change.di.ChangeModule;
import com.evtevex.stock.change.di.ChangeModule_Companion_GetChangeApiFactory;
import com.evtevex.stock.change.di.ChangeModule_Companion_ProvideChangeRepositoryFactory;
import com.evtevex.stock.change.di.ChangeModule_Companion_ProvideUseCaseFactory;
import com.evtevex.stock.change.di.ChangeModule_ProvideChangeConverterFactory;
import com.evtevex.stock.change.di.ChangeModule_ProvideViewModelFactory;
import com.evtevex.stock.change.domain.DeleteReasonsUseCase;
import com.evtevex.stock.change.presentation.ChangeProductsConverter;
import com.evtevex.stock.config.AppConfigDataSource;
import com.evtevex.stock.config.di.ConfigModule_ProvideAppConfigDataSourceFactory;
import com.evtevex.stock.config.di.ConfigModule_ProvideFirebaseRemoteConfigFactory;
import com.evtevex.stock.config.di.ConfigModule_ProvideFirebaseRemoteConfigSettingsFactory;
import com.evtevex.stock.contents.ContentsConverter;
import com.evtevex.stock.contents.di.ContentsComponent;
import com.evtevex.stock.contents.di.ContentsModule;
import com.evtevex.stock.contents.di.ContentsModule_Companion_ProvideConverterFactory;
import com.evtevex.stock.contents.di.ContentsModule_Companion_ProvideOrderPositionMapperFactory;
import com.evtevex.stock.contents.di.ContentsModule_ProvideViewModelFactory;
import com.evtevex.stock.dctresolver.DctResolver;
import com.evtevex.stock.dctresolver.DctResolverModule_ProvideAidcBarcodeProviderFactory;
import com.evtevex.stock.dctresolver.DctResolverModule_ProvideDctResolverFactory;
import com.evtevex.stock.domain.api.AuthApi;
import com.evtevex.stock.domain.api.BarcodeApi;
import com.evtevex.stock.domain.api.HistoryApi;
import com.evtevex.stock.domain.api.OrdersApi;
import com.evtevex.stock.domain.api.ScheduleApi;
import com.evtevex.stock.domain.config.TestableRemoteConfigDataSource;
import com.evtevex.stock.domain.config.TestableRemoteConfigDataSourceImpl;
import com.evtevex.stock.domain.config.TestableRemoteConfigDataSourceImpl_Factory;
import com.evtevex.stock.domain.controller.CancelledOrderController;
import com.evtevex.stock.domain.controller.CancelledOrderControllerImpl_Factory;
import com.evtevex.stock.domain.controller.CourierStatusController;
import com.evtevex.stock.domain.controller.CourierStatusControllerImpl_Factory;
import com.evtevex.stock.domain.controller.LogoutController;
import com.evtevex.stock.domain.database.CancelledOrdersDao;
import com.evtevex.stock.domain.database.ChangeDao;
import com.evtevex.stock.domain.database.OrderDao;
import com.evtevex.stock.domain.database.OrderDetailsDao;
import com.evtevex.stock.domain.database.PickerDatabase;
import com.evtevex.stock.domain.di.DatabaseModule_ProvideCancelledOrdersDaoFactory;
import com.evtevex.stock.domain.di.DatabaseModule_ProvideChangeDaoFactory;
import com.evtevex.stock.domain.di.DatabaseModule_ProvideDataBaseFactory;
import com.evtevex.stock.domain.di.DatabaseModule_ProvideOrderDaoFactory;
import com.evtevex.stock.domain.di.DatabaseModule_ProvideOrderDetailsDaoFactory;
import com.evtevex.stock.domain.di.MapperModule_Companion_ProvideChangeOrderPositionModelMapperFactory;
import com.evtevex.stock.domain.di.MapperModule_Companion_ProvideChangePositionEntityModelMapperFactory;
import com.evtevex.stock.domain.di.MapperModule_Companion_ProvideChangePositionModelEntityMapperFactory;
import com.evtevex.stock.domain.di.NetworkModule;
import com.evtevex.stock.domain.di.NetworkModule_Companion_GetAuthApiFactory;
import com.evtevex.stock.domain.di.NetworkModule_Companion_GetBarcodeApiFactory;
import com.evtevex.stock.domain.di.NetworkModule_Companion_GetHistoryApiFactory;
import com.evtevex.stock.domain.di.NetworkModule_Companion_GetOrdersApiFactory;
import com.evtevex.stock.domain.di.NetworkModule_Companion_GetScheduleApiFactory;
import com.evtevex.stock.domain.di.NetworkModule_ProvideOkHttpClientFactory;
import com.evtevex.stock.domain.di.NetworkModule_ProvideRetrofitFactory;
import com.evtevex.stock.domain.di.StorageModule_ProvideKeyValueStorageFactory;
import com.evtevex.stock.domain.di.StorageModule_ProvidePreferencesFactory;
import com.evtevex.stock.domain.di.StorageModule_ProvideTestConfigPreferencesFactory;
import com.evtevex.stock.domain.errorhandler.ErrorHandler;
import com.evtevex.stock.domain.errorhandler.ErrorHandlerImpl;
import com.evtevex.stock.domain.errorhandler.ErrorHandlerImpl_Factory;
import com.evtevex.stock.domain.manager.CallDurationManager;
import com.evtevex.stock.domain.manager.CallDurationManagerImpl;
import com.evtevex.stock.domain.manager.CallDurationManagerImpl_Factory;
import com.evtevex.stock.domain.mapper.auth.AuthCodeMapper_Factory;
import com.evtevex.stock.domain.mapper.order.change.ChangeEntityPositionEntityModelMapperImpl_Factory;
import com.evtevex.stock.domain.mapper.order.change.OrderChangePositionModelMapper_Factory;
import com.evtevex.stock.domain.mapper.order.entity.OrderPositionEntityModelMapper_Factory;
import com.evtevex.stock.domain.mapper.order.entity.OrderPositionModelEntityMapper_Factory;
import com.evtevex.stock.domain.mapper.order.entity.OrderPositionResponseEntityMapperImpl_Factory;
import com.evtevex.stock.domain.mapper.order.request.OrderCustomerRequestMapper_Factory;
import com.evtevex.stock.domain.mapper.order.request.OrderImageRequestMapper_Factory;
import com.evtevex.stock.domain.mapper.order.request.OrderPositionQuantityRequestMapper_Factory;
import com.evtevex.stock.domain.mapper.order.request.OrderPositionRequestMapper;
import com.evtevex.stock.domain.mapper.order.request.OrderPositionRequestMapper_Factory;
import com.evtevex.stock.domain.mapper.order.request.OrderRequestMapper;
import com.evtevex.stock.domain.mapper.order.request.OrderRequestMapper_Factory;
import com.evtevex.stock.domain.mapper.order.request.StoreRequestMapper_Factory;
import com.evtevex.stock.domain.mapper.order.response.CancelledOrderMapperImpl_Factory;
import com.evtevex.stock.domain.mapper.order.response.CourierMapper_Factory;
import com.evtevex.stock.domain.mapper.order.response.HistoryResponseMapperImpl;
import com.evtevex.stock.domain.mapper.order.response.HistoryResponseMapperImpl_Factory;
import com.evtevex.stock.domain.mapper.order.response.OrderCustomerMapper_Factory;
import com.evtevex.stock.domain.mapper.order.response.OrderHintMapper_Factory;
import com.evtevex.stock.domain.mapper.order.response.OrderImageMapper_Factory;
import com.evtevex.stock.domain.mapper.order.response.OrderPositionMapperImpl;
import com.evtevex.stock.domain.mapper.order.response.OrderPositionMapperImpl_Factory;
import com.evtevex.stock.domain.mapper.order.response.OrderPositionQuantityMapper_Factory;
import com.evtevex.stock.domain.mapper.order.response.OrderResponseMapperImpl;
import com.evtevex.stock.domain.mapper.order.response.OrderResponseMapperImpl_Factory;
import com.evtevex.stock.domain.mapper.order.response.OrderStatusMapperImpl;
import com.evtevex.stock.domain.mapper.order.response.OrderStatusMapperImpl_Factory;
import com.evtevex.stock.domain.mapper.order.response.StoreMapper_Factory;
import com.evtevex.stock.domain.mapper.schedule.ScheduleListMapper;
import com.evtevex.stock.domain.mapper.schedule.ScheduleListMapper_Factory;
import com.evtevex.stock.domain.mapper.schedule.ScheduleMapper;
import com.evtevex.stock.domain.mapper.schedule.ScheduleMapper_Factory;
import com.evtevex.stock.domain.mapper.schedule.ScheduleStoreMapper_Factory;
import com.evtevex.stock.domain.repository.AuthRepository;
import com.evtevex.stock.domain.repository.AuthRepositoryImpl;
import com.evtevex.stock.domain.repository.AuthRepositoryImpl_Factory;
import com.evtevex.stock.domain.repository.BarcodeRepository;
import com.evtevex.stock.domain.repository.BarcodeRepositoryImpl;
import com.evtevex.stock.domain.repository.BarcodeRepositoryImpl_Factory;
import com.evtevex.stock.domain.repository.ChangeRepository;
import com.evtevex.stock.domain.repository.ChangeRepositoryImpl;
import com.evtevex.stock.domain.repository.ChangeRepositoryImpl_Factory;
import com.evtevex.stock.domain.repository.HistoryRepository;
import com.evtevex.stock.domain.repository.HistoryRepositoryImpl;
import com.evtevex.stock.domain.repository.HistoryRepositoryImpl_Factory;
import com.evtevex.stock.domain.repository.OrderRepository;
import com.evtevex.stock.domain.repository.OrderRepositoryImpl;
import com.evtevex.stock.domain.repository.OrderRepositoryImpl_Factory;
import com.evtevex.stock.domain.repository.ProductRepository;
import com.evtevex.stock.domain.repository.ProductRepositoryImpl;
import com.evtevex.stock.domain.repository.ProductRepositoryImpl_Factory;
import com.evtevex.stock.domain.repository.ScheduleRepository;
import com.evtevex.stock.domain.repository.ScheduleRepositoryImpl;
import com.evtevex.stock.domain.repository.ScheduleRepositoryImpl_Factory;
import com.evtevex.stock.domain.repository.SessionRepository;
import com.evtevex.stock.domain.repository.SessionRepositoryImpl;
import com.evtevex.stock.domain.repository.SessionRepositoryImpl_Factory;
import com.evtevex.stock.domain.service.AppLocationService;
import com.evtevex.stock.domain.storage.Prefs;
import com.evtevex.stock.domain.storage.TestConfigPrefs;
import com.evtevex.stock.domain.usecase.auth.AuthCodeUseCase;
import com.evtevex.stock.domain.usecase.auth.AuthCodeUseCaseImpl;
import com.evtevex.stock.domain.usecase.auth.AuthCodeUseCaseImpl_Factory;
import com.evtevex.stock.domain.usecase.auth.AuthPhoneUseCase;
import com.evtevex.stock.domain.usecase.auth.AuthPhoneUseCaseImpl;
import com.evtevex.stock.domain.usecase.auth.AuthPhoneUseCaseImpl_Factory;
import com.evtevex.stock.domain.usecase.barcode.BarcodeUseCase;
import com.evtevex.stock.domain.usecase.barcode.BarcodeUseCaseImpl;
import com.evtevex.stock.domain.usecase.barcode.BarcodeUseCaseImpl_Factory;
import com.evtevex.stock.domain.usecase.change.ConfirmChangesUseCase;
import com.evtevex.stock.domain.usecase.change.ConfirmChangesUseCaseImpl;
import com.evtevex.stock.domain.usecase.change.ConfirmChangesUseCaseImpl_Factory;
import com.evtevex.stock.domain.usecase.change.DeleteChangesUseCase;
import com.evtevex.stock.domain.usecase.change.DeleteChangesUseCaseImpl;
import com.evtevex.stock.domain.usecase.change.DeleteChangesUseCaseImpl_Factory;
import com.evtevex.stock.domain.usecase.change.GetChangesForOrderUseCase;
import com.evtevex.stock.domain.usecase.change.GetChangesForOrderUseCaseImpl;
import com.evtevex.stock.domain.usecase.change.GetChangesForOrderUseCaseImpl_Factory;
import com.evtevex.stock.domain.usecase.change.GetChangesForPositionUseCase;
import com.evtevex.stock.domain.usecase.change.GetChangesForPositionUseCaseImpl;
import com.evtevex.stock.domain.usecase.change.GetChangesForPositionUseCaseImpl_Factory;
import com.evtevex.stock.domain.usecase.change.SelectChangeUseCase;
import com.evtevex.stock.domain.usecase.change.SelectChangeUseCaseImpl;
import com.evtevex.stock.domain.usecase.change.SelectChangeUseCaseImpl_Factory;
import com.evtevex.stock.domain.usecase.history.HistoryListUseCase;
import com.evtevex.stock.domain.usecase.history.HistoryListUseCaseImpl;
import com.evtevex.stock.domain.usecase.history.HistoryListUseCaseImpl_Factory;
import com.evtevex.stock.domain.usecase.launcher.LauncherUseCase;
import com.evtevex.stock.domain.usecase.launcher.LauncherUseCaseImpl;
import com.evtevex.stock.domain.usecase.launcher.LauncherUseCaseImpl_Factory;
import com.evtevex.stock.domain.usecase.orderdetail.OrderPositionsUseCase;
import com.evtevex.stock.domain.usecase.orderdetail.OrderPositionsUseCaseImpl;
import com.evtevex.stock.domain.usecase.orderdetail.OrderPositionsUseCaseImpl_Factory;
import com.evtevex.stock.domain.usecase.orderlist.OrderUpdateUseCase;
import com.evtevex.stock.domain.usecase.orderlist.OrderUpdateUseCaseImpl;
import com.evtevex.stock.domain.usecase.orderlist.OrderUpdateUseCaseImpl_Factory;
import com.evtevex.stock.domain.usecase.product.AddChangeUseCase;
import com.evtevex.stock.domain.usecase.product.AddChangeUseCaseImpl;
import com.evtevex.stock.domain.usecase.product.AddChangeUseCaseImpl_Factory;
import com.evtevex.stock.domain.usecase.product.AddProductUseCase;
import com.evtevex.stock.domain.usecase.product.AddProductUseCase_Factory;
import com.evtevex.stock.domain.usecase.product.ProductChangeUseCase;
import com.evtevex.stock.domain.usecase.product.ProductChangeUseCaseImpl;
import com.evtevex.stock.domain.usecase.product.ProductChangeUseCaseImpl_Factory;
import com.evtevex.stock.domain.usecase.product.RemoveProductUseCase;
import com.evtevex.stock.domain.usecase.product.RemoveProductUseCaseImpl;
import com.evtevex.stock.domain.usecase.product.RemoveProductUseCaseImpl_Factory;
import com.evtevex.stock.domain.usecase.product.SubmitProductForChangeUseCase;
import com.evtevex.stock.domain.usecase.product.SubmitProductForChangeUseCaseImpl;
import com.evtevex.stock.domain.usecase.product.SubmitProductForChangeUseCaseImpl_Factory;
import com.evtevex.stock.domain.usecase.schedule.ScheduleListUseCase;
import com.evtevex.stock.domain.usecase.schedule.ScheduleListUseCaseImpl;
import com.evtevex.stock.domain.usecase.schedule.ScheduleListUseCaseImpl_Factory;
import com.evtevex.stock.domain.validator.QrCodeValidatorImpl_Factory;
import com.evtevex.stock.features.order.mapper.OrderPositionMapper;
import com.evtevex.stock.features.scan.ScanConverter;
import com.evtevex.stock.found.FoundDataConverter;
import com.evtevex.stock.found.di.FoundComponent;
import com.evtevex.stock.found.di.FoundModule;
import com.evtevex.stock.found.di.FoundModule_Companion_ProvideConverterFactory;
import com.evtevex.stock.found.di.FoundModule_Companion_ProvideOrderPositionMapperFactory;
import com.evtevex.stock.found.di.FoundModule_ProvideViewModelFactory;
import com.evtevex.stock.hint.HintConverter;
import com.evtevex.stock.hint.di.HintComponent;
import com.evtevex.stock.hint.di.HintModule;
import com.evtevex.stock.hint.di.HintModule_Companion_ProvideConverterFactory;
import com.evtevex.stock.hint.di.HintModule_ProvideViewModelFactory;
import com.evtevex.stock.history.details.HistoryDetailsConverter;
import com.evtevex.stock.history.details.di.HistoryDetailsComponent;
import com.evtevex.stock.history.details.di.HistoryDetailsModule;
import com.evtevex.stock.history.details.di.HistoryDetailsModule_Companion_ProvideConverterFactory;
import com.evtevex.stock.history.details.di.HistoryDetailsModule_ProvideViewModelFactory;
import com.evtevex.stock.history.list.HistoryListConverter;
import com.evtevex.stock.history.list.di.HistoryListComponent;
import com.evtevex.stock.history.list.di.HistoryListModule_ProvideConverterFactory;
import com.evtevex.stock.history.list.di.HistoryListModule_ProvideViewModelFactory;
import com.evtevex.stock.honeywellprovider.AidcBarcodeProvider;
import com.evtevex.stock.instructions.di.InstructionsComponent;
import com.evtevex.stock.instructions.di.InstructionsModule_ProvideViewModelFactory;
import com.evtevex.stock.navigation.di.NavigationComponent;
import com.evtevex.stock.navigator.CancelledOrderNavigator;
import com.evtevex.stock.order.list.converter.OrderListConverter;
import com.evtevex.stock.order.list.converter.OrderListScheduleConverter;
import com.evtevex.stock.order.list.di.OrderListComponent;
import com.evtevex.stock.order.list.di.OrderListModule_ProvideAddCancelledOrderUseCaseFactory;
import com.evtevex.stock.order.list.di.OrderListModule_ProvideClearCancelledOrdersUseCaseFactory;
import com.evtevex.stock.order.list.di.OrderListModule_ProvideConverterFactory;
import com.evtevex.stock.order.list.di.OrderListModule_ProvideLocationCheckerFactory;
import com.evtevex.stock.order.list.di.OrderListModule_ProvideOrderListUseCaseFactory;
import com.evtevex.stock.order.list.di.OrderListModule_ProvideScheduleActivateUseCaseFactory;
import com.evtevex.stock.order.list.di.OrderListModule_ProvideScheduleConverterFactory;
import com.evtevex.stock.order.list.di.OrderListModule_ProvideScheduleUseCaseFactory;
import com.evtevex.stock.order.list.di.OrderListModule_ProvideViewModelFactory;
import com.evtevex.stock.order.list.usecase.AddCancelledOrdersUseCase;
import com.evtevex.stock.order.list.usecase.ClearCancelledOrdersUseCase;
import com.evtevex.stock.order.list.usecase.OrderListUseCase;
import com.evtevex.stock.order.list.usecase.ScheduleActivateUseCase;
import com.evtevex.stock.order.list.usecase.ScheduleUseCase;
import com.evtevex.stock.payments.details.data.PaymentsDetailsApi;
import com.evtevex.stock.payments.details.data.PaymentsDetailsMapper_Factory;
import com.evtevex.stock.payments.details.data.PaymentsDetailsRepository;
import com.evtevex.stock.payments.details.di.PaymentsDetailsComponent;
import com.evtevex.stock.payments.details.di.PaymentsDetailsModule;
import com.evtevex.stock.payments.details.di.PaymentsDetailsModule_Companion_ProvidePaymentsDetailsApiFactory;
import com.evtevex.stock.payments.details.di.PaymentsDetailsModule_Companion_ProvidePaymentsDetailsConverterFactory;
import com.evtevex.stock.payments.details.di.PaymentsDetailsModule_Companion_ProvidePaymentsDetailsRepositoryFactory;
import com.evtevex.stock.payments.details.di.PaymentsDetailsModule_Companion_ProvidePaymentsDetailsUseCaseFactory;
import com.evtevex.stock.payments.details.di.PaymentsDetailsModule_ProvideViewModelFactory;
import com.evtevex.stock.payments.details.domain.PaymentsDetailsUseCase;
import com.evtevex.stock.payments.details.presentation.PaymentsDetailsConverter;
import com.evtevex.stock.payments.list.data.PaymentsApi;
import com.evtevex.stock.payments.list.data.PaymentsMapper_Factory;
import com.evtevex.stock.payments.list.data.PaymentsRepository;
import com.evtevex.stock.payments.list.di.PaymentsComponent;
import com.evtevex.stock.payments.list.di.PaymentsModule_ProvidePaymentsApiFactory;
import com.evtevex.stock.payments.list.di.PaymentsModule_ProvidePaymentsConverterFactory;
import com.evtevex.stock.payments.list.di.PaymentsModule_ProvidePaymentsRepositoryFactory;
import com.evtevex.stock.payments.list.di.PaymentsModule_ProvidePaymentsUseCaseFactory;
import com.evtevex.stock.payments.list.di.PaymentsModule_ProvideViewModelFactory;
import com.evtevex.stock.payments.list.domain.PaymentsUseCase;
import com.evtevex.stock.payments.list.presentation.PaymentsConverter;
import com.evtevex.stock.pdt.PDTAvailabilityProvider;
import com.evtevex.stock.pdt.PDTScanManager;
import com.evtevex.stock.pdt.di.PDTModule_ProvidePDTAvailabilityProviderFactory;
import com.evtevex.stock.pdt.di.PDTModule_ProvidePDTScanManagerFactory;
import com.evtevex.stock.product.ProductChangeConverter;
import com.evtevex.stock.product.ProductConverter;
import com.evtevex.stock.product.di.ProductComponent;
import com.evtevex.stock.product.di.ProductModule;
import com.evtevex.stock.product.di.ProductModule_Companion_ProvideChangeConverterFactory;
import com.evtevex.stock.product.di.ProductModule_Companion_ProvideConverterFactory;
import com.evtevex.stock.product.di.ProductModule_ProvideViewModelFactory;
import com.evtevex.stock.productamount.di.ProductAmountComponent;
import com.evtevex.stock.productamount.di.ProductAmountModule;
import com.evtevex.stock.productamount.di.ProductAmountModule_ProvideViewModelFactory;
import com.evtevex.stock.products.di.ProductsComponent;
import com.evtevex.stock.products.di.ProductsModule;
import com.evtevex.stock.products.di.ProductsModule_Companion_ProvideConverterFactory;
import com.evtevex.stock.products.di.ProductsModule_Companion_ProvideOrderPositionMapperFactory;
import com.evtevex.stock.products.di.ProductsModule_ProvideViewModelFactory;
import com.evtevex.stock.profile.data.ProfileApi;
import com.evtevex.stock.profile.data.ProfileMapper;
import com.evtevex.stock.profile.data.ProfileMapper_Factory;
import com.evtevex.stock.profile.data.ProfileRepository;
import com.evtevex.stock.profile.data.PromptsApi;
import com.evtevex.stock.profile.data.PromptsRepository;
import com.evtevex.stock.profile.di.ProfileComponent;
import com.evtevex.stock.profile.di.ProfileModule_GetProfileApiFactory;
import com.evtevex.stock.profile.di.ProfileModule_GetPromptsApiFactory;
import com.evtevex.stock.profile.di.ProfileModule_ProvideConverterFactory;
import com.evtevex.stock.profile.di.ProfileModule_ProvideProfileRepositoryFactory;
import com.evtevex.stock.profile.di.ProfileModule_ProvidePromptsRepositoryFactory;
import com.evtevex.stock.profile.di.ProfileModule_ProvidePromptsUseCaseFactory;
import com.evtevex.stock.profile.di.ProfileModule_ProvideUseCaseFactory;
import com.evtevex.stock.profile.di.ProfileModule_ProvideViewModelFactory;
import com.evtevex.stock.profile.domain.ProfileUseCase;
import com.evtevex.stock.profile.domain.PromptsUseCase;
import com.evtevex.stock.profile.presentation.ProfileConverter;
import com.evtevex.stock.qrcode.QRCodeConverter;
import com.evtevex.stock.qrcode.di.QRCodeComponent;
import com.evtevex.stock.qrcode.di.QRCodeModule;
import com.evtevex.stock.qrcode.di.QRCodeModule_Companion_ProvideConverterFactory;
import com.evtevex.stock.qrcode.di.QRCodeModule_ProvideViewModelFactory;
import com.evtevex.stock.reason.ReasonConverter;
import com.evtevex.stock.reason.di.ReasonComponent;
import com.evtevex.stock.reason.di.ReasonModule;
import com.evtevex.stock.reason.di.ReasonModule_Companion_ProvideConverterFactory;
import com.evtevex.stock.reason.di.ReasonModule_ProvideViewModelFactory;
import com.evtevex.stock.reports.di.ReportsComponent;
import com.evtevex.stock.reports.di.ReportsModule_ProvideViewModelFactory;
import com.evtevex.stock.scan.di.ScanComponent;
import com.evtevex.stock.scan.di.ScanModule;
import com.evtevex.stock.scan.di.ScanModule_Companion_ProvideConverterFactory;
import com.evtevex.stock.scan.di.ScanModule_ProvideViewModelFactory;
import com.evtevex.stock.scanlist.di.ScanListComponent;
import com.evtevex.stock.scanlist.di.ScanListModule;
import com.evtevex.stock.scanlist.di.ScanListModule_ProvideViewModelFactory;
import com.evtevex.stock.scanlistpdt.di.ScanListPDTComponent;
import com.evtevex.stock.scanlistpdt.di.ScanListPDTModule;
import com.evtevex.stock.scanlistpdt.di.ScanListPDTModule_ProvideViewModelFactory;
import com.evtevex.stock.scanlisttabs.ScanPositionClickManager;
import com.evtevex.stock.scanlisttabs.converter.ProductsConverter;
import com.evtevex.stock.scanlisttabs.converter.ScanTabConverter;
import com.evtevex.stock.scanlisttabs.di.ScanListTabsComponent;
import com.evtevex.stock.scanlisttabs.di.ScanListTabsModule;
import com.evtevex.stock.scanlisttabs.di.ScanListTabsModule_Companion_GetChangeApiFactory;
import com.evtevex.stock.scanlisttabs.di.ScanListTabsModule_Companion_ProvideChangeRepositoryFactory;
import com.evtevex.stock.scanlisttabs.di.ScanListTabsModule_Companion_ProvideConverterFactory;
import com.evtevex.stock.scanlisttabs.di.ScanListTabsModule_Companion_ProvideScanTabConverterFactory;
import com.evtevex.stock.scanlisttabs.di.ScanListTabsModule_Companion_ProvideUseCaseFactory;
import com.evtevex.stock.scanlisttabs.di.ScanListTabsModule_ProvidePositionManagerFactory;
import com.evtevex.stock.scanlisttabs.di.ScanListTabsModule_ProvideViewModelFactory;
import com.evtevex.stock.scanpdt.ScanPDTConverter;
import com.evtevex.stock.scanpdt.di.ScanPDTComponent;
import com.evtevex.stock.scanpdt.di.ScanPDTModule;
import com.evtevex.stock.scanpdt.di.ScanPDTModule_Companion_ProvideConverterFactory;
import com.evtevex.stock.scanpdt.di.ScanPDTModule_ProvideViewModelFactory;
import com.evtevex.stock.scanproduct.ScanProductConverter;
import com.evtevex.stock.scanproduct.di.ScanProductComponent;
import com.evtevex.stock.scanproduct.di.ScanProductModule;
import com.evtevex.stock.scanproduct.di.ScanProductModule_ProvideConverterFactory;
import com.evtevex.stock.scanproduct.di.ScanProductModule_ProvideViewModelFactory;
import com.evtevex.stock.schedule.ScheduleListConverter;
import com.evtevex.stock.schedule.di.ScheduleListComponent;
import com.evtevex.stock.schedule.di.ScheduleListModule_ProvideConverterFactory;
import com.evtevex.stock.schedule.di.ScheduleListModule_ProvideViewModelFactory;
import com.evtevex.stock.search.data.SearchApi;
import com.evtevex.stock.search.data.SearchRepository;
import com.evtevex.stock.search.di.SearchComponent;
import com.evtevex.stock.search.di.SearchModule;
import com.evtevex.stock.search.di.SearchModule_Companion_ProvideSearchApiFactory;
import com.evtevex.stock.search.di.SearchModule_Companion_ProvideSearchConverterFactory;
import com.evtevex.stock.search.di.SearchModule_Companion_ProvideSearchRepositoryFactory;
import com.evtevex.stock.search.di.SearchModule_Companion_ProvideSearchUseCaseFactory;
import com.evtevex.stock.search.di.SearchModule_ProvideViewModelFactory;
import com.evtevex.stock.search.domain.SearchUseCase;
import com.evtevex.stock.search.presentation.SearchConverter;
import com.evtevex.stock.settings.data.SettingsApi;
import com.evtevex.stock.settings.data.SettingsRepository;
import com.evtevex.stock.settings.data.SettingsRepositoryImpl;
import com.evtevex.stock.settings.data.SettingsRepositoryImpl_Factory;
import com.evtevex.stock.settings.data.SettingsResponseModelMapper_Factory;
import com.evtevex.stock.settings.di.SettingsModule_Companion_ProvideSettingsApiFactory;
import com.evtevex.stock.settings.domain.UpdateSettingsUseCase;
import com.evtevex.stock.settings.domain.UpdateSettingsUseCaseImpl;
import com.evtevex.stock.settings.domain.UpdateSettingsUseCaseImpl_Factory;
import com.evtevex.stock.sound.NotificationPlaybackManager;
import com.evtevex.stock.sound.RingerManager;
import com.evtevex.stock.sound.di.SoundModule_ProvideNotificationSoundManagerFactory;
import com.evtevex.stock.sound.di.SoundModule_ProvideVolumeManagerFactory;
import com.evtevex.stock.success.di.SuccessComponent;
import com.evtevex.stock.success.di.SuccessModule_ProvideViewModelFactory;
import com.evtevex.stock.system.SystemMessageNotifier;
import com.evtevex.stock.system.SystemMessageNotifierImpl_Factory;
import com.evtevex.stock.testconfig.di.TestConfigComponent;
import com.evtevex.stock.testconfig.di.TestConfigModule_ProvideViewModelFactory;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.google.android.play.core.appupdate.AppUpdateManager;

import orderdetail.ButtonConverter;
import orderdetail.OrderConverter;

import orderdetail2.ButtonConverterFactory;
import orderdetail2.OrderConverterFactory;
import orderdetail2.OrderDetailComponent;
import orderdetail2.OrderDetailFactory;
import orderdetail2.OrderDetailViewModelFactory;
import orderdetail2.PickerCodeScanComponent;
import orderdetail2.SessionInfoProvider;
import orderdetail2.UpdatePickerCodeUseCaseFactory;

import orderdetailusecase.GetOrderUseCase;
import orderdetailusecase.UpdatePickerCodeUseCase;

import retrofit2.Retrofit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import inject.provider.InstanceFactory;
import inject.provider.Preconditions;

/**
 * Implements AppComponent by keeping one Provider per binding in the fields below and handing them
 * out through the component methods further down. The fields are not final because they are
 * assigned in initialize and initialize2 rather than where they are declared. The nested Impl
 * classes are static members of this class, so they can read these private fields directly through
 * the appComponent reference they are given.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self reference given to every nested component constructor. Each nested Impl is a static class
   * with no implicit outer instance, so this explicit handle is how it reaches the root's provider
   * fields.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Holds the constructor's Application argument as a Provider, because factories such as
   * AnalyticsImpl_Factory take providers rather than plain values.
   */
  private Provider<Application> applicationProvider;

  /**
   * Concrete half of a pair that recurs throughout this class. The Impl provider comes straight
   * from its factory, and a second, interface-typed field holds the DoubleCheck.doubleCheck
   * wrapper around it. For analytics that second field is provideAnalyticsProvider. This Impl
   * field is read only once, when that wrapper is built in initialize.
   */
  private Provider<AnalyticsImpl> analyticsImplProvider;

  /**
   * Context argument as a Provider. Root bindings that read it include preferences, the database,
   * resources, location, sound, notifications, network speed, barcode beeps, the Aidc provider,
   * the PDT scan manager, the in-app update manager and the OkHttp client. The order list
   * component also uses it for its location checker.
   */
  private Provider<Context> contextProvider;

  /**
   * Base URL from Factory.create. The OkHttp client factory and the Retrofit factory both receive
   * this same provider.
   */
  private Provider<HttpUrl> httpUrlProvider;

  /**
   * Interface-typed analytics binding. Every consumer in this class reads this field rather than
   * analyticsImplProvider: the session repository, sound, call duration, network speed, the picker
   * code scan and GcmService components, and most screens.
   */
  private Provider<Analytics> provideAnalyticsProvider;

  /**
   * Built from provideFirebaseRemoteConfigSettingsProvider, so that settings field must be
   * assigned before this one in initialize.
   */
  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

  private Provider<FirebaseRemoteConfigSettings> provideFirebaseRemoteConfigSettingsProvider;

  /**
   * Wraps the Firebase remote config provider. It feeds TestableRemoteConfigDataSourceImpl, and
   * GcmServiceComponentImpl.remoteConfig() also returns it directly instead of the testable data
   * source.
   */
  private Provider<AppConfigDataSource> provideAppConfigDataSourceProvider;

  /**
   * SharedPreferences built from context. Both the test config preferences and the key value
   * storage are created from this provider.
   */
  private Provider<SharedPreferences> providePreferencesProvider;

  /**
   * Built from the same providePreferencesProvider as provideKeyValueStorageProvider.
   * TestConfigComponentImpl passes it to its view model factory, and the testable data source
   * combines it with the app config source.
   */
  private Provider<TestConfigPrefs> provideTestConfigPreferencesProvider;

  private Provider<TestableRemoteConfigDataSourceImpl> testableRemoteConfigDataSourceImplProvider;

  /**
   * Interface-typed testable config source. It is the config input for the location service, PDT
   * availability, and the reports, profile converter, order list, order detail and product view
   * model factories.
   */
  private Provider<TestableRemoteConfigDataSource> bindTestableRemoteConfigDataSourceProvider;

  private Provider<AppLocationServiceImpl> appLocationServiceImplProvider;

  /**
   * Location service interface. Only OrderListComponentImpl reads it, as the third argument of its
   * view model factory.
   */
  private Provider<AppLocationService> provideAppLocationServiceProvider;

  private Provider<SessionRepositoryImpl> sessionRepositoryImplProvider;

  /**
   * Session repository interface. Three root bindings take it: the OkHttp client, the logout
   * controller and the launcher use case.
   */
  private Provider<SessionRepository> bindSessionRepositoryProvider;

  /**
   * HTTP client provider. It depends on context, the session repository and the base URL. The
   * session repository in turn needs key value storage and analytics, so the client's provider
   * chain reaches preferences and the Application through them.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Every Api provider in this class is created from this Retrofit provider, in the root and in
   * nested components alike: orders, schedule, settings, history, auth, barcode, profile, prompts,
   * search, change, payments and payments details.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<OrdersApi> getOrdersApiProvider;

  /**
   * Key value storage built on providePreferencesProvider. Its users include the session
   * repository, error handler, settings repository and auth repository, along with the
   * instructions, reports, profile, order list and order detail screens.
   */
  private Provider<Prefs> provideKeyValueStorageProvider;

  /**
   * Database provider. Each of the four DAO fields below is created from it.
   */
  private Provider<PickerDatabase> provideDataBaseProvider;

  private Provider<OrderDao> provideOrderDaoProvider;

  private Provider<CancelledOrdersDao> provideCancelledOrdersDaoProvider;

  private Provider<OrderDetailsDao> provideOrderDetailsDaoProvider;

  private Provider<ResourceProviderImpl> resourceProviderImplProvider;

  /**
   * ResourceProvider interface. It is passed to mappers, converters, the error handler, the update
   * service and most screen view model factories. ResourceProviderImpl is created from context
   * alone.
   */
  private Provider<ResourceProvider> bindResourceManagerProvider;

  private Provider<OrderStatusMapperImpl> orderStatusMapperImplProvider;

  private Provider<OrderPositionMapperImpl> orderPositionMapperImplProvider;

  /**
   * Response mapper with two consumers. OrderRepositoryImpl_Factory and
   * HistoryResponseMapperImpl_Factory both receive this same provider, and each call site casts it
   * to raw Provider.
   */
  private Provider<OrderResponseMapperImpl> orderResponseMapperImplProvider;

  /**
   * Request-side position mapper built from inline image and quantity request mapper factories.
   * Only orderRequestMapperProvider reads it.
   */
  private Provider<OrderPositionRequestMapper> orderPositionRequestMapperProvider;

  private Provider<OrderRequestMapper> orderRequestMapperProvider;

  /**
   * Change DAO. It is read by OrderRepositoryImpl_Factory and ChangeRepositoryImpl_Factory, both
   * in initialize.
   */
  private Provider<ChangeDao> provideChangeDaoProvider;

  private Provider<OrderRepositoryImpl> orderRepositoryImplProvider;

  /**
   * Order repository interface. The root builds the order update, order positions and confirm
   * changes use cases on it. OrderListComponentImpl and OrderDetailComponentImpl also build
   * several of their own use cases straight from it.
   */
  private Provider<OrderRepository> bindOrderRepositoryProvider;

  /**
   * Assigned as the last step of initialize and read on the first line of initialize2. This field
   * carries state from one method to the other, so initialize has to run before initialize2.
   */
  private Provider<ChangeRepositoryImpl> changeRepositoryImplProvider;

  /**
   * Logout controller built from the session repository and the router. The error handler and the
   * profile view model factory take it.
   */
  private Provider<LogoutController> provideLogoutControllerProvider;

  private Provider<SystemMessageNotifier> bindSystemMessageNotifierProvider;

  private Provider<ErrorHandlerImpl> errorHandlerImplProvider;

  /**
   * Error handler interface, built from the logout controller, the system message notifier,
   * resources and key value storage. Screens that use the network receive it in their view model
   * factories.
   */
  private Provider<ErrorHandler> bindErrorHandlerProvider;

  private Provider<OrderUpdateUseCaseImpl> orderUpdateUseCaseImplProvider;

  /**
   * Wraps OrderUpdateUseCaseImpl despite the field name. Both the order list and the order detail
   * view model factories receive it.
   */
  private Provider<OrderUpdateUseCase> bindOrderListAcceptUseCaseProvider;

  private Provider<ScheduleApi> getScheduleApiProvider;

  /**
   * The schedule mapper and the schedule list mapper each receive a separate
   * ScheduleStoreMapper_Factory.create() result, because that call is repeated inline rather than
   * stored in a field.
   */
  private Provider<ScheduleMapper> scheduleMapperProvider;

  private Provider<ScheduleListMapper> scheduleListMapperProvider;

  private Provider<ScheduleRepositoryImpl> scheduleRepositoryImplProvider;

  private Provider<ScheduleRepository> bindScheduleRepositoryProvider;

  private Provider<SettingsApi> provideSettingsApiProvider;

  /**
   * Settings repository built from the settings API, key value storage and an inline response
   * mapper factory.
   */
  private Provider<SettingsRepositoryImpl> settingsRepositoryImplProvider;

  private Provider<SettingsRepository> provideSettingsRepositoryProvider;

  private Provider<UpdateSettingsUseCaseImpl> updateSettingsUseCaseImplProvider;

  /**
   * Settings update use case. Only the order list view model factory takes it.
   */
  private Provider<UpdateSettingsUseCase> provideUpdateSettingsUseCaseProvider;

  /**
   * Ringer manager built from context. It is passed only to the order list view model factory.
   */
  private Provider<RingerManager> provideVolumeManagerProvider;

  /**
   * Playback manager built from context and analytics. The success and order list screens receive
   * it, and GcmServiceComponentImpl exposes it.
   */
  private Provider<NotificationPlaybackManager> provideNotificationSoundManagerProvider;

  /**
   * Courier status controller with no inputs. It goes to the order list, order detail, scan list,
   * scan list PDT and GcmService components.
   */
  private Provider<CourierStatusController> provideCourierStatusControllerProvider;

  private Provider<ScheduleListUseCaseImpl> scheduleListUseCaseImplProvider;

  private Provider<ScheduleListUseCase> bindScheduleListUseCaseProvider;

  private Provider<HistoryApi> getHistoryApiProvider;

  private Provider<HistoryResponseMapperImpl> historyResponseMapperImplProvider;

  private Provider<HistoryRepositoryImpl> historyRepositoryImplProvider;

  private Provider<HistoryRepository> bindHistoryRepositoryProvider;

  private Provider<HistoryListUseCaseImpl> historyListUseCaseImplProvider;

  private Provider<HistoryListUseCase> bindHistoryListUseCaseProvider;

  private Provider<OrderPositionsUseCaseImpl> orderPositionsUseCaseImplProvider;

  /**
   * Interface for OrderPositionsUseCaseImpl under an order-detail name. The order detail,
   * contents, scan list, scan list PDT and scan list tabs screens read it.
   */
  private Provider<OrderPositionsUseCase> bindOrderDetailUseCaseProvider;

  /**
   * The Aidc provider, PDT availability and PDT scan manager fields here are the three inputs of
   * provideDctResolverProvider.
   */
  private Provider<AidcBarcodeProvider> provideAidcBarcodeProvider;

  private Provider<PDTAvailabilityProvider> providePDTAvailabilityProvider;

  private Provider<PDTScanManager> providePDTScanManagerProvider;

  /**
   * Resolver used by the order detail, product, scan product, scan PDT, scan list PDT, scan list
   * tabs and change screens.
   */
  private Provider<DctResolver> provideDctResolverProvider;

  /**
   * Cancelled order controller with no inputs. AppActivityComponentImpl pairs it with the router
   * to build a CancelledOrderNavigator. The order detail, search, scan, scan PDT and scan list
   * tabs screens and the GcmService component also receive it.
   */
  private Provider<CancelledOrderController> provideCancelledOrderControllerProvider;

  private Provider<CallDurationManagerImpl> callDurationManagerImplProvider;

  /**
   * Call duration manager built from analytics. The order detail screen uses it, and
   * CallBroadcastReceiverComponentImpl hands it out.
   */
  private Provider<CallDurationManager> bindCallDurationManagerProvider;

  /**
   * Navigator holder with no inputs. NavigationComponentImpl and AppActivityComponentImpl both
   * return it from their navigationHolder methods.
   */
  private Provider<NavigatorHolder> provideNavigatorHolderProvider;

  /**
   * Router with no inputs. It goes to the logout controller, the launcher, the cancelled order
   * navigator and many screens. NavigationComponentImpl.router() also returns it.
   */
  private Provider<Router> provideRouterProvider;

  private Provider<LauncherUseCaseImpl> launcherUseCaseImplProvider;

  /**
   * Launcher use case interface built on the session repository. Only AppActivityComponentImpl
   * reads it, to build its AppLauncher.
   */
  private Provider<LauncherUseCase> bindLauncherUseCaseProvider;

  private Provider<AppUpdateController> provideAppUpdateControllerProvider;

  private Provider<AppUpdateManager> bindInAppUpdateManagerProvider;

  /**
   * App update service built from context, resources, the in-app update manager and the update
   * controller. AppActivityComponentImpl returns it through appUpdateService().
   */
  private Provider<AppUpdateService> provideAppUpdateServiceProvider;

  private Provider<AuthApi> getAuthApiProvider;

  private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

  /**
   * Auth repository interface. The phone and code use cases are both built on it.
   */
  private Provider<AuthRepository> bindAuthRepositoryProvider;

  private Provider<NotificationManagerImpl> notificationManagerImplProvider;

  private Provider<NotificationManager> bindNotificationManagerProvider;

  private Provider<AuthPhoneUseCaseImpl> authPhoneUseCaseImplProvider;

  private Provider<AuthPhoneUseCase> bindAuthPhoneUseCaseProvider;

  private Provider<AuthCodeUseCaseImpl> authCodeUseCaseImplProvider;

  private Provider<AuthCodeUseCase> bindAuthCodeUseCaseProvider;

  private Provider<ProductRepositoryImpl> productRepositoryImplProvider;

  /**
   * Product repository interface built from the order DAO. The product change, submit for change,
   * remove and confirm changes use cases use it. So do the AddProductUseCase instances that the
   * search, scan and scan PDT components each create for themselves.
   */
  private Provider<ProductRepository> bindProductRepositoryProvider;

  private Provider<ProductChangeUseCaseImpl> productChangeUseCaseImplProvider;

  private Provider<ProductChangeUseCase> bindProductChangeUseCaseProvider;

  private Provider<NetworkSpeedManagerImpl> networkSpeedManagerImplProvider;

  /**
   * Network speed manager built from analytics and context. The product, product amount, scan
   * product, scan list, scan list PDT and scan list tabs screens receive it.
   */
  private Provider<NetworkSpeedManager> bindNetworkSpeedManagerProvider;

  private Provider<BarcodeBeepService> provideBarcodeBeepServiceProvider;

  /**
   * Barcode update controller with no inputs. ScanListComponentImpl and ScanComponentImpl return
   * it directly and also pass it into their view model factories.
   */
  private Provider<BarcodeUpdateController> provideBarcodeUpdateControllerProvider;

  private Provider<BarcodeApi> getBarcodeApiProvider;

  private Provider<BarcodeRepositoryImpl> barcodeRepositoryImplProvider;

  /**
   * Barcode repository built from the barcode API and the shared response position mapper
   * provider.
   */
  private Provider<BarcodeRepository> bindBarcodeRepositoryProvider;

  private Provider<BarcodeUseCaseImpl> barcodeUseCaseImplProvider;

  /**
   * Barcode use case interface. The search, scan and scan PDT view model factories take it.
   */
  private Provider<BarcodeUseCase> bindBarcodeUseCaseProvider;

  /**
   * Assigned in initialize2 from the Impl provider set at the end of initialize. Five use cases
   * sit on it: add change, changes for position, select change, changes for order and delete
   * changes.
   */
  private Provider<ChangeRepository> bindChangeRepositoryProvider;

  private Provider<AddChangeUseCaseImpl> addChangeUseCaseImplProvider;

  /**
   * The change-related use case pairs from here down follow the same Impl-then-interface pattern.
   * Only nested screen components read the interface-typed fields; no other root binding does.
   */
  private Provider<AddChangeUseCase> provideAddChangeUseCaseProvider;

  private Provider<GetChangesForPositionUseCaseImpl> getChangesForPositionUseCaseImplProvider;

  private Provider<GetChangesForPositionUseCase> provideChangesForPositionUseCaseProvider;

  private Provider<SubmitProductForChangeUseCaseImpl> submitProductForChangeUseCaseImplProvider;

  private Provider<SubmitProductForChangeUseCase> provideSubmitProductForChangeUseCaseProvider;

  private Provider<RemoveProductUseCaseImpl> removeProductUseCaseImplProvider;

  private Provider<RemoveProductUseCase> provideProductRemoveUseCaseProvider;

  private Provider<ConfirmChangesUseCaseImpl> confirmChangesUseCaseImplProvider;

  private Provider<ConfirmChangesUseCase> provideConfirmChangeUseCaseProvider;

  private Provider<SelectChangeUseCaseImpl> selectChangeUseCaseImplProvider;

  private Provider<SelectChangeUseCase> provideSelectChangeUseCaseProvider;

  private Provider<GetChangesForOrderUseCaseImpl> getChangesForOrderUseCaseImplProvider;

  private Provider<GetChangesForOrderUseCase> provideChangesForOrderUseCaseProvider;

  private Provider<DeleteChangesUseCaseImpl> deleteChangesUseCaseImplProvider;

  private Provider<DeleteChangesUseCase> provideDeleteChangesUseCaseProvider;

  /**
   * Private, so Factory.create is the only way to build the graph. It receives the NetworkModule
   * that Factory.create makes plus the three already-checked arguments, and passes all four to
   * both initialize steps.
   */
  private DaggerAppComponent(NetworkModule networkModule, Application applicationParam,
      Context contextParam, HttpUrl httpUrlParam) {

    // initialize must finish before initialize2. The first line of initialize2 reads
    // changeRepositoryImplProvider, which initialize assigns last, and a field not yet assigned is
    // still null.
    initialize(networkModule, applicationParam, contextParam, httpUrlParam);
    initialize2(networkModule, applicationParam, contextParam, httpUrlParam);

  }

  /**
   * Entry point: returns a new Factory. Its create method takes the Application, Context and
   * HttpUrl and builds a separate graph on each call.
   */
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Assigns the root providers in dependency order. Every create call receives the value a field
   * holds at that moment, not the field itself. A field must therefore be assigned above every
   * line that passes it. Moving a line above one of its inputs compiles without complaint but
   * hands that factory null. The unchecked suppression covers the raw (Provider) casts. Java generics
   * are invariant, so Provider<AnalyticsImpl> cannot be stored in an Provider<Analytics> field without such
   * a cast.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final NetworkModule networkModule, final Application applicationParam,
      final Context contextParam, final HttpUrl httpUrlParam) {
    // InstanceFactory.of wraps the plain argument so it can be stored in the Provider<Application>
    // field and passed to factories that expect providers.
    this.applicationProvider = InstanceFactory.of(applicationParam);
    this.analyticsImplProvider = AnalyticsImpl_Factory.create(applicationProvider);
    // From this line on, later bindings take provideAnalyticsProvider, never
    // analyticsImplProvider. It must be assigned before the session repository, sound, call
    // duration and network speed lines that read it.
    this.provideAnalyticsProvider = inject.provider.DoubleCheck.doubleCheck((Provider) analyticsImplProvider);
    // The router has no inputs, so it can sit here ahead of contextProvider. It must still come
    // before the logout controller and launcher lines that take it.
    this.provideRouterProvider = inject.provider.DoubleCheck.doubleCheck(NavigatorModule_ProvideRouterFactory.create());
    this.contextProvider = InstanceFactory.of(contextParam);
    // Settings, then remote config, then app config data source: each of these three lines passes
    // the field assigned on the line above it, so they must stay in this order.
    this.provideFirebaseRemoteConfigSettingsProvider = inject.provider.DoubleCheck.doubleCheck(ConfigModule_ProvideFirebaseRemoteConfigSettingsFactory.create());
    this.provideFirebaseRemoteConfigProvider = inject.provider.DoubleCheck.doubleCheck(ConfigModule_ProvideFirebaseRemoteConfigFactory.create(provideFirebaseRemoteConfigSettingsProvider));
    this.provideAppConfigDataSourceProvider = inject.provider.DoubleCheck.doubleCheck(ConfigModule_ProvideAppConfigDataSourceFactory.create(provideFirebaseRemoteConfigProvider));
    // Preferences come from context, which was assigned four lines earlier. Test config
    // preferences on the next line and key value storage further down both read this field.
    this.providePreferencesProvider = inject.provider.DoubleCheck.doubleCheck(StorageModule_ProvidePreferencesFactory.create(contextProvider));
    this.provideTestConfigPreferencesProvider = inject.provider.DoubleCheck.doubleCheck(StorageModule_ProvideTestConfigPreferencesFactory.create(providePreferencesProvider));
    // Combines the app config data source and the test config preferences, both assigned just
    // above. The next line wraps it into the interface-typed field that location, PDT availability
    // and several screens read.
    this.testableRemoteConfigDataSourceImplProvider = TestableRemoteConfigDataSourceImpl_Factory.create(provideAppConfigDataSourceProvider, provideTestConfigPreferencesProvider);
    this.bindTestableRemoteConfigDataSourceProvider = inject.provider.DoubleCheck.doubleCheck((Provider) testableRemoteConfigDataSourceImplProvider);
    // The location service takes context and the testable config source, so both must already be
    // assigned. Here they are set a few lines up.
    this.appLocationServiceImplProvider = AppLocationServiceImpl_Factory.create(contextProvider, bindTestableRemoteConfigDataSourceProvider);
    this.provideAppLocationServiceProvider = inject.provider.DoubleCheck.doubleCheck((Provider) appLocationServiceImplProvider);
    // Must come before the session repository on the next line, which takes key value storage
    // together with analytics.
    this.provideKeyValueStorageProvider = inject.provider.DoubleCheck.doubleCheck(StorageModule_ProvideKeyValueStorageFactory.create(providePreferencesProvider));
    this.sessionRepositoryImplProvider = SessionRepositoryImpl_Factory.create(provideKeyValueStorageProvider, provideAnalyticsProvider);
    this.bindSessionRepositoryProvider = inject.provider.DoubleCheck.doubleCheck((Provider) sessionRepositoryImplProvider);
    // The base URL provider is first needed by the OkHttp client on the next line. It only has to
    // be assigned before that line.
    this.httpUrlProvider = InstanceFactory.of(httpUrlParam);
    // Takes the networkModule object itself as its first argument, followed by context, the
    // session repository and the base URL. Factory.create builds a fresh NetworkModule for each
    // graph, so graphs do not share a module instance.
    this.provideOkHttpClientProvider = inject.provider.DoubleCheck.doubleCheck(NetworkModule_ProvideOkHttpClientFactory.create(networkModule, contextProvider, bindSessionRepositoryProvider, httpUrlProvider));
    // Retrofit takes the same networkModule and base URL plus the client provider above. Every Api
    // provider assigned later reads this field, so it must stay above them.
    this.provideRetrofitProvider = inject.provider.DoubleCheck.doubleCheck(NetworkModule_ProvideRetrofitFactory.create(networkModule, provideOkHttpClientProvider, httpUrlProvider));
    this.getOrdersApiProvider = inject.provider.DoubleCheck.doubleCheck(NetworkModule_Companion_GetOrdersApiFactory.create(provideRetrofitProvider));
    // The database comes from context. The four DAO lines that follow, including the change DAO
    // further down, each take this field.
    this.provideDataBaseProvider = inject.provider.DoubleCheck.doubleCheck(DatabaseModule_ProvideDataBaseFactory.create(contextProvider));
    // The DAO providers are stored straight from their factories, without the DoubleCheck.doubleCheck call that
    // most other bindings here go through.
    this.provideOrderDaoProvider = DatabaseModule_ProvideOrderDaoFactory.create(provideDataBaseProvider);
    this.provideCancelledOrdersDaoProvider = DatabaseModule_ProvideCancelledOrdersDaoFactory.create(provideDataBaseProvider);
    this.provideOrderDetailsDaoProvider = DatabaseModule_ProvideOrderDetailsDaoFactory.create(provideDataBaseProvider);
    // The ResourceProvider pair must be assigned before orderStatusMapperImplProvider, which is
    // the first mapper in this method to take it.
    this.resourceProviderImplProvider = ResourceProviderImpl_Factory.create(contextProvider);
    this.bindResourceManagerProvider = inject.provider.DoubleCheck.doubleCheck((Provider) resourceProviderImplProvider);
    this.orderStatusMapperImplProvider = OrderStatusMapperImpl_Factory.create(bindResourceManagerProvider);
    // Position mapper built from two inline mapper factories that take no inputs. Besides the
    // order response mapper, it feeds the barcode repository and the search component's
    // repository, and each of those casts it to raw Provider.
    this.orderPositionMapperImplProvider = OrderPositionMapperImpl_Factory.create(OrderImageMapper_Factory.create(), OrderPositionQuantityMapper_Factory.create());
    // Six inputs in factory order: customer mapper, status mapper, position mapper, store mapper,
    // courier mapper and hint mapper. Only the status and position mappers are shared fields; the
    // other four are created inline here.
    this.orderResponseMapperImplProvider = OrderResponseMapperImpl_Factory.create(OrderCustomerMapper_Factory.create(), (Provider) orderStatusMapperImplProvider, (Provider) orderPositionMapperImplProvider, StoreMapper_Factory.create(), CourierMapper_Factory.create(), OrderHintMapper_Factory.create());
    this.orderPositionRequestMapperProvider = OrderPositionRequestMapper_Factory.create(OrderImageRequestMapper_Factory.create(), OrderPositionQuantityRequestMapper_Factory.create());
    // Order request mapper built from an inline customer mapper, the position request mapper above
    // and an inline store mapper. The order repository is its only consumer.
    this.orderRequestMapperProvider = OrderRequestMapper_Factory.create(OrderCustomerRequestMapper_Factory.create(), orderPositionRequestMapperProvider, StoreRequestMapper_Factory.create());
    // Change DAO. Besides the order repository on the next statement, ChangeRepositoryImpl_Factory
    // at the end of initialize also takes it.
    this.provideChangeDaoProvider = DatabaseModule_ProvideChangeDaoFactory.create(provideDataBaseProvider);
    // Twelve inputs passed by position, and the order must match the factory's parameter list. The
    // five arguments cast to raw Provider are not type-checked against their parameters. If two of them
    // are swapped, the code still compiles, and the mismatch only shows at runtime, where the
    // value is obtained and used as the wrong type.
    this.orderRepositoryImplProvider = OrderRepositoryImpl_Factory.create(getOrdersApiProvider, provideOrderDaoProvider, provideCancelledOrdersDaoProvider, provideOrderDetailsDaoProvider, (Provider) orderResponseMapperImplProvider, orderRequestMapperProvider, (Provider) OrderPositionResponseEntityMapperImpl_Factory.create(), OrderPositionEntityModelMapper_Factory.create(), OrderPositionModelEntityMapper_Factory.create(), provideChangeDaoProvider, (Provider) ChangeEntityPositionEntityModelMapperImpl_Factory.create(), (Provider) CancelledOrderMapperImpl_Factory.create());
    // From here on the order repository is reached only through this interface-typed field.
    // orderRepositoryImplProvider is not read again.
    this.bindOrderRepositoryProvider = inject.provider.DoubleCheck.doubleCheck((Provider) orderRepositoryImplProvider);
    // The logout controller takes the session repository and the router, both assigned earlier in
    // this method.
    this.provideLogoutControllerProvider = inject.provider.DoubleCheck.doubleCheck(ControllerModule_ProvideLogoutControllerFactory.create(bindSessionRepositoryProvider, provideRouterProvider));
    // The system message notifier has no inputs. The error handler below uses it, and
    // AppActivityComponentImpl.systemMessageNotifier returns it.
    this.bindSystemMessageNotifierProvider = inject.provider.DoubleCheck.doubleCheck((Provider) SystemMessageNotifierImpl_Factory.create());
    // Four inputs, each assigned above: the logout controller, the system message notifier, the
    // ResourceProvider and the key value storage.
    this.errorHandlerImplProvider = ErrorHandlerImpl_Factory.create(provideLogoutControllerProvider, bindSystemMessageNotifierProvider, bindResourceManagerProvider, provideKeyValueStorageProvider);
    this.bindErrorHandlerProvider = inject.provider.DoubleCheck.doubleCheck((Provider) errorHandlerImplProvider);
    // Order update use case on the order repository interface. The interface-typed wrapper on the
    // next line is what the order list and order detail factories read.
    this.orderUpdateUseCaseImplProvider = OrderUpdateUseCaseImpl_Factory.create(bindOrderRepositoryProvider);
    this.bindOrderListAcceptUseCaseProvider = inject.provider.DoubleCheck.doubleCheck((Provider) orderUpdateUseCaseImplProvider);
    // Schedule API from Retrofit. Only the schedule repository two lines down reads it.
    this.getScheduleApiProvider = inject.provider.DoubleCheck.doubleCheck(NetworkModule_Companion_GetScheduleApiFactory.create(provideRetrofitProvider));
    this.scheduleMapperProvider = ScheduleMapper_Factory.create(ScheduleStoreMapper_Factory.create());
    this.scheduleListMapperProvider = ScheduleListMapper_Factory.create(ScheduleStoreMapper_Factory.create());
    // Schedule repository built from the API and both schedule mappers. The schedule list use case
    // and the order list component's schedule use cases sit on its interface-typed wrapper.
    this.scheduleRepositoryImplProvider = ScheduleRepositoryImpl_Factory.create(getScheduleApiProvider, scheduleMapperProvider, scheduleListMapperProvider);
    this.bindScheduleRepositoryProvider = inject.provider.DoubleCheck.doubleCheck((Provider) scheduleRepositoryImplProvider);
    // Settings API from Retrofit. Only the settings repository on the next line reads it.
    this.provideSettingsApiProvider = inject.provider.DoubleCheck.doubleCheck(SettingsModule_Companion_ProvideSettingsApiFactory.create(provideRetrofitProvider));
    this.settingsRepositoryImplProvider = SettingsRepositoryImpl_Factory.create(provideSettingsApiProvider, provideKeyValueStorageProvider, SettingsResponseModelMapper_Factory.create());
    this.provideSettingsRepositoryProvider = inject.provider.DoubleCheck.doubleCheck((Provider) settingsRepositoryImplProvider);
    this.updateSettingsUseCaseImplProvider = UpdateSettingsUseCaseImpl_Factory.create(provideSettingsRepositoryProvider);
    this.provideUpdateSettingsUseCaseProvider = inject.provider.DoubleCheck.doubleCheck((Provider) updateSettingsUseCaseImplProvider);
    this.provideVolumeManagerProvider = inject.provider.DoubleCheck.doubleCheck(SoundModule_ProvideVolumeManagerFactory.create(contextProvider));
    // The playback manager takes analytics as well as context, so provideAnalyticsProvider must
    // already be assigned. It is set near the top of this method.
    this.provideNotificationSoundManagerProvider = inject.provider.DoubleCheck.doubleCheck(SoundModule_ProvideNotificationSoundManagerFactory.create(contextProvider, provideAnalyticsProvider));
    this.provideCourierStatusControllerProvider = inject.provider.DoubleCheck.doubleCheck((Provider) CourierStatusControllerImpl_Factory.create());
    // Schedule list use case on the schedule repository interface. ScheduleListComponentImpl is
    // its only reader.
    this.scheduleListUseCaseImplProvider = ScheduleListUseCaseImpl_Factory.create(bindScheduleRepositoryProvider);
    this.bindScheduleListUseCaseProvider = inject.provider.DoubleCheck.doubleCheck((Provider) scheduleListUseCaseImplProvider);
    this.getHistoryApiProvider = inject.provider.DoubleCheck.doubleCheck(NetworkModule_Companion_GetHistoryApiFactory.create(provideRetrofitProvider));
    // The history mapper receives the same orderResponseMapperImplProvider that the order
    // repository received, cast to raw Provider.
    this.historyResponseMapperImplProvider = HistoryResponseMapperImpl_Factory.create((Provider) orderResponseMapperImplProvider);
    // History repository built from the history API and the mapper above. The history list use
    // case two lines down sits on its interface-typed wrapper.
    this.historyRepositoryImplProvider = HistoryRepositoryImpl_Factory.create(getHistoryApiProvider, (Provider) historyResponseMapperImplProvider);
    this.bindHistoryRepositoryProvider = inject.provider.DoubleCheck.doubleCheck((Provider) historyRepositoryImplProvider);
    this.historyListUseCaseImplProvider = HistoryListUseCaseImpl_Factory.create(bindHistoryRepositoryProvider);
    this.bindHistoryListUseCaseProvider = inject.provider.DoubleCheck.doubleCheck((Provider) historyListUseCaseImplProvider);
    // Order positions use case on the order repository interface. Its wrapper is stored under the
    // name bindOrderDetailUseCaseProvider.
    this.orderPositionsUseCaseImplProvider = OrderPositionsUseCaseImpl_Factory.create(bindOrderRepositoryProvider);
    this.bindOrderDetailUseCaseProvider = inject.provider.DoubleCheck.doubleCheck((Provider) orderPositionsUseCaseImplProvider);
    this.provideAidcBarcodeProvider = inject.provider.DoubleCheck.doubleCheck(DctResolverModule_ProvideAidcBarcodeProviderFactory.create(contextProvider));
    // The PDT availability provider takes only the testable remote config source.
    this.providePDTAvailabilityProvider = inject.provider.DoubleCheck.doubleCheck(PDTModule_ProvidePDTAvailabilityProviderFactory.create(bindTestableRemoteConfigDataSourceProvider));
    // Stored without DoubleCheck.doubleCheck, unlike the other two resolver inputs around it.
    this.providePDTScanManagerProvider = PDTModule_ProvidePDTScanManagerFactory.create(contextProvider);
    // The resolver takes the Aidc provider, PDT availability and the PDT scan manager, so all
    // three lines above must come first.
    this.provideDctResolverProvider = inject.provider.DoubleCheck.doubleCheck(DctResolverModule_ProvideDctResolverFactory.create(provideAidcBarcodeProvider, providePDTAvailabilityProvider, providePDTScanManagerProvider));
    // Raw cast of an inline factory with no inputs. The cancelled order controller depends on
    // nothing else in this graph.
    this.provideCancelledOrderControllerProvider = inject.provider.DoubleCheck.doubleCheck((Provider) CancelledOrderControllerImpl_Factory.create());
    // Call duration manager built on analytics. CallBroadcastReceiverComponentImpl and the order
    // detail factory read its interface-typed wrapper.
    this.callDurationManagerImplProvider = CallDurationManagerImpl_Factory.create(provideAnalyticsProvider);
    this.bindCallDurationManagerProvider = inject.provider.DoubleCheck.doubleCheck((Provider) callDurationManagerImplProvider);
    this.provideNavigatorHolderProvider = inject.provider.DoubleCheck.doubleCheck(NavigatorModule_ProvideNavigatorHolderFactory.create());
    // Launcher use case on the session repository. AppActivityComponentImpl builds its AppLauncher
    // from the wrapper on the next line.
    this.launcherUseCaseImplProvider = LauncherUseCaseImpl_Factory.create(bindSessionRepositoryProvider);
    this.bindLauncherUseCaseProvider = inject.provider.DoubleCheck.doubleCheck((Provider) launcherUseCaseImplProvider);
    // The update controller and the in-app update manager are assigned before the update service
    // on the third line from here, which takes both.
    this.provideAppUpdateControllerProvider = inject.provider.DoubleCheck.doubleCheck(AppUpdateModule_ProvideAppUpdateControllerFactory.create());
    this.bindInAppUpdateManagerProvider = inject.provider.DoubleCheck.doubleCheck(AppModule_Companion_BindInAppUpdateManagerFactory.create(contextProvider));
    this.provideAppUpdateServiceProvider = inject.provider.DoubleCheck.doubleCheck(AppUpdateModule_ProvideAppUpdateServiceFactory.create(contextProvider, bindResourceManagerProvider, bindInAppUpdateManagerProvider, provideAppUpdateControllerProvider));
    // Auth API from Retrofit. Only the auth repository below reads it.
    this.getAuthApiProvider = inject.provider.DoubleCheck.doubleCheck(NetworkModule_Companion_GetAuthApiFactory.create(provideRetrofitProvider));
    this.notificationManagerImplProvider = NotificationManagerImpl_Factory.create(contextProvider);
    this.bindNotificationManagerProvider = inject.provider.DoubleCheck.doubleCheck((Provider) notificationManagerImplProvider);
    // Four inputs: key value storage, the auth API, an inline AuthCodeMapper factory and the
    // notification manager. That is why the notification lines sit just above this one.
    this.authRepositoryImplProvider = AuthRepositoryImpl_Factory.create(provideKeyValueStorageProvider, getAuthApiProvider, AuthCodeMapper_Factory.create(), bindNotificationManagerProvider);
    this.bindAuthRepositoryProvider = inject.provider.DoubleCheck.doubleCheck((Provider) authRepositoryImplProvider);
    // The phone and code use cases are both built on bindAuthRepositoryProvider.
    // AuthCodeComponentImpl receives both of them.
    this.authPhoneUseCaseImplProvider = AuthPhoneUseCaseImpl_Factory.create(bindAuthRepositoryProvider);
    this.bindAuthPhoneUseCaseProvider = inject.provider.DoubleCheck.doubleCheck((Provider) authPhoneUseCaseImplProvider);
    this.authCodeUseCaseImplProvider = AuthCodeUseCaseImpl_Factory.create(bindAuthRepositoryProvider);
    this.bindAuthCodeUseCaseProvider = inject.provider.DoubleCheck.doubleCheck((Provider) authCodeUseCaseImplProvider);
    // The product repository takes the order DAO and an inline OrderPositionModelEntityMapper
    // factory. The order repository gets its own, separate
    // OrderPositionModelEntityMapper_Factory.create() result.
    this.productRepositoryImplProvider = ProductRepositoryImpl_Factory.create(provideOrderDaoProvider, OrderPositionModelEntityMapper_Factory.create());
    this.bindProductRepositoryProvider = inject.provider.DoubleCheck.doubleCheck((Provider) productRepositoryImplProvider);
    // Product change use case on the product repository interface. The contents, product, product
    // amount, scan product and scan list screens read its wrapper.
    this.productChangeUseCaseImplProvider = ProductChangeUseCaseImpl_Factory.create(bindProductRepositoryProvider);
    this.bindProductChangeUseCaseProvider = inject.provider.DoubleCheck.doubleCheck((Provider) productChangeUseCaseImplProvider);
    // Network speed manager from analytics and context. Note that the arguments are in that order,
    // not the order the fields are declared in.
    this.networkSpeedManagerImplProvider = NetworkSpeedManagerImpl_Factory.create(provideAnalyticsProvider, contextProvider);
    this.bindNetworkSpeedManagerProvider = inject.provider.DoubleCheck.doubleCheck((Provider) networkSpeedManagerImplProvider);
    // Beep service from context alone. The product amount, scan, scan PDT, scan product and all
    // scan list screens take it.
    this.provideBarcodeBeepServiceProvider = inject.provider.DoubleCheck.doubleCheck(BarcodeModule_ProvideBarcodeBeepServiceFactory.create(contextProvider));
    this.provideBarcodeUpdateControllerProvider = inject.provider.DoubleCheck.doubleCheck(BarcodeModule_ProvideBarcodeUpdateControllerFactory.create());
    this.getBarcodeApiProvider = inject.provider.DoubleCheck.doubleCheck(NetworkModule_Companion_GetBarcodeApiFactory.create(provideRetrofitProvider));
    // The barcode repository takes the barcode API and the shared position mapper, which is cast
    // to raw Provider.
    this.barcodeRepositoryImplProvider = BarcodeRepositoryImpl_Factory.create(getBarcodeApiProvider, (Provider) orderPositionMapperImplProvider);
    this.bindBarcodeRepositoryProvider = inject.provider.DoubleCheck.doubleCheck((Provider) barcodeRepositoryImplProvider);
    this.barcodeUseCaseImplProvider = BarcodeUseCaseImpl_Factory.create(bindBarcodeRepositoryProvider);
    this.bindBarcodeUseCaseProvider = inject.provider.DoubleCheck.doubleCheck((Provider) barcodeUseCaseImplProvider);
    // Last line of initialize. initialize2 wraps this value into the interface-typed change
    // repository. The two change mapper factories are created inline from MapperModule.
    this.changeRepositoryImplProvider = ChangeRepositoryImpl_Factory.create(provideChangeDaoProvider, MapperModule_Companion_ProvideChangePositionEntityModelMapperFactory.create(), MapperModule_Companion_ProvideChangePositionModelEntityMapperFactory.create());
  }

  @SuppressWarnings("unchecked")
  private void initialize2(final NetworkModule networkModule, final Application applicationParam,
      final Context contextParam, final HttpUrl httpUrlParam) {
    // Reads changeRepositoryImplProvider, set at the end of initialize. This dependency is what
    // fixes the order of the two initialize calls in the constructor.
    this.bindChangeRepositoryProvider = inject.provider.DoubleCheck.doubleCheck((Provider) changeRepositoryImplProvider);
    // The add change use case takes the change repository and an inline order-position model
    // mapper. The search, scan, scan PDT and change screens receive it.
    this.addChangeUseCaseImplProvider = AddChangeUseCaseImpl_Factory.create(bindChangeRepositoryProvider, MapperModule_Companion_ProvideChangeOrderPositionModelMapperFactory.create());
    this.provideAddChangeUseCaseProvider = inject.provider.DoubleCheck.doubleCheck((Provider) addChangeUseCaseImplProvider);
    // Changes-for-position use case on the change repository. Only ChangeComponentImpl reads its
    // wrapper.
    this.getChangesForPositionUseCaseImplProvider = GetChangesForPositionUseCaseImpl_Factory.create(bindChangeRepositoryProvider);
    this.provideChangesForPositionUseCaseProvider = inject.provider.DoubleCheck.doubleCheck((Provider) getChangesForPositionUseCaseImplProvider);
    // The submit and remove use cases sit on the product repository from initialize, not on the
    // change repository.
    this.submitProductForChangeUseCaseImplProvider = SubmitProductForChangeUseCaseImpl_Factory.create(bindProductRepositoryProvider);
    this.provideSubmitProductForChangeUseCaseProvider = inject.provider.DoubleCheck.doubleCheck((Provider) submitProductForChangeUseCaseImplProvider);
    this.removeProductUseCaseImplProvider = RemoveProductUseCaseImpl_Factory.create(bindProductRepositoryProvider);
    this.provideProductRemoveUseCaseProvider = inject.provider.DoubleCheck.doubleCheck((Provider) removeProductUseCaseImplProvider);
    // Confirm changes is the only change use case built on two repositories: the order repository
    // and the product repository, plus an inline mapper factory.
    this.confirmChangesUseCaseImplProvider = ConfirmChangesUseCaseImpl_Factory.create(bindOrderRepositoryProvider, bindProductRepositoryProvider, OrderChangePositionModelMapper_Factory.create());
    this.provideConfirmChangeUseCaseProvider = inject.provider.DoubleCheck.doubleCheck((Provider) confirmChangesUseCaseImplProvider);
    // Select change use case on the change repository. Only ScanListTabsComponentImpl reads it.
    this.selectChangeUseCaseImplProvider = SelectChangeUseCaseImpl_Factory.create(bindChangeRepositoryProvider);
    this.provideSelectChangeUseCaseProvider = inject.provider.DoubleCheck.doubleCheck((Provider) selectChangeUseCaseImplProvider);
    // Changes-for-order use case on the change repository. Only ScanListTabsComponentImpl reads
    // it.
    this.getChangesForOrderUseCaseImplProvider = GetChangesForOrderUseCaseImpl_Factory.create(bindChangeRepositoryProvider);
    this.provideChangesForOrderUseCaseProvider = inject.provider.DoubleCheck.doubleCheck((Provider) getChangesForOrderUseCaseImplProvider);
    // Delete changes use case on the change repository. Only ScanListTabsComponentImpl reads it.
    this.deleteChangesUseCaseImplProvider = DeleteChangesUseCaseImpl_Factory.create(bindChangeRepositoryProvider);
    this.provideDeleteChangesUseCaseProvider = inject.provider.DoubleCheck.doubleCheck((Provider) deleteChangesUseCaseImplProvider);
  }

  /**
   * Each component method builds a new nested Impl on every call. Screen-level providers therefore
   * belong to that one Impl, while root providers are reached through the same appComponent
   * reference.
   */
  @Override
  public AppActivityComponent appActivityComponent() {
    return new AppActivityComponentImpl(appComponent);
  }

  @Override
  public AuthCodeComponent authCodeComponent(AuthCodeModule authCodeModule) {
    // Methods that take a module pass it to Preconditions.checkNotNull before constructing the
    // Impl; methods without a module skip that step.
    Preconditions.checkNotNull(authCodeModule);
    return new AuthCodeComponentImpl(appComponent, authCodeModule);
  }

  @Override
  public AuthPhoneComponent authPhoneComponent() {
    return new AuthPhoneComponentImpl(appComponent);
  }

  @Override
  public CallBroadcastReceiverComponent callBroadcastReceiverComponent() {
    return new CallBroadcastReceiverComponentImpl(appComponent);
  }

  @Override
  public ChangeComponent changeComponent(ChangeModule changeModule) {
    Preconditions.checkNotNull(changeModule);
    return new ChangeComponentImpl(appComponent, changeModule);
  }

  @Override
  public ContentsComponent contentsComponent(ContentsModule contentsModule) {
    Preconditions.checkNotNull(contentsModule);
    return new ContentsComponentImpl(appComponent, contentsModule);
  }

  @Override
  public FoundComponent foundComponent(FoundModule foundModule) {
    Preconditions.checkNotNull(foundModule);
    return new FoundComponentImpl(appComponent, foundModule);
  }

  @Override
  public GcmServiceComponent gcmServiceComponent() {
    return new GcmServiceComponentImpl(appComponent);
  }

  @Override
  public HintComponent hintComponent(HintModule hintModule) {
    Preconditions.checkNotNull(hintModule);
    return new HintComponentImpl(appComponent, hintModule);
  }

  @Override
  public HistoryDetailsComponent historyDetailsComponent(HistoryDetailsModule historyDetailsModule) {
    Preconditions.checkNotNull(historyDetailsModule);
    return new HistoryDetailsComponentImpl(appComponent, historyDetailsModule);
  }

  @Override
  public HistoryListComponent historyListComponent() {
    return new HistoryListComponentImpl(appComponent);
  }

  @Override
  public InstructionsComponent instructionsComponent() {
    return new InstructionsComponentImpl(appComponent);
  }

  @Override
  public NavigationComponent navigationComponent() {
    return new NavigationComponentImpl(appComponent);
  }

  /**
   * Takes an OrderDetailFactory rather than a module. After the null check it is passed straight
   * to OrderDetailViewModelFactory as the first argument.
   */
  @Override
  public OrderDetailComponent orderDetailComponent(OrderDetailFactory orderDetailFactory) {
    Preconditions.checkNotNull(orderDetailFactory);
    return new OrderDetailComponentImpl(appComponent, orderDetailFactory);
  }

  @Override
  public OrderListComponent orderListComponent() {
    return new OrderListComponentImpl(appComponent);
  }

  @Override
  public PaymentsComponent paymentsComponent() {
    return new PaymentsComponentImpl(appComponent);
  }

  @Override
  public PaymentsDetailsComponent paymentsDetailsComponent(PaymentsDetailsModule paymentsDetailsModule) {
    Preconditions.checkNotNull(paymentsDetailsModule);
    return new PaymentsDetailsComponentImpl(appComponent, paymentsDetailsModule);
  }

  @Override
  public PickerCodeScanComponent pickerCodeScanComponent() {
    return new PickerCodeScanComponentImpl(appComponent);
  }

  @Override
  public ProductAmountComponent productAmountComponent(ProductAmountModule productAmountModule) {
    Preconditions.checkNotNull(productAmountModule);
    return new ProductAmountComponentImpl(appComponent, productAmountModule);
  }

  @Override
  public ProductComponent productComponent(ProductModule productModule) {
    Preconditions.checkNotNull(productModule);
    return new ProductComponentImpl(appComponent, productModule);
  }

  @Override
  public ProductsComponent productsComponent(ProductsModule productsModule) {
    Preconditions.checkNotNull(productsModule);
    return new ProductsComponentImpl(appComponent, productsModule);
  }

  /**
   * The method name is plural, profileComponents, while the returned type is ProfileComponent.
   */
  @Override
  public ProfileComponent profileComponents() {
    return new ProfileComponentImpl(appComponent);
  }

  @Override
  public QRCodeComponent qrCodeComponent(QRCodeModule qRCodeModule) {
    Preconditions.checkNotNull(qRCodeModule);
    return new QRCodeComponentImpl(appComponent, qRCodeModule);
  }

  @Override
  public ReasonComponent reasonComponent(ReasonModule reasonModule) {
    Preconditions.checkNotNull(reasonModule);
    return new ReasonComponentImpl(appComponent, reasonModule);
  }

  @Override
  public ReportsComponent reportsComponent() {
    return new ReportsComponentImpl(appComponent);
  }

  @Override
  public ScanComponent scanComponent(ScanModule scanModule) {
    Preconditions.checkNotNull(scanModule);
    return new ScanComponentImpl(appComponent, scanModule);
  }

  @Override
  public ScanListComponent scanListComponent(ScanListModule scanListModule) {
    Preconditions.checkNotNull(scanListModule);
    return new ScanListComponentImpl(appComponent, scanListModule);
  }

  @Override
  public ScanListPDTComponent scanListPDTComponent(ScanListPDTModule scanListPDTModule) {
    Preconditions.checkNotNull(scanListPDTModule);
    return new ScanListPDTComponentImpl(appComponent, scanListPDTModule);
  }

  @Override
  public ScanListTabsComponent scanListTabsComponent(ScanListTabsModule scanListTabsModule) {
    Preconditions.checkNotNull(scanListTabsModule);
    return new ScanListTabsComponentImpl(appComponent, scanListTabsModule);
  }

  @Override
  public ScanPDTComponent scanPDTComponent(ScanPDTModule scanPDTModule) {
    Preconditions.checkNotNull(scanPDTModule);
    return new ScanPDTComponentImpl(appComponent, scanPDTModule);
  }

  @Override
  public ScanProductComponent scanProductComponent(ScanProductModule scanProductModule) {
    Preconditions.checkNotNull(scanProductModule);
    return new ScanProductComponentImpl(appComponent, scanProductModule);
  }

  @Override
  public ScheduleListComponent scheduleListComponent() {
    return new ScheduleListComponentImpl(appComponent);
  }

  @Override
  public SearchComponent searchComponent(SearchModule searchModule) {
    Preconditions.checkNotNull(searchModule);
    return new SearchComponentImpl(appComponent, searchModule);
  }

  @Override
  public SuccessComponent successComponent() {
    return new SuccessComponentImpl(appComponent);
  }

  @Override
  public TestConfigComponent testConfigComponent() {
    return new TestConfigComponentImpl(appComponent);
  }

  /**
   * Instructions screen: one view model factory provider built from the router and the key value
   * storage, both read from the root.
   */
  private static final class InstructionsComponentImpl implements InstructionsComponent {
    private final InstructionsComponentImpl instructionsComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private InstructionsComponentImpl(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize();
    }

    private void initialize() {
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(InstructionsModule_ProvideViewModelFactory.create(appComponent.provideRouterProvider, appComponent.provideKeyValueStorageProvider));
    }

    /**
     * Calls get() on provideViewModelProvider at every call. That wrapper is built once per
     * InstructionsComponentImpl instance, in initialize from the constructor.
     */
    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Test config screen: its view model factory takes the router, the test config preferences and
   * the ResourceProvider from the root.
   */
  private static final class TestConfigComponentImpl implements TestConfigComponent {
    private final TestConfigComponentImpl testConfigComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private TestConfigComponentImpl(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize();
    }

    private void initialize() {
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(TestConfigModule_ProvideViewModelFactory.create(appComponent.provideRouterProvider, appComponent.provideTestConfigPreferencesProvider, appComponent.bindResourceManagerProvider));
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Success screen: its view model factory takes the router, the playback manager and analytics
   * from the root.
   */
  private static final class SuccessComponentImpl implements SuccessComponent {
    private final SuccessComponentImpl successComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private SuccessComponentImpl(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize();
    }

    private void initialize() {
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(SuccessModule_ProvideViewModelFactory.create(appComponent.provideRouterProvider, appComponent.provideNotificationSoundManagerProvider, appComponent.provideAnalyticsProvider));
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Schedule list screen. A local converter built from the ResourceProvider feeds the view model
   * factory together with root providers.
   */
  private static final class ScheduleListComponentImpl implements ScheduleListComponent {
    private final ScheduleListComponentImpl scheduleListComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<ScheduleListConverter> provideConverterProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private ScheduleListComponentImpl(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize();
    }

    private void initialize() {
      // The converter is assigned before the view model provider, because the view model factory
      // takes it as its sixth and last argument.
      this.provideConverterProvider = inject.provider.DoubleCheck.doubleCheck(ScheduleListModule_ProvideConverterFactory.create(appComponent.bindResourceManagerProvider));
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(ScheduleListModule_ProvideViewModelFactory.create(appComponent.bindErrorHandlerProvider, appComponent.bindScheduleListUseCaseProvider, appComponent.provideRouterProvider, appComponent.provideAnalyticsProvider, appComponent.bindResourceManagerProvider, provideConverterProvider));
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Reports screen: five root providers go to its view model factory: router, analytics,
   * resources, the testable config source and key value storage.
   */
  private static final class ReportsComponentImpl implements ReportsComponent {
    private final ReportsComponentImpl reportsComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private ReportsComponentImpl(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize();
    }

    private void initialize() {
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(ReportsModule_ProvideViewModelFactory.create(appComponent.provideRouterProvider, appComponent.provideAnalyticsProvider, appComponent.bindResourceManagerProvider, appComponent.bindTestableRemoteConfigDataSourceProvider, appComponent.provideKeyValueStorageProvider));
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Builds two separate API, repository and use case chains, one for profile and one for prompts,
   * from the root Retrofit provider. It then adds a converter and a view model factory that takes
   * both use cases. Every field here belongs to one instance, so each profileComponents() call
   * creates independent chains.
   */
  private static final class ProfileComponentImpl implements ProfileComponent {
    private final ProfileComponentImpl profileComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<ProfileApi> getProfileApiProvider;

    private Provider<ProfileMapper> profileMapperProvider;

    private Provider<ProfileRepository> provideProfileRepositoryProvider;

    private Provider<ProfileUseCase> provideUseCaseProvider;

    private Provider<PromptsApi> getPromptsApiProvider;

    private Provider<PromptsRepository> providePromptsRepositoryProvider;

    private Provider<PromptsUseCase> providePromptsUseCaseProvider;

    private Provider<ProfileConverter> provideConverterProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private ProfileComponentImpl(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize();
    }

    private void initialize() {
      this.getProfileApiProvider = inject.provider.DoubleCheck.doubleCheck(ProfileModule_GetProfileApiFactory.create(appComponent.provideRetrofitProvider));
      // ProfileMapper gets its own inline StoreMapper_Factory result, independent of the one
      // created for the root order response mapper.
      this.profileMapperProvider = ProfileMapper_Factory.create(StoreMapper_Factory.create());
      this.provideProfileRepositoryProvider = inject.provider.DoubleCheck.doubleCheck(ProfileModule_ProvideProfileRepositoryFactory.create(getProfileApiProvider, profileMapperProvider));
      this.provideUseCaseProvider = inject.provider.DoubleCheck.doubleCheck(ProfileModule_ProvideUseCaseFactory.create(provideProfileRepositoryProvider));
      this.getPromptsApiProvider = inject.provider.DoubleCheck.doubleCheck(ProfileModule_GetPromptsApiFactory.create(appComponent.provideRetrofitProvider));
      this.providePromptsRepositoryProvider = inject.provider.DoubleCheck.doubleCheck(ProfileModule_ProvidePromptsRepositoryFactory.create(getPromptsApiProvider));
      this.providePromptsUseCaseProvider = inject.provider.DoubleCheck.doubleCheck(ProfileModule_ProvidePromptsUseCaseFactory.create(providePromptsRepositoryProvider));
      this.provideConverterProvider = inject.provider.DoubleCheck.doubleCheck(ProfileModule_ProvideConverterFactory.create(appComponent.bindResourceManagerProvider, appComponent.bindTestableRemoteConfigDataSourceProvider, appComponent.provideKeyValueStorageProvider));
      // Eight inputs in factory order: error handler, logout controller, resources, profile use
      // case, prompts use case, converter, router, analytics.
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(ProfileModule_ProvideViewModelFactory.create(appComponent.bindErrorHandlerProvider, appComponent.provideLogoutControllerProvider, appComponent.bindResourceManagerProvider, provideUseCaseProvider, providePromptsUseCaseProvider, provideConverterProvider, appComponent.provideRouterProvider, appComponent.provideAnalyticsProvider));
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Picker code scan component with no initialize step. It only exposes the root analytics
   * binding.
   */
  private static final class PickerCodeScanComponentImpl implements PickerCodeScanComponent {
    private final PickerCodeScanComponentImpl pickerCodeScanComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PickerCodeScanComponentImpl(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    /**
     * Reads the root provideAnalyticsProvider at each call rather than keeping a local provider.
     */
    @Override
    public Analytics analytics() {
      return appComponent.provideAnalyticsProvider.get();
    }
  }

  /**
   * Order list screen. It builds five use cases and two converters locally: the list and
   * cancelled-order use cases on the root order repository, and the two schedule use cases on the
   * root schedule repository. All of them go into one view model factory.
   */
  private static final class OrderListComponentImpl implements OrderListComponent {
    private final OrderListComponentImpl orderListComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<OrderListUseCase> provideOrderListUseCaseProvider;

    private Provider<ScheduleUseCase> provideScheduleUseCaseProvider;

    private Provider<ScheduleActivateUseCase> provideScheduleActivateUseCaseProvider;

    private Provider<AddCancelledOrdersUseCase> provideAddCancelledOrderUseCaseProvider;

    private Provider<ClearCancelledOrdersUseCase> provideClearCancelledOrdersUseCaseProvider;

    private Provider<OrderListConverter> provideConverterProvider;

    private Provider<LocationChecker> provideLocationCheckerProvider;

    private Provider<OrderListScheduleConverter> provideScheduleConverterProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private OrderListComponentImpl(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize();
    }

    private void initialize() {
      this.provideOrderListUseCaseProvider = inject.provider.DoubleCheck.doubleCheck(OrderListModule_ProvideOrderListUseCaseFactory.create(appComponent.bindOrderRepositoryProvider));
      this.provideScheduleUseCaseProvider = inject.provider.DoubleCheck.doubleCheck(OrderListModule_ProvideScheduleUseCaseFactory.create(appComponent.bindScheduleRepositoryProvider));
      this.provideScheduleActivateUseCaseProvider = inject.provider.DoubleCheck.doubleCheck(OrderListModule_ProvideScheduleActivateUseCaseFactory.create(appComponent.bindScheduleRepositoryProvider));
      this.provideAddCancelledOrderUseCaseProvider = inject.provider.DoubleCheck.doubleCheck(OrderListModule_ProvideAddCancelledOrderUseCaseFactory.create(appComponent.bindOrderRepositoryProvider));
      this.provideClearCancelledOrdersUseCaseProvider = inject.provider.DoubleCheck.doubleCheck(OrderListModule_ProvideClearCancelledOrdersUseCaseFactory.create(appComponent.bindOrderRepositoryProvider));
      this.provideConverterProvider = inject.provider.DoubleCheck.doubleCheck(OrderListModule_ProvideConverterFactory.create(appComponent.bindResourceManagerProvider));
      // The location checker comes from the root context. It is assigned before the schedule
      // converter on the next line, which takes it.
      this.provideLocationCheckerProvider = inject.provider.DoubleCheck.doubleCheck(OrderListModule_ProvideLocationCheckerFactory.create(appComponent.contextProvider));
      this.provideScheduleConverterProvider = inject.provider.DoubleCheck.doubleCheck(OrderListModule_ProvideScheduleConverterFactory.create(appComponent.bindResourceManagerProvider, provideLocationCheckerProvider));
      // Nineteen positional arguments, mixing local providers with root ones such as order update,
      // settings update, the ringer and the courier controller. When adding one, follow the
      // factory's parameter list, not the order in which the fields are declared.
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(OrderListModule_ProvideViewModelFactory.create(appComponent.provideAnalyticsProvider, appComponent.provideRouterProvider, appComponent.provideAppLocationServiceProvider, provideOrderListUseCaseProvider, appComponent.bindErrorHandlerProvider, appComponent.bindOrderListAcceptUseCaseProvider, provideScheduleUseCaseProvider, provideScheduleActivateUseCaseProvider, appComponent.provideUpdateSettingsUseCaseProvider, provideAddCancelledOrderUseCaseProvider, provideClearCancelledOrdersUseCaseProvider, provideConverterProvider, provideScheduleConverterProvider, appComponent.bindTestableRemoteConfigDataSourceProvider, appComponent.bindResourceManagerProvider, appComponent.provideVolumeManagerProvider, appComponent.provideKeyValueStorageProvider, appComponent.provideNotificationSoundManagerProvider, appComponent.provideCourierStatusControllerProvider));
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Order detail screen. Two converters and two use cases are built locally from root providers,
   * and the OrderDetailFactory passed in goes into the view model factory.
   */
  private static final class OrderDetailComponentImpl implements OrderDetailComponent {
    private final OrderDetailComponentImpl orderDetailComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<OrderConverter> provideConverterProvider;

    private Provider<ButtonConverter> provideButtonConverterProvider;

    private Provider<GetOrderUseCase> provideGetOrderUseCaseProvider;

    private Provider<UpdatePickerCodeUseCase> provideUpdatePickerCodeUseCaseProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private OrderDetailComponentImpl(DaggerAppComponent appComponentParam,
        OrderDetailFactory orderDetailFactoryParam) {
      this.appComponent = appComponentParam;
      initialize(orderDetailFactoryParam);
    }

    private void initialize(final OrderDetailFactory orderDetailFactoryParam) {
      this.provideConverterProvider = inject.provider.DoubleCheck.doubleCheck(OrderConverterFactory.create(appComponent.bindResourceManagerProvider));
      this.provideButtonConverterProvider = inject.provider.DoubleCheck.doubleCheck(ButtonConverterFactory.create(appComponent.bindResourceManagerProvider));
      // SessionInfoProvider.create is what produces the GetOrderUseCase provider here, taking the
      // root order repository.
      this.provideGetOrderUseCaseProvider = inject.provider.DoubleCheck.doubleCheck(SessionInfoProvider.create(appComponent.bindOrderRepositoryProvider));
      this.provideUpdatePickerCodeUseCaseProvider = inject.provider.DoubleCheck.doubleCheck(UpdatePickerCodeUseCaseFactory.create(appComponent.bindOrderRepositoryProvider));
      // Seventeen positional arguments, starting with the OrderDetailFactory parameter and ending
      // with the call duration manager. Several root use cases, the resolver and two controllers
      // sit between local converters and use cases.
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(OrderDetailViewModelFactory.create(orderDetailFactoryParam, appComponent.provideRouterProvider, provideConverterProvider, provideButtonConverterProvider, appComponent.bindTestableRemoteConfigDataSourceProvider, appComponent.bindErrorHandlerProvider, appComponent.bindOrderDetailUseCaseProvider, appComponent.bindOrderListAcceptUseCaseProvider, appComponent.bindResourceManagerProvider, appComponent.provideAnalyticsProvider, appComponent.provideDctResolverProvider, provideGetOrderUseCaseProvider, provideUpdatePickerCodeUseCaseProvider, appComponent.provideKeyValueStorageProvider, appComponent.provideCancelledOrderControllerProvider, appComponent.provideCourierStatusControllerProvider, appComponent.bindCallDurationManagerProvider));
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * History list screen: a local converter plus root providers for the error handler, history list
   * use case, router, analytics and resources.
   */
  private static final class HistoryListComponentImpl implements HistoryListComponent {
    private final HistoryListComponentImpl historyListComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<HistoryListConverter> provideConverterProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private HistoryListComponentImpl(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize();
    }

    private void initialize() {
      this.provideConverterProvider = inject.provider.DoubleCheck.doubleCheck(HistoryListModule_ProvideConverterFactory.create(appComponent.bindResourceManagerProvider));
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(HistoryListModule_ProvideViewModelFactory.create(appComponent.bindErrorHandlerProvider, appComponent.bindHistoryListUseCaseProvider, appComponent.provideRouterProvider, appComponent.provideAnalyticsProvider, appComponent.bindResourceManagerProvider, provideConverterProvider));
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * History details screen. Unlike history list, it passes its module into the view model factory
   * as the first argument.
   */
  private static final class HistoryDetailsComponentImpl implements HistoryDetailsComponent {
    private final HistoryDetailsComponentImpl historyDetailsComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<HistoryDetailsConverter> provideConverterProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private HistoryDetailsComponentImpl(DaggerAppComponent appComponentParam,
        HistoryDetailsModule historyDetailsModuleParam) {
      this.appComponent = appComponentParam;
      initialize(historyDetailsModuleParam);
    }

    private void initialize(final HistoryDetailsModule historyDetailsModuleParam) {
      this.provideConverterProvider = inject.provider.DoubleCheck.doubleCheck(HistoryDetailsModule_Companion_ProvideConverterFactory.create(appComponent.bindResourceManagerProvider));
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(HistoryDetailsModule_ProvideViewModelFactory.create(historyDetailsModuleParam, appComponent.provideRouterProvider, provideConverterProvider, appComponent.provideAnalyticsProvider));
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Hint screen. Its converter factory takes no inputs, and the module, converter, router and
   * analytics go to the view model factory.
   */
  private static final class HintComponentImpl implements HintComponent {
    private final HintComponentImpl hintComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<HintConverter> provideConverterProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private HintComponentImpl(DaggerAppComponent appComponentParam, HintModule hintModuleParam) {
      this.appComponent = appComponentParam;
      initialize(hintModuleParam);
    }

    private void initialize(final HintModule hintModuleParam) {
      this.provideConverterProvider = inject.provider.DoubleCheck.doubleCheck(HintModule_Companion_ProvideConverterFactory.create());
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(HintModule_ProvideViewModelFactory.create(hintModuleParam, provideConverterProvider, appComponent.provideRouterProvider, appComponent.provideAnalyticsProvider));
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Reason screen: module, a converter with no inputs, and analytics. There is no router here.
   */
  private static final class ReasonComponentImpl implements ReasonComponent {
    private final ReasonComponentImpl reasonComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<ReasonConverter> provideConverterProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private ReasonComponentImpl(DaggerAppComponent appComponentParam,
        ReasonModule reasonModuleParam) {
      this.appComponent = appComponentParam;
      initialize(reasonModuleParam);
    }

    private void initialize(final ReasonModule reasonModuleParam) {
      this.provideConverterProvider = inject.provider.DoubleCheck.doubleCheck(ReasonModule_Companion_ProvideConverterFactory.create());
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(ReasonModule_ProvideViewModelFactory.create(reasonModuleParam, provideConverterProvider, appComponent.provideAnalyticsProvider));
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * QR code screen: module, analytics and a converter built from the root ResourceProvider.
   */
  private static final class QRCodeComponentImpl implements QRCodeComponent {
    private final QRCodeComponentImpl qRCodeComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<QRCodeConverter> provideConverterProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private QRCodeComponentImpl(DaggerAppComponent appComponentParam, QRCodeModule qRCodeModuleParam) {
      this.appComponent = appComponentParam;
      initialize(qRCodeModuleParam);
    }

    private void initialize(final QRCodeModule qRCodeModuleParam) {
      this.provideConverterProvider = inject.provider.DoubleCheck.doubleCheck(QRCodeModule_Companion_ProvideConverterFactory.create(appComponent.bindResourceManagerProvider));
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(QRCodeModule_ProvideViewModelFactory.create(qRCodeModuleParam, appComponent.provideAnalyticsProvider, provideConverterProvider));
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Navigation component with no local providers. Both methods read root providers at each call.
   */
  private static final class NavigationComponentImpl implements NavigationComponent {
    private final NavigationComponentImpl navigationComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private NavigationComponentImpl(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public NavigatorHolder navigationHolder() {
      return appComponent.provideNavigatorHolderProvider.get();
    }

    @Override
    public Router router() {
      return appComponent.provideRouterProvider.get();
    }
  }

  /**
   * Activity-level component. It builds its own deep link handler and app launcher, and hands out
   * the root update, navigation, cancelled order and system message bindings.
   */
  private static final class AppActivityComponentImpl implements AppActivityComponent {
    private final AppActivityComponentImpl appActivityComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<DeepLinkHandler> provideDeepLinkHandlerProvider;

    private Provider<AppLauncher> provideAppLauncherProvider;

    private AppActivityComponentImpl(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize();
    }

    private void initialize() {
      this.provideDeepLinkHandlerProvider = inject.provider.DoubleCheck.doubleCheck(AppActivityModule_ProvideDeepLinkHandlerFactory.create());
      // The launcher takes the root launcher use case, router and analytics plus the local deep
      // link handler, which is why that handler is assigned on the line above.
      this.provideAppLauncherProvider = inject.provider.DoubleCheck.doubleCheck(AppActivityModule_ProvideAppLauncherFactory.create(appComponent.bindLauncherUseCaseProvider, appComponent.provideRouterProvider, appComponent.provideAnalyticsProvider, provideDeepLinkHandlerProvider));
    }

    @Override
    public AppLauncher appLauncher() {
      return provideAppLauncherProvider.get();
    }

    @Override
    public AppUpdateController appUpdateController() {
      return appComponent.provideAppUpdateControllerProvider.get();
    }

    @Override
    public AppUpdateService appUpdateService() {
      return appComponent.provideAppUpdateServiceProvider.get();
    }

    /**
     * Builds a new CancelledOrderNavigator at every call, from whatever the controller and router
     * providers return at that moment. No field holds the navigator itself.
     */
    @Override
    public CancelledOrderNavigator cancelledOrderNavigator() {
      return new CancelledOrderNavigator(appComponent.provideCancelledOrderControllerProvider.get(), appComponent.provideRouterProvider.get());
    }

    @Override
    public NavigatorHolder navigationHolder() {
      return appComponent.provideNavigatorHolderProvider.get();
    }

    @Override
    public SystemMessageNotifier systemMessageNotifier() {
      return appComponent.bindSystemMessageNotifierProvider.get();
    }
  }

  /**
   * Component for the GcmService side. It has its own deep link handler provider, created from
   * GcmServiceModule, separate from the one in AppActivityComponentImpl.
   */
  private static final class GcmServiceComponentImpl implements GcmServiceComponent {
    private final GcmServiceComponentImpl gcmServiceComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<DeepLinkHandler> provideDeepLinkHandlerProvider;

    private GcmServiceComponentImpl(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize();

    }

    private void initialize() {
      this.provideDeepLinkHandlerProvider = inject.provider.DoubleCheck.doubleCheck(GcmServiceModule_ProvideDeepLinkHandlerFactory.create());
    }

    @Override
    public Analytics analytics() {
      return appComponent.provideAnalyticsProvider.get();
    }

    /**
     * Returns the app config data source, not the testable config source that most screens
     * receive.
     */
    @Override
    public AppConfigDataSource remoteConfig() {
      return appComponent.provideAppConfigDataSourceProvider.get();
    }

    @Override
    public DeepLinkHandler deepLinkHandler() {
      return provideDeepLinkHandlerProvider.get();
    }

    @Override
    public NotificationPlaybackManager notificationPlaybackManager() {
      return appComponent.provideNotificationSoundManagerProvider.get();
    }

    @Override
    public CourierStatusController courierStatusController() {
      return appComponent.provideCourierStatusControllerProvider.get();
    }

    @Override
    public CancelledOrderController cancelledOrderController() {
      return appComponent.provideCancelledOrderControllerProvider.get();
    }
  }

  /**
   * Products screen. Its converter type is written in full,
   * com.evtevex.stock.products.ProductsConverter, because the imported ProductsConverter is the
   * scanlisttabs one.
   */
  private static final class ProductsComponentImpl implements ProductsComponent {
    private final ProductsComponentImpl productsComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<OrderPositionMapper> provideOrderPositionMapperProvider;

    private Provider<com.evtevex.stock.products.ProductsConverter> provideConverterProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private ProductsComponentImpl(DaggerAppComponent appComponentParam,
        ProductsModule productsModuleParam) {
      this.appComponent = appComponentParam;
      initialize(productsModuleParam);
    }

    private void initialize(final ProductsModule productsModuleParam) {
      // A local order position mapper from the ResourceProvider. The converter on the next line
      // takes both.
      this.provideOrderPositionMapperProvider = inject.provider.DoubleCheck.doubleCheck(ProductsModule_Companion_ProvideOrderPositionMapperFactory.create(appComponent.bindResourceManagerProvider));
      this.provideConverterProvider = inject.provider.DoubleCheck.doubleCheck(ProductsModule_Companion_ProvideConverterFactory.create(appComponent.bindResourceManagerProvider, provideOrderPositionMapperProvider));
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(ProductsModule_ProvideViewModelFactory.create(productsModuleParam, provideConverterProvider));
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Found screen: a local position mapper feeds the converter, which goes with the module and
   * analytics to the view model factory.
   */
  private static final class FoundComponentImpl implements FoundComponent {
    private final FoundComponentImpl foundComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<OrderPositionMapper> provideOrderPositionMapperProvider;

    private Provider<FoundDataConverter> provideConverterProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private FoundComponentImpl(DaggerAppComponent appComponentParam, FoundModule foundModuleParam) {
      this.appComponent = appComponentParam;
      initialize(foundModuleParam);
    }

    private void initialize(final FoundModule foundModuleParam) {
      this.provideOrderPositionMapperProvider = inject.provider.DoubleCheck.doubleCheck(FoundModule_Companion_ProvideOrderPositionMapperFactory.create(appComponent.bindResourceManagerProvider));
      this.provideConverterProvider = inject.provider.DoubleCheck.doubleCheck(FoundModule_Companion_ProvideConverterFactory.create(provideOrderPositionMapperProvider));
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(FoundModule_ProvideViewModelFactory.create(foundModuleParam, provideConverterProvider, appComponent.provideAnalyticsProvider));
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Contents screen: a local mapper and converter plus the root router, order positions use case,
   * product change use case and analytics.
   */
  private static final class ContentsComponentImpl implements ContentsComponent {
    private final ContentsComponentImpl contentsComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<OrderPositionMapper> provideOrderPositionMapperProvider;

    private Provider<ContentsConverter> provideConverterProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private ContentsComponentImpl(DaggerAppComponent appComponentParam,
        ContentsModule contentsModuleParam) {
      this.appComponent = appComponentParam;
      initialize(contentsModuleParam);
    }

    private void initialize(final ContentsModule contentsModuleParam) {
      this.provideOrderPositionMapperProvider = inject.provider.DoubleCheck.doubleCheck(ContentsModule_Companion_ProvideOrderPositionMapperFactory.create(appComponent.bindResourceManagerProvider));
      this.provideConverterProvider = inject.provider.DoubleCheck.doubleCheck(ContentsModule_Companion_ProvideConverterFactory.create(appComponent.bindResourceManagerProvider, provideOrderPositionMapperProvider));
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(ContentsModule_ProvideViewModelFactory.create(contentsModuleParam, appComponent.provideRouterProvider, appComponent.bindOrderDetailUseCaseProvider, appComponent.bindProductChangeUseCaseProvider, provideConverterProvider, appComponent.provideAnalyticsProvider));
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Product screen. Two local converters, one for products and one for changes, both from the
   * ResourceProvider, go into a ten-argument view model factory.
   */
  private static final class ProductComponentImpl implements ProductComponent {
    private final ProductComponentImpl productComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<ProductConverter> provideConverterProvider;

    private Provider<ProductChangeConverter> provideChangeConverterProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private ProductComponentImpl(DaggerAppComponent appComponentParam,
        ProductModule productModuleParam) {
      this.appComponent = appComponentParam;
      initialize(productModuleParam);
    }

    private void initialize(final ProductModule productModuleParam) {
      this.provideConverterProvider = inject.provider.DoubleCheck.doubleCheck(ProductModule_Companion_ProvideConverterFactory.create(appComponent.bindResourceManagerProvider));
      this.provideChangeConverterProvider = inject.provider.DoubleCheck.doubleCheck(ProductModule_Companion_ProvideChangeConverterFactory.create(appComponent.bindResourceManagerProvider));
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(ProductModule_ProvideViewModelFactory.create(productModuleParam, provideConverterProvider, provideChangeConverterProvider, appComponent.bindProductChangeUseCaseProvider, appComponent.provideAnalyticsProvider, appComponent.bindTestableRemoteConfigDataSourceProvider, appComponent.provideDctResolverProvider, appComponent.bindResourceManagerProvider, appComponent.provideRouterProvider, appComponent.bindNetworkSpeedManagerProvider));
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Product amount screen: one view model factory built from the module and five root providers.
   */
  private static final class ProductAmountComponentImpl implements ProductAmountComponent {
    private final ProductAmountComponentImpl productAmountComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private ProductAmountComponentImpl(DaggerAppComponent appComponentParam,
        ProductAmountModule productAmountModuleParam) {
      this.appComponent = appComponentParam;
      initialize(productAmountModuleParam);
    }

    private void initialize(final ProductAmountModule productAmountModuleParam) {
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(ProductAmountModule_ProvideViewModelFactory.create(productAmountModuleParam, appComponent.bindProductChangeUseCaseProvider, appComponent.provideAnalyticsProvider, appComponent.bindResourceManagerProvider, appComponent.provideBarcodeBeepServiceProvider, appComponent.bindNetworkSpeedManagerProvider));
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Scan list screen: ten-argument view model factory. The barcode update controller is both
   * passed in and returned directly.
   */
  private static final class ScanListComponentImpl implements ScanListComponent {
    private final ScanListComponentImpl scanListComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private ScanListComponentImpl(DaggerAppComponent appComponentParam,
        ScanListModule scanListModuleParam) {
      this.appComponent = appComponentParam;
      initialize(scanListModuleParam);
    }

    private void initialize(final ScanListModule scanListModuleParam) {
      // Ten arguments. The orders and product change use cases come third and fourth here;
      // ScanListPDTComponentImpl passes the same two in the opposite order, so copying between the
      // two needs checking against each factory.
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(ScanListModule_ProvideViewModelFactory.create(scanListModuleParam, appComponent.provideRouterProvider, appComponent.bindOrderDetailUseCaseProvider, appComponent.bindProductChangeUseCaseProvider, appComponent.provideBarcodeUpdateControllerProvider, appComponent.provideBarcodeBeepServiceProvider, appComponent.provideAnalyticsProvider, appComponent.bindResourceManagerProvider, appComponent.bindNetworkSpeedManagerProvider, appComponent.provideCourierStatusControllerProvider));
    }

    @Override
    public BarcodeUpdateController barcodeUpdateController() {
      return appComponent.provideBarcodeUpdateControllerProvider.get();
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Search screen. It builds its own API, repository and use case chain from root Retrofit and the
   * shared position mapper, plus a converter and an AddProductUseCase provider.
   */
  private static final class SearchComponentImpl implements SearchComponent {
    private final SearchComponentImpl searchComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<SearchApi> provideSearchApiProvider;

    private Provider<SearchRepository> provideSearchRepositoryProvider;

    private Provider<SearchUseCase> provideSearchUseCaseProvider;

    private Provider<SearchConverter> provideSearchConverterProvider;

    private Provider<AddProductUseCase> addProductUseCaseProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private SearchComponentImpl(DaggerAppComponent appComponentParam,
        SearchModule searchModuleParam) {
      this.appComponent = appComponentParam;
      initialize(searchModuleParam);

    }

    private void initialize(final SearchModule searchModuleParam) {
      this.provideSearchApiProvider = inject.provider.DoubleCheck.doubleCheck(SearchModule_Companion_ProvideSearchApiFactory.create(appComponent.provideRetrofitProvider));
      this.provideSearchRepositoryProvider = inject.provider.DoubleCheck.doubleCheck(SearchModule_Companion_ProvideSearchRepositoryFactory.create(provideSearchApiProvider, (Provider) appComponent.orderPositionMapperImplProvider));
      this.provideSearchUseCaseProvider = inject.provider.DoubleCheck.doubleCheck(SearchModule_Companion_ProvideSearchUseCaseFactory.create(provideSearchRepositoryProvider));
      this.provideSearchConverterProvider = inject.provider.DoubleCheck.doubleCheck(SearchModule_Companion_ProvideSearchConverterFactory.create(appComponent.bindResourceManagerProvider));
      // Stored without DoubleCheck.doubleCheck, and each of the search, scan and scan PDT
      // components creates its own AddProductUseCase provider from the root product repository.
      this.addProductUseCaseProvider = AddProductUseCase_Factory.create(appComponent.bindProductRepositoryProvider);
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(SearchModule_ProvideViewModelFactory.create(searchModuleParam, appComponent.bindErrorHandlerProvider, appComponent.provideRouterProvider, appComponent.provideAnalyticsProvider, appComponent.bindResourceManagerProvider, provideSearchUseCaseProvider, provideSearchConverterProvider, appComponent.bindBarcodeUseCaseProvider, appComponent.provideAddChangeUseCaseProvider, addProductUseCaseProvider, appComponent.provideCancelledOrderControllerProvider));
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Scan screen: a local add product use case and converter, plus an inline QrCodeValidatorImpl
   * factory passed with a raw cast.
   */
  private static final class ScanComponentImpl implements ScanComponent {
    private final ScanComponentImpl scanComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<AddProductUseCase> addProductUseCaseProvider;

    private Provider<ScanConverter> provideConverterProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private ScanComponentImpl(DaggerAppComponent appComponentParam, ScanModule scanModuleParam) {
      this.appComponent = appComponentParam;
      initialize(scanModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScanModule scanModuleParam) {
      this.addProductUseCaseProvider = AddProductUseCase_Factory.create(appComponent.bindProductRepositoryProvider);
      this.provideConverterProvider = inject.provider.DoubleCheck.doubleCheck(ScanModule_Companion_ProvideConverterFactory.create(appComponent.bindResourceManagerProvider));
      // Thirteen arguments, with the add change use case eighth and add product ninth.
      // ScanPDTComponentImpl passes them the other way round, matching its own factory's order.
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(ScanModule_ProvideViewModelFactory.create(scanModuleParam, appComponent.provideRouterProvider, appComponent.provideBarcodeUpdateControllerProvider, appComponent.bindBarcodeUseCaseProvider, appComponent.provideBarcodeBeepServiceProvider, appComponent.bindErrorHandlerProvider, appComponent.bindResourceManagerProvider, appComponent.provideAddChangeUseCaseProvider, addProductUseCaseProvider, provideConverterProvider, appComponent.provideAnalyticsProvider, (Provider) QrCodeValidatorImpl_Factory.create(), appComponent.provideCancelledOrderControllerProvider));
    }

    @Override
    public BarcodeUpdateController barcodeUpdateController() {
      return appComponent.provideBarcodeUpdateControllerProvider.get();
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Scan product screen. The module goes to both the converter factory and the view model factory.
   */
  private static final class ScanProductComponentImpl implements ScanProductComponent {
    private final ScanProductComponentImpl scanProductComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<ScanProductConverter> provideConverterProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private ScanProductComponentImpl(DaggerAppComponent appComponentParam,
        ScanProductModule scanProductModuleParam) {
      this.appComponent = appComponentParam;
      initialize(scanProductModuleParam);
    }

    private void initialize(final ScanProductModule scanProductModuleParam) {
      this.provideConverterProvider = inject.provider.DoubleCheck.doubleCheck(ScanProductModule_ProvideConverterFactory.create(scanProductModuleParam, appComponent.bindResourceManagerProvider));
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(ScanProductModule_ProvideViewModelFactory.create(scanProductModuleParam, provideConverterProvider, appComponent.bindProductChangeUseCaseProvider, appComponent.provideDctResolverProvider, appComponent.bindResourceManagerProvider, appComponent.provideRouterProvider, appComponent.bindNetworkSpeedManagerProvider, appComponent.provideBarcodeBeepServiceProvider));
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Scan PDT screen. It has the same local parts as ScanComponentImpl, but also uses the resolver
   * and has no barcode update controller.
   */
  private static final class ScanPDTComponentImpl implements ScanPDTComponent {
    private final ScanPDTComponentImpl scanPDTComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<AddProductUseCase> addProductUseCaseProvider;

    private Provider<ScanPDTConverter> provideConverterProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private ScanPDTComponentImpl(DaggerAppComponent appComponentParam,
        ScanPDTModule scanPDTModuleParam) {
      this.appComponent = appComponentParam;
      initialize(scanPDTModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScanPDTModule scanPDTModuleParam) {
      this.addProductUseCaseProvider = AddProductUseCase_Factory.create(appComponent.bindProductRepositoryProvider);
      this.provideConverterProvider = inject.provider.DoubleCheck.doubleCheck(ScanPDTModule_Companion_ProvideConverterFactory.create(appComponent.bindResourceManagerProvider));
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(ScanPDTModule_ProvideViewModelFactory.create(scanPDTModuleParam, appComponent.provideRouterProvider, appComponent.bindBarcodeUseCaseProvider, appComponent.provideBarcodeBeepServiceProvider, appComponent.bindErrorHandlerProvider, appComponent.bindResourceManagerProvider, addProductUseCaseProvider, appComponent.provideAddChangeUseCaseProvider, provideConverterProvider, appComponent.provideDctResolverProvider, appComponent.provideAnalyticsProvider, (Provider) QrCodeValidatorImpl_Factory.create(), appComponent.provideCancelledOrderControllerProvider));
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Scan list PDT screen: ten root providers plus the module. It differs from
   * ScanListComponentImpl by taking the resolver instead of the barcode update controller.
   */
  private static final class ScanListPDTComponentImpl implements ScanListPDTComponent {
    private final ScanListPDTComponentImpl scanListPDTComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private ScanListPDTComponentImpl(DaggerAppComponent appComponentParam,
        ScanListPDTModule scanListPDTModuleParam) {
      this.appComponent = appComponentParam;
      initialize(scanListPDTModuleParam);
    }

    private void initialize(final ScanListPDTModule scanListPDTModuleParam) {
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(ScanListPDTModule_ProvideViewModelFactory.create(scanListPDTModuleParam, appComponent.provideRouterProvider, appComponent.bindProductChangeUseCaseProvider, appComponent.bindOrderDetailUseCaseProvider, appComponent.provideBarcodeBeepServiceProvider, appComponent.provideAnalyticsProvider, appComponent.bindResourceManagerProvider, appComponent.provideDctResolverProvider, appComponent.bindNetworkSpeedManagerProvider, appComponent.provideCourierStatusControllerProvider));
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Scan list tabs screen. It builds its own change API, repository and delete reasons use case.
   * The repository type is com.evtevex.stock.change.data.ChangeRepository, written in full because
   * the imported ChangeRepository is the domain one.
   */
  private static final class ScanListTabsComponentImpl implements ScanListTabsComponent {
    private final ScanListTabsComponentImpl scanListTabsComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<ScanTabConverter> provideScanTabConverterProvider;

    private Provider<ProductsConverter> provideConverterProvider;

    private Provider<ScanPositionClickManager> providePositionManagerProvider;

    private Provider<ChangeApi> getChangeApiProvider;

    private Provider<com.evtevex.stock.change.data.ChangeRepository> provideChangeRepositoryProvider;

    private Provider<DeleteReasonsUseCase> provideUseCaseProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private ScanListTabsComponentImpl(DaggerAppComponent appComponentParam,
        ScanListTabsModule scanListTabsModuleParam) {
      this.appComponent = appComponentParam;
      initialize(scanListTabsModuleParam);

    }

    private void initialize(final ScanListTabsModule scanListTabsModuleParam) {
      this.provideConverterProvider = inject.provider.DoubleCheck.doubleCheck(ScanListTabsModule_Companion_ProvideConverterFactory.create(appComponent.bindResourceManagerProvider));
      this.providePositionManagerProvider = inject.provider.DoubleCheck.doubleCheck(ScanListTabsModule_ProvidePositionManagerFactory.create(scanListTabsModuleParam, appComponent.provideAnalyticsProvider, appComponent.bindResourceManagerProvider));
      // This change API chain is separate from the one in ChangeComponentImpl. Each component
      // builds its own from the root Retrofit provider.
      this.getChangeApiProvider = inject.provider.DoubleCheck.doubleCheck(ScanListTabsModule_Companion_GetChangeApiFactory.create(appComponent.provideRetrofitProvider));
      this.provideChangeRepositoryProvider = inject.provider.DoubleCheck.doubleCheck(ScanListTabsModule_Companion_ProvideChangeRepositoryFactory.create(getChangeApiProvider));
      this.provideUseCaseProvider = inject.provider.DoubleCheck.doubleCheck(ScanListTabsModule_Companion_ProvideUseCaseFactory.create(provideChangeRepositoryProvider));
      this.provideScanTabConverterProvider = inject.provider.DoubleCheck.doubleCheck(ScanListTabsModule_Companion_ProvideScanTabConverterFactory.create(appComponent.bindResourceManagerProvider));
      // Nineteen arguments, mixing local converters, the position manager and the reasons use case
      // with root change use cases for confirm, select, per-order and delete.
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(ScanListTabsModule_ProvideViewModelFactory.create(scanListTabsModuleParam, appComponent.provideRouterProvider, provideConverterProvider, appComponent.bindOrderDetailUseCaseProvider, appComponent.bindProductChangeUseCaseProvider, appComponent.provideBarcodeBeepServiceProvider, appComponent.provideAnalyticsProvider, providePositionManagerProvider, appComponent.provideDctResolverProvider, provideUseCaseProvider, appComponent.bindErrorHandlerProvider, appComponent.bindNetworkSpeedManagerProvider, appComponent.bindResourceManagerProvider, appComponent.provideConfirmChangeUseCaseProvider, appComponent.provideSelectChangeUseCaseProvider, provideScanTabConverterProvider, appComponent.provideChangesForOrderUseCaseProvider, appComponent.provideDeleteChangesUseCaseProvider, appComponent.provideCancelledOrderControllerProvider));
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Change screen. It builds its own change API, repository, reasons use case and converter, then
   * passes them with root change use cases into a twelve-argument view model factory.
   */
  private static final class ChangeComponentImpl implements ChangeComponent {
    private final ChangeComponentImpl changeComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<ChangeApi> getChangeApiProvider;

    private Provider<com.evtevex.stock.change.data.ChangeRepository> provideChangeRepositoryProvider;

    private Provider<DeleteReasonsUseCase> provideUseCaseProvider;

    private Provider<ChangeProductsConverter> provideChangeConverterProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private ChangeComponentImpl(DaggerAppComponent appComponentParam, ChangeModule changeModuleParam) {
      this.appComponent = appComponentParam;
      initialize(changeModuleParam);
    }

    private void initialize(final ChangeModule changeModuleParam) {
      this.getChangeApiProvider = inject.provider.DoubleCheck.doubleCheck(ChangeModule_Companion_GetChangeApiFactory.create(appComponent.provideRetrofitProvider));
      this.provideChangeRepositoryProvider = inject.provider.DoubleCheck.doubleCheck(ChangeModule_Companion_ProvideChangeRepositoryFactory.create(getChangeApiProvider));
      this.provideUseCaseProvider = inject.provider.DoubleCheck.doubleCheck(ChangeModule_Companion_ProvideUseCaseFactory.create(provideChangeRepositoryProvider));
      // The converter takes the module as well as the ResourceProvider.
      this.provideChangeConverterProvider = inject.provider.DoubleCheck.doubleCheck(ChangeModule_ProvideChangeConverterFactory.create(changeModuleParam, appComponent.bindResourceManagerProvider));
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(ChangeModule_ProvideViewModelFactory.create(changeModuleParam, appComponent.bindErrorHandlerProvider, provideUseCaseProvider, appComponent.provideAnalyticsProvider, provideChangeConverterProvider, appComponent.provideRouterProvider, appComponent.provideDctResolverProvider, appComponent.provideChangesForPositionUseCaseProvider, appComponent.provideSubmitProductForChangeUseCaseProvider, appComponent.provideAddChangeUseCaseProvider, appComponent.bindResourceManagerProvider, appComponent.provideProductRemoveUseCaseProvider));
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Payments details screen: a local API, repository, use case and converter chain from root
   * Retrofit. The repository takes an inline mapper factory first and the API second.
   */
  private static final class PaymentsDetailsComponentImpl implements PaymentsDetailsComponent {
    private final PaymentsDetailsComponentImpl paymentsDetailsComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<PaymentsDetailsApi> providePaymentsDetailsApiProvider;

    private Provider<PaymentsDetailsRepository> providePaymentsDetailsRepositoryProvider;

    private Provider<PaymentsDetailsUseCase> providePaymentsDetailsUseCaseProvider;

    private Provider<PaymentsDetailsConverter> providePaymentsDetailsConverterProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private PaymentsDetailsComponentImpl(DaggerAppComponent appComponentParam,
        PaymentsDetailsModule paymentsDetailsModuleParam) {
      this.appComponent = appComponentParam;
      initialize(paymentsDetailsModuleParam);
    }

    private void initialize(final PaymentsDetailsModule paymentsDetailsModuleParam) {
      this.providePaymentsDetailsApiProvider = inject.provider.DoubleCheck.doubleCheck(PaymentsDetailsModule_Companion_ProvidePaymentsDetailsApiFactory.create(appComponent.provideRetrofitProvider));
      this.providePaymentsDetailsRepositoryProvider = inject.provider.DoubleCheck.doubleCheck(PaymentsDetailsModule_Companion_ProvidePaymentsDetailsRepositoryFactory.create(PaymentsDetailsMapper_Factory.create(), providePaymentsDetailsApiProvider));
      this.providePaymentsDetailsUseCaseProvider = inject.provider.DoubleCheck.doubleCheck(PaymentsDetailsModule_Companion_ProvidePaymentsDetailsUseCaseFactory.create(providePaymentsDetailsRepositoryProvider));
      this.providePaymentsDetailsConverterProvider = inject.provider.DoubleCheck.doubleCheck(PaymentsDetailsModule_Companion_ProvidePaymentsDetailsConverterFactory.create(appComponent.bindResourceManagerProvider));
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(PaymentsDetailsModule_ProvideViewModelFactory.create(paymentsDetailsModuleParam, appComponent.bindErrorHandlerProvider, appComponent.provideRouterProvider, appComponent.provideAnalyticsProvider, appComponent.bindResourceManagerProvider, providePaymentsDetailsUseCaseProvider, providePaymentsDetailsConverterProvider));
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Payments list screen. It mirrors the details component but has no module and has a converter
   * with no inputs. Here the repository takes the API first and the mapper second.
   */
  private static final class PaymentsComponentImpl implements PaymentsComponent {
    private final PaymentsComponentImpl paymentsComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<PaymentsApi> providePaymentsApiProvider;

    private Provider<PaymentsRepository> providePaymentsRepositoryProvider;

    private Provider<PaymentsUseCase> providePaymentsUseCaseProvider;

    private Provider<PaymentsConverter> providePaymentsConverterProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private PaymentsComponentImpl(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize();
    }

    private void initialize() {
      this.providePaymentsApiProvider = inject.provider.DoubleCheck.doubleCheck(PaymentsModule_ProvidePaymentsApiFactory.create(appComponent.provideRetrofitProvider));
      this.providePaymentsRepositoryProvider = inject.provider.DoubleCheck.doubleCheck(PaymentsModule_ProvidePaymentsRepositoryFactory.create(providePaymentsApiProvider, PaymentsMapper_Factory.create()));
      this.providePaymentsUseCaseProvider = inject.provider.DoubleCheck.doubleCheck(PaymentsModule_ProvidePaymentsUseCaseFactory.create(providePaymentsRepositoryProvider));
      this.providePaymentsConverterProvider = inject.provider.DoubleCheck.doubleCheck(PaymentsModule_ProvidePaymentsConverterFactory.create());
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(PaymentsModule_ProvideViewModelFactory.create(appComponent.bindErrorHandlerProvider, appComponent.provideRouterProvider, appComponent.provideAnalyticsProvider, appComponent.bindResourceManagerProvider, providePaymentsUseCaseProvider, providePaymentsConverterProvider));
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Phone auth screen: one view model factory from the error handler, phone use case, analytics
   * and router.
   */
  private static final class AuthPhoneComponentImpl implements AuthPhoneComponent {
    private final AuthPhoneComponentImpl authPhoneComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private AuthPhoneComponentImpl(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize();
    }

    private void initialize() {
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(AuthPhoneModule_ProvideViewModelFactory.create(appComponent.bindErrorHandlerProvider, appComponent.bindAuthPhoneUseCaseProvider, appComponent.provideAnalyticsProvider, appComponent.provideRouterProvider));
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Code auth screen: the module plus the router, analytics, code use case, phone use case and
   * error handler.
   */
  private static final class AuthCodeComponentImpl implements AuthCodeComponent {
    private final AuthCodeComponentImpl authCodeComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private Provider<ViewModelProvider.Factory> provideViewModelProvider;

    private AuthCodeComponentImpl(DaggerAppComponent appComponentParam, AuthCodeModule authCodeModuleParam) {
      this.appComponent = appComponentParam;
      initialize(authCodeModuleParam);
    }

    private void initialize(final AuthCodeModule authCodeModuleParam) {
      this.provideViewModelProvider = inject.provider.DoubleCheck.doubleCheck(AuthCodeModule_ProvideViewModelFactory.create(authCodeModuleParam, appComponent.provideRouterProvider, appComponent.provideAnalyticsProvider, appComponent.bindAuthCodeUseCaseProvider, appComponent.bindAuthPhoneUseCaseProvider, appComponent.bindErrorHandlerProvider));
    }

    @Override
    public ViewModelProvider.Factory viewModelFactory() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Call broadcast receiver component with no local providers. It returns the root call duration
   * manager at each call.
   */
  private static final class CallBroadcastReceiverComponentImpl implements CallBroadcastReceiverComponent {
    private final CallBroadcastReceiverComponentImpl callBroadcastReceiverComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private CallBroadcastReceiverComponentImpl(DaggerAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public CallDurationManager provideCallDurationManager() {
      return appComponent.bindCallDurationManagerProvider.get();
    }

  }

  /**
   * Only implementation of AppComponent.Factory. DaggerAppComponent.factory() returns a new
   * instance of it.
   */
  private static final class Factory implements AppComponent.Factory {

    @Override
    public AppComponent create(
        Application application,
        Context context,
        HttpUrl httpUrl) {
      // Each of the three arguments is passed to Preconditions.checkNotNull before anything is
      // built.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(httpUrl);
      // A new NetworkModule is made here on every create call, so callers never supply one, and
      // each graph receives its own module object.
      return new DaggerAppComponent(new NetworkModule(), application, context, httpUrl);
    }
  }
}
