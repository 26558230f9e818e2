/*
 * MyBatis-Plus mapper with generic CRUD for cr_credit_account rows, found by the mapper scan.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditAccountEo;

public interface CreditAccountMapper extends BaseMapper<CreditAccountEo> {
}
