/*
 * Feeds an expandable list where each group is a warranty plan and each child is one of its sub
 * items. Row views are recycled through holder objects kept in the view tag, and each bind sets
 * every visibility from the bean's flags. Tapping a child's add button posts a SaleProjectBean on
 * the default EventBus, removes that sub item from the list the adapter was given, and refreshes.
 * The caller's list is therefore changed in place, and getDatas hands back that same list.
 */
package com.quavetor.customer.ui.sale.adapter;

import android.content.Context;
import android.support.v4.widget.Space;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavetor.customer.R;
import com.quavetor.customer.ui.sale.bean.AfterSaleBean;
import com.quavetor.customer.ui.sale.bean.SaleProjectBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SaleMethodAdapter extends BaseExpandableListAdapter {

    /**
     * Used to inflate rows and to look up strings, colors and drawables.
     */
    Context mContext;
    /**
     * Only the reference is stored, so removals made by add taps show up in the caller's list too.
     */
    List<AfterSaleBean.PlanWarrantyListBean> mDatas;
    /**
     * When true, the sale description block is shown under the last child of the last group and
     * nowhere else.
     */
    boolean mIsShowSaleDesc;


    public SaleMethodAdapter(Context context, List<AfterSaleBean.PlanWarrantyListBean> datas, boolean isShowSaleDesc) {
        mContext = context;
        mDatas = datas;
        this.mIsShowSaleDesc = isShowSaleDesc;
    }

    /**
     * Returns the live list, including any sub items already removed by add taps.
     */
    public List<AfterSaleBean.PlanWarrantyListBean> getDatas() {
        return mDatas;
    }

    @Override
    public int getGroupCount() {
        return mDatas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null sub list counts as zero children, so the group still shows but cannot expand to
        // anything.
        return mDatas.get(groupPosition).getSub() == null ? 0 : mDatas.get(groupPosition).getSub().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mDatas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Throws if either index is outside the current lists, because List.get checks bounds.
        return mDatas.get(groupPosition).getSub().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so child ids repeat across groups; hasStableIds returning false
        // keeps the list from relying on them across changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder;
        // Inflates and looks up views only for a fresh row; a recycled row reuses the holder saved
        // in its tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_sale_select_head, null);
            groupHolder = new GroupHolder();
            groupHolder.tvFixDetail = convertView.findViewById(R.id.tv_fix_detail);
            groupHolder.llEmptyProject = convertView.findViewById(R.id.ll_empty_project);
            groupHolder.buttomSpace = convertView.findViewById(R.id.buttomSpace);
            groupHolder.titleLine = convertView.findViewById(R.id.title_line);
            groupHolder.buttomView = convertView.findViewById(R.id.buttom_view);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        // Binding runs for new and recycled rows alike, so setGroupData must set every view state
        // and not just change what differs.
        setGroupData(groupHolder, mDatas.get(groupPosition));
        return convertView;
    }

    private void setGroupData(GroupHolder groupHolder, AfterSaleBean.PlanWarrantyListBean saleSelectBean) {
        groupHolder.tvFixDetail.setText(saleSelectBean.getTitle());
        // A plan with no sub items shows the empty placeholder, bottom space and bottom view and
        // hides the title line; a plan with, say, 3 sub items does the reverse.
        groupHolder.llEmptyProject.setVisibility(saleSelectBean.getSub().size() == 0 ? View.VISIBLE : View.GONE);
        groupHolder.buttomSpace.setVisibility(saleSelectBean.getSub().size() == 0 ? View.VISIBLE : View.GONE);
        groupHolder.titleLine.setVisibility(saleSelectBean.getSub().size() == 0 ? View.GONE : View.VISIBLE);
        groupHolder.buttomView.setVisibility(saleSelectBean.getSub().size() == 0 ? View.VISIBLE : View.GONE);

    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_sale_select_detail, null);
            childHolder = new ChildHolder();
            childHolder.rlFixDetail = convertView.findViewById(R.id.rl_fix_detail);
            childHolder.rlFixEmpty = convertView.findViewById(R.id.rl_fix_empty);
            childHolder.rlSaleDes = convertView.findViewById(R.id.rl_sale_des);
            childHolder.llMark = convertView.findViewById(R.id.ll_mark);
            childHolder.tvFixProject = convertView.findViewById(R.id.tv_fix_project);
            childHolder.tvEnble = convertView.findViewById(R.id.tv_enble);
            childHolder.tvTime = convertView.findViewById(R.id.tv_time);
            childHolder.tvMark = convertView.findViewById(R.id.tv_mark);
            childHolder.tvSaleDes = convertView.findViewById(R.id.tv_sale_des);
            childHolder.tvAdd = convertView.findViewById(R.id.tv_add);
            childHolder.buttomSpace = convertView.findViewById(R.id.buttomSpace);
            childHolder.lastSpace = convertView.findViewById(R.id.lastSpance);
            childHolder.emptySpace = convertView.findViewById(R.id.emptySpace);
            childHolder.noFixSpace = convertView.findViewById(R.id.nofix_space);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        // Kept final so the add button's listener can capture this exact sub item.
        final AfterSaleBean.PlanWarrantyListBean.SubBean saleSubBean = mDatas.get(groupPosition).getSub().get(childPosition);
        setChildData(childHolder, groupPosition, childPosition, isLastChild, saleSubBean);
        return convertView;
    }

    private void setChildData(ChildHolder childHolder, final int groupPosition, final int childPosition, boolean isLastChild, final AfterSaleBean.PlanWarrantyListBean.SubBean saleSubBean) {
        childHolder.tvAdd.setVisibility(saleSubBean.isShowAdd() ? View.VISIBLE : View.GONE);
        // isEmpty switches between the detail block and the empty block, so one of the two is
        // visible and the other gone.
        childHolder.rlFixDetail.setVisibility(saleSubBean.isEmpty() ? View.GONE : View.VISIBLE);
        childHolder.rlFixEmpty.setVisibility(saleSubBean.isEmpty() ? View.VISIBLE : View.GONE);
        // isHideSale swaps the sale text for noFixSpace, so the vertical gap is kept either way.
        childHolder.tvSaleDes.setVisibility(saleSubBean.isHideSale() ? View.GONE : View.VISIBLE);
        childHolder.noFixSpace.setVisibility(saleSubBean.isHideSale() ? View.VISIBLE : View.GONE);
        // Shown only on the group's final child; with 3 sub items only childPosition 2 matches,
        // since 2 == 3 - 1.
        childHolder.lastSpace.setVisibility(childPosition == mDatas.get(groupPosition).getSub().size() - 1 ? View.VISIBLE : View.GONE);
        childHolder.llMark.setVisibility(TextUtils.isEmpty(saleSubBean.getOptionRemarks()) ? View.GONE : View.VISIBLE);
        childHolder.buttomSpace.setVisibility(childPosition == mDatas.get(groupPosition).getSub().size() - 1 ? View.VISIBLE : View.GONE);
        // Text is set only when remarks exist; otherwise the mark row was hidden above, so text
        // left over from a recycled row is never seen.
        if (!TextUtils.isEmpty(saleSubBean.getOptionRemarks())) {
            childHolder.tvMark.setText(saleSubBean.getOptionRemarks());
        }
        childHolder.tvFixProject.setText(saleSubBean.getTitle());
        childHolder.tvTime.setText(saleSubBean.getExpiryTime());
        // Expired items get the dued text, tab_text color and unselected shape; all others get
        // enable, blue and the selected shape.
        childHolder.tvEnble.setText(saleSubBean.isIsExpired() ? mContext.getString(R.string.dued) : mContext.getString(R.string.enable));
        childHolder.tvEnble.setTextColor(saleSubBean.isIsExpired() ? mContext.getResources().getColor(R.color.tab_text) : mContext.getResources().getColor(R.color.blue));
        childHolder.tvEnble.setBackgroundResource(saleSubBean.isIsExpired() ? R.drawable.shape_sale_unselect : R.drawable.shape_sale_select);
        // Visible only when all three hold: last group, last child and the flag on. With 2 groups
        // and the flag true, the last child of group 1 shows it and no child of group 0 does.
        childHolder.rlSaleDes.setVisibility(groupPosition != mDatas.size() - 1 || !isLastChild || !mIsShowSaleDesc ? View.GONE : View.VISIBLE);

        // A new listener is set on every bind and replaces the old one, so a recycled button
        // always acts on the item it currently shows.
        childHolder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries the plan id, the plan title and the sub item, and is posted
                // before the sub item leaves the list.
                EventBus.getDefault().post(new SaleProjectBean(mDatas.get(groupPosition).getPlanwarranty_id(), mDatas.get(groupPosition).getTitle(), saleSubBean));
                // Removes by object; after notifyDataSetChanged a group left with no sub items
                // redraws with its empty placeholder.
                mDatas.get(groupPosition).getSub().remove(saleSubBean);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * Holds the group row's child views so recycled rows skip findViewById.
     */
    class GroupHolder {
        TextView tvFixDetail;
        LinearLayout llEmptyProject;
        Space buttomSpace;
        View titleLine;
        View buttomView;
    }

    /**
     * Holds the child row's views; it is filled once per inflated row and read back from the tag
     * on reuse.
     */
    class ChildHolder {
        RelativeLayout rlFixDetail;
        RelativeLayout rlFixEmpty;
        RelativeLayout rlSaleDes;
        LinearLayout llMark;
        TextView tvFixProject;
        TextView tvEnble;
        TextView tvTime;
        TextView tvMark;
        Space buttomSpace;
        Space lastSpace;
        Space emptySpace;
        TextView tvSaleDes;
        TextView tvAdd;
        Space noFixSpace;

    }
}
