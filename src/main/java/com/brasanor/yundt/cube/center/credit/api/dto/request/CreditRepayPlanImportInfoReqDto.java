/*
 * Describes one repayment plan to import for an organization's customer and credit account, with
 * its occupied quota, the amount already paid and the strategy ids copied onto its order bill.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.request;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class CreditRepayPlanImportInfoReqDto {

    private Long orgInfoId;
    private Long customerId;
    private Long creditAccountId;
    private String formCode;
    private BigDecimal occupyQuota;
    private BigDecimal paidAmount;
    private Long creditTermModelId;
    private Long quotaStrategyId;
    private Long overdueStrategyId;
}
