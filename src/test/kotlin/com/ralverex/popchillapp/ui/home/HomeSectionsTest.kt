package com.ralverex.popchillapp.ui.home

import android.app.Application
import android.os.Looper
import backend.BackendServer
import backend.HomeArea
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.time.Instant
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.LooperMode
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.ApiOutcome
import unnamed.AuthSessionManager
import unnamed.DatabaseModule
import unnamed.GetConfigWithEndPointFunction
import unnamed.HomeApi
import unnamed.HomeModuleDeclaration
import unnamed.HomeRepository
import unnamed.HomeViewModel
import unnamed.NotificationApi2
import unnamed.NullableDateAdapter

/** The home: its view model's tabs from the stand-in, then the first tab's sections (banner, campaign, product list). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeSectionsTest {

    @After
    fun tearDown() = stopKoin()

    private fun homeViewModel(): HomeViewModel {
        val retrofit = Retrofit.Builder().baseUrl(BackendServer.shared.baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).add(Date::class.java, NullableDateAdapter()).build())).build()
        val apis = module {
            single { retrofit.create(HomeApi::class.java) }
            single { retrofit.create(NotificationApi2::class.java) }
            single { AuthSessionManager(get(), get(), get(), get()) }
        }
        val koin = GlobalContext.startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(DatabaseModule.primaryModule, DatabaseModule.secondaryModule, apis, module(createdAtStart = false) { HomeModuleDeclaration()(this) })
        }.koin
        return koin.get()
    }

    @Test
    fun theHomeShowsTheTabsAndTheSectionsThatTheStandInServes() {
        val area = BackendServer.shared.area<HomeArea>()
        val viewModel = homeViewModel()
        val deadline = System.currentTimeMillis() + 5000
        while (viewModel.tabConfigs.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val tabs = viewModel.tabConfigs.value!!
        assertEquals(area.tabs.map { it.enName }, tabs.map { it.enName })

        val sections = runBlocking { GetConfigWithEndPointFunction(HomeRepository(apiOf(viewModel)), tabs[0].apiEndPoint)() }
        val served = (sections as ApiOutcome.Success).data.sections
        assertEquals(listOf("image_carousel", "event_image_square_row", "product_list"), served.map { it.component })
        assertEquals("link", served[0].bannerAction!!.type)
        assertTrue(served[1].countdown!! > 0)
    }

    @Test
    fun anEndedCampaignIsNoLongerAmongTheSections() {
        val area = BackendServer.shared.area<HomeArea>()
        val ended = HomeArea.Block("event_image_square_row", title = "Past", endpoint = "getCampaign/9",
            startsAt = Instant.parse("2020-01-01T00:00:00Z"), endsAt = Instant.now().minusSeconds(60))
        area.tabs[1].blocks.add(ended)
        try {
            val viewModel = homeViewModel()
            val outcome = runBlocking { GetConfigWithEndPointFunction(HomeRepository(apiOf(viewModel)), "getHomepageSections/women")() }
            assertEquals(listOf("product_list"), (outcome as ApiOutcome.Success).data.sections.map { it.component })
        } finally {
            area.tabs[1].blocks.remove(ended)
        }
    }

    private fun apiOf(viewModel: HomeViewModel) = viewModel.eventRepository.homeApi
}
