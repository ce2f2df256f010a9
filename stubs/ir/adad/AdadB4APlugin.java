// Plain stand-in for the Adad ad network's B4A plug-in (ir.adad.AdadB4APlugin): no ad service here, so no ad is shown.
package ir.adad;

import android.app.Activity;

public class AdadB4APlugin {
	public static void createAdView(Activity activity, String vertical, String horizontal) {
	}
}
