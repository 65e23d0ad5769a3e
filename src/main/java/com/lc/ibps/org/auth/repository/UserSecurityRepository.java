/*
 * Checks a plain password against the BCrypt hash stored in ibps_party_user for the given user id.
 */
package com.lc.ibps.org.auth.repository;

import javax.annotation.Resource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Repository;

/**
 *
 * <pre>
 * 描述：用户安全仓库
 * </pre>
 */
@Repository
public class UserSecurityRepository {
	@Resource
	private JdbcTemplate jdbcTemplate;

	/**
	 * queryForObject throws when no row matches the id, so an unknown id raises an exception
	 * instead of returning false.
	 */
	public boolean checkPassword(String userId, String password) {
		return new BCryptPasswordEncoder().matches(password,
				jdbcTemplate.queryForObject("SELECT password FROM ibps_party_user WHERE id = ?", String.class, userId));
	}
}
