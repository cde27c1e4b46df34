/*
 * Lets the user create a delivery address, or edit one passed in the intent, and submits it
 * through the presenter. initListener prepares everything in a fixed order: it reads the intent,
 * creates the region model, fills the form, wires the listeners and starts a location fix. Form
 * values live in string fields. They are fed by typed input, the region selector dialog, AMap
 * location fixes and PoiItem events on RxBus, and saveAddress checks and sends them. Presenter
 * results return through the view callbacks, each of which shows a dialog, posts to RxBus and
 * finishes the activity.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.widget.CompoundButton
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.PoiItem
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.data.bean.ChooseLocationModel
import com.quavetor.customer.base.data.bean.UserAddressBean
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.DialogUtil
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.base.widgets.LoadingDialog
import com.quavetor.customer.base.widgets.addressselector.AddressSelectorDialog
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserAddAddressBean
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.AddNewAddressPresenter
import com.quavetor.customer.usercenter.presenter.view.IAddNewAddressView
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.activity_add_new_address.*
import org.jetbrains.anko.startActivity
import org.json.JSONObject

class AddNewAddressActivity : BaseMvpActivity<IAddNewAddressView, AddNewAddressPresenter>(), IAddNewAddressView, AMapLocationListener {

    /**
     * Built lazily, so the dialog is first created when initEvent attaches its selection listener.
     */
    private val mAddressSelectorDialog: AddressSelectorDialog by lazy { AddressSelectorDialog(this) }
    /**
     * Region holder handed to NewAddDeliveryActivity. It is dereferenced with !! in several
     * places, so it must be created in initListener before fillAddressData, initEvent or any
     * location fix uses it.
     */
    private var chooseLocationModel: ChooseLocationModel? = null
    /**
     * Null means a new address is being created; non-null switches the title, the header action
     * and the save path to edit mode.
     */
    private var editAddress: UserAddressBean? = null
    private var loadingDialog: LoadingDialog? = null
    private var aMapLocationClient: AMapLocationClient? = null
    private var aMapLocationClientOption: AMapLocationClientOption? = null
    /**
     * Read back from the region text view at save time and only used for the empty check.
     */
    private var region: String = ""
    private var province: String = ""
    private var city: String = ""
    private var district: String = ""
    private var detailAddress: String = ""
    private var houseNumber: String = ""
    private var contact: String = ""
    private var lat: String = ""
    private var lng: String = ""
    private var phone: String = ""
    /**
     * "1" when the default switch is on, "0" otherwise; sent to the presenter as a string.
     */
    private var isDefault: String = "0"
    private var addressTag: String = ""
    /**
     * "1" or "2" from the gender radio group. Its starting "0" is replaced in fillAddressData for
     * both new and edited addresses.
     */
    private var gender: String = "0"
    /**
     * Caller tag from the intent; "placeOrder" changes what showNewAddressResult posts.
     */
    private var from: String = ""
    /**
     * True until the first successful fix is handled in onLocationChanged; it separates the
     * automatic startup fix from fixes requested by rlAutoLocation.
     */
    private var firstLocate: Boolean = true

    override fun getLayoutId(): Int =
        R.layout.activity_add_new_address

    /**
     * Copies the inputs into fields, checks them in order and stops at the first failure with a
     * toast. It then records a tracking event and either adds or edits depending on editAddress.
     */
    private fun saveAddress() {
        region = mTvRegion.text.toString()
        detailAddress = mEtUserAddress.text.toString().trim()
        houseNumber = mEditHouseNumber.text.toString().trim()
        contact = mEditContact.text.toString().trim()
        phone = mEtUserPhone.text.toString().trim()
        if (contact == "") {
            ToastUtil.toast(this, "请输入联系人")
            return
        }
        if (phone == "") {
            ToastUtil.toast(this, "请输入手机号")
            return
        }
        // Only length is checked, so a 12-character value passes and 13 characters are rejected;
        // digits are not validated.
        if (phone.length > 12) {
            ToastUtil.toast(this, "你输入的手机号码过长~")
            return
        }

        if (region == "") {
            ToastUtil.toast(this, "请选择地区")
            return
        }

        if (detailAddress == "") {
            ToastUtil.toast(this, "请选择详细地址")
            return
        }

        // Coordinates can only come from a location fix, a PoiItem event or the edited address.
        // Typing into the address field alone leaves them empty and blocks saving.
        if (lat == "") {
            ToastUtil.toast(this, "请重新选择详细地址")
            return
        }

        if (lng == "") {
            ToastUtil.toast(this, "请重新选择详细地址")
            return
        }

        if (houseNumber == "") {
            ToastUtil.toast(this, "请输入门牌号")
            return
        }
        val json = JSONObject()
        json.put("receiver_name", contact)
        json.put("receiver_province", province)
        json.put("receiver_city", city)
        json.put("receiver_area", district)
        // Detail and house number are joined with no separator: "Road 5" and "Room 2" give "Road
        // 5Room 2".
        json.put("receiver_address", detailAddress + houseNumber)
        json.put("address_tag", addressTag)
        json.put("lng", lng)
        json.put("lat", lat)
        // Gender "1" and "2" map to the two sex literals; any other value, such as "0", ends as an
        // empty string after the second assignment.
        var sex = if (gender == "1") {
            "男"
        } else {
            ""
        }
        sex = if (gender == "2") {
            "女"
        } else {
            sex
        }
        json.put("receiver_sex", sex)
        // Sent before the presenter call, so the event is recorded whether or not the request
        // later succeeds.
        SensorsDataAPI.sharedInstance().trackChannelEvent("SelectAddress", json)
        if (editAddress == null) {
            presenter.addNewAddress(province, city, district, detailAddress, houseNumber, contact, lat, lng, phone, isDefault, addressTag, gender)
        } else {
            // The edit call sends the same fields as the add call, plus the existing id as a
            // string.
            presenter.editAddress(editAddress?.addressId.toString(), province, city, district, detailAddress, houseNumber, contact, lat, lng, phone, isDefault, addressTag, gender)
        }
    }

    private fun initEvent() {

        // The header action only reacts in edit mode; fillAddressData gives it the delete text
        // only then.
        mHeaderBar.setMoreClickListener {
            if (editAddress != null) {
                showDeleteDialog(editAddress?.addressId.toString())
            }
        }

        rgSelectGender.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rbSelectMan) {
                gender = "1"
            } else if (checkedId == R.id.rbSelectGirl) {
                gender = "2"
            }
        }

        imgSelectPhone.setOnClickListener {

            // Contacts are opened only after READ_CONTACTS is granted; a denial shows a toast and
            // nothing else.
            RxPermissions(this).request(Manifest.permission.READ_CONTACTS)
                .subscribe {
                    if (it) {
                        pickContact()
                    } else {
                        ToastUtil.toast(this, "需要获取通讯录权限")
                    }
                }
        }
        mRvSelectRegion.setOnClickListener {
            mAddressSelectorDialog.show()
        }

        rlAutoLocation.setOnClickListener {
            // Restarts locating after the first fix stopped it. Because firstLocate is then false,
            // the next fix fills the form and dismisses this loading dialog.
            aMapLocationClient?.startLocation()
            loadingDialog?.show()
        }

        // The selected string must hold at least three space-separated parts, read as province,
        // city and district. For "A B C" the region text becomes "ABC" and the model gets A, B and
        // C.
        mAddressSelectorDialog.setOnAddressSelectedListener {
            val addressSplit = it.split(" ")
            province = addressSplit[0]
            city = addressSplit[1]
            district = addressSplit[2]
            mTvRegion.text = province + city + district
            chooseLocationModel!!.setProvince(province)
            chooseLocationModel!!.setCity(city)
            chooseLocationModel!!.setDistrict(district)
        }

        rlSelectDetailAddress.setOnClickListener {
            // Passes the current region model; a chosen place is expected back as a PoiItem event
            // handled by resetAddress.
            this.startActivity<NewAddDeliveryActivity>("locationdata" to chooseLocationModel)
        }

        btnSaveAddress.setOnClickListener {
            saveAddress()
        }

        // Registered after fillAddressData has already set isChecked, so the initial state is
        // copied into isDefault by hand there.
        btnSelectDefault.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
            isDefault = if (isChecked) {
                "1"
            } else {
                "0"
            }
        })
        initLabelListeners()
    }

    private fun initLocation() {
        // Uses the application context, so the client is not tied to this activity; onDestroy
        // still destroys it. The fix arrives in onLocationChanged.
        aMapLocationClient = AMapLocationClient(BaseApplication.context)
        aMapLocationClientOption = AMapLocationClientOption()
        aMapLocationClient?.setLocationOption(aMapLocationClientOption)
        aMapLocationClient?.setLocationListener(this)
        aMapLocationClient?.startLocation()
    }

    @SuppressLint("CheckResult")
    private fun initRxPermissions() {
        // The grant result is ignored, and initLocation runs right after this call without waiting
        // for it.
        RxPermissions(this).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe {

            }

    }

    /**
     * The three fixed labels each set addressTag to their own text and highlight only themselves.
     * The fourth label opens an edit row for a custom tag instead.
     */
    private fun initLabelListeners() {
        mTvLabelSchool.setOnClickListener {
            addressTag = mTvLabelSchool.text.toString()
            mTvLabelSchool.setBackgroundResource(R.drawable.shape_add_new_address_tv_select_label_bg)
            mTvLabelCompany.setBackgroundResource(R.drawable.shape_add_new_address_tv_unselect_label_bg)
            mTvLabelHome.setBackgroundResource(R.drawable.shape_add_new_address_tv_unselect_label_bg)
            mTvLabelOther.setBackgroundResource(R.drawable.shape_add_new_address_tv_unselect_label_bg)
        }

        mTvLabelCompany.setOnClickListener {
            addressTag = mTvLabelCompany.text.toString()
            mTvLabelSchool.setBackgroundResource(R.drawable.shape_add_new_address_tv_unselect_label_bg)
            mTvLabelCompany.setBackgroundResource(R.drawable.shape_add_new_address_tv_select_label_bg)
            mTvLabelHome.setBackgroundResource(R.drawable.shape_add_new_address_tv_unselect_label_bg)
            mTvLabelOther.setBackgroundResource(R.drawable.shape_add_new_address_tv_unselect_label_bg)
        }

        mTvLabelHome.setOnClickListener {
            addressTag = mTvLabelHome.text.toString()

            mTvLabelSchool.setBackgroundResource(R.drawable.shape_add_new_address_tv_unselect_label_bg)
            mTvLabelCompany.setBackgroundResource(R.drawable.shape_add_new_address_tv_unselect_label_bg)
            mTvLabelHome.setBackgroundResource(R.drawable.shape_add_new_address_tv_select_label_bg)
            mTvLabelOther.setBackgroundResource(R.drawable.shape_add_new_address_tv_unselect_label_bg)
        }

        mTvLabelOther.setOnClickListener {
            // Tapping "other" only swaps it for the edit row; addressTag stays unchanged until
            // btnOtherLabel confirms.
            mTvLabelOther.setVisible(false)
            rlEditOtherLabel.setVisible(true)
        }

        btnOtherLabel.setOnClickListener {
            val labelText = mEditOtherLabel.text.toString()
            // An empty custom label is rejected, so the previous tag and highlight stay as they
            // were.
            if (labelText == "") {
                ToastUtil.toast(this, "请填写标签内容")
                return@setOnClickListener
            }
            addressTag = labelText
            mTvLabelOther.text = addressTag
            mTvLabelOther.setVisible(true)
            rlEditOtherLabel.setVisible(false)
            mTvLabelSchool.setBackgroundResource(R.drawable.shape_add_new_address_tv_unselect_label_bg)
            mTvLabelCompany.setBackgroundResource(R.drawable.shape_add_new_address_tv_unselect_label_bg)
            mTvLabelHome.setBackgroundResource(R.drawable.shape_add_new_address_tv_unselect_label_bg)
            mTvLabelOther.setBackgroundResource(R.drawable.shape_add_new_address_tv_select_label_bg)
            // 恢复重置
            mEditOtherLabel.setText("")
        }
    }

    /**
     * Runs before initEvent, so the radio and switch listeners are not attached yet. That is why
     * gender and isDefault are set directly alongside the widgets.
     */
    private fun fillAddressData() {
        if (editAddress != null) {
            mHeaderBar.setTitle("编辑地址")
            mHeaderBar.setEndText("删除")
            mEditContact.setText(editAddress?.contact)
            mEtUserPhone.setText(editAddress?.mobileNum)
            mTvRegion.text = editAddress?.province + editAddress?.city + editAddress?.district
            mEtUserAddress.text = editAddress?.detail
            chooseLocationModel!!.setProvince(editAddress?.province)
            chooseLocationModel!!.setCity(editAddress?.city)
            chooseLocationModel!!.setDistrict(editAddress?.district)
            province = editAddress?.province.toString()
            city = editAddress?.city.toString()
            district = editAddress?.district.toString()
            lat = editAddress?.lat.toString()
            lng = editAddress?.lng.toString()
            mEditHouseNumber.setText(editAddress?.houseNumber)
            // Any value other than "0", including null, turns the switch on.
            btnSelectDefault.isChecked = editAddress?.isDefault != "0"
            isDefault = editAddress?.isDefault.toString()
            selectLabel(editAddress?.addressLabel)
            selectGender(editAddress?.contactSex)
        } else {
            mHeaderBar.setTitle("新建地址")
            btnSelectDefault.isChecked = false
            gender = "1"
            rbSelectMan.isChecked = true
        }
    }

    private fun pickContact() {
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        // Request code 0 is the one matched in onActivityResult.
        startActivityForResult(intent, 0)
    }

    override fun initView() {
        // Builds the Dagger component from the base activity component and injects this activity.
        DaggerUserCenterComponent.builder().activityComponent(activityComponent).userCenterModule(UserCenterModule()).build().inject(this)
    }

    override fun initListener() {
        // Registering here lets resetAddress receive PoiItem events until onDestroy unregisters.
        RxBus.get().register(this)
        intent.getStringExtra("from")?.let {
            from = it
        }
        // Created before fillAddressData and initEvent, which both dereference it with !!.
        chooseLocationModel = ChooseLocationModel()
        intent.apply {
            getSerializableExtra("editUserAddress")?.let {
                editAddress = it as UserAddressBean
            }
        }
        // fillAddressData must run before initEvent so the widget state it sets is not overwritten
        // by listener callbacks.
        fillAddressData()
        initState()
        initEvent()
        initRxPermissions()
        initLocation()
    }

    private fun initState() {
    }

    /**
     * Handles the contact picker result. The first number found is cleaned and written into the
     * phone field, and nothing changes if the contact has no number.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            0 -> if (data != null) {
                var phone = readContactPhone(data.data)
                if (phone != "") {
                    if (phone.contains("+")) {
                        // When a "+" appears anywhere, the first three characters are dropped:
                        // "+86 138 0000 0000" becomes " 138 0000 0000", and the space removal
                        // below yields "13800000000".
                        phone = phone.substring(3, phone.length)
                    }
                    phone = phone.replace(" ", "")
                    mEtUserPhone.setText(phone)

                }
            }
            else -> {
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unregister(this)
        // Destroys the location client and clears both references, so a later call through the
        // nullable field does nothing.
        if (null != aMapLocationClient) {
            aMapLocationClient!!.onDestroy()
            aMapLocationClient = null
            aMapLocationClientOption = null
        }
    }

    override fun showAddressList(result: List<UserAddressBean>) {
    }

    /**
     * Null fixes are ignored. A successful fix always stops locating, so each startLocation call
     * yields at most one handled fix.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        if (null != location) {
            // With a non-zero errorCode only the loading dialog shown by rlAutoLocation is
            // dismissed.
            if (location.errorCode == 0) {
                // The region is updated except on the first fix while editing, which keeps the
                // edited address's province, city and district.
                if (!firstLocate || editAddress == null) {
                    province = location.province
                    city = location.city
                    district = location.district
                    chooseLocationModel!!.setProvince(province)
                    chooseLocationModel!!.setCity(city)
                    chooseLocationModel!!.setDistrict(district)
                }
                // the first fix only prefills the region model of a new address; later fixes fill the form
                if (!firstLocate) {
                    lat = location.latitude.toString()
                    lng = location.longitude.toString()
                    mTvRegion.text = location.province + location.city + location.district
                    mEtUserAddress.text = location.poiName + location.aoiName
                    loadingDialog?.dismiss()
                }
                // Set only on success, so a failed first fix leaves the next successful fix still
                // treated as the first.
                firstLocate = false
                aMapLocationClient?.stopLocation()

            } else {
                loadingDialog?.dismiss()
            }
        }
    }

    @Subscribe
    fun resetAddress(poiItem: PoiItem) {
        province = poiItem.provinceName
        city = poiItem.cityName
        district = poiItem.adName
        mTvRegion.text = poiItem.provinceName + poiItem.cityName + poiItem.adName
        mEtUserAddress.text = poiItem.snippet + poiItem.title
        lat = poiItem.latLonPoint.latitude.toString()
        lng = poiItem.latLonPoint.longitude.toString()

    }

    /**
     * "0" and "1" both select the man option. Any other value, null included, leaves gender and
     * the radio group as they were.
     */
    private fun selectGender(sex: String?) {
        when (sex) {
            "0" -> {
                gender = "1"
                rbSelectMan.isChecked = true
            }
            "1" -> {
                gender = "1"
                rbSelectMan.isChecked = true
            }
            "2" -> {
                gender = "2"
                rbSelectGirl.isChecked = true
            }
        }
    }

    /**
     * Highlights the edited address's label. An empty label changes nothing, the three fixed texts
     * pick their own label, and any other value becomes the custom text of the fourth label.
     */
    private fun selectLabel(label: String?) {
        when (label) {
            "" -> {
            }
            "学校" -> {
                addressTag = mTvLabelSchool.text.toString()
                mTvLabelSchool.setBackgroundResource(R.drawable.shape_add_new_address_tv_select_label_bg)
                mTvLabelCompany.setBackgroundResource(R.drawable.shape_add_new_address_tv_unselect_label_bg)
                mTvLabelHome.setBackgroundResource(R.drawable.shape_add_new_address_tv_unselect_label_bg)
                mTvLabelOther.setBackgroundResource(R.drawable.shape_add_new_address_tv_unselect_label_bg)
            }
            "公司" -> {
                addressTag = mTvLabelCompany.text.toString()
                mTvLabelSchool.setBackgroundResource(R.drawable.shape_add_new_address_tv_unselect_label_bg)
                mTvLabelCompany.setBackgroundResource(R.drawable.shape_add_new_address_tv_select_label_bg)
                mTvLabelHome.setBackgroundResource(R.drawable.shape_add_new_address_tv_unselect_label_bg)
                mTvLabelOther.setBackgroundResource(R.drawable.shape_add_new_address_tv_unselect_label_bg)
            }
            "家" -> {
                addressTag = mTvLabelHome.text.toString()
                mTvLabelSchool.setBackgroundResource(R.drawable.shape_add_new_address_tv_unselect_label_bg)
                mTvLabelCompany.setBackgroundResource(R.drawable.shape_add_new_address_tv_unselect_label_bg)
                mTvLabelHome.setBackgroundResource(R.drawable.shape_add_new_address_tv_select_label_bg)
                mTvLabelOther.setBackgroundResource(R.drawable.shape_add_new_address_tv_unselect_label_bg)
            }
            else -> {
                mTvLabelOther.text = label
                addressTag = label.toString()
                mTvLabelSchool.setBackgroundResource(R.drawable.shape_add_new_address_tv_unselect_label_bg)
                mTvLabelCompany.setBackgroundResource(R.drawable.shape_add_new_address_tv_unselect_label_bg)
                mTvLabelHome.setBackgroundResource(R.drawable.shape_add_new_address_tv_unselect_label_bg)
                mTvLabelOther.setBackgroundResource(R.drawable.shape_add_new_address_tv_select_label_bg)
            }
        }
    }

    private fun showDeleteDialog(addressId: String) {
        // The presenter's delete is called only when the user confirms the warning dialog.
        DialogUtil.showWaringDialog(this, getString(R.string.attention), getString(R.string.confirm_delete), getString(R.string.confirm
        ), method = {
            presenter.deleteAddress(addressId)
        })

    }

    /**
     * For a caller tagged "placeOrder" the bus gets a UserAddressBean built from the form fields;
     * otherwise it gets the server result. The activity finishes after the dialog's button runs.
     */
    override fun showNewAddressResult(result: UserAddAddressBean) {
        DialogUtil.showSuccessDialog(this, getString(R.string.add_success), "", getString(R.string.ok), method = {
            if (from != "" && from == "placeOrder") {
                RxBus.get().post(UserAddressBean(province, city, district, detailAddress, contact, 0, false, lat, lng, -1, -1, "", houseNumber, phone, isDefault, addressTag, gender))
            } else {
                RxBus.get().post(result)
            }
            finish()
        })
    }

    override fun showNewAddressUpdate(result: UserAddAddressBean) {
        // Posts the update result on the bus and finishes after the success dialog is confirmed.
        DialogUtil.showSuccessDialog(this, "更新成功", "", getString(R.string.ok), method = {
            RxBus.get().post(result)
            finish()
        })
    }

    override fun setAddressListLoading(result: Boolean) {
        // Shows the deletion success dialog, then posts the Boolean argument on the bus and
        // finishes.
        DialogUtil.showSuccessDialog(this, "删除成功", "", getString(R.string.ok), method = {
            RxBus.get().post(result)
            finish()
        })
    }

    /**
     * Reads the picked contact's _ID, then queries the phone table for that contact and takes only
     * the first number. It returns an empty string when either cursor is null or no number exists.
     */
    private fun readContactPhone(uri: Uri?): String {
        var phone = ""
        val cursor = contentResolver.query(uri, null, null, null, null)
        if (cursor != null) {
            cursor.moveToFirst()
            val contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
            val phoneCursor = contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId,
                null,
                null
            )
            if (phoneCursor != null) {
                if (phoneCursor.moveToFirst()) {
                    phone = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                }
                // Both cursors are closed on every path that opens them.
                phoneCursor.close()
            }
            cursor.close()
        }
        return phone
    }
}
