/*
 * Loads the pick lists for describing a broken device: brands, models, operator entries, colours,
 * problems and malfunction entries. Each public method sends one request with its own header key,
 * and where the server needs an id it takes an int and sends it as a decimal string. It parses the
 * reply as a list of the matching bean type and hands it to one dedicated view callback. The
 * methods share no state beyond the base presenter, and each call's subscription is added through
 * addDisposable.
 */
package com.quavetor.customer.ui.fix.presenter;

import com.quavetor.customer.base.presenter.RxPresenter;
import com.quavetor.customer.base.rx.ErrorHandlerObserver;
import com.quavetor.customer.base.rx.RxSchedulers;
import com.quavetor.customer.ui.api.FixApiService;
import com.quavetor.customer.ui.fix.bean.BrandBean;
import com.quavetor.customer.ui.fix.bean.ColorBean;
import com.quavetor.customer.ui.fix.bean.ModelBean;
import com.quavetor.customer.ui.fix.bean.OperaBean;
import com.quavetor.customer.ui.fix.bean.ProblemBean;
import com.quavetor.customer.ui.fix.bean.TroubleBean;
import com.quavetor.customer.ui.fix.view.IFixTroubleInfoView;
import com.quavetor.customer.util.JsonUtil;
import com.quavetor.customer.util.Utils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FixTroubleInfoPresenter extends RxPresenter<IFixTroubleInfoView> {

    @Inject
    public FixTroubleInfoPresenter(FixApiService fixApiService) {
        super(fixApiService);
    }

    /**
     * The only loader that takes no id; every other method needs an int key from the caller.
     */
    public void getBrand() {
        Disposable disposable = mFixApiService.getBrand(Utils.getHeaders("fixBrandList"))
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ErrorHandlerObserver(mView.get(), "list",true) {
                    @Override
                    public void onSuccess(String result) {
                        // mView.get() is called again inside the callback, so the view reference
                        // is read when the reply arrives.
                        mView.get().onBrandSuccess(JsonUtil.json2List(result, BrandBean.class));
                    }
                });
        addDisposable(disposable);
    }

    public void getModel(int fixbrandid) {
        // The brand id is turned into a string, so brand 12 is sent as "12".
        Disposable disposable = mFixApiService.getModel(Utils.getHeaders("fixModelList"), "" + fixbrandid)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ErrorHandlerObserver(mView.get(), "list",true) {
                    @Override
                    public void onSuccess(String result) {
                        mView.get().onModelSuccess(JsonUtil.json2List(result, ModelBean.class));
                    }
                });
        addDisposable(disposable);
    }
    /**
     * Although the parameter is named fixbrandid, the reply is parsed as OperaBean entries and
     * reaches the view through onModel2BusinessSuccess.
     */
    public void getModel2Opera(int fixbrandid) {
        Disposable disposable = mFixApiService.getModel2Opera(Utils.getHeaders("fixOperatorsList"), "" + fixbrandid)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ErrorHandlerObserver(mView.get(), "list",true) {
                    @Override
                    public void onSuccess(String result) {
                        mView.get().onModel2BusinessSuccess(JsonUtil.json2List(result, OperaBean.class));
                    }
                });
        addDisposable(disposable);
    }
    /**
     * getModel2Color and getBusiness2Color use the same "fixColorList" header key and both parse
     * ColorBean lists. They call different service methods and different view callbacks, so the
     * view can tell the two colour lists apart.
     */
    public void getModel2Color(int fixbrandid) {
        Disposable disposable = mFixApiService.getModel2Color(Utils.getHeaders("fixColorList"), "" + fixbrandid)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ErrorHandlerObserver(mView.get(), "list",true) {
                    @Override
                    public void onSuccess(String result) {
                        mView.get().onModel2ColorSuccess(JsonUtil.json2List(result, ColorBean.class));
                    }
                });
        addDisposable(disposable);
    }
    public void getBusiness2Color(int fixbrandid) {
        Disposable disposable = mFixApiService.getBusiness2Color(Utils.getHeaders("fixColorList"), "" + fixbrandid)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ErrorHandlerObserver(mView.get(), "list",true) {
                    @Override
                    public void onSuccess(String result) {
                        mView.get().onBusiness2ColorSuccess(JsonUtil.json2List(result, ColorBean.class));
                    }
                });
        addDisposable(disposable);
    }

    public void getProblem(int fixmodelid) {
        // Keyed by a model id rather than a brand id, and sent as a decimal string.
        Disposable disposable = mFixApiService.getProblem(Utils.getHeaders("fixProblemList"), "" + fixmodelid)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ErrorHandlerObserver(mView.get(), "list",true) {
                    @Override
                    public void onSuccess(String result) {
                        mView.get().onProblemSuccess(JsonUtil.json2List(result, ProblemBean.class));
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Uses the "fixMalfunctionList" header key, while the parameter is a problem id and the reply
     * is parsed as TroubleBean entries.
     */
    public void getTrouble(int fixproblemid) {
        Disposable disposable = mFixApiService.getTrouble(Utils.getHeaders("fixMalfunctionList"), "" + fixproblemid)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ErrorHandlerObserver(mView.get(), "list",true) {
                    @Override
                    public void onSuccess(String result) {
                        mView.get().onTroubleSuccess(JsonUtil.json2List(result, TroubleBean.class));
                    }
                });
        addDisposable(disposable);
    }
}
