/*
 * Runs a voice-post recorder as a series of stages: idle with inspiration, preparation, recording,
 * and preview with effects. setMode is the single switch: for each mode it builds a child stage
 * fragment, sets the shared title, time, text, back, next and record-button views for that stage,
 * wires their listeners, and shows the stage through showStage. A finished recording moves through
 * momentContent: stopAt stores the path and duration, the preview reads them back, and finishing
 * saves them and hands them, with the chosen sub-topic, to the VoiceTopicListener. The views must
 * be bound in onViewCreated before any setMode call, and momentContent must hold voice content
 * before PREVIEW is entered.
 */
package com.melvovex.app.container.community.publish.voice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.melvovex.app.R
import com.melvovex.app.container.community.settings.RecordMode
import com.melvovex.app.container.community.widget.CommunityRecordButton
import com.melvovex.app.container.community.widget.PlaybackControl
import com.melvovex.app.container.community.widget.TimeTextView
import com.melvovex.app.container.room.engine.RoomEngine
import com.melvovex.app.container.topic.HySubTopicInfo
import com.melvovex.app.util.AssetFileTimes
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.lib.permission.PermissionManager
import com.melvovex.app.manager.audio.EffectManager
import com.melvovex.app.manager.voice.VoiceEngineManager
import com.melvovex.app.model.moment.VoiceTopicContent
import com.melvovex.app.model.moment.content.MomentContent
import com.melvovex.app.model.moment.content.MomentContentVoice
import com.melvovex.app.ui.widget.dialog.CommonDialogs

class RecordFragment : VoiceBaseFragment(), MomentPublishHost {

    /**
     * The six lateinit views are bound in onViewCreated, and every stage builder writes to them,
     * so calling setMode before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var recordTitle: TextView
    private lateinit var recordTime: TimeTextView
    private lateinit var recordText: TextView
    private lateinit var recordBack: TextView
    private lateinit var recordNext: TextView
    private lateinit var recordButton: CommunityRecordButton

    /**
     * The sub-topic picked in the inspiration stage; it survives later stage changes until a new
     * pick replaces it, and it is sent with the submitted recording.
     */
    private var subTopic: HySubTopicInfo? = null
    /**
     * The stage now shown; it is null only before the first showStage, which uses it to choose
     * between a plain add and an animated replace.
     */
    private var currentFragment: Fragment? = null
    /**
     * Set by setContent or by a long-enough stopAt; getContent and the preview stage read it, and
     * reading it before either assignment throws.
     */
    private lateinit var momentContent: MomentContent
    private var callback: RecordFragment.VoiceTopicListener? = null
    /**
     * Holds the last value passed to setMode and starts as IDLE.
     */
    private var mode: Int = RecordMode.IDLE

    fun setCallback(listener: RecordFragment.VoiceTopicListener?) {
        this.callback = listener
    }

    /**
     * Receives the finished recording from submitRecording; only one listener is held at a time,
     * set through setCallback.
     */
    interface VoiceTopicListener {
        fun onSubmit(content: VoiceTopicContent)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        return inflater.inflate(R.layout.fragment_audio_record, group, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        recordTitle = view.findViewById(R.id.record_title)
        recordTime = view.findViewById<TimeTextView>(R.id.record_time)
        recordText = view.findViewById(R.id.record_text)
        recordBack = view.findViewById(R.id.moment_record_back)
        recordNext = view.findViewById(R.id.moment_record_next)
        recordButton = view.findViewById(R.id.record_btn)
        // Starting in IDLE shows the inspiration stage and the start prompt as soon as the views
        // are bound.
        setMode(RecordMode.IDLE)
    }

    override fun getMode(): Int = mode

    /**
     * mode is stored before the stage is built, so getMode already reports the new mode while the
     * stage fragment is created. A value that matches none of the four modes updates mode but
     * leaves the views and the child fragment unchanged.
     */
    override fun setMode(newMode: Int) {
        mode = newMode
        if (newMode == RecordMode.IDLE) {
            val stage = createRecordInitFragment()
            showStage(stage)
        } else if (newMode == RecordMode.PREPARE) {
            val stage = createRecordPreparingFragment()
            showStage(stage)
        } else if (newMode == RecordMode.RECORDING) {
            val stage = createRecordingFragment()
            showStage(stage)
        } else if (newMode == RecordMode.PREVIEW) {
            val stage = createRecordPlaybackFragment()
            showStage(stage)
        }
    }

