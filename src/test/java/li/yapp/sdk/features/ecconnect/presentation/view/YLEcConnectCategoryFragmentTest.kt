package li.yapp.sdk.features.ecconnect.presentation.view

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.features.ecconnect.EcConnectTestServer
import li.yapp.sdk.features.ecconnect.TestHiltActivity
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryViewModel
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectSearchViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class YLEcConnectCategoryFragmentTest {
    private val server = EcConnectTestServer()

    /** The search screen's place: holds the search view model the category filter reports to. */
    class Host : Fragment() {
        override fun onCreateView(i: android.view.LayoutInflater, c: android.view.ViewGroup?, s: android.os.Bundle?) =
            FrameLayout(i.context).apply { id = CONTAINER }
    }

    @After
    fun tearDown() {
        TestHiltActivity.Component.inject = {}
        server.shutdown()
    }

    private fun rows(fragment: Fragment): List<View> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val list = fragment.childFragmentManager.fragments.last().view as RecyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun names(rows: List<View>) = rows.map { (((it as android.view.ViewGroup).getChildAt(0)) as TextView).text.toString() }

    @Test
    fun drillsDownAndChoosesACategory() {
        TestHiltActivity.Component.inject = {
            when (it) {
                is YLEcConnectCategoryFragment -> it.viewModelFactory = object : YLEcConnectCategoryViewModel.Factory {
                    override fun create(callback: YLEcConnectCategoryViewModel.Callback) = YLEcConnectCategoryViewModel(callback)
                }
                is YLEcConnectCategoryChildFragment -> it.viewModelFactory = object : YLEcConnectCategoryChildViewModel.Factory {
                    override fun create(selectedId: String, parent: QueryParamInfo.SingleSelectionParam, depth: Int, callback: YLEcConnectCategoryChildViewModel.Callback) =
                        YLEcConnectCategoryChildViewModel(server.application, selectedId, parent, depth, callback)
                }
            }
        }
        val activity = Robolectric.buildActivity(TestHiltActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val search = ViewModelProvider(host, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) =
                YLEcConnectSearchViewModel(server.application, server.searchRepository) as T
        }).get(YLEcConnectSearchViewModel::class.java)
        val appearance = server.repository.getAppearance(server.link("").trimEnd('/')).blockingGet().searchView
        search.init(server.link("").trimEnd('/'), "tab1", SearchParam(), appearance)
        val section = search.searchInfo.value!!.queryParams.sections[0]

        val category = YLEcConnectCategoryFragment.newInstance(SearchDrillDownInfo(section, null))
        val chosen = mutableListOf<QueryParamInfo.BaseParam>()
        category.searchParamChangeListener = YLEcConnectCategoryFragment.SearchParamChangeListener { chosen += it }
        host.childFragmentManager.beginTransaction().add(CONTAINER, category).addToBackStack(null).commit()

        val top = rows(category)
        assertEquals(listOf("All", "Tops", "Bags"), names(top))
        top[1].performClick()
        val tops = rows(category)
        assertEquals(listOf("Tops", "Shirts", "Knits"), names(tops))
        tops[1].performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("c11"), chosen.map { (it as QueryParamInfo.SingleSelectionParam).value.id })
        assertEquals(emptyList<Fragment>(), host.childFragmentManager.fragments)
    }

    private companion object {
        val CONTAINER = View.generateViewId()
    }
}
