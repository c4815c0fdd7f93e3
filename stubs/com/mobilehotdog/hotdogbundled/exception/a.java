package com.mobilehotdog.hotdogbundled.exception;

/**
 * Stand-in for the bundling and billing SDK's startup failure: thrown by BundledMIDlet's startup
 * call when it cannot start.
 */
public class a extends Exception {
}
