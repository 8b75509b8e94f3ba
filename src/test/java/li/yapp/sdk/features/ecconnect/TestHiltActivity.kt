package li.yapp.sdk.features.ecconnect

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import li.yapp.sdk.features.ecconnect.presentation.view.*

/**
 * Stands in for the app's Hilt activity and fragment component: each EC Connect fragment is
 * injected by [inject], the way the component's FragmentCI factories would.
 */
class TestHiltActivity : FragmentActivity(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = object : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment) = this
            override fun build(): FragmentComponent = Component
        }
    }

    object Component : GeneratedComponent, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        YLEcConnectSearchMultipleSelectionFragment_GeneratedInjector,
        YLEcConnectCategoryFragment_GeneratedInjector, YLEcConnectCategoryChildFragment_GeneratedInjector {
        var inject: (Fragment) -> Unit = {}

        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                org.robolectric.RuntimeEnvironment.getApplication(), emptySet(), null,
            )

        override fun injectYLEcConnectSearchMultipleSelectionFragment(f: YLEcConnectSearchMultipleSelectionFragment) = inject(f)
        override fun injectYLEcConnectCategoryFragment(f: YLEcConnectCategoryFragment) = inject(f)
        override fun injectYLEcConnectCategoryChildFragment(f: YLEcConnectCategoryChildFragment) = inject(f)
    }
}
