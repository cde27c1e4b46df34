package com.quavetor.customer.ui.fix.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.quavetor.customer.R;
import com.quavetor.customer.base.holder.BaseHolder;
import com.quavetor.customer.ui.fix.adapter.FixMethodAdapter;
import com.quavetor.customer.ui.fix.bean.PlansInfoBean;
import com.quavetor.customer.view.FullyLinearLayoutManager;

import java.util.List;

/**
 * description: 线下报价信息
 */

public class FixOrderDetailInfoHolder extends BaseHolder<List<PlansInfoBean>> {

    @Bind(R.id.rcv_method)
    RecyclerView rcvMethod;

    public FixOrderDetailInfoHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        return View.inflate(mContext, R.layout.layout_fix_info, null);
    }

    @Override
    public void refreshView(List<PlansInfoBean> bean) {
        // A null or empty list skips all setup, leaving any earlier adapter and its rows in place.
        if (bean!=null&&bean.size()>0){
            FixMethodAdapter adapter = new FixMethodAdapter(R.layout.item_fix_method,bean);
            // Overriding canScrollVertically to return false stops this recycler view from
            // scrolling vertically by itself.
            rcvMethod.setLayoutManager(new FullyLinearLayoutManager(mContext){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rcvMethod.setAdapter(adapter);
        }

    }
}
