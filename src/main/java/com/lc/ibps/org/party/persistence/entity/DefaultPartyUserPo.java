/*
 * Bean for a user row; BeanPropertyRowMapper fills the id and account properties from columns of
 * the same names.
 */
package com.lc.ibps.org.party.persistence.entity;

/**
 *
 * <pre>
 * 描述：用户
 * </pre>
 */
public class DefaultPartyUserPo {
	private String id;
	private String account;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}
}
