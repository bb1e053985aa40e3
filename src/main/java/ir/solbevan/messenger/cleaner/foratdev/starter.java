package ir.solbevan.messenger.cleaner.foratdev;

/**
 * The app's starter module. It has no process globals or service events of its own, so nothing
 * starts it before the activities (see ServiceHelper.StarterHelper).
 */
public class starter {
}
