/*
 * Groups one after-sale record into three parts: customer contact and address strings, a set of
 * integer ids describing the repaired device and its fault, and a list of warranty plans that each
 * hold their own sub-items. Every getter and setter only reads or writes a field, with no
 * validation, so unset objects and strings stay null and unset ints and booleans stay 0 and false.
 * SubBean alone adds logic: its equals and hashCode compare all eight of its fields, making it
 * usable in hash-based collections and in list lookups such as contains or indexOf.
 */
package com.quavetor.customer.ui.sale.bean;

import java.util.List;

/**
 * Top-level holder; each of its three parts is null until set.
 */
public class AfterSaleBean {

    private CustomerInfoBean customerInfo;
    private FixInfoBean fixInfo;
    /**
     * May be null or empty; the getter hands back the same list that was set, not a copy.
     */
    private List<PlanWarrantyListBean> planWarrantyList;

    public CustomerInfoBean getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(CustomerInfoBean customerInfo) {
        this.customerInfo = customerInfo;
    }

    public FixInfoBean getFixInfo() {
        return fixInfo;
    }

    public void setFixInfo(FixInfoBean fixInfo) {
        this.fixInfo = fixInfo;
    }

    public List<PlanWarrantyListBean> getPlanWarrantyList() {
        return planWarrantyList;
    }

    public void setPlanWarrantyList(List<PlanWarrantyListBean> planWarrantyList) {
        this.planWarrantyList = planWarrantyList;
    }

    /**
     * Six string fields for the name, mobile number and a province, city, district and address
     * split of the location; each is null until set.
     */
    public static class CustomerInfoBean {

        private String customername;
        private String customermobilenum;
        private String province;
        private String city;
        private String district;
        private String address;

        public String getCustomername() {
            return customername;
        }

        public void setCustomername(String customername) {
            this.customername = customername;
        }

        public String getCustomermobilenum() {
            return customermobilenum;
        }

