/*
 * Sets mainly horizontal placement for a card layout. panel1 is inset 3% on every side, label1
 * spans 2% to 92% of the width, and four views sit in a row, each 11% of the width wide, starting
 * at 12%, 32%, 52% and 72%. Apart from panel1, no view here gets a top or height, so those keep
 * whatever scaleAll produced. panel2 is hidden and stretched across the width.
 */
package com.melvinix.shokr.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_favi{


public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    views.get("panel1").vw.setLeft((int)(0.03d*width));
views.get("panel1").vw.setWidth((int)((0.97d*width) - (0.03d*width)));
views.get("panel1").vw.setTop((int)(0.03d*height));
views.get("panel1").vw.setHeight((int)((0.97d*height) - (0.03d*height)));
// Hiding panel2 comes before its left and width are set. Those later setters still take effect, so
// the panel already has its full-width geometry whenever it is shown.
views.get("panel2").vw.setVisible(BA.parseBoolean("false"));
views.get("label1").vw.setLeft((int)(0.02d*width));
views.get("label1").vw.setWidth((int)((0.92d*width) - (0.02d*width)));
// The factor is zero, so the height term contributes nothing. Left is 0 and the width comes out as
// the full width.
views.get("panel2").vw.setLeft((int)(0d*height));
views.get("panel2").vw.setWidth((int)((1d*width) - (0d*height)));
views.get("imageview1").vw.setLeft((int)(0.12d*width));
views.get("imageview1").vw.setWidth((int)((0.23d*width) - (0.12d*width)));
views.get("button3").vw.setLeft((int)(0.32d*width));
views.get("button3").vw.setWidth((int)((0.43d*width) - (0.32d*width)));
views.get("btnnumber").vw.setLeft((int)(0.52d*width));
views.get("btnnumber").vw.setWidth((int)((0.63d*width) - (0.52d*width)));
views.get("button2").vw.setLeft((int)(0.72d*width));
views.get("button2").vw.setWidth((int)((0.83d*width) - (0.72d*width)));

}
}
