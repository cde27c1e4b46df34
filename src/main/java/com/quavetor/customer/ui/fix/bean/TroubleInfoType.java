/*
 * Acts as one row in a multi-type list. Its item type is fixed when the row is built, and through
 * MultiItemEntity it tells a BaseRecyclerViewAdapterHelper adapter which layout to use. Six list
 * fields carry the beans for the row. Nothing in the class links the type to the list that is
 * filled, and the constructor accepts any int, not only the six constants.
 */
package com.quavetor.customer.ui.fix.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class TroubleInfoType implements MultiItemEntity {
    /**
     * Values 0 to 5 for the constructor; they have to stay distinct, because getItemType is the
     * only thing that tells the row kinds apart.
     */
    public static final int BRAND = 0;
    public static final int MODEL = 1;
    public static final int BUSINESS = 2;
    public static final int COLOR = 3;
    public static final int PROBLEM = 4;
    public static final int TROUBLE = 5;

    /**
     * Has no setter, so a row's type cannot change after it is built.
     */
    private int itemType;

    public TroubleInfoType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


    /**
     * All six lists start null, and each getter returns the stored reference, not a copy.
     */
    private List<BrandBean> brandBeanList;
    List<ModelBean> modelBeanList;
    List<OperaBean> operaBeanList;
    List<ColorBean> colorBeanList;
    List<ProblemBean> problemBeanList;
    List<TroubleBean> troubleBeanList;


    public List<BrandBean> getBrandBeanList() {
        return brandBeanList;
    }

    public void setBrandBeanList(List<BrandBean> brandBeanList) {
        this.brandBeanList = brandBeanList;
    }

    public List<ModelBean> getModelBeanList() {
        return modelBeanList;
    }

    public void setModelBeanList(List<ModelBean> modelBeanList) {
        this.modelBeanList = modelBeanList;
    }

    public List<OperaBean> getOperaBeanList() {
        return operaBeanList;
    }

    public void setOperaBeanList(List<OperaBean> operaBeanList) {
        this.operaBeanList = operaBeanList;
    }

    public List<ColorBean> getColorBeanList() {
        return colorBeanList;
    }

    public void setColorBeanList(List<ColorBean> colorBeanList) {
        this.colorBeanList = colorBeanList;
    }

    public List<ProblemBean> getProblemBeanList() {
        return problemBeanList;
    }

    public void setProblemBeanList(List<ProblemBean> problemBeanList) {
        this.problemBeanList = problemBeanList;
    }

    public List<TroubleBean> getTroubleBeanList() {
        return troubleBeanList;
    }

    public void setTroubleBeanList(List<TroubleBean> troubleBeanList) {
        this.troubleBeanList = troubleBeanList;
    }

}
