/*
 * MyBatis-Plus mapper with generic CRUD for cr_credit_occupy_config rows, registered by the mapper
 * scan.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditOccupyConfigEo;

public interface CreditOccupyConfigMapper extends BaseMapper<CreditOccupyConfigEo> {
}
