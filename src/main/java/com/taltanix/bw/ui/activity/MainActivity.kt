/*
 * Hosts the app's navigation graph and builds the shared chrome around it: bottom menu, drawer,
 * calendar, ticker, chat field and ad banner. onCreate must inflate the binding first, because
 * every later init step and bus handler reads it. Menu taps and view-model states go through
 * changeTab or NavigationWrapper, and each tab or fragment change recolours the menu through
 * changeTabsColor, which also reconsiders the banner. EventBus handlers keep badge counts, banner
 * permission, ticker, calendar date, drawer user and chat field in step with events. Two handlers
 * hold delayed work: bannerHandler for the start-time-based banner delay and delayHandler for one
 * prompt picked by checkIfShowDialog.
 */
package com.taltanix.bw.ui.activity

import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.exceptions.OutOfDateRangeException
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.inappmessaging.ktx.inAppMessaging
import com.google.firebase.ktx.Firebase
import com.taltanix.bw.R
import com.taltanix.bw.app.App
import com.taltanix.bw.component.function.FeedbackComponent
import com.taltanix.bw.component.function.ReviewComponent
import com.taltanix.bw.component.function.country.CountrySpainComponent
import com.taltanix.bw.component.ui.ChatInputFieldComponent
import com.taltanix.bw.component.ui.drawer.DrawerComponent
import com.taltanix.bw.component.ui.drawer.features.DrawerIndiaContestComponent
import com.taltanix.bw.component.ui.menu.MenuComponent
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuActionEnum
import com.taltanix.bw.data.enums.MenuButtonEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.data.models.user.account.UserApiRefreshToken
import com.taltanix.bw.databinding.ActivityMainBinding
import com.taltanix.bw.helper.SportHelper
import com.taltanix.bw.helper.ToolbarHelper
import com.taltanix.bw.io.viewmodel.CompMenuViewModel
import com.taltanix.bw.io.viewmodel.HomeActivityViewModel
import com.taltanix.bw.io.viewmodel.UserAccountViewModel
import com.taltanix.bw.jetpack.ClearFavouritesWorker
import com.taltanix.bw.jetpack.RemoteConfigWorker
import com.taltanix.bw.root.data.enums.BetSlipEnum
import com.taltanix.bw.root.data.models.bus.BusEventOnUserChanged
import com.taltanix.bw.root.data.models.bus.BusOnBetSlipChanged
import com.taltanix.bw.root.data.models.bus.BusOnFeatureChanged
import com.taltanix.bw.root.data.models.bus.BusOnScoresDateChanged
import com.taltanix.bw.root.data.models.bus.BusOnScoresDateMoved
import com.taltanix.bw.root.data.models.bus.BusOnSetBanner
import com.taltanix.bw.root.data.models.bus.BusOnTickerChanged
import com.taltanix.bw.root.data.models.bus.BusOnUserChat
import com.taltanix.bw.service.MessageListener
import com.taltanix.bw.ui.adapter.expandable.TickerAdapter
import com.taltanix.bw.utils.BannerUtils
import com.taltanix.bw.utils.FavouriteUtils
import com.taltanix.bw.wrapper.BetSlipWrapper
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.SalesForceWrapper
import com.taltanix.bw.wrapper.TickerWrapper
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.FavouritesLibrary
import com.mivenix.favourites.data.enums.Delay
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.models.bus.OnFavouriteMatchChanged
import com.mivenix.favourites.data.models.bus.OnFavouriteStageChanged
import com.mivenix.favourites.data.models.bus.OnFavouriteTeamChanged
import com.mivenix.favourites.jetpack.SubscriptionWorker
import com.mivenix.favourites.ui.utils.ImageViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.utils.ApiGoogleUtils
import com.mivenix.favourites.utils.StringUtils
import com.mivenix.favourites.wrapper.CrashlyticsWrapper
import com.mivenix.favourites.wrapper.FavouritesWrapper
import com.mivenix.favourites.wrapper.PermissionWrapper
import com.mivenix.favourites.wrapper.ReviewWrapper

import java.util.Calendar
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * tickerStateChanged is the TickerInterface callback. This class also calls it itself after the
 * ticker items are reloaded.
 */
class MainActivity : BaseActivity(), TickerAdapter.TickerInterface {

    /**
     * Assigned in initBinding, which onCreate runs first. It is handed to DrawerComponent,
     * ChatInputFieldComponent and ToolbarHelper, so none of these can be built before it exists.
     */
    lateinit var binding: ActivityMainBinding
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var chatInputFieldComponent: ChatInputFieldComponent

    /**
     * Assigned in initDrawer. The user and feature bus handlers call into it to refresh the drawer
     * contents.
     */
    lateinit var drawerComponent: DrawerComponent
    private lateinit var menuViewModel: CompMenuViewModel
    private lateinit var userAccountViewModel: UserAccountViewModel

