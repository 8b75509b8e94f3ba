// Stand-in for ARCore (not the real library): Maven Central does not serve it; reports the images a test puts in view.
package com.google.ar.core.exceptions;

public class SessionPausedException extends IllegalStateException {}
