/*
 * Loads an employee by id from ibps_party_employee, mapping the id, account and name columns onto
 * PartyEmployeePo by property name.
 */
package com.lc.ibps.org.party.repository;

import com.lc.ibps.org.party.persistence.entity.PartyEmployeePo;

import javax.annotation.Resource;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 *
 * <pre>
 * 描述：员工仓库
 * </pre>
 */
@Repository
public class PartyEmployeeRepository {
	@Resource
	private JdbcTemplate jdbcTemplate;

	/**
	 * Returns null when no employee has the id, and throws IncorrectResultSizeDataAccessException
	 * when several rows match.
	 */
	public PartyEmployeePo get(String id) {
		return DataAccessUtils.singleResult(jdbcTemplate.query("SELECT id, account, name FROM ibps_party_employee WHERE id = ?",
				new BeanPropertyRowMapper<>(PartyEmployeePo.class), id));
	}
}
