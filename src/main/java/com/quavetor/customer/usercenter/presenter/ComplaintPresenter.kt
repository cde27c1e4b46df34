/*
 * Sends a user complaint about an order, either as text alone or with photos attached.
 * submitComplaint posts the four text fields straight to the service. submitComplaintWithPhotos
 * first compresses the chosen images with Tiny, and its callback hands the output paths to
 * convertImagesAndSubmit, which converts non-JPG files and uploads the resulting file list. Both
 * routes end in showComplaintResult on the view.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.base.utils.ImageUtil
import com.quavetor.customer.usercenter.data.bean.UserComplaintSuggestionBean
import com.quavetor.customer.usercenter.presenter.view.IComplaintView
import com.quavetor.customer.usercenter.service.UserCenterService
import com.zxy.tiny.Tiny
import com.zxy.tiny.callback.FileBatchCallback

import java.io.File

import javax.inject.Inject

class ComplaintPresenter @Inject constructor() :
    BasePresenter<IComplaintView>() {

    @Inject
    lateinit var userCenterService: UserCenterService

    fun submitComplaint(
        orderNo: String, orderType: String,
        workOrderTitle: String, content: String
    ) {
        // Nothing is sent when checkNetWork() returns false.
        if (!checkNetWork()) return
        userCenterService.addNewComplain(
            orderNo,
            orderType, workOrderTitle, content
        )
            .subscribeWithLifecycle(object :
                    BaseObserver<UserComplaintSuggestionBean>(mView) {
                    override fun onNext(t: UserComplaintSuggestionBean) {
                        mView.showComplaintResult(t)
                    }
                }, lifecycleProvider)
    }

    fun submitComplaintWithPhotos(
        orderNo: String,
        orderType: String, workOrderTitle: String, content: String, paths: List<String>
    ) {
        if (!checkNetWork()) return
        // Loading is shown before compression starts, so the view enters its loading state ahead
        // of the compression step and not only at upload.
        mView.showLoading()
        val options = Tiny.FileCompressOptions()
        Tiny.getInstance().source(paths.toTypedArray()).batchAsFile().withOptions(options).batchCompress(object :
                FileBatchCallback {
                // The outfile array, which may be null, is passed on unchanged together with the
                // four text fields.
                override fun callback(isSuccess: Boolean, outfile: Array<String>?) {
                    convertImagesAndSubmit(
                        orderNo,
                        orderType, workOrderTitle, content, outfile
                    )
                }
            })

    }

    private fun convertImagesAndSubmit(orderNo: String, orderType: String, workOrderTitle: String, content: String, outfile: Array<String>?) {
        // Holds one File per output path, in the same order as outfile; a null outfile leaves it
        // empty, and the request is then sent with no images.
        val files = mutableListOf<File>()
        outfile?.forEach {
            val file = File(it)
            // Images that are not JPG are converted to JPG before upload
            if (!ImageUtil.isJpgFile(file)) {
                // The extension of the file name is replaced, so "a/b.png" becomes "a/b.jpg".
                val convertedPath = File(file.parentFile, file.nameWithoutExtension + ".jpg").path
                ImageUtil.convertToJpg(it, convertedPath)
                // The converted copy is uploaded in place of the original file.
                files.add(File(convertedPath))
            } else {
                files.add(file)
            }
        }
        // No network check is made here; the one in submitComplaintWithPhotos ran before
        // compression began.
        userCenterService.addNewComplainWithImages(orderNo, orderType, workOrderTitle, content, files)
            .subscribeWithLifecycle(object :
                    BaseObserver<UserComplaintSuggestionBean>(mView) {
                    override fun onNext(t: UserComplaintSuggestionBean) {
                        mView.showComplaintResult(t)
                    }
                }, lifecycleProvider)

    }
}
