/*
 * Lays out a main screen as fractions of width and height. A centered button1 spans 20% to 80% of
 * the width. sv1 is a scrolling band from 22% to 98% of the height, and panel11 covers the whole
 * area. A 9% header shared by panel111, panel13 and label1112 sits above a thin panel1 strip. Five
 * buttons sit in a row inside the top 12%. Every name must be in views, or get returns null and
 * .vw throws NullPointerException.
 */
package com.melvinix.shokr.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmmain{


public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// scaleAll runs before any explicit setter, so the positions below overwrite the scaled bounds of
// each view they name.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    views.get("button1").vw.setLeft((int)(0.2d*width));
views.get("button1").vw.setWidth((int)((0.8d*width) - (0.2d*width)));
// button1 occupies 12% to 21% of the height. With height 1280 it gets top (int)153.6 = 153 and
// height (int)(268.8 - 153.6) = 115.
views.get("button1").vw.setTop((int)(0.12d*height));
views.get("button1").vw.setHeight((int)((0.21d*height) - (0.12d*height)));
views.get("sv1").vw.setLeft((int)(0d));
views.get("sv1").vw.setWidth((int)((1d*width) - (0d)));
// sv1 starts at 22%, one percent below button1's bottom edge at 21%.
views.get("sv1").vw.setTop((int)(0.22d*height));
views.get("sv1").vw.setHeight((int)((0.98d*height) - (0.22d*height)));
views.get("panel11").vw.setLeft((int)(0d));
views.get("panel11").vw.setWidth((int)((1d*width) - (0d)));
views.get("panel11").vw.setTop((int)(0d));
views.get("panel11").vw.setHeight((int)((1d*height) - (0d)));
// panel111 and panel13 receive identical rectangles, the full width and the top 9% of the height.
views.get("panel111").vw.setLeft((int)(0d));
views.get("panel111").vw.setWidth((int)((1d*width) - (0d)));
views.get("panel111").vw.setTop((int)(0d));
views.get("panel111").vw.setHeight((int)((0.09d*height) - (0d)));
views.get("panel13").vw.setLeft((int)(0d));
views.get("panel13").vw.setWidth((int)((1d*width) - (0d)));
views.get("panel13").vw.setTop((int)(0d));
views.get("panel13").vw.setHeight((int)((0.09d*height) - (0d)));
views.get("panel1").vw.setLeft((int)(0d));
views.get("panel1").vw.setWidth((int)((1d*width) - (0d)));
// panel1 is a strip from 10% to 11% of the height. With height 1280 that is top 128 and height
// (int)12.8 = 12.
views.get("panel1").vw.setTop((int)(0.1d*height));
views.get("panel1").vw.setHeight((int)((0.11d*height) - (0.1d*height)));
views.get("label1112").vw.setLeft((int)(0d));
views.get("label1112").vw.setWidth((int)((1d*width) - (0d)));
views.get("label1112").vw.setTop((int)(0d));
views.get("label1112").vw.setHeight((int)((0.09d*height) - (0d)));
views.get("label1112").vw.setLeft((int)(0d));
views.get("label1112").vw.setWidth((int)((1d*width) - (0d)));
views.get("label1112").vw.setTop((int)(0d));
views.get("label1112").vw.setHeight((int)((0.09d*height) - (0d)));
// Each button's left is 0.01 + 0.2k of the width and its right 0.18 beyond that. With width 720,
// button20 gets left (int)151.2 = 151 and width (int)(280.8 - 151.2) = 129.
views.get("button10").vw.setLeft((int)(0.01d*width));
views.get("button10").vw.setWidth((int)((0.19d*width) - (0.01d*width)));
views.get("button10").vw.setTop((int)(0.01d*height));
views.get("button10").vw.setHeight((int)((0.12d*height) - (0.01d*height)));
views.get("button20").vw.setLeft((int)(0.21d*width));
views.get("button20").vw.setWidth((int)((0.39d*width) - (0.21d*width)));
views.get("button20").vw.setTop((int)(0.01d*height));
views.get("button20").vw.setHeight((int)((0.12d*height) - (0.01d*height)));
views.get("button30").vw.setLeft((int)(0.41d*width));
views.get("button30").vw.setWidth((int)((0.59d*width) - (0.41d*width)));
views.get("button30").vw.setTop((int)(0.01d*height));
views.get("button30").vw.setHeight((int)((0.12d*height) - (0.01d*height)));
views.get("button40").vw.setLeft((int)(0.61d*width));
views.get("button40").vw.setWidth((int)((0.79d*width) - (0.61d*width)));
views.get("button40").vw.setTop((int)(0.01d*height));
views.get("button40").vw.setHeight((int)((0.12d*height) - (0.01d*height)));
// The last slot ends at 99%, mirroring the 1% left margin of button10.
views.get("button50").vw.setLeft((int)(0.81d*width));
views.get("button50").vw.setWidth((int)((0.99d*width) - (0.81d*width)));
views.get("button50").vw.setTop((int)(0.01d*height));
views.get("button50").vw.setHeight((int)((0.12d*height) - (0.01d*height)));

}
}
