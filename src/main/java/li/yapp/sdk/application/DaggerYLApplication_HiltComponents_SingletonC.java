/*
 * Builds the app's objects for Hilt. The root component keeps the modules and lazily builds shared
 * objects in volatile fields that start as a MemoizedSentinel and are filled under a lock on that
 * sentinel. Callers go builder(), Builder.build(), then retainedComponentBuilder() or
 * serviceComponentBuilder(). Each child builder yields the next level, so a FragmentCI sits under
 * an ActivityCImpl under an ActivityRetainedCImpl, and every level holds singletonC. View models
 * are not held here: a SwitchingProvider picked by an int id builds a fresh one on each get() from
 * shared singletons and per-call objects.
 */
package li.yapp.sdk.application;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.webkit.CookieManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.WorkerFactory;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import li.yapp.sdk.YLSplashActivity;
import li.yapp.sdk.YLSplashActivity_MembersInjector;
import li.yapp.sdk.analytics.YLYappliAnalytics;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.LocationRepository;
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;
import li.yapp.sdk.core.data.db.OrmaDatabase;
import li.yapp.sdk.di.ApplicationModule;
import li.yapp.sdk.di.ApplicationModule_AccountManagerFactory;
import li.yapp.sdk.di.ApplicationModule_CustomApplicationFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCookieManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideFusedLocationProviderClientFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideGsonFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideOrmaDatabaseFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideOrmaFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideResourcesFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideSettingsClientFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideYLDefaultManagerFactory;
import li.yapp.sdk.di.DispatcherModule;
import li.yapp.sdk.di.DispatcherModule_ProvidesIoDispatcherFactory;
import li.yapp.sdk.di.OkHttpClientModule;
import li.yapp.sdk.di.OkHttpClientModule_ProvideOkHttpClientFactory;
import li.yapp.sdk.di.WorkerModule;
import li.yapp.sdk.di.WorkerModule_ProvideWorkerFactoryFactory;
import li.yapp.sdk.di.WorkerModule_ProvideYappliAnalyticsWorkerFactoryFactory;
import li.yapp.sdk.di.network.NetworkModule;
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory;
import li.yapp.sdk.di.preview.ForPreviewHiltFragmentActivity;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment_MembersInjector;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment_MembersInjector;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity;
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryLocalDataSource;
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository;
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity_MembersInjector;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.coupon.data.YLCouponDetailLocalDataSource;
import li.yapp.sdk.features.coupon.data.YLCouponDetailRemoteDataSource;
import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository;
import li.yapp.sdk.features.coupon.data.YLCouponLocalDataSource;
import li.yapp.sdk.features.coupon.data.YLCouponRemoteDataSource;
import li.yapp.sdk.features.coupon.data.YLCouponRepository;
import li.yapp.sdk.features.coupon.domain.YLCouponManager;
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponDetailUseCase;
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponUseCase;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.ebook.data.repository.YLBookReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.YLBookRepository;
import li.yapp.sdk.features.ebook.domain.usecase.YLBookReaderUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.YLPdfReaderUseCase;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfReaderActivity;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookReaderViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookReaderViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLPdfReaderViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLPdfReaderViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.ecconnect.data.YLEcConnectFreeWordSearchRepository;
import li.yapp.sdk.features.ecconnect.data.YLEcConnectRemoteDataSource;
import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository;
import li.yapp.sdk.features.ecconnect.data.YLEcConnectSearchRepository;
import li.yapp.sdk.features.ecconnect.data.api.mapper.ChildQueryParamsMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.SearchItemMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.AppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ContainerAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.DetailViewAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.EditTextAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.FreeWordSearchViewAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ImageAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ListBorderAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ListViewAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.PriceTextBoxAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.RadioButtonAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.SearchViewAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.TextAppearanceMapper;
import li.yapp.sdk.features.ecconnect.domain.usecase.GetEcConnectAppearanceUseCase;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectCategoryChildFragment;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectCategoryChildFragment_MembersInjector;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectCategoryFragment;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectCategoryFragment_MembersInjector;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDetailFragment;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDetailFragment_MembersInjector;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectFreeWordSearchFragment;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment_MembersInjector;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchFragment;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchMultipleSelectionFragment;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryViewModel;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectFreeWordSearchViewModel;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectListViewModel;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectSearchViewModel;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.favorite.data.YLFavoriteLocalDataSource;
import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource;
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;
import li.yapp.sdk.features.form2.data.Form2Repository;
import li.yapp.sdk.features.form2.data.api.mapper.AddressParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetShopParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.DateParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper;
import li.yapp.sdk.features.form2.data.api.mapper.ImageParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.InputTextParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.NameParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.TextParamsMapper;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity;
import li.yapp.sdk.features.music.data.YLMusicLocalDataSource;
import li.yapp.sdk.features.music.data.YLMusicRemoteDataSource;
import li.yapp.sdk.features.music.data.YLMusicRepository;
import li.yapp.sdk.features.music.domain.usecase.YLMusicUseCase;
import li.yapp.sdk.features.music.presentation.view.YLMusicFragment;
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel;
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;
import li.yapp.sdk.features.notification.data.YLNotificationLocalDataSource;
import li.yapp.sdk.features.notification.data.YLNotificationRemoteDataSource;
import li.yapp.sdk.features.notification.data.YLNotificationRepository;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment_MembersInjector;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment_MembersInjector;
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRemoteDataSource;
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRepository;
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment_MembersInjector;
import li.yapp.sdk.features.point2.data.YLPointCardRepository;
import li.yapp.sdk.features.point2.di.Point2Module;
import li.yapp.sdk.features.point2.di.Point2Module_RepositoryFactory;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment_MembersInjector;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.features.video.presentation.view.YLVideoActivity;
import li.yapp.sdk.features_y4c.auth.AuthenticationManager;
import li.yapp.sdk.features_y4c.auth.data.YLAuthRemoteDataSource;
import li.yapp.sdk.features_y4c.auth.data.YLAuthRepository;
import li.yapp.sdk.features_y4c.auth.data.api.mapper.AuthJSONMapper;
import li.yapp.sdk.features_y4c.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features_y4c.auth.presentation.view.YLAuthFragment;
import li.yapp.sdk.features_y4c.auth.presentation.viewmodel.YLAuthViewModel;
import li.yapp.sdk.features_y4c.auth.presentation.viewmodel.YLAuthViewModel_HiltModules_KeyModule_ProvideFactory;
import li.yapp.sdk.model.YLNotifier;
import li.yapp.sdk.model.api.YLService;
import li.yapp.sdk.rx.request.RequestCacheObservable;
import li.yapp.sdk.service.YLFirebaseMessagingService;
import li.yapp.sdk.service.YLFirebaseMessagingService_MembersInjector;
import li.yapp.sdk.view.activity.FullScreenFragmentActivity;
import li.yapp.sdk.view.activity.YLFragmentActivity_MembersInjector;
import li.yapp.sdk.view.activity.YLFragmentBaseActivity;
import li.yapp.sdk.view.activity.YLMainActivity;
import li.yapp.sdk.view.activity.YLMainActivity_MembersInjector;
import li.yapp.sdk.view.activity.YLWebActivity;
import li.yapp.sdk.view.fragment.RequestCacheFragment;
import li.yapp.sdk.view.fragment.RequestCacheFragment_MembersInjector;

import okhttp3.OkHttpClient;

/**
 * Application-wide component. It stores the seven modules handed over by Builder and owns at most
 * one stored instance of each memoized object. Nested component classes keep a reference to this
 * object and call its getters, so every activity, fragment, service and view model sees the same
 * shared repositories and mappers.
 */
public final class DaggerYLApplication_HiltComponents_SingletonC extends YLApplication_HiltComponents.SingletonC {
  /**
   * Set on the first injectYLApplication call and reused afterwards. The null check is not locked,
   * so two threads making the first call together may each create a provider; both point at this
   * same component.
   */
  public volatile Provider<WorkerFactory> workerFactoryProvider;

  /**
   * The one module with no default: Builder.build refuses to run without it. Most Context and
   * Application values handed out below come from its provideContext and provideApplication
   * factories.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * Source of Gson, CookieManager, Resources, AccountManager, the location clients, the database
   * handles and YLDefaultManager. Several of these are fetched from it on every call rather than
   * memoized here.
   */
  public final ApplicationModule applicationModule;

  /**
   * Supplies the IO dispatcher for the music and barcode-history local data sources; it is read
   * only inside their memoized branches.
   */
  public final DispatcherModule dispatcherModule;

  /**
   * Used only by getService, so the YLService it builds is created once and then shared.
   */
  public final NetworkModule networkModule;

  /**
   * Used only by okHttpClient(), which memoizes the result; every client handed out by this
   * component is that one instance.
   */
  public final OkHttpClientModule okHttpClientModule;

  /**
   * Asked for a new point card repository on each request; neither injectYLPointCardFragment nor
   * the point card view model memoizes the result.
   */
  public final Point2Module point2Module;

  /**
   * Turns the worker provider map into the WorkerFactory for YLApplication, and also builds the
   * analytics worker factory inside SwitchingProvider.get().
   */
  public final WorkerModule workerModule;

  /**
   * Self reference handed to child builders and providers so nested static classes reach this
   * graph; it is the same object as this.
   */
  public final DaggerYLApplication_HiltComponents_SingletonC singletonC = this;

  // Lazily created singletons; each holds a MemoizedSentinel until first requested.
  public volatile Object okHttpClient = new MemoizedSentinel();

  /**
   * Memo for YLService. Many remote data sources and repositories below take this one instance, so
   * a change to NetworkModule affects all of them at once.
   */
  public volatile Object service = new MemoizedSentinel();

  public volatile Object notificationRemoteDataSource = new MemoizedSentinel();

  public volatile Object notificationLocalDataSource = new MemoizedSentinel();

  public volatile Object notificationRepository = new MemoizedSentinel();

  public volatile Object notificationUseCase = new MemoizedSentinel();

  /**
   * Memo for YLNotifier. It is shared by YLApplication, YLMainActivity and
   * YLFirebaseMessagingService, so all three see the same notifier.
   */
  public volatile Object notifier = new MemoizedSentinel();

  /**
   * Memo for the free-word search repository, reached through ecConnectFreeWordSearchRepository()
   * and from view model id 7.
   */
  public volatile Object ecConnectFreeWordSearchRepository = new MemoizedSentinel();

  public volatile Object barcodeReaderHistoryLocalDataSource = new MemoizedSentinel();

  public volatile Object barcodeReaderHistoryRepository = new MemoizedSentinel();

  public volatile Object authRemoteDataSource = new MemoizedSentinel();

  public volatile Object authJsonMapper = new MemoizedSentinel();

  /**
   * Memo for the auth repository; YLMainActivity and YLAuthViewModel both receive this instance
   * through the static getYLAuthRepository.
   */
  public volatile Object authRepository = new MemoizedSentinel();

  public volatile Object textAppearanceMapper = new MemoizedSentinel();

  public volatile Object ecConnectRemoteDataSource = new MemoizedSentinel();

  public volatile Object containerAppearanceMapper = new MemoizedSentinel();

  public volatile Object imageAppearanceMapper = new MemoizedSentinel();

  public volatile Object editTextAppearanceMapper = new MemoizedSentinel();

  public volatile Object listViewAppearanceMapper = new MemoizedSentinel();

  /**
   * The detail view mapper is memoized here but built inline inside getAppearanceMapper, the only
   * place in this class that fills it.
   */
  public volatile Object detailViewAppearanceMapper = new MemoizedSentinel();

  public volatile Object priceTextBoxAppearanceMapper = new MemoizedSentinel();

  public volatile Object radioButtonAppearanceMapper = new MemoizedSentinel();

  public volatile Object searchViewAppearanceMapper = new MemoizedSentinel();

  public volatile Object listBorderAppearanceMapper = new MemoizedSentinel();

  public volatile Object freeWordSearchViewAppearanceMapper = new MemoizedSentinel();

  /**
   * Memo for the top-level EC Connect appearance mapper, the root of the appearance mapper tree
   * built in getAppearanceMapper.
   */
  public volatile Object appearanceMapper = new MemoizedSentinel();

  public volatile Object ecConnectRepository = new MemoizedSentinel();

  public volatile Object favoriteRemoteDataSource = new MemoizedSentinel();

  public volatile Object favoriteLocalDataSource = new MemoizedSentinel();

  public volatile Object favoriteRepository = new MemoizedSentinel();

  public volatile Object favoriteUseCase = new MemoizedSentinel();

  public volatile Object ecConnectAppearanceUseCase = new MemoizedSentinel();

  public volatile Object ecConnectUseCase = new MemoizedSentinel();

  public volatile Object ylEcConnectDetailUseCase = new MemoizedSentinel();

  public volatile Object ylEcConnectListUseCase = new MemoizedSentinel();

  public volatile Object photoFrameRemoteDataSource = new MemoizedSentinel();

