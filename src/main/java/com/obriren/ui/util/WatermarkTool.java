/*
 * Declares WatermarkTool as an empty class with no members.
 */
package com.obriren.ui.util;

public class WatermarkTool {}
