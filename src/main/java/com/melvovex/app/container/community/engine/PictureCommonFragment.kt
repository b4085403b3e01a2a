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
import com.melvovex.app.container.room.engine.RoomEngine
import com.melvovex.app.lib.core.utils.LogUtil
import com.melvovex.app.manager.voice.VoiceEngineManager
import com.luck.picture.lib.b_2
import com.luck.picture.lib.basic.f
import com.luck.picture.lib.c_2
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.config.d
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.g.ab
import com.luck.picture.lib.g.e
import com.luck.picture.lib.g.g
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import java.io.File
import java.util.ArrayList

/** Fragment that hosts the PictureSelector UI for media browsing and selection. */
open class PictureCommonFragment : f() {

    /**
     * onSelectionChanged always receives the full current selection, not just the item that
     * changed.
     */
    interface SelectionCallback {
        fun onResult()

        fun onSelectionChanged(selected: List<LocalMedia>)

        fun onCancel()
    }

    private val styleConfig: com.luck.picture.lib.style.a = com.luck.picture.lib.style.a()
    private val selectedMedia: MutableList<LocalMedia> = ArrayList()
    private lateinit var pictureFragment: b_2

    /**
     * Every call goes through ?., so events before setCallback are dropped.
     */
    private var callback: SelectionCallback? = null

