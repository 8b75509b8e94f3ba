/*
 * Builds category view models from the callback alone, taking nothing from the dependency graph.
 */
package li.yapp.sdk.application;

import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryViewModel;

public class DaggerYLApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCI$2 implements YLEcConnectCategoryViewModel.Factory {

    public DaggerYLApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCI$2(DaggerYLApplication_HiltComponents_SingletonC.ActivityRetainedCImpl.ActivityCImpl.FragmentCI activityRetainedCImpl){
    }

    @Override
    public YLEcConnectCategoryViewModel create(YLEcConnectCategoryViewModel.Callback callback){
        // Each call returns a new view model, so no instance is cached or shared between calls.
        return new YLEcConnectCategoryViewModel(callback);
    }
}
