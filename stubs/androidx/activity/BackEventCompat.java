/*
 * Stand-in for androidx.activity's BackEventCompat, the back gesture event, which the project
 * names only as a field type: no member is called.
 */
package androidx.activity;

public final class BackEventCompat {
}
