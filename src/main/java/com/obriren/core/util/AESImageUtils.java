/*
 * Encrypts files and decrypts them back into JPEG images with an AES cipher built from a fixed
 * key, and provides recursive file and directory deletion helpers. encryptFile streams the plain
 * file through a CipherOutputStream into the target and deletes the source through deletePath only
 * when every step succeeded. decryptImageToJpeg reads the whole encrypted file into memory,
 * decodes it into a Bitmap, then re-encodes it as JPEG at quality 100. Both methods catch
 * exceptions, print them, and still call the listener with null, so callers learn the outcome only
 * by checking the output file. deletePath, deleteDirectory and deleteSingleFile call into each
 * other and report success as a boolean.
 */
package com.obriren.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

public class AESImageUtils {
    /**
     * 解密图片
     *
     * @param from 加密图片的路径
     * @param to   解密后 JPEG 图片的保存路径
     */
    public static void decryptImageToJpeg(String from, String to, OnCompleteListener listener) {
        Bitmap bitmap = null;
        // Set only after the whole cipher stream has been read and decoded; it gates the save
        // step, so a failed decryption never creates the output file.
        boolean decrypted = false;
        FileInputStream in = null;
        try {
            in = new FileInputStream(from);
            // 解密后的数据先写入内存
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(1024);
            byte[] binStr = "YOUR_AES_KEY_16B".getBytes();
            SecretKeySpec sKeySpec = new SecretKeySpec(binStr, "AES");
            // Must use the same transformation name and key bytes as encryptFile, or reading fails
            // or yields bytes that are not an image.
            Cipher decipher = Cipher.getInstance("AES");
            decipher.init(Cipher.DECRYPT_MODE, sKeySpec);
            // CipherInputStream
            CipherInputStream cipherInputStream = new CipherInputStream(in, decipher);
            int count;
            byte[] buffer = new byte[1024];
            // CipherInputStream decrypts while reading, and the final padded block is produced
            // only when the file hits its end, so reading to -1 is needed to get the complete
            // image bytes.
            while ((count = cipherInputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, count);
            }
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
            cipherInputStream.close();
            byte[] result = byteArrayOutputStream.toByteArray();
            // decodeByteArray needs the complete image in memory, which is why the decrypted bytes
            // are buffered instead of being streamed.
            bitmap = BitmapFactory.decodeByteArray(result, 0, result.length);
            decrypted = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the file stream on both paths; on success, closing the cipher stream already
            // closed it, and the repeat close has no effect.
            closeQuietly(in);
        }

        //保存到新的图片
        if (decrypted) {
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(to);

                //使用compress方法压缩文件
                // 图像的质量 0-100 100最佳
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

                out.flush();
                out.close();

                // Recycling frees the pixel memory right after the JPEG is written; the bitmap
                // must not be used after this point.
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                    System.gc();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // 保存失败时删除不完整的图片，调用方据此判断没有照片
                new File(to).delete();
            } finally {
                closeQuietly(out);
            }
        }
        // The listener receives null whether or not decryption and saving succeeded, so it signals
        // only that the work has finished.
        if (listener != null) {
            listener.onComplete(null);
        }
        LogUtils.log("执行完成");

    }

    /**
     * 加密文件
     *
     * @param from 输入文件
     * @param to   输出文件
     */
    public static void encryptFile(String from, String to, OnCompleteListener listener) {
        // Becomes true only after the cipher stream is closed, so the source is deleted only once
        // a complete encrypted copy exists.
        boolean encrypted = false;
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            in = new FileInputStream(from);
            // Opening the output creates or truncates the target before any encryption happens.
            out = new FileOutputStream(to);
            SecretKeySpec sKeySpec = new SecretKeySpec("YOUR_AES_KEY_16B".getBytes(), "AES");
            // 用密钥初始化加密器
            Cipher cipher = Cipher.getInstance("AES");
            // The key bytes and transformation must match those in decryptImageToJpeg for the
            // encrypted files to be readable.
            cipher.init(Cipher.ENCRYPT_MODE, sKeySpec);
            // 加密后的数据通过CipherOutputStream写入输出文件
            CipherOutputStream cipherOutputStream = new CipherOutputStream(out, cipher);
            // 再把输入流里的数据输出到CipherOutputStream
            int count;
            byte[] buffer = new byte[1024];
            while ((count = in.read(buffer)) != -1) {
                cipherOutputStream.write(buffer, 0, count);
            }
            cipherOutputStream.flush();
            // Closing the CipherOutputStream runs the cipher's final step, writes the last padded
            // block and closes the file stream beneath it; flush alone does not write that block.
            cipherOutputStream.close();
            in.close();
            encrypted = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Releases both streams if an exception skipped the closes above; on the success path
            // the repeat closes do nothing.
            closeQuietly(in);
            closeQuietly(out);
        }
        LogUtils.log("执行完成");
        // 加密成功后，删除原文件
        if (encrypted) {
            deletePath(from);
        }

        if (listener != null) {
            listener.onComplete(null);
        }
    }


    /**
     * 递归删除文件和文件夹
     *
     * @param filePath 要删除的根目录
     */
    public static boolean deletePath(String filePath) {
        File file = new File(filePath);
        // A missing path is reported as a failure rather than as already deleted.
        if (!file.exists()) {
            LogUtils.log("删除文件失败:" + filePath + "不存在！");
            return false;
        } else {
            if (file.isFile()) {
                // 判断是否为文件
                return deleteSingleFile(filePath);
            } else {
                // 为目录时调用删除目录方法
                return deleteDirectory(filePath);
            }
        }
    }

    /**
     * 删除目录（文件夹）以及目录下的文件
     *
     * @param filePath 被删除目录的文件路径
     * @return true：删除目录成功，false：删除目录失败
     */
    public static boolean deleteDirectory(String filePath) {
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!filePath.endsWith(File.separator)) {
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            LogUtils.log("删除目录失败：" + filePath + "不存在！");
            return false;
        }
        boolean flag = true;
        // 删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // listFiles returns null when the directory cannot be read, and that is treated as failure
        // before anything is deleted.
        if (files == null) {
            LogUtils.log("删除目录失败！");
            return false;
        }
        // Children go first because File.delete cannot remove a non-empty directory. The first
        // failure stops the loop and leaves the remaining children and this directory in place.
        // Entries that are neither file nor directory are skipped, so the final delete of this
        // directory then fails.
        for (File file : files) {
            // 删除子文件
            if (file.isFile()) {
                flag = AESImageUtils.deleteSingleFile(file.getAbsolutePath());
                if (!flag)
                    break;
            }
            // 删除子目录
            else if (file.isDirectory()) {
                flag = AESImageUtils.deleteDirectory(file.getAbsolutePath());
                if (!flag)
                    break;
            }
        }
        if (!flag) {
            LogUtils.log("删除目录失败！");
            return false;
        }
        // 删除当前目录
        if (dirFile.delete()) {
            LogUtils.log("Copy_Delete.deleteDirectory: 删除目录" + filePath + "成功！");
            return true;
        } else {
            LogUtils.log("删除目录：" + filePath + "失败！");
            return false;
        }
    }

    /**
     * 删除单个文件
     *
     * @param filePath 被删除文件的文件路径
     * @return 单个文件删除成功返回true，否则返回false
     */
    public static boolean deleteSingleFile(String filePath) {
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                LogUtils.log("deleteSingleFile: 删除单个文件" + filePath + "成功！");
                return true;
            } else {
                LogUtils.log("删除单个文件" + filePath + "失败！");
                return false;
            }
        } else {
            LogUtils.log("删除单个文件失败：" + filePath + "不存在！");
            return false;
        }
    }

    /**
     * Swallows IOException from close, so cleanup in finally blocks never replaces the outcome of
     * the main work; a null stream, one that was never opened, is skipped.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Completion callback for the encrypt and decrypt helpers; every call in this class passes
     * null as data.
     */
    public interface OnCompleteListener {
        void onComplete(Object data);
    }
}
