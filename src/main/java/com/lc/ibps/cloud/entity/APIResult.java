/*
 * Generic response envelope holding a numeric state, message, cause text, typed data and a map of
 * extra named variables, filled through setters and read back through getters.
 */
package com.lc.ibps.cloud.entity;

import com.lc.ibps.api.base.constants.StateEnum;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * <pre>
 * 描述：接口返回结果
 * </pre>
 */
public class APIResult<T> {
	/**
	 * Starts at the success code 200, so a result counts as successful until setState changes it;
	 * isSuccess compares against that same code.
	 */
	private int state = StateEnum.SUCCESS.getCode();
	private String message;
	private String cause;
	private T data;
	/**
	 * Created eagerly so addVariable never meets null; adding a name twice replaces the earlier
	 * value, as HashMap put does.
	 */
	private Map<String, Object> variables = new HashMap<>();

	public boolean isSuccess() {
		return state == StateEnum.SUCCESS.getCode();
	}

	public void addVariable(String name, Object value) {
		variables.put(name, value);
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getCause() {
		return cause;
	}

	public void setCause(String cause) {
		this.cause = cause;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

	public Map<String, Object> getVariables() {
		return variables;
	}
}
