package ir.solbevan.messenger.cleaner.foratdev;

/** The page of the images folder. */
public class actimg extends mediapage {
public static Class<?> getObject() {
return actimg.class;
}
@Override
protected String _folderpath() {
return "/Solbevan/Solbevan Images";
}
}
