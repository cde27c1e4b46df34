/*
 * Shows the coupons the user can still use and lets the user redeem a new coupon code typed into a
 * header row above the list. init builds that header and wires both its button and the keyboard
 * action to conpon, which hands the trimmed code to the injected presenter; results come back
 * through the IConponView callbacks onConponSuccess and onError. Every keyboard-closing step casts
 * the host to MyFavorActivity and uses its shared InputMethodManager, so any other host throws a
 * ClassCastException. changeAvailable adds rows supplied from outside, while a successful
 * redemption replaces the whole list and posts it on the EventBus.
 */
package com.quavetor.customer.ui.me.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavetor.customer.R;
import com.quavetor.customer.base.fragment.RxBaseMvpLazyFragment;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerUserComponent;
import com.quavetor.customer.ui.fix.bean.CouponInfo;
import com.quavetor.customer.ui.me.activity.MyFavorActivity;
import com.quavetor.customer.ui.me.adapter.FavorEnableAdapter;
import com.quavetor.customer.ui.me.bean.AvailableBean;
import com.quavetor.customer.ui.me.bean.FavorInfo;
import com.quavetor.customer.ui.me.presenter.ConponPrestener;
import com.quavetor.customer.ui.me.view.IConponView;
import com.quavetor.customer.util.UIUtils;
import com.quavetor.customer.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 奖券可用界面
 */

public class FavorEnableFragment extends RxBaseMvpLazyFragment<IConponView,ConponPrestener>
                                    implements IConponView {

    @Bind(R.id.tv_tip)
    TextView tvTip;
    @Bind(R.id.ly_default)
    RelativeLayout lyDefault;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    FavorEnableAdapter mEnableAdapter;
    View headView;
    /**
     * Coupon code input, found on headView rather than bound, because it lives in the header
     * layout, not in the fragment layout.
     */
    public EditText etCoupon;
    Button btCoupon;
    /**
     * Starts empty when given to the adapter in init, so the list holds only the header until data
     * arrives.
     */
    ArrayList<CouponInfo> mDatas;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favor_enable;
    }

    @Override
    public void initInject(AppComponent appComponent) {
        // Builds the user component on top of the app component and injects this fragment, which
        // is how mPresenter gets set before conpon can use it.
        DaggerUserComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void init() {
        tvTip.setText(getString(R.string.no_use_favor));
        // Inflated with no parent because the adapter attaches it as a header row at the end of
        // init.
        headView = View.inflate(mContext,R.layout.head_favor_enable,null);
        etCoupon = (EditText) headView.findViewById(R.id.et_coupon);
        etCoupon.setOnEditorActionListener(actionListener);
        btCoupon = (Button) headView.findViewById(R.id.bt_coupon);
        btCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conpon();
            }
        });
        mDatas = new ArrayList<>();
        mEnableAdapter = new FavorEnableAdapter(R.layout.item_favor_enable,mDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On any scroll state change the keyboard is closed, but only while the coupon
                // field holds the input method, so it does not cover the list being scrolled.
                if(((MyFavorActivity) getActivity()).mInputMethodManager.isActive(etCoupon)){
                    ((MyFavorActivity) getActivity()).mInputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                }
            }
        });
        mRecyclerView.setAdapter(mEnableAdapter);
        mEnableAdapter.addHeaderView(headView);
    }
    /**
     * Editor action id 3 runs the same redemption as the button and consumes the event; any other
     * action returns false so default handling still runs.
     */
    TextView.OnEditorActionListener actionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if(actionId==3){
                conpon();
                return true;
            }
            return false;
        }
    };

    private void conpon(){
        // Only whitespace is trimmed here; an empty code is still passed on to the presenter.
        String conpon = etCoupon.getText().toString().trim();
        mPresenter.getCoupon(conpon);
    }


    /**
     * Adds the given rows to the adapter and swaps the empty-state layout for the list; a null or
     * empty list changes nothing, and repeated calls add rows rather than replace them.
     */
    public void changeAvailable(AvailableBean availableBean) {
        if(availableBean.getList()!=null&&availableBean.getList().size()>0){
            mRecyclerView.setVisibility(View.VISIBLE);
            lyDefault.setVisibility(View.GONE);
            mEnableAdapter.addData(availableBean.getList());
        }
    }

    @Override
    public void onTokenOverDue() {
        Utils.checkTokenOverDue(mContext);
    }

    @Override
    public void onError(String str) {
        // After the base handling, the keyboard is closed using the decor view's window token,
        // which is available even when no view has focus.
        super.onError(str);
        ((MyFavorActivity) getActivity()).mInputMethodManager.hideSoftInputFromWindow(getActivity()
                .getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * The input is cleared and the success toast shown even when the returned list is empty; only
     * a non-empty list hides the empty state, replaces the adapter data and is posted on the
     * default EventBus.
     */
    @Override
    public void onConponSuccess(FavorInfo favorInfo) {
        ((MyFavorActivity) getActivity()).mInputMethodManager.hideSoftInputFromWindow(getActivity()
                .getWindow().getDecorView().getWindowToken(), 0);
        etCoupon.setText("");
        Toast.makeText(UIUtils.getContext(), mContext.getString(R.string.get_coupon_success), Toast.LENGTH_LONG).show();
        List<CouponInfo> datas = favorInfo.getAvailable().getList();
        if(datas!=null&&datas.size()>0){
            lyDefault.setVisibility(View.GONE);
            mEnableAdapter.setNewData(datas);
            EventBus.getDefault().post(datas);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the binder's unbind so the fragment drops its view references along with the
        // destroyed view.
        ButterKnife.unbind(this);
    }
}