    override fun setContent(momentContent: MomentContent) {
        this.momentContent = momentContent
    }

    override fun getContent(): MomentContent = momentContent

    private fun createRecordInitFragment(): VoiceBaseFragment {
        val inspiration = InspirationFragment()
        // The pick is written to the field rather than kept in the stage, so it is still available
        // when submitRecording runs later.
        inspiration.setSubTopicListener { info -> subTopic = info }

        recordTitle.text = ""
        recordText.text = "点击开始录制"
        recordText.visibility = View.VISIBLE
        recordBack.visibility = View.GONE
        recordNext.visibility = View.GONE
        recordTime.hide()
        recordTitle.visibility = View.GONE
        recordButton.visibility = View.VISIBLE
        recordButton.isClickable = true
        recordButton.setButtonMode(257, R.mipmap.moment_record_icon)
        // Each time IDLE is entered, this replaces the button's click handler; later stages
        // replace it or clear it again.
        recordButton.setClickListener { view -> onRecordButtonClick(view) }

        return inspiration
    }

    private fun onRecordButtonClick(view: View) {
        // The flow moves to PREPARE only after both audio and storage permissions are granted; on
        // denial the IDLE stage stays as it is.
        PermissionManager.getInstance().requestAudioAndStorage(object : PermissionManager.PermissionCallback {
            override fun onGranted() {
                applyVoiceEnabled(false)
                setMode(RecordMode.PREPARE)
            }

            override fun onDenied() {
            }
        })
    }

    private fun createRecordPreparingFragment(): VoiceBaseFragment {
        val prepare = VoicePrepareFragment()
        // The prepare stage reports a count and the button image follows it: 1, 2 and 3 each have
        // their own image, and any other count falls back to the image for 1.
        prepare.setListener { count -> updateRecordIcon(count) }

        recordTitle.text = "准备中..."
        recordTitle.visibility = View.VISIBLE
        recordText.visibility = View.INVISIBLE
        recordBack.visibility = View.GONE
        recordNext.visibility = View.GONE
        recordTime.hide()
        recordButton.visibility = View.VISIBLE
        recordButton.resetProgress()
        // During preparation the button cannot be clicked, and its click handler is the empty
        // onPreparingClick; this class has no code that moves from PREPARE to RECORDING, and the
        // stage receives this fragment as its host in showStage.
        recordButton.isClickable = false
        recordButton.setButtonMode(257, R.mipmap.moment_record_icon)
        recordButton.setClickListener { view -> onPreparingClick(view) }

        return prepare
    }

    private fun updateRecordIcon(count: Int) {
        when (count) {
            1 -> recordButton.setImageResource(R.mipmap.moment_record_prepare_1)
            2 -> recordButton.setImageResource(R.mipmap.moment_record_prepare_2)
            3 -> recordButton.setImageResource(R.mipmap.moment_record_prepare_3)
            else -> recordButton.setImageResource(R.mipmap.moment_record_prepare_1)
        }
    }

    private fun onPreparingClick(view: View) {
    }

