/*
 * Opens the OnekeyShare panel so the user can share the app, with single sign-on turned off for
 * authorization. Title, text, comment and site name all reuse the app_name string, and the title
 * link, link and site link all point at the same home page. Nothing is kept between calls: each
 * call builds and shows a new panel from the given context.
 */
package com.quavetor.customer.util;

import android.content.Context;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.quavetor.customer.R;

public class ShareUtil {
    public static void showShare(Context context) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(context.getString(R.string.app_name));
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl("https://www.fixshop.example/");
        // text是分享文本，所有平台都需要这个字段
        oks.setText(context.getString(R.string.app_name));

        // The image is given as a remote address, not a local file.
        oks.setImagePath("https://static.fixshop.example/share_logo.png");

        oks.setUrl("https://www.fixshop.example/");

        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment(context.getString(R.string.app_name));
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(context.getString(R.string.app_name));
        oks.setSiteUrl("https://www.fixshop.example/");
        // 启动分享GUI
        oks.show(context);
    }
}
