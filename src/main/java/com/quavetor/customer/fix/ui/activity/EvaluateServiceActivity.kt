/*
 * Drives the screen for rating a repair order. initListener reads the order number and rate type
 * from the intent, asks the presenter for the order detail, and wires the stars, tags, comment
 * box, picture grid, anonymous box and submit button. showOrderDetail stores the three tag lists
 * and builds the first tag row. After that, each star tap rebuilds the row from the list that
 * matches the new rating. Submitting gathers the chosen tags into a JSON array and passes
 * everything to the presenter, which calls onEvaluateSubmitted when done. rating, states and
 * selectTagSize are shared by the star, tag and submit handlers.
 */
package com.quavetor.customer.fix.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chiu.dialoglibrary.SimpleTipDialog
import com.google.gson.Gson
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.event.FixOrderDetailRefreshEvent
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.base.widgets.PictureChooseGridView
import com.quavetor.customer.base.widgets.SoftKeyBoardListener
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixOrderDetailBean
import com.quavetor.customer.fix.injection.component.DaggerFixComponent
import com.quavetor.customer.fix.injection.module.FixModule
import com.quavetor.customer.fix.presenter.EvaluateServicePresenter
import com.quavetor.customer.fix.presenter.view.IEvaluateServiceView
import com.quavetor.customer.fix.ui.adapter.FixEvaluateStarAdapter
import com.yinglan.keyboard.HideUtil

import kotlinx.android.synthetic.main.activity_evaluate_service.*

@Route(path = "/fixModule/evaluateService")
class EvaluateServiceActivity : BaseMvpActivity<IEvaluateServiceView, EvaluateServicePresenter>(), IEvaluateServiceView, PictureChooseGridView.GoldCoinSelectListen {

    // Read from the intent in initListener and used both to load the order detail and to submit
    // the rating.
    private lateinit var mOrderNo: String

    // Taken from the "intent_rate_type" extra (default 0) and passed to submitEvaluate unchanged.
    private var rateType: Int = 0

    // 0 while mAnonymousCb is checked and 1 once it is unchecked; sent as is to submitEvaluate.
    private var anonymous: Int = 0

    // Number of preset tag boxes currently checked in mTagFlowLayout. It is reset to 0 each time a
    // star tap rebuilds the row.
    private var selectTagSize = 0

    private lateinit var mStartAdpater: FixEvaluateStarAdapter

    private lateinit var mNegativeTagList: List<String>

    private lateinit var mNormalTagList: List<String>

    private lateinit var mGoodTagList: List<String>

    // Set once a non-empty picture selection has triggered the gold-coin animation, so later
    // selections don't trigger it again. onGoldEnabledChanged overwrites it.
    private var isMyFirstShow = false

    // Star count from 1 to 5. It picks the tag list on a star tap and, on submit, whether the last
    // tag child is read as the custom tag.
    private var rating = 5

    // One flag per star, all true to match the starting rating of 5. The adapter is given this
    // same list, so changing it and calling notifyDataSetChanged redraws the stars.
    private val states = mutableListOf(true, true, true, true, true)

    // True while the comment has not passed the 10-character mark, so the gold-coin state and hint
    // change only when the length crosses it.
    private var isFirstShow = true

    override fun getLayoutId(): Int {
        return R.layout.activity_evaluate_service
    }

