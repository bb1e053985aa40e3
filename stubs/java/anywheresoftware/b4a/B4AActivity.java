/* Stand-in for the B4A runtime's marker of activity modules (not the real library). */
package anywheresoftware.b4a;

public interface B4AActivity {
}
