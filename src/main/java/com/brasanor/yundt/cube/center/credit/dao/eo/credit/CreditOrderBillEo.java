/*
 * Row of cr_credit_order_bill, one per imported repayment plan, tied to its usage record by
 * usageRecordNo and formCode. The plan import test expects the org's occupy config id, the plan's
 * occupy quota as accountQuota, its paid amount as accountUsedQuota, and status 1.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.credit;

import com.baomidou.mybatisplus.annotation.TableName;
import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;

import lombok.Data;

@Data
@TableName("cr_credit_order_bill")
public class CreditOrderBillEo extends BaseEo {

    private Long orgInfoId;
    private String usageRecordNo;
    private String creditOrderBillCode;
    private Long creditOccupyConfigId;
    private Long creditAccountId;
    private Long creditEntityId;
    private String formCode;
    private Long creditTermModelId;
    private Long quotaStrategyId;
    private Long overdueStrategyId;
    private BigDecimal accountQuota;
    private BigDecimal accountUsedQuota;
    private Integer creditOrderBillStatus;
}
