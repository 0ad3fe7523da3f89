/*
 * Callback given the ok flag of an SXSignUpMessage reply.
 */
package com.nortetra.sanxiao.doAction;

public interface SXSignUpDo {
	void doSignUp(boolean ok);
}