        public void setCustomermobilenum(String customermobilenum) {
            this.customermobilenum = customermobilenum;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * Eight int ids, each 0 until set, so an id never set cannot be told apart from one set to 0.
     * The getters and setters for the last four sit below the first block but behave the same way.
     */
    public static class FixInfoBean {

        private int fixbrandid;
        private int fixmodelid;
        private int modelcolorid;
        private int modeloperatorsid;

        public int getFixbrandid() {
            return fixbrandid;
        }

        public void setFixbrandid(int fixbrandid) {
            this.fixbrandid = fixbrandid;
        }

        public int getFixmodelid() {
            return fixmodelid;
        }

        public void setFixmodelid(int fixmodelid) {
            this.fixmodelid = fixmodelid;
        }

        public int getModelcolorid() {
            return modelcolorid;
        }

        public void setModelcolorid(int modelcolorid) {
            this.modelcolorid = modelcolorid;
        }

        public int getModeloperatorsid() {
            return modeloperatorsid;
        }

        public void setModeloperatorsid(int modeloperatorsid) {
            this.modeloperatorsid = modeloperatorsid;
        }

        private int modelproblemid;
        private int modelmalfunctionid;
        private int fixproblemid;
        private int fixmalfunctionid;

        public int getModelproblemid() {
            return modelproblemid;
        }

        public void setModelproblemid(int modelproblemid) {
            this.modelproblemid = modelproblemid;
        }

        public int getModelmalfunctionid() {
            return modelmalfunctionid;
        }

        public void setModelmalfunctionid(int modelmalfunctionid) {
            this.modelmalfunctionid = modelmalfunctionid;
        }

        public int getFixproblemid() {
            return fixproblemid;
        }

        public void setFixproblemid(int fixproblemid) {
            this.fixproblemid = fixproblemid;
        }

        public int getFixmalfunctionid() {
            return fixmalfunctionid;
        }

        public void setFixmalfunctionid(int fixmalfunctionid) {
            this.fixmalfunctionid = fixmalfunctionid;
        }
    }

    /**
     * One warranty plan with its expiry state and a list of sub-items. Its fields mirror SubBean,
     * except that optionRemarks is typed Object here but String in SubBean.
     */
    public static class PlanWarrantyListBean {

        private String title;
        private boolean isExpired;
        private String expiryTime;
        /**
         * Declared as Object, so callers must check the runtime type before treating it as text.
         */
        private Object optionRemarks;
        private int planwarranty_id;
        /**
         * Null until set; nothing here creates an empty list.
         */
        private List<SubBean> sub;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Named isIsExpired because the boolean field itself is called isExpired.
         */
        public boolean isIsExpired() {
            return isExpired;
        }

        public void setIsExpired(boolean isExpired) {
            this.isExpired = isExpired;
        }

        public String getExpiryTime() {
            return expiryTime;
        }

        public void setExpiryTime(String expiryTime) {
            this.expiryTime = expiryTime;
        }

        public Object getOptionRemarks() {
            return optionRemarks;
        }

        public void setOptionRemarks(Object optionRemarks) {
            this.optionRemarks = optionRemarks;
        }

        public int getPlanwarranty_id() {
            return planwarranty_id;
        }

        public void setPlanwarranty_id(int planwarranty_id) {
            this.planwarranty_id = planwarranty_id;
        }

        public List<SubBean> getSub() {
            return sub;
        }

        public void setSub(List<SubBean> sub) {
            this.sub = sub;
        }

        /**
         * One line item under a plan. Besides the plan fields it carries three display flags,
         * isEmpty, showAdd and hideSale, which no other class here has.
         */
        public static class SubBean {

            private String title;
            private boolean isExpired;
            private String expiryTime;
            private String optionRemarks;
            private int planwarranty_id;
            private boolean isEmpty;
            private boolean showAdd;
            private boolean hideSale;

            public String getOptionRemarks() {
                return optionRemarks;
            }

            public boolean isEmpty() {
                return isEmpty;
            }

            public void setEmpty(boolean empty) {
                isEmpty = empty;
            }

            public boolean isShowAdd() {
                return showAdd;
            }

            public void setShowAdd(boolean showAdd) {
                this.showAdd = showAdd;
            }

            public boolean isHideSale() {
                return hideSale;
            }

            public void setHideSale(boolean hideSale) {
                this.hideSale = hideSale;
            }

            public void setOptionRemarks(String optionRemarks) {
                this.optionRemarks = optionRemarks;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public boolean isIsExpired() {
                return isExpired;
            }

            public void setIsExpired(boolean isExpired) {
                this.isExpired = isExpired;
            }

            public String getExpiryTime() {
                return expiryTime;
            }

            public void setExpiryTime(String expiryTime) {
                this.expiryTime = expiryTime;
            }

            /**
             * Writes the same field as setIsExpired, so either setter changes what isIsExpired
             * returns.
             */
            public void setExpired(boolean expired) {
                isExpired = expired;
            }

            public int getPlanwarranty_id() {
                return planwarranty_id;
            }

            public void setPlanwarranty_id(int planwarranty_id) {
                this.planwarranty_id = planwarranty_id;
            }

            /**
             * Two SubBeans are equal only when they are of the exact same class and all eight
             * fields match. Strings are compared null-safely, so two null titles count as equal.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                // Using getClass rather than instanceof means a subclass instance is never equal
                // to a plain SubBean.
                if (o == null || getClass() != o.getClass()) return false;

                SubBean subBean = (SubBean) o;

                if (isExpired != subBean.isExpired) return false;
                if (planwarranty_id != subBean.planwarranty_id) return false;
                if (isEmpty != subBean.isEmpty) return false;
                if (showAdd != subBean.showAdd) return false;
                if (hideSale != subBean.hideSale) return false;
                if (title != null ? !title.equals(subBean.title) : subBean.title != null)
                    return false;
                if (expiryTime != null ? !expiryTime.equals(subBean.expiryTime) : subBean.expiryTime != null)
                    return false;
                return optionRemarks != null ? optionRemarks.equals(subBean.optionRemarks) : subBean.optionRemarks == null;

            }

            /**
             * Built from the same eight fields as equals, so equal objects always give equal
             * hashes. Worked case: title, expiryTime and optionRemarks null, isExpired true and
             * everything else 0 or false gives 1, then 31, 961, 29791, 923521, 28629151 and
             * finally 887503681, which is 31 to the sixth power.
             */
            @Override
            public int hashCode() {
                int result = title != null ? title.hashCode() : 0;
                result = 31 * result + (isExpired ? 1 : 0);
                // Int arithmetic wraps silently on overflow when string hashes are large; the
                // result only has to be consistent with equals.
                result = 31 * result + (expiryTime != null ? expiryTime.hashCode() : 0);
                result = 31 * result + (optionRemarks != null ? optionRemarks.hashCode() : 0);
                result = 31 * result + planwarranty_id;
                result = 31 * result + (isEmpty ? 1 : 0);
                result = 31 * result + (showAdd ? 1 : 0);
                result = 31 * result + (hideSale ? 1 : 0);
                return result;
            }
        }
    }
}
