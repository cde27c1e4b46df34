/*
 * Checks two behaviours of the base layer. The agreement page loads its url extra in a web view
 * that is the first child of its content area, and takes its title from the intent once the page
 * has finished. An answer with the INVALIDATE_TOKEN code, passed through BaseFunc to a
 * BaseObserver, shows a dialog whose OK clears the stored token and finishes the screen.
 * PlainMvpActivity gives the second check a minimal BaseMvpActivity to host the observer.
 */
package com.quavetor.customer.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.quavetor.customer.TestSupport;
import com.quavetor.customer.base.common.BaseApplication;
import com.quavetor.customer.base.data.net.bean.BaseResponse;
import com.quavetor.customer.base.presenter.BasePresenter;
import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.base.rx.BaseFunc;
import com.quavetor.customer.base.rx.BaseObserver;
import com.quavetor.customer.base.ui.activity.AgreementActivity;
import com.quavetor.customer.base.ui.activity.BaseMvpActivity;
import com.quavetor.purchase.util.SPUtils;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseLayerTest {

    /** A screen of the base layer's MVP kind, with the base presenter. */
    public static class PlainMvpActivity extends BaseMvpActivity<BaseView, BasePresenter<BaseView>> {
        @Override
        public int getLayoutId() {
            // Borrows an existing layout; this screen needs no views of its own.
            return R.layout.layout_no_data;
        }

        @Override
        public void initView() {
            // The presenter is set in initView, so it exists once setup has run.
            setPresenter(new BasePresenter<>());
        }
    }

    @Test
    public void agreementPageShowsItsUrlUnderTheHeaderBar() {
        String url = "http://127.0.0.1/agreement.html";
        Intent intent = new Intent(BaseApplication.context, AgreementActivity.class)
                .putExtra("url", url).putExtra("webview_title_text", "用户协议");
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, intent).setup().visible().get();

        assertTrue(page.findViewById(R.id.mHeaderBar).isShown());
        // Takes the web view to be the first child of mContentLL; the cast fails if it is not.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.mContentLL)).getChildAt(0);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // Robolectric does not load pages, so the finished callback is called by hand; the title
        // is checked only after it.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.mTitleTv)).getText().toString());
    }

    @Test
    public void anExpiredTokenAnswerLogsTheUserOut() {
        PlainMvpActivity screen = Robolectric.setupActivity(PlainMvpActivity.class);
        // A token is stored first, so the test can see it being cleared.
        SPUtils.INSTANCE.put(screen, "token", "old-token");

        Observable.just(new BaseResponse<Object>("fail", "INVALIDATE_TOKEN", "登录已过期", null))
                .flatMap(new BaseFunc<>())
                .subscribe(new BaseObserver<>(screen, true));
        // Clicking the dialog's R.string.ok button ends the expired-login flow.
        TestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.ok));

        // The read uses "" as its default, so the check passes whether the key was removed or set
        // to an empty value.
        assertEquals("", SPUtils.INSTANCE.get(screen, "token", ""));
        assertTrue(screen.isFinishing());
    }
}
