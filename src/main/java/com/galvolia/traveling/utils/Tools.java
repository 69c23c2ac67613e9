/*
 * Wraps Glide image loading, the PictureSelector camera and gallery screens, and a length cap with
 * a live counter for text fields behind static calls. The picker calls only launch a screen; the
 * chosen files come back later to the calling activity's onActivityResult under the request code
 * given to forResult, so the caller must match on that same code. The shorter overloads fill in
 * the library's default request codes, and every counter alias ends in setInputLimit.
 */
package com.galvolia.traveling.utils;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.obriren.lib.image.GlideEngine;

/**
 * Shared helpers of the traveling screens: image loading, the photo picker and input counters.
 */
public class Tools {

    /**
     * Glide loads asynchronously, so the picture shows up in imageView after decoding finishes,
     * not when this method returns.
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Takes one photo; the result comes back to onActivityResult with PictureConfig.REQUEST_CAMERA (909).
     */
    public static void openCamera(Activity activity) {
        openCamera(activity, PictureConfig.REQUEST_CAMERA);
    }

    /**
     * Limited to images, with Glide as the preview engine and compressed output. Passing a
     * distinct requestCode lets one activity tell several photo slots apart in onActivityResult.
     */
    public static void openCamera(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.getInstance())
                .isCompress(true)
                .forResult(requestCode);
    }

    /**
     * Picks up to maxNum photos; the result comes back with PictureConfig.CHOOSE_REQUEST (188).
     */
    public static void openAlbum(Activity activity, int maxNum) {
        openAlbum(activity, maxNum, PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * isCamera(false) removes the camera tile from the gallery, so this path only picks photos
     * that already exist. maxNum caps the selection; with 3 the user can tick at most three.
     */
    public static void openAlbum(Activity activity, int maxNum, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.getInstance())
                .maxSelectNum(maxNum)
                .isCamera(false)
                .isCompress(true)
                .forResult(requestCode);
    }

    /**
     * Caps editText at max characters and, when a counter is given, shows "length/max" in it.
     */
    public static void setInputLimit(Activity activity, EditText editText, TextView counter, int max) {
        // setFilters replaces the whole filter array, so any filter set earlier on this field is
        // dropped. The LengthFilter trims typing and pasting past max; pasting 12 characters into
        // an empty field capped at 10 keeps the first 10.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        // With no counter only the cap is applied, which is the path the three-argument overload
        // and limitLength take.
        if (counter == null) {
            return;
        }
        // Seeds the counter with the length already present, so a field holding 4 characters with
        // max 20 shows 4/20 before any edit.
        counter.setText(editText.length() + "/" + max);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged sees the text after the filter has run, so the count follows
                // the trimmed text.
                counter.setText(s.length() + "/" + max);
            }
        });
    }

    public static void setInputLimit(Activity activity, EditText editText, int max) {
        setInputLimit(activity, editText, null, max);
    }

    // Other names the callers use for the same helper.
    public static void bindTextCounter(Activity activity, EditText editText, TextView counter, int max) { setInputLimit(activity, editText, counter, max); }

    public static void setupInputCounter(Activity activity, EditText editText, TextView counter, int max) { setInputLimit(activity, editText, counter, max); }

    public static void bindWordCount(Activity activity, EditText editText, TextView counter, int max) { setInputLimit(activity, editText, counter, max); }

    public static void limitLength(Activity activity, EditText editText, int max) { setInputLimit(activity, editText, null, max); }
}
