// Stand-in for B4A's Button (anywheresoftware.b4a.objects.ButtonWrapper).
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
}
