/*
 * Applies the 0.3 scale rate to all views and then stretches webview1 over the whole width and
 * height. Each edge is a fraction of the size passed in, truncated to int, and the name must be
 * present in views.
 */
package com.melvinix.shokr.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_dar{


public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    views.get("webview1").vw.setLeft((int)(0d));
views.get("webview1").vw.setWidth((int)((1d*width) - (0d)));
views.get("webview1").vw.setTop((int)(0d));
views.get("webview1").vw.setHeight((int)((1d*height) - (0d)));

}
}
