/* Stand-in for the B4A runtime's class-module base (not the real library). */
package anywheresoftware.b4a;

public interface B4AClass {
    BA getBA();

    abstract class ImplB4AClass implements B4AClass {
        protected BA ba;

        public BA getBA() {
            return ba;
        }
    }
}
