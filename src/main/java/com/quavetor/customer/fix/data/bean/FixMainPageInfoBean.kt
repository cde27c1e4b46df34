package com.quavetor.customer.fix.data.bean

import com.quavetor.customer.base.data.bean.BannerBean
import com.quavetor.customer.base.data.bean.ServiceAdvantageBean

/**
 * 功能描述: FixMainPage数据
 */
data class FixMainPageInfoBean(//问题列表
                               val problemList: List<FixProblemInfoBean>,//故障列表
                               val malfunctionList: List<FixMalfunctionInBean>,//优质评论
                               val hotComment: List<FixHotCommentBean>,//检测设备价格
                               val inspectPrice: InsprctPriceBean,//预约须知
                               val url: UrlBean,//下单须知
                               val placeOrderRemarks: List<String>,//首页轮播以及首页活动列表
                               val banner: List<BannerBean>,//探索 sudden fix - 赋能
                               val exploreQuavetor: ExploreQuavetorBean,//首页底部 - 广告次海报
                               val advantagePoster: List<String>,//5个服务特点
                               val serviceAdvantage: List<ServiceAdvantageBean>,//首页红包信息
                               val newUserRedPackInfo: List<NewUserRedPackItemBean>,//首页弹窗
                               val popUp: FixPopBean,//提示语
                               val openCityRemarks: String,//活动Banner
                               val activityBanner: List<BannerBean>,//首页 - 主推服务
                               val middleContent: List<FixMiddleContentBean>,//体验店
                               val experienceStore: ExperienceStoreNewBean,
                               val weChatInfo: WechatInfoBean)//微信号信息
