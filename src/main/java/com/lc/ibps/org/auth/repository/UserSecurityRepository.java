package com.lc.ibps.org.auth.repository;

import org.springframework.stereotype.Repository;

/**
 *
 * <pre>
 * 描述：用户安全仓库
 * </pre>
 */
@Repository
public class UserSecurityRepository {
}
