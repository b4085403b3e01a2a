/*
 * Loads the game home screen's data from ActivityApi: a filter config, several variants of the
 * user publish list, and one user's book record. Each load method builds a private inner task that
 * holds its arguments and one ResultLiveData field, then passes that task to exec from
 * BaseViewModel. The task's call makes the ActivityApi request and returns the proto result. Every
 * publish variant goes through publishUserGame and differs only in the integer first argument, the
 * channel and filter arguments, and which field it is bound to.
 */
package com.melvovex.app.ui.main.home

import com.melvovex.app.acore.api.ActivityApi
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.proto.GameGroupValue
import com.melvovex.app.proto.RetGameUserBook
import com.melvovex.app.proto.RetGameUserFilterConfig
import com.melvovex.app.proto.RetGameUserPublish

class GameHomeViewModel : BaseViewModel() {
    /**
     * The private setters keep each instance fixed for outside code, so observers always see the
     * same object that the matching load method's task is bound to.
     */
    var filterConfig = ResultLiveData<RetGameUserFilterConfig>()
        private set
    var publishList = ResultLiveData<RetGameUserPublish>()
        private set
    var filteredPublishList = ResultLiveData<RetGameUserPublish>()
        private set
    var channelPublishList = ResultLiveData<RetGameUserPublish>()
        private set
    var filteredPublishAltList = ResultLiveData<RetGameUserPublish>()
        private set
    var filteredPublishRetryList = ResultLiveData<RetGameUserPublish>()
        private set
    var defaultPublishList = ResultLiveData<RetGameUserPublish>()
        private set
    var userBook = ResultLiveData<RetGameUserBook>()
        private set

    fun loadFilterConfig() {
        exec(FilterConfigTask(filterConfig))
    }

    /**
     * loadPublishList and loadDefaultPublishList send identical arguments (1, channel 0, null
     * filters, empty word) but are bound to publishList and defaultPublishList respectively, so
     * observers of one field are not fed by the other.
     */
    fun loadPublishList() {
        exec(DefaultPublishTask(publishList))
    }

    fun loadDefaultPublishList() {
        exec(DefaultPublishRetryTask(defaultPublishList))
    }

    /**
     * The task stores filterList by reference rather than copying it, so changes the caller makes
     * to the list afterwards are visible to the task.
     */
    fun loadFilteredPublish(channelId: Int, filterList: MutableList<GameGroupValue>, word: String?) {
        exec(FilteredPublishTask(channelId, filterList, word, filteredPublishList))
    }

    /**
     * Sends exactly the same arguments as loadFilteredPublish (first argument 2) but delivers into
     * filteredPublishRetryList.
     */
    fun loadFilteredPublishRetry(channelId: Int, filterList: MutableList<GameGroupValue>, word: String?) {
        exec(FilteredPublishRetryTask(channelId, filterList, word, filteredPublishRetryList))
    }

    /**
     * Same shape as the filtered load, but with first argument 4, and bound to
     * filteredPublishAltList.
     */
    fun loadFilteredPublishAlt(channelId: Int, filterList: MutableList<GameGroupValue>, word: String?) {
        exec(FilteredPublishAltTask(channelId, filterList, word, filteredPublishAltList))
    }

    /**
     * Uses first argument 3 with null filters and an empty word, so only channelId varies between
     * calls.
     */
    fun loadChannelPublish(channelId: Int) {
        exec(ChannelPublishTask(channelId, channelPublishList))
    }

    /**
     * Both ids go straight to getGameUserBook, and the result is bound to userBook.
     */
    fun loadUserBook(userId: Long, channelId: Int) {
        exec(GameUserBookTask(userId, channelId, userBook))
    }

    /**
     * call is the override every task here provides; it returns the API result directly, so it
     * blocks until ActivityApi answers.
     */
    private inner class FilterConfigTask(liveData: ResultLiveData<RetGameUserFilterConfig>) :
        LiveDataTask<RetGameUserFilterConfig>(liveData) {
        override fun call(): RetGameUserFilterConfig = fetchFilterConfig()

        private fun fetchFilterConfig(): RetGameUserFilterConfig =
            ActivityApi.getInstance().getGameUserFilterConfig()
    }

    private inner class DefaultPublishTask(liveData: ResultLiveData<RetGameUserPublish>) :
        LiveDataTask<RetGameUserPublish>(liveData) {
        override fun call(): RetGameUserPublish = fetchDefaultPublish()

        private fun fetchDefaultPublish(): RetGameUserPublish =
            ActivityApi.getInstance().publishUserGame(1, 0, null, "")
    }

    private inner class FilteredPublishTask(
        private val channelId: Int,
        private val filterList: MutableList<GameGroupValue>,
        private val word: String?,
        liveData: ResultLiveData<RetGameUserPublish>
    ) : LiveDataTask<RetGameUserPublish>(liveData) {
        override fun call(): RetGameUserPublish = fetchFilteredPublish()

        /**
         * word may be null here, whereas the fixed-argument tasks always pass an empty string.
         */
        private fun fetchFilteredPublish(): RetGameUserPublish =
            ActivityApi.getInstance().publishUserGame(2, this.channelId, filterList, word)
    }

    private inner class ChannelPublishTask(
        private val channelId: Int,
        liveData: ResultLiveData<RetGameUserPublish>
    ) : LiveDataTask<RetGameUserPublish>(liveData) {
        override fun call(): RetGameUserPublish = fetchChannelPublish()

        private fun fetchChannelPublish(): RetGameUserPublish =
            ActivityApi.getInstance().publishUserGame(3, this.channelId, null, "")
    }

    private inner class FilteredPublishAltTask(
        private val channelId: Int,
        private val filterList: MutableList<GameGroupValue>,
        private val word: String?,
        liveData: ResultLiveData<RetGameUserPublish>
    ) : LiveDataTask<RetGameUserPublish>(liveData) {
        override fun call(): RetGameUserPublish = fetchFilteredPublishAlt()

        private fun fetchFilteredPublishAlt(): RetGameUserPublish =
            ActivityApi.getInstance().publishUserGame(4, this.channelId, filterList, word)
    }

    private inner class FilteredPublishRetryTask(
        private val channelId: Int,
        private val filterList: MutableList<GameGroupValue>,
        private val word: String?,
        liveData: ResultLiveData<RetGameUserPublish>
    ) : LiveDataTask<RetGameUserPublish>(liveData) {
        override fun call(): RetGameUserPublish = fetchFilteredPublishRetry()

        private fun fetchFilteredPublishRetry(): RetGameUserPublish =
            ActivityApi.getInstance().publishUserGame(2, this.channelId, filterList, word)
    }

    private inner class DefaultPublishRetryTask(liveData: ResultLiveData<RetGameUserPublish>) :
        LiveDataTask<RetGameUserPublish>(liveData) {
        override fun call(): RetGameUserPublish = fetchDefaultPublishRetry()

        private fun fetchDefaultPublishRetry(): RetGameUserPublish =
            ActivityApi.getInstance().publishUserGame(1, 0, null, "")
    }

    /**
     * Carries userId and channelId unchanged into the request; no validation happens on either id.
     */
    private inner class GameUserBookTask(
        private val userId: Long,
        private val channelId: Int,
        liveData: ResultLiveData<RetGameUserBook>
    ) : LiveDataTask<RetGameUserBook>(liveData) {
        override fun call(): RetGameUserBook = fetchUserBook()

        private fun fetchUserBook(): RetGameUserBook =
            ActivityApi.getInstance().getGameUserBook(userId, channelId)
    }
}
