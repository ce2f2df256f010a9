package com.melvinix.shokr;

import anywheresoftware.b4a.BA;

public class code {
// The value of a key in a settings file of the internal dir.
public static String  _getdata(BA _ba,String _file,String _key) throws Exception{
return BA.ObjectToString(_load(_file).Get((Object)(_key)));
}
// The settings map of a file in the internal dir, copied there from the assets' defaults when missing.
public static anywheresoftware.b4a.objects.collections.Map  _load(String _file) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_file)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_file,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_file);
 };
return anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_file);
}
// Saves the value of a key in a settings file of the internal dir.
public static String  _setdata(BA _ba,String _file,String _key,String _value) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = _load(_file);
_m.Put((Object)(_key),(Object)(_value));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_file,_m);
return "";
}
}
