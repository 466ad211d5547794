package h;

/**
 * Plain stand-in for the security SDK's native library loader; the library is not on this machine.
 */
public class a {
    public static boolean loadLibrary() {
        try {
            System.loadLibrary("mmMisc");
            return true;
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }
}
