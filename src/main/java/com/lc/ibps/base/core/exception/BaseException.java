/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.lc.ibps.base.core.exception;

/**
 *
 * <pre>
 * 描述：基础异常
 * </pre>
 */
public class BaseException extends RuntimeException {
	public BaseException(String message) {
		super(message);
	}
}
