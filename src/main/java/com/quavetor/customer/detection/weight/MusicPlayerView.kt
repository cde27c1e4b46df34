/*
 * A tap-to-play audio row that plays either a recorded file or a bundled raw sound. setMusicPath
 * or setSystemMusic picks the source and builds a new MediaPlayer. Taps on the row then load and
 * start playback, and the prepared flag blocks repeat taps while it plays. When playback finishes,
 * resetPlayer returns the player to idle so the next tap can load the source again. The listener
 * runs both when a recording fails to load and when record-again is tapped.
 */
package com.quavetor.customer.detection.weight

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.detection.R
import kotlinx.android.synthetic.main.view_music_player.view.*

class MusicPlayerView constructor(mContext: Context, attrs: AttributeSet? = null) : LinearLayout(BaseApplication.context, attrs) {

    private var mediaPlayer: MediaPlayer? = null
    // True from the prepared callback until reset; while it is true, taps on the row do nothing.
    private var prepared = false
    private lateinit var path: String
    // Chooses the tap branch: true loads path, false plays the raw resource.
    private var isRecord = true
    lateinit var listener: () -> Unit

    init {
        View.inflate(mContext, R.layout.view_music_player, this)
        setupClickListeners()
    }

    fun setListeren(listener: () -> Unit) {
        this.listener = listener
    }

    /**
     * 设置录音路径
     */
    @SuppressLint("SetTextI18n")
    fun setMusicPath(path: String, duration: Long) {
        this.isRecord = true
        mRecordAgainTv.setVisible(true)
        // Releases the previous player and starts a new one.
        mediaPlayer?.release()
        // The new player stays idle; its data source is set and prepared on the first tap.
        mediaPlayer = MediaPlayer()
        mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
        mediaPlayer?.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
            override fun onPrepared(mp: MediaPlayer?) {
                // Playback begins here, once the prepare called from the tap handler completes.
                prepared = true
                mp?.start()
            }
        })
        mediaPlayer?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
            override fun onCompletion(mp: MediaPlayer?) {
                // Clears prepared, so the next tap loads the file again.
                resetPlayer()
                mPlayingIv.setImageResource(R.mipmap.icon_music)
            }
        })
        this.path = path
        mContentTv.text = context.getString(R.string.play_record)
        // Duration is in milliseconds and integer-divided, so 2500 shows as 2.
        mTimeTv.text = "${duration / 1000} \""
    }

    /**
     * 展示系统音乐
     */
    @SuppressLint("SetTextI18n")
    fun setSystemMusic() {
        this.isRecord = false
        mediaPlayer?.stop()
        mediaPlayer?.release()
        // create returns a player that is already prepared, yet prepared is set to false below, so
        // a tap takes the raw-resource branch.
        mediaPlayer = MediaPlayer.create(context, R.raw.biubiubiu)
        mediaPlayer?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
            override fun onCompletion(mp: MediaPlayer?) {
                resetPlayer()
            }
        })
        mContentTv.text = context.getString(R.string.play_music)
        mTimeTv.text = "${mediaPlayer!!.duration / 1000} \""
        mRecordAgainTv.setVisible(false)
        prepared = false
    }

    private fun setupClickListeners() {
        mMusicLayout.setOnClickListener {
            if (!prepared) {
                if (isRecord) {
                    Glide.with(context).asGif().load(R.drawable.recording_gif).into(mPlayingIv)
                    try {
                        // prepare runs synchronously. On success the prepared listener starts
                        // playback; on any exception the user sees a toast and the listener runs.
                        mediaPlayer?.setDataSource(path)
                        mediaPlayer?.prepare()
                    } catch (e: Exception) {
                        ToastUtil.toast(context, context.getString(R.string.exception_record))
                        listener()
                    }
                } else {
                    // Each tap releases the existing player and creates a new one.
                    mediaPlayer?.release()
                    mediaPlayer = MediaPlayer.create(context, R.raw.biubiubiu)
                    mediaPlayer?.start()
                }
            }
        }
        mRecordAgainTv.setOnClickListener {
            listener()
        }
    }

    // reset puts the player back in the idle state, so a new data source can be set on the next
    // tap.
    fun resetPlayer() {
        prepared = false
        mediaPlayer?.stop()
        mediaPlayer?.reset()
    }

    fun releasePlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
    }
}
