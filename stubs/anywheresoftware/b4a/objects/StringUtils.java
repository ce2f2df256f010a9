// Stand-in for B4A's StringUtils (anywheresoftware.b4a.objects.StringUtils): the height of a text laid out in a label.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	public int MeasureMultilineTextHeight(TextView textView, CharSequence text) {
		return StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), textView.getLayoutParams().width).build().getHeight();
	}
}
