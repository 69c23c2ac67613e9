/*
 * Converts images to and from Base64 text: a Bitmap or an image file is encoded to a string, and a
 * string is decoded back to a Bitmap, with failures printed and returned as null.
 */
package com.obriren.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageCodeBase64 {

    /**
     * Encodes as PNG, which is lossless, so Android ignores the quality argument; the DEFAULT flag
     * wraps the Base64 text with line breaks.
     */
    public static String bitmapToBase64(Bitmap bitmap, int quality){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, baos);
        byte[] byteArray = baos.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     *图片转成base64
     */
    public static String fileToBase64(String picPath) {
        if(TextUtils.isEmpty(picPath)){
            return null;
        }
        String base64 = null;
        InputStream in = null;
        try {
            in = new FileInputStream(picPath);
            byte[] bytes=new byte[in.available()];
            in.read(bytes);
            // NO_CLOSE only matters for Base64 streams, so the text is encoded like DEFAULT, with
            // line breaks.
            base64 = Base64.encodeToString(bytes, Base64.NO_CLOSE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

    public static Bitmap base64ToBitmap(String base64){
        Bitmap bitmap=null;
        try {
            // Null or malformed text throws and is caught, and undecodable bytes make
            // decodeByteArray return null, so both cases give null.
            byte[] bytes=Base64.decode(base64,Base64.DEFAULT);
            bitmap= BitmapFactory.decodeByteArray(bytes,0,bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
