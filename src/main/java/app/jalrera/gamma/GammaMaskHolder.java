/*
 * Holds one public static int that any class can read or change, with no locking.
 */
package app.jalrera.gamma;

public class GammaMaskHolder {
    public static int gammaMask;
}
