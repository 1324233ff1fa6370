/*
 * Stand-in for androidx.activity's back gesture event class (under its obfuscated name), which
 * the project names only as a field type: no member is called.
 */
package androidx.activity;

public final class oOo0oOo0Oo0oO0Oo_2 {
}
