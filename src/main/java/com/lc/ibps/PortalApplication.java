/*
 * Boots the portal service as a Spring Boot application that registers with service discovery and
 * enables Feign clients, Hystrix and servlet component scanning. It also loads extra bean
 * definitions from the classpath resource conf/ibps-context.xml. The JDBC data source and
 * transaction manager auto-configurations are excluded from auto-configuration.
 */
package com.lc.ibps;

import com.lc.ibps.cloud.bootstrap.AbstractBasicCommandLineRunner;

import java.io.IOException;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceTransactionManagerAutoConfiguration;
import org.springframework.boot.web.servlet.ServletComponentScan;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.netflix.hystrix.EnableHystrix;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ImportResource;

/**
 *
 * <pre>
 * 描述：应用启动类
 * </pre>
 */
@EnableDiscoveryClient
@EnableFeignClients
@EnableHystrix
@EnableAutoConfiguration(exclude = {DataSourceAutoConfiguration.class, DataSourceTransactionManagerAutoConfiguration.class})
@ServletComponentScan
@ImportResource(locations={"classpath:conf/ibps-context.xml"})
@SpringBootApplication
public class PortalApplication extends AbstractBasicCommandLineRunner{
	// Hands the arguments to Spring Boot, which builds the context from this class's annotations
	// and the imported XML.
	public static void main(String[] args) throws IOException {
		SpringApplication.run(PortalApplication.class, args);
	}

}
