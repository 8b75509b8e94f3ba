/*
 * Builds category-child view models by combining the caller's arguments with the Application held
 * by the singleton component. Each create call returns a new instance.
 */
package li.yapp.sdk.application;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel;

public class DaggerYLApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCI$1 implements YLEcConnectCategoryChildViewModel.Factory {
    /**
     * Kept only to reach the singleton component and its application context module.
     */
    public final DaggerYLApplication_HiltComponents_SingletonC.ActivityRetainedCImpl.ActivityCImpl.FragmentCI fragmentComponent;

    public DaggerYLApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCI$1(DaggerYLApplication_HiltComponents_SingletonC.ActivityRetainedCImpl.ActivityCImpl.FragmentCI activityRetainedCImpl){
        this.fragmentComponent = activityRetainedCImpl;
    }

    @Override
    public YLEcConnectCategoryChildViewModel create(String str, QueryParamInfo.SingleSelectionParam singleSelectionParam, int i, YLEcConnectCategoryChildViewModel.Callback callback){

        // The Application comes first, followed by the caller's arguments in the order they were
        // given.
        return new YLEcConnectCategoryChildViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(fragmentComponent.singletonC.applicationContextModule), str, singleSelectionParam, i, callback);
    }
}
