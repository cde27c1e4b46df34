/*
 * Lets the user pick up to maxSelectCount pictures. A placeholder with a choose button is shown
 * until the first paths arrive, and a four-column grid is shown afterwards. PhotoPicker is
 * launched on the hosting Activity, and that Activity has to hand the resulting paths to
 * showPicturePaths. The grid adapter owns the picture list, with a trailing add tile while room is
 * left. remainCount is updated from the adapter's add and delete callbacks, and deletions are also
 * forwarded to the optional GoldCoinSelectListen.
 */
package com.quavetor.customer.base.widgets

import android.app.Activity
import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.quavetor.customer.base.R
import com.quavetor.customer.base.data.bean.PictureGridBean
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.adapter.PictureGridViewAdapter
import kotlinx.android.synthetic.main.layout_picture_choose_gridview.view.*
import me.iwf.photopicker.PhotoPicker

class PictureChooseGridView(context: Context?, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs) {

    /**
     * How many more pictures the next picker launch may allow. It is recomputed by the adapter
     * callbacks.
     */
    private var remainCount = 4
    private var maxSelectCount = 4
    /**
     * Created on the first showPicturePaths call and reused afterwards. While it is null, no
     * picture has been shown yet.
     */
    private var adapter: PictureGridViewAdapter? = null
    private var listener: GoldCoinSelectListen? = null

    init {
        View.inflate(context, R.layout.layout_picture_choose_gridview, this)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        mChooseIv.setOnClickListener { openPicker() }
    }

    fun setGoldCoinSelectListen(listen: GoldCoinSelectListen) {
        this.listener = listen
    }

    /**
     * Gets picture paths.
     * @return the picture paths
     */
    fun getPicturePaths(): List<String> = mutableListOf<String>().also { list ->
        adapter?.pictures?.mapNotNull {
            // Entries whose path is null are skipped. Before the first showPicturePaths call, the
            // result is an empty list.
            it.path
        }?.forEach { list.add(it) }
    }

    /**
     * Call this before the first showPicturePaths. The adapter receives the limit only when it is
     * created.
     */
    fun setMaxSelectCount(maxSelectCount: Int) {
        this.maxSelectCount = maxSelectCount
        remainCount = maxSelectCount
    }

    fun setTextHint() {
        tvDefault.setVisible(false)
        tvGoldRight.setVisible(true)
        tvGoldText.setVisible(true)
    }

    fun setAllTextHint() {
        tvDefault.setVisible(false)
        tvGoldRight.setVisible(false)
        tvGoldText.setVisible(false)
    }

    /**
     * The context must be an Activity, otherwise the cast throws.
     */
    private fun openPicker() {
        // 233 is the request code the host activity receives in onActivityResult
        PhotoPicker.builder()
                .setPhotoCount(remainCount)
                .setShowCamera(true)
                .setShowGif(false)
                .setPhotoCount(1)
                .setPreviewEnabled(false)
                .start(context as Activity, 233)
    }

    /**
     * Show picture paths.
     *
     * @param photos the photos
     */
    fun showPicturePaths(photos: List<String>) {
        mChoosePictureLL.setVisible(false)
        mPictureRcv.setVisible(true)
        // The first call builds the grid data: one picture entry per path, plus an add tile if
        // fewer than maxSelectCount paths were given. For example, max 4 and 2 paths give [pic,
        // pic, add].
        if (adapter == null) {
            val gridData = mutableListOf<PictureGridBean>().also { list ->
                photos.forEach{
                    list.add(PictureGridBean(PictureGridViewAdapter.TYPE_PICTURE, it))
                }
                if (photos.size < maxSelectCount) {
                    list.add(PictureGridBean(PictureGridViewAdapter.TYPE_ADD))
                }
            }
            adapter = PictureGridViewAdapter(context, gridData)
            adapter!!.setPictureLimit(maxSelectCount)

            adapter!!.listener = object : PictureGridViewAdapter.OnHandSalePictureListener {
                override fun onAddClicked(remaining: Int) {
                    // For example, max 4 and remaining 3 give remainCount 1.
                    remainCount = maxSelectCount - remaining
                    openPicker()
                }

                override fun onPictureDeleted(remaining: Int, goldCoin: Int) {
                    // When remaining is 1, the full quota is restored, gold is reported disabled
                    // and the placeholder replaces the grid. Otherwise, for example, remaining 3
                    // gives remainCount 2.
                    if (remaining == 1) {
                        remainCount = maxSelectCount
                        listener?.onGoldEnabledChanged(false)
                    } else {
                        remainCount = remaining - 1
                    }
                    listener?.onGoldChanged(goldCoin)
                    mChoosePictureLL.setVisible(remaining == 1)
                    mPictureRcv.setVisible(remaining > 1)
                }
            }

            mPictureRcv.run {
                setHasFixedSize(true)
                layoutManager = GridLayoutManager(context, 4)
                // Inside run, adapter refers to the RecyclerView's own property, so the view's
                // field has to be reached through the qualified this.
                adapter = this@PictureChooseGridView.adapter
            }
        } else {
            adapter?.run {
                // Later calls insert each path just before the last entry, which keeps the add
                // tile at the end. For example, max 4 with [pic, pic, pic, add] plus one path
                // gives 5 entries, exactly max + 1, so the trailing tile is dropped.
                if (pictures.size == 1) {
                    for (photoPath in photos) {
                        pictures.add(pictures.size - 1, PictureGridBean(PictureGridViewAdapter.TYPE_PICTURE, photoPath))
                    }

                    if (pictures.size == maxSelectCount + 1) {
                        pictures.removeAt(pictures.size - 1)
                    }
                    notifyDataSetChanged()
                } else {
                    for (photoPath in photos) {
                        pictures.add(pictures.size - 1, PictureGridBean(PictureGridViewAdapter.TYPE_PICTURE, photoPath))
                    }
                    if (pictures.size == maxSelectCount + 1) {
                        pictures.removeAt(pictures.size - 1)
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }

    interface GoldCoinSelectListen {
        fun onGoldChanged(goldCoin: Int)
        fun onGoldEnabledChanged(enabled: Boolean)
    }
}