  public volatile Object photoFrameRepository = new MemoizedSentinel();

  /**
   * Filled inline by FragmentCI.injectYLPhotoFrameFragment, so every photo frame fragment shares
   * one use case.
   */
  public volatile Object photoFrameUseCase = new MemoizedSentinel();

  /**
   * The three form validators are app-wide singletons even though Form2ViewModel instances are
   * created fresh; view model id 0 fills all three fields.
   */
  public volatile Object inputTextComponentValidator = new MemoizedSentinel();

  public volatile Object inputSelectComponentValidator = new MemoizedSentinel();

  public volatile Object inputDateComponentValidator = new MemoizedSentinel();

  public volatile Object textParamsMapper = new MemoizedSentinel();

  public volatile Object imageParamsMapper = new MemoizedSentinel();

  public volatile Object inputTextParamsMapper = new MemoizedSentinel();

  public volatile Object bottomSheetParamsMapper = new MemoizedSentinel();

  public volatile Object bottomSheetShopParamsMapper = new MemoizedSentinel();

  public volatile Object dateParamsMapper = new MemoizedSentinel();

  public volatile Object addressParamsMapper = new MemoizedSentinel();

  public volatile Object nameParamsMapper = new MemoizedSentinel();

  /**
   * Memo for the form layout mapper; view model id 0 builds it on first use, together with its
   * eight sub-mappers.
   */
  public volatile Object fromLayoutInfoMapper = new MemoizedSentinel();

  /**
   * Memo for the location repository, reached through the static getLocationRepository from the
   * form view model.
   */
  public volatile Object locationRepository = new MemoizedSentinel();

  /**
   * Filled only by ViewModelCImpl.barcodeReaderHistoryViewModel; the barcode history view models
   * created later all share this use case.
   */
  public volatile Object barcodeReaderHistoryUseCase = new MemoizedSentinel();

  /**
   * One book reader repository serves both YLBookReaderUseCase and YLPdfReaderUseCase, so the two
   * readers share its state.
   */
  public volatile Object bookReaderRepository = new MemoizedSentinel();

  public volatile Object bookReaderUseCase = new MemoizedSentinel();

  public volatile Object bookRepository = new MemoizedSentinel();

  public volatile Object bookUseCase = new MemoizedSentinel();

  public volatile Object searchItemMapper = new MemoizedSentinel();

  /**
   * Stateless mapper with no constructor arguments, memoized inline inside
   * ecConnectSearchViewModel.
   */
  public volatile Object childQueryParamsMapper = new MemoizedSentinel();

  /**
   * Memo for the EC Connect search repository; only the search view model helper fills and reads
   * it.
   */
  public volatile Object ecConnectSearchRepository = new MemoizedSentinel();

  public volatile Object musicRemoteDataSource = new MemoizedSentinel();

  public volatile Object musicLocalDataSource = new MemoizedSentinel();

  /**
   * The music repository is memoized, while the YLMusicUseCase wrapped around it is built anew for
   * each music view model.
   */
  public volatile Object musicRepository = new MemoizedSentinel();

  /**
   * Memo for the PDF reader use case; its repository is the same instance that backs the book
   * reader use case.
   */
  public volatile Object pdfReaderUseCase = new MemoizedSentinel();

