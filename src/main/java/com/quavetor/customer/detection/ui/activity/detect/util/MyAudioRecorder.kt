/*
 * Wraps one MediaRecorder. startRecord releases any previous recorder and records the microphone
 * as AMR-NB into one fixed cache file, so each recording overwrites the last. stopRecord ends the
 * recording, and reset or release free the recorder.
 */
package com.quavetor.customer.detection.ui.activity.detect.util

import android.media.MediaRecorder
import com.quavetor.customer.base.common.BaseApplication
import java.io.File

/**
 * Records the microphone into a file of the app's cache; getRecordPath gives the last recording.
 */
class MyAudioRecorder {

    private var recorder: MediaRecorder? = null
    private var recordPath: String? = null

    fun startRecord() {
        val file = File(BaseApplication.context.cacheDir, "detect_record.amr")
        recordPath = file.absolutePath
        recorder?.release()
        recorder = MediaRecorder().apply {
            // MediaRecorder needs this order: source, format, encoder, file, prepare, start; any
            // other order throws IllegalStateException.
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            setOutputFile(file.absolutePath)
            prepare()
            start()
        }
    }

    fun stopRecord() {
        try {
            recorder?.stop()
        } catch (e: RuntimeException) {
            // stopped before anything was recorded: nothing to keep
        }
    }

    fun getRecordPath(): String? = recordPath

    fun reset() {
        recorder?.reset()
    }

    fun release() {
        recorder?.release()
        // Set to null so later stopRecord, reset or release calls do nothing.
        recorder = null
    }
}
