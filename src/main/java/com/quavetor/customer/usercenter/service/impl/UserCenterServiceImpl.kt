/*
 * Adapts the user-center repository to the UserCenterService interface by forwarding each call and
 * reshaping its reply. Every override makes one repository call with its arguments passed through
 * in the same order, then pipes the returned Observable through exactly one unwrap extension.
 * Methods typed Observable<Boolean> use unwrapBooleanResponse, and all others use the generic
 * unwrapResponse with the payload type the interface declares. The class keeps no state of its own
 * besides the injected repository, so call order between methods does not matter here.
 */
package com.quavetor.customer.usercenter.service.impl

import com.quavetor.customer.base.data.bean.DuiBaUrlBean
import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.data.bean.UserCenterInfoBean
import com.quavetor.customer.base.data.bean.UserCenterInfoBeanV2
import com.quavetor.customer.base.ext.unwrapBooleanResponse
import com.quavetor.customer.base.ext.unwrapResponse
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
import com.quavetor.customer.usercenter.data.repository.UserCenterRepository
import com.quavetor.customer.usercenter.service.UserCenterService

import io.reactivex.Observable

import java.io.File

import javax.inject.Inject

/**
 * The constructor takes no arguments, and the repository arrives by field injection. Constructing
 * this class by hand skips that step and leaves the service unusable until the field is assigned.
 */
class UserCenterServiceImpl @Inject constructor() : UserCenterService {

    /**
     * Under JSR-330 field injection, the injector sets this field after the constructor runs.
     * Reading a lateinit property before it is assigned throws
     * UninitializedPropertyAccessException, so a call on a hand-built instance fails at the first
     * method.
     */
    @Inject lateinit var userCenterRepository: UserCenterRepository

    /**
     * Like the other Observable<Boolean> methods below, this one relies on unwrapBooleanResponse
     * to turn the repository reply into a Boolean. Callers receive that value, not a payload bean.
     */
    override fun deleteUserAddress(addressId: String): Observable<Boolean> {
        return userCenterRepository.deleteUserAddress(addressId)
            .unwrapBooleanResponse()
    }

    override fun settingAddressToTheDefault(addressId: String): Observable<Boolean> {
        return userCenterRepository.settingAddressToTheDefault(addressId)
            .unwrapBooleanResponse()
    }

    /**
     * The interface name differs from the repository name here: the files go to the two-argument
     * addNewSuggest overload. The single-argument addNewSuggest further down reaches the overload
     * without files.
     */
    override fun addNewSuggestWithImages(content: String, fileList: List<File>): Observable<UserComplaintSuggestionBean> {
        return userCenterRepository.addNewSuggest(content, fileList)
            .unwrapResponse()
    }

    override fun addNewComplainWithImages(
        orderNo: String,
        orderType: String,
        workOrderTitle: String,
        content: String,
        fileList: List<File>
    ): Observable<UserComplaintSuggestionBean> {
        // All five parameters are Strings except the file list, so swapping two of them still
        // compiles. The order must match the repository signature position by position.
        return userCenterRepository.addNewComplain(orderNo, orderType, workOrderTitle, content, fileList)
            .unwrapResponse()
    }

    /**
     * Same as addNewComplainWithImages but calls the four-argument repository overload, so no file
     * list is passed. Both variants emit UserComplaintSuggestionBean.
     */
    override fun addNewComplain(
        orderNo: String,
        orderType: String,
        workOrderTitle: String,
        content: String
    ): Observable<UserComplaintSuggestionBean> {
        return userCenterRepository.addNewComplain(
            orderNo, orderType,
            workOrderTitle, content
        )
            .unwrapResponse()
    }

    override fun addNewSuggest(content: String): Observable<UserComplaintSuggestionBean> {
        return userCenterRepository.addNewSuggest(content)
            .unwrapResponse()
    }

