package ir.solbevan.messenger.cleaner.foratdev;

/** The page of the documents folder. */
public class actdocument extends mediapage {
public static Class<?> getObject() {
return actdocument.class;
}
@Override
protected String _folderpath() {
return "/Solbevan/Solbevan Documents";
}
}
