/*
 * Empty package-private interface that VideoCameraView implements without gaining any methods.
 */
package com.obriren.ui.video.widget;

interface VideoRecord {
}
