/*
 * Declares an empty final class with no members for this package.
 */
package com.obriren.ui.video.camera;

public final class Constant {}
