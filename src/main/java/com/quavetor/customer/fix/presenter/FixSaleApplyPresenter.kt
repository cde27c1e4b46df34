/*
 * Handles the after-sale warranty application: loading the page for an order, sending a
 * verification code, and submitting the form with photos. Submission runs in three stages. First,
 * submitSaleApply checks the fields in a fixed order and stops at the first one that fails. Next,
 * Tiny compresses the chosen images as a batch. Last, the batch callback passes the output paths
 * to submitWithImages, which replaces each non-JPEG with a .jpg beside it before calling
 * FixService with the file list. Results reach the view through mView's show methods.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.ext.isValidPhoneNumber
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.base.utils.ImageUtil
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.SaleApplyResultBean
import com.quavetor.customer.fix.data.bean.SaleApplyWarrantyPageBean
import com.quavetor.customer.fix.presenter.view.IFixSaleApplyView
import com.quavetor.customer.fix.service.FixService
import com.zxy.tiny.Tiny
import java.io.File
import javax.inject.Inject

class FixSaleApplyPresenter @Inject constructor() : BasePresenter<IFixSaleApplyView>() {

    @Inject
    lateinit var fixService: FixService

    fun loadApplyWarrantyPage(orderNo: String) {
        if (!isViewAttached) {
            return
        }
        fixService.getApplyWarrantyPage(orderNo)
                .subscribeWithLifecycle(object : BaseObserver<SaleApplyWarrantyPageBean>(mView) {
                    override fun onNext(t: SaleApplyWarrantyPageBean) {
                        mView.showWarrantyPage(t)
                    }
                }, lifecycleProvider)
    }

    fun requestVerifyCode(mobilenum: String, scene: String) {
        if (!isViewAttached) {
            return
        }
        if (mobilenum.isEmpty()) {
            mView.showTip(context.getString(R.string.phone_not_null))
            return
        }
        if (!mobilenum.isValidPhoneNumber()) {
            mView.showTip(context.getString(R.string.phone_not_legal))
            return
        }
        // showApplyDone is called once the number passes both checks, before the code request is
        // sent, whatever that request returns.
        mView.showApplyDone()
        fixService.getVerifyCode(mobilenum, scene)
                .subscribeWithLifecycle(object : BaseObserver<Boolean>(mView) {
                    override fun onNext(entity: Boolean) {
                        // The reply's Boolean sets submit directly, so a false reply turns submit
                        // off rather than leaving it as it was.
                        handleResult(entity as Boolean)
                    }

                    fun handleResult(isSuccess: Boolean) {
                        mView.setSubmitEnabled(isSuccess)
                    }
                }, lifecycleProvider)
    }

    /**
     * Checks run in this order and the first empty value decides the tip. All the text fields
     * share please_input_complete_info, while an empty idArray and an empty paths list each get
     * their own tip. Nothing is compressed or sent until every check passes.
     */
    fun submitSaleApply(applicationtype: String, orderNo: String, vCode: String, idArray: String, applicationdescription: String, mobilenum: String, customername: String, province: String, city: String, district: String, address: String,
                        paths: MutableList<String>, doorNum: String) {
        if (mobilenum.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
            return
        }
        if (customername.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
            return
        }
        if (province.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
            return
        }
        if (city.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
            return
        }
        if (district.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
            return
        }
        if (address.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
            return
        }
        if (vCode.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
            return
        }
        if (applicationdescription.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
            return
        }
        if (doorNum.isEmpty()) {
            mView.showTip(context.getString(R.string.please_input_complete_info))
            return
        }
        if (idArray.isEmpty()) {
            mView.showTip(context.getString(R.string.please_choose_sale_method))
            return
        }
        if (paths.isEmpty()) {
            mView.showTip(context.getString(R.string.please_choose_picture))
            return
        }
        // The loading state is shown before compression begins, not only when the request is made.
        mView.showLoading()

        // Default FileCompressOptions are used, with no size or quality set here.
        val options = Tiny.FileCompressOptions()
        // The compressed output paths go to submitWithImages. Address and doorNum are joined with
        // no separator, so "No.5 Road" and "Room 3" are sent as "No.5 RoadRoom 3".
        Tiny.getInstance().source(paths.toTypedArray()).batchAsFile().withOptions(options).batchCompress { _, outfile ->
            submitWithImages(applicationtype, orderNo, vCode, idArray, applicationdescription, mobilenum, customername, province, city, district, address + doorNum, outfile)
        }
    }

    /**
     * When imagePaths is null, files stays empty and the request is still sent, with no images.
     */
    private fun submitWithImages(applicationType: String, orderNo: String, vCode: String, idArray: String, applicationDescription: String, mobileNum: String, customerName: String, province: String, city: String, district: String, address: String,
                                 imagePaths: Array<out String>?) {
        val files = ArrayList<File>()
        if (imagePaths != null) {
            for (path in imagePaths) {
                val file = File(path)
                // JPEG files are sent as they are. Any other file is converted first, and the
                // converted copy is sent in place of the original.
                if (!ImageUtil.isJpgFile(file)) {
                    // For a non-JPEG file the extension of the file name becomes "jpg", so
                    // "a/b.png" becomes "a/b.jpg".
                    val jpgPath = File(file.parentFile, file.nameWithoutExtension + ".jpg").path
                    ImageUtil.convertToJpg(path, jpgPath)
                    files.add(File(jpgPath))
                } else {
                    files.add(file)
                }
            }
        }
        fixService.applySaleWarranty(applicationType, orderNo, vCode, idArray, applicationDescription, mobileNum, customerName, province, city, district, address, files)
                .subscribeWithLifecycle(object : BaseObserver<SaleApplyResultBean>(mView) {
                    override fun onNext(t: SaleApplyResultBean) {
                        mView.showSaleApplyResult(t)
                    }
                }, lifecycleProvider)
    }
}
