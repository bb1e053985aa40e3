package ir.solbevan.messenger.cleaner.foratdev;

import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

/** Class module: a short pulse that draws the eye to the ads button. */
public class adiveryanimation extends B4AClass.ImplB4AClass {
public String  _initialize(BA _ba) throws Exception{
this.ba = _ba;
return "";
}
/** The view grows by 15% and shrinks back, 300 ms each way. */
public String  _startanimation(ConcreteViewWrapper _view) throws Exception{
final View v = _view.getObject();
v.animate().cancel();
v.setScaleX(1f);
v.setScaleY(1f);
v.animate().scaleX(1.15f).scaleY(1.15f).setDuration(300).withEndAction(() -> v.animate().scaleX(1f).scaleY(1f).setDuration(300));
return "";
}
}
