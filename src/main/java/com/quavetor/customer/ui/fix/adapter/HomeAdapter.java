/*
 * Builds a fixed home page in a RecyclerView with six rows, one per section: banner, trouble grid,
 * order, check, set-info and complaint. getItemViewType maps positions 0 to 5 onto the type
 * constants. onCreateViewHolder inflates a layout and builds a holder for each type, and
 * onBindViewHolder uses the same mapping to cast and fill that holder. Only the banner and
 * complaint rows take data from the MainPageBean. The set-info holder is kept in a public field
 * once it has been bound.
 */
package com.quavetor.customer.ui.fix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.quavetor.customer.R;
import com.quavetor.customer.ui.fix.bean.MainPageBean;
import com.quavetor.customer.ui.fix.holder.FixBannerHolder;
import com.quavetor.customer.ui.fix.holder.FixCheckHolder;
import com.quavetor.customer.ui.fix.holder.FixComplainHolder;
import com.quavetor.customer.ui.fix.holder.FixGridHolder;
import com.quavetor.customer.ui.fix.holder.FixOrderHolder;
import com.quavetor.customer.ui.fix.holder.FixSetInfoHolder;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each type constant equals the position that getItemViewType assigns to it, for example
     * position 3 maps to CHECK (3).
     */
    public static final int BANNER = 0;
    public static final int TROUBLE = 1;
    public static final int ORDER = 2;
    public static final int CHECK = 3;
    public static final int SETINFO = 4;
    public static final int COMPLIAN = 5;

    /**
     * Used to inflate every row and passed to each holder's constructor.
     */
    public Context mContext;
    /**
     * Read at bind time for the banner list and the service process. The other four rows do not
     * use it.
     */
    private MainPageBean mMainPageBean;
    /**
     * Stays null until the SETINFO row is bound. After that it refers to the holder most recently
     * bound for that row.
     */
    public FixSetInfoHolder mFixSetInfoHolder;

    public HomeAdapter(Context context, MainPageBean mainPageBean) {
        this.mContext = context;
        this.mMainPageBean = mainPageBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the six type constants are handled, so the holder stays null for any other
        // viewType.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case BANNER:
                // Inflated with a null parent, so the layout_ attributes on the XML root are not
                // applied against the RecyclerView.
                view = View.inflate(mContext, R.layout.item_home_banner, null);
                holder = new FixBannerHolder(mContext, view);
                break;
            case TROUBLE:
                view = View.inflate(mContext, R.layout.item_home_trouble, null);
                holder = new FixGridHolder(mContext, view);
                break;
            case ORDER:
                view =  View.inflate(mContext, R.layout.item_home_order, null);
                holder = new FixOrderHolder(mContext, view);
                break;
            case CHECK:
                view =  View.inflate(mContext, R.layout.item_home_check, null);
                holder = new FixCheckHolder(mContext, view);
                break;
            case SETINFO:
                view =  View.inflate(mContext, R.layout.item_set_info, null);
                holder = new FixSetInfoHolder(mContext, view);
                break;
            case COMPLIAN:
                view =  View.inflate(mContext, R.layout.item_home_complain, null);
                holder = new FixComplainHolder(mContext, view);
                break;
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // Always six rows, one per section, whatever the bean holds.
        return 6;
    }

    /*当前条目的类型*/
    @Override
    public int getItemViewType(int position) {
        int type = TROUBLE;
        if (position == 0) {
            type = BANNER;
        } else if (position == 1) {
            type = TROUBLE;
        } else if (position == 2) {
            type = ORDER;
        } else if (position == 3) {
            type = CHECK;
        } else if (position == 4) {
            type = SETINFO;
        } else if (position == 5) {
            type = COMPLIAN;
        } else {
            // This branch is not reached while the count is six. If it were, the base
            // RecyclerView.Adapter would return 0, which is the same value as BANNER.
            type = super.getItemViewType(position);
        }
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the same position-to-type mapping as creation, so each cast matches the holder that
        // onCreateViewHolder built for that type.
        switch (getItemViewType(position)) {
            case BANNER:
                FixBannerHolder bannerHolder = (FixBannerHolder) holder;
                bannerHolder.setData(mMainPageBean.getBanner());
                break;
            case TROUBLE:
                FixGridHolder gridHolder = (FixGridHolder) holder;
                gridHolder.setData();
                break;
            case ORDER:
                FixOrderHolder orderHolder = (FixOrderHolder) holder;
                orderHolder.setData();
                break;
            case CHECK:
                FixCheckHolder checkHolder = (FixCheckHolder) holder;
                checkHolder.setData();
                break;
            case SETINFO:
                // Assigned on every bind, so the field follows whichever holder is currently
                // showing the set-info row.
                mFixSetInfoHolder = (FixSetInfoHolder) holder;
                mFixSetInfoHolder.setData();
                break;
            case COMPLIAN:
                FixComplainHolder complainHolder = (FixComplainHolder) holder;
                complainHolder.setData(mMainPageBean.getService_process());
                break;
        }
    }
}
