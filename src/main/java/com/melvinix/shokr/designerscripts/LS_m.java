/*
 * Lays out a form as fractions of width and height, with no scaleAll call, only the rate. A 9%
 * header (panel5, label5) sits above a thin panel6 strip. Three rows each pair a control in the
 * 4%–40% column with a label in the 40%–96% column. label1 and panel2 share one band, and panel4
 * is a thin bar that extends past both sides. panel1 covers the whole area. Every name must be in
 * views, or get returns null and .vw throws NullPointerException.
 */
package com.melvinix.shokr.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_m{


public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Only the rate is set here. No scaleAll follows, so views not named below keep their designer
// bounds unchanged.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    views.get("panel5").vw.setLeft((int)(0d));
views.get("panel5").vw.setWidth((int)((1d*width) - (0d)));
views.get("panel5").vw.setTop((int)(0d));
views.get("panel5").vw.setHeight((int)((0.09d*height) - (0d)));
views.get("label5").vw.setLeft((int)(0d));
views.get("label5").vw.setWidth((int)((1d*width) - (0d)));
views.get("label5").vw.setTop((int)(0d));
views.get("label5").vw.setHeight((int)((0.09d*height) - (0d)));
views.get("panel6").vw.setLeft((int)(0d));
views.get("panel6").vw.setWidth((int)((1d*width) - (0d)));
views.get("panel6").vw.setTop((int)(0.1d*height));
views.get("panel6").vw.setHeight((int)((0.11d*height) - (0.1d*height)));
views.get("panel1").vw.setLeft((int)(0d));
views.get("panel1").vw.setWidth((int)((1d*width) - (0d)));
views.get("panel1").vw.setTop((int)(0d));
views.get("panel1").vw.setHeight((int)((1d*height) - (0d)));
// The three controls stack in bands of 17%–30%, 32%–45% and 47%–61% of the height. With width 720,
// each gets left (int)28.8 = 28 and width (int)(288 - 28.8) = 259.
views.get("spinner1").vw.setLeft((int)(0.04d*width));
views.get("spinner1").vw.setWidth((int)((0.4d*width) - (0.04d*width)));
views.get("spinner1").vw.setTop((int)(0.17d*height));
views.get("spinner1").vw.setHeight((int)((0.3d*height) - (0.17d*height)));
views.get("cmsize").vw.setLeft((int)(0.04d*width));
views.get("cmsize").vw.setWidth((int)((0.4d*width) - (0.04d*width)));
views.get("cmsize").vw.setTop((int)(0.32d*height));
views.get("cmsize").vw.setHeight((int)((0.45d*height) - (0.32d*height)));
views.get("btncolor").vw.setLeft((int)(0.04d*width));
views.get("btncolor").vw.setWidth((int)((0.4d*width) - (0.04d*width)));
views.get("btncolor").vw.setTop((int)(0.47d*height));
views.get("btncolor").vw.setHeight((int)((0.61d*height) - (0.47d*height)));
// label3 begins at 40% of the width, exactly where spinner1's column ends, and shares its vertical
// band.
views.get("label3").vw.setLeft((int)(0.4d*width));
views.get("label3").vw.setWidth((int)((0.96d*width) - (0.4d*width)));
views.get("label3").vw.setTop((int)(0.17d*height));
views.get("label3").vw.setHeight((int)((0.3d*height) - (0.17d*height)));
// panel3 spans 2%–98% by 14%–63%, a rectangle that contains the 17%–61% bands used by the three
// rows.
views.get("panel3").vw.setLeft((int)(0.02d*width));
views.get("panel3").vw.setWidth((int)((0.98d*width) - (0.02d*width)));
views.get("panel3").vw.setTop((int)(0.14d*height));
views.get("panel3").vw.setHeight((int)((0.63d*height) - (0.14d*height)));
views.get("label4").vw.setLeft((int)(0.4d*width));
views.get("label4").vw.setWidth((int)((0.96d*width) - (0.4d*width)));
views.get("label4").vw.setTop((int)(0.47d*height));
views.get("label4").vw.setHeight((int)((0.61d*height) - (0.47d*height)));
views.get("label2").vw.setLeft((int)(0.4d*width));
views.get("label2").vw.setWidth((int)((0.96d*width) - (0.4d*width)));
views.get("label2").vw.setTop((int)(0.32d*height));
views.get("label2").vw.setHeight((int)((0.45d*height) - (0.32d*height)));
views.get("label1").vw.setLeft((int)(0d));
views.get("label1").vw.setWidth((int)((1d*width) - (0d)));
// label1 and panel2 share the 70%–85% band, with panel2 inset 2% on each side.
views.get("label1").vw.setTop((int)(0.7d*height));
views.get("label1").vw.setHeight((int)((0.85d*height) - (0.7d*height)));
views.get("panel2").vw.setLeft((int)(0.02d*width));
views.get("panel2").vw.setWidth((int)((0.98d*width) - (0.02d*width)));
views.get("panel2").vw.setTop((int)(0.7d*height));
views.get("panel2").vw.setHeight((int)((0.85d*height) - (0.7d*height)));
// Left is a fixed -10 pixels rather than a fraction, and the right edge is 110% of the width. With
// width 720 that gives width (int)(792 + 10) = 802, so the bar overhangs 10 pixels on the left and
// 72 on the right. With height 1280 it gets top 1139 and height (int)25.6 = 25.
views.get("panel4").vw.setLeft((int)(-10d));
views.get("panel4").vw.setWidth((int)((1.1d*width) - (-10d)));
views.get("panel4").vw.setTop((int)(0.89d*height));
views.get("panel4").vw.setHeight((int)((0.91d*height) - (0.89d*height)));

}
}
