/*
 * Exposes REST endpoints under /users for portal login and for two demo calls to a remote
 * /users/login endpoint. Login looks the user up by account, checks the password through the
 * security repository and returns the employee record stored under the same id. Both demo
 * endpoints load that employee locally, call the remote login over HTTP, and return the local
 * employee with the remote data as variable v1data. Each endpoint catches every exception and
 * reports it inside the returned APIResult instead of throwing.
 */
package com.lc.ibps.portal.provider;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.cloud.provider.GenericProvider;
import com.lc.ibps.org.auth.repository.UserSecurityRepository;
import com.lc.ibps.org.party.persistence.entity.DefaultPartyUserPo;
import com.lc.ibps.org.party.persistence.entity.PartyEmployeePo;
import com.lc.ibps.org.party.repository.DefaultPartyUserRepository;
import com.lc.ibps.org.party.repository.PartyEmployeeRepository;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;

/**
 *
 * <pre>
 * 描述：登錄接口
 * </pre>
 */
@Api(tags = "门户管理", value = "用户登录")
@RequestMapping("/users")
@RestController("portalLoginProvider")
public class LoginProvider extends GenericProvider {

	@Resource
	private DefaultPartyUserRepository defaultPartyUserRepository;
	@Resource
	private UserSecurityRepository userSecurityRepository;
	@Resource
	private PartyEmployeeRepository defaultPartyEmployeeRepository;
	
	
	/**
	 * Used only by v2ToV1NotSameCenter, which builds a new RestTemplate from it on each call.
	 */
	@Resource
	private  RestTemplateBuilder restTemplateBuilder;

	/**
	 * Used only by v2ToV1SameCenter, whose URL names a service rather than a host, so that call
	 * depends on this template resolving service names.
	 */
	@Resource
	private RestTemplate restTemplate;

	/**
	 * Base URL for v2ToV1NotSameCenter; it is joined directly to /users/login, so a trailing slash
	 * here would produce a double slash.
	 */
	@Value("${portal.v1.url}")
	private String v1Url;
	
	@ApiOperation(value = "用户登录", notes = "根据传入用户名、密码及验证码登录，并返回用户详细信息")
	@RequestMapping(value = "/login",  method = RequestMethod.GET)
	public APIResult<PartyEmployeePo> login(
			@ApiParam(name = "account", value = "账号", required = true) @RequestParam(name = "account", required = true) String account,
			@ApiParam(name = "password", value = "密码", required = true) @RequestParam(name = "password", required = true) String password,
			@ApiParam(name = "validCode", value = "验证码", required = false) @RequestParam(name = "validcode", required = false) String validCode) {
		logger.debug("starting login.");
		APIResult<PartyEmployeePo> result = new APIResult<>();
		try {
			// 按账号查询用户及员工信息
			DefaultPartyUserPo user = this.defaultPartyUserRepository.getByAccount(account);
			// The user id from the account lookup keys both the password check and the employee
			// load; a failed check throws so the catch below builds the error result.
			if (!userSecurityRepository.checkPassword(user.getId(), password)) {
				throw new BaseException(StateEnum.ILLEGAL_ACCOUNT_PASSWORD.getText());
			}
			PartyEmployeePo po = defaultPartyEmployeeRepository.get(user.getId());
			result.setData(po);
		} catch (Exception e) {
			// 若异常
			// 将异常信息返回
			setExceptionResult(result, StateEnum.ILLEGAL_ACCOUNT_PASSWORD.getCode(), StateEnum.ILLEGAL_ACCOUNT_PASSWORD.getText(),e);
		}
		// On failure the result carries the ILLEGAL_ACCOUNT_PASSWORD code and text whatever the
		// exception was, because setExceptionResult in the catch always uses them.
		return result;
	}
	
	
	
