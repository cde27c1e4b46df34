// Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics.android.sdk), written from the app's calls: nothing is sent.
package com.sensorsdata.analytics.android.sdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a method the SDK's build plugin has instrumented. */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface SensorsDataInstrumented {
}
