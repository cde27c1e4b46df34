/*
 * Wraps the user center's remote calls (profile, messages, withdrawal accounts, addresses, fix and
 * recycle orders, coupons, membership tasks, complaints and suggestions) as RxJava Observables of
 * BaseResponse. Nearly every method asks the injected retrofitFactory for a UserCenterApi and
 * passes its arguments through in the same order, returning that Observable unchanged. The factory
 * is the only shared state, and it must be injected before any method runs. Only the file-taking
 * overloads of addNewComplain and addNewSuggest do work of their own: they build a signed header
 * from their text fields through Utils and wrap text and images as multipart parts. Nothing is
 * cached, checked or transformed here, so errors and response codes reach subscribers as the API
 * reports them.
 */
package com.quavetor.customer.usercenter.data.repository

import com.quavetor.customer.base.data.bean.DuiBaUrlBean
import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.data.bean.UserCenterInfoBean
import com.quavetor.customer.base.data.bean.UserCenterInfoBeanV2
import com.quavetor.customer.base.data.net.RetrofitFactory
import com.quavetor.customer.base.data.net.bean.BaseResponse
import com.quavetor.customer.base.utils.Utils
import com.quavetor.customer.usercenter.data.api.UserCenterApi
import com.quavetor.customer.usercenter.data.bean.ExchangeRedBagBean
import com.quavetor.customer.usercenter.data.bean.RecycleOrderDetailBean
import com.quavetor.customer.usercenter.data.bean.UserAccountInfoBean
import com.quavetor.customer.usercenter.data.bean.UserAccountRecordInfoBean
import com.quavetor.customer.usercenter.data.bean.UserAddAddressBean
import com.quavetor.customer.usercenter.data.bean.UserAddressInfoBean
import com.quavetor.customer.usercenter.data.bean.UserBankInfoBean
import com.quavetor.customer.usercenter.data.bean.UserComplainOrderInfoBean
import com.quavetor.customer.usercenter.data.bean.UserComplaintSuggestionBean
import com.quavetor.customer.usercenter.data.bean.UserComplaintSuggestionDetailBean
import com.quavetor.customer.usercenter.data.bean.UserCouponInfoBean
import com.quavetor.customer.usercenter.data.bean.UserFixOrderInfoBean
import com.quavetor.customer.usercenter.data.bean.UserInfoBean
import com.quavetor.customer.usercenter.data.bean.UserLoginResultBean
import com.quavetor.customer.usercenter.data.bean.UserMessageCenterBean
import com.quavetor.customer.usercenter.data.bean.UserMyComplaintSuggestionBean
import com.quavetor.customer.usercenter.data.bean.UserRecycleOrderInfoBean
import com.quavetor.customer.usercenter.data.bean.UserRecycleOrderListBean
import com.quavetor.customer.usercenter.data.bean.UserRedBagCountInfoBean
import com.quavetor.customer.usercenter.data.bean.UserRedBagCouponInfoBean
import com.quavetor.customer.usercenter.data.bean.vip.VipCenterBean
import com.quavetor.customer.usercenter.data.bean.vip.VipTaskUrlBean

