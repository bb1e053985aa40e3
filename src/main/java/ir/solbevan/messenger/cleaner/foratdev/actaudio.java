package ir.solbevan.messenger.cleaner.foratdev;

/** The page of the audio files folder. */
public class actaudio extends mediapage {
public static Class<?> getObject() {
return actaudio.class;
}
@Override
protected String _folderpath() {
return "/Solbevan/Solbevan Audio";
}
}
