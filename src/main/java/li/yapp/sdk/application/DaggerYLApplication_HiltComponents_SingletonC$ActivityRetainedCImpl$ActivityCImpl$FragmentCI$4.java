/*
 * Builds list view models for a fragment from the caller's URI, string and callback plus two
 * singleton-component use cases. The list use case lives in a singleton-component field. While
 * that field holds a MemoizedSentinel, one instance is built from the EC-connect and favorite
 * repositories and stored, and every later call reuses it. The steps run in a fixed order: obtain
 * the list use case, then the appearance use case, then construct the view model.
 */
package li.yapp.sdk.application;

import android.net.Uri;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository;
import li.yapp.sdk.features.ecconnect.domain.usecase.GetEcConnectAppearanceUseCase;
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectListUseCase;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectListViewModel;
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;

public class DaggerYLApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCI$4 implements YLEcConnectListViewModel.Factory {
    public final DaggerYLApplication_HiltComponents_SingletonC.ActivityRetainedCImpl.ActivityCImpl.FragmentCI fragmentComponent;

    public DaggerYLApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$ActivityCImpl$FragmentCI$4(DaggerYLApplication_HiltComponents_SingletonC.ActivityRetainedCImpl.ActivityCImpl.FragmentCI activityRetainedCImpl){
        this.fragmentComponent = activityRetainedCImpl;
    }

    @Override
    public YLEcConnectListViewModel create(Uri uri, String str, YLEcConnectListViewModel.Callback callback){
        DaggerYLApplication_HiltComponents_SingletonC singletonCImpl = this.fragmentComponent.singletonC;
        // Lazily creates the scoped use case with double-checked locking
        Object listUseCase = singletonCImpl.ylEcConnectListUseCase;
        if (listUseCase instanceof MemoizedSentinel) {
            // Threads that read the same sentinel serialize on it, so only one of them builds the
            // use case.
            synchronized (listUseCase) {
                Object current = singletonCImpl.ylEcConnectListUseCase;
                // The field is checked again inside the lock. A thread that lost the race finds
                // the stored instance and skips construction.
                if (current instanceof MemoizedSentinel) {
                    YLEcConnectRepository ecConnectRepository = singletonCImpl.getEcConnectRepository();
                    YLFavoriteRepository favoriteRepository = singletonCImpl.getYLFavoriteRepository();
                    current = new YLEcConnectListUseCase(ecConnectRepository, favoriteRepository);
                    DoubleCheck.reentrantCheck(singletonCImpl.ylEcConnectListUseCase, current);
                    singletonCImpl.ylEcConnectListUseCase = current;
                }
                // Whether it was built here or by another thread, the local now refers to the
                // single shared instance.
                listUseCase = current;
            }
        }
        YLEcConnectListUseCase ecConnectListUseCase = (YLEcConnectListUseCase) listUseCase;
        GetEcConnectAppearanceUseCase appearanceUseCase = DaggerYLApplication_HiltComponents_SingletonC.getGetEcConnectAppearanceUseCase(singletonCImpl);
        return new YLEcConnectListViewModel(uri, str, callback, ecConnectListUseCase, appearanceUseCase);
    }
}
