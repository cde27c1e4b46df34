/*
 * Shared string constants for the app: request action names, request and response field keys,
 * storage keys and page identifiers. As interface fields they are implicitly public static final,
 * so any class can use them by name. Several pairs share one value, and some values differ from
 * what their names suggest, so trace usage by the string value.
 */
package com.quavetor.customer.util;

public interface Contanst {
    /**
     * Distinct from SUDDEN_FIX, whose value is just quavetor.
     */
    String QUAVETOR_RECYCLE = "quavetor_recycle";// 回收页面
    String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";  // 底包微信APPID
    String BASE_API_URL = "https://api.repairshop.example/";
    String ANDROID = "android";
    String GETTITLE = "getTitle";
    String GETURL = "getUrl";
    String WVURL = "wvurl";
    String LOADING = "Loading";
    String TYPE = "type";
    String SHOP = "shop";//商城url
    String VERSION = "version-android";//版本
    String RECYCLE = "Recycle";
    String POI = "Poi";
    String WALLETINFO = "walletInfo";
    /**
     * Same value as VERIFICATIONCODE_ACTION, so the two compare equal as strings.
     */
    String VERIFICATIONCODE = "verificationCode";
    String ISVALIDATE = "isValidate";
    String AGREESELLING = "agreeSelling";
    String REFUSESELLING = "refuseSelling";
    String DETAIL = "detail";
    String LEFTTEXT = "lefttext";//客服标题
    String STORE = "store";//服务网点
    String ORDERREPORT = "orderReport";//订单维权
    String ORDERRATEINFO = "orderRateInfo";
    String REFUSETYPELIST = "refuseTypeList";//拒单原因
    String EXPRESSLIST = "expressList";
    String CONTACT = "contact";//联系店家
    String RECYCLEORDERLIST_ACTION = "recycleOrderList";  //看回收订单列表
    String RATERECYCLEORDER = "rateRecycleOrder";//评价回收订单
    String RECYCLEORDERDETAIL = "recycleOrderDetail"; //回收订单详情
    String TITLETEXT = "titletext";//标题
    String URL = "url";
    String STATUS = "status";
    String APPLYWARRANTY_ACTION = "applyWarranty"; // 提交表单获取修单单号
    String APPLYWARRANTYPAGE_ACTION = "applyWarrantyPage";
    String FIXORDERLIST_ACTION = "fixOrderList"; // 查看订单的列表
    String FIXORDERDETAIL_ACTION = "fixOrderDetail";//查看订单的详情
    /**
     * SaleSelectPresenter passes this same string as a literal to getHeadersWithToken; change both
     * together.
     */
    String FIXORDERWARRANTYDETAIL_ACTION = "fixOrderWarrantyDetail"; //查看订单维权的详情
    String FIXINFO_ACTION = "fixInfo"; //查看fixinfo信息
    String EXPRESSINFO_ACTION = "expressInfo";
    String SETEXPRESS_ACTION = "setExpress";
    String EXPRESS_ACTION = "trackingNumExpress"; //查看physical信息和expressid
    String STOREADDRESS_ACTION = "storeAddress";
    String WARRANTYAPPLICATIONLIST_ACTION = "warrantyApplicationList";
    String WARRANTYAPPLICATIONDETAIL_ACTION = "warrantyApplicationDetail";
    String LOOKUPWARRANTYLIST_ACTION = "lookUpWarrantyList";
    String FIXBRANDLIST_ACTION = "fixBrandList";
    String OPENCITYLIST_ACTION = "openCityList";
    String RATE_ACTION = "rate";
    String FIXMODELLIST_ACTION = "fixModelList";
    String FIXCOLORLIST_ACTION = "fixColorList";
    String FIXMALFUNCTIONLIST_ACTION = "fixMalfunctionList";
    String FIXPROBLEMLIST_ACTION = "fixProblemList";
    String FIXOPERATORSLIST_ACTION = "fixOperatorsList";
    String FIXCOUPONLIST_ACTION = "fixCouponList";
    String CHARGE = "charge";
    String COUPON_ACTION = "coupon";
    String PLACEORDER_ACTION = "placeOrder";//生成订单
    String ALIPAY_PAY = "aliPay";
    String WX_PAY = "wxPayApp";
    String PAYINFO_ACTION = "payInfo";
    String MESSAGE = "msg";//提示信息标题
    String MODELPROBLEMID = "modelproblemid";
    String MODELMALFUNCTIONID = "modelmalfunctionid";
    String MODELCOLORID = "modelcolorid";
    String MODELOPERATORSID = "modeloperatorsid";
    String FIXPROBLEMID = "fixproblemid";
    String FIXMALFUNCTIONID = "fixmalfunctionid";
    String FIXMODELID = "fixmodelid";
    String FIXBRANDID = "fixbrandid";
    String PHONE = "phone";
    String DECALERLIST = "decalerlist";
    String PROVICE = "provice";
    String CITY = "city";
    String AREA = "area";
    String VERIFICATIONCODE_ACTION = "verificationCode";
    /**
     * Same value as AUTHVCODE_ACTION, so either constant produces the identical action string.
     */
    String CODELOGIN_ACTION = "authVcode";
    String PWDLOGIN_ACTION = "auth";
    String MAINPAGE_ACTION = "mainPage";
    String EXPRESSFIX = "expressfix";
    String SIGN = "sign";
    String TIMESTAMP = "timestamp";
    /**
     * The value is doorfix, not a form of the constant's name, so searches by name will not find
     * where this string is sent.
     */
    String ALLFIX = "doorfix";
    String ERROR = "error";
    String AUTHVCODE_ACTION = "authVcode";
    String ACTION = "action";
    String WVJBSCHEME = "wvjbscheme";//底包协议头
    String TOKEN = "token";
    String PHONEINFO = "phoneinfo";
    String ORDERNO = "orderno";
    String ORDERSN = "ordersn";
    String APPLICATIONNO = "applicationno";
    String ORDERTYPE = "ordertype";
    /**
     * A four-letter string, not a null reference; compare with equals, not with == null.
     */
    String NULL = "null";
    String DATA = "data";
    String CODE = "code";
    /**
     * SaleSelectPresenter passes this to its ProgressHandlerObserver when it expects a single
     * parsed bean.
     */
    String BEAN = "bean";
    String SUCCESS = "success";
    String LIST = "list";
    String ORDERSTATUSCHANGE = "orderStatusChange";
    String USERNAME = "username";
    String SERVICEAGREEMENY = "serviceagreemeny";
    String FIXAGEEMENT = "fixageement";
    String CUSTOMERAGREEMENT = "customeragreement";
    String ABOUNTUSURL = "aboutuse";
    String ISOEPN = "isopen";
    String ACCOUNTTYPE = "accounttype";
    String INVALIDATE_TOKEN = "INVALIDATE_TOKEN";
    String SUDDEN_FIX = "quavetor";
    String VIBRATOR = "vibrator";
    String ADDUSERCARDS = "addCards";
    String USERCARDS = "userCards";
    String FINANCIALDETAILS = "financialDetails";
    String WITHDRAWINFO = "withdrawInfo";
    String WITHDRAW = "withdraw";
    String DELETECARD = "deleteCard";
    /**
     * The string is exactly coupont, distinct from COUPON_ACTION's coupon, so the two keys are not
     * interchangeable.
     */
    String CONPUNT = "coupont";
    String ISSEND = "issend";
    String LOGOUT = "logOut";
}
