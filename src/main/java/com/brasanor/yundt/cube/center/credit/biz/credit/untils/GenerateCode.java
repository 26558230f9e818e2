/*
 * Builds a document number by appending a Hutool snowflake id, written as decimal text, to the
 * prefix of the given code type.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.untils;

import cn.hutool.core.util.IdUtil;

import com.brasanor.yundt.cube.center.credit.api.credit.enums.GeneralRuleCodeType;

import org.springframework.stereotype.Component;

@Component
public class GenerateCode {

    public String createCode(GeneralRuleCodeType type) {
        return type.getPrefix() + IdUtil.getSnowflakeNextIdStr();
    }
}