    private fun createRecordingFragment(): VoiceBaseFragment {
        val voiceRecord = VoiceRecordFragment()
        // When the recording stage is hidden, the button is paused if its state is 2; onShow does
        // nothing, so recording stays paused until the user acts.
        voiceRecord.setBaseCallback(object : VoiceBaseFragment.VoiceBaseCallback {
            private var recordState = 0
            override fun onHide() {
                recordState = recordButton.getRecordState()
                if (recordState == 2) {
                    recordButton.pauseRecording()
                }
            }
            override fun onShow() {}
        })

        recordTitle.text = "正在录制..."
        recordTitle.visibility = View.VISIBLE
        recordText.text = "点击开始录制"
        recordText.visibility = View.VISIBLE
        recordTime.text = "0s"
        recordTime.show()
        recordBack.visibility = View.VISIBLE
        recordBack.text = "重录"
        // Retake pauses an active recording before the dialog opens and remembers the button
        // state. The first dialog callback resumes the recording only if it was paused here. The
        // second callback goes to PREPARE, through stopRecording's callback when a recording
        // exists and directly otherwise.
        recordBack.setOnClickListener(object : View.OnClickListener {
            // State of the record button when the retake dialog was opened
            private var recordState = 0
            override fun onClick(v: View) {
                recordState = recordButton.getRecordState()
                if (recordState == 2) {
                    recordButton.pauseRecording()
                }

                CommonDialogs.showOkCancelButtonsDialog(
                    context,
                    "重录后，当前录音将会丢失，确定要重录吗？",
                    "取消",
                    "重录",
                    { view ->
                        if (recordState == 2) {
                            recordButton.resumeRecording()
                        }
                    },
                    { view ->
                        if (voiceRecord.hasRecording()) {
                            voiceRecord.stopRecording { path, code -> setMode(RecordMode.PREPARE) }
                        } else {
                            setMode(RecordMode.PREPARE)
                        }
                    })
            }
        })
        recordNext.visibility = View.VISIBLE
        recordNext.isClickable = true
        recordNext.text = "下一步"
        recordNext.setOnClickListener { view -> onNextClick(view) }
        recordButton.visibility = View.VISIBLE
        recordButton.setButtonMode(258, R.mipmap.moment_record_icon)
        // The button enforces a 5100 ms minimum and a 60000 ms maximum. The toasts show
        // getMinDuration() / 1000 with integer division, so 5100 is shown as 5 seconds.
        recordButton.setMinDuration(5100)
        recordButton.setDuration(60000)
        recordButton.isClickable = true
        // In this stage, clicks are handled through the record listener below, so the click
        // listener left by an earlier stage is cleared.
        recordButton.setClickListener(null)
        // The button drives the recorder through these callbacks. play starts recording, stop
        // pauses the recorder and pause resumes it, playFrom reports progress, and stopAt ends the
        // recording and checks its length.
        recordButton.setRecordListener(object : PlaybackControl {
            override fun playFrom(millis: Long) {
                // millis is in milliseconds and is truncated to whole seconds, so 12500 is shown as
                // "12s".
                recordTime.text = "${millis / 1000}s"
                voiceRecord.updateTime(millis)
            }

            // pauseAt shows the minimum-length toast and makes Next clickable again after
            // onNextClick disabled it.
            override fun pauseAt(millis: Long) {
                val seconds = recordButton.getMinDuration() / 1000
                val s = String.format("录音最短%ds哦", seconds)
                ToastUtils.show(s)
                recordNext.isClickable = true
            }

            override fun play() {
                applyVoiceEnabled(false)
                recordText.text = "点击暂停录制"
                recordTitle.text = "正在录制..."
                recordButton.setImageResource(R.mipmap.moment_record_pause)
                // The error listener is attached again on each play. It acts only when
                // EffectManager reports a record error: it stops the recording, deletes the file,
                // restores voice and returns to PREPARE.
                voiceRecord.setErrorListener { code ->
                    if (EffectManager.getInstance().hasRecordError()) {
                        voiceRecord.stopRecording { path, result ->
                            AssetFileTimes.deleteFile(path)
                            applyVoiceEnabled(true)
                        }
                        ToastUtils.show("录制音频出错啦，请重新录制")
                        setMode(RecordMode.PREPARE)
                    }
                }
                voiceRecord.startRecording()
            }

            override fun stop() {
                applyVoiceEnabled(true)
                recordText.text = "点击继续录制"
                recordTitle.text = "休息一下..."
                recordButton.setImageResource(R.mipmap.moment_record_icon)
                voiceRecord.pauseRecording()
            }

            override fun pause() {
                applyVoiceEnabled(false)
                recordText.text = "点击暂停录制"
                recordTitle.text = "正在录制..."
                recordButton.setImageResource(R.mipmap.moment_record_pause)
                voiceRecord.resumeRecording()
            }

            override fun stopAt(millis: Long) {
                voiceRecord.stopRecording { path, code ->
                    applyVoiceEnabled(true)
                    // For example, stopping at 4000 ms against the 5100 ms minimum only shows the
                    // toast. Stopping at 30000 ms stores the path and 30000 as type-2 voice
                    // content and switches to PREVIEW.
                    if (millis < recordButton.getMinDuration()) {
                        val seconds = recordButton.getMinDuration() / 1000
                        val s = String.format("录音最短%ds哦", seconds)
                        ToastUtils.show(s)
                    } else {
                        momentContent = MomentContent(2, MomentContentVoice(path, millis, "", ""))
                        setMode(RecordMode.PREVIEW)
                    }
                }
            }
        })

        // Recording begins as soon as the stage is built, without waiting for a click.
        recordButton.startRecording()
        return voiceRecord
    }

