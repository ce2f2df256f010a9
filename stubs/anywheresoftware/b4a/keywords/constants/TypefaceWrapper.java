// Stand-in for B4A's Typeface wrapper (anywheresoftware.b4a.keywords.constants.TypefaceWrapper).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Lacks B4A's DEFAULT, SERIF and other typeface constants.
 */
public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
	public static Typeface LoadFromAssets(String fileName) {
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
	}
}