    private lateinit var mDrawerToggle: ActionBarDrawerToggle
    /**
     * Supplies the live-match count for the bottom menu. Both initViewModelMenu and callBackend
     * ask it to fetch again through callEndpoint.
     */
    lateinit var viewModel: HomeActivityViewModel

    /**
     * Created together with the activity, with the activity as its callback. It is attached to the
     * ticker RecyclerView in initBinding.
     */
    private val tickerAdapter: TickerAdapter = TickerAdapter(this)

    /**
     * Looper.myLooper() is the looper of the thread that constructs the activity, and the !!
     * throws if that thread has none. This handler only ever holds the pending banner show,
     * because showAdsBanner clears it before each post.
     */
    private val bannerHandler = Handler(Looper.myLooper()!!)
    /**
     * Holds at most one pending prompt from checkIfShowDialog, because each delayed branch clears
     * it before posting.
     */
    private val delayHandler = Handler(Looper.myLooper()!!)

    /**
     * Stays true until the first banner runnable runs. After that, showAdsBanner always posts with
     * zero delay.
     */
    private var shouldDelayBanner = true
    /**
     * Time of construction in milliseconds. The banner delay is measured from this point.
     */
    private val start = System.currentTimeMillis()

    /**
     * Set by BusOnSetBanner. The delayed banner runnable reads it when it runs, not when it is
     * posted, so a later hide event also stops a show that is already scheduled.
     */
    private var isBannerPermittedInUI = true

    // Cache the banner delay value
    private val bannerDelay = RemoteConfigWrapper.getAdsDelay()


    /**
     * The order matters: the binding comes first, and navigation is set up before any menu tap can
     * reach NavigationWrapper. LiveData observers registered here only deliver once the activity
     * is at least started, so the menu-state observer cannot fire before initNavigation has run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        initViewModelMenu()
        initViewModelUser()
        initNavigation()
        initCalendar()
        initDrawer()
        initMenu()
        initChat()
        initMessageListener()
        setFavouritesSumIntoBottomMenu()
        // Runs once per creation, so the prompt chain is started from here and again only after
        // the notification permission is granted.
        checkIfShowDialog()
        // Passes the launching intent to onNewIntent, so it is handled the same way as an intent
        // delivered later.
        onNewIntent(intent)
    }

    /**
     * The active flag is set before anything else. The flag is read by the delayed bet-slip badge
     * reset. Each worker scheduled here has a matching cancel call in onStop, which runs them in
     * reverse order.
     */
    override fun onStart() {
        super.onStart()
        App.instance.isMainActivityActive = true
        ClearFavouritesWorker.setWorker()
        SubscriptionWorker.setWorker(Delay.SHORT)
        RemoteConfigWorker.setWorker()
        checkUserAccessToken()
        // Honours the remaining initial delay on the first start. On later starts the banner is
        // shown at once.
        showAdsBanner()
        triggerInAppMessage()
    }

    /**
     * Pending banner runnables are cleared before the banner is hidden with destroy set to true,
     * so a delayed show cannot run on a banner that has just been torn down. The active flag is
     * cleared last.
     */
    override fun onStop() {
        bannerHandler.removeCallbacksAndMessages(null)
        hideAdsBanner(true)
        RemoteConfigWorker.cancelWorker()
        SubscriptionWorker.cancelWorker()
        ClearFavouritesWorker.cancelWorker()
        App.instance.isMainActivityActive = false
        super.onStop()
    }

