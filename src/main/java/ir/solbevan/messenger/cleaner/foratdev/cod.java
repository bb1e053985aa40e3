package ir.solbevan.messenger.cleaner.foratdev;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

/**
 * Code module: the label style helpers and the ad ids. Its subs are static, so callers reach them
 * through a field that is never assigned.
 */
public class cod {
public static String _appid_adivery = "";
public static String _interstitial_adivery = "";
public static String _banner_adivery = "";
public static String _rewarded_adivery = "";

public static String  _process_globals() throws Exception{
// Placeholder ids: the ad app id, then the interstitial, banner and rewarded placements.
_appid_adivery = "app-id";
_interstitial_adivery = "interstitial-placement";
_banner_adivery = "banner-placement";
_rewarded_adivery = "rewarded-placement";
return "";
}
public static String  _setlabelstyle(BA _ba,LabelWrapper _label,int _gravity,Typeface _typeface,float _size,int _color) throws Exception{
_label.setGravity(_gravity);
_label.setTypeface(_typeface);
_label.setTextSize(_size);
_label.setTextColor(_color);
return "";
}
public static Typeface  _gettypeface(BA _ba) throws Exception{
return Typeface.DEFAULT_BOLD;
}
/** The base text size of the styled labels, in sp. */
public static float  _getfontsize(BA _ba) throws Exception{
return 14;
}
public static int  _getviewbottom(BA _ba,ConcreteViewWrapper _view) throws Exception{
return _view.getTop()+_view.getHeight();
}
}
