/*
 * Looks up a user by account in ibps_party_user, mapping the selected id and account columns onto
 * DefaultPartyUserPo by property name.
 */
package com.lc.ibps.org.party.repository;

import com.lc.ibps.org.party.persistence.entity.DefaultPartyUserPo;

import javax.annotation.Resource;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 *
 * <pre>
 * 描述：用户仓库
 * </pre>
 */
@Repository
public class DefaultPartyUserRepository {
	@Resource
	private JdbcTemplate jdbcTemplate;

	/**
	 * singleResult gives null when no row matches, for example an unknown account, and throws
	 * IncorrectResultSizeDataAccessException when two rows share the account.
	 */
	public DefaultPartyUserPo getByAccount(String account) {
		return DataAccessUtils.singleResult(jdbcTemplate.query("SELECT id, account FROM ibps_party_user WHERE account = ?",
				new BeanPropertyRowMapper<>(DefaultPartyUserPo.class), account));
	}
}
