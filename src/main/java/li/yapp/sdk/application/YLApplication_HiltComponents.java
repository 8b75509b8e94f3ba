/*
 * Declares the scoped component tree that fills the app's Android classes, with one nested
 * abstract class per scope. Each class lists the injector interfaces of the classes it fills and
 * the builder entry points of its child scopes, and these fix the tree. The singleton scope builds
 * the activity-retained and service scopes. The retained scope builds activity scopes and, through
 * the activity's ViewModel creator entry point, ViewModel scopes. An activity scope builds
 * fragment and view scopes, and a fragment scope builds view-with-fragment scopes. A class gets
 * its fields only from the scope whose class lists its injector.
 */
package li.yapp.sdk.application;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import li.yapp.sdk.YLSplashActivity_GeneratedInjector;
import li.yapp.sdk.di.ApplicationEntryPoint;
import li.yapp.sdk.di.preview.ForPreviewHiltFragmentActivity_GeneratedInjector;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment_GeneratedInjector;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment_GeneratedInjector;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity_GeneratedInjector;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity_GeneratedInjector;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment_GeneratedInjector;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfReaderActivity_GeneratedInjector;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectCategoryChildFragment_GeneratedInjector;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectCategoryFragment_GeneratedInjector;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectFreeWordSearchFragment_GeneratedInjector;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment_GeneratedInjector;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchFragment_GeneratedInjector;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchMultipleSelectionFragment_GeneratedInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment_GeneratedInjector;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity_GeneratedInjector;
import li.yapp.sdk.features.music.presentation.view.YLMusicFragment_GeneratedInjector;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity_GeneratedInjector;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment_GeneratedInjector;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment_GeneratedInjector;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity_GeneratedInjector;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment_GeneratedInjector;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment_GeneratedInjector;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment_GeneratedInjector;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity_GeneratedInjector;
import li.yapp.sdk.features.video.presentation.view.YLVideoActivity_GeneratedInjector;
import li.yapp.sdk.features_y4c.auth.presentation.view.YLAuthActivity_GeneratedInjector;
import li.yapp.sdk.features_y4c.auth.presentation.view.YLAuthFragment_GeneratedInjector;
import li.yapp.sdk.service.YLFirebaseMessagingService_GeneratedInjector;
import li.yapp.sdk.view.activity.FullScreenFragmentActivity_GeneratedInjector;
import li.yapp.sdk.view.activity.YLFragmentBaseActivity_GeneratedInjector;
import li.yapp.sdk.view.activity.YLMainActivity_GeneratedInjector;
import li.yapp.sdk.view.activity.YLWebActivity_GeneratedInjector;
import li.yapp.sdk.view.fragment.RequestCacheFragment_GeneratedInjector;

/**
 * The component tree of the application. DaggerYLApplication_HiltComponents_SingletonC implements
 * each of these; every component extends the injectors of its entry points.
 */
public final class YLApplication_HiltComponents {
  /**
   * Only holds the nested component types, so it has no instances.
   */
  private YLApplication_HiltComponents() {
  }

  /**
   * The root scope, living as long as the application. YLApplication gets its fields here, and
   * ApplicationEntryPoint's accessors are answered from its bindings. Its two builder entry points
   * are the only way down to the retained and service scopes.
   */
  public abstract static class SingletonC implements YLApplication_GeneratedInjector,
      ApplicationEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Outlives configuration changes of one activity, so bindings held here survive a rotation. It
   * builds the ActivityC for each new activity instance and exposes the retained lifecycle those
   * bindings can observe.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Package-private builder type, handed out through the retained-component builder entry point
     * on SingletonC.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One per ViewModel, under the retained scope. ViewModelFactoriesEntryPoint gives
   * HiltViewModelFactory the providers it creates ViewModels with, so ViewModels read retained and
   * singleton bindings but not activity or fragment ones.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Obtained through the ViewModel creator entry point on ActivityC, not from ViewModelC itself.
     */
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * One per activity instance. Each listed injector lets that activity take fields here, so an
   * activity missing from this list cannot be filled by this component. Activities share what the
   * retained and singleton scopes hold, but each gets its own activity-scoped objects.
   */
  public abstract static class ActivityC implements YLSplashActivity_GeneratedInjector,
      ForPreviewHiltFragmentActivity_GeneratedInjector,
      YLARCoreActivity_GeneratedInjector,
      YLBarcodeReaderActivity_GeneratedInjector,
      YLBookReaderActivity_GeneratedInjector,
      YLPdfReaderActivity_GeneratedInjector,
      YLWelcomeActivity_GeneratedInjector,
      YLPrSearchActivity_GeneratedInjector,
      YLPhotoFrameActivity_GeneratedInjector,
      YLPointCardFullScreenActivity_GeneratedInjector,
      YLVideoActivity_GeneratedInjector,
      YLAuthActivity_GeneratedInjector,
      FullScreenFragmentActivity_GeneratedInjector,
      YLFragmentBaseActivity_GeneratedInjector,
      YLMainActivity_GeneratedInjector,
      YLWebActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Built through ActivityComponentBuilderEntryPoint on the retained scope. The activity scope
     * then supplies the default ViewModel factory entry point that activities use to create
     * ViewModels, plus builders for the fragment and view scopes below it.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One per fragment instance, as a child of the host activity's scope, so fragments can read
   * activity bindings. Each listed injector lets that fragment take fields, and
   * DefaultViewModelFactories.FragmentEntryPoint gives fragments their ViewModel factory.
   */
  public abstract static class FragmentC implements YLHomeHorizontalFragment_GeneratedInjector,
      YLHomeVerticalFragment_GeneratedInjector,
      YLBarcodeReaderHistoryFragment_GeneratedInjector,
      YLCouponDetailFragment_GeneratedInjector,
      YLCouponFragment_GeneratedInjector,
      YLBookFragment_GeneratedInjector,
      YLEcConnectCategoryChildFragment_GeneratedInjector,
      YLEcConnectCategoryFragment_GeneratedInjector,
      YLEcConnectDetailFragment_GeneratedInjector,
      YLEcConnectFreeWordSearchFragment_GeneratedInjector,
      YLEcConnectListFragment_GeneratedInjector,
      YLEcConnectSearchFragment_GeneratedInjector,
      YLEcConnectSearchMultipleSelectionFragment_GeneratedInjector,
      Form2Fragment_GeneratedInjector,
      YLMusicFragment_GeneratedInjector,
      YLNotificationDialogFragment_GeneratedInjector,
      YLNotificationFragment_GeneratedInjector,
      YLPhotoFrameFragment_GeneratedInjector,
      YLPointCardContentFragment_GeneratedInjector,
      YLPointCardFragment_GeneratedInjector,
      YLAuthFragment_GeneratedInjector,
      RequestCacheFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Obtained from FragmentComponentBuilderEntryPoint on the activity scope, so a fragment's host
     * activity has to be filled by ActivityC first.
     */
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * For views attached straight to an activity. It lists no injectors, so no view in the app takes
   * fields at this scope.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * For views inside a fragment, built from the fragment scope's
   * ViewWithFragmentComponentBuilderEntryPoint. Like ViewC, it lists no injectors.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One per service instance, directly under the singleton scope, so it has no activity bindings.
   * Only YLFirebaseMessagingService takes fields here.
   */
  public abstract static class ServiceC implements YLFirebaseMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Reached through ServiceComponentBuilderEntryPoint on SingletonC.
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
