// Stand-in for B4A's options menu item (anywheresoftware.b4a.B4AMenuItem).
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
	public String title;
	public Drawable drawable;
	public String eventName;
	public boolean addToBar;
}
