package ir.solbevan.messenger.cleaner.foratdev;

import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.nio.charset.StandardCharsets;

/**
 * Class module: one download. httputils2service carries it out, then the target's JobDone sub is
 * called with the job, whose _tag is the name given to _initialize.
 */
public class httpjob extends B4AClass.ImplB4AClass {
public Object _tag = null;
public Object _target = null;
public String _link = "";
public boolean _success = false;
private byte[] _body = new byte[0];

public String  _initialize(BA _ba,String _name,Object _target) throws Exception{
this.ba = _ba;
this._tag = _name;
this._target = _target;
return "";
}
public String  _download(String _link) throws Exception{
this._link = _link;
httputils2service._submitjob(this);
return "";
}
/** Called by httputils2service on the main thread: success means a 2xx answer. */
public String  _complete(boolean _success,byte[] _body){
this._success = _success;
this._body = _body;
Common.CallSubDelayed2(ba,_target,"JobDone",this);
return "";
}
public String  _getstring() throws Exception{
return new String(_body,StandardCharsets.UTF_8);
}
public CanvasWrapper.BitmapWrapper  _getbitmap() throws Exception{
return AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),BitmapFactory.decodeByteArray(_body,0,_body.length));
}
}