    /**
     * The verification code travels with the account fields in one call. Any check on it happens
     * past the repository, not in this class.
     */
    override fun addUserAccount(
        vCode: String,
        accountnumber: String,
        accountname: String,
        accountremarks: String,
        accounttype: String
    ): Observable<Boolean> {
        // Five positional Strings: reordering them here or in the repository compiles silently but
        // sends values to the wrong fields.
        return userCenterRepository.addUserAccount(vCode, accountnumber, accountname, accountremarks, accounttype)
            .unwrapBooleanResponse()
    }

    /**
     * Nine-argument overload that includes a verification code and returns UserAddAddressBean. The
     * ten-argument overload at the end of the class adds mobileNum before houseNumber and emits a
     * different bean type.
     */
    override fun addUserAddress(
        contact: String,
        province: String,
        city: String,
        district: String,
        detail: String,
        vCode: String,
        lat: String,
        lng: String,
        houseNumber: String
    ): Observable<UserAddAddressBean> {
        return userCenterRepository.addUserAddress(contact, province, city, district, detail, vCode, lat, lng, houseNumber)
            .unwrapResponse()
    }

    /**
     * Unlike addUserAddress, this variant takes no verification code and orders the fields
     * differently. Here houseNumber comes right after detail, contact follows it, and
     * mobileNumber, isDefault, addressLabel and contactSex are appended.
     */
    override fun addUserAddressV2(
        province: String,
        city: String,
        district: String,
        detail: String,
        houseNumber: String,
        contact: String,
        lat: String,
        lng: String,
        mobileNumber: String,
        isDefault: String,
        addressLabel: String,
        contactSex: String
    ): Observable<UserAddAddressBean> {
        // Twelve Strings passed positionally. Keep this list in step with the repository's
        // addUserAddressV2 parameter order, since a mismatch cannot be caught by the compiler.
        return userCenterRepository.addUserAddressV2(province, city, district, detail, houseNumber, contact, lat, lng,mobileNumber,isDefault,addressLabel,contactSex)
            .unwrapResponse()
    }

    /**
     * The result type is EmtyBean, so success carries no usable data. Callers react to emission or
     * error rather than reading fields.
     */
    override fun cancelRecycleOrder(orderNo: String): Observable<EmtyBean> {
        return userCenterRepository.cancelRecycleOrder(orderNo)
            .unwrapResponse()
    }

    override fun closeWorkOrder(workOrderNo: String): Observable<Boolean> {
        return userCenterRepository.closeWorkOrder(workOrderNo)
            .unwrapBooleanResponse()
    }

    override fun deleteAccount(accountId: String): Observable<Boolean> {
        return userCenterRepository.deleteAccount(accountId)
            .unwrapBooleanResponse()
    }

    override fun doTask(taskType: String): Observable<EmtyBean> {
        return userCenterRepository.doTask(taskType)
            .unwrapResponse()
    }

    /**
     * The parameter order is the same as addUserAddressV2 with addressId placed first. This lets
     * the same form values feed both create and edit.
     */
    override fun editUserAddress(
        addressId: String,
        province: String,
        city: String,
        district: String,
        detail: String,
        houseNumber: String,
        contact: String,
        lat: String,
        lng: String,
        mobileNumber: String,
        isDefault: String,
        addressLabel: String,
        contactSex: String
    ): Observable<UserAddAddressBean> {
        // Thirteen positional Strings, with addressId leading and the rest in V2 order. This
        // matches the parameter list above one for one.
        return userCenterRepository.editUserAddress(
            addressId, province, city, district, detail, houseNumber,
            contact, lat, lng, mobileNumber, isDefault, addressLabel,
            contactSex
        )
            .unwrapResponse()
    }

    override fun gainCoupon(couponNo: String): Observable<ExchangeRedBagBean> {
        return userCenterRepository.gainCoupon(couponNo)
            .unwrapResponse()
    }

    override fun getAccountRecord(): Observable<UserAccountRecordInfoBean> {
        return userCenterRepository.getAccountRecord()
            .unwrapResponse()
    }

