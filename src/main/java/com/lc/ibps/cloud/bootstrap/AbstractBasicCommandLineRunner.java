/*
 * Spring Boot calls run once the application context has started; this base implementation ignores
 * its arguments and logs one info line.
 */
package com.lc.ibps.cloud.bootstrap;

import org.slf4j.LoggerFactory;
import org.springframework.boot.CommandLineRunner;

/**
 *
 * <pre>
 * 描述：应用启动完成后记录启动日志
 * </pre>
 */
public abstract class AbstractBasicCommandLineRunner implements CommandLineRunner {
	@Override
	public void run(String... args) {
		LoggerFactory.getLogger(AbstractBasicCommandLineRunner.class).info("service started.");
	}
}