    override fun initListener() {
        // A missing "orderNo" extra would fail here, because the field is lateinit and non-null.
        mOrderNo = intent.getStringExtra("orderNo")
        rateType = intent.getIntExtra("intent_rate_type", 0)
        mGoWechatIv.setOnClickListener {
            val manager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies BaseConstants.appChannel to the clipboard before the dialog opens, so the ID
            // is already copied when the dialog says it is.
            manager.text = BaseConstants.appChannel
            SimpleTipDialog(this)
                    .setTitle(getString(R.string.tip))
                    .setContent("售后客服微信号 ${BaseConstants.appChannel}已在粘贴板\n中，打开微信复制并添加好友")
                    .setNavButton(getString(R.string.add_later), null)
                    .setPosButton(getString(R.string.go_wechat), object : SimpleTipDialog.onButtonClickListener {
                        override fun onButtonClick(dialog: Dialog?) {
                            launchWeChat()
                        }
                    })
                    .show()
        }
        // Caps the grid at 3 pictures. Registering this activity routes the grid's gold callbacks
        // to onGoldChanged and onGoldEnabledChanged.
        mPictureChooseGridView.setMaxSelectCount(3)
        mPictureChooseGridView.setTextHint()
        mPictureChooseGridView.setGoldCoinSelectListen(this)

        mStartAdpater = FixEvaluateStarAdapter()
        // Tapping star at position p fills every star up to p and sets rating to p + 1. For
        // example, position 2 gives states [true, true, true, false, false], rating 3, and the
        // neutral tag row with the custom tag.
        mStartAdpater.setOnItemChildClickListener { adapter, view, position ->
            (0 until states.size).forEach {
                states[it] = position >= it
            }
            rating = position + 1

            adapter.notifyDataSetChanged()

            // Each rating band rebuilds the whole tag row from its own list. The tag lists are
            // only assigned in showOrderDetail, so the tag row is left as it is until the order
            // detail has arrived.
            if (!::mNegativeTagList.isInitialized) return@setOnItemChildClickListener
            when (rating) {
                // Ratings 1 and 2 show only the bad tags, with no custom tag. The submit handler
                // relies on this when rating <= 2 and treats every child as a CheckBox.
                1, 2 -> {
                    selectTagSize = 0
                    mTagFlowLayout.removeAllViews()
                    for (i in 0 until mNegativeTagList.size) {
                        val checkBok = View.inflate(this, R.layout.item_evalaute_service_label, null) as CheckBox
                        // Checking a box while selectTagSize is already 3 unchecks it again and
                        // shows the limit toast. Unchecking a box lowers the count.
                        checkBok.setOnCheckedChangeListener(object :CompoundButton.OnCheckedChangeListener{
                            override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
                                if (p1) {
                                    if (selectTagSize < 3) {
                                        selectTagSize += 1
                                    } else {
                                        checkBok.isChecked = false
                                        ToastUtil.toast(this@EvaluateServiceActivity, getString(R.string.most_tag_limit))
                                    }
                                } else {
                                    selectTagSize -= 1
                                }
                            }

                        })
                        checkBok.text = mNegativeTagList[i]
                        mTagFlowLayout.addView(checkBok)
                    }
                }
                // Rating 3 uses the neutral list, the same one showOrderDetail builds first,
                // followed by the custom tag view.
                3 -> {
                    selectTagSize = 0
                    mTagFlowLayout.removeAllViews()
                    for (i in 0 until mNormalTagList.size) {
                        val checkBok = View.inflate(this, R.layout.item_evalaute_service_label, null) as CheckBox
                        checkBok.setOnCheckedChangeListener(object: CompoundButton.OnCheckedChangeListener {
                            override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
                                if (p1) {
                                    if (selectTagSize < 3) {
                                        selectTagSize += 1
                                    } else {
                                        checkBok.isChecked = false
                                        ToastUtil.toast(this@EvaluateServiceActivity, getString(R.string.most_tag_limit))
                                    }
                                } else {
                                    selectTagSize -= 1
                                }
                            }

                        })

                        checkBok.text = mNormalTagList[i]
                        mTagFlowLayout.addView(checkBok)
                    }

                    // 增加自定义
                    addCustomTagView()
                }
                // Ratings 4 and 5 use the good list and also end with the custom tag view.
                4, 5 -> {
                    selectTagSize = 0
                    mTagFlowLayout.removeAllViews()
                    for (i in 0 until mGoodTagList.size) {
                        val checkBok = View.inflate(this, R.layout.item_evalaute_service_label, null) as CheckBox
                        checkBok.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                            override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
                                if (p1) {
                                    if (selectTagSize < 3) {
                                        selectTagSize += 1
                                    } else {
                                        checkBok.isChecked = false
                                        ToastUtil.toast(this@EvaluateServiceActivity, getString(R.string.most_tag_limit))
                                    }
                                } else {
                                    selectTagSize -= 1
                                }
                            }

                        })

