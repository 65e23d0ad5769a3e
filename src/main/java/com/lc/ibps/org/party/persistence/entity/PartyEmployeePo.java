/*
 * Employee bean that adds a name to the inherited user id and account.
 */
package com.lc.ibps.org.party.persistence.entity;

/**
 *
 * <pre>
 * 描述：员工，与其用户同一ID
 * </pre>
 */
public class PartyEmployeePo extends DefaultPartyUserPo {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
