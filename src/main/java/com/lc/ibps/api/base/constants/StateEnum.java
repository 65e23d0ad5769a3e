/*
 * Enumerates interface response states, each pairing a numeric code such as 200 or 6001 with
 * display text.
 */
package com.lc.ibps.api.base.constants;

/**
 *
 * <pre>
 * 描述：接口返回状态
 * </pre>
 */
public enum StateEnum {
	SUCCESS(200, "成功"),
	ILLEGAL_ACCOUNT_PASSWORD(6001, "账号或密码错误");

	private final int code;
	private final String text;

	StateEnum(int code, String text) {
		this.code = code;
		this.text = text;
	}

	public int getCode() {
		return code;
	}

	public String getText() {
		return text;
	}
}
