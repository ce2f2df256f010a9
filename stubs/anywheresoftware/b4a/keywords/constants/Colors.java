// Stand-in for B4A's Colors constants (anywheresoftware.b4a.keywords.constants.Colors).
package anywheresoftware.b4a.keywords.constants;

/**
 * B4A's Colors has more constants, such as Green.
 */
public class Colors {
	public static final int White = android.graphics.Color.WHITE;
	public static final int Black = android.graphics.Color.BLACK;
	public static final int Red = android.graphics.Color.RED;
	public static final int Blue = android.graphics.Color.BLUE;
}
