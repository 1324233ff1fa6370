/*
 * Holds one public static int, key, and no other code.
 */
package cat.ereza.customactivityoncrash.activity;

public class CrashActivity {
    public static int key;
}
