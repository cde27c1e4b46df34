/*
 * Re-encodes any image Android can decode into a JPEG file, and checks whether a file's first two
 * and last two bytes match fixed marker values. Both helpers print and swallow I/O failures, so
 * callers see failure only as a missing output file or a false result.
 */
package com.quavetor.customer.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object ImageUtil {

    /**
     * 图片转化为JPG文件
     */
    fun convertToJpg(pngFilePath: String, jpgFilePath: String) {
        // If the source cannot be decoded, decodeFile returns null and the method returns without
        // creating the output file.
        val bitmap = BitmapFactory.decodeFile(pngFilePath) ?: return
        try {
            BufferedOutputStream(FileOutputStream(jpgFilePath)).use { out ->
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)) {
                    out.flush()
                    out.close()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * 判断文件是否为JPG格式
     */
    fun isJpgFile(file: File): Boolean {
        var isJpgFile = false
        try {
            val fileIs = FileInputStream(file)
            val bytes = Array(4) { it -> 0 }

            bytes[0] = fileIs.read() // 读第一个字节
            bytes[1] = fileIs.read() // 读第二个字节

            // For a 100-byte file, 98 bytes remain after two reads, so 96 are skipped and the next
            // two reads return the last two bytes.
            fileIs.skip((fileIs.available() - 2).toLong()) // 跳过中间的字节
            bytes[2] = fileIs.read()// 读倒数第二个字节
            bytes[3] = fileIs.read() // 读最后一个字节

            fileIs.close()
            if (bytes[0] == 0xFF && bytes[1] == 0xD8 && bytes[2] == 0xFF && bytes[3] == 0xD9) {
                isJpgFile = true
            }
        } catch (ex: FileNotFoundException) {
            ex.printStackTrace()
        } catch (ex: IOException) {
            ex.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return isJpgFile
    }
}
