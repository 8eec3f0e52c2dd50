/*
 * Starts a Spring Boot host that scans its own package and the library's base package and
 * registers the Feign clients declared there, so the library's services, aspects and advice are
 * wired in.
 */
package example;

import com.brabelor.datamiddle.constants.DataMiddleConstants;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;

/**
 * 示例宿主应用：引入数据中台公共库
 */
@SpringBootApplication(scanBasePackages = {"example", DataMiddleConstants.BASE_PACKAGE})
@EnableFeignClients(basePackages = DataMiddleConstants.BASE_PACKAGE)
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }
}