                                               checkBok.text = mGoodTagList[i]
                        mTagFlowLayout.addView(checkBok)
                    }

                    // 增加自定义
                    addCustomTagView()
                }

            }
        }
        mStartRv.adapter = mStartAdpater
        mStartRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mStartRv.isNestedScrollingEnabled = false
        // Hands the adapter the shared states list; the star click handler changes it in place.
        mStartAdpater.setNewData(states)

       // The checked state maps to 0, and unchecked maps to 1.
       mAnonymousCb.setOnCheckedChangeListener(object:CompoundButton.OnCheckedChangeListener {
           override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
               anonymous = if (isChecked) {
                   0
               } else {
                   1
               }

           }


       })

        //提交评价
        mCommitBt.setOnClickListener {
            // Example: rating 4, preset tag "A" checked, and the custom tag selected with text
            // "B". This gives ["A","B"], and Gson turns that into the string ["A","B"] sent as
            // rateTag.
            val strings: MutableList<String> = mutableListOf()
            val rateTag: String

            //根据Rating 判断选择的标签组是哪一组
            //差评用本地选择
            for (i in 0 until mTagFlowLayout.childCount) {
                val child = mTagFlowLayout.getChildAt(i)
                // When rating <= 2, every child is read as a CheckBox, matching the row built for
                // ratings 1 and 2.
                if (rating <= 2) {
                    val checkBox = child as CheckBox
                    if (checkBox.isChecked) {
                        strings.add(checkBox.text.toString())
                    }
                } else {
                    //好评用自己添加的
                    if (i == mTagFlowLayout.childCount - 1) {
                        val isCustom = child.tag as Boolean
                        if (isCustom) {
                            val textView = child.findViewById<TextView>(R.id.mCustomTv)
                            strings.add(textView.text.toString())
                        }
                    } else {
                        val checkBox = child as CheckBox
                        if (checkBox.isChecked) {
                            strings.add(checkBox.text.toString())
                        }
                    }

                }
            }

            val jsonArray = Gson().toJson(strings)
            rateTag = jsonArray
            // The comment text and the picture paths from the grid are read at the moment of
            // submit.
            presenter.submitEvaluate(mOrderNo, rateType, rating, anonymous, rateTag, mCommentEt.text.toString(), mPictureChooseGridView.getPicturePaths())
        }

        // The order detail reply arrives through showOrderDetail, which fills the tag lists that
        // star taps need.
        presenter.loadFixOrderDetail(mOrderNo)

        mCommentEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Reaching 10 characters hides the hint and, the first time, turns the gold-coin
                // view on. Going back below 10 shows the hint and turns it off. For example,
                // typing the 10th character sends updateState(true), and deleting one character
                // sends updateState(false).
                if (s!!.length >= 10) {
                    tvCommmentHint.setVisible(false)
                    if (isFirstShow) {
                        goldCoinChangeAnimaView.updateState(true)
                        isFirstShow = false
                    }
                } else if (s.length < 10) {
                    if (!isFirstShow) {
                        tvCommmentHint.setVisible(true)
                        goldCoinChangeAnimaView.updateState(false)
                        isFirstShow = true
                    }
                } else if (s.isEmpty()) {
                    tvCommmentHint.setVisible(true)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * 增加 自定义 选择标签
     *
     */
    private fun addCustomTagView() {
        //增加 自定义 选择标签。注意 工具Tag属性 在此用来作为 判断选中选否的条件
        var customView = View.inflate(this, R.layout.item_custom_evalaute_service_label, null)
        // The view's tag holds its selected state as a Boolean. It starts as false, and the submit
        // handler reads it with a cast.
        customView.tag = false
        val labelLayout = customView.findViewById<View>(R.id.mCustomLayout) as LinearLayout
        val labelTv = customView.findViewById<View>(R.id.mCustomEd) as EditText
        val customTv = customView.findViewById<View>(R.id.mCustomTv) as TextView
        val labelDelete = customView.findViewById<View>(R.id.mDeleteIv) as ImageView
        // Taps toggle selection only while the edit field is hidden, that is, after a label has
        // been entered and the keyboard closed. Each toggle swaps the background, text colour and
        // delete-icon tint together.
        labelLayout.setOnClickListener {
            if (labelTv.visibility == View.GONE) {
                if (customView.tag as Boolean) {
                    customView.tag = false
                    labelLayout.background = resources.getDrawable(R.drawable.shape_coner_four_gray_stroke)
                    customTv.setTextColor(resources.getColor(R.color.common_text_color))
                    labelDelete.setColorFilter(resources.getColor(R.color.common_tip_color), PorterDuff.Mode.SRC_IN)
                } else {
                    customView.tag = true
                    labelLayout.background = resources.getDrawable(R.drawable.shape_coner_four_blue_bg)
                    customTv.setTextColor(resources.getColor(R.color.white))
                    labelDelete.setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_IN)
                }
            }
        }
        // Returns the custom tag to edit mode: deselected, text cleared, edit field shown, delete
        // icon hidden, blue outline.
        labelDelete.setOnClickListener {
            labelTv.setVisible(true)
            //显示这中样式
            customView.tag = false
            labelTv.setText("")
            customTv.text = ""
            customTv.setTextColor(resources.getColor(R.color.common_text_color))
            labelDelete.setColorFilter(resources.getColor(R.color.common_tip_color), PorterDuff.Mode.SRC_IN)
            labelDelete.setVisible(false)
            labelLayout.background = resources.getDrawable(R.drawable.shape_coner_four_blue_stroke)
        }
        // The IME Done action only hides the keyboard. The keyboard listener below then commits
        // the text.
        labelTv.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                HideUtil.hideSoftKeyboard(this)
                return@OnEditorActionListener true
            } else {
                return@OnEditorActionListener false
            }
        })
        //自定义 输入标签的弹窗 操作 收起键盘后
        val softKeyBoardListener = SoftKeyBoardListener(this)
        // Each call attaches its own keyboard listener bound to this call's views. When the
        // keyboard hides with non-empty text, the edit field is swapped for a read-only label with
        // a delete icon.
        softKeyBoardListener.attach(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun onKeyboardHidden(keyboardHeight: Int) {
                if (labelTv.text.toString().length != 0) {
                    labelTv.setVisible(false)
                    labelDelete.setVisible(true)
                    customTv.setVisible(true)
                    customTv.text = labelTv.text.toString()
                    labelLayout.background = resources.getDrawable(R.drawable.shape_coner_four_gray_stroke)
                }
            }

            override fun onKeyboardShown(keyboardHeight: Int) {
            }

        })

        // Added after the preset tags, so it is always the last child. The submit handler depends
        // on this.
        mTagFlowLayout.addView(customView)
    }


    // Starts the launcher activity of the named package as a new task. If that component can't be
    // resolved, the ActivityNotFoundException is caught and a toast is shown instead.
    private fun launchWeChat() {
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = cmp
            startActivity(intent)
        } catch (ce: ActivityNotFoundException) {
            ToastUtil.toast(this, "检查到您手机没有安装微信，请安装后使用该功能")
        }
    }

    override fun initView() {

        // Injects this activity's dependencies through a fix component built from the base
        // activityComponent and a new FixModule.
        DaggerFixComponent
                .builder()
                .activityComponent(this.activityComponent)
                .fixModule(FixModule())
                .build()
                .inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 233 that carries data is handled. The
        // "SELECTED_PHOTOS" list replaces what the grid shows.
        if (resultCode == Activity.RESULT_OK && requestCode == 233) {
            data?.let {
                val selectedPhotos = it.getStringArrayListExtra("SELECTED_PHOTOS")
                mPictureChooseGridView.showPicturePaths(selectedPhotos)

                // The first non-empty selection turns the gold-coin view on. isMyFirstShow stops
                // repeats until onGoldEnabledChanged changes it.
                if (selectedPhotos.size > 0 && !isMyFirstShow) {
                    goldCoinChangeAnimaView.updateState(true)
                    isMyFirstShow = true
                }
            }
        }
    }

    // Posts a FixOrderDetailRefreshEvent on RxBus for any subscriber, confirms with a toast, and
    // closes the screen.
    override fun onEvaluateSubmitted() {
        RxBus.get().post(FixOrderDetailRefreshEvent())
        ToastUtil.toast(this, getString(R.string.evaluate_success))
        finish()
    }

    override fun onGoldChanged(gold: Int) {

    }

    // The grid reports a change in gold eligibility here. The flag takes the reported value, and
    // the gold-coin view is turned off.
    override fun onGoldEnabledChanged(enable: Boolean) {
        isMyFirstShow = enable
        goldCoinChangeAnimaView.updateState(false)
    }


    // If technician info is missing, a placeholder name and the default worker icon are shown.
    // Otherwise the portrait is loaded with Glide.
    override fun showOrderDetail(result: FixOrderDetailBean) {
        val technicianInfo = result.technicianInfo
        if (technicianInfo != null) {
            Glide.with(this).load(technicianInfo.portraiturl).into(mWorkIconTv)
            mWorkNameTv.text = technicianInfo.technicianname
        } else {
            mWorkNameTv.text = "暂无信息"
            Glide.with(this).load(R.mipmap.icon_default_worker).into(mWorkIconTv)
        }

        mTimeTv.text = result.orderAgoTime
        val newTagList = result.newTagList
        // Assigning these lists is what lets later star taps pass the isInitialized check and
        // rebuild the tag row.
        mNegativeTagList = newTagList.bad
        mNormalTagList = newTagList.default
        mGoodTagList = newTagList.good


        // The first row always uses the neutral list, even though rating starts at 5. It still
        // ends with the custom tag, so submit logic for ratings above 2 stays valid.
        for (i in 0 until mNormalTagList.size) {
            val checkBok = View.inflate(this, R.layout.item_evalaute_service_label, null) as CheckBox
            // Same cap as the star handler: checking a box while selectTagSize is 3 unchecks it
            // and shows the limit toast.
            checkBok.setOnCheckedChangeListener(object:CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    if (isChecked) {
                        if (selectTagSize < 3) {
                            selectTagSize += 1
                        } else {
                            checkBok.isChecked = false
                            ToastUtil.toast(this@EvaluateServiceActivity, getString(R.string.most_tag_limit))
                        }
                    } else {
                        selectTagSize -= 1
                    }
                }

            })

            checkBok.text = mNormalTagList[i]
            mTagFlowLayout.addView(checkBok)
        }

        // 增加自定义
        addCustomTagView()
    }

}
