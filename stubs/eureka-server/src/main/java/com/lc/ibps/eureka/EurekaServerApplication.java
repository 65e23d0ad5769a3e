package com.lc.ibps.eureka;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.netflix.eureka.server.EnableEurekaServer;

/**
 *
 * <pre>
 * 描述：注册中心的替身（stand-in for the registry centre）：localhost:8761，不注册自身，不拉取注册表
 * </pre>
 */
@EnableEurekaServer
@SpringBootApplication
public class EurekaServerApplication {
	public static void main(String[] args) {
		new SpringApplicationBuilder(EurekaServerApplication.class).properties("server.port=8761",
				"eureka.client.register-with-eureka=false", "eureka.client.fetch-registry=false").run(args);
	}
}
