/*
 * Checks a suggestion text and sends it through UserCenterService, either on its own or with
 * images. Images are first compressed by Tiny, then converted to JPEG where needed, then uploaded.
 * The UserComplaintSuggestionBean that comes back goes to the view through showSuggestionResult.
 * Both public methods return early when no view is attached, and show a tip instead of sending
 * anything when the content is empty. The image path is asynchronous: submitSuggestionWithImages
 * starts batch compression, and uploadImages runs later from the compression callback.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.base.utils.ImageUtil
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserComplaintSuggestionBean
import com.quavetor.customer.usercenter.presenter.view.ISuggestionView
import com.quavetor.customer.usercenter.service.UserCenterService
import com.zxy.tiny.Tiny
import com.zxy.tiny.callback.FileBatchCallback
import java.io.File
import javax.inject.Inject

class SuggestionPresenter @Inject constructor() : BasePresenter<ISuggestionView>() {

    /**
     * Set by injection after construction, so it must be in place before any submit call; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userCenterService: UserCenterService

    fun submitSuggestion(content: String) {
        if (!isViewAttached) return

        // Only a zero-length string is rejected, so text made only of spaces still reaches the
        // service.
        if (content.isEmpty()) {
            mView.showTip(context.getString(R.string.please_add_your_suggestion))
            return
        }
        userCenterService.addNewSuggest(content).subscribeWithLifecycle(object : BaseObserver<UserComplaintSuggestionBean>(mView) {
            override fun onNext(t: UserComplaintSuggestionBean) {
                mView.showSuggestionResult(t)

            }
        }, lifecycleProvider)
    }

    fun submitSuggestionWithImages(content: String, paths: List<String>) {
        if (!isViewAttached) return

        if (content.isEmpty()) {
            mView.showTip(context.getString(R.string.please_add_your_suggestion))
            return
        }

        // Shown before compression starts, because compression must finish before any upload
        // request can be made.
        mView.showLoading()
        val options = Tiny.FileCompressOptions()
        Tiny.getInstance().source(paths.toTypedArray()).batchAsFile().withOptions(options).batchCompress(object : FileBatchCallback {
            // outFiles is passed on as received whatever isSuccess reports; if it is null,
            // uploadImages sends the content with an empty file list.
            override fun callback(isSuccess: Boolean, outFiles: Array<String>?) {
                uploadImages(content, outFiles)
            }
        })
    }

    private fun uploadImages(content: String, compressFiles: Array<out String>?) {
        val files = arrayListOf<File>()
        compressFiles?.forEach {
            val destFile = File(it)
            // The JPEG check runs on the compressed output path, not on the caller's original
            // path.
            if (ImageUtil.isJpgFile(destFile)) {
                files.add(destFile)
            } else {
                // Files that are not JPEG are converted to a ".jpg" copy before upload
                val dot = it.lastIndexOf('.')
                // For example, "/a/b.png" becomes "/a/b.jpg", while "/a.b/c" becomes "/a.b/c.jpg",
                // because its last dot lies before the last separator.
                val newPath = (if (dot > it.lastIndexOf(File.separatorChar)) it.substring(0, dot) else it) + ".jpg"
                // The new path replaces only the file name's extension; a name without one gets
                // ".jpg" appended.
                ImageUtil.convertToJpg(it, newPath)
                // The upload uses the file at newPath, so it relies on convertToJpg having written
                // that file by the time it returns.
                files.add(File(newPath))
            }

        }

        // The request is made even when files is empty.
        userCenterService.addNewSuggestWithImages(content, files).subscribeWithLifecycle(object : BaseObserver<UserComplaintSuggestionBean>(mView) {
            override fun onNext(t: UserComplaintSuggestionBean) {
                mView.showSuggestionResult(t)
            }
        }, lifecycleProvider)

    }
}
