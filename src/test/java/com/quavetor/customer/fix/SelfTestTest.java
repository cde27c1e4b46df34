/*
 * Walks the phone self-test on Robolectric's main looper, with no backend. It grants camera
 * permission and turns Bluetooth off, then follows the guide screen's messages to the quick run.
 * The checks screen raises one dialog per check, each answered in turn, plus six taps through the
 * screen colours. The result page must count one abnormal item and mark the proximity and volume
 * rows as expected. after moves the looper forward in 200 ms steps until a condition holds, and
 * answer uses it to wait for and press a dialog button.
 */
package com.quavetor.customer.fix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quavetor.customer.TestSupport;
import com.quavetor.customer.fix.ui.activity.detection.DetectionGuideActivity;
import com.quavetor.customer.fix.ui.activity.detection.DetectionResultActivity;
import com.quavetor.customer.fix.ui.activity.detection.DetectionTotalActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job: the repair module's phone self-test: its guide, a quick run of the checks, and their result. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class SelfTestTest {

    /** Lets the screen's timed steps run (and its animation load), until the condition holds. */
    private static void after(BooleanSupplier condition) throws InterruptedException {
        // A 20-second wall-clock limit bounds the wait; when it runs out, the final assertTrue
        // fails the test instead of leaving it hanging.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each pass moves the main looper's clock by 200 ms and runs whatever has come due, so
            // a step posted two seconds ahead runs after about ten passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(5);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Answers the dialog the check shows, with its button. */
    private static void answer(int button) throws InterruptedException {
        after(() -> {
            // The latest dialog can be an earlier one that has already closed, so the wait also
            // needs it showing and holding this button; otherwise the previous check's dialog
            // would be clicked again.
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(button) != null;
        });
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    @Test
    public void aQuickRunReportsEachCheckOnTheResultPage() throws InterruptedException {
        // Granting the camera permission lets the guide go past its camera prompt without a system
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // With Bluetooth off, its check raises the not-checked dialog, which is the first one
        // answered below.
        BluetoothAdapter.getDefaultAdapter().disable();
        DetectionGuideActivity guide = Fx.open("/fixModule/detectionGuide", DetectionGuideActivity.class);
        after(() -> TestSupport.shows(guide.getWindow().getDecorView(), "欢迎使用本机测试功能") && guide.findViewById(R.id.btnAddMessage).isShown());
        Fx.tap(guide, R.id.btnAddMessage);
        after(() -> TestSupport.shows(guide.getWindow().getDecorView(), "需要打开相机权限") && guide.findViewById(R.id.btnOpenCameraClues).isShown());
        Fx.tap(guide, R.id.btnOpenCameraClues);
        RecyclerView messages = guide.findViewById(R.id.mRecyclerView);
        after(() -> {
            // Only the newest message is expected to hold the quick-run button; with no children,
            // getChildAt is given minus one and returns null, which the null check covers.
            View last = messages.getChildAt(messages.getChildCount() - 1);
            return last != null && last.findViewById(R.id.fastDetection) != null;
        });
        messages.getChildAt(messages.getChildCount() - 1).findViewById(R.id.fastDetection).performClick();

        DetectionTotalActivity checks = Fx.next(DetectionTotalActivity.class);
        assertEquals("快速检测", Fx.text(checks, R.id.mHeaderTitleTv));
        // The answers must follow the order in which the checks raise their dialogs; each waits
        // for its own button, so a wrong order fails after the 20-second limit.
        answer(R.id.btnClose);            // Bluetooth is off: not checked
        answer(R.id.btnClick);            // proximity: the user reports it abnormal
        answer(R.id.btnVolume);           // volume keys: normal
        answer(R.id.btnCallPhoneClose);   // call: not tried
        after(() -> checks.findViewById(R.id.mDecetionScreen).isShown());
        // Six taps step through the screen colour test before its verdict dialog appears.
        for (int colour = 0; colour < 6; colour++) {
            Fx.tap(checks, R.id.mSrceenIv);
        }
        answer(R.id.btnDecetion);         // screen: normal

        DetectionResultActivity result = Fx.next(DetectionResultActivity.class);
        // Only proximity was reported abnormal, so the count is one.
        assertEquals("1项异常问题", Fx.text(result, R.id.tvAbNormal));
        assertTrue(TestSupport.shows(Fx.row(result, "距离感应"), "异常"));
        assertTrue(TestSupport.shows(Fx.row(result, "音量键"), "正常"));
    }
}