    override fun b(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_media_file, container, false)
    }

    override fun a(root: View, savedInstanceState: Bundle?) {
        super.a(root, savedInstanceState)
        // Fills styleConfig before it is passed to the builder below.
        configureStyles()
        val fragment = com.luck.picture.lib.basic.k
                .a(r())
                .a(com.luck.picture.lib.config.e.a())
                .a(GlideImageEngine.getInstance())
                .a(styleConfig)
                .g(3)
                .b(9)
                .a(false)
                .b(false)
                .c(false)
                .d(false)
                .a(2)
                .f(false)
                .a(cameraAction)
                .a { ctx, position, totalNum, page, bucketId, albumName, isShowCamera, data, isBottomPreview ->
                    dispatchResult(this, ctx, position, totalNum, page, bucketId, albumName, isShowCamera, data, isBottomPreview)
                }
                .h(true)
                .d(60)
                .a(
                        false,
                        R.id.fragment_container,
                        object : ab<LocalMedia> {
                            override fun a(result: ArrayList<LocalMedia>) {
                                LogUtil.info("PictureCommonFragment", "onResult---->result.size=======" + result.size)
                                callback?.onResult()
                            }

                            override fun a() {
                                LogUtil.error("PictureCommonFragment", "onCancel---->", null)
                                callback?.onCancel()
                            }
                        })
        // lateinit. b() and setSwipeProgress throw if they run before a(root, ...) has assigned
        // it.
        pictureFragment = fragment
    }

    override fun a() {
    }

    override fun c(rootView: View?) {
    }

    override fun b() {
        super.b()
        pictureFragment.G_()
    }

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
        val preview = c_2.c()
        // Throws if position is outside data. When data is null, current is null and the checks
        // below receive null.
        val current = data?.get(position)
        preview.a(object : com.luck.picture.lib.a.a.b.b_2 {
            override fun a() {
                // Audio is switched off here and back on in b(). Each call applies the same room
                // and d.e check, so a matched pair leaves the audio state unchanged.
                if (d.e(current?.p()) && RoomEngine.getInstance().isInRoom()) {
                    VoiceEngineManager.getInstance().enableAudioDelayed(false, false)
                }
            }

            override fun b() {
                if (d.e(current?.p()) && RoomEngine.getInstance().isInRoom()) {
                    VoiceEngineManager.getInstance().enableAudioDelayed(true, false)
                }
            }
        })
        preview.a(isBottomPreview, albumName, isShowCamera, position, totalNum, page, bucketId, data)
        val activity: FragmentActivity? = t()
        com.luck.picture.lib.basic.a.a(activity?.supportFragmentManager, c_2.V, preview)
    }

    override fun k() {
        super.k()
    }
    /**
     * isChecked and media are ignored. The list is rebuilt from com.luck.picture.lib.j.a.a(), and
     * the same selectedMedia instance is passed every time, so it is cleared on the next change.
     */
    override fun a(isChecked: Boolean, media: LocalMedia) {
        selectedMedia.clear()
        selectedMedia.addAll(com.luck.picture.lib.j.a.a())
        callback?.onSelectionChanged(selectedMedia)
    }

    fun openPreviewAt(fm: FragmentManager, index: Int) {
        val selection: ArrayList<LocalMedia> = com.luck.picture.lib.j.a.a()
        val preview = c_2.c()
        // Static field, so it replaces any listener set earlier by any instance.
        PictureSelectionConfig.ba = object : g {
            // position indexes the list fetched when this preview was opened.
            override fun a(position: Int) {
                val media = selection[position]
                removeMedia(media)
            }

            override fun a(media: LocalMedia): Boolean {
                return false
            }
        }
        // Throws before the preview is shown if index is outside selection.
        val current = selection[index]
        preview.a(object : com.luck.picture.lib.a.a.b.b_2 {
            override fun a() {
                if (d.e(current.p()) && RoomEngine.getInstance().isInRoom()) {
                    VoiceEngineManager.getInstance().enableAudioDelayed(false, false)
                }
            }

            override fun b() {
                if (d.e(current.p()) && RoomEngine.getInstance().isInRoom()) {
                    VoiceEngineManager.getInstance().enableAudioDelayed(true, false)
                }
            }
        })
        preview.a(index, selection.size, selection, true)
        com.luck.picture.lib.basic.a.a(fm, c_2.V, preview)
    }

    fun setCallback(callback: SelectionCallback?) {
        this.callback = callback
    }

    fun setSwipeProgress(progress: Float) {
        // Zero or negative progress leaves the picker untouched.
        if (progress > 0f) {
            pictureFragment.a(0)
            pictureFragment.b(progress)
        }
    }

    fun removeMedia(target: LocalMedia) {
        a(target, true)
        // Passes the selection fetched after a(target, true) has run, not selectedMedia.
        callback?.onSelectionChanged(com.luck.picture.lib.j.a.a())
    }
    /**
     * Set during construction, so it is ready when a(root, ...) passes it to the builder.
     */
    private val cameraAction = e { fragment, mediaType, requestCode ->
        launchCamera(this, fragment, mediaType, requestCode)
    }

    /**
     * The companion has no instance, so these helpers take the fragment as owner.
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

        private fun launchCamera(owner: PictureCommonFragment, fragment: Fragment, mediaType: Int, requestCode: Int) {
            val sandboxPath = owner.getSandboxPath()
            val builder = com.luck.lib.camerax.c_2.a()
            builder.d(true)
            builder.a(0)
            builder.b(25)
            // 3 * 1024 * 1024 = 3,145,728.
            builder.c(3 * 1024 * 1024)
            builder.a(true)
            builder.b(true)
            builder.c(true)
            builder.a(sandboxPath)
            builder.a { ctx, path, target -> loadImage(ctx, path, target) }
            // If u() returns null, the cast throws.
            builder.a(fragment.u() as Context, fragment, requestCode)
        }

        private fun loadImage(context: Context, path: String, target: ImageView) {
            Glide.with(context).load(path).into(target)
        }
    }

    private fun configureStyles() {
        // Without a context, no styles are set and styleConfig keeps its defaults.
        val ctx = r() ?: return
        applySelectionStyle(ctx)
        applyTitleBarStyle(ctx)
        applyBottomNavStyle(ctx)
        styleConfig.a(PictureWindowAnimationStyle(0, 0))
    }

    private fun applySelectionStyle(context: Context) {
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.d(true)
        selectMainStyle.e(false)
        selectMainStyle.c(true)
        selectMainStyle.d(R.drawable.ps_default_num_selector)
        selectMainStyle.e(R.drawable.ps_preview_checkbox_selector)
        selectMainStyle.h(R.drawable.ps_select_complete_normal_bg)
        selectMainStyle.g(ContextCompat.getColor(context, R.color.ps_color_53575e))
        selectMainStyle.b("确定")
        selectMainStyle.m(R.drawable.ps_preview_gallery_bg)
        selectMainStyle.n(com.luck.picture.lib.n.e.a(context, 52f))
        selectMainStyle.a(context.getString(R.string.ps_select))
        selectMainStyle.b(14)
        selectMainStyle.c(ContextCompat.getColor(context, R.color.black))
        selectMainStyle.a(com.luck.picture.lib.n.e.a(context, 6f))
        selectMainStyle.j(R.drawable.ps_select_complete_bg)
        selectMainStyle.c(context.getString(R.string.ps_send_num))
        selectMainStyle.i(ContextCompat.getColor(context, R.color.black))
        selectMainStyle.f(ContextCompat.getColor(context, R.color.center_color))
        selectMainStyle.l(ContextCompat.getColor(context, R.color.black))
        selectMainStyle.a(true)
        selectMainStyle.b(true)
        selectMainStyle.f(false)
        selectMainStyle.k(com.luck.picture.lib.n.e.a(r(), 9f))
        selectMainStyle.q(com.luck.picture.lib.n.e.a(context, 9f))
        selectMainStyle.p(com.luck.picture.lib.n.e.a(context, 8f))
        selectMainStyle.o(R.drawable.ps_pic_default_shape)
        styleConfig.a(selectMainStyle)
    }

    private fun applyTitleBarStyle(context: Context) {
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.a(false)
        titleBarStyle.c(true)
        titleBarStyle.b(true)
        titleBarStyle.f(R.drawable.ps_ic_grey_arrow)
        titleBarStyle.b(R.mipmap.icon_black_back_arrow)
        titleBarStyle.e(ContextCompat.getColor(context, R.color.center_color))
        titleBarStyle.d(ContextCompat.getColor(context, R.color.center_color))
        titleBarStyle.c(ContextCompat.getColor(context, R.color.black))
        titleBarStyle.a(R.mipmap.icon_black_back_arrow)
        titleBarStyle.g(com.luck.picture.lib.n.e.a(context, 15f))
        titleBarStyle.h(com.luck.picture.lib.n.e.d(r()) + com.luck.picture.lib.n.e.a(r(), 24f))
        styleConfig.a(titleBarStyle)
    }

    private fun applyBottomNavStyle(context: Context) {
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.a(ContextCompat.getColor(context, R.color.center_color))
        bottomNavBarStyle.a(context.getString(R.string.ps_preview))
        bottomNavBarStyle.c(ContextCompat.getColor(context, R.color.ps_color_9b))
        bottomNavBarStyle.b(16)
        bottomNavBarStyle.a(false)
        bottomNavBarStyle.b(context.getString(R.string.ps_preview_num))
        bottomNavBarStyle.d(ContextCompat.getColor(context, R.color.black))
        styleConfig.a(bottomNavBarStyle)
    }

    private fun getSandboxPath(): String {
        // getExternalFilesDir can return null. File(null, "Sandbox") is then the relative path
        // "Sandbox".
        val externalDir = r()?.getExternalFilesDir("")
        val sandboxDir = File(externalDir?.absolutePath, "Sandbox")
        if (!sandboxDir.exists()) {
            // The result of mkdirs is not checked; the path is returned even if creation failed.
            sandboxDir.mkdirs()
        }
        // The trailing separator lets callers append a file name directly.
        return sandboxDir.absolutePath + File.separator
    }
}
