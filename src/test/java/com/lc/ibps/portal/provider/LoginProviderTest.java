/*
 * Starts the whole application on fixed port 15399 against an in-memory H2 database in MySQL mode,
 * seeded by schema.sql, with Eureka disabled and the provider's client server list pointing back
 * at the same port. Each test seeds one user and one employee, then calls the users endpoints over
 * HTTP and checks the JSON envelope's state, message, data and variables.
 */
package com.lc.ibps.portal.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.client.RestTemplate;

/**
 *
 * <pre>
 * 描述：登录接口测试
 * </pre>
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = { "server.port=15399",
		"eureka.client.enabled=false", "jdbc.username=sa", "ibps-portal-provider.ribbon.listOfServers=localhost:15399",
		"jdbc.url=jdbc:h2:mem:ibps;MODE=MySQL;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'" })
public class LoginProviderTest {
	@Resource
	private JdbcTemplate jdbcTemplate;

	// H2 MERGE upserts by primary key, so running before every test still leaves exactly one user
	// row and one employee row, both with id 1.
	@BeforeEach
	public void insertEmployee() {
		jdbcTemplate.update("MERGE INTO ibps_party_user VALUES (?, ?, ?)", "1", "admin",
				"$2a$10$YaitI9kYxBqZQYrC9ifUv.3w0qrG5dLO/DD63L2Nvp.biWwA8HpOO");
		jdbcTemplate.update("MERGE INTO ibps_party_employee VALUES (?, ?, ?)", "1", "admin", "管理员");
	}

	// Builds a new RestTemplate per call and reads the JSON body as a raw Map, so small numbers
	// arrive as Integer and compare equal to int literals.
	private Map<?, ?> get(String path) {
		return new RestTemplate().getForObject("http://localhost:15399/users/" + path, Map.class);
	}

	@Test
	public void login() {
		Map<?, ?> result = get("login?account=admin&password=admin");
		assertEquals(200, result.get("state"));
		assertEquals("管理员", ((Map<?, ?>) result.get("data")).get("name"));
		// A wrong password and an unknown account both give state 6001; the message is checked
		// only for the unknown account.
		assertEquals(6001, get("login?account=admin&password=p").get("state"));
		result = get("login?account=nobody&password=p");
		assertEquals(6001, result.get("state"));
		assertEquals("账号或密码错误", result.get("message"));
	}

	@Test
	public void v2ToV1NotSameCenter() {
		assertV1Data("v2ToV1NotSameCenter");
	}

	@Test
	public void v2ToV1SameCenter() {
		assertV1Data("v2ToV1SameCenter");
	}

	// Shared by both v2-to-v1 tests: a known account must return the employee name, and an unknown
	// one state 6001.
	private void assertV1Data(String path) {
		Map<?, ?> result = get(path + "?account=admin");
		assertEquals("管理员", ((Map<?, ?>) result.get("data")).get("name"));
		// The same data must appear twice, once as data and once under the variables key v1data,
		// compared as maps.
		assertEquals(result.get("data"), ((Map<?, ?>) result.get("variables")).get("v1data"));
		assertEquals(6001, get(path + "?account=nobody").get("state"));
	}
}
