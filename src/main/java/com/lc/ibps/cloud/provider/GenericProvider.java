/*
 * Base for service providers that gives each subclass a logger named after its runtime class, plus
 * one helper that turns a caught exception into a failed APIResult.
 */
package com.lc.ibps.cloud.provider;

import com.lc.ibps.cloud.entity.APIResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * <pre>
 * 描述：服务提供者基类
 * </pre>
 */
public abstract class GenericProvider {
	protected Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * Copies e's message into cause and logs the stack trace, so e must not be null.
	 */
	protected void setExceptionResult(APIResult<?> result, int state, String message, Exception e) {
		result.setState(state);
		result.setMessage(message);
		result.setCause(e.getMessage());
		logger.error(message, e);
	}
}
