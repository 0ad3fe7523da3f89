package com.nortetra.exception;

/**
 * Thrown by an action whose handler the game has not set.
 */
public class NoInitDoActionException extends Exception {
	public NoInitDoActionException() {
		super("no handler set for this reply");
	}
}
