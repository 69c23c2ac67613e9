// Stand-in for ZXingLite 1.x camera.FrontLightMode: when the torch is switched on.
package com.king.zxing.camera;

public enum FrontLightMode {
    AUTO
}