    override fun onDestroy() {
        // Clean up handlers
        bannerHandler.removeCallbacksAndMessages(null)
        // Both handlers are cleared so that no queued banner or prompt runnable touches the
        // binding after destruction.
        delayHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * The content view is set before the adapter is attached. The ticker spacer gets its first
     * visibility from the current remote config and ticker screen.
     */
    private fun initBinding() {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.compTicker.recyclerView.adapter = tickerAdapter
        setTickerSpacerVisibility()
    }

    /**
     * A day tap hides the calendar layout and posts BusOnScoresDateChanged with this class and the
     * chosen day in milliseconds. After 250 ms it also calls closeCalendarView.
     */
    fun initCalendar() {
        binding.calendarView.setOnDayClickListener(object : OnDayClickListener {
            override fun onDayClick(eventDay: EventDay) {
                binding.calendarLayout.visibility = View.GONE
                EventBus.getDefault().post(BusOnScoresDateChanged(javaClass, eventDay.calendar.timeInMillis))
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    ToolbarHelper.closeCalendarView(binding)
                }, 250L)
            }
        })
        // A tap on the shadow only sets the layout to GONE, without the closeCalendarView call
        // that a day tap makes.
        binding.calendarShadow.setOnClickListener { binding.calendarLayout.visibility = View.GONE }
    }

    private fun initDrawer() {
        // Drawer
        drawerComponent = DrawerComponent(this, binding, lifecycleScope)

        // The open and close description resources are passed as 0, and the drawer indicator is
        // turned off. Because of this, the toolbar shows no drawer icon from the toggle, and the
        // drawer is opened through ToolbarHelper.openDrawer instead.
        mDrawerToggle = object : ActionBarDrawerToggle(this, binding.drawerLayout, 0, 0) {}
        mDrawerToggle.setDrawerSlideAnimationEnabled(true)
        mDrawerToggle.isDrawerIndicatorEnabled = false
        mDrawerToggle.syncState()

        // Listener de abrir/cerrar drawer
        binding.drawerLayout.addDrawerListener(mDrawerToggle)
    }

    /**
     * Every item except search goes through changeTab, which closes the calendar and recolours the
     * tabs. Search calls NavigationWrapper.showSearch directly and does neither.
     */
    private fun initMenu() {
        binding.compMenu.menuApuestasLayout.setOnClickListener {
            changeTab(MenuButtonEnum.APUESTAS)
        }

        binding.compMenu.menuBetSlipLayout.setOnClickListener {
            changeTab(MenuButtonEnum.BET_SLIP)
        }

        binding.compMenu.menuFavouritesLayout.setOnClickListener {
            changeTab(MenuButtonEnum.FAVOURITES)
        }

        binding.compMenu.menuLiveLayout.setOnClickListener {
            changeTab(MenuButtonEnum.LIVE)
        }

        binding.compMenu.menuNewsLayout.setOnClickListener {
            changeTab(MenuButtonEnum.NEWS)
        }

        binding.compMenu.menuQuizzesLayout.setOnClickListener {
            changeTab(MenuButtonEnum.QUIZZES)
        }

        binding.compMenu.menuScoresLayout.setOnClickListener {
            changeTab(MenuButtonEnum.SCORES)
        }

        binding.compMenu.menuSearchLayout.setOnClickListener {
            NavigationWrapper.showSearch()
        }

        // The apuestas item depends on the Spain component, the bet slip on
        // BetSlipWrapper.isEnabled, and quizzes on a non-empty remote-config URL.
        ViewUtils.setCustomVisibilityGone(binding.compMenu.menuApuestasLayout, CountrySpainComponent.isMenuItemVisible())
        ViewUtils.setCustomVisibilityGone(binding.compMenu.menuBetSlipLayout, BetSlipWrapper.isEnabled)
        ViewUtils.setCustomVisibilityGone(binding.compMenu.menuQuizzesLayout, RemoteConfigWrapper.getMenuBottomQuizzesUrl().isNotEmpty())
        // The search item gets a constant false, so its visibility here does not depend on any
        // configuration, while its click listener above is still registered.
        ViewUtils.setCustomVisibilityGone(binding.compMenu.menuSearchLayout, false)
        // Sets the first badge value. The BusOnBetSlipChanged handler later compares against this
        // text to detect a change.
        binding.compMenu.tvBetSlipSum.text = BetSlipWrapper.getTotal()

        MenuComponent.setConfigItemInMenu(binding.compMenu)
        // Only the scores icon reflects the active sport.
        setActiveSportUI(SportHelper.getActiveSport())
    }

    private fun initChat() {
        chatInputFieldComponent = ChatInputFieldComponent(this, binding)
    }

    private fun initMessageListener() {
        // Registers a click listener for in-app messages each time the activity is created.
        Firebase.inAppMessaging.addClickListener(MessageListener())
    }

    private fun initViewModelMenu() {
        // Menu
        menuViewModel = ViewModelProvider(this).get(CompMenuViewModel::class.java)
        // Null actions are ignored. SEARCH closes the calendar before showing search. BACK pops
        // the navigation back stack. Any other action does nothing.
        menuViewModel.menuActionData.observe(this) { action ->
            if (action != null) {
                when (action) {
                    MenuActionEnum.DRAWER -> ToolbarHelper.openDrawer(binding)

                    MenuActionEnum.SEARCH -> {
                        ToolbarHelper.closeCalendarView(binding)
                        NavigationWrapper.showSearch()
                    }

                    MenuActionEnum.CALENDAR ->
                        ToolbarHelper.openCalendar(binding)

                    MenuActionEnum.BACK -> NavigationWrapper.popBackStack()
                    else -> {}
                }
            }
        }

        // Each state only records the matching ActiveFragmentEnum and recolours the tabs; nothing
        // is navigated here. MY_GAMES maps to FAVOURITES_GAMES. Null and unlisted states are
        // ignored.
        menuViewModel.menuStateData.observe(this) { state ->
            if (state != null) {
                when (state) {
                    MenuStateEnum.SCORES -> {
                        NavigationWrapper.setActiveFragmentEnum(ActiveFragmentEnum.SCORES)
                        changeTabsColor()
                    }

                    MenuStateEnum.LIVE -> {
                        NavigationWrapper.setActiveFragmentEnum(ActiveFragmentEnum.LIVE)
                        changeTabsColor()
                    }

                    MenuStateEnum.MY_GAMES -> {
                        NavigationWrapper.setActiveFragmentEnum(ActiveFragmentEnum.FAVOURITES_GAMES)
                        changeTabsColor()
                    }

                    MenuStateEnum.FAVOURITES -> {
                        NavigationWrapper.setActiveFragmentEnum(ActiveFragmentEnum.FAVOURITES)
                        changeTabsColor()
                    }

                    MenuStateEnum.MEDIA -> {
                        NavigationWrapper.setActiveFragmentEnum(ActiveFragmentEnum.MEDIA)
                        changeTabsColor()
                    }
                    else -> {}
                }
            }
        }

        viewModel = ViewModelProvider(this)[HomeActivityViewModel::class.java]
        // An empty string hides the live badge. Any other value is shown as it is.
        viewModel.getData().observe(this) { liveSum ->
            binding.compMenu.tvLiveSum.text = liveSum
            binding.compMenu.tvLiveSum.visibility = if (liveSum.isNotEmpty()) View.VISIBLE else View.GONE
        }
        // Starts the first fetch of the live count. The observer above fills in the badge when the
        // result arrives.
        viewModel.callEndpoint()
    }

    private fun initViewModelUser() {
        userAccountViewModel = ViewModelProvider(this).get(UserAccountViewModel::class.java)
        // Each refresh response stores both tokens. This observer completes the request that
        // checkUserAccessToken starts.
        userAccountViewModel.refreshTokenResponse.observe(this) { response ->
            UserAccountWrapper.saveAccessToken(response.accessToken)
            UserAccountWrapper.saveRefreshToken(response.refreshToken)
        }
    }

    private fun initNavigation() {
        // The cast throws if nav_host_fragment is missing or is not a NavHostFragment.
        // NavigationWrapper needs this controller before any of its show calls are made.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        NavigationWrapper.initNavController(navHostFragment.navController)
    }

    private fun checkUserAccessToken() {
        if (UserAccountWrapper.isAccessTokenValid() == false) {
            // Runs only when the stored access token is reported invalid. It sends the stored
            // refresh token, and the new tokens are saved by the observer in initViewModelUser.
            userAccountViewModel.refreshToken(
                UserApiRefreshToken().apply { refreshToken = UserAccountWrapper.loadRefreshToken() }
            )
        }
    }

    /**
     * The sport is set in SportHelper and FavouritesLibrary before the clean-up, because the
     * clean-up reads the active sport back from SportHelper. The current tab is then reopened so
     * its content follows the new sport. After that both badges are refreshed and the drawer is
     * closed.
     */
    fun changeSport(sport: Sport) {
        // Set active sport
        SportHelper.setActiveSport(sport)
        FavouritesLibrary.setSport(sport)

        // Clean-up expired matches
        FavouriteUtils.cleanUpExpiredMatches(SportHelper.getActiveSport())

        // Set UI in menu
        setActiveSportUI(sport)

        // Open fragment with active tab
        when (NavigationWrapper.getActiveFragmentEnum()) {
            // For example, with SCORES active and the Spain adapter allowed, the apuestas screen
            // opens with the calendar reset to today. Otherwise the normal scores tab opens.
            // Active fragments not listed here, such as search or details, reopen nothing.
            ActiveFragmentEnum.SCORES ->
                if (CountrySpainComponent.isCountrySpainAdapterAllowed()) {
                    NavigationWrapper.showMenuApuestas()
                    binding.calendarView.setDate(Calendar.getInstance())
                    changeTabsColor()
                } else {
                    changeTab(MenuButtonEnum.SCORES)
                }

            ActiveFragmentEnum.LIVE -> changeTab(MenuButtonEnum.LIVE)
            ActiveFragmentEnum.FAVOURITES -> changeTab(MenuButtonEnum.FAVOURITES)
            ActiveFragmentEnum.MEDIA -> changeTab(MenuButtonEnum.NEWS)
            ActiveFragmentEnum.MENU_BET_SLIP -> changeTab(MenuButtonEnum.BET_SLIP)
            else -> {}
        }

        // Update Sums into Bottom menu
        getLiveMatchesSumIntoBottomMenu()
        setFavouritesSumIntoBottomMenu()

        // Close Drawer
        ToolbarHelper.closeDrawer(binding)
    }

    private fun setActiveSportUI(sport: Sport) {
        ImageViewUtils.setCustomImageDrawable(binding.compMenu.menuScoresImage, SportHelper.getSportIcon(sport))
    }

    /**
     * The spacer is visible only when ads are on and the ticker's active screen counts as valid.
     * That is why onFragmentChange updates the ticker screen before calling this.
     */
    private fun setTickerSpacerVisibility() {
        ViewUtils.setCustomVisibilityGone(binding.compTicker.spacer, RemoteConfigWrapper.showAds() && TickerWrapper.isValidScreen())
    }

    /**
     * The calendar is always closed first. Apuestas and scores also reset the calendar to today.
     * Unlisted buttons navigate nowhere but still trigger the recolour.
     */
    private fun changeTab(menuButtonEnum: MenuButtonEnum) {
        ToolbarHelper.closeCalendarView(binding)
        when (menuButtonEnum) {
            MenuButtonEnum.APUESTAS -> {
                NavigationWrapper.showMenuApuestas()
                binding.calendarView.setDate(Calendar.getInstance())
            }

            MenuButtonEnum.SCORES -> {
                NavigationWrapper.showMenuScores()
                binding.calendarView.setDate(Calendar.getInstance())
            }

            MenuButtonEnum.BET_SLIP -> NavigationWrapper.showMenuBetSlip()
            MenuButtonEnum.FAVOURITES -> NavigationWrapper.showMenuFavourites()
            MenuButtonEnum.LIVE -> NavigationWrapper.showMenuLive()
            MenuButtonEnum.NEWS -> NavigationWrapper.showMenuNews()
            MenuButtonEnum.QUIZZES -> NavigationWrapper.showMenuQuizList()
            else -> {}
        }
        changeTabsColor()
    }

    /**
     * Each colour is fetched from MenuComponent once and used for both the icon filter and the
     * text. With MULTIPLY, each channel of the icon is multiplied by the colour, so a white pixel
     * takes the colour exactly: for example, 255 times a channel of 0x80 gives 0x80.
     */
    private fun changeTabsColor() {
        val scoresColor = MenuComponent.getScoresColor()
        val liveColor = MenuComponent.getLiveColor()
        val favouritesColor = MenuComponent.getFavouritesColor()
        val mediaColor = MenuComponent.getMediaColor()
        val searchColor = MenuComponent.getSearchColor()
        val apuestasColor = MenuComponent.getApuestasColor()
        val betSlipColor = MenuComponent.getBetSlipColor()
        val customColor = MenuComponent.getCustomColor()
        val quizzesColor = MenuComponent.getQuizzesColor()

        // Filters
        binding.compMenu.menuScoresImage.setColorFilter(scoresColor, PorterDuff.Mode.MULTIPLY)
        binding.compMenu.menuLiveImage.setColorFilter(liveColor, PorterDuff.Mode.MULTIPLY)
        binding.compMenu.menuFavouritesImage.setColorFilter(favouritesColor, PorterDuff.Mode.MULTIPLY)
        binding.compMenu.menuMediaImage.setColorFilter(mediaColor, PorterDuff.Mode.MULTIPLY)
        binding.compMenu.menuSearchImage.setColorFilter(searchColor, PorterDuff.Mode.MULTIPLY)
        binding.compMenu.menuApuestasImage.setColorFilter(apuestasColor, PorterDuff.Mode.MULTIPLY)
        binding.compMenu.menuCustomImage.setColorFilter(customColor, PorterDuff.Mode.MULTIPLY)
        binding.compMenu.menuBetSlipImage.setColorFilter(betSlipColor, PorterDuff.Mode.MULTIPLY)
        binding.compMenu.menuQuizzesImage.setColorFilter(quizzesColor, PorterDuff.Mode.MULTIPLY)

        // Text Color
        binding.compMenu.menuScoresText.setTextColor(scoresColor)
        binding.compMenu.menuLiveText.setTextColor(liveColor)
        binding.compMenu.menuFavouritesText.setTextColor(favouritesColor)
        binding.compMenu.menuMediaText.setTextColor(mediaColor)
        binding.compMenu.menuSearchText.setTextColor(searchColor)
        binding.compMenu.menuApuestasText.setTextColor(apuestasColor)
        binding.compMenu.menuCustomText.setTextColor(customColor)
        binding.compMenu.menuBetSlipText.setTextColor(betSlipColor)
        binding.compMenu.menuQuizzesText.setTextColor(quizzesColor)

        // Background tints
        ViewUtils.setCustomBackgroundTintWithContext(binding.compMenu.tvLiveSum, MenuComponent.getLiveColorTint())
        ViewUtils.setCustomBackgroundTintWithContext(binding.compMenu.tvFavouritesSum, MenuComponent.getFavouritesColorTint())
        ViewUtils.setCustomBackgroundTintWithContext(binding.compMenu.tvBetSlipSum, MenuComponent.getBetSlipColorTint())

        // Banner
        checkIfChangeBannerVisibility()
    }

    /**
     * The ticker screen is updated first because setTickerSpacerVisibility at the end consults
     * TickerWrapper.isValidScreen.
     */
    fun onFragmentChange(activeFragmentEnum: ActiveFragmentEnum) {
        TickerWrapper.setActiveScreen(activeFragmentEnum)
        NavigationWrapper.setActiveFragmentEnum(activeFragmentEnum)
        // The drawer is unlocked on the top-level tabs. It is locked closed on search, detail,
        // menu and settings screens. Any other fragment leaves the current lock mode as it is.
        when (activeFragmentEnum) {
            ActiveFragmentEnum.SCORES -> setDrawerEnabled(true)

            ActiveFragmentEnum.LIVE,
            ActiveFragmentEnum.FAVOURITES,
            ActiveFragmentEnum.MEDIA,
            ActiveFragmentEnum.FAVOURITES_GAMES -> setDrawerEnabled(true)

            ActiveFragmentEnum.SEARCH -> setDrawerEnabled(false)

            ActiveFragmentEnum.DETAIL_MATCH,
            ActiveFragmentEnum.DETAIL_STAGE -> setDrawerEnabled(false)

            ActiveFragmentEnum.DETAIL_TEAM -> setDrawerEnabled(false)

            ActiveFragmentEnum.MENU,
            ActiveFragmentEnum.SETTINGS -> setDrawerEnabled(false)

            else -> {}
        }

        // Only entering LIVE refetches the live count and starts the short refresh interval.
        if (activeFragmentEnum == ActiveFragmentEnum.LIVE) {
            getLiveMatchesSumIntoBottomMenu()
            startShortRefreshInterval()
        }

        changeTabsColor()
        setTickerSpacerVisibility()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        try {
            if (ToolbarHelper.isDrawerOpen(binding)) {
                ToolbarHelper.closeDrawer(binding)
            } else if (binding.calendarLayout.visibility == View.VISIBLE) {
                ToolbarHelper.closeCalendarView(binding)
            } else {
                when (NavigationWrapper.getActiveFragmentEnum()) {
                    ActiveFragmentEnum.SCORES -> finish()

                    else -> {
                        super.onBackPressed()
                    }
                }
            }
        } catch (e: Exception) {
            CrashlyticsWrapper.recordException(e)
        }
    }

    /**
     * The snackbar is anchored to the bottom bar so that it appears above it. A dismiss action is
     * added only when showDismiss is true, and otherwise the snackbar disappears after the short
     * duration.
     */
    fun showSnackBar(string: String, showDismiss: Boolean) {
        val snackbar = Snackbar.make(binding.rootView, string, Snackbar.LENGTH_SHORT)
        val view = snackbar.view
        // The !! throws if the snackbar view has no snackbar_text child.
        val textView = view.findViewById<TextView>(R.id.snackbar_text)!!
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_info, 0, 0, 0)
        textView.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.dimen_10)
        snackbar.anchorView = binding.compMenu.bottomBar
        snackbar.setBackgroundTint(ContextCompat.getColor(this, R.color.orange_dd))
        if (showDismiss) {
            snackbar.setAction(getString(R.string.action_dismiss)) {
                snackbar.dismiss()
            }
        }
        snackbar.show()
    }

    private fun setDrawerEnabled(enabled: Boolean) {
        // LOCK_MODE_LOCKED_CLOSED closes the drawer and blocks swipe-opening until it is unlocked
        // again.
        binding.drawerLayout.setDrawerLockMode(if (enabled) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Runs the base class work first, then refetches the live count.
     */
    override fun callBackend() {
        super.callBackend()
        viewModel.callEndpoint()
    }

    /**
     * Nothing happens unless BannerUtils reports that the visibility should change. When it does,
     * the Spain adapter check decides between show and hide, and hide never destroys the banner.
     */
    private fun checkIfChangeBannerVisibility() {
        if (BannerUtils.shouldChangeBannerVisibility()) {
            if (CountrySpainComponent.isCountrySpainAdapterAllowed()) {
                showAdsBanner()
            } else {
                hideAdsBanner(false)
            }
        }
    }

    /**
     * Worked example: with bannerDelay 5000 and onStart reached 800 ms after construction, the
     * delay is 5000 − 800 = 4200. The banner therefore appears 5 s after construction. Once that
     * time has passed, or after any banner runnable has run, the delay is 0. Removing earlier
     * callbacks first keeps only the latest request pending.
     */
    private fun showAdsBanner() {
        val end = System.currentTimeMillis()
        bannerHandler.removeCallbacksAndMessages(null)
        bannerHandler.postDelayed({
            if (isBannerPermittedInUI) {
                BannerUtils.showAdsBanner(
                    binding.compBanner.bannerRootView,
                    binding.compBanner.bannerWebView,
                    this,
                    resources.displayMetrics
                )
            }
            // This is cleared even when the banner was not permitted, so later shows are immediate
            // either way.
            shouldDelayBanner = false
        }, if (shouldDelayBanner && end <= bannerDelay + start) (bannerDelay - (end - start)) else 0)
    }

    private fun hideAdsBanner(destroy: Boolean) {
        // destroy is true only from onStop. Bus events and visibility checks pass false.
        BannerUtils.hideAdsBanner(binding.compBanner.bannerRootView, binding.compBanner.bannerWebView, destroy)
    }

    private fun triggerInAppMessage() {
        // Fires the named in-app messaging event on every onStart.
        Firebase.inAppMessaging.triggerEvent("trigger_in_app_message")
    }

    private fun getLiveMatchesSumIntoBottomMenu() {
        callBackend()
    }

    /**
     * Counts the favourite match, team and stage ids for the active sport. For example, 2 matches,
     * 1 team and 0 stages give 3: the badge shows translateNumber(3) and is visible. A total of 0
     * clears the text and hides the badge.
     */
    private fun setFavouritesSumIntoBottomMenu() {
        val sum = FavouritesWrapper.getMatchFavouriteIds(SportHelper.getActiveSport()).size +
                FavouritesWrapper.getTeamFavouriteIds(SportHelper.getActiveSport()).size +
                FavouritesWrapper.getStageFavouriteIds(SportHelper.getActiveSport()).size

        binding.compMenu.tvFavouritesSum.text = if (sum == 0) null else StringUtils.translateNumber(sum)
        binding.compMenu.tvFavouritesSum.visibility = if (sum > 0) View.VISIBLE else View.GONE
    }

    /**
     * The three favourite handlers share one body: recount the badge, then request the
     * notification permission if the conditions in shouldShowNotificationPermissionDialog hold.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavouriteMatchChanged(onFavouriteMatchChanged: OnFavouriteMatchChanged) {
        setFavouritesSumIntoBottomMenu()
        if (shouldShowNotificationPermissionDialog()) {
            PermissionWrapper.requestPostNotificationPermission(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavouriteTeamChanged(onFavouriteTeamChanged: OnFavouriteTeamChanged) {
        setFavouritesSumIntoBottomMenu()
        if (shouldShowNotificationPermissionDialog()) {
            PermissionWrapper.requestPostNotificationPermission(this)
        }
    }

    /**
     * EventBus picks the handler by parameter type, so the overloaded eventBus name is enough to
     * tell these handlers apart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(onFavouriteStageChanged: OnFavouriteStageChanged) {
        setFavouritesSumIntoBottomMenu()
        if (shouldShowNotificationPermissionDialog()) {
            PermissionWrapper.requestPostNotificationPermission(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(onSetBanner: BusOnSetBanner) {
        // The flag is stored before showing or hiding, so a delayed banner runnable that is
        // already pending sees the new value.
        isBannerPermittedInUI = onSetBanner.showBanner
        if (onSetBanner.showBanner) {
            showAdsBanner()
        } else {
            hideAdsBanner(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(onTickerChanged: BusOnTickerChanged) {
        // The ticker items are reloaded before the shadows are updated, because tickerStateChanged
        // checks whether the item list is empty.
        tickerAdapter.setItems(TickerWrapper.getTickerAdapterItems())
        tickerStateChanged(tickerAdapter.isExpanded)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(OutOfDateRangeException::class)
    fun busEvent(event: BusOnScoresDateMoved?) {
        // A null event or a null day returns without changing anything. Otherwise, the calendar is
        // moved to that day in milliseconds. setDate can throw OutOfDateRangeException, which is
        // declared here and not caught.
        val day = event?.day ?: return
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = day
        binding.calendarView.setDate(calendar)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(event: BusEventOnUserChanged?) {
        // The drawer's user display is always refreshed. The drawer is opened only when openDrawer
        // is explicitly true, so a null event only refreshes.
        drawerComponent.updateUser()
        if (event?.openDrawer == true) {
            ToolbarHelper.openDrawer(binding)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEvent(event: BusOnUserChat) {
        chatInputFieldComponent.setCustomVisibility(event.show)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BusOnFeatureChanged) {
        // Rebuilds the drawer's feature entries.
        drawerComponent.initFeatures()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: BusOnBetSlipChanged) {
        // FULL shows a snackbar without a dismiss action and leaves the badge alone. ADDED also
        // runs the bet-slip dialog check. All other values only update the badge.
        when (event.betSlipEnum) {
            BetSlipEnum.FULL -> {
                showSnackBar(getString(R.string.bet_slip_full), false)
            }

            else -> {
                if (event.betSlipEnum == BetSlipEnum.ADDED) {
                    // When a bet is added, check if show dialog
                    BetSlipWrapper.checkIfShowDialog()
                }
                val currentInMenu = binding.compMenu.tvBetSlipSum.text.toString()
                val countBetSlip = BetSlipWrapper.getTotal()
                // The badge flashes only when the total actually changes. It turns green, then
                // after 1 s goes back to white, but only if the activity is still between onStart
                // and onStop. This uses a new main-thread Handler rather than delayHandler, so
                // onDestroy does not clear it.
                if (currentInMenu != countBetSlip) {
                    binding.compMenu.tvBetSlipSum.text = countBetSlip
                    ViewUtils.setCustomBackgroundDrawable(binding.compMenu.tvBetSlipSum, R.drawable.rectangle_radius_07_green)
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (App.instance.isMainActivityActive) {
                            ViewUtils.setCustomBackgroundDrawable(binding.compMenu.tvBetSlipSum, R.drawable.rectangle_radius_07_white)
                        }
                    }, 1000)
                }
            }
        }
    }

    /**
     * The argument is not used; the adapter's own isExpanded decides. With no items both shadows
     * are hidden, when expanded only the Yes shadow shows, and when collapsed only the No shadow
     * shows.
     */
    override fun tickerStateChanged(isExpanded: Boolean) {
        if (TickerWrapper.getTickerAdapterItems().size == 0) {
            ViewUtils.gone(binding.shadowTickerExpandedNo)
            ViewUtils.gone(binding.shadowTickerExpandedYes)
        } else if (tickerAdapter.isExpanded) {
            ViewUtils.gone(binding.shadowTickerExpandedNo)
            ViewUtils.visible(binding.shadowTickerExpandedYes)
        } else {
            ViewUtils.visible(binding.shadowTickerExpandedNo)
            ViewUtils.gone(binding.shadowTickerExpandedYes)
        }
    }

    /**
     * Every condition must hold: the app instance has not yet checked the permission, the API is
     * available, the permission is required, and at least one feature would post notifications
     * (enabled favourites, the ticker or SalesForce). The checks stop at the first false value.
     */
    private fun shouldShowNotificationPermissionDialog(): Boolean {
        return !App.instance.isPermissionForNotificationChecked &&
                ApiGoogleUtils.isApiAvailable() &&
                PermissionWrapper.isRequiredPermission(this) &&
                (FavouritesWrapper.getFavouriteEnabledIds().isNotEmpty() ||
                        TickerWrapper.isEnabled() ||
                        SalesForceWrapper.isEnabled())
    }

    /**
     * Requires at least one enabled favourite as well as the ticker wrapper's own check.
     */
    private fun shouldShowTickerDialog(): Boolean {
        return FavouritesWrapper.getFavouriteEnabledIds().isNotEmpty() &&
                TickerWrapper.shouldShowDialog()
    }

    /**
     * The first matching branch wins, so each call produces at most one prompt. The permission and
     * ticker prompts open at once. Contest, feedback and review are posted on delayHandler after 5
     * s, FEEDBACK_START seconds and REVIEW_START seconds respectively, and each of these branches
     * clears the handler first.
     */
    private fun checkIfShowDialog() {
        if (shouldShowNotificationPermissionDialog()) {
            PermissionWrapper.requestPostNotificationPermission(this)
        } else if (shouldShowTickerDialog()) {
            NavigationWrapper.showFeatureTicker()
        } else if (DrawerIndiaContestComponent.checkIfShowContest()) {
            // Stop Every Handler of delayHandler
            delayHandler.removeCallbacksAndMessages(null)
            // And start the contest in 5 seconds
            delayHandler.postDelayed({
                // If the activity is not started when the delay ends, the prompt is dropped, not
                // rescheduled.
                if (this.isStarted) {
                    NavigationWrapper.showFeatureIndianContestInput()
                }
            }, TimeUnit.SECONDS.toMillis(5))
        } else if (FeedbackComponent.showFeedback()) {
            // Stop Every Handler of delayHandler
            delayHandler.removeCallbacksAndMessages(null)
            // And start the feedback in 1 minutes
            delayHandler.postDelayed({
                if (this.isStarted) {
                    NavigationWrapper.showMenuFeedbackDialog()
                }
            }, TimeUnit.SECONDS.toMillis(FeedbackComponent.FEEDBACK_START))
        } else if (ReviewComponent.showReview()) {
            // Stop Every Handler of delayHandler
            delayHandler.removeCallbacksAndMessages(null)
            // And start the review in 1 minutes
            delayHandler.postDelayed({
                if (this.isStarted) {
                    // stopReview runs only after the review flow has been requested. A run that
                    // was skipped because the activity was stopped therefore leaves the review
                    // available for a later check.
                    ReviewWrapper.requestReviewFlow(this)
                    ReviewComponent.stopReview()
                }
            }, TimeUnit.SECONDS.toMillis(ReviewComponent.REVIEW_START))
        }
    }

    /**
     * Only the notification request code is handled here; all other codes go to the superclass. A
     * grant re-runs the prompt chain and enables push. A denial, or a cancelled request with empty
     * result arrays, shows a snackbar that has a dismiss action.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == PermissionWrapper.POST_NOTIFICATIONS_REQUEST_CODE) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkIfShowDialog()
                SalesForceWrapper.enablePush()
            } else {
                // Inform user in a Snackbar with dismiss action
                showSnackBar(getString(R.string.notification_permission), true)
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
