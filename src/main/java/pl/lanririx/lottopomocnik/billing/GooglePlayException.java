/*
 * Checked exception PayHelper throws while its purchase inventory is not loaded.
 */
package pl.lanririx.lottopomocnik.billing;

public class GooglePlayException extends Exception {
}
