/*
 * Positions a single item layout. panel1 is inset 1% on every side, label1 spans 1% to 95% of the
 * width, four views sit in a row each 11% of the width wide, and panel3 is a hairline across the
 * top. Only panel1 and panel3 get a top and height here; the rest keep their vertical values from
 * scaleAll.
 */
package com.melvinix.shokr.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmitem{


public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    views.get("panel1").vw.setLeft((int)(0.01d*width));
views.get("panel1").vw.setWidth((int)((0.99d*width) - (0.01d*width)));
views.get("panel1").vw.setTop((int)(0.01d*height));
views.get("panel1").vw.setHeight((int)((0.99d*height) - (0.01d*height)));
views.get("label1").vw.setLeft((int)(0.01d*width));
views.get("label1").vw.setWidth((int)((0.95d*width) - (0.01d*width)));
// Row slots start at 23%, 36%, 51% and 64% of the width. With width 720, imageview1 gets left
// (int)165.6 = 165 and width (int)(244.8 - 165.6) = 79.
views.get("imageview1").vw.setLeft((int)(0.23d*width));
views.get("imageview1").vw.setWidth((int)((0.34d*width) - (0.23d*width)));
views.get("button3").vw.setLeft((int)(0.36d*width));
views.get("button3").vw.setWidth((int)((0.47d*width) - (0.36d*width)));
views.get("btnnumber").vw.setLeft((int)(0.51d*width));
views.get("btnnumber").vw.setWidth((int)((0.62d*width) - (0.51d*width)));
views.get("button2").vw.setLeft((int)(0.64d*width));
views.get("button2").vw.setWidth((int)((0.75d*width) - (0.64d*width)));
views.get("panel3").vw.setLeft((int)(0d));
views.get("panel3").vw.setWidth((int)((1d*width) - (0d)));
views.get("panel3").vw.setTop((int)(0d));
// The line is 0.2% of the height tall. With height 1280 that is (int)2.56 = 2 pixels, and any
// height below 500 truncates it to 0.
views.get("panel3").vw.setHeight((int)((0.002d*height) - (0d)));

}
}
