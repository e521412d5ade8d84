/*
 * Checked exception raised for a non-200 status. Overriding fillInStackTrace skips capturing a
 * stack trace.
 */
package com.telvotor.medbasic.http;

/**
 * 服务器拒绝访问异常
 */
class ServerRefusedException extends Exception {
	private static final long serialVersionUID = 5007611564545144466L;

	@Override
	public Throwable fillInStackTrace() {
        return this;
    }
}
