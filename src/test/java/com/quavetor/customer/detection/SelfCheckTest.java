/*
 * Runs the whole self-check from the my-phone page, hosted in Host. Each step's screen is built
 * from the intent the previous step started, fed sensor events, touches or clicks, and marked
 * normal. At the end the page must list every step as normal and show the redetect text on its
 * start button. The orientation and proximity sensors, a back camera with a torch, and the
 * permissions are set up first. next, touch and sense all run the main looper after acting, and
 * next fails on any screen other than the one expected.
 */
package com.quavetor.customer.detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.quavetor.customer.TestSupport;
import com.quavetor.customer.detection.ui.activity.detect.DetectCompassActivity;
import com.quavetor.customer.detection.ui.activity.detect.DetectFlashActivity;
import com.quavetor.customer.detection.ui.activity.detect.DetectFrontCarmeraActivity;
import com.quavetor.customer.detection.ui.activity.detect.DetectMircoActivity;
import com.quavetor.customer.detection.ui.activity.detect.DetectRangeSensorActivity;
import com.quavetor.customer.detection.ui.activity.detect.DetectRearCarmeraActivity;
import com.quavetor.customer.detection.ui.activity.detect.DetectScreenShowActivity;
import com.quavetor.customer.detection.ui.activity.detect.DetectTouchActivity;
import com.quavetor.customer.detection.ui.activity.detect.DetectVibrationActivity;
import com.quavetor.customer.detection.ui.fragment.DetectionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.SensorEventBuilder;

/** Job: check the phone's hardware step by step; each step's result reaches the "my phone" page. */
@RunWith(RobolectricTestRunner.class)
public class SelfCheckTest {

    /** Hosts the "my phone" page (a tab of the app's main screen). */
    public static class Host extends AppCompatActivity {
    }

    /**
     * Runs pending work, takes the started intent and checks its class, then builds the screen and
     * lays it out.
     */
    private static <T extends Activity> T next(Class<T> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
        DetectionTestSupport.layout(activity);
        return activity;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now; the meta state is 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sense(SensorManager sensors, Sensor sensor, float value) {
        // The reading travels in values[0]; the other two values are 0.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor)
                .setValues(new float[] {value, 0, 0}).setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void everyStepReportsItsResultToTheMyPhonePage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Granted before any screen checks them, so permission checks for these report granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.VIBRATE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // the device's sensors and back camera with a torch
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        shadowOf(sensors).addSensor(orientation);
        shadowOf(sensors).addSensor(proximity);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        // Reports a flash and a back-facing lens, registered as camera "0", the id whose torch
        // mode is checked later.
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(cameras).addCamera("0", back);

        Host host = Robolectric.buildActivity(Host.class).setup().visible().get();
        // commitNow adds the fragment at once, so its views exist for the layout.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DetectionFragment()).commitNow();
        DetectionTestSupport.layout(host);
        host.findViewById(R.id.mStartDetectTv).performClick();

        DetectCompassActivity compass = next(DetectCompassActivity.class);
        // An orientation reading of 90 must show as "90°".
        sense(sensors, orientation, 90f);
        assertEquals("90°", ((TextView) compass.findViewById(R.id.mProgressTv)).getText().toString());
        compass.findViewById(R.id.mNormalTv).performClick();

        next(DetectRangeSensorActivity.class);
        // Sends a near reading of 0, then a far reading of 5.
        sense(sensors, proximity, 0f);
        sense(sensors, proximity, 5f);

        DetectTouchActivity touch = next(DetectTouchActivity.class);
        View grid = touch.findViewById(R.id.mLayout);
        int width = touch.getWindowManager().getDefaultDisplay().getWidth();
        int height = touch.getWindowManager().getDefaultDisplay().getHeight();
        // Splits the display into 21 rows and 11 columns and touches the centre of each cell in
        // rows 0, 5, 10, 15 and 20, and in columns 0, 5 and 10. That is 5×11 + 16×3 = 103 touches.
        // Row 0, column 0 is touched at (width/22, height/42). No click follows: next expects the
        // touch step to move on by itself.
        for (int row = 0; row < 21; row++) {
            for (int col = 0; col < 11; col++) {
                if (row % 5 == 0 || col % 5 == 0) {
                    touch(grid, MotionEvent.ACTION_DOWN, (col + .5f) * width / 11f, (row + .5f) * height / 21f);
                }
            }
        }

        DetectScreenShowActivity screen = next(DetectScreenShowActivity.class);
        screen.findViewById(R.id.mStartTv).performClick();
        // Five taps on the image, then the option with the R.string.none text is clicked in the
        // dialog that shows.
        for (int i = 0; i < 5; i++) {
            screen.findViewById(R.id.mSrceenIv).performClick();
        }
        TestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.none));

        next(DetectFrontCarmeraActivity.class).findViewById(R.id.mNormalTv).performClick();
        next(DetectRearCarmeraActivity.class).findViewById(R.id.mNormalTv).performClick();

        DetectVibrationActivity vibration = next(DetectVibrationActivity.class);
        // A MOVE on the image must set the vibrator vibrating; UP ends the touch.
        touch(vibration.findViewById(R.id.mVibrateIv), MotionEvent.ACTION_MOVE, 10, 10);
        ShadowVibrator vibrator = shadowOf((android.os.Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE));
        assertTrue(vibrator.isVibrating());
        touch(vibration.findViewById(R.id.mVibrateIv), MotionEvent.ACTION_UP, 10, 10);
        vibration.findViewById(R.id.mNormalTv).performClick();

        DetectFlashActivity flash = next(DetectFlashActivity.class);
        flash.findViewById(R.id.mFlashIv).performClick();
        // The click's posted work runs before the torch of camera "0" is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        flash.findViewById(R.id.mNormalTv).performClick();

        DetectMircoActivity microphone = next(DetectMircoActivity.class);
        // A down and then an up on the record image before the step is marked normal.
        touch(microphone.findViewById(R.id.mRecordIv), MotionEvent.ACTION_DOWN, 10, 10);
        touch(microphone.findViewById(R.id.mRecordIv), MotionEvent.ACTION_UP, 10, 10);
        microphone.findViewById(R.id.mNormalTv).performClick();

        // The host is laid out again, so the page shows the results the steps reported.
        DetectionTestSupport.layout(host);
        String page = DetectionTestSupport.texts(host.findViewById(R.id.mSrcollLayout));
        // Each step's name must be followed by the normal text in the flattened texts; the compass
        // step's name is the detect_gyroscope string.
        for (int name : new int[] {R.string.detect_gyroscope, R.string.detect_range_sensor, R.string.detect_screen_touch,
                R.string.detect_screen_show, R.string.detect_front_camera, R.string.detect_rear_camera,
                R.string.detect_vibration, R.string.detect_flash, R.string.detect_microphone}) {
            assertTrue(page, page.contains(host.getString(name) + "|" + host.getString(R.string.detect_normal) + "|"));
        }
        // The start button must show the redetect string once all the steps are done.
        assertEquals(host.getString(R.string.redetect), ((TextView) host.findViewById(R.id.mStartDetectTv)).getText().toString());
    }
}
