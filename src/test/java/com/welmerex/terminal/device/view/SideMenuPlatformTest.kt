package com.welmerex.terminal.device.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.PlatformUrls
import app.callbacks.ServerConfig
import app.config.UserSession
import com.google.android.material.tabs.TabLayout
import com.welmerex.terminal.OnRouterWifi
import com.welmerex.terminal.StartTest
import com.welmerex.terminal.base.provider.IProductHomeBean
import com.welmerex.terminal.device.R
import com.welmerex.terminal.device.WelmeRexDeviceActivity
import com.welmerex.terminal.device.model.UserDeviceFavoriteItem
import com.welmerex.terminal.device.model.UserDeviceSearchState
import com.welmerex.terminal.device.view.SideMenuTest.Companion.click
import com.welmerex.terminal.device.view.SideMenuTest.Companion.findText
import com.welmerex.terminal.device.view.SideMenuTest.Companion.next
import com.welmerex.terminal.device.view.SideMenuTest.Companion.openMain
import com.welmerex.terminal.device.view.SideMenuTest.Companion.openMenu
import com.welmerex.terminal.device.view.SideMenuTest.Companion.waitUntil
import com.welmerex.terminal.device.viewmodel.WelmeRexDeviceViewModel
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductHomeFragment
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductSettingsFragment
import com.welmerex.terminal.user.model.ProductHelpManualUrlBean
import com.welmerex.terminal.user.view.ChineseProductHelpManualFragment
import com.welmerex.terminal.user.view.FeedbackDetailActivity
import com.welmerex.terminal.user.view.FeedbackDetailReplyDialog
import com.welmerex.terminal.user.view.FeedbackRecordActivity
import com.welmerex.terminal.user.PlatformAccountTest
import com.welmerex.terminal.user.view.FeedbackTopicActivity
import com.welmerex.terminal.user.view.ImageSelectorActivity
import com.welmerex.terminal.user.view.MessageCenterActivity
import com.welmerex.terminal.widget.widget.LoadingDialog
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import com.welmerex.terminal.widget.R as WidgetR
import stub.platform.PlatformStandIn
import stub.router.RouterStandIn
import java.time.Duration

