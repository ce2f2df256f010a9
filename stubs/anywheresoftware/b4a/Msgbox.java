// Stand-in for B4A's message box state (anywheresoftware.b4a.Msgbox): the dialog that Common.Msgbox shows.
package anywheresoftware.b4a;

import android.app.AlertDialog;

public class Msgbox {
	public static boolean isDismissing;
	public static AlertDialog visible;

	public static void dismiss(boolean closeAll) {
		if (visible != null)
			visible.dismiss();
		visible = null;
	}
}
