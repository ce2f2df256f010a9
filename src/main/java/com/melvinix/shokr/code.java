package com.melvinix.shokr;

import anywheresoftware.b4a.BA;

public class code {
// The value of a key in a settings file of the internal dir, copied there from the assets' defaults when missing.
public static String  _getdata(BA _ba,String _file,String _key) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_file)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_file,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_file);
 };
_m = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_file);
return BA.ObjectToString(_m.Get((Object)(_key)));
}
}
