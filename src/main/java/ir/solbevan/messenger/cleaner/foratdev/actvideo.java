package ir.solbevan.messenger.cleaner.foratdev;

/** The page of the videos folder. */
public class actvideo extends mediapage {
public static Class<?> getObject() {
return actvideo.class;
}
@Override
protected String _folderpath() {
return "/Solbevan/Solbevan Video";
}
}