	@ApiOperation(value = "测试V2调用V1-不在同一个注册中心", notes = "基于Spring-Cloud2.0.x使用RestTemplate调用Spring-Cloud1.5.x服务")
	@RequestMapping(value = "/v2ToV1NotSameCenter",  method = RequestMethod.GET)
	public APIResult<PartyEmployeePo> v2ToV1NotSameCenter(
			@ApiParam(name = "account", value = "账号", required = true) @RequestParam(name = "account", required = true)String account) {
		logger.debug("v2tov1 starting ...");
		APIResult<PartyEmployeePo> result = new APIResult<PartyEmployeePo>();
		try {
			DefaultPartyUserPo user = this.defaultPartyUserRepository.getByAccount(account);
			PartyEmployeePo po = defaultPartyEmployeeRepository.get(user.getId());
			// RestTemplate fills the {account} and {password} placeholders from this map by name,
			// and both placeholders receive the account value.
			Map<String, Object> uriVariables = new HashMap<String, Object>();
			uriVariables.put("account", account);
			uriVariables.put("password", account);
			// The response body is read into a raw APIResult, so its data arrives as generic JSON
			// structures rather than a PartyEmployeePo.
			APIResult<?> v1result=restTemplateBuilder.build().getForObject(v1Url + "/users/login?account={account}&password={password}",
					APIResult.class,uriVariables);
			// A remote failure becomes a local exception carrying the remote cause, so it lands in
			// the same catch as local errors.
			if(!v1result.isSuccess()) {
				throw new BaseException(v1result.getCause());
			}
			result.setData(po);
			result.addVariable("v1data", v1result.getData());
			result.setMessage("基于Spring-Cloud2.0.x使用RestTemplate调用Spring-Cloud1.5.x服务");
		}catch (Exception e) {
			//若异常
			//将异常信息返回
			result.setState(StateEnum.ILLEGAL_ACCOUNT_PASSWORD.getCode());
			// Unlike login, this catch sets the state and cause directly and logs the exception
			// itself.
			result.setCause(e.getMessage());
			logger.error("v2tov1 failed:",e);
		}	
		
		return result;
	}
	
	
	/**
	 * Same flow as v2ToV1NotSameCenter, except the call goes through the injected RestTemplate to
	 * the service name ibps-portal-provider instead of v1Url.
	 */
	@ApiOperation(value = "测试V2调用V1-在同一个注册中心", notes = "基于Spring-Cloud2.0.x使用RestTemplate调用Spring-Cloud1.5.x服务")
	@RequestMapping(value = "/v2ToV1SameCenter",  method = RequestMethod.GET)
	public APIResult<PartyEmployeePo> v2ToV1SameCenter(
			@ApiParam(name = "account", value = "账号", required = true) @RequestParam(name = "account", required = true)String account) {
		logger.debug("v2tov1 starting ...");
		APIResult<PartyEmployeePo> result = new APIResult<PartyEmployeePo>();
		try {
			DefaultPartyUserPo user = this.defaultPartyUserRepository.getByAccount(account);
			PartyEmployeePo po = defaultPartyEmployeeRepository.get(user.getId());
			Map<String, Object> uriVariables = new HashMap<String, Object>();
			uriVariables.put("account", account);
			uriVariables.put("password", account);
			APIResult<?> v1result=restTemplate.getForObject("http://ibps-portal-provider/users/login?account={account}&password={password}",
					APIResult.class,uriVariables);
			// A null response would throw here and be reported through the catch like any other
			// error.
			if(!v1result.isSuccess()) {
				throw new BaseException(v1result.getCause());
			}
			result.setData(po);
			result.addVariable("v1data", v1result.getData());
			result.setMessage("基于Spring-Cloud2.0.x使用RestTemplate调用Spring-Cloud1.5.x服务");
		}catch (Exception e) {
			//若异常
			//将异常信息返回
			result.setState(StateEnum.ILLEGAL_ACCOUNT_PASSWORD.getCode());
			result.setCause(e.getMessage());
			logger.error("v2tov1 failed:",e);
		}	
		
		return result;
	}
	
}
