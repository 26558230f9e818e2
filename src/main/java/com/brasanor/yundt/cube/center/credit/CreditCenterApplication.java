/*
 * Starts the credit center as a Spring Boot application and registers the interfaces in each
 * dao.*.mapper package, such as dao.credit.mapper, as MyBatis mappers.
 */
package com.brasanor.yundt.cube.center.credit;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
@MapperScan("com.brasanor.yundt.cube.center.credit.dao.*.mapper")
public class CreditCenterApplication {

    public static void main(String[] args) {
        SpringApplication.run(CreditCenterApplication.class, args);
    }
}
