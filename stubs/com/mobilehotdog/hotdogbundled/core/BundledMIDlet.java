package com.mobilehotdog.hotdogbundled.core;

import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

/**
 * Stand-in for the bundling and billing SDK, which no registry serves. It always answers unpaid:
 * a payment request ends in c and a(0) stays true. Only a test's own call to setPaidForTest makes
 * the next payment request end in s_2 (paid).
 */
public abstract class BundledMIDlet extends MIDlet {

	/** Payment outcomes that e() returns: s_2 paid, c not paid. */
	public static final int s_2 = 1;

	public static final int c = 2;

	private static int status = 0;

	private static boolean paysForTest = false;

	/**
	 * The startup call: hands control back at once through the listener, or throws when there is
	 * no record store to start with.
	 */
	public void a(RecordStore store, Runnable listener, String jarName, int records, int productId,
			byte mode, int flags) throws com.mobilehotdog.hotdogbundled.exception.a {
		if (store == null) {
			throw new com.mobilehotdog.hotdogbundled.exception.a();
		}
		listener.run();
	}

	/** Settings for the SDK's own screens, which this stand-in does not draw. */
	public static void b(byte type, Object[] settings) {
	}

	/** True while the application has not been paid for. */
	public static boolean a(int feature) {
		return status != s_2;
	}

	/** The payment request: not paid, unless a test has called setPaidForTest. */
	public static void a(byte type, Object argument) {
		status = paysForTest ? s_2 : c;
	}

	/** The outcome of the last payment request: s_2, c, or 0 before any request. */
	public static int e() {
		return status;
	}

	/** Only for tests: makes the next payment request succeed. */
	public static void setPaidForTest(boolean pays) {
		paysForTest = pays;
	}
}