import io.reactivex.Observable

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UserCenterRepository @Inject constructor() {
    /**
     * Being lateinit, any method called before injection throws
     * UninitializedPropertyAccessException at its first line.
     */
    @Inject
    lateinit var retrofitFactory: RetrofitFactory

    fun getUserInfo(): Observable<BaseResponse<UserInfoBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).getUserInfo()
    }

    /**
     * Same argument and return types as getOrderMessageList; the two differ only in which
     * UserCenterApi method they call.
     */
    fun getMessageList(type: String): Observable<BaseResponse<List<UserMessageCenterBean>>> {
        return retrofitFactory.create(UserCenterApi::class.java).getMessageList(type)
    }

    fun getOrderMessageList(type: String): Observable<BaseResponse<List<UserMessageCenterBean>>> {
        return retrofitFactory.create(UserCenterApi::class.java).getOrderMessageList(type)
    }

    fun getUserCenterInfo(): Observable<BaseResponse<UserCenterInfoBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).getUserCenterInfo()
    }

    fun getUserAccount(): Observable<BaseResponse<UserAccountInfoBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).getUserAccount()
    }

    /**
     * The amount is a String and goes out without parsing or a range check, so any format or limit
     * rule is not enforced in this class.
     */
    fun withdraw(accountId: String, amount: String, vCode: String): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).withdraw(accountId, amount, vCode)
    }

    /**
     * Unlike getResetCode, this returns a String payload and takes a scene argument next to the
     * number.
     */
    fun getVerificationCode(moilbeNum: String, scene: String): Observable<BaseResponse<String>> {
        return retrofitFactory.create(UserCenterApi::class.java).getVerificationCode(moilbeNum, scene)
    }

    fun getBankInfo(bankNo: String): Observable<BaseResponse<UserBankInfoBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).getBankInfo(bankNo)
    }

    /**
     * Five positional Strings; swapping any two compiles fine but sends the values under the wrong
     * fields.
     */
    fun addUserAccount(vCode: String, accountnumber: String, accountname: String, accountremarks: String, accounttype: String): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).addUserAccount(vCode, accountnumber, accountname, accountremarks, accounttype)
    }

    fun deleteAccount(accountId: String): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).deleteAccount(accountId)
    }

    fun getAccountRecord(): Observable<BaseResponse<UserAccountRecordInfoBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).getAccountRecord()
    }

    /**
     * Starts with contact and ends with houseNumber; the ten-argument overload further down
     * inserts mobileNum before houseNumber and returns a different bean.
     */
    fun addUserAddress(contact: String, province: String, city: String, district: String, detail: String, vCode: String,
                       lat: String, lng: String, houseNumber: String): Observable<BaseResponse<UserAddAddressBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).addUserAddress(contact, province, city, district, detail, vCode, lat, lng, houseNumber)
    }

    /**
     * Argument order differs from addUserAddress (province first, contact sixth), so callers
     * switching between the two must reorder rather than just append the new fields.
     */
    fun addUserAddressV2(province: String, city: String, district: String, detail: String, houseNumber: String,
                         contact: String, lat: String, lng: String, mobileNumber: String, isDefault: String, addressLabel: String,
                         contactSex: String): Observable<BaseResponse<UserAddAddressBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).addUserAddressV2(province, city, district, detail, houseNumber,
                contact, lat, lng, mobileNumber, isDefault, addressLabel, contactSex)
    }

    fun getUserAddress(): Observable<BaseResponse<UserAddressInfoBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).getUserAddress()
    }

    fun deleteUserAddress(addressId: String): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).deleteUserAddress(addressId)
    }

    fun getResetCode(mobileNum: String): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).getResetCode(mobileNum)
    }

    fun resetPwd(mobileNum: String, newPwd: String, vCode: String): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).resetPwd(mobileNum, newPwd, vCode)
    }

    /**
     * Returns a Boolean payload for the given scene, not a code string.
     */
    fun getVerifyCode(scene: String): Observable<BaseResponse<Boolean>> {
        return retrofitFactory.create(UserCenterApi::class.java).getVerifyCode(scene)
    }

    fun updateUserName(userName: String): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).updateUserName(userName)
    }

    /**
     * Sex is sent as a free String; no mapping or check happens here.
     */
    fun updateUserSix(sex: String): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).updateUserSix(sex)
    }

    fun updateUserBirthday(birthday: String): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).updateUserBirthday(birthday)
    }

    fun getUserFixOrder(): Observable<BaseResponse<UserFixOrderInfoBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).getUserFixOrder()
    }

    fun remindOrder(orderNo: String): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).remindOrder(orderNo)
    }

    fun getDuiBaMallUrl(): Observable<BaseResponse<DuiBaUrlBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).getDuiBaMallUrl()
    }

    fun doTask(taskType: String): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).doTask(taskType)
    }

    fun getTaskUrl(): Observable<BaseResponse<VipTaskUrlBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).getTaskUrl()
    }

    fun getTaskGrowthValue(taskType: String): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).getTaskGrowthValue(taskType)
    }


    /**
     * Returns a UserRecycleOrderInfoBean, while getUserRecycleOrderList returns a
     * UserRecycleOrderListBean; the two call different API methods.
     */
    fun getUserRecycleOrder(): Observable<BaseResponse<UserRecycleOrderInfoBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).getUserRecycleOrder()

    }

    fun getUserRecycleOrderDetail(orderNo: String): Observable<BaseResponse<RecycleOrderDetailBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).getUserRecycleOrderDetail(orderNo)
    }

    fun cancelRecycleOrder(orderNo: String): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).cancelRecycleOrder(orderNo)
    }


    fun getUserCouponList(): Observable<BaseResponse<UserCouponInfoBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).getUserCouponList()
    }

    fun getUserRecycleOrderList(): Observable<BaseResponse<UserRecycleOrderListBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).getUserRecycleOrderList()

    }

    /**
     * Redeeming by couponNo yields an ExchangeRedBagBean rather than an empty bean.
     */
    fun gainCoupon(couponNo: String): Observable<BaseResponse<ExchangeRedBagBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).gainCoupon(couponNo)
    }

    fun getMyRedBagUserCouponList(type: String): Observable<BaseResponse<UserRedBagCouponInfoBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).getMyRedBagUserCouponList(type)
    }

    fun getMyRedBagUserCount(type: String): Observable<BaseResponse<UserRedBagCountInfoBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).getMyRedBagUserCount(type)
    }

    /**
     * Alternative to getUserCenterInfo that returns UserCenterInfoBeanV2; the two are independent.
     */
    fun getUserCenterInfo_V2(): Observable<BaseResponse<UserCenterInfoBeanV2>> {
        return retrofitFactory.create(UserCenterApi::class.java).getUserCenterInfo_V2()

    }

    fun memberIndex(): Observable<BaseResponse<VipCenterBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).memberIndex()
    }

    fun getComplainOrderList(): Observable<BaseResponse<UserComplainOrderInfoBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).getComplainOrderList()
    }

    /**
     * Text-only overload: no header is built here and no parts are made, unlike the file-taking
     * overload below.
     */
    fun addNewComplain(orderNo: String, orderType: String, workOrderTitle: String, content: String): Observable<BaseResponse<UserComplaintSuggestionBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).addNewComplain(orderNo, orderType, workOrderTitle, content)
    }

    /**
     * Builds a multipart request: a header from the four text fields, one text part for each
     * field, and one image part for each file, then hands all of it to the API in that order.
     */
    fun addNewComplain(orderNo: String, orderType: String, workOrderTitle: String, content: String, fileList: List<File>): Observable<BaseResponse<UserComplaintSuggestionBean>> {
        // Holds only the text fields; files never enter it, so the header covers the text alone.
        val params = mutableMapOf<String, String>()
        params["orderNo"] = orderNo
        params["orderType"] = orderType
        params["workOrderTitle"] = workOrderTitle
        params["content"] = content
        // request headers are signed over the sorted text fields
        val header = Utils.getHeaders("complainOrder".toLowerCase(), Utils.getSortResultByParam(params))
        // The same four strings go into params and into these parts, so header and body come from
        // one set of values.
        val orderNoBody = RequestBody.create(MediaType.parse("text/plain"), orderNo)
        val orderTypeBody = RequestBody.create(MediaType.parse("text/plain"), orderType)
        val workOrderTitleBody = RequestBody.create(MediaType.parse("text/plain"), workOrderTitle)
        val contentBody = RequestBody.create(MediaType.parse("text/plain"), content)
        // With an empty fileList this stays empty and the request carries text parts only.
        val multiPartList = mutableListOf<MultipartBody.Part>()
        fileList.forEach {
            // Every file is labelled image/jpg whatever its real format; OkHttp reads the file
            // only when the body is written, so a missing or unreadable file fails during sending,
            // not here.
            val imageRb = RequestBody.create(MediaType.parse("image/jpg"), it)
            // All images share the field name "images[]"; the filename is the file's last path
            // segment, so two files with the same name from different folders arrive with
            // identical names.
            multiPartList.add(MultipartBody.Part.createFormData("images[]", it.name, imageRb))
        }
        // Argument order must match the API signature: header first, then orderNo, orderType,
        // workOrderTitle and content parts, then the image list.
        return retrofitFactory.create(UserCenterApi::class.java).addNewComplain(header, orderNoBody, orderTypeBody, workOrderTitleBody, contentBody, multiPartList)
    }

    fun getComplaintSuggestion(): Observable<BaseResponse<UserMyComplaintSuggestionBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).getComplaintSuggestion()
    }

    fun getComplaintSuggestionDetail(workOrderNo: String): Observable<BaseResponse<UserComplaintSuggestionDetailBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).getComplaintSuggestionDetail(workOrderNo)
    }

    fun closeWorkOrder(workOrderNo: String): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).closeWorkOrder(workOrderNo)
    }

    /**
     * Text-only overload; the file-taking one below adds a signed header and image parts.
     */
    fun addNewSuggest(content: String): Observable<BaseResponse<UserComplaintSuggestionBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).addNewSuggest(content)
    }

    /**
     * Same scheme as the file-taking addNewComplain, with content as the single text field.
     */
    fun addNewSuggest(content: String, fileList: List<File>): Observable<BaseResponse<UserComplaintSuggestionBean>> {
        val params = mutableMapOf<String, String>()
        params["content"] = content
        // request headers are signed over the sorted text fields
        val header = Utils.getHeaders("newSuggest".toLowerCase(), Utils.getSortResultByParam(params))
        val contentBody = RequestBody.create(MediaType.parse("text/plain"), content)
        val multiPartList = mutableListOf<MultipartBody.Part>()
        // For example, two files give two "images[]" parts; an empty list gives none and only the
        // content part is sent.
        fileList.forEach {
            val imageRb = RequestBody.create(MediaType.parse("image/jpg"), it)
            multiPartList.add(MultipartBody.Part.createFormData("images[]", it.name, imageRb))
        }

        return retrofitFactory.create(UserCenterApi::class.java).addNewSuggest(header, contentBody, multiPartList)
    }

    /**
     * The ID number is forwarded as given, with no format check in this class.
     */
    fun realNameAuth(realName: String, idCardNumber: String): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).realNameAuth(realName, idCardNumber)
    }

    /**
     * Replies to an existing work order by workOrderNo; closeWorkOrder takes the same key.
     */
    fun replyWorkOrder(workOrderNo: String, content: String): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).replyWorkOrder(workOrderNo, content)
    }

    /**
     * Ten-argument overload: mobileNum sits between lng and houseNumber, and the result is a
     * UserLoginResultBean, not a UserAddAddressBean.
     */
    fun addUserAddress(contact: String, province: String, city: String, district: String, detail: String, vCode: String,
                       lat: String, lng: String, mobileNum: String, houseNumber: String): Observable<BaseResponse<UserLoginResultBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).addUserAddress(contact, province, city, district, detail, vCode, lat, lng, mobileNum, houseNumber)
    }

    fun settingAddressToTheDefault(addressId: String): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).settingAddressToTheDefault(addressId)
    }

    /**
     * Mirrors addUserAddressV2's argument order with addressId added in front, so the same field
     * sequence serves both adding and editing.
     */
    fun editUserAddress(addressId: String, province: String, city: String, district: String, detail: String, houseNumber: String,
                        contact: String, lat: String, lng: String, mobileNumber: String, isDefault: String, addressLabel: String,
                        contactSex: String): Observable<BaseResponse<UserAddAddressBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).editUserAddress(addressId, province, city, district, detail, houseNumber,
                contact, lat, lng, mobileNumber, isDefault, addressLabel, contactSex)
    }
}