    override fun getBankInfo(bankNo: String): Observable<UserBankInfoBean> {
        return userCenterRepository.getBankInfo(bankNo)
            .unwrapResponse()
    }

    override fun getComplainOrderList(): Observable<UserComplainOrderInfoBean> {
        return userCenterRepository.getComplainOrderList()
            .unwrapResponse()
    }

    override fun getComplaintSuggestion(): Observable<UserMyComplaintSuggestionBean> {
        return userCenterRepository.getComplaintSuggestion()
            .unwrapResponse()
    }

    override fun getComplaintSuggestionDetail(workOrderNo: String): Observable<UserComplaintSuggestionDetailBean> {
        return userCenterRepository.getComplaintSuggestionDetail(workOrderNo)
            .unwrapResponse()
    }

    override fun getDuiBaMallUrl(): Observable<DuiBaUrlBean> {
        return userCenterRepository.getDuiBaMallUrl()
            .unwrapResponse()
    }

    /**
     * unwrapResponse is used here with a List payload, which shows it is generic over the emitted
     * type, not limited to single beans.
     */
    override fun getMessageList(type: String): Observable<List<UserMessageCenterBean>> {
        return userCenterRepository.getMessageList(type)
            .unwrapResponse()
    }

    /**
     * The type argument is passed through untouched. It is used by both the count and coupon-list
     * calls, so the same value can drive both requests.
     */
    override fun getMyRedBagUserCount(type: String): Observable<UserRedBagCountInfoBean> {
        return userCenterRepository.getMyRedBagUserCount(type)
            .unwrapResponse()
    }

    override fun getMyRedBagUserCouponList(type: String): Observable<UserRedBagCouponInfoBean> {
        return userCenterRepository.getMyRedBagUserCouponList(type)
            .unwrapResponse()
    }

    override fun getOrderMessageList(type: String): Observable<List<UserMessageCenterBean>> {
        return userCenterRepository.getOrderMessageList(type)
            .unwrapResponse()
    }

    override fun getResetCode(mobileNum: String): Observable<EmtyBean> {
        return userCenterRepository.getResetCode(mobileNum)
            .unwrapResponse()
    }

    override fun getTaskGrowthValue(taskType: String): Observable<EmtyBean> {
        return userCenterRepository.getTaskGrowthValue(taskType)
            .unwrapResponse()
    }

    override fun getTaskUrl(): Observable<VipTaskUrlBean> {
        return userCenterRepository.getTaskUrl()
            .unwrapResponse()
    }

    override fun getUserAccount(): Observable<UserAccountInfoBean> {
        return userCenterRepository.getUserAccount()
            .unwrapResponse()
    }

    override fun getUserAddress(): Observable<UserAddressInfoBean> {
        return userCenterRepository.getUserAddress()
            .unwrapResponse()
    }

    override fun getUserCenterInfo(): Observable<UserCenterInfoBean> {
        return userCenterRepository.getUserCenterInfo()
            .unwrapResponse()
    }

    /**
     * Separate from getUserCenterInfo: it hits getUserCenterInfo_V2 and emits
     * UserCenterInfoBeanV2. The two are not interchangeable for callers.
     */
    override fun getUserCenterInfo_V2(): Observable<UserCenterInfoBeanV2> {
        return userCenterRepository.getUserCenterInfo_V2()
            .unwrapResponse()
    }

    override fun getUserFixOrder(): Observable<UserFixOrderInfoBean> {
        return userCenterRepository.getUserFixOrder()
            .unwrapResponse()
    }

    override fun getUserInfo(): Observable<UserInfoBean> {
        return userCenterRepository.getUserInfo()
            .unwrapResponse()
    }

    override fun getUserRecycleOrder(): Observable<UserRecycleOrderInfoBean> {
        return userCenterRepository.getUserRecycleOrder()
            .unwrapResponse()
    }

    override fun getUserRecycleOrderDetail(orderNo: String): Observable<RecycleOrderDetailBean> {
        return userCenterRepository.getUserRecycleOrderDetail(orderNo)
            .unwrapResponse()
    }

