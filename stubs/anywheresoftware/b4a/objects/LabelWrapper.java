// Stand-in for B4A's Label (anywheresoftware.b4a.objects.LabelWrapper).
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
}
