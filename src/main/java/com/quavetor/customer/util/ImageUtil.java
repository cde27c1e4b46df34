/*
 * JPEG helpers: isJpgFile checks a file's first and last two bytes for the JPEG start and end
 * markers and returns false on any exception. convertToJpg decodes an image file and writes it out
 * as JPEG at quality 80.
 */
package com.quavetor.customer.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {


    public static boolean isJpgFile(File file) {

        try {
            FileInputStream bin = new FileInputStream(file);
            int[] b = new int[4];
            b[0] = bin.read();
            b[1] = bin.read();
            // available() counts the bytes left after the first two reads. For example, a 100-byte
            // file leaves 98, so 96 are skipped and the last two bytes are read.
            bin.skip(bin.available() - 2);
            b[2] = bin.read();
            b[3] = bin.read();
            bin.close();
            // JPEG files start with FF D8 and end with FF D9
            if ((b[0] == 0xFF) && (b[1] == 0xD8) && (b[2] == 0xFF) && (b[3] == 0xD9))
                return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void convertToJpg(String pngFilePath, String jpgFilePath) {

        // decodeFile returns null for a file it cannot decode, in which case nothing is
        // written.
        Bitmap bitmap = BitmapFactory.decodeFile(pngFilePath);
        if (bitmap == null) {
            return;
        }
        try {
            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(jpgFilePath))) {
                // Flushes only when compress reports success; try-with-resources closes the stream
                // either way.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos)) {
                    bos.flush();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
