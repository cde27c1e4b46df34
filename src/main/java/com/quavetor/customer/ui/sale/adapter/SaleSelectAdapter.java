/*
 * Feeds an expandable list with two levels. Each SaleSelectBean in mDatas is a group header, and
 * the items in its getSub() list are child rows cast to SaleSubBean. Group and child views are
 * inflated once and then recycled through holder objects stored as view tags. Each bind recomputes
 * every visibility, text and color, so a recycled row does not keep stale state; the one exception
 * is the remark text, which is only overwritten when the new value is non-empty. Position logic
 * compares against mDatas.size() and each group's sub-list size, so the list must match what the
 * widget last counted. Tapping the declaration text in the final row calls the
 * OnSaleDeclareListener passed to the constructor.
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
import com.quavetor.customer.ui.sale.bean.SaleSelectBean;
import com.quavetor.customer.ui.sale.bean.SaleSubBean;

import java.util.List;

public class SaleSelectAdapter extends BaseExpandableListAdapter {


    /**
     * Used both to inflate rows and to resolve string and color resources while binding.
     */
    Context mContext;
    /**
     * Shared with the caller by reference: getDatas returns this same list, so edits made through
     * it show up once the view is redrawn.
     */
    List<SaleSelectBean> mDatas;
    /**
     * When false, the sale-declaration block stays hidden even in the final row.
     */
    boolean mIsShowSaleDesc;//是否显示售后声明

    /**
     * The listener is stored as given and is only used when the declaration text is clicked.
     */
    public SaleSelectAdapter(Context context, List<SaleSelectBean> datas, boolean isShowSaleDesc, OnSaleDeclareListener saleDeclareListener) {
        mContext = context;
        mDatas = datas;
        mIsShowSaleDesc = isShowSaleDesc;
        mSaleDeclareListener = saleDeclareListener;
    }

    /**
     * 获取数据
     */
    public List<SaleSelectBean> getDatas() {
        return mDatas;
    }

    @Override
    public int getGroupCount() {
        return mDatas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose sub list is null reports zero children, so it renders as a header only.
        return mDatas.get(groupPosition).getSub() == null ? 0 : mDatas.get(groupPosition).getSub().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mDatas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mDatas.get(groupPosition).getSub().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Child ids restart at 0 in every group, so group 0 and group 1 each have a child with id 0;
     * hasStableIds returning false keeps the widget from treating them as unique.
     */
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
        // Inflate and look up views only for a new row; recycled rows reuse the holder saved in
        // their tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_sale_select_head, null);
            groupHolder = new GroupHolder();
            groupHolder.tvFixDetail = (TextView) convertView.findViewById(R.id.tv_fix_detail);
            groupHolder.buttomSpace = (Space) convertView.findViewById(R.id.buttomSpace);
            groupHolder.titleLine = convertView.findViewById(R.id.title_line);
            groupHolder.buttomView = convertView.findViewById(R.id.buttom_view);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        setGroupData(groupHolder, mDatas.get(groupPosition));
        return convertView;
    }

    /**
     * A header with no children shows the bottom space and bottom view and hides the title line.
     * With one or more children the three flip, e.g. a sub size of 2 gives space GONE, line
     * VISIBLE, view GONE.
     */
    private void setGroupData(GroupHolder groupHolder, SaleSelectBean saleSelectBean) {
        groupHolder.tvFixDetail.setText(saleSelectBean.getTitle());
        groupHolder.buttomSpace.setVisibility(saleSelectBean.getSub().size() == 0 ? View.VISIBLE : View.GONE);
        groupHolder.titleLine.setVisibility(saleSelectBean.getSub().size() == 0 ? View.GONE : View.VISIBLE);
        groupHolder.buttomView.setVisibility(saleSelectBean.getSub().size() != 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_sale_select_detail, null);
            childHolder = new ChildHolder();
            childHolder.rlFixDetail = (RelativeLayout) convertView.findViewById(R.id.rl_fix_detail);
            childHolder.rlSaleDes = (RelativeLayout) convertView.findViewById(R.id.rl_sale_des);
            childHolder.rlFixEmpty = (RelativeLayout) convertView.findViewById(R.id.rl_fix_empty);
            childHolder.llMark = (LinearLayout) convertView.findViewById(R.id.ll_mark);
            childHolder.tvFixProject = (TextView) convertView.findViewById(R.id.tv_fix_project);
            childHolder.tvEnble = (TextView) convertView.findViewById(R.id.tv_enble);
            childHolder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            childHolder.tvDay = (TextView) convertView.findViewById(R.id.tv_day);
            childHolder.tvMark = (TextView) convertView.findViewById(R.id.tv_mark);
            childHolder.tvSaleDes = (TextView) convertView.findViewById(R.id.tv_sale_des);
            childHolder.tvAdd = (TextView) convertView.findViewById(R.id.tv_add);
            childHolder.buttomSpace = (Space) convertView.findViewById(R.id.buttomSpace);
            childHolder.lastSpace = (Space) convertView.findViewById(R.id.lastSpance);
            childHolder.emptySpace = (Space) convertView.findViewById(R.id.emptySpace);
            convertView.setTag(childHolder);

        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        // The child is read straight from the group's sub list at the given position and cast, so
        // every element there must be a SaleSubBean.
        setChildData(childHolder, groupPosition, childPosition, isLastChild, (SaleSubBean) mDatas.get(groupPosition).getSub().get(childPosition));

        return convertView;
    }

    /**
     * isLastChild comes from the widget, while the spacer checks recompute "last" from the
     * sub-list size; the two agree only while the list matches what the widget counted.
     */
    private void setChildData(ChildHolder childHolder, int groupPosition, int childPosition, boolean isLastChild, SaleSubBean saleSubBean) {
        childHolder.tvAdd.setVisibility(saleSubBean.isShowAdd() ? View.VISIBLE : View.GONE);//是否需要显示添加文本


        //售后售后维修，根据不同属性展示当前维修项目信息
        childHolder.rlFixDetail.setVisibility(saleSubBean.isEmpty() ? View.GONE : View.VISIBLE);
        // An empty item shows the empty layout in place of the detail layout; the two are always
        // set to opposite states.
        childHolder.rlFixEmpty.setVisibility(saleSubBean.isEmpty() ? View.VISIBLE : View.GONE);
        // The empty spacer is hidden only for an empty item in the last group. With 3 groups, an
        // empty item in group 2 hides it, while an empty item in group 0 keeps it visible.
        childHolder.emptySpace.setVisibility(saleSubBean.isEmpty() && (groupPosition == mDatas.size() - 1) ? View.GONE : View.VISIBLE);
        // Shown on the last child of every group except the final group. With 3 groups and 4
        // children in group 1, child 3 of group 1 shows it, but the last child of group 2 does
        // not.
        childHolder.lastSpace.setVisibility(childPosition == mDatas.get(groupPosition).getSub().size() - 1 && groupPosition != mDatas.size() - 1 ? View.VISIBLE : View.GONE);
        childHolder.llMark.setVisibility(TextUtils.isEmpty(saleSubBean.getOptionRemarks()) ? View.GONE : View.VISIBLE);
        // Unlike lastSpace, this spacer appears on the last child of every group, the final group
        // included.
        childHolder.buttomSpace.setVisibility(childPosition == mDatas.get(groupPosition).getSub().size() - 1 ? View.VISIBLE : View.GONE);
        // The remark is written only when present; when it is absent, old text from a recycled
        // view may remain, but llMark is hidden so it stays off screen.
        if (!TextUtils.isEmpty(saleSubBean.getOptionRemarks())) {
            childHolder.tvMark.setText(saleSubBean.getOptionRemarks());
        }
        childHolder.tvFixProject.setText(saleSubBean.getSubtitle());
        childHolder.tvTime.setText(saleSubBean.getExpiryTime());

        //时长描述为空白时不显示括号内容


        childHolder.tvDay.setText("  ".equals(saleSubBean.getHistoryDurationDescription()) ? "" : "(" + saleSubBean.getHistoryDurationDescription() + ")");

        //是否过期
        childHolder.tvEnble.setText(saleSubBean.isIsExpired() ? mContext.getString(R.string.dued) : mContext.getString(R.string.enable));
        // Color and background follow the same isIsExpired test as the label: tab_text with the
        // unselected shape when expired, blue with the selected shape otherwise.
        childHolder.tvEnble.setTextColor(saleSubBean.isIsExpired() ? mContext.getResources().getColor(R.color.tab_text) : mContext.getResources().getColor(R.color.blue));
        childHolder.tvEnble.setBackgroundResource(saleSubBean.isIsExpired() ? R.drawable.shape_sale_unselect : R.drawable.shape_sale_select);

        // Shown only when all three hold: last group, last child of that group, and
        // mIsShowSaleDesc true. Any one failing hides it, so at most one row in the list shows the
        // declaration.
        childHolder.rlSaleDes.setVisibility(groupPosition != mDatas.size() - 1 || !isLastChild || !mIsShowSaleDesc ? View.GONE : View.VISIBLE);
        // Each bind sets a new listener, replacing the one from the previous bind on this view; it
        // captures nothing row-specific and always calls the same callback.
        childHolder.tvSaleDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSaleDeclareListener.go2SaleDeclareUI();
            }
        });
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows receive click events from the list.
        return true;
    }

    /**
     * Header row views, looked up once per inflated view.
     */
    class GroupHolder {
        TextView tvFixDetail;
        Space buttomSpace;
        View titleLine;
        View buttomView;
    }

    /**
     * Child row views, kept so rebinding skips findViewById.
     */
    class ChildHolder {
        TextView tvTime;
        TextView tvDay;
        TextView tvEnble;
        TextView tvMark;
        LinearLayout llMark;
        TextView tvFixProject;
        TextView tvSaleDes;
        RelativeLayout rlSaleDes;
        RelativeLayout rlFixDetail;
        RelativeLayout rlFixEmpty;
        TextView tvAdd;
        Space buttomSpace;
        Space lastSpace;
        Space emptySpace;
    }

    OnSaleDeclareListener mSaleDeclareListener;

    /**
     * Implemented by whatever owns the list; called when the declaration text is tapped.
     */
    public interface OnSaleDeclareListener {
        void go2SaleDeclareUI();
    }
}
