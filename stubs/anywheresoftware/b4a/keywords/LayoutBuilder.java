// Stand-in for B4A's layout loader (anywheresoftware.b4a.keywords.LayoutBuilder): inflates res/layout/<name>.xml,
// binds each view tagged with its B4A name to the module's field and subs, then runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;
	private static int layoutWidth, layoutHeight;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<View> vw;

		ViewWrapperAndAnchor(ViewWrapper<View> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double scale = 1 + scaleRate * ((layoutWidth + layoutHeight) / ((320 + 430) * Common.Density) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			View view = v.vw.getObject();
			AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) view.getLayoutParams();
			lp.x = (int) (lp.x * scale);
			lp.y = (int) (lp.y * scale);
			if (lp.width > 0)
				lp.width = (int) (lp.width * scale);
			if (lp.height > 0)
				lp.height = (int) (lp.height * scale);
			if (view instanceof TextView)
				((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) view).getTextSize() * scale));
		}
	}

	public static void loadLayout(String name, BA ba, ViewGroup parent, int width, int height) {
		String pkg = ba.context.getPackageName();
		int first = parent.getChildCount();
		// Inflates an Android XML layout resource by name, whereas B4A itself loads its .bal
		// layout files from the assets.
		LayoutInflater.from(ba.context).inflate(ba.context.getResources().getIdentifier(name, "layout", pkg), parent, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = first; i < parent.getChildCount(); i++)
			bind(parent.getChildAt(i), ba, views);
		layoutWidth = width;
		layoutHeight = height;
		try {
			Class.forName(pkg + ".designerscripts.LS_" + name).getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
					.invoke(null, views, width, height, Common.Density);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private static void bind(View view, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		if (view.getTag() instanceof String) {
			String name = ((String) view.getTag()).toLowerCase(BA.cul);
			try {
				Field field = null;
				try {
					field = ba.activity.getClass().getField("_" + name);
				} catch (NoSuchFieldException e) {
				}
				boolean bound = field != null && ViewWrapper.class.isAssignableFrom(field.getType());
				ViewWrapper vw = bound ? (ViewWrapper) field.getType().getDeclaredConstructor().newInstance() : new ViewWrapper();
				vw.setObject(view);
				vw.innerInitialize(ba, name);
				if (bound)
					field.set(Modifier.isStatic(field.getModifiers()) ? null : ba.activity, vw);
				views.put(name, new ViewWrapperAndAnchor(vw));
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				bind(((ViewGroup) view).getChildAt(i), ba, views);
		}
	}
}
