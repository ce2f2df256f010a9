/*
 * Places four views of one screen as fractions of the width and height passed in. The views are a
 * full-width bar across the top 9%, a thin strip from 10% to 11%, and listview1 filling everything
 * below 12%. Each name looked up must be a key in views, because get returns null for a missing
 * key and the .vw access then throws NullPointerException.
 */
package com.melvinix.shokr.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bazar{


public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set first and then scaleAll runs over all views. The explicit setters below run
// after that, so for the views they touch they replace the scaled left, top, width and height.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    views.get("panel1").vw.setLeft((int)(0d));
views.get("panel1").vw.setWidth((int)((1d*width) - (0d)));
views.get("panel1").vw.setTop((int)(0d));
views.get("panel1").vw.setHeight((int)((0.09d*height) - (0d)));
views.get("panel2").vw.setLeft((int)(0d));
views.get("panel2").vw.setWidth((int)((1d*width) - (0d)));
views.get("panel2").vw.setTop((int)(0.1d*height));
// Each size is bottom minus top, truncated by the int cast. With height 1280 this gives
// (int)(140.8 - 128.0) = 12 pixels.
views.get("panel2").vw.setHeight((int)((0.11d*height) - (0.1d*height)));
views.get("label111").vw.setLeft((int)(0d));
views.get("label111").vw.setWidth((int)((1d*width) - (0d)));
views.get("label111").vw.setTop((int)(0d));
views.get("label111").vw.setHeight((int)((0.09d*height) - (0d)));
views.get("listview1").vw.setLeft((int)(0d));
views.get("listview1").vw.setWidth((int)((1d*width) - (0d)));
views.get("listview1").vw.setTop((int)(0.12d*height));
views.get("listview1").vw.setHeight((int)((1d*height) - (0.12d*height)));

}
}