/**
 * The side menu's entries that talk to the platform stand-in, signed in with a Chinese (+86)
 * account the stand-in made; the app finds the stand-in through its platform URL preferences. With routers bound
 * (the router stand-in on the phone's Wi-Fi): switching routers, the device search, the help manual and its hotline.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.AcceptingNativeLib::class])
class SideMenuPlatformTest {

    companion object {
        private val stand: PlatformStandIn by lazy { PlatformStandIn.start(0) }
        private var nextAccount = 13900000000L
    }

    private val account = (++nextAccount).toString()
    private var router: RouterStandIn? = null

    @After
    fun stopTheRouter() {
        router?.close()
    }

    /** The router stand-in on the phone's Wi-Fi bound as [names][0], the others bound but offline; the main screen
     *  with the first one's tabs. */
    private fun openMainWithRouters(vararg names: String): WelmeRexDeviceActivity {
        val standIn = RouterStandIn.start("SR1041H", "COMMON").also { router = it }
        OnRouterWifi.join()
        names.forEachIndexed { i, name ->
            stand.bind(account, if (i == 0) standIn.mac() else "02AB00C0FF%02X".format(i), "SR1041H", "COMMON", name)
        }
        val main = openMain()
        waitUntil("the router's tabs") { main.findViewById<TabLayout>(R.id.tab_layout).tabCount == 3 }
        return main
    }

    /** The side menu opened from the home tab's menu button. */
    private fun openMenuWithRouters(vararg names: String): Pair<WelmeRexDeviceActivity, UserSlideMenuActivity> {
        val main = openMainWithRouters(*names)
        val home = main.supportFragmentManager.fragments.first { it is DefaultCommonProductHomeFragment }
        OnRouterWifi.tap(home.requireView().findViewById(com.welmerex.terminal.product.lib.R.id.title_bar_left_view))
        return main to next<UserSlideMenuActivity>(main).get()
    }

    /** Row [position] of [list] as its screen lays it out (scrolled to it). */
    private fun rowOf(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        waitUntil("row $position laid out") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Whatever screen [from] started (some are internal to the app's module). */
    private fun started(from: Activity): FragmentActivity {
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started no screen")
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup().get()
    }

    private fun current() = WelmeRexDeviceViewModel.get().getCurrentSelectedProduct()?.productPlatformName

    /** The phone's one photo ticked in the image selector that the "add a picture" tile of [tiles] on [screen] opens. */
    private fun attachPhoto(screen: Activity, tiles: RecyclerView): ImageSelectorActivity {
        Robolectric.setupContentProvider(PlatformAccountTest.Gallery::class.java, MediaStore.AUTHORITY).add("Camera", 1)
        shadowOf(screen.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        OnRouterWifi.tap(rowOf(tiles, 0))
        val pick = shadowOf(screen).nextStartedActivityForResult.intent
        val selector = Robolectric.buildActivity(ImageSelectorActivity::class.java, pick).setup().get()
        waitUntil("the phone's photo") { selector.mImageSelectorAdapter.data.size == 1 }
        OnRouterWifi.tap(rowOf(selector.findViewById(R.id.recycler_view_image_selector), 0).findViewById<View>(R.id.iv_selected_1))
        OnRouterWifi.tap(selector.mCompleteView)
        shadowOf(screen).receiveResult(pick, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
        return selector
    }

    @Before
    fun signIn() {
        PlatformUrls.lastPlatformUrl = "https://platform.example/api/" // what SplashActivity writes
        PlatformUrls.basePlatformUrl = stand.url()
        PlatformUrls.setUserPlatformUrl(stand.host()) // as the app's login does with getPlatform's answer
        val (username, token) = stand.signUp(account, "86", "Router#2024")
        UserSession.username = username
        UserSession.token = token
        UserSession.loginName = account
        UserSession.areaCode = "86"
        // the Chinese app asks for it on the main screen (AppUpdateTest); here it was given before
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
    }

    /** The message center lists the account's message; selecting all and deleting empties it. */
    @Test
    fun messageCenterListsAndDeletesMessages() {
        stand.addMessage(account, "3", "Traffic warning", "80% used", null)
        val menu = openMenu()
        click(menu, R.id.ll_msg_center)
        val center = next<MessageCenterActivity>(menu).get()
        waitUntil("the message list") { center.adapter.data.size == 1 }
        assertEquals(View.VISIBLE, center.findViewById<View>(R.id.ll_message_list).visibility)
        OnRouterWifi.draw(center) // the list is what the pull refreshes: no "content is empty" warning
        assertEquals(null, findText(center.window.decorView, "SmartRefreshLayout"))
        stand.addMessage(account, "3", "Traffic warning", "90% used", null)
        center.mRefreshContainer.autoRefresh() // a pull
        waitUntil("the pulled list") { center.adapter.data.size == 2 }
        click(center, R.id.title_bar_right_view) // "manage"
        click(center, R.id.title_bar_left_title) // "select all"
        click(center, R.id.btn_delete)
        waitUntil("the emptied list") { center.adapter.data.isEmpty() }
        assertEquals(View.VISIBLE, center.findViewById<View>(R.id.ll_message_empty).visibility)
        PlatformUrls.setUserPlatformUrl("http://127.0.0.1:1") // the platform out of reach: the load fails
        Thread.sleep(500) // the menu takes one tap per 500 ms
        click(menu, R.id.ll_msg_center)
        val failed = next<MessageCenterActivity>(menu).get()
        waitUntil("the failure on the loading dialog") {
            (failed.supportFragmentManager.findFragmentByTag("LoadingDialog") as LoadingDialog?)?.iconRes == WidgetR.drawable.ic_dialog_loading_fail
        }
    }

    /** 15 messages come 10 a page; at the list's end the other 5 load, and then the list ends. */
    @Test
    fun messageCenterLoadsTheLastPage() {
        repeat(15) { stand.addMessage(account, "3", "Traffic warning", "80% used", null) }
        val menu = openMenu()
        click(menu, R.id.ll_msg_center)
        val center = next<MessageCenterActivity>(menu).get()
        waitUntil("the first page") { center.adapter.data.size >= 10 }
        val more = center.adapter.loadMoreModule
        // scrolled to its end, a list that has not ended loads the next page
        if (more.loadMoreStatus != com.chad.library.adapter.base.loadmore.LoadMoreStatus.End) more.loadMoreToLoading()
        waitUntil("the last page") { center.adapter.data.size == 15 }
        assertEquals(15, center.adapter.data.size)
        assertEquals(com.chad.library.adapter.base.loadmore.LoadMoreStatus.End, more.loadMoreStatus)
    }

    /** A feedback with topic, model, text, contact and a photo picked in the image selector reaches the
     *  platform; the photo goes to OSS first (the stand-in, through the app's OSS endpoint setting) and the
     *  feedback carries its URL. */
    @Test
    fun feedbackIsSubmitted() {
        var endpoint: String by ServerConfig.ossEndpoint
        endpoint = stand.host()
        val menu = openMenu()
        click(menu, R.id.ll_feedback)
        val feedback = next<FeedbackTopicActivity>(menu).get()
        val selector = attachPhoto(feedback, feedback.findViewById(R.id.recycler_view_question_image))
        click(feedback, R.id.tv_question_device_sr120c)
        feedback.descriptionView.setText("The Wi-Fi drops every evening")
        feedback.contactView.setText("13911112222")
        click(feedback, R.id.btn_commit)
        waitUntil("the feedback to be stored") { stand.feedbackTopics(account).size == 1 }
        val urls = stand.feedback(stand.feedbackTopics(account)[0]).getAsJsonArray("urlList")
        val ossBaseUrl: String by ServerConfig.ossBaseUrl
        val bucket: String by ServerConfig.ossBucket
        val key = urls.single().asString.removePrefix("$ossBaseUrl/")
        assertTrue(key, key.startsWith("app/feedback/${UserSession.username}/"))
        val photo = feedback.contentResolver.openInputStream(Uri.parse(selector.mImageSelectorAdapter.data[0].path))!!.readBytes()
        assertArrayEquals(photo, stand.ossObject("/$bucket/$key"))
    }

    /** The records list the feedback; it opens the conversation with customer service's answer last;
     *  the reply counts its characters; with the platform or the picture store out of reach the sending dialog shows
     *  the failure; then the reply reaches the platform for that feedback and joins the conversation with the thanks
     *  toast; deleting empties the records. */
    @Test
    fun feedbackRecordsShowTheReplyAndDelete() {
        val menu = openMenu()
        click(menu, R.id.ll_feedback)
        val feedback = next<FeedbackTopicActivity>(menu).get()
        feedback.descriptionView.setText("The router reboots at night")
        click(feedback, R.id.btn_commit)
        waitUntil("the feedback to be stored") { feedback.isFinishing }
        stand.replyToFeedback(stand.feedbackTopics(account)[0], "Please update the firmware")
        Thread.sleep(500) // the menu takes one tap per 500 ms
        click(menu, R.id.ll_feedback)
        val again = next<FeedbackTopicActivity>(menu).get()
        click(again, R.id.title_bar_right_view)
        val records = next<FeedbackRecordActivity>(again).get()
        waitUntil("the records") { records.recordAdapter.data.size == 1 }
        OnRouterWifi.tap(rowOf(records.findViewById(R.id.recycler_view_record), 0))
        val detail = next<FeedbackDetailActivity>(records).get()
        waitUntil("the conversation") { detail.mDetailAdapter.data.size == 2 }
        assertEquals("Please update the firmware", detail.mDetailAdapter.data.last().record.content)
        val conversation = detail.findViewById<RecyclerView>(com.welmerex.terminal.user.R.id.recycler_view_detail)
        conversation.scrollToPosition(1) // a row fills the screen
        OnRouterWifi.tap(rowOf(conversation, 1).findViewById<View>(com.welmerex.terminal.user.R.id.tv_reply))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) // the dialog calls up the keyboard after 200 ms
        val reply = detail.supportFragmentManager.findFragmentByTag("FeedbackDetailReplyDialog") as FeedbackDetailReplyDialog
        reply.mDescriptionView.setText("Updated, it still reboots")
        assertEquals("25/250", reply.mWordCountView.text.toString())
        PlatformUrls.setUserPlatformUrl("http://127.0.0.1:1") // the platform out of reach: sending fails
        OnRouterWifi.tap(reply.mCommitView)
        waitUntil("the failure on the sending dialog") { reply.loadingDialog?.iconRes == WidgetR.drawable.ic_dialog_loading_fail }
        PlatformUrls.setUserPlatformUrl(stand.host())
        var endpoint: String by ServerConfig.ossEndpoint
        endpoint = "http://127.0.0.1:1" // the picture store out of reach: the photo's upload fails
        attachPhoto(detail, reply.requireView().findViewById(com.welmerex.terminal.user.R.id.recycler_view_question_image))
        Thread.sleep(500) // send takes one tap per 500 ms
        OnRouterWifi.tap(reply.mCommitView)
        waitUntil("the upload failure") { reply.loadingDialog?.tipsText == detail.getString(com.welmerex.terminal.user.R.string.user_feedback_loading_img_upload_fail) }
        endpoint = stand.host()
        Thread.sleep(500)
        OnRouterWifi.tap(reply.mCommitView)
        waitUntil("the reply in the conversation") { detail.mDetailAdapter.data.size == 3 }
        assertEquals("Updated, it still reboots", detail.mDetailAdapter.data.last().record.content)
        assertEquals(detail.getString(com.welmerex.terminal.user.R.string.user_feedback_thanks_for_the_feedback),
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(WidgetR.id.toast_tv_message).text.toString())
        val stored = Robolectric.buildActivity(FeedbackDetailActivity::class.java, detail.intent).setup().get()
        waitUntil("the stored reply") { stored.mDetailAdapter.data.size == 3 }
        assertEquals("Updated, it still reboots", stored.mDetailAdapter.data.last().record.content)
        click(records, R.id.title_bar_right_view) // edit
        click(records, R.id.title_bar_left_title) // select all
        click(records, R.id.mf_delete_view)
        waitUntil("the deletion") { stand.feedbackTopics(account).isEmpty() }
    }

    /** The menu lists both bound routers; tapping the other one closes the menu and the main screen shows it. */
    @Test
    fun routerPickedInTheMenuBecomesTheCurrentOne() {
        val (main, menu) = openMenuWithRouters("Living room", "Cottage")
        val adapter = menu.deviceAdapter.value as SlideMenuDeviceAdapter
        waitUntil("both routers") { adapter.data.size == 2 }
        assertEquals("Living room", current())
        OnRouterWifi.draw(menu) // the device list is what the menu's pull refreshes: no "content is empty" warning
        assertEquals(null, findText(menu.window.decorView, "SmartRefreshLayout"))
        stand.bind(account, "02AB00C0FF09", "SR1041H", "COMMON", "Garage")
        menu.mSmartRefreshLayout.autoRefresh() // a pull reloads the bound routers
        waitUntil("the pulled list") { adapter.data.size == 3 }
        val cottage = adapter.data.indexOfFirst { (it as IProductHomeBean).productPlatformName == "Cottage" }
        OnRouterWifi.tap(rowOf(menu.findViewById(R.id.recycler_view), cottage))
        assertTrue(menu.isFinishing)
        waitUntil("the switch") { current() == "Cottage" }
        waitUntil("the offline page") { main.findViewById<View>(R.id.welmerex_device_remote_offline_container).isShown }
    }

    /** From 10 routers on the menu offers "all devices"; there a long press makes a favourite, a search
     *  result tapped becomes the current router and the search history. */
    @Test
    fun deviceSearchKeepsFavouritesAndHistory() {
        val (_, menu) = openMenuWithRouters("Living room", *Array(9) { "Cottage ${it + 1}" })
        waitUntil("the all-devices entry") { menu.mViewAllDevicesView.isShown }
        click(menu, R.id.tv_view_all_devices)
        val intent = shadowOf(menu).peekNextStartedActivity()
        val search = next<UserDeviceSearchActivity>(menu).get()
        val mine = search.mineDeviceList!!.recyclerView
        waitUntil("my devices") { mine.adapter?.itemCount == 10 }
        assertEquals(View.GONE, search.favoriteDeviceList!!.visibility) // no favourite yet
        val three = (mine.adapter as UserDeviceFavoriteAdapter).data.indexOfFirst { (it as UserDeviceFavoriteItem).deviceName == "Cottage 3" }
        assertTrue(rowOf(mine, three).performLongClick())
        waitUntil("the favourite") { search.favoriteDeviceList!!.recyclerView.adapter?.itemCount == 1 }
        OnRouterWifi.tap(search.findViewById<View>(R.id.ll_search_normal)) // the bar shows its search icon
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, search.historyDeviceList!!.visibility) // the search bar opens on the history
        search.searchEditText!!.setText("cottage 7")
        val results = search.searchDeviceList!!.recyclerView
        waitUntil("the result") { results.adapter?.itemCount == 1 }
        OnRouterWifi.tap(rowOf(results, 0))
        waitUntil("the switch") { current() == "Cottage 7" }
        assertTrue(search.isFinishing)
        val again = Robolectric.buildActivity(UserDeviceSearchActivity::class.java, intent).setup().get()
        waitUntil("the history") { again.historyDeviceList!!.recyclerView.adapter?.itemCount == 1 }
        waitUntil("the favourite") { again.favoriteDeviceList!!.recyclerView.adapter?.itemCount == 1 } // a query of its own
        assertEquals("Cottage 3", (again.favoriteDeviceList!!.recyclerView.adapter as UserDeviceFavoriteAdapter).data
            .let { (it[0] as UserDeviceFavoriteItem).deviceName })
        OnRouterWifi.tap(again.findViewById<View>(R.id.ll_search_normal))
        val keyboard = shadowOf(again.getSystemService(InputMethodManager::class.java))
        waitUntil("the keyboard on the search field") { again.searchEditText!!.isFocused && keyboard.isSoftInputVisible }
        again.searchEditText!!.setText("cottage")
        click(again, R.id.tv_search_cancel) // back to the device lists with the search cleared
        assertEquals("", again.searchEditText!!.text.toString())
        assertEquals(UserDeviceSearchState.Normal, again.state)
        assertFalse(keyboard.isSoftInputVisible) // the keyboard went down with the search
    }

    /** "Help" on the router's settings tab lists the model's manual pages; the hotline opens the
     *  dialer with its number; a page opens in the detail screen's web view. */
    @Test
    fun helpManualListsPagesDialsTheHotlineAndOpensAPage() {
        val main = openMainWithRouters("Living room")
        val settings = OnRouterWifi.onScreen(main.supportFragmentManager.fragments.first { it is DefaultCommonProductSettingsFragment })
        OnRouterWifi.tap(settings.requireView().findViewById<View>(com.welmerex.terminal.product.lib.R.id.help_view))
        val help = started(main)
        val manual = help.supportFragmentManager.findFragmentById(com.welmerex.terminal.user.R.id.fl_container) as ChineseProductHelpManualFragment
        assertTrue(manual.adapter.data.isNotEmpty())
        OnRouterWifi.tap(manual.requireView().findViewById<View>(com.welmerex.terminal.user.R.id.tv_hotline))
        val dial = shadowOf(help).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-555-0100", dial.dataString)
        val first = manual.adapter.data[0] as ProductHelpManualUrlBean
        OnRouterWifi.tap(rowOf(manual.requireView().findViewById(com.welmerex.terminal.user.R.id.recycler_view_product), 0))
        val page = started(help)
        assertEquals(first.url, shadowOf(page.findViewById<WebView>(com.welmerex.terminal.user.R.id.web_view)).lastLoadedUrl)
    }
}
