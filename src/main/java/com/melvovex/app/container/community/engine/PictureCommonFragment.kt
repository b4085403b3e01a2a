/*
 * Embeds the PictureSelector gallery inside this fragment's layout and passes its events to a
 * SelectionCallback. onViewCreated first fills styleConfig through configureStyles, then launches
 * the selector into R.id.fragment_container and keeps the returned fragment so resume events can
 * be forwarded to it. Selection state lives in the shared SelectorProviders config rather than in
 * this class: onSelectedChange copies it into selectedMedia, while removeMedia and release change
 * it directly. Preview and camera taps are intercepted and sent through companion helpers, which
 * open a preview fragment or a SimpleCameraX screen that writes into an app Sandbox folder.
 */
package com.melvovex.app.container.community.engine

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.melvovex.app.R
import com.melvovex.app.lib.core.utils.LogUtil
import com.luck.lib.camerax.SimpleCameraX
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.luck.picture.lib.basic.FragmentInjectManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCameraInterceptListener
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil
import java.io.File
import java.util.ArrayList

/** Fragment that hosts the PictureSelector UI for media browsing and selection. */
open class PictureCommonFragment : com.luck.picture.lib.basic.PictureCommonFragment() {

    /**
     * Receiver for selector events. onResult carries no items, so a listener that needs the picked
     * media takes them from onSelectionChanged.
     */
    interface SelectionCallback {
        fun onResult()

        fun onSelectionChanged(selected: List<LocalMedia>)

        fun onCancel()
    }

    /**
     * Built in place by configureStyles before the builder reads it; when there is no context it
     * keeps its default-constructed values.
     */
    private val styleConfig: PictureSelectorStyle = PictureSelectorStyle()
    /**
     * Holds a copy of the shared selected result as of the last onSelectedChange; removeMedia and
     * openPreviewAt do not refresh it.
     */
    private val selectedMedia: MutableList<LocalMedia> = ArrayList()
    private lateinit var pictureFragment: PictureSelectorFragment

