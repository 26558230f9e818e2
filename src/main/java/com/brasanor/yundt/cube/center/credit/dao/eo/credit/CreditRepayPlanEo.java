/*
 * Row of cr_credit_repay_plan; auditStatus is NONE after a plan import and becomes WAIT_AUDIT once
 * an imported repayment application lists the plan.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.credit;

import com.baomidou.mybatisplus.annotation.TableName;
import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;

import lombok.Data;

@Data
@TableName("cr_credit_repay_plan")
public class CreditRepayPlanEo extends BaseEo {

    private Long orgInfoId;
    private Long customerId;
    private Long creditAccountId;
    private String formCode;
    private BigDecimal paidAmount;
    private String repayPlanNo;
    private String auditStatus;
}
