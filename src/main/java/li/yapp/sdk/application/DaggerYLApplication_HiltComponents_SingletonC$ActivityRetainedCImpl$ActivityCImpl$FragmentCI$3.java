/*
 * Builds detail view models for a fragment by combining the caller's URI, string, appearance and
 * callback with two use cases from the singleton component. The detail use case is cached in a
 * singleton-component field. While that field holds a MemoizedSentinel, one instance is built from
 * the EC-connect and favorite repositories and stored, and later calls on any thread reuse it. The
 * appearance use case comes from a static getter of the singleton component.
 */
package li.yapp.sdk.application;

import android.net.Uri;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository;
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.DetailViewAppearance;
import li.yapp.sdk.features.ecconnect.domain.usecase.GetEcConnectAppearanceUseCase;
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectDetailUseCase;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel;
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;

public class DaggerYLApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCI$3 implements YLEcConnectDetailViewModel.Factory {
    public final DaggerYLApplication_HiltComponents_SingletonC.ActivityRetainedCImpl.ActivityCImpl.FragmentCI fragmentComponent;

    public DaggerYLApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCI$3(DaggerYLApplication_HiltComponents_SingletonC.ActivityRetainedCImpl.ActivityCImpl.FragmentCI activityRetainedCImpl){
        this.fragmentComponent = activityRetainedCImpl;
    }

    @Override
    public YLEcConnectDetailViewModel create(Uri uri, String str, DetailViewAppearance detailViewAppearance, YLEcConnectDetailViewModel.Callback callback){
        DaggerYLApplication_HiltComponents_SingletonC singletonCImpl = this.fragmentComponent.singletonC;
        // Lazily creates the scoped use case with double-checked locking
        Object detailUseCase = singletonCImpl.ylEcConnectDetailUseCase;
        // Fast path: once the field holds a real instance, no lock is taken.
        if (detailUseCase instanceof MemoizedSentinel) {
            synchronized (detailUseCase) {
                Object current = singletonCImpl.ylEcConnectDetailUseCase;
                // The field is read again under the lock because another thread may have stored an
                // instance after the first read. Without this second check, two use cases could be
                // built.
                if (current instanceof MemoizedSentinel) {
                    YLEcConnectRepository ecConnectRepository = singletonCImpl.getEcConnectRepository();
                    YLFavoriteRepository favoriteRepository = singletonCImpl.getYLFavoriteRepository();
                    current = new YLEcConnectDetailUseCase(ecConnectRepository, favoriteRepository);
                    // This throws if building the repositories re-entered this provider and
                    // already stored a different instance, which points to a dependency cycle.
                    DoubleCheck.reentrantCheck(singletonCImpl.ylEcConnectDetailUseCase, current);
                    singletonCImpl.ylEcConnectDetailUseCase = current;
                }
                detailUseCase = current;
            }
        }
        YLEcConnectDetailUseCase ecConnectDetailUseCase = (YLEcConnectDetailUseCase) detailUseCase;
        // The view model receives both use cases after the four caller-supplied arguments.
        GetEcConnectAppearanceUseCase appearanceUseCase = DaggerYLApplication_HiltComponents_SingletonC.getGetEcConnectAppearanceUseCase(singletonCImpl);
        return new YLEcConnectDetailViewModel(uri, str, detailViewAppearance, callback, ecConnectDetailUseCase, appearanceUseCase);
    }
}
