/*
 * Shows a paged list of players to book for games. Above it sits a header that either offers
 * quick-pick game logos or shows the user's own published game declaration with an animated dot
 * suffix. GameUserFindPager supplies the list: setting its channelId and filterList and then
 * calling postInit reloads it, and observeList feeds the result into the paged adapter while
 * swapping between the list and an empty view. GameHomeViewModel results drive the header and
 * booking: a default publish list opens RoomFilterDialog, whose GameFilterCallback picks one of
 * three filtered loads by filterSexMode, and two of those loads resend the pending booking using
 * the stored userId and selectedChannelId. The pendingFilterApply and pendingFilterReset flags
 * carry publish state over to the filter popup the next time it opens, and a Timer started in
 * onViewCreated posts dot updates to the main thread every 350 ms until onDestroyView.
 */
package com.melvovex.app.ui.main.home

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ga.bigbang.lib.life.SignalListener
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.BaseViewModelFragment
import com.melvovex.app.arepository.page.PageAdapter
import com.melvovex.app.arepository.page.PageLoadMoreStatus
import com.melvovex.app.arepository.page.PagedRecyclerAdapter
import com.melvovex.app.container.account.HyAccountActivity
import com.melvovex.app.route.RxBus
import com.melvovex.app.event.model.RefreshPublishEvent
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.lib.view.util.ScreenUtils
import com.melvovex.app.proto.GameGroupItem
import com.melvovex.app.proto.GameGroupValue
import com.melvovex.app.proto.GroupItem
import com.melvovex.app.proto.RetGameUserBook
import com.melvovex.app.proto.RetGameUserFilterConfig
import com.melvovex.app.proto.RetGameUserPublish
import com.melvovex.app.ui.main.room.game.GameFilterPopup
import com.melvovex.app.ui.widget.EmptyView2
import com.melvovex.app.ui.widget.MyRefreshHead
import com.melvovex.app.ui.widget.RImageView
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter
import com.melvovex.app.util.ImageUtil
import com.melvovex.app.util.ViewUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.disposables.Disposable
import java.util.Timer
import java.util.TimerTask

/**
 * Implements OnRefreshListener so pull-to-refresh on swipe_refresh_layout reaches onRefresh; the
 * SignalListener callback onSignalSend is empty.
 */
