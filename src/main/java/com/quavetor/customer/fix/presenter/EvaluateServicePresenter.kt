/*
 * Presenter that submits a service evaluation with optional photos and loads the order detail.
 * When photos are given, Tiny compresses them as a batch, every output that is not JPEG is
 * converted to a .jpg beside it, and only after that does uploadFixImages send the ratings, tags,
 * comment and files. Without photos the upload runs at once with an empty file list. Both paths
 * report success through onEvaluateSubmitted.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.base.utils.ImageUtil
import com.quavetor.customer.fix.data.bean.FixOrderDetailBean
import com.quavetor.customer.fix.presenter.view.IEvaluateServiceView
import com.quavetor.customer.fix.service.FixService
import com.zxy.tiny.Tiny

import java.io.File

import javax.inject.Inject

class EvaluateServicePresenter @Inject constructor() : BasePresenter<IEvaluateServiceView>() {
    
    @Inject
    lateinit var fixService: FixService
    
    /**
     * star, attitude, speed, rateTag and comment go to uploadFixImages unchanged; paths decides
     * which branch runs.
     */
    fun submitEvaluate(orderNo: String, star: Int, attitude: Int, speed: Int, rateTag: String, comment: String,
                       paths: List<String>) {
        if (!isViewAttached) {
            return
        }
        
        if (paths.isNotEmpty()) {
            
            // The loader is shown by hand here because compression runs before any BaseObserver
            // exists.
            mView.showLoading()
            // Default compression options are used for every image in the batch.
            val options = Tiny.FileCompressOptions()
            Tiny.getInstance()
                    .source(paths.toTypedArray())
                    .batchAsFile()
                    .withOptions(options)
                    .batchCompress { isSuccess, outfile ->
                        val fileList = ArrayList<File>()
                        // isSuccess is not read. A null outfile leaves fileList empty, so the
                        // upload still runs, without images.
                        outfile?.forEach {
                            var file = File(it)
                            
                            // Images that are not JPEG are converted to JPEG before upload
                            if (!ImageUtil.isJpgFile(file)) {
                                val oldPath = it
                                // The extension of the file name is replaced, e.g.
                                // "/tmp/x.png" becomes "/tmp/x.jpg".
                                val newPath = File(file.parentFile, file.nameWithoutExtension + ".jpg").path
                                ImageUtil.convertToJpg(oldPath, newPath)
                                // From here on the converted copy is what gets uploaded; the file
                                // at oldPath is left in place.
                                file = File(newPath)
                            }
                            fileList.add(file)
                        }
                        
                        // The upload starts inside the compression callback, so it waits until the
                        // whole batch has been processed.
                        fixService.uploadFixImages(orderNo, star, attitude, speed, rateTag, comment, fileList)
                                .subscribeWithLifecycle(
                                        object : BaseObserver<EmtyBean>(mView) {
                                            override fun onNext(emtyBean: EmtyBean) {
                                                mView.onEvaluateSubmitted()
                                            }
                                        }, lifecycleProvider
                                )
                    }
            
        } else {
            // Uploads with an empty file list and skips compression and the manual showLoading
            // call.
            fixService.uploadFixImages(orderNo, star, attitude, speed, rateTag, comment, ArrayList())
                    .subscribeWithLifecycle(object : BaseObserver<EmtyBean>(mView) {
                        override fun onNext(emtyBean: EmtyBean) {
                            mView.onEvaluateSubmitted()
                        }
                    }, lifecycleProvider)
        }
        
    }
    
    /**
     * showLoading defaults to true, so a call with only orderNo passes true to BaseObserver.
     */
    fun loadFixOrderDetail(orderNo: String, showLoading: Boolean = true) {
        if (!isViewAttached) {
            return
        }
        fixService.getFixOrderDetail(orderNo)
                .subscribeWithLifecycle(object : BaseObserver<FixOrderDetailBean>(mView, showLoading) {
                    override fun onNext(fixOrderDetailBean: FixOrderDetailBean) {
                        mView.showOrderDetail(fixOrderDetailBean)
                    }
                }, lifecycleProvider)
    }
}
