/*
 * Lets the user write a suggestion, optionally attach pictures, and submit it through the injected
 * presenter, which calls showSuggestionResult when the submit succeeds. Pictures chosen elsewhere
 * come back through onActivityResult and are handed to the picture grid. The commit handler later
 * reads them back from that grid to decide which submit call to make.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.DialogUtil
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserComplaintSuggestionBean
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.SuggestionPresenter
import com.quavetor.customer.usercenter.presenter.view.ISuggestionView
import kotlinx.android.synthetic.main.activity_suggestion.*

class SuggestionActivity : BaseMvpActivity<ISuggestionView, SuggestionPresenter>(), ISuggestionView {
    override fun initView() {
        // Builds the user-center component from the base activity's component and injects this
        // activity, which supplies the presenter used by the commit handler.
        DaggerUserCenterComponent.builder()
            .activityComponent(activityComponent)
            .userCenterModule(UserCenterModule())
            .build()
            .inject(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_suggestion

    override fun initListener() {
        mCommitBt.setOnClickListener(View.OnClickListener {
            val suggestionContent = mSuggestionEt.text.toString().trim()
            val picturePaths = mPictureChooseGridView.getPicturePaths()
            // Pictures are sent only when the grid returns a non-null, non-empty list, so zero
            // pictures falls through to the text-only submit. The text is trimmed, so surrounding
            // whitespace never reaches the presenter.
            if (picturePaths != null && picturePaths.isNotEmpty()) {
                presenter.submitSuggestionWithImages(suggestionContent, picturePaths)
            } else {
                presenter.submitSuggestion(suggestionContent)
            }
        })
    }

    override fun showSuggestionResult(result: UserComplaintSuggestionBean) {
        val successDialogTitle = getString(R.string.operation_success)
        val successDialogContent = getString(R.string.suggestion_commit_success)
        val successText = getString(R.string.ok)
        // The callback runs when the user confirms the dialog, so the screen stays open until
        // then.
        DialogUtil.showSuccessDialog(this, successDialogTitle, successDialogContent, successText, {
            finish()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Only an OK result with request code 233 and a non-null intent updates the grid. Any
            // other result is handled by the base class alone.
            if (requestCode == 233 && data != null) {
                val selectedPhotos: ArrayList<String> = data.getStringArrayListExtra("SELECTED_PHOTOS")
                mPictureChooseGridView.showPicturePaths(selectedPhotos)
            }
        }
    }
}
