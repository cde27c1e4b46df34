/*
 * Each callback delivers the options for one step of the picker after that step's request
 * succeeds.
 */
package com.quavetor.customer.ui.fix.view;

import com.quavetor.customer.base.view.BaseView;
import com.quavetor.customer.ui.fix.bean.BrandBean;
import com.quavetor.customer.ui.fix.bean.ColorBean;
import com.quavetor.customer.ui.fix.bean.ModelBean;
import com.quavetor.customer.ui.fix.bean.OperaBean;
import com.quavetor.customer.ui.fix.bean.ProblemBean;
import com.quavetor.customer.ui.fix.bean.TroubleBean;

import java.util.List;

/**
 * The step-by-step picker of brand, model, operator, colour, problem and fault.
 */
public interface IFixTroubleInfoView extends BaseView {
    void onBrandSuccess(List<BrandBean> brandBeanList);

    void onModelSuccess(List<ModelBean> modelBeanList);

    void onModel2BusinessSuccess(List<OperaBean> operaBeanList);

    /**
     * Two callbacks deliver colours, one after the model step and one after the operator step, and
     * both carry the same ColorBean list type.
     */
    void onModel2ColorSuccess(List<ColorBean> colorBeanList);

    void onBusiness2ColorSuccess(List<ColorBean> colorBeanList);

    void onProblemSuccess(List<ProblemBean> problemBeanList);

    void onTroubleSuccess(List<TroubleBean> troubleBeanList);
}