  /**
   * Only stores the modules; no dependency is built until its getter first runs. Construction
   * therefore cannot fail on a module factory, and an error in one shows up on the first request
   * for that object.
   */
  public DaggerYLApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      ApplicationModule applicationModuleParam, DispatcherModule dispatcherModuleParam,
      NetworkModule networkModuleParam, OkHttpClientModule okHttpClientModuleParam,
      Point2Module point2ModuleParam, WorkerModule workerModuleParam) {
    // The assignment order has no effect: none of these fields is read until a getter runs after
    // the constructor returns.
    this.workerModule = workerModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    this.okHttpClientModule = okHttpClientModuleParam;
    this.applicationModule = applicationModuleParam;
    this.networkModule = networkModuleParam;
    this.dispatcherModule = dispatcherModuleParam;
    this.point2Module = point2ModuleParam;
  }

  /**
   * Static, taking the component as an argument, so static nested classes (the view model provider
   * for id 1 and ActivityCImpl) can call it with their own singletonC reference. A cold first call
   * may build up to four objects: the remote data source, the service it needs, the JSON mapper,
   * then the repository.
   */
  public static YLAuthRepository getYLAuthRepository(
      DaggerYLApplication_HiltComponents_SingletonC singletonCImpl) {
    // Fast path: once the field holds the repository, this volatile read returns it and no lock is
    // taken.
    Object local = singletonCImpl.authRepository;
    if (local instanceof MemoizedSentinel) {
      // The lock is the sentinel object itself. Each field has its own sentinel, so building this
      // object does not block getters of other fields, and after the swap no thread locks on it
      // again.
      synchronized (local) {
        // Re-read under the lock: a thread that waited here finds the instance stored by the
        // winning thread and skips construction. Example: threads A and B both see sentinel S; A
        // builds R and stores it; B then re-reads R and returns it.
        local = singletonCImpl.authRepository;
        if (local instanceof MemoizedSentinel) {
          // The three getters run while this lock is held, and each takes its own sentinel lock,
          // so locks nest in dependency order: this repository, then the remote data source, the
          // service, the JSON mapper.
          local = new YLAuthRepository(singletonCImpl.getAuthRemoteDataSource(), singletonCImpl.getAuthJsonMapper(), singletonCImpl.getService());
          // Throws IllegalStateException if the field no longer holds a sentinel and holds
          // something other than the new object, which happens if building it re-entered this
          // getter on the same thread; Java locks are reentrant, so the lock alone would not catch
          // that loop.
          DoubleCheck.reentrantCheck(singletonCImpl.authRepository, local);
          // The write goes through a volatile field, so a thread on the fast path sees the fully
          // built object.
          singletonCImpl.authRepository = local;
        }
      }
    }
    // The cast holds because this method is the only writer of authRepository in this class.
    return (YLAuthRepository) local;
  }

  /**
   * Static, like getYLAuthRepository, so nested classes can call it with their component. The
   * first call pulls in getEcConnectRepository and, through it, the whole appearance mapper tree,
   * which can mean a dozen objects built under nested locks.
   */
  public static GetEcConnectAppearanceUseCase getGetEcConnectAppearanceUseCase(
      DaggerYLApplication_HiltComponents_SingletonC singletonCImpl) {
    Object local = singletonCImpl.ecConnectAppearanceUseCase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = singletonCImpl.ecConnectAppearanceUseCase;
        if (local instanceof MemoizedSentinel) {
          // The use case wraps the shared EC Connect repository, so its appearance data comes from
          // the same mapper instances the repository uses.
          local = new GetEcConnectAppearanceUseCase(singletonCImpl.getEcConnectRepository());
          DoubleCheck.reentrantCheck(singletonCImpl.ecConnectAppearanceUseCase, local);
          singletonCImpl.ecConnectAppearanceUseCase = local;
        }
      }
    }
    return (GetEcConnectAppearanceUseCase) local;
  }

  /**
   * Entry point for building the graph. applicationContextModule must be set before build(); the
   * other six modules fall back to default instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Memoizes one LocationRepository. Its fused location client and settings client are created
   * only inside the locked branch, so each is made once from the application context and is never
   * re-created while this component lives.
   */
  public static LocationRepository getLocationRepository(
      DaggerYLApplication_HiltComponents_SingletonC singletonCImpl) {
    Object local = singletonCImpl.locationRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = singletonCImpl.locationRepository;
        if (local instanceof MemoizedSentinel) {
          // provideContext is called twice, once per client; both clients come from the context
          // held by applicationContextModule.
          local = new LocationRepository(ApplicationModule_ProvideFusedLocationProviderClientFactory.provideFusedLocationProviderClient(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), ApplicationModule_ProvideSettingsClientFactory.provideSettingsClient(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));
          DoubleCheck.reentrantCheck(singletonCImpl.locationRepository, local);
          singletonCImpl.locationRepository = local;
        }
      }
    }
    return (LocationRepository) local;
  }

  /**
   * One history repository over the local data source. YLBarcodeReaderActivity and the barcode
   * history use case both receive this instance, so records written by one are read from the same
   * repository by the other.
   */
  public final YLBarcodeReaderHistoryRepository getBarcodeReaderHistoryRepository() {
    Object local = barcodeReaderHistoryRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = barcodeReaderHistoryRepository;
        if (local instanceof MemoizedSentinel) {
          // On a cold call this also builds the local data source, which calls orma() and the IO
          // dispatcher factory once inside its own lock.
          local = new YLBarcodeReaderHistoryRepository(getBarcodeReaderHistoryLocalDataSource());
          DoubleCheck.reentrantCheck(barcodeReaderHistoryRepository, local);
          barcodeReaderHistoryRepository = local;
        }
      }
    }
    return (YLBarcodeReaderHistoryRepository) local;
  }

  /**
   * Book reader repository over the shared service. It is built once and used by both the book
   * reader use case and the PDF reader use case.
   */
  public final YLBookReaderRepository getBookReaderRepository() {
    Object local = bookReaderRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = bookReaderRepository;
        if (local instanceof MemoizedSentinel) {
          local = new YLBookReaderRepository(getService());
          DoubleCheck.reentrantCheck(bookReaderRepository, local);
          bookReaderRepository = local;
        }
      }
    }
    return (YLBookReaderRepository) local;
  }

  /**
   * Book repository over the shared service; the only reader in this class is bookViewModel,
   * through the memoized bookUseCase.
   */
  public final YLBookRepository getBookRepository() {
    Object local = bookRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = bookRepository;
        if (local instanceof MemoizedSentinel) {
          local = new YLBookRepository(getService());
          DoubleCheck.reentrantCheck(bookRepository, local);
          bookRepository = local;
        }
      }
    }
    return (YLBookRepository) local;
  }

  /**
   * Remote source for EC Connect data, built from the shared service on the first request.
   */
  public final YLEcConnectRemoteDataSource getEcConnectRemoteDataSource() {
    Object local = ecConnectRemoteDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = ecConnectRemoteDataSource;
        if (local instanceof MemoizedSentinel) {
          local = new YLEcConnectRemoteDataSource(getService());
          DoubleCheck.reentrantCheck(ecConnectRemoteDataSource, local);
          ecConnectRemoteDataSource = local;
        }
      }
    }
    return (YLEcConnectRemoteDataSource) local;
  }

  /**
   * Combines the remote data source with the appearance mapper. The remote source is fetched
   * first, so on a cold start the service is created before any appearance mapper.
   */
  public final YLEcConnectRepository getEcConnectRepository() {
    Object local = ecConnectRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = ecConnectRepository;
        if (local instanceof MemoizedSentinel) {
          local = new YLEcConnectRepository(getEcConnectRemoteDataSource(), getAppearanceMapper());
          DoubleCheck.reentrantCheck(ecConnectRepository, local);
          ecConnectRepository = local;
        }
      }
    }
    return (YLEcConnectRepository) local;
  }

  /**
   * Favorite local data source over the database handle from orma(). orma() is called only once
   * here, because the call sits inside the memoized branch.
   */
  public final YLFavoriteLocalDataSource getYLFavoriteLocalDataSource() {
    Object local = favoriteLocalDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = favoriteLocalDataSource;
        if (local instanceof MemoizedSentinel) {
          local = new YLFavoriteLocalDataSource(orma());
          DoubleCheck.reentrantCheck(favoriteLocalDataSource, local);
          favoriteLocalDataSource = local;
        }
      }
    }
    return (YLFavoriteLocalDataSource) local;
  }

  /**
   * Favorite remote data source, built from the shared service plus a Gson from ApplicationModule.
   * The Gson is fetched once, when this source is first built.
   */
  public final YLFavoriteRemoteDataSource getYLFavoriteRemoteDataSource() {
    Object local = favoriteRemoteDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = favoriteRemoteDataSource;
        if (local instanceof MemoizedSentinel) {
          local = new YLFavoriteRemoteDataSource(getService(), ApplicationModule_ProvideGsonFactory.provideGson(applicationModule));
          DoubleCheck.reentrantCheck(favoriteRemoteDataSource, local);
          favoriteRemoteDataSource = local;
        }
      }
    }
    return (YLFavoriteRemoteDataSource) local;
  }

  /**
   * Builds the remote source before the local one, so on a cold call the service and Gson come
   * first and orma() second.
   */
  public final YLFavoriteRepository getYLFavoriteRepository() {
    Object local = favoriteRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = favoriteRepository;
        if (local instanceof MemoizedSentinel) {
          local = new YLFavoriteRepository(getYLFavoriteRemoteDataSource(), getYLFavoriteLocalDataSource());
          DoubleCheck.reentrantCheck(favoriteRepository, local);
          favoriteRepository = local;
        }
      }
    }
    return (YLFavoriteRepository) local;
  }

  /**
   * Music local data source, built from the application context and the IO dispatcher;
   * musicViewModel is its only reader here.
   */
  public final YLMusicLocalDataSource getMusicLocalDataSource() {
    Object local = musicLocalDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = musicLocalDataSource;
        if (local instanceof MemoizedSentinel) {
          local = new YLMusicLocalDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(dispatcherModule));
          DoubleCheck.reentrantCheck(musicLocalDataSource, local);
          musicLocalDataSource = local;
        }
      }
    }
    return (YLMusicLocalDataSource) local;
  }

  /**
   * Music remote data source over the shared service.
   */
  public final YLMusicRemoteDataSource getMusicRemoteDataSource() {
    Object local = musicRemoteDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = musicRemoteDataSource;
        if (local instanceof MemoizedSentinel) {
          local = new YLMusicRemoteDataSource(getService());
          DoubleCheck.reentrantCheck(musicRemoteDataSource, local);
          musicRemoteDataSource = local;
        }
      }
    }
    return (YLMusicRemoteDataSource) local;
  }

  /**
   * Notification local data source, built from the Application and a YLDefaultManager. The default
   * manager is fetched from ApplicationModule once, at first build, and kept inside this source.
   */
  public final YLNotificationLocalDataSource getNotificationLocalDataSource() {
    Object local = notificationLocalDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = notificationLocalDataSource;
        if (local instanceof MemoizedSentinel) {
          local = new YLNotificationLocalDataSource(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), ApplicationModule_ProvideYLDefaultManagerFactory.provideYLDefaultManager(applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
          DoubleCheck.reentrantCheck(notificationLocalDataSource, local);
          notificationLocalDataSource = local;
        }
      }
    }
    return (YLNotificationLocalDataSource) local;
  }

  /**
   * Notification remote data source over the shared service.
   */
  public final YLNotificationRemoteDataSource getNotificationRemoteDataSource() {
    Object local = notificationRemoteDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = notificationRemoteDataSource;
        if (local instanceof MemoizedSentinel) {
          local = new YLNotificationRemoteDataSource(getService());
          DoubleCheck.reentrantCheck(notificationRemoteDataSource, local);
          notificationRemoteDataSource = local;
        }
      }
    }
    return (YLNotificationRemoteDataSource) local;
  }

  /**
   * Takes remote source, local source and Application in that order. The notifier and
   * YLNotificationFragment reach it through the use case.
   */
  public final YLNotificationRepository getNotificationRepository() {
    Object local = notificationRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = notificationRepository;
        if (local instanceof MemoizedSentinel) {
          local = new YLNotificationRepository(getNotificationRemoteDataSource(), getNotificationLocalDataSource(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          DoubleCheck.reentrantCheck(notificationRepository, local);
          notificationRepository = local;
        }
      }
    }
    return (YLNotificationRepository) local;
  }

  /**
   * Shared use case: notifier() wraps it, and YLNotificationFragment receives it directly, so both
   * work on one notification repository.
   */
  public final YLNotificationUseCase getNotificationUseCase() {
    Object local = notificationUseCase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = notificationUseCase;
        if (local instanceof MemoizedSentinel) {
          local = new YLNotificationUseCase(getNotificationRepository());
          DoubleCheck.reentrantCheck(notificationUseCase, local);
          notificationUseCase = local;
        }
      }
    }
    return (YLNotificationUseCase) local;
  }

  /**
   * Photo frame remote data source over the shared service.
   */
  public final YLPhotoFrameRemoteDataSource getPhotoFrameRemoteDataSource() {
    Object local = photoFrameRemoteDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = photoFrameRemoteDataSource;
        if (local instanceof MemoizedSentinel) {
          local = new YLPhotoFrameRemoteDataSource(getService());
          DoubleCheck.reentrantCheck(photoFrameRemoteDataSource, local);
          photoFrameRemoteDataSource = local;
        }
      }
    }
    return (YLPhotoFrameRemoteDataSource) local;
  }

  /**
   * Photo frame repository; only the photo frame use case built in FragmentCI reads it.
   */
  public final YLPhotoFrameRepository getPhotoFrameRepository() {
    Object local = photoFrameRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = photoFrameRepository;
        if (local instanceof MemoizedSentinel) {
          local = new YLPhotoFrameRepository(getPhotoFrameRemoteDataSource());
          DoubleCheck.reentrantCheck(photoFrameRepository, local);
          photoFrameRepository = local;
        }
      }
    }
    return (YLPhotoFrameRepository) local;
  }

  /**
   * Root of the network graph: most remote data sources, the book and search repositories, the
   * form repository and the point card repository all take this instance.
   */
  public final YLService getService() {
    Object local = service;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = service;
        if (local instanceof MemoizedSentinel) {
          // The service is built from the Application alone; the OkHttpClient memoized in this
          // component is not passed to NetworkModule here.
          local = NetworkModule_ServiceFactory.service(networkModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          DoubleCheck.reentrantCheck(service, local);
          service = local;
        }
      }
    }
    return (YLService) local;
  }

  /**
   * Not memoized: each call creates a new AuthenticationManager, so YLMainActivity and
   * YLSplashActivity each get their own instance over the same context.
   */
  @Override
  public AuthenticationManager authenticationManager() {
    return new AuthenticationManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Delegates to ApplicationModule on every call; no copy is memoized in this class.
   */
  @Override
  public CookieManager cookieManager() {
    return ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(applicationModule);
  }

  /**
   * Address mapper built from the Application plus the shared input-text and bottom-sheet mappers,
   * which the name, shop and layout mappers also reuse.
   */
  public final AddressParamsMapper getAddressParamsMapper() {
    Object local = addressParamsMapper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = addressParamsMapper;
        if (local instanceof MemoizedSentinel) {
          local = new AddressParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getInputTextParamsMapper(), getBottomSheetParamsMapper());
          DoubleCheck.reentrantCheck(addressParamsMapper, local);
          addressParamsMapper = local;
        }
      }
    }
    return (AddressParamsMapper) local;
  }

  /**
   * Builds the four section mappers and combines them. On a cold start this one call can create
   * list view, container, image, text, edit text, detail view, search view, price text box, radio
   * button, free word, list border and the top mapper, each stored in its own field.
   */
  public final AppearanceMapper getAppearanceMapper() {
    Object local = appearanceMapper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appearanceMapper;
        if (local instanceof MemoizedSentinel) {
          // The order of the four lookups sets the lock order on a cold start: list view (which
          // pulls container, image, text and edit text) first, then detail, search, free word.
          // Shared leaf mappers are built once and found ready by later lookups.
          ListViewAppearanceMapper listViewMapper = getListViewAppearanceMapper();
          // The detail view mapper is memoized inline with the same double-checked pattern as the
          // getters, nested inside the appearance mapper's lock.
          Object detailLocal = detailViewAppearanceMapper;
          if (detailLocal instanceof MemoizedSentinel) {
            synchronized (detailLocal) {
              detailLocal = detailViewAppearanceMapper;
              if (detailLocal instanceof MemoizedSentinel) {
                detailLocal = new DetailViewAppearanceMapper();
                // Same re-entry check as in the getters: it throws if the detail field was filled
                // with another instance while this one was being built.
                DoubleCheck.reentrantCheck(detailViewAppearanceMapper, detailLocal);
                detailViewAppearanceMapper = detailLocal;
              }
            }
          }
          DetailViewAppearanceMapper detailViewMapper = (DetailViewAppearanceMapper) detailLocal;
          SearchViewAppearanceMapper searchViewMapper = getSearchViewAppearanceMapper();
          FreeWordSearchViewAppearanceMapper freeWordSearchViewMapper = getFreeWordSearchViewAppearanceMapper();
          // The constructor order is list, detail, search, free word; passing these in a different
          // order would hand the wrong mapper to each section.
          local = new AppearanceMapper(listViewMapper, detailViewMapper, searchViewMapper, freeWordSearchViewMapper);
          DoubleCheck.reentrantCheck(appearanceMapper, local);
          appearanceMapper = local;
        }
      }
    }
    return (AppearanceMapper) local;
  }

  /**
   * Memoized free-word search repository. It uses provideOrmaDatabase, a different
   * ApplicationModule factory from the provideOrma behind orma(); the factory is called once, at
   * first build.
   */
  @Override
  public YLEcConnectFreeWordSearchRepository ecConnectFreeWordSearchRepository() {
    Object local = ecConnectFreeWordSearchRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = ecConnectFreeWordSearchRepository;
        if (local instanceof MemoizedSentinel) {
          local = new YLEcConnectFreeWordSearchRepository(ApplicationModule_ProvideOrmaDatabaseFactory.provideOrmaDatabase(applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
          DoubleCheck.reentrantCheck(ecConnectFreeWordSearchRepository, local);
          ecConnectFreeWordSearchRepository = local;
        }
      }
    }
    return (YLEcConnectFreeWordSearchRepository) local;
  }

  /**
   * Auth JSON mapper built from the application context; it is shared through the memoized auth
   * repository.
   */
  public final AuthJSONMapper getAuthJsonMapper() {
    Object local = authJsonMapper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = authJsonMapper;
        if (local instanceof MemoizedSentinel) {
          local = new AuthJSONMapper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          DoubleCheck.reentrantCheck(authJsonMapper, local);
          authJsonMapper = local;
        }
      }
    }
    return (AuthJSONMapper) local;
  }

  /**
   * Bottom sheet mapper from the Application; the address, shop and layout mappers all receive
   * this one instance.
   */
  public final BottomSheetParamsMapper getBottomSheetParamsMapper() {
    Object local = bottomSheetParamsMapper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = bottomSheetParamsMapper;
        if (local instanceof MemoizedSentinel) {
          local = new BottomSheetParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          DoubleCheck.reentrantCheck(bottomSheetParamsMapper, local);
          bottomSheetParamsMapper = local;
        }
      }
    }
    return (BottomSheetParamsMapper) local;
  }

  /**
   * Delegates on every call; callers such as YLMainActivity injection also call provideGson
   * directly instead of going through this method.
   */
  @Override
  public Gson gson() {
    return ApplicationModule_ProvideGsonFactory.provideGson(applicationModule);
  }

  /**
   * Shop bottom sheet mapper; it reuses the shared plain bottom sheet mapper, so a cold call
   * builds that one first.
   */
  public final BottomSheetShopParamsMapper getBottomSheetShopParamsMapper() {
    Object local = bottomSheetShopParamsMapper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = bottomSheetShopParamsMapper;
        if (local instanceof MemoizedSentinel) {
          local = new BottomSheetShopParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getBottomSheetParamsMapper());
          DoubleCheck.reentrantCheck(bottomSheetShopParamsMapper, local);
          bottomSheetShopParamsMapper = local;
        }
      }
    }
    return (BottomSheetShopParamsMapper) local;
  }

  /**
   * Stateless leaf mapper shared by the list view, free word, price text box, search view and
   * search item mappers.
   */
  public final ContainerAppearanceMapper getContainerAppearanceMapper() {
    Object local = containerAppearanceMapper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = containerAppearanceMapper;
        if (local instanceof MemoizedSentinel) {
          local = new ContainerAppearanceMapper();
          DoubleCheck.reentrantCheck(containerAppearanceMapper, local);
          containerAppearanceMapper = local;
        }
      }
    }
    return (ContainerAppearanceMapper) local;
  }

  /**
   * Fills YLApplication's fields in this order: HTTP client, request cache observable, worker
   * factory, notifier. The client and the observable share one OkHttpClient, because
   * requestCacheObservable() calls okHttpClient(), which is already memoized by then.
   */
  @Override
  public void injectYLApplication(YLApplication yLApplication) {
    YLApplication_MembersInjector.injectClient(yLApplication, okHttpClient());
    YLApplication_MembersInjector.injectRequestCacheObservable(yLApplication, requestCacheObservable());
    // Copied into locals so the provider field is read once and the module call below uses one
    // consistent pair.
    WorkerModule workerModule = this.workerModule;
    Provider<WorkerFactory> provider = this.workerFactoryProvider;
    // Lazy, unlocked creation; see the field. The id 0 passed in is not stored by the singleton
    // SwitchingProvider.
    if (provider == null) {
      provider = new SwitchingProvider<>(singletonC, 0);
      this.workerFactoryProvider = provider;
    }
    // The map given to WorkerModule has exactly one entry, keyed by
    // YLYappliAnalytics.Worker.class; another worker type would need its own entry added here.
    YLApplication_MembersInjector.injectWorkerFactory(yLApplication, WorkerModule_ProvideWorkerFactoryFactory.provideWorkerFactory(workerModule, ImmutableMap.of(YLYappliAnalytics.Worker.class, provider)));
    // On a cold start this builds the whole notification stack: remote and local sources,
    // repository, use case, then the notifier.
    YLApplication_MembersInjector.injectNotifier(yLApplication, notifier());
  }

  /**
   * Date mapper built from the Application; only the form layout mapper uses it here.
   */
  public final DateParamsMapper getDateParamsMapper() {
    Object local = dateParamsMapper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = dateParamsMapper;
        if (local instanceof MemoizedSentinel) {
          local = new DateParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          DoubleCheck.reentrantCheck(dateParamsMapper, local);
          dateParamsMapper = local;
        }
      }
    }
    return (DateParamsMapper) local;
  }

  /**
   * Edit text mapper over the shared text mapper, so text styling rules come from one instance.
   */
  public final EditTextAppearanceMapper getEditTextAppearanceMapper() {
    Object local = editTextAppearanceMapper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = editTextAppearanceMapper;
        if (local instanceof MemoizedSentinel) {
          local = new EditTextAppearanceMapper(getTextAppearanceMapper());
          DoubleCheck.reentrantCheck(editTextAppearanceMapper, local);
          editTextAppearanceMapper = local;
        }
      }
    }
    return (EditTextAppearanceMapper) local;
  }

  /**
   * Free word search view mapper from five shared leaf mappers, passed as container, image, list
   * border, text, edit text; the order must match the constructor.
   */
  public final FreeWordSearchViewAppearanceMapper getFreeWordSearchViewAppearanceMapper() {
    Object local = freeWordSearchViewAppearanceMapper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = freeWordSearchViewAppearanceMapper;
        if (local instanceof MemoizedSentinel) {
          local = new FreeWordSearchViewAppearanceMapper(getContainerAppearanceMapper(), getImageAppearanceMapper(), getListBorderAppearanceMapper(), getTextAppearanceMapper(), getEditTextAppearanceMapper());
          DoubleCheck.reentrantCheck(freeWordSearchViewAppearanceMapper, local);
          freeWordSearchViewAppearanceMapper = local;
        }
      }
    }
    return (FreeWordSearchViewAppearanceMapper) local;
  }

  /**
   * Stateless leaf mapper shared by several appearance mappers and the search item mapper.
   */
  public final ImageAppearanceMapper getImageAppearanceMapper() {
    Object local = imageAppearanceMapper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = imageAppearanceMapper;
        if (local instanceof MemoizedSentinel) {
          local = new ImageAppearanceMapper();
          DoubleCheck.reentrantCheck(imageAppearanceMapper, local);
          imageAppearanceMapper = local;
        }
      }
    }
    return (ImageAppearanceMapper) local;
  }

  /**
   * Image params mapper built from the Application for the form layout mapper.
   */
  public final ImageParamsMapper getImageParamsMapper() {
    Object local = imageParamsMapper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = imageParamsMapper;
        if (local instanceof MemoizedSentinel) {
          local = new ImageParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          DoubleCheck.reentrantCheck(imageParamsMapper, local);
          imageParamsMapper = local;
        }
      }
    }
    return (ImageParamsMapper) local;
  }

  /**
   * Memoized notifier over the shared notification use case and the application context. A cold
   * call takes this lock, then the use case, repository and data source locks in turn.
   */
  @Override
  public YLNotifier notifier() {
    Object local = notifier;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = notifier;
        if (local instanceof MemoizedSentinel) {
          local = new YLNotifier(getNotificationUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          DoubleCheck.reentrantCheck(notifier, local);
          notifier = local;
        }
      }
    }
    return (YLNotifier) local;
  }

  /**
   * Input text mapper shared by the address, name and form layout mappers.
   */
  public final InputTextParamsMapper getInputTextParamsMapper() {
    Object local = inputTextParamsMapper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = inputTextParamsMapper;
        if (local instanceof MemoizedSentinel) {
          local = new InputTextParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          DoubleCheck.reentrantCheck(inputTextParamsMapper, local);
          inputTextParamsMapper = local;
        }
      }
    }
    return (InputTextParamsMapper) local;
  }

  /**
   * The one OkHttpClient of the component. YLApplication, YLSplashActivity and the home and
   * notification dialog fragments get it directly, and each request cache observable wraps it.
   */
  @Override
  public OkHttpClient okHttpClient() {
    Object local = okHttpClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = okHttpClient;
        if (local instanceof MemoizedSentinel) {
          local = OkHttpClientModule_ProvideOkHttpClientFactory.provideOkHttpClient(okHttpClientModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          DoubleCheck.reentrantCheck(okHttpClient, local);
          okHttpClient = local;
        }
      }
    }
    return (OkHttpClient) local;
  }

  /**
   * Not memoized: provideOrma is called on every call. Inside this class it is called from the
   * favorite and barcode history local data sources, once each, when they are first built.
   */
  @Override
  public OrmaDatabase orma() {
    return ApplicationModule_ProvideOrmaFactory.provideOrma(applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Stateless border mapper shared by the free word and search item mappers.
   */
  public final ListBorderAppearanceMapper getListBorderAppearanceMapper() {
    Object local = listBorderAppearanceMapper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = listBorderAppearanceMapper;
        if (local instanceof MemoizedSentinel) {
          local = new ListBorderAppearanceMapper();
          DoubleCheck.reentrantCheck(listBorderAppearanceMapper, local);
          listBorderAppearanceMapper = local;
        }
      }
    }
    return (ListBorderAppearanceMapper) local;
  }

  /**
   * List view mapper from container, image, text and edit text mappers; the edit text mapper
   * reuses the same text mapper passed here.
   */
  public final ListViewAppearanceMapper getListViewAppearanceMapper() {
    Object local = listViewAppearanceMapper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = listViewAppearanceMapper;
        if (local instanceof MemoizedSentinel) {
          local = new ListViewAppearanceMapper(getContainerAppearanceMapper(), getImageAppearanceMapper(), getTextAppearanceMapper(), getEditTextAppearanceMapper());
          DoubleCheck.reentrantCheck(listViewAppearanceMapper, local);
          listViewAppearanceMapper = local;
        }
      }
    }
    return (ListViewAppearanceMapper) local;
  }

  /**
   * Name mapper from the Application and the shared input text mapper.
   */
  public final NameParamsMapper getNameParamsMapper() {
    Object local = nameParamsMapper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = nameParamsMapper;
        if (local instanceof MemoizedSentinel) {
          local = new NameParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getInputTextParamsMapper());
          DoubleCheck.reentrantCheck(nameParamsMapper, local);
          nameParamsMapper = local;
        }
      }
    }
    return (NameParamsMapper) local;
  }

  /**
   * Not memoized: every call wraps the shared OkHttpClient in a new RequestCacheObservable, so
   * each injected target gets its own observable.
   */
  @Override
  public RequestCacheObservable requestCacheObservable() {
    return new RequestCacheObservable(okHttpClient());
  }

  /**
   * Returns a new builder each call; each build gives a separate retained component with its own
   * lifecycle memo.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Price text box mapper from the shared container and text mappers.
   */
  public final PriceTextBoxAppearanceMapper getPriceTextBoxAppearanceMapper() {
    Object local = priceTextBoxAppearanceMapper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = priceTextBoxAppearanceMapper;
        if (local instanceof MemoizedSentinel) {
          local = new PriceTextBoxAppearanceMapper(getContainerAppearanceMapper(), getTextAppearanceMapper());
          DoubleCheck.reentrantCheck(priceTextBoxAppearanceMapper, local);
          priceTextBoxAppearanceMapper = local;
        }
      }
    }
    return (PriceTextBoxAppearanceMapper) local;
  }

  /**
   * Returns a new builder each call; the caller must set a Service before build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Stateless radio button mapper shared by the search view and search item mappers.
   */
  public final RadioButtonAppearanceMapper getRadioButtonAppearanceMapper() {
    Object local = radioButtonAppearanceMapper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = radioButtonAppearanceMapper;
        if (local instanceof MemoizedSentinel) {
          local = new RadioButtonAppearanceMapper();
          DoubleCheck.reentrantCheck(radioButtonAppearanceMapper, local);
          radioButtonAppearanceMapper = local;
        }
      }
    }
    return (RadioButtonAppearanceMapper) local;
  }

  /**
   * Search item mapper from Resources plus six shared mappers. Resources is fetched once, at first
   * build, and kept inside the mapper.
   */
  public final SearchItemMapper getSearchItemMapper() {
    Object local = searchItemMapper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = searchItemMapper;
        if (local instanceof MemoizedSentinel) {
          local = new SearchItemMapper(ApplicationModule_ProvideResourcesFactory.provideResources(applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)), getContainerAppearanceMapper(), getImageAppearanceMapper(), getPriceTextBoxAppearanceMapper(), getListBorderAppearanceMapper(), getRadioButtonAppearanceMapper(), getTextAppearanceMapper());
          DoubleCheck.reentrantCheck(searchItemMapper, local);
          searchItemMapper = local;
        }
      }
    }
    return (SearchItemMapper) local;
  }

  /**
   * Search view mapper from container, image, price text box, radio button and text mappers, in
   * that constructor order.
   */
  public final SearchViewAppearanceMapper getSearchViewAppearanceMapper() {
    Object local = searchViewAppearanceMapper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = searchViewAppearanceMapper;
        if (local instanceof MemoizedSentinel) {
          local = new SearchViewAppearanceMapper(getContainerAppearanceMapper(), getImageAppearanceMapper(), getPriceTextBoxAppearanceMapper(), getRadioButtonAppearanceMapper(), getTextAppearanceMapper());
          DoubleCheck.reentrantCheck(searchViewAppearanceMapper, local);
          searchViewAppearanceMapper = local;
        }
      }
    }
    return (SearchViewAppearanceMapper) local;
  }

  /**
   * Stateless leaf mapper; many appearance mappers and YLEcConnectDetailFragment receive this same
   * instance.
   */
  public final TextAppearanceMapper getTextAppearanceMapper() {
    Object local = textAppearanceMapper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = textAppearanceMapper;
        if (local instanceof MemoizedSentinel) {
          local = new TextAppearanceMapper();
          DoubleCheck.reentrantCheck(textAppearanceMapper, local);
          textAppearanceMapper = local;
        }
      }
    }
    return (TextAppearanceMapper) local;
  }

  /**
   * Text params mapper from the Application for the form layout mapper.
   */
  public final TextParamsMapper getTextParamsMapper() {
    Object local = textParamsMapper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = textParamsMapper;
        if (local instanceof MemoizedSentinel) {
          local = new TextParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          DoubleCheck.reentrantCheck(textParamsMapper, local);
          textParamsMapper = local;
        }
      }
    }
    return (TextParamsMapper) local;
  }

  /**
   * Auth remote data source over the shared service; only the auth repository reads it here.
   */
  public final YLAuthRemoteDataSource getAuthRemoteDataSource() {
    Object local = authRemoteDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = authRemoteDataSource;
        if (local instanceof MemoizedSentinel) {
          local = new YLAuthRemoteDataSource(getService());
          DoubleCheck.reentrantCheck(authRemoteDataSource, local);
          authRemoteDataSource = local;
        }
      }
    }
    return (YLAuthRemoteDataSource) local;
  }

  /**
   * Barcode history local data source over a database handle from orma() and the IO dispatcher,
   * both fetched once at first build.
   */
  public final YLBarcodeReaderHistoryLocalDataSource getBarcodeReaderHistoryLocalDataSource() {
    Object local = barcodeReaderHistoryLocalDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = barcodeReaderHistoryLocalDataSource;
        if (local instanceof MemoizedSentinel) {
          local = new YLBarcodeReaderHistoryLocalDataSource(orma(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(dispatcherModule));
          DoubleCheck.reentrantCheck(barcodeReaderHistoryLocalDataSource, local);
          barcodeReaderHistoryLocalDataSource = local;
        }
      }
    }
    return (YLBarcodeReaderHistoryLocalDataSource) local;
  }

  /**
   * Provider for the single worker type listed in injectYLApplication. It does not memoize: each
   * get() asks WorkerModule for a new analytics worker factory built from the Application.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final DaggerYLApplication_HiltComponents_SingletonC singletonC;

    /**
     * The id argument is not kept; get() has one fixed body no matter which id was passed.
     */
    public SwitchingProvider(DaggerYLApplication_HiltComponents_SingletonC singletonCParam, int id) {
      this.singletonC = singletonCParam;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      DaggerYLApplication_HiltComponents_SingletonC singletonC = this.singletonC;
      // Module and Application are read from the component at call time, so this provider can be
      // created before either is used.
      return (T) WorkerModule_ProvideYappliAnalyticsWorkerFactoryFactory.provideYappliAnalyticsWorkerFactory(singletonC.workerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }
  }

  /**
   * Service-level component. The Service passed in is not kept, since the one injection below
   * reads only singleton objects.
   */
  public static final class ServiceCImpl extends YLApplication_HiltComponents.ServiceC {
    public final DaggerYLApplication_HiltComponents_SingletonC singletonC;

    public ServiceCImpl(DaggerYLApplication_HiltComponents_SingletonC singletonCParam, Service serviceParam) {
      this.singletonC = singletonCParam;
    }

    @Override
    public void injectYLFirebaseMessagingService(YLFirebaseMessagingService yLFirebaseMessagingService) {
      // The observable is new for this service, while the notifier is the same instance
      // YLApplication and YLMainActivity receive.
      YLFirebaseMessagingService_MembersInjector.injectRequestCacheObservable(yLFirebaseMessagingService, singletonC.requestCacheObservable());
      YLFirebaseMessagingService_MembersInjector.injectNotifier(yLFirebaseMessagingService, singletonC.notifier());
    }
  }

  /**
   * Builder for the service component: service() must be called with a non-null Service before
   * build().
   */
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    public Service service;

    public final DaggerYLApplication_HiltComponents_SingletonC singletonC;

    public ServiceCBuilder(DaggerYLApplication_HiltComponents_SingletonC singletonCParam) {
      this.singletonC = singletonCParam;
    }

    @Override
    public ServiceCBuilder service(Service serviceParam) {
      // checkNotNull throws NullPointerException for a null service, so a bad value fails here
      // rather than at build().
      this.service = Preconditions.checkNotNull(serviceParam);
      return this;
    }

    @Override
    public YLApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Retained-activity component, created by ActivityRetainedCBuilder. It holds its own lifecycle
   * memo and passes itself with singletonC to activity components and view model builders, so view
   * models and activities under one retained scope share the same parent.
   */
  public static final class ActivityRetainedCImpl extends YLApplication_HiltComponents.ActivityRetainedC {
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Per retained component, not app-wide: two retained scopes get two lifecycles.
     */
    public volatile Object activityRetainedLifecycle = new MemoizedSentinel();

    public final DaggerYLApplication_HiltComponents_SingletonC singletonC;

    public ActivityRetainedCImpl(DaggerYLApplication_HiltComponents_SingletonC singletonCParam) {
      this.singletonC = singletonCParam;
    }

    /**
     * A new ActivityCBuilder per call, tied to this retained component and the singleton.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Same double-checked pattern as the singleton getters, but scoped to this retained component:
     * the first call creates the lifecycle and later calls on this component return it.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      Object local = activityRetainedLifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = activityRetainedLifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            DoubleCheck.reentrantCheck(activityRetainedLifecycle, local);
            activityRetainedLifecycle = local;
          }
        }
      }
      return (ActivityRetainedLifecycle) local;
    }

    /**
     * Per-view-model component. Its twelve provider fields are filled lazily by
     * getHiltViewModelMap; the providers build the view models, pulling shared objects from
     * singletonC.
     */
    public static final class ViewModelCImpl extends YLApplication_HiltComponents.ViewModelC {
      public volatile Provider<Form2ViewModel> form2ViewModelProvider;

      public volatile Provider<YLAuthViewModel> yLAuthViewModelProvider;

      public volatile Provider<YLBarcodeReaderHistoryViewModel> yLBarcodeReaderHistoryViewModelProvider;

      public volatile Provider<YLBookReaderViewModel> yLBookReaderViewModelProvider;

      public volatile Provider<YLBookViewModel> yLBookViewModelProvider;

      public volatile Provider<YLCouponDetailViewModel> yLCouponDetailViewModelProvider;

      public volatile Provider<YLCouponViewModel> yLCouponViewModelProvider;

      public volatile Provider<YLEcConnectFreeWordSearchViewModel> yLEcConnectFreeWordSearchViewModelProvider;

      public volatile Provider<YLEcConnectSearchViewModel> yLEcConnectSearchViewModelProvider;

      public volatile Provider<YLMusicViewModel> yLMusicViewModelProvider;

      public volatile Provider<YLPdfReaderViewModel> yLPdfReaderViewModelProvider;

      public volatile Provider<YLPointCardViewModel> yLPointCardViewModelProvider;

      public final ViewModelCImpl viewModelCImpl = this;

      public final DaggerYLApplication_HiltComponents_SingletonC singletonC;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * The SavedStateHandle is not kept; none of the twelve view model constructors below takes
       * one.
       */
      public ViewModelCImpl(DaggerYLApplication_HiltComponents_SingletonC singletonCParam,
          ActivityRetainedCImpl activityRetainedCImplParam, SavedStateHandle savedStateHandleParam) {
        this.singletonC = singletonCParam;
        this.activityRetainedCImpl = activityRetainedCImplParam;
      }

      /**
       * Builds a new history view model around a use case that is memoized in the singleton. A
       * cold call also builds the history repository and its local data source under nested locks.
       */
      public static YLBarcodeReaderHistoryViewModel barcodeReaderHistoryViewModel(ViewModelCImpl viewModelCImpl) {
        DaggerYLApplication_HiltComponents_SingletonC singletonC = viewModelCImpl.singletonC;
        Object local = singletonC.barcodeReaderHistoryUseCase;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = singletonC.barcodeReaderHistoryUseCase;
            if (local instanceof MemoizedSentinel) {
              // The repository getter runs while the use case lock is held, so the lock order is
              // use case, repository, local data source.
              YLBarcodeReaderHistoryRepository repository = singletonC.getBarcodeReaderHistoryRepository();
              local = new YLBarcodeReaderHistoryUseCase(repository);
              DoubleCheck.reentrantCheck(singletonC.barcodeReaderHistoryUseCase, local);
              singletonC.barcodeReaderHistoryUseCase = local;
            }
          }
        }
        YLBarcodeReaderHistoryUseCase useCase = (YLBarcodeReaderHistoryUseCase) local;
        return new YLBarcodeReaderHistoryViewModel(useCase);
      }

      /**
       * Builds a new book reader view model from the Application and the memoized book reader use
       * case.
       */
      public static YLBookReaderViewModel bookReaderViewModel(ViewModelCImpl viewModelCImpl) {
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelCImpl.singletonC.applicationContextModule);
        DaggerYLApplication_HiltComponents_SingletonC singletonC = viewModelCImpl.singletonC;
        Object local = singletonC.bookReaderUseCase;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = singletonC.bookReaderUseCase;
            if (local instanceof MemoizedSentinel) {
              // Same repository instance the PDF reader use case wraps.
              YLBookReaderRepository repository = singletonC.getBookReaderRepository();
              local = new YLBookReaderUseCase(repository);
              DoubleCheck.reentrantCheck(singletonC.bookReaderUseCase, local);
              singletonC.bookReaderUseCase = local;
            }
          }
        }
        YLBookReaderUseCase useCase = (YLBookReaderUseCase) local;
        return new YLBookReaderViewModel(application, useCase);
      }

      /**
       * New book view model around the memoized book use case and its shared book repository.
       */
      public static YLBookViewModel bookViewModel(ViewModelCImpl viewModelCImpl) {
        DaggerYLApplication_HiltComponents_SingletonC singletonC = viewModelCImpl.singletonC;
        Object local = singletonC.bookUseCase;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = singletonC.bookUseCase;
            if (local instanceof MemoizedSentinel) {
              YLBookRepository repository = singletonC.getBookRepository();
              local = new YLBookUseCase(repository);
              DoubleCheck.reentrantCheck(singletonC.bookUseCase, local);
              singletonC.bookUseCase = local;
            }
          }
        }
        YLBookUseCase useCase = (YLBookUseCase) local;
        return new YLBookViewModel(useCase);
      }

      /**
       * Builds a new search view model over the memoized search repository. A cold call builds the
       * service, the search item mapper tree and the child query mapper while holding the
       * repository lock.
       */
      public static YLEcConnectSearchViewModel ecConnectSearchViewModel(ViewModelCImpl viewModelCImpl) {
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelCImpl.singletonC.applicationContextModule);
        DaggerYLApplication_HiltComponents_SingletonC singletonC = viewModelCImpl.singletonC;
        Object local = singletonC.ecConnectSearchRepository;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = singletonC.ecConnectSearchRepository;
            if (local instanceof MemoizedSentinel) {
              // The service and search item mapper are fetched first, so they are ready before the
              // inline child mapper block runs.
              YLService service = singletonC.getService();
              SearchItemMapper searchItemMapper = singletonC.getSearchItemMapper();
              // Inline double-checked memo for the stateless child query mapper, nested inside the
              // repository lock.
              Object childLocal = singletonC.childQueryParamsMapper;
              if (childLocal instanceof MemoizedSentinel) {
                synchronized (childLocal) {
                  childLocal = singletonC.childQueryParamsMapper;
                  if (childLocal instanceof MemoizedSentinel) {
                    childLocal = new ChildQueryParamsMapper();
                    DoubleCheck.reentrantCheck(singletonC.childQueryParamsMapper, childLocal);
                    singletonC.childQueryParamsMapper = childLocal;
                  }
                }
              }
              ChildQueryParamsMapper childQueryParamsMapper = (ChildQueryParamsMapper) childLocal;
              // Arguments go in constructor order: service, search item mapper, child query
              // mapper.
              local = new YLEcConnectSearchRepository(service, searchItemMapper, childQueryParamsMapper);
              DoubleCheck.reentrantCheck(singletonC.ecConnectSearchRepository, local);
              singletonC.ecConnectSearchRepository = local;
            }
          }
        }
        YLEcConnectSearchRepository repository = (YLEcConnectSearchRepository) local;
        return new YLEcConnectSearchViewModel(application, repository);
      }

      /**
       * Builds a new music view model. The repository is memoized, but the use case around it is
       * new per call and also takes the custom application returned by ApplicationModule.
       */
      public static YLMusicViewModel musicViewModel(ViewModelCImpl viewModelCImpl) {
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelCImpl.singletonC.applicationContextModule);
        DaggerYLApplication_HiltComponents_SingletonC singletonC = viewModelCImpl.singletonC;
        // customApplication is fetched on every call, before any lock, from the same Application
        // the view model receives.
        YLApplication customApplication = ApplicationModule_CustomApplicationFactory.customApplication(singletonC.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
        Object local = singletonC.musicRepository;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = singletonC.musicRepository;
            if (local instanceof MemoizedSentinel) {
              // The remote source is fetched before the local one, so on a cold start the service
              // is built before the IO dispatcher is read.
              YLMusicRemoteDataSource remoteDataSource = singletonC.getMusicRemoteDataSource();
              YLMusicLocalDataSource localDataSource = singletonC.getMusicLocalDataSource();
              local = new YLMusicRepository(remoteDataSource, localDataSource);
              DoubleCheck.reentrantCheck(singletonC.musicRepository, local);
              singletonC.musicRepository = local;
            }
          }
        }
        YLMusicRepository repository = (YLMusicRepository) local;
        // A new use case per view model; only the repository beneath it is shared.
        YLMusicUseCase useCase = new YLMusicUseCase(customApplication, repository);
        return new YLMusicViewModel(application, useCase);
      }

      /**
       * Builds a new PDF reader view model around a memoized use case. That use case reuses the
       * book reader repository, so a cold call may build that repository here first.
       */
      public static YLPdfReaderViewModel pdfReaderViewModel(ViewModelCImpl viewModelCImpl) {
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelCImpl.singletonC.applicationContextModule);
        DaggerYLApplication_HiltComponents_SingletonC singletonC = viewModelCImpl.singletonC;
        Object local = singletonC.pdfReaderUseCase;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = singletonC.pdfReaderUseCase;
            if (local instanceof MemoizedSentinel) {
              YLBookReaderRepository repository = singletonC.getBookReaderRepository();
              local = new YLPdfReaderUseCase(repository);
              DoubleCheck.reentrantCheck(singletonC.pdfReaderUseCase, local);
              singletonC.pdfReaderUseCase = local;
            }
          }
        }
        YLPdfReaderUseCase useCase = (YLPdfReaderUseCase) local;
        return new YLPdfReaderViewModel(application, useCase);
      }

      /**
       * Maps each view model's class name to its provider. Providers are created on first call and
       * reused from the fields. Example: the YLMusicViewModel key maps to the provider with id 9;
       * its get() calls musicViewModel and returns a new view model.
       */
      @SuppressWarnings({"unchecked", "rawtypes"})
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The expected size of 12 matches the twelve put calls below; in Guava it is only a sizing
        // hint.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(12);
        Provider<Form2ViewModel> form2ViewModelProvider = this.form2ViewModelProvider;
        // Lazy, unlocked creation: two threads may each create a provider, both holding this
        // component and id 0; either one builds the same kind of view model.
        if (form2ViewModelProvider == null) {
          form2ViewModelProvider = new SwitchingProvider<>(singletonC, this.activityRetainedCImpl, viewModelCImpl, 0);
          this.form2ViewModelProvider = form2ViewModelProvider;
        }
        // The keys are string literals of fully qualified class names, so moving or renaming a
        // view model class means changing its key here as well.
        builder.put("li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel", form2ViewModelProvider);
        Provider<YLAuthViewModel> yLAuthViewModelProvider = this.yLAuthViewModelProvider;
        if (yLAuthViewModelProvider == null) {
          yLAuthViewModelProvider = new SwitchingProvider<>(singletonC, this.activityRetainedCImpl, viewModelCImpl, 1);
          this.yLAuthViewModelProvider = yLAuthViewModelProvider;
        }
        builder.put("li.yapp.sdk.features_y4c.auth.presentation.viewmodel.YLAuthViewModel", yLAuthViewModelProvider);
        Provider<YLBarcodeReaderHistoryViewModel> yLBarcodeReaderHistoryViewModelProvider = this.yLBarcodeReaderHistoryViewModelProvider;
        if (yLBarcodeReaderHistoryViewModelProvider == null) {
          yLBarcodeReaderHistoryViewModelProvider = new SwitchingProvider<>(singletonC, this.activityRetainedCImpl, viewModelCImpl, 2);
          this.yLBarcodeReaderHistoryViewModelProvider = yLBarcodeReaderHistoryViewModelProvider;
        }
        builder.put("li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel", yLBarcodeReaderHistoryViewModelProvider);
        Provider<YLBookReaderViewModel> yLBookReaderViewModelProvider = this.yLBookReaderViewModelProvider;
        if (yLBookReaderViewModelProvider == null) {
          yLBookReaderViewModelProvider = new SwitchingProvider<>(singletonC, this.activityRetainedCImpl, viewModelCImpl, 3);
          this.yLBookReaderViewModelProvider = yLBookReaderViewModelProvider;
        }
        builder.put("li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookReaderViewModel", yLBookReaderViewModelProvider);
        Provider<YLBookViewModel> yLBookViewModelProvider = this.yLBookViewModelProvider;
        if (yLBookViewModelProvider == null) {
          yLBookViewModelProvider = new SwitchingProvider<>(singletonC, this.activityRetainedCImpl, viewModelCImpl, 4);
          this.yLBookViewModelProvider = yLBookViewModelProvider;
        }
        builder.put("li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel", yLBookViewModelProvider);
        Provider<YLCouponDetailViewModel> yLCouponDetailViewModelProvider = this.yLCouponDetailViewModelProvider;
        if (yLCouponDetailViewModelProvider == null) {
          yLCouponDetailViewModelProvider = new SwitchingProvider<>(singletonC, this.activityRetainedCImpl, viewModelCImpl, 5);
          this.yLCouponDetailViewModelProvider = yLCouponDetailViewModelProvider;
        }
        builder.put("li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel", yLCouponDetailViewModelProvider);
        Provider<YLCouponViewModel> yLCouponViewModelProvider = this.yLCouponViewModelProvider;
        if (yLCouponViewModelProvider == null) {
          yLCouponViewModelProvider = new SwitchingProvider<>(singletonC, this.activityRetainedCImpl, viewModelCImpl, 6);
          this.yLCouponViewModelProvider = yLCouponViewModelProvider;
        }
        builder.put("li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel", yLCouponViewModelProvider);
        Provider<YLEcConnectFreeWordSearchViewModel> yLEcConnectFreeWordSearchViewModelProvider = this.yLEcConnectFreeWordSearchViewModelProvider;
        if (yLEcConnectFreeWordSearchViewModelProvider == null) {
          yLEcConnectFreeWordSearchViewModelProvider = new SwitchingProvider<>(singletonC, this.activityRetainedCImpl, viewModelCImpl, 7);
          this.yLEcConnectFreeWordSearchViewModelProvider = yLEcConnectFreeWordSearchViewModelProvider;
        }
        builder.put("li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectFreeWordSearchViewModel", yLEcConnectFreeWordSearchViewModelProvider);
        Provider<YLEcConnectSearchViewModel> yLEcConnectSearchViewModelProvider = this.yLEcConnectSearchViewModelProvider;
        if (yLEcConnectSearchViewModelProvider == null) {
          yLEcConnectSearchViewModelProvider = new SwitchingProvider<>(singletonC, this.activityRetainedCImpl, viewModelCImpl, 8);
          this.yLEcConnectSearchViewModelProvider = yLEcConnectSearchViewModelProvider;
        }
        builder.put("li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectSearchViewModel", yLEcConnectSearchViewModelProvider);
        Provider<YLMusicViewModel> yLMusicViewModelProvider = this.yLMusicViewModelProvider;
        if (yLMusicViewModelProvider == null) {
          yLMusicViewModelProvider = new SwitchingProvider<>(singletonC, this.activityRetainedCImpl, viewModelCImpl, 9);
          this.yLMusicViewModelProvider = yLMusicViewModelProvider;
        }
        builder.put("li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel", yLMusicViewModelProvider);
        Provider<YLPdfReaderViewModel> yLPdfReaderViewModelProvider = this.yLPdfReaderViewModelProvider;
        if (yLPdfReaderViewModelProvider == null) {
          yLPdfReaderViewModelProvider = new SwitchingProvider<>(singletonC, this.activityRetainedCImpl, viewModelCImpl, 10);
          this.yLPdfReaderViewModelProvider = yLPdfReaderViewModelProvider;
        }
        builder.put("li.yapp.sdk.features.ebook.presentation.viewmodel.YLPdfReaderViewModel", yLPdfReaderViewModelProvider);
        Provider<YLPointCardViewModel> yLPointCardViewModelProvider = this.yLPointCardViewModelProvider;
        if (yLPointCardViewModelProvider == null) {
          yLPointCardViewModelProvider = new SwitchingProvider<>(singletonC, this.activityRetainedCImpl, viewModelCImpl, 11);
          this.yLPointCardViewModelProvider = yLPointCardViewModelProvider;
        }
        builder.put("li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel", yLPointCardViewModelProvider);
        // Guava's builder throws on a duplicate key, so two view models mapped to the same string
        // would fail here.
        return builder.build();
      }

      /**
       * Provider for one view model kind, chosen by id. Each get() builds a new view model; only
       * objects memoized in the singleton are shared between calls.
       */
      public static final class SwitchingProvider<T> implements Provider<T> {
        public final ViewModelCImpl viewModelCImpl;

        /**
         * Fixed at construction: 0 form, 1 auth, 2 barcode history, 3 book reader, 4 book, 5
         * coupon detail, 6 coupon, 7 free word search, 8 EC Connect search, 9 music, 10 PDF
         * reader, 11 point card.
         */
        public final int id;

        /**
         * Only the view model component and id are kept; the singleton is reached through
         * viewModelCImpl.singletonC when get() runs.
         */
        public SwitchingProvider(DaggerYLApplication_HiltComponents_SingletonC singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImplParam, ViewModelCImpl viewModelCImplParam,
            int idParam) {
          this.viewModelCImpl = viewModelCImplParam;
          this.id = idParam;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Each case must build the type registered for that id in getHiltViewModelMap; the
          // unchecked cast to T would not catch a mismatch here, only later when the caller uses
          // the object.
          switch (id) {
            // Form view model: three memoized validators, the memoized layout mapper, the shared
            // service and location repository, and new form, autocomplete and account manager
            // objects per view model.
            case 0: {
              ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
              Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelCImpl.singletonC.applicationContextModule);
              DaggerYLApplication_HiltComponents_SingletonC singletonC = viewModelCImpl.singletonC;
              Object textLocal = singletonC.inputTextComponentValidator;
              if (textLocal instanceof MemoizedSentinel) {
                synchronized (textLocal) {
                  textLocal = singletonC.inputTextComponentValidator;
                  if (textLocal instanceof MemoizedSentinel) {
                    // The Application is fetched inside the lock, only on the call that builds the
                    // validator; later calls skip it.
                    Application validatorApplication = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule);
                    textLocal = new InputTextComponentValidator(validatorApplication);
                    DoubleCheck.reentrantCheck(singletonC.inputTextComponentValidator, textLocal);
                    singletonC.inputTextComponentValidator = textLocal;
                  }
                }
              }
              InputTextComponentValidator textValidator = (InputTextComponentValidator) textLocal;
              Object selectLocal = singletonC.inputSelectComponentValidator;
              if (selectLocal instanceof MemoizedSentinel) {
                synchronized (selectLocal) {
                  selectLocal = singletonC.inputSelectComponentValidator;
                  if (selectLocal instanceof MemoizedSentinel) {
                    Application validatorApplication = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule);
                    selectLocal = new InputSelectComponentValidator(validatorApplication);
                    DoubleCheck.reentrantCheck(singletonC.inputSelectComponentValidator, selectLocal);
                    singletonC.inputSelectComponentValidator = selectLocal;
                  }
                }
              }
              InputSelectComponentValidator selectValidator = (InputSelectComponentValidator) selectLocal;
              Object dateLocal = singletonC.inputDateComponentValidator;
              if (dateLocal instanceof MemoizedSentinel) {
                synchronized (dateLocal) {
                  dateLocal = singletonC.inputDateComponentValidator;
                  if (dateLocal instanceof MemoizedSentinel) {
                    Application validatorApplication = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule);
                    dateLocal = new InputDateComponentValidator(validatorApplication);
                    DoubleCheck.reentrantCheck(singletonC.inputDateComponentValidator, dateLocal);
                    singletonC.inputDateComponentValidator = dateLocal;
                  }
                }
              }
              InputDateComponentValidator dateValidator = (InputDateComponentValidator) dateLocal;
              YLService service = singletonC.getService();
              // Memoized layout mapper built from the Application and eight sub-mappers; each
              // sub-mapper getter takes its own lock inside this one.
              Object layoutLocal = singletonC.fromLayoutInfoMapper;
              if (layoutLocal instanceof MemoizedSentinel) {
                synchronized (layoutLocal) {
                  layoutLocal = singletonC.fromLayoutInfoMapper;
                  if (layoutLocal instanceof MemoizedSentinel) {
                    Application mapperApplication = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule);
                    // Sub-mappers are fetched in this order; the address, name and shop mappers
                    // reuse the input text and bottom sheet mappers fetched just before them.
                    TextParamsMapper textParamsMapper = singletonC.getTextParamsMapper();
                    ImageParamsMapper imageParamsMapper = singletonC.getImageParamsMapper();
                    InputTextParamsMapper inputTextParamsMapper = singletonC.getInputTextParamsMapper();
                    BottomSheetParamsMapper bottomSheetParamsMapper = singletonC.getBottomSheetParamsMapper();
                    BottomSheetShopParamsMapper bottomSheetShopParamsMapper = singletonC.getBottomSheetShopParamsMapper();
                    DateParamsMapper dateParamsMapper = singletonC.getDateParamsMapper();
                    AddressParamsMapper addressParamsMapper = singletonC.getAddressParamsMapper();
                    NameParamsMapper nameParamsMapper = singletonC.getNameParamsMapper();
                    layoutLocal = new FromLayoutInfoMapper(mapperApplication, textParamsMapper, imageParamsMapper, inputTextParamsMapper,
                        bottomSheetParamsMapper, bottomSheetShopParamsMapper, dateParamsMapper, addressParamsMapper, nameParamsMapper);
                    DoubleCheck.reentrantCheck(singletonC.fromLayoutInfoMapper, layoutLocal);
                    singletonC.fromLayoutInfoMapper = layoutLocal;
                  }
                }
              }
              FromLayoutInfoMapper fromLayoutInfoMapper = (FromLayoutInfoMapper) layoutLocal;
              // A new Form2Repository per view model; only the service and layout mapper inside it
              // are shared.
              Form2Repository form2Repository = new Form2Repository(service, fromLayoutInfoMapper);
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule);
              // The AccountManager is fetched from ApplicationModule on every form view model
              // creation, from the application context.
              AccountManager accountManager = ApplicationModule_AccountManagerFactory.accountManager(singletonC.applicationModule,
                  ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
              // New autocomplete repository per view model, over the application context and that
              // AccountManager.
              WebFormAutoCompleteRepository webFormAutoCompleteRepository = new WebFormAutoCompleteRepository(context, accountManager);
              // The shared location repository, through the static getter, so all form view models
              // use one location source.
              LocationRepository locationRepository = DaggerYLApplication_HiltComponents_SingletonC.getLocationRepository(singletonC);
              // The default manager and cookie manager are fetched from ApplicationModule per
              // call, without a memo in this class.
              YLDefaultManager defaultManager = ApplicationModule_ProvideYLDefaultManagerFactory.provideYLDefaultManager(singletonC.applicationModule,
                  ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
              CookieManager cookieManager = ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(singletonC.applicationModule);
              // Nine constructor arguments in a fixed order; validators go text, select, date,
              // matching the Form2ViewModel constructor.
              return (T) new Form2ViewModel(application, textValidator, selectValidator, dateValidator,
                  form2Repository, webFormAutoCompleteRepository, locationRepository, defaultManager, cookieManager);
            }
            // Auth view model from the Application and the memoized auth repository, the same
            // instance YLMainActivity receives.
            case 1: {
              ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
              Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelCImpl.singletonC.applicationContextModule);
              YLAuthRepository repository = DaggerYLApplication_HiltComponents_SingletonC.getYLAuthRepository(viewModelCImpl.singletonC);
              return (T) new YLAuthViewModel(application, repository);
            }
            // Ids 2, 3 and 4 delegate to the static helpers of ViewModelCImpl, which keep their
            // use cases memoized in the singleton.
            case 2:
              return (T) ViewModelCImpl.barcodeReaderHistoryViewModel(this.viewModelCImpl);
            case 3:
              return (T) ViewModelCImpl.bookReaderViewModel(this.viewModelCImpl);
            case 4:
              return (T) ViewModelCImpl.bookViewModel(this.viewModelCImpl);
            // Coupon detail view model. Everything below the service, down to YLCouponManager, is
            // created fresh here, so no coupon detail state is shared between view models through
            // this component.
            case 5: {
              ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
              DaggerYLApplication_HiltComponents_SingletonC singletonC = viewModelCImpl.singletonC;
              Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule);
              // Separate Application fetches feed the view model, the use case and the local data
              // source; each is a provideApplication call on the same module.
              Application useCaseApplication = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule);
              YLService service = singletonC.getService();
              YLCouponDetailRemoteDataSource remoteDataSource = new YLCouponDetailRemoteDataSource(service);
              Application localApplication = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule);
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule);
              YLCouponManager couponManager = new YLCouponManager(context);
              YLCouponDetailLocalDataSource localDataSource = new YLCouponDetailLocalDataSource(localApplication, couponManager);
              YLCouponDetailRepository repository = new YLCouponDetailRepository(remoteDataSource, localDataSource);
              YLCouponDetailUseCase useCase = new YLCouponDetailUseCase(useCaseApplication, repository);
              return (T) new YLCouponDetailViewModel(application, useCase);
            }
            // Coupon list view model, built the same way as case 5: new remote source, manager,
            // local source, repository and use case per view model, over the shared service.
            case 6: {
              ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
              DaggerYLApplication_HiltComponents_SingletonC singletonC = viewModelCImpl.singletonC;
              Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule);
              Application useCaseApplication = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule);
              YLService service = singletonC.getService();
              YLCouponRemoteDataSource remoteDataSource = new YLCouponRemoteDataSource(service);
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule);
              // The manager gets its own Context fetch, separate from the one the local data
              // source receives.
              Context managerContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule);
              YLCouponManager couponManager = new YLCouponManager(managerContext);
              YLCouponLocalDataSource localDataSource = new YLCouponLocalDataSource(context, couponManager);
              YLCouponRepository repository = new YLCouponRepository(remoteDataSource, localDataSource);
              YLCouponUseCase useCase = new YLCouponUseCase(useCaseApplication, repository);
              return (T) new YLCouponViewModel(application, useCase);
            }
            // Free word search view model from Resources, fetched per call, and the memoized free
            // word repository.
            case 7: {
              ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
              DaggerYLApplication_HiltComponents_SingletonC singletonC = viewModelCImpl.singletonC;
              Resources resources = ApplicationModule_ProvideResourcesFactory.provideResources(singletonC.applicationModule,
                  ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
              YLEcConnectFreeWordSearchRepository repository = singletonC.ecConnectFreeWordSearchRepository();
              return (T) new YLEcConnectFreeWordSearchViewModel(resources, repository);
            }
            // Ids 8, 9 and 10 delegate to the static helpers above.
            case 8:
              return (T) ViewModelCImpl.ecConnectSearchViewModel(this.viewModelCImpl);
            case 9:
              return (T) ViewModelCImpl.musicViewModel(this.viewModelCImpl);
            case 10:
              return (T) ViewModelCImpl.pdfReaderViewModel(this.viewModelCImpl);
            // Point card view model. Point2Module builds a new repository on each call, from the
            // context and the shared service; the cookie manager comes from ApplicationModule.
            case 11: {
              ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
              DaggerYLApplication_HiltComponents_SingletonC singletonC = viewModelCImpl.singletonC;
              Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule);
              YLPointCardRepository repository = Point2Module_RepositoryFactory.repository(singletonC.point2Module,
                  ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.getService());
              CookieManager cookieManager = ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(singletonC.applicationModule);
              return (T) new YLPointCardViewModel(application, repository, cookieManager);
            }
            // Reached only with an id outside 0 to 11, which getHiltViewModelMap never passes; the
            // AssertionError carries the bad id.
            default:
              throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Builder for the view model component; savedStateHandle() must be called with a non-null
     * handle before build().
     */
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
      public SavedStateHandle savedStateHandle;

      public final DaggerYLApplication_HiltComponents_SingletonC singletonC;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public ViewModelCBuilder(DaggerYLApplication_HiltComponents_SingletonC singletonCParam,
          ActivityRetainedCImpl activityRetainedCImplParam) {
        this.singletonC = singletonCParam;
        this.activityRetainedCImpl = activityRetainedCImplParam;
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle fails at once with NullPointerException.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public YLApplication_HiltComponents.ViewModelC build() {
        // Throws IllegalStateException if savedStateHandle() was never called.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
      }
    }

    /**
     * Activity-level component. The Activity passed in is not kept; the injection methods below
     * read only singleton objects, and the builders pass this component down to fragments and
     * views.
     */
    public static final class ActivityCImpl extends YLApplication_HiltComponents.ActivityC {
      public final ActivityCImpl activityCImpl = this;

      public final DaggerYLApplication_HiltComponents_SingletonC singletonC;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public ActivityCImpl(DaggerYLApplication_HiltComponents_SingletonC singletonCParam,
          ActivityRetainedCImpl activityRetainedCImplParam, Activity activityParam) {
        this.singletonC = singletonCParam;
        this.activityRetainedCImpl = activityRetainedCImplParam;
      }

      /**
       * New builder per call; each fragment component it builds points back at this activity
       * component.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
      }

      /**
       * Builds a new factory factory on each call from the Application, the twelve view model keys
       * and an unbuilt ViewModelCBuilder. FragmentCI calls this method too, so fragments use the
       * same key set as their activity.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule);
        // ImmutableSet.of drops duplicates, so two key factories returning the same string would
        // shrink the set instead of failing.
        ImmutableSet<String> keys = ImmutableSet.of(
            Form2ViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            YLAuthViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            YLBookReaderViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            YLBookViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            YLCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            YLCouponViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            YLEcConnectFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            YLEcConnectSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            YLMusicViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            YLPdfReaderViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            YLPointCardViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        // The builder is passed unbuilt; its build() still requires savedStateHandle() to be
        // called first.
        ViewModelCBuilder builder = new ViewModelCBuilder(singletonC, activityRetainedCImpl);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, keys, builder);
      }

      /**
       * A new builder per call, tied to this activity's retained component and the singleton.
       */
      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
      }

      /**
       * Same twelve keys as in getHiltInternalFactoryFactory; adding a view model means adding its
       * key in both places and a provider in getHiltViewModelMap.
       */
      @Override
      public Set<String> getViewModelKeys() {
        return ImmutableSet.of(
            Form2ViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            YLAuthViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            YLBookReaderViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            YLBookViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            YLCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            YLCouponViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            YLEcConnectFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            YLEcConnectSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            YLMusicViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            YLPdfReaderViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
            YLPointCardViewModel_HiltModules_KeyModule_ProvideFactory.provide());
      }

      /**
       * The activity gets the memoized history repository, the same instance behind the barcode
       * history use case, so scans it saves are visible to the history view model.
       */
      @Override
      public void injectYLBarcodeReaderActivity(YLBarcodeReaderActivity yLBarcodeReaderActivity) {
        YLBarcodeReaderActivity_MembersInjector.injectRepository(yLBarcodeReaderActivity, singletonC.getBarcodeReaderHistoryRepository());
      }

      /**
       * Each base activity gets its own request cache observable over the shared HTTP client.
       */
      @Override
      public void injectYLFragmentBaseActivity(YLFragmentBaseActivity yLFragmentBaseActivity) {
        YLFragmentActivity_MembersInjector.injectRequestCacheObservable(yLFragmentBaseActivity, singletonC.requestCacheObservable());
      }

      /**
       * Five fields are set: a new observable, the shared notifier, a new AuthenticationManager,
       * the shared auth repository and a Gson fetched from ApplicationModule.
       */
      @Override
      public void injectYLMainActivity(YLMainActivity yLMainActivity) {
        YLFragmentActivity_MembersInjector.injectRequestCacheObservable(yLMainActivity, singletonC.requestCacheObservable());
        YLMainActivity_MembersInjector.injectNotifier(yLMainActivity, singletonC.notifier());
        YLMainActivity_MembersInjector.injectAuthenticationManager(yLMainActivity, singletonC.authenticationManager());
        YLMainActivity_MembersInjector.injectAuthRepository(yLMainActivity, DaggerYLApplication_HiltComponents_SingletonC.getYLAuthRepository(singletonC));
        YLMainActivity_MembersInjector.injectGson(yLMainActivity, ApplicationModule_ProvideGsonFactory.provideGson(singletonC.applicationModule));
      }

      /**
       * Only the request cache observable is set for this activity.
       */
      @Override
      public void injectYLPointCardFullScreenActivity(
          YLPointCardFullScreenActivity yLPointCardFullScreenActivity) {
        YLFragmentActivity_MembersInjector.injectRequestCacheObservable(yLPointCardFullScreenActivity, singletonC.requestCacheObservable());
      }

      /**
       * The splash activity gets the shared HTTP client, a new AuthenticationManager and a new
       * request cache observable over that same client.
       */
      @Override
      public void injectYLSplashActivity(YLSplashActivity yLSplashActivity) {
        YLSplashActivity_MembersInjector.injectOkHttpClient(yLSplashActivity, singletonC.okHttpClient());
        YLSplashActivity_MembersInjector.injectAuthenticationManager(yLSplashActivity, singletonC.authenticationManager());
        YLSplashActivity_MembersInjector.injectRequestCacheObservable(yLSplashActivity, singletonC.requestCacheObservable());
      }

      /**
       * New builder per call; the views it builds hold no dependencies.
       */
      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
      }

      /**
       * Empty body: no field of this activity is set here.
       */
      @Override
      public void injectForPreviewHiltFragmentActivity(
          ForPreviewHiltFragmentActivity forPreviewHiltFragmentActivity) {
      }

      @Override
      public void injectFullScreenFragmentActivity(
          FullScreenFragmentActivity fullScreenFragmentActivity) {
      }

      /**
       * Empty body, like the other activity injectors below: nothing is injected into these
       * activities.
       */
      @Override
      public void injectYLARCoreActivity(YLARCoreActivity yLARCoreActivity) {
      }

      @Override
      public void injectYLAuthActivity(YLAuthActivity yLAuthActivity) {
      }

      @Override
      public void injectYLBookReaderActivity(YLBookReaderActivity yLBookReaderActivity) {
      }

      @Override
      public void injectYLPdfReaderActivity(YLPdfReaderActivity yLPdfReaderActivity) {
      }

      @Override
      public void injectYLPhotoFrameActivity(YLPhotoFrameActivity yLPhotoFrameActivity) {
      }

      @Override
      public void injectYLPrSearchActivity(YLPrSearchActivity yLPrSearchActivity) {
      }

      @Override
      public void injectYLVideoActivity(YLVideoActivity yLVideoActivity) {
      }

      @Override
      public void injectYLWebActivity(YLWebActivity yLWebActivity) {
      }

      @Override
      public void injectYLWelcomeActivity(YLWelcomeActivity yLWelcomeActivity) {
      }

      /**
       * Builder for view components. The view is checked for null and then dropped, and the built
       * component holds nothing.
       */
      public static final class ViewCBuilder implements ViewComponentBuilder {
        public ViewCBuilder(DaggerYLApplication_HiltComponents_SingletonC singletonCParam,
            ActivityRetainedCImpl activityRetainedCImplParam, ActivityCImpl activityCImplParam) {
        }

        @Override
        public ViewCBuilder view(View viewParam) {
          // Throws NullPointerException on a null view, even though the view is not stored.
          Preconditions.checkNotNull(viewParam);
          return this;
        }

        @Override
        public YLApplication_HiltComponents.ViewC build() {
          // A new empty ViewCImpl per build; it does not need view() to have been called.
          return new ViewCImpl();
        }
      }

      /**
       * View component with no members of its own.
       */
      public static final class ViewCImpl extends YLApplication_HiltComponents.ViewC {
      }

      /**
       * Fragment-level component. The Fragment passed in is not kept; the injection methods reach
       * the singleton, and view model factories go through the parent activity component.
       */
      public static final class FragmentCI extends YLApplication_HiltComponents.FragmentC {
        public final FragmentCI fragmentCI = this;

        public final DaggerYLApplication_HiltComponents_SingletonC singletonC;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public FragmentCI(DaggerYLApplication_HiltComponents_SingletonC singletonCParam,
            ActivityRetainedCImpl activityRetainedCImplParam, ActivityCImpl activityCImplParam,
            Fragment fragmentParam) {
          this.singletonC = singletonCParam;
          this.activityRetainedCImpl = activityRetainedCImplParam;
          this.activityCImpl = activityCImplParam;
        }

        /**
         * Delegates to the activity component, so each call builds a new factory factory there.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * Each fragment gets its own request cache observable over the shared HTTP client.
         */
        @Override
        public void injectRequestCacheFragment(RequestCacheFragment requestCacheFragment) {
          RequestCacheFragment_MembersInjector.injectRequestCacheObservable(requestCacheFragment, singletonC.requestCacheObservable());
        }

        /**
         * Sets only the view model factory, a new instance for each injected fragment.
         */
        @Override
        public void injectYLEcConnectCategoryChildFragment(
            YLEcConnectCategoryChildFragment yLEcConnectCategoryChildFragment) {
          // The factories are the FragmentCI$1..$4 files, whose constructors the view models match.
          YLEcConnectCategoryChildFragment_MembersInjector.injectViewModelFactory(yLEcConnectCategoryChildFragment,
              new DaggerYLApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCI$1(this));
        }

        /**
         * Sets only the view model factory, a new instance for each injected fragment.
         */
        @Override
        public void injectYLEcConnectCategoryFragment(
            YLEcConnectCategoryFragment yLEcConnectCategoryFragment) {
          YLEcConnectCategoryFragment_MembersInjector.injectViewModelFactory(yLEcConnectCategoryFragment,
              new DaggerYLApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCI$2(this));
        }

        /**
         * The fragment gets the shared text appearance mapper plus a new view model factory tied
         * to this fragment component.
         */
        @Override
        public void injectYLEcConnectDetailFragment(
            YLEcConnectDetailFragment yLEcConnectDetailFragment) {
          YLEcConnectDetailFragment_MembersInjector.injectTextAppearanceMapper(yLEcConnectDetailFragment, singletonC.getTextAppearanceMapper());
          YLEcConnectDetailFragment_MembersInjector.injectViewModelFactory(yLEcConnectDetailFragment,
              new DaggerYLApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCI$3(this));
        }

        /**
         * Sets only the view model factory, a new instance for each injected fragment.
         */
        @Override
        public void injectYLEcConnectListFragment(YLEcConnectListFragment yLEcConnectListFragment) {
          YLEcConnectListFragment_MembersInjector.injectViewModelFactory(yLEcConnectListFragment,
              new DaggerYLApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCI$4(this));
        }

        /**
         * The shared HTTP client plus a new request cache observable that wraps that same client.
         */
        @Override
        public void injectYLHomeHorizontalFragment(YLHomeHorizontalFragment yLHomeHorizontalFragment) {
          YLHomeHorizontalFragment_MembersInjector.injectClient(yLHomeHorizontalFragment, singletonC.okHttpClient());
          YLHomeHorizontalFragment_MembersInjector.injectRequestCacheObservable(yLHomeHorizontalFragment, singletonC.requestCacheObservable());
        }

        /**
         * Same two fields as the horizontal home fragment: shared client, new observable.
         */
        @Override
        public void injectYLHomeVerticalFragment(YLHomeVerticalFragment yLHomeVerticalFragment) {
          YLHomeVerticalFragment_MembersInjector.injectClient(yLHomeVerticalFragment, singletonC.okHttpClient());
          YLHomeVerticalFragment_MembersInjector.injectRequestCacheObservable(yLHomeVerticalFragment, singletonC.requestCacheObservable());
        }

        /**
         * Shared client and new observable, as for the home fragments.
         */
        @Override
        public void injectYLNotificationDialogFragment(
            YLNotificationDialogFragment yLNotificationDialogFragment) {
          YLNotificationDialogFragment_MembersInjector.injectClient(yLNotificationDialogFragment, singletonC.okHttpClient());
          YLNotificationDialogFragment_MembersInjector.injectRequestCacheObservable(yLNotificationDialogFragment, singletonC.requestCacheObservable());
        }

        /**
         * The same notification use case the notifier wraps, so the fragment and notifier share
         * one repository.
         */
        @Override
        public void injectYLNotificationFragment(YLNotificationFragment yLNotificationFragment) {
          YLNotificationFragment_MembersInjector.injectUseCase(yLNotificationFragment, singletonC.getNotificationUseCase());
        }

        /**
         * Memoizes the photo frame use case inline with the double-checked pattern; a cold call
         * also builds the repository and remote source under nested locks.
         */
        @Override
        public void injectYLPhotoFrameFragment(YLPhotoFrameFragment yLPhotoFrameFragment) {
          DaggerYLApplication_HiltComponents_SingletonC singletonC = this.singletonC;
          Object local = singletonC.photoFrameUseCase;
          if (local instanceof MemoizedSentinel) {
            synchronized (local) {
              local = singletonC.photoFrameUseCase;
              if (local instanceof MemoizedSentinel) {
                // The repository getter runs while the use case lock is held: use case, then
                // repository, then remote data source.
                local = new YLPhotoFrameUseCase(singletonC.getPhotoFrameRepository());
                DoubleCheck.reentrantCheck(singletonC.photoFrameUseCase, local);
                singletonC.photoFrameUseCase = local;
              }
            }
          }
          YLPhotoFrameFragment_MembersInjector.injectUseCase(yLPhotoFrameFragment, (YLPhotoFrameUseCase) local);
        }

        /**
         * The repository is new for each injected fragment, built by Point2Module from the context
         * and shared service; the cookie manager comes from ApplicationModule.
         */
        @Override
        public void injectYLPointCardFragment(YLPointCardFragment yLPointCardFragment) {
          DaggerYLApplication_HiltComponents_SingletonC singletonC = this.singletonC;
          YLPointCardFragment_MembersInjector.injectRepository(yLPointCardFragment, Point2Module_RepositoryFactory.repository(singletonC.point2Module, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.getService()));
          YLPointCardFragment_MembersInjector.injectCookieManager(yLPointCardFragment, ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(this.singletonC.applicationModule));
        }

        /**
         * New builder per call; the views it builds hold no dependencies.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCI);
        }

        /**
         * Empty body: no field of this fragment is set here; this holds for each empty fragment
         * injector below.
         */
        @Override
        public void injectForm2Fragment(Form2Fragment form2Fragment) {
        }

        @Override
        public void injectYLAuthFragment(YLAuthFragment yLAuthFragment) {
        }

        @Override
        public void injectYLBarcodeReaderHistoryFragment(
            YLBarcodeReaderHistoryFragment yLBarcodeReaderHistoryFragment) {
        }

        @Override
        public void injectYLBookFragment(YLBookFragment yLBookFragment) {
        }

        @Override
        public void injectYLCouponDetailFragment(YLCouponDetailFragment yLCouponDetailFragment) {
        }

        @Override
        public void injectYLCouponFragment(YLCouponFragment yLCouponFragment) {
        }

        @Override
        public void injectYLEcConnectFreeWordSearchFragment(
            YLEcConnectFreeWordSearchFragment yLEcConnectFreeWordSearchFragment) {
        }

        @Override
        public void injectYLEcConnectSearchFragment(YLEcConnectSearchFragment yLEcConnectSearchFragment) {
        }

        @Override
        public void injectYLEcConnectSearchMultipleSelectionFragment(
            YLEcConnectSearchMultipleSelectionFragment yLEcConnectSearchMultipleSelectionFragment) {
        }

        @Override
        public void injectYLMusicFragment(YLMusicFragment yLMusicFragment) {
        }

        @Override
        public void injectYLPointCardContentFragment(YLPointCardContentFragment yLPointCardContentFragment) {
        }

        /**
         * Builder for views inside fragments. Like ViewCBuilder, it null-checks the view, drops it
         * and builds an empty component.
         */
        public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
          public ViewWithFragmentCBuilder(DaggerYLApplication_HiltComponents_SingletonC singletonCParam,
              ActivityRetainedCImpl activityRetainedCImplParam, ActivityCImpl activityCImplParam,
              FragmentCI fragmentCIParam) {
          }

          @Override
          public ViewWithFragmentCBuilder view(View viewParam) {
            Preconditions.checkNotNull(viewParam);
            return this;
          }

          @Override
          public YLApplication_HiltComponents.ViewWithFragmentC build() {
            // A new empty component per build; view() need not have been called first.
            return new ViewWithFragmentCImpl();
          }
        }

        /**
         * Component for views inside fragments, with no members of its own.
         */
        public static final class ViewWithFragmentCImpl extends YLApplication_HiltComponents.ViewWithFragmentC {
        }
      }

      /**
       * Builder for fragment components; fragment() must be called with a non-null Fragment before
       * build().
       */
      public static final class FragmentCBuilder implements FragmentComponentBuilder {
        public Fragment fragment;

        public final DaggerYLApplication_HiltComponents_SingletonC singletonC;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public FragmentCBuilder(DaggerYLApplication_HiltComponents_SingletonC singletonCParam,
            ActivityRetainedCImpl activityRetainedCImplParam, ActivityCImpl activityCImplParam) {
          this.singletonC = singletonCParam;
          this.activityRetainedCImpl = activityRetainedCImplParam;
          this.activityCImpl = activityCImplParam;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragmentParam) {
          // A null fragment fails at once with NullPointerException.
          this.fragment = Preconditions.checkNotNull(fragmentParam);
          return this;
        }

        @Override
        public YLApplication_HiltComponents.FragmentC build() {
          // Throws IllegalStateException if fragment() was never called.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCI(singletonC, activityRetainedCImpl, activityCImpl, fragment);
        }
      }
    }

    /**
     * Builder for activity components; activity() must be called with a non-null Activity before
     * build().
     */
    public static final class ActivityCBuilder implements ActivityComponentBuilder {
      public Activity activity;

      public final DaggerYLApplication_HiltComponents_SingletonC singletonC;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public ActivityCBuilder(DaggerYLApplication_HiltComponents_SingletonC singletonCParam,
          ActivityRetainedCImpl activityRetainedCImplParam) {
        this.singletonC = singletonCParam;
        this.activityRetainedCImpl = activityRetainedCImplParam;
      }

      @Override
      public ActivityCBuilder activity(Activity activityParam) {
        // A null activity fails at once with NullPointerException.
        this.activity = Preconditions.checkNotNull(activityParam);
        return this;
      }

      @Override
      public YLApplication_HiltComponents.ActivityC build() {
        // Throws IllegalStateException if activity() was never called.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
      }
    }
  }

  /**
   * Needs no input; each build creates a separate retained component whose lifecycle is created on
   * its first request.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final DaggerYLApplication_HiltComponents_SingletonC singletonC;

    public ActivityRetainedCBuilder(DaggerYLApplication_HiltComponents_SingletonC singletonCParam) {
      this.singletonC = singletonCParam;
    }

    @Override
    public YLApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Collects the modules for the root component. Setters may run in any order and a later call
   * replaces an earlier one; build() fills the gaps with default modules.
   */
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    public ApplicationModule applicationModule;

    public DispatcherModule dispatcherModule;

    public NetworkModule networkModule;

    public OkHttpClientModule okHttpClientModule;

    public Point2Module point2Module;

    public WorkerModule workerModule;

    public Builder() {
    }

    /**
     * Required module; Objects.requireNonNull rejects null with NullPointerException before the
     * field changes.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      Objects.requireNonNull(applicationContextModule);
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    /**
     * Optional; when it is never called, build() creates a default ApplicationModule.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      Objects.requireNonNull(applicationModule);
      this.applicationModule = applicationModule;
      return this;
    }

    /**
     * Checks the one required module, then creates each optional module that is still null. The
     * Builder keeps the defaults it created, so a second build() reuses the same module objects
     * but returns a new component with its own memoized objects.
     */
    public YLApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule was never set; no default
      // exists for it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (applicationModule == null) {
        applicationModule = new ApplicationModule();
      }
      if (dispatcherModule == null) {
        dispatcherModule = new DispatcherModule();
      }
      if (networkModule == null) {
        networkModule = new NetworkModule();
      }
      if (okHttpClientModule == null) {
        okHttpClientModule = new OkHttpClientModule();
      }
      if (point2Module == null) {
        point2Module = new Point2Module();
      }
      if (workerModule == null) {
        workerModule = new WorkerModule();
      }
      // The constructor takes the modules in this order, which differs from the order of the
      // fields it assigns.
      return new DaggerYLApplication_HiltComponents_SingletonC(applicationContextModule, applicationModule, dispatcherModule, networkModule, okHttpClientModule, point2Module, workerModule);
    }

    /**
     * Optional; a null argument throws NullPointerException and leaves the earlier value in place.
     */
    public Builder dispatcherModule(DispatcherModule dispatcherModule) {
      Objects.requireNonNull(dispatcherModule);
      this.dispatcherModule = dispatcherModule;
      return this;
    }

    /**
     * Optional; replaces the default NetworkModule that getService would otherwise use.
     */
    public Builder networkModule(NetworkModule networkModule) {
      Objects.requireNonNull(networkModule);
      this.networkModule = networkModule;
      return this;
    }

    /**
     * Optional; replaces the default module that okHttpClient() builds the shared client from.
     */
    public Builder okHttpClientModule(OkHttpClientModule okHttpClientModule) {
      Objects.requireNonNull(okHttpClientModule);
      this.okHttpClientModule = okHttpClientModule;
      return this;
    }

    /**
     * Optional; replaces the default module used for point card repositories.
     */
    public Builder point2Module(Point2Module point2Module) {
      Objects.requireNonNull(point2Module);
      this.point2Module = point2Module;
      return this;
    }

    /**
     * Optional; replaces the default module that builds the worker factories.
     */
    public Builder workerModule(WorkerModule workerModule) {
      Objects.requireNonNull(workerModule);
      this.workerModule = workerModule;
      return this;
    }
  }
}