class FindPlaymateFragment : BaseViewModelFragment() , SignalListener,
    OnRefreshListener {
    /**
     * Number of dots appended to wordText on the next timer tick; it cycles 0 to 3, and
     * showPublished and showGameItem reset it to 0 so a new declaration starts without dots.
     */
    var dotCount = 0
    /**
     * The booked player's PhoneNumber and game ChannelId from the last book tap. The
     * filteredPublishRetryList and filteredPublishAltList observers reuse both to resend
     * loadUserBook after the user publishes, so they must be set before those results arrive.
     */
    var userId:Long?=null
    var selectedChannelId:Int?=null
    /**
     * True between onStop and onResume; the dot timer keeps ticking but skips its work while it is
     * set.
     */
    var paused= false
        private set
    /**
     * Lists the two view model classes that getViewModel later returns for this fragment.
     */
    override fun getViewModelClasses(): Array<Class<out BaseViewModel>> {
        return arrayOf(GameUserFindPager::class.java, GameHomeViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.find_playmate_fragment, container, false)
    }
    /**
     * Assigned in onViewCreated; the adapter's retry callback and every filter path dereference
     * it, so none of them may run before that.
     */
    private lateinit var model: GameUserFindPager


    /**
     * Created once per view in onViewCreated and shown when defaultPublishList arrives;
     * GameFilterCallback dismisses it after a valid submission.
     */
    lateinit var roomFilterDialog: RoomFilterDialog
    /**
     * Paged adapter whose load-more retry asks the pager to retry; it renders every GameUserItem
     * through PlaymateViewHolder.
     */
    private val adapter: PagedRecyclerAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>> =
        object : PagedRecyclerAdapter<Any, RecyclerListAdapter.BaseViewHolder<Any>>(
            PageAdapter.RetryCallback {
                model.reTryLoadMore()
            }) {

            init {

                addViewType(
                    GameUserItem::class.java
                ) { parent ->
                    PlaymateViewHolder(
                        parent
                    ) as RecyclerListAdapter.BaseViewHolder<Any>
                }
            }

            // Runs after each submitted list takes effect: with no items it sets the empty text
            // and shows fl_empty in place of the list, otherwise it does the reverse.
            override fun onCurrentListChanged(previousSnapshot: PagedList<Any>?) {
                super.onCurrentListChanged(previousSnapshot)
                if (getItemCount() < 1) {
                    requireView().findViewById<EmptyView2>(R.id.empty).setEmptyText("暂无数据")

                    var view = getView()?.findViewById<RecyclerView>(R.id.recycler_view)
                    if (view != null) {
                        view.setVisibility(View.GONE)
                    }
                    var layout: FrameLayout? =
                        getView()?.findViewById<FrameLayout>(R.id.fl_empty)
                    if (layout != null) {
                        layout.setVisibility(View.VISIBLE)
                    }

                } else {
                    var layout: FrameLayout? =
                        getView()?.findViewById<FrameLayout>(R.id.fl_empty)
                    if (layout != null) {
                        layout.setVisibility(View.GONE)
                    }

                    var view = getView()?.findViewById<RecyclerView>(R.id.recycler_view)
                    if (view != null) {
                        view.setVisibility(View.VISIBLE)
                    }
                }
            }

        }
    /**
     * The three quick-pick logo views img1, img2 and img3, indexed by list position in
     * bindTopGames.
     */
    lateinit var  arrImgList:Array<ImageView>
    /**
     * Background timer for the dot animation; cancelled in onDestroyView.
     */
    lateinit var timer2: Timer
    /**
     * Handle for the RefreshPublishEvent subscription; it is registered through addDisposable and
     * also disposed directly in onDestroyView.
     */
    private var publishRefresh: Disposable? = null
    /**
     * Wires the refresh header, the list and the filter popup, registers every GameHomeViewModel
     * observer, then requests the publish list. model is assigned before initGameFilter and
     * observeList, which both use it.
     */
    override fun onViewCreated(v: View, bundle: Bundle?) {
        super.onViewCreated(v, bundle)

        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setRefreshHeader(
            MyRefreshHead(
                requireContext()
            )
        )
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener(this)

        model = getViewModel(GameUserFindPager::class.java)
        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        requireView().findViewById<RecyclerView>(R.id.recycler_view).setItemAnimator(null)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).setAdapter(adapter)
        // The forward button clears the group selection and sex mode and uses the default texts,
        // so the dialog opens with every published game unfiltered.
        requireView().findViewById<ImageView>(R.id.game_forward_btn).setOnClickListener {
            applyFilter(null, null, defaultLeadingText, defaultTrailingText)
        }

        // Order matches indices 0 to 2 in bindTopGames.
        arrImgList = arrayOf(
            requireView().findViewById<ImageView>(R.id.img1),
            requireView().findViewById<ImageView>(R.id.img2),
            requireView().findViewById<ImageView>(R.id.img3)
        )
        // A fresh dialog per view; initGameFilter needs the view, since it attaches listeners to
        // filter_room_layout.
        roomFilterDialog = RoomFilterDialog()
        initGameFilter()
        getViewModel(GameHomeViewModel::class.java).publishList.observe(viewLifecycleOwner,object : BaseViewModel.ResultObserver<RetGameUserPublish>(){
            override fun onSuccess(e: RetGameUserPublish?) {
                // Each publish-type result is stored in publish so later booking results can
                // redraw the header from it.
                publish=e
                e?.let {
                   // A null or non-zero PublishedChannelId counts as published and arms
                   // pendingFilterApply so the popup preselects that channel on its next open;
                   // only exactly 0 means not published.
                   if( it.PublishedChannelId==null || it.PublishedChannelId!=0){
                       pendingFilterReset=false
                       pendingFilterApply=true
                       showPublished(e)
                   }else{
                       showNotPublished(e)
                   }
                }
            }
        })
        getViewModel(GameHomeViewModel::class.java).loadPublishList()
        getViewModel(GameHomeViewModel::class.java).userBook.observe(viewLifecycleOwner,object : BaseViewModel.ResultObserver<RetGameUserBook>(){
            override fun onSuccess(e: RetGameUserBook?) {

                e?.let {
                    // On success the tapped row is marked booked and redrawn at selectedPosition.
                    // The header is then redrawn for the booking's channel, unless the published
                    // header is already showing that same channel, as compared with lastChannelId.
                    if(it.HasBook){
                        ToastUtils.show("约玩信息已发送，等待对方同意哟~")
                        selectedItem!!.hasBook=true
                        // selectedItem and selectedPosition were set by the same tap that issued
                        // loadUserBook.
                        adapter.notifyItemChanged(selectedPosition!!)
                        if( requireView().findViewById<LinearLayout>(R.id.layout_publish).visibility==View.VISIBLE){
                            if(lastChannelId!=it.PublishedChannelId){
                                if(publish!=null){
                                    showGameItem(publish,it.PublishedChannelId)
                                }
                            }
                        }else{
                            if(publish!=null){
                                showGameItem(publish,it.PublishedChannelId)
                            }
                        }
                    }else{
                        if(!it.HasGameItem){
                            // filterSexMode false makes defaultPublishList narrow the dialog to
                            // selectedChannelId and makes GameFilterCallback call
                            // loadFilteredPublishAlt, whose result reissues loadUserBook; content2
                            // and mode become the dialog texts.
                            applyFilter(
                                null, false, content2, mode
                            )
                        }
                    }
                }
            }
        })
        getViewModel(GameHomeViewModel::class.java).filteredPublishList.observe(viewLifecycleOwner,object : BaseViewModel.ResultObserver<RetGameUserPublish>(){
            // Result of a plain filtered publish, requested when filterSexMode is null: shows the
            // new declaration and arms the popup to preselect its channel.
            override fun onSuccess(e: RetGameUserPublish?) {
                pendingFilterReset=false
                pendingFilterApply=true
                publish=e
                showPublished(e)
            }
        })
        getViewModel(GameHomeViewModel::class.java).filteredPublishRetryList.observe(viewLifecycleOwner,object : BaseViewModel.ResultObserver<RetGameUserPublish>(){
            // Publish made on the filterSexMode true path; instead of redrawing, it repeats the
            // pending booking with the stored user and channel.
            override fun onSuccess(e: RetGameUserPublish?) {
                publish=e
                getViewModel(GameHomeViewModel::class.java).loadUserBook(userId!!,selectedChannelId!!)
            }
        })
        getViewModel(GameHomeViewModel::class.java).channelPublishList.observe(viewLifecycleOwner,object : BaseViewModel.ResultObserver<RetGameUserPublish>(){
            // Result of the close button's loadChannelPublish: shows the not-published header and
            // makes the popup reapply its own filter on next open.
            override fun onSuccess(e: RetGameUserPublish?) {
                publish=e
                pendingFilterApply=false
                pendingFilterReset=true
                showNotPublished(e)
            }
        })
        getViewModel(GameHomeViewModel::class.java).filteredPublishAltList.observe(viewLifecycleOwner,object : BaseViewModel.ResultObserver<RetGameUserPublish>(){
            // Publish made on the booking path with filterSexMode false; the tapped booking is
            // then requested again.
            override fun onSuccess(e: RetGameUserPublish?) {
                publish=e
                getViewModel(GameHomeViewModel::class.java).loadUserBook(userId!!,selectedChannelId!!)
            }
        })
        getViewModel(GameHomeViewModel::class.java).defaultPublishList.observe(viewLifecycleOwner,object : BaseViewModel.ResultObserver<RetGameUserPublish>(){
            override fun onSuccess(e: RetGameUserPublish?) {

                publish=e
                publish?.let {
                    var games = it.Games
                    // With a sex mode set, games are narrowed to those whose ChannelId equals
                    // selectedChannelId; for example Games for channels 3, 5 and 7 with
                    // selectedChannelId 5 leave only the channel 5 entry, and an empty Games list
                    // is passed unchanged.
                    if(filterSexMode!=null) {
                        games?.let {gs->
                            if(gs.isNotEmpty()){
                                // A new list is built, so publish.Games itself is left intact.
                                games = ArrayList<GameGroupItem>()
                                it.Games.filter { o ->
                                    o.Game.ChannelId==selectedChannelId
                                }.apply {
                                    games!!.addAll(this)
                                }
                            }
                        }
                    }
                    // groupSelection, leadingText and trailingText were stored by applyFilter
                    // before the load that led here.
                    roomFilterDialog.show( childFragmentManager,    groupSelection,  games, leadingText,
                            trailingText,  GameFilterCallback(this@FindPlaymateFragment)
                          );
                }
            }
        })
        // Attaches the list and load-more observers for the first time; onRefresh may attach them
        // again after a pause.
        observeList()
        // Any RefreshPublishEvent posted on RxBus reopens the publish dialog via
        // loadDefaultPublishList, using whatever filter state applyFilter last stored.
        addDisposable(
            RxBus.getInstance().toObservable(RefreshPublishEvent::class.java).subscribe { m ->
                getViewModel(GameHomeViewModel::class.java).loadDefaultPublishList()
            }.also { publishRefresh = it }
        )

        // Cycles the trailing dots after the published declaration text
        timer2 = Timer()
        // run executes on the Timer thread, so the view update is posted to mainHandler; the first
        // tick is immediate and later ticks come every 350 ms.
        timer2.schedule(object : TimerTask() {
            override fun run() {
                if(!paused) {
                    mainHandler.post {
                        // dotCount runs 0, 1, 2, 3 and then reaches 4, which this check resets to
                        // 0, so one full cycle takes four ticks, 1.4 s.
                        if (dotCount > 3) dotCount = 0
                        when (dotCount) {
                            0 -> {
                                requireView().findViewById<TextView>(R.id.word).setText(wordText)
                            }
                            1 -> {
                                requireView().findViewById<TextView>(R.id.word)
                                    .setText(wordText + ".")
                            }
                            2 -> {
                                requireView().findViewById<TextView>(R.id.word)
                                    .setText(wordText + "..")
                            }
                            3 -> {
                                requireView().findViewById<TextView>(R.id.word)
                                    .setText(wordText + "...")
                            }
                        }
                        dotCount++
                    }
                }
            }
        }, 0, 350);
    }

    /**
     * Stores the dialog inputs and requests the default publish list; the defaultPublishList
     * observer reads these fields when the result arrives, so they are written before the load
     * starts.
     */
    private fun applyFilter(
        _groupSelection: GroupSelection?,
        _filterSexMode: Boolean?,
        _leadingText: String,
        _trailingText: String
    ) {
        groupSelection = _groupSelection
        filterSexMode = _filterSexMode
        leadingText = _leadingText
        trailingText = _trailingText
        getViewModel(GameHomeViewModel::class.java).loadDefaultPublishList()
    }
    /**
     * False until onRefresh re-attaches the list observers; onPause clears it so the first refresh
     * after resuming attaches them again.
     */
    private var loadStarted = false


    /**
     * Last response from any of the publish loads; the userBook observer redraws the header from
     * it.
     */
    var publish: RetGameUserPublish?=null
    /**
     * Pull-to-refresh reloads the pager through postInit; updateLoadMoreUi ends the refresh
     * animation once the status reports more data.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if(!loadStarted){
            observeList()
            loadStarted = true;
        }
        model.postInit()
    }
    private var hasFilterText = false
    private var filterLabelShown = false
    /**
     * Set when a publish result shows a declaration; the next popup open preselects lastChannelId
     * and clears it.
     */
    var pendingFilterApply = false
    /**
     * Set when the declaration is closed; the next popup open with the config already bound calls
     * reapplyFilter and clears it.
     */
    var pendingFilterReset = false
    override fun onStop() {
        super.onStop()
        // Pauses the dot ticks; onResume clears the flag again.
        paused = true
    }

    override fun onResume() {
        super.onResume()
        paused = false
    }
    /**
     * Channel of the last declaration shown by showPublished; it is preselected in the popup and
     * used to skip redundant header redraws after booking.
     */
    var lastChannelId: Int? = null
        private set
    /**
     * Builds the filter popup once per view. The first tap on filter_room_layout finds no game
     * group yet, so it loads the config, and the filterConfig observer binds the data and opens
     * the popup. Later taps open it straight away after consuming the pending flags. Each confirm
     * or reset writes filterGroup, channelId and filterList on the pager and calls postInit to
     * reload.
     */
    private fun initGameFilter() {
        val findPlaymateFilterPopWindow = GameFilterPopup(requireContext())
        findPlaymateFilterPopWindow.setCallBack(object : GameFilterPopup.FilterCallback {
            // Keeps the sex items currently checked in the popup but clears the game channel and
            // group filters before reloading, then switches the header back to the label.
            override fun onReset() {


                val room = findPlaymateFilterPopWindow.sexGroup
                if (room != null) {
                    val ids: MutableList<Int> = ArrayList()

                    for (checkBean in room.items) {
                        if (checkBean.isChecked) {
                            ids.add(checkBean.groupItem.Id)
                        }
                    }
                    model.filterGroup = GameGroupValue(room.id, ids, "")
                }
                model.channelId = 0
                model.filterList = null
                model.postInit()


                requireView().findViewById<TextView>(R.id.filter_txt).setVisibility(View.GONE)
                requireView().findViewById<TextView>(R.id.filter_label)
                    .setVisibility(View.VISIBLE)
            }

            // Collects the checked items into the pager filter and builds a header label from
            // their names, each followed by |, skipping SelectAll items.
            override fun onConfirm() {
                findPlaymateFilterPopWindow.dismiss()
                var  filter=""
                val room = findPlaymateFilterPopWindow.sexGroup
                if (room != null) {
                    val ids: MutableList<Int> = ArrayList()

                    for (checkBean in room.items) {
                        if (checkBean.isChecked) {
                            ids.add(checkBean.groupItem.Id)
                            // SelectAll items go into ids but never into the label text.
                            if(!checkBean.groupItem.SelectAll){
                                filter+= checkBean.groupItem.Name + "|"
                            }
                        }
                    }
                    model.filterGroup = GameGroupValue(room.id, ids, "")
                }

                // Stays 0 when no game is checked, so the pager then loads channel 0 as on reset.
                var channelId = 0
                val game = findPlaymateFilterPopWindow.gameGroup
                if (game != null) {
                    val gameItem =
                        game.items.firstOrNull { it.isChecked }
                    if (gameItem != null) {
                        channelId = gameItem.groupItem.Id!!
                        filter+= gameItem.groupItem.Name + "|"
                    }
                }

                model.channelId = channelId


                // Each group in the popup's game adapter adds a GameGroupValue with the ids of its
                // checked items; a group with nothing checked still adds an entry with an empty id
                // list.
                val values: MutableList<GameGroupValue> = ArrayList()

              if(findPlaymateFilterPopWindow.gameAdapter.data.isNotEmpty()){
                  for (o in findPlaymateFilterPopWindow.gameAdapter.data) {
                      val t = o as MGameGroup
                      val ids: MutableList<Int> = ArrayList()

                      for (checkBean in t.items) {
                          if (checkBean.isChecked) {
                              ids.add(checkBean.groupItem.Id)

                          }
                      }
                      values.add(GameGroupValue(t.id, ids, ""))
                  }
              }

                if(findPlaymateFilterPopWindow.gameAdapter.data.isNotEmpty()){
                    for (o in findPlaymateFilterPopWindow.gameAdapter.data) {
                        val t = o as MGameGroup
                        val ids: MutableList<Int> = ArrayList()

                        for (checkBean in t.items) {
                            if (checkBean.isChecked) {
                                ids.add(checkBean.groupItem.Id)
                                // This pass also appends the checked, non-SelectAll item names of
                                // each group to the label.
                                if (!checkBean.groupItem.SelectAll) {
                                    filter += checkBean.groupItem.Name + "|"
                                }
                            }
                        }
                        values.add(GameGroupValue(t.id, ids, ""))
                    }
                }

                // Every appended name ends with |, so cutting the last character removes the
                // trailing one; for example sex item A and game B give A|B| and then A|B. With
                // nothing appended, the label is shown instead.
                if(filter.isNotBlank()){
                    filter= filter.substring(0,filter.length-1)
                    requireView().findViewById<TextView>(R.id.filter_txt).setText(filter)
                    requireView().findViewById<TextView>(R.id.filter_txt).setVisibility(View.VISIBLE)
                    requireView().findViewById<TextView>(R.id.filter_label).setVisibility(View.GONE)
                }else{
                    requireView().findViewById<TextView>(R.id.filter_txt).setVisibility(View.GONE)
                    requireView().findViewById<TextView>(R.id.filter_label).setVisibility(View.VISIBLE)
                }
                model.filterList = values
                model.postInit()


            }
        })
        // The arrow turns back down whenever the popup closes, undoing the rotateFilterArrowUp
        // made on each open.
        findPlaymateFilterPopWindow.setOnDismissListener { rotateFilterArrowDown() }
        requireView().findViewById<RelativeLayout>(R.id.filter_room_layout)
            .setOnClickListener { v: View? ->
                if (findPlaymateFilterPopWindow.gameGroup == null) {
                    getViewModel(GameHomeViewModel::class.java).loadFilterConfig()
                } else {
                    // The pending flags are applied just before showing, so the popup reflects the
                    // latest publish or close.
                    if (pendingFilterApply) {
                        lastChannelId?.let { findPlaymateFilterPopWindow.selectChannel(it) }
                        pendingFilterApply = false
                    }
                    if (pendingFilterReset) {
                        findPlaymateFilterPopWindow.reapplyFilter()
                        pendingFilterReset = false
                    }
                    findPlaymateFilterPopWindow.showAsDropDown(
                        requireView().findViewById<RelativeLayout>(R.id.filter_room_layout), 0, 0
                    )
                    rotateFilterArrowUp()
                }
            }
        getViewModel(GameHomeViewModel::class.java).filterConfig.observe(
            viewLifecycleOwner,
            object : BaseViewModel.ResultObserver<RetGameUserFilterConfig>() {
                // bindData runs before selectChannel so the channel to preselect exists;
                // pendingFilterReset is left set on this path.
                override fun onSuccess(e: RetGameUserFilterConfig) {
                    findPlaymateFilterPopWindow.bindData(e.Games, e.SexItem)
                    if (pendingFilterApply) {
                        lastChannelId?.let { findPlaymateFilterPopWindow.selectChannel(it) }
                        pendingFilterApply = false
                    }
                    findPlaymateFilterPopWindow.showAsDropDown(
                        requireView().findViewById<RelativeLayout>(R.id.filter_room_layout), 0, 0
                    )
                    rotateFilterArrowUp()
                }
            })
    }

    /**
     * Switches the header to the quick-pick layout, fills up to three logos from games with
     * HasQuick, and resets the pager to channel 0 with no group filter. With a null e the pager is
     * left as it is and only the header and labels change.
     */
    private fun showNotPublished(e: RetGameUserPublish?) {
        requireView().findViewById<LinearLayout>(R.id.layout_not_publish).setVisibility(View.VISIBLE)
        requireView().findViewById<LinearLayout>(R.id.layout_publish).setVisibility(View.GONE)
        if(e!=null) {
            val showList = ArrayList<GameGroupItem>()
            for (item in e.Games) {
                if (item.HasQuick) {
                    showList.add(item);
                }
            }
            bindTopGames(showList)

            model.channelId = 0
            model.filterList = null
            model.postInit()

        }
        hasFilterText = false
        filterLabelShown = true
        requireView().findViewById<TextView>(R.id.filter_txt).setVisibility(View.GONE)
        requireView().findViewById<TextView>(R.id.filter_label).setVisibility(View.VISIBLE)
    }

    /**
     * Row state from the last book tap; the userBook observer reads selectedItem and
     * selectedPosition to mark that row booked.
     */
    var selectedBookView: TextView? = null
    var selectedItem:GameUserItem?=null
  var  selectedPosition:Int?=null
    /**
     * Inner class, so its click handler can write the fragment's selection fields and reach
     * getViewModel.
     */
    inner class PlaymateViewHolder(parent: ViewGroup) : RecyclerListAdapter.BaseViewHolder<GameUserItem>(
        LayoutInflater.from(parent.context).inflate(R.layout.find_playmate_list_item, parent, false)
    ) {
        override fun bind(item: GameUserItem, position: Int) {
            if (!item.item.Word.isNullOrBlank()) {
                itemView.findViewById<TextView>(R.id.word).setText("\"" + item.item.Word + "\"")
            }
            // Game.Color must have the #RRGGBB form: the # is stripped and an alpha byte is
            // prefixed, so #FF8800 becomes #1AFF8800, about 10% opacity, for backgrounds and
            // #99FF8800, 60%, for the levels text.
            if (!item.item.Game.Color.isNullOrBlank()) {
                val drawable = GradientDrawable()
                drawable.shape = GradientDrawable.RECTANGLE
                drawable.cornerRadius = ViewUtils.dpToPx(16F).toFloat()
                drawable.setColor(Color.parseColor("#1A" + item.item.Game.Color.toString().substring(1)))
                itemView.findViewById<ImageView>(R.id.game_bg).setBackground(drawable)
                itemView.findViewById<TextView>(R.id.word)
                    .setTextColor(Color.parseColor(item.item.Game.Color.toString()))
                itemView.findViewById<TextView>(R.id.nick_name)
                    .setTextColor(Color.parseColor(item.item.Game.Color.toString()))
                itemView.findViewById<TextView>(R.id.levels)
                    .setTextColor(Color.parseColor("#99" + item.item.Game.Color.toString().substring(1)))
                val smallRadius = ViewUtils.dpToPx(12F).toFloat()
                val largeRadius = ViewUtils.dpToPx(16F).toFloat()
                // top-right corner uses the large radius, bottom-left the small one
                val radii = arrayOf(0F, 0F, largeRadius, largeRadius, 0F, 0F, smallRadius, smallRadius)
                val topDrawable = GradientDrawable()
                topDrawable.shape = GradientDrawable.RECTANGLE
                topDrawable.cornerRadii = radii.toFloatArray()
                topDrawable.setColor(Color.parseColor("#1A" + item.item.Game.Color.toString().substring(1)))
                itemView.findViewById<LinearLayout>(R.id.top_layout).setBackground(topDrawable)
            }
            ImageUtil.loadWithGlideDefault(itemView.context, item.item.Game.Logo, itemView.findViewById<ImageView>(R.id.img))

            // Levels are joined with |; for example ['A','B'] gives A|B| and then A|B after the
            // last character is cut, and an empty list leaves the text empty.
            var levels = ""
            if (item.item.Levels.isNotEmpty()) {
                var joined = ""
                for (level in item.item.Levels) {
                    joined = joined + level + "|"
                }
                levels = joined.substring(0, joined.length - 1)
            }
            itemView.findViewById<TextView>(R.id.levels).setText(levels)
            // Tapping the avatar opens the account screen for the user's PhoneNumber.
            itemView.findViewById<CircleImageView>(R.id.user_bg).setOnClickListener {
                HyAccountActivity.start(itemView.context, item.item.User.PhoneNumber)
            }
            ImageUtil.loadWithGlideDefault(itemView.context, item.item.Game.Icon, itemView.findViewById<RImageView>(R.id.imgIcon))
            ImageUtil.loadWithGlideDefault(itemView.context, item.item.User.Icon, itemView.findViewById<CircleImageView>(R.id.user_bg))
            itemView.findViewById<TextView>(R.id.nick_name).setText(item.item.User.NickName)

            // Modes are joined the same way with a middle dot separator, and the final separator
            // is cut.
            var modes = ""
            if (item.item.Modes.isNotEmpty()) {
                for (itemMode in item.item.Modes) {
                    modes = modes + itemMode + "·"
                }
                modes = modes.substring(0, modes.length - 1)
            }
            itemView.findViewById<TextView>(R.id.mode).setText(modes)
            // Age is written only when present; a null age leaves the view's existing text.
            item.item.User.age?.let {
                itemView.findViewById<TextView>(R.id.age).setText(it.toString())
            }

            // Sex 1 gives the blue badge with white_male and 找他玩, and 0 gives the pink badge with
            // white_female and 找她玩; any other value hides the badge and uses 找他玩. The label is set
            // only for rows not yet booked.
            val sex = item.item.User.Sex
            if (sex == 1) {
                val drawable = GradientDrawable()
                drawable.cornerRadius = ScreenUtils.dp2px(itemView.context, 6.0).toFloat()
                drawable.setColor(Color.parseColor("#30ace9"))
                itemView.findViewById<LinearLayout>(R.id.sex_layout).setBackgroundDrawable(drawable)
                itemView.findViewById<ImageView>(R.id.sex).setImageResource(R.mipmap.white_male)
                itemView.findViewById<LinearLayout>(R.id.sex_layout).setVisibility(View.VISIBLE)
                if (!item.hasBook) {
                    itemView.findViewById<TextView>(R.id.hasYueWan).setText("找他玩")
                    itemView.findViewById<TextView>(R.id.hasYueWan).setSelected(true)
                }
            } else if (sex == 0) {
                val drawable = GradientDrawable()
                drawable.cornerRadius = ScreenUtils.dp2px(itemView.context, 6.0).toFloat()
                drawable.setColor(Color.parseColor("#FE7A85"))
                itemView.findViewById<LinearLayout>(R.id.sex_layout).setBackgroundDrawable(drawable)
                itemView.findViewById<ImageView>(R.id.sex).setImageResource(R.mipmap.white_female)
                itemView.findViewById<LinearLayout>(R.id.sex_layout).setVisibility(View.VISIBLE)
                if (!item.hasBook) {
                    itemView.findViewById<TextView>(R.id.hasYueWan).setText("找她玩")
                    itemView.findViewById<TextView>(R.id.hasYueWan).setSelected(true)
                }
            } else {
                itemView.findViewById<LinearLayout>(R.id.sex_layout).setVisibility(View.GONE)
                if (!item.hasBook) {
                    itemView.findViewById<TextView>(R.id.hasYueWan).setText("找他玩")
                    itemView.findViewById<TextView>(R.id.hasYueWan).setSelected(true)
                }
            }

            // Booked rows swap in hasYueWanLayout1 and fade to 0.4 alpha; both branches set every
            // value, so a recycled row never keeps the other state.
            if (item.hasBook) {
                itemView.findViewById<LinearLayout>(R.id.hasYueWanLayout).setVisibility(View.GONE)
                itemView.findViewById<LinearLayout>(R.id.hasYueWanLayout1).setVisibility(View.VISIBLE)
                itemView.alpha = 0.4F
            } else {
                itemView.findViewById<LinearLayout>(R.id.hasYueWanLayout).setVisibility(View.VISIBLE)
                itemView.findViewById<LinearLayout>(R.id.hasYueWanLayout1).setVisibility(View.GONE)
                itemView.alpha = 1.0F
            }

            // Records which row and player the booking is for before calling loadUserBook; the
            // userBook and retry observers read these fields when results come back, and position
            // is the one captured at bind time.
            itemView.findViewById<TextView>(R.id.hasYueWan).setOnClickListener {
                userId = item.item.User.PhoneNumber
                selectedChannelId = item.item.Game.ChannelId
                selectedBookView = itemView.findViewById<TextView>(R.id.hasYueWan)
                selectedItem = item
                selectedPosition = position

                getViewModel(GameHomeViewModel::class.java).loadUserBook(userId!!, selectedChannelId!!)
            }
        }

    }

    /**
     * Only indices 0 to 2 have logo views, so longer lists are cut to three. Tapping a logo opens
     * the publish dialog preselected to that game's channel with sex mode cleared, so
     * GameFilterCallback uses loadFilteredPublish.
     */
    private fun bindTopGames(showList: ArrayList<GameGroupItem>) {
        for (i in showList.indices) {
            when (i) {
                0, 1, 2 -> {
                    ImageUtil.loadWithGlideDefault(
                        context, showList[i].Game.Logo,
                        arrImgList[i]
                    )
                    arrImgList[i].setVisibility(View.VISIBLE)
                    arrImgList[i].setOnClickListener {

                        applyFilter(
                            GroupSelection(
                                GroupItem(
                                    showList[i].Game.ChannelId,
                                    showList[i].Game.Name,
                                    false
                                ),
                                true
                            ),
                            null,
                            defaultLeadingText,
                            defaultTrailingText
                        )
                    }
                }
            }
        }

    }

    /**
     * Rotates filter_img half a turn about its center over 300 ms; fillAfter keeps it at 180°
     * after the animation ends, and rotateFilterArrowDown animates back from that angle.
     */
    fun rotateFilterArrowUp() {
        val rotate = RotateAnimation(
            0F, 180F,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.fillAfter = true
        rotate.duration = 300
        rotate.interpolator = AccelerateInterpolator()
        rotate.fillAfter = true
        requireView().findViewById<ImageView>(R.id.filter_img).startAnimation(rotate)
    }

    fun rotateFilterArrowDown() {
        val rotate = RotateAnimation(
            180F, 0F,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.fillAfter = true
        rotate.duration = 300
        rotate.interpolator = AccelerateInterpolator()
        rotate.fillAfter = true
        requireView().findViewById<ImageView>(R.id.filter_img).startAnimation(rotate)
    }

    /**
     * Shows the declaration header for PublishedChannelId: the matching game's name becomes the
     * filter text, its logo and Word fill the header, and close requests loadChannelPublish for
     * that channel. The pager is then reloaded for that channel and lastChannelId recorded
     * whenever Games is non-empty, even if no game matched, in which case the filter text stays
     * empty.
     */
    private fun showPublished(e: RetGameUserPublish?) {
        var filter=""
        // Clears the word at once; the timer refills it from wordText on its next tick.
        requireView().findViewById<TextView>(R.id.word).setText("")
        requireView().findViewById<LinearLayout>(R.id.layout_not_publish).setVisibility(View.GONE)
        requireView().findViewById<LinearLayout>(R.id.layout_publish).setVisibility(View.VISIBLE)
        if (e?.PublishedChannelId != null) {
            if (e.Games.isNotEmpty()) {
                for (game in e.Games) {
                    if (e.PublishedChannelId == game.Game.ChannelId) {
                        filter= game.Game.Name
                        ImageUtil.loadWithGlideDefault(
                            context,
                            game.Game.Logo,
                            requireView().findViewById<ImageView>(R.id.img4)
                        )
                        wordText  = game.Word
                        dotCount = 0;
                        requireView().findViewById<ImageView>(R.id.close)
                            .setOnClickListener {
                                getViewModel(GameHomeViewModel::class.java).loadChannelPublish(
                                    e.PublishedChannelId
                                )
                            }
                        break
                    }
                }
                model.channelId = e.PublishedChannelId
                model.filterList = null
                model.postInit()
                lastChannelId = e.PublishedChannelId

            }
        }
        requireView().findViewById<TextView>(R.id.filter_txt).setText(filter)
        requireView().findViewById<TextView>(R.id.filter_txt).setVisibility(View.VISIBLE)
        requireView().findViewById<TextView>(R.id.filter_label).setVisibility(View.GONE)
    }

    private val messageHandler = MessageHandler()
    /**
     * Main-thread handler that the timer posts to; onPause and onDestroyView drop its pending
     * posts.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Declaration text the dot animation repeats; set from the matched game's Word.
     */
    var wordText = ""
        private set

    /**
     * Redraws only the header for channelId, as showPublished does, but leaves the pager, the
     * filter text and lastChannelId untouched.
     */
    private fun showGameItem(
        e: RetGameUserPublish?,
        channelId: Int?
    ) {
        requireView().findViewById<TextView>(R.id.word).setText("")
        requireView().findViewById<LinearLayout>(R.id.layout_not_publish).setVisibility(View.GONE)
        requireView().findViewById<LinearLayout>(R.id.layout_publish).setVisibility(View.VISIBLE)
        if (channelId != null && e != null) {
            if (e.Games.isNotEmpty()) {
                for (game in e.Games) {
                    if (channelId == game.Game.ChannelId) {
                        ImageUtil.loadWithGlideDefault(
                            context,
                            game.Game.Logo,
                            requireView().findViewById<ImageView>(R.id.img4)
                        )
                        wordText =  game.Word
                        dotCount = 0;

                        requireView().findViewById<ImageView>(R.id.close)
                            .setOnClickListener {
                                getViewModel(GameHomeViewModel::class.java).loadChannelPublish(channelId)
                            }
                        break
                    }
                }
            }
        }
    }


    /**
     * Observes the pager's list and load-more status with the view lifecycle owner. A null or
     * empty list shows the empty view without submitting, so the adapter keeps its previous list;
     * a non-empty list is submitted and the list is shown.
     */
    fun observeList() {

        val list: LiveData<PagedList<*>>? = model.list as LiveData<PagedList<*>>?

        list?.observe(viewLifecycleOwner) { pagedList ->
            if (pagedList != null && pagedList.size > 0) {
                adapter.submitList(pagedList as PagedList<Any>)

                var layout: FrameLayout? =
                    getView()?.findViewById<FrameLayout>(R.id.fl_empty)
                if (layout != null) {
                    layout.setVisibility(View.GONE)
                }

                var view = getView()?.findViewById<RecyclerView>(R.id.recycler_view)
                if (view != null) {
                    view.setVisibility(View.VISIBLE)
                }

            } else {

                requireView().findViewById<EmptyView2>(R.id.empty).setEmptyText("暂无数据")

                var layout: FrameLayout? =
                    getView()?.findViewById<FrameLayout>(R.id.fl_empty)
                if (layout != null) {
                    layout.setVisibility(View.VISIBLE)
                }

                var view = getView()?.findViewById<RecyclerView>(R.id.recycler_view)
                if (view != null) {
                    view.setVisibility(View.GONE)
                }
            }
        }

        // The status drives both the refresh header and the adapter's footer.
        model.loadMoreStatus?.observe(viewLifecycleOwner) { loadMoreStatus ->
            loadMoreStatus?.let { updateLoadMoreUi(it) }
            adapter.setMoreStatus(loadMoreStatus)
        }
    }

    /**
     * With more data, the refresh is ended after a 100 ms delay and the initial loading view is
     * enabled only for status 0; without more data it is disabled and the refresh is not finished
     * here.
     */
    private fun updateLoadMoreUi(status: PageLoadMoreStatus) {
        if (status.hasMore()) {
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh(100)
            if (status.status == 0) {
                adapter.setInitLoadingEnable(true)
            } else {
                adapter.setInitLoadingEnable(false)
            }
        } else {
            adapter.setInitLoadingEnable(false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing loadStarted makes the next refresh re-attach the observers; removing callbacks
        // drops pending dot posts.
        loadStarted = false
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer is only scheduled in onViewCreated; while stopped, paused skips its ticks.
        // A tick posted after onPause's removal would otherwise run without a view.
        timer2.cancel()
        publishRefresh?.dispose()
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onSignalSend(type: Int) {
    }
    /**
     * Dialog inputs stored by applyFilter and read by the defaultPublishList observer.
     * filterSexMode also picks the load in GameFilterCallback: null uses loadFilteredPublish,
     * false uses loadFilteredPublishAlt and true uses loadFilteredPublishRetry.
     */
    var groupSelection: GroupSelection? = null
        private set
    var filterSexMode: Boolean? = null
        private set
    /**
     * Both texts are used for the forward button and the quick-pick logos.
     */
    private val defaultLeadingText: String = "发布游戏资料"
    private val defaultTrailingText: String = "发布游戏资料"
    var leadingText: String = ""
        private set
    var trailingText: String = ""
        private set
    private val publishHint = "只有发布游戏资料，对方才能收到你的\n约玩哟"
    private val enableButtonText = "开启并发送游戏资料"

    /**
     * Dialog texts for the booking path when the user has no game item.
     */
    val content2 =  "只有完善游戏资料，对方才能收到\n你的约玩哦"
    val mode =  "开启并发送游戏资料"

}
