// Stand-in for B4A's Panel (anywheresoftware.b4a.objects.PanelWrapper): a BALayout that loads layouts and holds views.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<BALayout> {
	public void Initialize(BA ba, String eventName) {
		setObject(new BALayout(ba.context));
		innerInitialize(ba, eventName.toLowerCase(BA.cul));
	}

	public void LoadLayout(String layoutFile, BA ba) {
		AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) getObject().getLayoutParams();
		if (lp == null)
			LayoutBuilder.loadLayout(layoutFile, ba, getObject(), ba.vg.getWidth(), ba.vg.getHeight());
		else
			LayoutBuilder.loadLayout(layoutFile, ba, getObject(), lp.width, lp.height);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}
}
