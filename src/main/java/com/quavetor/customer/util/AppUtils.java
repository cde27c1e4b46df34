/*
 * Static helpers that turn package and device facts into display text: the version name from
 * PackageManager, internal storage from StatFs on the data directory, and total RAM from the first
 * line of /proc/meminfo. The methods share no state.
 */
package com.quavetor.customer.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Facts about the app and the device: version, storage and memory, as text to show.
 */
public class AppUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name gives an empty string instead of an exception.
            return "";
        }
    }

    /**
     * Free internal storage, e.g. "12.50 GB".
     */
    public static String getRomAvailableSize(Context context) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Bytes are block count times block size, both long, so large partitions do not overflow
        // int. Formatter picks the unit and the locale's number style.
        return Formatter.formatFileSize(context, stat.getAvailableBlocksLong() * stat.getBlockSizeLong());
    }

    /**
     * Whole internal storage, e.g. "64.00 GB".
     */
    public static String getRomTotalSize(Context context) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Same sum as the free size, but with the count of all blocks instead of the available
        // ones.
        return Formatter.formatFileSize(context, stat.getBlockCountLong() * stat.getBlockSizeLong());
    }

    /**
     * Total memory from /proc/meminfo, e.g. "3.8GB"; empty when it can't be read.
     */
    public static String getTotalRam() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line = reader.readLine();
            if (line == null) {
                return "";
            }
            // Only the first line is read, and every non-digit is stripped, so "MemTotal: 3984512
            // kB" becomes 3984512.
            long kb = Long.parseLong(line.replaceAll("\\D+", ""));
            // Converts kB to GB by dividing by 1024 twice in float: 3984512 / 1024 / 1024 ≈ 3.80,
            // printed as 3.8GB in the default locale's format.
            return String.format("%.1fGB", kb / 1024f / 1024f);
        } catch (IOException | NumberFormatException e) {
            return "";
        }
    }
}
