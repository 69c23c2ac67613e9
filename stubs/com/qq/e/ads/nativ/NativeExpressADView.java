// Stand-in for the Tencent GDT ad SDK: the view of a loaded native express ad (never created here, no ad fills).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {

    private NativeExpressMediaListener mediaListener;

    protected NativeExpressADView(Context context) {
        super(context);
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void render() {
    }

    public void destroy() {
        removeAllViews();
    }
}