    override fun getUserRecycleOrderList(): Observable<UserRecycleOrderListBean> {
        return userCenterRepository.getUserRecycleOrderList()
            .unwrapResponse()
    }

    /**
     * The reply is unwrapped as a String payload through unwrapResponse, not as a Boolean. By
     * contrast, getVerifyCode below takes only a scene and goes through unwrapBooleanResponse.
     */
    override fun getVerificationCode(moilbeNum: String, scene: String): Observable<String> {
        return userCenterRepository.getVerificationCode(moilbeNum, scene)
            .unwrapResponse()
    }

    /**
     * Takes no mobile number, only the scene, and reports the outcome as a Boolean.
     */
    override fun getVerifyCode(scene: String): Observable<Boolean> {
        return userCenterRepository.getVerifyCode(scene)
            .unwrapBooleanResponse()
    }

    override fun memberIndex(): Observable<VipCenterBean> {
        return userCenterRepository.memberIndex()
            .unwrapResponse()
    }

    /**
     * Both identity values are forwarded as given. Any format or length check lies outside this
     * class.
     */
    override fun realNameAuth(realName: String, idCardNumber: String): Observable<EmtyBean> {
        return userCenterRepository.realNameAuth(realName, idCardNumber)
            .unwrapResponse()
    }

    override fun remindOrder(orderNo: String): Observable<EmtyBean> {
        return userCenterRepository.remindOrder(orderNo)
            .unwrapResponse()
    }

    /**
     * Pairs with closeWorkOrder and getComplaintSuggestionDetail, which key on the same
     * workOrderNo. All three pass it straight to the repository.
     */
    override fun replyWorkOrder(workOrderNo: String, content: String): Observable<Boolean> {
        return userCenterRepository.replyWorkOrder(workOrderNo, content)
            .unwrapBooleanResponse()
    }

    /**
     * The mobile number, new password and code are forwarded positionally. The Boolean comes from
     * unwrapBooleanResponse, not from any check made here.
     */
    override fun resetPwd(mobileNum: String, newPwd: String, vCode: String): Observable<Boolean> {
        return userCenterRepository.resetPwd(mobileNum, newPwd, vCode)
            .unwrapBooleanResponse()
    }

    override fun updateUserBirthday(birthday: String): Observable<EmtyBean> {
        return userCenterRepository.updateUserBirthday(birthday)
            .unwrapResponse()
    }

    override fun updateUserName(userName: String): Observable<EmtyBean> {
        return userCenterRepository.updateUserName(userName)
            .unwrapResponse()
    }

    override fun updateUserSix(sex: String): Observable<EmtyBean> {
        return userCenterRepository.updateUserSix(sex)
            .unwrapResponse()
    }

    /**
     * The amount is a String and is forwarded unparsed, so this class does no numeric validation.
     * The Boolean outcome comes from unwrapBooleanResponse.
     */
    override fun withdraw(accountId: String, amount: String, vCode: String): Observable<Boolean> {
        return userCenterRepository.withdraw(accountId, amount, vCode)
            .unwrapBooleanResponse()
    }

    /**
     * Overloads addUserAddress by arity: ten Strings select this one, nine select the earlier one.
     * It emits UserLoginResultBean instead of UserAddAddressBean, so callers get a different bean
     * depending on whether mobileNum is supplied.
     */
    override fun addUserAddress(
        contact: String,
        province: String,
        city: String,
        district: String,
        detail: String,
        vCode: String,
        lat: String,
        lng: String,
        mobileNum: String,
        houseNumber: String
    ): Observable<UserLoginResultBean> {
        // Forwards to the ten-argument repository overload, with mobileNum placed between lng and
        // houseNumber. Dropping or moving it would bind to the nine-argument version or misplace
        // values.
        return userCenterRepository.addUserAddress(contact, province, city, district, detail, vCode, lat, lng, mobileNum, houseNumber)
            .unwrapResponse()
    }
}
