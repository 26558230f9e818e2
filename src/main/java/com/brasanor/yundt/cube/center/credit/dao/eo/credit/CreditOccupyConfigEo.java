/*
 * Row of cr_credit_occupy_config; a plan import needs one for the plan's organization.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.credit;

import com.baomidou.mybatisplus.annotation.TableName;
import com.brasanor.eo.BaseEo;

import lombok.Data;

@Data
@TableName("cr_credit_occupy_config")
public class CreditOccupyConfigEo extends BaseEo {

    private Long orgInfoId;
}