    /**
     * Disabling Next blocks repeated stop requests; in this class, only pauseAt makes it clickable
     * again.
     */
    private fun onNextClick(view: View) {
        recordNext.isClickable = false
        recordButton.stopRecording()
    }

    private fun createRecordPlaybackFragment(): VoiceBaseFragment {
        val effect = VoiceEffectFragment()
        // On show, the text and icon are set to match whether effect playback is paused or
        // running. On hide, running playback is paused and the controls are set to the paused
        // look, so audio does not play on while the stage is hidden.
        effect.setBaseCallback(object : VoiceBaseFragment.VoiceBaseCallback {
            override fun onShow() {
                if (effect.isEffectPlaying()) {
                    val paused = effect.isEffectPaused()
                    if (paused) {
                        applyVoiceEnabled(true)
                        recordText.text = "点击继续"
                        recordButton.setImageResource(R.mipmap.moment_record_play)
                    } else {
                        applyVoiceEnabled(false)
                        recordText.text = "点击暂停"
                        recordButton.setImageResource(R.mipmap.moment_record_pause)
                    }
                }
            }

            override fun onHide() {
                if (effect.isEffectPlaying()) {
                    val paused = effect.isEffectPaused()
                    if (!paused) {
                        applyVoiceEnabled(true)
                        effect.pausePlay()
                        recordText.text = "点击继续"
                        recordButton.setImageResource(R.mipmap.moment_record_play)
                    }
                }
            }
        })

        // The cast relies on momentContent holding a MomentContentVoice, as stopAt builds it; any
        // other content type throws ClassCastException here.
        val voice = momentContent.content as MomentContentVoice

        recordTitle.visibility = View.GONE
        recordText.visibility = View.VISIBLE
        recordText.text = "点击试听"
        recordTime.setTime(voice.sec)
        recordTime.show()
        recordBack.visibility = View.VISIBLE
        recordBack.text = "重录"
        // If playback is running and not paused, the record button's click is triggered and
        // wasRecording is set, so the second dialog callback can click it again while playback is
        // still active. The first callback releases playback and then returns to PREPARE.
        recordBack.setOnClickListener(object : View.OnClickListener {
            private var wasRecording = false

            override fun onClick(v: View) {
                if (!effect.isEffectPaused()) {
                    if (effect.isEffectPlaying()) {
                        wasRecording = true
                        recordButton.callOnClick()
                    }
                }
                CommonDialogs.showOkCancelButtonsDialog(
                    context,
                    "重录后，当前录音将会丢失，确定要重录吗？",
                    "重录",
                    "取消",
                    { view -> effect.releasePlayback().also { setMode(RecordMode.PREPARE) } },
                    { view ->
                        if (wasRecording) {
                            if (effect.isEffectPlaying()) {
                                recordButton.callOnClick()
                            }
                        }
                    })
            }
        })
        recordNext.visibility = View.VISIBLE
        recordNext.isClickable = true
        recordNext.text = "完成"
        recordNext.setOnClickListener { view -> onFinishClick(effect, view) }
        recordButton.isClickable = true
        recordButton.visibility = View.VISIBLE
        recordButton.setButtonMode(257, R.mipmap.moment_record_play)
        recordButton.setClickListener { view -> onPlaybackToggle(effect, voice, view) }
        // Clears the record listener, so callbacks wired in the recording stage no longer reach
        // this stage.
        recordButton.setRecordListener(null)

        return effect
    }

