package ir.solbevan.messenger.cleaner.foratdev;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.util.ArrayList;

/**
 * A media folder's page: the files of one of actmain's folders, sorted by name as actmain sorts
 * them, each with its size. actimg, actvideo, actaudio and actdocument differ only in the folder.
 * BACK opens the main screen again, since actmain finished itself when the page opened.
 */
public abstract class mediapage extends Activity {
/** The folder under the external root, as actmain's _globals names it; a page that Android
 * restores on its own, without actmain, has the same folder. */
protected abstract String _folderpath();

@Override
public void onCreate(android.os.Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
ArrayList<String> rows = new ArrayList<String>();
try {
for (actmain._nameandsize _file : _listfiles(Common.File.getDirRootExternal()+_folderpath())) {
rows.add(_file.name+"   "+actmain._formatfilesize((float) (_file.size)));
}
} catch (Exception e) {
throw new RuntimeException(e);
}
ListView list = new ListView(this);
list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
setContentView(list);
}
/** The folder's entries by name; a subfolder's size is that of all it holds. A missing folder gives
 * none. */
public static ArrayList<actmain._nameandsize> _listfiles(String _path) throws Exception{
ArrayList<actmain._nameandsize> files = new ArrayList<actmain._nameandsize>();
if (Common.Not(Common.File.IsDirectory(_path,""))) {
return files;
}
anywheresoftware.b4a.objects.collections.List _names = Common.File.ListFiles(_path);
_names.Sort(Common.True);
for (int i = 0; i < _names.getSize(); i++) {
actmain._nameandsize _file = new actmain._nameandsize();
_file.Initialize();
_file.name = BA.ObjectToString(_names.Get(i));
_file.size = Common.File.IsDirectory(_path,_file.name) ? actmain._directorysize(Common.File.Combine(_path,_file.name)) : Common.File.Size(_path,_file.name);
files.add(_file);
}
return files;
}
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
if (keyCode == KeyEvent.KEYCODE_BACK) {
startActivity(new Intent(this, actmain.class));
finish();
return true;
}
return super.onKeyDown(keyCode, event);
}
}
