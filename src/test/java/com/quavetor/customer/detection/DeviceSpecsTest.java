/*
 * Opens the specs screen through its ARouter route, sends a sticky battery broadcast and lays the
 * screen out. It then checks the content area's texts, read in label|value order, for the model,
 * the system version, the memory label and the battery details.
 */
package com.quavetor.customer.detection;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavetor.customer.detection.ui.activity.DetectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: see the device's specs. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSpecsTest {

    @Test
    public void theSpecsScreenShowsTheDevice() {
        // navigation starts the screen, idle runs the posted work, and the intent is then taken
        // from the application's shadow.
        ARouter.getInstance().build("/detectionModule/detection").navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DetectionActivity specs = Robolectric.buildActivity(DetectionActivity.class, intent).setup().visible().get();
        // the device reports its battery state
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD));
        // Laid out after the broadcast, so the battery texts are updated before they are read.
        DetectionTestSupport.layout(specs);

        String shown = DetectionTestSupport.texts(specs.findViewById(R.id.layout_detection_content));
        assertTrue(shown, shown.contains("手机型号|" + Build.MODEL));
        assertTrue(shown, shown.contains("系统版本|Android-" + Build.VERSION.RELEASE));
        // Only the label is checked here, since the memory value depends on the machine that runs
        // the test.
        assertTrue(shown, shown.contains("运行内存|"));
        assertTrue(shown, shown.contains("充电中|电量|80%|健康状况|良好|电池温度|31.5℃"));
    }
}
