// Stand-in for ZXingLite 1.x CaptureActivity: the base of a scanner screen; results reach onResultCallback(String).
package com.king.zxing;

import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity implements OnCaptureCallback {

    @Override
    public boolean onResultCallback(String result) {
        return false;
    }
}