    /**
     * While this is null, selector events are still logged but reach no listener.
     */
    private var callback: SelectionCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_media_file, container, false)
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        configureStyles()
        // Opens the gallery for every media type in a 3-column grid, with at most 9 selected items
        // and a 60-second duration cap, and excludes GIF, WebP and BMP. Camera and preview taps
        // are handed to cameraAction and dispatchResult, both of which are bound to this fragment.
        val fragment = PictureSelector
                .create(getContext())
                .openGallery(SelectMimeType.ofAll())
                .setImageEngine(GlideImageEngine.getInstance())
                .setSelectorUIStyle(styleConfig)
                .setImageSpanCount(3)
                .setMaxSelectNum(9)
                .isGif(false)
                .isWebp(false)
                .isBmp(false)
                .isEmptyResultReturn(false)
                .setSelectionMode(2)
                .isOriginalControl(false)
                .setCameraInterceptListener(cameraAction)
                .setPreviewInterceptListener { ctx, position, totalNum, page, bucketId, albumName, isShowCamera, data, isBottomPreview ->
                    dispatchResult(this, ctx, position, totalNum, page, bucketId, albumName, isShowCamera, data, isBottomPreview)
                }
                .isMaxSelectEnabledMask(true)
                .setSelectMaxDurationSecond(60)
                .buildLaunch(
                        R.id.fragment_container,
                        object : OnResultCallbackListener<LocalMedia> {
                            // Only the size of result is logged; the list itself is not passed on,
                            // because onResult takes no arguments.
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                LogUtil.info("PictureCommonFragment", "onResult---->result.size=======" + result.size)
                                callback?.onResult()
                            }

                            override fun onCancel() {
                                LogUtil.error("PictureCommonFragment", "onCancel---->", null)
                                callback?.onCancel()
                            }
                        })
        // lateinit. onFragmentResume() and setSwipeProgress throw if they run before
        // onViewCreated has assigned it.
        pictureFragment = fragment
    }

    /**
     * Empty override, so this host fragment runs no loading work of its own.
     */
    override fun onCreateLoader() {
    }

    /**
     * Empty override, so no key listener is attached to this fragment's root view here.
     */
    override fun setRootViewKeyListener(rootView: View?) {
    }

    /**
     * Runs the base resume handling first and then forwards the event to the launched selector.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        pictureFragment.onFragmentResume()
    }

    /**
     * Passes the paging and album values from the preview intercept unchanged into a new preview
     * fragment. It then adds that fragment through the activity's fragment manager; when the
     * fragment is detached, the activity is null and a null manager is passed on.
     */
    private fun openPreview(
            position: Int,
            totalNum: Int,
            page: Int,
            bucketId: Long,
            albumName: String?,
            isShowCamera: Boolean,
            data: ArrayList<LocalMedia>?,
            isBottomPreview: Boolean
    ) {
        val preview = PictureSelectorPreviewFragment.newInstance()
        // The served picker's preview takes no video play listener, so the room audio stays as it
        // is while a video is previewed.
        preview.setInternalPreviewData(isBottomPreview, albumName, isShowCamera, position, totalNum, page, bucketId, data)
        val activity: FragmentActivity? = getActivity()
        FragmentInjectManager.injectSystemRoomFragment(activity?.supportFragmentManager, PictureSelectorPreviewFragment.TAG, preview)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * isChecked and media are ignored. The list is rebuilt from the selector's selected result, and
     * the same selectedMedia instance is passed every time, so it is cleared on the next change.
     */
    override fun onSelectedChange(isChecked: Boolean, media: LocalMedia) {
        selectedMedia.clear()
        selectedMedia.addAll(SelectorProviders.getInstance().selectorConfig.selectedResult)
        callback?.onSelectionChanged(selectedMedia)
    }

    /**
     * Previews the current selection starting at index, using the caller's FragmentManager instead
     * of this fragment's activity.
     */
    fun openPreviewAt(fm: FragmentManager, index: Int) {
        // This snapshot is taken once, so positions reported by onPreviewDelete index the order
        // the selection had when the preview opened.
        val selection: ArrayList<LocalMedia> = ArrayList(SelectorProviders.getInstance().selectorConfig.selectedResult)
        val preview = PictureSelectorPreviewFragment.newInstance()
        // The selector config is shared, so this replaces any listener set earlier by any instance.
        SelectorProviders.getInstance().selectorConfig.onExternalPreviewEventListener = object : OnExternalPreviewEventListener {
            override fun onPreviewDelete(position: Int) {
                // position indexes the snapshot, not the live shared list; the matching item is
                // then deselected through removeMedia.
                val media = selection[position]
                removeMedia(media)
            }

            override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                return false
            }
        }
        preview.setExternalPreviewData(index, selection.size, selection, true)
        FragmentInjectManager.injectSystemRoomFragment(fm, PictureSelectorPreviewFragment.TAG, preview)
    }

    /**
     * Drops the current selection, so the picker opened next starts with nothing selected.
     */
    fun release() {
        selectedMedia.clear()
        // Clearing selectedMedia alone is not enough, because onSelectedChange, openPreviewAt and
        // removeMedia all read the shared selectedResult.
        SelectorProviders.getInstance().selectorConfig.selectedResult.clear()
    }

    /**
     * Pass null to detach the listener; until then the fragment keeps a reference to it.
     */
    fun setCallback(callback: SelectionCallback?) {
        this.callback = callback
    }

    fun setSwipeProgress(progress: Float) {
        // Zero or negative progress leaves the picker untouched. The served picker fragment has no
        // swipe-progress hooks, so there is nothing to forward the progress to.
        if (progress > 0f) {
        }
    }

    /**
     * Handles preview deletes from openPreviewAt and can also be called from outside; target goes
     * to the base confirmSelect together with the true flag.
     */
    fun removeMedia(target: LocalMedia) {
        confirmSelect(target, true)
        // Passes the selection fetched after confirmSelect(target, true) has run, not selectedMedia.
        callback?.onSelectionChanged(SelectorProviders.getInstance().selectorConfig.selectedResult)
    }
    /**
     * Set during construction, so it is ready when onViewCreated passes it to the builder.
     */
    private val cameraAction = OnCameraInterceptListener { fragment, mediaType, requestCode ->
        launchCamera(this, fragment, mediaType, requestCode)
    }

    /**
     * The helpers take the owning fragment as a parameter because companion functions have no
     * implicit instance; through that reference they can still reach private members such as
     * openPreview and getSandboxPath.
     */
    private companion object {
        private fun dispatchResult(
                owner: PictureCommonFragment,
                context: Context,
                position: Int,
                totalNum: Int,
                page: Int,
                bucketId: Long,
                albumName: String?,
                isShowCamera: Boolean,
                data: ArrayList<LocalMedia>?,
                isBottomPreview: Boolean
        ) {
            owner.openPreview(position, totalNum, page, bucketId, albumName, isShowCamera, data, isBottomPreview)
        }

        /**
         * Starts SimpleCameraX with its output directed to the owner's Sandbox directory.
         * requestCode and fragment are passed along, so the capture result is delivered to that
         * fragment.
         */
        private fun launchCamera(owner: PictureCommonFragment, fragment: Fragment, mediaType: Int, requestCode: Int) {
            val sandboxPath = owner.getSandboxPath()
            val builder = SimpleCameraX.of()
            builder.isAutoRotation(true)
            builder.setCameraMode(0)
            builder.setVideoFrameRate(25)
            // 3 * 1024 * 1024 evaluates to 3,145,728.
            builder.setVideoBitRate(3 * 1024 * 1024)
            builder.isDisplayRecordChangeTime(true)
            builder.isManualFocusCameraPreview(true)
            builder.isZoomCameraPreview(true)
            builder.setOutputPathDir(sandboxPath)
            // Images shown inside the camera screen are loaded with Glide through loadImage.
            builder.setImageEngine { ctx, path, target -> loadImage(ctx, path, target) }
            // If getHost() returns null, the cast throws.
            builder.start(fragment.getHost() as Context, fragment, requestCode)
        }

        private fun loadImage(context: Context, path: String, target: ImageView) {
            Glide.with(context).load(path).into(target)
        }
    }

    /**
     * Returns without styling when the fragment has no context. Otherwise it sets the selection,
     * title bar and bottom bar styles and a window animation, all before onViewCreated hands
     * styleConfig to the builder.
     */
    private fun configureStyles() {
        val ctx = getContext() ?: return
        applySelectionStyle(ctx)
        applyTitleBarStyle(ctx)
        applyBottomNavStyle(ctx)
        styleConfig.setWindowAnimationStyle(PictureWindowAnimationStyle(0, 0))
    }

    /**
     * Sizes wrapped in DensityUtil.dip2px are dp values converted to pixels for the device, while
     * sizes such as setPreviewSelectTextSize(14) are passed as raw numbers.
     */
    private fun applySelectionStyle(context: Context) {
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.setSelectNumberStyle(true)
        selectMainStyle.setPreviewSelectNumberStyle(false)
        selectMainStyle.setPreviewDisplaySelectGallery(true)
        selectMainStyle.setSelectBackground(R.drawable.ps_default_num_selector)
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector)
        selectMainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg)
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e))
        selectMainStyle.setSelectNormalText("确定")
        selectMainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg)
        selectMainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(context, 52f))
        selectMainStyle.setPreviewSelectText(context.getString(R.string.ps_select))
        selectMainStyle.setPreviewSelectTextSize(14)
        selectMainStyle.setPreviewSelectTextColor(ContextCompat.getColor(context, R.color.black))
        selectMainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(context, 6f))
        selectMainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg)
        selectMainStyle.setSelectText(context.getString(R.string.ps_send_num))
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(context, R.color.black))
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(context, R.color.center_color))
        selectMainStyle.setAdapterSelectTextColor(ContextCompat.getColor(context, R.color.black))
        selectMainStyle.setCompleteSelectRelativeTop(true)
        selectMainStyle.setPreviewSelectRelativeBottom(true)
        selectMainStyle.setAdapterItemIncludeEdge(false)
        selectMainStyle.setAdapterSelectTextSize(DensityUtil.dip2px(getContext(), 9f))
        selectMainStyle.setAdapterItemSpacingSize(DensityUtil.dip2px(context, 9f))
        selectMainStyle.setAdapterSelectClickArea(DensityUtil.dip2px(context, 8f))
        selectMainStyle.setAdapterPreviewGalleryFrameResource(R.drawable.ps_pic_default_shape)
        styleConfig.setSelectMainStyle(selectMainStyle)
    }

    /**
     * Keeps the title bar visible but hides its cancel button, and places the album title on the
     * left with a grey arrow drawable.
     */
    private fun applyTitleBarStyle(context: Context) {
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.setHideTitleBar(false)
        titleBarStyle.setHideCancelButton(true)
        titleBarStyle.setAlbumTitleRelativeLeft(true)
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow)
        titleBarStyle.setPreviewTitleLeftBackResource(R.mipmap.icon_black_back_arrow)
        titleBarStyle.setPreviewTitleBackgroundColor(ContextCompat.getColor(context, R.color.center_color))
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(context, R.color.center_color))
        titleBarStyle.setTitleTextColor(ContextCompat.getColor(context, R.color.black))
        titleBarStyle.setTitleLeftBackResource(R.mipmap.icon_black_back_arrow)
        titleBarStyle.setTitleTextSize(DensityUtil.dip2px(context, 15f))
        // The height is the status bar height plus 24dp in pixels. For example, a 72px status bar
        // at density 3 gives 72 + 72 = 144px.
        titleBarStyle.setTitleBarHeight(DensityUtil.getStatusBarHeight(getContext()) + DensityUtil.dip2px(getContext(), 24f))
        styleConfig.setTitleBarStyle(titleBarStyle)
    }

    /**
     * Sets the bottom bar background and the preview label for both the unselected and the
     * selected state, and turns off the completion count tip.
     */
    private fun applyBottomNavStyle(context: Context) {
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.setBottomNarBarBackgroundColor(ContextCompat.getColor(context, R.color.center_color))
        bottomNavBarStyle.setBottomPreviewNormalText(context.getString(R.string.ps_preview))
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_9b))
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16)
        bottomNavBarStyle.setCompleteCountTips(false)
        bottomNavBarStyle.setBottomPreviewSelectText(context.getString(R.string.ps_preview_num))
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.black))
        styleConfig.setBottomBarStyle(bottomNavBarStyle)
    }

    /**
     * Returns the Sandbox folder under the app's external files directory with a trailing
     * separator, creating the folder when missing. With no context or no external directory, the
     * parent is null and File resolves to the relative path "Sandbox".
     */
    private fun getSandboxPath(): String {
        val externalDir = getContext()?.getExternalFilesDir("")
        val sandboxDir = File(externalDir?.absolutePath, "Sandbox")
        if (!sandboxDir.exists()) {
            sandboxDir.mkdirs()
        }
        return sandboxDir.absolutePath + File.separator
    }
}
