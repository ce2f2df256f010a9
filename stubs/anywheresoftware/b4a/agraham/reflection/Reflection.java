// Stand-in for Andrew Graham's Reflection library (anywheresoftware.b4a.agraham.reflection.Reflection).
package anywheresoftware.b4a.agraham.reflection;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	/**
	 * Only the name java.lang.float maps to a primitive here, and value converts only that one
	 * type; the library also accepts the other primitive names.
	 */
	private static Class<?> type(String name) throws ClassNotFoundException {
		return name.equals("java.lang.float") ? float.class : Class.forName(name);
	}

	public Activity GetActivity(BA ba) {
		return ba.sharedProcessBA.activityBA.get().activity;
	}

	public Object RunMethod(String method) throws Exception {
		return Target.getClass().getMethod(method).invoke(Target);
	}

	public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
		return Target.getClass().getMethod(method, type(type1), type(type2)).invoke(Target, value(arg1, type1), value(arg2, type2));
	}

	private static Object value(String arg, String type) {
		return type.equals("java.lang.float") ? (Object) Float.parseFloat(arg) : arg;
	}

	public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = type(types[i]);
		return Class.forName(className).getMethod(method, classes).invoke(null, args);
	}
}
