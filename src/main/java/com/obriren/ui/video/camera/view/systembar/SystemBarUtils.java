/*
 * Declares an empty class with no fields or methods.
 */
package com.obriren.ui.video.camera.view.systembar;

public class SystemBarUtils {
}
