// Stand-in for the BClipboard library (b4a.util.BClipboard) on Android's ClipboardManager.
package b4a.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import anywheresoftware.b4a.BA;

public class BClipboard {
	private static ClipboardManager clipboard() {
		return (ClipboardManager) BA.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE);
	}

	public static void clrText(BA ba) {
		clipboard().clearPrimaryClip();
	}

	public static void setText(BA ba, String text) {
		clipboard().setPrimaryClip(ClipData.newPlainText("", text));
	}
}