    private fun onFinishClick(fragment: VoiceEffectFragment, view: View) {
        // The loading dialog stays up until saveRecording calls back and submitRecording hides it.
        showLoading("")
        fragment.saveRecording { code, path -> submitRecording(code, path) }
    }

    private fun submitRecording(code: Int, path: String) {
        hideLoadingDialog()
        // code is the kit's save result (0 = saved); the saved path is already in the content.
        // On a failed save nothing is submitted and the preview stays.
        if (code != 0) {
            return
        }
        // Without a callback, nothing receives the recording, but the flow still returns to IDLE.
        val listener = callback
        if (listener != null) {
            val contentVoice = getContent().content as MomentContentVoice
            listener.onSubmit(VoiceTopicContent(contentVoice, subTopic))
        }
        // Returning to IDLE resets the views and builds a new inspiration stage; subTopic keeps
        // its last value.
        setMode(RecordMode.IDLE)
    }

    /**
     * There are three cases. Playing and paused resumes playback, playing and not paused pauses
     * it, and not playing shows the full duration and attaches the listener. The icon and text
     * always show the action the next click will take.
     */
    private fun onPlaybackToggle(fragment: VoiceEffectFragment, voice: MomentContentVoice, view: View) {
        val playing = fragment.isEffectPlaying()
        if (playing) {
            if (fragment.isEffectPaused()) {
                recordText.text = "点击暂停"
                recordButton.setImageResource(R.mipmap.moment_record_pause)
                fragment.resumePlay()
            } else {
                recordText.text = "点击继续"
                recordButton.setImageResource(R.mipmap.moment_record_play)
                fragment.pausePlay()
            }
        } else {
            // When isEffectPlaying returns false, playback starts for the first time. The effect
            // listener is attached here so progress and stop events update the time and icon.
            recordText.text = "点击暂停"
            recordButton.setImageResource(R.mipmap.moment_record_pause)
            recordTime.setTime(voice.sec)
            fragment.setEffectListener(object : VoiceEffectFragment.VoiceEffectListener {
                // Progress arrives as whole completed seconds, so the time counts up from 0 during
                // playback after first showing the full length.
                override fun onRecordProgress(completedSeconds: Long) {
                    recordTime.setTime(completedSeconds)
                }

                override fun onRecordStopped() {
                    recordText.text = "点击试听"
                    recordButton.setImageResource(R.mipmap.moment_record_play)
                }

                override fun onRecordPaused() {
                }
            })
        }
    }

    /**
     * A null stage is ignored. setHost gives the stage this fragment as its MomentPublishHost. The
     * first stage is added without animation, and later stages replace it with the bottom-in and
     * top-out animations. commit only schedules the transaction, but currentFragment is updated at
     * once.
     */
    private fun showStage(stage: VoiceBaseFragment?) {
        if (stage == null) {
            return
        }
        stage.setHost(this)

        val transaction = getChildFragmentManager().beginTransaction()
        if (currentFragment == null) {
            transaction?.add(com.keyboard.view.R.id.container, stage)
        } else {
            transaction?.setCustomAnimations(R.anim.moment_record_content_bottom_in, R.anim.moment_record_content_top_out)
            transaction?.replace(com.keyboard.view.R.id.container, stage)
        }
        transaction?.commit()

        currentFragment = stage
    }

    /**
     * Acts only while RoomEngine reports being in a room. It is passed false while recording or
     * playback is active and true when they pause or stop.
     */
    private fun applyVoiceEnabled(enabled: Boolean) {
        if (RoomEngine.getInstance().isInRoom) {
            VoiceEngineManager.getInstance().enableAudioDelayed(enabled, false)
        }
    }

    /**
     * Releases the shared EffectManager when the fragment is destroyed, so its recording and
     * effect state does not outlive the recorder.
     */
    override fun onDestroy() {
        super.onDestroy()
        EffectManager.getInstance().release()
    }

    fun initViewModels(): Int {
        return 0
    }
}
